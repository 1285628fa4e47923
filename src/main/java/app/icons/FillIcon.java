/*
 * Draws an icon from a top shape with a hole (drawTop) and a curving body hugging the right edge
 * (drawBody), plus a separate outline style made of three filled pieces and a curve (drawOutline).
 * All coordinates are fractions of innerWidth offset from the innerBounds edges. Every shape is
 * built in the one inherited path and painted with the inherited paint, so color, shader, style
 * and fill type carry between calls unless a method changes them. drawLayerOne and drawForeground
 * call the two shape methods in opposite order, and onDraw runs the superclass draw and then
 * drawIcon.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

/**
 * icon built from an arc-shaped path and a curved path, drawn with a gradient, in several colors or plain
 */
public final class FillIcon extends IconDrawView {
    /**
     * Public values written as a side effect of drawTop: the centers and radii of its two arcs.
     * secondaryY equals primaryY, at 0.39*innerWidth below the top.
     */
    public float primaryRadius, primaryX, primaryY, secondaryRadius, secondaryX, secondaryY;
    /**
     * Arc ovals reused and refilled on every drawTop call, so no RectF is allocated while drawing.
     */
    public final RectF innerArcBounds = new RectF(), outerArcBounds = new RectF();

    public FillIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // A vertical gradient at the horizontal center, running from 0.2*innerWidth above the
        // center down to the bottom edge.
        initGradient(innerBounds.centerX(), innerBounds.centerY() - innerWidth * 0.2F, innerBounds.centerX(), innerBounds.bottom, 0.0F, 1.0F);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        // drawTop runs before the shader is attached, so it is filled in plain colorHexAlt and
        // only drawBody gets the gradient.
        drawTop(canvas);
        paint.setShader(gradient);
        drawBody(canvas);
        // reset clears the shader and the FILL style left by the two shapes, and it also clears
        // the paint flags, so anti-aliasing has to be turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        // first shape, anchored to the bottom and the top edge
        path.reset();
        // The frame runs around the bottom, left and top edges and leaves the right side open. Its
        // bowed edges are quadTo curves whose control points sit 0.03*innerWidth outside the
        // bounds; for example, the bottom control is at bottom + 0.03*innerWidth while the curve
        // ends stay 0.04*innerWidth inside.
        PathOps.moveFromBottom(innerWidth, 0.23F, innerBounds.bottom, path, innerWidth * 0.8F + innerBounds.left);
        CurveHelper.lineToBottom(innerWidth, 0.04F, innerBounds.bottom, path, innerWidth * 0.6F + innerBounds.left);
        float bottom = innerBounds.bottom;
        path.quadTo(innerWidth * 0.5F + innerBounds.left, innerWidth * 0.03F + bottom,
                innerWidth * 0.4F + innerBounds.left, bottom - innerWidth * 0.04F);
        CurveHelper.lineToBottom(innerWidth, 0.4F, innerBounds.bottom, path, innerWidth * 0.04F + innerBounds.left);
        path.quadTo(innerBounds.left - innerWidth * 0.03F, innerBounds.bottom - innerWidth * 0.5F,
                innerWidth * 0.04F + innerBounds.left, innerWidth * 0.4F + innerBounds.top);
        CurveHelper.lineToTop(innerWidth, 0.04F, innerBounds.top, path, innerWidth * 0.4F + innerBounds.left);
        float top = innerBounds.top;
        path.quadTo(innerWidth * 0.5F + innerBounds.left, top - innerWidth * 0.03F,
                innerWidth * 0.6F + innerBounds.left, innerWidth * 0.04F + top);
        CurveHelper.lineToTop(innerWidth, 0.199F, innerBounds.top, path, 0.765F * innerWidth + innerBounds.left);
        // The frame is drawn through these helpers, and colorHexExtra is handed over before the
        // right-side piece is started.
        StringBuilder colorBuilder = CurveHelper.drawAndStartColor(canvas, path, paint, "#");
        PathRenderer.applyColorAndReset(colorBuilder, colorHexExtra, paint, path);
        // second shape, on the right side
        PathOps.moveFromTop(innerWidth, 0.23F, innerBounds.top, path, 0.8F * innerWidth + innerBounds.left);
        CurveHelper.lineToTop(innerWidth, 0.4F, innerBounds.top, path, innerBounds.right - innerWidth * 0.04F);
        float right = innerBounds.right;
        float top1 = innerBounds.top;
        path.quadTo(0.03F * innerWidth + right, 0.5F * innerWidth + top1,
                right - 0.04F * innerWidth, innerWidth * 0.6F + top1);
        CurveHelper.lineToTop(innerWidth, 0.74F, innerBounds.top, path, innerBounds.right - 0.18F * innerWidth);
        // Each helper call is handed the color for the next piece: colorHexExtra here and
        // colorHexAlt after the left piece, which is the one in play when the middle curve is
        // drawn.
        PathHelper.drawThenSetColor(canvas, path, paint, "#", colorHexExtra);
        // third shape, on the left side
        PathOps.moveFromTop(innerWidth, 0.647F, innerBounds.top, path, innerWidth * 0.27F + innerBounds.left);
        CurveHelper.lineToTop(innerWidth, 0.337F, innerBounds.top, path, innerWidth * 0.27F + innerBounds.left);
        CurveHelper.lineToTop(innerWidth, 0.337F, innerBounds.top, path, innerWidth * 0.38F + innerBounds.left);
        float top2 = innerBounds.top;
        path.quadTo(0.54F * innerWidth + innerBounds.left, 0.425F * innerWidth + top2,
                0.38F * innerWidth + innerBounds.left, innerWidth * 0.52F + top2);
        CurveHelper.lineToTop(innerWidth, 0.52F, innerBounds.top, path, 0.27F * innerWidth + innerBounds.left);
        PathHelper.drawThenSetColor(canvas, path, paint, "#", colorHexAlt);
        // curved stroke in the middle
        PathOps.moveFromTop(innerWidth, 0.421F, innerBounds.top, path, 0.723F * innerWidth + innerBounds.left);
        float top3 = innerBounds.top;
        path.quadTo(innerWidth * 0.56F + innerBounds.left, 0.37F * innerWidth + top3,
                0.553F * innerWidth + innerBounds.left, innerWidth * 0.47F + top3);
        float top4 = innerBounds.top;
        path.quadTo(0.56F * innerWidth + innerBounds.left, 0.535F * innerWidth + top4,
                0.663F * innerWidth + innerBounds.left, innerWidth * 0.558F + top4);
        float top5 = innerBounds.top;
        path.quadTo(0.72F * innerWidth + innerBounds.left, 0.585F * innerWidth + top5,
                0.69F * innerWidth + innerBounds.left, innerWidth * 0.63F + top5);
        float top6 = innerBounds.top;
        path.quadTo(0.65F * innerWidth + innerBounds.left, 0.68F * innerWidth + top6,
                0.543F * innerWidth + innerBounds.left, innerWidth * 0.658F + top6);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Uses the same plain color as drawLayerOne but draws the body first and drawTop second,
        // so drawTop paints over any overlap. No shader is set here.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawBody(canvas);
        drawTop(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(35, 45);
    }

