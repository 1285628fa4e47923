/*
 * Draws a scalable mark inside the view's innerBounds, with every coordinate taken from the
 * bounds' centre or edges plus a fraction of innerWidth. The filled styles build two shapes,
 * drawLeftLoop and drawCenterCurve, in the shared path and paint. drawLayerOne gives the first
 * shape a flat colorHexAlt and the second a vertical gradient, while drawForeground draws both
 * with whatever paint the caller left. drawOutline instead strokes separate paths, switching
 * between colorHexAlt and colorHexExtra between draws.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.activity.result.DrawHelpers;

import com.lw.homelauncher.customkeyboard.CurveHelper;

import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;

public final class MarkIcon extends IconDrawView {
    @Override public final void drawLayerOne(Canvas canvas) {
        RectF bounds = this.innerBounds;
        // The gradient runs vertically over 0.3 w centred on the bounds; with innerWidth 100 it
        // spans cy - 15 to cy + 15.
        initGradient(bounds.centerX(), bounds.centerY() - innerWidth * 0.15f, bounds.centerX(), bounds.centerY() + innerWidth * 0.15f, 0.f, 1.f);
        paint.setColor(Color.parseColor("#" + colorHexAlt));

        drawLeftLoop(canvas);

        // The shader is set only after drawLeftLoop, so the loop keeps the flat colour and only
        // the centre shape takes the gradient.
        paint.setShader(gradient);
        drawCenterCurve(canvas);
        // reset clears the shader, colour and anti-alias flag together, so later draws with this
        // shared paint don't inherit the gradient; anti-alias must then be turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override public final void drawOutline(Canvas canvas) {
        StringBuilder builder = PathHelper.beginStroke(paint, Paint.Cap.ROUND, "#");
        DrawHelpers.setPaintColor(builder, colorHexAlt, paint);
        // The path is emptied before the first stroke; after that each shape is drawn and the path
        // cleared before the next, so separate strokes are never joined by a connecting line.
        path.reset();
        final RectF bounds = this.innerBounds;
        float left = bounds.left;
        float w = innerWidth;
        float top = bounds.top;
        final float right = bounds.right;
        final float bottom = bounds.bottom;
        PathOps.moveToBelow(w, 0.65f, top, this.path, left + w * 0.001f);
        CurveHelper.lineToBelow(w, 0.34f, top, this.path, left + w * 0.001f);
        // The quadTo pair bows the left stroke out to left + 0.157 w at top + 0.4 w and back in to
        // left + 0.03 w at top + 0.525 w.
        this.path.quadTo(left + w * 0.12f, top + w * 0.33f, left + w * 0.157f, top + w * 0.4f);
        this.path.quadTo(left + w * 0.18f, top + w * 0.495f, left + w * 0.03f, top + w * 0.525f);
        CurveHelper.lineToBelow(w, 0.65f, top, this.path, left + w * 0.16f);
        StringBuilder builder1 = CurveHelper.drawAndBeginColor(canvas, this.path, paint, "#");
        PathRenderer.applyColorAndReset(builder1, colorHexExtra, paint, this.path);
        // Android treats an arcTo sweep modulo 360, so a sweep of 360 would add nothing; 359 draws
        // all but a 1 degree gap of the ring.
        this.path.arcTo(left + w * 0.23f, top + w * 0.38f, right - w * 0.53f, bottom - w * 0.34f, 0.f, 359.f, false);
        PathHelper.drawAndSwitchColor(canvas, this.path, paint, "#", colorHexAlt);
        // Three strokes share the x left + 0.57 w: an upright and two diagonals leaving it at 0.53
        // w and 0.49 w below top, each drawn and reset on its own.
        PathOps.moveToBelow(w, 0.655f, top, this.path, left + w * 0.57f);
        CurveHelper.lineToBelow(w, 0.385f, top, this.path, left + w * 0.57f);
        canvas.drawPath(this.path, paint);
        this.path.reset();
        PathOps.moveToBelow(w, 0.53f, top, this.path, left + w * 0.57f);
        CurveHelper.lineToBelow(w, 0.385f, top, this.path, left + w * 0.74f);
        canvas.drawPath(this.path, paint);
        this.path.reset();
        PathOps.moveToBelow(w, 0.49f, top, this.path, left + w * 0.57f);
        CurveHelper.lineToBelow(w, 0.65f, top, this.path, left + w * 0.745f);
        PathHelper.drawAndSwitchColor(canvas, this.path, paint, "#", colorHexExtra);
        PathOps.moveToBelow(w, 0.385f, top, this.path, right - w * 0.18f);
        CurveHelper.lineToBelow(w, 0.57f, top, this.path, right - w * 0.18f);

        // The two quadratics round the bottom: from the left upright down to top + 0.655 w, across
        // to right - 0.1 w, then up the right side to 0.57 w, with control points at the two
        // corners.
        this.path.quadTo(right - w * 0.18f, top + w * 0.655f, right - w * 0.1f, top + w * 0.655f);
        this.path.quadTo(right - w * 0.005f, top + w * 0.655f, right - w * 0.005f, top + w * 0.57f);
        CurveHelper.lineToBelow(w, 0.385f, top, this.path, right - w * 0.005f);

        // This last shape is drawn in colorHexExtra, set by the drawAndSwitchColor call above.
        PathRenderer.finishPath(canvas, this.path, paint, true);
    }

    @Override public final void drawForeground(Canvas canvas) {
        // Both shapes are filled with the paint exactly as the caller left it; nothing is set
        // here.
        drawLeftLoop(canvas);
        drawCenterCurve(canvas);
    }

    @Override public final void onDraw(Canvas canvas) {
        // super.onDraw runs first, so anything the base view paints lies under the icon.
        super.onDraw(canvas);
        drawCurrentStyle(canvas);
    }

    @Override public void setColorForIP13(Canvas canvas) {
        // Only sets the colour indices 30 and 180; the canvas is not used.
        setColorIndices(30, 180);
    }

    public final void drawCenterCurve(Canvas canvas) {
        // Starting with a reset lets this run after drawLeftLoop or drawOutline, which leave their
        // own points in the shared path.
        this.path.reset();
        final RectF bounds = this.innerBounds;
        final float cx = bounds.centerX();
        final float cy = bounds.centerY();
        float w = innerWidth;

        // The outline is one closed shape measured from the bounds centre, spanning x from cx +
        // 0.0075 w to cx + 0.49 w, so it sits wholly right of centre.
        PathOps.moveToAbove(w, 0.09f, cy, this.path, cx + 0.0075f * w);
        CurveHelper.lineToAbove(w, 0.09f, cy, this.path, cx + 0.0875f * w);
        CurveHelper.lineToAbove(w, 0.f, cy, this.path, cx + 0.0875f * w);
        CurveHelper.lineToAbove(w, 0.09f, cy, this.path, cx + 0.1775f * w);
        CurveHelper.lineToAbove(w, 0.09f, cy, this.path, cx + 0.3425f * w);

        CurveHelper.lineToBelow(w, 0.06f, cy, this.path, cx + 0.3425f * w);
        // With w 100 this quadratic bends toward cx + 35.5, cy + 11.5 and ends at cx + 41, cy + 7.
        this.path.quadTo(cx + 0.355f * w, cy + 0.115f * w, cx + 0.41f * w, cy + 0.07f * w);
        CurveHelper.lineToAbove(w, 0.09f, cy, this.path, cx + 0.41f * w);
        CurveHelper.lineToAbove(w, 0.09f, cy, this.path, cx + 0.49f * w);
        CurveHelper.lineToBelow(w, 0.15f, cy, this.path, cx + 0.49f * w);
        CurveHelper.lineToBelow(w, 0.15f, cy, this.path, cx + 0.47f * w);
        CurveHelper.lineToBelow(w, 0.1175f, cy, this.path, cx + 0.44f * w);
        // These two quadratics form the rounded lower bowl, meeting at cx + 0.36 w, cy + 0.15 w.
        this.path.quadTo(cx + 0.4f * w, cy + 0.1525f * w, cx + 0.36f * w, cy + 0.15f * w);
        this.path.quadTo(cx + 0.2825f * w, cy + 0.155f * w, cx + 0.2625f * w, cy + 0.08f * w);
        CurveHelper.lineToAbove(w, 0.075f, cy, this.path, cx + 0.2625f * w);
        CurveHelper.lineToBelow(w, 0.025f, cy, this.path, cx + 0.16f * w);
        CurveHelper.lineToBelow(w, 0.0275f, cy, this.path, cx + 0.16f * w);
        CurveHelper.lineToBelow(w, 0.15f, cy, this.path, cx + 0.285f * w);
        CurveHelper.lineToBelow(w, 0.15f, cy, this.path, cx + 0.18f * w);
        CurveHelper.lineToBelow(w, 0.055f, cy, this.path, cx + 0.0875f * w);
        CurveHelper.lineToBelow(w, 0.15f, cy, this.path, cx + 0.0875f * w);
        PathHelper.lineToBelowAndClose(w, 0.15f, cy, this.path, cx + 0.0075f * w);

        canvas.drawPath(this.path, this.paint);
    }

    public final void drawLeftLoop(Canvas canvas) {
        this.path.reset();
        final RectF bounds = this.innerBounds;
        final float cx = bounds.centerX();
        final float cy = bounds.centerY();

        PathOps.moveToAbove(innerWidth, 0.15f, cy, this.path, cx - 0.49f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.15f, cy, this.path, cx - 0.35f * innerWidth);
        // boundsY is reused as a scratch oval and overwritten by each set call below, so
        // afterwards it holds only the last oval.
        final RectF oval = this.boundsY;
        // This oval is 0.25 w wide and 0.2 w tall, centred at cx - 0.375 w, cy - 0.05 w; starting
        // at its top (270) and sweeping 146 ends near 56 degrees, about cx - 0.305 w, cy + 0.033
        // w.
        oval.set(cx - 0.5f * innerWidth, cy - 0.15f * innerWidth, cx - 0.25f * innerWidth, cy + 0.05f * innerWidth);
        this.path.arcTo(oval, 270.f, 146.f);

        CurveHelper.lineToBelow(innerWidth, 0.15f, cy, this.path, cx - 0.22f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.15f, cy, this.path, cx - 0.31f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.05f, cy, this.path, cx - 0.385f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.05f, cy, this.path, cx - 0.41f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.15f, cy, this.path, cx - 0.41f * innerWidth);
        PathHelper.lineToBelowAndClose(innerWidth, 0.15f, cy, this.path, cx - 0.49f * innerWidth);
        this.path.moveTo(cx - 0.41f * innerWidth, cy);
        CurveHelper.lineToAbove(innerWidth, 0.1f, cy, this.path, cx - 0.41f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.1f, cy, this.path, cx - 0.395f * innerWidth);
        oval.set(cx - 0.435f * innerWidth, cy - 0.1f * innerWidth, cx - 0.335f * innerWidth, cy);
        // The 180 degree sweep over an oval 0.1 w tall runs from its top to its bottom. That ends
        // the loop at cy, where the lineTo after it closes it back near the start x.
        this.path.arcTo(oval, 270.f, 180.f);
        this.path.lineTo(cx - 0.4115f * innerWidth, cy);
        // Even-odd fill leaves the inner counter shapes hollow.
        final Path.FillType type = Path.FillType.EVEN_ODD;
        this.path.setFillType(type);

        // The ring starts at centre x minus 0.13 w, close to the middle of the next oval (cx -
        // 0.255 w to cx - 0.01 w, middle cx - 0.1325 w), where a 270 degree start lies, so arcTo's
        // joining line from here is almost zero length.
        float left = PathHelper.drawAndGetCenterX(canvas, this.path, this.paint, bounds) - 0.13f * innerWidth;
        PathOps.moveToAbove(innerWidth, 0.09f, cy, this.path, left);
        oval.set(cx - 0.255f * innerWidth, cy - 0.09f * innerWidth, cx - 0.01f * innerWidth, cy + 0.15f * innerWidth);
        // Sweeping 270 degrees from the top and then 90 more from 180 closes the full circle as
        // two arcs, so the outer ring and the inner hole (the second pair of arcs) are each one
        // closed loop.
        this.path.arcTo(oval, 270.f, 270.f);
        this.path.arcTo(oval, 180.f, 90.f);
        // The same holds for the hole: cx - 0.13 w against an oval middle of cx - 0.13125 w, at
        // its top edge cy - 0.035 w.
        PathOps.moveToAbove(innerWidth, 0.035f, cy, this.path, cx - 0.13f * innerWidth);
        oval.set(cx - 0.17f * innerWidth, cy - 0.035f * innerWidth, cx - 0.0925f * innerWidth, cy + 0.095f * innerWidth);
        this.path.arcTo(oval, 270.f, 270.f);
        this.path.arcTo(oval, 180.f, 90.f);
        // The hole's oval lies wholly inside the ring's on both axes, so even-odd fill leaves a
        // ring.
        this.path.setFillType(type);
        canvas.drawPath(this.path, this.paint);
    }

    public MarkIcon(Context context, IconConfig config) {
        super(context, config);
    }
}
