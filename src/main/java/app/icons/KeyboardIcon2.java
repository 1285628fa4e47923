/*
 * Draws a scalable vector icon on an Android Canvas, with every coordinate taken as a fraction of
 * innerWidth measured from the centre of innerBounds. drawForeground, drawOutline and drawLayerOne
 * are alternative render passes that reuse the same helpers: two near-circular arcs and a
 * multi-part detail shape. All helpers share one inherited Path and Paint, so call order matters.
 * Each helper relies on the path contents, fill type and paint style left by the one before it.
 * drawTopArc leaves the paint in FILL style and the path in EVEN_ODD mode without clearing its
 * contour, and drawMiddleArc does not reset the path before appending to it.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class KeyboardIcon2 extends IconDrawView {
    public KeyboardIcon2(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(4, 45);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Runs with whatever shader and colour the paint already holds; none are set here.
        drawTopArc(canvas);
        // Its contour is added to the path drawTopArc just built, so this fill uses the EVEN_ODD
        // mode drawTopArc switched on.
        drawMiddleArc(canvas);
        // drawDetailShape resets the path first, so neither arc contour is drawn again.
        drawDetailShape(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint p = this.paint;
        // Clears any shader or style left by an earlier pass, so the detail shape below is filled
        // in plain colour.
        p.reset();
        p.setAntiAlias(true);

        String colorHex2 = this.colorHexAlt;
        p.setColor(Color.parseColor("#" + colorHex2));

        drawDetailShape(canvas);

        p.setStrokeWidth(this.strokeWidth);
        PathHelper.setStyleAndColor(p, Paint.Style.STROKE, "#", colorHex2);
        // Required because drawDetailShape leaves its last contours in the shared path.
        path.reset();

        RectF r = this.innerBounds;
        float width2 = this.innerWidth;

        // The outline starts at top centre and runs counter-clockwise through large quadratic
        // curves whose control points sit 0.03w inside each corner. With bounds 0..100 and width
        // 100, the first curve goes from (40,0) via control (3,3) to (0,40).
        path.moveTo(r.centerX(), r.top);
        path.lineTo(r.centerX() - width2 * 0.1f, r.top);
        path.quadTo(r.left + width2 * 0.03f, r.top + width2 * 0.03f,
                r.left, r.centerY() - width2 * 0.1f);
        CurveHelper.lineToBelow(width2, 0.1f, r.centerY(), path, r.left);
        path.quadTo(r.left + width2 * 0.03f, r.bottom - width2 * 0.03f,
                r.centerX() - width2 * 0.1f, r.bottom);
        path.lineTo(r.centerX() + width2 * 0.1f, r.bottom);
        path.quadTo(r.right - width2 * 0.03f, r.bottom - width2 * 0.03f,
                r.right, r.centerY() + width2 * 0.1f);
        // Ends at the right side's midpoint. The upper-right curve is drawn separately, leaving a
        // gap of 0.1w on the right side.
        path.lineTo(r.right, r.centerY());

        // Draws the first stroke, then continues with the accent color on a fresh path
        float centerX = PathHelper.recolorAndReset(CurveHelper.drawPath(canvas, path, p, "#"),
                this.colorHexExtra, p, path, r);

        // Takes its x from the value recolorAndReset returned and mirrors the top-left curve into
        // the top-right corner.
        path.moveTo(centerX + width2 * 0.1f, r.top);
        path.quadTo(r.right - width2 * 0.03f, r.top + width2 * 0.03f,
                r.right, r.centerY() - width2 * 0.1f);
        canvas.drawPath(path, p);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        Paint p = this.paint;
        RectF r = this.innerBounds;

        // Gradient runs vertically from 0.13w above the centre to 0.15w below it, spanning
        // positions 0 to 1.
        initGradient(r.centerX(), r.centerY() - this.innerWidth * 0.13f,
                r.centerX(), r.centerY() + this.innerWidth * 0.15f,
                0.0f, 1.0f);

        p.setColor(Color.parseColor("#" + this.colorHexAlt));

        // Strokes the top arc in the alt colour. The shader is not attached until after the middle
        // arc.
        drawTopArc(canvas);

        // Draws the same top-arc contour again, now with the FILL style and EVEN_ODD mode
        // drawTopArc left behind, giving a filled shape.
        canvas.drawPath(path, p);
        // Unlike drawForeground, the path is cleared here, so drawMiddleArc fills only its own
        // contour.
        path.reset();

        drawMiddleArc(canvas);

        p.setShader(this.gradient);

        drawDetailShape(canvas);

        // Removes the gradient shader so later passes do not inherit it.
        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public final void drawTopArc(Canvas canvas) {
        Paint p = this.paint;

        p.setStyle(Paint.Style.STROKE);
        path.reset();

        RectF r = this.innerBounds;
        float width2 = this.innerWidth;

        // Both halves end 0.495w above and below the centre, with control offsets of 0.52w. With
        // width 100, the ends lie 49.5 from the centre and the controls sit 52 away.
        PathOps.moveToAbove(width2, 0.495f, r.centerY(), path, r.centerX());
        path.quadTo(PathHelper.quadToCenterY(r, path, r.centerX() + width2 * 0.52f, r.centerY() - width2 * 0.52f,
                r.centerX() + width2 * 0.495f) + width2 * 0.52f, r.centerY() + width2 * 0.52f,
                r.centerX(), r.centerY() + width2 * 0.495f);
        path.quadTo(PathHelper.quadToCenterY(r, path, r.centerX() - width2 * 0.52f, r.centerY() + width2 * 0.52f,
                r.centerX() - width2 * 0.495f) - width2 * 0.52f, r.centerY() - width2 * 0.52f,
                r.centerX(), r.centerY() - width2 * 0.495f);
        canvas.drawPath(path, p);
        // These two settings are left for the caller's next draw, not for this stroke.
        p.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
    }

    public final void drawMiddleArc(Canvas canvas) {
        RectF r = this.innerBounds;
        float width2 = this.innerWidth;

        PathOps.moveToAbove(width2, 0.44f, r.centerY(), path, r.centerX());
        path.quadTo(PathHelper.quadToCenterY(r, path, r.centerX() + width2 * 0.47f, r.centerY() - width2 * 0.47f,
                r.centerX() + width2 * 0.44f) + width2 * 0.47f, r.centerY() + width2 * 0.47f,
                r.centerX(), r.centerY() + width2 * 0.44f);
        // The second control point uses offsets of 0.455w and 0.475w, while the first half uses
        // 0.47w on both axes, so the two halves are not mirror images.
        path.quadTo(PathHelper.quadToCenterY(r, path, r.centerX() - width2 * 0.47f, r.centerY() + width2 * 0.47f,
                r.centerX() - width2 * 0.44f) - width2 * 0.455f, r.centerY() - width2 * 0.475f,
                r.centerX(), r.centerY() - width2 * 0.44f);
        canvas.drawPath(path, this.paint);
    }

    public final void drawDetailShape(Canvas canvas) {
        // Clears any arc contours a caller left. Android's reset keeps the fill type, so EVEN_ODD
        // set earlier still applies.
        path.reset();

        RectF bounds = this.innerBounds;
        float width = this.innerWidth;

        // This first contour is a closed freeform outline left of centre, drawn as a sequence of
        // lines and quadratic curves.
        PathOps.moveToAbove(width, 0.075f, bounds.centerY(), path, bounds.centerX() - width * 0.205f);
        CurveHelper.lineToAbove(width, 0.105f, bounds.centerY(), path, bounds.centerX() - width * 0.195f);
        path.quadTo(bounds.centerX() - width * 0.28f, bounds.centerY() - width * 0.14f,
                bounds.centerX() - width * 0.315f, bounds.centerY() - width * 0.1f);
        path.quadTo(bounds.centerX() - width * 0.35f, bounds.centerY() - width * 0.05f,
                bounds.centerX() - width * 0.3f, bounds.centerY() - width * 0.0175f);
        path.quadTo(bounds.centerX() - width * 0.23f, bounds.centerY() + width * 0.01f,
                bounds.centerX() - width * 0.225f, bounds.centerY() + width * 0.02f);
        path.quadTo(bounds.centerX() - width * 0.21f, bounds.centerY() + width * 0.05f,
                bounds.centerX() - width * 0.25f, bounds.centerY() + width * 0.0525f);
        path.quadTo(bounds.centerX() - width * 0.28f, bounds.centerY() + width * 0.055f,
                bounds.centerX() - width * 0.3225f, bounds.centerY() + width * 0.0375f);
        CurveHelper.lineToBelow(width, 0.0675f, bounds.centerY(), path, bounds.centerX() - width * 0.3325f);
        path.quadTo(bounds.centerX() - width * 0.2475f, bounds.centerY() + width * 0.105f,
                bounds.centerX() - width * 0.195f, bounds.centerY() + width * 0.0625f);
        path.quadTo(bounds.centerX() - width * 0.16f, bounds.centerY() + width * 0.005f,
                bounds.centerX() - width * 0.2225f, bounds.centerY() - width * 0.0275f);
        path.quadTo(bounds.centerX() - width * 0.3f, bounds.centerY() - width * 0.045f,
                bounds.centerX() - width * 0.285f, bounds.centerY() - width * 0.08f);
        path.quadTo(bounds.centerX() - width * 0.26f, bounds.centerY() - width * 0.1f,
                bounds.centerX() - width * 0.205f, bounds.centerY() - width * 0.075f);

        float cx10 = PathHelper.drawAndReset(canvas, path, this.paint, bounds) - width * 0.1175f;
        PathOps.moveToAbove(width, 0.05f, bounds.centerY(), path, cx10);
        CurveHelper.lineToAbove(width, 0.125f, bounds.centerY(), path, bounds.centerX() - width * 0.1175f);
        CurveHelper.lineToAbove(width, 0.125f, bounds.centerY(), path, bounds.centerX() - width * 0.1525f);
        CurveHelper.lineToBelow(width, 0.0825f, bounds.centerY(), path, bounds.centerX() - width * 0.1525f);
        CurveHelper.lineToBelow(width, 0.0825f, bounds.centerY(), path, bounds.centerX() - width * 0.1175f);
        CurveHelper.lineToAbove(width, 0.0225f, bounds.centerY(), path, bounds.centerX() - width * 0.1175f);
        path.quadTo(bounds.centerX() - width * 0.07f, bounds.centerY() - width * 0.055f,
                bounds.centerX() - width * 0.0575f, bounds.centerY() - width * 0.0225f);
        CurveHelper.lineToBelow(width, 0.0825f, bounds.centerY(), path, bounds.centerX() - width * 0.0575f);
        CurveHelper.lineToBelow(width, 0.0825f, bounds.centerY(), path, bounds.centerX() - width * 0.02f);
        CurveHelper.lineToAbove(width, 0.03f, bounds.centerY(), path, bounds.centerX() - width * 0.02f);
        path.quadTo(bounds.centerX() - width * 0.04f, bounds.centerY() - width * 0.095f,
                bounds.centerX() - width * 0.1175f, bounds.centerY() - width * 0.05f);
        // Fills with whatever style the paint currently has. In drawForeground that is FILL, set
        // by drawTopArc.
        canvas.drawPath(path, this.paint);

        Paint p = this.paint;
        p.setStyle(Paint.Style.STROKE);
        path.reset();

        // Ring: outer circle stroked, then filled together with the inner circle
        boundsY.set(bounds.centerX() + width * 0.01f, bounds.centerY() - width * 0.07f,
                bounds.centerX() + width * 0.16f, bounds.centerY() + width * 0.0875f);
        // A full 360-degree arc adds a closed oval. With width 100, it spans x 1..16 and y
        // -7..8.75 around the centre.
        path.addArc(boundsY, 0.0f, 360.0f);
        canvas.drawPath(path, p);

        boundsY.set(bounds.centerX() + width * 0.05f, bounds.centerY() - width * 0.04f,
                bounds.centerX() + width * 0.125f, bounds.centerY() + width * 0.0575f);
        // The inner oval (x 5..12.5, y -4..5.75 at width 100) lies wholly inside the outer one.
        // Its contour is added without a reset, so the EVEN_ODD fill paints only the band between
        // the two ovals.
        path.addArc(boundsY, 0.0f, 360.0f);

        p.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, p);

        p.setStyle(Paint.Style.STROKE);
        path.reset();

        PathOps.moveToAbove(width, 0.045f, bounds.centerY(), path, bounds.centerX() + width * 0.225f);
        CurveHelper.lineToAbove(width, 0.065f, bounds.centerY(), path, bounds.centerX() + width * 0.225f);
        CurveHelper.lineToAbove(width, 0.065f, bounds.centerY(), path, bounds.centerX() + width * 0.19f);
        CurveHelper.lineToBelow(width, 0.1475f, bounds.centerY(), path, bounds.centerX() + width * 0.19f);
        CurveHelper.lineToBelow(width, 0.1475f, bounds.centerY(), path, bounds.centerX() + width * 0.225f);
        CurveHelper.lineToBelow(width, 0.07f, bounds.centerY(), path, bounds.centerX() + width * 0.225f);
        boundsY.set(bounds.centerX() + width * 0.2f, bounds.centerY() - width * 0.07f,
                bounds.centerX() + width * 0.33f, bounds.centerY() + width * 0.0875f);
        // The negative sweep runs counter-clockwise, and arcTo joins the arc to the current point
        // with a straight line.
        path.arcTo(boundsY, 115.0f, -205.0f);
        path.quadTo(bounds.centerX() + width * 0.25f, bounds.centerY() - width * 0.07f,
                bounds.centerX() + width * 0.225f, bounds.centerY() - width * 0.045f);
        canvas.drawPath(path, p);

        PathOps.moveToAbove(width, 0.025f, bounds.centerY(), path, bounds.centerX() + width * 0.225f);
        CurveHelper.lineToBelow(width, 0.045f, bounds.centerY(), path, bounds.centerX() + width * 0.225f);
        boundsY.set(bounds.centerX() + width * 0.21f, bounds.centerY() - width * 0.04f,
                bounds.centerX() + width * 0.295f, bounds.centerY() + width * 0.0575f);
        path.arcTo(boundsY, 120.0f, -250.0f);
        CurveHelper.lineToAbove(width, 0.025f, bounds.centerY(), path, bounds.centerX() + width * 0.225f);

        p.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, p);
    }
}
