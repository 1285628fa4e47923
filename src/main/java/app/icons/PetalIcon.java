/*
 * Draws an icon of four petal shapes, one in each quadrant, with a small cut-out in the top-right
 * petal. drawPetal builds the top-right petal and records the center and width in shapeCenterX,
 * shapeCenterY and innerWidth. drawInnerPetal reads those fields to build the three mirrored
 * petals, so drawPetal must run before drawInnerPetal. drawOutline also strokes a rounded-square
 * border in two pieces around the petals.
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

public final class PetalIcon extends IconDrawView {
    /**
     * Set only by drawPetal. drawInnerPetal reads them, so they hold the center of whichever
     * rectangle was last passed to drawPetal.
     */
    float shapeCenterX, shapeCenterY;
    /**
     * Working copy of innerBounds used while drawOutline builds the border, so the border can be
     * built without touching innerBounds.
     */
    final RectF outlineRect = new RectF();

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF rect = this.innerBounds;
        // The gradient runs from the top-right corner of innerBounds to its center. The top-right
        // petal that drawPetal fills lies in that quadrant.
        initGradient(rect.right, rect.top, rect.centerX(), rect.centerY(), 0.0f, 1.0f);
        paint.setShader(this.gradient);
        drawPetal(canvas, rect);
        // Resetting removes the gradient shader, so the three other petals are filled in the solid
        // colorHexAlt.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        drawInnerPetal(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setStrokeWidth(this.strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        RectF rect = this.outlineRect;
        RectF rect2 = this.innerBounds;
        rect.set(rect2.left, rect2.top, rect2.right, rect2.bottom);
        StringBuilder builder = new StringBuilder("#");
        DrawHelpers.setPaintColor(builder, colorHexExtra, paint);
        path.reset();
        float size = this.innerWidth;
        float centerX = rect.centerX();
        // The border is a rounded square whose corners come from quadTo calls with the control
        // point on the corner itself and ends 0.2×size away. For size 100 each corner therefore
        // curves over 20 units.
        path.moveTo(size * 0.1f + centerX, rect.top);
        path.lineTo(rect.right - size * 0.2f, rect.top);
        path.quadTo(rect.right, rect.top, rect.right, size * 0.2f + rect.top);
        CurveHelper.lineToAbove(size, 0.1f, rect.centerY(), path, rect.right);
        // The first open piece runs from just right of the top center, around the top-right corner
        // and down the right side, and is drawn here. The second piece starts at the x returned by
        // the helper.
        StringBuilder builder2 = CurveHelper.drawPathAndCreateBuilder(canvas, path, paint, "#");
        String colorHexAlt = this.colorHexAlt;
        path.moveTo(PathHelper.applyColorAndResetPath(builder2, colorHexAlt, paint, path, rect), rect.top);
        path.lineTo(size * 0.2f + rect.left, rect.top);
        path.quadTo(rect.left, rect.top, rect.left, size * 0.2f + rect.top);
        // The second piece goes along the top, around the top-left, bottom-left and bottom-right
        // corners, and up the right side to its vertical center.
        CurveHelper.lineToAbove(size, 0.3f, rect.bottom, path, rect.left);
        path.quadTo(rect.left, rect.bottom, size * 0.2f + rect.left, rect.bottom);
        path.lineTo(rect.right - size * 0.2f, rect.bottom);
        path.quadTo(rect.right, rect.bottom, rect.right, rect.bottom - size * 0.2f);
        path.lineTo(rect.right, rect.centerY());
        canvas.drawPath(path, paint);
        // Inner area inset by three stroke widths
        RectF rect3 = this.boundsCopy;
        float left = rect2.left;
        float inset = this.strokeWidth;
        // The petals are drawn inside the border, inset by three stroke widths per side. With
        // innerBounds 120 wide and strokeWidth 2 the petal rectangle is 108 wide.
        rect3.set(inset * 3.0f + left, inset * 3.0f + rect2.top, rect2.right - 3.0f * inset, rect2.bottom - 3.0f * inset);
        DrawHelpers.setPaintColorFromParts("#", colorHexExtra, paint);
        // drawPetal sets innerWidth to the inset width, 108 in the example above. That value stays
        // in the field after this call.
        drawPetal(canvas, this.boundsCopy);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawInnerPetal(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Paint style and color come from the caller's setup; drawPetal switches the style to FILL
        // before drawing.
        drawPetal(canvas, this.innerBounds);
        drawInnerPetal(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes fixed indices to the base class. Nothing in this class reads them.
        setColorIndices(23, 90);
    }

    public PetalIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    /**
     * Builds three closed contours that mirror the first contour of drawPetal across the center
     * lines: bottom right, bottom left and top left. Together with drawPetal they fill all four
     * quadrants. All three go into one path and are drawn with a single call using the current
     * paint.
     */
    public final void drawInnerPetal(Canvas canvas) {
        path.reset();
        float cx = this.shapeCenterX;
        float size = this.innerWidth;
        float startX = cx + (0.495f * size);
        float cy = this.shapeCenterY;
        PathOps.moveToBelow(size, 0.48f, cy, path, startX);
        CurveHelper.lineToBelow(size, 0.48f, cy, path, size * 0.15f + cx);
        // ctrlOffset and endOffset are shared by the two lower petals. Only the sign of the x
        // offsets differs between the right and left copies.
        float ctrlX = 0.058f * size + cx;
        float ctrlOffset = 0.457f * size;
        float endOffset = size * 0.365f;
        path.quadTo(ctrlX, cy + ctrlOffset, cx + (0.035f * size), cy + endOffset);
        CurveHelper.lineToBelow(size, 0.03f, cy, path, cx + (0.035f * size));
        CurveHelper.lineToBelow(size, 0.03f, cy, path, cx + (0.38f * size));
        path.quadTo(cx + (0.477f * size), cy + (0.063f * size), cx + (0.495f * size), cy + (0.155f * size));
        path.close();
        PathOps.moveToBelow(size, 0.48f, cy, path, cx - (0.495f * size));
        CurveHelper.lineToBelow(size, 0.48f, cy, path, cx - (0.15f * size));
        path.quadTo(cx - (0.058f * size), cy + ctrlOffset, cx - (0.035f * size), cy + endOffset);
        CurveHelper.lineToBelow(size, 0.03f, cy, path, cx - (0.035f * size));
        CurveHelper.lineToBelow(size, 0.03f, cy, path, cx - (0.38f * size));
        path.quadTo(cx - (0.477f * size), cy + (0.063f * size), cx - (0.495f * size), cy + (0.155f * size));
        path.close();
        // The upper-left petal repeats the lower-left one with the vertical offsets flipped above
        // the center.
        PathOps.moveToAbove(size, 0.48f, cy, path, cx - (0.495f * size));
        CurveHelper.lineToAbove(size, 0.48f, cy, path, cx - (0.15f * size));
        path.quadTo(cx - (0.058f * size), cy - (0.457f * size), cx - (0.035f * size), cy - (0.365f * size));
        CurveHelper.lineToAbove(size, 0.03f, cy, path, cx - (0.035f * size));
        CurveHelper.lineToAbove(size, 0.03f, cy, path, cx - (0.38f * size));
        path.quadTo(cx - (0.477f * size), cy - (0.063f * size), cx - (0.495f * size), cy - (0.155f * size));
        path.close();
        canvas.drawPath(path, this.paint);
    }

    /**
     * Sets innerWidth, shapeCenterX and shapeCenterY from rect as a side effect, then draws the
     * top-right petal. All offsets are fractions of rect's width. For width 100 the petal's x
     * extent is cx+3.5 to cx+49.5.
     */
    public final void drawPetal(Canvas canvas, RectF rect) {
        float width = rect.width();
        this.innerWidth = width;
        float centerX = rect.centerX();
        this.shapeCenterX = centerX;
        float tipOffset = 0.495f * width;
        float centerY = rect.centerY();
        this.shapeCenterY = centerY;
        path.reset();
        float tipX = centerX + tipOffset;
        PathOps.moveToAbove(width, 0.48f, centerY, path, tipX);
        CurveHelper.lineToAbove(width, 0.48f, centerY, path, centerX + (0.15f * width));
        float ctrlX = centerX + (0.058f * width);
        float ctrlY = centerY - (0.457f * width);
        float endY = centerY - (0.365f * width);
        path.quadTo(ctrlX, ctrlY, centerX + (0.035f * width), endY);
        CurveHelper.lineToAbove(width, 0.03f, centerY, path, centerX + (0.035f * width));
        CurveHelper.lineToAbove(width, 0.03f, centerY, path, centerX + (0.38f * width));
        path.quadTo(centerX + (0.477f * width), centerY - (0.063f * width), centerX + (0.495f * width), centerY - (0.155f * width));
        path.close();
        // Second contour inside the petal, between 0.155 and 0.375 of the width to the right of
        // center. Because it lies inside the first contour, the even-odd fill below leaves it
        // unfilled.
        PathOps.moveToAbove(width, 0.357f, centerY, path, centerX + (0.375f * width));
        CurveHelper.lineToAbove(width, 0.357f, centerY, path, centerX + (0.185f * width));
        CurveHelper.lineToAbove(width, 0.327f, centerY, path, centerX + (0.155f * width));
        CurveHelper.lineToAbove(width, 0.145f, centerY, path, centerX + (0.155f * width));
        CurveHelper.lineToAbove(width, 0.145f, centerY, path, centerX + (0.35f * width));
        PathHelper.lineToAboveAndClose(width, 0.173f, centerY, path, centerX + (0.375f * width));
        paint.setStyle(Paint.Style.FILL);
        // Even-odd fill leaves the inner shape as a cut-out
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }
}
