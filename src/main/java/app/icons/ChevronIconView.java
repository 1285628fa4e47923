/*
 * Draws the icon as bezier and arc contours centred on innerBounds, in three variants: solid,
 * gradient-layered and outlined. All three share the inherited path, paint, innerBounds,
 * boundsCopy and innerWidth. Each builder re-reads innerWidth from the rect it is given but always
 * measures from innerBounds' centre, so a smaller rect shrinks a shape in place. buildBaseArc
 * resets path and so starts a contour; buildInnerEdge, buildSemicircle, buildArcBody and
 * buildCurveBody only append to it. drawDetails resets the path and draws at once, so each caller
 * draws its own path before calling it.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.ColorBuilder;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class ChevronIconView extends IconDrawView {

    public ChevronIconView(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // The first contour is the base arc plus the inner edge, with close() adding a straight
        // segment from the inner edge's end back to the base arc's start.
        ColorBuilder.applyColor(new StringBuilder("#"), colorHexAlt, paint);
        RectF bounds = innerBounds;
        buildBaseArc(bounds);
        buildInnerEdge(bounds);
        path.close();
        canvas.drawPath(path, paint);
        // This has to follow the drawPath above, because drawDetails resets the path and would
        // discard an undrawn contour.
        drawDetails(canvas, bounds);
        path.reset();
        buildSemicircle(bounds);
        // With the path empty, the semicircle starts a fresh contour at 135°. This step then runs
        // the 0.425 circle the other way, from 315° round to 135°, with buildCurveBody filling the
        // stretch between 336° and 30°. The result is a band between radii 0.425 and 0.495 ×
        // width, drawn without close().
        buildArcBody(bounds);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = innerBounds;
        // innerWidth is not re-read before this point, so the gradient uses the last builder's
        // value; each draw method here ends with innerWidth equal to innerBounds.width(). At width
        // 100 the gradient runs from (cx−10, cy−15) to (cx, cy+15).
        initGradient(bounds.centerX() - innerWidth * 0.1f, bounds.centerY() - innerWidth * 0.15f,
                bounds.centerX(), bounds.centerY() + innerWidth * 0.15f, 0.0f, 1.0f);
        paint.setShader(gradient);
        buildBaseArc(bounds);
        // The base arc and semicircle are built here; beginColorSpec draws them with the gradient,
        // then resets the paint, keeping anti-aliasing.
        buildSemicircle(bounds);
        String colorPrefix = "#";
        StringBuilder colorSpec = PathHelper.beginColorSpec(canvas, path, paint, true, colorPrefix);
        colorSpec.append(colorHexAlt);
        // Color.parseColor throws IllegalArgumentException if the appended text does not make a
        // valid colour string.
        paint.setColor(Color.parseColor(colorSpec.toString()));
        // From here the steps repeat drawForeground in the solid colour, over the gradient-filled
        // shape.
        buildBaseArc(bounds);
        buildInnerEdge(bounds);
        path.close();
        canvas.drawPath(path, paint);
        drawDetails(canvas, bounds);
        path.reset();
        buildSemicircle(bounds);
        buildArcBody(bounds);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Insets by half the stroke width on each side. With innerBounds 100 wide and strokeWidth
        // 10, boundsCopy is 90 wide, so the outermost 0.495 offset becomes 44.55 and a centred
        // stroke of 10 reaches 49.55, inside the 50 half-width.
        boundsCopy.set(innerBounds.left + strokeWidth / 2,
                innerBounds.top + strokeWidth / 2,
                innerBounds.right - strokeWidth / 2,
                innerBounds.bottom - strokeWidth / 2);
        ColorBuilder.applyColor(new StringBuilder("#"), colorHexExtra, paint);
        buildBaseArc(boundsCopy);
        String colorPrefix = "#";
        StringBuilder colorSpec = PathRenderer.startColorSpec(path, canvas, path, paint, colorPrefix);
        PathRenderer.applyColorSpec(colorSpec, colorHexAlt, paint, path);
        // buildSemicircle rewrites boundsCopy to a square of half-side 0.495 × 90 = 44.55, and the
        // rewritten rect, not the inset one, is what buildCurveBody and arcTo use below.
        buildSemicircle(boundsCopy);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        RectF bounds = innerBounds;
        // innerWidth is still 90 here. The moveTo takes the same arguments as buildCurveBody's
        // first curveToMirror, and buildCurveBody then re-reads innerWidth as 89.1 from the
        // rewritten boundsCopy.
        PathOps.moveTo(innerWidth, 0.15f, bounds.centerY(), path,
                bounds.centerX() + innerWidth * 0.32f);
        buildCurveBody(boundsCopy);
        float START_ANGLE = 30.0f;
        float END_ANGLE = 54.0f;
        // Sweeps counter-clockwise from 30° back to 336°, the span that buildArcBody leaves to
        // buildCurveBody; close() then joins the arc's end to the moveTo point.
        path.arcTo(boundsCopy, START_ANGLE, -END_ANGLE);
        path.close();
        canvas.drawPath(path, paint);
        drawDetails(canvas, bounds);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(19, 45);
    }

    /**
     * arcTo links from the current point with a straight line. At width 100 the arc starts at 315°
     * on a circle of radius 42.5 around the centre and sweeps 21° clockwise to 336°.
     */
    public final void buildArcBody(RectF rect) {
        innerWidth = rect.width();
        // boundsCopy is overwritten here; if rect were boundsCopy, buildCurveBody below would read
        // the resized width.
        RectF boundsY = this.boundsCopy;
        RectF bounds = innerBounds;
        boundsY.set(bounds.centerX() - innerWidth * 0.425f,
                bounds.centerY() - innerWidth * 0.425f,
                bounds.centerX() + innerWidth * 0.425f,
                bounds.centerY() + innerWidth * 0.425f);
        float START_ANGLE = 315.0f;
        float END_ANGLE = 336.0f;
        path.arcTo(boundsY, START_ANGLE, END_ANGLE - START_ANGLE);
        buildCurveBody(rect);
        float START_ANGLE2 = 30.0f;
        float END_ANGLE2 = 135.0f;
        // Resumes on the same circle at 30° and sweeps 105° to 135°, the angle at which
        // buildSemicircle's arc begins.
        path.arcTo(boundsY, START_ANGLE2, END_ANGLE2 - START_ANGLE2);
    }

    /**
     * Has no moveTo and continues from the current point, so callers provide one, either through
     * an arc as in buildArcBody or through an explicit moveTo as in drawOutline.
     */
    public final void buildCurveBody(RectF rect) {
        innerWidth = rect.width();
        RectF bounds = innerBounds;
        CurveHelper.curveToMirror(innerWidth, 0.15f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.32f);
        CurveHelper.curveToMirror(innerWidth, 0.16f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.24f);
        path.quadTo(bounds.centerX() + innerWidth * 0.22f, bounds.centerY() - innerWidth * 0.16f,
                bounds.centerX() + innerWidth * 0.2f, bounds.centerY() - innerWidth * 0.2f);
        CurveHelper.curveToMirror(innerWidth, 0.1f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.1f);
        path.quadTo(bounds.centerX() + innerWidth * 0.11f, bounds.centerY() - innerWidth * 0.085f,
                bounds.centerX() + innerWidth * 0.19f, bounds.centerY() - innerWidth * 0.0525f);
        CurveHelper.curveToMirror(innerWidth, 0.07f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.24f);
        CurveHelper.curveToMirror(innerWidth, 0.03f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.3f);
        CurveHelper.curveTo(innerWidth, 0.0275f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.3025f);
        CurveHelper.curveTo(innerWidth, 0.14f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.36f);
        CurveHelper.curveTo(innerWidth, 0.1925f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.36f);
        CurveHelper.curveTo(innerWidth, 0.2075f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.37f);
    }

    /**
     * bounds supplies only the width; position comes from innerBounds' centre.
     */
    public final void drawDetails(Canvas canvas, RectF bounds) {
        innerWidth = bounds.width();
        path.reset();
        RectF boundsY = innerBounds;
        PathOps.moveToAlt(innerWidth, 0.0575f, boundsY.centerY(),
                path, boundsY.centerX() + innerWidth * -0.0575f);
        CurveHelper.curveTo(innerWidth, 0.1425f, boundsY.centerY(), path, boundsY.centerX() + innerWidth * -0.1425f);
        CurveHelper.curveTo(innerWidth, 0.155f, boundsY.centerY(), path, boundsY.centerX() + innerWidth * -0.09f);
        path.quadTo(boundsY.centerX() - innerWidth * 0.055f, boundsY.centerY() + innerWidth * 0.1575f,
                boundsY.centerX() - innerWidth * 0.06f, boundsY.centerY() + innerWidth * 0.18f);
        CurveHelper.curveTo(innerWidth, 0.32f, boundsY.centerY(), path, boundsY.centerX() + innerWidth * -0.06f);
        CurveHelper.curveTo(innerWidth, 0.385f, boundsY.centerY(), path, boundsY.centerX() + innerWidth * -0.035f);
        CurveHelper.curveTo(innerWidth, 0.39f, boundsY.centerY(), path, boundsY.centerX() + innerWidth * -0.0175f);

        CurveHelper.curveTo(innerWidth, 0.33f, boundsY.centerY(), path, boundsY.centerX() + innerWidth * -0.015f);
        CurveHelper.curveTo(innerWidth, 0.285f, boundsY.centerY(), path, boundsY.centerX() + innerWidth * 0.0375f);
        CurveHelper.curveTo(innerWidth, 0.24f, boundsY.centerY(), path, boundsY.centerX() + innerWidth * 0.0425f);
        CurveHelper.curveTo(innerWidth, 0.175f, boundsY.centerY(), path, boundsY.centerX() + innerWidth * 0.1025f);
        CurveHelper.curveTo(innerWidth, 0.13f, boundsY.centerY(), path, boundsY.centerX() + innerWidth * 0.11f);

        path.quadTo(boundsY.centerX() + innerWidth * 0.055f, boundsY.centerY() + innerWidth * 0.14f,
                boundsY.centerX() + innerWidth * 0.045f, boundsY.centerY() + innerWidth * 0.1f);
        CurveHelper.curveTo(innerWidth, 0.055f, boundsY.centerY(), path, boundsY.centerX() + innerWidth * 0.02f);
        // Ends on the same arguments the contour started from, bringing the outline back to its
        // start without close().
        CurveHelper.curveTo(innerWidth, 0.0575f, boundsY.centerY(), path, boundsY.centerX() + innerWidth * -0.0575f);
        // Uses whatever colour and shader paint holds at the moment of the call.
        canvas.drawPath(path, paint);
    }

    /**
     * At width 100 the oval is a square from the centre −49.5 to the centre +49.5. A sweep of −45
     * − 135 = −180 runs counter-clockwise on screen from lower-left (135°) through the bottom and
     * right to upper-right (−45°). On a non-empty path, arcTo first draws a straight line from the
     * current point.
     */
    public final void buildSemicircle(RectF rect) {
        innerWidth = rect.width();
        RectF boundsY = boundsCopy;
        RectF bounds = innerBounds;
        boundsY.set(bounds.centerX() - innerWidth * 0.495f,
                bounds.centerY() - innerWidth * 0.495f,
                bounds.centerX() + innerWidth * 0.495f,
                bounds.centerY() + innerWidth * 0.495f);
        float START_ANGLE = 135.0f;
        float END_ANGLE = -45.0f;
        path.arcTo(boundsY, START_ANGLE, END_ANGLE - START_ANGLE);
    }

    /**
     * Starts from a reset path. Its offsets come in ± pairs (0.35, 0.205, 0.495), so the points
     * sit symmetrically about innerBounds' centre.
     */
    public final void buildBaseArc(RectF rect) {
        innerWidth = rect.width();
        path.reset();
        RectF boundsY = innerBounds;
        PathOps.moveToAlt(innerWidth, 0.35f, boundsY.centerY(),
                path, boundsY.centerX() + innerWidth * -0.35f);
        CurveHelper.curveTo(innerWidth, 0.205f, boundsY.centerY(), path, boundsY.centerX() + innerWidth * -0.495f);
        CurveHelper.curveToMirror(innerWidth, 0.205f, boundsY.centerY(), path, boundsY.centerX() + innerWidth * -0.495f);
        CurveHelper.curveToMirror(innerWidth, 0.495f, boundsY.centerY(), path, boundsY.centerX() + innerWidth * -0.205f);
        CurveHelper.curveToMirror(innerWidth, 0.495f, boundsY.centerY(), path, boundsY.centerX() + innerWidth * 0.205f);
        CurveHelper.curveToMirror(innerWidth, 0.35f, boundsY.centerY(), path, boundsY.centerX() + innerWidth * 0.35f);
    }

    // continues the current path along the inner bevelled edge
    public final void buildInnerEdge(RectF rect) {
        // Ends at x = centre − 0.3 × width, just inside the base arc's start at centre − 0.35 ×
        // width; the caller's close() joins the two.
        innerWidth = rect.width();
        RectF bounds = innerBounds;
        CurveHelper.curveToMirror(innerWidth, 0.3f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.3f);
        CurveHelper.curveToMirror(innerWidth, 0.425f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.175f);
        CurveHelper.curveToMirror(innerWidth, 0.425f, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.175f);
        CurveHelper.curveToMirror(innerWidth, 0.175f, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.425f);
        CurveHelper.curveTo(innerWidth, 0.175f, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.425f);
        CurveHelper.curveTo(innerWidth, 0.3f, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.3f);
    }
}
