/*
 * Draws one icon from three closed outlines, each built in the inherited path field from fractions
 * of innerWidth measured off innerBounds: a rim across the upper part, a body below it, and inner
 * detail that fills the body together with a small contour under the even-odd rule.
 * drawForeground, drawLayerOne and drawOutline each run the same three builders with different
 * paint setups. Because path and paint are shared, each step inherits the style, stroke width and
 * shader the step before it left. drawRim and drawBody reset path before building, but
 * drawInnerDetail appends, so it must run right after drawBody.
 */
package icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.activity.result.ColorBuilder;
import config.IconConfig;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import app.paint.PaintFactory;

/**
 * Every x coordinate is written as left + a*innerWidth or right - a*innerWidth with the same a on
 * both sides, and these are mirror images about centerX whatever the actual width of innerBounds
 * is. Editing one side of a shape therefore needs the matching edit on the other side to keep it
 * symmetric.
 */
public final class IconDrawView extends app.drawing.IconDrawView {

    public IconDrawView(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    /**
     * Draws nothing and ignores the canvas; it only passes the fixed pair 20 and 45 to
     * setColorIndices.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(20, 45);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, so everything drawIcon paints lands on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // drawRim leaves the paint as FILL_AND_STROKE with a stroke width tied to innerWidth.
        // Switching to STROKE here makes drawBody outline the body, which drawBody then draws as a
        // hairline. drawInnerDetail afterwards switches to FILL and fills that same body contour.
        drawRim(canvas);
        this.paint.setStyle(Paint.Style.STROKE);
        drawBody(canvas);
        drawInnerDetail(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF rectF = this.innerBounds;
        // The gradient line runs down the vertical through centerX, from half of innerWidth above
        // the centre to a fifth above it. For example, with centre y 100 and innerWidth 80, it
        // runs from y 60 to y 84, with stops 0 and 1 at its ends.
        initGradient(rectF.centerX(), rectF.centerY() - (this.innerWidth * 0.5f), rectF.centerX(), rectF.centerY() - (this.innerWidth * 0.2f), 0.0f, 1.0f);
        // The body and the inner detail are drawn in the plain colorHexAlt colour, before any
        // shader is set.
        ColorBuilder.applyHexColor(new StringBuilder("#"), this.colorHexAlt, paint);
        paint.setStyle(Paint.Style.STROKE);
        drawBody(canvas);
        drawInnerDetail(canvas);
        // The shader is attached only now, so the gradient reaches the rim alone. drawRim resets
        // path first, so the contour that drawInnerDetail appended last is dropped, not drawn.
        paint.setShader(this.gradient);
        drawRim(canvas);
        // reset clears the shader, colour, style and stroke width so nothing carries into the next
        // layer. It also clears anti-aliasing, which is why anti-aliasing is turned back on
        // straight after.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // colorHexAlt is kept without its '#'. The prefix comes from the builder that PaintFactory
        // returns, and Color.parseColor needs it.
        paint.setColor(Color.parseColor(PaintFactory.setStyleWithPrefix(paint, Paint.Style.STROKE, "#").append(this.colorHexAlt).toString()));
        drawBody(canvas);
        drawInnerDetail(canvas);
        drawRim(canvas);
        // After the three outlines are drawn in colorHexAlt, a second colour, colorHexExtra, fills
        // one extra contour on top.
        ColorBuilder.applyHexColor(new StringBuilder("#"), this.colorHexExtra, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(3.0f);
        // path is cleared so that the rim drawn just above is not filled again in the extra
        // colour.
        path.reset();
        RectF rectF = this.innerBounds;
        // The extra contour traces drawBody's central upper section, with points nudged by about
        // 0.0025*innerWidth. For example, with innerWidth 200 this start sits at right - 97.5
        // where the body's matching point is at right - 98.
        PathOps.moveTo(this.innerWidth, 0.545f, rectF.top, path, (rectF.right + (this.innerWidth * 0.0025f)) - (this.innerWidth * 0.49f));
        CurveHelper.lineTo(this.innerWidth, 0.46f, rectF.top, path, (rectF.right + (this.innerWidth * 0.0025f)) - (this.innerWidth * 0.38f));
        path.cubicTo((rectF.right + (this.innerWidth * 0.0025f)) - (this.innerWidth * 0.4f), rectF.top + (this.innerWidth * 0.3575f), (rectF.right + (this.innerWidth * 0.0025f)) - (this.innerWidth * 0.5f), rectF.top + (this.innerWidth * 0.3325f), (rectF.right + (this.innerWidth * 0.0025f)) - (this.innerWidth * 0.28f), rectF.top + (this.innerWidth * 0.2925f));
        CurveHelper.lineTo(this.innerWidth, 0.2675f, rectF.top, path, (rectF.right - (this.innerWidth * 0.0025f)) - (this.innerWidth * 0.285f));
        CurveHelper.lineTo(this.innerWidth, 0.2675f, rectF.top, path, (rectF.right - (this.innerWidth * 0.0025f)) - (this.innerWidth * 0.44f));
        CurveHelper.lineTo(this.innerWidth, 0.2875f, rectF.top, path, (rectF.right - (this.innerWidth * 0.0025f)) - (this.innerWidth * 0.45f));
        path.cubicTo((rectF.right - (this.innerWidth * 0.0025f)) - (this.innerWidth * 0.43f), rectF.top + (this.innerWidth * 0.395f), rectF.right - (this.innerWidth * 0.39f), rectF.top + (this.innerWidth * 0.4825f), (rectF.right + (this.innerWidth * 0.0025f)) - (this.innerWidth * 0.5f), rectF.top + (this.innerWidth * 0.4725f));
        path.cubicTo(rectF.left + (this.innerWidth * 0.3925f), rectF.top + (this.innerWidth * 0.4875f), rectF.left + (this.innerWidth * 0.4325f), rectF.top + (this.innerWidth * 0.3975f), rectF.left + (this.innerWidth * 0.4525f), rectF.top + (this.innerWidth * 0.2875f));
        CurveHelper.lineTo(this.innerWidth, 0.27f, rectF.top, path, rectF.left + (this.innerWidth * 0.44f));
        CurveHelper.lineTo(this.innerWidth, 0.2675f, rectF.top, path, rectF.left + (this.innerWidth * 0.285f));
        CurveHelper.lineTo(this.innerWidth, 0.2925f, rectF.top, path, rectF.left + (this.innerWidth * 0.2775f));
        path.cubicTo(rectF.left + (this.innerWidth * 0.4975f), rectF.top + (this.innerWidth * 0.3325f), rectF.left + (this.innerWidth * 0.3975f), rectF.top + (this.innerWidth * 0.3575f), rectF.left + (this.innerWidth * 0.3775f), rectF.top + (this.innerWidth * 0.4625f));
        PathHelper.finishAt(this.innerWidth, 0.5475f, rectF.top, path, rectF.left + (this.innerWidth * 0.4875f));
        canvas.drawPath(path, paint);
    }

    public final void drawBody(Canvas canvas) {
        // A stroke width of 0 gives Android's one-pixel hairline, so the body outline stays thin
        // whatever size the icon is drawn at.
        paint.setStrokeWidth(0.0f);
        path.reset();
        RectF rectF = this.innerBounds;
        // The contour starts on the right just below the rim and follows the central upper edge
        // across to the left. It then drops down the left side, runs along the bottom and comes
        // back up the right side, and close() joins the end to this start.
        PathOps.moveTo(this.innerWidth, 0.5f, rectF.top, path, rectF.right - (this.innerWidth * 0.3f));
        path.cubicTo(rectF.right - (this.innerWidth * 0.25f), rectF.top + (this.innerWidth * 0.6f), rectF.right - (this.innerWidth * 0.31f), rectF.top + (this.innerWidth * 0.68f), rectF.right - (this.innerWidth * 0.395f), rectF.top + (this.innerWidth * 0.627f));
        CurveHelper.lineTo(this.innerWidth, 0.545f, rectF.top, path, rectF.right - (this.innerWidth * 0.49f));
        CurveHelper.lineTo(this.innerWidth, 0.46f, rectF.top, path, rectF.right - (this.innerWidth * 0.38f));
        path.cubicTo(rectF.right - (this.innerWidth * 0.4f), rectF.top + (this.innerWidth * 0.355f), rectF.right - (this.innerWidth * 0.5f), rectF.top + (this.innerWidth * 0.33f), rectF.right - (this.innerWidth * 0.28f), rectF.top + (this.innerWidth * 0.29f));
        CurveHelper.lineTo(this.innerWidth, 0.27f, rectF.top, path, rectF.right - (0.285f * this.innerWidth));
        CurveHelper.lineTo(this.innerWidth, 0.272f, rectF.top, path, rectF.right - (this.innerWidth * 0.44f));
        CurveHelper.lineTo(this.innerWidth, 0.29f, rectF.top, path, rectF.right - (this.innerWidth * 0.45f));
        path.cubicTo(rectF.right - (0.43f * this.innerWidth), rectF.top + (this.innerWidth * 0.4f), rectF.right - (this.innerWidth * 0.39f), rectF.top + (this.innerWidth * 0.49f), rectF.right - (this.innerWidth * 0.5f), rectF.top + (this.innerWidth * 0.48f));
        path.cubicTo(rectF.left + (this.innerWidth * 0.39f), rectF.top + (this.innerWidth * 0.49f), rectF.left + (this.innerWidth * 0.43f), rectF.top + (this.innerWidth * 0.4f), rectF.left + (this.innerWidth * 0.45f), rectF.top + (this.innerWidth * 0.29f));
        CurveHelper.lineTo(this.innerWidth, 0.272f, rectF.top, path, rectF.left + (this.innerWidth * 0.44f));
        CurveHelper.lineTo(this.innerWidth, 0.27f, rectF.top, path, rectF.left + (0.285f * this.innerWidth));
        CurveHelper.lineTo(this.innerWidth, 0.29f, rectF.top, path, rectF.left + (this.innerWidth * 0.28f));
        path.cubicTo(rectF.left + (this.innerWidth * 0.5f), rectF.top + (this.innerWidth * 0.33f), rectF.left + (this.innerWidth * 0.4f), rectF.top + (this.innerWidth * 0.355f), rectF.left + (this.innerWidth * 0.38f), rectF.top + (this.innerWidth * 0.46f));
        CurveHelper.lineTo(this.innerWidth, 0.545f, rectF.top, path, rectF.left + (this.innerWidth * 0.49f));
        CurveHelper.lineTo(this.innerWidth, 0.627f, rectF.top, path, rectF.left + (this.innerWidth * 0.395f));
        path.cubicTo(rectF.left + (this.innerWidth * 0.31f), rectF.top + (this.innerWidth * 0.68f), rectF.left + (this.innerWidth * 0.25f), rectF.top + (this.innerWidth * 0.6f), rectF.left + (this.innerWidth * 0.3f), rectF.top + (this.innerWidth * 0.5f));
        // From here the lower outline begins at 0.55 of innerWidth below the top, which is the
        // same height as the ends of the rim's sides.
        CurveHelper.lineTo(this.innerWidth, 0.55f, rectF.top, path, rectF.left + (this.innerWidth * 0.1375f));
        path.quadTo(rectF.left + (this.innerWidth * 0.18f), rectF.top + (this.innerWidth * 0.75f), rectF.left + (this.innerWidth * 0.27f), rectF.top + (this.innerWidth * 0.845f));
        CurveHelper.lineTo(this.innerWidth, 0.97f, rectF.top, path, rectF.left + (this.innerWidth * 0.45f));
        // The control point sits a full innerWidth below top while both end points sit at 0.97. At
        // the curve's middle, y = 0.25*0.97 + 0.5*1 + 0.25*0.97 = 0.985 of innerWidth below top,
        // which is the lowest point of the body.
        path.quadTo(rectF.right - (this.innerWidth * 0.5f), rectF.top + this.innerWidth, rectF.right - (this.innerWidth * 0.45f), rectF.top + (this.innerWidth * 0.97f));
        CurveHelper.lineTo(this.innerWidth, 0.845f, rectF.top, path, rectF.right - (this.innerWidth * 0.27f));
        path.quadTo(rectF.right - (this.innerWidth * 0.2f), rectF.top + (this.innerWidth * 0.8f), rectF.right - (this.innerWidth * 0.14f), rectF.top + (this.innerWidth * 0.55f));
        path.close();
        canvas.drawPath(path, paint);
    }

    // Appends to the current path without resetting it; the first contour is filled with the even-odd rule.
    public final void drawInnerDetail(Canvas canvas) {
        RectF rectF = this.innerBounds;
        // The first contour is a small shape centred on centerX, since each side point is centerX
        // ± a*innerWidth. It spans from 0.61 of innerWidth below top down to a quadratic bottom
        // whose middle reaches 0.25*0.78 + 0.5*0.801 + 0.25*0.78 = 0.7905.
        PathOps.moveTo(this.innerWidth, 0.61f, rectF.top, path, rectF.centerX());
        CurveHelper.lineTo(this.innerWidth, 0.683f, rectF.top, path, rectF.centerX() + (this.innerWidth * 0.13f));
        CurveHelper.lineTo(this.innerWidth, 0.78f, rectF.top, path, rectF.centerX() + (this.innerWidth * 0.02f));
        path.quadTo(rectF.centerX(), rectF.top + (this.innerWidth * 0.801f), rectF.centerX() - (this.innerWidth * 0.02f), rectF.top + (this.innerWidth * 0.78f));
        PathHelper.finishAt(this.innerWidth, 0.683f, rectF.top, path, rectF.centerX() - (this.innerWidth * 0.13f));
        // Under even-odd, where this contour overlaps the body contour already in path, the
        // overlap is left unfilled. The fill type stays on path, and reset() does not change it,
        // so later contours drawn from this path are even-odd too.
        path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
        // The second contour runs along the inner edge of the rim, using the same points drawRim
        // uses, then follows drawBody's central upper section and closes. It describes the band
        // between the rim and the body.
        PathOps.moveTo(this.innerWidth, 0.5f, rectF.top, path, rectF.left + (this.innerWidth * 0.305f));
        CurveHelper.lineTo(this.innerWidth, 0.34f, rectF.top, path, rectF.left + (this.innerWidth * 0.17f));
        CurveHelper.lineTo(this.innerWidth, 0.17f, rectF.top, path, rectF.left + (this.innerWidth * 0.29f));
        CurveHelper.lineTo(this.innerWidth, 0.2f, rectF.top, path, rectF.left + (this.innerWidth * 0.4f));
        path.quadTo(rectF.left + (this.innerWidth * 0.5f), rectF.top + (this.innerWidth * 0.11f), rectF.right - (this.innerWidth * 0.395f), rectF.top + (this.innerWidth * 0.2f));
        CurveHelper.lineTo(this.innerWidth, 0.17f, rectF.top, path, rectF.right - (this.innerWidth * 0.285f));
        CurveHelper.lineTo(this.innerWidth, 0.34f, rectF.top, path, rectF.right - (0.165f * this.innerWidth));
        CurveHelper.lineTo(this.innerWidth, 0.5f, rectF.top, path, rectF.right - (this.innerWidth * 0.305f));
        path.cubicTo(rectF.right - (this.innerWidth * 0.25f), rectF.top + (this.innerWidth * 0.6f), rectF.right - (this.innerWidth * 0.31f), rectF.top + (this.innerWidth * 0.68f), rectF.right - (this.innerWidth * 0.395f), rectF.top + (this.innerWidth * 0.627f));
        CurveHelper.lineTo(this.innerWidth, 0.545f, rectF.top, path, rectF.right - (this.innerWidth * 0.49f));
        CurveHelper.lineTo(this.innerWidth, 0.46f, rectF.top, path, rectF.right - (0.38f * this.innerWidth));
        path.cubicTo(rectF.right - (this.innerWidth * 0.4f), rectF.top + (0.355f * this.innerWidth), rectF.right - (this.innerWidth * 0.5f), rectF.top + (0.33f * this.innerWidth), rectF.right - (0.28f * this.innerWidth), rectF.top + (this.innerWidth * 0.29f));
        CurveHelper.lineTo(this.innerWidth, 0.27f, rectF.top, path, rectF.right - (this.innerWidth * 0.285f));
        CurveHelper.lineTo(this.innerWidth, 0.272f, rectF.top, path, rectF.right - (0.44f * this.innerWidth));
        CurveHelper.lineTo(this.innerWidth, 0.29f, rectF.top, path, rectF.right - (0.45f * this.innerWidth));
        path.cubicTo(rectF.right - (0.43f * this.innerWidth), rectF.top + (this.innerWidth * 0.4f), rectF.right - (0.39f * this.innerWidth), rectF.top + (0.49f * this.innerWidth), rectF.right - (this.innerWidth * 0.5f), rectF.top + (this.innerWidth * 0.48f));
        path.cubicTo(rectF.left + (0.39f * this.innerWidth), rectF.top + (this.innerWidth * 0.49f), rectF.left + (0.43f * this.innerWidth), rectF.top + (this.innerWidth * 0.4f), rectF.left + (0.45f * this.innerWidth), rectF.top + (this.innerWidth * 0.29f));
        CurveHelper.lineTo(this.innerWidth, 0.272f, rectF.top, path, rectF.left + (this.innerWidth * 0.44f));
        CurveHelper.lineTo(this.innerWidth, 0.27f, rectF.top, path, rectF.left + (0.285f * this.innerWidth));
        CurveHelper.lineTo(this.innerWidth, 0.29f, rectF.top, path, rectF.left + (0.28f * this.innerWidth));
        path.cubicTo(rectF.left + (this.innerWidth * 0.5f), rectF.top + (0.33f * this.innerWidth), rectF.left + (this.innerWidth * 0.4f), rectF.top + (this.innerWidth * 0.355f), rectF.left + (this.innerWidth * 0.38f), rectF.top + (this.innerWidth * 0.46f));
        CurveHelper.lineTo(this.innerWidth, 0.545f, rectF.top, path, rectF.left + (this.innerWidth * 0.49f));
        CurveHelper.lineTo(this.innerWidth, 0.627f, rectF.top, path, rectF.left + (this.innerWidth * 0.395f));
        path.cubicTo(rectF.left + (this.innerWidth * 0.31f), rectF.top + (this.innerWidth * 0.68f), rectF.left + (this.innerWidth * 0.25f), rectF.top + (this.innerWidth * 0.6f), rectF.left + (this.innerWidth * 0.305f), rectF.top + (this.innerWidth * 0.5f));
        // This contour is closed into path but not drawn by this method, and paint is left in FILL
        // style.
        path.close();
    }

    public final void drawRim(Canvas canvas) {
        // In FILL_AND_STROKE mode the stroke is centred on the outline, so the shape grows by half
        // the width on each side. With innerWidth 200, the stroke is 2 and the rim grows by 1
        // pixel all round.
        paint.setStrokeWidth(this.innerWidth * 0.01f);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        path.reset();
        RectF rectF = this.innerBounds;
        // The contour runs across the top edge, down the right side and back along the inner edge,
        // then up the left side to this start point.
        PathOps.moveTo(this.innerWidth, 0.11f, rectF.top, path, rectF.left + (this.innerWidth * 0.27f));
        path.quadTo(rectF.left + (this.innerWidth * 0.37f), rectF.top, rectF.left + (this.innerWidth * 0.4f), rectF.top + (this.innerWidth * 0.01f));
        CurveHelper.lineTo(this.innerWidth, 0.01f, rectF.top, path, rectF.right - (this.innerWidth * 0.4f));
        path.quadTo(rectF.right - (this.innerWidth * 0.34f), rectF.top, rectF.right - (this.innerWidth * 0.27f), rectF.top + (this.innerWidth * 0.11f));
        path.quadTo(rectF.right - (this.innerWidth * 0.17f), rectF.top + (this.innerWidth * 0.07f), rectF.right - (this.innerWidth * 0.09f), rectF.top + (this.innerWidth * 0.2f));
        path.cubicTo(rectF.right - (this.innerWidth * 0.08f), rectF.top + (this.innerWidth * 0.21f), rectF.right - (this.innerWidth * 0.14f), rectF.top + (this.innerWidth * 0.24f), rectF.right - (this.innerWidth * 0.09f), rectF.top + (this.innerWidth * 0.3f));
        path.quadTo(rectF.right - (this.innerWidth * 0.07f), rectF.top + (this.innerWidth * 0.33f), rectF.right - (this.innerWidth * 0.09f), rectF.top + (this.innerWidth * 0.37f));
        // These inner-edge points match the start of drawInnerDetail's second contour, such as
        // right - 0.305*innerWidth at 0.5. Keep them in step when either shape changes, or a gap
        // or overlap appears between the rim and that band.
        CurveHelper.lineTo(this.innerWidth, 0.55f, rectF.top, path, rectF.right - (this.innerWidth * 0.14f));
        CurveHelper.lineTo(this.innerWidth, 0.5f, rectF.top, path, rectF.right - (this.innerWidth * 0.305f));
        CurveHelper.lineTo(this.innerWidth, 0.34f, rectF.top, path, rectF.right - (this.innerWidth * 0.165f));
        CurveHelper.lineTo(this.innerWidth, 0.17f, rectF.top, path, rectF.right - (0.285f * this.innerWidth));
        CurveHelper.lineTo(this.innerWidth, 0.2f, rectF.top, path, rectF.right - (0.395f * this.innerWidth));
        path.quadTo(rectF.left + (this.innerWidth * 0.5f), rectF.top + (this.innerWidth * 0.11f), rectF.left + (0.395f * this.innerWidth), rectF.top + (this.innerWidth * 0.2f));
        CurveHelper.lineTo(this.innerWidth, 0.17f, rectF.top, path, rectF.left + (0.285f * this.innerWidth));
        CurveHelper.lineTo(this.innerWidth, 0.34f, rectF.top, path, rectF.left + (0.165f * this.innerWidth));
        CurveHelper.lineTo(this.innerWidth, 0.5f, rectF.top, path, rectF.left + (0.305f * this.innerWidth));
        CurveHelper.lineTo(this.innerWidth, 0.55f, rectF.top, path, rectF.left + (this.innerWidth * 0.14f));
        path.quadTo(rectF.left + (this.innerWidth * 0.07f), rectF.top + (0.36f * this.innerWidth), rectF.left + (this.innerWidth * 0.08f), rectF.top + (this.innerWidth * 0.33f));
        path.cubicTo(rectF.left + (this.innerWidth * 0.08f), rectF.top + (0.3f * this.innerWidth), rectF.left + (0.14f * this.innerWidth), rectF.top + (0.26f * this.innerWidth), rectF.left + (this.innerWidth * 0.08f), rectF.top + (this.innerWidth * 0.21f));
        path.quadTo(rectF.left + (0.16f * this.innerWidth), rectF.top + (this.innerWidth * 0.07f), rectF.left + (this.innerWidth * 0.27f), rectF.top + (this.innerWidth * 0.11f));
        path.close();
        canvas.drawPath(path, paint);
    }
}
