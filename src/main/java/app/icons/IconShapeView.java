/*
 * Draws an icon from hand-built Path geometry: a large shape in the upper half of the inner bounds
 * and two groups of letter outlines along the bottom. Every coordinate is taken as a fraction of
 * innerWidth, measured from the centre of innerBounds, so the artwork scales with the view.
 * drawForeground draws the three parts with whatever paint the caller has set. drawOutline fills
 * the letter groups and strokes a variant of the upper shape in two colour fields, and
 * drawLayerOne gives each part its own fill: a solid colour, a horizontal gradient or a vertical
 * gradient. All parts go through the inherited path, paint and boundsCopy and the pointX, pointY
 * and unit fields, so each method rewrites them before use and leaves the paint changed for
 * whoever draws next.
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
 * Icon built from paths: an upper shape above a row of letters, drawn with
 * gradients, as an outline or plain.
 */
public final class IconShapeView extends IconDrawView {
    /**
     * Scratch centre x, centre y and size shared by every drawing method. Each block reassigns
     * what it reads, but later blocks in the same method may rely on values left by earlier ones,
     * as the letters after F and the V do.
     */
    private float pointX, pointY, unit;

    public IconShapeView(Context context, IconConfig config) {
        super(context, config);
    }

    @Override public void setColorForIP13(Canvas canvas) {
        setColorIndices(27, 45);
    }

    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Draws in a fixed order: upper shape, left letters, right letters. drawRightShape ends with
     * the paint in FILL style, which any later drawing inherits.
     */
    @Override public final void drawForeground(Canvas canvas) {
        drawUpperShape(canvas);
        drawLeftPanel(canvas);
        drawRightShape(canvas);
    }

    /**
     * Traces the upper shape as one path: a square's left edge and top, two stacked arcs for the
     * right side, then straight and quadratic segments placed as fractions of unit around the
     * square's centre. With innerWidth 200, unit is 54, so the square is 108 px wide, centred 0.6
     * px left of and 36 px above the inner centre.
     */
    public final void drawUpperShape(Canvas canvas) {
        pointX = innerBounds.centerX() - innerWidth * 0.003f;
        pointY = innerBounds.centerY() - innerWidth * 0.180f;
        unit = innerWidth * 0.270f;

        boundsCopy.set(pointX - unit, pointY - unit, pointX + unit, pointY + unit);
        path.reset();
        path.moveTo(pointX - unit, pointY + unit);
        path.lineTo(pointX - unit, pointY - unit);
        path.lineTo(pointX + unit * 0.45f, pointY - unit);

        // Upper lobe: a circle of radius 0.135 innerWidth (27 px at innerWidth 200) centred at
        // centre plus (26.4, -63). arcTo first draws a line to the arc start at 264 degrees, just
        // left of the top, since angles run clockwise on screen, then sweeps 170 degrees round the
        // right side.
        pointX = innerBounds.centerX() + innerWidth * 0.132f;
        pointY = innerBounds.centerY() - innerWidth * 0.315f;
        unit = innerWidth * 0.135f;
        boundsCopy.set(pointX - unit, pointY - unit, pointX + unit, pointY + unit);
        path.arcTo(boundsCopy, 264, 170);

        // The lower lobe keeps the same x but moves down to 0.050 innerWidth above centre with a
        // slightly larger radius, so the two arcs stack into a double bulge on the right.
        pointY = innerBounds.centerY() - innerWidth * 0.050f;
        unit = innerWidth * 0.140f;
        boundsCopy.set(pointX - unit, pointY - unit, pointX + unit, pointY + unit);
        path.arcTo(boundsCopy, 284, 170);

        // Restores the square's centre and size. Every remaining point is relative to these three
        // values, so changing them moves all the points below together.
        pointX = innerBounds.centerX() - innerWidth * 0.003f;
        pointY = innerBounds.centerY() - innerWidth * 0.180f;
        unit = innerWidth * 0.270f;
        path.lineTo(pointX - 0.21f * unit, pointY + unit);

        CurveHelper.lineToBelow(unit, 0.65f, pointY, path, pointX - 0.21f * unit);
        path.quadTo(pointX - 0.19f * unit, pointY + 0.52f * unit, pointX - 0.105f * unit, pointY + 0.500f * unit);

        CurveHelper.lineToBelow(unit, 0.500f, pointY, path, pointX + 0.325f * unit);
        path.quadTo(pointX + 0.390f * unit, pointY + 0.500f * unit, pointX + 0.405f * unit, pointY + 0.450f * unit);

        CurveHelper.lineToBelow(unit, 0.190f, pointY, path, pointX + 0.550f * unit);

        CurveHelper.lineToBelow(unit, 0.190f, pointY, path, pointX - 0.060f * unit);
        path.quadTo(pointX - 0.160f * unit, pointY + 0.200f * unit, pointX - 0.210f * unit, pointY + 0.340f * unit);

        CurveHelper.lineToAbove(unit, 0.120f, pointY, path, pointX - 0.210f * unit);
        path.quadTo(pointX - 0.180f * unit, pointY - 0.230f * unit, pointX - 0.080f * unit, pointY - 0.250f * unit);

        CurveHelper.lineToAbove(unit, 0.250f, pointY, path, pointX + 0.440f * unit);
        path.quadTo(pointX + 0.500f * unit, pointY - 0.250f * unit, pointX + 0.520f * unit, pointY - 0.310f * unit);

        CurveHelper.lineToAbove(unit, 0.560f, pointY, path, pointX + 0.660f * unit);
        CurveHelper.lineToAbove(unit, 0.560f, pointY, path, pointX - 0.570f * unit);

        PathOps.lineToTop(pointY, unit, path, pointX - 0.570f * unit);

        canvas.drawPath(path, paint);
    }

