/*
 * Draws three closed curved shapes built from quadratic segments scaled by innerWidth around the
 * centre of innerBounds. One lies right of and below centre, one at upper left, and one crosses
 * from lower left over the top to the right. Each crest method clears the shared path, builds its
 * contour and draws it at once, so no method depends on another's path. Call order only decides
 * which shape paints over which. The layer methods differ in colour and in whether the lower crest
 * takes the gradient.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class WaveIcon3 extends IconDrawView {
    public WaveIcon3(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(8, 45);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF rectF = this.innerBounds;
        // The gradient runs right to left, from 0.4w right of centre to 0.4w left, a span of 0.8w.
        initGradient(rectF.centerX() + (this.innerWidth * 0.4f), rectF.centerY(), rectF.centerX() - (this.innerWidth * 0.4f), rectF.centerY(), 0.0f, 1.0f);
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        drawRightCrest(canvas);
        drawLeftCrest(canvas);
        // The shader is set after the two solid crests, so only the lower crest gets the gradient.
        paint.setShader(this.gradient);
        drawLowerCrest(canvas);
        // Reset clears the shader so later layers start from a plain paint. Anti-aliasing is set
        // again because reset clears it.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // FILL is set explicitly here, whereas drawLayerOne and drawForeground use whatever style
        // the paint already has.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        drawRightCrest(canvas);
        drawLowerCrest(canvas);
        // The left crest is painted last, in colorHexExtra, so it covers the other two where they
        // overlap.
        paint.setColor(Color.parseColor("#" + this.colorHexExtra));
        drawLeftCrest(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        drawRightCrest(canvas);
        drawLowerCrest(canvas);
        drawLeftCrest(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public final void drawRightCrest(Canvas canvas) {
        path.reset();
        RectF rectF = this.innerBounds;
        float centerX = rectF.centerX() - (this.innerWidth * 0.195f);
        float f = this.innerWidth;
        // The contour starts at centerX - 0.195w with fraction 0.32. The last quadTo ends at
        // centerX - 0.195w, centerY + 0.32w, so close adds no visible edge.
        PathOps.moveTo(f, 0.32f, rectF.centerY(), path, centerX);
        float centerX2 = rectF.centerX() - (this.innerWidth * 0.15f);
        float centerY = rectF.centerY();
        float f2 = this.innerWidth;
        path.quadTo(centerX2, (0.36f * f2) + centerY, rectF.centerX() - (this.innerWidth * 0.085f), rectF.centerY() + (f2 * 0.4f));
        // At innerWidth 100 with centre (50,50), the control point (50,96) pulls this segment down
        // near the bottom edge, between (41.5,90) and (57.8,90.5).
        path.quadTo(rectF.centerX(), rectF.centerY() + (this.innerWidth * 0.46f), rectF.centerX() + (this.innerWidth * 0.078f), rectF.centerY() + (this.innerWidth * 0.405f));
        float centerX3 = rectF.centerX() + (this.innerWidth * 0.31f);
        float centerY2 = rectF.centerY() + (this.innerWidth * 0.25f);
        float centerX4 = rectF.centerX() + (this.innerWidth * 0.405f);
        float centerY3 = rectF.centerY();
        float f3 = this.innerWidth;
        path.quadTo(centerX3, centerY2, centerX4, (0.1f * f3) + centerY3);
        // The x returned by arcAnchorX is the base for the next control point, which sits 0.53w to
        // its right.
        float anchorX = PathHelper.arcAnchorX(rectF, path, rectF.centerX() + (this.innerWidth * 0.44f), rectF.centerY() + (this.innerWidth * 0.05f), rectF.centerX() + (this.innerWidth * 0.465f));
        path.quadTo(anchorX + (this.innerWidth * 0.53f), rectF.centerY() - (this.innerWidth * 0.13f), rectF.centerX() + (this.innerWidth * 0.45f), rectF.centerY() - (this.innerWidth * 0.285f));
        // At innerWidth 100 the contour rises to (95,21.5), passes a control point at (92.5,16.5)
        // and drops to (88,21.5), forming a rounded tip at the upper right.
        path.quadTo(rectF.centerX() + (this.innerWidth * 0.425f), rectF.centerY() - (this.innerWidth * 0.335f), rectF.centerX() + (this.innerWidth * 0.38f), rectF.centerY() - (this.innerWidth * 0.285f));
        // This line heads back toward centerX - 0.195w with fraction 0.29, and a short quad then
        // meets the starting point.
        CurveHelper.lineTo(this.innerWidth, 0.29f, rectF.centerY(), path, rectF.centerX() - (this.innerWidth * 0.195f));
        path.quadTo(rectF.centerX() - (this.innerWidth * 0.205f), rectF.centerY() + (this.innerWidth * 0.305f), rectF.centerX() - (this.innerWidth * 0.195f), rectF.centerY() + (this.innerWidth * 0.32f));
        path.close();
        canvas.drawPath(path, this.paint);
    }

    public final void drawLeftCrest(Canvas canvas) {
        path.reset();
        RectF rectF = this.innerBounds;
        float centerX = rectF.centerX() - (this.innerWidth * 0.415f);
        float f = this.innerWidth;
        PathOps.moveTo(f, 0.005f, rectF.centerY(), path, centerX);
        path.quadTo(rectF.centerX() - (this.innerWidth * 0.459f), rectF.centerY() + (this.innerWidth * 0.039f), rectF.centerX() - (this.innerWidth * 0.475f), rectF.centerY() - (this.innerWidth * 0.01f));
        // The curve reaches centerX - 0.5w, the left edge when the bounds are innerWidth wide. Its
        // control point lies at -0.505w, slightly beyond that edge.
        path.quadTo(rectF.centerX() - (this.innerWidth * 0.495f), rectF.centerY() - (this.innerWidth * 0.06f), rectF.centerX() - (this.innerWidth * 0.5f), rectF.centerY() - (this.innerWidth * 0.11f));
        path.quadTo(rectF.centerX() - (this.innerWidth * 0.505f), rectF.centerY() - (this.innerWidth * 0.16f), rectF.centerX() - (this.innerWidth * 0.488f), rectF.centerY() - (this.innerWidth * 0.22f));
        path.quadTo(rectF.centerX() - (this.innerWidth * 0.475f), rectF.centerY() - (this.innerWidth * 0.27f), rectF.centerX() - (this.innerWidth * 0.43f), rectF.centerY() - (this.innerWidth * 0.325f));
        path.quadTo(rectF.centerX() - (this.innerWidth * 0.37f), rectF.centerY() - (this.innerWidth * 0.39f), rectF.centerX() - (this.innerWidth * 0.31f), rectF.centerY() - (this.innerWidth * 0.411f));
        // The control point sits at centerY - 0.46w, which is y = 4 at innerWidth 100 with centre
        // y 50, so this curve runs near the top edge.
        path.quadTo(rectF.centerX() - (this.innerWidth * 0.16f), rectF.centerY() - (this.innerWidth * 0.46f), rectF.centerX() - (this.innerWidth * 0.05f), rectF.centerY() - (this.innerWidth * 0.395f));
        path.quadTo(rectF.centerX() - (this.innerWidth * 0.03f), rectF.centerY() - (this.innerWidth * 0.38f), rectF.centerX() - (this.innerWidth * 0.05f), rectF.centerY() - (this.innerWidth * 0.359f));
        // close draws a straight edge from (centerX - 0.05w, centerY - 0.359w) back to the start
        // near centerX - 0.415w, forming the shape's right side.
        path.close();
        canvas.drawPath(path, this.paint);
    }

    public final void drawLowerCrest(Canvas canvas) {
        path.reset();
        RectF rectF = this.innerBounds;
        float centerX = rectF.centerX() - (this.innerWidth * 0.21f);
        float f = this.innerWidth;
        // The first quads run down and left to (centerX - 0.42w, centerY + 0.08w), which is (8,58)
        // at innerWidth 100 with centre (50,50).
        PathOps.moveTo(f, 0.27f, rectF.centerY(), path, centerX);
        float centerX2 = rectF.centerX() - (this.innerWidth * 0.235f);
        float centerY = rectF.centerY();
        float f2 = this.innerWidth;
        float f3 = centerY + (0.295f * f2);
        float centerX3 = rectF.centerX() - (this.innerWidth * 0.255f);
        float f4 = f2 * 0.275f;
        float centerY2 = rectF.centerY();
        path.quadTo(centerX2, f3, centerX3, f4 + centerY2);
        float centerX4 = rectF.centerX() - (this.innerWidth * 0.35f);
        float centerY3 = rectF.centerY();
        float f5 = this.innerWidth;
        path.quadTo(centerX4, (0.2f * f5) + centerY3, rectF.centerX() - (this.innerWidth * 0.42f), rectF.centerY() + (this.innerWidth * 0.08f));
        path.quadTo(rectF.centerX() - (this.innerWidth * 0.43f), rectF.centerY() + (this.innerWidth * 0.065f), rectF.centerX() - (this.innerWidth * 0.425f), rectF.centerY() + (this.innerWidth * 0.05f));
        // This single call carries the contour from the lower-left tip to x = centerX - 0.04w,
        // passing 0.33 with centerY, so that stretch is one straight edge.
        CurveHelper.lineToAlt(this.innerWidth, 0.33f, rectF.centerY(), path, rectF.centerX() - (this.innerWidth * 0.04f));
        // The curve then crosses the top with its control point at centerY - 0.45w. At innerWidth
        // 100 it passes (71,6.5), (89,14) and ends at (89,17).
        path.quadTo(rectF.centerX() + (this.innerWidth * 0.08f), rectF.centerY() - (this.innerWidth * 0.45f), rectF.centerX() + (this.innerWidth * 0.21f), rectF.centerY() - (this.innerWidth * 0.435f));
        path.quadTo(rectF.centerX() + (this.innerWidth * 0.3f), rectF.centerY() - (this.innerWidth * 0.43f), rectF.centerX() + (this.innerWidth * 0.39f), rectF.centerY() - (this.innerWidth * 0.36f));
        path.quadTo(rectF.centerX() + (this.innerWidth * 0.4f), rectF.centerY() - (this.innerWidth * 0.345f), rectF.centerX() + (this.innerWidth * 0.39f), rectF.centerY() - (this.innerWidth * 0.33f));
        // close joins (centerX + 0.39w, centerY - 0.33w) back to the start at centerX - 0.21w with
        // a straight edge.
        path.close();
        canvas.drawPath(path, this.paint);
    }
}
