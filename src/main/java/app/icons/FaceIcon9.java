/*
 * Draws a face icon scaled by innerWidth and centred on innerBounds: a mouth path built in three
 * closed pieces, then two round eyes. Each of the three layer methods draws the mouth first and
 * the eyes second, so the eyes cover the mouth wherever they overlap; only the paint state set
 * beforehand differs. drawLayerOne gives the mouth a solid colour and the eyes a gradient,
 * drawOutline uses two solid colours, and drawForeground keeps whatever the shared paint holds.
 * Every coordinate is a fraction of innerWidth measured from the centre of innerBounds, with y
 * growing downward.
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
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class FaceIcon9 extends IconDrawView {
    public FaceIcon9(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
    @Override
    public final void drawLayerOne(Canvas canvas) {
        // Both ends share x, so the gradient runs vertically from 0.05 innerWidth above the centre
        // to 0.05 below; with innerWidth 200 it spans only 20 px.
        initGradient(
                this.innerBounds.centerX(),
                this.innerBounds.centerY() - (this.innerWidth * 0.05f),
                this.innerBounds.centerX(),
                this.innerBounds.centerY() + (this.innerWidth * 0.05f),
                0.0f, 1.0f);
        // colorHexAlt must hold the hex digits without a leading '#'. Color.parseColor throws
        // IllegalArgumentException if the joined string, such as "#FF8800", is not a valid colour.
        StringBuilder sb = new StringBuilder();
        sb.append("#");
        sb.append(this.colorHexAlt);
        paint.setColor(Color.parseColor(sb.toString()));
        // The mouth is drawn before the shader is set, so it keeps the solid colour, and only the
        // eyes drawn after take the gradient.
        drawMouth(canvas);
        paint.setShader(gradient);
        drawEyes(canvas);
        // Paint.reset clears the shader and the anti-alias flag together, so anti-aliasing is
        // switched back on and later layers get the shared paint without the gradient.
        paint.reset();
        paint.setAntiAlias(true);
    }
    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        StringBuilder sb = new StringBuilder();
        sb.append("#");
        sb.append(this.colorHexAlt);
        paint.setColor(Color.parseColor(sb.toString()));
        drawMouth(canvas);
        StringBuilder sb2 = new StringBuilder();
        sb2.append("#");
        sb2.append(this.colorHexExtra);
        // The eyes get colorHexExtra, so in this layer they differ in colour from the mouth.
        paint.setColor(Color.parseColor(sb2.toString()));
        drawEyes(canvas);
    }
    @Override
    public final void drawForeground(Canvas canvas) {
        // No colour, style or shader is set here, so both shapes use whatever state the shared
        // paint has when this is called.
        drawMouth(canvas);
        drawEyes(canvas);
    }
    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first, so whatever drawIcon draws lands on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(23, 270);
    }
    /**
     * The two eyes have radius 0.115 innerWidth and mirror each other through the centre. The left
     * one sits 0.38 innerWidth left and 0.055 above, the right one 0.38 right and 0.055 below.
     * With innerWidth 200 that gives radius 23 and offsets of 76 and 11 px, so the left eye sits
     * 22 px higher than the right.
     */
    public final void drawEyes(Canvas canvas) {
        float leftX = this.innerBounds.centerX() - (this.innerWidth * 0.38f);
        float leftY = this.innerBounds.centerY() - (this.innerWidth * 0.055f);
        float radius = this.innerWidth * 0.115f;
        canvas.drawCircle(leftX, leftY, radius, paint);

        float rightX = this.innerBounds.centerX() + (this.innerWidth * 0.38f);
        float rightY = this.innerBounds.centerY() + (this.innerWidth * 0.055f);
        float rightRadius = this.innerWidth * 0.115f;
        canvas.drawCircle(rightX, rightY, rightRadius, paint);
    }
    /**
     * Path.arcTo without forceMoveTo joins each arc to the current point with a straight segment
     * when the two differ. That is how the point set just before each arc connects to the arc's
     * start. path is reset only here, at the top.
     */
    public final void drawMouth(Canvas canvas) {

        path.reset();
        float x1 = this.innerBounds.centerX() - (this.innerWidth * 0.465f);
        float y1 = this.innerBounds.centerY();
        PathOps.moveToAbove(this.innerWidth, 0.2075f, y1, path, x1);
        float x2 = this.innerBounds.centerX() - (this.innerWidth * 0.465f);
        float y2 = this.innerBounds.centerY();
        CurveHelper.lineToAbove(this.innerWidth, 0.36f, y2, path, x2);
        // This is a square of side 0.17 innerWidth. Starting at 180° and sweeping +180°, which is
        // clockwise on Android, traces its top half from the left edge to the right.
        this.boundsCopy.set(
                this.innerBounds.centerX() - (this.innerWidth * 0.465f),
                this.innerBounds.centerY() - (this.innerWidth * 0.4425f),
                this.innerBounds.centerX() - (this.innerWidth * 0.295f),
                this.innerBounds.centerY() - (this.innerWidth * 0.2725f));
        path.arcTo(this.boundsCopy, 180.0f, 180.0f);
        float x3 = this.innerBounds.centerX() - (this.innerWidth * 0.295f);
        float y3 = this.innerBounds.centerY();
        CurveHelper.lineToAbove(this.innerWidth, 0.2075f, y3, path, x3);
        path.quadTo(
                this.innerBounds.centerX() - (this.innerWidth * 0.385f),
                this.innerBounds.centerY() - (this.innerWidth * 0.25f),
                this.innerBounds.centerX() - (this.innerWidth * 0.465f),
                this.innerBounds.centerY() - (this.innerWidth * 0.2075f));
        // The x returned by PathHelper.drawAndGetCenterX, moved right by 0.465 innerWidth, becomes
        // the start x of the second piece. That piece mirrors the first through the centre.
        float c = PathHelper.drawAndGetCenterX(canvas, path, paint, this.innerBounds) + (this.innerWidth * 0.465f);
        float y4 = this.innerBounds.centerY();
        PathOps.moveToBelow(this.innerWidth, 0.2075f, y4, path, c);
        float x5 = this.innerBounds.centerX() + (this.innerWidth * 0.465f);
        float y5 = this.innerBounds.centerY();
        CurveHelper.lineToBelow(this.innerWidth, 0.36f, y5, path, x5);
        RectF rectF = this.boundsCopy;
        float left = this.innerBounds.centerX() + (this.innerWidth * 0.295f);
        float top = this.innerBounds.centerY() + (this.innerWidth * 0.2725f);
        float right = this.innerBounds.centerX() + (this.innerWidth * 0.465f);
        float bottom = this.innerBounds.centerY() + (this.innerWidth * 0.4425f);
        // Mirror of the first square: starting at 0° and sweeping through 90° traces the bottom
        // half from the right edge to the left.
        rectF.set(left, top, right, bottom);
        path.arcTo(this.boundsCopy, 0.0f, 180.0f);

        float x6 = this.innerBounds.centerX() + (this.innerWidth * 0.295f);
        float y6 = this.innerBounds.centerY();
        CurveHelper.lineToBelow(this.innerWidth, 0.2075f, y6, path, x6);
        float controlX = this.innerBounds.centerX() + (this.innerWidth * 0.385f);
        float controlY = this.innerBounds.centerY() + (this.innerWidth * 0.25f);
        float endX = this.innerBounds.centerX() + (this.innerWidth * 0.465f);
        float endY = this.innerBounds.centerY() + (this.innerWidth * 0.2075f);
        path.quadTo(controlX, controlY, endX, endY);

        // Here the returned x is moved left by 0.465 innerWidth instead, giving the start x of the
        // wide band at its left end.
        float c2 = PathHelper.drawAndGetCenterX(canvas, path, paint, this.innerBounds) - (this.innerWidth * 0.465f);
        float y7 = this.innerBounds.centerY();
        PathOps.moveToBelow(this.innerWidth, 0.095f, y7, path, c2);

        float x8 = this.innerBounds.centerX() - (this.innerWidth * 0.465f);
        float y8 = this.innerBounds.centerY();
        CurveHelper.lineToBelow(this.innerWidth, 0.15f, y8, path, x8);
        // A negative sweep runs counter-clockwise, from 180° back through 90° to 0°. It follows
        // the bottom of this 0.55 by 0.555 innerWidth box from its left edge to its right.
        this.boundsCopy.set(
                this.innerBounds.centerX() - (this.innerWidth * 0.465f),
                this.innerBounds.centerY() - (this.innerWidth * 0.09f),
                this.innerBounds.centerX() + (this.innerWidth * 0.085f),
                this.innerBounds.centerY() + (this.innerWidth * 0.465f));
        path.arcTo(this.boundsCopy, 180.0f, -180.0f);

        float x9 = this.innerBounds.centerX() + (this.innerWidth * 0.085f);
        float y9 = this.innerBounds.centerY();
        CurveHelper.lineToAbove(this.innerWidth, 0.2f, y9, path, x9);
        this.boundsCopy.set(
                this.innerBounds.centerX() + (this.innerWidth * 0.085f),
                this.innerBounds.centerY() - (this.innerWidth * 0.3f),
                this.innerBounds.centerX() + (this.innerWidth * 0.3f),
                this.innerBounds.centerY() - (this.innerWidth * 0.085f));
        path.arcTo(this.boundsCopy, 180.0f, 180.0f);

        float x10 = this.innerBounds.centerX() + (this.innerWidth * 0.3f);
        float y10 = this.innerBounds.centerY();
        CurveHelper.lineToAbove(this.innerWidth, 0.095f, y10, path, x10);
        path.quadTo(
                this.innerBounds.centerX() + (this.innerWidth * 0.385f),
                this.innerBounds.centerY() - (this.innerWidth * 0.14f),
                this.innerBounds.centerX() + (this.innerWidth * 0.465f),
                this.innerBounds.centerY() - (this.innerWidth * 0.095f));
        float x11 = this.innerBounds.centerX() + (this.innerWidth * 0.465f);
        float y11 = this.innerBounds.centerY();
        CurveHelper.lineToAbove(this.innerWidth, 0.15f, y11, path, x11);
        this.boundsCopy.set(
                this.innerBounds.centerX() - (this.innerWidth * 0.085f),
                this.innerBounds.centerY() - (this.innerWidth * 0.465f),
                this.innerBounds.centerX() + (this.innerWidth * 0.465f),
                this.innerBounds.centerY() + (this.innerWidth * 0.095f));
        // Starting at 0° and sweeping -180° passes through 270°, the top, so this arc runs right
        // to left across the upper half of the box.
        path.arcTo(this.boundsCopy, 0.0f, -180.0f);

        float x12 = this.innerBounds.centerX() - (this.innerWidth * 0.085f);
        float y12 = this.innerBounds.centerY();
        CurveHelper.lineToBelow(this.innerWidth, 0.2f, y12, path, x12);
        this.boundsCopy.set(
                this.innerBounds.centerX() - (this.innerWidth * 0.3f),
                this.innerBounds.centerY() + (this.innerWidth * 0.05f),
                this.innerBounds.centerX() - (this.innerWidth * 0.085f),
                this.innerBounds.centerY() + (this.innerWidth * 0.3f));
        // This is the bottom half of a box 0.215 wide and 0.25 tall, drawn right to left. It faces
        // the arc placed at the upper right of centre.
        path.arcTo(this.boundsCopy, 0.0f, 180.0f);

        float x13 = this.innerBounds.centerX() - (this.innerWidth * 0.3f);
        float y13 = this.innerBounds.centerY();
        CurveHelper.lineToBelow(this.innerWidth, 0.1f, y13, path, x13);
        path.quadTo(
                this.innerBounds.centerX() - (this.innerWidth * 0.385f),
                this.innerBounds.centerY() + (this.innerWidth * 0.14f),
                this.innerBounds.centerX() - (this.innerWidth * 0.465f),
                this.innerBounds.centerY() + (this.innerWidth * 0.095f));
        // close joins the end of the last quadTo back to the band's start. A single drawPath then
        // renders the path as it stands after all three pieces.
        path.close();
        canvas.drawPath(path, paint);
    }
}