    /**
     * Fills five letter outlines left to right with the current paint. F sets pointY and unit, and
     * the other letters reuse them, so all share a height of 2*unit. With innerWidth 200, unit is
     * 13.8, and the letters are 27.6 px tall, centred 78.4 px below the inner centre.
     */
    public final void drawLeftPanel(Canvas canvas) {
        // --- Letter F ---
        pointX = innerBounds.centerX() - innerWidth * 0.367f;
        pointY = innerBounds.centerY() + innerWidth * 0.392f;
        unit = innerWidth * 0.069f;

        path.reset();
        path.moveTo(pointX - unit * 0.7f, pointY - unit);
        path.lineTo(pointX - unit * 0.7f, pointY + unit);
        path.lineTo(pointX - unit * 0.2f, pointY + unit);
        CurveHelper.lineToBelow(unit, 0.250f, pointY, path, pointX - unit * 0.2f);
        CurveHelper.lineToBelow(unit, 0.250f, pointY, path, pointX + unit * 0.63f);
        CurveHelper.lineToAbove(unit, 0.150f, pointY, path, pointX + unit * 0.63f);
        CurveHelper.lineToAbove(unit, 0.150f, pointY, path, pointX - unit * 0.2f);
        CurveHelper.lineToAbove(unit, 0.600f, pointY, path, pointX - unit * 0.2f);
        CurveHelper.lineToAbove(unit, 0.600f, pointY, path, pointX + unit * 0.73f);
        PathOps.lineToTopAndClose(pointY, unit, path, pointX + unit * 0.73f);
        canvas.drawPath(path, paint);

        // --- Letter I ---
        pointX = innerBounds.centerX() - innerWidth * 0.363f;

        path.reset();
        path.moveTo(pointX + innerWidth * 0.072f, pointY - unit);
        path.lineTo(pointX + innerWidth * 0.072f, pointY + unit);
        path.lineTo(pointX + innerWidth * 0.104f, pointY + unit);
        PathOps.lineToTopAndClose(pointY, unit, path, pointX + innerWidth * 0.104f);
        canvas.drawPath(path, paint);

        // --- Letter N ---
        pointX = innerBounds.centerX() - innerWidth * 0.173f;

        path.reset();
        path.moveTo(pointX + unit * 0.8f, pointY - unit);
        path.lineTo(pointX + unit * 0.8f, pointY + unit);
        path.lineTo(pointX + unit * 0.38f, pointY + unit);
        // From the right stem's foot, the outline reaches the left stem's inner edge at -0.36 unit
        // through a helper call with fraction 0.150. The mirrored call at +0.36 unit below forms
        // the other side of the diagonal.
        CurveHelper.lineToAbove(unit, 0.150f, pointY, path, pointX - unit * 0.36f);
        path.lineTo(pointX - unit * 0.36f, pointY + unit);
        path.lineTo(pointX - unit * 0.83f, pointY + unit);
        path.lineTo(pointX - unit * 0.83f, pointY - unit);
        path.lineTo(pointX - unit * 0.8f, pointY - unit);
        path.lineTo(pointX - unit * 0.38f, pointY - unit);
        CurveHelper.lineToBelow(unit, 0.150f, pointY, path, pointX + unit * 0.36f);
        PathOps.lineToTopAndClose(pointY, unit, path, pointX + unit * 0.36f);
        canvas.drawPath(path, paint);

        // --- Letter S ---
        pointX = innerBounds.centerX() - innerWidth * 0.039f;

        path.reset();
        // The S is a chain of quadratic curves that is point-symmetric about (pointX, pointY):
        // every control and end point in the second half is the negation of its partner in the
        // first half.
        PathRenderer.moveToAbove(unit, 0.450f, pointY, path, pointX + unit * 0.8f);
        path.quadTo(pointX + unit * 0.75f, pointY - unit * 0.950f, pointX, pointY - unit * 1.02f);
        path.quadTo(pointX - unit * 0.75f, pointY - unit * 0.950f, pointX - unit * 0.8f, pointY - unit * 0.450f);
        path.quadTo(pointX - unit * 0.8f, pointY + unit * 0.140f, pointX + unit * 0.25f, pointY + unit * 0.270f);
        path.quadTo(pointX + unit * 0.45f, pointY + unit * 0.440f, pointX + unit * 0.25f, pointY + unit * 0.6f);
        path.quadTo(pointX - unit * 0.30f, pointY + unit * 0.68f, pointX - unit * 0.35f, pointY + unit * 0.45f);
        CurveHelper.lineToBelow(unit, 0.450f, pointY, path, pointX - unit * 0.8f);
        path.quadTo(pointX - unit * 0.75f, pointY + unit * 0.950f, pointX, pointY + unit * 1.02f);
        path.quadTo(pointX + unit * 0.75f, pointY + unit * 0.950f, pointX + unit * 0.8f, pointY + unit * 0.45f);
        path.quadTo(pointX + unit * 0.8f, pointY - unit * 0.140f, pointX - unit * 0.25f, pointY - unit * 0.270f);
        path.quadTo(pointX - unit * 0.45f, pointY - unit * 0.440f, pointX - unit * 0.25f, pointY - unit * 0.6f);
        path.quadTo(pointX + unit * 0.30f, pointY - unit * 0.68f, pointX + unit * 0.35f, pointY - unit * 0.450f);

        // No drawPath follows for the S. This call receives the canvas, path and paint, and the x
        // it returns plus 0.090 innerWidth (18 px at innerWidth 200) becomes E's centre, so E
        // follows wherever that value places S.
        float centerX = PathHelper.drawPathAndCenterX(path, canvas, path, paint, innerBounds);
        pointX = innerWidth * 0.090f + centerX;

        // --- Letter E ---
        path.reset();
        // E is one outline traced from its top-left corner down and along the bottom, then in and
        // out through helper pairs at fractions 0.600 and 0.200, and finally closed at the top at
        // +0.700 unit.
        path.moveTo(pointX - unit * 0.730f, pointY - unit);
        path.lineTo(pointX - unit * 0.730f, pointY + unit);
        path.lineTo(pointX + unit * 0.700f, pointY + unit);

        CurveHelper.lineToBelow(unit, 0.600f, pointY, path, pointX + unit * 0.700f);
        CurveHelper.lineToBelow(unit, 0.600f, pointY, path, pointX - unit * 0.32f);
        CurveHelper.lineToBelow(unit, 0.200f, pointY, path, pointX - unit * 0.32f);
        CurveHelper.lineToBelow(unit, 0.200f, pointY, path, pointX + unit * 0.620f);
        CurveHelper.lineToAbove(unit, 0.200f, pointY, path, pointX + unit * 0.620f);
        CurveHelper.lineToAbove(unit, 0.200f, pointY, path, pointX - unit * 0.32f);
        CurveHelper.lineToAbove(unit, 0.600f, pointY, path, pointX - unit * 0.32f);
        CurveHelper.lineToAbove(unit, 0.600f, pointY, path, pointX + unit * 0.700f);
        PathOps.lineToTopAndClose(pointY, unit, path, pointX + unit * 0.700f);

        canvas.drawPath(path, paint);
    }

