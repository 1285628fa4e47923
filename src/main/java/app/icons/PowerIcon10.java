/*
 * Draws a ring icon whose outer contour leaves a gap that a curved tail closes, plus an inner
 * disc, all sized from innerWidth around the centre of innerBounds. buildRing traces the outer
 * contour into the shared path and stores the ring's centre X in spareG, which drawLayerOne and
 * drawForeground read afterwards, so it must run first. drawLayerOne fills the contour in
 * colorHexAlt and the disc with a diagonal gradient, drawForeground cuts the disc out with
 * even-odd filling, and drawOutline strokes a similar contour and an inner circle in two colours.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class PowerIcon10 extends IconDrawView {

    public PowerIcon10(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {

        RectF box = this.innerBounds;

        // Gradient runs diagonally from 0.2 × innerWidth right of and above the centre to the same
        // distance left of and below it.
        initGradient(
                box.centerX() + (this.innerWidth * 0.2f),
                box.centerY() + (-this.innerWidth * 0.2f),
                box.centerX() + (-this.innerWidth * 0.2f),
                box.centerY() + (this.innerWidth * 0.2f),
                0.0f, 1.0f);

        paint.setColor(Color.parseColor("#" + colorHexAlt));
        buildRing();
        canvas.drawPath(this.path, paint);

        paint.setShader(this.gradient);

        // halfWidth is overwritten with the disc radius, 0.29 × innerWidth, replacing the value
        // buildRing just stored.
        halfWidth = this.innerWidth * 0.29f;
        path.reset();
        path.addCircle(spareG,
                box.centerY() + (-this.innerWidth * 0.005f),
                halfWidth, Path.Direction.CW);
        canvas.drawPath(path, paint);

        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        RectF box = this.innerBounds;
        float midX = box.centerX();
        this.originX = midX;
        float midY = box.centerY();
        this.centerY = midY;
        float size = this.innerWidth;
        float radius = size * 0.483f;
        this.halfWidth = radius;
        this.boundsCopy.set(midX - radius, midY - radius, midX + radius, midY + radius);

        path.reset();

        // Starting at 32° and sweeping −330° (counter-clockwise) ends at 62°, leaving the
        // lower-right 32°–62° wedge open for the tail; forceMoveTo true starts a new contour
        // instead of joining the previous point.
        path.arcTo(this.boundsCopy, 32.0f, -330.0f, true);
        float controlX = box.left + size * 0.9f;
        float controlY = box.top + size * 1.01f;
        float endX = box.left + size * 0.96f;
        float endY = box.top + (size * 0.99f);
        path.quadTo(controlX, controlY, endX, endY);
        float lineX = box.left + (size * 0.963f);
        CurveHelper.lineToBelow(
                size, 0.8f,
                box.top, path, lineX);

        // Tail ends back on the circle at the arc's 32° start, offset from the centre by radius;
        // the last quadTo approaches it from 0.04 × innerWidth below.
        float tipX = (float) (this.originX + PathOps.arcOffsetX(32.0, radius));
        this.spareS = tipX;
        float tipY = (float) (this.centerY + PathOps.arcOffsetY(32.0, radius));
        this.spareR = tipY;
        path.quadTo(tipX, tipY + this.innerWidth * 0.04f, tipX, tipY);

        // draw the cable, then the inner ring in the second colour
        float ringX = PathHelper.applyHexColorCenterX(
                PathRenderer.drawPathsStartHex(path, canvas, path, paint, "#"), colorHexExtra, paint,
                box);

        this.originX = ringX;
        float ringY = box.centerY();
        this.centerY = ringY;
        float width = this.innerWidth;
        float ringRadius = 0.29f * width;
        this.halfWidth = ringRadius;
        this.boundsCopy.set(ringX - ringRadius, ringY - ringRadius, ringX + ringRadius, ringY + ringRadius);
        // A 360° sweep with useCenter false draws the whole circle with no radius lines to the
        // centre.
        canvas.drawArc(this.boundsCopy, 0.0f, 360.0f, false, paint);

        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        this.buildRing();
        float width = this.innerWidth;
        float radius = width * 0.29f;
        this.halfWidth = radius;
        path.addCircle(
                this.spareG,
                this.innerBounds.centerY() + (-width * 0.005f),
                radius, Path.Direction.CW);
        // Even-odd makes the 0.29 × innerWidth disc a hole inside the contour, so only the band
        // between them is painted.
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
        this.setColorIndices(31, 225);
    }

    /**
     * Builds the closed outer contour in path for the caller to draw, overwriting spareG,
     * halfWidth and boundsY.
     */
    public final void buildRing() {

        float midX = this.innerBounds.centerX();
        float width = this.innerWidth;

        float ringX = midX + (width * 0.002f);
        this.spareG = ringX;

        float radius = width * 0.477f;
        this.halfWidth = radius;

        RectF box = this.boundsY;
        box.set(ringX - radius,
                this.innerBounds.centerY() + (-width * 0.005f) - radius,
                ringX + radius,
                this.innerBounds.centerY() + (-width * 0.005f) + radius);

        path.reset();
        // addArc starts a new contour at 62° and sweeps 331° round to 33°, leaving a 29° gap; for
        // innerWidth 100 it ends near (spareG + 40.0, centerY + 25.5).
        path.addArc(box, 62.0f, 331.0f);

        RectF innerBox = this.innerBounds;

        float controlX = this.spareG + (width * 0.375f);
        float controlMidY = innerBox.centerY();
        float controlOffset = width * 0.285f;

        float endX = this.spareG + (width * 0.458f);
        float endY = innerBox.centerY() + (width * 0.295f);
        path.quadTo(controlX, controlMidY + controlOffset, endX, endY);

        float lineX = this.spareG + (width * 0.458f);
        float lineMidY = innerBox.centerY();
        CurveHelper.lineToBelow(width, 0.48f, lineMidY, path, lineX);

        float tailControlX = this.spareG + (width * 0.345f);
        float tailMidY = innerBox.centerY();
        float tailOffset = width * 0.49f;

        // Tail ends at (spareG + 23.5, centerY + 41.5) for innerWidth 100, about 1.1 from the
        // arc's 62° start at (spareG + 22.4, centerY + 41.6), so close() adds only a short joining
        // segment.
        path.quadTo(tailControlX, tailMidY + tailOffset,
                this.spareG + (width * 0.235f),
                innerBox.centerY() + (width * 0.415f));

        path.close();
    }
}
