/*
 * Draws two matching shapes, where the second is the first rotated 180 degrees about the center,
 * plus a smaller inner pair drawn the same way. drawSymmetricPair and drawSymmetricPairAt read the
 * inherited fields originX, centerY and halfWidth instead of taking parameters, so each drawing
 * method must set those fields before calling them. drawOutline uses a smaller halfWidth (0.485)
 * and moves the inner pair 0.075 halfWidth apart each way.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class SymmetricPairIcon extends IconDrawView {
    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF rect = innerBounds;
        // The horizontal gradient runs from the left edge (centerX-0.5 innerWidth) to the quarter
        // point. With innerWidth 200, that is centerX-100 to centerX-50.
        initGradient(
                rect.centerX() - innerWidth * 0.5f,
                rect.centerY(),
                rect.centerX() - innerWidth * 0.25f,
                rect.centerY(),
                0.0f,
                1.0f
        );
        originX = rect.centerX();
        centerY = rect.centerY();
        // With halfWidth at half of innerWidth, the outer shapes reach out to
        // originX±innerWidth/2.
        halfWidth = innerWidth * 0.5f;
        paint.setShader(gradient);
        drawSymmetricPair(canvas);
        // The reset drops the gradient, so the inner pair is drawn in a solid color.
        paint.reset();
        paint.setAntiAlias(true);
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        // Passing originX twice puts both inner shapes around the same center.
        drawSymmetricPairAt(originX, originX, canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        RectF rect = innerBounds;
        originX = rect.centerX();
        centerY = rect.centerY();
        // With innerWidth 200, halfWidth is 97, and the inner shapes move 7.275 to each side.
        halfWidth = innerWidth * 0.485f;
        drawSymmetricPair(canvas);
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        drawSymmetricPairAt(
                originX - halfWidth * 0.075f,
                originX + halfWidth * 0.075f,
                canvas
        );
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        RectF rect = innerBounds;
        originX = rect.centerX();
        centerY = rect.centerY();
        halfWidth = innerWidth * 0.5f;
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(innerWidth * 0.045f);
        drawSymmetricPair(canvas);
        drawSymmetricPairAt(originX, originX, canvas);
    }

    // Draws the shape, then the same shape rotated 180 degrees about the center.
    public final void drawSymmetricPair(Canvas canvas) {
        path.reset();
        // The shape lies left of originX, and its explicit curves fall between originX-halfWidth
        // and originX-0.64 halfWidth.
        PathOps.moveToAbove(halfWidth, 0.125f, centerY, path, originX - halfWidth);
        CurveHelper.addCurve(halfWidth, 0.53f, centerY, path, originX - halfWidth);
        CurveHelper.addCurve(halfWidth, 0.53f, centerY, path, originX - halfWidth * 0.725f);
        CurveHelper.addCurveAlt(halfWidth, 0.205f, centerY, path, originX - halfWidth * 0.725f);
        path.quadTo(
                originX - halfWidth * 0.725f,
                centerY - halfWidth * 0.35f,
                originX - halfWidth * 0.64f,
                centerY - halfWidth * 0.475f
        );
        path.quadTo(
                originX - halfWidth * 0.95f,
                centerY - halfWidth * 0.45f,
                originX - halfWidth,
                centerY - halfWidth * 0.125f
        );
        path.close();
        canvas.drawPath(path, paint);

        // Rotating about (originX, centerY) places the copy right of center and upside down.
        // restore keeps the rotation from affecting later drawing.
        canvas.save();
        canvas.rotate(180.0f, originX, centerY);
        path.reset();
        PathOps.moveToAbove(halfWidth, 0.125f, centerY, path, originX - halfWidth);
        CurveHelper.addCurve(halfWidth, 0.53f, centerY, path, originX - halfWidth);
        CurveHelper.addCurve(halfWidth, 0.53f, centerY, path, originX - halfWidth * 0.725f);
        CurveHelper.addCurveAlt(halfWidth, 0.205f, centerY, path, originX - halfWidth * 0.725f);
        path.quadTo(
                originX - halfWidth * 0.725f,
                centerY - halfWidth * 0.35f,
                originX - halfWidth * 0.64f,
                centerY - halfWidth * 0.475f
        );
        path.quadTo(
                originX - halfWidth * 0.95f,
                centerY - halfWidth * 0.45f,
                originX - halfWidth,
                centerY - halfWidth * 0.125f
        );
        path.close();
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    // The first shape is placed at x1; the second is drawn at x2 rotated 180 degrees.
    public final void drawSymmetricPairAt(float x1, float x2, Canvas canvas) {
        path.reset();
        // The inner shape's explicit points lie between x1-0.65 halfWidth and x1-0.03 halfWidth,
        // so it sits just left of x1.
        PathOps.moveToAbove(halfWidth, 0.125f, centerY, path, x1 - halfWidth * 0.315f);
        CurveHelper.addCurve(halfWidth, 0.53f, centerY, path, x1 - halfWidth * 0.315f);
        CurveHelper.addCurve(halfWidth, 0.53f, centerY, path, x1 - halfWidth * 0.03f);
        CurveHelper.addCurveAlt(halfWidth, 0.15f, centerY, path, x1 - halfWidth * 0.03f);
        path.quadTo(
                x1 - halfWidth * 0.05f,
                centerY - halfWidth * 0.4f,
                x1 - halfWidth * 0.2f,
                centerY - halfWidth * 0.5f
        );
        path.quadTo(
                x1 - halfWidth * 0.425f,
                centerY - halfWidth * 0.65f,
                x1 - halfWidth * 0.65f,
                centerY - halfWidth * 0.45f
        );
        path.quadTo(
                x1 - halfWidth * 0.35f,
                centerY - halfWidth * 0.425f,
                x1 - halfWidth * 0.315f,
                centerY - halfWidth * 0.125f
        );
        path.close();
        canvas.drawPath(path, paint);

        canvas.save();
        // The second inner shape is rotated about x2 rather than x1, which is how drawOutline
        // spreads the pair apart.
        canvas.rotate(180.0f, x2, centerY);
        path.reset();
        PathOps.moveToAbove(halfWidth, 0.125f, centerY, path, x2 - halfWidth * 0.315f);
        CurveHelper.addCurve(halfWidth, 0.53f, centerY, path, x2 - halfWidth * 0.315f);
        CurveHelper.addCurve(halfWidth, 0.53f, centerY, path, x2 - halfWidth * 0.03f);
        CurveHelper.addCurveAlt(halfWidth, 0.15f, centerY, path, x2 - halfWidth * 0.03f);
        path.quadTo(
                x2 - halfWidth * 0.05f,
                centerY - halfWidth * 0.4f,
                x2 - halfWidth * 0.2f,
                centerY - halfWidth * 0.5f
        );
        path.quadTo(
                x2 - halfWidth * 0.425f,
                centerY - halfWidth * 0.65f,
                x2 - halfWidth * 0.65f,
                centerY - halfWidth * 0.45f
        );
        path.quadTo(
                x2 - halfWidth * 0.35f,
                centerY - halfWidth * 0.425f,
                x2 - halfWidth * 0.315f,
                centerY - halfWidth * 0.125f
        );
        path.close();
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Only sets the two color indices; the canvas is not used.
        setColorIndices(18, 135);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public SymmetricPairIcon(Context context, IconConfig config) {
        super(context, config);
    }
}
