/*
 * Draws a vector icon on a Canvas in several passes: an outline pass, a foreground pass and a
 * gradient-filled layer. Every coordinate is a fraction of innerWidth, placed relative to
 * innerBounds, so the icon scales with the view. All passes share the base class's scratch path,
 * paint, oval rectangle boundsY and anchor fields spareG, spareH and halfWidth, and overwrite them
 * as they go, so each step sets the values it reads. The foreground and layer-one passes both
 * reuse drawRows, drawSquare and drawCurvedBody. drawRows gives three shapes across the middle;
 * along the top sit three boxes, the first two holding a curved body and the third a C-shaped
 * band.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.activity.result.ColorBuilder;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class SymbolIcon4 extends IconDrawView {

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(15, 45);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base view draws first, so whatever drawIcon paints lands on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Sets the paint colour from "#" followed by colorHexAlt before any outline shape is
        // built.
        ColorBuilder.applyColor(new StringBuilder("#"), colorHexAlt, paint);
        // Anchor of the first of two identical glyphs. The second copy below changes only spareG,
        // so both sit on one row. With innerWidth 200 the x anchors are 56.4 and 2 left of centre,
        // and the row is 76 above centre.
        spareG = innerBounds.centerX() - innerWidth * 0.282f;
        spareH = innerBounds.centerY() - innerWidth * 0.38f;
        halfWidth = innerWidth * 0.07f;

        path.reset();
        PathOps.moveToAbove(halfWidth, 1.59f, spareH, path, spareG - halfWidth * 0.55f);
        CurveHelper.curveTo(halfWidth, 0.85f, spareH, path, spareG - halfWidth * 0.55f);
        float radius = innerWidth * 0.043f;
        // From here on halfWidth holds the arc radius, 0.043 * innerWidth, not 0.07. It is set
        // back to 0.07 before the second copy is built.
        halfWidth = radius;
        // The oval is centred 0.035·innerWidth right of spareG, with r = 0.043·innerWidth.
        // PathRenderer supplies its top and bottom edges using 0.019. spareG − radius and spareG +
        // halfWidth give a symmetric box because halfWidth was just set to radius.
        boundsY.set(spareG - radius + innerWidth * 0.035f, PathRenderer.topEdge(innerWidth, 0.019f, spareH, radius), spareG + halfWidth + innerWidth * 0.035f, PathRenderer.bottomEdge(innerWidth, 0.019f, spareH, halfWidth));
        // Android angles grow clockwise, so start 90° with sweep −180° traces the oval's right
        // half from its bottom point up to its top. arcTo first joins the current point to that
        // start with a straight line.
        path.arcTo(boundsY, 90.0f, -180.0f);
        // Second half-circle of radius r, centred 0.026·innerWidth right of spareG and
        // 0.068·innerWidth above spareH, so the two bulges stack vertically. For innerWidth 200: r
        // = 8.6 and the centre offset is (5.2, −13.6).
        boundsY.set(spareG - halfWidth + innerWidth * 0.026f, spareH - innerWidth * 0.068f - halfWidth, spareG + halfWidth + innerWidth * 0.026f, spareH - innerWidth * 0.068f + halfWidth);
        path.arcTo(boundsY, 90.0f, -180.0f);
        PathRenderer.strokePath(path, canvas, path, paint);
        // Adds a bar whose x runs from spareG − 0.7·r to spareG + 0.9·r, where r is still the arc
        // radius. For innerWidth 200 that is −6.02 to +7.74.
        PathOps.moveToAbove(halfWidth, 0.6f, spareH, path, spareG - halfWidth * 0.7f);
        CurveHelper.lineToAbove(halfWidth, 0.6f, spareH, path, spareG + halfWidth * 0.9f);
        canvas.drawPath(path, paint);
        // Second copy: the same steps as above, with spareH kept from the first copy.
        spareG = innerBounds.centerX() - innerWidth * 0.01f;
        halfWidth = innerWidth * 0.07f;
        path.reset();
        PathOps.moveToAbove(halfWidth, 1.59f, spareH, path, spareG - halfWidth * 0.55f);
        CurveHelper.curveTo(halfWidth, 0.85f, spareH, path, spareG - halfWidth * 0.55f);
        radius = innerWidth * 0.043f;
        halfWidth = radius;
        boundsY.set(spareG - radius + innerWidth * 0.035f, PathRenderer.topEdge(innerWidth, 0.019f, spareH, radius), spareG + halfWidth + innerWidth * 0.035f, PathRenderer.bottomEdge(innerWidth, 0.019f, spareH, halfWidth));
        path.arcTo(boundsY, 90.0f, -180.0f);
        boundsY.set(spareG - halfWidth + innerWidth * 0.026f, spareH - innerWidth * 0.068f - halfWidth, spareG + halfWidth + innerWidth * 0.026f, spareH - innerWidth * 0.068f + halfWidth);
        path.arcTo(boundsY, 90.0f, -180.0f);
        PathRenderer.strokePath(path, canvas, path, paint);
        PathOps.moveToAbove(halfWidth, 0.6f, spareH, path, spareG - halfWidth * 0.7f);
        CurveHelper.lineToAbove(halfWidth, 0.6f, spareH, path, spareG + halfWidth * 0.9f);
        // The second copy's bar goes, with canvas and paint, to CurveHelper.colorPathWidth instead
        // of canvas.drawPath. The value PathHelper.measureGlyph derives from it is the x base for
        // the arc that follows.
        float measureGlyph = PathHelper.measureGlyph(CurveHelper.colorPathWidth(canvas, path, paint, "#"), colorHexExtra, paint, innerBounds);
        spareG = measureGlyph + (innerWidth * 0.29f);
        spareH = innerBounds.centerY() - (innerWidth * 0.403f);
        halfWidth = innerWidth * 0.088f;
        float f = halfWidth;
        float f2 = spareG;
        // Oval of radius r = 0.088·innerWidth around (spareG, spareH), reaching 1.15·r to the
        // right. addArc starts a new contour at 44° and sweeps 270° to 314°, leaving the gap on
        // the right. For innerWidth 200, r = 17.6 and the oval is 37.84 wide.
        boundsY.set(f2 - f, spareH - f, f2 + (1.15f * f), spareH + f);
        path.reset();
        path.addArc(boundsY, 44.0f, 270.0f);
        canvas.drawPath(path, paint);
        // Anchors return to the view centre for the last three shapes. Each uses the four-call
        // helper pattern with an x pair and two innerWidth fractions.
        spareG = innerBounds.centerX();
        spareH = innerBounds.centerY();
        path.reset();
        // First shape: x from centerX + 0.29·innerWidth to centerX + 0.02·innerWidth, fractions
        // 0.118 and 0.497. It is drawn through PathHelper.drawPathWithColors with colorHexAlt
        // rather than canvas.drawPath.
        PathOps.addSegment(innerWidth, 0.118f, spareH, path, spareG + (innerWidth * 0.29f));
        float f3 = spareG;
        float f4 = innerWidth * 0.29f;
        CurveHelper.curveTo(innerWidth, 0.497f, spareH, path, f3 + f4);
        CurveHelper.curveTo(innerWidth, 0.497f, spareH, path, spareG + (innerWidth * 0.02f));
        PathHelper.addCurveSeg(innerWidth, 0.118f, spareH, path, spareG + (innerWidth * 0.02f));
        PathHelper.drawPathWithColors(canvas, path, paint, "#", colorHexAlt);
        // f5 and f7 hold the centre for the last two shapes, which sit left of it: x spans −0.077
        // to −0.183 and −0.26 to −0.346 of innerWidth.
        float f5 = spareG;
        float f6 = innerWidth * 0.077f;
        float f7 = spareH;
        PathOps.addSegment(innerWidth, 0.018f, f7, path, f5 - f6);
        CurveHelper.curveTo(innerWidth, 0.399f, f7, path, f5 - f6);
        CurveHelper.curveTo(innerWidth, 0.399f, f7, path, f5 - (innerWidth * 0.183f));
        PathHelper.addCurveSeg(innerWidth, 0.018f, f7, path, f5 - (innerWidth * 0.183f));
        canvas.drawPath(path, paint);
        path.reset();
        // This shape uses the Alt segment helpers, as the leftmost shape in drawRows does.
        PathOps.addSegmentAlt(innerWidth, 0.093f, f7, path, f5 - (innerWidth * 0.26f));
        CurveHelper.curveTo(innerWidth, 0.278f, f7, path, f5 - (innerWidth * 0.26f));
        CurveHelper.curveTo(innerWidth, 0.278f, f7, path, f5 - (innerWidth * 0.346f));
        PathHelper.addCurveSegAlt(innerWidth, 0.093f, f7, path, f5 - (innerWidth * 0.346f));
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Rows are drawn with whatever style the paint carries on entry; the style is set
        // explicitly only after this call.
        drawRows(canvas);
        paint.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 makes Android draw a one-pixel hairline whatever the canvas scale.
        paint.setStrokeWidth(0.0f);
        // Box centres are left + 0.254w, centerX + 0.004w and right − 0.246w, all at top + 0.111w
        // with half-side 0.102w. drawLayerOne uses the same positions.
        drawSquare(innerBounds.left + (innerWidth * 0.254f), innerBounds.top + (innerWidth * 0.111f), innerWidth * 0.102f, canvas);
        paint.setStyle(Paint.Style.FILL);
        // drawSquare leaves its square in the shared path and drawCurvedBody appends to it. Under
        // EVEN_ODD, areas covered by both contours count as outside when that path is filled.
        // Path.reset keeps the fill type, so later passes inherit it.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawCurvedBody(innerBounds.left + (innerWidth * 0.254f), innerBounds.top + (innerWidth * 0.111f), innerWidth * 0.102f, canvas);
        paint.setStyle(Paint.Style.STROKE);
        drawSquare(innerBounds.centerX() + (innerWidth * 0.004f), innerBounds.top + (innerWidth * 0.111f), innerWidth * 0.102f, canvas);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        drawCurvedBody(innerBounds.centerX() + (innerWidth * 0.004f), innerBounds.top + (innerWidth * 0.111f), innerWidth * 0.102f, canvas);
        paint.setStyle(Paint.Style.STROKE);
        drawSquare(innerBounds.right - (innerWidth * 0.246f), innerBounds.top + (innerWidth * 0.111f), innerWidth * 0.102f, canvas);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // third glyph: two overlapping arcs instead of the curved body
        float right = innerBounds.right - (innerWidth * 0.246f);
        float f = innerBounds.top;
        float f2 = innerWidth;
        float f3 = f + (0.111f * f2);
        float f4 = f2 * 0.102f;
        // The inner arc has radius 0.35·f4 and is centred 0.1·f4 right of the box centre. For
        // innerWidth 200: f4 = 20.4, radius 7.14, offset 2.04.
        float f6 = (f4 * 10.0f) / 100.0f;
        float f9 = (f4 * 35.0f) / 100.0f;
        halfWidth = f9;
        float f10 = right + f6;
        boundsY.set(f10 - f9, f3 - (f9 * 1.1f), f10 + (1.2f * f9), f3 + (f9 * 1.05f));
        // Inner arc from 42° clockwise through 275° to 317°, so the band opens on the right. The
        // path still holds the square from drawSquare, so even-odd filling covers both contours.
        path.addArc(boundsY, 42.0f, 275.0f);
        float f11 = f10 - ((f4 * 7.0f) / 100.0f);
        float f12 = (f4 * 55.0f) / 100.0f;
        halfWidth = f12;
        // Outer arc of radius 0.55·f4 (11.22 for f4 = 20.4), centred 0.07·f4 left of the inner
        // centre. Both ovals reach 1.2× right, 1.1× up and 1.05× down.
        boundsY.set(f11 - f12, f3 - (f12 * 1.1f), f11 + (1.2f * f12), f3 + (f12 * 1.05f));
        // arcTo traces the outer edge backwards from 305° to 55° after a straight join from the
        // inner arc's end. close() then joins back to 42°, giving one closed C-shaped band.
        path.arcTo(boundsY, 305.0f, -250.0f);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        float centerX = innerBounds.centerX() - (this.innerWidth * 0.3f);
        float f = this.innerWidth;
        float centerY = this.innerBounds.centerY() - (0.4f * f);
        float centerX2 = this.innerBounds.centerX() + (0.01f * f);
        float f2 = this.innerWidth;
        // initGradient receives (centerX − 0.3w, centerY − 0.4w) and (centerX + 0.01w, centerY +
        // 0.01w), plus 0 and 1.
        initGradient(centerX, centerY, centerX2, this.innerBounds.centerY() + (0.01f * f2), 0.0f, 1.0f);
        ColorBuilder.applyColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStyle(Paint.Style.FILL);
        drawRows(canvas);
        drawSquare(innerBounds.left + (this.innerWidth * 0.254f), innerBounds.top + (this.innerWidth * 0.111f), this.innerWidth * 0.102f, canvas);
        float left = innerBounds.centerX();
        float f3 = this.innerWidth;
        drawSquare(left + (f3 * 0.004f), innerBounds.top + (0.111f * f3), f3 * 0.102f, canvas);
        float right = innerBounds.right - (this.innerWidth * 0.246f);
        float f4 = this.innerWidth;
        drawSquare(right, innerBounds.top + (0.111f * f4), f4 * 0.102f, canvas);
        // The shader is attached only after the rows and squares, so those use the flat colour
        // from applyColor. Only the glyphs get the gradient.
        paint.setShader(gradient);
        path.reset();
        float f5 = this.innerWidth;
        // path is reset before each body because drawCurvedBody appends to it. Unlike
        // drawForeground, no square contour stays in the path here.
        drawCurvedBody(0.254f * f5 + innerBounds.left, innerBounds.top + (f5 * 0.111f), f5 * 0.102f, canvas);
        paint.setShader(gradient);
        path.reset();
        float f6 = this.innerWidth;
        drawCurvedBody(0.004f * f6 + innerBounds.centerX(), innerBounds.top + (f6 * 0.111f), f6 * 0.102f, canvas);
        paint.setShader(gradient);
        path.reset();
        // third glyph: two overlapping arcs instead of the curved body
        float right2 = innerBounds.right - (this.innerWidth * 0.246f);
        float f7 = this.innerWidth;
        float f8 = innerBounds.top + (0.111f * f7);
        float f9 = f7 * 0.102f;
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        float f10 = right2 + ((f9 * 10.0f) / 100.0f);
        float f11 = (f9 * 35.0f) / 100.0f;
        halfWidth = f11;
        boundsY.set(f10 - f11, f8 - (f11 * 1.1f), f10 + (1.2f * f11), f8 + (f11 * 1.05f));
        path.addArc(boundsY, 42.0f, 275.0f);
        float f12 = f10 - ((f9 * 7.0f) / 100.0f);
        float f13 = (f9 * 55.0f) / 100.0f;
        halfWidth = f13;
        boundsY.set(f12 - f13, f8 - (f13 * 1.1f), f12 + (1.2f * f13), f8 + (f13 * 1.05f));
        path.arcTo(boundsY, 305.0f, -250.0f);
        path.close();
        canvas.drawPath(path, paint);
        // paint.reset drops the shader, style and colour set here. Anti-aliasing is then turned
        // back on for later users of the shared paint.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Resets the shared path and draws a square centred at (f, f2) with half-side f3, in the
     * current paint style; f3 = 20.4 gives a side of 40.8. The square stays in path afterwards.
     */
    public final void drawSquare(float f, float f2, float f3, Canvas canvas) {
        path.reset();
        float f4 = f - f3;
        float f5 = f2 - f3;
        path.moveTo(f4, f5);
        float f6 = f + f3;
        path.lineTo(f6, f5);
        float f7 = f2 + f3;
        path.lineTo(f6, f7);
        path.lineTo(f4, f7);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Builds the glyph at centre (f, f2) from percentages of size f3, appending to path without a
     * reset. The outer outline is not passed to canvas.drawPath. It goes with the canvas and paint
     * to PathHelper.buildColorHex, and that result plus colorHexAlt becomes the paint colour for
     * the two inner contours.
     */
    public final void drawCurvedBody(float f, float f2, float f3, Canvas canvas) {
        // The outer contour starts 43% of f3 left of and 59% above the centre; for f3 = 20 that is
        // (f − 8.6, f2 − 11.8). It runs right along the top to x = f before the curves.
        path.moveTo(f - ((f3 * 43.0f) / 100.0f), f2 - ((f3 * 59.0f) / 100.0f));
        path.lineTo(f, f2 - ((f3 * 59.0f) / 100.0f));
        float f4 = f + ((f3 * 40.0f) / 100.0f);
        path.quadTo(f4, f2 - ((f3 * 59.0f) / 100.0f), PathHelper.scaledX(f3, 39.0f, 100.0f, f), ColorBuilder.scaledY(f3, 30.0f, 100.0f, f2));
        path.quadTo(f4, f2 - ((f3 * 10.0f) / 100.0f), PathHelper.scaledX(f3, 23.0f, 100.0f, f), ColorBuilder.scaledY(f3, 4.0f, 100.0f, f2));
        float f5 = (f3 * 5.0f) / 100.0f;
        path.quadTo(((47.0f * f3) / 100.0f) + f, f2 + f5, PathHelper.scaledX(f3, 45.0f, 100.0f, f), PathHelper.scaledX(f3, 25.0f, 100.0f, f2));
        float scaledX = PathHelper.scaledX(f3, 58.0f, 100.0f, f2);
        path.quadTo(f + ((f3 * 43.0f) / 100.0f), f2 + ((f3 * 59.0f) / 100.0f), f, scaledX);
        path.lineTo(f - ((43.0f * f3) / 100.0f), scaledX);
        path.close();
        paint.setColor(Color.parseColor(PathHelper.buildColorHex(canvas, path, paint, true, "#").append(colorHexAlt).toString()));
        // Reset so the two inner contours are drawn on their own.
        path.reset();
        // Upper inner contour: a straight top from f − 0.21·f3 to f at y = f2 − 0.4·f3, curving
        // out and back to y = f2 − 0.11·f3.
        float f6 = f - ((21.0f * f3) / 100.0f);
        float f7 = f2 - ((40.0f * f3) / 100.0f);
        path.moveTo(f6, f7);
        path.lineTo(f, f7);
        // f8, 20% of f3, is the upper curve's end offset and the lower curve's x reach.
        float f8 = (20.0f * f3) / 100.0f;
        path.quadTo(f + f8, ColorBuilder.scaledY(f3, 37.0f, 100.0f, f2), PathHelper.scaledX(f3, 15.0f, 100.0f, f), f2 - f8);
        float f9 = f2 - ((f3 * 11.0f) / 100.0f);
        path.quadTo(f + ((f3 * 11.0f) / 100.0f), f9, f, f9);
        path.lineTo(f6, f9);
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
        // The lower inner contour starts 38% of f3 below the centre and shares its left edge with
        // the upper one.
        float f10 = f2 + ((38.0f * f3) / 100.0f);
        path.moveTo(f - ((f3 * 21.0f) / 100.0f), f10);
        float f11 = f + ((f3 * 5.0f) / 100.0f);
        path.lineTo(f11, f10);
        path.quadTo(f + ((24.0f * f3) / 100.0f), PathHelper.scaledX(f3, 33.0f, 100.0f, f2), f + f8, PathHelper.scaledX(f3, 17.0f, 100.0f, f2));
        float scaledX2 = PathHelper.scaledX(f3, 9.0f, 100.0f, f2);
        float scaledX3 = PathHelper.scaledX(f3, 7.0f, 100.0f, f2);
        path.quadTo(f + ((f3 * 16.0f) / 100.0f), scaledX2, f11, scaledX3);
        path.lineTo(f6, scaledX3);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Draws three separate shapes across the vertical centre, left to right, with the current
     * paint. Their x spans are 0.18–0.27w, 0.315–0.47w and 0.515w to right − 0.172w, with fraction
     * pairs (0.075, 0.26), (0.06, 0.395) and (0.153, 0.49).
     */
    public final void drawRows(Canvas canvas) {
        path.reset();
        PathOps.addSegmentAlt(this.innerWidth, 0.075f, this.innerBounds.centerY(), this.path, this.innerBounds.left + (this.innerWidth * 0.18f));
        CurveHelper.curveTo(this.innerWidth, 0.26f, this.innerBounds.centerY(), this.path, this.innerBounds.left + (this.innerWidth * 0.18f));
        CurveHelper.curveTo(this.innerWidth, 0.26f, this.innerBounds.centerY(), this.path, this.innerBounds.left + (this.innerWidth * 0.27f));
        PathHelper.addCurveSegAlt(this.innerWidth, 0.075f, this.innerBounds.centerY(), this.path, this.innerBounds.left + (this.innerWidth * 0.27f));
        canvas.drawPath(path, paint);
        path.reset();
        PathOps.addSegment(this.innerWidth, 0.06f, this.innerBounds.centerY(), this.path, this.innerBounds.left + (this.innerWidth * 0.315f));
        CurveHelper.curveTo(this.innerWidth, 0.395f, this.innerBounds.centerY(), this.path, this.innerBounds.left + (this.innerWidth * 0.315f));
        CurveHelper.curveTo(this.innerWidth, 0.395f, this.innerBounds.centerY(), this.path, this.innerBounds.left + (this.innerWidth * 0.47f));
        PathHelper.addCurveSeg(this.innerWidth, 0.06f, this.innerBounds.centerY(), this.path, this.innerBounds.left + (this.innerWidth * 0.47f));
        canvas.drawPath(path, paint);
        path.reset();
        PathOps.addSegment(this.innerWidth, 0.153f, this.innerBounds.centerY(), this.path, this.innerBounds.left + (this.innerWidth * 0.515f));
        CurveHelper.curveTo(this.innerWidth, 0.49f, this.innerBounds.centerY(), this.path, this.innerBounds.left + (this.innerWidth * 0.515f));
        CurveHelper.curveTo(this.innerWidth, 0.49f, this.innerBounds.centerY(), this.path, this.innerBounds.right - (this.innerWidth * 0.172f));
        PathHelper.addCurveSeg(this.innerWidth, 0.153f, this.innerBounds.centerY(), this.path, this.innerBounds.right - (this.innerWidth * 0.172f));
        canvas.drawPath(path, paint);
    }

    public SymbolIcon4(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
}
