/*
 * Draws a layered vector icon onto a Canvas by overriding the drawing hooks of IconDrawView, with
 * every coordinate a fixed fraction of the inner drawing area so the icon scales with innerWidth.
 * drawLayerOne places its points by half-width factors about the centre, while drawOutline and
 * drawForeground measure from the edges of innerBounds. The three drawing methods share the
 * inherited path and paint objects and start with path.reset(). Colours, shaders, caps and joins
 * set during one draw stay on the paint for later draws until they are changed again.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

/**
 * Adds no drawing state of its own beyond three cached x/y positions; sizes, bounds, colours and
 * the reusable path, paint and oval all come from IconDrawView.
 */
public final class KeyIconView2 extends IconDrawView {
    /**
     * Written only at the start of drawLayerOne and read only inside it. They are kept as fields,
     * so they hold the values from the most recent drawLayerOne call.
     */
    private float iconCenterX, iconCenterY, secondCenterX;

    public KeyIconView2(final Context c, final IconConfig iconConfig) {
        super(c, iconConfig);
    }

    @Override
    public void setColorForIP13(final Canvas c) {
        // Ignores the canvas and only passes a fixed pair of indices to setColorIndices.
        setColorIndices(3, 45);
    }

    @Override
    public final void onDraw(final Canvas c) {
        // Canvas output is painted in call order, so whatever drawIcon renders lands on top of
        // what the superclass drew.
        super.onDraw(c);
        drawIcon(c);
    }

