/*
 * Draws an icon from a two-part body outline and two dots. drawLayerOne paints the body in flat
 * colorHexAlt and the dots through a diagonal gradient. drawForeground draws the same body and
 * dots with whatever paint state it finds. drawOutline draws two circles in the color set through
 * fillOrigin, then strokes three corner arcs in colorHexAlt. drawBody and drawDots set ox, oy and
 * ohw themselves before using them, so every hook can call them. Because of that, these fields
 * hold whatever the last call left behind, and callers must not read them afterward.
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
import config.IconConfig;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class PowerIcon9 extends IconDrawView {
    /**
     * Shared scratch values. drawBody and drawDots both overwrite them, and drawDots stores a dot
     * radius in ohw rather than a half-width.
     */
    float ox, oy, ohw, circleX, circleY, circleRadius;

    public PowerIcon9(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(13, 45);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // Diagonal gradient from 0.1·innerWidth above-left of the center to 0.2·innerWidth
        // below-right; for innerWidth 100 that is (cx-10, cy-10) to (cx+20, cy+20).
        initGradient(
                innerBounds.centerX() - (innerWidth * 0.1f),
                innerBounds.centerY() - (innerWidth * 0.1f),
                innerBounds.centerX() + (innerWidth * 0.2f),
                innerBounds.centerY() + (innerWidth * 0.2f),
                0.f, 1.f);

        // No shader is set yet, so the body is drawn in this flat color. Only the dots drawn after
        // the shader is set get the gradient.
        paint.setColor(Color.parseColor("#" + colorHexAlt));

        // body
        drawBody(canvas);

        paint.setShader(gradient);

        drawDots(canvas);

        // Clears the gradient so later hooks start from a plain antialiased paint.
        paint.reset();
        paint.setAntiAlias(true);

    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Passes a negative amount of 2% of the bounds width (-2 for a 100-wide bounds) before the
        // outline shapes are placed.
        inflateBounds(-innerBounds.width() * 0.02f);

        // ox comes from fillOrigin, which is also given the paint, colorHexExtra and innerBounds,
        // so the color for the circles below comes from this call.
        ox = PathHelper.fillOrigin(new StringBuilder("#"), colorHexExtra, paint, innerBounds);
        oy = innerBounds.centerY();
        ohw = innerWidth * 0.5f;
        path.reset();
        canvas.drawPath(path, paint);

        circleX = PathOps.scaleX(innerBounds, 2.5f, 100, ox);
        circleY = PathHelper.scaleY(innerBounds, 1.25f, 100, oy);
        // Radius 0.415·ohw; with ohw 50 that is 20.75, placed by small offsets of 2.5 and 1.25 out
        // of 100.
        circleRadius = ohw * 0.415f;
        canvas.drawCircle(circleX, circleY, circleRadius, paint);

        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        circleX = PathOps.scaleXAlt(innerBounds, 33.5f, 100, ox);
        circleY = PathHelper.scaleYAlt(innerBounds, 36.0f, 100, oy);
        // Smaller circle of 0.225·ohw (11.25 for ohw 50), filled and stroked.
        circleRadius = ohw * 0.225f;
        canvas.drawCircle(circleX, circleY, circleRadius, paint);

        // The three corner arcs below use colorHexAlt as a stroke. The second arc uses oy plus the
        // same offsets the first uses with oy minus, which mirrors the top-left arc to the
        // bottom-left. The third arc sits at the top-right, with x fractions 0.92 and 0.905.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStyle(Paint.Style.STROKE);

        path.reset();
        PathOps.moveToAbove(ohw, 0.29f, oy, path, ox - (ohw * 0.965f));
        CurveHelper.lineToAbove(ohw, 0.6f, oy, path, ox - (ohw * 0.965f));
        path.quadTo(ox - ohw * 0.945f, oy - ohw * 0.925f, ox - ohw * 0.6f, oy - ohw * 0.995f);
        CurveHelper.lineToAbove(ohw, 0.995f, oy, path, ox - ohw * 0.32f);
        canvas.drawPath(path, paint);

        path.reset();
        PathOps.addTopArcAlt(ohw, 0.255f, oy, path, ox - (ohw * 0.965f));
        CurveHelper.lineToBelow(ohw, 0.6f, oy, path, ox - (ohw * 0.965f));
        path.quadTo(ox - ohw * 0.945f, oy + ohw * 0.925f, ox - ohw * 0.6f, oy + ohw * 0.995f);
        CurveHelper.lineToBelow(ohw, 0.995f, oy, path, ox - ohw * 0.32f);
        canvas.drawPath(path, paint);

        path.reset();
        PathOps.moveToAbove(ohw, 0.29f, oy, path, ox + (ohw * 0.92f));
        CurveHelper.lineToAbove(ohw, 0.6f, oy, path, ox + (ohw * 0.92f));
        path.quadTo(ox + ohw * 0.905f, oy - ohw * 0.915f, ox + ohw * 0.575f, oy - ohw * 0.995f);
        CurveHelper.lineToAbove(ohw, 0.995f, oy, path, ox + ohw * 0.205f);
        canvas.drawPath(path, paint);

    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Same shapes as in drawLayerOne, drawn with the paint this hook receives and without
        // setting a gradient here.
        drawBody(canvas);
        drawDots(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public final void drawBody(Canvas canvas) {
        ox = innerBounds.centerX();
        oy = innerBounds.centerY();
        ohw = innerWidth * 0.5f;
        // Upper body shape. Its quadTo pairs mirror across ox (the controls at 0.97 and 0.7, the
        // ends at 0.83 and 0.55), so the outline is left-right symmetric. With ohw 50, the outer
        // corner curve ends 41.5 from center horizontally and 32.5 above.
        path.reset();
        PathOps.moveToAbove(ohw, 0.03f, oy, path, ox - (ohw * 0.985f));
        CurveHelper.lineToAbove(ohw, 0.36f, oy, path, ox - (ohw * 0.985f));
        path.quadTo(ox - ohw * 0.97f, oy - ohw * 0.525f, ox - ohw * 0.83f, oy - ohw * 0.65f);
        path.quadTo(ox - ohw * 0.7f, oy - ohw * 0.75f, ox - ohw * 0.55f, oy - ohw * 0.755f);
        CurveHelper.lineToAbove(ohw, 0.755f, oy, path, ox - ohw * 0.35f);
        CurveHelper.lineToAbove(ohw, 0.985f, oy, path, ox - ohw * 0.2f);
        CurveHelper.lineToAbove(ohw, 0.985f, oy, path, ox + ohw * 0.2f);
        CurveHelper.lineToAbove(ohw, 0.755f, oy, path, ox + ohw * 0.35f);
        path.quadTo(ox + ohw * 0.7f, oy - ohw * 0.75f, ox + ohw * 0.83f, oy - ohw * 0.65f);
        path.quadTo(ox + ohw * 0.97f, oy - ohw * 0.525f, ox + ohw * 0.985f, oy - ohw * 0.36f);
        CurveHelper.lineToBelow(ohw, 0.115f, oy, path, ox + ohw * 0.985f);
        CurveHelper.lineToBelow(ohw, 0.115f, oy, path, ox + ohw * 0.715f);
        CurveHelper.lineToAbove(ohw, 0.25f, oy, path, ox + ohw * 0.715f);
        path.quadTo(ox + ohw * 0.7f, oy - ohw * 0.475f, ox + ohw * 0.55f, oy - ohw * 0.48f);
        CurveHelper.lineToAbove(ohw, 0.48f, oy, path, ox - ohw * 0.55f);
        path.quadTo(ox - ohw * 0.7f, oy - ohw * 0.475f, ox - ohw * 0.715f, oy - ohw * 0.25f);
        PathHelper.lineToAboveAndClose(ohw, 0.03f, oy, path, ox - ohw * 0.715f);
        canvas.drawPath(path, paint);

        // Lower body shape: it reuses the left-side x fractions 0.97, 0.83, 0.7 and 0.55 with y
        // flipped below oy, and turns back at ox instead of continuing to the right side.
        path.reset();
        PathOps.addTopArcAlt(ohw, 0.255f, oy, path, ox - (ohw * 0.985f));
        CurveHelper.lineToBelow(ohw, 0.585f, oy, path, ox - (ohw * 0.985f));
        path.quadTo(ox - ohw * 0.97f, oy + ohw * 0.755f, ox - ohw * 0.83f, oy + ohw * 0.88f);
        path.quadTo(ox - ohw * 0.7f, oy + ohw * 0.975f, ox - ohw * 0.55f, oy + ohw * 0.98f);
        CurveHelper.lineToBelow(ohw, 0.98f, oy, path, ox);
        CurveHelper.lineToBelow(ohw, 0.715f, oy, path, ox);
        CurveHelper.lineToBelow(ohw, 0.715f, oy, path, ox - ohw * 0.5f);
        path.quadTo(ox - ohw * 0.69f, oy + ohw * 0.705f, ox - ohw * 0.715f, oy + ohw * 0.52f);
        PathHelper.addEdgePointAlt(ohw, 0.255f, oy, path, ox - ohw * 0.715f);
        canvas.drawPath(path, paint);
    }

    /**
     * First dot sits a 5-out-of-100 offset from the center, radius 0.165·innerWidth (16.5 for
     * innerWidth 100). The second dot is offset 32.5 out of 100 on both axes, radius
     * 0.105·innerWidth.
     */
    public final void drawDots(Canvas canvas) {
        ox = innerBounds.centerX();
        oy = PathHelper.scaleYAlt(innerBounds, 5.0f, 100, innerBounds.centerY());
        ohw = innerWidth * 0.165f;
        path.reset();
        path.addCircle(ox, oy, ohw, Path.Direction.CW);
        canvas.drawPath(path, paint);

        ox = PathOps.scaleXAlt(innerBounds, 32.5f, 100, innerBounds.centerX());
        oy = PathHelper.scaleYAlt(innerBounds, 32.5f, 100, innerBounds.centerY());
        ohw = innerWidth * 0.105f;
        path.reset();
        path.addCircle(ox, oy, ohw, Path.Direction.CW);
        canvas.drawPath(path, paint);

    }

}
