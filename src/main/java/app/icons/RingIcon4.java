/*
 * Draws an icon built from ovals, arcs and straight segments whose centres and radii are fractions
 * of innerWidth offset from the centre of innerBounds. drawLayerOne and drawForeground call the
 * same two builders in the same order, drawRingStrokes then drawFilledArcs; drawLayerOne also
 * attaches a gradient before the fills and resets the paint afterwards. drawOutline draws two arcs
 * and two straight segments with round caps and joins. The builders work through the inherited
 * path, paint and boundsY oval and the spareG and spareH fields, which each builder assigns before
 * use. drawRingStrokes leaves the paint in FILL style and the path set to even-odd filling.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.paint.PaintFactory;

public final class RingIcon4 extends IconDrawView {

    public RingIcon4(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(38, 0);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        float originX = innerBounds.centerX();
        float centerY = innerBounds.centerY();

        // The gradient axis runs diagonally down and to the right: with innerWidth 100 and centre
        // (50, 50) it goes from (48, 35) to (60, 80).
        float gx1 = originX - innerWidth * 0.02f;
        float gy1 = centerY - innerWidth * 0.15f;
        float gx2 = originX + innerWidth * 0.1f;
        float gy2 = centerY + innerWidth * 0.3f;
        initGradient(gx1, gy1, gx2, gy2, 0f, 1f);

        // The ring strokes get a solid colorHexAlt, and the gradient is attached only afterwards,
        // so it affects just the filled arcs.
        StringBuilder builder = PaintFactory.styledBuilder(paint, Paint.Style.STROKE, "#");
        paint.setColor(Color.parseColor(builder.append(colorHexAlt).toString()));

        drawRingStrokes(canvas);

        DrawHelpers.setPaintColorFromParts("#", colorHexAlt, paint);
        paint.setShader(gradient);
        drawFilledArcs(canvas);

        // Paint.reset clears the shader, style and colour left by the fills, and it also turns
        // anti-aliasing off, so that is switched back on; later layers start from a plain
        // anti-aliased paint.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(PaintFactory.styledBuilder(paint, Paint.Style.STROKE, "#"), colorHexExtra, paint);
        // Round caps and joins keep the open ends of the arcs and segments below rounded.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);

        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        // With innerWidth 100 and centre (50, 50) the first oval is centred at (60, 65.5), with
        // spareO as its vertical radius, and spans x 27.5–92.5 and y 31.5–99.5.
        originX = originX + innerWidth * 0.10f;
        centerY = centerY + innerWidth * 0.155f;
        halfWidth = innerWidth * 0.325f;
        spareO = innerWidth * 0.34f;

        // This local is an alias of boundsCopy, so the writes below change that inherited
        // rectangle itself.
        RectF boundsY = boundsCopy;
        boundsY.left = originX - halfWidth;
        boundsY.right = originX + halfWidth;
        boundsY.top = centerY - spareO;
        boundsY.bottom = centerY + spareO;

        float sg = 245f;
        float gh = 230f;
        // Angles run clockwise from the positive x axis, so a 230° sweep from 245° ends at 115°,
        // leaving the left side between 115° and 245° open; useCenter false draws no lines to the
        // centre.
        canvas.drawArc(boundsY, sg, gh, false, paint);

        path.reset();

        // This segment is measured from innerBounds.top, not the centre, and uses the shifted
        // originX: 0.10 − 0.23 puts it 0.13 widths left of the view centre, x 37 with the numbers
        // above.
        PathOps.moveToBelow(innerWidth, 0.01f, innerBounds.top, path, originX - innerWidth * 0.23f);
        CurveHelper.lineToBelow(innerWidth, 0.32f, innerBounds.top, path, originX - innerWidth * 0.23f);
        canvas.drawPath(path, paint);

        // The second oval moves 0.2 widths left of the view centre, x 30 at width 100, and keeps
        // the same radii and vertical centre.
        originX = innerBounds.centerX() - innerWidth * 0.2f;

        boundsY.left = originX - halfWidth;
        boundsY.right = originX + halfWidth;
        boundsY.top = centerY - spareO;
        boundsY.bottom = centerY + spareO;

        PathRenderer.strokePath(new StringBuilder("#"), colorHexAlt, paint, path);

        PathOps.moveToBelow(innerWidth, 0.01f, innerBounds.top, path, originX - innerWidth * 0.23f);
        CurveHelper.lineToBelow(innerWidth, 0.89f, innerBounds.top, path, originX - innerWidth * 0.23f);
        // arcTo joins the end of the longer segment to the oval with a straight line, then sweeps
        // 268° counter-clockwise from 135°, ending at 227°.
        path.arcTo(boundsY, 135f, -268f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        // The colour is plain colorHexAlt and no gradient is set here; drawRingStrokes leaves the
        // paint in FILL style, and drawFilledArcs sets FILL itself.
        paint.setColor(Color.parseColor("#" + colorHexAlt));


        drawRingStrokes(canvas);

        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawFilledArcs(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    // ── Shared path builders ──────────────────────────────────────────────────

    public final void drawRingStrokes(Canvas canvas) {
        // spareG and spareH act as a working centre that is reassigned several times below, so
        // each segment uses whichever centre was set last and the block order matters.
        spareG = innerBounds.centerX();
        spareH = innerBounds.centerY();

        path.reset();

        // The left strip lies 0.48 and 0.405 widths left of centre, and a quad with its control
        // point 0.475 widths below centre rounds its bottom.
        PathOps.moveToAbove(innerWidth, 0.48f, spareH, path, spareG - innerWidth * 0.48f);
        CurveHelper.lineToBelow(innerWidth, 0.485f, spareH, path, spareG - innerWidth * 0.48f);
        CurveHelper.lineToBelow(innerWidth, 0.485f, spareH, path, spareG - innerWidth * 0.405f);

        path.quadTo(
                spareG - innerWidth * 0.33f, spareH + innerWidth * 0.475f,
                spareG - innerWidth * 0.32f, spareH + innerWidth * 0.43f
        );

        CurveHelper.lineToBelow(innerWidth, 0.4f, spareH, path, spareG - innerWidth * 0.32f);
        CurveHelper.lineToBelow(innerWidth, 0.4f, spareH, path, spareG - innerWidth * 0.302f);

        spareG = innerBounds.centerX() - innerWidth * 0.11f;
        spareH = innerBounds.centerY() + innerWidth * 0.16f;

        // The outer oval is centred at 0.11 widths left of and 0.16 widths below the centre and is
        // 1.15 times taller than wide; with innerWidth 100 it spans x 10–68 and y 32.65–99.35, and
        // arcTo runs a straight line from the strip to 131° before sweeping back to 231°.
        float r = innerWidth * 0.29f;
        halfWidth = r;

        float boundsLeft = spareG - r;
        float boundsTop = spareH - r * 1.15f;
        float boundsRight = spareG + r;
        float boundsBottom = spareH + r * 1.15f;
        boundsY.left = boundsLeft;
        boundsY.top = boundsTop;
        boundsY.right = boundsRight;
        boundsY.bottom = boundsBottom;

        float sg = 131f;
        float gh = -260f;
        path.arcTo(boundsY, sg, gh);

        spareG = innerBounds.centerX();
        spareH = innerBounds.centerY();

        CurveHelper.lineToAbove(innerWidth, 0.09f, spareH, path, spareG - innerWidth * 0.293f);
        CurveHelper.lineToAbove(innerWidth, 0.09f, spareH, path, spareG - innerWidth * 0.312f);
        PathHelper.lineToAbove(innerWidth, 0.48f, spareH, path, spareG - innerWidth * 0.312f);

        // The stroke uses the style set by the caller; drawForeground sets STROKE explicitly
        // before calling.
        canvas.drawPath(path, paint);

        // Even-odd filling cuts the inner oval out of the shape.
        paint.setStyle(Paint.Style.FILL);
        // The path is not reset, so this fill covers the outline above plus the full oval added
        // below; Path.reset keeps the fill type, so the shared path stays even-odd for later
        // fills.
        path.setFillType(Path.FillType.EVEN_ODD);

        spareG = innerBounds.centerX() - innerWidth * 0.161f;
        float centerY = innerBounds.centerY();
        spareH = centerY + innerWidth * 0.16f;

        // The inner oval is 1.3 times taller than wide; with the numbers above it is centred at
        // (33.9, 66) and spans x 17.9–49.9 and y 45.2–86.8.
        float rx = innerWidth * 0.16f;
        halfWidth = rx;

        boundsLeft = spareG - rx;
        boundsTop = spareH - rx * 1.3f;
        boundsRight = spareG + rx;
        boundsBottom = spareH + rx * 1.3f;

        boundsY.left = boundsLeft;
        boundsY.top = boundsTop;
        boundsY.right = boundsRight;
        boundsY.bottom = boundsBottom;
        path.addArc(boundsY, 0f, 360f);
        canvas.drawPath(path, paint);
    }

    public final void drawFilledArcs(Canvas canvas) {
        // The style is set here so this builder does not rely on what drawRingStrokes leaves.
        paint.setStyle(Paint.Style.FILL);

        spareG = innerBounds.centerX() - innerWidth * 0.024f;
        spareH = innerBounds.centerY();
        path.reset();

        // The stem is 0.11 widths wide around spareG, which is 0.024 widths left of centre, and a
        // quad closes its lower end about 0.2 widths above centre.
        PathOps.moveToAbove(innerWidth, 0.48f, spareH, path, spareG - innerWidth * 0.055f);
        CurveHelper.lineToAbove(innerWidth, 0.48f, spareH, path, spareG + innerWidth * 0.055f);
        CurveHelper.lineToAbove(innerWidth, 0.17f, spareH, path, spareG + innerWidth * 0.055f);

        float mq1 = spareG;
        float my3 = spareH - innerWidth * 0.20f;
        float mx4 = spareG - innerWidth * 0.055f;
        float my4 = spareH - innerWidth * 0.203f;
        path.quadTo(mq1, my3, mx4, my4);

        float extent = PathHelper.strokeExtent(path, canvas, path, paint, innerBounds);
        // The helper's result, moved 0.20 widths right, becomes the x centre of both band ovals
        // instead of the view centre.
        spareG = extent + innerWidth * 0.20f;
        float centerY = innerBounds.centerY();
        spareH = centerY + innerWidth * 0.16f;

        float ox = innerWidth * 0.29f;
        halfWidth = ox;

        float boundsLeft = spareG - ox;
        float boundsTop = spareH - ox * 1.15f;
        // The outer oval is slightly narrower on the right: at width 100 it reaches 29 left, 28.13
        // right and 33.35 up and down.
        float boundsRight = spareG + ox * 0.97f;
        float boundsBottom = spareH + ox * 1.15f;

        RectF arcBounds = boundsY;
        arcBounds.left = boundsLeft;
        arcBounds.top = boundsTop;
        arcBounds.right = boundsRight;
        arcBounds.bottom = boundsBottom;

        // The stem has already been passed to strokeExtent, so the band starts on an empty path.
        path.reset();
        float startAngle = 115f;
        float sweepAngle = -230f;
        // The outer arc runs from 115° back through 0° to −115° on the right side; arcTo adds a
        // straight line to the inner arc at −104°, which sweeps through 0° to 104°, and close
        // joins that back to the outer start, forming a closed band.
        path.addArc(boundsY, startAngle, sweepAngle);

        ox = innerWidth * 0.22f;
        halfWidth = ox;
        // The inner oval reaches 0.22 widths left, 0.79 of that (17.38 at width 100) right, and
        // 0.253 widths up and down.
        boundsY.left = spareG - ox;
        boundsY.top = spareH - ox * 1.15f;
        boundsY.right = spareG + ox * 0.79f;
        boundsY.bottom = spareH + ox * 1.15f;
        path.arcTo(boundsY, -104f, 208f);
        path.close();

        canvas.drawPath(path, paint);
    }
}
