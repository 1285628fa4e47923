/*
 * Draws a scalable vector icon on an Android Canvas, with coordinates built from the inherited
 * innerBounds plus fixed fractions of innerWidth, so the drawing keeps its proportions at any view
 * size. Three builders each rebuild the shared inherited path and draw it straight away:
 * drawBodyFill for two shapes near the bottom edge, drawFaceStroke for the upper band, and
 * drawAccentStroke for the middle band. The layer hooks call these builders in different orders,
 * under solid colors, gradient shaders or the current paint. The builders change paint style and
 * path fill type as they go, so each later shape depends on the state that earlier calls leave
 * behind.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import app.geometry.PathRenderer;
import app.drawing.PathHelper;
import config.IconConfig;

/**
 * Holds no state of its own. Everything it draws with (paint, path, boundsY, innerBounds,
 * innerWidth, gradients, color hex strings) comes from IconDrawView, so the size fields must be
 * set before any draw method runs.
 */
public final class KeyboardIconDrawable2 extends IconDrawView {

    public KeyboardIconDrawable2(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    /**
     * Paints one layer with three paint set-ups. The face uses the solid alternate color, the body
     * uses the horizontal gradient, and the middle band uses the vertical gradient.
     */
    @Override
    public final void drawLayerOne(Canvas canvas) {

        RectF rectF = innerBounds;

        // Both ends share y = centerY + 0.37w, so the gradient is horizontal and runs right to
        // left. With bounds 0..100 and w = 100 it goes from (100, 87) to (0, 87).
        initGradient(
                rectF.right, rectF.centerY() + 0.37f * innerWidth,
                rectF.left, rectF.centerY() + 0.37f * innerWidth,
                0f, 1f
        );

        // Both ends share x = centerX, so this gradient is vertical. With the same numbers it runs
        // from (50, 49) down to (50, 70), which covers the middle band drawn by drawAccentStroke.
        initAltGradient(
                rectF.centerX(), rectF.centerY() - 0.01f * innerWidth,
                rectF.centerX(), rectF.centerY() + 0.2f * innerWidth,
                0f, 1f
        );

        // Color.parseColor needs a leading '#'. It throws IllegalArgumentException if colorHexAlt
        // is not a valid hex color.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawFaceStroke(canvas);

        // The shader is set after drawFaceStroke, so the face keeps the flat color. The gradient
        // applies to the body only until the next setShader call.
        paint.setShader(gradient);
        drawBodyFill(canvas);

        paint.setShader(gradientAlt);
        drawAccentStroke(canvas);

        // Paint.reset clears the shader, style and color left by the draws above, so later users
        // of the shared paint do not inherit the gradient. Anti-aliasing is turned back on because
        // reset clears it too.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Draws the body as a solid fill in colorHexExtra, then the face and middle band in
     * colorHexAlt.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor(new StringBuilder().append("#").append(colorHexExtra).toString()));
        drawBodyFill(canvas);

        paint.setColor(Color.parseColor(new StringBuilder().append("#").append(colorHexAlt).toString()));
        // drawFaceStroke sets STROKE itself and leaves the paint in FILL, so drawAccentStroke's
        // first shapes here are filled.
        paint.setStyle(Paint.Style.STROKE);
        drawFaceStroke(canvas);
        drawAccentStroke(canvas);
    }

    /**
     * Uses whatever color or shader the paint holds on entry. drawBodyFill sets FILL, and
     * drawFaceStroke again leaves FILL for the middle band.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        drawBodyFill(canvas);
        drawFaceStroke(canvas);
        drawAccentStroke(canvas);
    }

    /**
     * The superclass draw runs first, then drawIcon, so this icon is painted over whatever the
     * base view renders.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Ignores the canvas and passes a fixed index pair to the superclass.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(31, 45);
    }

    /**
     * Builds two separate filled shapes anchored to the right and bottom edges of innerBounds.
     * Each shape is drawn as soon as it is built, because the second one reuses the same path.
     */
    public final void drawBodyFill(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);

