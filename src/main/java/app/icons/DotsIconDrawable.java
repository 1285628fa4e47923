/*
 * Draws a mirror-symmetric closed body with a second closed shape above its right side, then adds
 * a twelve-corner cross and four circles, all scaled from innerBounds and innerWidth.
 * buildBodyPath writes originX, centerY and halfWidth, and drawPadAndButtons reads them without
 * recomputing, so buildBodyPath must run before it. drawLayerOne fills the body in one flat color
 * and the cross and circles with a gradient. drawForeground cuts the cross and circles out of the
 * body with an even-odd fill. drawOutline traces smaller circles, lines through the cross arms and
 * an outline of the body.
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
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class DotsIconDrawable extends IconDrawView {

    public DotsIconDrawable(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = innerBounds;
        // initGradient gets the bounds center and a point directly below it by 0.2 × innerWidth,
        // which is 40 px when innerWidth is 200.
        initGradient(bounds.centerX(), bounds.centerY(), bounds.centerX(),
                bounds.centerY() + innerWidth * 0.2f, 0.0f, 1.0f);
        // The body is filled with colorHexAlt before the shader is set, so it stays a flat color.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        buildBodyPath();
        canvas.drawPath(path, paint);
        // Resetting drops the body so the gradient reaches only the cross and circles.
        // drawPadAndButtons appends without resetting and still uses the originX, centerY and
        // halfWidth left by buildBodyPath.
        path.reset();
        paint.setShader(gradient);
        drawPadAndButtons(canvas);
        canvas.drawPath(path, paint);
        // Clearing the paint removes the gradient shader and color so later layers start from
        // defaults; anti-aliasing is set again because reset clears it too.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // The outline color comes from colorHexExtra. The three layout values are computed here as
        // well, so this method does not depend on buildBodyPath having run.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        RectF bounds = innerBounds;
        originX = bounds.centerX();
        centerY = bounds.centerY();
        halfWidth = innerWidth * 0.5f;
        path.reset();
        // Both calls share one x and use fractions 0.01 and 0.485, the same span as the filled
        // cross. The x of −0.472·halfWidth lies near the middle of the cross's upright arm, whose
        // edges are at −0.55 and −0.375 (average −0.4625).
        PathOps.moveToFrac(halfWidth, 0.01f, centerY, path, originX - halfWidth * 0.472f);
        CurveHelper.lineToFrac(halfWidth, 0.485f, centerY, path, originX - halfWidth * 0.472f);
        canvas.drawPath(path, paint);

        path.reset();
        // Fraction 0.24 at both ends, with x from −0.71 to −0.235, lies between the horizontal
        // arm's edges at 0.17 and 0.325.
        PathOps.moveToFrac(halfWidth, 0.24f, centerY, path, originX - halfWidth * 0.71f);
        CurveHelper.lineToFrac(halfWidth, 0.24f, centerY, path, originX - halfWidth * 0.235f);
        canvas.drawPath(path, paint);

        // The circle centers reuse the button arguments from drawPadAndButtons, but the radius is
        // 0.057·halfWidth instead of 0.1, for example 2.85 instead of 5 when halfWidth is 50, so
        // each ring sits inside its filled button.
        spareI = PathOps.circleX(bounds, 23.25f, 100.0f, originX);
        spareN = PathHelper.circleY(bounds, 4.5f, 100.0f, centerY);
        spareP = halfWidth * 0.057f;
        path.reset();
        path.addCircle(spareI, spareN, spareP, Path.Direction.CW);
        canvas.drawPath(path, paint);

        // This circle keeps the previous x; only the vertical argument changes, from 4.5 to 20.
        spareN = PathHelper.circleY(bounds, 20.0f, 100.0f, centerY);
        path.reset();
        path.addCircle(spareI, spareN, spareP, Path.Direction.CW);
        canvas.drawPath(path, paint);

        // The last two circles share the vertical argument 12.25 and differ only in x (15.25 and
        // 31.0).
        spareI = PathOps.circleX(bounds, 15.25f, 100.0f, originX);
        spareN = PathHelper.circleY(bounds, 12.25f, 100.0f, centerY);
        path.reset();
        path.addCircle(spareI, spareN, spareP, Path.Direction.CW);
        canvas.drawPath(path, paint);

        spareI = PathOps.circleX(bounds, 31.0f, 100.0f, originX);
        path.reset();
        path.addCircle(spareI, spareN, spareP, Path.Direction.CW);

        // The fourth circle is not drawn with canvas.drawPath here. Its path goes with the canvas
        // and paint to CurveHelper.strokeAndMeasure, and the value from PathHelper.gradientOffset
        // replaces originX. The body outline below is therefore placed from that value rather than
        // from bounds.centerX().
        originX = PathHelper.gradientOffset(CurveHelper.strokeAndMeasure(canvas, path, paint, "#"), colorHexAlt, paint, bounds);
        centerY = bounds.centerY();
        halfWidth = innerWidth * 0.5f;
        path.reset();
        // Follows nearly the same control points as buildBodyPath, mirrored about originX, with a
        // few coefficients slightly changed, for example 0.4 and 0.88 here against 0.39 and 0.895.
        PathOps.moveToFrac(halfWidth, 0.7f, centerY, path, originX + halfWidth * 0.39f);
        path.quadTo(originX, centerY + halfWidth * 0.405f, originX - halfWidth * 0.4f, centerY + halfWidth * 0.7f);
        path.quadTo(originX - halfWidth * 0.45f, centerY + halfWidth * 0.75f, originX - halfWidth * 0.595f, centerY + halfWidth * 0.88f);
        path.quadTo(originX - halfWidth * 0.725f, centerY + halfWidth * 0.99f, originX - halfWidth * 0.86f, centerY + halfWidth * 0.905f);
        path.quadTo(originX - halfWidth * 1.03f, centerY + halfWidth * 0.8f, originX - halfWidth * 0.995f, centerY + halfWidth * 0.45f);
        path.quadTo(originX - halfWidth * 0.96f, centerY + halfWidth * 0.05f, originX - halfWidth * 0.645f, centerY - halfWidth * 0.215f);
        path.quadTo(originX - halfWidth * 0.45f, centerY - halfWidth * 0.35f, originX - halfWidth * 0.275f, centerY - halfWidth * 0.215f);
        path.quadTo(originX - halfWidth * 0.14f, centerY - halfWidth * 0.07f, originX - halfWidth * 0.07f, centerY - halfWidth * 0.06f);
        CurveHelper.moveToFracB(halfWidth, 0.06f, centerY, path, originX + halfWidth * 0.08f);
        path.quadTo(originX + halfWidth * 0.14f, centerY - halfWidth * 0.07f, originX + halfWidth * 0.275f, centerY - halfWidth * 0.215f);
        path.quadTo(originX + halfWidth * 0.44f, centerY - halfWidth * 0.35f, originX + halfWidth * 0.65f, centerY - halfWidth * 0.21f);
        path.quadTo(originX + halfWidth * 0.955f, centerY + halfWidth * 0.05f, originX + halfWidth * 0.995f, centerY + halfWidth * 0.45f);
        path.quadTo(originX + halfWidth * 1.04f, centerY + halfWidth * 0.75f, originX + halfWidth * 0.86f, centerY + halfWidth * 0.9f);
        path.quadTo(originX + halfWidth * 0.725f, centerY + halfWidth * 0.985f, originX + halfWidth * 0.595f, centerY + halfWidth * 0.88f);
        path.quadTo(originX + halfWidth * 0.45f, centerY + halfWidth * 0.75f, originX + halfWidth * 0.39f, centerY + halfWidth * 0.7f);
        path.close();
        canvas.drawPath(path, paint);

        // Round caps shape the ends of the curve that follows, which is left open, unlike the
        // matching closed shape in buildBodyPath.
        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        // Starts at fraction 0.94 near x +0.855·halfWidth and ends at (originX, centerY −
        // 0.23·halfWidth), roughly along the inner edge of the shape above the body.
        PathOps.moveToFracAlt(halfWidth, 0.94f, centerY, path, originX + halfWidth * 0.855f);
        path.quadTo(originX + halfWidth * 0.83f, centerY - halfWidth * 0.65f, originX + halfWidth * 0.475f, centerY - halfWidth * 0.59f);
        CurveHelper.moveToFracB(halfWidth, 0.585f, centerY, path, originX + halfWidth * 0.4f);
        path.quadTo(originX + halfWidth * 0.0f, centerY - halfWidth * 0.575f, originX, centerY - halfWidth * 0.23f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        buildBodyPath();
        paint.setStyle(Paint.Style.FILL);
        // Under EVEN_ODD, areas where a cross or circle overlaps the body are covered twice and
        // left unfilled, so they show as holes. Android's Path.reset keeps the fill type, so later
        // resets of the shared path keep it as well.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawPadAndButtons(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base view draws first, and drawIcon then paints on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(6, 270);
    }

    // Resets the path, then builds the closed body outline and a second closed shape above it.
    public final void buildBodyPath() {
        RectF bounds = innerBounds;
        // These fields are cached for drawPadAndButtons, which reads them without setting them.
        originX = bounds.centerX();
        centerY = bounds.centerY();
        halfWidth = innerWidth * 0.5f;
        path.reset();
        // Left-half points reuse the right-half coefficients with x negated. The lower lobes reach
        // ±0.99·halfWidth (99 px when halfWidth is 100), so the body spans about innerWidth.
        PathOps.moveToFrac(halfWidth, 0.7f, centerY, path, originX + halfWidth * 0.39f);
        path.quadTo(originX, centerY + halfWidth * 0.405f, originX - halfWidth * 0.39f, centerY + halfWidth * 0.7f);
        path.quadTo(originX - halfWidth * 0.45f, centerY + halfWidth * 0.75f, originX - halfWidth * 0.595f, centerY + halfWidth * 0.895f);
        path.quadTo(originX - halfWidth * 0.725f, centerY + halfWidth * 0.995f, originX - halfWidth * 0.86f, centerY + halfWidth * 0.895f);
        path.quadTo(originX - halfWidth * 1.01f, centerY + halfWidth * 0.75f, originX - halfWidth * 0.99f, centerY + halfWidth * 0.45f);
        path.quadTo(originX - halfWidth * 0.945f, centerY + halfWidth * 0.05f, originX - halfWidth * 0.65f, centerY - halfWidth * 0.215f);
        path.quadTo(originX - halfWidth * 0.45f, centerY - halfWidth * 0.375f, originX - halfWidth * 0.275f, centerY - halfWidth * 0.215f);
        path.quadTo(originX - halfWidth * 0.15f, centerY - halfWidth * 0.07f, originX - halfWidth * 0.08f, centerY - halfWidth * 0.07f);
        // The top edge is split at ±0.08·halfWidth around originX, and the right half resumes from
        // this call at +0.08.
        CurveHelper.moveToFracB(halfWidth, 0.07f, centerY, path, originX + halfWidth * 0.08f);
        path.quadTo(originX + halfWidth * 0.15f, centerY - halfWidth * 0.07f, originX + halfWidth * 0.275f, centerY - halfWidth * 0.215f);
        path.quadTo(originX + halfWidth * 0.45f, centerY - halfWidth * 0.375f, originX + halfWidth * 0.65f, centerY - halfWidth * 0.215f);
        path.quadTo(originX + halfWidth * 0.945f, centerY + halfWidth * 0.05f, originX + halfWidth * 0.99f, centerY + halfWidth * 0.45f);
        path.quadTo(originX + halfWidth * 1.01f, centerY + halfWidth * 0.75f, originX + halfWidth * 0.86f, centerY + halfWidth * 0.895f);
        path.quadTo(originX + halfWidth * 0.725f, centerY + halfWidth * 0.995f, originX + halfWidth * 0.595f, centerY + halfWidth * 0.895f);
        path.quadTo(originX + halfWidth * 0.45f, centerY + halfWidth * 0.75f, originX + halfWidth * 0.39f, centerY + halfWidth * 0.7f);
        // Closing here makes the body its own subpath, so the shape added next is filled
        // separately.
        path.close();
        // The second shape runs from fraction 0.95 down to centerY − 0.21·halfWidth at originX,
        // where it meets the top of the body.
        PathOps.moveToFracAlt(halfWidth, 0.95f, centerY, path, originX + halfWidth * 0.76f);
        CurveHelper.moveToFracB(halfWidth, 0.95f, centerY, path, originX + halfWidth * 0.935f);
        path.quadTo(originX + halfWidth * 0.93f, centerY - halfWidth * 0.605f, originX + halfWidth * 0.575f, centerY - halfWidth * 0.525f);
        CurveHelper.moveToFracB(halfWidth, 0.525f, centerY, path, originX + halfWidth * 0.4f);
        path.quadTo(originX + halfWidth * 0.08f, centerY - halfWidth * 0.475f, originX + halfWidth * 0.08f, centerY - halfWidth * 0.25f);
        path.quadTo(originX + halfWidth * 0.07f, centerY - halfWidth * 0.215f, originX, centerY - halfWidth * 0.21f);
        path.quadTo(originX - halfWidth * 0.08f, centerY - halfWidth * 0.215f, originX - halfWidth * 0.08f, centerY - halfWidth * 0.275f);
        path.quadTo(originX - halfWidth * 0.06f, centerY - halfWidth * 0.605f, originX + halfWidth * 0.275f, centerY - halfWidth * 0.675f);
        CurveHelper.moveToFracB(halfWidth, 0.685f, centerY, path, originX + halfWidth * 0.55f);
        path.quadTo(originX + halfWidth * 0.785f, centerY - halfWidth * 0.75f, originX + halfWidth * 0.76f, centerY - halfWidth * 0.95f);
        path.close();
    }

    // Adds a cross and four round buttons to the current path without resetting it, then draws the path.
    public final void drawPadAndButtons(Canvas canvas) {
        // Corners at x −0.7, −0.55, −0.375 and −0.225 times halfWidth and fractions 0.01, 0.17,
        // 0.325 and 0.485 form a cross. The upright arm is 0.175·halfWidth wide (17.5 px at
        // halfWidth 100), and the crossbar spans 0.155 in fraction.
        PathOps.moveToFrac(halfWidth, 0.01f, centerY, path, originX - halfWidth * 0.55f);
        CurveHelper.lineToFrac(halfWidth, 0.17f, centerY, path, originX - halfWidth * 0.55f);
        CurveHelper.lineToFrac(halfWidth, 0.17f, centerY, path, originX - halfWidth * 0.7f);
        CurveHelper.lineToFrac(halfWidth, 0.325f, centerY, path, originX - halfWidth * 0.7f);
        CurveHelper.lineToFrac(halfWidth, 0.325f, centerY, path, originX - halfWidth * 0.55f);
        CurveHelper.lineToFrac(halfWidth, 0.485f, centerY, path, originX - halfWidth * 0.55f);
        CurveHelper.lineToFrac(halfWidth, 0.485f, centerY, path, originX - halfWidth * 0.375f);
        CurveHelper.lineToFrac(halfWidth, 0.325f, centerY, path, originX - halfWidth * 0.375f);
        CurveHelper.lineToFrac(halfWidth, 0.325f, centerY, path, originX - halfWidth * 0.225f);
        CurveHelper.lineToFrac(halfWidth, 0.17f, centerY, path, originX - halfWidth * 0.225f);
        CurveHelper.lineToFrac(halfWidth, 0.17f, centerY, path, originX - halfWidth * 0.375f);
        PathHelper.endLineToFrac(halfWidth, 0.01f, centerY, path, originX - halfWidth * 0.375f);
        // All four buttons have radius 0.1·halfWidth. Two share the x argument 23.25 with vertical
        // arguments 4.5 and 20, and two share the vertical argument 12.25 with x arguments 15.25
        // and 31.
        RectF bounds = innerBounds;
        spareI = PathOps.circleX(bounds, 23.25f, 100.0f, originX);
        spareN = PathHelper.circleY(bounds, 4.5f, 100.0f, centerY);
        spareP = halfWidth * 0.1f;
        path.addCircle(spareI, spareN, spareP, Path.Direction.CW);
        spareN = PathHelper.circleY(bounds, 20.0f, 100.0f, centerY);
        path.addCircle(spareI, spareN, spareP, Path.Direction.CW);
        spareI = PathOps.circleX(bounds, 15.25f, 100.0f, originX);
        spareN = PathHelper.circleY(bounds, 12.25f, 100.0f, centerY);
        path.addCircle(spareI, spareN, spareP, Path.Direction.CW);
        spareI = PathOps.circleX(bounds, 31.0f, 100.0f, originX);
        path.addCircle(spareI, spareN, spareP, Path.Direction.CW);
        // The whole path is drawn in one call, so the path's fill type decides whether the cross
        // and buttons cover the body or cut through it.
        canvas.drawPath(path, paint);
    }
}
