/*
 * Draws a circle with a right-pointing triangle inside it, in layers that share the inherited path
 * and paint. drawCircle sets centerY, which setWedgePath reads, so centerY must be set before the
 * wedge is built. The layers are a disc plus a gradient wedge, a two-colour ring, and a disc with
 * the wedge cut out.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class RingIcon3 extends IconDrawView {

    /**
     * 线圈 L1
     */
    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient spans 0.29·innerWidth inside the top and bottom edges, which is the same
        // vertical extent as the wedge.
        initGradient(bounds.centerX(), bounds.top + innerWidth * 0.29F, bounds.centerX(), bounds.bottom - innerWidth * 0.29F, 0.0F, 1.0F);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawCircle(canvas);
        paint.setShader(gradient);
        path.reset();
        setWedgePath();
        canvas.drawPath(path, paint);
        // reset clears the shader and every flag, which keeps the gradient off later draws, so
        // anti-aliasing must be switched back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * 线圈 L2
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        originX = bounds.centerX();
        centerY = bounds.centerY();
        halfWidth = innerWidth * 0.49F;
        boundsY.set(originX - halfWidth, centerY - halfWidth, originX + halfWidth, centerY + halfWidth);
        // Angles run clockwise from 3 o'clock. This arc covers 92° to 358°, and the next covers 2°
        // to 88°, leaving 4° gaps. With innerWidth 100, the radius is 49.
        canvas.drawArc(boundsY, 92.0F, 266.0F, false, paint);
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        canvas.drawArc(boundsY, 2.0F, 86.0F, false, paint);
        paint.setStrokeWidth(0.0F);
        paint.setStyle(Paint.Style.FILL);
        // setWedgePath does not reset the path, so the path is cleared here before the wedge is
        // added.
        path.reset();
        setWedgePath();
        canvas.drawPath(path, paint);
    }

    /**
     * 线圈
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawCircle(canvas);
        // path still holds drawCircle's circle, because setWedgePath appends without a reset.
        // Under EVEN_ODD, the triangle becomes a hole in the filled disc.
        setWedgePath();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(18, 315);
    }

    /**
     * 线圈
     */
    public final void drawCircle(Canvas canvas) {
        originX = bounds.centerX();
        centerY = bounds.centerY();
        path.reset();
        path.addCircle(originX, centerY, innerWidth * 0.48F, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    /**
     * 线圈内的三角形
     */
    public final void setWedgePath() {
        // Switches the shared paint to FILL, so any stroke style the caller set is replaced. The
        // wedge's tip uses centerY, which must already be set.
        paint.setStyle(Paint.Style.FILL);
        PathOps.moveToBelow(innerWidth, 0.29F, bounds.top, path, bounds.left + innerWidth * 0.39F);
        CurveHelper.lineToAbove(innerWidth, 0.29F, bounds.bottom, path, bounds.left + innerWidth * 0.39F);
        path.lineTo(bounds.right - innerWidth * 0.27F, centerY);
        path.close();
    }

    public RingIcon3(Context context, IconConfig config) {
        super(context, config);
    }
}