        path.reset();
        RectF rectF = innerBounds;
        float f = rectF.right;
        // With bounds 0..100 and w = 100 the start point is (87.5, 82.51). The last quadTo ends at
        // (87.5, 82.5), a hundredth of a pixel away, so the contour returns almost exactly to its
        // start.
        path.moveTo(f - 0.125f * innerWidth, rectF.bottom - 0.1749f * innerWidth);
        float f2 = rectF.bottom;
        float f3 = innerWidth;
        // The control point lies at bottom + 0.03w, below innerBounds. Quadratic control points
        // only pull the curve, so the curve stays above the control point.
        path.quadTo(rectF.centerX() - 0.05f * f3, f2 + 0.03f * f3, rectF.left + 0.05f * f3, f2 - 0.23f * f3);
        path.quadTo(rectF.left + 0.02f * f3, f2 - 0.24f * f3, rectF.left + 0.029f * f3, f2 - 0.21f * f3);
        path.quadTo(rectF.centerX() - 0.05f * f3, f2 + 0.135f * f3, rectF.right - 0.11f * f3, f2 - 0.13f * f3);
        path.quadTo(rectF.right - 0.07f * f3, f2 - 0.175f * f3, rectF.right - 0.125f * f3, f2 - 0.175f * f3);
        // The contour is never closed explicitly. Canvas fill treats an open contour as closed, so
        // FILL still covers its whole inside.
        canvas.drawPath(path, paint);

        path.reset();
        float f4 = rectF.right;
        float f5 = rectF.bottom;
        // The second shape starts at (82, 78) for w = 100. It goes through eight quadratic
        // segments and ends back at that point before close().
        path.moveTo(f4 - 0.18f * f3, f5 - 0.22f * f3);
        path.quadTo(f4 - 0.085f * f3, f5 - 0.26f * f3, f4 - 0.015f * f3, f5 - 0.23f * f3);
        path.quadTo(f4 - 0.005f * f3, f5 - 0.22f * f3, f4 - 0.02f * f3, f5 - 0.15f * f3);
        path.quadTo(f4 - 0.03f * f3, f5 - 0.12f * f3, f4 - 0.05f * f3, f5 - 0.075f * f3);
        path.quadTo(f4 - 0.095f * f3, f5 - 0.03f * f3, f4 - 0.09f * f3, f5 - 0.08f * f3);
        path.quadTo(f4 - 0.065f * f3, f5 - 0.14f * f3, f4 - 0.065f * f3, f5 - 0.16f * f3);
        path.quadTo(f4 - 0.06f * f3, f5 - 0.19f * f3, f4 - 0.11f * f3, f5 - 0.19f * f3);
        path.quadTo(f4 - 0.14f * f3, f5 - 0.195f * f3, f4 - 0.18f * f3, f5 - 0.19f * f3);
        path.quadTo(f4 - 0.21f * f3, f5 - 0.2f * f3, f4 - 0.18f * f3, f5 - 0.22f * f3);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Draws the upper band, between centerY − 0.46w and centerY − 0.205w. Some pieces are stroked
     * and some filled, and the filled pieces use even-odd so that inner contours cut holes.
     */
    public final void drawFaceStroke(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        // A stroke width of zero makes Android draw hairlines one pixel wide whatever the scale,
        // so the outlines do not grow with innerWidth.
        paint.setStrokeWidth(0f);

        path.reset();
        RectF rectF = innerBounds;
        float f = rectF.centerX() - 0.48f * innerWidth;
        float f2 = rectF.centerY();
        float f3 = innerWidth;
        // For w = 100 and center (50, 50), the outline runs from (2, 10) to (7, 10) and down to
        // (7, 12). It then joins the arc and comes back down the left side to (2, 10).
        path.moveTo(f, f2 - 0.4f * f3);
        float f4 = rectF.centerX() - 0.43f * f3;
        float f5 = rectF.centerY();
        float f6 = innerWidth;
        path.lineTo(f4, f5 - 0.4f * f6);
        float f7 = rectF.centerX() - 0.43f * f6;
        float f8 = rectF.centerY();
        float f9 = innerWidth;
        path.lineTo(f7, f8 - 0.38f * f9);
        boundsY.set(rectF.centerX() - 0.45f * innerWidth,
                rectF.centerY() - 0.405f * innerWidth, rectF.centerX() - 0.295f * innerWidth,
                rectF.centerY() - (0.205f * innerWidth));
        // arcTo without forceMoveTo first draws a straight line from (7, 12) to the arc's start at
        // 250°. It then sweeps 230° clockwise round the oval (5, 9.5)–(20.5, 29.5).
        path.arcTo(boundsY, 250f, 230f);
        float f10 = rectF.centerX() - 0.43f * innerWidth;
        float f11 = rectF.centerY();
        float f12 = innerWidth;
        path.lineTo(f10, f11 - (0.218f * f12));
        float f13 = rectF.centerX() - 0.43f * f12;
        float f14 = rectF.centerY();
        float f15 = innerWidth;
        path.lineTo(f13, f14 - 0.13f * f15);
        float f16 = rectF.centerX() - 0.48f * f15;
        float f17 = rectF.centerY();
        float f18 = innerWidth;
        path.lineTo(f16, f17 - 0.13f * f18);
        float f19 = rectF.centerX() - 0.48f * f18;
        float f20 = rectF.centerY();
        float f21 = innerWidth;
        path.lineTo(f19, f20 - (0.4f * f21));
        canvas.drawPath(path, paint);

        // The path is not reset, so the fill covers both the outline contour above and the new
        // inner contour. Under EVEN_ODD the region inside both is left empty.
        paint.setStyle(Paint.Style.FILL);
        // Path.reset does not change the fill type, so EVEN_ODD stays in force for every later
        // shape drawn with this path, including later draw methods.
        path.setFillType(Path.FillType.EVEN_ODD);
        float f22 = rectF.centerX() - 0.42f * innerWidth;
        float f23 = rectF.centerY();
        float f24 = innerWidth;
        path.moveTo(f22, f23 - 0.33f * f24);
        float f25 = rectF.centerX() - 0.42f * f24;
        float f26 = rectF.centerY();
        float f27 = innerWidth;
        path.lineTo(f25, f26 - 0.35f * f27);
        boundsY.set(rectF.centerX() - 0.45f * innerWidth,
                rectF.centerY() - 0.36f * innerWidth, rectF.centerX() - 0.35f * innerWidth,
                rectF.centerY() - (0.245f * innerWidth));
        // The oval (5, 14)–(15, 25.5) for w = 100 sits inside the earlier arc's oval, so it forms
        // the hole under even-odd.
        path.arcTo(boundsY, 245f, 230f);
        float f28 = rectF.centerX() - 0.42f * innerWidth;
        float f29 = rectF.centerY();
        float f30 = innerWidth;
        path.lineTo(f28, f29 - 0.33f * f30);
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);

