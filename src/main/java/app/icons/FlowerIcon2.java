/*
 * Draws a flower icon from filled paths in three layer variants. Each variant recomputes the
 * center and half-width from innerBounds, then paints five petals, the stem and the detail shapes.
 * There are three left petals at 0, 33 and 65 degrees and two right petals at 0 and -33 degrees.
 * The helpers read the shared path, paint, originX, originY, halfWidth and spare fields instead of
 * taking them as arguments, so those fields must be set before any helper runs. The variants
 * differ only in paint: a gradient shader, the colorHexExtra fill, or colorHexAlt throughout, with
 * colorHexAlt always used for the details.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.paint.PaintFactory;
import com.lw.homelauncher.customkeyboard.CurveHelper;

/**
 * Each layer method rewrites the geometry fields itself before drawing, so none of them depends on
 * another having run first.
 */
public final class FlowerIcon2 extends IconDrawView {
    /**
     * Vertical center of innerBounds, rewritten at the start of every layer method. drawStem and
     * drawDetails read it directly, while the petal helpers take their center as arguments so they
     * can pivot elsewhere.
     */
    public float originY;

    @Override
    public final void drawLayerOne(android.graphics.Canvas canvas) {
        RectF bounds = innerBounds;
        // The gradient endpoints are offsets from the center scaled by innerWidth. For innerWidth
        // 200 the first point is (cx - 50, cy - 50) and the second is (cx + 20, cy - 10), so the
        // shading runs from upper left toward the middle.
        initGradient(
                bounds.centerX() - innerWidth * 0.25f,
                bounds.centerY() - innerWidth * 0.25f,
                innerWidth * 0.1f + bounds.centerX(),
                bounds.centerY() - innerWidth * 0.05f,
                0.0f,
                1.0f);
        originX = bounds.centerX();
        originY = bounds.centerY();
        // Every path coordinate below is originX or originY plus a fraction of halfWidth, so the
        // flower scales with innerWidth. For innerWidth 200, halfWidth is 100 and a factor of
        // 0.815 means 81.5 pixels.
        halfWidth = innerWidth * 0.5f;
        // The shader must be set before the petals and stem are drawn so all five petals and the
        // stem share the gradient.
        paint.setShader(gradient);
        drawLeftPetal(originX, originY, 0, canvas);
        // The second and third left petals pivot about points derived from innerBounds by these
        // helpers rather than about the center. spareI and spareN are overwritten for each petal,
        // so each pair must be computed right before its drawLeftPetal call.
        spareI = PathOps.arcPointX(bounds, 4.0f, 100.0f, originX);
        spareN = PathHelper.arcPointY(bounds, 0.5f, 100.0f, originY);
        drawLeftPetal(spareI, spareN, 33, canvas);
        spareI = PathOps.arcPointX(bounds, 8.75f, 100.0f, originX);
        spareN = PathHelper.arcPointYAlt(bounds, 2.25f, 100.0f, originY);
        drawLeftPetal(spareI, spareN, 65, canvas);
        // The first right petal reuses the unshifted center, mirroring the first left petal.
        drawRightPetal(originX, originY, 0, canvas);
        spareI = PathOps.arcPointXAlt(bounds, 4.5f, 100.0f, originX);
        spareN = PathHelper.arcPointY(bounds, 0.5f, 100.0f, originY);
        drawRightPetal(spareI, spareN, -33, canvas);
        drawStem(canvas);
        // Resetting the paint drops the gradient shader, so the details are drawn in a flat color.
        // Anti-aliasing is turned back on explicitly because reset restores default flags.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        // Draws the details on top of the petals and stem, so this call must stay last.
        drawDetails(canvas);
    }

