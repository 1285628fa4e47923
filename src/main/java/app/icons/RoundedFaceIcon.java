/*
 * Draws a rounded, square-like blob with angular contours inside it, in three passes that share
 * the inherited paint and path. drawBlob resets the path, builds the blob from four quadratics
 * around the centre of bounds and caches that centre in centerXPos/centerYPos. drawLeaf reads the
 * cached centre and appends its contours without resetting, so it must run after drawBlob. The
 * layer pass fills the inner contours with a horizontal gradient, and the foreground strokes the
 * blob and fills the contours with even-odd filling. The outline pass adds a rounded square plus
 * stroke groups through helper calls that also receive the canvas.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class RoundedFaceIcon extends IconDrawView {
    /**
     * Centre of bounds cached by drawBlob; drawLeaf places every point relative to it, and both
     * are 0 until drawBlob first runs.
     */
    float centerXPos, centerYPos;
    /**
     * Reused by drawOutline for the rounded square, so no RectF is allocated per frame.
     */
    final RectF scratchRect = new RectF();

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF rect = bounds;
        float centerX = rect.centerX() - innerWidth * 0.5f;
        float centerY = rect.centerY();
        float centerX2 = rect.centerX() + innerWidth * 0.225f;
        float centerY2 = rect.centerY();
        // Horizontal gradient on the centre line from centre - 0.5·innerWidth to centre +
        // 0.225·innerWidth; with innerWidth 100 and centre x 50 it spans x 0 to 72.5.
        initGradient(centerX, centerY, centerX2, centerY2, 0.5f, 1f);
        Paint iconPaint = paint;
        iconPaint.setColor(Color.parseColor('#' + colorHexAlt));
        // The blob is drawn in solid colorHexAlt before the gradient shader is attached.
        drawBlob(canvas);
        iconPaint.setShader(gradient);
        iconPaint.setStyle(Paint.Style.FILL);
        // drawLeaf does not reset the path, so clearing it here keeps the blob contour out of the
        // gradient fill.
        path.reset();
        drawLeaf(canvas);
        // Paint.reset also clears the anti-alias flag and the shader, so anti-aliasing is switched
        // back on for later passes that share this paint.
        iconPaint.reset();
        iconPaint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint iconPaint = paint;
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, iconPaint);
        RectF roundRect = scratchRect;
        RectF rect = bounds;
        float centerX = rect.centerX() - innerWidth * 0.5f;
        float centerY = rect.centerY() - innerWidth * 0.5f;
        float centerX2 = rect.centerX() + innerWidth * 0.5f;
        float centerY2 = rect.centerY() + innerWidth * 0.5f;
        roundRect.set(centerX, centerY, centerX2, centerY2);
        Path iconPath = path;
        float sz = innerWidth;
        // Rounded square of side innerWidth with corner radius 0.26·innerWidth, e.g. 26 for
        // innerWidth 100.
        iconPath.addRoundRect(roundRect, sz * 0.26f, sz * 0.26f, Path.Direction.CW);
        // The helper receives the canvas, the path with the square and colorHexExtra; its float
        // result minus 0.275·innerWidth becomes the first stroke's x, the same x as centerX3 on
        // the next segment.
        float leftX = PathHelper.applyColorGetCenterX(CurveHelper.drawThenBuilder(canvas, iconPath, iconPaint, "#"),
                colorHexExtra, iconPaint, iconPath, rect) - innerWidth * 0.275f;
        float centerY3 = rect.centerY();
        PathOps.moveToBelow(innerWidth, 0.21f, centerY3, iconPath, leftX);
        float centerX3 = rect.centerX() - innerWidth * 0.275f;
        float centerY4 = rect.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.155f, centerY4, iconPath, centerX3);
        float centerX4 = rect.centerX() + innerWidth * 0.005f;
        float centerY5 = rect.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.155f, centerY5, iconPath, centerX4);
        float centerX5 = rect.centerX() + innerWidth * 0.105f;
        // Control point and end both sit at x = centre + 0.105·innerWidth, so the curve turns into
        // a vertical run there, which lineToBelow then extends at the same x.
        float centerY6 = (rect.centerY() - innerWidth * 0.145f);
        float centerX6 = rect.centerX() + innerWidth * 0.105f;
        float centerY7 = rect.centerY() - innerWidth * 0.045f;
        iconPath.quadTo(centerX5, centerY6, centerX6, centerY7);
        float centerX7 = rect.centerX() + innerWidth * 0.105f;
        float centerY8 = rect.centerY();
        CurveHelper.lineToBelow(innerWidth, 0.21f, centerY8, iconPath, centerX7);
        // Each drawGetCenterX call receives the canvas and the path built so far before the next
        // stroke group starts; the offset applied to its result matches the x used by that group's
        // following segment (-0.085 here, +0.26 below).
        float middleX = PathHelper.drawGetCenterX(canvas, iconPath, iconPaint, rect) - innerWidth * 0.085f;
        float centerY9 = rect.centerY();
        PathOps.moveToBelow(innerWidth, 0.21f, centerY9, iconPath, middleX);
        float centerX8 = rect.centerX() - innerWidth * 0.085f;
        float centerY10 = rect.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.045f, centerY10, iconPath, centerX8);
        float rightX = PathHelper.drawGetCenterX(canvas, iconPath, iconPaint, rect) + innerWidth * 0.26f;
        float centerY11 = rect.centerY();
        PathOps.moveToBelow(innerWidth, 0.21f, centerY11, iconPath, rightX);
        float centerX9 = rect.centerX() + innerWidth * 0.26f;
        float centerY12 = rect.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.185f, centerY12, iconPath, centerX9);
        canvas.drawPath(iconPath, iconPaint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        Paint iconPaint = paint;
        // The blob is stroked first, then the same path, with the leaf contours appended, is
        // filled below.
        iconPaint.setStyle(Paint.Style.STROKE);
        drawBlob(canvas);
        iconPaint.setStyle(Paint.Style.FILL);
        // The blob contour from drawBlob is still in the path, so with EVEN_ODD any area inside
        // both the blob and a leaf contour is left unfilled. Path.reset keeps the fill type, so
        // EVEN_ODD stays on the shared path for later passes.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawLeaf(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(37, 0);
    }

    /**
     * Rebuilds the path from scratch with four quadratics: endpoints lie 0.496·innerWidth from the
     * centre on each axis, control points 0.54·innerWidth out on both axes, and the last one ends
     * at (cx, cy - 0.496·innerWidth) before close. With innerWidth 100 and centre (50,50), the
     * first quad bends towards (104, -4) and ends at (99.6, 50).
     */
    public final void drawBlob(Canvas canvas) {
        RectF rect = bounds;
        // Cached for drawLeaf, which reuses these values instead of reading bounds.
        centerXPos = rect.centerX();
        centerYPos = rect.centerY();
        Path blobPath = path;
        blobPath.reset();
        PathOps.moveToAbove(innerWidth, 0.496f, centerYPos, blobPath, centerXPos);
        float x1 = centerXPos;
        float s1 = innerWidth;
        float y1 = centerYPos;
        blobPath.quadTo(x1 + 0.54f * s1, y1 - s1 * 0.54f, x1 + s1 * 0.496f, y1);
        float x2 = centerXPos;
        float s2 = innerWidth;
        float y2 = centerYPos;
        blobPath.quadTo(x2 + s2 * 0.54f, y2 + 0.54f * s2, x2, y2 + s2 * 0.496f);
        float x3 = centerXPos;
        float s3 = innerWidth;
        float y3 = centerYPos;
        blobPath.quadTo(x3 - 0.54f * s3, y3 + 0.54f * s3, x3 - s3 * 0.496f, y3);
        float x4 = centerXPos;
        float s4 = innerWidth;
        float y4 = centerYPos;
        blobPath.quadTo(x4 - s4 * 0.54f, y4 - 0.54f * s4, x4, y4 - s4 * 0.496f);
        blobPath.close();
        canvas.drawPath(blobPath, paint);
    }

    /**
     * Appends three closed contours to the current path without resetting it, so drawBlob must
     * have run to set centerXPos/centerYPos. The first spans x from -0.303 to +0.132·innerWidth
     * about the centre with two quadratic corners. The next two are four-corner contours at -0.135
     * to -0.035 and +0.205 to +0.3, each ended by lineToAboveAndClose.
     */
    public final void drawLeaf(Canvas canvas) {
        Path leafPath = path;
        PathOps.moveToAbove(innerWidth, 0.183f, centerYPos, leafPath, centerXPos - 0.303f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.2f, centerYPos, leafPath, centerXPos - 0.303f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.2f, centerYPos, leafPath, centerXPos - 0.208f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.108f, centerYPos, leafPath, centerXPos - 0.208f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.108f, centerYPos, leafPath, centerXPos - 0.005f * innerWidth);
        float x1 = centerXPos;
        float s1 = innerWidth;
        float y1 = centerYPos;
        leafPath.quadTo(x1 + 0.03f * s1, y1 - 0.098f * s1, x1 + 0.037f * s1, y1 - s1 * 0.063f);
        CurveHelper.lineToBelow(innerWidth, 0.2f, centerYPos, leafPath, centerXPos + 0.037f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.2f, centerYPos, leafPath, centerXPos + 0.132f * innerWidth);
        CurveHelper.lineToAbove(innerWidth, 0.11f, centerYPos, leafPath, centerXPos + 0.132f * innerWidth);
        float x2 = centerXPos;
        float s2 = innerWidth;
        float y2 = centerYPos;
        leafPath.quadTo(x2 + 0.11f * s2, y2 - 0.161f * s2, x2 + 0.052f * s2, y2 - s2 * 0.183f);
        // Closing here ends the first contour, so the next helper call starts a separate one.
        leafPath.close();
        PathOps.moveToAbove(innerWidth, 0.035f, centerYPos, leafPath, centerXPos - 0.135f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.2f, centerYPos, leafPath, centerXPos - 0.135f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.2f, centerYPos, leafPath, centerXPos - 0.035f * innerWidth);
        PathHelper.lineToAboveAndClose(innerWidth, 0.035f, centerYPos, leafPath, centerXPos - 0.035f * innerWidth);
        PathOps.moveToAbove(innerWidth, 0.183f, centerYPos, leafPath, centerXPos + 0.205f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.2f, centerYPos, leafPath, centerXPos + 0.205f * innerWidth);
        CurveHelper.lineToBelow(innerWidth, 0.2f, centerYPos, leafPath, centerXPos + 0.3f * innerWidth);
        PathHelper.lineToAboveAndClose(innerWidth, 0.183f, centerYPos, leafPath, centerXPos + 0.3f * innerWidth);
        canvas.drawPath(leafPath, paint);
    }

    public RoundedFaceIcon(Context context, IconConfig config) {
        super(context, config);
    }
}
