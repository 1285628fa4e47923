/*
 * Draws an icon inside innerBounds with two path builders that share the inherited path and paint
 * and the fields originX, centerY and halfWidth. buildBodyPath sets those fields, strokes a
 * rounded-square outline, and then leaves a band of two concentric lower arcs in path for the
 * caller to fill. buildDetailPath appends three subpaths near the center and draws the path. Only
 * buildBodyPath sets the geometry fields, so each of the three draw methods runs it first. The
 * draw methods differ in paint setup and in whether path is cleared between the two builders.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class PowerIcon11 extends IconDrawView {

    public PowerIcon11(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = innerBounds;

        // The gradient runs vertically through the center and spans 0.2 of innerWidth. With
        // innerWidth 100 it goes from centerY-10 to centerY+10.
        float startX = bounds.centerX();
        float startY = bounds.centerY() - 0.1f * innerWidth;
        float endX = bounds.centerX();
        float endY = bounds.centerY() + 0.1f * innerWidth;
        float startloc = 0;
        float endloc = 1;
        initGradient(startX, startY, endX, endY, startloc, endloc);

        paint.setColor(Color.parseColor("#" + this.colorHexAlt));

        buildBodyPath(canvas);
        canvas.drawPath(path, paint);

        paint.setShader(gradient);
        // The body has just been filled in the flat colorHexAlt colour. Clearing here stops the
        // outline and arcs from being drawn again, with the gradient, by the drawPath inside
        // buildDetailPath.
        path.reset();

        buildDetailPath(canvas);

        // Clears the shader, style and colour from the shared paint so the next pass starts from
        // defaults, then turns anti-aliasing back on because reset also clears it.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));

        buildBodyPath(canvas);

        PathRenderer.applyHexColor(
                CurveHelper.drawPathWithPrefix(canvas, path, paint, "#"),
                this.colorHexExtra,
                paint,
                path
        );

        // Path is not cleared first, so the detail subpaths are added to the path as the preceding
        // calls left it.
        buildDetailPath(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Nothing clears path between the builders, so buildDetailPath appends to the body
        // contours and its drawPath renders both together with the fill style buildBodyPath left
        // on paint.
        buildBodyPath(canvas);
        buildDetailPath(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCurrentStyle(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(18, 90);
    }


    /**
     * Strokes the outline at once, then switches paint to fill and the path to even-odd. It
     * appends the arc band without drawing it, so the caller's next drawPath fills outline and
     * band together.
     */
    public final void buildBodyPath(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        RectF bounds = this.innerBounds;
        originX = bounds.centerX();
        centerY = bounds.centerY();
        halfWidth = innerWidth * 0.5f;

        path.reset();

        // Rounded square outline
        float x1 = originX - 0.995f * halfWidth;

        PathOps.moveToAbove(halfWidth, 0.825f, centerY, path, x1);
        CurveHelper.lineToBelow(halfWidth, 0.825f, centerY, path, x1);

        // Each corner is a quadratic curve with its control at 0.95 and 0.975 of halfWidth and its
        // ends at 0.805 and 0.995. With halfWidth 50 the bottom-left corner ends at
        // (originX-40.25, centerY+49.75).
        float stage1X = originX - 0.805F * halfWidth;

        path.quadTo(
                originX - 0.95F * halfWidth, centerY + 0.975F * halfWidth, //control 1
                stage1X, centerY + 0.995F * halfWidth            //end
        );

        float stage2X = originX + 0.805F * halfWidth;

        CurveHelper.lineToBelow(
                halfWidth, 0.995F, centerY, path,
                stage2X
        );

        float stage3X = originX + 0.995F * halfWidth;
        path.quadTo(
                originX + 0.95F * halfWidth, centerY + 0.975F * halfWidth, //control 1
                stage3X, centerY + 0.825F * halfWidth            //end
        );

        float stage4X = originX + 0.995F * halfWidth;

        CurveHelper.lineToAbove(
                halfWidth, 0.825F, centerY, path,
                stage4X
        );

        float stage5X = originX + 0.805F * halfWidth;

        path.quadTo(
                originX + 0.95F * halfWidth, centerY - 0.975F * halfWidth, //control 1
                stage5X, centerY - 0.995F * halfWidth            //end
        );

        float stage6X = originX - 0.805F * halfWidth;

        CurveHelper.lineToAbove(
                halfWidth, 0.995F, centerY, path,
                stage6X
        );

        path.quadTo(
                originX - 0.95F * halfWidth, centerY - 0.975F * halfWidth, //control 1
                x1, centerY - 0.825F * halfWidth               //end
        );

        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        // Under even-odd, points inside both the outline and the band are left unpainted, which
        // cuts the band out of the filled square.
        path.setFillType(Path.FillType.EVEN_ODD);

        spareI = PathOps.percentOffsetX(bounds, .5f, 100, originX);
        spareN = PathHelper.percentOffsetY(bounds, 41, 100, centerY);
        // The inner arc radius is 0.4 of halfWidth and the outer one is 0.47, so the band is
        // 0.07·halfWidth thick: 3.5 when halfWidth is 50.
        spareP = 0.4f * halfWidth;

        PathOps.moveToBelow(halfWidth, 0.02f, spareN, path, spareI - 0.99f * spareP);

        // Android angles grow clockwise with y pointing down. Starting at 170 and sweeping -165
        // therefore passes 90, the bottom, and ends at 5. forceMoveTo false joins the arc to the
        // current point with a line.
        path.arcTo(
                spareI - spareP,
                spareN - spareP,
                spareI + spareP,
                spareN + spareP,
                170, -165, false);

        // 1.18·spareP is 0.472 of halfWidth, about the outer radius of 0.47. This line therefore
        // steps from the inner arc's end out to near the outer arc's start.
        CurveHelper.lineToBelow(
                halfWidth, 0.04f, spareN, path,
                spareI + 1.18f * spareP
        );

        spareI = PathOps.percentOffsetX(bounds, .5f, 100, originX);
        spareN = PathHelper.percentOffsetY(bounds, 41, 100, centerY);
        spareP = 0.47f * halfWidth;

        // The outer arc returns from 5 through 90 to 177, and close joins its end to the
        // moveToBelow point, sealing the band.
        path.arcTo(
                spareI - spareP,
                spareN - spareP,
                spareI + spareP,
                spareN + spareP,
                5, 172, false);

        path.close();
    }

    /**
     * Reads originX, centerY and halfWidth from the last buildBodyPath call and never resets path.
     * It draws with whatever style, fill type and shader the caller left on paint.
     */
    public final void buildDetailPath(Canvas canvas) {

        PathOps.moveToAbove(
                halfWidth, 0.02f, centerY, path,
                originX + 0.135f * halfWidth
        );
        CurveHelper.lineToBelow(
                halfWidth, 0.3f, centerY, path,
                originX + 0.135f * halfWidth
        );
        CurveHelper.lineToBelow(
                halfWidth, 0.3f, centerY, path,
                originX + 0.205f * halfWidth
        );
        PathHelper.addSegmentAbove(
                halfWidth, 0.02f, centerY, path,
                originX + 0.205f * halfWidth
        );
        PathOps.moveToBelow(
                halfWidth, 0.09f, centerY, path,
                originX - 0.115f * halfWidth
        );
        CurveHelper.lineToBelow(
                halfWidth, 0.3f, centerY, path,
                originX - 0.115f * halfWidth
        );
        CurveHelper.lineToBelow(
                halfWidth, 0.3f, centerY, path,
                originX - 0.03f * halfWidth);
        PathHelper.addSegmentBelow(
                halfWidth, 0.09f, centerY, path,
                originX - 0.03f * halfWidth
        );
        PathOps.moveToAbove(
                halfWidth, 0.02f, centerY, path,
                originX - 0.225f * halfWidth
        );
        CurveHelper.lineToBelow(
                halfWidth, 0.3f, centerY, path,
                originX - 0.225f * halfWidth
        );
        CurveHelper.lineToBelow(
                halfWidth, 0.3f, centerY, path,
                originX - 0.1575f * halfWidth
        );
        CurveHelper.lineToBelow(
                halfWidth, 0.08f, centerY, path,
                originX - 0.1575f * halfWidth
        );

        // mX, mY is the control point and eX, eY the end. With halfWidth 100 this curve bends
        // toward (originX-16.5, centerY+3.5) and ends at (originX-12, centerY+4).
        float mX = originX - 0.165f * halfWidth;
        float mY = centerY + 0.035f * halfWidth;
        float eX = originX - 0.12f * halfWidth;
        float eY = centerY + 0.04f * halfWidth;

        path.quadTo(mX, mY, eX, eY);

        CurveHelper.lineToBelow(
                halfWidth, 0.04f, centerY, path,
                originX - 0.02f * halfWidth
        );

        mX = originX + 0.025f * halfWidth;
        mY = centerY + 0.035f * halfWidth;
        eX = originX + 0.02f * halfWidth;
        eY = centerY + 0.07f * halfWidth;

        path.quadTo(mX, mY, eX, eY);

        CurveHelper.lineToBelow(
                halfWidth, 0.3f, centerY, path,
                originX + 0.02f * halfWidth
        );

        CurveHelper.lineToBelow(
                halfWidth, 0.3f, centerY, path,
                originX + 0.09f * halfWidth
        );

        CurveHelper.lineToBelow(
                halfWidth, 0.05f, centerY, path,
                originX + 0.09f * halfWidth
        );

        mX = originX + 0.085f * halfWidth;
        mY = centerY - 0.01f * halfWidth;
        eX = originX + 0.02f * halfWidth;
        eY = centerY - 0.02f * halfWidth;

        path.quadTo(mX, mY, eX, eY);

        // Only this third subpath is closed explicitly. The first two stay open, though a fill
        // still treats each contour as closed.
        path.close();

        canvas.drawPath(path, paint);

    }

}
