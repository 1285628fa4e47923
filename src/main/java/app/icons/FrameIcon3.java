package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import config.IconConfig;
import androidx.activity.result.b_2;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import app.paint.PaintFactory;

public final class FrameIcon3 extends IconDrawView {

    public FrameIcon3(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(1, 180);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {

        ox = ib.centerX();
        oy = ib.centerY();
        ohw = iw * 0.5f;

        // Both gradients are horizontal. The main one runs from the left edge to 0.75 of the half
        // width past the centre, and the alternate one covers only the right strip where the small
        // circle sits.
        initGradient(
                ox - ohw, oy,
                ox + ohw * 0.75f, oy,
                0.f, 1.f);

        initAltGradient(
                ox + ohw * 0.45f, oy,
                ox + ohw * 0.95f, oy,
                0.f, 1.f);

        StringBuilder builder = PaintFactory.applyStyle(paint, Paint.Style.FILL, "#");
        b_2.v(builder, colorHexAlt, paint);
        path.reset();
        path.addRoundRect(ib, iw * 0.22f, iw * 0.22f, Path.Direction.CW);
        canvas.drawPath(path, paint);

        paint.setShader(gradient);
        circleRadius = ohw * 0.65f;
        canvas.drawCircle(ox, oy, circleRadius, paint);

        paint.setShader(gradientAlt);
        circleX = PathOps.scaleXAlt(ib, 31.75f, 100, ox);
        circleY = PathHelper.scaleY(ib, 32.0f, 100, oy);
        circleRadius = ohw * 0.18f;
        canvas.drawCircle(circleX, circleY, circleRadius, paint);

        // The alternate shader would otherwise tint this inner disc, so the paint is fully reset
        // and its style and colour are set again.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        circleRadius = ohw * 0.415f;
        canvas.drawCircle(ox, oy, circleRadius, paint);

        // The paint is left cleared for the next layer, with only anti-aliasing kept on.
        paint.reset();
        paint.setAntiAlias(true);

    }

    @Override
    public final void drawOutline(Canvas canvas) {
        b_2.v(new StringBuilder("#"), colorHexAlt, paint);
        path.reset();
        PathOps.addTopArcAlt(iw, 0.03f, ib.top, path, ib.left + (iw * 0.48f));
        CurveHelper.curveUp(iw, 0.03f, ib.top, path, ib.left + (iw * 0.14f));
        path.quadTo(ib.left + iw * 0.015f, ib.top + iw * 0.05f, ib.left + iw * 0.015f, ib.top + iw * 0.16f);
        CurveHelper.curveDown(iw, 0.16f, ib.bottom, path, ib.left + iw * 0.015f);
        path.quadTo(ib.left + iw * 0.015f, ib.bottom - iw * 0.05f, ib.left + iw * 0.14f, ib.bottom - iw * 0.03f);
        CurveHelper.curveDown(iw, 0.03f, ib.bottom, path, ib.right - iw * 0.14f);
        path.quadTo(ib.right - iw * 0.015f, ib.bottom - iw * 0.05f, ib.right - iw * 0.015f, ib.bottom - iw * 0.14f);
        CurveHelper.curveDown(iw, 0.527f, ib.bottom, path, ib.right - iw * 0.015f);
        canvas.drawPath(path, paint);

        ox = ib.centerX();
        oy = ib.centerY();
        canvas.drawCircle(ox, oy + (iw * 0.03f), iw * 0.2f, paint);

        // This call is expected to leave the path ready for a new outline. No path.reset follows
        // it, so the next arc extends whatever path it returns.
        PathRenderer.drawPathWithColor(new StringBuilder("#"), colorHexExtra, paint, path);
        PathOps.addTopArcAlt(iw, 0.42f, ib.top, path, ib.right - iw * 0.015f);
        CurveHelper.curveUp(iw, 0.14f, ib.top, path, ib.right - iw * 0.015f);
        path.quadTo(ib.right - iw * 0.015f, ib.top + iw * 0.03f, ib.right - iw * 0.14f, ib.top + iw * 0.03f);
        CurveHelper.curveUp(iw, 0.03f, ib.top, path, ib.right - iw * 0.468f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {

        StringBuilder builder = PaintFactory.applyStyle(paint, Paint.Style.STROKE, "#");
        b_2.v(builder, colorHexAlt, paint);
        path.reset();
        path.addRoundRect(ib, iw * 0.22f, iw * 0.22f, Path.Direction.CW);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // With EVEN_ODD fill, overlapping subpaths cancel each other out. The outer round rect
        // therefore becomes a frame around the inset rect rather than a solid block.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRoundRect(
                ib.centerX() - iw * 0.4f,
                ib.centerY() - iw * 0.4f,
                ib.centerX() + iw * 0.4f,
                ib.centerY() + iw * 0.4f,
                iw * 0.125f, iw * 0.125f,
                Path.Direction.CW);
        PathHelper.drawPathColored(canvas, path, paint, "#", colorHexAlt);
        paint.setStyle(Paint.Style.STROKE);

        path.reset();
        // The outer ring radius is 0.27 and the inner one 0.17, both times iw. Under EVEN_ODD this
        // leaves a band 0.1·iw wide, which is 10 units when iw = 100.
        path.addCircle(ib.centerX(), ib.centerY(), iw * 0.27f, Path.Direction.CW);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addCircle(ib.centerX(), ib.centerY(), iw * 0.17f, Path.Direction.CW);
        canvas.drawPath(path, paint);

        path.reset();
        // The path was reset just before, so the fill rule goes back to the default and this dot
        // is drawn solid.
        path.addCircle(ib.right - (iw * 0.225f), ib.top + (iw * 0.225f), iw * 0.055f, Path.Direction.CW);
        canvas.drawPath(path, paint);

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

}