    /**
     * Draws R and V filled: the STROKE style set first is replaced by FILL before either drawPath
     * runs, and the paint is left in FILL with stroke width 0. V reuses the pointY and unit
     * restored after the R bowl, so it matches the R and the left letters in height.
     */
    public final void drawRightShape(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0);

        // --- Letter R ---
        pointX = innerBounds.centerX() + innerWidth * 0.220f;
        pointY = innerBounds.centerY() + innerWidth * 0.392f;
        unit = innerWidth * 0.069f;

        path.reset();
        path.moveTo(pointX - unit * 0.8f, pointY - unit);
        path.lineTo(pointX - unit * 0.8f, pointY + unit);
        path.lineTo(pointX - unit * 0.32f, pointY + unit);
        CurveHelper.lineToBelow(unit, 0.250f, pointY, path, pointX - unit * 0.32f);
        CurveHelper.lineToBelow(unit, 0.250f, pointY, path, pointX - unit * 0.05f);
        path.lineTo(pointX + unit * 0.35f, pointY + unit);
        path.lineTo(pointX + unit * 0.9f, pointY + unit);
        CurveHelper.lineToBelow(unit, 0.200f, pointY, path, pointX + unit * 0.4f);

        // Bowl of the R
        pointX = innerBounds.centerX() + innerWidth * 0.232f;
        // Bowl radius is 0.0425 innerWidth, centred 0.025 innerWidth above the letter centre. With
        // a negative sweep, arcTo runs counter-clockwise on screen from 65 degrees (lower right)
        // up the right side to 270 (top), joined by a line from the leg, and close() ends this
        // contour.
        pointY = innerBounds.centerY() + innerWidth * 0.367f;
        unit = innerWidth * 0.0425f;
        boundsCopy.set(pointX - unit, pointY - unit, pointX + unit, pointY + unit);
        path.arcTo(boundsCopy, 65, -155);
        path.close();
        paint.setStyle(Paint.Style.FILL);

