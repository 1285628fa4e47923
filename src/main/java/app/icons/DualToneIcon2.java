/*
 * Draws a two-tone icon from three hand-placed shapes. Every coordinate is a fraction of
 * innerWidth measured from innerBounds' left edge and vertical center, so the drawing scales with
 * the inner area and keeps its proportions. drawUpperPart, drawLowerPart and drawStrokedBody each
 * reset and rebuild the shared path field and draw with the shared paint, leaving colour and
 * shader to their callers. drawOutline, drawLayerOne and drawForeground combine the three parts in
 * different orders and colourings. Of these, only drawLayerOne attaches a gradient shader, and it
 * resets the paint afterwards.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

/**
 * The paint, path, innerBounds, innerWidth and colour fields used here are not declared in this
 * class, so every method below shares one paint and one path and must set the state it needs
 * before drawing.
 */
public final class DualToneIcon2 extends IconDrawView {
    public DualToneIcon2(Context context, IconConfig config) {
        super(context, config);
    }

    /**
     * Only picks colour indices 20 and 0 through the base class; the canvas argument is not used.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(20, 0);
    }

    /**
     * Builds one closed, filled outline from straight runs and quadratic bends. For example, with
     * innerBounds.left 0 and innerWidth 200, the start x is 200 * 0.325 = 65, and the first quadTo
     * ends at x 83, 3.3 px above the center line.
     */
    public final void drawLowerPart(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        // The path is shared with the other parts, so it must be cleared first; otherwise the
        // previous part's contours would be filled again with this colour.
        path.reset();
        PathOps.moveToAbove(innerWidth, 0.065f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.325f);
        path.lineTo(innerBounds.left + innerWidth * 0.324f, innerBounds.centerY());
        CurveHelper.lineToBelow(innerWidth, 0.0875f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.31f);
        CurveHelper.lineToBelow(innerWidth, 0.0875f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.365f);
        CurveHelper.lineToBelow(innerWidth, 0.0275f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.372f);
        // This bend and the one after the next straight runs have nearly the same shape, shifted
        // about 0.09 of the width to the right (0.372 to 0.462, 0.395 to 0.485).
        path.quadTo(innerBounds.left + innerWidth * 0.395f, innerBounds.centerY() - innerWidth * 0.0405f, innerBounds.left + innerWidth * 0.415f, innerBounds.centerY() - innerWidth * 0.0165f);
        CurveHelper.lineToBelow(innerWidth, 0.0875f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.400f);
        CurveHelper.lineToBelow(innerWidth, 0.0875f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.455f);
        CurveHelper.lineToBelow(innerWidth, 0.0275f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.462f);
        path.quadTo(innerBounds.left + innerWidth * 0.485f, innerBounds.centerY() - innerWidth * 0.0405f, innerBounds.left + innerWidth * 0.5f, innerBounds.centerY() - innerWidth * 0.0165f);
        CurveHelper.lineToBelow(innerWidth, 0.0875f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.488f);
        CurveHelper.lineToBelow(innerWidth, 0.0875f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.54f);
        CurveHelper.lineToAbove(innerWidth, 0.0165f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.555f);
        path.quadTo(innerBounds.left + innerWidth * 0.57f, innerBounds.centerY() - innerWidth * 0.075f, innerBounds.left + innerWidth * 0.515f, innerBounds.centerY() - innerWidth * 0.065f);
        path.quadTo(innerBounds.left + innerWidth * 0.49f, innerBounds.centerY() - innerWidth * 0.06f, innerBounds.left + innerWidth * 0.47f, innerBounds.centerY() - innerWidth * 0.018f);
        CurveHelper.lineToAbove(innerWidth, 0.0465f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.47f);
        path.quadTo(innerBounds.left + innerWidth * 0.46f, innerBounds.centerY() - innerWidth * 0.085f, innerBounds.left + innerWidth * 0.415f, innerBounds.centerY() - innerWidth * 0.06f);
        path.quadTo(innerBounds.left + innerWidth * 0.409f, innerBounds.centerY() - innerWidth * 0.06f, innerBounds.left + innerWidth * 0.375f, innerBounds.centerY() - innerWidth * 0.018f);
        PathHelper.lineToAboveAndClose(innerWidth, 0.065f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.38f);
        // The paint's current colour or shader is used as set by the caller.
        canvas.drawPath(path, paint);
    }

