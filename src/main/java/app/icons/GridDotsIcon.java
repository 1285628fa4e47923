/*
 * Draws a round badge holding five dots and a central glyph, all placed as fractions of innerWidth
 * around innerBounds. drawDots strokes a large circle, then appends five small circles to the same
 * path with even-odd fill but does not draw them. drawGridOutline appends the glyph outline to
 * whatever the path holds and draws it. Because neither resets before appending, drawForeground
 * fills disc, dots and glyph in one even-odd pass, while drawLayerOne draws disc and dots first
 * and then the glyph alone.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.geometry.PathOps;

public final class GridDotsIcon extends IconDrawView {

    public GridDotsIcon(Context context, IconConfig icon) {
        super(context, icon);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // A horizontal gradient across the glyph, from 0.2 of innerWidth left of centre to 0.2
        // right of it.
        initGradient(innerBounds.centerX() - innerWidth * .2f, innerBounds.centerY(), innerBounds.centerX() + innerWidth * .2f, innerBounds.centerY(), 0.0f, 1.0f);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawDots(canvas);
        // Fills the disc plus the five dot circles even-odd, so the dots, which all lie inside the
        // 0.49 radius, show as holes. The left dot, for example, sits 0.353 left of and 0.113
        // above the centre, about 0.37 from it.
        canvas.drawPath(path, paint);
        paint.setShader(gradient);
        // Clearing the path keeps disc and dots out of the gradient glyph.
        path.reset();
        drawGridOutline(canvas);
        // Drops the shader and restores anti-aliasing for later layers.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        paint.setColor(Color.parseColor("#" + colorHexExtra));
        path.reset();
        // Three separate helper strokes in the extra color, each drawn before the path is cleared
        // for the next.
        PathOps.moveTo(innerWidth, 0.285f, innerBounds.top, path, innerBounds.left + innerWidth * 0.405f);
        CurveHelper.curvePointAlt(innerWidth, 0.715f, innerBounds.top, path, innerBounds.left + innerWidth * 0.405f);
        canvas.drawPath(path, paint);
        path.reset();
        PathOps.moveTo(innerWidth, 0.52f, innerBounds.top, path, innerBounds.left + innerWidth * 0.405f);
        CurveHelper.curvePointAlt(innerWidth, 0.285f, innerBounds.top, path, innerBounds.left + innerWidth * 0.625f);
        canvas.drawPath(path, paint);
        path.reset();
        PathOps.moveTo(innerWidth, 0.48f, innerBounds.top, path, innerBounds.left + innerWidth * 0.405f);
        CurveHelper.curvePointAlt(innerWidth, 0.715f, innerBounds.top, path, innerBounds.left + innerWidth * 0.66f);
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        paint.setStyle(Paint.Style.STROKE);
        // The ring and dots are drawn straight on the canvas at radii 0.495 and 0.05, close to
        // drawDots's 0.49 and 0.06 and at nearly the same centres (left dot 0.36 left and 0.115
        // up, against 0.353 and 0.113).
        canvas.drawCircle(originX, centerY, innerWidth * .495f, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(originX - innerWidth * .36f, centerY - innerWidth * .115f, innerWidth * .05f, paint);
        canvas.drawCircle(originX + innerWidth * .36f, centerY - innerWidth * .115f, innerWidth * .05f, paint);
        canvas.drawCircle(originX - innerWidth * .001f, centerY - innerWidth * .377f, innerWidth * .05f, paint);
        canvas.drawCircle(originX - innerWidth * .222f, centerY + innerWidth * .305f, innerWidth * .05f, paint);
        canvas.drawCircle(originX + innerWidth * .222f, centerY + innerWidth * .305f, innerWidth * .05f, paint);
        // Leaves the paint in stroke style for whatever draws next.
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // drawDots does not draw its path; drawGridOutline appends to it, and its single drawPath
        // fills disc, dots and glyph together, so the glyph also becomes a hole in the disc.
        drawDots(canvas);
        drawGridOutline(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(20, 225);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public final void drawDots(Canvas canvas) {
        // The large circle is stroked on its own first; the path is not reset afterwards, so the
        // circle stays in the path beneath the dots.
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        path.addCircle(innerBounds.centerX(), innerBounds.centerY(), innerWidth * .49f, Path.Direction.CW);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // From here circles are only appended; the caller draws them.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addCircle(innerBounds.left + innerWidth * .147f, innerBounds.centerY() - innerWidth * .113f, innerWidth * .06f, Path.Direction.CW);
        path.addCircle(innerBounds.right - innerWidth * .147f, innerBounds.centerY() - innerWidth * .113f, innerWidth * .06f, Path.Direction.CW);
        path.addCircle(innerBounds.centerX(), innerBounds.top + innerWidth * .13f, innerWidth * .06f, Path.Direction.CW);
        path.addCircle(innerBounds.centerX() - innerWidth * .217f, innerBounds.centerY() + innerWidth * .297f, innerWidth * .06f, Path.Direction.CW);
        path.addCircle(innerBounds.centerX() + innerWidth * .217f, innerBounds.centerY() + innerWidth * .297f, innerWidth * .06f, Path.Direction.CW);
    }

    public final void drawGridOutline(Canvas canvas) {
        // Appends one closed outline without resetting the path. The first run of points and
        // rounded corners lies below the centre (corner controls near centreY + 0.2 of
        // innerWidth), and the second run lies above it (centreY - 0.2).
        PathOps.moveToAlt(innerWidth, 0.195f, innerBounds.centerY(),path, innerBounds.centerX() - innerWidth * .15f);
        CurveHelper.curvePointAlt(innerWidth, 0.195f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * .15f);
        // Each quadTo rounds a corner; this one goes from the helper point at x -0.15 to (-0.14,
        // +0.205) relative to the centre, with its control at (-0.1475, +0.2025).
        path.quadTo(innerBounds.centerX() - innerWidth * .1475f, innerBounds.centerY() + innerWidth * .2025f, innerBounds.centerX() - innerWidth * .14f, innerBounds.centerY() + innerWidth * .205f);
        CurveHelper.curvePointAlt(innerWidth, 0.205f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * .08f);
        path.quadTo(innerBounds.centerX() - innerWidth * .0725f, innerBounds.centerY() + innerWidth * .2025f, innerBounds.centerX() - innerWidth * .07f, innerBounds.centerY() + innerWidth * .195f);
        CurveHelper.curvePointAlt(innerWidth, 0.035f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * .07f);
        CurveHelper.curvePointAlt(innerWidth, 0.035f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * .051f);
        CurveHelper.curvePointAlt(innerWidth, 0.205f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * .091f);
        CurveHelper.curvePointAlt(innerWidth, 0.205f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * .171f);
        // The control at x +0.188 lies past the end point at +0.171, so this lower-right turn
        // bulges outward.
        path.quadTo(innerBounds.centerX() + innerWidth * .188f, innerBounds.centerY() + innerWidth * .202f, innerBounds.centerX() + innerWidth * .171f, innerBounds.centerY() + innerWidth * .18f);
        CurveHelper.curvePoint(innerWidth, 0.005f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * .015f);
        CurveHelper.curvePoint(innerWidth, 0.18f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * .151f);
        // The upper-right turn mirrors the lower one, with its control at +0.168 beyond the end at
        // +0.151.
        path.quadTo(innerBounds.centerX() + innerWidth * .168f, innerBounds.centerY() - innerWidth * .202f, innerBounds.centerX() + innerWidth * .151f, innerBounds.centerY() - innerWidth * .2f);
        CurveHelper.curvePoint(innerWidth, 0.2f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * .066f);
        CurveHelper.curvePoint(innerWidth, 0.043f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * .051f);
        CurveHelper.curvePoint(innerWidth, 0.043f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * .07f);
        CurveHelper.curvePoint(innerWidth, 0.195f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * .07f);
        path.quadTo(innerBounds.centerX() - innerWidth * .0725f, innerBounds.centerY() - innerWidth * .2025f, innerBounds.centerX() - innerWidth * .08f, innerBounds.centerY() - innerWidth * .205f);
        CurveHelper.curvePoint(innerWidth, 0.205f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * .14f);
        path.quadTo(innerBounds.centerX() - innerWidth * .1475f, innerBounds.centerY() - innerWidth * .2025f, innerBounds.centerX() - innerWidth * .15f, innerBounds.centerY() - innerWidth * .195f);
        // Closing joins the last corner at (-0.15, -0.195) from the centre back to the start at
        // the same x.
        path.close();
        canvas.drawPath(path, paint);
    }
}
