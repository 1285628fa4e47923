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
import com.lw.homelauncher.customkeyboard.CurveHelper;

/**
 * Draws the icon from fixed fractions of fcW around the centre point (fcX, fcY), so the shapes
 * scale with innerWidth. Every draw entry point must set fcX, fcY and fcW before calling drawFace
 * or drawFeatures, because both read only those fields.
 */
public final class FacePathIcon extends IconDrawView {
    public float fcX, fcY, fcW;

    public FacePathIcon(Context context, IconConfig config) {
        super(context, config);
    }

    /**
     * Draws the face in a flat colour and the features with the gradient, then leaves the paint
     * reset with anti-aliasing on.
     */
    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = this.innerBounds;

        float left = bounds.left;
        float centerY = bounds.centerY();
        float width = bounds.width();

        // x2 is 80% of the width measured from zero, not from bounds.left. For example, left 20
        // and width 200 give x2 = 160, not 180.
        float x2 = (80.0f * width) / 100.0f;
        float y2 = centerY;
        initGradient(left, centerY, x2, y2, 0.5f, 1.0f);

        fcX = bounds.centerX();
        fcY = bounds.centerY();
        // With innerWidth 200 this gives fcW = 100, so a factor such as 0.9875 puts a point 98.75
        // px from the centre.
        fcW = this.innerWidth * 0.5f;

        Paint p = this.paint;
        // Color.parseColor throws IllegalArgumentException on a malformed string. The "#" is added
        // here, so colorHexAlt must hold the hex digits without it.
        p.setColor(Color.parseColor("#" + colorHexAlt));

        // The face is drawn before the shader is set, so it gets the plain colour above and no
        // gradient.
        drawFace(canvas);

        // From here on the shader replaces the paint colour for the feature fills.
        p.setShader(this.gradient);

        drawFeatures(canvas);

        // reset() clears the shader, colour, style and anti-aliasing together. Without it, later
        // draws through this paint would keep the gradient.
        p.reset();