        // Hole in the bowl, cut out by the even-odd fill
        path.setFillType(Path.FillType.EVEN_ODD);
        pointX = innerBounds.centerX() + innerWidth * 0.224f;
        unit = innerWidth * 0.018f;
        boundsCopy.set(pointX - unit, pointY - unit, pointX + unit, pointY + unit);
        // addArc starts a separate contour for the hole: radius 0.018 innerWidth (3.6 px at
        // innerWidth 200), running from 280 degrees round the right to 80, centred at the bowl's
        // height but 0.008 innerWidth further left.
        path.addArc(boundsCopy, 280, 160);

        pointX = innerBounds.centerX() + innerWidth * 0.220f;
        pointY = innerBounds.centerY() + innerWidth * 0.392f;
        unit = innerWidth * 0.069f;
        // Both calls pass innerWidth with 0.018, the hole radius, together with the hole's centre
        // y. They use the stem's inner edge x of pointX - 0.32 unit, so the hole contour runs from
        // the arc's end back to the stem.
        CurveHelper.lineToBelow(innerWidth, 0.018f, boundsCopy.centerY(), path, pointX - unit * 0.32f);
        PathHelper.lineToAboveCenter(innerWidth, 0.018f, boundsCopy.centerY(), path, pointX - unit * 0.32f);

        canvas.drawPath(path, paint);

