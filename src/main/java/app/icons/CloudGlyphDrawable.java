/*
 * Draws a two-part glyph. Coordinates are built as innerBounds.left plus a fraction of innerWidth
 * across, and as innerBounds.top plus, or innerBounds.bottom minus, a fraction of innerWidth
 * vertically, so the shape scales with the width alone. drawUpperPath builds shapes hanging from
 * the top edge and drawLowerPath builds shapes standing on the bottom edge. drawLayerOne,
 * drawOutline and drawForeground each call both builders under a different paint setup. Both
 * builders work on the inherited paint and path objects, so each one first forces fill style, zero
 * stroke width and an empty path instead of trusting what an earlier pass left behind.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

/**
 * Icon glyph built from quadratic paths: one group placed from the top edge
 * and one group placed from the bottom edge of the inner bounds.
 */
public final class CloudGlyphDrawable extends IconDrawView {

    /**
     * Draws the upper shapes in a solid color and the lower shapes with the gradient shader.
     */
    @Override
    public final void drawLayerOne(Canvas canvas) {
        // Gradient between two points around the center of the bounds
        initGradient(innerBounds.centerX() - innerWidth * 0.1f, innerBounds.centerY(),
                innerBounds.centerX() + innerWidth * 0.2f, innerBounds.centerY() + innerWidth * 0.15f, 0, 1);

        // The gradient is built before any drawing but attached to the paint only at the shader
        // step below, so the upper shapes come out in the plain alternate color. Worked example: a
        // center of (60, 70) and innerWidth 100 give a gradient line from (50, 70) to (80, 85).
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawUpperPath(canvas);

        // The shader stays on the paint for every lower shape, including the stroked outline in
        // drawLowerPath, and takes the place of the solid color set above.
        paint.setShader(gradient);
        drawLowerPath(canvas);

        // reset drops the shader, so later passes on this paint do not pick up the gradient. It
        // also clears the antialias flag, which the next line turns back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Draws the lower shapes in the alternate color and the upper shapes in the extra color.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        // Nothing here clears a shader, so this pass relies on the paint arriving without one, as
        // drawLayerOne leaves it after its reset.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawLowerPath(canvas);
        // Drawn after the lower group, so the extra color wins wherever the two groups would
        // overlap.
        paint.setColor(Color.parseColor("#" + colorHexExtra));
        drawUpperPath(canvas);
    }

    /**
     * Draws the upper and lower shapes with the current paint.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        // Color, shader and alpha come from whatever the caller left on the paint; only style and
        // stroke width are forced by the two builders.
        drawUpperPath(canvas);
        // Runs after the top group, so the bottom group is painted over it wherever they touch.
        drawLowerPath(canvas);
    }

    /**
     * Lets the base view draw first, then paints the icon through drawIcon on the same canvas, so
     * the glyph lands on top of what the base class drew.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Ignores the canvas and only hands the fixed pair 37 and 90 to setColorIndices.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(37, 90);
    }

    /**
     * Fills the shapes placed relative to the top edge.
     */
    public final void drawUpperPath(Canvas canvas) {
        // Forced here because the paint is shared with the other passes and may arrive in stroke
        // style.
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);
        // Every contour below is appended to this shared path, so it must start empty or shapes
        // from an earlier call would be drawn again.
        path.reset();

