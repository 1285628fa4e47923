/*
 * Draws a shopping-bag icon in layers through IconDrawView's shared path, paint and coordinate
 * fields, with every point a fraction of innerWidth measured from innerBounds. drawBody paints the
 * filled shapes: two rounded rectangles at the top (the right one hollowed), a long rounded bar
 * with a hollow right end, a ring, and a small handle bar. drawWheels paints two rings and two
 * solid discs. drawLayerOne fills the body in colorHexAlt and the wheels with the gradient;
 * drawForeground redraws body then wheels; drawOutline builds bar-like outlines and five discs,
 * handing the path and paint to helper calls between shapes. Several methods use the path's
 * EVEN_ODD fill type to cut holes.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

/**
 * 购物袋图标
 */
public final class ShoppingBagIcon2 extends IconDrawView {

    public ShoppingBagIcon2(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(3, 0);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // L1: 渐变层
        initGradient(
                innerBounds.centerX() - innerWidth * 0.020f, innerBounds.centerY() - innerWidth * 0.150f,
                innerBounds.centerX() + innerWidth * 0.100f, innerBounds.centerY() + innerWidth * 0.200f,
                0, 1f);


        // The body is filled flat first; the gradient shader and FILL style set below apply only
        // to the wheel shapes drawn after it.
        paint.setColor(Color.parseColor("#"+ colorHexAlt));
        // 购物袋主体
        drawBody(canvas);

        // ── 购物车轮毂和图标 ──
        paint.setShader(gradient);
        paint.setStyle(Paint.Style.FILL);
        drawWheels(canvas);

        // reset drops the shader, style and colour so later layers start clean, and anti-aliasing
        // has to be turned back on because reset clears it.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#"+ colorHexAlt));
        // 边框一
        path.reset();

        // First bottom outline, at width 100: a bar from left+35 to right−28.5 between bottom−28
        // and bottom−11, whose left end is rounded by two quads with control points at left+28.5.
        path.moveTo(innerBounds.left + innerWidth * 0.350F, innerBounds.bottom - 0.110f * innerWidth);
        path.lineTo(innerBounds.right - 0.285F * innerWidth, innerBounds.bottom - 0.110f * innerWidth);
        path.lineTo(innerBounds.right - 0.285F * innerWidth, innerBounds.bottom - 0.280f * innerWidth);
        path.lineTo(innerBounds.left + innerWidth * 0.350F, innerBounds.bottom - 0.280f * innerWidth);
        path.quadTo(
                innerBounds.left + innerWidth * 0.285F, //
                innerBounds.bottom -0.280f * innerWidth,
                innerBounds.left + innerWidth * 0.285F, //
                innerBounds.bottom -0.220f * innerWidth
                );
        path.lineTo(
                innerBounds.left + innerWidth * 0.285F, //
                innerBounds.bottom -0.150f * innerWidth
        );
        path.quadTo(
                innerBounds.left + innerWidth * 0.285F,//
                innerBounds.bottom -0.110f * innerWidth,
                innerBounds.left + innerWidth * 0.350F,//
                innerBounds.bottom -0.110f * innerWidth
        );
        // The finished first outline, the paint and a "#" prefix go to this helper, and the
        // StringBuilder it returns goes with colorHexExtra to PathRenderer.applyHexColor before
        // the second outline is added.
        StringBuilder colorBuilder = CurveHelper.drawAndStartHex(canvas, path, paint, "#");
        PathRenderer.applyHexColor(colorBuilder, colorHexExtra, paint, path);

        // Second bottom outline, right−24 to right−5 at width 100, with its right end rounded by
        // quads whose control points sit at right−5.
        path.moveTo(innerBounds.right -0.240F * innerWidth, innerBounds.bottom - 0.110f * innerWidth);
        path.lineTo(innerBounds.right -0.100F * innerWidth, innerBounds.bottom - 0.110f * innerWidth);
        path.quadTo(
                innerBounds.right -0.050F * innerWidth,
                innerBounds.bottom -0.110f * innerWidth,
                innerBounds.right -0.050F * innerWidth,
                innerBounds.bottom -0.170f * innerWidth
        );

        path.lineTo(
                innerBounds.right -0.050F * innerWidth,
                innerBounds.bottom -0.220f * innerWidth
        );
        path.quadTo(
                innerBounds.right -0.050F * innerWidth,
                innerBounds.bottom -0.280f * innerWidth,
                innerBounds.right -0.100F * innerWidth,
                innerBounds.bottom -0.280f * innerWidth
        );
        // The 0.280 fraction and the x passed here match this contour's top edge and its starting
        // x from the moveTo above.
        PathHelper.finishFromBottom(innerWidth, 0.280f, innerBounds.bottom, path,
                innerBounds.right -0.240F * innerWidth);
        canvas.drawPath(path, paint);

        // ── 2. 购物袋顶部 ──
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(Color.parseColor("#"+ colorHexAlt));
        path.reset();

        // Left top outline at width 100: from left+45 across to left+0.5 at top+10.5, then down to
        // top+32; finishFromTop receives that 0.320 fraction and the starting x.
        path.moveTo(
                innerBounds.left + 0.450f * innerWidth,
                innerBounds.top + 0.105f * innerWidth
        );
        path.lineTo(
                innerBounds.left + 0.005f * innerWidth,
                innerBounds.top + 0.105f * innerWidth
        );
        path.lineTo(
                innerBounds.left + 0.005f * innerWidth,
                innerBounds.top + 0.320f * innerWidth
        );
        PathHelper.finishFromTop(innerWidth, 0.320f, innerBounds.top, path,
                innerBounds.left + 0.450f * innerWidth);

        PathHelper.drawThenRecolor(canvas, path, paint, "#",colorHexExtra);

        // Mirror of the left top outline, measured inward from innerBounds.right.
        path.moveTo(
                innerBounds.right - 0.450f * innerWidth,
                innerBounds.top + 0.105f * innerWidth
        );
        path.lineTo(
                innerBounds.right - 0.005f * innerWidth,
                innerBounds.top + 0.105f * innerWidth
        );
        path.lineTo(
                innerBounds.right - 0.005f * innerWidth,
                innerBounds.top + 0.320f * innerWidth
        );
        PathHelper.finishFromTop(innerWidth, 0.320f, innerBounds.top, path,
                innerBounds.right - 0.450f * innerWidth);

        PathHelper.drawThenApplyColor(canvas, path, paint, "#",colorHexExtra);

        // Five discs of radius 0.09 × innerWidth (9 at width 100): four share y top+53 at x
        // right−10, right−36.5, left+10 and left+36.5, and the last sits at left+10, top+80.5.
        canvas.drawCircle(
                innerBounds.right -0.100F * innerWidth,
                innerBounds.top+0.53F * innerWidth,
                0.09F * innerWidth,
                paint
        );
        canvas.drawCircle(
                innerBounds.right -0.365F * innerWidth,
                innerBounds.top+0.53F * innerWidth,
                0.09F * innerWidth,
                paint
        );

        canvas.drawCircle(
                innerBounds.left +0.100F * innerWidth,
                innerBounds.top+0.53F * innerWidth,
                0.09F * innerWidth,
                paint
        );

        // Only the last two discs are drawn after this call; the first three use the colour set
        // before it.
        DrawHelpers.setPaintColorFromParts("#",colorHexAlt,paint);

        canvas.drawCircle(
                innerBounds.left +0.365F * innerWidth,
                innerBounds.top+0.53F * innerWidth,
                0.09F * innerWidth,
                paint
        );
        canvas.drawCircle(
                innerBounds.left +0.100F * innerWidth,
                innerBounds.top+0.805F * innerWidth,
                0.09F * innerWidth,
                paint
        );


        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // ── L3 底层 ──
        drawBody(canvas);

        // ── L3 蒙版层 ──
        drawWheels(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    // ── 购物袋主体 ──
    public final void drawBody(Canvas canvas) {
        // 第一个圆角矩形(上)
        path.reset();

        // Left top rounded rectangle, at width 100: x left..left+48, y top+6..top+30.5, with
        // 4-unit corners drawn as quads.
        path.moveTo(
                innerBounds.left,
                innerBounds.top + 0.100f * innerWidth
        );
        path.quadTo(
                innerBounds.left,
                innerBounds.top+ 0.06f * innerWidth,
                innerBounds.left+ 0.04f * innerWidth,
                innerBounds.top+ 0.06f * innerWidth
        );
        path.lineTo(
                innerBounds.left+ 0.44f * innerWidth,
                innerBounds.top+ 0.06f * innerWidth
        );
        path.quadTo(
                innerBounds.left+ 0.48f * innerWidth,
                innerBounds.top + 0.06f * innerWidth,
                innerBounds.left+ 0.48f * innerWidth,
                innerBounds.top + 0.10f * innerWidth
        );
        path.lineTo(
                innerBounds.left+ 0.48f * innerWidth,
                innerBounds.top + 0.265f * innerWidth
        );
        path.quadTo(
                innerBounds.left+ 0.48f * innerWidth,
                innerBounds.top + 0.305f * innerWidth,
                innerBounds.left+ 0.44f * innerWidth,
                innerBounds.top + 0.305f * innerWidth
        );
        path.lineTo(
                innerBounds.left+ 0.04f * innerWidth,
                innerBounds.top + 0.305f * innerWidth
        );
        path.quadTo(
                innerBounds.left,
                innerBounds.top + 0.305f * innerWidth,
                innerBounds.left,
                innerBounds.top + 0.265f * innerWidth
        );
        // close draws the left edge, from the last quad's end at top+26.5 back up to the start at
        // top+10.
        path.close();
        canvas.drawPath(path, paint);

        // 第二个圆角矩形(上)
        path.reset();

        // The right rectangle mirrors the left one from innerBounds.right.
        path.moveTo(
                innerBounds.right,
                innerBounds.top + 0.100f * innerWidth
        );
        path.quadTo(
                innerBounds.right,
                innerBounds.top+ 0.06f * innerWidth,
                innerBounds.right - 0.04f * innerWidth,
                innerBounds.top+ 0.06f * innerWidth
        );
        path.lineTo(
                innerBounds.right - 0.44f * innerWidth,
                innerBounds.top+ 0.06f * innerWidth
        );
        path.quadTo(
                innerBounds.right - 0.48f * innerWidth,
                innerBounds.top + 0.06f * innerWidth,
                innerBounds.right - 0.48f * innerWidth,
                innerBounds.top + 0.10f * innerWidth
        );
        path.lineTo(
                innerBounds.right - 0.48f * innerWidth,
                innerBounds.top + 0.265f * innerWidth
        );
        path.quadTo(
                innerBounds.right - 0.48f * innerWidth,
                innerBounds.top + 0.305f * innerWidth,
                innerBounds.right - 0.44f * innerWidth,
                innerBounds.top + 0.305f * innerWidth
        );
        path.lineTo(
                innerBounds.right - 0.04f * innerWidth,
                innerBounds.top + 0.305f * innerWidth
        );
        path.quadTo(
                innerBounds.right ,
                innerBounds.top + 0.305f * innerWidth,
                innerBounds.right,
                innerBounds.top + 0.265f * innerWidth
        );
        path.close();

        // A second contour inset by 3 on every side at width 100 (x right−45..right−3, y
        // top+9..top+27.5) goes into the same path before drawing.
        path.moveTo(innerBounds.right - 0.030f * innerWidth,
                innerBounds.top + 0.120f * innerWidth
        );
        path.quadTo(
                innerBounds.right - 0.03f * innerWidth,
                innerBounds.top+ 0.09f * innerWidth,
                innerBounds.right - 0.06f * innerWidth,
                innerBounds.top+ 0.09f * innerWidth
        );
        path.lineTo(
                innerBounds.right - 0.42f * innerWidth,
                innerBounds.top+ 0.09f * innerWidth
        );
        path.quadTo(
                innerBounds.right - 0.450f * innerWidth,
                innerBounds.top + 0.090f * innerWidth,
                innerBounds.right - 0.450f * innerWidth,
                innerBounds.top + 0.120f * innerWidth
        );
        path.lineTo(
                innerBounds.right -0.450f * innerWidth,
                innerBounds.top + 0.245f * innerWidth
        );
        path.quadTo(
                innerBounds.right -0.450f * innerWidth,
                innerBounds.top + 0.275f * innerWidth,
                innerBounds.right -0.420f * innerWidth,
                innerBounds.top + 0.275f * innerWidth
        );
        path.lineTo(
                innerBounds.right - 0.060f * innerWidth,
                innerBounds.top + 0.275f * innerWidth
        );
        path.quadTo(
                innerBounds.right -0.030f * innerWidth,
                innerBounds.top + 0.275f * innerWidth,
                innerBounds.right -0.030f * innerWidth,
                innerBounds.top + 0.245f * innerWidth
        );

        path.close();

        // EVEN_ODD turns the inset contour into a hole, so the right rectangle shows as a frame
        // 0.03 × innerWidth thick, while the left one has a single contour and is solid under
        // either rule. reset keeps the fill type, so it also holds for the shapes below.
        path.setFillType(Path.FillType.EVEN_ODD);


        canvas.drawPath(path, paint);

        // 购物袋主体
        path.reset();
        // Main bar at width 100: x left+28..left+95, y top+64..top+84, with corners of radius 7.
        path.moveTo(
                innerBounds.left + 0.280f * innerWidth,
                innerBounds.top + 0.710f * innerWidth
        );
        path.quadTo(
                innerBounds.left + 0.280f * innerWidth,
                innerBounds.top + 0.640f * innerWidth,
                innerBounds.left + 0.350f * innerWidth,
                innerBounds.top+ 0.640f * innerWidth
        );
        path.lineTo(
                innerBounds.left + 0.880f * innerWidth,
                innerBounds.top +0.640f * innerWidth
        );
        path.quadTo(
                innerBounds.left + 0.950f * innerWidth,
                innerBounds.top + 0.640f * innerWidth,
                innerBounds.left + 0.950f * innerWidth,
                innerBounds.top+ 0.710f * innerWidth
        );
        path.lineTo(
                innerBounds.left + 0.950f * innerWidth,
                innerBounds.top +0.770f * innerWidth
        );
        path.quadTo(
                innerBounds.left + 0.950f * innerWidth,
                innerBounds.top + 0.840f * innerWidth,
                innerBounds.left + 0.880f * innerWidth,
                innerBounds.top +0.840f * innerWidth
        );
        path.lineTo(
                innerBounds.left + 0.350f * innerWidth,
                innerBounds.top + 0.840f * innerWidth
        );
        path.quadTo(
                innerBounds.left + 0.280f * innerWidth,
                innerBounds.top + 0.840f * innerWidth,
                innerBounds.left + 0.280f * innerWidth,
                innerBounds.top+ 0.770f * innerWidth
        );
        path.close();

        // Inner contour x left+72..left+92, y top+66.5..top+81.5, which EVEN_ODD leaves as a hole
        // in the bar's right end.
        path.moveTo(
                innerBounds.left + 0.720f * innerWidth,
                innerBounds.top + 0.665f * innerWidth
        );
        path.lineTo(
                innerBounds.left + 0.880f * innerWidth,
                innerBounds.top + 0.665f * innerWidth
        );
        path.quadTo(
                innerBounds.left + 0.920f * innerWidth,
                innerBounds.top + 0.665f * innerWidth,
                innerBounds.left + 0.920f * innerWidth,
                innerBounds.top+ 0.705f * innerWidth
        );
        path.lineTo(
                innerBounds.left + 0.920f * innerWidth,
                innerBounds.top +0.775f * innerWidth
        );
        path.quadTo(
                innerBounds.left + 0.920f * innerWidth,
                innerBounds.top + 0.815f * innerWidth,
                innerBounds.left + 0.880f * innerWidth,
                innerBounds.top +0.815f * innerWidth
        );
        PathHelper.finishFromTop(innerWidth, 0.815f, innerBounds.top, path,
                innerBounds.left + 0.720f * innerWidth);
        path.setFillType(Path.FillType.EVEN_ODD);

        canvas.drawPath(path, paint);

        // The path is not reset here, so the next drawPath paints the bar's contours again along
        // with the ring.
        originX = innerBounds.left +0.120f * innerWidth;
        centerY = innerBounds.top +0.480f * innerWidth;
        halfWidth = 0.105f * innerWidth;
        Path.Direction direction = Path.Direction.CW;
        // Two concentric clockwise circles at (left+12, top+48), radii 10.5 and 7.5 at width 100;
        // because both run the same way, EVEN_ODD is what leaves a 3-wide ring instead of a solid
        // disc.
        path.addCircle(originX, centerY, halfWidth, direction);
        halfWidth = 0.075f * innerWidth;
        path.addCircle(originX, centerY, halfWidth, direction);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        // 拉手
        path.reset();
        // Handle bar, 18 wide and 2.5 tall at width 100, centred on innerBounds.centerX() between
        // top+91.5 and top+94.
        path.moveTo(
                innerBounds.centerX() - 0.090f * innerWidth,
                innerBounds.top +0.915f * innerWidth
        );
        path.lineTo(
                innerBounds.centerX() + 0.090f * innerWidth,
                innerBounds.top +0.915f * innerWidth
        );
        path.lineTo(
                innerBounds.centerX() + 0.090f * innerWidth,
                innerBounds.top +0.940f * innerWidth
        );
        PathHelper.finishFromTop(innerWidth, 0.940f, innerBounds.top, path,
                innerBounds.centerX() - 0.090f * innerWidth);
        canvas.drawPath(path, paint);
    }

    // ── 购物车轮毂和图标 ──
    public final void drawWheels(Canvas canvas) {

        originX = innerBounds.left +0.120f * innerWidth;
        // centerY, top+0.480 × innerWidth, is shared by both hubs and by the second disc below.
        centerY = innerBounds.top +0.480f * innerWidth;
        path.reset();
        // hub
        originX = innerBounds.left +0.627f * innerWidth;
        // Each hub is a ring: outer radius 0.105 and inner 0.075 × innerWidth, the inner circle
        // left as a hole by EVEN_ODD; hubs sit at x left+62.7 and left+88. halfWidth is left at
        // 0.075 × innerWidth afterwards.
        path.addCircle(originX, centerY, halfWidth = 0.105f * innerWidth, Path.Direction.CW);
        path.addCircle(originX, centerY, halfWidth = 0.075f * innerWidth, Path.Direction.CW);
        originX = innerBounds.left +0.880f * innerWidth;
        path.addCircle(originX, centerY, halfWidth = 0.105f * innerWidth, Path.Direction.CW);
        path.addCircle(originX, centerY, halfWidth = 0.075f * innerWidth, Path.Direction.CW);
        path.setFillType(Path.FillType.EVEN_ODD);

        // FILL is forced so the rings and discs are solid whatever style the caller left; the
        // paint stays in FILL after return.
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);

        // wheel
        canvas.drawCircle(innerBounds.left + innerWidth *0.120F,
                innerBounds.top + innerWidth *0.740F,
                0.105F *innerWidth,
                paint
        );

        // Second solid disc, radius 10.5 at width 100, at left+37.3 level with the hubs; the first
        // sits lower, at (left+12, top+74).
        canvas.drawCircle(innerBounds.left + innerWidth *0.373F,
                innerBounds.top + innerWidth *0.480F,
                0.105F *innerWidth,
                paint
        );
    }
}
