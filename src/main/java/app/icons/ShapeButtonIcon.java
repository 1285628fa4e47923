/*
 * Draws one icon on a Canvas in three modes: a stroked outline with fills (drawOutline), a layer
 * filled with two gradients (drawLayerOne), and a single fill (drawForeground). Each mode
 * assembles shapes in the shared path and paint fields. Every coordinate is a fraction of
 * innerWidth measured from an edge of innerBounds, so the drawing scales with the view. The
 * builder methods add to the path without clearing it, so callers reset it first. buildCurvedBody
 * sets halfWidth, which buildInnerLoop reads, so the body must be built before the inner loop.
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
import app.paint.PaintFactory;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class ShapeButtonIcon extends IconDrawView {

    public ShapeButtonIcon(Context context, IconConfig cfg) {
        super(context, cfg);
    }

    @Override
    public final void drawOutline(Canvas c) {
        Paint p = paint;
        RectF b = innerBounds;
        float w = innerWidth;
        // The builder's text plus colorHexAlt must form a string Color.parseColor accepts, or it
        // throws IllegalArgumentException.
        StringBuilder sb = PaintFactory.styledBuilder(p, Paint.Style.FILL, "#");
        p.setColor(Color.parseColor(sb.append(colorHexAlt).toString()));
        // The top band is filled here while the style is still FILL; the switch to STROKE comes
        // after it.
        drawTopBand(c);
        p.setStyle(Paint.Style.STROKE);
        Path pt = path; pt.reset();
        // With innerWidth 100 and bounds top 10, the side edges start at y 29.
        float top = b.top + w*0.19f;
        // The x is pulled in by half the stroke width because a stroke is centred on the path:
        // with left 0, width 100 and stroke 4, x is 0 + 1 + 2 = 3, so the stroke's outer edge
        // lands at the 1% inset.
        PathRenderer.leftEdge(strokeWidth, 2f, top, pt, b.left + w*0.01f + strokeWidth/2f);
        PathRenderer.rightEdge(strokeWidth, 2f, top, pt, b.right - w*0.01f - strokeWidth/2f);
        // These calls repeat the offsets from buildTopEdge, each moved inward by half the stroke
        // width.
        CurveHelper.bottomArc(w, 0.11f, b.bottom, pt, b.right - w*0.01f - strokeWidth/2f);
        CurveHelper.bottomArc(w, 0.06f, b.bottom, pt, b.right - w*0.05f - strokeWidth/2f);
        CurveHelper.bottomArc(w, 0.06f, b.bottom, pt, b.left  + w*0.05f + strokeWidth/2f);
        PathHelper.bottomCorner(w, 0.11f, b.bottom, pt, b.left + w*0.01f + strokeWidth/2f);
        c.drawPath(pt, p);
        p.setStyle(Paint.Style.FILL);
        p.setColor(Color.parseColor("#" + colorHexExtra));
        // buildCurvedBody has to run before buildInnerLoop on the next line, because it sets
        // halfWidth.
        pt.reset(); buildCurvedBody(); c.drawPath(pt, p);
        // With EVEN_ODD, the area where the second, smaller loop overlaps the first is left
        // unfilled. Path.reset keeps the fill type, so later builds on this path also stay
        // EVEN_ODD.
        pt.reset(); buildInnerLoop();  pt.setFillType(Path.FillType.EVEN_ODD); c.drawPath(pt, p);
        // The colour is changed after the path is built and before it is drawn; only the drawPath
        // call uses it.
        pt.reset(); buildRightCurve(); p.setColor(Color.parseColor("#" + colorHexAlt)); c.drawPath(pt, p);
    }

    @Override
    public final void drawLayerOne(Canvas c) {
        RectF b = innerBounds; float w = innerWidth;
        // Both gradients run horizontally at centerY. With width 100, the first runs from centerX
        // - 15 to centerX, and the second from centerX - 15 to centerX + 10.
        initGradient(b.centerX() - w*0.15f, b.centerY(), b.centerX(), b.centerY(), 0f, 1f);
        initAltGradient(b.centerX() - w*0.15f, b.centerY(), b.centerX() + w*0.10f, b.centerY(), 0f, 1f);
        Paint p = paint; p.setColor(Color.parseColor("#" + colorHexAlt));
        drawTopBand(c);
        Path pt = path; pt.reset(); buildTopEdge(); buildCurvedBody();
        // The top edge and the body share one EVEN_ODD path, so where body shapes overlap the edge
        // outline they are left unfilled.
        pt.setFillType(Path.FillType.EVEN_ODD); c.drawPath(pt, p);
        // A shader on the paint overrides its plain colour for this fill and for every later draw
        // until it is cleared.
        p.setShader(gradient); pt.reset(); buildInnerLoop(); pt.setFillType(Path.FillType.EVEN_ODD); c.drawPath(pt, p);
        p.setShader(gradientAlt); pt.reset(); buildRightCurve(); c.drawPath(pt, p);
        // Resetting the paint drops both shaders, so later draws that use the shared paint don't
        // inherit them. Anti-aliasing is turned back on because reset clears it.
        p.reset(); p.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas c) {
        Paint p = paint; Path pt = path;
        drawTopBand(c);
        // All four shapes go into one path and are drawn in a single call with whatever colour or
        // shader the paint holds now.
        pt.reset(); buildTopEdge(); buildCurvedBody(); buildInnerLoop(); buildRightCurve();
        pt.setFillType(Path.FillType.EVEN_ODD); c.drawPath(pt, p);
    }

    @Override
    public final void onDraw(Canvas c) {
        // The superclass draws first, so the icon is painted over anything it draws.
        super.onDraw(c);
        drawIcon(c);
    }

    public final void buildRightCurve() {
        Path pt = path; RectF b = innerBounds; float w = innerWidth;
        // The last quadTo ends at the same numbers given to startPoint (left + 0.16w, top +
        // 0.66w). No close() is called, but a filled path still closes implicitly.
        PathOps.startPoint(w, 0.66f, b.top, pt, b.left + w*0.16f);
        pt.quadTo(b.right - w*0.5f,   b.top + w*0.595f, b.right - w*0.125f,b.top + w*0.525f);
        pt.quadTo(b.right - w*0.08f,  b.top + w*0.527f, b.right - w*0.14f, b.top + w*0.56f);
        pt.quadTo(b.right - w*0.5f,   b.top + w*0.635f, b.left + w*0.2f,  b.top + w*0.69f);
        pt.quadTo(b.left  + w*0.103f,b.top + w*0.685f, b.left  + w*0.16f,  b.top + w*0.66f);
    }
    public final void buildTopEdge() {
        Path pt = path; RectF b = innerBounds; float w = innerWidth;
        PathOps.startPoint(w, 0.19f, b.top, pt, b.left + w*0.01f);
        CurveHelper.topArc(w, 0.19f, b.top, pt, b.right - w*0.01f);
        CurveHelper.bottomArc(w, 0.11f, b.bottom, pt, b.right - w*0.01f);
        CurveHelper.bottomArc(w, 0.06f, b.bottom, pt, b.right - w*0.05f);
        CurveHelper.bottomArc(w, 0.06f, b.bottom, pt, b.left  + w*0.05f);
        PathHelper.bottomCorner(w, 0.11f, b.bottom, pt, b.left + w*0.01f);
    }
    public final void buildInnerLoop() {
        Path pt = path;
        RectF b = innerBounds;
        float w = innerWidth;
        float cy = halfWidth;

        // The closing quadTo ends at (left + 0.43w, halfWidth + 0.347w), the start given here, and
        // close() then seals the outer loop.
        PathOps.startPoint(w, 0.347f, cy, pt, b.left + w * 0.43f);
        pt.quadTo(b.left + w * 0.315f, cy + w * 0.385f, b.left + w * 0.336f, cy + w * 0.47f);
        pt.quadTo(b.left + w * 0.34f, cy + w * 0.555f, b.left + w * 0.45f, cy + w * 0.515f);
        pt.quadTo(b.left + w * 0.495f, cy + w * 0.495f, b.left + w * 0.515f, cy + w * 0.45f);
        pt.quadTo(b.left + w * 0.525f, cy + w * 0.42f, b.left + w * 0.51f, cy + w * 0.38f);
        pt.quadTo(b.left + w * 0.485f, cy + w * 0.35f, b.left + w * 0.43f, cy + w * 0.347f);
        pt.close();

        // This sets the style on the shared paint while the path is still being built, so after
        // any call the paint fills rather than strokes.
        paint.setStyle(Paint.Style.FILL);

        // The second loop lies inside the first; drawn with EVEN_ODD, their overlap is left
        // unfilled.
        PathOps.startPoint(w, 0.385f, cy, pt, b.left + w * 0.43f);
        pt.quadTo(b.left + w * 0.34f, cy + w * 0.402f, b.left + w * 0.373f, cy + w * 0.48f);
        pt.quadTo(b.left + w * 0.42f, cy + w * 0.505f, b.left + w * 0.47f, cy + w * 0.45f);
        pt.quadTo(b.left + w * 0.495f, cy + w * 0.395f, b.left + w * 0.43f, cy + w * 0.385f);
    }
    // Also stores the vertical offset that buildInnerLoop reads.
    public final void buildCurvedBody() {
        RectF b = innerBounds;
        float w = innerWidth;
        // With top 10 and width 100, halfWidth is 14.5, and the first quadTo below ends at y 14.5
        // + 54 = 68.5.
        halfWidth = b.top + w * 0.045f;
        Path pt = path;
        PathOps.startPoint(w, 0.43f, halfWidth, pt, b.left + w * 0.155f);
        pt.quadTo(b.left + w * 0.172f, halfWidth + w * 0.5f, b.left + w * 0.175f, halfWidth + w * 0.54f);
        pt.quadTo(b.left + w * 0.177f, halfWidth + w * 0.55f, b.left + w * 0.193f, halfWidth + w * 0.565f);
        pt.quadTo(b.left + w * 0.215f, halfWidth + w * 0.571f, b.left + w * 0.208f, halfWidth + w * 0.54f);
        pt.quadTo(b.left + w * 0.19f, halfWidth + w * 0.458f, b.left + w * 0.24f, halfWidth + w * 0.495f);
        pt.quadTo(b.left + w * 0.32f, halfWidth + w * 0.56f, b.left + w * 0.33f, halfWidth + w * 0.495f);
        pt.quadTo(b.left + w * 0.322f, halfWidth + w * 0.45f, b.left + w * 0.303f, halfWidth + w * 0.38f);
        pt.quadTo(b.left + w * 0.285f, halfWidth + w * 0.345f, b.left + w * 0.27f, halfWidth + w * 0.392f);
        pt.quadTo(b.left + w * 0.267f, halfWidth + w * 0.40f, b.left + w * 0.275f, halfWidth + w * 0.44f);
        pt.quadTo(b.left + w * 0.30f, halfWidth + w * 0.50f, b.left + w * 0.245f, halfWidth + w * 0.45f);
        pt.quadTo(b.left + w * 0.17f, halfWidth + w * 0.37f, b.left + w * 0.155f, halfWidth + w * 0.43f);

        // The next two shapes are measured from the right edge, unlike the first, which is
        // measured from the left.
        PathOps.startPoint(w, 0.34f, halfWidth, pt, b.right - w * 0.47f);
        pt.quadTo(b.right - w * 0.40f, halfWidth + w * 0.325f, b.right - w * 0.368f, halfWidth + w * 0.318f);
        pt.quadTo(b.right - w * 0.332f, halfWidth + w * 0.33f, b.right - w * 0.36f, halfWidth + w * 0.35f);
        CurveHelper.topArc(w, 0.357f, halfWidth, pt, b.right - w * 0.394f);
        CurveHelper.topArc(w, 0.47f, halfWidth, pt, b.right - w * 0.375f);
        pt.quadTo(b.right - w * 0.39f, halfWidth + w * 0.505f, b.right - w * 0.405f, halfWidth + w * 0.47f);
        CurveHelper.topArc(w, 0.378f, halfWidth, pt, b.right - w * 0.419f);
        pt.quadTo(b.right - w * 0.42f, halfWidth + w * 0.37f, b.right - w * 0.445f, halfWidth + w * 0.37f);
        pt.quadTo(b.right - w * 0.503f, halfWidth + w * 0.375f, b.right - w * 0.47f, halfWidth + w * 0.34f);

        PathOps.startPoint(w, 0.335f, halfWidth, pt, b.right - w * 0.335f);
        pt.quadTo(b.right - w * 0.325f, halfWidth + w * 0.40f, b.right - w * 0.312f, halfWidth + w * 0.485f);
        pt.quadTo(b.right - w * 0.27f, halfWidth + w * 0.48f, b.right - w * 0.19f, halfWidth + w * 0.443f);
        pt.quadTo(b.right - w * 0.15f, halfWidth + w * 0.398f, b.right - w * 0.20f, halfWidth + w * 0.41f);
        pt.quadTo(b.right - w * 0.225f, halfWidth + w * 0.419f, b.right - w * 0.26f, halfWidth + w * 0.426f);
        pt.quadTo(b.right - w * 0.315f, halfWidth + w * 0.445f, b.right - w * 0.27f, halfWidth + w * 0.401f);
        pt.quadTo(b.right - w * 0.23f, halfWidth + w * 0.39f, b.right - w * 0.20f, halfWidth + w * 0.376f);
        pt.quadTo(b.right - w * 0.165f, halfWidth + w * 0.347f, b.right - w * 0.20f, halfWidth + w * 0.35f);
        pt.quadTo(b.right - w * 0.31f, halfWidth + w * 0.397f, b.right - w * 0.30f, halfWidth + w * 0.35f);
        pt.quadTo(b.right - w * 0.27f, halfWidth + w * 0.325f, b.right - w * 0.22f, halfWidth + w * 0.315f);
        pt.quadTo(b.right - w * 0.17f, halfWidth + w * 0.295f, b.right - w * 0.23f, halfWidth + w * 0.289f);
        pt.quadTo(b.right - w * 0.28f, halfWidth + w * 0.30f, b.right - w * 0.335f, halfWidth + w * 0.335f);
    }
    public final void drawTopBand(Canvas c) {
        // The path is reset here, so any shape a caller had started is lost. Callers build their
        // own shapes only after this returns.
        Path pt = path; pt.reset();
        RectF b = innerBounds; float w = innerWidth;
        PathOps.startPoint(w, 0.06f, b.top, pt, b.left + w*0.01f);
        CurveHelper.topArc(w, 0.06f, b.top, pt, b.right - w*0.01f);
        CurveHelper.topArc(w, 0.175f, b.top, pt, b.right - w*0.01f);
        PathHelper.topCorner(w, 0.175f, b.top, pt, b.left  + w*0.01f);
        // The band is drawn with the paint's current style, colour and shader, so callers set
        // those before calling.
        c.drawPath(pt, paint);
    }
    @Override
    public void setColorForIP13(Canvas c) { setColorIndices(28, 0); }
}