        path.reset();
        float f31 = rectF.centerX() - 0.26f * innerWidth;
        float f32 = rectF.centerY();
        float f33 = innerWidth;
        // Starts at (24, 10) for w = 100. The outline goes right to x = 29, arches over to x = 37,
        // and comes back down to y = 29.5 at x = 29.5 and x = 24.
        path.moveTo(f31, f32 - 0.4f * f33);
        float f34 = rectF.centerX() - 0.21f * f33;
        float f35 = rectF.centerY();
        float f36 = innerWidth;
        path.lineTo(f34, f35 - 0.4f * f36);
        float f37 = rectF.centerX() - 0.21f * f36;
        float f38 = rectF.centerY();
        float f39 = innerWidth;
        path.lineTo(f37, f38 - 0.37f * f39);
        path.quadTo(rectF.centerX() - 0.17f * innerWidth,
                rectF.centerY() - 0.41f * innerWidth, rectF.centerX() - 0.13f * innerWidth,
                rectF.centerY() - 0.4f * innerWidth);
        float f40 = rectF.centerX() - 0.13f * innerWidth;
        float f41 = rectF.centerY();
        float f42 = innerWidth;
        path.lineTo(f40, f41 - 0.35f * f42);
        path.quadTo(rectF.centerX() - 0.195f * f42,
                rectF.centerY() - 0.365f * innerWidth, rectF.centerX() - 0.205f * innerWidth,
                rectF.centerY() - 0.32f * innerWidth);
        float f43 = rectF.centerX() - 0.205f * innerWidth;
        float f44 = rectF.centerY();
        float f45 = innerWidth;
        path.lineTo(f43, f44 - 0.205f * f45);
        float f46 = rectF.centerX() - 0.26f * innerWidth;
        float f47 = rectF.centerY();
        float f48 = innerWidth;
        path.lineTo(f46, f47 - 0.205f * f48);
        float f49 = rectF.centerX() - 0.26f * innerWidth;
        float f50 = rectF.centerY();
        float f51 = innerWidth;
        path.lineTo(f49, f50 - (0.4f * f51));
        // The helper draws the path built so far. Its returned float replaces rectF.centerX() as
        // the x base for the next bar, which is placed 0.11w to the left of that base.
        float f52 = PathHelper.drawPathAndGetCenterX(canvas, path, paint, rectF) - 0.11f * innerWidth;
        float f53 = rectF.centerY();
        float f54 = innerWidth;
        // The bar spans base − 0.11w to base − 0.06w horizontally and centerY − 0.4w to centerY −
        // 0.205w vertically.
        path.moveTo(f52, f53 - 0.4f * f54);
        float f55 = rectF.centerX() - 0.06f * f54;
        float f56 = rectF.centerY();
        float f57 = innerWidth;
        path.lineTo(f55, f56 - 0.4f * f57);
        float f58 = rectF.centerX() - 0.06f * f57;
        float f59 = rectF.centerY();
        float f60 = innerWidth;
        path.lineTo(f58, f59 - 0.205f * f60);
        float f61 = rectF.centerX() - 0.11f * f60;
        float f62 = rectF.centerY();
        float f63 = innerWidth;
        path.lineTo(f61, f62 - 0.205f * f63);
        float f64 = rectF.centerX() - 0.11f * f63;
        float f65 = rectF.centerY();
        float f66 = innerWidth;
        path.lineTo(f64, f65 - (0.4f * f66));
        canvas.drawPath(path, paint);

