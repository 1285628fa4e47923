/*
 * Draws a round wheel made of a disk, a hub and three curved blades in three passes that share the
 * centre fields cx and cy, the angle field and the inherited path and paint. drawLayerOne fills a
 * gradient disk, then fills the hub and blades in a flat colour. drawOutline draws a hub circle, a
 * line, two spokes and two arcs of the rim in two colours. drawForeground calls inflateBounds and
 * then draws a hub and three slightly different blades. Points on circles come from
 * CurveHelper.polarX and polarY, given an angle in degrees, a radius and a centre coordinate.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class WheelIcon extends IconDrawView {

    /**
     * Angle in degrees for the next polarX/polarY pair; it is overwritten before each pair of
     * calls.
     */
    double angle;
    float cx, cy;

    public WheelIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient runs diagonally from (centreX−0.1·innerWidth, centreY−0.2·innerWidth) to
        // (centreX+0.3·innerWidth, centreY+0.2·innerWidth).
        initGradient(innerBounds.centerX() - innerWidth * 0.1F, innerBounds.centerY() - innerWidth * 0.2F, innerBounds.centerX() + innerWidth * 0.3F, innerBounds.centerY() + innerWidth * 0.2F, 0.0F, 1.0F);
        paint.setShader(gradient);
        // Rim disk of radius 0.49·innerWidth, which is 98 px when innerWidth is 200.
        canvas.drawCircle(PathHelper.setColorGetCenterX(new StringBuilder("#"), colorHexAlt, paint, innerBounds), innerBounds.centerY(), innerWidth * 0.49F, paint);
        // The reset drops the gradient, so the hub and blades fill in the flat colour set by
        // setColorGetCenterX; anti-aliasing and FILL style then have to be set again.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(innerWidth * 0.01F);
        cx = PathHelper.setColorGetCenterX(new StringBuilder("#"), colorHexAlt, paint, innerBounds);
        cy = innerBounds.centerY();
        canvas.drawCircle(innerBounds.centerX(), innerBounds.centerY(), innerWidth * 0.175F, paint);

        // Three blades, 120 degrees apart.
        for (float start = 83.0F; start < 360.0F; start += 120.0F) {
            // start takes the values 83, 203 and 323; 443 fails the test, so exactly three blades
            // are drawn. For start 83 the blade runs along the inner arc from 83° to 158° at
            // radius 0.23·innerWidth, then out to 213° at radius 0.49·innerWidth, back along the
            // rim by 120° to 93°, and is then closed.
            path.reset();
            halfWidth = innerWidth * 0.23F;
            angle = start;
            spareC = (float) CurveHelper.polarX(angle, halfWidth, cx);
            spareD = (float) CurveHelper.polarY(angle, halfWidth, cy);
            path.moveTo(spareC, spareD);
            // With forceMoveTo false, arcTo joins the current point to the arc's start with a line
            // instead of opening a new contour, so each blade stays a single closed outline.
            path.arcTo(cx - halfWidth, cy - halfWidth, cx + halfWidth, cy + halfWidth, start, 75.0F, false);
            halfWidth = innerWidth * 0.49F;
            float end = 80.0F + start + 50.0F;
            angle = end;
            spareC = (float) CurveHelper.polarX(angle, halfWidth, cx);
            spareD = (float) CurveHelper.polarY(angle, halfWidth, cy);
            path.lineTo(spareC, spareD);
            // The negative sweep runs the rim arc back toward the blade's start, so the outline
            // goes out along the inner arc and returns along the outer one.
            path.arcTo(cx - halfWidth, cy - halfWidth, cx + halfWidth, cy + halfWidth, end, -120.0F, false);
            path.close();
            canvas.drawPath(path, paint);
        }

        // Resetting here keeps the flat colour and stroke width of this pass from leaking into
        // later drawing.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Everything up to the rim arcs is drawn in colorHexExtra.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        path.reset();
        path.addCircle(innerBounds.centerX(), innerBounds.centerY(), innerWidth * 0.145F, Path.Direction.CW);
        // The x returned here is where the next line starts; the path is not reset before
        // moveToUpper adds to it.
        float lineStartX = PathHelper.drawPathGetCenterX(canvas, path, paint, innerBounds);
        PathOps.moveToUpper(innerWidth, 0.145F, innerBounds.centerY(), path, lineStartX);
        // These helper calls receive innerWidth, not halfWidth, so their fractions are of the full
        // width.
        CurveHelper.lineToUpper(innerWidth, 0.145F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.45F);
        canvas.drawPath(path, paint);
        path.reset();
        // Each spoke runs from radius 0.145·innerWidth to radius 0.47·innerWidth while turning
        // 72.5°: from 30° to 102.5°, and from 150° to 222.5°.
        angle = 30.0;
        spareF0 = (float) CurveHelper.polarX(angle, innerWidth * 0.145F, innerBounds.centerX());
        spareG0 = (float) CurveHelper.polarY(angle, innerWidth * 0.145F, innerBounds.centerY());
        path.moveTo(spareF0, spareG0);
        angle = 102.5;
        spareF0 = (float) CurveHelper.polarX(angle, innerWidth * 0.47F, innerBounds.centerX());
        spareG0 = (float) CurveHelper.polarY(angle, innerWidth * 0.47F, innerBounds.centerY());
        path.lineTo(spareF0, spareG0);
        canvas.drawPath(path, paint);
        path.reset();
        angle = 150.0;
        spareF0 = (float) CurveHelper.polarX(angle, innerWidth * 0.145F, innerBounds.centerX());
        spareG0 = (float) CurveHelper.polarY(angle, innerWidth * 0.145F, innerBounds.centerY());
        path.moveTo(spareF0, spareG0);
        angle = 222.5;
        spareF0 = (float) CurveHelper.polarX(angle, innerWidth * 0.47F, innerBounds.centerX());
        spareG0 = (float) CurveHelper.polarY(angle, innerWidth * 0.47F, innerBounds.centerY());
        path.lineTo(spareF0, spareG0);
        canvas.drawPath(path, paint);

        // boundsY is a square of side 0.98·innerWidth around the centre (196 px for innerWidth
        // 200), which gives the rim arcs below radius 0.49·innerWidth.
        boundsY.set(innerBounds.centerX() - innerWidth * 0.49F, innerBounds.centerY() - innerWidth * 0.49F, innerBounds.centerX() + innerWidth * 0.49F, innerBounds.centerY() + innerWidth * 0.49F);
        path.reset();
        // The colorHexAlt arc starts at 194° and sweeps 289°, ending at 483°, that is 123°. The
        // colorHexExtra arc then covers 126° to 190.5°, leaving gaps of 123°–126° and 190.5°–194°
        // between the two arcs.
        path.addArc(boundsY, 194.0F, 289.0F);
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        canvas.drawPath(path, paint);
        path.reset();
        path.addArc(boundsY, 126.0F, 64.5F);
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // inflateBounds is called with 3% of innerBounds' width before the centre is read, so the
        // centre used below comes from innerBounds after that call.
        inflateBounds(innerBounds.width() * 0.03F);
        canvas.drawCircle(PathHelper.setColorGetCenterX(new StringBuilder("#"), colorHexAlt, paint, innerBounds), innerBounds.centerY(), innerWidth * 0.17F, paint);
        cx = innerBounds.centerX();
        cy = innerBounds.centerY();

        // Three blades, 120 degrees apart.
        for (float start = 70.0F; start < 360.0F; start += 120.0F) {
            // start takes the values 70, 190 and 310. Compared with drawLayerOne, the inner arc
            // sweeps 80°, the outer point sits 140° past start at radius 0.465·innerWidth, and the
            // way back sweeps 113°. For start 70 this gives an inner arc from 70° to 150°, a line
            // out to 210°, and an arc back to 97°.
            path.reset();
            halfWidth = innerWidth * 0.23F;
            angle = start;
            spareC = (float) CurveHelper.polarX(angle, halfWidth, cx);
            spareD = (float) CurveHelper.polarY(angle, halfWidth, cy);
            path.moveTo(spareC, spareD);
            path.arcTo(cx - halfWidth, cy - halfWidth, cx + halfWidth, cy + halfWidth, start, 80.0F, false);
            halfWidth = innerWidth * 0.465F;
            float end = 80.0F + start + 60.0F;
            angle = end;
            spareC = (float) CurveHelper.polarX(angle, halfWidth, cx);
            spareD = (float) CurveHelper.polarY(angle, halfWidth, cy);
            path.lineTo(spareC, spareD);
            path.arcTo(cx - halfWidth, cy - halfWidth, cx + halfWidth, cy + halfWidth, end, -113.0F, false);
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not read; only the fixed index pair 15 and 45 is passed to
        // setColorIndices.
        setColorIndices(15, 45);
    }
}
