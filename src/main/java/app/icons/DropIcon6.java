/*
 * Draws an icon made of a framed panel with small cut shapes and a set of curved filled shapes
 * above it, all placed from the fields originX, centerY and halfWidth. Each public draw method
 * first sets these from innerBounds, with halfWidth as half of innerWidth, and then calls
 * drawOutline32 and drawCurl. Those two methods read the fields, so they must run after the fields
 * are set. drawLayerOne strokes the panel in colorHexAlt and fills the curved shapes with a
 * horizontal gradient. drawOutline uses colorHexExtra for the curved shapes. drawForeground draws
 * both in colorHexAlt. Every method ends with paint.reset and anti-aliasing turned back on.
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
import app.paint.PaintFactory;

public final class DropIcon6 extends IconDrawView {
    public DropIcon6(final Context context, final IconConfig iconConfig) {
        super(context, iconConfig);
        // boundsCopy is created once here and refilled by drawCurl on each draw.
        boundsCopy = new RectF();
    }

    @Override
    public void drawLayerOne(final Canvas canvas) {
        final RectF bounds = innerBounds;
        // The gradient runs horizontally from 0.2 of the width left of centre to 0.2 right of it.
        // With centreX 100 and width 200 it spans x 60 to 140.
        setupGradient(
                bounds.centerX() - (innerWidth * 0.2f), bounds.centerY(),
                bounds.centerX() + (innerWidth * 0.2f), bounds.centerY(),
                0.2f, 0.8f
        );

        originX = bounds.centerX();
        centerY = bounds.centerY();
        // With an inner width of 200, halfWidth is 100, so a factor of 0.995 in the helpers places
        // points 99.5 px from originX.
        halfWidth = innerWidth * 0.5f;

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawOutline32(canvas);

        paint.setStyle(Paint.Style.FILL);
        // The shader is applied only after the panel is drawn, so the panel keeps the flat colour
        // and only the curved shapes get the gradient.
        paint.setShader(gradient);
        drawCurl(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public void drawOutline(final Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        final RectF bounds = innerBounds;

        originX = bounds.centerX();
        centerY = bounds.centerY();
        halfWidth = innerWidth * 0.5f;

        // PaintFactory.applyStyleWithPrefix receives paint, the STROKE style and "#" and returns a
        // builder; colorHexAlt is appended to it, and the resulting string is parsed as the panel
        // colour.
        paint.setColor(Color.parseColor(PaintFactory.applyStyleWithPrefix(paint, Paint.Style.STROKE, "#").append(colorHexAlt).toString()));
        drawOutline32(canvas);

        // The curved shapes are filled flat in colorHexExtra.
        PathHelper.setStyleAndColor(paint, Paint.Style.FILL, "#", colorHexExtra);
        drawCurl(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public void drawForeground(final Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        final RectF bounds = innerBounds;

        originX = bounds.centerX();
        centerY = bounds.centerY();
        halfWidth = innerWidth * 0.5f;

        paint.setStyle(Paint.Style.FILL);
        // The stroke width is 1/250 of the inner width, for example 0.8 px at width 200.
        // drawOutline32 switches to STROKE itself, so this width applies to its panel.
        paint.setStrokeWidth(innerWidth / 250f);
        drawCurl(canvas);
        drawOutline32(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(final Canvas canvas) {
        setColorIndices(37, 180);
    }

    /**
     * The panel's sides sit at ±0.995 halfWidth and its bottom at centerY + halfWidth. Its top
     * edge is a quad curve whose control point lies 0.65 halfWidth below centre.
     */
    public void drawOutline32(final Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        PathOps.moveToTop(halfWidth, 0.4f, centerY, path, originX - (halfWidth * 0.995f));
        path.lineTo(originX - (halfWidth * 0.995f), centerY + halfWidth);
        path.lineTo(originX + (halfWidth * 0.995f), centerY + halfWidth);
        CurveHelper.addTopPoint(halfWidth, 0.4f, centerY, path, originX + (halfWidth * 0.995f));
        path.quadTo(originX, centerY + (halfWidth * 0.65f),
                originX - (halfWidth * 0.995f), centerY + (halfWidth * 0.4f));
        path.close();
        // The panel is stroked here, because style was set to STROKE above.
        canvas.drawPath(path, paint);
        // path is not reset here, so the panel contour stays in the path and is included in the
        // filled draw at the end.
        PathOps.moveToTop(halfWidth, 0.65f, centerY, path, originX - (halfWidth * 0.24f));
        CurveHelper.addTopPoint(halfWidth, 0.65f, centerY, path, originX - (halfWidth * 0.04f));
        CurveHelper.addTopPoint(halfWidth, 0.685f, centerY, path, originX - (halfWidth * 0.04f));
        CurveHelper.addTopPoint(halfWidth, 0.685f, centerY, path, originX - (halfWidth * 0.12f));
        CurveHelper.addTopPoint(halfWidth, 0.885f, centerY, path, originX - (halfWidth * 0.12f));
        CurveHelper.addTopPoint(halfWidth, 0.885f, centerY, path, originX - (halfWidth * 0.16f));
        CurveHelper.addTopPoint(halfWidth, 0.685f, centerY, path, originX - (halfWidth * 0.16f));
        PathHelper.addCenterPoint(halfWidth, 0.685f, centerY, path, originX - (halfWidth * 0.24f));
        // With EVEN_ODD, regions covered an even number of times are left empty, so the small
        // shapes are cut out of the panel where they overlap it.
        path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        // A second small polyline is drawn just right of centre, reaching down to 0.885 halfWidth.
        PathOps.moveToTop(halfWidth, 0.65f, centerY, path, originX - (halfWidth * 0.01f));
        CurveHelper.addTopPoint(halfWidth, 0.65f, centerY, path, originX + (halfWidth * 0.04f));
        CurveHelper.addTopPoint(halfWidth, 0.81f, centerY, path, originX + (halfWidth * 0.11f));
        CurveHelper.addTopPoint(halfWidth, 0.65f, centerY, path, originX + (halfWidth * 0.19f));
        CurveHelper.addTopPoint(halfWidth, 0.65f, centerY, path, originX + (halfWidth * 0.24f));
        CurveHelper.addTopPoint(halfWidth, 0.885f, centerY, path, originX + (halfWidth * 0.13f));
        PathHelper.addCenterPoint(halfWidth, 0.885f, centerY, path, originX + (halfWidth * 0.09f));
        canvas.drawPath(path, paint);
    }

    /**
     * Builds three filled shapes. The first two are each an arc plus one quad curve; the third is
     * a closed loop of seven quad curves.
     */
    public void drawCurl(final Canvas canvas) {
        path.reset();
        // rect and rect2 are both the same boundsCopy object, refilled before each arc.
        final RectF rect = boundsCopy;
        rect.set(
                originX - (halfWidth * 0.43f),
                centerY - (halfWidth * 0.685f),
                originX + (halfWidth * 0.425f),
                centerY + (halfWidth * 0.3f)
        );
        // addArc starts a new contour at 335° and sweeps back 98° to 237°. The quad continues from
        // the arc end, and close joins back to the arc start.
        path.addArc(boundsCopy, 335f, -98f);
        path.quadTo(originX + (halfWidth * 0.125f),
                centerY - (halfWidth * 0.595f),
                originX + (halfWidth * 0.125f),
                centerY - (halfWidth * 0.395f)

        );

        path.close();
        canvas.drawPath(path, paint);

        path.reset();
        final RectF rect2 = boundsCopy;
        rect2.set(
                originX - (halfWidth * 0.425f),
                centerY - (halfWidth * 0.685f),
                originX + (halfWidth * 0.425f),
                centerY + (halfWidth * 0.285f)
        );
        // This arc sweeps from 157° back 102° to 55°, in a rectangle slightly shorter than the
        // first one.
        path.addArc(boundsCopy, 157f, -102f);
        path.quadTo(originX - (halfWidth * 0.125f),
                centerY + (halfWidth * 0.195f),
                originX - (halfWidth * 0.125f),
                centerY - (halfWidth * 0.01f)

        );
        // PathRenderer.renderFill receives this path twice, along with the canvas and paint.
        PathRenderer.renderFill(path, canvas, path, paint);

        // The last shape starts 0.07 halfWidth left of centre and is built from seven quad curves
        // that loop through the right side and back across the left.
        PathOps.moveToBottom(halfWidth, 0.54f, centerY, path, originX - (halfWidth * 0.07f));
        path.quadTo(originX - (halfWidth * 0.21f),
                centerY - (halfWidth * 0.36f),
                originX + (halfWidth * 0.125f),
                centerY - (halfWidth * 0.27f)

        );
        path.quadTo(originX + (halfWidth * 0.5f),
                centerY - (halfWidth * 0.1f),
                originX + (halfWidth * 0.3f),
                centerY + (halfWidth * 0.155f)

        );
        path.quadTo(originX + (halfWidth * 0.175f),
                centerY + (halfWidth * 0.175f),
                originX + (halfWidth * 0.05f),
                centerY + (halfWidth * 0.13f)

        );
        path.quadTo(originX + (halfWidth * 0.195f),
                centerY + (halfWidth * 0.025f),
                originX,
                centerY - (halfWidth * 0.095f)

        );
        path.quadTo(originX - (halfWidth * 0.1f),
                centerY - (halfWidth * 0.14f),
                originX - (halfWidth * 0.135f),
                centerY - (halfWidth * 0.145f)

        );
        path.quadTo(originX - (halfWidth * 0.475f),
                centerY - (halfWidth * 0.3f),
                originX - (halfWidth * 0.325f),
                centerY - (halfWidth * 0.545f)

        );
        path.quadTo(originX - (halfWidth * 0.175f),
                centerY - (halfWidth * 0.59f),
                originX - (halfWidth * 0.07f),
                centerY - (halfWidth * 0.54f)

        );
        // Closing joins the last curve to the start point, which that curve already reaches, so
        // the loop is sealed before it is filled.
        path.close();
        canvas.drawPath(path, paint);
    }
}
