/*
 * Draws an icon from two filled layers: a body outline and a detail layer of curved bands inside
 * it. The body and detail methods share the iconCenterX and iconCenterY fields. drawBody sets
 * these fields from innerBounds, and drawDetails only reads them, so each caller runs drawBody
 * first. drawOutline paints both layers in two solid colours, drawLayerOne paints the body solid
 * and the details with a gradient, and drawForeground uses whatever paint is current.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import androidx.annotation.NonNull;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class Drop extends IconDrawView {
    /**
     * These are the centre coordinates that drawDetails scales every point from. They are
     * refreshed only in drawBody and drawLayerOne.
     */
    public float iconCenterX, iconCenterY;


    public Drop(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(@NonNull Canvas canvas) {
        setColorIndices(3,90);
    }

    @Override
    public final void drawOutline(@NonNull Canvas canvas) {
        // The outline pass only fills the two layers in different colours and never strokes them.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawBody(canvas);
        paint.setColor(Color.parseColor("#" + colorHexExtra));
        drawDetails(canvas);
    }

    @Override
    public final void drawForeground(@NonNull Canvas canvas) {
        drawBody(canvas);
        drawDetails(canvas);
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawLayerOne(@NonNull Canvas canvas) {
        iconCenterX = innerBounds.centerX();
        iconCenterY = innerBounds.centerY();
        // The gradient runs upward from 0.45 of the width below centre to 0.17 above; with
        // innerWidth 100 it starts 45 below and ends 17 above.
        initGradient(iconCenterX, iconCenterY + 0.45f * innerWidth, iconCenterX, iconCenterY - innerWidth * 0.17f, 0.0f, 1.0f);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawBody(canvas);
        // The shader is set only after the body is drawn, so the body keeps the solid colorHexAlt
        // and only the details take the gradient.
        paint.setShader(gradient);
        drawDetails(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    public final void drawDetails(@NonNull Canvas canvas) {
        // Scales by innerWidth and reads the centre fields without recomputing them, so it relies
        // on drawBody having run just before.
        float width = this.innerWidth;
        float cy = this.iconCenterY;
        float cx = this.iconCenterX;
        path.reset();

        PathOps.moveToBelow(width, 0.305f, cy, path, cx + width * 0.298f);
        path.quadTo(cx + 0.315f * width, cy + 0.370f * width, cx + 0.302f * width, cy + 0.443f * width);

        path.quadTo(cx + 0.260f * width, cy + 0.135f * width, cx + 0.010f * width, cy + 0.075f * width);
        path.quadTo(cx - 0.280f * width, cy + 0.040f * width, cx - 0.424f * width, cy - 0.127f * width);
        path.quadTo(cx - 0.445f * width, cy + 0.370f * width, cx + 0.220f * width, cy + 0.440f * width);
        path.quadTo(cx - 0.605f * width, cy + 0.450f * width, cx - 0.460f * width, cy - 0.274f * width);
        path.quadTo(cx - 0.350f * width, cy - 0.065f * width, cx - 0.017f * width, cy + 0.007f * width);
        // The last curve ends at (cx + 0.298w, cy + 0.305w), the same x and fraction passed to the
        // opening move, so the band returns to where it began.
        path.quadTo(cx + 0.260f * width, cy + 0.100f * width, cx + 0.298f * width, cy + 0.305f * width);

        canvas.drawPath(path, paint);

        path.reset();

        // This second subpath is a thin three-point sliver, closed explicitly so the fill stays
        // within it.
        PathOps.moveToAbove(width, 0.176f, cy, path, cx + 0.257f * width);
        path.quadTo(cx + 0.190f * width, cy - 0.128f * width, cx + 0.168f * width, cy - 0.241f * width);
        path.close();

        canvas.drawPath(path, paint);

    }


    public final void drawBody(@NonNull Canvas canvas) {

        iconCenterX = innerBounds.centerX();
        iconCenterY = innerBounds.centerY();

        // Coordinates scale by the current innerWidth field, which this class never assigns.
        final var w = this.innerWidth;
        final var cy = this.iconCenterY;
        final var cx = this.iconCenterX;

        path.reset();

        PathOps.moveToAbove(w, 0.240f, cy, path, cx - w * 0.090f);

        path.quadTo(cx - w * 0.180f, cy - w * 0.340f, cx - 0.192f * w, cy - w * 0.430f);
        path.quadTo(cx - w * 0.300f, cy - w * 0.220f, cx - 0.142f * w, cy - w * 0.051f);
        path.quadTo(cx - w * 0.035f, cy - w * 0.270f, cx + w * 0.100f, cy - w * 0.270f);
        path.quadTo(cx + w * 0.095f, cy - w * 0.340f, cx + w * 0.120f, cy - w * 0.372f);
        path.quadTo(cx + w * 0.147f, cy - w * 0.320f, cx + w * 0.182f, cy - w * 0.280f);
        path.quadTo(cx + w * 0.340f, cy - w * 0.180f, cx + w * 0.427f, cy - w * 0.013f);
        CurveHelper.lineToBelow(w, 0.038f, cy, path, cx + w * 0.367f);

        CurveHelper.lineToAbove(w, 0.045f, cy, path, cx + w * 0.267f);

        path.quadTo(cx + w * 0.150f, cy + w * 0.017f, cx + w * 0.078f, cy - w * 0.102f);
        path.quadTo(cx + w * 0.070f, cy - w * 0.007f, cx + w * 0.178f, cy + w * 0.060f);
        path.quadTo(cx + w * 0.297f, cy + w * 0.150f, cx + w * 0.298f, cy + w * 0.305f);
        path.quadTo(cx + w * 0.305f, cy + w * 0.370f, cx + w * 0.302f, cy + w * 0.443f);
        path.quadTo(cx + w * 0.397f, cy + w * 0.215f, cx + w * 0.203f, cy + w * 0.020f);
        path.quadTo(cx + w * 0.240f, cy + w * 0.025f, cx + w * 0.269f, cy + w * 0.006f);
        path.quadTo(cx + w * 0.335f, cy + w * 0.045f, cx + w * 0.366f, cy + w * 0.082f);

        // This is the body's rightmost point, 0.481 of the width from centre at centre height;
        // with w = 100 it sits 48.1 out, just inside the half-width of 50.
        path.lineTo(cx + w * 0.481f, cy);

        path.quadTo(cx + w * 0.375f, cy - w * 0.220f, cx + w * 0.220f, cy - w * 0.300f);
        path.quadTo(cx + w * 0.150f, cy - w * 0.370f, cx + w * 0.120f, cy - w * 0.447f);
        path.quadTo(cx + w * 0.065f, cy - w * 0.380f, cx + w * 0.063f, cy - w * 0.307f);
        path.quadTo(cx - w * 0.065f, cy - w * 0.273f, cx - w * 0.133f, cy - w * 0.148f);
        path.quadTo(cx - w * 0.175f, cy - w * 0.195f, cx - w * 0.180f, cy - w * 0.305f);
        path.quadTo(cx - w * 0.130f, cy - w * 0.232f, cx - w * 0.090f, cy - w * 0.240f);

        // Closing joins the last curve back to the starting move so the fill covers one bounded
        // region.
        path.close();

        canvas.drawPath(path, paint);

    }

}
