/*
 * Draws a person-style icon as separate layer passes on top of IconDrawView, working in fractions
 * of the inherited innerWidth around the centre of innerBounds. drawLayerOne and drawForeground
 * both build a square bounds box and pass it to drawBodyOutline, then call drawEyeRings.
 * drawOutline draws its circles, rounded rectangle and side path in two palette colours on its
 * own. Every pass shares the inherited paint, path and boundsCopy, and the scratch fields originX,
 * centerY, halfWidth and the spare values, which each helper overwrites. Paint style and path
 * contents carry over from one call to the next, so the order of calls decides what gets stroked
 * or filled.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.paint.PaintFactory;

public final class UserIcon2 extends IconDrawView {
    public UserIcon2(Context context, IconConfig config) { super(context, config); }

    @Override public void setColorForIP13(Canvas canvas) { setColorIndices(37, 45); }

    @Override public final void drawLayerOne(Canvas canvas) {
        RectF b = innerBounds;
        originX = b.centerX();
        centerY = b.centerY();
        halfWidth = innerWidth * 0.5f;
        // The gradient runs horizontally along centerY from half an innerWidth left of centre to
        // 0.3375 of innerWidth right of it (0.675 times halfWidth).
        initGradient(originX - halfWidth, centerY, originX + halfWidth * 0.675f, centerY, 0.25f, 1);
        // The returned value becomes the square's horizontal centre, so this body box may sit off
        // the innerBounds centre, unlike the one in drawForeground.
        float base = PathHelper.computeCenter(PaintFactory.create(paint, Paint.Style.STROKE, "#"), colorHexAlt, paint, b);
        spareH0 = base;
        float bottom = spareI0 = b.centerY();
        float rx = spareP = innerWidth * 0.57f;
        // A square 1.14 of innerWidth wide, centred at (base, centerY). drawBodyOutline derives
        // halfWidth from its width, so every offset there scales by 0.57 of innerWidth rather than by
        // innerWidth.
        boundsCopy.set(base - rx, bottom - rx, base + rx, bottom + rx);
        // The shader is set only after this call, so the gradient applies to drawEyeRings.
        // drawBodyOutline also leaves the paint in FILL style.
        drawBodyOutline(canvas, boundsCopy);
        paint.setShader(gradient);
        drawEyeRings(canvas);
        // Reset clears the gradient shader and the FILL style left by drawEyeRings, so the next
        // pass starts from a default anti-aliased paint.
        paint.reset();
        paint.setAntiAlias(true);
    }
    @Override public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        // halfWidth is reused here as a circle radius: 0.205 of innerWidth for the first circle,
        // then 0.1525 for the second.
        halfWidth = innerWidth * 0.205f;
        RectF b = innerBounds;
        canvas.drawCircle(b.centerX() - innerWidth * 0.0875f, b.centerY() - innerWidth * 0.27f, halfWidth, paint);
        halfWidth = innerWidth * 0.1525f;
        canvas.drawCircle(b.centerX() + innerWidth * 0.2675f, b.centerY() - innerWidth * 0.2175f, halfWidth, paint);
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        RectF rect = boundsY;
        rect.set(b.centerX() - innerWidth * 0.16f, b.centerY() + innerWidth * 0.035f, b.centerX() + innerWidth * 0.4475f, b.centerY() + innerWidth * 0.475f);
        // The corner radius is 13% of the rectangle's width, which is 0.6075 of innerWidth, so the
        // rounding follows the icon size.
        canvas.drawRoundRect(rect, rect.width() * 0.13f, rect.width() * 0.13f, paint);
        // The path is reset because it still holds the contours of an earlier pass. No paint style
        // is set in this method, so the path is drawn in whatever style is current.
        Path p = path;
        p.reset();
        float cx = b.centerX(), cy = b.centerY();
        PathOps.moveTo(innerWidth, 0.205f, cy, p, cx - innerWidth*0.16f);
        CurveHelper.addPointP(innerWidth, 0.0725f, cy, p, cx - innerWidth*0.42f);
        p.quadTo(cx - innerWidth*0.47f, cy + innerWidth*0.045f, cx - innerWidth*0.47f, cy + innerWidth*0.105f);
        CurveHelper.addPointP(innerWidth, 0.4f, cy, p, cx - innerWidth*0.47f);
        p.quadTo(cx - innerWidth*0.47f, cy + innerWidth*0.4575f, cx - innerWidth*0.42f, cy + innerWidth*0.43f);
        CurveHelper.addPointP(innerWidth, 0.3025f, cy, p, cx - innerWidth*0.16f);
        canvas.drawPath(p, paint);
    }

    @Override public final void drawForeground(Canvas canvas) {
        // STROKE makes the first drawPath in drawBodyOutline draw the outline as a line.
        // drawBodyOutline then switches to FILL itself.
        paint.setStyle(Paint.Style.STROKE);
        RectF b = innerBounds;
        float bottom = spareI0 = b.centerY();
        float rx = spareP = innerWidth * 0.57f;
        float base = spareH0 = b.centerX();
        // Unlike drawLayerOne, the square is centred on the innerBounds centre, still 1.14 of
        // innerWidth wide.
        boundsCopy.set(base - rx, bottom - rx, base + rx, bottom + rx);
        drawBodyOutline(canvas, boundsCopy);
        drawEyeRings(canvas);
    }

    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /* ---- Path helpers ---- */

    // Stroked outline inside the given bounds, then two filled inner shapes.
    public final void drawBodyOutline(Canvas canvas, RectF b) {
        // Overwrites the shared originX, centerY and halfWidth fields, so callers must not rely on
        // values they set before this call. In this method halfWidth is half of b's width, not
        // half of innerWidth.
        Path p = path;
        originX = b.centerX();
        centerY = b.centerY();
        halfWidth = b.width() * 0.5f;
        p.reset();
        // With the 1.14·innerWidth box from either caller, halfWidth is 0.57 of innerWidth, so
        // this start sits 0.81 × 0.57 ≈ 0.462 of innerWidth left of centre.
        PathOps.moveTo(halfWidth, 0.15f, centerY, p, originX - halfWidth*0.81f);
        CurveHelper.addPointP(halfWidth, 0.665f, centerY, p, originX - halfWidth*0.81f);
        p.quadTo(originX - halfWidth*0.775f, centerY + halfWidth*0.805f, originX - halfWidth*0.61f, centerY + halfWidth*0.79f);
        CurveHelper.addPointP(halfWidth, 0.63f, centerY, p, originX - halfWidth*0.3f);
        p.quadTo(originX - halfWidth*0.225f, centerY + halfWidth*0.85f, originX + halfWidth*0.01f, centerY + halfWidth*0.85f);
        CurveHelper.addPointP(halfWidth, 0.85f, centerY, p, originX + halfWidth*0.475f);
        p.quadTo(originX + halfWidth*0.725f, centerY + halfWidth*0.85f, originX + halfWidth*0.8f, centerY + halfWidth*0.6f);
        CurveHelper.addPointP(halfWidth, 0.25f, centerY, p, originX + halfWidth*0.8f);
        p.quadTo(originX + halfWidth*0.775f, centerY - halfWidth*0.03f, originX + halfWidth*0.475f, centerY - halfWidth*0.05f);
        CurveHelper.addPointA(halfWidth, 0.05f, centerY, p, originX + halfWidth*0.01f);
        p.quadTo(originX - halfWidth*0.225f, centerY - halfWidth*0.03f, originX - halfWidth*0.3f, centerY + halfWidth*0.175f);
        CurveHelper.addPointP(halfWidth, 0.02f, centerY, p, originX - halfWidth*0.61f);
        p.quadTo(originX - halfWidth*0.775f, centerY - halfWidth*0.01f, originX - halfWidth*0.81f, centerY + halfWidth*0.15f);
        canvas.drawPath(p, paint);
        // The path is not reset, so the fill pass also contains the unclosed outline contour.
        // Where an inner shape lies inside that contour, EVEN_ODD leaves the overlap unfilled.
        paint.setStyle(Paint.Style.FILL);
        p.setFillType(Path.FillType.EVEN_ODD);
        PathOps.moveTo(halfWidth, 0.35f, centerY, p, originX - halfWidth*0.31f);
        CurveHelper.addPointP(halfWidth, 0.45f, centerY, p, originX - halfWidth*0.31f);
        CurveHelper.addPointP(halfWidth, 0.585f, centerY, p, originX - halfWidth*0.575f);
        p.quadTo(originX - halfWidth*0.625f, centerY + halfWidth*0.605f, originX - halfWidth*0.645f, centerY + halfWidth*0.55f);
        CurveHelper.addPointP(halfWidth, 0.26f, centerY, p, originX - halfWidth*0.645f);
        p.quadTo(originX - halfWidth*0.625f, centerY + halfWidth*0.205f, originX - halfWidth*0.575f, centerY + halfWidth*0.225f);
        p.close();
        // The second closed inner shape is built with the same pattern of straight points and
        // quadratic corners as the first.
        PathOps.moveTo(halfWidth, 0.25f, centerY, p, originX - halfWidth*0.15f);
        CurveHelper.addPointP(halfWidth, 0.55f, centerY, p, originX - halfWidth*0.15f);
        p.quadTo(originX - halfWidth*0.105f, centerY + halfWidth*0.7f, originX + halfWidth*0.05f, centerY + halfWidth*0.685f);
        CurveHelper.addPointP(halfWidth, 0.685f, centerY, p, originX + halfWidth*0.5f);
        p.quadTo(originX + halfWidth*0.615f, centerY + halfWidth*0.675f, originX + halfWidth*0.64f, centerY + halfWidth*0.55f);
        CurveHelper.addPointP(halfWidth, 0.25f, centerY, p, originX + halfWidth*0.64f);
        p.quadTo(originX + halfWidth*0.61f, centerY + halfWidth*0.125f, originX + halfWidth*0.5f, centerY + halfWidth*0.115f);
        CurveHelper.addPointP(halfWidth, 0.115f, centerY, p, originX - halfWidth*0.01f);
        p.quadTo(originX - halfWidth*0.125f, centerY + halfWidth*0.13f, originX - halfWidth*0.15f, centerY + halfWidth*0.25f);
        p.close();
        canvas.drawPath(p, paint);
    }

    // Two arcs stroked as one ring path, then two filled circles on top.
    public final void drawEyeRings(Canvas canvas) {
        RectF b = innerBounds;
        originX = b.centerX();
        centerY = b.centerY();
        // halfWidth goes back to half of innerWidth, replacing the value drawBodyOutline left. The
        // ring radii are 0.22 and 0.19 of innerWidth.
        halfWidth = innerWidth * 0.5f;
        paint.setStyle(Paint.Style.STROKE);
        spareI = PathOps.offsetXAlt(b, 10.5f, 100f, originX);
        spareN = PathHelper.offsetUpByPercent(b, 27.9f, 100f, centerY);
        spareP = halfWidth * 0.44f;
        Path p = path;
        p.reset();
        float centerX = spareI;
        float ring_s = spareP;
        float ringY = spareN;
        // With forceMoveTo false, this first arc on the emptied path starts the contour. The
        // second arcTo adds a straight line from this arc's end to its own start, and close then
        // joins back to the first arc.
        p.arcTo(centerX - ring_s, ringY - ring_s, centerX + ring_s, ringY + ring_s, 40, 290, false);
        spareI = PathOps.offsetX(b, 21.5f, 100f, originX);
        spareN = PathHelper.offsetUpByPercent(b, 25f, 100f, centerY);
        spareP = halfWidth * 0.38f;
        centerX = spareI;
        ring_s = spareP;
        ringY = spareN;
        p.arcTo(centerX - ring_s, ringY - ring_s, centerX + ring_s, ringY + ring_s, 230, 273f, false);
        p.close();
        canvas.drawPath(p, paint);
        paint.setStyle(Paint.Style.FILL);
        // The path still holds the closed ring contour, so the circles are added to it. Under
        // EVEN_ODD, any part of a circle inside that contour stays unfilled.
        p.setFillType(Path.FillType.EVEN_ODD);
        spareI = PathOps.offsetXAlt(b, 10.5f, 100f, originX);
        spareN = PathHelper.offsetUpByPercent(b, 27.9f, 100f, centerY);
        spareP = halfWidth * 0.26f;
        // The centre is recomputed with the same helper calls as the first arc, so this circle is
        // concentric with it: radius 0.13 of innerWidth against the ring's 0.22.
        p.addCircle(spareI, spareN, spareP, Path.Direction.CW);
        spareI = PathOps.offsetX(b, 21.5f, 100f, originX);
        spareN = PathHelper.offsetUpByPercent(b, 25f, 100f, centerY);
        spareP = halfWidth * 0.2f;
        // The second circle matches the second arc's centre, with radius 0.1 of innerWidth against
        // that ring's 0.19.
        p.addCircle(spareI, spareN, spareP, Path.Direction.CW);
        canvas.drawPath(p, paint);
    }
}
