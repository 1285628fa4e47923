/*
 * Draws an icon made of six wedge-shaped ring segments centred left of the icon's middle, plus a
 * triangular pointer at the upper right, all sized from innerWidth inside innerBounds. buildArcs
 * and buildTriangle both write into the inherited path. buildArcs resets it first and
 * buildTriangle only appends, so calling them in that order leaves both shapes in one path. The
 * drawing overrides pick color, style and shader on the inherited paint. They also reuse originX,
 * centerY, halfWidth, boundsCopy and boundsI as scratch values for each call.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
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

public final class ArcSymbolIcon extends IconDrawView {

    public ArcSymbolIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    // Ring segments lying between the outer and the inner arc bounds.
    public final void buildArcs(RectF rectF, float f) {
        // The centre moves left by 12.8% of f. The outer radius is 36% of f and the inner radius
        // 21.5%, so with f = 100 the ring is 14.5 units thick around (centerX - 12.8, centerY).
        originX = rectF.centerX() - f * 0.128f;
        centerY = rectF.centerY();
        halfWidth = 0.36f * f;
        boundsCopy.set(originX - halfWidth, centerY - halfWidth, originX + halfWidth, centerY + halfWidth);
        halfWidth = f * 0.215f;
        boundsI.set(originX - halfWidth, centerY - halfWidth, originX + halfWidth, centerY + halfWidth);
        // For each wedge, addArc sweeps clockwise along the outer bounds. arcTo then joins the
        // inner bounds and runs back counter-clockwise, and close() seals the shape. For example,
        // 355° + 10° ends at 5°, and the inner arc starts at 5° and returns to 355°.
        path.reset();
        path.addArc(boundsCopy, 355.0f, 10.0f);
        path.arcTo(boundsI, 5.0f, -10.0f);
        path.close();
        // The wedge sweeps grow 10, 15, 20, 25 and 30 degrees while the gaps between wedges shrink
        // 30, 25, 20, 15 and 10 degrees. The last wedge is the wide one starting at 195°.
        path.addArc(boundsCopy, 35.0f, 15.0f);
        path.arcTo(boundsI, 50.0f, -15.0f);
        path.close();
        path.addArc(boundsCopy, 75.0f, 20.0f);

        path.arcTo(boundsI, 95.0f, -20.0f);

        path.close();
        this.path.addArc(boundsCopy, 115.0f, 25.0f);
        this.path.arcTo(boundsI, 140.0f, -25.0f);
        this.path.close();
        this.path.addArc(boundsCopy, 155.0f, 30.0f);
        this.path.arcTo(boundsI, 185.0f, -30.0f);
        this.path.close();
        this.path.addArc(boundsCopy, 195.0f, 91.0f);
        this.path.arcTo(boundsI, 280.0f, -85.0f);
        this.path.close();
    }

    // Triangular pointer at the upper right.
    public final void buildTriangle(RectF rectF, float f) {
        // With f = 100, the top edge runs level at top + 13.5 from the right edge to centerX + 4,
        // and the third point sits at centerX - 9.5, top + 43.5.
        path.moveTo(rectF.right, rectF.top + f * 0.135f);
        path.lineTo(rectF.centerX() + f * 0.04f, rectF.top + f * 0.135f);
        path.lineTo(rectF.centerX() - f * 0.095f, rectF.top + f * 0.435f);
        path.close();
    }

    @Override // app.drawing.IconDrawView
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        RectF rectF = innerBounds;
        originX = rectF.centerX() - (innerWidth * 0.128f);
        centerY = rectF.centerY();
        // A radius of 34% of f on the same left-shifted centre gives single open arcs with no
        // inner return. Their start angles of 25, 60, 100 and 145 differ from the wedges in
        // buildArcs.
        halfWidth = innerWidth * 0.34f;
        boundsCopy.set(originX - halfWidth, centerY - halfWidth, originX + halfWidth, centerY + halfWidth);
        path.reset();
        path.addArc(boundsCopy, 355.0f, 10.0f);
        path.addArc(boundsCopy, 25.0f, 15.0f);
        path.addArc(boundsCopy, 60.0f, 20.0f);
        path.addArc(boundsCopy, 100.0f, 25.0f);
        path.addArc(boundsCopy, 145.0f, 30.0f);
        path.addArc(boundsCopy, 195.0f, 91.0f);
        DrawHelpers.setPaintColor(CurveHelper.pathColorBuilder(canvas, path, paint, "#"), colorHexExtra, paint);
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // The first and last helper calls take identical arguments, so the shape's outline ends at
        // the values it began with; the shape is then filled.
        PathOps.moveToBelow(innerWidth, 0.155f, rectF.top, path, rectF.centerX() + (innerWidth * 0.05f));
        CurveHelper.lineToBelow(innerWidth, 0.155f, rectF.top, path, rectF.centerX() + (innerWidth * 0.48f));
        CurveHelper.lineToBelow(innerWidth, 0.415f, rectF.top, path, rectF.centerX() - (innerWidth * 0.075f));
        PathHelper.addLineBelow(innerWidth, 0.155f, rectF.top, path, rectF.centerX() + (innerWidth * 0.05f));
        PathRenderer.drawPathFill(canvas, path, paint, true);
    }

    @Override // app.drawing.IconDrawView
    public final void drawForeground(Canvas canvas) {
        RectF rectF = this.innerBounds;
        // buildArcs clears the path before buildTriangle appends, so one drawPath paints both
        // shapes with whatever style and color the paint already holds.
        buildArcs(rectF, this.innerWidth);
        buildTriangle(rectF, this.innerWidth);
        canvas.drawPath(this.path, this.paint);
    }

    @Override // app.drawing.IconDrawView
    public final void drawLayerOne(Canvas canvas) {
        RectF rectF = this.innerBounds;
        // buildArcs overwrites originX, centerY and halfWidth before they are read.
        originX = rectF.centerX();
        centerY = rectF.centerY();
        halfWidth = innerWidth * 0.5f;
        // The gradient runs horizontally from the triangle's leftmost x, centerX - 9.5% of
        // innerWidth, to the right edge, at height centerY - 13.5%.
        initGradient(rectF.centerX() - (this.innerWidth * 0.095f), rectF.centerY() - (this.innerWidth * 0.135f), rectF.right, rectF.centerY() - (this.innerWidth * 0.135f), 0.3f, 1.0f);
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        buildArcs(rectF, this.innerWidth);
        canvas.drawPath(path, paint);
        // The shader is set only after the arcs are drawn, so only the triangle gets the gradient.
        // Nothing here clears the shader, so it stays on the paint after the method returns.
        paint.setShader(gradient);
        // The reset is required because buildTriangle appends and the path still holds the wedges.
        path.reset();
        buildTriangle(rectF, this.innerWidth);
        PathRenderer.drawPathFill(canvas, this.path, this.paint, true);
    }

    @Override // app.drawing.IconDrawView
    public final void onDraw(Canvas canvas) {
        // Because canvas draws happen in order, anything drawIcon paints lands over what the base
        // class painted.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override // app.drawing.IconDrawView
    public void setColorForIP13(Canvas canvas) {
        // These are fixed arguments for the inherited setColorIndices.
        setColorIndices(7, 0);
    }
}
