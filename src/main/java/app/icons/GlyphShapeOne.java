/*
 * Draws one icon glyph on the canvas using the inherited innerBounds, innerWidth, shared path and
 * shared paint. Every coordinate is a bounds edge or centre plus a multiple of innerWidth, so the
 * shape scales with the icon. buildOutline fills the shared path with the silhouette, and
 * drawCircles adds two small circles to whatever that path already holds. drawLayerOne,
 * drawOutline and drawForeground combine these with their own colours, shaders and extra traces.
 * Because the path and paint are shared, the order of reset, build and draw decides what reaches
 * the canvas.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class GlyphShapeOne extends IconDrawView {

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(21, 45);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF ibr = innerBounds;
        // The four point arguments lie on the horizontal through the centre, from 0.05 of
        // innerWidth left of it to 0.45 right; with innerWidth 100 and centerX 50 they fall at x =
        // 45 and x = 95.
        initGradient(
                ibr.centerX() - (innerWidth * 0.05f), ibr.centerY(),
                ibr.centerX() + (innerWidth * 0.45f), ibr.centerY(),
                0f, 1f
        );

        // This gradient runs vertically, from 0.07 to 0.18 of innerWidth below the centre, a band
        // that overlaps the two circles drawn last (their centres sit 0.103 and 0.127 below
        // centre).
        initAltGradient(
                ibr.centerX(), ibr.centerY() + (innerWidth * 0.07f),
                ibr.centerX(), ibr.centerY() + (innerWidth * 0.18f),
                0f, 1f);

        // The silhouette is filled first in the flat colorHexAlt colour, before any shader is set,
        // so the gradient trace lands on top of it.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        buildOutline();
        canvas.drawPath(path, paint);

        // Once a shader is set it supplies the colour in place of the flat one, so the trace below
        // takes the horizontal gradient.
        paint.setShader(gradient);

        // Trace Path
        path.reset();
        // The trace begins with the same first four calls as buildOutline and ends with the same
        // addTopPoint call, but its interior curves differ.
        PathOps.moveTo(innerWidth, 0.08f, ibr.top, path, ibr.centerX() + (innerWidth * 0.07f));

        CurveHelper.addMidCurve(innerWidth, 0.065f, ibr.centerY(), path, ibr.centerX() + (innerWidth * 0.147f));

        CurveHelper.addTopCurve(innerWidth, 0.01f, ibr.top, path, ibr.centerX() + (innerWidth * 0.19f));

        CurveHelper.addTopCurve(innerWidth, 0.035f, ibr.top, path, ibr.right - (innerWidth * 0.058f));

        CurveHelper.addMidCurve(innerWidth, 0.165f, ibr.centerY(), path, ibr.right - (innerWidth * 0.09f));

        CurveHelper.addMidCurve(innerWidth, 0.165f, ibr.centerY(), path, ibr.right - (innerWidth * 0.342f));

        // This repeats the centerX + 0.147 target of the second call, the same x as the right
        // circle's centre in drawCircles.
        CurveHelper.addMidCurve(innerWidth, 0.065f, ibr.centerY(), path, ibr.centerX() + (innerWidth * 0.147f));

        CurveHelper.addMidCurve(innerWidth, 0.165f, ibr.centerY(), path, ibr.right - (innerWidth * 0.375f));

        CurveHelper.addMidCurve(innerWidth, 0.165f, ibr.centerY(), path, ibr.right - (innerWidth * 0.63f));

        PathHelper.addTopPoint(innerWidth, 0.13f, ibr.top, path, ibr.centerX() - (innerWidth * 0.172f));

        canvas.drawPath(path, paint);

        paint.setShader(gradientAlt);

        // The reset leaves only the two circles in the path, so the vertical gradient fills them
        // alone instead of redrawing the trace with them.
        path.reset();

        drawCircles(canvas);

        // paint.reset clears the shader, colour and style set here; anti-aliasing is turned back
        // on because reset turns it off too.
        paint.reset();
        paint.setAntiAlias(true);

    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        RectF ibr = innerBounds;

        path.reset();

        // Circle Line
        PathOps.lineTo(innerWidth, 0.22f, ibr.bottom, path, ibr.right - (innerWidth * 0.16f));

        CurveHelper.addMidCurve(innerWidth, 0.32f, ibr.bottom, path, ibr.right - (innerWidth * 0.115f));

        CurveHelper.addTopCurve(innerWidth, 0.025f, ibr.top, path, ibr.right - (innerWidth * 0.05f));

        CurveHelper.addTopCurve(innerWidth, 0.002f, ibr.top, path, ibr.right - (innerWidth * 0.3f));

        CurveHelper.addTopCurve(innerWidth, 0.45f, ibr.top, path, ibr.right - (innerWidth * 0.345f));

        CurveHelper.addTopCurve(innerWidth, 0.069f, ibr.top, path, ibr.right - (innerWidth * 0.425f));

        CurveHelper.addTopCurve(innerWidth, 0.124f, ibr.top, path, ibr.right - (innerWidth * 0.677f));

        CurveHelper.addTopCurve(innerWidth, 0.495f, ibr.top, path, ibr.right - (innerWidth * 0.595f));

        CurveHelper.addTopCurve(innerWidth, 0.57f, ibr.top, path, ibr.right - (innerWidth * 0.952f));

        CurveHelper.addTopCurve(innerWidth, 0.865f, ibr.top, path, ibr.right - (innerWidth * 0.895f));

        CurveHelper.addTopCurve(innerWidth, 0.94f, ibr.top, path, ibr.right - (innerWidth * 0.525f));

        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);

        // The dot reuses the right − 0.345 and 0.45 factors passed to the third addTopCurve call
        // above; its radius is 0.025 of innerWidth, 2.5 at innerWidth 100.
        canvas.drawCircle(
                ibr.right - (innerWidth * 0.345f),
                ibr.top + (innerWidth * 0.45f),
                innerWidth * 0.025f,
                paint
        );

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);

        // STROKE is set again after the filled dot so the short line below is not filled as a
        // region.
        paint.setStyle(Paint.Style.STROKE);

        path.reset();

        // Line
        PathOps.lineTo(innerWidth, 0.18f, ibr.bottom, path, ibr.right - (innerWidth * 0.178f));

        CurveHelper.addMidCurve(innerWidth, 0.001f, ibr.bottom, path, ibr.right - (innerWidth * 0.26f));

        CurveHelper.addMidCurve(innerWidth, 0.05f, ibr.bottom, path, ibr.right - (innerWidth * 0.47f));

        PathHelper.strokeColored(canvas, path, paint, "#", colorHexExtra);

        // FILL and an empty path mean drawCircles fills just the two circles, in whatever colour
        // the paint now holds.
        paint.setStyle(Paint.Style.FILL);

        path.reset();

        drawCircles(canvas);
    }

    // Draw the two smaller circles
    public final void drawCircles(Canvas canvas) {
        // Both circles are appended without a reset, so the caller decides what is filled with
        // them: drawLayerOne and drawOutline clear the path first, drawForeground keeps the
        // outline. Each radius is 0.042 of innerWidth; at innerWidth 100 the centres lie at
        // (centerX − 3, centerY + 10.3) and (centerX + 14.7, centerY + 12.7).
        RectF ibr = innerBounds;
        path.addCircle(
                ibr.centerX() - (innerWidth * 0.03f),
                ibr.centerY() + (innerWidth * 0.103f),
                innerWidth * 0.042f, Path.Direction.CW);

        path.addCircle(
                ibr.centerX() + (innerWidth * 0.147f),
                ibr.centerY() + (innerWidth * 0.127f),
                innerWidth * 0.042f, Path.Direction.CW);

        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // The outline stays in the path and the circles are added to it, so under EVEN_ODD any
        // area inside both is crossed twice and left unfilled, cutting the circles out in one
        // draw. Path.reset keeps the fill type, so later draws through this path stay EVEN_ODD.
        buildOutline();

        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);

        drawCircles(canvas);
    }

    /**
     * Builds the silhouette into the shared path without drawing it, and the reset discards
     * anything the path held before. The targets run right along the top, down to ibr.bottom, back
     * to ibr.left + 0.055 and up to 0.172 left of centre.
     */
    public final void buildOutline() {
        RectF ibr = innerBounds;

        path.reset();
        PathOps.moveTo(innerWidth, 0.08f, ibr.top, path, ibr.centerX() + (innerWidth * 0.07f));
        CurveHelper.addMidCurve(innerWidth, 0.065f, ibr.centerY(), path, ibr.centerX() + (innerWidth * 0.147f));
        CurveHelper.addTopCurve(innerWidth, 0.01f, ibr.top, path, ibr.centerX() + (innerWidth * 0.19f));
        CurveHelper.addTopCurve(innerWidth, 0.035f, ibr.top, path, ibr.right - (innerWidth * 0.058f));
        CurveHelper.addTopCurve(innerWidth, 0.165f, ibr.centerY(), path, ibr.right - (innerWidth * 0.13f));
        CurveHelper.addMidCurve(innerWidth, 0.015f, ibr.bottom, path, ibr.centerX() + (innerWidth * 0.235f));
        CurveHelper.addMidCurve(innerWidth, 0.145f, ibr.bottom, path, ibr.left + (innerWidth * 0.115f));
        CurveHelper.addTopCurve(innerWidth, 0.065f, ibr.centerY(), path, ibr.left + (innerWidth * 0.055f));
        CurveHelper.addMidCurve(innerWidth, 0.01f, ibr.centerY(), path, ibr.centerX() - (innerWidth * 0.097f));
        PathHelper.addTopPoint(innerWidth, 0.130f, ibr.top, path, ibr.centerX() - (innerWidth * 0.172f));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public GlyphShapeOne(Context context, IconConfig config) {
        super(context, config);
    }
}