        float f67 = rectF.centerX() - 0.0825f * innerWidth;
        float f68 = rectF.centerY();
        float f69 = innerWidth;
        // A dot of radius 0.03w above the narrow bar. For w = 100 it sits at (41.75, 4) with
        // radius 3.
        canvas.drawCircle(f67, f68 - (0.46f * f69), f69 * 0.03f, paint);

        path.reset();
        float f70 = rectF.centerX() - 0.015f * innerWidth;
        float f71 = rectF.centerY();
        float f72 = innerWidth;
        // One contour with three vertical stems, at x from 48.5 to 53.5, 61 to 66.5, and 73 to 78
        // for w = 100. The stems are joined by two arches whose control points reach up to centerY
        // − 0.44w.
        path.moveTo(f70, f71 - 0.4f * f72);
        float f73 = rectF.centerX() + 0.035f * f72;
        float f74 = rectF.centerY();
        float f75 = innerWidth;
        path.lineTo(f73, f74 - 0.4f * f75);
        float f76 = rectF.centerX() + 0.035f * f75;
        float f77 = rectF.centerY();
        float f78 = innerWidth;
        path.lineTo(f76, f77 - 0.37f * f78);
        float f79 = rectF.centerX() + 0.1f * f78;
        float f80 = rectF.centerY() - 0.44f * innerWidth;
        float f81 = rectF.centerX() + 0.16f * innerWidth;
        float f82 = rectF.centerY();
        float f83 = innerWidth;
        path.quadTo(f79, f80, f81, f82 - 0.375f * f83);
        float f84 = rectF.centerX() + 0.225f * f83;
        float f85 = rectF.centerY() - 0.44f * innerWidth;
        float f86 = rectF.centerX() + 0.28f * innerWidth;
        float f87 = rectF.centerY();
        float f88 = innerWidth;
        path.quadTo(f84, f85, f86, f87 - 0.37f * f88);
        float f89 = rectF.centerX() + 0.28f * f88;
        float f90 = rectF.centerY();
        float f91 = innerWidth;
        path.lineTo(f89, f90 - 0.205f * f91);
        float f92 = rectF.centerX() + 0.23f * f91;
        float f93 = rectF.centerY();
        float f94 = innerWidth;
        path.lineTo(f92, f93 - 0.205f * f94);
        float f95 = rectF.centerX() + 0.23f * f94;
        float f96 = rectF.centerY();
        float f97 = innerWidth;
        // The descent on the right and the return on the left trace the undersides of the arches,
        // so the arches are filled bands and not solid humps.
        path.lineTo(f95, f96 - (0.33f * f97));
        float f98 = rectF.centerX() + 0.235f * f97;
        float f99 = rectF.centerY() - 0.37f * innerWidth;
        float f100 = rectF.centerX() + 0.2f * innerWidth;
        float f101 = rectF.centerY();
        float f102 = innerWidth;
        path.quadTo(f98, f99, f100, f101 - 0.37f * f102);
        float f103 = rectF.centerX() + 0.165f * f102;
        float f104 = rectF.centerY() - 0.37f * innerWidth;
        float f105 = rectF.centerX() + 0.165f * innerWidth;
        float f106 = rectF.centerY();
        float f107 = innerWidth;
        path.quadTo(f103, f104, f105, f106 - 0.33f * f107);
        float f108 = rectF.centerX() + 0.165f * f107;
        float f109 = rectF.centerY();
        float f110 = innerWidth;
        path.lineTo(f108, f109 - 0.205f * f110);
        float f111 = rectF.centerX() + 0.11f * f110;
        float f112 = rectF.centerY();
        float f113 = innerWidth;
        path.lineTo(f111, f112 - 0.205f * f113);
        float f114 = rectF.centerX() + 0.11f * f113;
        float f115 = rectF.centerY();
        float f116 = innerWidth;
        path.lineTo(f114, f115 - (0.33f * f116));
        float f117 = rectF.centerX() + 0.1155f * f116;
        float f118 = rectF.centerY() - 0.37f * innerWidth;
        float f119 = rectF.centerX() + 0.08f * innerWidth;
        float f120 = rectF.centerY();
        float f121 = innerWidth;
        path.quadTo(f117, f118, f119, f120 - 0.37f * f121);
        float f122 = rectF.centerX() + 0.045f * f121;
        float f123 = rectF.centerY() - 0.37f * innerWidth;
        float f124 = rectF.centerX() + 0.045f * innerWidth;
        float f125 = rectF.centerY();
        float f126 = innerWidth;
        path.quadTo(f122, f123, f124, f125 - 0.33f * f126);
        float f127 = rectF.centerX() + 0.045f * f126;
        float f128 = rectF.centerY();
        float f129 = innerWidth;
        path.lineTo(f127, f128 - 0.205f * f129);
        float f130 = rectF.centerX() - 0.015f * f129;
        float f131 = rectF.centerY();
        float f132 = innerWidth;
        path.lineTo(f130, f131 - 0.205f * f132);
        float f133 = rectF.centerX() - 0.015f * f132;
        float f134 = rectF.centerY();
        float f135 = innerWidth;
        path.lineTo(f133, f134 - (0.4f * f135));
        canvas.drawPath(path, paint);

