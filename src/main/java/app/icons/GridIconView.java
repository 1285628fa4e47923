/*
 * Draws a rounded-square icon with four small glyphs in its corners. drawOutline moves the shared
 * originX, centerY and halfWidth fields from one glyph to the next, so each glyph reads values
 * left by the one before. drawLayerOne fills four corner discs, then fills the left glyphs with
 * one gradient and the right glyphs with another. drawForeground strokes the discs and draws the
 * glyph shapes without gradients. drawLeftShape only adds contours to path, and they appear only
 * when a later drawPath renders that path.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import androidx.activity.result.ColorBuilder;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class GridIconView extends IconDrawView {

    @Override
    public final void drawOutline(Canvas canvas) {
        // The outline starts in colorHexAlt; the right and bottom edges are redrawn after the
        // color switch below.
        ColorBuilder.applyColor(new StringBuilder("#"), colorHexAlt, paint);
        RectF o = innerBounds;
        // originX, centerY and halfWidth are inherited fields reused as scratch state, so the
        // later glyph blocks depend on the values set here.
        originX = o.centerX();
        centerY = o.centerY();

        // A halfWidth of 0.4885 of the width keeps the square just inside innerBounds. For
        // innerWidth 100 centred at (50,50), the edges sit at 1.15 and 98.85.
        halfWidth = innerWidth * 0.4885f;
        path.reset();
        PathOps.moveAbove(halfWidth, 0.572f, centerY, path, originX + halfWidth);
        // Each corner is a quad whose control point lies at 0.96 of halfWidth on both axes and
        // whose ends stop at 0.572 along the edges. For the numbers above, the top-right corner
        // curves through control (96.9, 3.1) to (77.9, 1.15).
        path.quadTo(originX + halfWidth * 0.96f, centerY - halfWidth * 0.96f,
                originX + halfWidth * 0.572f, centerY - halfWidth);
        path.lineTo(originX - halfWidth * 0.572f, centerY - halfWidth);
        path.quadTo(originX - halfWidth * 0.96f, centerY - halfWidth * 0.96f,
                originX - halfWidth, centerY - halfWidth * 0.572f);
        CurveHelper.lineBelow(halfWidth, 0.572f, centerY, path, originX - halfWidth);
        path.quadTo(originX - halfWidth * 0.96f, centerY + halfWidth * 0.96f,
                originX - halfWidth * 0.56f, centerY + halfWidth);

        // The path so far draws the top edge, two top corners, the left edge and the bottom-left
        // corner. PathRenderer.switchColor then receives colorHexExtra for the right side.
        PathRenderer.switchColor(CurveHelper.drawPathAndPrefix(canvas, path, paint, "#"), colorHexExtra, paint, path);

        // The second run starts on the right edge at 0.48 above centre, slightly lower than the
        // 0.572 where the first run began. It goes down around the bottom-right corner and ends at
        // 0.47 left of centre on the bottom edge, past the first run's 0.56 end.
        PathOps.moveAbove(halfWidth, 0.48f, centerY, path, originX + halfWidth);
        CurveHelper.lineBelow(halfWidth, 0.572f, centerY, path, originX + halfWidth);
        path.quadTo(originX + halfWidth * 0.96f, centerY + halfWidth * 0.96f,
                originX + halfWidth * 0.572f, centerY + halfWidth);
        path.lineTo(originX - halfWidth * 0.47f, centerY + halfWidth);
        canvas.drawPath(path, paint);

        // A horizontal bar of half-length 0.107 of the width sits in the top-left quadrant; with
        // the vertical bar below it, it forms a plus.
        originX = o.centerX() - innerWidth * 0.233f;
        centerY = o.centerY() - innerWidth * 0.184f;
        halfWidth = innerWidth * 0.107f;
        path.reset();
        path.moveTo(originX - halfWidth, centerY);
        path.lineTo(originX + halfWidth, centerY);
        canvas.drawPath(path, paint);

        // Only originX moves here: centerY and halfWidth are still the top-left values, so this
        // vertical bar crosses the horizontal one near its middle.
        originX = o.centerX() - innerWidth * 0.2365f;
        path.reset();
        path.moveTo(originX, centerY - halfWidth);
        path.lineTo(originX, centerY + halfWidth);
        canvas.drawPath(path, paint);

        // The same centerY and halfWidth give a single horizontal bar in the top-right quadrant,
        // forming a minus.
        originX = o.centerX() + innerWidth * 0.245f;
        path.reset();
        path.moveTo(originX - halfWidth, centerY);
        path.lineTo(originX + halfWidth, centerY);
        canvas.drawPath(path, paint);

        // Two diagonals of half-extent 0.076 of the width cross at (-0.235, +0.215) from centre,
        // forming a diagonal cross in the bottom-left.
        originX = o.centerX() - innerWidth * 0.235f;
        centerY = o.centerY() + innerWidth * 0.215f;
        halfWidth = innerWidth * 0.076f;
        path.reset();
        path.moveTo(originX - halfWidth, centerY - halfWidth);
        path.lineTo(originX + halfWidth, centerY + halfWidth);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(originX + halfWidth, centerY - halfWidth);
        path.lineTo(originX - halfWidth, centerY + halfWidth);
        // PathHelper.drawThenColor draws the second diagonal and receives colorHexAlt for what is
        // drawn next.
        PathHelper.drawThenColor(canvas, path, paint, "#", colorHexAlt);
        // The bottom-right glyph is two strokes built by PathRenderer helpers, each spanning
        // originX ± halfWidth at centerY with a different factor, 7.5 and 1.45.
        originX = o.centerX() + innerWidth * 0.245f;
        centerY = o.centerY() + innerWidth * 0.184f;
        halfWidth = innerWidth * 0.107f;
        path.reset();
        PathRenderer.beginStroke(halfWidth, 7.5f, centerY, path, originX - halfWidth);
        PathRenderer.endStroke(halfWidth, 7.5f, centerY, path, originX + halfWidth);
        canvas.drawPath(path, paint);

        path.reset();
        PathRenderer.beginSecondStroke(halfWidth, 1.45f, centerY, path, originX - halfWidth);
        PathRenderer.endSecondStroke(halfWidth, 1.45f, centerY, path, originX + halfWidth);
        canvas.drawPath(path, paint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        mapColor(2, 90);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF oval = innerBounds;
        // The two gradients cover separate horizontal spans: the left one from 0.4 to 0.17 of the
        // width left of centre, the right one from 0.10 to 0.35 right of centre. Each shape
        // therefore gets its own color ramp.
        initGradient(oval.centerX() - innerWidth * 0.4f, oval.centerY(),
                oval.centerX() - innerWidth * 0.170f, oval.centerY(),
                0, 1);

        initAltGradient(oval.centerX() + innerWidth * 0.10f, oval.centerY(),
                oval.centerX() + innerWidth * 0.350f, oval.centerY(),
                0, 1);
        // The corner discs are filled in a flat color before any shader is set, so they sit
        // beneath the gradient glyphs drawn after them.
        ColorBuilder.applyColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStyle(Paint.Style.FILL);
        drawCornerDots(canvas);
        paint.setShader(gradient);
        paint.setStyle(Paint.Style.FILL);

        // The reset drops the disc circles, so only drawLeftShape's contours are filled with the
        // left gradient.
        path.reset();
        drawLeftShape();
        canvas.drawPath(path, paint);
        paint.setShader(gradientAlt);
        path.reset();
        drawRightShape(canvas);
        // reset removes gradientAlt and anti-aliasing; anti-aliasing is turned back on for later
        // passes.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {

        ColorBuilder.applyColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStyle(Paint.Style.STROKE);
        // In this pass the discs are outlined rather than filled.
        drawCornerDots(canvas);
        paint.setStyle(Paint.Style.FILL);

        // path is not reset here, so the contours drawLeftShape adds join whatever path already
        // holds and are rendered by drawRightShape's single drawPath.
        drawLeftShape();
        drawRightShape(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * The four circles have radius 0.19 of the width. For innerBounds (0,0,100,100) their centres
     * are (27.5,26), (74,26), (27.5,74) and (74,74).
     */
    public final void drawCornerDots(Canvas canvas) {
        path.reset();
        float q = innerWidth;
        path.addCircle(innerBounds.left + q * 0.275f, innerBounds.top + q * 0.26f,
                0.19f * q, Path.Direction.CW);
        path.addCircle(innerBounds.right - q * 0.26f, innerBounds.top + q * 0.26f,
                0.19f * q, Path.Direction.CW);
        path.addCircle(innerBounds.left + q * 0.275f, innerBounds.bottom - q * 0.26f,
                0.19f * q, Path.Direction.CW);
        path.addCircle(innerBounds.right - q * 0.26f, innerBounds.bottom - q * 0.26f,
                0.19f * q, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    /**
     * Adds two contours to path without drawing. The first is a plus centred near (0.27, 0.26) of
     * the width, with a horizontal arm from x 0.15 to 0.39 and a vertical arm from y 0.14 to 0.38.
     * Each arm tip is rounded by a quad.
     */
    public final void drawLeftShape() {
        PathOps.moveBelow(innerWidth, 0.14f, innerBounds.top, path, 0.29f * innerWidth + innerBounds.left);
        CurveHelper.lineBelow(innerWidth, 0.24f, innerBounds.top, path, 0.29f * innerWidth + innerBounds.left);
        CurveHelper.lineBelow(innerWidth, 0.24f, innerBounds.top, path, 0.39f * innerWidth + innerBounds.left);
        path.quadTo(
                innerBounds.left + 0.41f * innerWidth,
                innerBounds.top + 0.26f * innerWidth,
                innerBounds.left + 0.39f * innerWidth,
                innerBounds.top + 0.28f * innerWidth);
        CurveHelper.lineBelow(innerWidth, 0.28f, innerBounds.top, path, 0.29f * innerWidth + innerBounds.left);
        CurveHelper.lineBelow(innerWidth, 0.38f, innerBounds.top, path, 0.29f * innerWidth + innerBounds.left);
        path.quadTo(
                innerBounds.left + 0.27f * innerWidth,
                innerBounds.top + 0.40f * innerWidth,
                innerBounds.left + 0.25f * innerWidth,
                innerBounds.top + 0.38f * innerWidth);
        CurveHelper.lineBelow(innerWidth, 0.28f, innerBounds.top, path, 0.25f * innerWidth + innerBounds.left);
        CurveHelper.lineBelow(innerWidth, 0.28f, innerBounds.top, path, 0.15f * innerWidth + innerBounds.left);
        path.quadTo(
                innerBounds.left + 0.13f * innerWidth,
                innerBounds.top + 0.26f * innerWidth,
                innerBounds.left + 0.15f * innerWidth,
                innerBounds.top + innerWidth * 0.24f);
        CurveHelper.lineBelow(innerWidth, 0.24f, innerBounds.top, path, 0.25f * innerWidth + innerBounds.left);
        CurveHelper.lineBelow(innerWidth, 0.14f, innerBounds.top, path, 0.25f * innerWidth + innerBounds.left);
        path.quadTo(
                innerBounds.left + 0.27f * innerWidth,
                innerBounds.top + 0.12f * innerWidth,
                innerBounds.left + 0.29f * innerWidth,
                innerBounds.top + innerWidth * 0.14f);
        // EVEN_ODD applies to the whole path, so any area covered twice by overlapping contours is
        // left unfilled.
        path.close();
        path.setFillType(Path.FillType.EVEN_ODD);

        // The second contour is a diagonal cross around (0.27, bottom - 0.25). Its rounded tips
        // sit at (0.37, -0.18), (0.34, -0.35), (0.17, -0.32) and (0.21, -0.15) from the bottom
        // edge. It is never closed, which a fill closes on its own.
        PathOps.moveAbove(innerWidth, 0.15f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.21f);

        CurveHelper.lineAbove(innerWidth, 0.21f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.27f);
        CurveHelper.lineAbove(innerWidth, 0.15f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.34f);
        path.quadTo(
                innerBounds.left + innerWidth * 0.38f,
                innerBounds.bottom - 0.14f * innerWidth,
                innerBounds.left + innerWidth * 0.37f,
                innerBounds.bottom - 0.18f * innerWidth);
        CurveHelper.lineAbove(innerWidth, 0.25f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.3f);
        CurveHelper.lineAbove(innerWidth, 0.315f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.37f);
        path.quadTo(
                innerBounds.left + innerWidth * 0.38f,
                innerBounds.bottom - 0.35f * innerWidth,
                innerBounds.left + innerWidth * 0.34f,
                innerBounds.bottom - 0.35f * innerWidth);
        CurveHelper.lineAbove(innerWidth, 0.29f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.27f);
        CurveHelper.lineAbove(innerWidth, 0.35f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.21f);
        path.quadTo(
                innerBounds.left + innerWidth * 0.17f,
                innerBounds.bottom - 0.36f * innerWidth,
                innerBounds.left + innerWidth * 0.17f,
                innerBounds.bottom - 0.32f * innerWidth);
        CurveHelper.lineAbove(innerWidth, 0.25f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.24f);
        CurveHelper.lineAbove(innerWidth, 0.19f, innerBounds.bottom, path, innerBounds.left + innerWidth * 0.18f);
        path.quadTo(
                innerBounds.left + innerWidth * 0.17f,
                innerBounds.bottom - 0.16f * innerWidth,
                innerBounds.left + innerWidth * 0.21f,
                innerBounds.bottom - 0.15f * innerWidth);

        path.setFillType(Path.FillType.EVEN_ODD);
    }

    /**
     * Adds a rounded bar at the top right, between y 0.24 and 0.28 and x right - 0.37 to right -
     * 0.13, then two stacked bars near the bottom. It draws the whole path at the end, including
     * anything added before the call.
     */
    public final void drawRightShape(Canvas canvas) {
        PathOps.moveBelow(innerWidth, 0.24f, innerBounds.top, path, innerBounds.right - innerWidth * 0.13f);
        CurveHelper.lineBelow(innerWidth, 0.24f, innerBounds.top, path, innerBounds.right - innerWidth * 0.37f);
        path.quadTo(
                innerBounds.right - 0.39f * innerWidth,
                innerBounds.top + 0.26f * innerWidth,
                innerBounds.right - 0.37f * innerWidth,
                innerBounds.top + 0.28f * innerWidth);
        CurveHelper.lineBelow(innerWidth, 0.28f, innerBounds.top, path, innerBounds.right - innerWidth * 0.13f);
        path.quadTo(
                innerBounds.right - 0.11f * innerWidth,
                innerBounds.top + 0.26f * innerWidth,
                innerBounds.right - 0.13f * innerWidth,
                innerBounds.top + innerWidth * 0.24f);
        path.close();

        // The lower bar spans 0.21 to 0.25 above the bottom. The next moveAbove starts a second
        // bar from 0.28 to 0.32, leaving a gap of 0.03 of the width between the two bars.
        PathOps.moveAbove(innerWidth, 0.21f, innerBounds.bottom, path, innerBounds.right - innerWidth * 0.16f);

        CurveHelper.lineAbove(innerWidth, 0.21f, innerBounds.bottom, path, innerBounds.right - innerWidth * 0.35f);
        path.quadTo(
                innerBounds.right - innerWidth * 0.37f,
                innerBounds.bottom - 0.23f * innerWidth,
                innerBounds.right - innerWidth * 0.35f,
                innerBounds.bottom - 0.25f * innerWidth);
        CurveHelper.lineAbove(innerWidth, 0.25f, innerBounds.bottom, path, innerBounds.right - innerWidth * 0.16f);
        path.quadTo(
                innerBounds.right - innerWidth * 0.14f,
                innerBounds.bottom - 0.23f * innerWidth,
                innerBounds.right - innerWidth * 0.16f,
                innerBounds.bottom - 0.21f * innerWidth);
        PathOps.moveAbove(innerWidth, 0.28f, innerBounds.bottom, path, innerBounds.right - innerWidth * 0.16f);
        CurveHelper.lineAbove(innerWidth, 0.28f, innerBounds.bottom, path, innerBounds.right - innerWidth * 0.35f);
        path.quadTo(
                innerBounds.right - innerWidth * 0.37f,
                innerBounds.bottom - 0.3f * innerWidth,
                innerBounds.right - innerWidth * 0.35f,
                innerBounds.bottom - 0.32f * innerWidth);
        CurveHelper.lineAbove(innerWidth, 0.32f, innerBounds.bottom, path, innerBounds.right - innerWidth * 0.16f);
        path.quadTo(
                innerBounds.right - innerWidth * 0.14f,
                innerBounds.bottom - 0.3f * innerWidth,
                innerBounds.right - innerWidth * 0.16f,
                innerBounds.bottom - 0.28f * innerWidth);

        // Setting EVEN_ODD again here covers callers that skip drawLeftShape; fill type is a
        // property of the whole path at draw time.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    public GridIconView(Context context, IconConfig config) {
        super(context, config);
    }

}
