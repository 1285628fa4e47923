/*
 * Draws a person figure inside a hexagonal badge with rounded corners, with every shape scaled
 * from innerBounds and innerWidth. drawBodyOutline resets the shared path and builds the badge.
 * drawHeadAndShoulders appends a head circle and a curved shoulder band without clearing the path.
 * drawLayerOne fills the badge in a base colour and the figure with a gradient. drawOutline paints
 * a slightly wider badge and a larger figure. drawForeground strokes the badge, then fills badge
 * and figure together with the even-odd rule.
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
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

/**
 * Person icon: a head circle and shoulders inside a rounded badge outline.
 */
public final class PersonIcon2 extends IconDrawView {

    public PersonIcon2(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(40, 45);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF b = innerBounds;
        float cx = b.centerX();
        float cy = b.centerY();
        float w = innerWidth;

        // The gradient runs from the left edge to 0.225 × w right of centre, so it spans 72.5
        // units when w is 100.
        initGradient(cx - w * 0.5f, cy, cx + w * 0.225f, cy, 0.5f, 1f);

        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawBodyOutline(canvas);

        paint.setShader(gradient);
        // drawHeadAndShoulders appends to path, so the badge contour is cleared here; without this
        // the badge would be filled again with the gradient.
        path.reset();
        drawHeadAndShoulders(canvas);

        // Dropping the gradient shader; anti-aliasing must be set again because reset turns it
        // off.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        Path p = path;
        p.reset();

        RectF b = innerBounds;
        float cy = b.centerY();
        float w = innerWidth;

        // This badge's sides sit 0.07w in from the edges, 0.01w further out than drawBodyOutline's
        // 0.08w.
        PathOps.moveToAbove(w, 0.3f, b.bottom, p, b.left + 0.07f * w);
        CurveHelper.lineToBelow(w, 0.3f, b.top, p, b.left + 0.07f * w);
        p.quadTo(b.left + 0.07f * w, b.top + 0.25f * w, b.left + 0.12f * w, b.top + 0.22f * w);
        CurveHelper.lineToBelow(w, 0.02f, b.top, p, b.left + 0.46f * w);
        // The control y works out to b.top − 0.01w, above the top edge, so the apex bulges
        // outward; the matching bottom curve mirrors it below b.bottom.
        p.quadTo(b.left + 0.505f * w, b.top + 0.01f * w - 0.02f * w, b.right - 0.43f * w, b.top + 0.04f * w);
        CurveHelper.lineToBelow(w, 0.23f, b.top, p, b.right - 0.1f * w);
        p.quadTo(b.right - 0.07f * w, b.top + 0.26f * w, b.right - 0.07f * w, b.top + 0.3f * w);
        CurveHelper.lineToAbove(w, 0.3f, b.bottom, p, b.right - 0.07f * w);
        p.quadTo(b.right - 0.07f * w, b.bottom - 0.25f * w, b.right - 0.12f * w, b.bottom - 0.22f * w);
        CurveHelper.lineToAbove(w, 0.03f, b.bottom, p, b.right - 0.46f * w);
        p.quadTo(b.right - 0.5f * w, b.bottom - 0.01f * w + 0.02f * w, b.left + 0.43f * w, b.bottom - 0.04f * w);
        CurveHelper.lineToAbove(w, 0.22f, b.bottom, p, b.left + 0.11f * w);
        p.quadTo(b.left + 0.07f * w, b.bottom - 0.25f * w, b.left + 0.07f * w, b.bottom - 0.3f * w);

        // Head circle, then the shoulder shape.
        canvas.drawCircle(PathHelper.drawAndCenterX(canvas, p, paint, b) - 0.004f * w,
                cy - 0.183f * w, 0.119f * w, paint);

        // The head radius above is 0.119w, against 0.1w in drawHeadAndShoulders (11.9 against 10
        // for w = 100). The shoulder oval widens the same way, from 0.33w to 0.35w.
        halfWidth = 0.35f * w;
        boundsY.set(b.centerX() - halfWidth, cy - 0.17f * w - halfWidth,
                b.centerX() + halfWidth, cy - 0.04f * w + halfWidth);
        // drawAndCenterX drew the outline and reset the path, so this last draw paints only the
        // shoulder shape, in the extra colour.
        p.addArc(boundsY, 359.0f, 180.0f);
        // addArc from 359° sweeping 180° traces the oval's lower half and ends at 179°, its left
        // end. The two curves then dip to the bottom centre and rise back to the right.
        p.quadTo(b.left + 0.49f * w, b.bottom - 0.54f * w, b.left + 0.5f * w, b.bottom - 0.2f * w);
        p.quadTo(b.right - 0.49f * w, b.bottom - 0.54f * w, b.right - 0.17f * w, b.top + 0.39f * w);
        p.close();
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        canvas.drawPath(p, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // The badge contour stays in path, because drawHeadAndShoulders below does not reset it.
        paint.setStyle(Paint.Style.STROKE);
        drawBodyOutline(canvas);

        // With the badge still in path, even-odd filling paints the badge and cuts the head and
        // shoulder band out of it. Path.reset keeps the fill type, so path stays even-odd for
        // later draws that do not set it.
        path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        drawHeadAndShoulders(canvas);
    }

    // ------------------- shape helpers -------------------

    public final void drawHeadAndShoulders(Canvas canvas) {
        // Appends to path without resetting it, so callers either reset path first or keep the
        // badge contour in it.
        Path p = path;
        RectF b = innerBounds;
        float cx = b.centerX();
        float cy = b.centerY();
        float w = innerWidth;

        // Head fill.
        p.addCircle(cx, cy - 0.17f * w, 0.1f * w, Path.Direction.CW);
        // Shoulder arc.
        halfWidth = 0.33f * w;
        // The oval is 0.66w wide and runs from cy − 0.5w to cy + 0.28w. For square 100-wide bounds
        // at the origin, the arc goes from (83, 39) through (50, 78) to (17, 39). The curves then
        // reach (50, 74) and return to (83, 39), leaving a band 4 thick at the bottom.
        boundsY.set(b.centerX() - halfWidth, cy - 0.17f * w - halfWidth,
                b.centerX() + halfWidth, cy - 0.05f * w + halfWidth);
        p.addArc(boundsY, 0.0f, 180.0f);
        p.quadTo(b.left + 0.48f * w, b.bottom - 0.53f * w, b.left + 0.5f * w, b.bottom - 0.26f * w);
        p.quadTo(b.right - 0.48f * w, b.bottom - 0.53f * w, b.right - 0.17f * w, b.top + 0.39f * w);
        p.close();
        canvas.drawPath(p, paint);
    }

    public final void drawBodyOutline(Canvas canvas) {
        Path p = path;
        p.reset();

        RectF b = innerBounds;
        float w = innerWidth;

        // Traces a hexagon with vertical sides at 0.08w and edges slanting between 0.23w and 0.03w
        // from the top. For w = 100 the apex curve peaks at top + 1.55, since (3 + 2 × 0.1 + 3) /
        // 4 = 1.55.
        PathOps.moveToAbove(w, 0.3f, b.bottom, p, b.left + 0.08f * w);
        CurveHelper.lineToBelow(w, 0.3f, b.top, p, b.left + 0.08f * w);
        p.quadTo(b.left + 0.08f * w, b.top + 0.26f * w, b.left + 0.12f * w, b.top + 0.23f * w);
        CurveHelper.lineToBelow(w, 0.03f, b.top, p, b.left + 0.46f * w);
        p.quadTo(b.left + 0.5f * w, b.top + 0.001f * w, b.right - 0.46f * w, b.top + 0.03f * w);
        CurveHelper.lineToBelow(w, 0.23f, b.top, p, b.right - 0.12f * w);
        p.quadTo(b.right - 0.08f * w, b.top + 0.26f * w, b.right - 0.08f * w, b.top + 0.3f * w);
        CurveHelper.lineToAbove(w, 0.3f, b.bottom, p, b.right - 0.08f * w);
        p.quadTo(b.right - 0.08f * w, b.bottom - 0.26f * w, b.right - 0.12f * w, b.bottom - 0.23f * w);
        CurveHelper.lineToAbove(w, 0.03f, b.bottom, p, b.right - 0.46f * w);
        p.quadTo(b.right - 0.5f * w, b.bottom - 0.001f * w, b.left + 0.46f * w, b.bottom - 0.03f * w);
        CurveHelper.lineToAbove(w, 0.23f, b.bottom, p, b.left + 0.12f * w);
        p.quadTo(b.left + 0.08f * w, b.bottom - 0.26f * w, b.left + 0.08f * w, b.bottom - 0.3f * w);

        canvas.drawPath(p, paint);
    }
}