    public final void drawTop(Canvas canvas) {
        // Outer arc: center (0.29, 0.39), radius 0.24 of innerWidth, so its top lies at 0.15 and
        // its bottom at 0.63, exactly where the lines before and after it sit. With innerWidth 100
        // and top 0, that is y 15 to 63.
        float cx = innerWidth * 0.29f + innerBounds.left;
        primaryX = cx;
        // Inner arc: center (0.27, 0.39), radius 0.12, spanning 0.27 to 0.51, which again matches
        // the ends of the neighbouring lines.
        secondaryX = innerWidth * 0.27f + innerBounds.left;
        float cy = innerWidth * 0.39f + innerBounds.top;
        primaryY = cy;
        secondaryY = 0.39f * innerWidth + innerBounds.top;
        float halfWidth = 0.24f * innerWidth;
        primaryRadius = halfWidth;
        secondaryRadius = innerWidth * 0.12f;
        outerArcBounds.set(cx - halfWidth, cy - halfWidth, cx + halfWidth, cy + halfWidth);
        innerArcBounds.set(secondaryX - secondaryRadius, secondaryY - secondaryRadius,
                secondaryX + secondaryRadius, secondaryY + secondaryRadius);

        path.reset();
        // outer contour with a half-circle bulge
        PathOps.moveFromTop(innerWidth, 0.15f, innerBounds.top, path, innerWidth * 0.02f + innerBounds.left);
        CurveHelper.lineToTop(innerWidth, 0.15f, innerBounds.top, path, 0.29f * innerWidth + innerBounds.left);
        // A start of 270 with a sweep of 180 runs from the oval's top clockwise through its
        // rightmost point to its bottom, so the bulge faces right. forceMoveTo false joins the arc
        // to the line end, which is the same top point.
        path.arcTo(outerArcBounds, 270f, 180f, false);
        CurveHelper.lineToTop(innerWidth, 0.63f, innerBounds.top, path, innerWidth * 0.16f + innerBounds.left);
        CurveHelper.lineToTop(innerWidth, 0.84f, innerBounds.top, path, innerWidth * 0.16f + innerBounds.left);
        PathHelper.curveToTop(innerWidth, 0.84f, innerBounds.top, path, 0.02f * innerWidth + innerBounds.left);
        // inner contour, cut out through the even-odd fill
        PathOps.moveFromTop(innerWidth, 0.27f, innerBounds.top, path, innerWidth * 0.16f + innerBounds.left);
        CurveHelper.lineToTop(innerWidth, 0.27f, innerBounds.top, path, innerWidth * 0.27f + innerBounds.left);
        path.arcTo(innerArcBounds, 270f, 180f, false);
        PathHelper.curveToTop(innerWidth, 0.51f, innerBounds.top, path, 0.16f * innerWidth + innerBounds.left);
        // path.reset does not change the fill type, so EVEN_ODD stays on the shared path for every
        // later shape built in it.
        path.setFillType(Path.FillType.EVEN_ODD);
        // FILL is set here and not restored, so later draws with this paint stay filled until it
        // is reset, as drawLayerOne does.
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
    }

