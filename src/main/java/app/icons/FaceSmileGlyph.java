/*
 * Draws an icon in three passes that share one Path and one Paint inherited from IconDrawView: a
 * gradient-filled layer, a line-art outline, and one even-odd foreground silhouette.
 * buildLoopOutlinePath resets the path, builds a rounded square, hands it to
 * PathHelper.drawAndGetOffset, and then appends a curved band placed by that call's result.
 * buildBezierDotsPath appends three more closed outlines to whatever the path already holds. Both
 * builders overwrite pivotX, pivotY and, in one case, the inherited halfWidth, so the order of
 * calls decides which values later code sees.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class FaceSmileGlyph extends IconDrawView {
    /**
     * Written while drawing, not read from config: drawOutline sets the arc fields, and both path
     * builders set pivotX and pivotY, so each value lasts only until the next of those calls.
     */
    public float arcCenterX, arcCenterY, arcRadius, pivotX, pivotY;
    /**
     * Scratch rectangle for the band's two arcs; it is set again before each use.
     */
    public final RectF arcBounds = new RectF();

    public FaceSmileGlyph(Context ctx, IconConfig cfg) {
        super(ctx, cfg);
    }

    /**
     * The gradient runs horizontally at the centre's height, from half an innerWidth left of
     * centre to 0.225·innerWidth right of it (72.5 units for innerWidth 100). The base shape is
     * filled in colorHexAlt, then the path is reset so only the three extra outlines get the
     * shader.
     */
    @Override
    public final void drawLayerOne(Canvas canvas) {
        Paint p = paint;
        Path localPath = this.path;
        RectF b = innerBounds;

        float gx0 = b.centerX() - innerWidth * 0.5f;
        float cy = b.centerY();
        float gx1 = b.centerX() + innerWidth * 0.225f;
        initGradient(gx0, cy, gx1, b.centerY(), 0.5f, 1.0f);

        p.setColor(Color.parseColor("#" + colorHexAlt));
        buildLoopOutlinePath(canvas);

        p.setStyle(Paint.Style.FILL);
        // Even-odd turns the band, which lies inside the rounded square, into a hole instead of
        // merging with it.
        localPath.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(localPath, p);

        p.setShader(gradient);
        localPath.reset();
        buildBezierDotsPath();
        canvas.drawPath(localPath, p);

        // Reset clears the shader and style before the next pass, so anti-aliasing has to be set
        // again.
        p.reset();
        p.setAntiAlias(true);
    }

    /**
     * originX, centerY and halfWidth are set before any path is built because every helper call
     * below reads them.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        Paint p = paint;
        Path localPath = this.path;

        String hexAlt = colorHexAlt;
        DrawHelpers.setPaintColor(new StringBuilder("#"), hexAlt, p);

        RectF b = innerBounds;
        originX = b.centerX();
        centerY = b.centerY();
        halfWidth = innerWidth * 0.5f;

        // rounded frame
        localPath.reset();
        // Four straight sides at ±0.995·halfWidth joined by quadratic corners whose control points
        // sit on the corner; with halfWidth 50 the lower-left curve runs from 42.5 below centre at
        // x = originX − 49.75 to x = originX − 40.
        PathOps.moveToAbove(halfWidth, 0.85f, centerY, localPath,
                originX - halfWidth * 0.995f);
        CurveHelper.lineToBelow(halfWidth, 0.85f, centerY, localPath,
                originX - halfWidth * 0.995f);
        localPath.quadTo(
                originX - halfWidth * 0.995f, centerY + halfWidth * 0.995f,
                originX - halfWidth * 0.8f, centerY + halfWidth * 0.995f);
        CurveHelper.lineToBelow(halfWidth, 0.995f, centerY, localPath,
                originX + halfWidth * 0.8f);
        localPath.quadTo(
                originX + halfWidth * 0.995f, centerY + halfWidth * 0.995f,
                originX + halfWidth * 0.995f, centerY + halfWidth * 0.85f);
        CurveHelper.lineToAbove(halfWidth, 0.85f, centerY, localPath,
                originX + halfWidth * 0.995f);
        localPath.quadTo(
                originX + halfWidth * 0.995f, centerY - halfWidth * 0.995f,
                originX + halfWidth * 0.85f, centerY - halfWidth * 0.995f);
        CurveHelper.lineToAbove(halfWidth, 0.995f, centerY, localPath,
                originX - halfWidth * 0.85f);
        localPath.quadTo(
                originX - halfWidth * 0.995f, centerY - halfWidth * 0.995f,
                originX - halfWidth * 0.995f, centerY - halfWidth * 0.85f);

        PathRenderer.applyColorAndReset(PathRenderer.finishAndStartColor(localPath, canvas, localPath, p, "#"),
                colorHexExtra, p, localPath);

        // An open five-point polyline spanning x offsets −0.385 to +0.3625 of halfWidth; it is
        // never closed, so its ends stay open.
        PathOps.moveToAbove(halfWidth, 0.0275f, centerY, localPath,
                originX + halfWidth * 0.09f);
        CurveHelper.lineToAbove(halfWidth, 0.0275f, centerY, localPath,
                originX - halfWidth * 0.385f);
        CurveHelper.lineToBelow(halfWidth, 0.725f, centerY, localPath,
                originX - halfWidth * 0.385f);
        CurveHelper.lineToBelow(halfWidth, 0.725f, centerY, localPath,
                originX + halfWidth * 0.3625f);
        CurveHelper.lineToBelow(halfWidth, 0.24f, centerY, localPath,
                originX + halfWidth * 0.3625f);
        canvas.drawPath(localPath, p);

        // Reset so the previous polyline is not stroked again; the second moveTo starts a separate
        // segment in the same path.
        localPath.reset();
        PathOps.moveToBelow(halfWidth, 0.14f, centerY, localPath,
                originX + halfWidth * 0.3625f);
        CurveHelper.lineToAbove(halfWidth, 0.19f, centerY, localPath,
                originX + halfWidth * 0.3625f);
        PathOps.moveToAbove(halfWidth, 0.0275f, centerY, localPath,
                originX + halfWidth * 0.2f);
        CurveHelper.lineToAbove(halfWidth, 0.0275f, centerY, localPath,
                originX + halfWidth * 0.525f);
        canvas.drawPath(localPath, p);

        localPath.reset();
        // The last step runs back along fraction 0.515 from −0.15 to +0.1265, passing over the
        // previous segment's end.
        PathOps.moveToBelow(halfWidth, 0.175f, centerY, localPath,
                originX - halfWidth * 0.135f);
        CurveHelper.lineToBelow(halfWidth, 0.175f, centerY, localPath,
                originX);
        CurveHelper.lineToBelow(halfWidth, 0.515f, centerY, localPath,
                originX);
        CurveHelper.lineToBelow(halfWidth, 0.515f, centerY, localPath,
                originX - halfWidth * 0.15f);
        CurveHelper.lineToBelow(halfWidth, 0.515f, centerY, localPath,
                originX + halfWidth * 0.1265f);
        canvas.drawPath(localPath, p);

        // lower half-circle arc
        arcCenterX = PathOps.proportionalX(b, 0.9f, 100.0f, originX);
        arcCenterY = PathHelper.proportionalY(b, 40.0f, 100.0f, centerY);
        // With innerWidth 100, halfWidth is 50 and arcRadius is 14, so the arc's bounding square
        // is 28 wide.
        arcRadius = halfWidth * 0.28f;

        // In Android's clockwise, y-down angles, 0 to 180 covers the lower half of the circle;
        // useCenter false keeps it an open curve.
        canvas.drawArc(
                arcCenterX - arcRadius, arcCenterY - arcRadius,
                arcCenterX + arcRadius, arcCenterY + arcRadius,
                0.0f, 180.0f, false, p);
    }

    /**
     * The three outlines are appended without a reset and the whole path is filled once, so every
     * overlap becomes a hole. buildLoopOutlinePath leaves the paint in STROKE, which is why FILL
     * is set here.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        buildLoopOutlinePath(canvas);
        buildBezierDotsPath();
        Paint p = paint;
        p.setStyle(Paint.Style.FILL);
        Path localPath = this.path;
        localPath.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(localPath, p);
    }

    /**
     * drawIcon is inherited; this class never calls its three drawing overrides itself.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Passes fixed indices to the inherited setColorIndices; the canvas is unused.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(19, 270);
    }

    /**
     * Sides sit at ±0.496·innerWidth and corners curve in to 0.395, with control points at 0.48
     * (49.6, 39.5 and 48 for innerWidth 100). Stroke width 0 is a hairline, one pixel wide
     * whatever the canvas scale.
     */
    public final void buildLoopOutlinePath(Canvas canvas) {
        Paint p = paint;
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(0.0f);

        Path localPath = this.path;
        RectF b = innerBounds;

        pivotX = b.centerX();
        pivotY = b.centerY();

        localPath.reset();

        PathOps.moveToAbove(innerWidth, 0.496f, pivotY, localPath,
                pivotX + innerWidth * 0.395f);
        localPath.quadTo(
                pivotX + innerWidth * 0.48f, pivotY - innerWidth * 0.48f,
                pivotX + innerWidth * 0.496f, pivotY - innerWidth * 0.395f);
        CurveHelper.lineToBelow(innerWidth, 0.395f, pivotY, localPath,
                pivotX + innerWidth * 0.496f);
        localPath.quadTo(
                pivotX + innerWidth * 0.48f, pivotY + innerWidth * 0.48f,
                pivotX + innerWidth * 0.395f, pivotY + innerWidth * 0.496f);
        CurveHelper.lineToBelow(innerWidth, 0.496f, pivotY, localPath,
                pivotX - innerWidth * 0.395f);
        localPath.quadTo(
                pivotX - innerWidth * 0.48f, pivotY + innerWidth * 0.48f,
                pivotX - innerWidth * 0.496f, pivotY + innerWidth * 0.395f);
        CurveHelper.lineToAbove(innerWidth, 0.395f, pivotY, localPath,
                pivotX - innerWidth * 0.496f);
        localPath.quadTo(
                pivotX - innerWidth * 0.48f, pivotY - innerWidth * 0.48f,
                pivotX - innerWidth * 0.395f, pivotY - innerWidth * 0.496f);

        // The band's x comes from this call's result rather than the centre, and the rounded
        // square stays in the path underneath it.
        float inset = PathHelper.drawAndGetOffset(localPath, canvas, localPath, p, b);

        pivotX = inset + innerWidth * 0.01f;
        pivotY = b.centerY() - innerWidth * 0.4f;
        // The 1.03/0.97 factors shift each arc's centre left by 0.03·halfWidth (about 0.46 for
        // innerWidth 100).
        halfWidth = innerWidth * 0.153f;

        arcBounds.set(
                pivotX - halfWidth * 1.03f, pivotY - halfWidth,
                pivotX + halfWidth * 0.97f, pivotY + halfWidth);
        // A negative sweep from 175 passes 90, the bottom of the circle, on its way to 5, so this
        // arc is the band's lower outer edge.
        localPath.addArc(arcBounds, 175.0f, -170.0f);

        halfWidth = innerWidth * 0.13f;
        arcBounds.set(
                pivotX - halfWidth * 1.03f, pivotY - halfWidth,
                pivotX + halfWidth * 0.97f, pivotY + halfWidth);
        // arcTo without forceMoveTo joins the outer arc's end with a straight line, then sweeps
        // back under the smaller radius. close returns to 175 degrees, which leaves a band
        // 0.023·innerWidth thick at its lowest point (2.3 for innerWidth 100).
        localPath.arcTo(arcBounds, 5.0f, 170.0f);

        localPath.close();
    }

    // Appends three closed outlines to the current path; the caller draws it.
    public final void buildBezierDotsPath() {
        Path localPath = this.path;
        RectF b = innerBounds;

        // The pivot lies 0.005·innerWidth left of the inner centre and 0.166·innerWidth below it,
        // and every point below is offset from it.
        pivotX = b.centerX() - innerWidth * 0.005f;
        float cy = b.centerY();
        pivotY = cy + innerWidth * 0.166f;

        // Outline one walks a square at fraction 0.193 and then back around one at 0.165 as a
        // single contour. This gives a band 0.028·innerWidth wide with a gap where the walk turns,
        // between x offsets 0.05 and 0.193.
        PathOps.moveToAbove(innerWidth, 0.193f, pivotY, localPath,
                pivotX + innerWidth * 0.05f);
        CurveHelper.lineToAbove(innerWidth, 0.193f, pivotY, localPath,
                pivotX - innerWidth * 0.193f);
        CurveHelper.lineToBelow(innerWidth, 0.193f, pivotY, localPath,
                pivotX - innerWidth * 0.193f);
        CurveHelper.lineToBelow(innerWidth, 0.193f, pivotY, localPath,
                pivotX + innerWidth * 0.193f);
        CurveHelper.lineToAbove(innerWidth, 0.05f, pivotY, localPath,
                pivotX + innerWidth * 0.193f);
        CurveHelper.lineToAbove(innerWidth, 0.05f, pivotY, localPath,
                pivotX + innerWidth * 0.165f);
        CurveHelper.lineToBelow(innerWidth, 0.165f, pivotY, localPath,
                pivotX + innerWidth * 0.165f);
        CurveHelper.lineToBelow(innerWidth, 0.165f, pivotY, localPath,
                pivotX - innerWidth * 0.165f);
        CurveHelper.lineToAbove(innerWidth, 0.165f, pivotY, localPath,
                pivotX - innerWidth * 0.165f);
        PathHelper.lineToAboveAndClose(innerWidth, 0.165f, pivotY, localPath,
                pivotX + innerWidth * 0.05f);

        // Outline two is a plus shape with arms 0.028·innerWidth wide, spanning fractions 0.1 to
        // 0.258, placed in the corner gap of outline one.
        PathOps.moveToAbove(innerWidth, 0.193f, pivotY, localPath,
                pivotX + innerWidth * 0.1f);
        CurveHelper.lineToAbove(innerWidth, 0.193f, pivotY, localPath,
                pivotX + innerWidth * 0.165f);
        CurveHelper.lineToAbove(innerWidth, 0.258f, pivotY, localPath,
                pivotX + innerWidth * 0.165f);
        CurveHelper.lineToAbove(innerWidth, 0.258f, pivotY, localPath,
                pivotX + innerWidth * 0.193f);
        CurveHelper.lineToAbove(innerWidth, 0.193f, pivotY, localPath,
                pivotX + innerWidth * 0.193f);
        CurveHelper.lineToAbove(innerWidth, 0.193f, pivotY, localPath,
                pivotX + innerWidth * 0.258f);
        CurveHelper.lineToAbove(innerWidth, 0.165f, pivotY, localPath,
                pivotX + innerWidth * 0.258f);
        CurveHelper.lineToAbove(innerWidth, 0.165f, pivotY, localPath,
                pivotX + innerWidth * 0.193f);
        CurveHelper.lineToAbove(innerWidth, 0.1f, pivotY, localPath,
                pivotX + innerWidth * 0.193f);
        CurveHelper.lineToAbove(innerWidth, 0.1f, pivotY, localPath,
                pivotX + innerWidth * 0.165f);
        CurveHelper.lineToAbove(innerWidth, 0.165f, pivotY, localPath,
                pivotX + innerWidth * 0.165f);
        PathHelper.lineToAboveAndClose(innerWidth, 0.165f, pivotY, localPath,
                pivotX + innerWidth * 0.1f);

        // Outline three is a stem ±0.013 wide between two bars 0.026 tall: the bar at fraction
        // 0.094 below spans ±0.063, and the bar on the other side runs only from −0.063 to the
        // stem.
        PathOps.moveToAbove(innerWidth, 0.068f, pivotY, localPath,
                pivotX - innerWidth * 0.013f);
        CurveHelper.lineToBelow(innerWidth, 0.068f, pivotY, localPath,
                pivotX - innerWidth * 0.013f);
        CurveHelper.lineToBelow(innerWidth, 0.068f, pivotY, localPath,
                pivotX - innerWidth * 0.063f);
        CurveHelper.lineToBelow(innerWidth, 0.094f, pivotY, localPath,
                pivotX - innerWidth * 0.063f);
        CurveHelper.lineToBelow(innerWidth, 0.094f, pivotY, localPath,
                pivotX + innerWidth * 0.063f);
        CurveHelper.lineToBelow(innerWidth, 0.068f, pivotY, localPath,
                pivotX + innerWidth * 0.063f);
        CurveHelper.lineToBelow(innerWidth, 0.068f, pivotY, localPath,
                pivotX + innerWidth * 0.013f);
        CurveHelper.lineToAbove(innerWidth, 0.094f, pivotY, localPath,
                pivotX + innerWidth * 0.013f);
        CurveHelper.lineToAbove(innerWidth, 0.094f, pivotY, localPath,
                pivotX - innerWidth * 0.063f);
        PathHelper.lineToAboveAndClose(innerWidth, 0.068f, pivotY, localPath,
                pivotX - innerWidth * 0.063f);
    }
}
