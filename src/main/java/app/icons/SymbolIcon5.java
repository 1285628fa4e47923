/*
 * Draws one fixed vector icon by building shapes on the inherited shared Path and filling them
 * with the inherited Paint. Every explicit coordinate is the center of innerBounds plus or minus a
 * fraction of innerWidth, so the figure scales with innerWidth. Three render variants,
 * drawOutline, drawForeground and drawLayerOne, reuse the same three pieces: the multi-contour
 * glyph from drawOutline24, the small shape from drawInner, and three copies of the mark from
 * drawStrokeAt at fixed offsets. They differ only in paint: two colors, the paint as the caller
 * left it, or a vertical gradient. Each piece resets the shared path, rebuilds it and draws it at
 * once, so pieces must run one after another and never interleave.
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
import app.paint.PaintFactory;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import androidx.activity.result.DrawHelpers;
import config.IconConfig;

/**
 * Supplies only geometry and paint order; paint, path, innerBounds, innerWidth, the color strings
 * and the gradient all come from IconDrawView.
 */
public final class SymbolIcon5 extends IconDrawView {

    /**
     * Scratch oval for every arcTo in drawOutline24, reused so no RectF is allocated per frame;
     * each set call comes directly before the arcTo that reads it.
     */
    final RectF arcBounds = new RectF();

