/*
 * Draws an icon as a custom view: a rounded frame with pinched sides, plus an arc mark made of a
 * stroked contour and a filled shape of two joined circular arcs. Every shape is built in the
 * inherited shared path, sized by innerWidth and placed from innerBounds. drawArcMark reads spareG
 * and spareH as its centre, so each caller sets them to the bounds centre first, and it then
 * overwrites them along with halfWidth. The layer methods set up paint colour, style and shader
 * before calling the two shape builders.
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
import config.IconConfig;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import app.paint.PaintFactory;

public final class ArcIcon2 extends IconDrawView {

    public ArcIcon2(Context context, IconConfig config) {
        super(context, config);
    }

    /** Resets the shared path and draws the rounded frame shape with the current paint */
    public final void drawRoundedFrame(Canvas canvas) {
        // Starts at the top centre and runs left along a short flat, down the left side, along the
        // bottom, and back up the right side; close() joins the end to the start. With w = 100 the
        // top and bottom flats reach 10 px either side of centre, and the corner control points
        // sit 3 px in from each corner.
        path.reset();
        RectF innerRect = this.innerBounds;
        float x0 = innerRect.left;
        float y0 = innerRect.top;
        float x1 = innerRect.right;
        float y1 = innerRect.bottom;
        float w = this.innerWidth;

        path.moveTo(innerRect.centerX(), y0);
        path.lineTo(innerRect.centerX() - w * 0.1f, y0);
        path.quadTo(x0 + w * 0.03f, y0 + w * 0.03f, x0, innerRect.centerY() - w * 0.1f);
        CurveHelper.curveFromTop(w, 0.1f, innerRect.centerY(), path, x0);
        path.quadTo(x0 + w * 0.03f, y1 - w * 0.03f, innerRect.centerX() - w * 0.1f, y1);
        path.lineTo(innerRect.centerX() + w * 0.1f, y1);
        path.quadTo(x1 - w * 0.03f, y1 - w * 0.03f, x1, innerRect.centerY() + w * 0.1f);
        CurveHelper.curveFromBottom(w, 0.1f, innerRect.centerY(), path, x1);
        path.quadTo(x1 - w * 0.03f, y0 + w * 0.03f, innerRect.centerX() + w * 0.1f, y0);
        path.close();

        // Uses the paint as the caller left it, so fill or stroke, colour and shader are all the
        // caller's choice.
        canvas.drawPath(path, paint);
    }

    /** Draws the arc mark around spareG/spareH; leaves spareG, spareH and halfWidth changed */
    public final void drawArcMark(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 draws a one-pixel hairline whatever the canvas scale.
        paint.setStrokeWidth(0f);

        path.reset();
        float w = this.innerWidth;

        // The first contour is placed around spareG/spareH, with offsets reaching 0.275w either
        // side of that centre.
        PathOps.moveToAbove(w, 0.3f, spareH, path, spareG);
        CurveHelper.curveFromBottom(w, 0.115f, spareH, path, spareG + w * 0.275f);
        CurveHelper.curveFromTop(w, 0.17f, spareH, path, spareG + w * 0.275f);
        path.quadTo(spareG + w * 0.255f, spareH + w * 0.255f,
                spareG + w * 0.175f, spareH + w * 0.275f);
        CurveHelper.curveFromTop(w, 0.275f, spareH, path, spareG - w * 0.175f);
        path.quadTo(spareG - w * 0.255f, spareH + w * 0.255f,
                spareG - w * 0.275f, spareH + w * 0.17f);
        PathHelper.lineFromY(w, 0.115f, spareH, path, spareG - w * 0.275f);

        canvas.drawPath(path, paint);

        // The path is not reset after the stroke draw, so the filled draw below also contains the
        // first contour.
        paint.setStyle(Paint.Style.FILL);
        // Path.reset keeps the fill type, so EVEN_ODD stays on the shared path for later drawings
        // in this view.
        path.setFillType(Path.FillType.EVEN_ODD);

        RectF innerRect = this.innerBounds;

        // Small arc, joined below to a larger one
        spareG = innerRect.centerX() + w * 0.042f;
        // With w = 100 and the centre at (50, 50), the small circle is centred at (54.2, 58.8)
        // with radius 9, giving boundsY (45.2, 49.8, 63.2, 67.8).
        spareH = innerRect.centerY() + w * 0.088f;
        halfWidth = w * 0.09f;
        boundsY.set(spareG - halfWidth, spareH - halfWidth,
                spareG + halfWidth, spareH + halfWidth);
        PathOps.moveToAbove(halfWidth, 2.25f, spareH, path, spareG - halfWidth * 2.25f);
        CurveHelper.curveFromBottom(halfWidth, 2.25f, spareH, path, spareG - halfWidth);
        // An arc starting at 180° begins at (spareG - halfWidth, spareH), which is exactly where
        // the previous curve ended, so no gap is drawn. The negative sweep turns 285°
        // anticlockwise and ends at 255°.
        path.arcTo(boundsY, 180f, -285f);

        // The large circle has centre (50.7, 55.3) and radius 16.8 for w = 100. arcTo adds a
        // straight line from the small arc's end to this arc's start.
        spareG = innerRect.centerX() + w * 0.007f;
        spareH = innerRect.centerY() + w * 0.053f;
        halfWidth = w * 0.168f;
        boundsY.set(spareG - halfWidth, spareH - halfWidth,
                spareG + halfWidth, spareH + halfWidth);
        // A start of 274° and a sweep of 266° end the arc at 540°, which is 180°, its leftmost
        // point. close() then joins that point back to the first point of the contour.
        path.arcTo(boundsY, 274f, 266f);
        path.close();

        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF innerRect = this.innerBounds;
        float cx = innerRect.centerX();
        float cy = innerRect.centerY();
        float w = this.innerWidth;
        // The gradient runs vertically from 0.12w above the centre to 0.22w below it, a span of 34
        // px when w = 100.
        initGradient(cx, cy - w * 0.12f, cx, cy + w * 0.22f, 0f, 1f);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawRoundedFrame(canvas);

        // The shader is set only after the frame is drawn, so the frame keeps the solid
        // colorHexAlt and the arc mark takes the gradient.
        paint.setShader(gradient);
        // drawArcMark leaves spareG/spareH offset from the centre, so they must be set again
        // before every call.
        spareG = innerRect.centerX();
        spareH = innerRect.centerY();
        drawArcMark(canvas);

        // Clears the shader, style and stroke width left by drawArcMark, so the next layer starts
        // from a default antialiased paint.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        StringBuilder builder = PaintFactory.styledBuilder(paint, Paint.Style.FILL, "#");
        DrawHelpers.setPaintColor(builder, colorHexAlt, paint);

        RectF innerRect = this.innerBounds;
        spareG = innerRect.centerX();
        spareH = innerRect.centerY();
        drawArcMark(canvas);

        // This is set after drawArcMark because that method forces the width to 0; the frame
        // outline needs strokeWidth.
        paint.setStrokeWidth(strokeWidth);
        PathHelper.setStrokeStyle(paint, Paint.Style.STROKE, "#", colorHexAlt);

        path.reset();
        float w = this.innerWidth;
        float x0 = innerRect.left;
        float y0 = innerRect.top;
        float x1 = innerRect.right;
        float y1 = innerRect.bottom;

        // Follows the same trace as drawRoundedFrame but stops on the right edge at the vertical
        // centre, leaving the path open.
        path.moveTo(innerRect.centerX(), y0);
        path.lineTo(innerRect.centerX() - w * 0.1f, y0);
        path.quadTo(x0 + w * 0.03f, y0 + w * 0.03f, x0, innerRect.centerY() - w * 0.1f);
        CurveHelper.curveFromTop(w, 0.1f, innerRect.centerY(), path, x0);
        path.quadTo(x0 + w * 0.03f, y1 - w * 0.03f, innerRect.centerX() - w * 0.1f, y1);
        path.lineTo(innerRect.centerX() + w * 0.1f, y1);
        path.quadTo(x1 - w * 0.03f, y1 - w * 0.03f, x1, innerRect.centerY() + w * 0.1f);
        path.lineTo(x1, innerRect.centerY());

        // The returned outX sets where the top-right piece starts: 0.1w right of it on the top
        // edge, followed by a corner curve down to 0.1w above the centre on the right edge.
        float outX = PathHelper.gradientEdge(CurveHelper.buildGradient(canvas, path, paint, "#"),
                colorHexExtra, paint, path, innerRect);

        path.moveTo(outX + w * 0.1f, y0);
        path.quadTo(x1 - w * 0.03f, y0 + w * 0.03f, x1, innerRect.centerY() - w * 0.1f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        // The frame is first drawn as a hairline in colorHexAlt, and then filled below together
        // with the disc.
        paint.setStrokeWidth(0f);
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        RectF innerRect = this.innerBounds;
        // drawRoundedFrame does not read these values; they centre the disc built below.
        spareG = innerRect.centerX();
        spareH = innerRect.centerY();
        drawRoundedFrame(canvas);

        paint.setStyle(Paint.Style.FILL);
        // Even-odd fill cuts the rounded disc out of the frame
        path.setFillType(Path.FillType.EVEN_ODD);
        float w = this.innerWidth;
        // The disc is added to the frame path without a reset. Its four quads pass through points
        // 0.44w from the centre with control points at 0.47w, except the last, whose control point
        // is skewed to (-0.455w, -0.475w).
        PathOps.moveToAbove(w, 0.44f, spareH, path, spareG);
        path.quadTo(spareG + w * 0.47f, spareH - w * 0.47f, spareG + w * 0.44f, spareH);
        path.quadTo(spareG + w * 0.47f, spareH + w * 0.47f, spareG, spareH + w * 0.44f);
        path.quadTo(spareG - w * 0.47f, spareH + w * 0.47f, spareG - w * 0.44f, spareH);
        path.quadTo(spareG - w * 0.455f, spareH - w * 0.475f, spareG, spareH - w * 0.44f);
        path.close();
        canvas.drawPath(path, paint);

        // drawArcMark resets the path, so the frame and disc are not drawn again, but it moves
        // spareG/spareH away from the centre.
        drawArcMark(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and only hands two fixed indices to the base class.
        setColorIndices(26, 135);
    }
}
