/*
 * Builds an icon from two closed outlines, traced into the inherited path and filled with the
 * current paint, plus detail strokes, two circles and two open arcs drawn by drawOutline.
 * drawArcOutline and drawLowerBody each reset the path, rebuild one outline and draw it.
 * drawLayerOne fills the first outline with a solid color and the second with a vertical gradient,
 * then resets the paint. drawForeground draws both outlines with whatever paint is set.
 * Coordinates are fractions of innerWidth taken from the top-left or the center of innerBounds, so
 * the drawing scales with the view, and each method assigns the shared scratch fields before it
 * reads them.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class ArcShapeIcon3 extends IconDrawView {

    /**
     * Scratch center and radius for the arc being added to path; drawArcOutline and drawLowerBody
     * assign all three before each arcTo, so no value carries over between calls.
     */
    float arcCenterX, arcCenterY, arcRadius;

    public ArcShapeIcon3(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient runs vertically from the top edge of innerBounds to 5% of innerWidth below
        // its center (5 px below center at innerWidth 100), with stops 0 and 1.
        initGradient(innerBounds.centerX(), innerBounds.top, innerBounds.centerX(), innerBounds.centerY() + (innerWidth * 0.05f), 0.0f, 1.0f);
        // The first outline is filled with a plain color before any shader is set;
        // Color.parseColor throws IllegalArgumentException if colorHexAlt is not a valid hex
        // color.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawArcOutline(canvas);

        // The shader overrides the paint color, so only the second shape takes the gradient, and
        // drawing it second puts it over the first where they overlap.
        paint.setShader(gradient);
        drawLowerBody(canvas);

        // reset clears shader, color and style so the next layer starts from a default paint, and
        // anti-aliasing is switched back on because reset turns it off.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        RectF rect = innerBounds;
        Path innerPath = path;

        // Details use colorHexExtra with whatever paint style is in effect on entry.
        paint.setColor(Color.parseColor("#" + colorHexExtra));
        originX = rect.centerX();
        centerY = rect.centerY();
        float f = innerWidth * 0.49f;
        halfWidth = f;
        boundsCopy.set(
                originX - f,
                centerY - f,
                originX + halfWidth,
                centerY + halfWidth
        );
        innerPath.reset();

        // The (x, y) pairs here are fractions of innerWidth from the top-left: the outline runs
        // from (0.53, 0.01) down the left side to (0.53, 0.99), then two short strokes follow near
        // heights 0.13–0.16 and 0.54–0.58, all sent in one drawPath.
        PathOps.moveToBelow(innerWidth, 0.01f, rect.top, innerPath, rect.left + (innerWidth * 0.53f));
        CurveHelper.lineToBelow(innerWidth, 0.01f, rect.top, innerPath, rect.left + (innerWidth * 0.34f));
        innerPath.quadTo(rect.left + (innerWidth * 0.28f), rect.top + (innerWidth * 0.01f), rect.left + (innerWidth * 0.28f), rect.top + (innerWidth * 0.05f));
        CurveHelper.lineToBelow(innerWidth, 0.85f, rect.top, innerPath, rect.left + (innerWidth * 0.1f));

        innerPath.quadTo(rect.left + (innerWidth * 0.07f), rect.top + (innerWidth * 0.99f), rect.left + (innerWidth * 0.2f), rect.top + (innerWidth * 0.99f));
        CurveHelper.lineToBelow(innerWidth, 0.99f, rect.top, innerPath, rect.left + (innerWidth * 0.53f));
        PathOps.moveToBelow(innerWidth, 0.13f, rect.top, innerPath, rect.left + (innerWidth * 0.27f));
        CurveHelper.lineToBelow(innerWidth, 0.16f, rect.top, innerPath, rect.left + (innerWidth * 0.51f));
        PathOps.moveToBelow(innerWidth, 0.54f, rect.top, innerPath, rect.left + (innerWidth * 0.18f));
        CurveHelper.lineToBelow(innerWidth, 0.58f, rect.top, innerPath, rect.left + (innerWidth * 0.45f));
        canvas.drawPath(innerPath, paint);
        // Both circles have radius 0.11 of innerWidth (11 px at innerWidth 100), centered at (0.5,
        // 0.69) and (0.55, 0.272).
        canvas.drawCircle(rect.left + (innerWidth * 0.5f), rect.top + (innerWidth * 0.69f), innerWidth * 0.11f, paint);
        canvas.drawCircle(rect.left + (innerWidth * 0.55f), rect.top + (innerWidth * 0.272f), innerWidth * 0.11f, paint);

        // Switch to the alternate color and draw the two arcs
        float colorX = PathHelper.applyHexColorAndGetX(new StringBuilder("#"), colorHexAlt, paint, rect);
        // The first arc's center is 0.14 of innerWidth right of the x the color helper returns and
        // 0.265 above the bounds' center, and its square bounds are 2 × 0.23 = 0.46 of innerWidth
        // wide.
        originX = colorX + (innerWidth * 0.14f);
        centerY = rect.centerY() - (innerWidth * 0.265f);
        halfWidth = innerWidth * 0.23f;
        float originXTemp = originX;
        boundsCopy.set(
                originXTemp - halfWidth,
                centerY - halfWidth,
                originXTemp + halfWidth,
                centerY + halfWidth
        );
        // useCenter is false, so only the curve is drawn; angles run clockwise from the positive x
        // axis, so 260° starts just left of the top and the 185° sweep passes the right side to
        // 85°, just right of the bottom.
        canvas.drawArc(boundsCopy, 260.0f, 185.0f, false, paint);
        // The second arc sits 0.15 right of and 0.23 below the center with radius 0.26; starting
        // at the top (270°) and sweeping 190° it ends at 100°, just past the bottom.
        originX = rect.centerX() + (innerWidth * 0.15f);
        centerY = rect.centerY() + (innerWidth * 0.23f);
        halfWidth = innerWidth * 0.26f;
        originXTemp = originX;
        boundsCopy.set(
                originXTemp - halfWidth,
                centerY - halfWidth,
                originXTemp + halfWidth,
                centerY + halfWidth
        );

        canvas.drawArc(boundsCopy, 270.0f, 190.0f, false, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Body first, then the arc outline over it, the reverse of drawLayerOne's order; both use
        // the paint as it stands, shader included.
        drawLowerBody(canvas);
        drawArcOutline(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base view draws first, then the inherited drawIcon draws over it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(21, 45);
    }

    public final void drawArcOutline(Canvas canvas) {
        RectF rect = this.innerBounds;
        originX = rect.centerX();
        centerY = rect.centerY();
        // The frame here is the bounds' center with halfWidth as the unit: a factor of 0.6 puts a
        // point 0.6 × halfWidth from the center, 30 px at innerWidth 100.
        float width = innerWidth * 0.5f;
        halfWidth = width;
        arcCenterX = PathOps.offsetXByPercent(rect, 13.0f, 100.0f, originX);
        arcCenterY = PathHelper.offsetYByNegativePercent(rect, 25.75f, 100.0f, centerY);
        arcRadius = width * 0.43f;

        path.reset();
        PathOps.moveToAbove(halfWidth, 0.12f, centerY, path, originX - (halfWidth * 0.6f));
        CurveHelper.lineToBelow(halfWidth, 0.08f, centerY, path, originX - (halfWidth * 0.65f));
        CurveHelper.lineToBelow(halfWidth, 0.1725f, centerY, path, originX + (halfWidth * 0.05f));
        arcCenterX = PathOps.offsetXByPercent(rect, 1.25f, 100.0f, originX);
        arcCenterY = PathHelper.offsetYByPercent(rect, 20.25f, 100.0f, centerY);
        arcRadius = halfWidth * 0.23f;
        // With forceMoveTo false, arcTo joins the current point to the arc start with a straight
        // line; the arc starts at 283° and sweeps 297° clockwise, wrapping most of the circle and
        // ending at 220°.
        path.arcTo(arcCenterX - arcRadius, arcCenterY - arcRadius, arcCenterX + arcRadius, arcCenterY + arcRadius, 283.0f, 297.0f, false);
        CurveHelper.lineToBelow(halfWidth, 0.18f, centerY, path, originX - (halfWidth * 0.67f));
        CurveHelper.lineToBelow(halfWidth, 0.725f, centerY, path, originX - (halfWidth * 0.79f));
        path.quadTo(originX - (halfWidth * 0.79f), centerY + (halfWidth * 0.95f), originX - (halfWidth * 0.59f), centerY + (halfWidth * 0.95f));
        CurveHelper.lineToBelow(halfWidth, 0.95f, centerY, path, originX + (halfWidth * 0.25f));
        arcCenterX = PathOps.offsetXByPercent(rect, 12.5f, 100.0f, originX);
        arcCenterY = PathHelper.offsetYByPercent(rect, 21.5f, 100.0f, centerY);
        arcRadius = halfWidth * 0.52f;
        // A negative sweep runs counter-clockwise, from 90° (bottom) back 175° to −85°, i.e. 275°
        // near the top; close then adds the straight edge back to the first point.
        path.arcTo(arcCenterX - arcRadius, arcCenterY - arcRadius, arcCenterX + arcRadius, arcCenterY + arcRadius, 90.0f, -175.0f, false);
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawLowerBody(Canvas canvas) {
        RectF rect = this.innerBounds;
        originX = rect.centerX();
        centerY = rect.centerY();
        // Same center-and-halfWidth frame as drawArcOutline, but built with the lineToAbove and
        // moveToAbove helpers.
        halfWidth = innerWidth * 0.5f;
        path.reset();
        PathOps.moveToAbove(halfWidth, 0.9f, centerY, path, originX - (halfWidth * 0.425f));
        CurveHelper.lineToAbove(halfWidth, 0.715f, centerY, path, originX - (halfWidth * 0.47f));
        CurveHelper.lineToAbove(halfWidth, 0.64f, centerY, path, originX + (halfWidth * 0.07f));
        arcCenterX = PathOps.offsetXByPercent(rect, 4.0f, 100.0f, originX);
        arcCenterY = PathHelper.offsetYByNegativePercent(rect, 22.0f, 100.0f, centerY);
        arcRadius = halfWidth * 0.195f;
        // Radius is 0.195 × halfWidth (9.75 px at innerWidth 100), swept 300° from 275° to end at
        // 215°.
        path.arcTo(arcCenterX - arcRadius, arcCenterY - arcRadius, arcCenterX + arcRadius, arcCenterY + arcRadius, 275.0f, 300.0f, false);
        CurveHelper.lineToAbove(halfWidth, 0.6f, centerY, path, originX - (halfWidth * 0.49f));
        CurveHelper.lineToAbove(halfWidth, 0.12f, centerY, path, originX - (halfWidth * 0.6f));
        // These center and radius arguments match the ones drawArcOutline assigns before building
        // its path, and the sweep matches that method's closing arc.
        arcCenterX = PathOps.offsetXByPercent(rect, 13.0f, 100.0f, originX);
        arcCenterY = PathHelper.offsetYByNegativePercent(rect, 25.75f, 100.0f, centerY);
        arcRadius = halfWidth * 0.43f;
        path.arcTo(arcCenterX - arcRadius, arcCenterY - arcRadius, arcCenterX + arcRadius, arcCenterY + arcRadius, 90.0f, -175.0f, false);
        CurveHelper.lineToAbove(halfWidth, 0.95f, centerY, path, originX - (halfWidth * 0.35f));
        // The curve ends on the same x factor 0.425 and y factor 0.9 the path started from.
        path.quadTo(originX - (halfWidth * 0.4f), centerY - (halfWidth * 0.95f), originX - (halfWidth * 0.425f), centerY - (halfWidth * 0.9f));
        path.close();
        canvas.drawPath(path, paint);
    }
}