        // glyph origin keeps its fractional position so it lines up with the ring
        float originX = rectF.centerX() + (0.395f * innerWidth);
        float originY = rectF.centerY() - (0.300f * innerWidth);

        // This ring is only stroked. The fill that follows adds a small oval to the same unreset
        // path.
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        path.moveTo(originX + 0.075f * innerWidth,
                originY + 0.095f * innerWidth);
        path.lineTo(originX + 0.005f * innerWidth,
                originY + 0.095f * innerWidth);
        path.quadTo(originX - 0.065f * innerWidth,
                originY + 0.1f * innerWidth, originX - 0.075f * innerWidth,
                originY + 0.05f * innerWidth);
        path.quadTo(originX - 0.085f * innerWidth, originY,
                originX - 0.0775f * innerWidth, originY - 0.035f * innerWidth);
        path.quadTo(originX - 0.075f * innerWidth,
                originY - 0.085f * innerWidth, originX + 0.005f * innerWidth,
                originY - 0.1f * innerWidth);
        path.quadTo(originX + 0.055f * innerWidth,
                originY - 0.105f * innerWidth, originX + 0.08f * innerWidth,
                originY - 0.05f * innerWidth);
        path.quadTo(originX + 0.08f * innerWidth, originY + 0.005f * innerWidth,
                originX + 0.035f * innerWidth, originY + 0.01f * innerWidth);
        path.lineTo(originX - 0.025f * innerWidth, originY + 0.01f * innerWidth);
        boundsY.set(originX - 0.025f * innerWidth,
                originY - 0.015f * innerWidth, originX + 0.025f * innerWidth,
                originY + 0.055f * innerWidth);
        // The negative sweep runs counter-clockwise from 180° to 90°. This rounds the inner corner
        // from the left of the oval to its bottom.
        path.arcTo(boundsY, 180f, -90f);
        path.lineTo(originX + 0.075f * innerWidth,
                originY + 0.055f * innerWidth);
        path.lineTo(originX + 0.075f * innerWidth,
                originY + 0.0955f * innerWidth);
        path.close();
        canvas.drawPath(path, paint);