        // Restored because reset() turns anti-aliasing off.
        p.setAntiAlias(true);
    }

    /**
     * Uses a scale 3% smaller than the other passes (0.485 against 0.5). With innerWidth 200, fcW
     * is 97 instead of 100, so this layer sits slightly inside the others.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        Paint p = this.paint;
        p.setColor(Color.parseColor("#" + colorHexExtra));
        p.setStyle(Paint.Style.FILL);

        RectF bounds = this.innerBounds;
        fcX = bounds.centerX();
        fcY = bounds.centerY();
        fcW = this.innerWidth * 0.485f;

        // Order matters here: the features take colorHexExtra, and the face, drawn second, paints
        // over them in colorHexAlt wherever the two overlap.
        drawFeatures(canvas);

        p.setColor(Color.parseColor("#" + colorHexAlt));

        drawFace(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        Paint p = this.paint;
        p.setColor(Color.parseColor("#" + colorHexAlt));

        RectF bounds = this.innerBounds;
        fcX = bounds.centerX();
        fcY = bounds.centerY();
        fcW = this.innerWidth * 0.5f;

        p.setStyle(Paint.Style.FILL);
        // With innerWidth 250 the stroke width is 1 px. The style is FILL, so the width does not
        // change these fills, but it stays set on the shared paint.
        p.setStrokeWidth(this.innerWidth / 250.0f);

        // The features are drawn first and the face on top, both in colorHexAlt.
        drawFeatures(canvas);
        drawFace(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The layer passes above are reached only through drawIcon, after the base view has drawn.
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Only the colour indices are set; the canvas is not used.
        setColorIndices(22, 90);
    }

    // Row of shapes below the centre line, drawn from left to right.
    public final void drawFace(Canvas canvas) {
        // The path is a shared field. Its fill type survives reset(), so the EVEN_ODD set below
        // stays in effect for every later shape, including on later calls.
        path.reset();

        float cx = this.fcX;
        float paramW = this.fcW;
        float cy = this.fcY;
        PathOps.moveToScaled(paramW, 0.28f, cy, path, cx - 0.9875f * paramW);

        float cx2 = this.fcX;
        float w2 = this.fcW;
        float cy2 = this.fcY;
        CurveHelper.addScaledCurve(w2, 0.31f, cy2, path, cx2 - 0.9875f * w2);

        float cx3 = this.fcX;
        float w3 = this.fcW;
        float cy3 = this.fcY;
        CurveHelper.addScaledCurve(w3, 0.31f, cy3, path, cx3 - 0.96f * w3);

        float cx4 = this.fcX;
        float w4 = this.fcW;
        float cy4 = this.fcY;
        CurveHelper.addScaledCurve(w4, 0.435f, cy4, path, cx4 - 0.96f * w4);

        float cx5 = this.fcX;
        float w5 = this.fcW;
        float cy5 = this.fcY;
        CurveHelper.addScaledCurve(w5, 0.435f, cy5, path, cx5 - 0.915f * w5);

        float cx6 = this.fcX;
        float w6 = this.fcW;
        float cy6 = this.fcY;
        CurveHelper.addScaledCurve(w6, 0.26f, cy6, path, cx6 - 0.915f * w6);

        float cx7 = this.fcX;
        float w7 = this.fcW;
        float cy7 = this.fcY;
        CurveHelper.addScaledCurve(w7, 0.26f, cy7, path, cx7 - 0.95f * w7);

        float cx8 = this.fcX;
        float w8 = this.fcW;
        float cy8 = this.fcY;
        // This quadratic ends on the same point the contour started from at line 107, which closes
        // the outline back to its start.
        path.quadTo(cx8 - 0.975f * w8, cy8 + w8 * 0.29f, cx8 - 0.9875f * w8, cy8 + w8 * 0.28f);

        Paint p = this.paint;
        canvas.drawPath(path, p);

        float eyeCx = this.fcX;
        float eyeCw = this.fcW;
        float eyeCy = this.fcY;

        // The centre and radius go into the spare fields, which drawEar and drawFeatures
        // overwrite. The values are only valid until the next of those calls.
        this.spareH0 = eyeCx - 0.8225f   * eyeCw;
        this.spareI0 = eyeCy + 0.345f   * eyeCw;
        // With fcW 100 the outer oval is 15.2 px wide (±0.8 × 9.5) and 19 px high.
        this.spareP  =  eyeCw * 0.095f;

        path.reset();
        path.moveTo(this.spareH0 + this.spareP * 0.6f, this.spareI0);
        // addOval starts its own closed contour, so it does not join the point from moveTo.
        path.addOval(this.spareH0 - this.spareP * 0.8f, this.spareI0 - this.spareP,
                this.spareH0 + this.spareP * 0.8f, this.spareI0 + this.spareP, Path.Direction.CW);
        // Under even-odd filling, the smaller oval added next is left as a hole inside this one
        // rather than filled in.
        path.setFillType(Path.FillType.EVEN_ODD);
        // spareP is reused for the inner radius. With fcW 100 this is 5, so the hole is 6 px wide
        // and 10 px high.
        this.spareP = this.fcW * 0.05f;
        path.moveTo(this.spareH0 + this.spareP * 0.6f, this.spareI0);
        path.addOval(this.spareH0 - this.spareP * 0.6f, this.spareI0 - this.spareP,
                this.spareH0 + this.spareP * 0.6f, this.spareI0 + this.spareP, Path.Direction.CW);
        canvas.drawPath(path, p);

        path.reset();
        float s1Cx  = this.fcX;
        float s1Cw  = this.fcW;
        float s1Cy  = this.fcY;
        PathOps.moveToScaled(s1Cw, 0.26f, s1Cy, path, s1Cx - 0.68f  * s1Cw);

        float s1Cx2 = this.fcX;
        float s1Cw2 = this.fcW;
        float s1Cy2 = this.fcY;
        CurveHelper.addScaledCurve(s1Cw2, 0.43f, s1Cy2, path, s1Cx2 - 0.68f  * s1Cw2);


        float s1Cx3 = this.fcX;
        float s1Cw3 = this.fcW;
        float s1Cy3 = this.fcY;
        CurveHelper.addScaledCurve(s1Cw3, 0.43f, s1Cy3, path, s1Cx3 - 0.63f  * s1Cw3);

        float s1Cx4 = this.fcX;
        float s1Cw4 = this.fcW;
        float s1Cy4 = this.fcY;
        CurveHelper.addScaledCurve(s1Cw4, 0.35f, s1Cy4, path, s1Cx4 - 0.63f  * s1Cw4);

        float s1Cx5 = this.fcX;
        float s1Cw5 = this.fcW;
        float s1Cy5 = this.fcY;
        CurveHelper.addScaledCurve(s1Cw5, 0.43f, s1Cy5, path, s1Cx5 - 0.6f   * s1Cw5);

        float s1Cx6 = this.fcX;
        float s1Cw6 = this.fcW;
        float s1Cy6 = this.fcY;
        CurveHelper.addScaledCurve(s1Cw6, 0.43f, s1Cy6, path, s1Cx6 - 0.56f  * s1Cw6);

        float s1Cx7 = this.fcX;
        float s1Cw7 = this.fcW;
        float s1Cy7 = this.fcY;
        CurveHelper.addScaledCurve(s1Cw7, 0.35f, s1Cy7, path, s1Cx7 - s1Cw7 * 0.53f);

        float s1Cx8 = this.fcX;
        float s1Cw8 = this.fcW;
        float s1Cy8 = this.fcY;
        CurveHelper.addScaledCurve(s1Cw8, 0.43f, s1Cy8, path, s1Cx8 - s1Cw8 * 0.53f);

        float s1Cx9 = this.fcX;
        float s1Cw9 = this.fcW;
        float s1Cy9 = this.fcY;
        CurveHelper.addScaledCurve(s1Cw9, 0.43f, s1Cy9, path, s1Cx9 - s1Cw9 * 0.49f);

        float s1Cx10 = this.fcX;
        float s1Cw10 = this.fcW;
        float s1Cy10 = this.fcY;
        CurveHelper.addScaledCurve(s1Cw10, 0.26f, s1Cy10, path, s1Cx10 - s1Cw10 * 0.49f);

        float s1Cx11 = this.fcX;
        float s1Cw11 = this.fcW;
        float s1Cy11 = this.fcY;
        CurveHelper.addScaledCurve(s1Cw11, 0.26f, s1Cy11, path, s1Cx11 - s1Cw11 * 0.53f);

        float s1Cx12 = this.fcX;
        float s1Cw12 = this.fcW;
        float s1Cy12 = this.fcY;
        CurveHelper.addScaledCurve(s1Cw12, 0.39f, s1Cy12, path, s1Cx12 - 0.58f  * s1Cw12);

        float s1Cx13 = this.fcX;
        float s1Cw13 = this.fcW;
        float s1Cy13 = this.fcY;
        // Each shape from here on is one open contour: moveToScaled starts it, the curve helpers
        // extend it, and addScaledPoint ends it before drawPath fills it.
        PathHelper.addScaledPoint(s1Cw13, 0.26f, s1Cy13, path, s1Cx13 - 0.635f * s1Cw13);
        canvas.drawPath(path, p);

        path.reset();
        float s2Cx  = this.fcX;
        float s2Cw  = this.fcW;
        float s2Cy  = this.fcY;
        PathOps.moveToScaled(s2Cw, 0.31f, s2Cy, path, s2Cx - s2Cw * 0.46f);

        float s2Cx2 = this.fcX;
        float s2Cw2 = this.fcW;
        float s2Cy2 = this.fcY;
        CurveHelper.addScaledCurve(s2Cw2, 0.43f, s2Cy2, path, s2Cx2 - s2Cw2 * 0.46f);

        float s2Cx3 = this.fcX;
        float s2Cw3 = this.fcW;
        float s2Cy3 = this.fcY;
        CurveHelper.addScaledCurve(s2Cw3, 0.43f, s2Cy3, path, s2Cx3 - s2Cw3 * 0.425f);

        float s2Cx4 = this.fcX;
        float s2Cw4 = this.fcW;
        float s2Cy4 = this.fcY;
        PathHelper.addScaledPoint(s2Cw4, 0.31f, s2Cy4, path, s2Cx4 - s2Cw4 * 0.425f);

        float s2Cx5 = this.fcX;
        float s2Cw5 = this.fcW;
        float s2Cy5 = this.fcY;
        // The second moveToScaled starts a separate contour in the same path, so both strips are
        // filled by one drawPath.
        PathOps.moveToScaled(s2Cw5, 0.26f, s2Cy5, path, s2Cx5 - s2Cw5 * 0.46f);

        float s2Cx6 = this.fcX;
        float s2Cw6 = this.fcW;
        float s2Cy6 = this.fcY;
        CurveHelper.addScaledCurve(s2Cw6, 0.29f, s2Cy6, path, s2Cx6 - 0.46f  * s2Cw6);

        float s2Cx7 = this.fcX;
        float s2Cw7 = this.fcW;
        float s2Cy7 = this.fcY;
        CurveHelper.addScaledCurve(s2Cw7, 0.29f, s2Cy7, path, s2Cx7 - s2Cw7 * 0.425f);

        float s2Cx8 = this.fcX;
        float s2Cw8 = this.fcW;
        float s2Cy8 = this.fcY;
        PathHelper.addScaledPoint(s2Cw8, 0.26f, s2Cy8, path, s2Cx8 - 0.425f * s2Cw8);
        canvas.drawPath(path, p);

        path.reset();
        float s3Cx  = this.fcX;
        float s3Cw  = this.fcW;
        float s3Cy  = this.fcY;
        PathOps.moveToScaled(s3Cw, 0.31f, s3Cy, path, s3Cx - s3Cw * 0.4f);

        float s3Cx2 = this.fcX;
        float s3Cw2 = this.fcW;
        float s3Cy2 = this.fcY;
        CurveHelper.addScaledCurve(s3Cw2, 0.43f, s3Cy2, path, s3Cx2 - s3Cw2 * 0.4f);

        float s3Cx3 = this.fcX;
        float s3Cw3 = this.fcW;
        float s3Cy3 = this.fcY;
        CurveHelper.addScaledCurve(s3Cw3, 0.43f, s3Cy3, path, s3Cx3 - 0.36f  * s3Cw3);

        float s3Cx4 = this.fcX;
        float s3Cw4 = this.fcW;
        float s3Cy4 = this.fcY;
        CurveHelper.addScaledCurve(s3Cw4, 0.35f, s3Cy4, path, s3Cx4 - 0.36f  * s3Cw4);

        float s3Cx5 = this.fcX;
        float s3Cw5 = this.fcW;
        float s3Cy5 = this.fcY;
        path.quadTo(s3Cx5 - 0.345f * s3Cw5, s3Cy5 + s3Cw5 * 0.33f, s3Cx5 - s3Cw5 * 0.33f, s3Cy5 + s3Cw5 * 0.35f);

        float s3Cx6 = this.fcX;
        float s3Cw6 = this.fcW;
        float s3Cy6 = this.fcY;
        CurveHelper.addScaledCurve(s3Cw6, 0.43f, s3Cy6, path, s3Cx6 - s3Cw6 * 0.33f);

        float s3Cx7 = this.fcX;
        float s3Cw7 = this.fcW;
        float s3Cy7 = this.fcY;
        CurveHelper.addScaledCurve(s3Cw7, 0.43f, s3Cy7, path, s3Cx7 - s3Cw7 * 0.29f);

        float s3Cx8 = this.fcX;
        float s3Cw8 = this.fcW;
        float s3Cy8 = this.fcY;
        CurveHelper.addScaledCurve(s3Cw8, 0.33f, s3Cy8, path, s3Cx8 - s3Cw8 * 0.29f);

        float s3Cx9 = this.fcX;
        float s3Cw9 = this.fcW;
        float s3Cy9 = this.fcY;
        path.quadTo(s3Cx9 - s3Cw9 * 0.33f, s3Cy9 + s3Cw9 * 0.29f, s3Cx9 - s3Cw9 * 0.37f, s3Cy9 + s3Cw9 * 0.32f);

        float s3Cx10 = this.fcX;
        float s3Cw10 = this.fcW;
        float s3Cy10 = this.fcY;
        PathHelper.addScaledPoint(s3Cw10, 0.31f, s3Cy10, path, s3Cx10 - s3Cw10 * 0.37f);
        canvas.drawPath(path, p);

        path.reset();
        float s4Cx = this.fcX;
        float s4Cw = this.fcW;
        float s4Cy = this.fcY;
        PathOps.moveToScaled(s4Cw, 0.31f, s4Cy, path, s4Cx - s4Cw * 0.27f);

        float s4Cx2 = this.fcX;
        float s4Cw2 = this.fcW;
        float s4Cy2 = this.fcY;
        CurveHelper.addScaledCurve(s4Cw2, 0.4f, s4Cy2, path, s4Cx2 - s4Cw2 * 0.27f);

        float s4Cx3 = this.fcX;
        float s4Cw3 = this.fcW;
        float s4Cy3 = this.fcY;
        path.quadTo(s4Cx3 - s4Cw3 * 0.27f, s4Cy3 + s4Cw3 * 0.42f, s4Cx3 - s4Cw3 * 0.24f, s4Cy3 + s4Cw3 * 0.43f);

        float s4Cx4 = this.fcX;
        float s4Cw4 = this.fcW;
        float s4Cy4 = this.fcY;
        path.quadTo(s4Cx4 - 0.21f  * s4Cw4, s4Cy4 + s4Cw4 * 0.43f, s4Cx4 - s4Cw4 * 0.19f, s4Cy4 + s4Cw4 * 0.42f);

        float s4Cx5 = this.fcX;
        float s4Cw5 = this.fcW;
        float s4Cy5 = this.fcY;
        CurveHelper.addScaledCurve(s4Cw5, 0.43f, s4Cy5, path, s4Cx5 - s4Cw5 * 0.19f);

        float s4Cx6 = this.fcX;
        float s4Cw6 = this.fcW;
        float s4Cy6 = this.fcY;
        CurveHelper.addScaledCurve(s4Cw6, 0.43f, s4Cy6, path, s4Cx6 - 0.155f * s4Cw6);

        float s4Cx7 = this.fcX;
        float s4Cw7 = this.fcW;
        float s4Cy7 = this.fcY;
        CurveHelper.addScaledCurve(s4Cw7, 0.31f, s4Cy7, path, s4Cx7 - 0.155f * s4Cw7);

        float s4Cx8 = this.fcX;
        float s4Cw8 = this.fcW;
        float s4Cy8 = this.fcY;
        CurveHelper.addScaledCurve(s4Cw8, 0.31f, s4Cy8, path, s4Cx8 - s4Cw8 * 0.19f);

        float s4Cx9 = this.fcX;
        float s4Cw9 = this.fcW;
        float s4Cy9 = this.fcY;
        CurveHelper.addScaledCurve(s4Cw9, 0.31f, s4Cy9, path, s4Cx9 - s4Cw9 * 0.19f);

        float s4Cx10 = this.fcX;
        float s4Cw10 = this.fcW;
        float s4Cy10 = this.fcY;
        CurveHelper.addScaledCurve(s4Cw10, 0.38f, s4Cy10, path, s4Cx10 - 0.19f * s4Cw10);

        float s4Cx11 = this.fcX;
        float s4Cw11 = this.fcW;
        float s4Cy11 = this.fcY;
        path.quadTo(s4Cx11 - 0.21f  * s4Cw11, s4Cy11 + s4Cw11 * 0.41f, s4Cx11 - 0.235f * s4Cw11, s4Cy11 + s4Cw11 * 0.38f);

        float s4Cx12 = this.fcX;
        float s4Cw12 = this.fcW;
        float s4Cy12 = this.fcY;
        PathHelper.addScaledPoint(s4Cw12, 0.31f, s4Cy12, path, s4Cx12 - 0.235f * s4Cw12);
        canvas.drawPath(path, p);

        path.reset();
        float s5Cx  = this.fcX;
        float s5Cw  = this.fcW;
        float s5Cy  = this.fcY;
        PathOps.moveToScaled(s5Cw, 0.275f, s5Cy, path, s5Cx - s5Cw * 0.125f);

        float s5Cx2 = this.fcX;
        float s5Cw2 = this.fcW;
        float s5Cy2 = this.fcY;
        CurveHelper.addScaledCurve(s5Cw2, 0.31f, s5Cy2, path, s5Cx2 - s5Cw2 * 0.125f);

        float s5Cx3 = this.fcX;
        float s5Cw3 = this.fcW;
        float s5Cy3 = this.fcY;
        CurveHelper.addScaledCurve(s5Cw3, 0.31f, s5Cy3, path, s5Cx3 - 0.15f  * s5Cw3);

        float s5Cx4 = this.fcX;
        float s5Cw4 = this.fcW;
        float s5Cy4 = this.fcY;
        CurveHelper.addScaledCurve(s5Cw4, 0.34f, s5Cy4, path, s5Cx4 - 0.15f  * s5Cw4);

        float s5Cx5 = this.fcX;
        float s5Cw5 = this.fcW;
        float s5Cy5 = this.fcY;
        CurveHelper.addScaledCurve(s5Cw5, 0.34f, s5Cy5, path, s5Cx5 - s5Cw5 * 0.125f);

        float s5Cx6 = this.fcX;
        float s5Cw6 = this.fcW;
        float s5Cy6 = this.fcY;
        CurveHelper.addScaledCurve(s5Cw6, 0.4f, s5Cy6, path, s5Cx6 - s5Cw6 * 0.125f);

        float s5Cx7 = this.fcX;
        float s5Cw7 = this.fcW;
        float s5Cy7 = this.fcY;
        path.quadTo(s5Cx7 - 0.125f * s5Cw7, s5Cy7 + s5Cw7 * 0.43f, s5Cx7 - 0.105f * s5Cw7, s5Cy7 + s5Cw7 * 0.43f);

        float s5Cx8 = this.fcX;
        float s5Cw8 = this.fcW;
        float s5Cy8 = this.fcY;
        CurveHelper.addScaledCurve(s5Cw8, 0.43f, s5Cy8, path, s5Cx8 - s5Cw8 * 0.065f);

        float s5Cx9 = this.fcX;
        float s5Cw9 = this.fcW;
        float s5Cy9 = this.fcY;
        CurveHelper.addScaledCurve(s5Cw9, 0.4f, s5Cy9, path, s5Cx9 - s5Cw9 * 0.065f);

        float s5Cx10 = this.fcX;
        float s5Cw10 = this.fcW;
        float s5Cy10 = this.fcY;
        CurveHelper.addScaledCurve(s5Cw10, 0.4f, s5Cy10, path, s5Cx10 - s5Cw10 * 0.0875f);

        float s5Cx11 = this.fcX;
        float s5Cw11 = this.fcW;
        float s5Cy11 = this.fcY;
        CurveHelper.addScaledCurve(s5Cw11, 0.34f, s5Cy11, path, s5Cx11 - s5Cw11 * 0.0875f);

        float s5Cx12 = this.fcX;
        float s5Cw12 = this.fcW;
        float s5Cy12 = this.fcY;
        CurveHelper.addScaledCurve(s5Cw12, 0.34f, s5Cy12, path, s5Cx12 - s5Cw12 * 0.065f);

        float s5Cx13 = this.fcX;
        float s5Cw13 = this.fcW;
        float s5Cy13 = this.fcY;
        CurveHelper.addScaledCurve(s5Cw13, 0.31f, s5Cy13, path, s5Cx13 - 0.065f * s5Cw13);

        float s5Cx14 = this.fcX;
        float s5Cw14 = this.fcW;
        float s5Cy14 = this.fcY;
        CurveHelper.addScaledCurve(s5Cw14, 0.31f, s5Cy14, path, s5Cx14 - s5Cw14 * 0.0875f);

        float s5Cx15 = this.fcX;
        float s5Cw15 = this.fcW;
        float s5Cy15 = this.fcY;
        PathHelper.addScaledPoint(s5Cw15, 0.275f, s5Cy15, path, s5Cx15 - 0.0875f * s5Cw15);
        canvas.drawPath(path, p);

        // The three ears are 0.355 × fcW apart. With fcW 100 their left edges are at fcX, fcX +
        // 35.5 and fcX + 72.
        drawEar(canvas, this.fcX);
        // drawEar resets the shared path and overwrites the spare fields, so the shape built next
        // has to start from a reset path.
        float cxB = this.fcX;
        drawEar(canvas, cxB + this.fcW * 0.355f);
        float cxC = this.fcX;
        drawEar(canvas, cxC + this.fcW * 0.72f);

        path.reset();
        float halfCx  = this.fcX;
        float halfCw  = this.fcW;
        float halfCy  = this.fcY;
        PathOps.moveToScaled(halfCw, 0.26f, halfCy, path, halfCx + 0.135f * halfCw);

        float halfCx2 = this.fcX;
        float halfCw2 = this.fcW;
        float halfCy2 = this.fcY;
        CurveHelper.addScaledCurve(halfCw2, 0.43f, halfCy2, path, halfCx2 + 0.135f * halfCw2);

        float halfCx3 = this.fcX;
        float halfCw3 = this.fcW;
        float halfCy3 = this.fcY;
        CurveHelper.addScaledCurve(halfCw3, 0.43f, halfCy3, path, halfCx3 + halfCw3 * 0.2f);

        float halfCx4 = this.fcX;
        float halfCw4 = this.fcW;
        float halfCy4 = this.fcY;
        path.quadTo(halfCx4 + 0.25f * halfCw4, halfCy4 + halfCw4 * 0.43f, halfCx4 + 0.2825f * halfCw4, halfCy4 + halfCw4 * 0.385f);

        float halfCx5 = this.fcX;
        float halfCw5 = this.fcW;
        float halfCy5 = this.fcY;
        CurveHelper.addScaledCurve(halfCw5, 0.33f, halfCy5, path, halfCx5 + 0.2825f * halfCw5);

        float halfCx6 = this.fcX;
        float halfCw6 = this.fcW;
        float halfCy6 = this.fcY;
        path.quadTo(halfCx6 + 0.2825f * halfCw6, halfCy6 + halfCw6 * 0.27f, halfCx6 + halfCw6 * 0.2f, halfCy6 + halfCw6 * 0.26f);

        // Closing this contour before the next moveToScaled keeps the two outlines as separate
        // contours under even-odd fill, so the inner one cuts a hole in the outer one.
        path.close();

        float halfCx7 = this.fcX;
        float halfCw7 = this.fcW;
        float halfCy7 = this.fcY;
        PathOps.moveToScaled(halfCw7, 0.295f, halfCy7, path, halfCx7 + 0.1675f * halfCw7);

        float halfCx8 = this.fcX;
        float halfCw8 = this.fcW;
        float halfCy8 = this.fcY;
        CurveHelper.addScaledCurve(halfCw8, 0.395f, halfCy8, path, halfCx8 + 0.1675f * halfCw8);

        float halfCx9 = this.fcX;
        float halfCw9 = this.fcW;
        float halfCy9 = this.fcY;
        CurveHelper.addScaledCurve(halfCw9, 0.395f, halfCy9, path, halfCx9 + halfCw9 * 0.2f);

        float halfCx10 = this.fcX;
        float halfCw10 = this.fcW;
        float halfCy10 = this.fcY;
        path.quadTo(halfCx10 + 0.225f * halfCw10, halfCy10 + halfCw10 * 0.4f, halfCx10 + 0.245f * halfCw10, halfCy10 + halfCw10 * 0.37f);

        float halfCx11 = this.fcX;
        float halfCw11 = this.fcW;
        float halfCy11 = this.fcY;
        CurveHelper.addScaledCurve(halfCw11, 0.33f, halfCy11, path, halfCx11 + 0.245f * halfCw11);

        float halfCx12 = this.fcX;
        float halfCw12 = this.fcW;
        float halfCy12 = this.fcY;
        path.quadTo(halfCx12 + 0.245f * halfCw12, halfCy12 + halfCw12 * 0.3f, halfCx12 + 0.2f  * halfCw12, halfCy12 + halfCw12 * 0.295f);

        PathRenderer.renderPath(path, canvas, path, p);

        // The path is not reset here, so the new contour is appended to whatever the path holds
        // after renderPath.
        float visorCx = this.fcX;
        float visorCw = this.fcW;
        float visorCy = this.fcY;
        PathOps.moveToScaled(visorCw, 0.26f, visorCy, path, visorCx + visorCw * 0.43f);

        float visorCx2 = this.fcX;
        float visorCw2 = this.fcW;
        float visorCy2 = this.fcY;
        CurveHelper.addScaledCurve(visorCw2, 0.43f, visorCy2, path, visorCx2 + visorCw2 * 0.43f);

        float visorCx3 = this.fcX;
        float visorCw3 = this.fcW;
        float visorCy3 = this.fcY;
        CurveHelper.addScaledCurve(visorCw3, 0.43f, visorCy3, path, visorCx3 + 0.465f * visorCw3);

        float visorCx4 = this.fcX;
        float visorCw4 = this.fcW;
        float visorCy4 = this.fcY;
        PathHelper.addScaledPoint(visorCw4, 0.26f, visorCy4, path, visorCx4 + 0.465f * visorCw4);
        canvas.drawPath(path, p);

        path.reset();
        float browCx = this.fcX;
        float browCw = this.fcW;
        float browCy = this.fcY;
        PathOps.moveToScaled(browCw, 0.31f, browCy, path, browCx + browCw * 0.49f);

        float browCx2 = this.fcX;
        float browCw2 = this.fcW;
        float browCy2 = this.fcY;
        CurveHelper.addScaledCurve(browCw2, 0.43f, browCy2, path, browCx2 + browCw2 * 0.49f);

        float browCx3 = this.fcX;
        float browCw3 = this.fcW;
        float browCy3 = this.fcY;
        CurveHelper.addScaledCurve(browCw3, 0.43f, browCy3, path, browCx3 + 0.525f * browCw3);

        float browCx4 = this.fcX;
        float browCw4 = this.fcW;
        float browCy4 = this.fcY;
        PathHelper.addScaledPoint(browCw4, 0.31f, browCy4, path, browCx4 + 0.525f * browCw4);

        float browCx5 = this.fcX;
        float browCw5 = this.fcW;
        float browCy5 = this.fcY;
        PathOps.moveToScaled(browCw5, 0.265f, browCy5, path, browCx5 + browCw5 * 0.49f);

        float browCx6 = this.fcX;
        float browCw6 = this.fcW;
        float browCy6 = this.fcY;
        CurveHelper.addScaledCurve(browCw6, 0.295f, browCy6, path, browCx6 + browCw6 * 0.49f);

        float browCx7 = this.fcX;
        float browCw7 = this.fcW;
        float browCy7 = this.fcY;
        CurveHelper.addScaledCurve(browCw7, 0.295f, browCy7, path, browCx7 + 0.525f * browCw7);

        float browCx8 = this.fcX;
        float browCw8 = this.fcW;
        float browCy8 = this.fcY;
        PathHelper.addScaledPoint(browCw8, 0.265f, browCy8, path, browCx8 + 0.525f * browCw8);
        canvas.drawPath(path, p);

        // The path is not reset before this block, so the drawPath at its end fills the previous
        // contours again together with the new one. The same holds for the next two blocks.
        float noseCx2 = this.fcX;
        float noseCw2 = this.fcW;
        float noseCy2 = this.fcY;
        PathOps.moveToScaled(noseCw2, 0.31f, noseCy2, path, noseCx2 + 0.53f  * noseCw2);

        float noseCx4 = this.fcX;
        float noseCw4 = this.fcW;
        float noseCy4 = this.fcY;
        CurveHelper.addScaledCurve(noseCw4, 0.43f, noseCy4, path, noseCx4 + 0.58f  * noseCw4);

        float noseCx6 = this.fcX;
        float noseCw6 = this.fcW;
        float noseCy6 = this.fcY;
        CurveHelper.addScaledCurve(noseCw6, 0.43f, noseCy6, path, noseCx6 + 0.61f  * noseCw6);

        float noseCx8 = this.fcX;
        float noseCw8 = this.fcW;
        float noseCy8 = this.fcY;
        CurveHelper.addScaledCurve(noseCw8, 0.31f, noseCy8, path, noseCx8 + 0.66f  * noseCw8);

        float noseCx10 = this.fcX;
        float noseCw10 = this.fcW;
        float noseCy10 = this.fcY;
        CurveHelper.addScaledCurve(noseCw10, 0.31f, noseCy10, path, noseCx10 + 0.625f * noseCw10);

        float noseCx12 = this.fcX;
        float noseCw12 = this.fcW;
        float noseCy12 = this.fcY;
        CurveHelper.addScaledCurve(noseCw12, 0.39f, noseCy12, path, noseCx12 + 0.595f * noseCw12);

        float noseCx14 = this.fcX;
        float noseCw14 = this.fcW;
        float noseCy14 = this.fcY;
        PathHelper.addScaledPoint(noseCw14, 0.31f, noseCy14, path, noseCx14 + 0.57f  * noseCw14);
        canvas.drawPath(path, p);

        float chinCx = this.fcX;
        float chinCw = this.fcW;
        float chinCy = this.fcY;
        PathOps.moveToScaled(chinCw, 0.31f, chinCy, path, chinCx + chinCw * 0.795f);

        float chinCx2 = this.fcX;
        float chinCw2 = this.fcW;
        float chinCy2 = this.fcY;
        CurveHelper.addScaledCurve(chinCw2, 0.43f, chinCy2, path, chinCx2 + chinCw2 * 0.795f);

        float chinCx3 = this.fcX;
        float chinCw3 = this.fcW;
        float chinCy3 = this.fcY;
        CurveHelper.addScaledCurve(chinCw3, 0.43f, chinCy3, path, chinCx3 + chinCw3 * 0.825f);

        float chinCx4 = this.fcX;
        float chinCw4 = this.fcW;
        float chinCy4 = this.fcY;
        CurveHelper.addScaledCurve(chinCw4, 0.36f, chinCy4, path, chinCx4 + chinCw4 * 0.825f);

        float chinCx5 = this.fcX;
        float chinCw5 = this.fcW;
        float chinCy5 = this.fcY;
        path.quadTo(chinCx5 + chinCw5 * 0.825f, chinCy5 + chinCw5 * 0.34f, chinCx5 + 0.86f  * chinCw5, chinCy5 + chinCw5 * 0.34f);

        float chinCx6 = this.fcX;
        float chinCw6 = this.fcW;
        float chinCy6 = this.fcY;
        CurveHelper.addScaledCurve(chinCw6, 0.315f, chinCy6, path, chinCx6 + 0.86f  * chinCw6);

        float chinCx7 = this.fcX;
        float chinCw7 = this.fcW;
        float chinCy7 = this.fcY;
        path.quadTo(chinCx7 + 0.845f * chinCw7, chinCy7 + chinCw7 * 0.305f, chinCx7 + chinCw7 * 0.825f, chinCy7 + chinCw7 * 0.315f);

        float chinCx8 = this.fcX;
        float chinCw8 = this.fcW;
        float chinCy8 = this.fcY;
        PathHelper.addScaledPoint(chinCw8, 0.31f, chinCy8, path, chinCx8 + chinCw8 * 0.825f);
        canvas.drawPath(path, p);

        float smileCx = this.fcX;
        float smileCw = this.fcW;
        float smileCy = this.fcY;
        PathOps.moveToScaled(smileCw, 0.31f, smileCy, path, smileCx + smileCw * 0.865f);

        float smileCx2 = this.fcX;
        float smileCw2 = this.fcW;
        float smileCy2 = this.fcY;
        CurveHelper.addScaledCurve(smileCw2, 0.41f, smileCy2, path, smileCx2 + smileCw2 * 0.91f);

        float smileCx3 = this.fcX;
        float smileCw3 = this.fcW;
        float smileCy3 = this.fcY;
        path.quadTo(smileCx3 + 0.92f * smileCw3, smileCy3 + smileCw3 * 0.45f, smileCx3 + 0.88f * smileCw3, smileCy3 + smileCw3 * 0.445f);

        float smileCx4 = this.fcX;
        float smileCw4 = this.fcW;
        float smileCy4 = this.fcY;
        CurveHelper.addScaledCurve(smileCw4, 0.48f, smileCy4, path, smileCx4 + 0.88f * smileCw4);

        float smileCx5 = this.fcX;
        float smileCw5 = this.fcW;
        float smileCy5 = this.fcY;
        path.quadTo(smileCx5 + 0.94f * smileCw5, smileCy5 + 0.48f * smileCw5, smileCx5 + 0.95f * smileCw5, smileCy5 + 0.44f * smileCw5);

        float smileCx6 = this.fcX;
        float smileCw6 = this.fcW;
        float smileCy6 = this.fcY;
        CurveHelper.addScaledCurve(smileCw6, 0.31f, smileCy6, path, smileCx6 + 0.99f * smileCw6);

        float smileCx7 = this.fcX;
        float smileCw7 = this.fcW;
        float smileCy7 = this.fcY;
        CurveHelper.addScaledCurve(smileCw7, 0.31f, smileCy7, path, smileCx7 + smileCw7 * 0.96f);

        float smileCx8 = this.fcX;
        float smileCw8 = this.fcW;
        float smileCy8 = this.fcY;
        CurveHelper.addScaledCurve(smileCw8, 0.38f, smileCy8, path, smileCx8 + 0.935f * smileCw8);

        float smileCx9 = this.fcX;
        float smileCw9 = this.fcW;
        float smileCy9 = this.fcY;
        PathHelper.addScaledPoint(smileCw9, 0.31f, smileCy9, path, smileCx9 + 0.905f * smileCw9);
        canvas.drawPath(path, p);
    }

    // Draws the same shape with its left edge at the given x position.
    public final void drawEar(Canvas canvas, float cx) {
        path.reset();

        float outerCw  = this.fcW;
        float outerCy  = this.fcY;
        PathOps.moveToScaled(outerCw, 0.38f, outerCy, path, cx - outerCw * 0.02f);

        float outerCw2 = this.fcW;
        float outerCy2 = this.fcY;
        CurveHelper.addScaledCurve(outerCw2, 0.38f, outerCy2, path, cx + outerCw2 * 0.06f);

        float outerCw3 = this.fcW;
        float outerCy3 = this.fcY;
        path.quadTo(cx + outerCw3 * 0.07f, outerCy3 + outerCw3 * 0.32f, cx + outerCw3 * 0.01f, outerCy3 + outerCw3 * 0.305f);

        // The arc centre sits 0.005 × fcW right of cx and 0.37 × fcW below fcY. With fcW 100 the
        // radius is 6.5 px.
        float gearCx = cx + this.fcW * 0.005f;
        this.spareH0 = gearCx;
        float gearCy = this.fcY + this.fcW * 0.37f;
        this.spareI0 = gearCy;
        float gearR = this.fcW * 0.065f;
        this.spareP = gearR;
        // forceMoveTo is false, so a line joins the current quadratic end to the arc start. The
        // arc starts at 270° (the top) and sweeps 235° counter-clockwise.
        path.arcTo(gearCx - gearR, gearCy - gearR, gearCx + gearR, gearCy + gearR, 270.0f, -235.0f, false);

        float innerCw  = this.fcW;
        float innerCy  = this.fcY;
        CurveHelper.addScaledCurve(innerCw, 0.385f, innerCy, path, cx + innerCw * 0.045f);

        float innerCw2 = this.fcW;
        float innerCy2 = this.fcY;
        path.quadTo(cx + innerCw2 * 0.005f, innerCy2 + innerCw2 * 0.415f, cx - innerCw2 * 0.02f, innerCy2 + innerCw2 * 0.38f);

        // The outer outline is closed before the inner contour starts, so even-odd fill leaves the
        // inner contour as a hole.
        path.close();

        float innerCw3 = this.fcW;
        float innerCy3 = this.fcY;
        PathOps.moveToScaled(innerCw3, 0.355f, innerCy3, path, cx - innerCw3 * 0.02f);

        float innerCw4 = this.fcW;
        float innerCy4 = this.fcY;
        CurveHelper.addScaledCurve(innerCw4, 0.355f, innerCy4, path, cx + innerCw4 * 0.03f);

        float innerCw5 = this.fcW;
        float innerCy5 = this.fcY;
        path.quadTo(cx + innerCw5 * 0.01f, innerCy5 + innerCw5 * 0.32f, cx - innerCw5 * 0.02f, innerCy5 + innerCw5 * 0.355f);

        canvas.drawPath(path, this.paint);
    }

    // Row of shapes mostly above the centre line.
    public final void drawFeatures(Canvas canvas) {
        path.reset();

        float hairMidCx = this.fcX;
        float hairMidCw = this.fcW;
        float hairMidCy = this.fcY;
        // The shared path was just reset, so there is no current point and this first segment
        // begins the contour.
        PathOps.lineToScaled(hairMidCw, 0.37f, hairMidCy, path, hairMidCx - hairMidCw * 0.95f);

        float hairMidCx2 = this.fcX;
        float hairMidCw2 = this.fcW;
        float hairMidCy2 = this.fcY;
        CurveHelper.addScaledCurveAlt(hairMidCw2, 0.37f, hairMidCy2, path, hairMidCx2 - 0.675f * hairMidCw2);

        float hairMidCx4 = this.fcX;
        float hairMidCw4 = this.fcW;
        float hairMidCy4 = this.fcY;
        path.quadTo(hairMidCx4 - 0.625f * hairMidCw4, hairMidCy4 - hairMidCw4 * 0.35f, hairMidCx4 - 0.64f  * hairMidCw4, hairMidCy4 - hairMidCw4 * 0.3f);

        float hairMidCx6 = this.fcX;
        float hairMidCw6 = this.fcW;
        float hairMidCy6 = this.fcY;
        CurveHelper.addScaledCurveAlt(hairMidCw6, 0.06f, hairMidCy6, path, hairMidCx6 - 0.845f * hairMidCw6);

        float hairMidCx8 = this.fcX;
        float hairMidCw8 = this.fcW;
        float hairMidCy8 = this.fcY;
        CurveHelper.addScaledCurveAlt(hairMidCw8, 0.06f, hairMidCy8, path, hairMidCx8 - hairMidCw8 * 0.665f);

        float hairMidCx10 = this.fcX;
        float hairMidCw10 = this.fcW;
        float hairMidCy10 = this.fcY;
        path.quadTo(hairMidCx10 - 0.605f * hairMidCw10, hairMidCy10 - hairMidCw10 * 0.02f, hairMidCx10 - hairMidCw10 * 0.665f, hairMidCy10 + hairMidCw10 * 0.03f);

        float hairMidCx12 = this.fcX;
        float hairMidCw12 = this.fcW;
        float hairMidCy12 = this.fcY;
        CurveHelper.addScaledCurve(hairMidCw12, 0.03f, hairMidCy12, path, hairMidCx12 - 0.935f * hairMidCw12);

        float hairMidCx13 = this.fcX;
        float hairMidCw13 = this.fcW;
        float hairMidCy13 = this.fcY;
        path.quadTo(hairMidCx13 - hairMidCw13, hairMidCy13 + hairMidCw13 * 0.01f, hairMidCx13 - 0.96f  * hairMidCw13, hairMidCy13 - hairMidCw13 * 0.06f);

        float hairMidCx14 = this.fcX;
        float hairMidCw14 = this.fcW;
        float hairMidCy14 = this.fcY;
        CurveHelper.addScaledCurveAlt(hairMidCw14, 0.26f, hairMidCy14, path, hairMidCx14 - 0.795f * hairMidCw14);

        float hairMidCx16 = this.fcX;
        float hairMidCw16 = this.fcW;
        float hairMidCy16 = this.fcY;
        path.quadTo(hairMidCx16 - 0.77f  * hairMidCw16, hairMidCy16 - hairMidCw16 * 0.29f, hairMidCx16 - 0.795f * hairMidCw16, hairMidCy16 - hairMidCw16 * 0.285f);

        float hairMidCx18 = this.fcX;
        float hairMidCw18 = this.fcW;
        float hairMidCy18 = this.fcY;
        CurveHelper.addScaledCurveAlt(hairMidCw18, 0.285f, hairMidCy18, path, hairMidCx18 - hairMidCw18 * 0.95f);

        float hairMidCx19 = this.fcX;
        float hairMidCw19 = this.fcW;
        float hairMidCy19 = this.fcY;
        path.quadTo(hairMidCx19 - hairMidCw19, hairMidCy19 - hairMidCw19 * 0.315f, hairMidCx19 - 0.95f  * hairMidCw19, hairMidCy19 - hairMidCw19 * 0.37f);

        Paint p = this.paint;
        canvas.drawPath(path, p);

        float leftEyeCx = this.fcX;
        float leftEyeCw = this.fcW;
        float leftEyeCy = this.fcY;
        // Eye centre with fcW 100: 40.5 px left of and 17 px above the centre point, with a radius
        // of 21 px.
        this.spareH0 = leftEyeCx - 0.405f * leftEyeCw;
        this.spareI0 = leftEyeCy - leftEyeCw * 0.17f;
        float leftEyeR = leftEyeCw * 0.21f;
        this.spareP = leftEyeR;

        path.reset();
        // The path is empty after the reset, so the arc begins the contour at its start angle of
        // 315°. It then sweeps 280° counter-clockwise.
        path.arcTo(this.spareH0 - leftEyeR, this.spareI0 - leftEyeR,
                this.spareH0 + leftEyeR, this.spareI0 + leftEyeR, 315.0f, -280.0f, false);

        float leftEyeCx2 = this.fcX;
        float leftEyeCw2 = this.fcW;
        float leftEyeCy2 = this.fcY;
        path.quadTo(leftEyeCx2 - 0.225f * leftEyeCw2, leftEyeCy2 - 0.11f * leftEyeCw2, leftEyeCx2 - 0.3f  * leftEyeCw2, leftEyeCy2 - leftEyeCw2 * 0.11f);

        // The second arc has the same centre with radius 12, against 21 before. It sweeps 225°
        // clockwise from 60°, tracing the inner edge back the other way to form a band.
        this.spareP = this.fcW * 0.12f;
        path.arcTo(this.spareH0 - this.spareP, this.spareI0 - this.spareP,
                this.spareH0 + this.spareP, this.spareI0 + this.spareP, 60.0f, 225.0f, false);

        float leftEyeCx5 = this.fcX;
        float leftEyeCw5 = this.fcW;
        float leftEyeCy5 = this.fcY;
        path.quadTo(leftEyeCx5 - leftEyeCw5 * 0.35f, leftEyeCy5 - leftEyeCw5 * 0.27f, leftEyeCx5 - 0.365f * leftEyeCw5, leftEyeCy5 - leftEyeCw5 * 0.27f);

        float leftEyeCx6 = this.fcX;
        float leftEyeCw6 = this.fcW;
        float leftEyeCy6 = this.fcY;
        CurveHelper.addScaledCurveAlt(leftEyeCw6, 0.165f, leftEyeCy6, path, leftEyeCx6 - leftEyeCw6 * 0.45f);

        float leftEyeCx7 = this.fcX;
        float leftEyeCw7 = this.fcW;
        float leftEyeCy7 = this.fcY;
        path.quadTo(leftEyeCx7 - leftEyeCw7 * 0.45f, leftEyeCy7 - 0.095f * leftEyeCw7, leftEyeCx7 - 0.39f  * leftEyeCw7, leftEyeCy7 - leftEyeCw7 * 0.115f);

        float leftEyeCx8 = this.fcX;
        float leftEyeCw8 = this.fcW;
        float leftEyeCy8 = this.fcY;
        CurveHelper.addScaledCurveAlt(leftEyeCw8, 0.275f, leftEyeCy8, path, leftEyeCx8 - 0.25f * leftEyeCw8);

        float leftEyeCx9 = this.fcX;
        float leftEyeCw9 = this.fcW;
        float leftEyeCy9 = this.fcY;
        path.quadTo(leftEyeCx9 - 0.235f * leftEyeCw9, leftEyeCy9 - 0.295f * leftEyeCw9, leftEyeCx9 - 0.255f * leftEyeCw9, leftEyeCy9 - leftEyeCw9 * 0.3175f);

        // Nothing after renderPath resets the path, so the next contour continues in the same path
        // object.
        PathRenderer.renderPath(path, canvas, path, p);

        float rightEyeCx = this.fcX;
        float rightEyeCw = this.fcW;
        float rightEyeCy = this.fcY;
        PathOps.lineToScaled(rightEyeCw, 0.35f, rightEyeCy, path, rightEyeCx - rightEyeCw * 0.175f);

        float rightEyeCx2 = this.fcX;
        float rightEyeCw2 = this.fcW;
        float rightEyeCy2 = this.fcY;
        CurveHelper.addScaledCurve(rightEyeCw2, 0.15f, rightEyeCy2, path, rightEyeCx2 - rightEyeCw2 * 0.175f);

        float rightEyeCx4 = this.fcX;
        float rightEyeCw4 = this.fcW;
        float rightEyeCy4 = this.fcY;
        path.quadTo(rightEyeCx4 - 0.125f * rightEyeCw4, rightEyeCy4 + 0.195f * rightEyeCw4, rightEyeCx4 - rightEyeCw4 * 0.08f, rightEyeCy4 + rightEyeCw4 * 0.15f);

        float rightEyeCx6 = this.fcX;
        float rightEyeCw6 = this.fcW;
        float rightEyeCy6 = this.fcY;
        CurveHelper.addScaledCurveAlt(rightEyeCw6, 0.01f, rightEyeCy6, path, rightEyeCx6 - rightEyeCw6 * 0.08f);

        float rightEyeCx8 = this.fcX;
        float rightEyeCw8 = this.fcW;
        float rightEyeCy8 = this.fcY;
        this.spareH0 = rightEyeCx8 + rightEyeCw8 * 0.03f;
        this.spareI0 = rightEyeCy8 - rightEyeCw8 * 0.17f;
        float rightEyeR = rightEyeCw8 * 0.205f;
        this.spareP = rightEyeR;
        // The arc starts at 120° and sweeps 242° counter-clockwise. forceMoveTo false joins it to
        // the previous point with a straight line.
        path.arcTo(this.spareH0 - rightEyeR, this.spareI0 - rightEyeR,
                this.spareH0 + rightEyeR, this.spareI0 + rightEyeR, 120.0f, -242.0f, false);

        float rightEyeCx9 = this.fcX;
        float rightEyeCw9 = this.fcW;
        float rightEyeCy9 = this.fcY;
        CurveHelper.addScaledCurveAlt(rightEyeCw9, 0.35f, rightEyeCy9, path, rightEyeCx9 - 0.08f * rightEyeCw9);

        float rightEyeCx11 = this.fcX;
        float rightEyeCw11 = this.fcW;
        float rightEyeCy11 = this.fcY;
        path.quadTo(rightEyeCx11 - rightEyeCw11 * 0.12f, rightEyeCy11 - 0.39f * rightEyeCw11, rightEyeCx11 - 0.175f * rightEyeCw11, rightEyeCy11 - rightEyeCw11 * 0.35f);

        // Set before the circle so that the circle, radius 11.5 against the 20.5 arc at fcW 100,
        // punches a hole instead of filling. The setting stays on the path after reset().
        path.setFillType(Path.FillType.EVEN_ODD);
        float rightEyeCx13 = this.fcX;
        float rightEyeCw13 = this.fcW;
        float rightEyeCy13 = this.fcY;
        this.spareH0 = rightEyeCx13 + rightEyeCw13 * 0.03f;
        this.spareI0 = rightEyeCy13 - rightEyeCw13 * 0.17f;
        float rightEyeR2 = rightEyeCw13 * 0.115f;
        this.spareP = rightEyeR2;
        // Same centre as the arc above. Only the radius differs, so the result is a ring.
        path.addCircle(this.spareH0, this.spareI0, rightEyeR2, Path.Direction.CW);
        canvas.drawPath(path, p);

        path.reset();
        float smileCx = this.fcX;
        float smileCw = this.fcW;
        float smileCy = this.fcY;
        PathOps.lineToScaled(smileCw, 0.45f, smileCy, path, smileCx + smileCw * 0.32f);

        float smileCx3 = this.fcX;
        float smileCw3 = this.fcW;
        float smileCy3 = this.fcY;
        CurveHelper.addScaledCurveAlt(smileCw3, 0.37f, smileCy3, path, smileCx3 + smileCw3 * 0.32f);

        float smileCx4 = this.fcX;
        float smileCw4 = this.fcW;
        float smileCy4 = this.fcY;
        CurveHelper.addScaledCurveAlt(smileCw4, 0.37f, smileCy4, path, smileCx4 + smileCw4 * 0.27f);

        float smileCx6 = this.fcX;
        float smileCw6 = this.fcW;
        float smileCy6 = this.fcY;
        path.quadTo(smileCx6 + 0.23f * smileCw6, smileCy6 - smileCw6 * 0.32f, smileCx6 + 0.27f * smileCw6, smileCy6 - smileCw6 * 0.29f);

        float smileCx4b = this.fcX;
        float smileCw4b = this.fcW;
        float smileCy4b = this.fcY;
        CurveHelper.addScaledCurveAlt(smileCw4b, 0.29f, smileCy4b, path, smileCx4b + smileCw4b * 0.32f);

        float smileCx5b = this.fcX;
        float smileCw5b = this.fcW;
        float smileCy5b = this.fcY;
        CurveHelper.addScaledCurveAlt(smileCw5b, 0.12f, smileCy5b, path, smileCx5b + smileCw5b * 0.32f);

        float smileCx6b = this.fcX;
        float smileCw6b = this.fcW;
        float smileCy6b = this.fcY;
        path.quadTo(smileCx6b + 0.35f * smileCw6b, smileCy6b + 0.05f * smileCw6b, smileCx6b + smileCw6b * 0.52f, smileCy6b + smileCw6b * 0.03f);

        float smileCx7b = this.fcX;
        float smileCw7b = this.fcW;
        float smileCy7b = this.fcY;
        path.quadTo(smileCx7b + 0.57f * smileCw7b, smileCy7b, smileCx7b + smileCw7b * 0.52f, smileCy7b - smileCw7b * 0.05f);

        float smileCx8b = this.fcX;
        float smileCw8b = this.fcW;
        float smileCy8b = this.fcY;
        path.quadTo(smileCx8b + 0.42f * smileCw8b, smileCy8b - 0.04f * smileCw8b, smileCx8b + smileCw8b * 0.41f, smileCy8b - smileCw8b * 0.15f);

        float smileCx9b = this.fcX;
        float smileCw9b = this.fcW;
        float smileCy9b = this.fcY;
        CurveHelper.addScaledCurveAlt(smileCw9b, 0.29f, smileCy9b, path, smileCx9b + smileCw9b * 0.41f);

        float smileCx10b = this.fcX;
        float smileCw10b = this.fcW;
        float smileCy10b = this.fcY;
        CurveHelper.addScaledCurveAlt(smileCw10b, 0.29f, smileCy10b, path, smileCx10b + smileCw10b * 0.52f);

        float smileCx11b = this.fcX;
        float smileCw11b = this.fcW;
        float smileCy11b = this.fcY;
        path.quadTo(smileCx11b + 0.56f * smileCw11b, smileCy11b - 0.325f * smileCw11b, smileCx11b + smileCw11b * 0.52f, smileCy11b - smileCw11b * 0.37f);

        float smileCx12 = this.fcX;
        float smileCw12 = this.fcW;
        float smileCy12 = this.fcY;
        CurveHelper.addScaledCurveAlt(smileCw12, 0.37f, smileCy12, path, smileCx12 + smileCw12 * 0.41f);

        float smileCx13 = this.fcX;
        float smileCw13 = this.fcW;
        float smileCy13 = this.fcY;
        CurveHelper.addScaledCurveAlt(smileCw13, 0.45f, smileCy13, path, smileCx13 + smileCw13 * 0.41f);

        float smileCx14 = this.fcX;
        float smileCw14 = this.fcW;
        float smileCy14 = this.fcY;
        path.quadTo(smileCx14 + 0.36f * smileCw14, smileCy14 - 0.495f * smileCw14, smileCx14 + smileCw14 * 0.32f, smileCy14 - smileCw14 * 0.45f);

        // Closing joins the last quadratic back to the starting segment, so the fill has no gap
        // along that edge.
        path.close();
        canvas.drawPath(path, p);

        float accentCx = this.fcX;
        float accentCw = this.fcW;
        float accentCy = this.fcY;
        // With fcW 100 the centre is 77 px right of and 17 px above the centre point.
        this.spareH0 = accentCx + accentCw * 0.77f;
        this.spareI0 = accentCy - accentCw * 0.17f;
        float accentR = accentCw * 0.21f;
        this.spareP = accentR;
        path.reset();
        // Both circles are concentric and have the same direction. A ring results only because the
        // path's fill type is still EVEN_ODD from the earlier setting. Under the default winding
        // fill, the inner circle would be filled in.
        path.addCircle(this.spareH0, this.spareI0, accentR, Path.Direction.CW);

        // Inner radius 11.5 against outer 21 at fcW 100, which leaves a ring 9.5 px wide.
        float accentR2 = this.fcW * 0.115f;
        this.spareP = accentR2;
        path.addCircle(this.spareH0, this.spareI0, accentR2, Path.Direction.CW);
        canvas.drawPath(path, p);
    }
}
