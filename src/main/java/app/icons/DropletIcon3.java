/*
 * Draws a droplet-style icon in three modes that share one Path, one Paint and several position
 * fields inherited from IconDrawView. drawLayerOne fills a circle innerWidth across and then
 * paints the curved mark from drawCurve over it with the gradient. drawForeground draws only that
 * mark, shifted up and to the left. drawOutline builds two open strokes of its own plus a
 * near-full circle around originX and centerY. drawCurve reads spareG, spareH and halfWidth, so
 * every caller must assign them before calling it.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class DropletIcon3 extends IconDrawView {

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    // Draws around the center (spareG, spareH) with radius halfWidth
    public final void drawCurve(Canvas canvas) {
        // boundsY is the square around the circle of radius halfWidth, and both arcs below sample
        // that circle. Both callers set halfWidth to innerWidth * 0.5, so the arcs and the
        // innerWidth-scaled points share one scale; for example, innerWidth 100 gives a 100-by-100
        // square.
        boundsY.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        Path p = path;
        // The reset is needed because path is the shared field the other draw methods also fill.
        // addArc then starts a fresh contour at 6.4 degrees, measured clockwise from the positive
        // x-axis since Android's y axis points down, and sweeps to 21 degrees.
        p.reset();
        p.addArc(boundsY, 6.4f, 14.6f);

        p.quadTo(spareG + (innerWidth * 0.39f), spareH + (innerWidth * 0.18f), spareG + innerWidth * 0.283f, spareH + innerWidth * 0.122f);
        p.quadTo(spareG + innerWidth * 0.19f, spareH + innerWidth * 0.29f, spareG - innerWidth * 0.014f, spareH + innerWidth * 0.262f);
        // This three-argument arcTo does not force a move, so Android joins the current point to
        // the arc start at 80 degrees with a straight line before sweeping to 105.5 degrees along
        // the bottom of the circle.
        p.arcTo(boundsY, 80f, 25.5f);
        CurveHelper.lineToAbove(innerWidth, 0.187f, spareH, p, spareG - innerWidth * 0.382f);
        p.quadTo(spareG - innerWidth * 0.285f, spareH - innerWidth * 0.245f, spareG - innerWidth * 0.208f, spareH - (innerWidth * 0.225f));
        CurveHelper.lineToBelow(innerWidth, 0.005f, spareH, p, spareG - innerWidth * 0.105f);
        p.quadTo(spareG - innerWidth * 0.02f, spareH + innerWidth * 0.182f, spareG + innerWidth * 0.108f, spareH + innerWidth * 0.142f);
        CurveHelper.lineToBelow(innerWidth, 0.109f, spareH, p, spareG + innerWidth * 0.17f);
        p.quadTo(spareG + innerWidth * 0.225f, spareH + innerWidth * 0.07f, spareG + innerWidth * 0.203f, spareH);
        CurveHelper.lineToAbove(innerWidth, 0.257f, spareH, p, spareG + innerWidth * 0.095f);
        CurveHelper.lineToAbove(innerWidth, 0.297f, spareH, p, spareG + innerWidth * 0.239f);
        CurveHelper.lineToAbove(innerWidth, 0.05f, spareH, p, spareG + innerWidth * 0.353f);
        p.quadTo(spareG + innerWidth * 0.395f, spareH + innerWidth * 0.06f, spareG + innerWidth * 0.497f, spareH + innerWidth * 0.055f);
        // The contour is left open; the paint style and shader set by the caller decide how it is
        // rendered.
        canvas.drawPath(p, paint);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {

        RectF b = innerBounds;
        float w = innerWidth;
        spareG = b.centerX();
        spareH = b.centerY();

        // The gradient runs from the lower-left corner of the circle's square to a point 0.4 width
        // above center on the right edge, with stops 0 and 1.
        initGradient(
                spareG - (w * 0.5f),
                spareH + (w * 0.5f),
                spareG + w * 0.5f,
                spareH - (w * 0.4f),
                0.0f,
                1.0f
        );
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        // halfWidth is stored here because drawCurve reads it; for innerWidth 100 the circle has
        // radius 50.
        float r = halfWidth = w * 0.5f;

        path.reset();
        path.addCircle(spareG, spareH, r, Path.Direction.CW);
        canvas.drawPath(path, paint);

        // The shader is set only after the solid circle is drawn, so the circle keeps the flat
        // colorHexAlt fill and only the curve gets the gradient.
        paint.setShader(gradient);
        drawCurve(canvas);

        // Paint.reset clears the shader and also the anti-alias flag, so the flag is set again
        // before the next layer uses the paint.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {

        RectF b = innerBounds;
        float w = innerWidth;
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        originX = b.centerX();
        centerY = b.centerY();
        // Unlike drawCurve, every offset here is a multiple of halfWidth, so coefficient 1.0
        // equals the circle radius. With innerWidth 100, the first stroke's x argument is originX
        // - 18.
        halfWidth = w * 0.5f;

        path.reset();
        PathOps.moveToBelow(halfWidth, 0.9f, centerY, path, originX - (halfWidth * 0.36f));
        CurveHelper.lineToAbove(halfWidth, 0.25f, centerY, path, originX - halfWidth * 0.775f);
        path.quadTo(originX - halfWidth * 0.805f, centerY - (halfWidth * 0.325f), originX - halfWidth * 0.725f, centerY - (halfWidth * 0.335f));
        CurveHelper.lineToAbove(halfWidth, 0.375f, centerY, path, originX - halfWidth * 0.505f);
        path.quadTo(originX - halfWidth * 0.425f, centerY - (halfWidth * 0.405f), originX - (halfWidth * 0.405f), centerY - (halfWidth * 0.305f));
        CurveHelper.lineToBelow(halfWidth, 0.175f, centerY, path, originX - halfWidth * 0.200f);
        path.quadTo(originX - (halfWidth * 0.105f), centerY + (halfWidth * 0.395f), originX + (halfWidth * 0.150f), centerY + (halfWidth * 0.395f));
        path.quadTo(originX + halfWidth * 0.375f, centerY + (halfWidth * 0.365f), originX + (halfWidth * 0.405f), centerY + (halfWidth * 0.15f));

        CurveHelper.lineToAbove(halfWidth, 0.495f, centerY, path, originX + halfWidth * 0.14f);
        CurveHelper.lineToAbove(halfWidth, 0.55f, centerY, path, originX + halfWidth * 0.435f);
        CurveHelper.lineToBelow(halfWidth, 0.09f, centerY, path, originX + halfWidth * 0.735f);

        path.quadTo(originX + (halfWidth * 0.805f), centerY + (halfWidth * 0.225f), originX + (halfWidth * 0.950f), centerY + (halfWidth * 0.20f));

        // The first stroke is drawn with round caps, and the path is then cleared so that the
        // second stroke is a separate contour.
        canvas.drawPath(path, paint);
        path.reset();
        PathOps.moveToBelow(halfWidth, 0.95f, centerY, path, originX + (halfWidth * 0.07f));

        CurveHelper.lineToBelow(halfWidth, 0.575f, centerY, path, originX - (halfWidth * 0.085f));
        path.quadTo(originX + halfWidth * 0.375f, centerY + (halfWidth * 0.675f), originX + (halfWidth * 0.525f), centerY + (halfWidth * 0.315f));
        path.quadTo(originX + halfWidth * 0.650f, centerY + (halfWidth * 0.435f), originX + (halfWidth * 0.875f), centerY + (halfWidth * 0.405f));
        // drawAndStartHex receives the second path to draw, and its result feeds setPaintColor so
        // that colorHexAlt is applied before the circle.
        DrawHelpers.setPaintColor(CurveHelper.drawAndStartHex(canvas, path, paint, "#"), colorHexAlt, paint);
        // The radius is 0.995 of halfWidth, which is 49.75 for innerWidth 100.
        canvas.drawCircle(originX, centerY, halfWidth * 0.995f, paint);

        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        RectF b = innerBounds;
        float w = innerWidth;

        // The center moves 0.05 width left and 0.06 width up from the bounds center, which is 5
        // and 6 units for innerWidth 100. The paint is used exactly as the caller left it.
        spareG = b.centerX() - w * 0.05f;
        spareH = b.centerY() - w * 0.06f;
        halfWidth = innerWidth * 0.5f;

        drawCurve(canvas);
    }

    public DropletIcon3(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(41, 45);
    }
}
