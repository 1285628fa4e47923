/*
 * Draws an icon made of a diagonal band lying between two nearly point-symmetric rounded shapes,
 * all sized as fractions of innerWidth inside innerBounds. drawTopHalfShape builds the band and
 * drawSolidShape builds the two shapes. drawForeground, drawLayerOne and drawOutline each paint
 * the band first and then the shapes over it, each with its own paint setup. Every drawing method
 * rebuilds the shared path field from a reset and reuses boundsY as a scratch oval for arcs, so
 * neither holds useful data between calls. The shared paint keeps whatever colour or shader the
 * last call set.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class SplitKeyIcon extends IconDrawView {
    public SplitKeyIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Prefixing "80" gives an #AARRGGBB string with alpha 0x80 (128 of 255), so the band is
        // drawn at about half opacity. This only parses when colorHexAlt holds six hex digits;
        // otherwise Color.parseColor throws IllegalArgumentException.
        paint.setColor(Color.parseColor("#80" + this.colorHexAlt));
        drawTopHalfShape(canvas);
        // The shapes are drawn after the band and at full opacity, so they cover the band's ends
        // where the two overlap.
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        drawSolidShape(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF rectF = this.innerBounds;
        // The gradient runs vertically from 0.1 × innerWidth above the centre to 0.1 × innerWidth
        // below it; with innerWidth 100 and the centre at y 50, that is y 40 to 60.
        initGradient(rectF.centerX(), rectF.centerY() - (this.innerWidth * 0.1f), rectF.centerX(), rectF.centerY() + (this.innerWidth * 0.1f), 0.0f, 1.0f);
        paint.setShader(this.gradient);
        drawTopHalfShape(canvas);
        // paint.reset() removes the gradient shader so the shapes are not drawn with it, but it
        // also clears anti-aliasing and style, which is why both are set again before the shapes
        // are drawn.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        drawSolidShape(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument goes unused; only the fixed pair 13 and 90 is passed on.
        setColorIndices(13, 90);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // applies "#" + colorHexExtra as the paint colour
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexExtra, paint);
        RectF rectF = this.innerBounds;
        RectF rectF2 = this.boundsY;
        path.reset();
        float left = rectF.left;
        float width = this.innerWidth;
        // The outline pass first traces the band with fractions 0.33 and 0.331 instead of the 0.32
        // used by drawTopHalfShape, so its ends sit slightly inside that band's ends.
        PathOps.moveToFromTop(width, 0.33f, rectF.top, path, (0.61f * width) + left);
        CurveHelper.lineToFromBottom(this.innerWidth, 0.331f, rectF.bottom, path, (0.18f * this.innerWidth) + rectF.left);
        CurveHelper.lineToFromBottom(this.innerWidth, 0.331f, rectF.bottom, path, (0.38f * this.innerWidth) + rectF.left);
        CurveHelper.lineToFromTop(this.innerWidth, 0.33f, rectF.top, path, (this.innerWidth * 0.81f) + rectF.left);
        // The band is drawn in the colorHexExtra colour before colorHexAlt is applied, so the band
        // and the shapes that follow get different colours.
        PathRenderer.applyColorAndReset(CurveHelper.drawAndStartColor(canvas, path, paint, "#"), this.colorHexAlt, paint, path);
        // This is the same outline as drawSolidShape's top shape, except that its lower edge is
        // 0.33 × innerWidth below the top instead of 0.3425, so in this pass the shape is slightly
        // shorter.
        PathOps.moveToFromTop(this.innerWidth, 0.33f, rectF.top, path, (0.82f * this.innerWidth) + rectF.left);
        CurveHelper.lineToFromTop(this.innerWidth, 0.33f, rectF.top, path, (0.17f * this.innerWidth) + rectF.left);
        path.quadTo(rectF.left + (0.0475f * this.innerWidth), rectF.top + (this.innerWidth * 0.3425f), rectF.left + (0.075f * this.innerWidth), rectF.top + (this.innerWidth * 0.25f));
        CurveHelper.lineToFromTop(this.innerWidth, 0.025f, rectF.top, path, rectF.left + (this.innerWidth * 0.3f));
        path.quadTo(rectF.left + (0.3435f * this.innerWidth), rectF.top - (this.innerWidth * 0.0225f), rectF.left + (0.3825f * this.innerWidth), rectF.top + (this.innerWidth * 0.03f));
        CurveHelper.lineToFromTop(this.innerWidth, 0.1475f, rectF.top, path, rectF.left + (this.innerWidth * 0.38f));
        CurveHelper.lineToFromTop(this.innerWidth, 0.1475f, rectF.top, path, (0.82f * this.innerWidth) + rectF.left);
        // boundsY is overwritten as the oval for the rounded right end, 0.1875 × innerWidth wide
        // and spanning the shape's height. Starting at 270° (the top) with a 180° sweep traces its
        // right half down to the lower edge.
        rectF2.set(rectF.left + (this.innerWidth * 0.73f), rectF.top + (this.innerWidth * 0.1475f), rectF.left + (0.9175f * this.innerWidth), rectF.top + (this.innerWidth * 0.33f));
        path.arcTo(rectF2, 270.0f, 180.0f);
        PathRenderer.closeDrawAndReset(path, canvas, path, paint);
        // The bottom shape mirrors the top one through the centre: each x is right minus the
        // fraction and each y is bottom minus it. Its arc starts at 90° (the oval's bottom), so
        // the left half forms the rounded end.
        PathOps.moveToFromBottom(this.innerWidth, 0.3325f, rectF.bottom, path, rectF.right - (0.82f * this.innerWidth));
        CurveHelper.lineToFromBottom(this.innerWidth, 0.3325f, rectF.bottom, path, rectF.right - (0.17f * this.innerWidth));
        path.quadTo(rectF.right - (0.0475f * this.innerWidth), rectF.bottom - (this.innerWidth * 0.3425f), rectF.right - (0.0775f * this.innerWidth), rectF.bottom - (this.innerWidth * 0.25f));
        CurveHelper.lineToFromBottom(this.innerWidth, 0.025f, rectF.bottom, path, rectF.right - (0.305f * this.innerWidth));
        path.quadTo(rectF.right - (0.3435f * this.innerWidth), rectF.bottom + (0.0225f * this.innerWidth), rectF.right - (0.3825f * this.innerWidth), rectF.bottom - (this.innerWidth * 0.03f));
        CurveHelper.lineToFromBottom(this.innerWidth, 0.1475f, rectF.bottom, path, rectF.right - (0.38f * this.innerWidth));
        CurveHelper.lineToFromBottom(this.innerWidth, 0.1475f, rectF.bottom, path, rectF.right - (0.82f * this.innerWidth));
        rectF2.set(rectF.right - (0.9175f * this.innerWidth), rectF.bottom - (0.33f * this.innerWidth), rectF.right - (0.73f * this.innerWidth), rectF.bottom - (this.innerWidth * 0.1475f));
        path.arcTo(rectF2, 90.0f, 180.0f);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // super.onDraw runs before drawIcon, so the icon is painted over whatever the base view
        // draws.
        drawIcon(canvas);
    }

    /**
     * Builds and fills two closed shapes one after the other, resetting path between them so the
     * second fill does not include the first contour again.
     */
    public final void drawSolidShape(Canvas canvas) {
        RectF rectF = this.innerBounds;
        RectF rectF2 = this.boundsY;
        path.reset();
        float left = rectF.left;
        float width = this.innerWidth;
        PathOps.moveToFromTop(width, 0.3425f, rectF.top, path, (0.82f * width) + left);
        CurveHelper.lineToFromTop(this.innerWidth, 0.3425f, rectF.top, path, (0.17f * this.innerWidth) + rectF.left);
        path.quadTo(rectF.left + (0.0475f * this.innerWidth), rectF.top + (this.innerWidth * 0.3425f), rectF.left + (0.075f * this.innerWidth), rectF.top + (this.innerWidth * 0.25f));
        CurveHelper.lineToFromTop(this.innerWidth, 0.025f, rectF.top, path, rectF.left + (this.innerWidth * 0.3f));
        // At its midpoint this curve lies 0.25·0.025 + 0.5·(−0.0225) + 0.25·0.03 = 0.0025 of
        // innerWidth below top, so the peak stays just inside the bounds even though the control
        // point is above them.
        path.quadTo(rectF.left + (0.3435f * this.innerWidth), rectF.top - (this.innerWidth * 0.0225f), rectF.left + (0.3825f * this.innerWidth), rectF.top + (this.innerWidth * 0.03f));
        CurveHelper.lineToFromTop(this.innerWidth, 0.1475f, rectF.top, path, rectF.left + (this.innerWidth * 0.38f));
        CurveHelper.lineToFromTop(this.innerWidth, 0.1475f, rectF.top, path, rectF.left + (0.82f * this.innerWidth));
        rectF2.set(rectF.left + (this.innerWidth * 0.73f), rectF.top + (this.innerWidth * 0.1475f), rectF.left + (0.9175f * this.innerWidth), rectF.top + (this.innerWidth * 0.3425f));
        // With innerWidth 100 and innerBounds at (0, 0), the oval spans x 73 to 91.75 and y 14.75
        // to 34.25. arcTo first adds a line from (82, 14.75) to the oval's top at (82.375, 14.75),
        // the arc ends at (82.375, 34.25), and close returns to the start at (82, 34.25).
        path.arcTo(rectF2, 270.0f, 180.0f);
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
        float right = rectF.right;
        float rightWidth = this.innerWidth;
        // The second shape starts at the mirrored corner, 0.82 × innerWidth left of right and
        // 0.3425 × innerWidth above bottom.
        PathOps.moveToFromBottom(rightWidth, 0.3425f, rectF.bottom, path, right - (0.82f * rightWidth));
        float rightEdge = rectF.right;
        float edgeWidth = this.innerWidth;
        CurveHelper.lineToFromBottom(edgeWidth, 0.3425f, rectF.bottom, path, rightEdge - (0.17f * edgeWidth));
        path.quadTo(rectF.right - (0.0475f * this.innerWidth), rectF.bottom - (this.innerWidth * 0.3425f), rectF.right - (0.0775f * this.innerWidth), rectF.bottom - (this.innerWidth * 0.25f));
        CurveHelper.lineToFromBottom(this.innerWidth, 0.025f, rectF.bottom, path, rectF.right - (0.305f * this.innerWidth));
        path.quadTo(rectF.right - (0.3435f * this.innerWidth), rectF.bottom + (0.0225f * this.innerWidth), rectF.right - (0.3825f * this.innerWidth), rectF.bottom - (this.innerWidth * 0.03f));
        CurveHelper.lineToFromBottom(this.innerWidth, 0.1475f, rectF.bottom, path, rectF.right - (0.38f * this.innerWidth));
        CurveHelper.lineToFromBottom(this.innerWidth, 0.1475f, rectF.bottom, path, rectF.right - (0.82f * this.innerWidth));
        rectF2.set(rectF.right - (0.9175f * this.innerWidth), rectF.bottom - (0.3425f * this.innerWidth), rectF.right - (0.73f * this.innerWidth), rectF.bottom - (this.innerWidth * 0.1475f));
        path.arcTo(rectF2, 90.0f, 180.0f);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Builds a four-point diagonal band from the upper right (x 0.61 to 0.81 of innerWidth) to the
     * lower left (0.18 to 0.38). The path is not closed, so a fill paint fills it as if closed,
     * while a stroke paint would leave the edge from the last point back to the first undrawn.
     */
    public final void drawTopHalfShape(Canvas canvas) {
        RectF rectF = this.innerBounds;
        path.reset();
        float left = rectF.left;
        float width = this.innerWidth;
        PathOps.moveToFromTop(width, 0.32f, rectF.top, path, (0.61f * width) + left);
        CurveHelper.lineToFromBottom(this.innerWidth, 0.32f, rectF.bottom, path, (0.18f * this.innerWidth) + rectF.left);
        CurveHelper.lineToFromBottom(this.innerWidth, 0.32f, rectF.bottom, path, (0.38f * this.innerWidth) + rectF.left);
        PathHelper.lineToFromTop(this.innerWidth, 0.32f, rectF.top, path, (this.innerWidth * 0.81f) + rectF.left);
        canvas.drawPath(path, paint);
    }
}
