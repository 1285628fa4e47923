/*
 * Draws a square glyph icon from three path builders that share the fields originX, centerY,
 * halfWidth, path and paint. buildBasePath makes the backing shape, drawLowerStroke appends the
 * glyph's outer and inner contours, and drawUpperFill draws two small marks near the upper right.
 * Every drawing entry point first sets the center and scale from innerBounds and innerWidth,
 * because each coordinate is an offset from that center times halfWidth. drawLowerStroke appends
 * to the path without resetting it, while drawUpperFill starts from an empty path, so whatever was
 * built before it must already be drawn.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PaintOps;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class ComplexGlyphIcon extends IconDrawView {

    public ComplexGlyphIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(0, 225);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // super.onDraw runs first, so anything the base view paints lies beneath what drawIcon
        // draws.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        initGradient(innerBounds.left,
            innerBounds.centerY(),
            PathOps.scaledOffset(innerBounds, 80, 100, innerBounds.left),
            innerBounds.centerY(),
            0.25f,
            1);
        // Center and scale must be set before any path builder runs, since every builder reads
        // these fields; they are set again here because drawOutline leaves halfWidth at a smaller
        // factor.
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        // With innerWidth 200, halfWidth is 100, so a factor such as 0.99 in the builders places a
        // point 99 pixels from the center.
        halfWidth = 0.5f * innerWidth;

        paint.setColor(Color.parseColor("#" + colorHexAlt));
        // The backing shape is filled in solid colorHexAlt before the shader is set, so it carries
        // no gradient.
        buildBasePath();
        canvas.drawPath(path, paint);

        // drawUpperFill resets the path, so the backing shape has to be drawn before this call;
        // the corner marks get the same solid color.
        drawUpperFill(canvas);

        // Even-odd filling turns the inner contour that drawLowerStroke adds into a hole in the
        // outer one. Setting the fill type before path.reset works because reset clears the
        // contours but keeps the fill type.
        path.setFillType(Path.FillType.EVEN_ODD);
        paint.setShader(gradient);
        // Emptying the path keeps the backing shape out of the gradient fill, so only the glyph's
        // two contours take the shader.
        path.reset();
        drawLowerStroke(canvas);

        // Clearing the paint drops the gradient shader so later layers start plain; reset also
        // clears anti-aliasing, so it is switched back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        // A factor of 0.485 instead of 0.5 pulls every point 3% toward the center: with innerWidth
        // 200, halfWidth is 97 rather than 100.
        halfWidth = 0.485f * innerWidth;

        buildBasePath();
        StringBuilder builder = CurveHelper.drawAndBeginColor(canvas, path, paint, "#");
        PaintOps.applyColorForPath(builder, colorHexExtra, paint, path);

        // Traces the same outer contour as drawLowerStroke, then passes the path to
        // PathHelper.drawAndSetColor with colorHexAlt before the inner contour is added.
        PathOps.moveToAbove(halfWidth, 0.475f, centerY, path, originX - halfWidth * 0.515f);
        CurveHelper.lineToBelow(halfWidth, 0.525f, centerY, path, originX - halfWidth * 0.515f);
        path.quadTo(originX - halfWidth * 0.495f, centerY + halfWidth * 0.605f,
            originX - halfWidth * 0.425f, centerY + halfWidth * 0.55f);
        CurveHelper.lineToBelow(halfWidth, 0.25f, centerY, path, originX - halfWidth * 0.18f);
        path.quadTo(originX - halfWidth * 0.13f, centerY + halfWidth * 0.205f,
            originX - halfWidth * 0.08f, centerY + halfWidth * 0.25f);
        CurveHelper.lineToBelow(halfWidth, 0.585f, centerY, path, originX + halfWidth * 0.2f);
        CurveHelper.lineToBelow(halfWidth, 0.585f, centerY, path, originX + halfWidth * 0.525f);
        path.quadTo(originX + halfWidth * 0.565f, centerY + halfWidth * 0.575f,
            originX + halfWidth * 0.56f, centerY + halfWidth * 0.535f);
        CurveHelper.lineToBelow(halfWidth, 0.235f, centerY, path, originX + halfWidth * 0.305f);
        path.quadTo(originX + halfWidth * 0.58f, centerY + halfWidth * 0.125f,
            originX + halfWidth * 0.56f, centerY - halfWidth * 0.205f);
        path.quadTo(originX + halfWidth * 0.48f, centerY - halfWidth * 0.525f,
            originX + halfWidth * 0.15f, centerY - halfWidth * 0.565f);
        CurveHelper.lineToAbove(halfWidth, 0.565f, centerY, path, originX - halfWidth * 0.415f);
        path.quadTo(originX - halfWidth * 0.5f, centerY - halfWidth * 0.565f,
            originX - halfWidth * 0.515f, centerY - halfWidth * 0.475f);
        PathHelper.drawAndSetColor(canvas, path, paint, "#", colorHexAlt);

        // Same inner contour as in drawLowerStroke, built here as its own step after the outer
        // one.
        PathOps.moveToAbove(halfWidth, 0.325f, centerY, path, originX - halfWidth * 0.175f);
        CurveHelper.lineToBelow(halfWidth, 0.02f, centerY, path, originX - halfWidth * 0.175f);
        path.quadTo(originX - halfWidth * 0.145f, centerY + halfWidth * 0.125f,
            originX - halfWidth * 0.03f, centerY + halfWidth * 0.06f);
        CurveHelper.lineToAbove(halfWidth, 0.1f, centerY, path, originX + halfWidth * 0.2f);
        path.quadTo(originX + halfWidth * 0.275f, centerY - halfWidth * 0.15f,
            originX + halfWidth * 0.2f, centerY - halfWidth * 0.2f);
        CurveHelper.lineToAbove(halfWidth, 0.37f, centerY, path, originX - halfWidth * 0.05f);
        path.quadTo(originX - halfWidth * 0.15f, centerY - halfWidth * 0.41f,
            originX - halfWidth * 0.175f, centerY - halfWidth * 0.325f);
        canvas.drawPath(path, paint);

        // The corner marks are filled in colorHexExtra; drawUpperFill resets the path, which
        // discards nothing here because the inner contour was drawn just above.
        PathHelper.setStyleAndColor(paint, Paint.Style.FILL, "#", colorHexExtra);
        drawUpperFill(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        halfWidth = 0.5f * innerWidth;
        paint.setStrokeWidth(innerWidth / 250.0f);

        paint.setStyle(Paint.Style.FILL);
        buildBasePath();
        // buildBasePath resets the path and drawLowerStroke appends to it, so the path holds the
        // backing shape plus both glyph contours. Under even-odd, the area between the glyph's
        // outer and inner contours, where it lies inside the backing shape, has an even crossing
        // count and stays empty, while the inner contour's area is filled again.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawLowerStroke(canvas);
        // Drawn last with a fresh path, so the corner marks are filled solid on top of the
        // combined shape.
        drawUpperFill(canvas);
    }

    /**
     * Build base path that illustrates general shape of icon
     */
    public final void buildBasePath() {
        // Starts from an empty path, so anything built before is discarded; a caller that combines
        // shapes must call this first.
        path.reset();
        // Each x argument is originX ± 0.99·halfWidth, which keeps the shape just inside
        // innerBounds horizontally: with halfWidth 100, x runs from originX - 99 to originX + 99.
        PathOps.moveToAbove(halfWidth, 0.99f, centerY, path, originX - halfWidth * 0.99f);
        CurveHelper.lineToBelow(halfWidth, 0.99f, centerY, path, originX - halfWidth * 0.99f);
        CurveHelper.lineToBelow(halfWidth, 0.99f, centerY, path, originX + halfWidth * 0.99f);
        // The last two points replace the corner at x originX + 0.99·halfWidth: one point stays at
        // that x, the other moves in to originX + 0.235·halfWidth, so that corner is cut off on a
        // diagonal.
        CurveHelper.lineToAbove(halfWidth, 0.235f, centerY, path, originX + halfWidth * 0.99f);
        PathHelper.finishAbove(halfWidth, 0.99f, centerY, path, originX + halfWidth * 0.235f);
    }

    /**
     * Appends the glyph outline and its inner stroke to the path and draws it.
     */
    public final void drawLowerStroke(Canvas canvas) {
        // Appends to the current path without resetting it, so the caller decides whether the
        // glyph joins the backing shape (drawForeground) or stands alone (drawLayerOne).
        PathOps.moveToAbove(halfWidth, 0.475f, centerY, path, originX - halfWidth * 0.515f);
        CurveHelper.lineToBelow(halfWidth, 0.525f, centerY, path, originX - halfWidth * 0.515f);
        path.quadTo(originX - halfWidth * 0.495f, centerY + halfWidth * 0.605f,
            originX - halfWidth * 0.425f, centerY + halfWidth * 0.55f);
        CurveHelper.lineToBelow(halfWidth, 0.25f, centerY, path, originX - halfWidth * 0.18f);
        path.quadTo(originX - halfWidth * 0.13f, centerY + halfWidth * 0.205f,
            originX - halfWidth * 0.08f, centerY + halfWidth * 0.25f);
        CurveHelper.lineToBelow(halfWidth, 0.585f, centerY, path, originX + halfWidth * 0.2f);
        CurveHelper.lineToBelow(halfWidth, 0.585f, centerY, path, originX + halfWidth * 0.525f);
        path.quadTo(originX + halfWidth * 0.565f, centerY + halfWidth * 0.575f,
            originX + halfWidth * 0.56f, centerY + halfWidth * 0.535f);
        CurveHelper.lineToBelow(halfWidth, 0.235f, centerY, path, originX + halfWidth * 0.305f);
        path.quadTo(originX + halfWidth * 0.58f, centerY + halfWidth * 0.125f,
            originX + halfWidth * 0.56f, centerY - halfWidth * 0.205f);
        path.quadTo(originX + halfWidth * 0.48f, centerY - halfWidth * 0.525f,
            originX + halfWidth * 0.15f, centerY - halfWidth * 0.565f);
        CurveHelper.lineToAbove(halfWidth, 0.565f, centerY, path, originX - halfWidth * 0.415f);
        // This quad ends at x originX - 0.515·halfWidth, the x where the contour began, closing
        // the outer loop without a call to close().
        path.quadTo(originX - halfWidth * 0.5f, centerY - halfWidth * 0.565f,
            originX - halfWidth * 0.515f, centerY - halfWidth * 0.475f);
        // A second moveTo starts a separate contour inside the first, the one that even-odd
        // filling turns into a hole.
        PathOps.moveToAbove(halfWidth, 0.325f, centerY, path, originX - halfWidth * 0.175f);
        CurveHelper.lineToBelow(halfWidth, 0.02f, centerY, path, originX - halfWidth * 0.175f);
        path.quadTo(originX - halfWidth * 0.145f, centerY + halfWidth * 0.125f,
            originX - halfWidth * 0.03f, centerY + halfWidth * 0.06f);
        CurveHelper.lineToAbove(halfWidth, 0.1f, centerY, path, originX + halfWidth * 0.2f);
        path.quadTo(originX + halfWidth * 0.275f, centerY - halfWidth * 0.15f,
            originX + halfWidth * 0.2f, centerY - halfWidth * 0.2f);
        CurveHelper.lineToAbove(halfWidth, 0.37f, centerY, path, originX - halfWidth * 0.05f);
        path.quadTo(originX - halfWidth * 0.15f, centerY - halfWidth * 0.41f,
            originX - halfWidth * 0.175f, centerY - halfWidth * 0.325f);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws the two small shapes in the upper right corner.
     */
    public final void drawUpperFill(Canvas canvas) {
        // The reset discards whatever the caller built, so that path must be drawn before this
        // call.
        path.reset();
        PathOps.moveToAbove(halfWidth, 0.85f, centerY, path, originX + halfWidth * 0.675f);
        CurveHelper.lineToAbove(halfWidth, 0.75f, centerY, path, originX + halfWidth * 0.575f);
        path.quadTo(originX + halfWidth * 0.575f, centerY - halfWidth * 0.715f,
            originX + halfWidth * 0.61f, centerY - halfWidth * 0.725f);
        CurveHelper.lineToAbove(halfWidth, 0.8175f, centerY, path, originX + halfWidth * 0.7025f);
        CurveHelper.lineToAbove(halfWidth, 0.785f, centerY, path, originX + halfWidth * 0.735f);
        path.quadTo(originX + halfWidth * 0.77f, centerY - halfWidth * 0.775f,
            originX + halfWidth * 0.77f, centerY - halfWidth * 0.815f);
        CurveHelper.lineToAbove(halfWidth, 0.91f, centerY, path, originX + halfWidth * 0.675f);
        path.quadTo(originX + halfWidth * 0.625f, centerY - halfWidth * 0.925f,
            originX + halfWidth * 0.645f, centerY - halfWidth * 0.875f);
        path.close();
        canvas.drawPath(path, paint);

        // The second mark is a separate shape drawn with the same paint; its x offsets run from
        // 0.695 to 0.925 of halfWidth to the right of center.
        path.reset();
        PathOps.moveToAbove(halfWidth, 0.75f, centerY, path, originX + halfWidth * 0.815f);
        CurveHelper.lineToAbove(halfWidth, 0.64f, centerY, path, originX + halfWidth * 0.77f);
        CurveHelper.lineToAbove(halfWidth, 0.685f, centerY, path, originX + halfWidth * 0.885f);
        path.quadTo(originX + halfWidth * 0.925f, centerY - halfWidth * 0.685f,
            originX + halfWidth * 0.905f, centerY - halfWidth * 0.64f);
        CurveHelper.lineToAbove(halfWidth, 0.585f, centerY, path, originX + halfWidth * 0.75f);
        path.quadTo(originX + halfWidth * 0.695f, centerY - halfWidth * 0.565f,
            originX + halfWidth * 0.715f, centerY - halfWidth * 0.625f);
        CurveHelper.lineToAbove(halfWidth, 0.77f, centerY, path, originX + halfWidth * 0.775f);
        path.quadTo(originX + halfWidth * 0.815f, centerY - halfWidth * 0.805f,
            originX + halfWidth * 0.815f, centerY - halfWidth * 0.75f);
        canvas.drawPath(path, paint);
    }

}