        // Left shape
        PathOps.moveToFromTop(innerWidth, .105f, innerBounds.top, path, innerBounds.left + innerWidth * .34f);
        // Worked example with left 10, top 20 and innerWidth 100: this curve bends toward control
        // (23, 28) and ends at (21, 37). The left shape's last curve ends at (0.34, 0.105), the
        // same point it started from, so the fill closes without a gap.
        path.quadTo(innerBounds.left + innerWidth * .13f, innerBounds.top + innerWidth * .08f,
                innerBounds.left + innerWidth * .11f, innerBounds.top + innerWidth * .17f);
        path.quadTo(innerBounds.left + innerWidth * .1f, innerBounds.top + innerWidth * .25f,
                innerBounds.left + innerWidth * .19f, innerBounds.top + innerWidth * .265f);
        path.quadTo(innerBounds.left + innerWidth * .285f, innerBounds.top + innerWidth * .28f,
                innerBounds.left + innerWidth * .275f, innerBounds.top + innerWidth * .3f);
        path.quadTo(innerBounds.left + innerWidth * .275f, innerBounds.top + innerWidth * .33f,
                innerBounds.left + innerWidth * .15f, innerBounds.top + innerWidth * .317f);
        path.quadTo(innerBounds.left + innerWidth * .11f, innerBounds.top + innerWidth * .325f,
                innerBounds.left + innerWidth * .115f, innerBounds.top + innerWidth * .38f);
        path.quadTo(innerBounds.left + innerWidth * .34f, innerBounds.top + innerWidth * .42f,
                innerBounds.left + innerWidth * .35f, innerBounds.top + innerWidth * .3f);
        path.quadTo(innerBounds.left + innerWidth * .36f, innerBounds.top + innerWidth * .22f,
                innerBounds.left + innerWidth * .25f, innerBounds.top + innerWidth * .21f);
        path.quadTo(innerBounds.left + innerWidth * .195f, innerBounds.top + innerWidth * .215f,
                innerBounds.left + innerWidth * .19f, innerBounds.top + innerWidth * .185f);
        path.quadTo(innerBounds.left + innerWidth * .2f, innerBounds.top + innerWidth * .15f,
                innerBounds.left + innerWidth * .29f, innerBounds.top + innerWidth * .17f);
        path.quadTo(innerBounds.left + innerWidth * .35f, innerBounds.top + innerWidth * .17f,
                innerBounds.left + innerWidth * .34f, innerBounds.top + innerWidth * .105f);
        PathRenderer.finishPath(path, canvas, path, paint);

        // Narrow middle shape
        PathOps.moveToFromTop(innerWidth, .05f, innerBounds.top, path, innerBounds.left + innerWidth * .375f);
        // The middle shape is a bar from 0.375 to 0.455 of the width across and from about 0 to
        // 0.385 down. Its top-left and bottom-right corners are rounded by the two quadTo calls.
        CurveHelper.lineToFromTop(innerWidth, .385f, innerBounds.top, path, innerBounds.left + innerWidth * .375f);
        CurveHelper.lineToFromTop(innerWidth, .385f, innerBounds.top, path, innerBounds.left + innerWidth * .41f);
        path.quadTo(innerBounds.left + innerWidth * .455f, innerBounds.top + innerWidth * .385f,
                innerBounds.left + innerWidth * .455f, innerBounds.top + innerWidth * .34f);
        CurveHelper.lineToFromTop(innerWidth, .001f, innerBounds.top, path, innerBounds.left + innerWidth * .455f);
        CurveHelper.lineToFromTop(innerWidth, .001f, innerBounds.top, path, innerBounds.left + innerWidth * .42f);
        path.quadTo(innerBounds.left + innerWidth * .375f, innerBounds.top + innerWidth * .001f,
                innerBounds.left + innerWidth * .375f, innerBounds.top + innerWidth * .05f);
        // Drawn and then cleared so the right shape begins on an empty path.
        canvas.drawPath(path, paint);
        path.reset();

