/*
 * Draws a layered icon on a Canvas: a central disc, three ring segments lying between an inner and
 * an outer radius about the centre, and a filled bottom cap of the inner bounds with shapes cut
 * into it by even-odd filling. All methods share the inherited paint and path plus the centre,
 * radius and current-point fields. Each method that builds path resets it first, and each one sets
 * paint style itself before drawing. drawOutline strokes the segments in colorHexAlt over a
 * colorHexExtra disc, drawRings fills similar segments, drawLayerOne paints a gradient disc before
 * filling rings and cloud, and drawForeground fills rings, disc and cloud in whatever colour paint
 * already holds. Points come from CurveHelper.pointOnCircleX/Y given degrees, radius and centre,
 * and arcs use Android's convention where positive sweep runs clockwise on screen.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class WeatherIcon extends IconDrawView {

    /**
     * radius is the circle, as a fraction of innerWidth, that the next point or arc lies on;
     * centerX and the inherited centerY are refreshed from innerBounds before use.
     */
    float centerX, radius;
    /**
     * Last point computed on the circle of size radius about the centre; it becomes either the
     * start of a subpath or the end of a connecting line.
     */
    float pointX, pointY;
    /**
     * Always set to the same degree value passed to CurveHelper for pointX and pointY.
     */
    double angleDeg;

    public WeatherIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Selects colour indices through the inherited setColorIndices; the canvas argument is not
        // used.
        setColorIndices(31, 0);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // colorHexAlt and colorHexExtra hold bare hex digits; the "#" prefix is added here, and
        // Color.parseColor throws IllegalArgumentException if a field is not a valid colour.
        paint.setColor(Color.parseColor("#" + this.colorHexExtra));
        // The centre is re-read from innerBounds on every pass because it is shared mutable state that
        // the other draw methods also overwrite.
        this.centerX = this.innerBounds.centerX();
        this.centerY = this.innerBounds.centerY();
        paint.setStyle(Paint.Style.FILL);
        // Solid disc of radius 0.14 of innerWidth, e.g. 14 px when innerWidth is 100, drawn before
        // the stroke colour replaces the fill colour.
        canvas.drawCircle(this.centerX, this.centerY, this.innerWidth * 0.14f, paint);
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        paint.setStyle(Paint.Style.STROKE);
        // Each segment follows one pattern: move to a point on the inner circle, arc clockwise,
        // line out to the outer circle, arc back counter-clockwise, close; at innerWidth 100 this
        // one lies between radii 22 and 48.
        radius = innerWidth * 0.22f;
        angleDeg = 190;
        pointX = (float) CurveHelper.pointOnCircleX(190, radius, centerX);
        pointY = (float) CurveHelper.pointOnCircleY(190, radius, centerY);
        path.reset();
        path.moveTo(pointX, pointY);
        // Inner edge: from 190° clockwise by 86° at 0.22 of innerWidth, ending at 276°.
        path.arcTo(centerX - radius, centerY - radius, centerX + radius, centerY + radius, 190f, 86f, false);

        radius = innerWidth * 0.48f;
        angleDeg = 332f;
        pointX = (float) CurveHelper.pointOnCircleX(332, radius, centerX);
        pointY = (float) CurveHelper.pointOnCircleY(332, radius, centerY);
        path.lineTo(pointX, pointY);
        // Outer edge: the negative sweep runs back from 332° to 214°, and closing joins 214° on
        // the outer circle to the 190° start on the inner one.
        path.arcTo(centerX - radius, centerY - radius, centerX + radius, centerY + radius, 332f, -118f,
                false);

        // The next segment opens with moveTo, so it begins its own subpath instead of joining this
        // one.
        PathRenderer.closeAndDraw(path, canvas, path, paint);
        radius = innerWidth * 0.23f;
        angleDeg = 322;
        pointX = (float) CurveHelper.pointOnCircleX(322, radius, centerX);
        pointY = (float) CurveHelper.pointOnCircleY(322, radius, centerY);
        path.moveTo(pointX, pointY);
        // 322° plus 101° ends at 423°, which Android treats as 63°.
        path.arcTo(centerX - radius, centerY - radius, centerX + radius, centerY + radius, 322f, 101f, false);

        radius = innerWidth * 0.47f;
        angleDeg = 382;
        pointX = (float) CurveHelper.pointOnCircleX(382, radius, centerX);
        pointY = (float) CurveHelper.pointOnCircleY(382, radius, centerY);
        path.lineTo(pointX, pointY);
        // 382° is 22° past a full turn, so this outer arc runs back by 39° to 343°.
        path.arcTo(centerX - radius, centerY - radius, centerX + radius, centerY + radius, 382f, -39f, false);
        PathRenderer.closeAndDraw(path, canvas, path, paint);

        radius = innerWidth * 0.23f;
        angleDeg = 134;
        pointX = (float) CurveHelper.pointOnCircleX(134, radius, centerX);
        pointY = (float) CurveHelper.pointOnCircleY(134, radius, centerY);
        path.moveTo(pointX, pointY);
        // The point is taken at 134° but the arc starts at 130°; with forceMoveTo false, arcTo
        // first draws a straight line from the current point to the arc's start.
        path.arcTo(centerX - radius, centerY - radius, centerX + radius, centerY + radius, 130f, 10f, false);

        radius = innerWidth * 0.47f;
        angleDeg = 201.8;
        pointX = (float) CurveHelper.pointOnCircleX(201.8, radius, centerX);
        pointY = (float) CurveHelper.pointOnCircleY(201.8, radius, centerY);
        path.lineTo(pointX, pointY);
        // Same joining rule: a line runs from the 201.8° point to the arc start at 204°, then the
        // arc sweeps back to 161°.
        path.arcTo(centerX - radius, centerY - radius, centerX + radius, centerY + radius, 204f, -43f, false);
        // This last segment is closed here and drawn with canvas.drawPath rather than
        // closeAndDraw.
        path.close();

        canvas.drawPath(path, paint);

        // drawCloud resets path and switches paint to FILL, so the stroke style set above does not
        // carry into it.
        drawCloud(canvas);
    }

    // Filled ring segments between two radii around the centre.
    public final void drawRings(Canvas canvas) {
        // Only the style is set here; the fill colour is whatever paint already holds.
        paint.setStyle(Paint.Style.FILL);
        this.centerX = this.innerBounds.centerX();
        this.centerY = this.innerBounds.centerY();
        path.reset();

        // Inner radius 0.23 and outer 0.49 of innerWidth, e.g. 23 and 49 px at width 100; this
        // segment spans 170° to 276° inside and 332° back to 214° outside.
        radius = innerWidth * 0.23f;
        angleDeg = 170;
        pointX = (float) CurveHelper.pointOnCircleX(170, radius, centerX);
        pointY = (float) CurveHelper.pointOnCircleY(170, radius, centerY);
        path.moveTo(pointX, pointY);
        path.arcTo(centerX - radius, centerY - radius, centerX + radius, centerY + radius, 170f, 106f, false);

        radius = innerWidth * 0.49f;
        angleDeg = 332f;
        pointX = (float) CurveHelper.pointOnCircleX(332, radius, centerX);
        pointY = (float) CurveHelper.pointOnCircleY(332, radius, centerY);
        path.lineTo(pointX, pointY);
        path.arcTo(centerX - radius, centerY - radius, centerX + radius, centerY + radius, 332f, -118f,
                false);

        PathRenderer.closeAndDraw(path, canvas, path, paint);
        radius = innerWidth * 0.23f;
        angleDeg = 291;
        pointX = (float) CurveHelper.pointOnCircleX(291, radius, centerX);
        pointY = (float) CurveHelper.pointOnCircleY(291, radius, centerY);
        path.moveTo(pointX, pointY);
        // 291° plus 106° ends at 397°, i.e. 37°; the outer arc then goes from 377° (17°) back 43°
        // to 334°.
        path.arcTo(centerX - radius, centerY - radius, centerX + radius, centerY + radius, 291f, 106f, false);

        radius = innerWidth * 0.49f;
        angleDeg = 377;
        pointX = (float) CurveHelper.pointOnCircleX(377, radius, centerX);
        pointY = (float) CurveHelper.pointOnCircleY(377, radius, centerY);
        path.lineTo(pointX, pointY);
        path.arcTo(centerX - radius, centerY - radius, centerX + radius, centerY + radius, 377f, -43f, false);
        PathRenderer.closeAndDraw(path, canvas, path, paint);

        radius = innerWidth * 0.23f;
        angleDeg = 291;
        pointX = (float) CurveHelper.pointOnCircleX(291, radius, centerX);
        pointY = (float) CurveHelper.pointOnCircleY(291, radius, centerY);
        path.moveTo(pointX, pointY);
        path.arcTo(centerX - radius, centerY - radius, centerX + radius, centerY + radius, 291f, 106f, false);

        radius = innerWidth * 0.49f;
        angleDeg = 377;
        pointX = (float) CurveHelper.pointOnCircleX(377, radius, centerX);
        pointY = (float) CurveHelper.pointOnCircleY(377, radius, centerY);
        path.lineTo(pointX, pointY);
        path.arcTo(centerX - radius, centerY - radius, centerX + radius, centerY + radius, 377f, -43f, false);
        PathRenderer.closeAndDraw(path, canvas, path, paint);

        radius = innerWidth * 0.23f;
        angleDeg = 134;
        pointX = (float) CurveHelper.pointOnCircleX(134, radius, centerX);
        pointY = (float) CurveHelper.pointOnCircleY(134, radius, centerY);
        path.moveTo(pointX, pointY);
        path.arcTo(centerX - radius, centerY - radius, centerX + radius, centerY + radius, 134f, 24f, false);

        radius = innerWidth * 0.49f;
        angleDeg = 211;
        pointX = (float) CurveHelper.pointOnCircleX(211, radius, centerX);
        pointY = (float) CurveHelper.pointOnCircleY(211, radius, centerY);
        path.lineTo(pointX, pointY);
        // The outer point is at 211° while the arc starts at 205°, so arcTo adds a line between
        // them before sweeping back to 162°.
        path.arcTo(centerX - radius, centerY - radius, centerX + radius, centerY + radius, 205f, -43f, false);
        path.close();

        canvas.drawPath(path, paint);

    }

    public final void drawCloud(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // forceMoveTo true starts a fresh subpath; the 10° to 170° sweep covers the lower part of
        // an oval inset by 0.01 of innerWidth, and close adds the chord, giving a filled bottom
        // cap.
        path.arcTo(innerBounds.left + innerWidth * 0.01f, innerBounds.top + innerWidth * 0.01f, innerBounds.right - innerWidth * 0.01f, innerBounds.bottom - innerWidth * 0.01f, 10f,
                160f, true);
        path.close();

        paint.setStyle(Paint.Style.FILL);
        // With EVEN_ODD a point is filled only when it lies inside an odd number of subpaths, so a
        // shape inside the cap cuts a hole and a shape nested in that hole fills again.
        path.setFillType(Path.FillType.EVEN_ODD);
        // Each "AboveBottom" helper takes a fraction of innerWidth measured up from innerBounds.bottom; with
        // innerWidth 100, 0.32 means 32 px above the bottom edge.
        PathOps.moveToAboveBottom(innerWidth, 0.32f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.345f);
        // First D-shaped subpath: a vertical edge at 0.345, a bottom edge to 0.4, then two
        // quadratic curves bulging right to 0.455 and back to the top at 0.32.
        CurveHelper.lineToAboveBottom(innerWidth, 0.18f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.345f);
        CurveHelper.lineToAboveBottom(innerWidth, 0.18f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.4f);
        path.quadTo(innerBounds.left + innerWidth * 0.454f, innerBounds.bottom - innerWidth * 0.19f,
                innerBounds.left + innerWidth * 0.455f, innerBounds.bottom - innerWidth * 0.25f);
        path.quadTo(innerBounds.left + innerWidth * 0.454f, innerBounds.bottom - innerWidth * 0.32f,
                innerBounds.left + innerWidth * 0.4f, innerBounds.bottom - innerWidth * 0.32f);
        path.close();

        // A smaller D nested inside the first, from 0.2 to 0.3 above the bottom and out to 0.435,
        // so under EVEN_ODD only the band between the two outlines is left unfilled.
        PathOps.moveToAboveBottom(innerWidth, 0.3f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.363f);
        CurveHelper.lineToAboveBottom(innerWidth, 0.2f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.363f);
        CurveHelper.lineToAboveBottom(innerWidth, 0.2f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.4f);
        path.quadTo(innerBounds.left + innerWidth * 0.435f, innerBounds.bottom - innerWidth * 0.205f,
                innerBounds.left + innerWidth * 0.435f, innerBounds.bottom - innerWidth * 0.25f);
        path.quadTo(innerBounds.left + innerWidth * 0.435f, innerBounds.bottom - innerWidth * 0.3f,
                innerBounds.left + innerWidth * 0.4f, innerBounds.bottom - innerWidth * 0.3f);
        path.close();

        path.close();
        // Near-full oval, 339° of 360° starting at 26°, opened as its own subpath because
        // forceMoveTo is true.
        path.arcTo(innerBounds.left + innerWidth * 0.465f, innerBounds.top + innerWidth * 0.72f, innerBounds.right - innerWidth * 0.445f, innerBounds.bottom - innerWidth * 0.18f, 26f,
                339f, true);

        // Line from the end of that arc to 0.225 above the bottom; the next arcTo, with
        // forceMoveTo false, joins this point to its start at 170° and sweeps back to 20°.
        CurveHelper.lineToAboveBottom(innerWidth, 0.225f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.485f);
        path.arcTo(innerBounds.left + innerWidth * 0.484f, innerBounds.top + innerWidth * 0.75f, innerBounds.right - innerWidth * 0.46f, innerBounds.bottom - innerWidth * 0.2f, 170f,
                -150f, false);
        path.close();

        // A separate arc from 206° to 336° over an oval whose top sits 0.737 rather than 0.75 of
        // innerWidth below innerBounds.top; close turns it into a closed segment.
        path.arcTo(innerBounds.left + innerWidth * 0.484f, innerBounds.top + innerWidth * 0.737f, innerBounds.right - innerWidth * 0.46f, innerBounds.bottom - innerWidth * 0.2f, 206f,
                130f, true);
        path.close();


        // Final subpath through seven vertices between 0.18 and 0.277 above the bottom, spanning x
        // from 0.557 to 0.656; finishAboveBottom receives the last vertex.
        PathOps.moveToAboveBottom(innerWidth, 0.18f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.597f);
        CurveHelper.lineToAboveBottom(innerWidth, 0.18f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.617f);
        CurveHelper.lineToAboveBottom(innerWidth, 0.277f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.656f);
        CurveHelper.lineToAboveBottom(innerWidth, 0.277f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.636f);
        CurveHelper.lineToAboveBottom(innerWidth, 0.21f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.607f);
        CurveHelper.lineToAboveBottom(innerWidth, 0.277f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.577f);
        PathHelper.finishAboveBottom(innerWidth, 0.277f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.557f);

        // One drawPath fills every subpath together, which is what makes the even-odd rule apply
        // across all of them.
        canvas.drawPath(path, paint);

    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // drawRings leaves paint in FILL style, which the disc below relies on; no colour is set
        // here, so rings, disc and cloud share paint's current colour.
        drawRings(canvas);
        this.centerX = this.innerBounds.centerX();
        this.centerY = this.innerBounds.centerY();
        // Radius 0.18 of innerWidth, larger than the 0.14 disc in drawOutline.
        canvas.drawCircle(this.centerX, this.centerY, this.innerWidth * 0.18f, paint);

        drawCloud(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, then drawIcon paints this icon over it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {

        // The gradient is built from points offset from the centre so the gradient falls across the
        // 0.18 circle; it is set on paint, and paint.reset below removes it before the rings and
        // cloud.
        initGradient(this.innerBounds.centerX() - innerWidth * 0.15f, this.innerBounds.centerY(),
                this.innerBounds.centerX() + innerWidth * 0.122f, this.innerBounds.centerY() + innerWidth * 0.15f, 0f, 0.7f);
        paint.setShader(gradient);
        this.centerX = this.innerBounds.centerX();
        this.centerY = this.innerBounds.centerY();
        // Same 0.18 disc as drawForeground, filled with the gradient shader instead of a flat
        // colour.
        canvas.drawCircle(this.centerX, this.centerY, this.innerWidth * 0.18f, paint);

        paint.reset();
        // reset clears anti-aliasing along with the gradient, so it is switched back on before
        // further drawing.
        paint.setAntiAlias(true);
        // colorHexAlt, the stroke colour of drawOutline's segments, here fills both the rings and
        // the cloud.
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));

        drawRings(canvas);
        drawCloud(canvas);

    }
}
