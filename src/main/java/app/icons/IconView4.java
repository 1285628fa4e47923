/*
 * Draws a fixed picture icon by filling and stroking shapes on a canvas. Every coordinate is
 * innerBounds' left, right, top, bottom or centre plus a fraction of innerWidth, so the picture
 * scales with the view. The layer methods share the inherited path and paint fields: each one
 * resets the path before building a shape, but paint colour, shader and style carry over from one
 * call to the next. drawLayerOne fills a rounded background and two gradient shapes, drawOutline
 * draws line work and a circle, and drawForeground draws one closed shape and a circle.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class IconView4 extends IconDrawView {
    public IconView4(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument is ignored; the method only passes this fixed pair of indices to
        // setColorIndices.
        setColorIndices(31, 45);
    }

    @Override
    public final void onDraw(android.graphics.Canvas canvas) {
        super.onDraw(canvas);
        // The superclass draw runs first, so anything it paints sits under what drawIcon adds.
        drawIcon(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // Both gradient boxes are placed around the centre of innerBounds; with innerWidth 100 and
        // bounds 0..100 this one runs from (0, 30) to (51, 60).
        initGradient(
                innerBounds.centerX() - innerWidth * 0.5f,
                innerBounds.centerY() - innerWidth * 0.2f,
                innerBounds.centerX() + innerWidth * 0.01f,
                innerBounds.centerY() + innerWidth * 0.1f,
                0f,
                1f
        );

        // Same example bounds give a box from (35, 42) to (85, 51) for the second gradient, used
        // only by the third shape below.
        initAltGradient(
                innerBounds.centerX() - innerWidth * 0.15f,
                innerBounds.centerY() - innerWidth * 0.08f,
                innerBounds.centerX() + innerWidth * 0.35f,
                innerBounds.centerY() + innerWidth * 0.01f,
                0f,
                1f
        );

        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        // FILL is set once here and holds for every shape and the circle drawn later in this
        // method.
        paint.setStyle(Paint.Style.FILL);
        // The path is an alias of the shared field, so the reset throws away whatever an earlier
        // layer left in it.
        Path piece = path;
        piece.reset();
        // Background with rounded corners
        PathOps.moveToFromTop(innerWidth, 0.01f, innerBounds.top, piece, innerBounds.left + innerWidth * 0.19f);
        CurveHelper.lineToFromTop(innerWidth, 0.01f, innerBounds.top, piece, innerBounds.right - innerWidth * 0.19f);
        piece.quadTo(innerBounds.right - innerWidth * 0.02f, innerBounds.top + innerWidth * 0.02f, innerBounds.right - innerWidth * 0.01f, innerBounds.top + innerWidth * 0.19f);
        CurveHelper.lineToFromBottom(innerWidth, 0.19f, innerBounds.bottom, piece, innerBounds.right - innerWidth * 0.01f);
        piece.quadTo(innerBounds.right - innerWidth * 0.02f, innerBounds.bottom - innerWidth * 0.02f, innerBounds.right - innerWidth * 0.19f, innerBounds.bottom - innerWidth * 0.01f);
        CurveHelper.lineToFromBottom(innerWidth, 0.01f, innerBounds.bottom, piece, innerBounds.left + innerWidth * 0.19f);
        piece.quadTo(innerBounds.left + innerWidth * 0.02f, innerBounds.bottom - innerWidth * 0.02f, innerBounds.left + innerWidth * 0.01f, innerBounds.bottom - innerWidth * 0.19f);
        CurveHelper.lineToFromTop(innerWidth, 0.19f, innerBounds.top, piece, innerBounds.left + innerWidth * 0.01f);
        piece.quadTo(innerBounds.left + innerWidth * 0.02f, innerBounds.top + innerWidth * 0.02f, innerBounds.left + innerWidth * 0.19f, innerBounds.top + innerWidth * 0.01f);
        // The background is drawn before setShader, so it takes the plain colour; moving setShader
        // above this line would paint it with the gradient as well.
        canvas.drawPath(piece, paint);
        paint.setShader(gradient);
        // Without this reset the next shape would be added to the background outline and both
        // would be filled together.
        piece.reset();
        PathOps.moveToFromTop(innerWidth, 0.64f, innerBounds.top, piece, innerBounds.left + innerWidth * 0.01f);
        CurveHelper.lineToFromTop(innerWidth, 0.5f, innerBounds.top, piece, innerBounds.left + innerWidth * 0.18f);
        piece.quadTo(innerBounds.left + innerWidth * 0.25f, innerBounds.top + innerWidth * 0.44f, innerBounds.left + innerWidth * 0.33f, innerBounds.top + innerWidth * 0.5f);
        CurveHelper.lineToFromBottom(innerWidth, 0.01f, innerBounds.bottom, piece, innerBounds.left + innerWidth * 0.85f);
        CurveHelper.lineToFromBottom(innerWidth, 0.01f, innerBounds.bottom, piece, innerBounds.left + innerWidth * 0.19f);
        // This corner repeats the background's bottom-left corner values (0.19 and 0.02 of
        // innerWidth), so the shape follows the background's rounded corner exactly.
        piece.quadTo(innerBounds.left + innerWidth * 0.02f, innerBounds.bottom - innerWidth * 0.02f, innerBounds.left + innerWidth * 0.01f, innerBounds.bottom - innerWidth * 0.19f);
        // The x the helper returns, moved left by 0.125 of innerWidth, becomes the circle's
        // centre; with innerWidth 100 the circle has radius 9 and sits 24 above the vertical
        // centre.
        float circleX = PathHelper.drawPathAndGetX(piece, canvas, piece, paint, innerBounds) - innerWidth * 0.125f;
        canvas.drawCircle(circleX, innerBounds.centerY() - innerWidth * 0.24f, innerWidth * 0.09f, paint);
        // The shader changes only after the circle, so that circle still uses the first gradient.
        paint.setShader(gradientAlt);
        piece.reset();
        PathOps.moveToFromBottom(innerWidth, 0.08f, innerBounds.bottom, piece, innerBounds.left + innerWidth * 0.045f);
        CurveHelper.lineToFromTop(innerWidth, 0.33f, innerBounds.top, piece, innerBounds.left + innerWidth * 0.69f);
        piece.quadTo(innerBounds.left + innerWidth * 0.77f, innerBounds.top + innerWidth * 0.27f, innerBounds.right - innerWidth * 0.17f, innerBounds.top + innerWidth * 0.33f);
        CurveHelper.lineToFromTop(innerWidth, 0.47f, innerBounds.top, piece, innerBounds.right - innerWidth * 0.01f);
        CurveHelper.lineToFromBottom(innerWidth, 0.19f, innerBounds.bottom, piece, innerBounds.right - innerWidth * 0.01f);
        // The bottom-right corner repeats the background's corner values, so this shape lies
        // inside the rounded outline.
        piece.quadTo(innerBounds.right - innerWidth * 0.02f, innerBounds.bottom - innerWidth * 0.02f, innerBounds.right - innerWidth * 0.19f, innerBounds.bottom - innerWidth * 0.01f);
        CurveHelper.lineToFromBottom(innerWidth, 0.01f, innerBounds.bottom, piece, innerBounds.left + innerWidth * 0.19f);
        // The curve ends at (left + 0.045w, bottom - 0.08w), the point the shape started from, so
        // the outline returns to its start.
        piece.quadTo(innerBounds.left + innerWidth * 0.09f, innerBounds.bottom - innerWidth * 0.01f, innerBounds.left + innerWidth * 0.045f, innerBounds.bottom - innerWidth * 0.08f);
        PathOps.drawFinalPath(piece, canvas, piece, paint, true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // No style is set in this method before the last circle; the strokes use whatever style
        // the paint already holds.
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        Path stroke = path;
        stroke.reset();
        // Offsets of 0.0 put these points exactly on the left and right edges of innerBounds.
        PathOps.moveToFromTop(innerWidth, 0.475f, innerBounds.top, stroke, innerBounds.left + innerWidth * 0.0f);
        CurveHelper.lineToFromTop(innerWidth, 0.0f, innerBounds.top, stroke, innerBounds.left + innerWidth * 0.0f);
        CurveHelper.lineToFromTop(innerWidth, 0.0f, innerBounds.top, stroke, innerBounds.right - innerWidth * 0.0f);
        CurveHelper.lineToFromTop(innerWidth, 0.068f, innerBounds.top, stroke, innerBounds.right - innerWidth * 0.0f);
        PathRenderer.drawLabelPath(CurveHelper.drawHeader(canvas, stroke, paint, "#"), colorHexAlt, paint, stroke);
        PathOps.moveToFromTop(innerWidth, 0.529f, innerBounds.top, stroke, innerBounds.left + innerWidth * 0.0f);
        CurveHelper.lineToFromTop(innerWidth, 0.0f, innerBounds.bottom, stroke, innerBounds.left + innerWidth * 0.0f);
        CurveHelper.lineToFromTop(innerWidth, 0.0f, innerBounds.bottom, stroke, innerBounds.right - innerWidth * 0.0f);
        CurveHelper.lineToFromTop(innerWidth, 0.121f, innerBounds.top, stroke, innerBounds.right - innerWidth * 0.0f);
        canvas.drawPath(stroke, paint);
        stroke.reset();
        // A three-point line from the left edge, 0.155w above the bottom, up to (0.32w, 0.48w
        // above the bottom) and back down to the bottom edge.
        PathOps.moveToFromBottom(innerWidth, 0.155f, innerBounds.bottom, stroke, innerBounds.left + innerWidth * 0.0f);
        CurveHelper.lineToFromBottom(innerWidth, 0.48f, innerBounds.bottom, stroke, innerBounds.left + innerWidth * 0.32f);
        CurveHelper.lineToFromBottom(innerWidth, 0.0f, innerBounds.bottom, stroke, innerBounds.right - innerWidth * 0.205f);
        canvas.drawPath(stroke, paint);
        stroke.reset();
        // A second three-point line, from (0.4w, 0.402w up) through (0.725w, 0.735w up) to just
        // inside the right edge.
        PathOps.moveToFromBottom(innerWidth, 0.402f, innerBounds.bottom, stroke, innerBounds.left + innerWidth * 0.4f);
        CurveHelper.lineToFromBottom(innerWidth, 0.735f, innerBounds.bottom, stroke, innerBounds.left + innerWidth * 0.725f);
        CurveHelper.lineToFromBottom(innerWidth, 0.463f, innerBounds.bottom, stroke, innerBounds.right - innerWidth * 0.005f);
        PathHelper.drawPathAndSetColor(canvas, stroke, paint, "#", colorHexExtra);
        // FILL is needed because the circle must be solid; the paint keeps this style for any
        // later drawing.
        paint.setStyle(Paint.Style.FILL);
        // With innerWidth 100 and bounds 0..100 the circle's centre is (29.5, 24.9) and its radius
        // is 11.
        canvas.drawCircle(innerBounds.left + innerWidth * 0.295f, innerBounds.bottom - innerWidth * 0.751f, innerWidth * 0.11f, paint);
    }

    @Override
    public final void drawForeground(android.graphics.Canvas canvas) {
        // No colour, shader or style is set here, so this layer draws with the paint exactly as
        // the previous calls left it.
        Path piece = path;
        piece.reset();
        PathOps.moveToFromBottom(innerWidth, 0.16f, innerBounds.bottom, piece, innerBounds.left + innerWidth * 0.04f);
        CurveHelper.lineToFromBottom(innerWidth, 0.16f, innerBounds.bottom, piece, innerBounds.right - innerWidth * 0.04f);
        piece.quadTo(innerBounds.right - innerWidth * 0.01f, innerBounds.bottom - innerWidth * 0.19f, innerBounds.right - innerWidth * 0.05f, innerBounds.bottom - innerWidth * 0.25f);
        CurveHelper.lineToFromBottom(innerWidth, 0.46f, innerBounds.bottom, piece, innerBounds.right - innerWidth * 0.27f);
        piece.quadTo(innerBounds.right - innerWidth * 0.3f, innerBounds.bottom - innerWidth * 0.48f, innerBounds.right - innerWidth * 0.34f, innerBounds.bottom - innerWidth * 0.43f);
        CurveHelper.lineToFromBottom(innerWidth, 0.35f, innerBounds.bottom, piece, innerBounds.right - innerWidth * 0.42f);
        CurveHelper.lineToFromTop(innerWidth, 0.47f, innerBounds.top, piece, innerBounds.left + innerWidth * 0.41f);
        piece.quadTo(innerBounds.left + innerWidth * 0.35f, innerBounds.top + innerWidth * 0.42f, innerBounds.left + innerWidth * 0.31f, innerBounds.top + innerWidth * 0.48f);
        CurveHelper.lineToFromBottom(innerWidth, 0.24f, innerBounds.bottom, piece, innerBounds.left + innerWidth * 0.04f);
        piece.quadTo(innerBounds.left + innerWidth * 0.01f, innerBounds.bottom - innerWidth * 0.2f, innerBounds.left + innerWidth * 0.03f, innerBounds.bottom - innerWidth * 0.16f);
        // Closing joins the last point (left + 0.03w, bottom - 0.16w) to the start (left + 0.04w,
        // bottom - 0.16w) with a short flat edge.
        piece.close();
        canvas.drawPath(piece, paint);
        // The circle has radius 0.125 of innerWidth and is drawn with the same paint as the shape,
        // so both get the same fill.
        canvas.drawCircle(innerBounds.right - innerWidth * 0.37f, innerBounds.top + innerWidth * 0.272f, innerWidth * 0.125f, paint);
    }
}