    @Override
    public final void drawOutline(android.graphics.Canvas canvas) {
        RectF bounds = innerBounds;
        originX = bounds.centerX();
        originY = bounds.centerY();
        halfWidth = innerWidth * 0.5f;
        // Same petal, stem and detail sequence as drawLayerOne, but the body is filled with the
        // colorHexExtra color instead of a gradient.
        androidx.activity.result.DrawHelpers.setPaintColor(PaintFactory.create(paint, Paint.Style.FILL, "#"), colorHexExtra, paint);
        drawLeftPetal(originX, originY, 0, canvas);
        spareI = PathOps.arcPointX(bounds, 4.0f, 100.0f, originX);
        spareN = PathHelper.arcPointY(bounds, 0.5f, 100.0f, originY);
        drawLeftPetal(spareI, spareN, 33, canvas);
        spareI = PathOps.arcPointX(bounds, 8.75f, 100.0f, originX);
        spareN = PathHelper.arcPointYAlt(bounds, 2.25f, 100.0f, originY);
        drawLeftPetal(spareI, spareN, 65, canvas);
        drawRightPetal(originX, originY, 0, canvas);
        spareI = PathOps.arcPointXAlt(bounds, 4.5f, 100.0f, originX);
        spareN = PathHelper.arcPointY(bounds, 0.5f, 100.0f, originY);
        drawRightPetal(spareI, spareN, -33, canvas);
        drawStem(canvas);
        // The details switch to colorHexAlt so they contrast with the colorHexExtra body drawn
        // above.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawDetails(canvas);
    }

    @Override
    public final void drawForeground(android.graphics.Canvas canvas) {
        // A single colorHexAlt fill is used for body and details alike, so the paint is set once
        // before any drawing.
        androidx.activity.result.DrawHelpers.setPaintColor(PaintFactory.create(paint, Paint.Style.FILL, "#"), colorHexAlt, paint);
        RectF bounds = innerBounds;
        originX = bounds.centerX();
        originY = bounds.centerY();
        halfWidth = innerWidth * 0.5f;
        drawLeftPetal(originX, originY, 0, canvas);
        spareI = PathOps.arcPointX(bounds, 4.0f, 100.0f, originX);
        spareN = PathHelper.arcPointY(bounds, 0.5f, 100.0f, originY);
        drawLeftPetal(spareI, spareN, 33, canvas);
        spareI = PathOps.arcPointX(bounds, 8.75f, 100.0f, originX);
        spareN = PathHelper.arcPointYAlt(bounds, 2.25f, 100.0f, originY);
        drawLeftPetal(spareI, spareN, 65, canvas);
        drawRightPetal(originX, originY, 0, canvas);
        spareI = PathOps.arcPointXAlt(bounds, 4.5f, 100.0f, originX);
        spareN = PathHelper.arcPointY(bounds, 0.5f, 100.0f, originY);
        drawRightPetal(spareI, spareN, -33, canvas);
        drawStem(canvas);
        drawDetails(canvas);
    }

    @Override
    public final void onDraw(android.graphics.Canvas canvas) {
        // Runs the base drawing first, then drawIcon, so the icon is painted over whatever the
        // base class draws.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(android.graphics.Canvas canvas) {
        // Ignores the canvas and only records the fixed index pair through setColorIndices.
        setColorIndices(35, 90);
    }

    /**
     * Draws one petal extending left of (cx, cy), rotated by rotateDegrees about that same point.
     * The shared path is rebuilt from scratch, so the previous contour does not carry over.
     */
    public final void drawLeftPetal(float cx, float cy, int rotateDegrees, android.graphics.Canvas canvas) {
        canvas.save();
        // Canvas rotation is clockwise for positive degrees on Android's y-down canvas. The pivot
        // is the petal's own anchor, so the petal swings around its base.
        canvas.rotate(rotateDegrees, cx, cy);
        path.reset();
        PathOps.moveToBelow(halfWidth, 0.3f, cy, path, cx - halfWidth * 0.11f);
        CurveHelper.curveTo(halfWidth, 0.3f, cy, path, cx - halfWidth * 0.815f);
        // The outer tip lies near x = cx - 0.975 * halfWidth. With halfWidth 100 that is 97.5
        // pixels left of cx and 3 pixels below cy.
        path.quadTo(cx - halfWidth * 1.02f, cy + halfWidth * 0.25f, cx - halfWidth * 0.975f, cy + halfWidth * 0.03f);
        path.quadTo(cx - halfWidth * 0.925f, cy - halfWidth * 0.12f, cx - halfWidth * 0.75f, cy - halfWidth * 0.11f);
        path.quadTo(cx - halfWidth * 0.7f, cy - halfWidth * 0.105f, cx - halfWidth * 0.65f, cy - halfWidth * 0.07f);
        path.close();
        canvas.drawPath(path, paint);
        // Restoring undoes the rotation so later shapes, including the unrotated stem, draw in the
        // normal frame.
        canvas.restore();
    }

