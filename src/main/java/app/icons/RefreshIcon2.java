/*
 * Draws a disc inside innerBounds with a closed two-curve band across it, sized in fractions of
 * innerWidth. drawLayerOne fills the disc in the alternate color and then the band through a
 * vertical gradient. drawOutline strokes the circle as two arcs in two colors, then the band.
 * drawForeground cuts the band out of the disc with an even-odd fill. buildOutline builds the band
 * and is shared by all three methods; it appends to the shared path, so each caller resets the
 * path before calling it.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class RefreshIcon2 extends IconDrawView {

    public RefreshIcon2(Context context, IconConfig ic) {
        super(context, ic);
    }


    @Override
    final public void drawLayerOne(Canvas canvas) {
        RectF bounds = innerBounds;
        originX = bounds.centerX();
        centerY = bounds.centerY();

        halfWidth = innerWidth * .5f;

        // Vertical gradient from the top to the bottom of the bounds at the centre x.
        initGradient(originX, bounds.top, originX, bounds.bottom,
                .4f, .8f);

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        {
            float float2 = .49f;
            path.reset();
            // The disc radius is 0.49·innerWidth, just inside half the width, so the disc fits
            // within the bounds.
            path.addCircle(
                    bounds.centerX(), bounds.centerY(), innerWidth * float2, Path.Direction.CW
            );
            canvas.drawPath(path, paint);
        }

        {
            path.reset();

            buildOutline();

            // The shader is set only after the disc is drawn, so the disc keeps the flat alternate
            // color and only the band takes the gradient.
            paint.setShader(gradient);
            canvas.drawPath(path, paint);
        }

        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);

        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);

        RectF outline = this.boundsCopy;
        RectF bounds = this.innerBounds;

        {
            float float1 = 0.49f;
            // Reuses the boundsCopy field as a square of side 0.98·innerWidth centred in the
            // bounds, which overwrites its previous contents.
            outline.set(
                    bounds.centerX() - innerWidth * float1,
                    bounds.centerY() - innerWidth * float1,
                    bounds.centerX() + innerWidth * float1,
                    bounds.centerY() + innerWidth * float1
            );
            // Angles run clockwise from the positive x-axis on Android, so this arc covers
            // 0°–260°; the second arc covers 270°–350°, leaving 10° gaps at 260°–270° and
            // 350°–360°.
            canvas.drawArc(outline, 0f, 260f, false, paint);

            DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
            // The alternate color set here also stays in effect for the band drawn below.
            canvas.drawArc(outline, 270f, 80f, false, paint);
        }

        {
            path.reset();

            buildOutline();

            canvas.drawPath(path, paint);
        }

        paint.reset();
        paint.setAntiAlias(true);
    }


    @Override
    final public void drawForeground(Canvas canvas) {
        // Path.reset keeps the fill type, so EVEN_ODD set before the reset still applies; the band
        // overlapping the disc is counted twice and left as a hole.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.reset();
        RectF bounds = this.innerBounds;
        path.addCircle(bounds.centerX(), bounds.centerY(), innerWidth * .49f, Path.Direction.CW);

        buildOutline();

        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Appends a closed band to path using only innerBounds and innerWidth; with innerWidth 100 and
     * origin (0,0), the first cubic ends at (79,35) via controls (39,49) and (61,21), and the
     * second returns to (21,65) via (61,52) and (39,78).
     */
    public final void buildOutline() {
        {
            float float18 = .65f;
            PathOps.moveToBelow(innerWidth, float18, innerBounds.top, path, innerBounds.left + innerWidth * .21f);

            float float20 = .35f;
            CurveHelper.lineToBelow(innerWidth, float20, innerBounds.top, path, innerBounds.left + innerWidth * .21f);
            path.cubicTo(
                    innerBounds.left + innerWidth * .39f,
                    innerBounds.top + innerWidth * .49f,
                    innerBounds.right - innerWidth * .39f,
                    innerBounds.top + innerWidth * .21f,
                    innerBounds.right - innerWidth * .21f,
                    innerBounds.top + innerWidth * .35f
            );


            CurveHelper.lineToBelow(innerWidth, float18, innerBounds.top, path, innerBounds.right - innerWidth * .21f);

            float float24 = .52f;
            path.cubicTo(
                    innerBounds.right - innerWidth * .39f,
                    innerBounds.top + innerWidth * float24,
                    innerBounds.left + innerWidth * .39f,
                    innerBounds.top + innerWidth * .78f,
                    innerBounds.left + innerWidth * .21f,
                    innerBounds.top + innerWidth * float18
            );

            // Closing joins the second curve's end at left + 0.21·innerWidth back to the starting
            // point.
            path.close();
        }
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument is not used.
        setColorIndices(13,315);
    }
}