    /**
     * First fills a small closed outline near the left edge, then draws a tilted ring from two
     * ovals.
     */
    public final void drawUpperPart(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        PathOps.moveToAbove(innerWidth, 0.065f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.025f);
        CurveHelper.lineToAbove(innerWidth, 0.065f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.155f);
        CurveHelper.lineToAbove(innerWidth, 0.035f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.155f);
        CurveHelper.lineToBelow(innerWidth, 0.045f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.08f);
        CurveHelper.lineToBelow(innerWidth, 0.045f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.140f);
        CurveHelper.lineToBelow(innerWidth, 0.09f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.130f);
        CurveHelper.lineToBelow(innerWidth, 0.09f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.005f);
        CurveHelper.lineToBelow(innerWidth, 0.06f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.0075f);
        CurveHelper.lineToAbove(innerWidth, 0.02f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.08f);
        PathHelper.lineToAboveAndClose(innerWidth, 0.02f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.0225f);
        canvas.drawPath(path, paint);

        // The stroke style and zero width set here are replaced by FILL before the ring is drawn,
        // so the ring is filled, not outlined.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0);

        path.reset();

        // The 20-degree pivot (left + 0.235w, centerY + 0.01w) is the center of the outer oval,
        // whose x runs from 0.165 to 0.305 and y from -0.075 to +0.095, so the ring tilts in
        // place; restore undoes the rotation for later parts.
        canvas.save();
        canvas.rotate(20, innerBounds.left + innerWidth * 0.235f, innerBounds.centerY() + innerWidth * 0.01f);

        // Ring: the inner oval is cut out of the outer one by the even-odd fill
        path.addOval(innerBounds.left + innerWidth * 0.165f, innerBounds.centerY() - innerWidth * 0.075f,
                innerBounds.left + innerWidth * 0.305f, innerBounds.centerY() + innerWidth * 0.095f, Path.Direction.CW);

        paint.setStyle(Paint.Style.FILL);

        path.addOval(innerBounds.left + innerWidth * 0.215f, innerBounds.centerY() - innerWidth * 0.0275f,
                innerBounds.left + innerWidth * 0.255f, innerBounds.centerY() + innerWidth * 0.050f, Path.Direction.CW);

        // Both ovals are clockwise, so the default winding fill would paint them as one solid
        // disc. Path.reset does not change the fill type, so later shapes built in this same path
        // also fill even-odd.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        canvas.restore();
    }

