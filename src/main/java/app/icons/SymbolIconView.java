/*
 * Draws an icon made of three squares in a row near the top of innerBounds, each with a shape cut
 * out of it, plus groups of curved strokes built through path helper calls. Each layer method
 * works out its geometry again from innerBounds and innerWidth, and it reuses the view's shared
 * path, paint, halfWidth and boundsY fields. The cut-outs depend on call order. drawSquare only
 * adds a square contour to path. drawTeardrop or drawCrescent then adds its shape without
 * resetting and fills both with the even-odd rule, so the overlap becomes a hole. All sizes are
 * fractions of innerWidth, so the drawing scales with it.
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
import app.paint.PaintFactory;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class SymbolIconView extends IconDrawView {

    public SymbolIconView(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(19, 45);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // halfWidth is set to half of innerWidth here, but drawCrescent overwrites it later in
        // this same call. After this method it holds 0.55 × 0.102 × innerWidth, which is 5.61 for
        // an innerWidth of 100.
        RectF br = innerBounds;
        originX = br.centerX();
        centerY = br.centerY();
        halfWidth = innerWidth * 0.5F;

        // The vertical gradient runs from top + 0.01·innerWidth to top + 0.21·innerWidth. This
        // roughly matches the squares' vertical extent of top + 0.111 ± 0.102, which for an
        // innerWidth of 100 is 0.9 to 21.3 below top.
        initGradient(
                br.centerX(), br.top + innerWidth * 0.01F,
                br.centerX(), br.top + innerWidth * 0.21F,
                0.5F, 1.0F
        );

        // The horizontal range, from 0.845 down to 0.45 of innerWidth measured from the left,
        // matches the x span of the first right-hand stroke group.
        initAltGradient(
                br.left + innerWidth * 0.845F, br.centerY() + innerWidth * 0.05F,
                br.left + innerWidth * 0.45F, br.centerY() + innerWidth * 0.05F,
                0.5F, 1.0F
        );

        paint.setColor(Color.parseColor("#" + colorHexAlt));

        // The strokes are drawn before the shader is attached, so the gradient is set only for the
        // three squares that follow.
        drawLeftStrokes(canvas);
        drawRightStrokes(canvas);
        paint.setShader(gradient);
        // Each square centre is 0.111·innerWidth below the top, with a half-side of
        // 0.102·innerWidth. The three centres sit at left + 0.254, centerX + 0.004 and right −
        // 0.246 of innerWidth.
        drawSquare(
                br.left + innerWidth * 0.254F, br.top + innerWidth * 0.111F,
                innerWidth * 0.102F, canvas
        );
        drawTeardrop(
                br.left + innerWidth * 0.254F, br.top + innerWidth * 0.111F,
                innerWidth * 0.102F, canvas
        );
        drawSquare(
                br.centerX() + innerWidth * 0.004F, br.top + innerWidth * 0.111F,
                innerWidth * 0.102F, canvas
        );
        drawTeardrop(
                br.centerX() + innerWidth * 0.004F, br.top + innerWidth * 0.111F,
                innerWidth * 0.102F, canvas
        );
        drawSquare(
                br.right - innerWidth * 0.246F, br.top + innerWidth * 0.111F,
                innerWidth * 0.102F, canvas
        );
        drawCrescent(
                br.right - innerWidth * 0.246F, br.top + innerWidth * 0.111F,
                innerWidth * 0.102F, canvas
        );

        // reset clears the shader, style and colour so none of them carry into the next layer, but
        // it also clears anti-aliasing, which is then turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);

        path.reset();
        RectF bounds = innerBounds;
        // The outline path repeats the stroke geometry with offsets. The left group sits
        // 0.02·innerWidth further left (0.135 and 0.375 instead of 0.155 and 0.395), and the right
        // groups sit 0.02 further right. The last group's fractions are 0.04 larger (0.285 and
        // 0.525 instead of 0.245 and 0.485). All three groups go into one path and one draw call.
        PathOps.addFlatSegment(innerWidth, 0.05f, bounds.centerY(), path, bounds.left + innerWidth * 0.135f);
        CurveHelper.addQuadCurve(innerWidth, 0.05f, bounds.centerY(), path, bounds.left + innerWidth * 0.375f);
        CurveHelper.addQuadCurve(innerWidth, 0.29f, bounds.centerY(), path, bounds.left + innerWidth * 0.375f);
        PathHelper.addLinkCurve(innerWidth, 0.29f, bounds.centerY(), path, bounds.left + innerWidth * 0.135f);
        PathOps.addSlantSegment(innerWidth, 0.2f, bounds.centerY(), path, bounds.left + innerWidth * 0.47f);
        CurveHelper.addArcCurve(innerWidth, 0.2f, bounds.centerY(), path, bounds.left + innerWidth * 0.865f);
        CurveHelper.addQuadCurve(innerWidth, 0.19f, bounds.centerY(), path, bounds.left + innerWidth * 0.865f);
        PathHelper.addLinkCurve(innerWidth, 0.19f, bounds.centerY(), path, bounds.left + innerWidth * 0.47f);
        PathOps.addFlatSegment(innerWidth, 0.285f, bounds.centerY(), path, bounds.left + innerWidth * 0.47f);
        CurveHelper.addQuadCurve(innerWidth, 0.285f, bounds.centerY(), path, bounds.left + innerWidth * 0.615f);
        CurveHelper.addQuadCurve(innerWidth, 0.525f, bounds.centerY(), path, bounds.left + innerWidth * 0.615f);
        PathHelper.addLinkCurve(innerWidth, 0.525f, bounds.centerY(), path, bounds.left + innerWidth * 0.47f);

        canvas.drawPath(path, paint);

        // The squares are then filled with colorHexAlt, using the same geometry as the other
        // layers.
        DrawHelpers.setPaintColor(PaintFactory.applyStyle(paint, Paint.Style.FILL, "#"), colorHexAlt, paint);

        drawSquare(
                bounds.left + innerWidth * 0.254F, bounds.top + innerWidth * 0.111F,
                innerWidth * 0.102F, canvas
        );
        drawTeardrop(
                bounds.left + innerWidth * 0.254F, bounds.top + innerWidth * 0.111F,
                innerWidth * 0.102F, canvas
        );
        drawSquare(
                bounds.centerX() + innerWidth * 0.004F, bounds.top + innerWidth * 0.111F,
                innerWidth * 0.102F, canvas
        );
        drawTeardrop(
                bounds.centerX() + innerWidth * 0.004F, bounds.top + innerWidth * 0.111F,
                innerWidth * 0.102F, canvas
        );
        drawSquare(
                bounds.right - innerWidth * 0.246F, bounds.top + innerWidth * 0.111F,
                innerWidth * 0.102F, canvas
        );
        drawCrescent(
                bounds.right - innerWidth * 0.246F, bounds.top + innerWidth * 0.111F,
                innerWidth * 0.102F, canvas
        );

        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        RectF bounds = innerBounds;
        drawSquare(
                bounds.left + innerWidth * 0.254F, bounds.top + innerWidth * 0.111F,
                innerWidth * 0.102F, canvas
        );
        drawTeardrop(
                bounds.left + innerWidth * 0.254F, bounds.top + innerWidth * 0.111F,
                innerWidth * 0.102F, canvas
        );
        drawSquare(
                bounds.centerX() + innerWidth * 0.004F, bounds.top + innerWidth * 0.111F,
                innerWidth * 0.102F, canvas
        );
        drawTeardrop(
                bounds.centerX() + innerWidth * 0.004F, bounds.top + innerWidth * 0.111F,
                innerWidth * 0.102F, canvas
        );
        drawSquare(
                bounds.right - innerWidth * 0.246F, bounds.top + innerWidth * 0.111F,
                innerWidth * 0.102F, canvas
        );
        drawCrescent(
                bounds.right - innerWidth * 0.246F, bounds.top + innerWidth * 0.111F,
                innerWidth * 0.102F, canvas
        );
        // Unlike the other layers, this one does not reset paint at the end. drawTeardrop and
        // drawCrescent leave its style at FILL, so these strokes are drawn with FILL.
        drawLeftStrokes(canvas);
        drawRightStrokes(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    // Only builds the square; the following shape call fills it together with its cut-out.
    public final void drawSquare(float centerX, float centerY, float width, Canvas canvas) {
        // The corners are at centre ± width, so width is half the side: with width 10.2 the square
        // is 20.4 across. Neither the fill type nor the paint is touched here.
        path.reset();
        path.moveTo(centerX - width, centerY - width);
        path.lineTo(centerX + width, centerY - width);
        path.lineTo(centerX + width, centerY + width);
        path.lineTo(centerX - width, centerY + width);
        path.close();
    }

    /**
     * Draws in two passes on the shared path. The first adds a shape to whatever contour is
     * already present (the square from drawSquare) and fills with even-odd, so the shape becomes a
     * hole. The second resets the path and fills two smaller closed shapes inside that hole.
     */
    public final void drawTeardrop(float cx, float cy, float width, Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        Path p = path;
        p.setFillType(Path.FillType.EVEN_ODD);
        // The outer shape has a top edge at cy − 0.59·width running from cx − 0.43·width to cx,
        // and a straight left edge back at cx − 0.43·width. Its right side is four quadratic
        // curves whose control points reach cx + 0.47·width. With width 10.2 it starts at x = cx −
        // 4.39 and y = cy − 6.02, well inside the square's ±10.2.
        p.moveTo(cx - width * 43f / 100f, cy - width * 59f / 100f);
        p.lineTo(cx, cy - width * 59f / 100f);
        p.quadTo(cx + width * 40f / 100f, cy - width * 59f / 100f, PathHelper.offset(width, 39f, 100f, cx), DrawHelpers.subtractScaled(width, 30f, 100f, cy));
        p.quadTo(cx + width * 40f / 100f, cy - width * 10f / 100f, PathHelper.offset(width, 23f, 100f, cx), DrawHelpers.subtractScaled(width, 4f, 100f, cy));
        p.quadTo(cx + width * 47f / 100f, cy + width * 5f / 100f, PathHelper.offset(width, 45f, 100f, cx), PathHelper.offset(width, 25f, 100f, cy));
        p.quadTo(cx + width * 43f / 100f, cy + width * 59f / 100f, cx, PathHelper.offset(width, 58f, 100f, cy));
        p.lineTo(cx - width * 43f / 100f, PathHelper.offset(width, 58f, 100f, cy));
        p.close();
        canvas.drawPath(p, paint);

        paint.setStyle(Paint.Style.FILL);
        // Android's Path.reset empties the path but keeps the fill type, so path stays EVEN_ODD
        // for the two inner shapes and for any later use of path.
        p.reset();
        // The upper inner shape spans cy − 0.40·width to cy − 0.11·width, and the lower one starts
        // at cy + 0.38·width. Both have a straight left edge at cx − 0.21·width and are filled in
        // one draw.
        p.moveTo(cx - width * 21f / 100f, cy - width * 40f / 100f);
        p.lineTo(cx, cy - width * 40f / 100f);
        p.quadTo(cx + width * 20f / 100f, DrawHelpers.subtractScaled(width, 37f, 100f, cy), PathHelper.offset(width, 15f, 100f, cx), cy - width * 20f / 100f);
        p.quadTo(cx + width * 11f / 100f, cy - width * 11f / 100f, cx, cy - width * 11f / 100f);
        p.lineTo(cx - width * 21f / 100f, cy - width * 11f / 100f);
        p.close();
        p.moveTo(cx - width * 21f / 100f, cy + width * 38f / 100f);
        p.lineTo(cx + width * 5f / 100f, cy + width * 38f / 100f);
        p.quadTo(cx + width * 24f / 100f, PathHelper.offset(width, 33f, 100f, cy), cx + width * 20f / 100f, PathHelper.offset(width, 17f, 100f, cy));
        p.quadTo(cx + width * 16f / 100f, PathHelper.offset(width, 9f, 100f, cy), cx + width * 5f / 100f, PathHelper.offset(width, 7f, 100f, cy));
        p.lineTo(cx - width * 21f / 100f, PathHelper.offset(width, 7f, 100f, cy));
        p.close();
        canvas.drawPath(p, paint);
    }

    /**
     * path.reset() comes first, so no square contour carries into the strokes. The four helper
     * calls share the fractions 0.05 and 0.29 and the x positions 0.155 and 0.395 of innerWidth.
     * The result is drawn with whatever colour, style and shader paint has at that moment.
     */
    public final void drawLeftStrokes(Canvas canvas) {
        path.reset();
        RectF bounds = innerBounds;
        PathOps.addFlatSegment(innerWidth, 0.05f, bounds.centerY(), path, bounds.left + innerWidth * 0.155f);
        CurveHelper.addQuadCurve(innerWidth, 0.05f, bounds.centerY(), path, bounds.left + innerWidth * 0.395f);
        CurveHelper.addQuadCurve(innerWidth, 0.29f, bounds.centerY(), path, bounds.left + innerWidth * 0.395f);
        PathHelper.addLinkCurve(innerWidth, 0.29f, bounds.centerY(), path, bounds.left + innerWidth * 0.155f);
        canvas.drawPath(path, paint);
    }

    /**
     * Two groups go into one path and one draw. The first uses fractions 0.2 and 0.19 between x =
     * 0.45 and 0.845 of innerWidth. The second uses 0.245 and 0.485 between 0.45 and 0.595.
     */
    public final void drawRightStrokes(Canvas canvas) {
        path.reset();
        RectF bounds = innerBounds;
        PathOps.addSlantSegment(innerWidth, 0.2f, bounds.centerY(), path, bounds.left + innerWidth * 0.45f);
        CurveHelper.addArcCurve(innerWidth, 0.2f, bounds.centerY(), path, bounds.left + innerWidth * 0.845f);
        CurveHelper.addQuadCurve(innerWidth, 0.19f, bounds.centerY(), path, bounds.left + innerWidth * 0.845f);
        PathHelper.addLinkCurve(innerWidth, 0.19f, bounds.centerY(), path, bounds.left + innerWidth * 0.45f);

        PathOps.addFlatSegment(innerWidth, 0.245f, bounds.centerY(), path, bounds.left + innerWidth * 0.45f);
        CurveHelper.addQuadCurve(innerWidth, 0.245f, bounds.centerY(), path, bounds.left + innerWidth * 0.595f);
        CurveHelper.addQuadCurve(innerWidth, 0.485f, bounds.centerY(), path, bounds.left + innerWidth * 0.595f);
        PathHelper.addLinkCurve(innerWidth, 0.485f, bounds.centerY(), path, bounds.left + innerWidth * 0.45f);
        canvas.drawPath(path, paint);
    }

    /**
     * Like drawTeardrop, this keeps the square contour from drawSquare and fills with even-odd, so
     * the crescent is cut out of the square. It overwrites the shared halfWidth and boundsY
     * fields.
     */
    public final void drawCrescent(float cx, float cy, float radius, Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        Path p = path;
        p.setFillType(Path.FillType.EVEN_ODD);

        // The inner oval has halfWidth = 0.35·radius and is anchored at cx + 0.1·radius. It is
        // 2.2·halfWidth wide and 2.15·halfWidth tall. With radius 10.2, halfWidth is 3.57, and the
        // oval spans x from cx − 2.55 to cx + 5.30 and y from cy − 3.93 to cy + 3.75.
        halfWidth = 35f * radius / 100f;
        boundsY.set(
                (cx + 10f * radius / 100f) - halfWidth,
                cy - 1.1f * halfWidth,
                (cx + 10f * radius / 100f) + 1.2f * halfWidth,
                cy + 1.05f * halfWidth
        );
        // The arc runs 275° from 42° to 317°, leaving an 85° gap on the right around angle 0.
        p.addArc(boundsY, 42f, 275f);

        // The outer oval has halfWidth = 0.55·radius and is anchored 0.07·radius further left, at
        // cx + 0.03·radius, with the same 2.2 by 2.15 proportions. With radius 10.2 it spans x
        // from cx − 5.30 to cx + 7.04.
        halfWidth = 55f * radius / 100f;
        boundsY.set(
                ((cx + 10f * radius / 100f) - 7f * radius / 100f) - halfWidth,
                cy - 1.1f * halfWidth,
                ((cx + 10f * radius / 100f) - 7f * radius / 100f) + 1.2f * halfWidth,
                cy + 1.05f * halfWidth
        );
        // arcTo first adds a straight line from the inner arc's end to 305°, then sweeps −250°
        // back to 55°, passing the left side as the inner arc did. close joins 55° to the inner
        // arc's start at 42°, giving one closed crescent contour.
        p.arcTo(boundsY, 305f, -250f);
        p.close();
        canvas.drawPath(p, paint);
    }
}
