/*
 * Draws a single launcher-style icon onto a Canvas by tracing fixed polygons inside the inherited
 * innerBounds rectangle. Every point is a fraction of innerWidth, so the figure scales with the
 * view. The figure has three parts: a notched outer frame, two small closed shapes in the upper
 * half, and two zig-zag shapes in the lower half. drawLayerOne and drawForeground run the same
 * three helpers in that order. drawLayerOne also sets stroke width, color and a gradient shader
 * around those calls. drawOutline traces a separate contour set in colorHexAlt and colorHexExtra.
 * All methods reuse the shared path and paint fields, so each step depends on the state the
 * previous step left behind.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.ColorBuilder;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

/**
 * IconDrawView subclass that only supplies geometry and paint setup; sizing fields (innerBounds,
 * innerWidth, strokeWidth), color strings and the path and paint objects all come from the base
 * class.
 */
public final class GlyphView4 extends IconDrawView {
    /**
     * Sets the inherited color indices to the fixed pair 43 and 45 and ignores the canvas it
     * receives.
     */
    @Override // app.drawing.IconDrawView
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(43, 45);
    }

    /**
     * Passes both arguments straight to IconDrawView and adds no state of its own.
     */
    public GlyphView4(Context context, IconConfig config) {
        super(context, config);
    }

    /**
     * Lets the base View draw first, then calls the inherited drawIcon, so anything drawIcon
     * paints lands on top of the base output.
     */
    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Traces several independent contours (notched border, upper-left block, bars, a slanted
     * stroke and open polylines) and draws each with whatever style and stroke width the caller
     * left on paint; only the color is changed here.
     */
    @Override // app.drawing.IconDrawView
    public final void drawOutline(Canvas canvas) {
        // The color string is prefixed with "#" before it reaches the paint, so colorHexAlt is
        // expected without a leading hash.
        ColorBuilder.applyPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);
        // Clears the shared path so contours from an earlier draw pass do not get stroked again.
        this.path.reset();
        RectF rectF = this.innerBounds;
        float f = this.innerWidth;
        // Each point gives a fraction of innerWidth together with the top or bottom edge for y,
        // and an x built from left or right; for example, innerWidth 100 with left 0 puts this
        // start at x 0, offset 4 from the top.
        PathOps.moveToFromTop(f, 0.04f, rectF.top, this.path, rectF.left);
        RectF rectF2 = this.innerBounds;
        float f2 = this.innerWidth;
        CurveHelper.lineToFromTop(f2, 0.04f, rectF2.top, this.path, rectF2.right);
        RectF rectF3 = this.innerBounds;
        float f3 = this.innerWidth;
        CurveHelper.lineToFromTop(f3, 0.42f, rectF3.top, this.path, rectF3.right);
        RectF rectF4 = this.innerBounds;
        float f4 = this.innerWidth;
        // The side notch: at mid-height (0.5) the edge steps in by 0.07 of innerWidth, so with
        // innerWidth 100 and right 100 the point sits at x 93 between the 0.42 points from top and
        // bottom at x 100.
        CurveHelper.lineToFromTop(f4, 0.5f, rectF4.top, this.path, rectF4.right - (0.07f * f4));
        RectF rectF5 = this.innerBounds;
        float f5 = this.innerWidth;
        CurveHelper.lineToFromBottom(f5, 0.42f, rectF5.bottom, this.path, rectF5.right);
        RectF rectF6 = this.innerBounds;
        float f6 = this.innerWidth;
        CurveHelper.lineToFromBottom(f6, 0.04f, rectF6.bottom, this.path, rectF6.right);
        RectF rectF7 = this.innerBounds;
        float f7 = this.innerWidth;
        CurveHelper.lineToFromBottom(f7, 0.04f, rectF7.bottom, this.path, rectF7.left);
        RectF rectF8 = this.innerBounds;
        float f8 = this.innerWidth;
        CurveHelper.lineToFromBottom(f8, 0.42f, rectF8.bottom, this.path, rectF8.left);
        RectF rectF9 = this.innerBounds;
        float f9 = this.innerWidth;
        CurveHelper.lineToFromTop(f9, 0.5f, rectF9.top, this.path, rectF9.left + (0.07f * f9));
        RectF rectF10 = this.innerBounds;
        float f10 = this.innerWidth;
        CurveHelper.lineToFromTop(f10, 0.42f, rectF10.top, this.path, rectF10.left);
        RectF rectF11 = this.innerBounds;
        float f11 = this.innerWidth;
        // The contour ends 0.015 from the top on the left edge, not back at its 0.04 start, and it
        // is never closed, so the stroke runs 0.025 of innerWidth past the start; with innerWidth
        // 200 that is offsets 8 versus 3.
        CurveHelper.lineToFromTop(f11, 0.015f, rectF11.top, this.path, rectF11.left);
        // The finished border path and paint go to CurveHelper.drawAndBeginColor; its result,
        // together with colorHexExtra, goes to PathRenderer.applyColor before the next contour is
        // started on the same path object.
        PathRenderer.applyColor(CurveHelper.drawAndBeginColor(canvas, this.path, paint, "#"), this.colorHexExtra, paint, this.path);
        RectF rectF12 = this.innerBounds;
        float f12 = this.innerWidth;
        // Upper-left block: a closed six-point shape spanning x 0.22 to 0.405 and y 0.2 to 0.423
        // of innerWidth; with innerWidth 100 it fits between x 22 and 40.5 from the left.
        PathOps.moveToFromTop(f12, 0.2f, rectF12.top, this.path, rectF12.left + (0.22f * f12));
        RectF rectF13 = this.innerBounds;
        float f13 = this.innerWidth;
        CurveHelper.lineToFromTop(f13, 0.423f, rectF13.top, this.path, rectF13.left + (0.22f * f13));
        RectF rectF14 = this.innerBounds;
        float f14 = this.innerWidth;
        CurveHelper.lineToFromTop(f14, 0.423f, rectF14.top, this.path, rectF14.left + (0.36f * f14));
        RectF rectF15 = this.innerBounds;
        float f15 = this.innerWidth;
        CurveHelper.lineToFromTop(f15, 0.38f, rectF15.top, this.path, rectF15.left + (0.405f * f15));
        RectF rectF16 = this.innerBounds;
        float f16 = this.innerWidth;
        CurveHelper.lineToFromTop(f16, 0.25f, rectF16.top, this.path, rectF16.left + (0.405f * f16));
        RectF rectF17 = this.innerBounds;
        float f17 = this.innerWidth;
        // lineToFromTopAndClose adds the last corner and closes back to the 0.2 start, so the
        // block has no open end, unlike the border above.
        PathHelper.lineToFromTopAndClose(f17, 0.2f, rectF17.top, this.path, rectF17.left + (0.36f * f17));
        canvas.drawPath(this.path, paint);
        // Reset after every drawPath keeps each following stroke from redrawing the shapes already
        // painted.
        this.path.reset();
        RectF rectF18 = this.innerBounds;
        float f18 = this.innerWidth;
        // Two parallel vertical bars, at 0.24 and 0.417 of innerWidth in from the right edge, each
        // reaching from 0.46 down to about 0.17 above the bottom; each bar is drawn and reset on
        // its own.
        PathOps.moveToFromBottom(f18, 0.46f, rectF18.bottom, this.path, rectF18.right - (0.24f * f18));
        RectF rectF19 = this.innerBounds;
        float f19 = this.innerWidth;
        CurveHelper.lineToFromBottom(f19, 0.169f, rectF19.bottom, this.path, rectF19.right - (0.24f * f19));
        canvas.drawPath(this.path, paint);
        this.path.reset();
        RectF rectF20 = this.innerBounds;
        float f20 = this.innerWidth;
        PathOps.moveToFromBottom(f20, 0.46f, rectF20.bottom, this.path, rectF20.right - (0.417f * f20));
        RectF rectF21 = this.innerBounds;
        float f21 = this.innerWidth;
        CurveHelper.lineToFromBottom(f21, 0.166f, rectF21.bottom, this.path, rectF21.right - (0.417f * f21));
        canvas.drawPath(this.path, paint);
        this.path.reset();
        RectF rectF22 = this.innerBounds;
        float f22 = this.innerWidth;
        // The slanted stroke runs from near the first bar's lower end (right minus 0.245, 0.185
        // above bottom) up to near the second bar's top (right minus 0.415, 0.446), crossing
        // between the bars.
        PathOps.moveToFromBottom(f22, 0.185f, rectF22.bottom, this.path, rectF22.right - (0.245f * f22));
        RectF rectF23 = this.innerBounds;
        float f23 = this.innerWidth;
        CurveHelper.lineToFromBottom(f23, 0.446f, rectF23.bottom, this.path, rectF23.right - (0.415f * f23));
        String str = this.colorHexAlt;
        // Colors and paints the slanted stroke through PathHelper.drawAndSetColor using
        // colorHexAlt with the "#" prefix; the contours after it reuse whatever path and paint
        // state that call leaves.
        PathHelper.drawAndSetColor(canvas, this.path, paint, "#", str);
        RectF rectF24 = this.innerBounds;
        float f24 = this.innerWidth;
        // Open nine-point polyline in the upper right, measured from the right edge; it rises from
        // 0.425 to a peak between 0.34 and 0.3 at 0.2, then returns along 0.425 and 0.393, and is
        // never closed.
        PathOps.moveToFromTop(f24, 0.425f, rectF24.top, this.path, rectF24.right - (0.41f * f24));
        RectF rectF25 = this.innerBounds;
        float f25 = this.innerWidth;
        CurveHelper.lineToFromTop(f25, 0.425f, rectF25.top, this.path, rectF25.right - (f25 * 0.435f));
        RectF rectF26 = this.innerBounds;
        float f26 = this.innerWidth;
        CurveHelper.lineToFromTop(f26, 0.2f, rectF26.top, this.path, rectF26.right - (0.34f * f26));
        RectF rectF27 = this.innerBounds;
        float f27 = this.innerWidth;
        CurveHelper.lineToFromTop(f27, 0.2f, rectF27.top, this.path, rectF27.right - (0.3f * f27));
        RectF rectF28 = this.innerBounds;
        float f28 = this.innerWidth;
        CurveHelper.lineToFromTop(f28, 0.425f, rectF28.top, this.path, rectF28.right - (0.21f * f28));
        RectF rectF29 = this.innerBounds;
        float f29 = this.innerWidth;
        CurveHelper.lineToFromTop(f29, 0.425f, rectF29.top, this.path, rectF29.right - (0.223f * f29));
        RectF rectF30 = this.innerBounds;
        float f30 = this.innerWidth;
        CurveHelper.lineToFromTop(f30, 0.393f, rectF30.top, this.path, rectF30.right - (0.24f * f30));
        RectF rectF31 = this.innerBounds;
        float f31 = this.innerWidth;
        CurveHelper.lineToFromTop(f31, 0.393f, rectF31.top, this.path, rectF31.right - (0.405f * f31));
        RectF rectF32 = this.innerBounds;
        float f32 = this.innerWidth;
        CurveHelper.lineToFromTop(f32, 0.43f, rectF32.top, this.path, rectF32.right - (f32 * 0.43f));
        canvas.drawPath(this.path, paint);
        // Reset after the upper-right polyline so the last lower-left contour is drawn by itself.
        this.path.reset();
        RectF rectF33 = this.innerBounds;
        float f33 = this.innerWidth;
        // Lower-left polyline measured from the bottom: a top bar near 0.43, a diagonal down to x
        // 0.197 at 0.205, then a base bar at 0.195 out to x 0.44; it is left open.
        PathOps.moveToFromBottom(f33, 0.43f, rectF33.bottom, this.path, rectF33.left + (0.185f * f33));
        RectF rectF34 = this.innerBounds;
        float f34 = this.innerWidth;
        CurveHelper.lineToFromBottom(f34, 0.43f, rectF34.bottom, this.path, rectF34.left + (0.431f * f34));
        RectF rectF35 = this.innerBounds;
        float f35 = this.innerWidth;
        CurveHelper.lineToFromBottom(f35, 0.425f, rectF35.bottom, this.path, rectF35.left + (0.431f * f35));
        RectF rectF36 = this.innerBounds;
        float f36 = this.innerWidth;
        CurveHelper.lineToFromBottom(f36, 0.205f, rectF36.bottom, this.path, rectF36.left + (0.197f * f36));
        RectF rectF37 = this.innerBounds;
        float f37 = this.innerWidth;
        CurveHelper.lineToFromBottom(f37, 0.195f, rectF37.bottom, this.path, rectF37.left + (0.197f * f37));
        RectF rectF38 = this.innerBounds;
        float f38 = this.innerWidth;
        CurveHelper.lineToFromBottom(f38, 0.195f, rectF38.bottom, this.path, rectF38.left + (0.44f * f38));
        canvas.drawPath(this.path, paint);
    }

    /**
     * Sets up both gradients and the stroke width, then draws frame, upper shapes and lower
     * shapes; only the lower shapes get a shader, so they are the only part painted with a
     * gradient.
     */
    @Override // app.drawing.IconDrawView
    public final void drawLayerOne(Canvas canvas) {
        RectF rectF = this.innerBounds;
        float f = this.innerWidth;
        float centerY = rectF.centerY();
        float f2 = this.innerWidth;
        // Horizontal gradient along centerY from half a tenth left of center to 0.45 to the right;
        // with innerWidth 100 and center (50, 50) it spans x 45 to 95. This method never puts it
        // on paint itself.
        initGradient(rectF.centerX() - (0.05f * f), centerY, rectF.centerX() + (0.45f * f2), rectF.centerY(), 0.0f, 1.0f);
        float f3 = this.innerWidth;
        // Vertical gradient at x centerX plus 0.05 of innerWidth, running from 0.1 above center to
        // 0.25 below; with innerWidth 100 and center (50, 50) it spans (55, 40) to (55, 75).
        initAltGradient(rectF.centerX() + (0.05f * f3), rectF.centerY() - (0.1f * f3), rectF.centerX() + (0.05f * f3), rectF.centerY() + (0.25f * f3), 0.0f, 1.0f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.strokeWidth / 10.0f);
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        drawOuterFrame(canvas);
        paint.setStyle(Paint.Style.STROKE);
        drawTopHalf(canvas);
        // The shader is attached only after drawTopHalf has run, so the upper shapes use the solid
        // colorHexAlt; once set, the shader's colors replace the paint color for the lower shapes.
        paint.setShader(this.gradientAlt);
        paint.setStyle(Paint.Style.FILL);
        drawBottomHalf(canvas);
        // Paint.reset clears the shader, style and stroke width so they do not leak into later
        // draws; it also clears anti-aliasing, hence the next line turns it back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Same three-part order as drawLayerOne, but it sets no color, shader or stroke width, so the
     * result depends entirely on the paint state the caller prepared.
     */
    @Override // app.drawing.IconDrawView
    public final void drawForeground(Canvas canvas) {
        drawOuterFrame(canvas);
        this.paint.setStyle(Paint.Style.STROKE);
        drawTopHalf(canvas);
        this.paint.setStyle(Paint.Style.FILL);
        drawBottomHalf(canvas);
    }

    /**
     * Draws the two upper shapes, each as an outer contour that is stroked and then combined with
     * an inner contour and filled with the even-odd rule.
     */
    public final void drawTopHalf(Canvas canvas) {
        // Forces colorHexAlt even when a caller set another color, so this part is always drawn in
        // that color unless a shader is active.
        ColorBuilder.applyPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);
        paint.setStyle(Paint.Style.STROKE);
        this.path.reset();
        RectF rectF = this.innerBounds;
        float f = this.innerWidth;
        PathOps.moveToFromTop(f, 0.18f, rectF.top, this.path, rectF.left + (0.22f * f));
        RectF rectF2 = this.innerBounds;
        float f2 = this.innerWidth;
        CurveHelper.lineToFromTop(f2, 0.45f, rectF2.top, this.path, rectF2.left + (0.22f * f2));
        RectF rectF3 = this.innerBounds;
        float f3 = this.innerWidth;
        CurveHelper.lineToFromTop(f3, 0.45f, rectF3.top, this.path, rectF3.left + (0.37f * f3));
        RectF rectF4 = this.innerBounds;
        float f4 = this.innerWidth;
        CurveHelper.lineToFromTop(f4, 0.39f, rectF4.top, this.path, rectF4.left + (0.435f * f4));
        RectF rectF5 = this.innerBounds;
        float f5 = this.innerWidth;
        CurveHelper.lineToFromTop(f5, 0.25f, rectF5.top, this.path, rectF5.left + (0.435f * f5));
        RectF rectF6 = this.innerBounds;
        float f6 = this.innerWidth;
        PathHelper.lineToFromTopAndClose(f6, 0.18f, rectF6.top, this.path, rectF6.left + (f6 * 0.37f));
        // Strokes the left outer outline; the path is not reset afterwards, so this contour stays
        // in the path for the fill below.
        canvas.drawPath(this.path, paint);
        paint.setStyle(Paint.Style.FILL);
        RectF rectF7 = this.innerBounds;
        float f7 = this.innerWidth;
        // Inner contour (x 0.27 to 0.38, y 0.24 to 0.39) lies fully inside the outer one (x 0.22
        // to 0.435, y 0.18 to 0.45), which makes the even-odd fill produce a ring between the two.
        PathOps.moveToFromTop(f7, 0.24f, rectF7.top, this.path, rectF7.left + (0.27f * f7));
        RectF rectF8 = this.innerBounds;
        float f8 = this.innerWidth;
        CurveHelper.lineToFromTop(f8, 0.39f, rectF8.top, this.path, rectF8.left + (0.27f * f8));
        RectF rectF9 = this.innerBounds;
        float f9 = this.innerWidth;
        CurveHelper.lineToFromTop(f9, 0.39f, rectF9.top, this.path, rectF9.left + (f9 * 0.35f));
        RectF rectF10 = this.innerBounds;
        float f10 = this.innerWidth;
        CurveHelper.lineToFromTop(f10, 0.36f, rectF10.top, this.path, rectF10.left + (0.38f * f10));
        RectF rectF11 = this.innerBounds;
        float f11 = this.innerWidth;
        CurveHelper.lineToFromTop(f11, 0.27f, rectF11.top, this.path, rectF11.left + (0.38f * f11));
        RectF rectF12 = this.innerBounds;
        float f12 = this.innerWidth;
        PathHelper.lineToFromTopAndClose(f12, 0.24f, rectF12.top, this.path, rectF12.left + (0.35f * f12));
        // With EVEN_ODD, areas covered by both nested contours count twice and stay empty; with
        // innerWidth 100 the left wall is about 5 wide (22 to 27).
        this.path.setFillType(Path.FillType.EVEN_ODD);
        // Draws the combined left shape and hands the style value STROKE to
        // PathRenderer.drawAndSetStyle, which the right outline relies on being stroked next.
        PathRenderer.drawAndSetStyle(canvas, this.path, paint, Paint.Style.STROKE);
        RectF rectF13 = this.innerBounds;
        float f13 = this.innerWidth;
        // Right outer shape, eight points measured from the right edge between 0.18 and 0.45 from
        // the top, with a short step at 0.42 across the middle of its base.
        PathOps.moveToFromTop(f13, 0.18f, rectF13.top, this.path, rectF13.right - (0.36f * f13));
        RectF rectF14 = this.innerBounds;
        float f14 = this.innerWidth;
        CurveHelper.lineToFromTop(f14, 0.45f, rectF14.top, this.path, rectF14.right - (0.47f * f14));
        RectF rectF15 = this.innerBounds;
        float f15 = this.innerWidth;
        CurveHelper.lineToFromTop(f15, 0.45f, rectF15.top, this.path, rectF15.right - (f15 * 0.42f));
        RectF rectF16 = this.innerBounds;
        float f16 = this.innerWidth;
        CurveHelper.lineToFromTop(f16, 0.42f, rectF16.top, this.path, rectF16.right - (0.4f * f16));
        RectF rectF17 = this.innerBounds;
        float f17 = this.innerWidth;
        CurveHelper.lineToFromTop(f17, 0.42f, rectF17.top, this.path, rectF17.right - (0.28f * f17));
        RectF rectF18 = this.innerBounds;
        float f18 = this.innerWidth;
        CurveHelper.lineToFromTop(f18, 0.45f, rectF18.top, this.path, rectF18.right - (0.26f * f18));
        RectF rectF19 = this.innerBounds;
        float f19 = this.innerWidth;
        CurveHelper.lineToFromTop(f19, 0.45f, rectF19.top, this.path, rectF19.right - (0.21f * f19));
        RectF rectF20 = this.innerBounds;
        float f20 = this.innerWidth;
        PathHelper.lineToFromTopAndClose(f20, 0.18f, rectF20.top, this.path, rectF20.right - (0.31f * f20));
        canvas.drawPath(this.path, paint);
        // The path is not reset after the right outline, so the triangle added next joins the same
        // path before the even-odd fill.
        paint.setStyle(Paint.Style.FILL);
        RectF rectF21 = this.innerBounds;
        float f21 = this.innerWidth;
        // Triangle at right minus 0.31 to 0.37, 0.27 to 0.35 from the top, lies inside the right
        // outline, so the even-odd fill leaves it as a hole.
        PathOps.moveToFromTop(f21, 0.27f, rectF21.top, this.path, rectF21.right - (0.34f * f21));
        RectF rectF22 = this.innerBounds;
        float f22 = this.innerWidth;
        CurveHelper.lineToFromTop(f22, 0.35f, rectF22.top, this.path, rectF22.right - (0.37f * f22));
        RectF rectF23 = this.innerBounds;
        float f23 = this.innerWidth;
        PathHelper.lineToFromTopAndClose(f23, 0.35f, rectF23.top, this.path, rectF23.right - (0.31f * f23));
        this.path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(this.path, paint);
    }

    /**
     * Draws the notched frame twice from one path: first the outer contour inset 0.02 as a stroke,
     * then that contour plus an inner one inset 0.08 filled as a band.
     */
    public final void drawOuterFrame(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        this.path.reset();
        RectF rectF = this.innerBounds;
        float f = this.innerWidth;
        PathOps.moveToFromTop(f, 0.02f, rectF.top, this.path, rectF.left + (0.02f * f));
        RectF rectF2 = this.innerBounds;
        float f2 = this.innerWidth;
        CurveHelper.lineToFromTop(f2, 0.02f, rectF2.top, this.path, rectF2.right - (0.02f * f2));
        RectF rectF3 = this.innerBounds;
        float f3 = this.innerWidth;
        CurveHelper.lineToFromTop(f3, 0.43f, rectF3.top, this.path, rectF3.right - (0.02f * f3));
        RectF rectF4 = this.innerBounds;
        float f4 = this.innerWidth;
        // Side notch of the outer frame: at mid-height the edge moves 0.06 of innerWidth further
        // in (0.08 against 0.02), and the left side mirrors it.
        CurveHelper.lineToFromTop(f4, 0.5f, rectF4.top, this.path, rectF4.right - (0.08f * f4));
        RectF rectF5 = this.innerBounds;
        float f5 = this.innerWidth;
        CurveHelper.lineToFromBottom(f5, 0.43f, rectF5.bottom, this.path, rectF5.right - (0.02f * f5));
        RectF rectF6 = this.innerBounds;
        float f6 = this.innerWidth;
        CurveHelper.lineToFromBottom(f6, 0.02f, rectF6.bottom, this.path, rectF6.right - (0.02f * f6));
        RectF rectF7 = this.innerBounds;
        float f7 = this.innerWidth;
        CurveHelper.lineToFromBottom(f7, 0.02f, rectF7.bottom, this.path, rectF7.left + (0.02f * f7));
        RectF rectF8 = this.innerBounds;
        float f8 = this.innerWidth;
        CurveHelper.lineToFromBottom(f8, 0.43f, rectF8.bottom, this.path, rectF8.left + (0.02f * f8));
        RectF rectF9 = this.innerBounds;
        float f9 = this.innerWidth;
        CurveHelper.lineToFromTop(f9, 0.5f, rectF9.top, this.path, rectF9.left + (f9 * 0.08f));
        RectF rectF10 = this.innerBounds;
        float f10 = this.innerWidth;
        CurveHelper.lineToFromTop(f10, 0.43f, rectF10.top, this.path, rectF10.left + (0.02f * f10));
        RectF rectF11 = this.innerBounds;
        float f11 = this.innerWidth;
        CurveHelper.lineToFromTop(f11, 0.02f, rectF11.top, this.path, rectF11.left + (0.02f * f11));
        // Strokes the still-open outer contour; the path keeps it, because the band fill below
        // needs both contours.
        canvas.drawPath(this.path, paint);
        paint.setStyle(Paint.Style.FILL);
        RectF rectF12 = this.innerBounds;
        float f12 = this.innerWidth;
        // The inner contour repeats the outer frame at 0.08 instead of 0.02, with its notch at
        // 0.14, so both edges stay parallel.
        PathOps.moveToFromTop(f12, 0.08f, rectF12.top, this.path, rectF12.left + (0.08f * f12));
        RectF rectF13 = this.innerBounds;
        float f13 = this.innerWidth;
        CurveHelper.lineToFromTop(f13, 0.08f, rectF13.top, this.path, rectF13.right - (0.08f * f13));
        RectF rectF14 = this.innerBounds;
        float f14 = this.innerWidth;
        CurveHelper.lineToFromTop(f14, 0.42f, rectF14.top, this.path, rectF14.right - (0.08f * f14));
        RectF rectF15 = this.innerBounds;
        float f15 = this.innerWidth;
        CurveHelper.lineToFromTop(f15, 0.5f, rectF15.top, this.path, rectF15.right - (0.14f * f15));
        RectF rectF16 = this.innerBounds;
        float f16 = this.innerWidth;
        CurveHelper.lineToFromBottom(f16, 0.42f, rectF16.bottom, this.path, rectF16.right - (0.08f * f16));
        RectF rectF17 = this.innerBounds;
        float f17 = this.innerWidth;
        CurveHelper.lineToFromBottom(f17, 0.08f, rectF17.bottom, this.path, rectF17.right - (0.08f * f17));
        RectF rectF18 = this.innerBounds;
        float f18 = this.innerWidth;
        CurveHelper.lineToFromBottom(f18, 0.08f, rectF18.bottom, this.path, rectF18.left + (0.08f * f18));
        RectF rectF19 = this.innerBounds;
        float f19 = this.innerWidth;
        CurveHelper.lineToFromBottom(f19, 0.42f, rectF19.bottom, this.path, rectF19.left + (0.08f * f19));
        RectF rectF20 = this.innerBounds;
        float f20 = this.innerWidth;
        CurveHelper.lineToFromTop(f20, 0.5f, rectF20.top, this.path, rectF20.left + (0.14f * f20));
        RectF rectF21 = this.innerBounds;
        float f21 = this.innerWidth;
        CurveHelper.lineToFromTop(f21, 0.42f, rectF21.top, this.path, rectF21.left + (0.08f * f21));
        RectF rectF22 = this.innerBounds;
        float f22 = this.innerWidth;
        CurveHelper.lineToFromTop(f22, 0.08f, rectF22.top, this.path, rectF22.left + (f22 * 0.08f));
        // Filling keeps only the area inside exactly one contour, so the band between insets is
        // 0.06 of innerWidth thick, e.g. 6 pixels at width 100; an unclosed contour still fills as
        // if closed.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(this.path, paint);
    }

    /**
     * Fills the two lower shapes, each a single closed outline measured from the bottom edge; with
     * drawLayerOne's shader set, both take the vertical gradient.
     */
    public final void drawBottomHalf(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        this.path.reset();
        RectF rectF = this.innerBounds;
        float f = this.innerWidth;
        // Left shape, ten points between x 0.22 and 0.43: a top bar at 0.45 to 0.39, a slanted
        // middle from 0.39 down to 0.24, and a base bar at 0.24 to 0.18.
        PathOps.moveToFromBottom(f, 0.45f, rectF.bottom, this.path, rectF.left + (0.22f * f));
        RectF rectF2 = this.innerBounds;
        float f2 = this.innerWidth;
        CurveHelper.lineToFromBottom(f2, 0.45f, rectF2.bottom, this.path, rectF2.left + (0.43f * f2));
        RectF rectF3 = this.innerBounds;
        float f3 = this.innerWidth;
        CurveHelper.lineToFromBottom(f3, 0.39f, rectF3.bottom, this.path, rectF3.left + (0.43f * f3));
        RectF rectF4 = this.innerBounds;
        float f4 = this.innerWidth;
        CurveHelper.lineToFromBottom(f4, 0.24f, rectF4.bottom, this.path, rectF4.left + (0.31f * f4));
        RectF rectF5 = this.innerBounds;
        float f5 = this.innerWidth;
        CurveHelper.lineToFromBottom(f5, 0.24f, rectF5.bottom, this.path, rectF5.left + (0.43f * f5));
        RectF rectF6 = this.innerBounds;
        float f6 = this.innerWidth;
        CurveHelper.lineToFromBottom(f6, 0.18f, rectF6.bottom, this.path, rectF6.left + (0.43f * f6));
        RectF rectF7 = this.innerBounds;
        float f7 = this.innerWidth;
        CurveHelper.lineToFromBottom(f7, 0.18f, rectF7.bottom, this.path, rectF7.left + (0.22f * f7));
        RectF rectF8 = this.innerBounds;
        float f8 = this.innerWidth;
        CurveHelper.lineToFromBottom(f8, 0.24f, rectF8.bottom, this.path, rectF8.left + (0.22f * f8));
        RectF rectF9 = this.innerBounds;
        float f9 = this.innerWidth;
        CurveHelper.lineToFromBottom(f9, 0.39f, rectF9.bottom, this.path, rectF9.left + (f9 * 0.35f));
        RectF rectF10 = this.innerBounds;
        float f10 = this.innerWidth;
        PathHelper.lineToFromBottomAndClose(f10, 0.39f, rectF10.bottom, this.path, rectF10.left + (0.22f * f10));
        // Reset after the left shape so the right outline is filled without it.
        canvas.drawPath(this.path, paint);
        this.path.reset();
        RectF rectF11 = this.innerBounds;
        float f11 = this.innerWidth;
        // Right shape measured from the right edge, with two vertical strokes at 0.225 and 0.45
        // joined by slants that meet at 0.39; the last point closes back to the 0.45 start.
        PathOps.moveToFromBottom(f11, 0.45f, rectF11.bottom, this.path, rectF11.right - (0.225f * f11));
        RectF rectF12 = this.innerBounds;
        float f12 = this.innerWidth;
        CurveHelper.lineToFromBottom(f12, 0.18f, rectF12.bottom, this.path, rectF12.right - (0.225f * f12));
        RectF rectF13 = this.innerBounds;
        float f13 = this.innerWidth;
        CurveHelper.lineToFromBottom(f13, 0.18f, rectF13.bottom, this.path, rectF13.right - (0.285f * f13));
        RectF rectF14 = this.innerBounds;
        float f14 = this.innerWidth;
        CurveHelper.lineToFromBottom(f14, 0.33f, rectF14.bottom, this.path, rectF14.right - (0.39f * f14));
        RectF rectF15 = this.innerBounds;
        float f15 = this.innerWidth;
        CurveHelper.lineToFromBottom(f15, 0.18f, rectF15.bottom, this.path, rectF15.right - (0.39f * f15));
        RectF rectF16 = this.innerBounds;
        float f16 = this.innerWidth;
        CurveHelper.lineToFromBottom(f16, 0.18f, rectF16.bottom, this.path, rectF16.right - (0.45f * f16));
        RectF rectF17 = this.innerBounds;
        float f17 = this.innerWidth;
        CurveHelper.lineToFromBottom(f17, 0.45f, rectF17.bottom, this.path, rectF17.right - (0.45f * f17));
        RectF rectF18 = this.innerBounds;
        float f18 = this.innerWidth;
        CurveHelper.lineToFromBottom(f18, 0.45f, rectF18.bottom, this.path, rectF18.right - (0.39f * f18));
        RectF rectF19 = this.innerBounds;
        float f19 = this.innerWidth;
        CurveHelper.lineToFromBottom(f19, 0.28f, rectF19.bottom, this.path, rectF19.right - (0.285f * f19));
        RectF rectF20 = this.innerBounds;
        float f20 = this.innerWidth;
        PathHelper.lineToFromBottomAndClose(f20, 0.45f, rectF20.bottom, this.path, rectF20.right - (0.285f * f20));
        // Fills the right shape with the non-zero default rule; the path is left holding it, so
        // the next draw pass depends on its own reset to discard it.
        canvas.drawPath(this.path, paint);
    }
}
