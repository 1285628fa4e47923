/*
 * Paints a drop-like body with a tail and an oval spot, all rotated 40 degrees about the center of
 * innerBounds, in separate outline, layer and foreground passes. Sizes come from innerWidth, so
 * the icon scales with the view. Every pass draws into the shared path and paint fields. buildPath
 * reads shapeCenterX, shapeCenterY, halfWidth and shapeRadiusY, so each caller sets those four
 * fields just before calling it, and drawCircle overwrites the same fields with the oval's values.
 * drawForeground cuts the oval out of the body with an even-odd fill, while drawLayerOne and
 * drawOutline fill the oval as a separate shape.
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
import app.geometry.PathRenderer;
import app.paint.PaintFactory;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class DropIcon3 extends IconDrawView {
    /**
     * Inputs to buildPath: the center of the body ellipse and its vertical radius, with the
     * horizontal radius carried in the inherited halfWidth field. drawCircle reuses them for the
     * oval, so after a pass they hold whichever values were written last.
     */
    public float shapeCenterX, shapeCenterY, shapeRadiusY;
    /**
     * Reused on every draw rather than allocated: arcBounds holds the body ellipse and ovalBounds
     * the small oval.
     */
    public final RectF arcBounds = new RectF(), ovalBounds = new RectF();

    public DropIcon3(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(25, 0);
    }

    @Override // IconDrawView
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override // IconDrawView
    public final void drawOutline(Canvas canvas) {
        paint.setStrokeWidth(strokeWidth);
        // The builder returned by the helper is completed with colorHexExtra and parsed;
        // Color.parseColor throws IllegalArgumentException if the resulting string is not a valid
        // color.
        StringBuilder builder = PaintFactory.styleAndStartBuilder(paint, Paint.Style.STROKE, "#");
        paint.setColor(Color.parseColor(builder.append(colorHexExtra).toString()));
        paint.setAntiAlias(true);

        // Caches the inner center and half of innerWidth in the inherited originX, centerY and
        // halfWidth fields. Every outline coordinate below is the center plus a multiple of
        // halfWidth: for innerWidth 200 centered at (100, 100), halfWidth is 100 and the first
        // quadTo ends at (83.5, 110).
        RectF rectF = this.innerBounds;
        float _centerX = rectF.centerX();
        this.originX = _centerX;
        float _centerY = rectF.centerY();
        this.centerY = _centerY;
        float halfWidth = this.innerWidth * 0.5f;
        this.halfWidth = halfWidth;

        // Inner contour: it starts at x = centerX - 0.265*halfWidth and runs through six quadratic
        // curves without a close, so the stroke draws it as an open line.
        path.reset();
        PathOps.moveToScaled(halfWidth, 0.565f, _centerY, path, _centerX - (halfWidth * 0.265f));
        path.quadTo(_centerX - (halfWidth * 0.17f), _centerY + (halfWidth * 0.305f), _centerX - (halfWidth * 0.165f), (halfWidth * 0.1f) + _centerY);
        path.quadTo(_centerX - (halfWidth * 0.15f), _centerY - (halfWidth * 0.06f), _centerX - (halfWidth * 0.35f), _centerY + (halfWidth * 0.0175f));
        path.quadTo(_centerX - (halfWidth * 0.525f), _centerY + (halfWidth * 0.05f), _centerX - (halfWidth * 0.385f), _centerY - (halfWidth * 0.08f));
        path.quadTo(_centerX - (halfWidth * 0.15f), _centerY - (halfWidth * 0.325f), _centerX + (halfWidth * 0.1f), _centerY - (halfWidth * 0.375f));
        path.quadTo(_centerX + (halfWidth * 0.325f), _centerY - (halfWidth * 0.415f), _centerX + (halfWidth * 0.24f), _centerY - (halfWidth * 0.205f));
        path.quadTo(_centerX + (halfWidth * 0.07f), _centerY + (halfWidth * 0.205f), _centerX + (halfWidth * 0.03f), _centerY + (halfWidth * 0.475f));

        // Draws the inner contour and hands colorHexAlt, the path and the paint to the renderer
        // helper before the outer contour is traced into that same path object.
        PathRenderer.applyColorAndReset(CurveHelper.drawAndStartBuilder(canvas, path, paint, "#"), this.colorHexAlt, paint, path);

        // The outer contour starts from the same point as the inner one, and its last quadTo ends
        // at the inner contour's end point (centerX + 0.03*halfWidth, centerY + 0.475*halfWidth),
        // so the two strokes join into one outline.
        PathOps.moveToScaled(halfWidth, 0.565f, _centerY, path, _centerX - halfWidth * 0.265f);
        path.quadTo(_centerX - halfWidth * 0.505f, _centerY + halfWidth * 1.225f, _centerX - halfWidth * 0.865f, _centerY + halfWidth * 0.75f);
        path.quadTo(_centerX - halfWidth * 0.94f, _centerY + halfWidth * 0.575f, _centerX - halfWidth * 0.91f, _centerY + halfWidth * 0.405f);
        path.quadTo(_centerX - halfWidth * 0.84f, _centerY - halfWidth * 0.1f, _centerX - halfWidth * 0.575f, _centerY - halfWidth * 0.375f);
        path.quadTo(_centerX - halfWidth * 0.05f, _centerY - halfWidth * 0.94f, _centerX + halfWidth * 0.35f, _centerY - halfWidth * 0.95f);
        path.quadTo(_centerX + halfWidth * 0.705f, _centerY - halfWidth * 0.999f, _centerX + halfWidth * 0.85f, _centerY - halfWidth * 0.75f);
        path.quadTo(_centerX + halfWidth * 1.02f, _centerY - halfWidth * 0.35f, _centerX + halfWidth * 0.705f, _centerY + halfWidth * 0.15f);
        path.quadTo(_centerX + halfWidth * 0.38f, _centerY + halfWidth * 0.575f, _centerX + halfWidth * 0.2f, _centerY + halfWidth * 0.685f);
        path.quadTo(_centerX + halfWidth * 0.01f, _centerY + halfWidth * 0.805f, _centerX + halfWidth * 0.03f, _centerY + halfWidth * 0.475f);

        PathHelper.drawAndApplyColor(canvas, path, paint, "#", colorHexExtra);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // The oval is placed in a frame rotated 40 degrees about the inner center, the same
        // rotation the other passes use for the body; save and restore keep the rotation from
        // affecting later drawing on this canvas.
        canvas.save();
        canvas.rotate(40.0F, rectF.centerX(), rectF.centerY());
        // drawCircle resets the path and sets FILL on the paint itself, so the oval is filled
        // rather than stroked.
        drawCircle(canvas);
        canvas.restore();
        // Paint.reset clears the stroke width, style and color set above and also turns
        // anti-aliasing off, so anti-aliasing is switched back on for the next pass.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override // IconDrawView
    public final void drawLayerOne(Canvas canvas) {
        RectF rectF = this.innerBounds;
        float _centerX = rectF.centerX();
        this.originX = _centerX;
        float _centerY = rectF.centerY();
        this.centerY = _centerY;
        float halfWidth = this.innerWidth * 0.5f;
        this.halfWidth = halfWidth;
        // The gradient runs vertically from halfWidth above the center to 0.805*halfWidth below
        // it; for halfWidth 100 and center (100, 100) that is y 0 to y 180.5. It goes on the paint
        // only after the body fill and is used under the 40-degree rotation.
        initGradient(_centerX, _centerY - halfWidth, _centerX, halfWidth * 0.805f + _centerY, 0.25f, 1.0f);

        Paint.Style style = Paint.Style.FILL;
        // Flat colorHexAlt fill for the body; no shader is on the paint yet, so the body gets no
        // gradient.
        paint.setColor(Color.parseColor(PaintFactory.styleAndStartBuilder(paint, style, "#").append(this.colorHexAlt).toString()));

        canvas.save();
        canvas.rotate(40.0F, rectF.centerX(), rectF.centerY());
        this.shapeCenterX = rectF.centerX();
        this.shapeCenterY = rectF.centerY();
        float fw = this.innerWidth;
        // halfWidth is overwritten to serve as the ellipse's horizontal radius for buildPath. For
        // innerWidth 200 centered at (100, 100), arcBounds becomes (33.4, -16, 166.6, 216), taller
        // than innerWidth.
        this.halfWidth = fw * 0.333f;
        this.shapeRadiusY = fw * 0.58f;
        buildPath();
        // arcPath is the shared path field itself, so the reset below also discards the body
        // contour just drawn.
        Path arcPath = this.path;
        canvas.drawPath(arcPath, paint);
        canvas.restore();

        // From here the paint draws with the gradient; while a shader is set, the paint's color
        // contributes only its alpha.
        paint.setShader(this.gradient);
        paint.setStyle(style);

        canvas.save();
        canvas.rotate(40.0F, rectF.centerX(), rectF.centerY());
        // Without this reset, the closed body contour from buildPath would be filled a second time
        // under the gradient together with the tail.
        arcPath.reset();

        float floatX2 = this.innerWidth;
        float innerLeft = rectF.left;
        float innerTop = rectF.top;

        // The tail region uses the same curve points that buildPath appends after its arc, but it
        // starts and ends at (left + 0.8w, top + 0.75w), so it closes on its own instead of
        // joining the ellipse. Coordinates are offsets from innerBounds' top-left, scaled by
        // innerWidth.
        PathOps.moveToScaled(floatX2, 0.75f, innerTop, arcPath, innerLeft + (floatX2 * 0.8F));
        arcPath.quadTo(innerLeft + (0.77f * floatX2), innerTop + (0.8f * floatX2), innerLeft + (0.73f * floatX2), innerTop + (0.75f * floatX2));
        arcPath.quadTo(innerLeft + (0.65f * floatX2), innerTop + (0.65f * floatX2), innerLeft + (0.595f * floatX2), innerTop + (0.51f * floatX2));
        CurveHelper.lineToScaled(floatX2, 0.35f, innerTop, arcPath, innerLeft + (0.53f * floatX2));
        arcPath.quadTo(innerLeft + (0.48f * floatX2), innerTop + (0.22f * floatX2), innerLeft + (0.4f * floatX2), innerTop + (0.35f * floatX2));
        arcPath.quadTo(innerLeft + (0.37f * floatX2), innerTop + (0.4f * floatX2), innerLeft + (0.35f * floatX2), innerTop + (0.5f * floatX2));
        arcPath.cubicTo(innerLeft + (0.33f * floatX2), innerTop + (0.6f * floatX2), innerLeft + (0.33f * floatX2), innerTop + (0.68f * floatX2), innerLeft + (0.375f * floatX2), innerTop + (0.63f * floatX2));
        arcPath.cubicTo(innerLeft + (0.46f * floatX2), innerTop + (0.5f * floatX2), innerLeft + (0.47f * floatX2), innerTop + (0.6f * floatX2), innerLeft + (0.51f * floatX2), innerTop + (0.63f * floatX2));
        arcPath.cubicTo(innerLeft + (0.6f * floatX2), innerTop + (0.77f * floatX2), innerLeft + (0.68f * floatX2), innerTop + (0.95f * floatX2), innerLeft + (0.618f * floatX2), innerTop + (1.042f * floatX2));
        arcPath.quadTo(innerLeft + (0.705f * floatX2), innerTop + (0.975f * floatX2), innerLeft + (0.8f * floatX2), innerTop + (0.75f * floatX2));
        arcPath.close();

        canvas.drawPath(arcPath, paint);

        // The oval is filled while the gradient shader is still on the paint, so it shares the
        // tail's gradient; paint.reset afterwards removes the shader.
        drawCircle(canvas);
        canvas.restore();
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override // IconDrawView
    public final void drawForeground(Canvas canvas) {
        // Only the color is set here; stroke width and shader are whatever the paint already holds
        // when this pass runs.
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));

        canvas.save();
        RectF rectF = this.innerBounds;
        canvas.rotate(40.0F, rectF.centerX(), rectF.centerY());

        float centerX = rectF.centerX();
        float centerY = rectF.centerY();
        this.shapeCenterX = centerX;
        this.shapeCenterY = centerY;
        float width = this.innerWidth;
        this.halfWidth = width * 0.333f;
        this.shapeRadiusY = width * 0.58f;
        // The body is rebuilt with the same radii drawLayerOne uses, which leaves it in path for
        // the oval to join.
        this.buildPath();

        // Same oval geometry as drawCircle: for innerWidth 200 centered at (100, 100), the oval is
        // centered at (78, 33) with radii 14 and 22.
        float eyeCenterX = rectF.centerX() - 0.11f * this.innerWidth;
        this.shapeCenterX = eyeCenterX;
        float eyeCenterY = rectF.centerY() - 0.335f * this.innerWidth;
        this.shapeCenterY = eyeCenterY;
        float eyeRadiusX = 0.07f * this.innerWidth;
        this.halfWidth = eyeRadiusX;
        float eyeRadiusY = 0.11f * this.innerWidth;
        this.shapeRadiusY = eyeRadiusY;

        RectF eyeBounds = this.ovalBounds;
        eyeBounds.set(eyeCenterX - eyeRadiusX, eyeCenterY - eyeRadiusY, eyeCenterX + eyeRadiusX, eyeCenterY + eyeRadiusY);

        // The eye is appended to the body path without a reset
        Path eyePath = this.path;
        // forceMoveTo starts the oval as its own contour, and the 359-degree sweep leaves a
        // one-degree gap that close joins with a straight segment.
        eyePath.arcTo(eyeBounds, 0.0F, 359.0F, true);
        eyePath.close();
        // With EVEN_ODD, the part of the oval lying inside the body is covered by two contours and
        // stays unfilled, so it shows as a hole. Path.reset does not restore the fill type, so
        // later drawing with this path keeps EVEN_ODD unless another method changes it.
        eyePath.setFillType(Path.FillType.EVEN_ODD);

        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(eyePath, paint);

        canvas.restore();
    }

    /**
     * Fills the small oval centered 0.11*innerWidth left of and 0.335*innerWidth above the inner
     * center, in whatever rotation the canvas currently has, with the caller's paint color or
     * shader. It resets the shared path and overwrites shapeCenterX, shapeCenterY, halfWidth and
     * shapeRadiusY, so a later buildPath sees the oval's values unless they are set again.
     */
    public final void drawCircle(Canvas canvas) {
        RectF bounds = this.innerBounds;
        float eyeCenterX = bounds.centerX() - 0.11f * this.innerWidth;
        float eyeCenterY = bounds.centerY() - 0.335f * this.innerWidth;
        this.shapeCenterX = eyeCenterX;
        this.shapeCenterY = eyeCenterY;
        float eyeRadiusX = 0.07f * this.innerWidth;
        this.halfWidth = eyeRadiusX;
        float eyeRadiusY = 0.11f * this.innerWidth;
        this.shapeRadiusY = eyeRadiusY;

        path.reset();
        RectF rectF = this.ovalBounds;
        rectF.set(eyeCenterX - eyeRadiusX, eyeCenterY - eyeRadiusY, eyeCenterX + eyeRadiusX, eyeCenterY + eyeRadiusY);
        path.arcTo(rectF, 0.0F, 359.0F, true);
        path.close();

        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
    }

    // Builds the body: an elliptic arc around the shape center, then the tail curves
    public final void buildPath() {
        RectF rectF = this.arcBounds;
        float r = this.shapeCenterX;
        float mw = this.halfWidth;
        float mh = this.shapeCenterY;
        float mo = this.shapeRadiusY;
        // The bounds are centered on (shapeCenterX, shapeCenterY), with halfWidth as the
        // horizontal radius and shapeRadiusY as the vertical radius; callers set these fields
        // immediately before this call.
        rectF.set(r - mw, mh - mo, r + mw, mh + mo);

        path.reset();
        // The arc starts at 70 degrees and sweeps 315 degrees clockwise to end at 25 degrees,
        // leaving a 45-degree opening where the tail attaches; forceMoveTo begins a fresh contour
        // after the reset.
        path.arcTo(rectF, 70.0F, 315.0F, true);

        RectF bounds = this.innerBounds;
        float left = bounds.left;
        float top = bounds.top;
        float w = this.innerWidth;

        // The first curve continues from the arc's end point, which joins the tail to the ellipse.
        // From here, coordinates are offsets from innerBounds' top-left, scaled by innerWidth.
        path.quadTo(left + (0.77f * w), top + (0.8f * w), left + (0.73f * w), top + (0.75f * w));
        path.quadTo(left + (0.65f * w), top + (0.65f * w), left + (0.595f * w), top + (0.51f * w));
        CurveHelper.lineToScaled(w, 0.35f, top, path, left + (0.53f * w));
        path.quadTo(left + (0.48f * w), top + (0.22f * w), left + (0.4f * w), top + (0.35f * w));
        path.quadTo(left + (0.37f * w), top + (0.4f * w), left + (0.35f * w), top + (0.5f * w));
        path.cubicTo(left + (0.33f * w), top + (0.6f * w), left + (0.33f * w), top + (0.68f * w), left + (0.375f * w), top + (0.63f * w));
        path.cubicTo(left + (0.46f * w), top + (0.5f * w), left + (0.47f * w), top + (0.6f * w), left + (0.51f * w), top + (0.63f * w));
        path.cubicTo(left + (0.6f * w), top + (0.77f * w), left + (0.68f * w), top + (0.95f * w), left + (0.618f * w), top + (1.042f * w));
        // close draws a straight segment from the tail's last point (left + 0.618w, top + 1.042w),
        // which lies more than innerWidth below top, back to the arc's start at 70 degrees.
        path.close();
    }
}