    @Override
    public final void drawLayerOne(final Canvas c) {

        // 中心と半幅を計算してグラデーションを設定
        iconCenterX = innerBounds.centerX();
        iconCenterY = innerBounds.centerY();
        // Every factor below is multiplied by halfWidth, so a factor of 1.0 reaches the edge of
        // the inner area. For example, innerWidth 200 gives halfWidth 100, and 0.525 then means
        // 52.5 pixels from the centre.
        halfWidth = innerWidth * 0.5f;
        // Both ends share iconCenterY, so the gradient runs purely horizontally. With halfWidth
        // 100 it spans from centre−40 to centre+100, with colour stops at 0 and 1.
        initGradient(iconCenterX - 0.4f * halfWidth, iconCenterY, iconCenterX + halfWidth, iconCenterY, 0.0f, 1.0f);
        // With halfWidth 100 this gradient spans only centre+60 to centre+100. That covers the
        // right-hand strip filled later, whose x runs from centre+53 to centre+99.5.
        initAltGradient(iconCenterX + 0.6f * halfWidth, iconCenterY, iconCenterX + halfWidth, iconCenterY, 0.0f, 1.0f);

        // Sets the paint colour for the outline drawn below. Its style is whatever the paint
        // already holds, because no style is set before that draw.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        // 外枠
        path.reset();
        // The outer outline is built from factors of halfWidth about the center. Its right edge
        // steps in to 0.53 between heights 0.997 and 0.525, and this notch is the same strip
        // filled below.
        PathOps.moveToAbove(halfWidth, 0.85f, iconCenterY, path, iconCenterX - halfWidth * 0.995f);
        CurveHelper.lineToBelow(halfWidth, 0.85f, iconCenterY, path, iconCenterX - halfWidth * 0.995f);
        // Rounds the bottom-left corner. The control point sits almost at the corner (−0.995,
        // +0.999), and the curve ends 0.85 across on the bottom edge.
        path.quadTo(iconCenterX - halfWidth * 0.995f, iconCenterY + halfWidth * 0.999f,
                iconCenterX - halfWidth * 0.85f, iconCenterY + halfWidth * 0.997f);
        CurveHelper.lineToBelow(halfWidth, 0.997f, iconCenterY, path, iconCenterX + halfWidth * 0.53f);
        CurveHelper.lineToBelow(halfWidth, 0.525f, iconCenterY, path, iconCenterX + halfWidth * 0.53f);
        CurveHelper.lineToBelow(halfWidth, 0.525f, iconCenterY, path, iconCenterX + halfWidth * 0.995f);
        CurveHelper.lineToAbove(halfWidth, 0.85f, iconCenterY, path, iconCenterX + halfWidth * 0.995f);
        path.quadTo(iconCenterX + halfWidth * 0.995f, iconCenterY - halfWidth * 0.999f,
                iconCenterX + halfWidth * 0.8f, iconCenterY - halfWidth * 0.997f);
        CurveHelper.lineToAbove(halfWidth, 0.997f, iconCenterY, path, iconCenterX - halfWidth * 0.85f);
        // This last curve ends at the same point as the moveToAbove start (x −0.995, factor 0.85),
        // so the outline meets itself without a separate close.
        path.quadTo(iconCenterX - halfWidth * 0.995f, iconCenterY - halfWidth * 0.999f,
                iconCenterX - halfWidth * 0.995f, iconCenterY - halfWidth * 0.85f);
        c.drawPath(path, paint);

        // 1つ目のグラデーションで塗りつぶし
        paint.setShader(gradient);
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // All four vertices use ±0.525 for both x and the height factor, so with halfWidth 100
        // this fill is a 105-pixel square centred on the icon.
        PathOps.moveToAbove(halfWidth, 0.525f, iconCenterY, path, iconCenterX - halfWidth * 0.525f);
        CurveHelper.lineToBelow(halfWidth, 0.525f, iconCenterY, path, iconCenterX - halfWidth * 0.525f);
        CurveHelper.lineToBelow(halfWidth, 0.525f, iconCenterY, path, iconCenterX + halfWidth * 0.525f);
        PathHelper.lineToAboveAndClose(halfWidth, 0.525f, iconCenterY, path, iconCenterX + halfWidth * 0.525f);
        c.drawPath(path, paint);

        // 2つ目のグラデーションで塗りつぶし
        paint.setShader(gradientAlt);
        path.reset();
        // The closing helper ends this three-point path back at its start, forming the right-hand
        // strip between x factors 0.53 and 0.995.
        PathOps.moveToBelow(halfWidth, 0.997f, iconCenterY, path, iconCenterX + halfWidth * 0.53f);
        CurveHelper.lineToBelow(halfWidth, 0.525f, iconCenterY, path, iconCenterX + halfWidth * 0.53f);
        PathHelper.lineToBelowAndClose(halfWidth, 0.525f, iconCenterY, path, iconCenterX + halfWidth * 0.995f);
        c.drawPath(path, paint);

        // 単色に戻して同じ形を2つ描く
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        path.reset();
        // The seven vertices of this shape all lie left of iconCenterX, between x factors −0.35
        // and −0.095.
        PathOps.moveToAbove(halfWidth, 0.14f, iconCenterY, path, iconCenterX - halfWidth * 0.2f);
        CurveHelper.lineToBelow(halfWidth, 0.34f, iconCenterY, path, iconCenterX - halfWidth * 0.2f);
        CurveHelper.lineToBelow(halfWidth, 0.34f, iconCenterY, path, iconCenterX - halfWidth * 0.095f);
        CurveHelper.lineToAbove(halfWidth, 0.28f, iconCenterY, path, iconCenterX - halfWidth * 0.095f);
        CurveHelper.lineToAbove(halfWidth, 0.28f, iconCenterY, path, iconCenterX - halfWidth * 0.175f);
        CurveHelper.lineToAbove(halfWidth, 0.145f, iconCenterY, path, iconCenterX - halfWidth * 0.35f);
        PathHelper.lineToAboveAndClose(halfWidth, 0.065f, iconCenterY, path, iconCenterX - halfWidth * 0.305f);
        c.drawPath(path, paint);

        // The second copy uses the same y factors and x offsets as the first, with only
        // secondCenterX in place of iconCenterX, so the two shapes differ by a horizontal shift
        // alone.
        secondCenterX = PathOps.offsetByPercent(innerBounds, 16.5f, 100.0f, iconCenterX);
        path.reset();
        PathOps.moveToAbove(halfWidth, 0.14f, iconCenterY, path, secondCenterX - halfWidth * 0.2f);
        CurveHelper.lineToBelow(halfWidth, 0.34f, iconCenterY, path, secondCenterX - halfWidth * 0.2f);
        CurveHelper.lineToBelow(halfWidth, 0.34f, iconCenterY, path, secondCenterX - halfWidth * 0.095f);
        CurveHelper.lineToAbove(halfWidth, 0.28f, iconCenterY, path, secondCenterX - halfWidth * 0.095f);
        CurveHelper.lineToAbove(halfWidth, 0.28f, iconCenterY, path, secondCenterX - halfWidth * 0.175f);
        CurveHelper.lineToAbove(halfWidth, 0.145f, iconCenterY, path, secondCenterX - halfWidth * 0.35f);
        PathHelper.lineToAboveAndClose(halfWidth, 0.065f, iconCenterY, path, secondCenterX - halfWidth * 0.305f);
        c.drawPath(path, paint);
    }