    /**
     * Mirror of drawLeftPetal: every x offset is added to cx instead of subtracted, and all y
     * offsets are identical.
     */
    public final void drawRightPetal(float cx, float cy, int rotateDegrees, android.graphics.Canvas canvas) {
        canvas.save();
        canvas.rotate(rotateDegrees, cx, cy);
        path.reset();
        PathOps.moveToBelow(halfWidth, 0.3f, cy, path, cx + halfWidth * 0.11f);
        CurveHelper.curveTo(halfWidth, 0.3f, cy, path, cx + halfWidth * 0.815f);
        path.quadTo(cx + halfWidth * 1.02f, cy + halfWidth * 0.25f, cx + halfWidth * 0.975f, cy + halfWidth * 0.03f);
        path.quadTo(cx + halfWidth * 0.925f, cy - halfWidth * 0.12f, cx + halfWidth * 0.75f, cy - halfWidth * 0.11f);
        path.quadTo(cx + halfWidth * 0.7f, cy - halfWidth * 0.105f, cx + halfWidth * 0.65f, cy - halfWidth * 0.07f);
        path.close();
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    /**
     * Draws the stem from just right of the center upward. It is not rotated and always anchors at
     * originX and originY, so those fields must already be set. With halfWidth 100 its curved top
     * reaches about 85 pixels above the center.
     */
    public final void drawStem(android.graphics.Canvas canvas) {
        path.reset();
        PathOps.moveToBelow(halfWidth, 0.08f, originY, path, originX + halfWidth * 0.129f);
        CurveHelper.lineToAbove(halfWidth, 0.605f, originY, path, originX + halfWidth * 0.425f);
        path.quadTo(originX + halfWidth * 0.425f, originY - halfWidth * 0.795f, originX + halfWidth * 0.25f, originY - halfWidth * 0.835f);
        path.quadTo(originX + halfWidth * 0.04f, originY - halfWidth * 0.85f, originX + halfWidth * 0.02f, originY - halfWidth * 0.615f);
        CurveHelper.lineToAbove(halfWidth, 0.615f, originY, path, originX + halfWidth * 0.13f);
        path.quadTo(originX + halfWidth * 0.16f, originY - halfWidth * 0.605f, originX + halfWidth * 0.16f, originY - halfWidth * 0.595f);
        path.quadTo(originX + halfWidth * 0.06f, originY - halfWidth * 0.555f, originX + halfWidth * 0.04f, originY - halfWidth * 0.495f);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Draws the detail shapes below the center in the current paint color. The same path field is
     * reused throughout, sometimes reset and sometimes appended to, and each drawPath paints
     * whatever the path holds at that moment.
     */
    public final void drawDetails(android.graphics.Canvas canvas) {
        path.reset();
        PathOps.moveToBelow(halfWidth, 0.645f, originY, path, originX - halfWidth * 0.975f);
        CurveHelper.curveTo(halfWidth, 0.39f, originY, path, originX - halfWidth * 0.975f);
        CurveHelper.curveTo(halfWidth, 0.39f, originY, path, originX - halfWidth * 0.91f);
        CurveHelper.curveTo(halfWidth, 0.55f, originY, path, originX - halfWidth * 0.8f);
        CurveHelper.curveTo(halfWidth, 0.39f, originY, path, originX - halfWidth * 0.8f);
        CurveHelper.curveTo(halfWidth, 0.39f, originY, path, originX - halfWidth * 0.74f);
        CurveHelper.curveTo(halfWidth, 0.645f, originY, path, originX - halfWidth * 0.74f);
        CurveHelper.curveTo(halfWidth, 0.645f, originY, path, originX - halfWidth * 0.8f);
        CurveHelper.curveTo(halfWidth, 0.49f, originY, path, originX - halfWidth * 0.915f);
        PathHelper.lineToBelowAndClose(halfWidth, 0.645f, originY, path, originX - halfWidth * 0.915f);
        // This first shape is drawn in whatever style the paint has on entry.
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        // originY2 and originY3 are plain copies of originY, so all detail shapes share one
        // vertical reference.
        float originY2 = originY;
        path.reset();
        PathOps.moveToBelow(halfWidth, 0.645f, originY2, path, originX - halfWidth * 0.7f);
        CurveHelper.curveTo(halfWidth, 0.39f, originY2, path, originX - halfWidth * 0.7f);
        CurveHelper.curveTo(halfWidth, 0.39f, originY2, path, originX - halfWidth * 0.55f);
        path.quadTo(originX - halfWidth * 0.445f, originY2 + halfWidth * 0.415f, originX - halfWidth * 0.495f, originY2 + halfWidth * 0.515f);
        path.quadTo(originX - halfWidth * 0.455f, originY2 + halfWidth * 0.525f, originX - halfWidth * 0.465f, originY2 + halfWidth * 0.575f);
        path.quadTo(originX - halfWidth * 0.47f, originY2 + halfWidth * 0.64f, originX - halfWidth * 0.55f, originY2 + halfWidth * 0.645f);
        path.close();
        paint.setStyle(Paint.Style.FILL);
        // The outer contour and the two small contours added next all live in one path. Even-odd
        // filling therefore leaves the small contours as holes inside the outer one.
        path.setFillType(Path.FillType.EVEN_ODD);
        float originY3 = originY2;
        PathOps.moveToBelow(halfWidth, 0.595f, originY3, path, originX - halfWidth * 0.65f);
        CurveHelper.curveTo(halfWidth, 0.53f, originY3, path, originX - halfWidth * 0.65f);
        CurveHelper.curveTo(halfWidth, 0.53f, originY3, path, originX - halfWidth * 0.55f);
        path.quadTo(originX - halfWidth * 0.505f, originY3 + halfWidth * 0.55f, originX - halfWidth * 0.55f, originY3 + halfWidth * 0.595f);
        path.close();
        PathOps.moveToBelow(halfWidth, 0.49f, originY3, path, originX - halfWidth * 0.65f);
        CurveHelper.curveTo(halfWidth, 0.44f, originY3, path, originX - halfWidth * 0.65f);
        CurveHelper.curveTo(halfWidth, 0.44f, originY3, path, originX - halfWidth * 0.55f);
        path.quadTo(originX - halfWidth * 0.525f, originY3 + halfWidth * 0.46f, originX - halfWidth * 0.55f, originY3 + halfWidth * 0.49f);
        path.close();
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // Path.reset clears the contours but keeps the fill type, so even-odd filling stays in
        // effect for every later shape in this method.
        path.reset();
        PathOps.moveToBelow(halfWidth, 0.475f, originY3, path, originX - halfWidth * 0.25f);
        spareI = PathOps.arcPointXAlt(innerBounds, 15.5f, 100.0f, originX);
        // Center of the ring-shaped detail, taken from innerBounds by the same helpers used for
        // petal pivots.
        spareN = PathHelper.arcPointYAlt(innerBounds, 25.75f, 100.0f, originY);
        spareP = halfWidth * 0.075f;
        // An inner arc of radius 0.075 * halfWidth sweeps 295 degrees counterclockwise, and the
        // outer arc below uses radius 0.135 * halfWidth. With halfWidth 100 this gives a band
        // about 6 pixels thick. Passing false for forceMoveTo joins each arc to the current point
        // with a line, so the band stays one closed contour.
        path.arcTo(spareI - spareP, spareN - spareP, spareI + spareP, spareN + spareP, 325.0f, -295.0f, false);
        CurveHelper.curveTo(halfWidth, 0.6f, originY3, path, originX - halfWidth * 0.195f);
        spareP = halfWidth * 0.135f;
        path.arcTo(spareI - spareP, spareN - spareP, spareI + spareP, spareN + spareP, 60.0f, 265.0f, false);
        path.close();
        canvas.drawPath(path, paint);
        // The path is not reset here or before the later shapes, so each drawPath call repaints
        // the earlier contours as well. With an opaque paint this only redraws the same pixels,
        // but any overlap between shapes would be cut out by the even-odd rule.
        PathOps.moveToBelow(halfWidth, 0.645f, originY3, path, originX - halfWidth * 0.11f);
        CurveHelper.curveTo(halfWidth, 0.39f, originY3, path, originX - halfWidth * 0.11f);
        CurveHelper.curveTo(halfWidth, 0.39f, originY3, path, originX - halfWidth * 0.045f);
        CurveHelper.curveTo(halfWidth, 0.55f, originY3, path, originX + halfWidth * 0.065f);
        CurveHelper.curveTo(halfWidth, 0.39f, originY3, path, originX + halfWidth * 0.065f);
        CurveHelper.curveTo(halfWidth, 0.39f, originY3, path, originX + halfWidth * 0.125f);
        CurveHelper.curveTo(halfWidth, 0.645f, originY3, path, originX + halfWidth * 0.125f);
        CurveHelper.curveTo(halfWidth, 0.645f, originY3, path, originX + halfWidth * 0.065f);
        CurveHelper.curveTo(halfWidth, 0.49f, originY3, path, originX - halfWidth * 0.05f);
        PathHelper.lineToBelowAndClose(halfWidth, 0.645f, originY3, path, originX - halfWidth * 0.05f);
        canvas.drawPath(path, paint);
        PathOps.moveToBelow(halfWidth, 0.645f, originY3, path, originX + halfWidth * 0.17f);
        CurveHelper.curveTo(halfWidth, 0.39f, originY3, path, originX + halfWidth * 0.17f);
        CurveHelper.curveTo(halfWidth, 0.39f, originY3, path, originX + halfWidth * 0.38f);
        CurveHelper.curveTo(halfWidth, 0.45f, originY3, path, originX + halfWidth * 0.38f);
        CurveHelper.curveTo(halfWidth, 0.45f, originY3, path, originX + halfWidth * 0.225f);
        CurveHelper.curveTo(halfWidth, 0.485f, originY3, path, originX + halfWidth * 0.225f);
        CurveHelper.curveTo(halfWidth, 0.485f, originY3, path, originX + halfWidth * 0.355f);
        CurveHelper.curveTo(halfWidth, 0.545f, originY3, path, originX + halfWidth * 0.355f);
        CurveHelper.curveTo(halfWidth, 0.545f, originY3, path, originX + halfWidth * 0.225f);
        CurveHelper.curveTo(halfWidth, 0.585f, originY3, path, originX + halfWidth * 0.225f);
        CurveHelper.curveTo(halfWidth, 0.585f, originY3, path, originX + halfWidth * 0.38f);
        PathHelper.lineToBelowAndClose(halfWidth, 0.645f, originY3, path, originX + halfWidth * 0.38f);
        canvas.drawPath(path, paint);
        PathOps.moveToBelow(halfWidth, 0.39f, originY3, path, originX + halfWidth * 0.395f);
        CurveHelper.curveTo(halfWidth, 0.645f, originY3, path, originX + halfWidth * 0.46f);
        CurveHelper.curveTo(halfWidth, 0.645f, originY3, path, originX + halfWidth * 0.52f);
        CurveHelper.curveTo(halfWidth, 0.5f, originY3, path, originX + halfWidth * 0.565f);
        CurveHelper.curveTo(halfWidth, 0.645f, originY3, path, originX + halfWidth * 0.605f);
        CurveHelper.curveTo(halfWidth, 0.645f, originY3, path, originX + halfWidth * 0.665f);
        CurveHelper.curveTo(halfWidth, 0.39f, originY3, path, originX + halfWidth * 0.74f);
        CurveHelper.curveTo(halfWidth, 0.39f, originY3, path, originX + halfWidth * 0.68f);
        CurveHelper.curveTo(halfWidth, 0.39f, originY3, path, originX + halfWidth * 0.68f);
        CurveHelper.curveTo(halfWidth, 0.55f, originY3, path, originX + halfWidth * 0.64f);
        CurveHelper.curveTo(halfWidth, 0.39f, originY3, path, originX + halfWidth * 0.6f);
        CurveHelper.curveTo(halfWidth, 0.39f, originY3, path, originX + halfWidth * 0.53f);
        CurveHelper.curveTo(halfWidth, 0.55f, originY3, path, originX + halfWidth * 0.49f);
        PathHelper.lineToBelowAndClose(halfWidth, 0.39f, originY3, path, originX + halfWidth * 0.45f);
        canvas.drawPath(path, paint);
        // The last shape is built entirely from curve segments and the closing line. Its drawPath
        // also repaints every contour still held in the path.
        PathOps.moveToBelow(halfWidth, 0.415f, originY3, path, originX + halfWidth * 0.96f);
        CurveHelper.curveTo(halfWidth, 0.46f, originY3, path, originX + halfWidth * 0.935f);
        path.quadTo(originX + halfWidth * 0.875f, originY3 + halfWidth * 0.43f, originX + halfWidth * 0.825f, originY3 + halfWidth * 0.445f);
        path.quadTo(originX + halfWidth * 0.795f, originY3 + halfWidth * 0.46f, originX + halfWidth * 0.825f, originY3 + halfWidth * 0.485f);
        path.quadTo(originX + halfWidth * 0.875f, originY3 + halfWidth * 0.49f, originX + halfWidth * 0.915f, originY3 + halfWidth * 0.495f);
        path.quadTo(originX + halfWidth * 0.985f, originY3 + halfWidth * 0.525f, originX + halfWidth * 0.96f, originY3 + halfWidth * 0.605f);
        path.quadTo(originX + halfWidth * 0.925f, originY3 + halfWidth * 0.66f, originX + halfWidth * 0.825f, originY3 + halfWidth * 0.65f);
        path.quadTo(originX + halfWidth * 0.75f, originY3 + halfWidth * 0.63f, originX + halfWidth * 0.735f, originY3 + halfWidth * 0.61f);
        CurveHelper.curveTo(halfWidth, 0.56f, originY3, path, originX + halfWidth * 0.765f);
        path.quadTo(originX + halfWidth * 0.805f, originY3 + halfWidth * 0.6f, originX + halfWidth * 0.885f, originY3 + halfWidth * 0.585f);
        path.quadTo(originX + halfWidth * 0.925f, originY3 + halfWidth * 0.57f, originX + halfWidth * 0.885f, originY3 + halfWidth * 0.55f);
        path.quadTo(originX + halfWidth * 0.725f, originY3 + halfWidth * 0.545f, originX + halfWidth * 0.745f, originY3 + halfWidth * 0.45f);
        path.quadTo(originX + halfWidth * 0.805f, originY3 + halfWidth * 0.335f, originX + halfWidth * 0.96f, originY3 + halfWidth * 0.415f);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Passes the context and icon configuration to IconDrawView. No geometry is computed here
     * because every draw method derives it from innerBounds each time it runs.
     */
    public FlowerIcon2(Context context, IconConfig config) {
        super(context, config);
    }
}