        // Right shape
        PathOps.moveToFromTop(innerWidth, .24f, innerBounds.top, path, innerBounds.left + innerWidth * .46f);
        // The right shape mixes straight edges with three quadTo corners. It reaches down to 0.475
        // of the width at x 0.655, and its lowest control point sits at 0.495.
        CurveHelper.lineToFromTop(innerWidth, .36f, innerBounds.top, path, innerBounds.left + innerWidth * .54f);
        path.quadTo(innerBounds.left + innerWidth * .55f, innerBounds.top + innerWidth * .39f,
                innerBounds.left + innerWidth * .64f, innerBounds.top + innerWidth * .38f
        );
        CurveHelper.lineToFromTop(innerWidth, .24f, innerBounds.top, path, innerBounds.left + innerWidth * .55f);
        CurveHelper.lineToFromTop(innerWidth, .175f, innerBounds.top, path, innerBounds.left + innerWidth * .615f);
        CurveHelper.lineToFromTop(innerWidth, .345f, innerBounds.top, path, innerBounds.left + innerWidth * .723f);
        CurveHelper.lineToFromTop(innerWidth, .475f, innerBounds.top, path, innerBounds.left + innerWidth * .655f);
        path.quadTo(innerBounds.left + innerWidth * .73f, innerBounds.top + innerWidth * .495f,
                innerBounds.left + innerWidth * .75f, innerBounds.top + innerWidth * .44f
        );
        CurveHelper.lineToFromTop(innerWidth, .1f, innerBounds.top, path, innerBounds.left + innerWidth * .905f);
        path.quadTo(innerBounds.left + innerWidth * .83f, innerBounds.top + innerWidth * .08f,
                innerBounds.left + innerWidth * .8f, innerBounds.top + innerWidth * .145f
        );
        CurveHelper.lineToFromTop(innerWidth, .25f, innerBounds.top, path, innerBounds.left + innerWidth * .755f);
        CurveHelper.lineToFromTop(innerWidth, .1f, innerBounds.top, path, innerBounds.left + innerWidth * .655f);
        path.quadTo(innerBounds.left + innerWidth * .585f, innerBounds.top + innerWidth * .08f,
                innerBounds.left + innerWidth * .533f, innerBounds.top + innerWidth * .15f
        );
        // The last curve ends at (0.533, 0.15), not at the start point (0.46, 0.24), so close adds
        // the straight edge back to the start explicitly.
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Draws the shapes placed relative to the bottom edge; one is stroked and one is filled with a hole.
     */
    public final void drawLowerPath(Canvas canvas) {
        // Same preparation as drawUpperPath; the two builders can run in either order because each
        // sets these itself.
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);
        path.reset();
        // First shape
        PathOps.moveToFromBottom(innerWidth, .02f, innerBounds.bottom, path, innerBounds.left + innerWidth * .07f);
        // The first shape runs up the left side from (0.07, 0.02) to 0.21, steps across, arches
        // over to 0.235 and comes back down to its start. Its bottom corners are rounded by quadTo
        // calls whose controls sit only 0.001 of the width above the bottom edge.
        CurveHelper.lineToFromBottom(innerWidth, .21f, innerBounds.bottom, path, innerBounds.left + innerWidth * .07f);
        CurveHelper.lineToFromBottom(innerWidth, .21f, innerBounds.bottom, path, innerBounds.left + innerWidth * .1f);
        CurveHelper.lineToFromBottom(innerWidth, .185f, innerBounds.bottom, path, innerBounds.left + innerWidth * .1f);
        path.quadTo(innerBounds.left + innerWidth * .195f, innerBounds.bottom - innerWidth * .24f,
                innerBounds.left + innerWidth * .235f, innerBounds.bottom - innerWidth * .16f
        );
        CurveHelper.lineToFromBottom(innerWidth, .02f, innerBounds.bottom, path, innerBounds.left + innerWidth * .235f);
        path.quadTo(innerBounds.left + innerWidth * .22f, innerBounds.bottom - innerWidth * .001f,
                innerBounds.left + innerWidth * .205f, innerBounds.bottom - innerWidth * .02f
        );
        CurveHelper.lineToFromBottom(innerWidth, .145f, innerBounds.bottom, path, innerBounds.left + innerWidth * .205f);
        path.quadTo(innerBounds.left + innerWidth * .2f, innerBounds.bottom - innerWidth * .185f,
                innerBounds.left + innerWidth * .15f, innerBounds.bottom - innerWidth * .18f
        );
        path.quadTo(innerBounds.left + innerWidth * .125f, innerBounds.bottom - innerWidth * .175f,
                innerBounds.left + innerWidth * .1f, innerBounds.bottom - innerWidth * .15f);
        CurveHelper.lineToFromBottom(innerWidth, .02f, innerBounds.bottom, path, innerBounds.left + innerWidth * .1f);
        path.quadTo(innerBounds.left + innerWidth * .085f, innerBounds.bottom - innerWidth * .001f,
                innerBounds.left + innerWidth * .07f, innerBounds.bottom - innerWidth * .02f
        );
        canvas.drawPath(path, paint);
        // With the stroke width of 0 set at the start, STROKE draws hairlines, which Android
        // renders one pixel wide whatever the scale.
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // Stroked outline of the second shape
        PathOps.moveToFromBottom(innerWidth, .102f, innerBounds.bottom, path, innerBounds.left + innerWidth * .315f);
        // This contour is stroked without an explicit close, so the outline stops at its last
        // point (0.315, 0.1), just short of its start at (0.315, 0.102).
        CurveHelper.lineToFromBottom(innerWidth, .102f, innerBounds.bottom, path, innerBounds.left + innerWidth * .457f);
        path.quadTo(innerBounds.left + innerWidth * .465f, innerBounds.bottom - innerWidth * .195f,
                innerBounds.left + innerWidth * .385f, innerBounds.bottom - innerWidth * .21f
        );
        path.quadTo(innerBounds.left + innerWidth * .28f, innerBounds.bottom - innerWidth * .21f,
                innerBounds.left + innerWidth * .28f, innerBounds.bottom - innerWidth * .1f
        );
        // The control point lies 0.015 of the width below the bottom edge, yet the curve's lowest
        // point, reached near t ≈ 0.74, still sits about 0.015 of the width above that edge.
        path.quadTo(innerBounds.left + innerWidth * .29f, innerBounds.bottom + innerWidth * .015f,
                innerBounds.left + innerWidth * .45f, innerBounds.bottom - innerWidth * .025f
        );
        path.quadTo(innerBounds.left + innerWidth * .46f, innerBounds.bottom - innerWidth * .045f,
                innerBounds.left + innerWidth * .44f, innerBounds.bottom - innerWidth * .05f
        );
        path.quadTo(innerBounds.left + innerWidth * .4f,
                innerBounds.bottom - innerWidth * .035f, innerBounds.left + innerWidth * .37f,
                innerBounds.bottom - innerWidth * .04f
        );
        path.quadTo(innerBounds.left + innerWidth * .31f, innerBounds.bottom - innerWidth * .045f,
                innerBounds.left + innerWidth * .315f, innerBounds.bottom - innerWidth * .1f
        );
        // The path is not reset after this stroke, so the outer contour stays in it and is filled
        // again together with the next contour.
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);

        // Filled part of the second shape, with even-odd fill for the hole
        path.setFillType(Path.FillType.EVEN_ODD);
        // Even-odd filling was switched on just above. Because the stroked outer contour is still
        // in the path, the area inside this smaller loop is covered twice and left unfilled,
        // giving a hole of about 0.315 to 0.43 across and 0.125 to 0.185 up. Android's Path.reset
        // keeps the fill type, so even-odd stays set on the shared path for every later shape and
        // call.
        PathOps.moveToFromBottom(innerWidth, .125f, innerBounds.bottom, path, innerBounds.left + innerWidth * .315f);
        CurveHelper.lineToFromBottom(innerWidth, .125f, innerBounds.bottom, path, innerBounds.left + innerWidth * .43f);
        path.quadTo(innerBounds.left + innerWidth * .435f, innerBounds.bottom - innerWidth * .18f,
                innerBounds.left + innerWidth * .37f, innerBounds.bottom - innerWidth * .185f
        );
        path.quadTo(innerBounds.left + innerWidth * .315f, innerBounds.bottom - innerWidth * .18f,
                innerBounds.left + innerWidth * .315f, innerBounds.bottom - innerWidth * .125f
        );
        PathRenderer.finishPathWithStyle(canvas, path, paint, Paint.Style.FILL);

        // Zigzag shape
        PathOps.moveToFromBottom(innerWidth, .21f, innerBounds.bottom, path, innerBounds.left + innerWidth * .48f);
        // The zigzag is one closed outline of 14 points, 0.21 of the width tall. Its two feet
        // reach 0.015 above the bottom at 0.54 to 0.57 and 0.68 to 0.715. The inner notches stop
        // at 0.055, and the middle peak between the feet rises to 0.17.
        CurveHelper.lineToFromBottom(innerWidth, .015f, innerBounds.bottom, path, innerBounds.left + innerWidth * .54f);
        CurveHelper.lineToFromBottom(innerWidth, .015f, innerBounds.bottom, path, innerBounds.left + innerWidth * .57f);
        CurveHelper.lineToFromBottom(innerWidth, .17f, innerBounds.bottom, path, innerBounds.left + innerWidth * .628f);
        CurveHelper.lineToFromBottom(innerWidth, .015f, innerBounds.bottom, path, innerBounds.left + innerWidth * .68f);
        CurveHelper.lineToFromBottom(innerWidth, .015f, innerBounds.bottom, path, innerBounds.left + innerWidth * .715f);
        CurveHelper.lineToFromBottom(innerWidth, .21f, innerBounds.bottom, path, innerBounds.left + innerWidth * .768f);
        CurveHelper.lineToFromBottom(innerWidth, .21f, innerBounds.bottom, path, innerBounds.left + innerWidth * .74f);
        CurveHelper.lineToFromBottom(innerWidth, .21f, innerBounds.bottom, path, innerBounds.left + innerWidth * .735f);
        CurveHelper.lineToFromBottom(innerWidth, .055f, innerBounds.bottom, path, innerBounds.left + innerWidth * .695f);
        CurveHelper.lineToFromBottom(innerWidth, .21f, innerBounds.bottom, path, innerBounds.left + innerWidth * .645f);
        CurveHelper.lineToFromBottom(innerWidth, .21f, innerBounds.bottom, path, innerBounds.left + innerWidth * .605f);
        CurveHelper.lineToFromBottom(innerWidth, .055f, innerBounds.bottom, path, innerBounds.left + innerWidth * .557f);
        PathHelper.lineToFromBottomAndClose(innerWidth, .21f, innerBounds.bottom, path, innerBounds.left + innerWidth * .51f);
        // Drawn and cleared so the right shape starts on an empty path.
        canvas.drawPath(path, paint);
        path.reset();

        // Right shape
        PathOps.moveToFromBottom(innerWidth, .205f, innerBounds.bottom, path, innerBounds.left + innerWidth * .93f);
        // The right shape is one run of quadTo curves that returns to its start at (0.93, 0.205).
        // Two of its control points, 0.235 above and 0.003 below the bottom edge, set its upper
        // and lower reach.
        path.quadTo(innerBounds.left + innerWidth * .81f, innerBounds.bottom - innerWidth * .235f,
                innerBounds.left + innerWidth * .795f, innerBounds.bottom - innerWidth * .16f
        );
        path.quadTo(innerBounds.left + innerWidth * .79f, innerBounds.bottom - innerWidth * .12f,
                innerBounds.left + innerWidth * .85f, innerBounds.bottom - innerWidth * .102f
        );
        path.quadTo(innerBounds.left + innerWidth * .905f, innerBounds.bottom - innerWidth * .095f,
                innerBounds.left + innerWidth * .91f, innerBounds.bottom - innerWidth * .07f
        );
        path.quadTo(innerBounds.left + innerWidth * .91f, innerBounds.bottom - innerWidth * .02f,
                innerBounds.left + innerWidth * .8f, innerBounds.bottom - innerWidth * .05f
        );
        path.quadTo(innerBounds.left + innerWidth * .785f, innerBounds.bottom - innerWidth * .04f,
                innerBounds.left + innerWidth * .795f, innerBounds.bottom - innerWidth * .023f
        );
        path.quadTo(innerBounds.left + innerWidth * .89f, innerBounds.bottom + innerWidth * .003f,
                innerBounds.left + innerWidth * .93f, innerBounds.bottom - innerWidth * .030f
        );
        path.quadTo(innerBounds.left + innerWidth * .98f, innerBounds.bottom - innerWidth * .1f,
                innerBounds.left + innerWidth * .865f, innerBounds.bottom - innerWidth * .130f
        );
        path.quadTo(innerBounds.left + innerWidth * .82f, innerBounds.bottom - innerWidth * .135f,
                innerBounds.left + innerWidth * .82f, innerBounds.bottom - innerWidth * .160f
        );
        path.quadTo(innerBounds.left + innerWidth * .82f, innerBounds.bottom - innerWidth * .200f,
                innerBounds.left + innerWidth * .920f, innerBounds.bottom - innerWidth * .175f
        );
        path.quadTo(innerBounds.left + innerWidth * .945f, innerBounds.bottom - innerWidth * .185f,
                innerBounds.left + innerWidth * .93f, innerBounds.bottom - innerWidth * .205f);
        // Last draw of the pass, leaving the paint in fill style. Nothing here clears the shader;
        // drawLayerOne does that itself after this returns.
        canvas.drawPath(path, paint);
    }

    /**
     * Only passes the context and config to the base view; all drawing state used above is
     * inherited from it.
     */
    public CloudGlyphDrawable(Context context, IconConfig config) {
        super(context, config);
    }

}
