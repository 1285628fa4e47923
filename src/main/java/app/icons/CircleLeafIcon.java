/*
 * Draws a round icon with a four-part leaf mark on an Android canvas. Every position is scaled
 * from the inherited innerBounds and innerWidth, so the drawing resizes with the view. drawOutline
 * builds open curves around the centre point. drawLayerOne paints a near-full ellipse with a
 * horizontal gradient and then the solid leaf, while drawForeground paints only the leaf. All
 * shapes reuse the one inherited path and the boundsY rectangle, and each step resets or appends
 * to them, so the drawing calls must run one after another.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.geometry.PathRenderer;

public final class CircleLeafIcon extends IconDrawView {

    /**
     * Ignores the canvas and only passes a fixed index pair to the inherited setColorIndices.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(23, 90);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + colorHexAlt));


        // originX, centerY and halfWidth are fields, so the values set here stay after this method
        // returns.
        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();

        // The field halfWidth gets the full 0.49 scale, while the local halfWidth declared below
        // is half of it; for innerWidth 100 the field is 49 and the local is 24.5.
        float width = innerWidth * 0.49f;
        this.halfWidth = width;

        // With innerWidth 100 these give quarterWidth 34.3, translateX 31.605 and swipeY 10.045.
        // shiftX is zero, so each later shiftX + width*k term is just width*k.
        float quarterWidth = width * 0.7f;
        float halfWidth = width * 0.5f;
        float translateX = width * 0.645f;
        float swipeY = width * 0.205f;
        float shiftX = 0.f;

        // The oval is 2*width wide and slightly deeper below centre (factor 1.006); for width 49
        // it spans from centerY-49 to centerY+49.294.
        boundsY.set(originX - width, centerY - width, originX + width, centerY + (width * 1.006f));

        // Arc angles are degrees clockwise from 3 o'clock, so 48..132 is the lower part of the
        // oval. The curves then run from its lower-left end up to a peak swipeY above centre and
        // back down the right side.
        float start = 48f;
        float sweep = 84f;

        Path segment = this.path;
        segment.reset();

        segment.addArc(boundsY, start, sweep);
        segment.quadTo(originX - quarterWidth, centerY + (halfWidth * 1.2f), originX - translateX, centerY + halfWidth);
        segment.quadTo(originX - (width * 0.407f), centerY + (halfWidth * 0.2f), originX + (width * 0.005f), centerY - swipeY);
        segment.quadTo(originX + (width * 0.395f), centerY + (halfWidth * 0.2f), originX + (width * 0.634f), centerY + halfWidth);
        segment.quadTo(originX + (width * 0.73f), centerY + (width * 0.67f), originX + (width * 0.65f), centerY + (width * 0.77f));
        PathRenderer.strokePath(segment, canvas, segment, paint);

        // No reset comes before this arc, so the path's prior contents depend on
        // PathRenderer.strokePath. addArc opens a new contour at the top (270°) and sweeps 32.5°
        // clockwise.
        segment.addArc(boundsY, 270f, 32.5f);
        segment.quadTo(originX + (width * 0.2f), centerY - (width * 0.83f), originX - (width * 0.025f), centerY - (shiftX + width * 0.69f));
        canvas.drawPath(segment, paint);

        segment.reset();
        // The negative sweep runs counter-clockwise from the top, and the control and end x values
        // are reflected, so this nearly mirrors the previous arc and curve.
        segment.addArc(boundsY, 270f, -31.5f);
        segment.quadTo(originX - (width * 0.2f), centerY - (width * 0.83f), originX + (width * 0.025f), centerY - (shiftX + width * 0.69f));
        // This draws the mirrored arc, then applyColorPath sets colorHexExtra and resets the path,
        // so the next arc is drawn on its own.
        PathRenderer.applyColorPath(CurveHelper.drawWithColor(canvas, segment, paint, "#"), colorHexExtra, paint, segment);

        // 312° plus 85.5° wraps past 360 and ends at 37.5°, covering the upper right down the
        // right side; the three curves then climb back toward the top right.
        segment.addArc(boundsY, 312f, 85.5f);
        segment.quadTo(originX + (width * 0.8f), centerY + (width * 0.45f), originX + (width * 0.735f), centerY + (width * 0.3f));
        segment.quadTo(originX + (width * 0.58f), centerY - (width * 0.1f), originX + (width * 0.27f), centerY - (width * 0.455f));
        segment.quadTo(originX + (width * 0.5f), centerY - (width * 0.7f), originX + (width * 0.705f), centerY - ((shiftX + width * 0.73f)));
        canvas.drawPath(segment, paint);

        segment.reset();
        // This mirrors the previous block: 228° is 312° reflected about 270°, and the sweep ends
        // at 142.5°, the reflection of 37.5° about 90°.
        segment.addArc(boundsY, 228f, -85.5f);
        segment.quadTo(originX - (width * 0.8f), centerY + (width * 0.45f), originX - (width * 0.735f), centerY + (width * 0.3f));
        segment.quadTo(originX - (width * 0.58f), centerY - (width * 0.1f), originX - (width * 0.27f), centerY - (width * 0.455f));
        segment.quadTo(originX - (width * 0.5f), centerY - (width * 0.7f), originX - (width * 0.705f), centerY - ((shiftX + width * 0.73f)));
        canvas.drawPath(segment, paint);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {

        // The gradient runs horizontally through the centre, 0.2*innerWidth either side; for
        // innerWidth 100 and centre x 50 that is x 30 to 70.
        float widthThird = innerWidth * 0.2f;
        float start = innerBounds.centerX() - widthThird;
        float centerY = innerBounds.centerY();

        float end = innerBounds.centerX() + widthThird;
        float centerYEnd = innerBounds.centerY();

        float gradWidth = 1f;

        initGradient(start, centerY, end, centerYEnd, 0f, gradWidth);
        paint.setShader(this.gradient);

        float shiftHalf = 0.0225f;
        float shiftFull = 0.02f;

        // The insets are 0.0225 of innerWidth on the left and 0.02 on the other sides, so the
        // ellipse nearly fills innerBounds.
        boundsY.set(innerBounds.left + (innerWidth * shiftHalf), innerBounds.top + (innerWidth * shiftFull), innerBounds.right - (innerWidth * shiftFull),
                innerBounds.bottom - (innerWidth * shiftFull));

        float start1 = 0f; // 0
        float sweep = 360f; // 360

        // useCenter is false and the sweep is a full 360°, so the whole ellipse is drawn, outlined
        // or filled according to the paint's style.
        canvas.drawArc(boundsY, start1, sweep, false, paint);

        // reset drops the gradient shader; without it the leaf would take the gradient instead of
        // solid colorHexAlt. parseColor throws IllegalArgumentException for an invalid colour
        // string.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + colorHexAlt));

        drawLeaf(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Uses the paint as the caller left it and sets no colour or shader first, unlike
        // drawLayerOne.
        drawLeaf(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // super.onDraw runs first, so anything it paints lies beneath what drawIcon draws.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Fills four closed shapes, each begun on an empty path with arcTo(..., false), which starts
     * at the arc's start point. Each shape follows a stretch of an oval near innerBounds, returns
     * inward through two quadratic curves, and close joins it back to the arc start. The arcs
     * cover 137..232° (left, on an oval pulled in 0.19*innerWidth from the right), 238..303°
     * (top), 38° back to 315° (right) and 48..131° (bottom).
     */
    public final void drawLeaf(Canvas canvas) {
        path.reset();

        float centerX = innerBounds.left + (innerWidth * 0.5f);
        float translateX = innerWidth * 0.13f;

        float widthFourth = innerWidth * 0.25f;

        float start = 137f;
        float sweep = 95f;

        path.arcTo(innerBounds.left + (innerWidth * 0.02f), innerBounds.top + (innerWidth * 0.06f), innerBounds.right - (innerWidth * 0.19f),
                innerBounds.bottom - (innerWidth * 0.07f), start, sweep, false);
        path.quadTo(innerBounds.left + (innerWidth * 0.22f), innerBounds.top + (innerWidth * 0.135f), innerBounds.left + (innerWidth * 0.375f), innerBounds.top + (innerWidth * 0.28f));
        path.quadTo(innerBounds.left + (innerWidth * 0.075f), innerBounds.bottom - (innerWidth * 0.3f), innerBounds.left + translateX, innerBounds.bottom - (innerWidth * 0.21f));
        path.close();
        canvas.drawPath(path, this.paint);

        path.reset();
        path.arcTo(innerBounds.left + (innerWidth * 0.02f), innerBounds.top + (innerWidth * 0.015f), innerBounds.right - (innerWidth * 0.02f), innerBounds.bottom - (innerWidth * 0.02f), 238f, 65f, false);
        // For innerBounds.left 0 and innerWidth 100, this curve ends at (50, 17), the middle of
        // the top piece.
        path.quadTo(innerBounds.right - (innerWidth * 0.32f), innerBounds.top + (innerWidth * 0.07f), centerX, innerBounds.top + (innerWidth * 0.17f));
        path.quadTo(innerBounds.left + (innerWidth * 0.335f), innerBounds.top + (innerWidth * 0.075f), innerBounds.left + widthFourth, innerBounds.top + (innerWidth * 0.09f));
        path.close();
        canvas.drawPath(path, this.paint);

        path.reset();
        path.arcTo(innerBounds.left + (innerWidth * 0.02f), innerBounds.top + (innerWidth * 0.015f), innerBounds.right - (innerWidth * 0.02f), innerBounds.bottom - (innerWidth * 0.02f), 38f, -83f, false);
        path.quadTo(innerBounds.right - (innerWidth * 0.22f), innerBounds.top + (innerWidth * 0.135f), innerBounds.right - (innerWidth * 0.375f), innerBounds.top + (innerWidth * 0.28f));
        path.quadTo(innerBounds.right - (innerWidth * 0.07f), innerBounds.bottom - (innerWidth * 0.35f), innerBounds.right - (innerWidth * 0.125f), innerBounds.bottom - (innerWidth * 0.205f));
        path.close();
        canvas.drawPath(path, this.paint);

        path.reset();
        path.arcTo(innerBounds.left + (innerWidth * 0.02f), innerBounds.top + (innerWidth * 0.015f), innerBounds.right - (innerWidth * 0.02f), innerBounds.bottom - (innerWidth * 0.02f), 48f, 83f, false);
        path.quadTo(innerBounds.left + (innerWidth * 0.1f), innerBounds.bottom - (innerWidth * 0.25f), innerBounds.left + (innerWidth * 0.5f), innerBounds.bottom - (innerWidth * 0.6f));
        path.quadTo(innerBounds.right - (innerWidth * 0.1f), innerBounds.bottom - (innerWidth * 0.27f), innerBounds.right - (innerWidth * 0.18f), innerBounds.bottom - (innerWidth * 0.14f));
        path.close();
        canvas.drawPath(path, this.paint);
    }

    /**
     * Passes both arguments to IconDrawView; every size is read from inherited fields at draw
     * time.
     */
    public CircleLeafIcon(Context context, IconConfig config) {
        super(context, config);
    }

}
