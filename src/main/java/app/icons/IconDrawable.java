/*
 * Draws a fixed vector icon on an Android canvas, with every coordinate taken as a fraction of
 * innerWidth and offset from innerBounds, so the picture scales with the bounds the IconDrawView
 * superclass supplies. drawLayerOne fills a lower shape in a solid colour and then the upper
 * shapes through a horizontal gradient. drawForeground draws the same two groups in the reverse
 * order with whatever paint is current. drawOutline strokes a run of small lines, curves and arcs
 * placed around anchor points that it moves as it goes. Every method shares the superclass paint
 * and path, so the style, stroke width and shader one draw leaves behind carry into the next
 * unless they are reset.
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
import geometry.CoordHelper;
import app.geometry.PathOps;

public final class IconDrawable extends IconDrawView {
    /**
     * Scratch values for drawOutline only; each section there overwrites them in turn, so a value
     * holds only until the next reassignment.
     */
    private float anchorX, anchorY, radius;
    /**
     * One RectF is reused for every arc, so drawing allocates no new rectangles.
     */
    private final RectF arcRect = new RectF();

    public IconDrawable(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes the fixed indices 34 and 0 to the superclass; the canvas argument is not used.
        setColorIndices(34, 0);
    }

    // -------------------------------------------------------------
    //  Нижняя фигура основным цветом, верхние — градиентом
    // -------------------------------------------------------------
    @Override
    public final void drawLayerOne(Canvas canvas) {
        float startX = PathHelper.offsetByPercent(innerWidth, 40.0F, 100.0F, innerBounds.left);
        // The gradient runs horizontally along the vertical centre of innerBounds, from startX to
        // the right edge.
        initGradient(startX, innerBounds.centerY(), innerBounds.right, innerBounds.centerY(), 0.0F, 1.0F);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawLowerShape(canvas);
        // The shader is set only after the lower shape is drawn, so the solid colour applies to
        // that shape alone and the gradient, which overrides the colour, applies to the upper
        // shapes.
        paint.setShader(gradient);
        drawUpperShapes(canvas);
        // Clears the gradient shader and the STROKE style and zero stroke width that
        // drawUpperShapes may leave behind; reset also drops anti-aliasing, which is why the next
        // line turns it back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Outline strokes take their colour from colorHexExtra, while the fills use colorHexAlt.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);

        // The first anchor sits right of centre and above it; with centre (50,50) and innerWidth
        // 100 it lands at (75, 21.9), and the first stroke starts at x = 75 - 25.7 = 49.3.
        anchorX = innerWidth*0.25F + innerBounds.centerX();
        anchorY = innerBounds.centerY() - innerWidth*0.281F;

        path.reset();
        PathOps.moveToAbove(innerWidth, 0.133F, anchorY, path, anchorX - innerWidth*0.257F);
        CurveHelper.lineToBelow(innerWidth, 0.04F, anchorY, path, anchorX - innerWidth*0.257F);
        // The curve bends toward its control point and ends at (anchorX - 0.202w, anchorY +
        // 0.067w), which is (54.8, 28.6) in the example above.
        path.quadTo(anchorX - innerWidth*0.247F, anchorY + innerWidth*0.08F,
                anchorX - innerWidth*0.202F, anchorY + innerWidth*0.067F);
        canvas.drawPath(path, paint);

        path.reset();
        PathOps.moveToAbove(innerWidth, 0.055F, anchorY, path, anchorX - innerWidth*0.292F);
        CurveHelper.lineToAbove(innerWidth, 0.055F, anchorY, path, anchorX - innerWidth*0.219F);
        canvas.drawPath(path, paint);

        path.reset();
        // This line is placed with the old anchorX; the anchor moves only after it, so putting the
        // reassignment earlier would shift the line as well.
        PathOps.moveToBelow(innerWidth, 0.088F, anchorY, path, anchorX - innerWidth*0.16F);
        CurveHelper.lineToAbove(innerWidth, 0.042F, anchorY, path, anchorX - innerWidth*0.16F);
        anchorX = innerBounds.centerX() + innerWidth*0.129F;
        radius = innerWidth*0.04F;
        // A square of half-size 0.04w centred 0.032w above anchorY; with innerWidth 100 and
        // centreX 50 it is centred at (62.9, anchorY - 3.2) and spans 8 units.
        arcRect.set(anchorX - radius, anchorY - innerWidth*0.032F - radius,
                anchorX + radius, anchorY - innerWidth*0.032F + radius);
        // arcTo joins the current point to the arc start with a straight segment and then sweeps
        // 144 degrees clockwise from 190 degrees.
        path.arcTo(arcRect, 190.0F, 144.0F);
        canvas.drawPath(path, paint);

        anchorX = innerBounds.centerX() + innerWidth*0.269F;
        radius = innerWidth*0.052F;
        // The arc rectangle is built before path.reset, which is fine because it does not depend
        // on the path.
        arcRect.set(anchorX - radius, CoordHelper.rectTop(innerWidth, 0.017F, anchorY, radius),
                anchorX + radius, CoordHelper.rectBottom(innerWidth, 0.017F, anchorY, radius));
        path.reset();
        PathOps.moveToAbove(innerWidth, 0.095F, anchorY, path, anchorX - innerWidth*0.052F);
        CurveHelper.lineToBelow(innerWidth, 0.02F, anchorY, path, anchorX - innerWidth*0.052F);
        // The negative sweep runs from the left point (180) through the bottom (90) to the right
        // point (0), giving a U shape between the two vertical lines.
        path.arcTo(arcRect, 180.0F, -180.0F);
        // The offset 0.052w equals radius, so both vertical strokes share x with the arc
        // rectangle's side edges.
        CurveHelper.lineToAbove(innerWidth, 0.095F, anchorY, path, anchorX + innerWidth*0.052F);
        canvas.drawPath(path, paint);

        anchorX = innerBounds.centerX() + innerWidth*0.437F;
        radius = innerWidth*0.07F;
        // The oval is 1.64 radius wide and 2.05 radius tall, a little taller above anchorY than
        // below it.
        arcRect.set(anchorX - radius*0.82F, anchorY - radius*1.05F, anchorX + radius*0.82F, anchorY + radius);
        path.reset();
        // addArc starts a new contour; 24.5 + 330.5 = 355, so the ring leaves a 29.5 degree gap on
        // its right side.
        path.addArc(arcRect, 24.5F, 330.5F);
        // This segment is scaled by radius rather than innerWidth, so its length follows the size
        // of the ring.
        CurveHelper.lineToAbove(radius, 0.15F, anchorY, path, anchorX - radius);
        canvas.drawPath(path, paint);

        anchorX = innerBounds.centerX() - innerWidth*0.1F;
        path.reset();
        PathOps.moveToAbove(innerWidth, 0.1F, anchorY, path, anchorX - innerWidth*0.282F);
        path.quadTo(anchorX - innerWidth*0.21F, anchorY - innerWidth*0.118F,
                anchorX - innerWidth*0.187F, anchorY - innerWidth*0.05F);
        CurveHelper.lineToBelow(innerWidth, 0.09F, anchorY, path, anchorX - innerWidth*0.126F);
        path.quadTo(anchorX - innerWidth*0.112F, anchorY + innerWidth*0.132F,
                anchorX - innerWidth*0.15F, anchorY + innerWidth*0.155F);
        // The stroke stays open; it is a bent line and does not enclose an area.
        canvas.drawPath(path, paint);

        // та же фигура, повёрнутая вокруг новой опорной точки
        anchorX = innerBounds.centerX() + innerWidth*0.287F;
        // Moving anchorY here changes the reference for everything after it, which is why anchorY
        // is set again before the last two strokes.
        anchorY = innerBounds.centerY() + innerWidth*0.047F;
        canvas.save();
        // Rotates -43 degrees, counter-clockwise, about the new anchor, so the path coordinates
        // below stay unrotated and only the canvas turns.
        canvas.rotate(-43.0F, anchorX, anchorY);
        path.reset();
        // The start x uses 0.257w where the unrotated stroke used 0.282w, so its first point lies
        // 0.025w further right relative to the anchor.
        PathOps.moveToAbove(innerWidth, 0.1F, anchorY, path, anchorX - innerWidth*0.257F);
        path.quadTo(anchorX - innerWidth*0.21F, anchorY - innerWidth*0.118F,
                anchorX - innerWidth*0.187F, anchorY - innerWidth*0.05F);
        CurveHelper.lineToBelow(innerWidth, 0.09F, anchorY, path, anchorX - innerWidth*0.126F);
        path.quadTo(anchorX - innerWidth*0.112F, anchorY + innerWidth*0.132F,
                anchorX - innerWidth*0.15F, anchorY + innerWidth*0.155F);
        canvas.drawPath(path, paint);
        // Restoring here keeps the rotation away from the strokes that follow.
        canvas.restore();

        // The helper receives the paint and colorHexAlt, and its return value becomes the base x
        // for the last two strokes, which are drawn with whatever paint state it leaves.
        float baseX = PathHelper.applyColorCenterX(new StringBuilder("#"), colorHexAlt, paint, innerBounds);
        anchorX = baseX + innerWidth*0.1F;
        // Returns the reference y to the vertical centre after the rotated section moved it.
        anchorY = innerBounds.centerY();
        path.reset();
        PathOps.moveToAbove(innerWidth, 0.118F, anchorY, path, anchorX - innerWidth*0.362F);
        path.quadTo(anchorX - innerWidth*0.41F, anchorY - innerWidth*0.09F,
                anchorX - innerWidth*0.359F, anchorY - innerWidth*0.022F);
        path.quadTo(anchorX - innerWidth*0.28F, anchorY + innerWidth*0.08F,
                anchorX - innerWidth*0.15F, anchorY + innerWidth*0.18F);
        path.quadTo(anchorX - innerWidth*0.11F, anchorY + innerWidth*0.207F,
                anchorX - innerWidth*0.08F, anchorY + innerWidth*0.164F);
        canvas.drawPath(path, paint);

        path.reset();
        // The longest stroke of the outline, reaching from 0.682w left of the anchor to 0.182w
        // right of it.
        PathOps.moveToAbove(innerWidth, 0.377F, anchorY, path, anchorX - innerWidth*0.497F);
        path.quadTo(anchorX - innerWidth*0.682F, anchorY - innerWidth*0.293F,
                anchorX - innerWidth*0.52F, anchorY - innerWidth*0.022F);
        path.quadTo(anchorX - innerWidth*0.3F, anchorY + innerWidth*0.31F,
                anchorX + innerWidth*0.01F, anchorY + innerWidth*0.395F);
        path.quadTo(anchorX + innerWidth*0.157F, anchorY + innerWidth*0.4F,
                anchorX + innerWidth*0.182F, anchorY + innerWidth*0.28F);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Upper shapes first, then the lower one, the reverse of drawLayerOne, so here the lower
        // shape covers any overlap; no colour or shader is set, so both use the current paint.
        drawUpperShapes(canvas);
        drawLowerShape(canvas);
    }

    public final void drawLowerShape(Canvas canvas) {

        // The paint is shared and may arrive in STROKE style, so FILL is set before the shape is
        // built.
        paint.setStyle(Paint.Style.FILL);

        path.reset();

        // Starts near the left edge; the final curve ends at x = left + 0.01w as well, and FILL
        // closes the contour implicitly.
        PathOps.moveToBelow(innerWidth, 0.2F, innerBounds.top, path, innerBounds.left + innerWidth*0.01F);
        // With left = top = 0 and innerWidth 100, this first curve bends toward (7, 85) and ends 5
        // units above the bottom at x = 75.
        path.quadTo(innerBounds.left + innerWidth*0.07F, innerBounds.top + innerWidth*0.85F,
                innerBounds.left + innerWidth*0.75F, innerBounds.bottom - innerWidth*0.05F);
        path.quadTo(innerBounds.left + innerWidth*0.85F, innerBounds.bottom - innerWidth*0.04F,
                innerBounds.left + innerWidth*0.895F, innerBounds.bottom - innerWidth*0.16F);
        path.quadTo(innerBounds.left + innerWidth*0.93F, innerBounds.bottom - innerWidth*0.24F,
                innerBounds.left + innerWidth*0.855F, innerBounds.bottom - innerWidth*0.28F);
        path.quadTo(innerBounds.left + innerWidth*0.7F, innerBounds.bottom - innerWidth*0.39F,
                innerBounds.left + innerWidth*0.63F, innerBounds.bottom - innerWidth*0.32F);
        path.quadTo(innerBounds.left + innerWidth*0.52F, innerBounds.bottom - innerWidth*0.22F,
                innerBounds.left + innerWidth*0.41F, innerBounds.bottom - innerWidth*0.32F);
        path.quadTo(innerBounds.left + innerWidth*0.265F, innerBounds.top + innerWidth*0.55F,
                innerBounds.left + innerWidth*0.215F, innerBounds.top + innerWidth*0.425F);
        path.quadTo(innerBounds.left + innerWidth*0.345F, innerBounds.top + innerWidth*0.25F,
                innerBounds.left + innerWidth*0.283F, innerBounds.top + innerWidth*0.18F);
        path.quadTo(innerBounds.left + innerWidth*0.195F, innerBounds.top + innerWidth*0.02F,
                innerBounds.left + innerWidth*0.13F, innerBounds.top + innerWidth*0.05F);
        path.quadTo(innerBounds.left + innerWidth*0.01F, innerBounds.top + innerWidth*0.09F,
                innerBounds.left + innerWidth*0.01F, innerBounds.top + innerWidth*0.2F);

        canvas.drawPath(path, paint);
    }

    public final void drawUpperShapes(Canvas canvas) {

        paint.setStyle(Paint.Style.FILL);

        path.reset();

        // Straight segments step between x = 0.5w and 0.53w on the right and between 0.465w and
        // 0.435w on the left, forming side notches around a rounded lower end.
        PathOps.moveToBelow(innerWidth, 0.271F, innerBounds.top, path, innerBounds.left + innerWidth*0.5F);
        CurveHelper.lineToBelow(innerWidth, 0.315F, innerBounds.top, path, innerBounds.left + innerWidth*0.5F);
        CurveHelper.lineToBelow(innerWidth, 0.315F, innerBounds.top, path, innerBounds.left + innerWidth*0.53F);
        CurveHelper.lineToBelow(innerWidth, 0.337F, innerBounds.top, path, innerBounds.left + innerWidth*0.53F);
        CurveHelper.lineToBelow(innerWidth, 0.337F, innerBounds.top, path, innerBounds.left + innerWidth*0.5F);
        CurveHelper.lineToBelow(innerWidth, 0.437F, innerBounds.top, path, innerBounds.left + innerWidth*0.5F);
        path.quadTo(innerBounds.left + innerWidth*0.5F, innerBounds.top + innerWidth*0.46F,
                innerBounds.left + innerWidth*0.53F, innerBounds.top + innerWidth*0.46F);
        path.quadTo(innerBounds.left + innerWidth*0.55F, innerBounds.top + innerWidth*0.475F,
                innerBounds.left + innerWidth*0.53F, innerBounds.top + innerWidth*0.49F);
        path.quadTo(innerBounds.left + innerWidth*0.46F, innerBounds.top + innerWidth*0.49F,
                innerBounds.left + innerWidth*0.465F, innerBounds.top + innerWidth*0.437F);
        CurveHelper.lineToBelow(innerWidth, 0.337F, innerBounds.top, path, innerBounds.left + innerWidth*0.465F);
        CurveHelper.lineToBelow(innerWidth, 0.337F, innerBounds.top, path, innerBounds.left + innerWidth*0.435F);
        CurveHelper.lineToBelow(innerWidth, 0.315F, innerBounds.top, path, innerBounds.left + innerWidth*0.435F);
        CurveHelper.lineToBelow(innerWidth, 0.315F, innerBounds.top, path, innerBounds.left + innerWidth*0.465F);
        // Ends the first upper contour with a closing segment.
        PathHelper.closeLineTo(innerWidth, 0.295F, innerBounds.top, path, innerBounds.left + innerWidth*0.465F);

        canvas.drawPath(path, paint);

        path.reset();

        // A second filled contour sits to the right of the first, with a straight left side and a
        // rounded bulge at the top right.
        PathOps.moveToBelow(innerWidth, 0.34F, innerBounds.top, path, innerBounds.left + innerWidth*0.56F);
        CurveHelper.lineToBelow(innerWidth, 0.48F, innerBounds.top, path, innerBounds.left + innerWidth*0.56F);
        path.quadTo(innerBounds.left + innerWidth*0.58F, innerBounds.top + innerWidth*0.5F,
                innerBounds.left + innerWidth*0.595F, innerBounds.top + innerWidth*0.48F);
        CurveHelper.lineToBelow(innerWidth, 0.36F, innerBounds.top, path, innerBounds.left + innerWidth*0.595F);
        path.quadTo(innerBounds.left + innerWidth*0.61F, innerBounds.top + innerWidth*0.325F,
                innerBounds.left + innerWidth*0.63F, innerBounds.top + innerWidth*0.35F);
        path.quadTo(innerBounds.left + innerWidth*0.65F, innerBounds.top + innerWidth*0.36F,
                innerBounds.left + innerWidth*0.66F, innerBounds.top + innerWidth*0.34F);
        path.quadTo(innerBounds.left + innerWidth*0.625F, innerBounds.top + innerWidth*0.285F,
                innerBounds.left + innerWidth*0.56F, innerBounds.top + innerWidth*0.34F);

        canvas.drawPath(path, paint);

        path.reset();

        // This contour is measured from the right edge; with right = 100 and innerWidth 100 its x
        // values run from 68.7 to 82.
        PathOps.moveToBelow(innerWidth, 0.32F, innerBounds.top, path, innerBounds.right - innerWidth*0.313F);
        CurveHelper.lineToBelow(innerWidth, 0.445F, innerBounds.top, path, innerBounds.right - innerWidth*0.313F);
        path.quadTo(innerBounds.right - innerWidth*0.31F, innerBounds.top + innerWidth*0.485F,
                innerBounds.right - innerWidth*0.25F, innerBounds.top + innerWidth*0.495F);
        path.quadTo(innerBounds.right - innerWidth*0.19F, innerBounds.top + innerWidth*0.485F,
                innerBounds.right - innerWidth*0.18F, innerBounds.top + innerWidth*0.445F);
        CurveHelper.lineToBelow(innerWidth, 0.32F, innerBounds.top, path, innerBounds.right - innerWidth*0.18F);
        CurveHelper.lineToBelow(innerWidth, 0.32F, innerBounds.top, path, innerBounds.right - innerWidth*0.22F);
        CurveHelper.lineToBelow(innerWidth, 0.445F, innerBounds.top, path, innerBounds.right - innerWidth*0.22F);
        path.quadTo(innerBounds.right - innerWidth*0.25F, innerBounds.top + innerWidth*0.485F,
                innerBounds.right - innerWidth*0.28F, innerBounds.top + innerWidth*0.445F);
        PathHelper.closeLineTo(innerWidth, 0.32F, innerBounds.top, path, innerBounds.right - innerWidth*0.28F);

        canvas.drawPath(path, paint);

        // A stroke width of 0 draws a hairline one pixel wide whatever the canvas scale.
        paint.setStrokeWidth(0.0F);
        paint.setStyle(Paint.Style.STROKE);

        path.reset();

        // A closed loop near the right edge is stroked only; the fill that follows reuses this
        // loop.
        PathOps.moveToBelow(innerWidth, 0.397F, innerBounds.top, path, innerBounds.right - innerWidth*0.12F);
        CurveHelper.lineToBelow(innerWidth, 0.395F, innerBounds.top, path, innerBounds.right - innerWidth*0.03F);
        path.quadTo(innerBounds.right - innerWidth*0.02F, innerBounds.top + innerWidth*0.32F,
                innerBounds.right - innerWidth*0.08F, innerBounds.top + innerWidth*0.31F);
        path.quadTo(innerBounds.right - innerWidth*0.16F, innerBounds.top + innerWidth*0.31F,
                innerBounds.right - innerWidth*0.152F, innerBounds.top + innerWidth*0.42F);
        path.quadTo(innerBounds.right - innerWidth*0.14F, innerBounds.top + innerWidth*0.47F,
                innerBounds.right - innerWidth*0.08F, innerBounds.top + innerWidth*0.48F);
        path.quadTo(innerBounds.right - innerWidth*0.025F, innerBounds.top + innerWidth*0.475F,
                innerBounds.right - innerWidth*0.019F, innerBounds.top + innerWidth*0.42F);
        path.quadTo(innerBounds.right - innerWidth*0.02F, innerBounds.top + innerWidth*0.4F,
                innerBounds.right - innerWidth*0.04F, innerBounds.top + innerWidth*0.43F);
        path.quadTo(innerBounds.right - innerWidth*0.05F, innerBounds.top + innerWidth*0.45F,
                innerBounds.right - innerWidth*0.085F, innerBounds.top + innerWidth*0.455F);
        path.quadTo(innerBounds.right - innerWidth*0.12F, innerBounds.top + innerWidth*0.45F,
                innerBounds.right - innerWidth*0.12F, innerBounds.top + innerWidth*0.397F);

        canvas.drawPath(path, paint);

        // The same path, still holding the loop, is now filled.
        paint.setStyle(Paint.Style.FILL);

        // без reset: контур выше и этот фрагмент заливаются вместе по правилу even-odd
        PathOps.moveToBelow(innerWidth, 0.37F, innerBounds.top, path, innerBounds.right - innerWidth*0.12F);
        CurveHelper.lineToBelow(innerWidth, 0.37F, innerBounds.top, path, innerBounds.right - innerWidth*0.06F);
        path.quadTo(innerBounds.right - innerWidth*0.055F, innerBounds.top + innerWidth*0.35F,
                innerBounds.right - innerWidth*0.09F, innerBounds.top + innerWidth*0.345F);
        path.quadTo(innerBounds.right - innerWidth*0.12F, innerBounds.top + innerWidth*0.35F,
                innerBounds.right - innerWidth*0.12F, innerBounds.top + innerWidth*0.37F);
        // Path.reset does not change the fill type, so the shared path keeps EVEN_ODD for every
        // later shape drawn with it.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first and drawIcon is called after it, so the icon lies on top of
        // whatever the superclass paints.
        super.onDraw(canvas);
        drawIcon(canvas);
    }
}