    /**
     * Draws a hairline outline of the body, two filled shapes that share its path, and a second
     * tilted ring at the right edge.
     */
    public final void drawStrokedBody(Canvas canvas) {
        // A stroke width of 0 draws a one-pixel hairline whatever the canvas scale.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0);

        path.reset();

        PathOps.moveToAbove(innerWidth, 0.055f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.59f);
        path.quadTo(innerBounds.left + innerWidth * 0.67f, innerBounds.centerY() - innerWidth * 0.0815f,
                innerBounds.left + innerWidth * 0.7f, innerBounds.centerY() - innerWidth * 0.0585f);
        path.quadTo(innerBounds.left + innerWidth * 0.715f, innerBounds.centerY() - innerWidth * 0.05f,
                innerBounds.left + innerWidth * 0.715f, innerBounds.centerY() - innerWidth * 0.0385f);
        CurveHelper.lineToBelow(innerWidth, 0.0885f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.705f);
        CurveHelper.lineToBelow(innerWidth, 0.0885f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.655f);
        CurveHelper.lineToBelow(innerWidth, 0.071f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.66f);
        path.quadTo(innerBounds.left + innerWidth * 0.6f, innerBounds.centerY() + innerWidth * 0.115f,
                innerBounds.left + innerWidth * 0.565f, innerBounds.centerY() + innerWidth * 0.071f);
        path.quadTo(innerBounds.left + innerWidth * 0.555f, innerBounds.centerY() + innerWidth * 0.051f,
                innerBounds.left + innerWidth * 0.57f, innerBounds.centerY() + innerWidth * 0.021f);
        path.quadTo(innerBounds.left + innerWidth * 0.585f, innerBounds.centerY() - innerWidth * 0.011f,
                innerBounds.left + innerWidth * 0.67f, innerBounds.centerY() - innerWidth * 0.008f);
        path.quadTo(innerBounds.left + innerWidth * 0.675f, innerBounds.centerY() - innerWidth * 0.05f,
                innerBounds.left + innerWidth * 0.6f, innerBounds.centerY() - innerWidth * 0.025f);
        // Closing joins the last bend back to the start so the hairline outline has no gap.
        path.close();

        canvas.drawPath(path, paint);

        // The path is not reset here, so the next fill also covers the closed outline just
        // stroked, not only the new contour.
        paint.setStyle(Paint.Style.FILL);

        // This contour is left open; a fill closes it implicitly from its last point back to its
        // start.
        PathOps.moveToBelow(innerWidth, 0.02f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.665f);
        path.quadTo(innerBounds.left + innerWidth * 0.645f, innerBounds.centerY() + innerWidth * 0.0845f,
                innerBounds.left + innerWidth * 0.61f, innerBounds.centerY() + innerWidth * 0.055f);

        path.quadTo(innerBounds.left + innerWidth * 0.59f, innerBounds.centerY() + innerWidth * 0.011f,
                innerBounds.left + innerWidth * 0.665f, innerBounds.centerY() + innerWidth * 0.020f);
        // drawAndReset draws and sets the FILL style but does not reset the path, so the next shape
        // in this method is added to these contours and filled even-odd as well.
        path.setFillType(Path.FillType.EVEN_ODD);
        PathRenderer.drawAndReset(canvas, path, paint, Paint.Style.FILL);

        // A third contour, built from straight steps up and down around the center line, closed
        // back to near its start point.
        PathOps.moveToAbove(innerWidth, 0.095f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.765f);

        CurveHelper.lineToAbove(innerWidth, 0.11f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.81f);
        CurveHelper.lineToAbove(innerWidth, 0.065f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.805f);
        CurveHelper.lineToAbove(innerWidth, 0.065f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.84f);
        CurveHelper.lineToAbove(innerWidth, 0.025f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.835f);
        CurveHelper.lineToAbove(innerWidth, 0.025f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.8f);

        CurveHelper.lineToBelow(innerWidth, 0.045f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.79f);
        path.quadTo(innerBounds.left + innerWidth * 0.8f, innerBounds.centerY() + innerWidth * 0.065f,
                innerBounds.left + innerWidth * 0.830f, innerBounds.centerY() + innerWidth * 0.045f);

        CurveHelper.lineToBelow(innerWidth, 0.085f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.820f);

        path.quadTo(innerBounds.left + innerWidth * 0.755f, innerBounds.centerY() + innerWidth * 0.110f,
                innerBounds.left + innerWidth * 0.735f, innerBounds.centerY() + innerWidth * 0.075f);

        CurveHelper.lineToAbove(innerWidth, 0.025f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.745f);
        CurveHelper.lineToAbove(innerWidth, 0.025f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.73f);
        CurveHelper.lineToAbove(innerWidth, 0.065f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.735f);
        CurveHelper.lineToAbove(innerWidth, 0.065f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.755f);
        PathHelper.lineToAboveAndClose(innerWidth, 0.095f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.760f);

        // The path still holds the earlier contours, so this fills them again with the new one.
        canvas.drawPath(path, paint);

        // Clears the three accumulated contours so the ring below is drawn alone.
        path.reset();
        canvas.save();
        // The pivot at 0.920 is the center of the outer oval, which runs from 0.85 to 0.99. This
        // ring is the upper part's ring moved 0.685 of the width to the right: 0.165 + 0.685 =
        // 0.85 and 0.305 + 0.685 = 0.99.
        canvas.rotate(20, innerBounds.left + innerWidth * 0.920f, innerBounds.centerY() + innerWidth * 0.01f);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0);
        path.reset();
        path.addOval(innerBounds.left + innerWidth * 0.85f, innerBounds.centerY() - innerWidth * 0.075f,
                innerBounds.left + innerWidth * 0.99f, innerBounds.centerY() + innerWidth * 0.095f, Path.Direction.CW);
        paint.setStyle(Paint.Style.FILL);
        path.addOval(innerBounds.left + innerWidth * 0.9f, innerBounds.centerY() - innerWidth * 0.0275f,
                innerBounds.left + innerWidth * 0.94f, innerBounds.centerY() + innerWidth * 0.05f, Path.Direction.CW);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        canvas.restore();
    }

    /**
     * The upper part gets colorHexExtra; the lower part and stroked body both get colorHexAlt,
     * since the colour stays on the paint between calls.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        // The hex fields are stored without '#'. Color.parseColor throws IllegalArgumentException
        // unless the result is '#' followed by six or eight hex digits.
        int paintColor = Color.parseColor("#" + colorHexExtra);
        paint.setColor(paintColor);
        drawUpperPart(canvas);
        paintColor = Color.parseColor("#" + colorHexAlt);
        paint.setColor(paintColor);
        drawLowerPart(canvas);
        drawStrokedBody(canvas);
    }

    /**
     * Order matters here. The stroked body is drawn before the shader is attached, so it uses the
     * plain colorHexAlt colour, while the upper and lower parts are painted with the gradient.
     */
    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient field is attached to the paint only after this call, so initGradient must
        // run before setShader.
        initGradient(innerBounds.centerX() - innerWidth * 0.5f,
                innerBounds.centerY() - innerWidth * 0.01f,
                innerBounds.centerX() + innerWidth * 0.01f,
                innerBounds.centerY() + innerWidth * 0.25f, 0, 1);

        paint.setColor(Color.parseColor("#" + colorHexAlt));

        drawStrokedBody(canvas);

        paint.setShader(gradient);

        drawUpperPart(canvas);
        drawLowerPart(canvas);

        // Clearing the paint drops the shader and colour so later draws do not inherit the
        // gradient. Anti-aliasing is switched back on because reset turns it off.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * The base class draws first; drawIcon then runs on the same canvas.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Sets no colour or shader, so all three parts use whatever the paint holds when this is
     * called. Each part still sets its own style.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        drawUpperPart(canvas);
        drawLowerPart(canvas);
        drawStrokedBody(canvas);
    }
}