    public final void drawBody(Canvas canvas) {
        path.reset();
        // Every x is an inset from innerBounds.right. The points run down an inner S-curve that
        // reaches right-0.385*innerWidth, then come back up along the outer side.
        PathOps.moveFromTop(innerWidth, 0.335f, innerBounds.top, path, innerBounds.right - innerWidth * 0.04f);
        path.quadTo(innerBounds.right - innerWidth * 0.13f, innerBounds.top + innerWidth * 0.305f,
                innerBounds.right - innerWidth * 0.27f, innerBounds.top + innerWidth * 0.325f);
        path.quadTo(innerBounds.right - innerWidth * 0.37f, innerBounds.top + innerWidth * 0.36f,
                innerBounds.right - innerWidth * 0.385f, innerBounds.top + innerWidth * 0.47f);
        path.quadTo(innerBounds.right - innerWidth * 0.38f, innerBounds.top + innerWidth * 0.56f,
                innerBounds.right - innerWidth * 0.27f, innerBounds.top + innerWidth * 0.62f);
        path.quadTo(innerBounds.right - innerWidth * 0.04f, innerBounds.top + innerWidth * 0.72f,
                innerBounds.right - innerWidth * 0.27f, innerBounds.top + innerWidth * 0.75f);
        path.quadTo(innerBounds.right - innerWidth * 0.32f, innerBounds.top + innerWidth * 0.755f,
                innerBounds.right - innerWidth * 0.38f, innerBounds.top + innerWidth * 0.72f);
        // The body's only straight drop: at right-0.38*innerWidth, from 0.72 down to 0.83.
        CurveHelper.lineToTop(innerWidth, 0.83f, innerBounds.top, path, innerBounds.right - 0.38f * innerWidth);
        path.quadTo(innerBounds.right - innerWidth * 0.33f, innerBounds.top + innerWidth * 0.86f,
                innerBounds.right - innerWidth * 0.25f, innerBounds.top + innerWidth * 0.857f);
        path.quadTo(innerBounds.right - innerWidth * 0.025f, innerBounds.top + innerWidth * 0.85f,
                innerBounds.right - innerWidth * 0.022f, innerBounds.top + innerWidth * 0.72f);
        path.quadTo(innerBounds.right - innerWidth * 0.01f, innerBounds.top + innerWidth * 0.60f,
                innerBounds.right - innerWidth * 0.11f, innerBounds.top + innerWidth * 0.56f);
        path.quadTo(innerBounds.right - innerWidth * 0.18f, innerBounds.top + innerWidth * 0.525f,
                innerBounds.right - innerWidth * 0.20f, innerBounds.top + innerWidth * 0.515f);
        path.quadTo(innerBounds.right - innerWidth * 0.32f, innerBounds.top + innerWidth * 0.46f,
                innerBounds.right - innerWidth * 0.22f, innerBounds.top + innerWidth * 0.43f);
        path.quadTo(innerBounds.right - innerWidth * 0.15f, innerBounds.top + innerWidth * 0.41f,
                innerBounds.right - innerWidth * 0.04f, innerBounds.top + innerWidth * 0.46f);
        // close adds the last edge, from (right-0.04, 0.46) back up to the start at (right-0.04,
        // 0.335); with innerWidth 100 that is a vertical segment 12.5 units long.
        path.close();
        canvas.drawPath(path, paint);
    }
}
