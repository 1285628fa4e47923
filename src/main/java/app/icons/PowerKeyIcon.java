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
import com.lw.homelauncher.customkeyboard.CurveHelper;
import androidx.activity.result.DrawHelpers;
import config.IconConfig;

public final class PowerKeyIcon extends IconDrawView {
    public PowerKeyIcon(Context context, IconConfig config) { super(context, config); }

    @Override public void setColorForIP13(Canvas canvas) { setColorIndices(13, 45); }

    @Override public final void drawLayerOne(Canvas canvas) {
        RectF b = innerBounds;
        initGradient(b.centerX() - innerWidth*0.04f, b.centerY(), b.centerX() + innerWidth*0.16f, b.centerY(), 0, 1);
        paint.setShader(gradient);
        Path p = path;
        p.reset();
        // The path is empty here, so this pass draws the inner body by itself with the gradient.
        // The gradient runs horizontally from 0.04 of innerWidth left of centre to 0.16 of innerWidth
        // right of it.
        drawFillBody(canvas);
        // Clears the gradient shader set above, so the outline and the second body pass use the
        // flat colour only.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawStrokeBody(canvas);
        paint.setStyle(Paint.Style.FILL);
        p.setFillType(Path.FillType.EVEN_ODD);
        // Runs with the current path still holding the outline from drawStrokeBody, since
        // drawFillBody adds to the path without resetting it. Under EVEN_ODD the inner body
        // overlaps the outline and cuts a hole in the fill rather than adding to it.
        drawFillBody(canvas);
    }

    @Override public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        Path p = path;
        p.reset();
        RectF b = innerBounds;
        PathOps.moveTo(innerWidth, 0.4725f, b.centerY(), p, b.centerX() - innerWidth * 0.235f);
        CurveHelper.addPointA(innerWidth, 0.4725f, b.centerY(), p, b.centerX() - innerWidth * 0.235f);
        CurveHelper.addPointA(innerWidth, 0.4725f, b.centerY(), p, b.centerX() - innerWidth * 0.14f);
        CurveHelper.addPointP(innerWidth, 0.4725f, b.centerY(), p, b.centerX() - innerWidth * 0.14f);
        float x = PathHelper.baseX(canvas, p, paint, b) - innerWidth * 0.14f;
        PathOps.lineTo(innerWidth, 0.4725f, b.centerY(), p, x);
        CurveHelper.addPointA(innerWidth, 0.4725f, b.centerY(), p, b.centerX() - innerWidth * 0.04f);
        x = PathHelper.baseX(canvas, p, paint, b) - innerWidth * 0.14f;
        PathOps.moveTo(innerWidth, 0.0225f, b.centerY(), p, x);
        CurveHelper.addPointP(innerWidth, 0.0225f, b.centerY(), p, b.centerX() - innerWidth * 0.04f);
        DrawHelpers.setPaintColor(CurveHelper.parseHexPrefixed(canvas, p, paint, "#"), colorHexExtra, paint);
        RectF oval = boundsCopy;
        oval.set(b.centerX() - innerWidth*0.235f, b.centerY() - innerWidth*0.475f, b.centerX() + innerWidth*0.235f, b.centerY() + innerWidth*0.025f);
        // Draws the same half-ellipse as the stroke outline, but as an open arc with no chord
        // across it. The oval is 0.47 of innerWidth wide.
        canvas.drawArc(oval, 90, -180, false, paint);
    }

    @Override public final void drawForeground(Canvas canvas) {
        drawStrokeBody(canvas);
        paint.setStyle(Paint.Style.FILL);
        // Same two-step pass as the end of drawLayerOne, without the gradient layer underneath.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawFillBody(canvas);
    }

    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /* ---- Path helpers ---- */

    // Outer outline of the shape, stroked with a hairline.
    public final void drawStrokeBody(Canvas canvas) {
        // Stroke width 0 gives a one-pixel hairline whatever the canvas scale.
        paint.setStrokeWidth(0);
        paint.setStyle(Paint.Style.STROKE);
        Path p = path;
        p.reset();
        RectF b = innerBounds;
        PathOps.lineTo(innerWidth, 0.495f, b.centerY(), p, b.centerX() - innerWidth * 0.2575f);
        CurveHelper.addPointP(innerWidth, 0.495f, b.centerY(), p, b.centerX() - innerWidth * 0.2575f);
        CurveHelper.addPointP(innerWidth, 0.495f, b.centerY(), p, b.centerX() - innerWidth * 0.215f);
        CurveHelper.addPointA(innerWidth, 0.45f, b.centerY(), p, b.centerX() - innerWidth * 0.215f);
        CurveHelper.addPointA(innerWidth, 0.45f, b.centerY(), p, b.centerX() - innerWidth * 0.1625f);
        CurveHelper.addPointP(innerWidth, 0.495f, b.centerY(), p, b.centerX() - innerWidth * 0.1625f);
        CurveHelper.addPointP(innerWidth, 0.495f, b.centerY(), p, b.centerX() - innerWidth * 0.12f);
        CurveHelper.addPointP(innerWidth, 0.045f, b.centerY(), p, b.centerX() - innerWidth * 0.12f);
        CurveHelper.addPointP(innerWidth, 0.045f, b.centerY(), p, b.centerX() + innerWidth * 0.01f);
        RectF oval = boundsCopy;
        oval.set(b.centerX()-innerWidth*0.2575f, b.centerY()-innerWidth*0.495f, b.centerX()+innerWidth*0.2575f, b.centerY()+innerWidth*0.045f);
        // A sweep of -180 from 90 degrees runs counter-clockwise through the top of the oval. With
        // an oval 0.515 of innerWidth wide, this joins the left and right straight edges with a half
        // ellipse.
        p.arcTo(oval, 90, -180);
        p.close();
        canvas.drawPath(p, paint);
    }

    // Inner body path; drawn with whatever paint style is current.
    public final void drawFillBody(Canvas canvas) {
        Path p = path;
        RectF b = innerBounds;
        PathOps.moveTo(innerWidth, 0f, b.centerY(), p, b.centerX() - innerWidth * 0.12f);
        CurveHelper.addPointP(innerWidth, 0f, b.centerY(), p, b.centerX() + innerWidth * 0.01f);
        RectF oval = boundsCopy;
        oval.set(b.centerX()-innerWidth*0.2125f, b.centerY()-innerWidth*0.45f, b.centerX()+innerWidth*0.2125f, b.centerY()+innerWidth*0f);
        p.arcTo(oval, 90, -180);
        CurveHelper.addPointA(innerWidth, 0.45f, b.centerY(), p, b.centerX() - innerWidth * 0.12f);
        CurveHelper.addPointP(innerWidth, 0f, b.centerY(), p, b.centerX() - innerWidth * 0.12f);
        canvas.drawPath(p, paint);
    }
}
