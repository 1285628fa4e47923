/*
 * Draws a two-part leaf shape sized by halfWidth, half of innerWidth, around the point originX,
 * centerY: a lower body with a tall strip on its left, and an upper body above it. The fields
 * originX, centerY and halfWidth are state shared with drawLowerBody and drawUpperBody, which only
 * read them, so each layer method sets them before calling those two. drawLayerOne draws the upper
 * body with a horizontal gradient, drawForeground draws both bodies with the current paint, and
 * drawOutline builds its own, slightly larger pair of shapes.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import app.paint.PaintFactory;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class LeafIcon15 extends IconDrawView {
    public LeafIcon15(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
    @Override
    public final void drawLayerOne(Canvas canvas) {
        // Both gradient ends sit at centerY, so the gradient runs horizontally from 0.25
        // innerWidth left of centre to 0.3 right. The variable named originY holds that right-end
        // x.
        float originX = this.innerBounds.centerX() - this.innerWidth * 0.25f;
        float centerY = this.innerBounds.centerY();
        float originY = this.innerBounds.centerX() + this.innerWidth * 0.3f;
        float centerYAlt = this.innerBounds.centerY();
        initGradient(originX, centerY, originY, centerYAlt, 0f, 1f);
        // Here originX comes from the helper's return value, not from innerBounds.centerX() as in
        // the other layer methods. colorHexAlt and the paint are passed to that helper.
        this.originX = PathHelper.setColorAndGetCenterX(new StringBuilder("#"), this.colorHexAlt, paint, this.innerBounds);
        this.centerY = this.innerBounds.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        // The lower body is drawn before the shader is set and the upper body after it, so only
        // the upper body takes the gradient.
        drawLowerBody(canvas);
        paint.setShader(gradient);
        drawUpperBody(canvas);
        // Paint.reset also clears the anti-alias flag, so it is turned back on right away.
        paint.reset();
        paint.setAntiAlias(true);
    }
    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);
        // Round caps only affect stroked drawing.
        paint.setStrokeCap(Paint.Cap.ROUND);
        originX = this.innerBounds.centerX();
        centerY = this.innerBounds.centerY();
        halfWidth = this.innerWidth * 0.5f;
        path.reset();
        // This filled lower outline reaches a little past drawLowerBody: its bottom edge lies 0.92
        // halfWidth below centre against 0.905, and its far left 0.95 against 0.945. With
        // innerWidth 200, halfWidth is 100, so the bottom edge sits 92 px below centerY.
        PathOps.moveToAbove(halfWidth, 0.65f, centerY, path, originX - (0.665f * halfWidth));
        CurveHelper.lineToBelow(halfWidth, 0.05f, centerY, path, originX - (0.95f * halfWidth));
        path.quadTo(originX - (1.01f * halfWidth), centerY + (0.175f * halfWidth), originX - (0.95f * halfWidth), centerY + (0.25f * halfWidth));
        CurveHelper.lineToBelow(halfWidth, 0.825f, centerY, path, originX - (0.615f * halfWidth));
        path.quadTo(originX - (0.575f * halfWidth), centerY + (0.915f * halfWidth), originX - (0.5f * halfWidth), centerY + (0.92f * halfWidth));
        CurveHelper.lineToBelow(halfWidth, 0.92f, centerY, path, originX + (0.2f * halfWidth));
        path.quadTo(originX + (0.325f * halfWidth), centerY + (0.93f * halfWidth), originX + (0.375f * halfWidth), centerY + (0.825f * halfWidth));
        CurveHelper.lineToBelow(halfWidth, 0.225f, centerY, path, originX + (0.85f * halfWidth));
        path.quadTo(originX + (0.985f * halfWidth), centerY + (0.085f * halfWidth), originX + (0.8f * halfWidth), centerY + (0.1f * halfWidth));
        CurveHelper.lineToBelow(halfWidth, 0.1f, centerY, path, originX + (0.05f * halfWidth));
        path.quadTo(originX - (0.1f * halfWidth), centerY + (0.1f * halfWidth), originX - (0.135f * halfWidth), centerY - (0.01f * halfWidth));
        CurveHelper.lineToAbove(halfWidth, 0.65f, centerY, path, originX - (0.525f * halfWidth));
        path.quadTo(originX - (0.605f * halfWidth), centerY - (0.85f * halfWidth), originX - (0.665f * halfWidth), centerY - (0.65f * halfWidth));
        canvas.drawPath(path, paint);
        // Paint.Style.STROKE and colorHexExtra are passed to these helpers before the upper
        // outline is built. That outline is drawn after the lower one, so it lies on top.
        PathRenderer.applyColorAndReset(PaintFactory.setStyleAndStartColor(paint, Paint.Style.STROKE, "#"), colorHexExtra, paint, path);
        // The upper outline again sits slightly outside drawUpperBody: its top edge is 0.9185
        // halfWidth above centre against 0.91.
        PathOps.moveToAbove(halfWidth, 0.445f, centerY, path, originX + (0.25f * halfWidth));
        CurveHelper.lineToAbove(halfWidth, 0.445f, centerY, path, originX - (0.05f * halfWidth));
        path.quadTo(originX - (0.15f * halfWidth), centerY - (0.435f * halfWidth), originX - (0.195f * halfWidth), centerY - (0.525f * halfWidth));
        CurveHelper.lineToAbove(halfWidth, 0.8f, centerY, path, originX - (0.35f * halfWidth));
        path.quadTo(originX - (0.465f * halfWidth), centerY - (0.945f * halfWidth), originX - (0.25f * halfWidth), centerY - (0.9185f * halfWidth));
        CurveHelper.lineToAbove(halfWidth, 0.9185f, centerY, path, originX + (0.45f * halfWidth));
        path.quadTo(originX + (0.56f * halfWidth), centerY - (0.925f * halfWidth), originX + (0.595f * halfWidth), centerY - (0.825f * halfWidth));
        CurveHelper.lineToAbove(halfWidth, 0.2f, centerY, path, originX + (0.95f * halfWidth));
        path.quadTo(originX + (1.03f * halfWidth), centerY - (0.09f * halfWidth), originX + (0.875f * halfWidth), centerY - (0.105f * halfWidth));
        CurveHelper.lineToAbove(halfWidth, 0.105f, centerY, path, originX + (0.55f * halfWidth));
        path.quadTo(originX + (0.475f * halfWidth), centerY - (0.085f * halfWidth), originX + (0.425f * halfWidth), centerY - (0.175f * halfWidth));
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // The position fields are set here too, because drawForeground does not go through
        // drawLayerOne, which also sets them.
        originX = this.innerBounds.centerX();
        centerY = this.innerBounds.centerY();
        halfWidth = this.innerWidth * 0.5f;
        // Where the two bodies overlap, the upper one is drawn second and covers the lower.
        drawLowerBody(canvas);
        drawUpperBody(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(20, 90);
    }

    /**
     * Each corner between consecutive helper-set points is rounded by a quadTo whose control point
     * lies just beyond the corner. The left part climbs to 0.865 halfWidth above centre and forms
     * a narrow upright strip between x -0.61 and -0.525 halfWidth. The final quadTo ends at
     * originX - 0.945 halfWidth, the same x that was given to moveToBelow.
     */
    public final void drawLowerBody(Canvas canvas) {
        path.reset();
        PathOps.moveToBelow(halfWidth, 0.2f, centerY, path, originX - (0.945f * halfWidth));
        CurveHelper.lineToBelow(halfWidth, 0.85f, centerY, path, originX - (0.57f * halfWidth));
        path.quadTo(originX - (0.525f * halfWidth), centerY + (0.915f * halfWidth), originX - (0.425f * halfWidth), centerY + (0.905f * halfWidth));
        CurveHelper.lineToBelow(halfWidth, 0.905f, centerY, path, originX + (0.225f * halfWidth));
        path.quadTo(originX + (0.35f * halfWidth), centerY + (0.915f * halfWidth), originX + (0.4f * halfWidth), centerY + (0.825f * halfWidth));
        CurveHelper.lineToBelow(halfWidth, 0.125f, centerY, path, originX + (0.94f * halfWidth));
        path.quadTo(originX + (0.995f * halfWidth), centerY + (0.05f * halfWidth), originX + (0.91f * halfWidth), centerY + (0.06f * halfWidth));
        CurveHelper.lineToBelow(halfWidth, 0.06f, centerY, path, originX + (0.06f * halfWidth));
        path.quadTo(originX - (0.05f * halfWidth), centerY + (0.08f * halfWidth), originX - (0.099f * halfWidth), centerY - (0.01f * halfWidth));
        CurveHelper.lineToAbove(halfWidth, 0.75f, centerY, path, originX - (0.525f * halfWidth));
        path.quadTo(originX - (0.575f * halfWidth), centerY - (0.865f * halfWidth), originX - (0.61f * halfWidth), centerY - (0.75f * halfWidth));
        CurveHelper.lineToBelow(halfWidth, 0.05f, centerY, path, originX - (0.945f * halfWidth));
        path.quadTo(originX - (0.985f * halfWidth), centerY + (0.125f * halfWidth), originX - (0.945f * halfWidth), centerY + (0.2f * halfWidth));
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * The upper outline spans from 0.91 halfWidth above centre down to about 0.045 above, and its
     * control points reach x +1.0 halfWidth on the right. It ends at originX - 0.15 halfWidth and
     * centerY - 0.41 halfWidth, so close adds an edge back to the start that moveToAbove set near
     * x originX + 0.225 halfWidth.
     */
    public final void drawUpperBody(Canvas canvas) {
        path.reset();
        PathOps.moveToAbove(halfWidth, 0.41f, centerY, path, originX + (0.225f * halfWidth));
        CurveHelper.lineToAbove(halfWidth, 0.125f, centerY, path, originX + (0.385f * halfWidth));
        path.quadTo(originX + (0.42f * halfWidth), centerY - (0.045f * halfWidth), originX + (0.55f * halfWidth), centerY - (0.06f * halfWidth));
        CurveHelper.lineToAbove(halfWidth, 0.06f, centerY, path, originX + (0.9f * halfWidth));
        path.quadTo(originX + (1.0f * halfWidth), centerY - (0.05f * halfWidth), originX + (0.955f * halfWidth), centerY - (0.125f * halfWidth));
        CurveHelper.lineToAbove(halfWidth, 0.85f, centerY, path, originX + (0.54f * halfWidth));
        path.quadTo(originX + (0.505f * halfWidth), centerY - (0.907f * halfWidth), originX + (0.4f * halfWidth), centerY - (0.91f * halfWidth));
        CurveHelper.lineToAbove(halfWidth, 0.91f, centerY, path, originX - (0.385f * halfWidth));
        path.quadTo(originX - (0.46f * halfWidth), centerY - (0.88f * halfWidth), originX - (0.41f * halfWidth), centerY - (0.8f * halfWidth));
        CurveHelper.lineToAbove(halfWidth, 0.45f, centerY, path, originX - (0.21f * halfWidth));
        path.quadTo(originX - (0.19f * halfWidth), centerY - (0.42f * halfWidth), originX - (0.15f * halfWidth), centerY - (0.41f * halfWidth));
        path.close();
        canvas.drawPath(path, paint);
    }
}
