/*
 * Draws a ring icon: a filled disc of radius 0.49 inner width under a C-shaped band that is open
 * on the right, plus an outlined variant built from two open arcs. Every shape reuses the path,
 * paint and boundsY inherited from IconDrawView.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class RingIcon7 extends IconDrawView {

    @Override
    public final void drawLayerOne(Canvas c) {
        spareG = innerBounds.centerX();
        spareH = innerBounds.centerY();

        initGradient(spareG - innerWidth * 0.5f, spareH, spareG + innerWidth * 0.5f, spareH, 0f, 1f);
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        halfWidth = innerWidth * 0.49f;
        path.reset();
        path.addCircle(spareG, spareH, halfWidth, Path.Direction.CW);
        c.drawPath(path, paint);

        // The shader goes on only after the disc is drawn, so the disc keeps the flat colorHexAlt
        // fill and only the band shows the horizontal gradient. The reset afterwards stops the
        // shader leaking into later layers.
        paint.setShader(gradient);
        drawRing(c);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas c) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        float iw = innerWidth * 0.01f;

        path.reset();
        path.arcTo(innerBounds.left + iw, innerBounds.top + iw, innerBounds.right - iw, innerBounds.bottom - iw, 6f, 348f, false);
        PathRenderer.applyColor(CurveHelper.drawThenBuilder(c, path, paint, "#"), colorHexExtra, paint, path);

        iw = innerWidth * 0.25f;
        path.arcTo(innerBounds.left + iw, innerBounds.top + iw, innerBounds.right - iw, innerBounds.bottom - iw, 12f, 336f, false);
        c.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas c) {
        drawRing(c);
    }

    @Override
    public final void onDraw(Canvas c) {
        super.onDraw(c);
        drawIcon(c);
    }

    @Override
    public void setColorForIP13(Canvas c) {
        setColorIndices(34, 45);
    }

    /**
     * Builds one closed band outline. The outer arc runs at radius 0.49 width from 5° to 355°,
     * then the inner arc at about 0.248 width is traced backwards from 350° to 10°. arcTo with
     * forceMoveTo false joins the outer end to the inner start with a straight edge, and close()
     * joins the inner end at 10° back to the outer start at 5°, leaving a gap around 0°. With
     * innerWidth 100 the band spans radius about 25 to 49.
     */
    public final void drawRing(Canvas c) {
        path.reset();
        boundsY.set(innerBounds.centerX() - innerWidth * 0.49f,
                innerBounds.centerY() - innerWidth * 0.49f,
                innerBounds.centerX() + innerWidth * 0.49f,
                innerBounds.centerY() + innerWidth * 0.49f);
        path.addArc(boundsY, 5f, 350f);

        boundsY.set(innerBounds.centerX() - innerWidth * 0.248f,
                innerBounds.centerY() - innerWidth * 0.248f,
                innerBounds.centerX() + innerWidth * 0.245f,
                innerBounds.centerY() + innerWidth * 0.248f);
        path.arcTo(boundsY, 350f, -340f, false);
        path.close();
        c.drawPath(path, paint);
    }

    public RingIcon7(Context context, IconConfig config) {
        super(context, config);
    }
}