    public SymbolIcon5(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base drawing runs first, so whatever drawIcon paints lands on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(43, 45);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // The three marks below take the fill style and the colorHexExtra color set here; only
        // after them does the paint switch to colorHexAlt.
        DrawHelpers.setPaintColor(PaintFactory.applyStyle(paint, Paint.Style.FILL, "#"), colorHexExtra, paint);

        // With innerWidth 100 and innerBounds centered at (50, 50), the three anchors are (7.75,
        // 62.5), (22.5, 77) and (27.75, 56.85), all left of and below center.
        drawStrokeAt(innerBounds.centerX() - innerWidth * 0.4225F, innerBounds.centerY() + innerWidth * 0.125F, canvas);
        drawStrokeAt(innerBounds.centerX() - innerWidth * 0.275F, innerBounds.centerY() + innerWidth * 0.27F, canvas);
        drawStrokeAt(innerBounds.centerX() - innerWidth * 0.2225F, innerBounds.centerY() + innerWidth * 0.0685F, canvas);

        // parseColor throws IllegalArgumentException when "#" plus colorHexAlt is not a valid
        // color string.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawOutline24(canvas);
        drawInner(canvas);

        // Reset restores default style, color and shader, so the anti-aliasing flag is set again
        // afterwards to leave the paint smoothed for the next user.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // No color, style or shader is set and the paint is not reset, so the result depends
        // wholly on the paint state the caller leaves; the marks are drawn last and cover the
        // glyph where they overlap.
        drawOutline24(canvas);
        drawInner(canvas);

        drawStrokeAt(innerBounds.centerX() - innerWidth * 0.4225F, innerBounds.centerY() + innerWidth * 0.125F, canvas);
        drawStrokeAt(innerBounds.centerX() - innerWidth * 0.275F, innerBounds.centerY() + innerWidth * 0.27F, canvas);
        drawStrokeAt(innerBounds.centerX() - innerWidth * 0.2225F, innerBounds.centerY() + innerWidth * 0.0685F, canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // Vertical gradient from below center to above it, stops at 0 and 1; with innerWidth 100
        // and centerY 50 it runs from y 97 up to y 13.
        initGradient(innerBounds.centerX(), innerBounds.centerY() + innerWidth * 0.47F, innerBounds.centerX(), innerBounds.centerY() - innerWidth * 0.37F, 0.0F, 1.0F);
        paint.setColor(Color.parseColor("#" + colorHexAlt));

        // The glyph is drawn before the shader is attached, so the gradient covers only the inner
        // shape and the marks.
        drawOutline24(canvas);

        paint.setShader(gradient);
        drawInner(canvas);

        drawStrokeAt(innerBounds.centerX() - innerWidth * 0.4225F, innerBounds.centerY() + innerWidth * 0.125F, canvas);
        drawStrokeAt(innerBounds.centerX() - innerWidth * 0.275F, innerBounds.centerY() + innerWidth * 0.27F, canvas);
        drawStrokeAt(innerBounds.centerX() - innerWidth * 0.2225F, innerBounds.centerY() + innerWidth * 0.0685F, canvas);

        // Reset also drops the gradient shader, keeping it out of later draws with this paint.
        paint.reset();
        paint.setAntiAlias(true);
    }

    public final void drawInner(Canvas canvas) {
        // Path.reset keeps the fill type, so the EVEN_ODD rule set in drawOutline24 can still be
        // in force here and in drawStrokeAt; for an outline that does not cross itself it fills
        // the same as the default rule.
        path.reset();

        // Four points at x offsets 0.1925, 0.27, 0.2375 and 0.16 of innerWidth, each passed to the
        // helpers with a fraction (0.2225, 0.3, 0.3, 0.2275) and centerY.
        PathOps.moveToAbove(innerWidth, 0.2225F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.1925F);
        CurveHelper.lineToAbove(innerWidth, 0.3F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.27F);
        CurveHelper.lineToAbove(innerWidth, 0.3F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.2375F);
        PathHelper.lineToAboveAndClose(innerWidth, 0.2275F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.16F);

        // Drawn at once because the next piece resets the same path.
        canvas.drawPath(path, paint);
    }

    // Main glyph: several subpaths filled with the even-odd rule so inner shapes cut through.
    public final void drawOutline24(Canvas canvas) {
        // Everything up to drawPath builds one path holding many contours, drawn in one call so
        // their overlaps decide which areas stay empty.
        path.reset();

        // The outer contour runs from here to close(), mixing helper line calls, quadratic curves
        // and arcs.
        PathOps.moveToAbove(innerWidth, 0.245F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.315F);
        CurveHelper.lineToAbove(innerWidth, 0.2875F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.2925F);
        CurveHelper.lineToAbove(innerWidth, 0.205F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.205F);
        CurveHelper.lineToAbove(innerWidth, 0.205F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.14F);
        // Control and end points are explicit; with innerWidth 100 and center (50, 50) the control
        // is (59.75, 29.5) and the end (58.25, 25.25).
        path.quadTo(innerBounds.centerX() + innerWidth * 0.0975F, innerBounds.centerY() - innerWidth * 0.205F, innerBounds.centerX() + innerWidth * 0.0825F, innerBounds.centerY() - innerWidth * 0.2475F);
        path.quadTo(innerBounds.centerX() + innerWidth * 0.075F, innerBounds.centerY() - innerWidth * 0.255F, innerBounds.centerX() + innerWidth * 0.0625F, innerBounds.centerY() - innerWidth * 0.26F);
        CurveHelper.lineToAbove(innerWidth, 0.2675F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.0625F);
        path.quadTo(innerBounds.centerX() + innerWidth * 0.0975F, innerBounds.centerY() - innerWidth * 0.27F, innerBounds.centerX() + innerWidth * 0.095F, innerBounds.centerY() - innerWidth * 0.31F);
        path.quadTo(innerBounds.centerX() + innerWidth * 0.095F, innerBounds.centerY() - innerWidth * 0.32F, innerBounds.centerX() + innerWidth * 0.085F, innerBounds.centerY() - innerWidth * 0.3325F);
        CurveHelper.lineToAbove(innerWidth, 0.355F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.1125F);
        CurveHelper.lineToAbove(innerWidth, 0.35F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.075F);
        path.quadTo(innerBounds.centerX() + innerWidth * 0.045F, innerBounds.centerY() - innerWidth * 0.38F, innerBounds.centerX() + innerWidth * 0.0065F, innerBounds.centerY() - innerWidth * 0.3425F);
        path.quadTo(innerBounds.centerX() - innerWidth * 0.01F, innerBounds.centerY() - innerWidth * 0.29F, innerBounds.centerX() + innerWidth * 0.0325F, innerBounds.centerY() - innerWidth * 0.27F);
        CurveHelper.lineToAbove(innerWidth, 0.2625F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.0325F);
        path.quadTo(innerBounds.centerX() - innerWidth * 0.15F, innerBounds.centerY() - innerWidth * 0.13F, innerBounds.centerX() - innerWidth * 0.1975F, innerBounds.centerY() - innerWidth * 0.13F);
        path.quadTo(innerBounds.centerX() - innerWidth * 0.2025F, innerBounds.centerY() - innerWidth * 0.125F, innerBounds.centerX() - innerWidth * 0.1975F, innerBounds.centerY() - innerWidth * 0.1225F);
        path.quadTo(innerBounds.centerX() - innerWidth * 0.15F, innerBounds.centerY() - innerWidth * 0.105F, innerBounds.centerX() - innerWidth * 0.045F, innerBounds.centerY() - innerWidth * 0.1335F);
        path.quadTo(innerBounds.centerX() - innerWidth * 0.0675F, innerBounds.centerY() - innerWidth * 0.07F, innerBounds.centerX() - innerWidth * 0.04F, innerBounds.centerY() - innerWidth * 0.035F);
        path.quadTo(innerBounds.centerX() - innerWidth * 0.085F, innerBounds.centerY() - innerWidth * 0.005F, innerBounds.centerX() - innerWidth * 0.075F, innerBounds.centerY() + innerWidth * 0.0F);
        path.quadTo(innerBounds.centerX() - innerWidth * 0.08F, innerBounds.centerY() + innerWidth * 0.01F, innerBounds.centerX() - innerWidth * 0.05F, innerBounds.centerY() + innerWidth * 0.005F);
        path.quadTo(innerBounds.centerX() - innerWidth * 0.04F, innerBounds.centerY() + innerWidth * 0.005F, innerBounds.centerX() - innerWidth * 0.0125F, innerBounds.centerY() - innerWidth * 0.0175F);
        CurveHelper.lineToBelow(innerWidth, 0.0225F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.035F);
        CurveHelper.lineToBelow(innerWidth, 0.075F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.03F);
        arcBounds.set(innerBounds.centerX() - innerWidth * 0.105F, innerBounds.centerY() + innerWidth * 0.075F, innerBounds.centerX() + innerWidth * 0.1475F, innerBounds.centerY() + innerWidth * 0.3275F);
        // On a non-empty path arcTo first adds a straight line from the current point to the arc
        // start. This oval is a circle of diameter 0.2525 innerWidth centered at (cx + 0.02125w,
        // cy + 0.20125w); the arc starts at 275 degrees and a negative sweep runs counterclockwise
        // 303 degrees, ending at 332.
        path.arcTo(arcBounds, 275.0F, -303.0F);
        CurveHelper.lineToBelow(innerWidth, 0.13F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.1475F);
        arcBounds.set(innerBounds.centerX() + innerWidth * 0.1375F, innerBounds.centerY() + innerWidth * 0.085F, innerBounds.centerX() + innerWidth * 0.1975F, innerBounds.centerY() + innerWidth * 0.14F);
        // A small ellipse 0.06 by 0.055 of innerWidth; the arc runs counterclockwise from 120
        // degrees to 335.
        path.arcTo(arcBounds, 120.0F, -145.0F);
        CurveHelper.lineToBelow(innerWidth, 0.085F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.2525F);
        path.quadTo(innerBounds.centerX() + innerWidth * 0.2575F, innerBounds.centerY() + innerWidth * 0.075F, innerBounds.centerX() + innerWidth * 0.2475F, innerBounds.centerY() + innerWidth * 0.0675F);
        CurveHelper.lineToBelow(innerWidth, 0.0675F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.2F);
        CurveHelper.lineToBelow(innerWidth, 0.035F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.19F);
        CurveHelper.lineToAbove(innerWidth, 0.12F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.215F);
        CurveHelper.lineToAbove(innerWidth, 0.0875F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.26F);
        arcBounds.set(innerBounds.centerX() + innerWidth * 0.2375F, innerBounds.centerY() - innerWidth * 0.145F, innerBounds.centerX() + innerWidth * 0.495F, innerBounds.centerY() + innerWidth * 0.11F);
        // Oval 0.2575 by 0.255 of innerWidth; sweeping -350 from 210 degrees nearly circles it,
        // ending at 220.
        path.arcTo(arcBounds, 210.0F, -350.0F);
        CurveHelper.lineToAbove(innerWidth, 0.135F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.22F);
        path.quadTo(innerBounds.centerX() + innerWidth * 0.295F, innerBounds.centerY() - innerWidth * 0.1625F, innerBounds.centerX() + innerWidth * 0.23F, innerBounds.centerY() - innerWidth * 0.165F);
        // close joins the last point back to the start set at the first moveTo; each later move
        // begins a new contour.
        path.close();

        // This contour and the next end with a line back to their own start instead of close();
        // filling still treats every contour as closed.
        PathOps.moveToAbove(innerWidth, 0.18F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.18F);
        CurveHelper.lineToAbove(innerWidth, 0.1775F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.1185F);
        CurveHelper.lineToAbove(innerWidth, 0.16F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.14F);
        CurveHelper.lineToAbove(innerWidth, 0.161F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.165F);
        CurveHelper.lineToAbove(innerWidth, 0.165F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.1875F);
        CurveHelper.lineToAbove(innerWidth, 0.18F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.18F);
        PathOps.moveToAbove(innerWidth, 0.1425F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.185F);
        CurveHelper.lineToAbove(innerWidth, 0.13F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.1975F);
        CurveHelper.lineToAbove(innerWidth, 0.0775F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.14F);
        path.quadTo(innerBounds.centerX() + innerWidth * 0.13F, innerBounds.centerY() - innerWidth * 0.1025F, innerBounds.centerX() + innerWidth * 0.0275F, innerBounds.centerY() - innerWidth * 0.0875F);
        path.quadTo(innerBounds.centerX() + innerWidth * 0.05F, innerBounds.centerY() - innerWidth * 0.12F, innerBounds.centerX() + innerWidth * 0.0675F, innerBounds.centerY() - innerWidth * 0.165F);
        path.quadTo(innerBounds.centerX() + innerWidth * 0.12F, innerBounds.centerY() - innerWidth * 0.1175F, innerBounds.centerX() + innerWidth * 0.14F, innerBounds.centerY() - innerWidth * 0.1275F);
        CurveHelper.lineToAbove(innerWidth, 0.1425F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.185F);
        // A thin wedge, again returned to its start by a final line.
        PathOps.moveToAbove(innerWidth, 0.11F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.1975F);
        CurveHelper.lineToBelow(innerWidth, 0.01F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.1775F);
        CurveHelper.lineToAbove(innerWidth, 0.045F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.1525F);
        path.quadTo(innerBounds.centerX() + innerWidth * 0.155F, innerBounds.centerY() - innerWidth * 0.06F, innerBounds.centerX() + innerWidth * 0.15F, innerBounds.centerY() - innerWidth * 0.07F);
        CurveHelper.lineToAbove(innerWidth, 0.11F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.1975F);
        // This contour ends on its quadratic curve, whose end point equals the moved-to start.
        PathOps.moveToAbove(innerWidth, 0.03F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.0825F);
        CurveHelper.lineToBelow(innerWidth, 0.01F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.045F);
        CurveHelper.lineToAbove(innerWidth, 0.025F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.005F);
        path.quadTo(innerBounds.centerX() + innerWidth * 0.04F, innerBounds.centerY() - innerWidth * 0.0225F, innerBounds.centerX() + innerWidth * 0.0825F, innerBounds.centerY() - innerWidth * 0.03F);
        // The next contour mirrors part of the outer one: its arcs reuse the circle from the first
        // arc, with top at 0.0725 instead of 0.075, and the small ellipse, each swept clockwise
        // over a short span.
        PathOps.moveToBelow(innerWidth, 0.0325F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.0525F);
        CurveHelper.lineToBelow(innerWidth, 0.0775F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.0475F);
        arcBounds.set(innerBounds.centerX() - innerWidth * 0.105F, innerBounds.centerY() + innerWidth * 0.0725F, innerBounds.centerX() + innerWidth * 0.1475F, innerBounds.centerY() + innerWidth * 0.3275F);
        // Clockwise 40 degrees, from 285 to 325.
        path.arcTo(arcBounds, 285.0F, 40.0F);
        CurveHelper.lineToBelow(innerWidth, 0.1175F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.1375F);
        arcBounds.set(innerBounds.centerX() + innerWidth * 0.1375F, innerBounds.centerY() + innerWidth * 0.085F, innerBounds.centerX() + innerWidth * 0.1975F, innerBounds.centerY() + innerWidth * 0.14F);
        // Same ellipse as the outer contour's second arc, clockwise from 190 to 210 degrees.
        path.arcTo(arcBounds, 190.0F, 20.0F);
        CurveHelper.lineToBelow(innerWidth, 0.08F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.09F);
        path.quadTo(innerBounds.centerX() + innerWidth * 0.065F, innerBounds.centerY() + innerWidth * 0.075F, innerBounds.centerX() + innerWidth * 0.0775F, innerBounds.centerY() + innerWidth * 0.0525F);
        CurveHelper.lineToBelow(innerWidth, 0.0325F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.0525F);
        // Two small polygons, each ending with a line back to its start.
        PathOps.moveToBelow(innerWidth, 0.0175F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.0575F);
        CurveHelper.lineToAbove(innerWidth, 0.03F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.1075F);
        CurveHelper.lineToBelow(innerWidth, 0.035F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.085F);
        CurveHelper.lineToBelow(innerWidth, 0.0175F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.0575F);
        PathOps.moveToBelow(innerWidth, 0.01F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.135F);
        CurveHelper.lineToBelow(innerWidth, 0.05F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.115F);
        CurveHelper.lineToBelow(innerWidth, 0.0825F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.155F);
        CurveHelper.lineToBelow(innerWidth, 0.08F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.165F);
        CurveHelper.lineToBelow(innerWidth, 0.06F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.1675F);
        CurveHelper.lineToBelow(innerWidth, 0.01F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.135F);
        // This contour ends on an arc and is not closed explicitly.
        PathOps.moveToAbove(innerWidth, 0.085F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.29F);
        CurveHelper.lineToAbove(innerWidth, 0.025F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.37F);
        path.quadTo(innerBounds.centerX() + innerWidth * 0.38F, innerBounds.centerY() - innerWidth * 0.01F, innerBounds.centerX() + innerWidth * 0.36F, innerBounds.centerY() - innerWidth * 0.01F);
        CurveHelper.lineToAbove(innerWidth, 0.0715F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.2775F);
        arcBounds.set(innerBounds.centerX() + innerWidth * 0.2625F, innerBounds.centerY() - innerWidth * 0.1175F, innerBounds.centerX() + innerWidth * 0.4675F, innerBounds.centerY() + innerWidth * 0.0825F);
        // Oval 0.205 by 0.2 of innerWidth; counterclockwise 344 degrees from 206, ending at 222.
        path.arcTo(arcBounds, 206.0F, -344.0F);
        PathOps.moveToBelow(innerWidth, 0.0975F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.0275F);
        CurveHelper.lineToBelow(innerWidth, 0.19F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.015F);
        path.quadTo(innerBounds.centerX() + innerWidth * 0.0085F, innerBounds.centerY() + innerWidth * 0.22F, innerBounds.centerX() + innerWidth * 0.03F, innerBounds.centerY() + innerWidth * 0.2075F);
        CurveHelper.lineToBelow(innerWidth, 0.155F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.1125F);
        arcBounds.set(innerBounds.centerX() - innerWidth * 0.0775F, innerBounds.centerY() + innerWidth * 0.0975F, innerBounds.centerX() + innerWidth * 0.125F, innerBounds.centerY() + innerWidth * 0.3025F);
        // Oval 0.2025 by 0.205 of innerWidth; clockwise 292 degrees from 340, ending at 272 (632
        // less 360). The contour stays open and the fill closes it.
        path.arcTo(arcBounds, 340.0F, 292.0F);
        // Last contour: a line, then a 33-degree clockwise arc on the same oval from 290, then a
        // line back to this start.
        PathOps.moveToBelow(innerWidth, 0.1875F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.0325F);
        CurveHelper.lineToBelow(innerWidth, 0.1F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.0425F);
        arcBounds.set(innerBounds.centerX() - innerWidth * 0.0775F, innerBounds.centerY() + innerWidth * 0.0975F, innerBounds.centerX() + innerWidth * 0.125F, innerBounds.centerY() + innerWidth * 0.3025F);
        path.arcTo(arcBounds, 290.0F, 33.0F);
        CurveHelper.lineToBelow(innerWidth, 0.1875F, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.0325F);
        // The rule applies when drawPath runs: areas covered an odd number of times are filled and
        // areas covered an even number stay empty, so contours lying inside the outer outline
        // become holes.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    // Draws one small mark anchored at (xm, ym).
    public final void drawStrokeAt(float xm, float ym, Canvas canvas) {
        path.reset();
        // Ten points around the anchor, x offsets from -0.075 to +0.0725 of innerWidth; with
        // innerWidth 100 and xm 7.75 this first x is 12.5.
        PathOps.moveToAbove(innerWidth, 0.065F, ym, path, 0.0475F * innerWidth + xm);
        CurveHelper.lineToAbove(innerWidth, 0.035F, ym, path, xm);
        CurveHelper.lineToAbove(innerWidth, 0.075F, ym, path, xm - 0.0425F * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.0175F, ym, path, xm - 0.03F * innerWidth);
        // From here the helper calls switch to lineToBelow, so the outline runs back along the
        // other side of the anchor.
        CurveHelper.lineToBelow(innerWidth, 0.015F, ym, path, xm - innerWidth * 0.075F);
        CurveHelper.lineToBelow(innerWidth, 0.02F, ym, path, xm - innerWidth * 0.0175F);
        CurveHelper.lineToBelow(innerWidth, 0.075F, ym, path, xm - 0.0025F * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.0225F, ym, path, 0.0175F * innerWidth + xm);
        CurveHelper.lineToBelow(innerWidth, 0.0275F, ym, path, 0.0725F * innerWidth + xm);
        PathHelper.lineToAboveAndClose(innerWidth, 0.0125F, ym, path, 0.0275F * innerWidth + xm);
        // Drawn at once because the next call resets the shared path.
        canvas.drawPath(path, paint);
    }
}
