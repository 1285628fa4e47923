/*
 * Draws a layered vector glyph inside innerBounds from strokes, filled contours, circles and
 * straight lines, with every coordinate scaled from halfWidth around the bounds' centre.
 * drawLayerOne paints drawOutline13 in the alternate color, then drawDots through a horizontal
 * gradient shader. drawOutline draws a separate set of shapes in the extra color, then switches to
 * the alternate color partway through. drawForeground repeats drawOutline13 and drawDots with
 * whatever paint it is handed. All of these share the inherited path, paint, originX, centerY,
 * halfWidth and spare fields. drawDots reads originX, centerY and halfWidth without setting them,
 * so drawOutline13 or drawOutline must run first.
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
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class PowerIcon extends IconDrawView {

    public PowerIcon(Context context, IconConfig ic) {
        super(context, ic);
    }


    @Override
    final public void drawLayerOne(Canvas canvas) {
        RectF bounds = innerBounds;
        // The gradient runs horizontally at centre height, from 0.12 of innerWidth right of centre
        // to 0.15 of innerWidth left of it; with innerWidth 100 that is centreX+12 to centreX−15.
        initGradient(
                bounds.centerX() + innerWidth * .12f,
                bounds.centerY(),
                bounds.centerX() - innerWidth * .15f,
                bounds.centerY(),
                0f, 1f
        );

        paint.setColor(Color.parseColor("#" + colorHexAlt));
        // drawOutline13 runs before drawDots because it sets the originX, centerY and halfWidth
        // that drawDots reads.
        drawOutline13(canvas);
        paint.setShader(gradient);
        drawDots(canvas);

        // Clears the shader and colors so later draw passes start from a plain anti-aliased paint.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(
                Color.parseColor("#" + colorHexExtra)
        );
        paint.setAntiAlias(true);

        RectF bounds = innerBounds;
        originX = bounds.centerX();
        centerY = bounds.centerY();

        halfWidth = innerWidth * .5f;

        {
            spareI = PathOps.scaledX(bounds, 1.5f, 100f, originX);
            spareN = PathHelper.subtractHeightPercent(bounds, 2f, 100f, centerY);
            spareP = halfWidth * .29f;

            canvas.drawCircle(spareI, spareN, spareP, paint);
            // Only the second, smaller circle gets FILL_AND_STROKE; the first circle uses whatever
            // style the paint already had.
            paint.setStyle(Paint.Style.FILL_AND_STROKE);

            spareI = PathOps.scaledX(bounds, 1.25f, 100f, originX);
            spareN = PathHelper.scaledYAlt(bounds, 23.25f, 100f, centerY);
            spareP = halfWidth * .08f;

            canvas.drawCircle(spareI, spareN, spareP, paint);

            // Returns to STROKE so the paths and lines below are outlined, not filled.
            paint.setStyle(Paint.Style.STROKE);
        }

        path.reset();

        {
            PathOps.moveToAbove(halfWidth, .465f, centerY, path, halfWidth * .7975f + originX);
            CurveHelper.lineToBelow(halfWidth, .1f, centerY, path, halfWidth * .7975f + originX);

            path.quadTo(halfWidth * .805f + originX, halfWidth * .21f + centerY,
                    halfWidth * .9f + originX, halfWidth * .225f + centerY);

            path.quadTo(halfWidth * .95f + originX, halfWidth * .225f + centerY,
                    halfWidth * 1.01f + originX, halfWidth * .1425f + centerY);

            PathOps.moveToAbove(halfWidth, .26f, centerY, path, halfWidth * .765f + originX);
            CurveHelper.lineToAbove(halfWidth, .26f, centerY, path, halfWidth * 1.005f + originX);

            // Draws the path, then switches the paint to the alternate color
            DrawHelpers.setPaintColor(CurveHelper.drawPathAndCreateBuilder(canvas, path, paint, "#"), colorHexAlt, paint);

            // Vertical line at originX + 0.505·halfWidth, drawn in the alternate color; with
            // halfWidth 50 it runs from centerY−28.75 to centerY+12.
            canvas.drawLine(
                    originX + halfWidth * .505f, centerY - halfWidth * .575f,
                    originX + halfWidth * .505f, centerY + halfWidth * .24f,
                    paint
            );
        }

        path.reset();

        {
            PathOps.moveToAbove(halfWidth, .425f, centerY, path, originX - halfWidth * .995f);
            CurveHelper.lineToBelow(halfWidth, .17f, centerY, path, originX - halfWidth * .995f);

            path.quadTo(originX - halfWidth * .985f, centerY + halfWidth * .25f, originX - halfWidth * .875f, centerY + halfWidth * .25f);

            CurveHelper.lineToBelow(halfWidth, .25f, centerY, path, originX - halfWidth * .625f);

            spareI = PathOps.scaledXAlt(bounds, 32f, 100f, originX);
            spareN = PathHelper.scaledYAlt(bounds, 1.15f, 100f, centerY);
            spareP = halfWidth * .228f;

            // With forceMoveTo false, arcTo joins the current point to the arc start with a
            // straight segment, so the contour stays unbroken; the negative sweep draws 165°
            // counter-clockwise from the 90° point.
            path.arcTo(spareI - spareP, spareN - spareP,
                    spareI + spareP, spareN + spareP,
                    90f, -165f, false);

            spareI = PathOps.scaledXAlt(bounds, 34f, 100f, originX);
            spareN = PathHelper.subtractHeightPercent(bounds, 18.25f, 100f, centerY);
            spareP = .175f * halfWidth;

            // Second arc, radius 0.175·halfWidth, sweeping 160° counter-clockwise from 70°, again
            // joined to the previous point.
            path.arcTo(spareI - spareP, spareN - spareP,
                    spareI + spareP, spareN + spareP,
                    70f, -160f, false);

            CurveHelper.lineToAbove(halfWidth, 0.54f, centerY, path, originX - halfWidth * .9f);

            // Ends at x = originX − 0.995·halfWidth, the same x the contour starts at, and the
            // path is left open because it is only stroked.
            path.quadTo(originX - halfWidth * 0.995f, centerY - halfWidth * .525f, originX - halfWidth * 0.995f, centerY - halfWidth * .425f);

            canvas.drawPath(path, paint);

            float float19 = .205f;
            // Horizontal line at centerY − 0.205·halfWidth, from the contour's left edge (−0.995)
            // to −0.6 of halfWidth.
            canvas.drawLine(originX - halfWidth * .995f, centerY - halfWidth * float19, originX - halfWidth * .6f, centerY - halfWidth * float19, paint);
        }

        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    final public void drawForeground(Canvas canvas) {
        // Sets no color or paint reset of its own, so the result depends on the paint state left
        // by the caller.
        drawOutline13(canvas);
        drawDots(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public final void drawOutline13(Canvas canvas) {
        RectF bounds = this.innerBounds;
        originX = bounds.centerX();
        centerY = bounds.centerY();

        halfWidth = innerWidth * .5f;

        paint.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 draws hairline strokes one pixel wide, whatever the scale.
        paint.setStrokeWidth(0f);

        path.reset();

        {
            float float1 = .49f;
            PathOps.moveToAbove(halfWidth, float1, centerY, path, originX - halfWidth * .985f);

            float float3 = .37f;
            CurveHelper.lineToBelow(halfWidth, float3, centerY, path, originX - halfWidth * .985f);
            CurveHelper.lineToBelow(halfWidth, float3, centerY, path, originX - halfWidth * .625f);

            path.quadTo(originX - halfWidth * .42f, centerY + halfWidth * .35f, originX - halfWidth * float3, centerY + halfWidth * .2f);

            path.quadTo(originX - halfWidth * .31f, centerY + halfWidth * .05f, originX - halfWidth * .43f, centerY - halfWidth * .085f);

            path.quadTo(originX - halfWidth * .37f, centerY - halfWidth * .18f, originX - halfWidth * .421f, centerY - halfWidth * .35f);

            path.quadTo(originX - halfWidth * .495f, centerY - halfWidth * .475f, originX - halfWidth * .63f, centerY - halfWidth * float1);

            // Closing the contour joins the last quad's end back to the starting point, so the
            // stroked outline has no gap.
            path.close();

            canvas.drawPath(path, paint);

            paint.setStyle(Paint.Style.FILL);
            // The path is not reset here, so the two contours below are added to the closed
            // outline and filled together; under EVEN_ODD, areas covered an even number of times
            // stay empty.
            path.setFillType(Path.FillType.EVEN_ODD);
        }

        {
            float float2 = .29f;
            PathOps.moveToAbove(halfWidth, float2, centerY, path, originX - halfWidth * .78f);

            float float4 = .16f;
            CurveHelper.lineToAbove(halfWidth, float4, centerY, path, originX - halfWidth * .78f);
            CurveHelper.lineToAbove(halfWidth, float4, centerY, path, originX - halfWidth * .65f);
            path.quadTo(originX - halfWidth * .6f, centerY - halfWidth * .175f, originX - halfWidth * .595f, centerY - halfWidth * .225f);
            path.quadTo(originX - halfWidth * .6f, centerY - halfWidth * .275f, originX - halfWidth * .65f, centerY - halfWidth * float2);

            path.close();

            float float5 = .04f;
            PathOps.moveToBelow(halfWidth, float5, centerY, path, originX - halfWidth * .78f);

            float float7 = .17f;
            CurveHelper.lineToBelow(halfWidth, float7, centerY, path, originX - halfWidth * .78f);
            CurveHelper.lineToBelow(halfWidth, float7, centerY, path, originX - halfWidth * .615f);
            path.quadTo(originX - halfWidth * .565f, centerY + halfWidth * .165f, originX - halfWidth * .56f, centerY + halfWidth * .115f);
            path.quadTo(originX - halfWidth * .555f, centerY + halfWidth * .045f, originX - halfWidth * .615f, centerY + halfWidth * float5);

            // This same path object is passed both as the source and as the path to render.
            PathRenderer.renderPath(path, canvas, path, paint);
        }

        {
            // No reset precedes this block, so these segments join whatever path remains after
            // renderPath.
            float float2 = .455f;
            PathOps.moveToAbove(halfWidth, float2, centerY, path, originX + halfWidth * .395f);

            float float4 = .37f;
            CurveHelper.lineToBelow(halfWidth, float4, centerY, path, originX + halfWidth * .395f);
            CurveHelper.lineToBelow(halfWidth, float4, centerY, path, originX + halfWidth * .6f);
            PathHelper.lineToAbove(halfWidth, .49f, centerY, path, originX + halfWidth * .6f);

            // The paint is still in the FILL style set in the first block, so this open
            // three-segment contour is filled as if it were closed.
            canvas.drawPath(path, paint);

            path.reset();
        }

        {
            float float6 = .35f;
            PathOps.moveToAbove(halfWidth, float6, centerY, path, originX + halfWidth * .67f);
            CurveHelper.lineToBelow(halfWidth, .205f, centerY, path, originX + halfWidth * .67f);
            path.quadTo(originX + halfWidth * .725f, centerY + halfWidth * .45f,
                    originX + halfWidth * .98f, centerY + halfWidth * .355f);
            CurveHelper.lineToBelow(halfWidth, .2f, centerY, path, originX + halfWidth * .98f);
            path.quadTo(originX + halfWidth * .88f, centerY + halfWidth * .2275f,
                    originX + halfWidth * .88f, centerY + halfWidth * .125f);
            CurveHelper.lineToAbove(halfWidth, .0315f, centerY, path, originX + halfWidth * .88f);
            CurveHelper.lineToAbove(halfWidth, .0315f, centerY, path, originX + halfWidth * .98f);
            CurveHelper.lineToAbove(halfWidth, .24f, centerY, path, originX + halfWidth * .98f);
            CurveHelper.lineToAbove(halfWidth, .24f, centerY, path, originX + halfWidth * .88f);
            PathHelper.lineToAbove(halfWidth, .39f, centerY, path, originX + halfWidth * .88f);

            // Also filled, and the path is not reset afterwards, so later callers must reset it
            // before reuse.
            canvas.drawPath(path, paint);
        }
    }

    /**
     * Draws a ring plus a small solid dot, relying on originX, centerY and halfWidth set by an
     * earlier call.
     */
    public final void drawDots(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);

        RectF bounds = this.innerBounds;

        spareH0 = PathOps.scaledX(bounds, 0.775f, 100f, originX);
        spareI0 = PathHelper.scaledYAlt(bounds, 3.45f, 100f, centerY);

        path.reset();
        path.addCircle(spareH0, spareI0, halfWidth * .31f, Path.Direction.CW);
        // The first pass strokes only the outer circle, of radius 0.31·halfWidth.
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // The inner circle is added without a reset, so the EVEN_ODD fill covers only the band
        // between the two radii; with halfWidth 50 that is a ring from 5 to 15.5 px, with an empty
        // centre.
        path.addCircle(spareH0, spareI0, halfWidth * .1f, Path.Direction.CW);
        canvas.drawPath(path, paint);


        spareH0 = PathOps.scaledX(bounds, 0.775f, 100f, originX);
        spareI0 = PathHelper.scaledYAlt(bounds, 27.5f, 100f, centerY);

        // Reset for a separate solid dot of radius 0.1·halfWidth; the fill style and EVEN_ODD fill
        // type carry over, and with a single circle the whole disc is filled.
        path.reset();
        path.addCircle(spareH0, spareI0, halfWidth * .1f, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument is not used.
        setColorIndices(40,45);
    }
}
