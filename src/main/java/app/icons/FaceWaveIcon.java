/*
 * Draws a vector icon on a Canvas as Path shapes whose coordinates are edges or the centre of
 * innerBounds offset by fractions of innerWidth, so the drawing scales with the width alone.
 * drawOutline builds three shapes one after another on the shared path and paint, switching
 * colours between them. drawFace and drawWaves are used by drawLayerOne, which gives the waves a
 * vertical gradient, and by drawForeground, which draws both with the paint as it stands. The
 * shape-building methods reset the path before starting, but paint style and path fill type carry
 * over from one call to the next.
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
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;

/**
 * Holds no fields of its own; path, paint, innerBounds, innerWidth, boundsY, gradient and the
 * colour hex strings all come from IconDrawView.
 */
public final class FaceWaveIcon extends IconDrawView {

    @Override
    public final void drawOutline(Canvas canvas) {
        // Round caps go on the shared paint before the first stroke, and the returned builder is
        // passed straight on with colorHexAlt.
        StringBuilder builder = PathHelper.applyCapAndPrefix(paint, Paint.Cap.ROUND, "#");
        DrawHelpers.setPaintColor(builder, this.colorHexAlt, paint);
        // Path.reset keeps the fill type, so an EVEN_ODD type left by drawFace stays in force
        // here.
        path.reset();
        RectF rectF = this.innerBounds;
        // Vertical offsets are also fractions of innerWidth, not of the height. With left 0, top 0
        // and width 100, this first point sits at x 26.7, and the shape runs along the top to the
        // right edge, down it and back along the bottom.
        PathOps.moveToBelow(this.innerWidth, 0.24f, rectF.top, path, rectF.left + (this.innerWidth * 0.267f));
        float f = rectF.left;
        float f2 = this.innerWidth;
        CurveHelper.lineToBelow(f2, 0.16f, rectF.top, path, f + (f2 * 0.267f));
        float f3 = rectF.left;
        float f4 = this.innerWidth;
        float f5 = rectF.top;
        // Each quadTo rounds a corner: the control point lies on the corner and the end point lies
        // along the next side. With width 100 the control is (26.7, 7.5) and the end is (35, 7.5).
        path.quadTo(f3 + (f4 * 0.267f), f5 + (f4 * 0.075f), f3 + (f4 * 0.35f), f5 + (f4 * 0.075f));
        float f6 = rectF.right;
        float f7 = this.innerWidth;
        CurveHelper.lineToBelow(f7, 0.075f, rectF.top, path, f6 - (f7 * 0.1f));
        float f8 = rectF.right;
        float f9 = rectF.top;
        float f10 = this.innerWidth;
        path.quadTo(f8, f9 + (f10 * 0.075f), f8 - (f10 * 0.01f), f9 + (f10 * 0.16f));
        float f11 = rectF.right;
        float f12 = this.innerWidth;
        CurveHelper.lineToAbove(f12, 0.16f, rectF.bottom, path, f11 - (f12 * 0.01f));
        float f13 = rectF.right;
        float f14 = rectF.bottom;
        float f15 = this.innerWidth;
        path.quadTo(f13, f14 - (f15 * 0.075f), f13 - (f15 * 0.1f), f14 - (f15 * 0.075f));
        float f16 = rectF.left;
        float f17 = this.innerWidth;
        CurveHelper.lineToAbove(f17, 0.075f, rectF.bottom, path, f16 + (f17 * 0.35f));
        float f18 = rectF.left;
        float f19 = this.innerWidth;
        float f20 = rectF.bottom;
        path.quadTo(f18 + (f19 * 0.267f), f20 - (f19 * 0.075f), f18 + (f19 * 0.267f), f20 - (f19 * 0.16f));
        float f21 = rectF.left;
        float f22 = this.innerWidth;
        CurveHelper.lineToAbove(f22, 0.24f, rectF.bottom, path, f21 + (f22 * 0.267f));
        // The nested call is evaluated first with canvas, path and paint. Its result then feeds
        // the outer call, which receives colorHexExtra before the second shape is built.
        PathRenderer.setColorAndResetPath(CurveHelper.drawPathAndStartColor(canvas, path, paint, "#"), this.colorHexExtra, paint, path);
        float f23 = rectF.left;
        float f24 = rectF.top;
        // Second shape follows the left edge from 0.31 of the width below top to 0.31 above
        // bottom. It turns through rounded corners to a vertical at half the width and returns to
        // x = left, top + 0.31, the coordinates given to this opening move.
        PathOps.moveToBelow(this.innerWidth, 0.31f, f24, path, f23);
        float f25 = rectF.left;
        float f26 = rectF.bottom;
        CurveHelper.lineToAbove(this.innerWidth, 0.31f, f26, path, f25);
        float f27 = rectF.left;
        float f28 = rectF.bottom;
        float f29 = this.innerWidth;
        path.quadTo(f27, f28 - (f29 * 0.26f), f27 + (f29 * 0.1f), f28 - (f29 * 0.26f));
        float f30 = rectF.left;
        float f31 = this.innerWidth;
        CurveHelper.lineToAbove(f31, 0.26f, rectF.bottom, path, f30 + (f31 * 0.45f));
        float f32 = rectF.left;
        float f33 = this.innerWidth;
        float f34 = rectF.bottom;
        path.quadTo(f32 + (f33 * 0.5f), f34 - (f33 * 0.26f), f32 + (f33 * 0.5f), f34 - (f33 * 0.31f));
        float f35 = rectF.left;
        float f36 = this.innerWidth;
        CurveHelper.lineToBelow(f36, 0.31f, rectF.top, path, f35 + (f36 * 0.5f));
        float f37 = rectF.left;
        float f38 = this.innerWidth;
        float f39 = rectF.top;
        path.quadTo(f37 + (f38 * 0.5f), f39 + (f38 * 0.25f), f37 + (f38 * 0.45f), f39 + (f38 * 0.25f));
        float f40 = rectF.left;
        float f41 = this.innerWidth;
        CurveHelper.lineToBelow(f41, 0.25f, rectF.top, path, f40 + (f41 * 0.07f));
        float f42 = rectF.left;
        float f43 = rectF.top;
        float f44 = this.innerWidth;
        path.quadTo(f42, f43 + (f44 * 0.25f), f42, f43 + (f44 * 0.31f));
        canvas.drawPath(path, paint);
        // Third shape is a five-point polyline at x 0.15, 0.2, 0.26, 0.32 and 0.365 of the width,
        // alternating 0.405 and 0.59 below top. Round joins soften its three inner turns, and the
        // colour goes back to colorHexAlt.
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        path.reset();
        float f45 = rectF.left;
        float f46 = this.innerWidth;
        PathOps.moveToBelow(f46, 0.405f, rectF.top, path, f45 + (f46 * 0.15f));
        float f47 = rectF.left;
        float f48 = this.innerWidth;
        CurveHelper.lineToBelow(f48, 0.59f, rectF.top, path, f47 + (f48 * 0.2f));
        float f49 = rectF.left;
        float f50 = this.innerWidth;
        CurveHelper.lineToBelow(f50, 0.405f, rectF.top, path, f49 + (f50 * 0.26f));
        float f51 = rectF.left;
        float f52 = this.innerWidth;
        CurveHelper.lineToBelow(f52, 0.59f, rectF.top, path, f51 + (f52 * 0.32f));
        float f53 = rectF.left;
        float f54 = this.innerWidth;
        CurveHelper.lineToBelow(f54, 0.405f, rectF.top, path, f53 + (f54 * 0.365f));
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient endpoints lie on the vertical centre line, 0.2 of the width above and below
        // centre. With centerY 50 and width 100 that is y 30 to y 70, at positions 0 and 1.
        float centerX = this.innerBounds.centerX();
        RectF rectF = this.innerBounds;
        float f = rectF.centerY();
        float f2 = this.innerWidth;
        float centerX2 = rectF.centerX();
        float centerY = rectF.centerY();
        float f3 = this.innerWidth;
        createGradient(centerX, f - (0.2f * f2), centerX2, centerY + (0.2f * f3), 0.0f, 1.0f);
        this.paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        // The shader is attached only after drawFace, so the waves are the part drawn through
        // this.gradient.
        drawFace(canvas);
        this.paint.setShader(this.gradient);
        drawWaves(canvas);
        // Reset clears the shader, style and colour set for this layer. Anti-aliasing is switched
        // back on because reset clears that flag as well.
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    /**
     * Draws the face in two passes over one path: first it strokes the closed outline, then it
     * adds a rounded rectangle and fills the whole path with the EVEN_ODD rule. It leaves the
     * paint in FILL style and the path in EVEN_ODD, which a following drawWaves call inherits.
     */
    public final void drawFace(Canvas canvas) {
        this.paint.setStyle(Paint.Style.STROKE);
        path.reset();
        path.reset();
        RectF rectF = this.innerBounds;
        float f = rectF.centerX();
        float f2 = rectF.centerY();
        // Outline starts 0.42 of the width below centre. Its main body spans from 0.245 left of
        // centre to 0.485 right and 0.42 above and below, with rounded corners. A tab reaches out
        // to 0.48 left of centre between 0.26 above and 0.25 below.
        PathOps.moveToBelow(this.innerWidth, 0.42f, f2, path, f);
        float f3 = rectF.centerX() + (this.innerWidth * 0.425f);
        float f4 = rectF.centerY();
        CurveHelper.lineToBelow(this.innerWidth, 0.42f, f4, path, f3);
        float f5 = rectF.centerX() + (this.innerWidth * 0.485f);
        float f6 = rectF.centerY() + (this.innerWidth * 0.42f);
        float f7 = rectF.centerX() + (this.innerWidth * 0.485f);
        float f8 = rectF.centerY();
        path.quadTo(f5, f6, f7, f8 + (this.innerWidth * 0.36f));
        float f9 = rectF.centerX() + (this.innerWidth * 0.485f);
        float f10 = rectF.centerY();
        CurveHelper.lineToAbove(this.innerWidth, 0.36f, f10, path, f9);
        float f11 = rectF.centerX() + (this.innerWidth * 0.485f);
        float f12 = rectF.centerY() - (this.innerWidth * 0.42f);
        float f13 = rectF.centerX();
        path.quadTo(f11, f12, f13 + (this.innerWidth * 0.425f), rectF.centerY() - (this.innerWidth * 0.42f));
        float f14 = rectF.centerX() - (this.innerWidth * 0.185f);
        float f15 = rectF.centerY();
        float f16 = this.innerWidth;
        CurveHelper.lineToAbove(f16, 0.42f, f15, path, f14);
        float f18 = rectF.centerX() - (this.innerWidth * 0.245f);
        float centerY = rectF.centerY() - (this.innerWidth * 0.42f);
        float centerX = rectF.centerX();
        float centerY2 = rectF.centerY();
        float f19 = this.innerWidth;
        path.quadTo(f18, centerY, centerX - (f19 * 0.245f), centerY2 - (f19 * 0.36f));
        float f20 = rectF.centerX() - (this.innerWidth * 0.245f);
        float f21 = rectF.centerY();
        float f22 = this.innerWidth;
        CurveHelper.lineToAbove(f22, 0.26f, f21, path, f20);
        float f24 = rectF.centerX() - (this.innerWidth * 0.425f);
        float f25 = rectF.centerY();
        CurveHelper.lineToAbove(this.innerWidth, 0.26f, f25, path, f24);
        float f26 = rectF.centerX() - (this.innerWidth * 0.47f);
        float f27 = rectF.centerY() - (this.innerWidth * 0.26f);
        float f28 = rectF.centerX();
        float f29 = rectF.centerY();
        float f30 = this.innerWidth;
        float f31 = 0.21f;
        // f31 only holds the 0.21 fraction, so the curve ends 0.48 of the width left of centre and
        // 0.21 above it.
        path.quadTo(f26, f27, f28 - (f30 * 0.48f), f29 - (f31 * f30));
        float f32 = rectF.centerX() - (this.innerWidth * 0.48f);
        float f33 = rectF.centerY();
        CurveHelper.lineToBelow(this.innerWidth, 0.2f, f33, path, f32);
        float f34 = rectF.centerX() - (this.innerWidth * 0.47f);
        float f35 = rectF.centerY() + (this.innerWidth * 0.25f);
        float f36 = rectF.centerX() - (this.innerWidth * 0.425f);
        float centerY3 = rectF.centerY();
        path.quadTo(f34, f35, f36, centerY3 + (this.innerWidth * 0.25f));
        float f37 = rectF.centerX() - (this.innerWidth * 0.245f);
        float f38 = rectF.centerY();
        CurveHelper.lineToBelow(this.innerWidth, 0.25f, f38, path, f37);
        float f39 = rectF.centerX() - (this.innerWidth * 0.245f);
        float f40 = rectF.centerY();
        CurveHelper.lineToBelow(this.innerWidth, 0.36f, f40, path, f39);
        float f41 = rectF.centerX() - (this.innerWidth * 0.245f);
        float f42 = rectF.centerY() + (this.innerWidth * 0.42f);
        float f43 = rectF.centerX() - (this.innerWidth * 0.185f);
        float centerY4 = rectF.centerY();
        float f44 = this.innerWidth;
        path.quadTo(f41, f42, f43, centerY4 + (0.42f * f44));
        // Joins the end of the last curve, 0.185 left of centre on the bottom, back to the
        // contour's opening point before the stroke pass.
        path.close();
        canvas.drawPath(path, this.paint);
        // boundsY is reused as scratch for the inner rectangle. With width 100 it runs from 45
        // left to 0.5 right of centre and from 23.5 above to 22 below: a 45.5 square with corner
        // radius 4.
        RectF rectF2 = this.boundsY;
        float centerX2 = rectF.centerX();
        float f45 = this.innerWidth;
        float centerY5 = rectF.centerY() - (0.235f * f45);
        float centerX3 = rectF.centerX() + (this.innerWidth * 0.005f);
        float centerY6 = rectF.centerY();
        rectF2.set(centerX2 - (f45 * 0.45f), centerY5, centerX3, centerY6 + (f45 * 0.22f));
        float f46 = this.innerWidth;
        path.addRoundRect(rectF2, f46 * 0.04f, f46 * 0.04f, Path.Direction.CW);
        // Even-odd fill leaves the inner rounded rect hollow.
        this.paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // The stroke pass above ran before the rectangle was added, so the rectangle's edge is
        // only filled here, never stroked.
        canvas.drawPath(path, this.paint);
    }

    /**
     * Builds one polygon whose points lie between 0.155 and 0.395 of the width from the left edge
     * and within 0.105 of the width of the centre line. It sets neither style nor colour, so it
     * draws with whatever the paint holds, which after drawFace is FILL style.
     */
    public final void drawWaves(Canvas canvas) {
        path.reset();
        RectF rectF = this.innerBounds;
        // Most points sit 0.105 of the width from centre, and two sit at 0.05. The x positions go
        // right to 0.395, back left to 0.155, then right again to 0.235.
        PathOps.moveToBelow(this.innerWidth, 0.035f, rectF.centerY(), path, rectF.left + (this.innerWidth * 0.275f));
        float f = rectF.left;
        float f2 = this.innerWidth;
        CurveHelper.lineToBelow(f2, 0.105f, rectF.centerY(), path, f + (f2 * 0.315f));
        float f3 = rectF.left;
        float f4 = this.innerWidth;
        CurveHelper.lineToBelow(f4, 0.105f, rectF.centerY(), path, f3 + (f4 * 0.35f));
        float f5 = rectF.left;
        float f6 = this.innerWidth;
        CurveHelper.lineToAbove(f6, 0.105f, rectF.centerY(), path, f5 + (f6 * 0.395f));
        float f7 = rectF.left;
        float f8 = this.innerWidth;
        CurveHelper.lineToAbove(f8, 0.105f, rectF.centerY(), path, f7 + (f8 * 0.36f));
        float f9 = rectF.left;
        float f10 = this.innerWidth;
        CurveHelper.lineToBelow(f10, 0.05f, rectF.centerY(), path, f9 + (f10 * 0.33f));
        float f11 = rectF.left;
        float f12 = this.innerWidth;
        CurveHelper.lineToAbove(f12, 0.105f, rectF.centerY(), path, f11 + (f12 * 0.29f));
        float f13 = rectF.left;
        float f14 = this.innerWidth;
        CurveHelper.lineToAbove(f14, 0.105f, rectF.centerY(), path, f13 + (f14 * 0.26f));
        float f15 = rectF.left;
        float f16 = this.innerWidth;
        CurveHelper.lineToBelow(f16, 0.05f, rectF.centerY(), path, f15 + (f16 * 0.22f));
        float f17 = rectF.left;
        float f18 = this.innerWidth;
        CurveHelper.lineToAbove(f18, 0.105f, rectF.centerY(), path, f17 + (f18 * 0.19f));
        float f19 = rectF.left;
        float f20 = this.innerWidth;
        CurveHelper.lineToAbove(f20, 0.105f, rectF.centerY(), path, f19 + (f20 * 0.155f));
        float f21 = rectF.left;
        float f22 = this.innerWidth;
        CurveHelper.lineToBelow(f22, 0.105f, rectF.centerY(), path, f21 + (f22 * 0.2f));
        float f23 = rectF.left;
        float f24 = this.innerWidth;
        PathHelper.lineToBelowAndClose(f24, 0.105f, rectF.centerY(), path, f23 + (f24 * 0.235f));
        canvas.drawPath(path, this.paint);
    }

    /**
     * Runs the same two shapes as drawLayerOne, but without its gradient set-up or paint reset, so
     * colour and shader are whatever the paint already carries.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        drawFace(canvas);
        drawWaves(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(31, 90);
    }

    /**
     * Hands the context and config unchanged to IconDrawView, since this class adds no state of
     * its own to set up.
     */
    public FaceWaveIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
}