        // --- Letter V ---
        pointX = innerBounds.centerX() + innerWidth * 0.348f;
        path.reset();
        // V outline: two outer top points at ±0.9 unit, a flat foot 0.6 unit wide, and a notch
        // with inner top corners at ±0.42 unit. The helper call at fraction 0.450 on the centre
        // line sets the notch depth.
        path.moveTo(pointX - unit * 0.9f, pointY - unit);
        path.lineTo(pointX - unit * 0.3f, pointY + unit);
        path.lineTo(pointX + unit * 0.3f, pointY + unit);
        path.lineTo(pointX + unit * 0.9f, pointY - unit);
        path.lineTo(pointX + unit * 0.42f, pointY - unit);
        CurveHelper.lineToBelow(unit, 0.450f, pointY, path, pointX);
        PathOps.lineToTopAndClose(pointY, unit, path, pointX - unit * 0.42f);
        canvas.drawPath(path, paint);
    }

    /**
     * Fills the left letters in colorHexAlt and strokes the upper shape in colorHexExtra. The
     * right letters are then filled in colorHexExtra too, because the colour is not set again
     * before drawRightShape. The stroked shape rebuilds drawUpperShape's geometry with its own
     * numbers (arcs 270/146 and 289/155, and shifted inner offsets), so an edit to one shape does
     * not reach the other.
     */
    @Override public final void drawOutline(Canvas canvas) {
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStyle(Paint.Style.FILL);
        drawLeftPanel(canvas);

        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        paint.setStyle(Paint.Style.STROKE);

        pointX = innerBounds.centerX() - innerWidth * 0.003f;
        pointY = innerBounds.centerY() - innerWidth * 0.180f;
        unit = innerWidth * 0.270f;

        boundsCopy.set(pointX - unit, pointY - unit, pointX + unit, pointY + unit);
        path.reset();
        path.moveTo(pointX - unit, pointY + unit);
        path.lineTo(pointX - unit, pointY - unit);
        path.lineTo(pointX + unit * 0.45f, pointY - unit);

        pointX = innerBounds.centerX() + innerWidth * 0.132f;
        pointY = innerBounds.centerY() - innerWidth * 0.315f;
        unit = innerWidth * 0.135f;
        boundsCopy.set(pointX - unit, pointY - unit, pointX + unit, pointY + unit);
        path.arcTo(boundsCopy, 270, 146);

        pointY = innerBounds.centerY() - innerWidth * 0.050f;
        unit = innerWidth * 0.140f;
        boundsCopy.set(pointX - unit, pointY - unit, pointX + unit, pointY + unit);
        path.arcTo(boundsCopy, 289, 155);

        pointX = innerBounds.centerX() - innerWidth * 0.003f;
        pointY = innerBounds.centerY() - innerWidth * 0.180f;
        unit = innerWidth * 0.270f;
        path.lineTo(pointX - 0.26f * unit, pointY + unit);

        CurveHelper.lineToBelow(unit, 0.750f, pointY, path, pointX - 0.26f * unit);
        path.quadTo(pointX - 0.24f * unit, pointY + 0.62f * unit, pointX - 0.155f * unit, pointY + 0.600f * unit);

        CurveHelper.lineToBelow(unit, 0.600f, pointY, path, pointX + 0.275f * unit);
        path.quadTo(pointX + 0.340f * unit, pointY + 0.600f * unit, pointX + 0.355f * unit, pointY + 0.550f * unit);

        CurveHelper.lineToBelow(unit, 0.290f, pointY, path, pointX + 0.450f * unit);

        CurveHelper.lineToBelow(unit, 0.290f, pointY, path, pointX - 0.110f * unit);
        path.quadTo(pointX - 0.210f * unit, pointY + 0.300f * unit, pointX - 0.260f * unit, pointY + 0.330f * unit);

        CurveHelper.lineToAbove(unit, 0.120f, pointY, path, pointX - 0.260f * unit);
        path.quadTo(pointX - 0.230f * unit, pointY - 0.230f * unit, pointX - 0.130f * unit, pointY - 0.250f * unit);

        CurveHelper.lineToAbove(unit, 0.250f, pointY, path, pointX + 0.39f * unit);
        path.quadTo(pointX + 0.450f * unit, pointY - 0.250f * unit, pointX + 0.470f * unit, pointY - 0.310f * unit);

        CurveHelper.lineToAbove(unit, 0.560f, pointY, path, pointX + 0.550f * unit);
        CurveHelper.lineToAbove(unit, 0.560f, pointY, path, pointX - 0.620f * unit);

        PathOps.lineToTop(pointY, unit, path, pointX - 0.620f * unit);

        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        drawRightShape(canvas);
    }

    /**
     * Fills each part separately: the left letters in solid colorHexAlt, the upper shape with
     * gradient and the right letters with gradientAlt. Both init calls come first because
     * setShader reads the gradients they build.
     */
    @Override public final void drawLayerOne(Canvas canvas) {
        // Horizontal gradient for the upper shape
        pointX = innerBounds.centerX() - innerWidth * 0.003f;
        pointY = innerBounds.centerY() - innerWidth * 0.180f;
        // The gradient axis runs horizontally through the shape centre from pointX + unit to
        // pointX - unit. Here unit is 0.220 innerWidth, less than the shape's 0.270, so at
        // innerWidth 200 the 88 px axis lies inside the 108 px square.
        unit = innerWidth * 0.220f;
        initGradient(pointX + unit, pointY, pointX - unit, pointY, 0, 1);

        // Vertical gradient for the right letters
        pointX = innerBounds.centerX() + innerWidth * 0.220f;
        pointY = innerBounds.centerY() + innerWidth * 0.392f;
        // The vertical axis is 2*unit tall, centred on the right letters: 20 px at innerWidth 200,
        // against letters 27.6 px tall.
        unit = innerWidth * 0.050f;
        initAltGradient(pointX, pointY - unit, pointX, pointY + unit, 0, 1);

        // Color.parseColor throws IllegalArgumentException if "#" plus colorHexAlt is not a colour
        // string it accepts.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawLeftPanel(canvas);
        paint.setShader(gradient);
        drawUpperShape(canvas);
        paint.setShader(gradientAlt);
        drawRightShape(canvas);
        // reset() clears the shader, style and anti-aliasing left by the drawing, so anti-aliasing
        // is turned back on for the next user of the paint.
        paint.reset();
        paint.setAntiAlias(true);
    }
}