        // The path still holds the ring, so this fill covers the ring contour plus the small oval.
        // Even-odd parity decides which overlapping areas get paint.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        float f136 = rectF.centerX() + 0.375f * innerWidth;
        float f137 = rectF.centerY();
        float f138 = innerWidth;
        // The move point (87.5, 18) for w = 100 is the lower-left corner of the oval's box (87.5,
        // 14)–(93, 18), not a point on the oval. arcTo therefore adds a short line up to the
        // oval's left edge.
        path.moveTo(f136, f137 - 0.32f * f138);
        boundsY.set(rectF.centerX() + 0.375f * innerWidth,
                rectF.centerY() - 0.36f * innerWidth, rectF.centerX() + 0.43f * innerWidth,
                rectF.centerY() - 0.32f * innerWidth);
        path.arcTo(boundsY, 180f, 250f);
        float f139 = rectF.centerX() + 0.375f * innerWidth;
        float f140 = rectF.centerY();
        float f141 = innerWidth;
        path.lineTo(f139, f140 - 0.32f * f141);
        // This second arcTo starts again at 180°. It adds a line from the corner back to the
        // oval's left edge and a 10° arc, which closes the small shape for the fill.
        path.arcTo(boundsY, 180f, 10f);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws the middle band, between centerY − 0.11w and centerY + 0.19w. No style is set before
     * the first shapes, so they use the style left by the previous call. That is FILL for every
     * caller in this class.
     */
    public final void drawAccentStroke(Canvas canvas) {
        path.reset();
        RectF rectF = innerBounds;
        float f = rectF.centerX() - 0.48f * innerWidth;
        float f2 = rectF.centerY();
        float f3 = innerWidth;
        // For w = 100 and center (50, 50), the polygon visits (2, 47.5), (8, 47.5), (12, 61), (16,
        // 47.5), (22, 47.5), (15, 69) and (9, 69), then returns to its start, giving a V-shaped
        // outline.
        path.moveTo(f, f2 - 0.025f * f3);
        float f4 = rectF.centerX() - 0.42f * f3;
        float f5 = rectF.centerY();
        float f6 = innerWidth;
        path.lineTo(f4, f5 - 0.025f * f6);
        float f7 = rectF.centerX() - 0.38f * f6;
        float f8 = rectF.centerY();
        float f9 = innerWidth;
        path.lineTo(f7, f8 + 0.11f * f9);
        float f10 = rectF.centerX() - 0.34f * f9;
        float f11 = rectF.centerY();
        float f12 = innerWidth;
        path.lineTo(f10, f11 - 0.025f * f12);
        float f13 = rectF.centerX() - 0.28f * f12;
        float f14 = rectF.centerY();
        float f15 = innerWidth;
        path.lineTo(f13, f14 - 0.025f * f15);
        float f16 = rectF.centerX() - 0.35f * f15;
        float f17 = rectF.centerY();
        float f18 = innerWidth;
        path.lineTo(f16, f17 + 0.19f * f18);
        float f19 = rectF.centerX() - 0.41f * f18;
        float f20 = rectF.centerY();
        float f21 = innerWidth;
        path.lineTo(f19, f20 + 0.19f * f21);
        float f22 = rectF.centerX() - 0.48f * f21;
        float f23 = rectF.centerY();
        float f24 = innerWidth;
        path.lineTo(f22, f23 - 0.025f * f24);
        // As in drawFaceStroke, the helper's return value replaces the center x. The next bar
        // spans 0.25w to 0.2w left of that value.
        float f25 = PathHelper.drawPathAndGetCenterX(canvas, path, paint, rectF) - 0.25f * innerWidth;
        float f26 = rectF.centerY();
        float f27 = innerWidth;
        path.moveTo(f25, f26 - 0.025f * f27);
        float f28 = rectF.centerX() - 0.2f * f27;
        float f29 = rectF.centerY();
        float f30 = innerWidth;
        path.lineTo(f28, f29 - 0.025f * f30);
        float f31 = rectF.centerX() - 0.2f * f30;
        float f32 = rectF.centerY();
        float f33 = innerWidth;
        path.lineTo(f31, f32 + 0.19f * f33);
        float f34 = rectF.centerX() - 0.25f * f33;
        float f35 = rectF.centerY();
        float f36 = innerWidth;
        path.lineTo(f34, f35 + 0.19f * f36);
        float f37 = rectF.centerX() - 0.25f * f36;
        float f38 = rectF.centerY();
        float f39 = innerWidth;
        path.lineTo(f37, f38 - 0.025f * f39);
        canvas.drawPath(path, paint);

        float f40 = rectF.centerX() - 0.225f * innerWidth;
        float f41 = rectF.centerY();
        float f42 = innerWidth;
        // The dot's x, centerX − 0.225w, is the midpoint of the bar spanning centerX − 0.25w to
        // centerX − 0.2w. For w = 100 it is drawn at (27.5, 41) with radius 3.
        canvas.drawCircle(f40, f41 - (0.09f * f42), f42 * 0.03f, paint);

        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        float f43 = rectF.centerX() - 0.015f * innerWidth;
        float f44 = rectF.centerY();
        float f45 = innerWidth;
        // The outline starts at (48.5, 39) for w = 100, runs down a stem to y = 69, and curves
        // left to about x = 36. It returns along y = 47 and retraces the top edge to (53.5, 39)
        // instead of calling close().
        path.moveTo(f43, f44 - 0.11f * f45);
        float f46 = rectF.centerX() + 0.035f * f45;
        float f47 = rectF.centerY();
        float f48 = innerWidth;
        path.lineTo(f46, f47 - 0.11f * f48);
        float f49 = rectF.centerX() + 0.035f * f48;
        float f50 = rectF.centerY();
        float f51 = innerWidth;
        path.lineTo(f49, f50 + 0.19f * f51);
        float f52 = rectF.centerX() - 0.015f * f51;
        float f53 = rectF.centerY();
        float f54 = innerWidth;
        path.lineTo(f52, f53 + 0.19f * f54);
        float f55 = rectF.centerX() - 0.015f * f54;
        float f56 = rectF.centerY();
        float f57 = innerWidth;
        path.lineTo(f55, f56 + 0.17f * f57);
        float f58 = rectF.centerX() - 0.1f * innerWidth;
        float f59 = rectF.centerY() + 0.2f * innerWidth;
        float f60 = rectF.centerX() - 0.14f * innerWidth;
        float f61 = innerWidth;
        path.quadTo(f58, f59, f60, rectF.centerY() + 0.14f * f61);
        float f62 = rectF.centerX() - 0.18f * innerWidth;
        float f63 = rectF.centerY() + 0.07f * innerWidth;
        float f64 = innerWidth;
        path.quadTo(f62, f63, rectF.centerX() - 0.14f * f64, rectF.centerY() + 0.01f * f64);
        float f68 = rectF.centerX() - 0.13f * innerWidth;
        float f69 = rectF.centerY() - 0.01f * innerWidth;
        path.quadTo(f68, f69, rectF.centerX() - 0.1f * innerWidth,
                rectF.centerY() - 0.03f * innerWidth);
        path.lineTo(rectF.centerX() - 0.015f * innerWidth, rectF.centerY() - 0.03f * innerWidth);
        float f71 = rectF.centerX() - 0.015f * innerWidth;
        float f72 = rectF.centerY();
        float f73 = innerWidth;
        path.lineTo(f71, f72 - 0.11f * f73);
        float f74 = rectF.centerX() + 0.035f * f73;
        float f75 = rectF.centerY();
        float f76 = innerWidth;
        path.lineTo(f74, f75 - 0.11f * f76);
        canvas.drawPath(path, paint);

        // The path is not reset after the stroke, so this even-odd fill covers the stroked outline
        // plus the inner contour added below. The area inside both stays empty.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        float f77 = rectF.centerX() - 0.02f * innerWidth;
        float f78 = rectF.centerY();
        float f79 = innerWidth;
        path.moveTo(f77, f78 + 0.02f * f79);
        float f80 = rectF.centerX() - 0.02f * f79;
        float f81 = rectF.centerY();
        float f82 = innerWidth;
        path.lineTo(f80, f81 + 0.125f * f82);
        float f85 = rectF.centerX();
        float f86 = f85 - 0.1f * innerWidth;
        float f87 = rectF.centerY() + 0.01f * innerWidth;
        float f88 = rectF.centerX();
        float f89 = rectF.centerY();
        float f90 = innerWidth;
        boundsY.set(f86, f87, f88, f89 + 0.135f * f90);
        // The arc starts at 65° and sweeps 180° clockwise round the oval (40, 51)–(50, 63.5) for w
        // = 100. The lineTo that follows returns to x = 48 near the contour's start.
        path.arcTo(boundsY, 65f, 180f);
        float f91 = rectF.centerX() - 0.02f * innerWidth;
        float f92 = rectF.centerY();
        float f93 = innerWidth;
        path.lineTo(f91, f92 + 0.015f * f93);
        canvas.drawPath(path, paint);

        // glyph origin keeps its fractional position so it lines up with the ring
        float originX = rectF.centerX() + (0.175f * innerWidth);
        float originY = rectF.centerY() + (0.085f * innerWidth);

        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        path.moveTo(originX + 0.075f * innerWidth, originY + 0.1f * innerWidth);
        path.lineTo(originX, originY + 0.1f * innerWidth);
        path.quadTo(originX - 0.08f * innerWidth,
                originY + 0.11f * innerWidth, originX - 0.09f * innerWidth,
                originY + 0.05f * innerWidth);
        path.quadTo(originX - 0.1f * innerWidth, originY,
                originX - 0.0925f * innerWidth, originY - 0.035f * innerWidth);
        path.quadTo(originX - 0.075f * innerWidth,
                originY - 0.105f * innerWidth, originX + 0.005f * innerWidth,
                originY - 0.11f * innerWidth);
        path.quadTo(originX + 0.065f * innerWidth,
                originY - 0.105f * innerWidth, originX + 0.08f * innerWidth,
                originY - 0.05f * innerWidth);
        path.quadTo(originX + 0.08f * innerWidth, originY + 0.005f * innerWidth,
                originX + 0.035f * innerWidth, originY + 0.01f * innerWidth);
        path.lineTo(originX - 0.035f * innerWidth, originY + 0.01f * innerWidth);
        boundsY.set(originX - 0.035f * innerWidth,
                originY - 0.015f * innerWidth, originX + 0.025f * innerWidth,
                originY + 0.055f * innerWidth);
        // Rounds the inner corner counter-clockwise, from the oval's left edge to its bottom. This
        // matches the upper ring.
        path.arcTo(boundsY, 180f, -90f);
        path.lineTo(originX + 0.075f * innerWidth,
                originY + 0.055f * innerWidth);
        path.lineTo(originX + 0.075f * innerWidth,
                originY + 0.0955f * innerWidth);
        path.close();
        canvas.drawPath(path, paint);

        // The path still holds the ring, so the fill covers the ring contour and the small oval
        // together under even-odd.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // The move point (64.5, 55.5) for w = 100 is the lower-left corner of the oval box (64.5,
        // 51.5)–(70, 55.5). The two arcTo calls close the shape in the same way as the upper small
        // oval.
        path.moveTo(rectF.centerX() + 0.145f * innerWidth, rectF.centerY() + 0.055f * innerWidth);
        boundsY.set(rectF.centerX() + 0.145f * innerWidth,
                rectF.centerY() + 0.015f * innerWidth, rectF.centerX() + 0.2f * innerWidth,
                rectF.centerY() + 0.055f * innerWidth);
        path.arcTo(boundsY, 180f, 250f);
        path.lineTo(rectF.centerX() + 0.145f * innerWidth, rectF.centerY() + 0.055f * innerWidth);
        path.arcTo(boundsY, 180f, 10f);
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.STROKE);

