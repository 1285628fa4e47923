/*
 * Draws an icon built from a dot above a vertical bar on the left and a two-stemmed arched shape
 * to its right, all placed by fractions of innerWidth from the top-left of innerBounds.
 * drawForeground draws both shapes with the current paint. drawLayerOne fills the arched shape in
 * flat colorHexAlt and then draws the dot and bar through a horizontal gradient. drawOutline
 * builds its own fills and strokes in two colours. Each of these three methods first calls
 * inflateBounds with minus 6% of the bounds width before computing any shape.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class MailIcon extends IconDrawView {

    public MailIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF layerBounds = this.innerBounds;
        // The amount is minus 6% of the current bounds width, for example -6 for a 100-wide area.
        // originX, centerY and halfWidth are taken from the bounds as they stand after this call.
        inflateBounds(-layerBounds.width() * 0.06f);
        this.originX = layerBounds.centerX();
        float centerY = layerBounds.centerY();
        this.centerY = centerY;
        float f = innerWidth * 0.5f;
        this.halfWidth = f;
        float f2 = originX;
        // This is a horizontal gradient at centerY from originX - halfWidth to originX -
        // 0.65*halfWidth. With innerWidth 100 and originX 50 it spans x 0 to 17.5, with stops 0.5
        // and 1.
        initGradient(f2 - f, centerY, f2 - (f * 0.65f), centerY, 0.5f, 1.0f);
        Paint p = this.paint;
        p.setStyle(Paint.Style.FILL);
        p.setColor(Color.parseColor("#" + colorHexAlt));
        // The arched shape is filled before the shader is set, so only the dot and bar take the
        // gradient.
        drawCurvedFlap(canvas);
        p.setShader(gradient);
        drawDotAndBar(canvas);
        // reset removes the shader from the shared paint and also clears anti-aliasing, so
        // anti-aliasing is turned back on.
        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        RectF layerBounds = this.innerBounds;
        inflateBounds(-layerBounds.width() * 0.06f);
        Paint p = this.paint;
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, p);
        // Round caps and joins also apply to the strokes drawn further down.
        p.setStrokeCap(Paint.Cap.ROUND);
        p.setStrokeJoin(Paint.Join.ROUND);
        Path developedPath = this.path;
        developedPath.reset();
        float f = innerWidth;
        // The first contour is a rectangle from left + 0.04w to left + 0.205w and from top +
        // 0.335w to bottom - 0.05w, roughly where drawDotAndBar puts the bar.
        PathOps.moveAbsolute(f, 0.335f, layerBounds.top, developedPath, layerBounds.left + (0.04f * f));
        CurveHelper.lineToAbove(f, 0.05f, layerBounds.bottom, developedPath, layerBounds.left + (0.04f * f));
        CurveHelper.lineToAbove(f, 0.05f, layerBounds.bottom, developedPath, layerBounds.left + (0.205f * f));
        PathHelper.lineToAndClose(f, 0.335f, layerBounds.top, developedPath, layerBounds.left + (0.205f * f));
        PathRenderer.applyColor(CurveHelper.startColorBuilder(canvas, developedPath, p, "#"), this.colorHexExtra, p, developedPath);
        // With forceMoveTo false, a line joins the current point to the start of the oval. The
        // oval spans from left + 0.01w to right - 0.75w and from top + 0.05w to bottom - 0.74w,
        // around where the dot sits.
        developedPath.arcTo(layerBounds.left + (0.01f * f), layerBounds.top + (0.05f * f),
                (layerBounds.right - (0.75f * f)), (layerBounds.bottom - (f * 0.74f)),
                0.0f, 359.0f, false);
        canvas.drawPath(developedPath, p);
        // From here the paint strokes in colorHexExtra at the inherited strokeWidth.
        p.setStrokeWidth(strokeWidth);
        p.setStyle(Paint.Style.STROKE);
        p.setColor(Color.parseColor("#" + colorHexExtra));
        developedPath.reset();
        // This open polyline runs between x = right - 0.45w and right - 0.65w, from top + 0.43w up
        // to top + 0.335w and down to 0.06w above the bottom.
        PathOps.moveAbsolute(f, 0.43f, layerBounds.top, developedPath, layerBounds.right - (f * 0.45f));
        CurveHelper.lineToTop(f, 0.335f, layerBounds.top, developedPath, layerBounds.right - (f * 0.45f));
        CurveHelper.lineToTop(f, 0.335f, layerBounds.top, developedPath, layerBounds.right - (f * 0.65f));
        CurveHelper.lineToAbove(f, 0.06f, layerBounds.bottom, developedPath, layerBounds.right - (0.65f * f));
        CurveHelper.lineToAbove(f, 0.06f, layerBounds.bottom, developedPath, layerBounds.right - (f * 0.45f));
        CurveHelper.lineToAbove(f, 0.21f, layerBounds.bottom, developedPath, layerBounds.right - (f * 0.45f));
        PathHelper.drawAndSetColor(canvas, developedPath, p, "#", colorHexAlt);
        p.setStrokeJoin(Paint.Join.ROUND);
        developedPath.reset();

        // The second stroke rises at right - 0.45w and arches through top + 0.5w to right - 0.21w.
        // It then runs down, across the bottom to the far right edge and up, before curving back
        // toward the middle.
        PathOps.moveAbsolute(f, 0.7f, layerBounds.top, developedPath, layerBounds.right - (f * 0.45f));
        CurveHelper.lineToTop(f, 0.6f, layerBounds.top, developedPath, layerBounds.right - (0.45f * f));
        developedPath.quadTo(layerBounds.right - (0.42f * f), layerBounds.top + (f * 0.5f), layerBounds.right - (0.33f * f), layerBounds.top + (f * 0.5f));
        developedPath.quadTo(layerBounds.right - (0.24f * f), layerBounds.top + (0.5f * f), layerBounds.right - (f * 0.21f), layerBounds.top + (f * 0.6f));
        CurveHelper.lineToAbove(f, 0.05f, layerBounds.bottom, developedPath, layerBounds.right - (0.21f * f));
        CurveHelper.lineToAbove(f, 0.05f, layerBounds.bottom, developedPath, layerBounds.right - (f * 0.01f));
        CurveHelper.lineToAbove(f, 0.47f, layerBounds.bottom, developedPath, layerBounds.right - (0.01f * f));
        developedPath.quadTo((layerBounds.right - (0.07f * f)), (layerBounds.top + (0.25f * f)), (layerBounds.right - (0.39f * f)), (layerBounds.top + (f * 0.375f)));
        canvas.drawPath(developedPath, p);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        RectF layerBounds = this.innerBounds;
        inflateBounds(-layerBounds.width() * 0.06f);
        drawCurvedFlap(canvas);
        drawDotAndBar(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(31, 135);
    }

    /**
     * For innerWidth 100, the circle has radius 12 and is centred at (left + 12.75, top + 13.25).
     * The bar spans x from left + 2 to left + 23 and y from top + 34 to top + 99.
     */
    public final void drawDotAndBar(Canvas canvas) {
        RectF layerBounds = this.innerBounds;
        Paint p = this.paint;
        canvas.drawCircle((layerBounds.left + (0.1275f * innerWidth)), (layerBounds.top + (0.1325f * innerWidth)), (0.12f * innerWidth), p);
        canvas.drawRect(layerBounds.left + (0.13f * innerWidth) - (0.11f * innerWidth), layerBounds.top + (0.34f * innerWidth), layerBounds.left + (0.13f * innerWidth) + (0.1f * innerWidth), layerBounds.top + (0.99f * innerWidth), p);
    }

    /**
     * Builds a closed shape of two stems joined by an arch: the left stem spans 0.35w to 0.56w,
     * the right stem spans 0.78w to 0.98w, and both reach down to top + 0.99w.
     */
    public final void drawCurvedFlap(Canvas canvas) {
        Path developedPath = this.path;
        developedPath.reset();
        RectF layerBounds = this.innerBounds;
        PathOps.moveAbsolute(innerWidth, 0.34f, layerBounds.top, developedPath, layerBounds.left + (0.35f * innerWidth));
        CurveHelper.lineToTop(innerWidth, 0.99f, layerBounds.top, developedPath, layerBounds.left + (0.35f * innerWidth));
        CurveHelper.lineToTop(innerWidth, 0.99f, layerBounds.top, developedPath, layerBounds.left + (0.56f * innerWidth));
        CurveHelper.lineToTop(innerWidth, 0.575f, layerBounds.top, developedPath, layerBounds.left + (0.56f * innerWidth));
        // The arc starts at 180 degrees, the oval's left point, and sweeps 180 degrees clockwise
        // over its top to the right point. This gives the gap between the stems a rounded top near
        // top + 0.49w.
        developedPath.arcTo(layerBounds.left + (0.56f * innerWidth), layerBounds.top + (0.49f * innerWidth), layerBounds.left + (0.78f * innerWidth), layerBounds.top + (0.66f * innerWidth), 180.0f, 180.0f, false);
        CurveHelper.lineToTop(innerWidth, 0.99f, layerBounds.top, developedPath, layerBounds.left + (0.78f * innerWidth));
        CurveHelper.lineToTop(innerWidth, 0.99f, layerBounds.top, developedPath, layerBounds.left + (0.98f * innerWidth));
        CurveHelper.lineToTop(innerWidth, 0.55f, layerBounds.top, developedPath, layerBounds.left + (0.98f * innerWidth));
        // These two quads form the outer shoulder, curving from the right edge over to (0.54w,
        // 0.42w) before the path closes back to where it started.
        developedPath.quadTo((layerBounds.left + (0.98f * innerWidth)), (layerBounds.top + (0.36f * innerWidth)), (layerBounds.left + (0.78f * innerWidth)), (layerBounds.top + (0.32f * innerWidth)));
        developedPath.quadTo((layerBounds.left + (0.66f * innerWidth)), (layerBounds.top + (0.3f * innerWidth)), (layerBounds.left + (0.54f * innerWidth)), (layerBounds.top + (0.42f * innerWidth)));
        PathHelper.lineToAndClose(innerWidth, 0.34f, layerBounds.top, developedPath, layerBounds.left + (0.54f * innerWidth));
        canvas.drawPath(developedPath, this.paint);
    }
}
