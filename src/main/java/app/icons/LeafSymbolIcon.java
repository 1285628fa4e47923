/*
 * Draws an icon from three layered shapes sized by innerWidth (w below) around the centre of
 * innerBounds. The first is a rounded closed outline of eight quadratic curves. The second is a
 * thin band between that outline and a slightly smaller copy. The third is one interior contour of
 * helper-built segments and curves. drawLeafOutline builds and paints all three on the inherited
 * path and paint, and the two drawing overrides differ mainly in the color or gradient they set
 * before calling it. drawOutline uses only innerBounds edges: it draws three open polylines and a
 * curve in one color, then a closed rounded contour in another. The path's fill type becomes
 * even-odd in drawLeafOutline and stays that way.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;

public final class LeafSymbolIcon extends IconDrawView {

    public LeafSymbolIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    // Draws the outline, then the even-odd ring, then the inner vein shape.
    public final void drawLeafOutline(Canvas canvas) {
        RectF rectF = innerBounds;
        paint.setStyle(Paint.Style.STROKE);
        // Stroke width 0 is Android's hairline, drawn one pixel wide regardless of canvas scaling.
        paint.setStrokeWidth(0.0f);
        path.reset();
        // Eight quadratic segments go clockwise from the upper left, starting at centerY - 0.45w.
        // With w = 100, the joins sit at ±45 on one axis and about ±13 on the other. The control
        // points reach 52.5 to 53 out, which rounds the corners. The contour is left open.
        PathOps.moveToAbove(innerWidth, 0.45f, rectF.centerY(), path, rectF.centerX() - (innerWidth * 0.135f));
        path.quadTo(rectF.centerX(), rectF.centerY() - (innerWidth * 0.53f), rectF.centerX() + (innerWidth * 0.1275f), rectF.centerY() - (innerWidth * 0.45f));
        path.quadTo(rectF.centerX() + (innerWidth * 0.31f), rectF.centerY() - (innerWidth * 0.35f), rectF.centerX() + (innerWidth * 0.45f), rectF.centerY() - (innerWidth * 0.13f));
        path.quadTo(rectF.centerX() + (innerWidth * 0.525f), rectF.centerY(), rectF.centerX() + (innerWidth * 0.4475f), rectF.centerY() + (innerWidth * 0.13f));
        path.quadTo(rectF.centerX() + (innerWidth * 0.355f), rectF.centerY() + (innerWidth * 0.3f), rectF.centerX() + (innerWidth * 0.125f), rectF.centerY() + (innerWidth * 0.45f));
        path.quadTo(rectF.centerX(), rectF.centerY() + (innerWidth * 0.525f), rectF.centerX() - (innerWidth * 0.1275f), rectF.centerY() + (innerWidth * 0.45f));
        path.quadTo(rectF.centerX() - (innerWidth * 0.3625f), rectF.centerY() + (innerWidth * 0.3f), rectF.centerX() - (innerWidth * 0.45f), rectF.centerY() + (innerWidth * 0.13f));
        path.quadTo(rectF.centerX() - (innerWidth * 0.53f), rectF.centerY(), rectF.centerX() - (innerWidth * 0.45f), rectF.centerY() - (innerWidth * 0.13f));
        path.quadTo(rectF.centerX() - (innerWidth * 0.3625f), rectF.centerY() - (innerWidth * 0.3f), rectF.centerX() - (innerWidth * 0.135f), rectF.centerY() - (innerWidth * 0.45f));
        // This contour is stroked first, so it shows as a hairline. It then stays in the path and
        // becomes the outer edge of the band.
        canvas.drawPath(path, paint);
        // No reset here, so a second contour, built at about 0.425w instead of 0.45w, is appended
        // and the path holds both outlines.
        PathOps.moveToAbove(innerWidth, 0.425f, rectF.centerY(), path, rectF.centerX() - (innerWidth * 0.125f));
        path.quadTo(rectF.centerX(), rectF.centerY() - (innerWidth * 0.5f), rectF.centerX() + (innerWidth * 0.12f), rectF.centerY() - (innerWidth * 0.425f));
        path.quadTo(rectF.centerX() + (innerWidth * 0.3075f), rectF.centerY() - (innerWidth * 0.32f), rectF.centerX() + (innerWidth * 0.425f), rectF.centerY() - (innerWidth * 0.12f));
        path.quadTo(rectF.centerX() + (innerWidth * 0.4975f), rectF.centerY(), rectF.centerX() + (innerWidth * 0.425f), rectF.centerY() + (innerWidth * 0.12f));
        path.quadTo(rectF.centerX() + (innerWidth * 0.3075f), rectF.centerY() + (innerWidth * 0.32f), rectF.centerX() + (innerWidth * 0.1175f), rectF.centerY() + (innerWidth * 0.425f));
        path.quadTo(rectF.centerX(), rectF.centerY() + (innerWidth * 0.5f), rectF.centerX() - (innerWidth * 0.12f), rectF.centerY() + (innerWidth * 0.425f));
        path.quadTo(rectF.centerX() - (innerWidth * 0.3f), rectF.centerY() + (innerWidth * 0.32f), rectF.centerX() - (innerWidth * 0.42f), rectF.centerY() + (innerWidth * 0.125f));
        path.quadTo(rectF.centerX() - (innerWidth * 0.5f), rectF.centerY(), rectF.centerX() - (innerWidth * 0.425f), rectF.centerY() - (innerWidth * 0.125f));
        path.quadTo(rectF.centerX() - (innerWidth * 0.3075f), rectF.centerY() - (innerWidth * 0.32f), rectF.centerX() - (innerWidth * 0.125f), rectF.centerY() - (innerWidth * 0.425f));
        // With even-odd filling, the area inside both contours is left empty and only the band
        // between them is painted. Path.reset keeps the fill type, so the interior shape below and
        // every later use of this shared path also fill even-odd; nothing in this class sets it
        // back.
        path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
        // The reset drops both outlines so the interior shape is filled on its own.
        path.reset();
        // This is one contour whose helper segments all take w, a fraction, centerY and an x, with
        // quadratic curves between them. For example, one curve ends at (centerX + 16, centerY -
        // 16) when w = 100. Because the fill is even-odd, any place where this contour crosses
        // itself is left unpainted.
        PathOps.moveToAbove(innerWidth, 0.4275f, rectF.centerY(), path, rectF.centerX() + (innerWidth * 0.1175f));
        CurveHelper.lineToAbove(innerWidth, 0.33f, rectF.centerY(), path, rectF.centerX() + (innerWidth * 0.0175f));
        path.quadTo(rectF.centerX() - (innerWidth * 0.06f), rectF.centerY() - (innerWidth * 0.4f), rectF.centerX() - (innerWidth * 0.1225f), rectF.centerY() - (innerWidth * 0.4275f));
        CurveHelper.lineToAbove(innerWidth, 0.415f, rectF.centerY(), path, rectF.centerX() - (innerWidth * 0.1425f));
        path.quadTo(rectF.centerX(), rectF.centerY() - (innerWidth * 0.3325f), rectF.centerX() + (innerWidth * 0.16f), rectF.centerY() - (innerWidth * 0.16f));
        CurveHelper.lineToAbove(innerWidth, 0.02f, rectF.centerY(), path, rectF.centerX() + (innerWidth * 0.0175f));
        CurveHelper.lineToAbove(innerWidth, 0.31f, rectF.centerY(), path, rectF.centerX() - (innerWidth * 0.2775f));
        CurveHelper.lineToAbove(innerWidth, 0.2925f, rectF.centerY(), path, rectF.centerX() - (innerWidth * 0.295f));
        CurveHelper.lineToBelow(innerWidth, 0.15f, rectF.centerY(), path, rectF.centerX() + (innerWidth * 0.15f));
        CurveHelper.lineToBelow(innerWidth, 0.28f, rectF.centerY(), path, rectF.centerX() + (innerWidth * 0.0175f));
        CurveHelper.lineToBelow(innerWidth, 0.18f, rectF.centerY(), path, rectF.centerX() - (innerWidth * 0.1f));
        path.quadTo(rectF.centerX() - (innerWidth * 0.3f), rectF.centerY(), rectF.centerX() - (innerWidth * 0.3975f), rectF.centerY() - (innerWidth * 0.1675f));
        CurveHelper.lineToAbove(innerWidth, 0.145f, rectF.centerY(), path, rectF.centerX() - (innerWidth * 0.4125f));
        path.quadTo(rectF.centerX() - (innerWidth * 0.3975f), rectF.centerY() - (innerWidth * 0.11f), rectF.centerX() - (innerWidth * 0.25f), rectF.centerY() + (innerWidth * 0.0675f));
        path.quadTo(rectF.centerX() - (innerWidth * 0.03f), rectF.centerY() + (innerWidth * 0.29f), rectF.centerX() + (innerWidth * 0.14f), rectF.centerY() + (innerWidth * 0.41f));
        CurveHelper.lineToBelow(innerWidth, 0.395f, rectF.centerY(), path, rectF.centerX() + (innerWidth * 0.165f));
        CurveHelper.lineToBelow(innerWidth, 0.295f, rectF.centerY(), path, rectF.centerX() + (innerWidth * 0.0375f));
        CurveHelper.lineToBelow(innerWidth, 0.15f, rectF.centerY(), path, rectF.centerX() + (innerWidth * 0.185f));
        CurveHelper.lineToAbove(innerWidth, 0.0f, rectF.centerY(), path, rectF.centerX() + (innerWidth * 0.0325f));
        CurveHelper.lineToAbove(innerWidth, 0.1625f, rectF.centerY(), path, rectF.centerX() + (innerWidth * 0.195f));
        path.quadTo(rectF.centerX() + (innerWidth * 0.1f), rectF.centerY() - (innerWidth * 0.26f), rectF.centerX() + (innerWidth * 0.04f), rectF.centerY() - (innerWidth * 0.315f));
        // The last segment comes from PathHelper, and no close() follows; a fill still closes an
        // open contour when it is drawn.
        PathHelper.addLineAbove(innerWidth, 0.415f, rectF.centerY(), path, rectF.centerX() + (innerWidth * 0.135f));
        canvas.drawPath(path, paint);
    }

    @Override // app.drawing.IconDrawView
    public final void drawOutline(Canvas canvas) {
        // Three open polylines in colorHexExtra are placed from innerBounds edges, not the centre.
        // Two have two segments each and one has a single segment. They are drawn with whatever
        // style the paint already has.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);
        path.reset();
        PathOps.moveToBelow(innerWidth, 0.16f, innerBounds.top, path, innerBounds.left + (innerWidth * 0.21f));
        CurveHelper.lineToBelow(innerWidth, 0.63f, innerBounds.top, path, innerBounds.right - (innerWidth * 0.34f));
        CurveHelper.lineToBelow(innerWidth, 0.77f, innerBounds.top, path, innerBounds.right - (innerWidth * 0.48f));
        canvas.drawPath(path, paint);
        path.reset();
        PathOps.moveToBelow(innerWidth, 0.05f, innerBounds.top, path, innerBounds.left + (innerWidth * 0.38f));
        CurveHelper.lineToBelow(innerWidth, 0.317f, innerBounds.top, path, innerBounds.right - (innerWidth * 0.333f));
        CurveHelper.lineToBelow(innerWidth, 0.485f, innerBounds.top, path, innerBounds.right - (innerWidth * 0.5f));
        canvas.drawPath(path, paint);
        path.reset();
        PathOps.moveToBelow(innerWidth, 0.05f, innerBounds.top, path, innerBounds.left + (innerWidth * 0.65f));
        CurveHelper.lineToBelow(innerWidth, 0.18f, innerBounds.top, path, innerBounds.right - (innerWidth * 0.49f));
        canvas.drawPath(path, paint);
        path.reset();
        // This is a single curve from the left side toward the lower right, with its control point
        // at (left + 0.29w, top + 0.65w). It goes with the canvas and paint to pathColorBuilder,
        // whose result goes with colorHexAlt to drawPathWithColor.
        PathOps.moveToBelow(innerWidth, 0.32f, innerBounds.top, path, innerBounds.left + (innerWidth * 0.077f));
        path.quadTo(innerBounds.left + (innerWidth * 0.29f), innerBounds.top + (innerWidth * 0.65f), innerBounds.right - (innerWidth * 0.31f), innerBounds.bottom - (innerWidth * 0.09f));
        PathRenderer.drawPathWithColor(CurveHelper.pathColorBuilder(canvas, path, paint, "#"), colorHexAlt, paint, path);
        // This moveTo starts a new contour on the same path. The contour is closed at the end and
        // drawn at once with the paint as drawPathWithColor leaves it.
        PathOps.moveToBelow(innerWidth, 0.058f, innerBounds.top, path, innerBounds.left + (innerWidth * 0.649f));
        CurveHelper.lineToBelow(innerWidth, 0.286f, innerBounds.top, path, innerBounds.right - (innerWidth * 0.087f));
        // Several control points lie outside innerBounds and pull the curves outward: x = right +
        // 0.05w here, then y = bottom + 0.04w, x = left - 0.055w and y = top - 0.06w. With w =
        // 100, the first sits 5 units right of the bounds.
        path.quadTo((innerBounds.right - (innerWidth * 0.01f)) + (innerWidth * 0.06f), innerBounds.top + (innerWidth * 0.45f), innerBounds.right - (innerWidth * 0.08f), innerBounds.bottom - (innerWidth * 0.355f));
        CurveHelper.lineToAbove(innerWidth, 0.05f, innerBounds.bottom, path, innerBounds.left + (innerWidth * 0.655f));
        path.quadTo(innerBounds.right - (innerWidth * 0.46f), (innerBounds.bottom - (innerWidth * 0.01f)) + (innerWidth * 0.05f), innerBounds.right - (innerWidth * 0.61f), innerBounds.bottom - (innerWidth * 0.05f));
        CurveHelper.lineToAbove(innerWidth, 0.31f, innerBounds.bottom, path, innerBounds.left + (innerWidth * 0.095f));
        path.quadTo(innerBounds.left + (innerWidth * 0.01f) - (innerWidth * 0.065f), innerBounds.top + (innerWidth * 0.49f), innerBounds.left + (innerWidth * 0.1f), innerBounds.top + (innerWidth * 0.3f));
        CurveHelper.lineToBelow(innerWidth, 0.1f, innerBounds.top, path, innerBounds.left + (innerWidth * 0.28f));
        path.quadTo(innerBounds.left + (innerWidth * 0.44f), innerBounds.top + (innerWidth * 0.01f) - (innerWidth * 0.07f), innerBounds.left + (innerWidth * 0.649f), innerBounds.top + (innerWidth * 0.058f));
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override // app.drawing.IconDrawView
    public final void drawForeground(Canvas canvas) {
        // The color is set before drawLeafOutline, which changes style and stroke width but never
        // color, so all three parts share colorHexAlt. Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawLeafOutline(canvas);
    }

    @Override // app.drawing.IconDrawView
    public final void drawLayerOne(Canvas canvas) {
        RectF rectF = innerBounds;
        // The horizontal gradient spans from the outline's leftmost join at centerX - 0.45w to
        // just right of centre at centerX + 0.1w.
        initGradient(rectF.centerX() - (innerWidth * 0.45f), rectF.centerY(), rectF.centerX() + (innerWidth * 0.1f), rectF.centerY(), 0.0f, 1.0f);
        paint.setStyle(Paint.Style.FILL);
        // The shader is set before drawLeafOutline runs, and that method never clears it, so the
        // hairline, the band and the interior all draw with it.
        paint.setShader(gradient);
        path.reset();
        // This repeats the outer contour of drawLeafOutline point for point and feeds it to
        // buildPathColor. drawLeafOutline then resets the path, so its own drawing starts from an
        // empty path.
        PathOps.moveToAbove(innerWidth, 0.45f, rectF.centerY(), path, rectF.centerX() - (innerWidth * 0.135f));
        path.quadTo(rectF.centerX(), rectF.centerY() - (innerWidth * 0.53f), rectF.centerX() + (innerWidth * 0.1275f), rectF.centerY() - (innerWidth * 0.45f));
        path.quadTo(rectF.centerX() + (innerWidth * 0.31f), rectF.centerY() - (innerWidth * 0.35f), rectF.centerX() + (innerWidth * 0.45f), rectF.centerY() - (innerWidth * 0.13f));
        path.quadTo(rectF.centerX() + (innerWidth * 0.525f), rectF.centerY(), rectF.centerX() + (innerWidth * 0.4475f), rectF.centerY() + (innerWidth * 0.13f));
        path.quadTo(rectF.centerX() + (innerWidth * 0.355f), rectF.centerY() + (innerWidth * 0.3f), rectF.centerX() + (innerWidth * 0.125f), rectF.centerY() + (innerWidth * 0.45f));
        path.quadTo(rectF.centerX(), rectF.centerY() + (innerWidth * 0.525f), rectF.centerX() - (innerWidth * 0.1275f), rectF.centerY() + (innerWidth * 0.45f));
        path.quadTo(rectF.centerX() - (innerWidth * 0.3625f), rectF.centerY() + (innerWidth * 0.3f), rectF.centerX() - (innerWidth * 0.45f), rectF.centerY() + (innerWidth * 0.13f));
        path.quadTo(rectF.centerX() - (innerWidth * 0.53f), rectF.centerY(), rectF.centerX() - (innerWidth * 0.45f), rectF.centerY() - (innerWidth * 0.13f));
        path.quadTo(rectF.centerX() - (innerWidth * 0.3625f), rectF.centerY() - (innerWidth * 0.3f), rectF.centerX() - (innerWidth * 0.135f), rectF.centerY() - (innerWidth * 0.45f));
        // buildPathColor receives the canvas, path, paint, true and "#". colorHexAlt is appended
        // to the builder it returns before Color.parseColor reads the text.
        paint.setColor(Color.parseColor(PathHelper.buildPathColor(canvas, path, paint, true, "#").append(colorHexAlt).toString()));
        drawLeafOutline(canvas);
    }

    @Override // app.drawing.IconDrawView
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Because canvas draws happen in order, the layers from drawIcon cover whatever the base
        // class painted first.
        drawIcon(canvas);
    }

    @Override // app.drawing.IconDrawView
    public void setColorForIP13(Canvas canvas) {
        // These are fixed arguments for the inherited setColorIndices; ArcSymbolIcon passes 7 and
        // 0 instead.
        setColorIndices(9, 180);
    }
}
