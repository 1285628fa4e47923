/*
 * Draws a round icon from shapes built on this.path around the centre of innerBounds: a ring
 * (drawRing), a shape traced with lines and quadratic curves (drawOutline6), and a variant
 * (drawOutline) made of an open stroke, a short vertical segment and two arcs. drawLayerOne paints
 * the ring in colorHexAlt and the traced shape with a horizontal gradient, then resets the paint.
 * drawForeground paints both with the paint as drawRing leaves it. Every method recomputes spareG,
 * spareH and halfWidth from innerBounds before reading them. The shared path keeps the even-odd
 * fill type that drawRing sets, because Path.reset does not change the fill type.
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

import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class RefreshIcon extends IconDrawView {
    public RefreshIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        float cx = this.innerBounds.centerX();
        float cy = this.innerBounds.centerY();
        this.spareG = cx;
        this.spareH = cy;
        // The gradient spans 0.3 of innerWidth on either side of the centre at a constant y, so it
        // varies only horizontally; with innerWidth 200 it runs from cx - 60 to cx + 60.
        this.halfWidth = this.innerWidth * 0.3f;

        initGradient(cx - this.halfWidth, cy, cx + this.halfWidth, cy, 0f, 1f);

        // The ring uses this solid colour before the shader is set; drawOutline6 then inherits the
        // FILL style and even-odd fill type that drawRing leaves behind.
        this.paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        drawRing(canvas);

        this.paint.setShader(this.gradient);
        drawOutline6(canvas);

        // Resetting clears the gradient shader and colour so later layers start from a plain
        // anti-aliased paint.
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint p = this.paint;
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, p);

        float cx = this.innerBounds.centerX();
        float cy = this.innerBounds.centerY();
        this.spareG = cx;
        this.spareH = cy;
        // Every coordinate below is a multiple of hw about the centre; with innerWidth 200, hw is
        // 61 and the first point's x is cx - 54.29.
        this.halfWidth = this.innerWidth * 0.305f;

        path.reset();
        float topCy = this.spareH;
        float topCx = this.spareG;
        float hw = this.halfWidth;
        PathOps.moveToBelow(hw, 0.375f, topCy, path, topCx - hw * 0.89f);
        CurveHelper.lineToAbove(hw, 0.07f, topCy, path, topCx - 0.89f * hw);
        path.quadTo(topCx - 0.86f * hw, topCy - 0.26f * hw,
                topCx - 0.64f * hw, topCy - 0.2f * hw);
        CurveHelper.lineToAbove(hw, 0.16f, topCy, path, topCx - 0.5f * hw);
        path.quadTo(topCx - 0.4f * hw, topCy - 0.123f * hw,
                topCx - 0.32f * hw, topCy - 0.17f * hw);
        CurveHelper.lineToAbove(hw, 0.35f, topCy, path, topCx - 0.01f * hw);
        path.quadTo(topCx + 0.19f * hw, topCy - 0.46f * hw,
                topCx + 0.2f * hw, topCy - 0.18f * hw);
        path.quadTo(topCx + 0.22f * hw, topCy + 0.01f * hw,
                topCx + 0.41f * hw, topCy - 0.11f * hw);
        CurveHelper.lineToAbove(hw, 0.4f, topCy, path, topCx + hw);
        canvas.drawPath(path, p);

        // A separate segment at x = cx + 0.7 hw, drawn with the same paint as the stroke above.
        path.reset();
        PathOps.moveToAbove(hw, 0.22f, topCy, path, topCx + 0.7f * hw);
        CurveHelper.lineToBelow(hw, 0.375f, topCy, path, topCx + 0.7f * hw);
        canvas.drawPath(path, p);

        // The arcs use a larger radius, 0.46 of innerWidth, stored in boundsCopy, so each call
        // overwrites that shared rectangle.
        this.halfWidth = this.innerWidth * 0.46f;
        RectF arcRect = this.boundsCopy;
        arcRect.set(this.spareG - this.halfWidth, this.spareH - this.halfWidth,
                this.spareG + this.halfWidth, this.spareH + this.halfWidth);

        path.reset();
        // Android measures angles clockwise from three o'clock, so this arc covers 60° to 125° and
        // the next covers 130° to 415° (55°), leaving two 5° gaps: 65 + 5 + 285 + 5 = 360.
        path.addArc(arcRect, 60f, 65f);
        // the short arc is drawn in the base colour, the long arc in the extra colour
        PathRenderer.applyColorAndReset(CurveHelper.drawAndReset(canvas, path, p, "#"), this.colorHexExtra, p, path);
        path.addArc(arcRect, 130f, 285f);
        canvas.drawPath(path, p);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        drawRing(canvas);
        drawOutline6(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base view draws first and drawIcon after it, so the icon is painted on top of
        // anything the base draws.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(0, 225);
    }

    /**
     * Builds one path spanning x from cx - hw to cx + 0.99 hw, where hw is 0.305 of innerWidth,
     * and draws it with this.paint exactly as the caller left it. In drawLayerOne it therefore
     * picks up the gradient shader and drawRing's FILL style.
     */
    public final void drawOutline6(Canvas canvas) {
        float cx = this.innerBounds.centerX();
        float cy = this.innerBounds.centerY();
        this.spareG = cx;
        this.spareH = cy;
        this.halfWidth = this.innerWidth * 0.305f;

        path.reset();
        float topCy = this.spareH;
        float topCx = this.spareG;
        float hw = this.halfWidth;
        PathOps.moveToBelow(hw, 0.375f, topCy, path, topCx - hw);
        CurveHelper.lineToAbove(hw, 0.12f, topCy, path, topCx - hw);
        path.quadTo(topCx - 0.96f * hw, topCy - 0.33f * hw,
                topCx - 0.74f * hw, topCy - 0.33f * hw);
        CurveHelper.lineToAbove(hw, 0.27f, topCy, path, topCx - 0.5f * hw);
        path.quadTo(topCx - 0.4f * hw, topCy - 0.233f * hw,
                topCx - 0.32f * hw, topCy - 0.29f * hw);
        CurveHelper.lineToAbove(hw, 0.48f, topCy, path, topCx + 0.01f * hw);
        path.quadTo(topCx + 0.26f * hw, topCy - 0.56f * hw,
                topCx + 0.31f * hw, topCy - 0.28f * hw);
        path.quadTo(topCx + 0.3f * hw, topCy - 0.16f * hw,
                topCx + 0.41f * hw, topCy - 0.23f * hw);
        CurveHelper.lineToAbove(hw, 0.485f, topCy, path, topCx + 0.91f * hw);
        path.quadTo(topCx + 0.99f * hw, topCy - 0.53f * hw,
                topCx + 0.99f * hw, topCy - 0.45f * hw);
        CurveHelper.lineToAbove(hw, 0.28f, topCy, path, topCx + 0.99f * hw);
        CurveHelper.lineToAbove(hw, 0.2f, topCy, path, topCx + 0.85f * hw);
        path.quadTo(topCx + 0.8f * hw, topCy - 0.18f * hw,
                topCx + 0.8f * hw, topCy - 0.12f * hw);
        CurveHelper.lineToBelow(hw, 0.375f, topCy, path, topCx + 0.8f * hw);
        CurveHelper.lineToBelow(hw, 0.375f, topCy, path, topCx + 0.58f * hw);
        CurveHelper.lineToAbove(hw, 0.005f, topCy, path, topCx + 0.58f * hw);
        path.quadTo(topCx + 0.56f * hw, topCy - 0.1f * hw,
                topCx + 0.45f * hw, topCy - 0.01f * hw);
        path.quadTo(topCx + 0.12f * hw, topCy + 0.18f * hw,
                topCx + 0.085f * hw, topCy - 0.17f * hw);
        path.quadTo(topCx + 0.08f * hw, topCy - 0.29f * hw,
                topCx + 0.01f * hw, topCy - 0.23f * hw);
        CurveHelper.lineToAbove(hw, 0.08f, topCy, path, topCx - 0.25f * hw);
        path.quadTo(topCx - 0.45f * hw, topCy + 0.01f * hw,
                topCx - 0.65f * hw, topCy - 0.07f * hw);
        path.quadTo(topCx - 0.785f * hw, topCy - 0.15f * hw,
                topCx - 0.785f * hw, topCy);
        PathHelper.finishBelow(hw, 0.375f, topCy, path, topCx - 0.785f * hw);

        Paint p = this.paint;
        canvas.drawPath(path, p);
    }

    public final void drawRing(Canvas canvas) {
        float cx = this.innerBounds.centerX();
        float cy = this.innerBounds.centerY();
        this.spareG = cx;
        this.spareH = cy;
        this.halfWidth = this.innerWidth * 0.485f;

        // A stroke width of 0 gives Android's one-pixel hairline outline of the outer circle.
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(0f);
        path.reset();
        float outerR = this.halfWidth;
        path.addCircle(this.spareG, this.spareH, outerR, Path.Direction.CW);
        canvas.drawPath(path, this.paint);

        // even-odd fill with the inner circle leaves only the ring
        this.paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // The path is not reset, so the outer circle stays in it. With innerWidth 200 the filled
        // ring runs from radius 87 to 97, and halfWidth is left at 87.
        path.addCircle(this.spareG, this.spareH, this.halfWidth = this.innerWidth * 0.435f, Path.Direction.CW);
        canvas.drawPath(path, this.paint);
    }
}