    @Override
    public final void drawOutline(final Canvas c) {

        // From here on, factors multiply the full innerWidth and are measured from
        // innerBounds.left and top. For example, innerWidth 200 makes 0.4 mean left+80.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);

        path.reset();
        // This is an open polyline of four points, drawn in the colour just set.
        PathOps.moveToBelow(innerWidth, 0.993f, innerBounds.top, path, innerBounds.left + innerWidth * 0.4f);
        CurveHelper.lineToBelow(innerWidth, 0.993f, innerBounds.top, path, innerBounds.left + innerWidth * 0.71f);
        CurveHelper.lineToBelow(innerWidth, 0.715f, innerBounds.top, path, innerBounds.left + innerWidth * 0.997f);
        CurveHelper.lineToBelow(innerWidth, 0.645f, innerBounds.top, path, innerBounds.left + innerWidth * 0.997f);
        c.drawPath(path, paint);

        path.reset();
        PathOps.moveToBelow(innerWidth, 0.642f, innerBounds.top, path, innerBounds.left + innerWidth * 0.007f);
        // These relative steps move 0.261 then 0.09 down and 0.09 then 0.49 right in innerWidth
        // units, so the segment ends 0.351 below and 0.58 right of its start. The rQuadTo makes a
        // rounded corner with a 0.09 radius.
        path.rLineTo(0.0f, innerWidth * 0.261f);
        path.rQuadTo(0.0f, innerWidth * 0.09f, innerWidth * 0.09f, innerWidth * 0.09f);
        path.rLineTo(innerWidth * 0.49f, 0.0f);
        // The helper draws the path just built, still using colorHexExtra, and its returned
        // builder is fed into setPaintColor. Only the paths after this line use colorHexAlt.
        DrawHelpers.setPaintColor(CurveHelper.drawAndStartColor(c, path, paint, "#"), colorHexAlt, paint);

        // The round join is kept for every remaining path in this method and is not reset
        // afterwards in this class.
        paint.setStrokeJoin(Paint.Join.ROUND);

        path.reset();
        PathOps.moveToBelow(innerWidth, 0.592f, innerBounds.top, path, innerBounds.left + innerWidth * 0.007f);
        CurveHelper.lineToBelow(innerWidth, 0.097f, innerBounds.top, path, innerBounds.left + innerWidth * 0.007f);
        // The frame's top side is built from a 0.09 corner, a 0.81 run and another 0.09 corner.
        // That spans 0.99 of innerWidth, which matches the 0.007 left start.
        path.rQuadTo(0.0f, -innerWidth * 0.09f, innerWidth * 0.09f, -innerWidth * 0.09f);
        path.rLineTo(innerWidth * 0.81f, 0.0f);
        path.rQuadTo(innerWidth * 0.09f, 0.0f, innerWidth * 0.09f, innerWidth * 0.09f);
        path.rLineTo(0.0f, innerWidth * 0.495f);
        // Draws the frame in colorHexAlt and then switches the paint to colorHexExtra for the
        // strokes that follow.
        PathHelper.drawAndSetColor(c, path, paint, "#", colorHexExtra);

        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        PathOps.moveToBelow(innerWidth, 0.434f, innerBounds.top, path, innerBounds.left + innerWidth * 0.558f);
        // The stroke rises 0.065 while moving 0.085 right, then drops 0.26 straight down.
        path.rLineTo(innerWidth * 0.085f, -innerWidth * 0.065f);
        path.rLineTo(0.0f, innerWidth * 0.26f);
        c.drawPath(path, paint);
        paint.setStrokeCap(Paint.Cap.BUTT);

        path.reset();
        PathOps.moveToBelow(innerWidth, 0.409f, innerBounds.top, path, innerBounds.left + innerWidth * 0.34f);
        // The oval is 0.129 wide and 0.121 tall. Android measures angles clockwise from the
        // positive x axis, so this arc starts at 220° and sweeps 200° to end at 60°. Because the
        // path already has a point, arcTo first adds a straight line to the arc's start.
        boundsY.set(innerBounds.left + innerWidth * 0.345f, innerBounds.top + innerWidth * 0.367f,
                innerBounds.left + innerWidth * 0.474f, innerBounds.top + innerWidth * 0.488f);
        path.arcTo(boundsY, 220.0f, 200.0f);
        // These three segments continue from the arc's end point and finish the open stroke.
        CurveHelper.lineToBelow(innerWidth, 0.488f, innerBounds.top, path, innerBounds.left + innerWidth * 0.424f);
        CurveHelper.lineToBelow(innerWidth, 0.494f, innerBounds.top, path, innerBounds.left + innerWidth * 0.394f);
        CurveHelper.lineToBelow(innerWidth, 0.494f, innerBounds.top, path, innerBounds.left + innerWidth * 0.382f);
        c.drawPath(path, paint);

        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        PathOps.moveToBelow(innerWidth, 0.412f, innerBounds.top, path, innerBounds.left + innerWidth * 0.338f);
        boundsY.set(innerBounds.left + innerWidth * 0.345f, innerBounds.top + innerWidth * 0.367f,
                innerBounds.left + innerWidth * 0.474f, innerBounds.top + innerWidth * 0.488f);
        // This 10-degree sweep from 220 to 230 uses the same oval as the 200-degree arc. It adds a
        // short round-capped tip at the start of that arc.
        path.arcTo(boundsY, 220.0f, 10.0f);
        c.drawPath(path, paint);
        paint.setStrokeCap(Paint.Cap.BUTT);

        path.reset();
        // This oval sits directly below the first one, with its top at 0.498 against the first
        // oval's bottom at 0.488.
        PathOps.moveToBelow(innerWidth, 0.494f, innerBounds.top, path, innerBounds.left + innerWidth * 0.388f);
        boundsY.set(innerBounds.left + innerWidth * 0.34f, innerBounds.top + innerWidth * 0.498f,
                innerBounds.left + innerWidth * 0.484f, innerBounds.top + innerWidth * 0.630f);
        // The sweep runs from 270° through 210° to end at 120°. The quadTo then carries the stroke
        // to x 0.338.
        path.arcTo(boundsY, 270.0f, 210.0f);
        path.quadTo(innerBounds.left + innerWidth * 0.338f, innerBounds.top + innerWidth * 0.608f,
                innerBounds.left + innerWidth * 0.338f, innerBounds.top + innerWidth * 0.570f);
        c.drawPath(path, paint);

        // This path repeats the previous one with the arc starting 10° later, redrawn with round
        // caps. The cap is left as ROUND when the method returns.
        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        PathOps.moveToBelow(innerWidth, 0.492f, innerBounds.top, path, innerBounds.left + innerWidth * 0.42f);
        boundsY.set(innerBounds.left + innerWidth * 0.34f, innerBounds.top + innerWidth * 0.498f,
                innerBounds.left + innerWidth * 0.484f, innerBounds.top + innerWidth * 0.630f);
        // The sweep from 280° through 210° ends at 130°, before the same closing curve as the
        // previous arc.
        path.arcTo(boundsY, 280.0f, 210.0f);
        path.quadTo(innerBounds.left + innerWidth * 0.338f, innerBounds.top + innerWidth * 0.608f,
                innerBounds.left + innerWidth * 0.338f, innerBounds.top + innerWidth * 0.570f);
        c.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(final Canvas c) {

        // No colour or style is set in this method, so every shape here uses whatever state the
        // paint already holds.
        path.reset();
        // With innerWidth 200, this rectangle is 93 wide (from centre−46 to centre+47) and sits 2
        // above the bottom edge.
        path.addRect(
                innerBounds.centerX() - innerWidth * 0.23f,
                innerBounds.bottom - innerWidth * 0.23f,
                innerBounds.centerX() + innerWidth * 0.235f,
                innerBounds.bottom - innerWidth * 0.01f,
                Path.Direction.CW
        );
        c.drawPath(path, paint);

        path.reset();
        // This rectangle is 0.22 wide and 0.48 tall, hugging the right edge with a 0.01 margin and
        // centred vertically.
        path.addRect(
                innerBounds.right - innerWidth * 0.23f,
                innerBounds.centerY() - innerWidth * 0.24f,
                innerBounds.right - innerWidth * 0.01f,
                innerBounds.centerY() + innerWidth * 0.24f,
                Path.Direction.CW
        );
        c.drawPath(path, paint);

        path.reset();
        PathOps.moveToBelow(innerWidth, 0.27f, innerBounds.centerY(), path, innerBounds.right - innerWidth * 0.01f);
        CurveHelper.lineToBelow(innerWidth, 0.27f, innerBounds.centerY(), path, innerBounds.right - innerWidth * 0.23f);
        // The closing helper turns the three points into a triangle under the right rectangle.
        PathHelper.lineToAboveAndClose(innerWidth, 0.01f, innerBounds.bottom, path, innerBounds.right - innerWidth * 0.23f);
        c.drawPath(path, paint);

        path.reset();
        PathOps.moveToBelow(innerWidth, 0.27f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.01f);
        CurveHelper.lineToBelow(innerWidth, 0.27f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.235f);
        CurveHelper.lineToAbove(innerWidth, 0.01f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.235f);
        CurveHelper.lineToAbove(innerWidth, 0.01f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.08f);
        // Rounds the bottom-left corner between offsets 0.08 and 0.01 from each edge.
        path.quadTo(innerBounds.left + innerWidth * 0.02f, innerBounds.bottom - innerWidth * 0.02f,
                innerBounds.left + innerWidth * 0.01f, innerBounds.bottom - innerWidth * 0.08f);
        // The next shape starts with moveToBelow and no path.reset(), so this call must leave the
        // path empty, or the two shapes would be merged into one draw.
        PathRenderer.closeDrawAndReset(path, c, path, paint);

        // Runs around the top band of the icon with rounded top-left and top-right corners,
        // finishing 0.23 below the top.
        PathOps.moveToBelow(innerWidth, 0.24f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.235f);
        CurveHelper.lineToBelow(innerWidth, 0.24f, innerBounds.centerY(), path, innerBounds.left + innerWidth * 0.01f);
        CurveHelper.lineToBelow(innerWidth, 0.08f, innerBounds.top, path, innerBounds.left + innerWidth * 0.01f);
        path.quadTo(innerBounds.left + innerWidth * 0.02f, innerBounds.top + innerWidth * 0.02f,
                innerBounds.left + innerWidth * 0.08f, innerBounds.top + innerWidth * 0.01f);
        CurveHelper.lineToBelow(innerWidth, 0.01f, innerBounds.top, path, innerBounds.right - innerWidth * 0.08f);
        path.quadTo(innerBounds.right - innerWidth * 0.02f, innerBounds.top + innerWidth * 0.02f,
                innerBounds.right - innerWidth * 0.01f, innerBounds.top + innerWidth * 0.08f);
        CurveHelper.lineToBelow(innerWidth, 0.23f, innerBounds.top, path, innerBounds.right - innerWidth * 0.01f);
        PathHelper.lineToBelowAndClose(innerWidth, 0.23f, innerBounds.top, path, innerBounds.left + innerWidth * 0.235f);

        // 描画して次の形の基準となる中心xを受け取る
        float centerX = PathHelper.drawAndGetCenterX(c, path, paint, innerBounds);
        // Only this starting vertex uses the returned centerX. Every later vertex uses
        // innerBounds.centerX(), so the helper has to leave the path empty for this shape to start
        // fresh.
        PathOps.moveToBelow(innerWidth, 0.355f, innerBounds.top, path, centerX + innerWidth * 0.17f);
        CurveHelper.lineToAbove(innerWidth, 0.345f, innerBounds.bottom, path, innerBounds.centerX() + innerWidth * 0.17f);
        CurveHelper.lineToAbove(innerWidth, 0.345f, innerBounds.bottom, path, innerBounds.centerX() + innerWidth * 0.125f);
        CurveHelper.lineToBelow(innerWidth, 0.42f, innerBounds.top, path, innerBounds.centerX() + innerWidth * 0.125f);
        CurveHelper.lineToBelow(innerWidth, 0.46f, innerBounds.top, path, innerBounds.centerX() + innerWidth * 0.075f);
        CurveHelper.lineToBelow(innerWidth, 0.42f, innerBounds.top, path, innerBounds.centerX() + innerWidth * 0.045f);
        // The closing vertex at +0.1325 joins the shape back to its start at +0.17.
        PathHelper.lineToBelowAndClose(innerWidth, 0.355f, innerBounds.top, path, innerBounds.centerX() + innerWidth * 0.1325f);

        // The same rule applies as for the previous draw: the path must be empty after this draw,
        // and only the starting vertex uses the returned centerX.
        centerX = PathHelper.drawAndGetCenterX(c, path, paint, innerBounds);
        // The curved outline mixes y positions from innerBounds.top and from
        // innerBounds.centerY(), so its shape changes if the inner area stops being square.
        PathOps.moveToBelow(innerWidth, 0.4275f, innerBounds.top, path, centerX - innerWidth * 0.14f);
        CurveHelper.lineToBelow(innerWidth, 0.4075f, innerBounds.top, path, innerBounds.centerX() - innerWidth * 0.185f);
        path.quadTo(innerBounds.centerX() - innerWidth * 0.145f, innerBounds.top + innerWidth * 0.34f,
                innerBounds.centerX() - innerWidth * 0.085f, innerBounds.top + innerWidth * 0.345f);
        path.quadTo(innerBounds.centerX() + innerWidth * 0.0375f, innerBounds.top + innerWidth * 0.375f,
                innerBounds.centerX() - innerWidth * 0.015f, innerBounds.top + innerWidth * 0.475f);
        path.quadTo(innerBounds.centerX() - innerWidth * 0.025f, innerBounds.top + innerWidth * 0.485f,
                innerBounds.centerX() - innerWidth * 0.0325f, innerBounds.top + innerWidth * 0.49f);
        CurveHelper.lineToBelow(innerWidth, 0.5f, innerBounds.top, path, innerBounds.centerX() - innerWidth * 0.0325f);
        path.quadTo(innerBounds.centerX() + innerWidth * 0.06f, innerBounds.top + innerWidth * 0.5675f,
                innerBounds.centerX() - innerWidth * 0.0325f, innerBounds.top + innerWidth * 0.647f);
        path.quadTo(innerBounds.centerX() - innerWidth * 0.1f, innerBounds.centerY() + innerWidth * 0.175f,
                innerBounds.centerX() - innerWidth * 0.15f, innerBounds.centerY() + innerWidth * 0.14f);
        path.quadTo(innerBounds.centerX() - innerWidth * 0.185f, innerBounds.centerY() + innerWidth * 0.115f,
                innerBounds.centerX() - innerWidth * 0.19f, innerBounds.centerY() + innerWidth * 0.085f);
        CurveHelper.lineToBelow(innerWidth, 0.065f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.1425f);
        path.quadTo(innerBounds.centerX() - innerWidth * 0.12f, innerBounds.centerY() + innerWidth * 0.135f,
                innerBounds.centerX() - innerWidth * 0.06f, innerBounds.centerY() + innerWidth * 0.105f);
        path.quadTo(innerBounds.centerX() - innerWidth * 0.0125f, innerBounds.centerY() + innerWidth * 0.065f,
                innerBounds.centerX() - innerWidth * 0.06f, innerBounds.centerY() + innerWidth * 0.025f);
        path.quadTo(innerBounds.centerX() - innerWidth * 0.08f, innerBounds.centerY() + innerWidth * 0.0145f,
                innerBounds.centerX() - innerWidth * 0.12f, innerBounds.centerY() + innerWidth * 0.0175f);
        CurveHelper.lineToAbove(innerWidth, 0.026f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.12f);
        path.quadTo(innerBounds.centerX() - innerWidth * 0.05f, innerBounds.centerY() - innerWidth * 0.02f,
                innerBounds.centerX() - innerWidth * 0.0465f, innerBounds.centerY() - innerWidth * 0.07f);
        path.quadTo(innerBounds.centerX() - innerWidth * 0.05f, innerBounds.top + innerWidth * 0.395f,
                innerBounds.centerX() - innerWidth * 0.1f, innerBounds.top + innerWidth * 0.395f);
        // This curve ends at x centre−0.14 and y 0.4275, which is the start point whenever the
        // returned centerX equals innerBounds.centerX().
        path.quadTo(innerBounds.centerX() - innerWidth * 0.13f, innerBounds.top + innerWidth * 0.395f,
                innerBounds.centerX() - innerWidth * 0.14f, innerBounds.top + innerWidth * 0.4275f);
        // The path is drawn without close() and left filled after the method returns. Each drawing
        // method here begins with path.reset(), so it is cleared before its next use in this
        // class.
        c.drawPath(path, paint);
    }
}