        // Builds a closed loop for w = 100: from (79, 58) up to y = 47 across to x = 89.5, round
        // the right side at x = 99, and back along y = 69 to the start.
        path.reset();
        float f94 = rectF.centerX() + 0.29f * innerWidth;
        float f95 = rectF.centerY();
        float f96 = innerWidth;
        path.moveTo(f94, f95 + 0.08f * f96);
        float f97 = rectF.centerX() + 0.3f * f96;
        float f98 = rectF.centerY() - 0.03f * innerWidth;
        float f99 = rectF.centerX() + 0.365f * innerWidth;
        float f100 = rectF.centerY() - 0.03f * innerWidth;
        path.quadTo(f97, f98, f99, f100);
        float f101 = rectF.centerX() + 0.395f * innerWidth;
        float f102 = rectF.centerY();
        float f103 = innerWidth;
        path.lineTo(f101, f102 - 0.03f * f103);
        float f104 = rectF.centerX() + 0.49f * f103;
        float f105 = rectF.centerY() - 0.035f * innerWidth;
        float f106 = rectF.centerX() + 0.49f * innerWidth;
        float f107 = rectF.centerY();
        path.quadTo(f104, f105, f106, f107 + 0.08f * innerWidth);
        float f108 = rectF.centerX() + 0.49f * innerWidth;
        float f109 = rectF.centerY() + 0.185f * innerWidth;
        float f110 = rectF.centerX() + 0.395f * innerWidth;
        path.quadTo(f108, f109, f110, rectF.centerY() + 0.19f * innerWidth);
        float f111 = rectF.centerX() + 0.375f * innerWidth;
        float f112 = rectF.centerY();
        float f113 = innerWidth;
        path.lineTo(f111, f112 + 0.19f * f113);
        float f114 = rectF.centerX() + 0.305f * f113;
        float f115 = rectF.centerY() + 0.1875f * innerWidth;
        float f116 = rectF.centerX() + 0.29f * innerWidth;
        float f117 = rectF.centerY();
        float f118 = innerWidth;
        path.quadTo(f114, f115, f116, f117 + 0.08f * f118);
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        float f119 = rectF.centerX() + 0.35f * innerWidth;
        float f120 = rectF.centerY() + 0.02f * innerWidth;
        float f121 = rectF.centerX() + 0.4275f * innerWidth;
        float f122 = rectF.centerY();
        // The oval box is (85, 52)–(92.75, 63) for w = 100, inside the loop built above.
        boundsY.set(f119, f120, f121, f122 + 0.13f * innerWidth);
        // The path is not reset before this call, so the full oval is added next to the loop just
        // stroked, and both contours go to the renderer together.
        path.addArc(boundsY, 0f, 360f);
        PathRenderer.drawPath(canvas, path, paint, true);
    }
}
