/*
 * Draws a layered face-like icon on the inherited shared path and paint, with every coordinate
 * scaled by innerWidth around the centre of innerBounds. drawLayerOne and drawForeground both call
 * buildArcPath, then drawEyes, then drawFace. drawEyes and drawFace only append contours and never
 * reset the path, so what they draw depends on what the caller left in it. drawOutline builds its
 * own contours and circles separately and keeps the centre it used in two public fields. Under the
 * path's EVEN_ODD fill type, nested contours become holes.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class FaceIcon2 extends IconDrawView {
    /**
     * Centre of innerBounds, captured at the start of drawOutline and reused for every coordinate
     * there.
     */
    public float secondaryCenterX, secondaryCenterY;
    /**
     * Scratch oval reused by every arcTo. Each set() must come before its arcTo, because the path
     * reads the rectangle when arcTo runs, so later set() calls leave earlier arcs unchanged.
     */
    public final RectF arcBounds = new RectF();

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF boundsA = innerBounds;
        // For innerWidth 100, the four coordinates are cx-10, cy-15, cx+20 and cy+30.
        initGradient(boundsA.centerX() - innerWidth * 0.1f, boundsA.centerY() - innerWidth * 0.15f,
                boundsA.centerX() + innerWidth * 0.2f, boundsA.centerY() + innerWidth * 0.3f,
                0.0f, 1.0f);
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(innerWidth * 0.01f);
        buildArcPath();
        paint.setStyle(Paint.Style.FILL);
        // With EVEN_ODD, the eye circles added to the loop cut holes where they lie inside it.
        // Path.reset keeps the fill type, so drawFace also fills with this rule.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawEyes(canvas);
        // The reset lets the gradient draw only the face contours, not the loop again.
        path.reset();
        paint.setShader(gradient);
        drawFace(canvas);
        // Paint.reset clears the shader, style, colour and anti-aliasing, so anti-aliasing is
        // restored for the next layer.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        Path shape = path;
        shape.reset();
        RectF bounds = innerBounds;
        secondaryCenterX = bounds.centerX();
        secondaryCenterY = bounds.centerY();
        arcBounds.set(secondaryCenterX - innerWidth * 0.55f, secondaryCenterY - innerWidth * 0.448f, secondaryCenterX + innerWidth * 0.5f, secondaryCenterY + innerWidth * 0.37f);
        // Angles are in degrees, with 0 at the right and 90 at the bottom because y grows
        // downward. This arc runs from 120 to 154, on the lower left.
        shape.arcTo(arcBounds, 120.0f, 34.0f);
        shape.rQuadTo(0.0f, -innerWidth * 0.05f, innerWidth * 0.05f, -innerWidth * 0.05f);
        shape.rLineTo(innerWidth * 0.025f, -innerWidth * 0.005f);
        shape.rQuadTo(innerWidth * 0.03f, innerWidth * 0.005f, innerWidth * 0.05f, -innerWidth * 0.05f);
        arcBounds.set(secondaryCenterX - innerWidth * 0.37f, secondaryCenterY - innerWidth * 0.48f, secondaryCenterX + innerWidth * 0.5f, secondaryCenterY + innerWidth * 0.44f);
        // The next three arcs run 175 to 200, 210 to 280 and 280 to 350, sweeping over the top.
        // arcTo joins each arc to the previous point with a line.
        shape.arcTo(arcBounds, 175.0f, 25.0f);
        arcBounds.set(secondaryCenterX - innerWidth * 0.38f, secondaryCenterY - innerWidth * 0.448f, secondaryCenterX + innerWidth * 0.5f, secondaryCenterY + innerWidth * 0.44f);
        shape.arcTo(arcBounds, 210.0f, 70.0f);
        arcBounds.set(secondaryCenterX - innerWidth * 0.38f, secondaryCenterY - innerWidth * 0.448f, secondaryCenterX + innerWidth * 0.5f, secondaryCenterY + innerWidth * 0.44f);
        shape.arcTo(arcBounds, 280.0f, 70.0f);
        arcBounds.set(secondaryCenterX - innerWidth * 0.55f, secondaryCenterY - innerWidth * 0.448f, secondaryCenterX + innerWidth * 0.495f, secondaryCenterY + innerWidth * 0.375f);
        shape.arcTo(arcBounds, 0.0f, 55.0f);
        shape.quadTo(secondaryCenterX + innerWidth * 0.29f, secondaryCenterY + innerWidth * 0.44f, secondaryCenterX + innerWidth * 0.18f, secondaryCenterY + innerWidth * 0.444f);
        shape.quadTo(secondaryCenterX + innerWidth * 0.06f, secondaryCenterY + innerWidth * 0.444f, secondaryCenterX + innerWidth * 0.06f, secondaryCenterY + innerWidth * 0.35f);
        arcBounds.set(secondaryCenterX - innerWidth * 0.55f, secondaryCenterY - innerWidth * 0.448f, secondaryCenterX + innerWidth * 0.5f, secondaryCenterY + innerWidth * 0.354f);
        // The arc from 82 to 95.5 crosses the bottom, then two quads end near (cx-0.275w,
        // cy+0.298w). The contour is left open.
        shape.arcTo(arcBounds, 82.0f, 13.5f);
        shape.quadTo(secondaryCenterX - innerWidth * 0.11f, secondaryCenterY + innerWidth * 0.46f, secondaryCenterX - innerWidth * 0.2f, secondaryCenterY + innerWidth * 0.444f);
        shape.quadTo(secondaryCenterX - innerWidth * 0.3f, secondaryCenterY + innerWidth * 0.43f, secondaryCenterX - innerWidth * 0.275f, secondaryCenterY + innerWidth * 0.298f);
        // Java evaluates drawWithBuilder before setPaintColor, so it sees the paint as set at the
        // top of the method. The following colorHexAlt call is what the next curve gets.
        androidx.activity.result.DrawHelpers.setPaintColor(PathRenderer.drawWithBuilder(shape, canvas, shape, paint, "#"), colorHexAlt, paint);
        // Round caps only affect stroked drawing: they round the open ends of the curve built
        // next.
        paint.setStrokeCap(Paint.Cap.ROUND);
        shape.reset();
        PathOps.moveToBelow(innerWidth, 0.001f, secondaryCenterY, shape, secondaryCenterX + innerWidth * 0.225f);
        shape.quadTo(secondaryCenterX + innerWidth * 0.2f, secondaryCenterY + innerWidth * 0.095f, secondaryCenterX + innerWidth * 0.1f, secondaryCenterY + innerWidth * 0.109f);
        shape.quadTo(secondaryCenterX - innerWidth * 0.074f, secondaryCenterY + innerWidth * 0.116f, secondaryCenterX - innerWidth * 0.09f, secondaryCenterY + innerWidth * 0.001f);
        androidx.activity.result.DrawHelpers.setPaintColor(CurveHelper.drawThenBuilder(canvas, shape, paint, "#"), colorHexExtra, paint);
        // These circles use colorHexExtra. Two have radius 0.03w at cy+0.35w and two have radius
        // 0.042w at cy-0.13w, close to the circles that drawEyes and drawFace add.
        canvas.drawCircle(secondaryCenterX - innerWidth * 0.18f, secondaryCenterY + innerWidth * 0.35f, innerWidth * 0.03f, paint);
        canvas.drawCircle(secondaryCenterX + innerWidth * 0.17f, secondaryCenterY + innerWidth * 0.35f, innerWidth * 0.03f, paint);
        canvas.drawCircle(secondaryCenterX + innerWidth * 0.18f, secondaryCenterY - innerWidth * 0.13f, innerWidth * 0.042f, paint);
        canvas.drawCircle(secondaryCenterX - innerWidth * 0.05f, secondaryCenterY - innerWidth * 0.13f, innerWidth * 0.042f, paint);
    }

    public FaceIcon2(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base drawing runs first, so drawIcon paints over it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        Paint workPaint = paint;
        // The stroke style makes drawEyes trace the loop and eye circles as outlines.
        workPaint.setStyle(Paint.Style.STROKE);
        buildArcPath();
        drawEyes(canvas);
        workPaint.setStyle(Paint.Style.FILL);
        Path facePath = path;
        // drawFace does not reset the path, so this fill covers the loop and eye circles as well
        // as the face contours.
        facePath.setFillType(Path.FillType.EVEN_ODD);
        drawFace(canvas);
    }

    /**
     * Resets the path and builds a loop: a wide top arc, two half-circle bumps along the bottom,
     * and two quads back near the start. It only builds the path; callers draw it.
     */
    public final void buildArcPath() {
        Path loop = path;
        loop.reset();
        RectF face = innerBounds;
        // The oval below is centred at y = cy-0.045w and starts at x = cx-0.37w, so this start
        // point is its leftmost point, at angle 180.
        PathOps.moveToAbove(innerWidth, 0.045f, face.centerY(), loop, face.centerX() - innerWidth * 0.37f);
        arcBounds.set(face.centerX() - innerWidth * 0.37f, face.centerY() - innerWidth * 0.44f, face.centerX() + innerWidth * 0.49f, face.centerY() + innerWidth * 0.35f);
        // 170 + 252.5 = 422.5, so the arc ends at 62.5 degrees, on the lower right.
        loop.arcTo(arcBounds, 170.0f, 252.5f);
        arcBounds.set(face.centerX() + innerWidth * 0.06f, face.centerY() + innerWidth * 0.25f, face.centerX() + innerWidth * 0.26f, face.centerY() + innerWidth * 0.45f);
        // This oval has radius 0.1w and is centred at (cx+0.16w, cy+0.35w). 350 + 190 ends at 180,
        // its left point (cx+0.06w, cy+0.35w).
        loop.arcTo(arcBounds, 350.0f, 190.0f);
        // The fraction 0.35 equals that end point's offset below the centre, and cx-0.09w is the
        // next oval's right edge, where its arc at angle 0 begins.
        CurveHelper.lineToBelow(innerWidth, 0.35f, face.centerY(), loop, face.centerX() - innerWidth * 0.09f);
        arcBounds.set(face.centerX() - innerWidth * 0.29f, face.centerY() + innerWidth * 0.25f, face.centerX() - innerWidth * 0.09f, face.centerY() + innerWidth * 0.45f);
        loop.arcTo(arcBounds, 0.0f, 180.0f);
        CurveHelper.lineToBelow(innerWidth, 0.31f, face.centerY(), loop, face.centerX() - innerWidth * 0.29f);
        loop.quadTo(face.centerX() - innerWidth * 0.59f, face.centerY() + innerWidth * 0.11f, face.centerX() - innerWidth * 0.45f, face.centerY() + innerWidth * 0.09f);
        // The quad ends at (cx-0.3675w, cy), just off the start. With no close(), a fill closes
        // the loop implicitly and a stroke leaves the gap.
        loop.quadTo(face.centerX() - innerWidth * 0.35f, face.centerY() + innerWidth * 0.09f, face.centerX() - innerWidth * 0.3675f, face.centerY());
    }

    /**
     * Appends two circles, then a curved band with rounded ends, and draws the whole path with the
     * current paint.
     */
    public final void drawFace(Canvas canvas) {
        Path workPath = path;
        RectF outer = innerBounds;
        // The fraction 0.18 is 0.135 plus the 0.045 radius, which is the top of the following
        // circle.
        PathOps.moveToAbove(innerWidth, 0.18f, outer.centerY(), workPath, outer.centerX() - innerWidth * 0.055f);
        workPath.addCircle(outer.centerX() - innerWidth * 0.055f, outer.centerY() - innerWidth * 0.135f, innerWidth * 0.045f, Path.Direction.CW);
        PathOps.moveToAbove(innerWidth, 0.18f, outer.centerY(), workPath, outer.centerX() + innerWidth * 0.175f);
        workPath.addCircle(outer.centerX() + innerWidth * 0.175f, outer.centerY() - innerWidth * 0.135f, innerWidth * 0.045f, Path.Direction.CW);
        workPath.moveTo(outer.centerX() + innerWidth * 0.2325f, outer.centerY());
        arcBounds.set(outer.centerX() - innerWidth * 0.115f, outer.centerY() - innerWidth * 0.18f, outer.centerX() + innerWidth * 0.235f, outer.centerY() + innerWidth * 0.135f);
        // The outer arc runs clockwise from 10 to 170 through the bottom. A small oval 0.05w
        // across then turns 180 degrees onto the inner edge.
        workPath.arcTo(arcBounds, 10.0f, 160.0f);
        arcBounds.set(outer.centerX() - innerWidth * 0.1125f, outer.centerY() - innerWidth * 0.025f, outer.centerX() - innerWidth * 0.0625f, outer.centerY() + innerWidth * 0.025f);
        workPath.arcTo(arcBounds, 170.0f, 180.0f);
        arcBounds.set(outer.centerX() - innerWidth * 0.065f, outer.centerY() - innerWidth * 0.13f, outer.centerX() + innerWidth * 0.185f, outer.centerY() + innerWidth * 0.08f);
        // The negative sweep runs counterclockwise from 170 back to 10, along the inner edge.
        workPath.arcTo(arcBounds, 170.0f, -160.0f);
        arcBounds.set(outer.centerX() + innerWidth * 0.1825f, outer.centerY() - innerWidth * 0.025f, outer.centerX() + innerWidth * 0.2325f, outer.centerY() + innerWidth * 0.025f);
        workPath.arcTo(arcBounds, 190.0f, 180.0f);
        canvas.drawPath(workPath, paint);
    }

    public final void drawEyes(Canvas canvas) {
        Path workPath = path;
        RectF outer = innerBounds;
        // The fraction 0.3075 is 0.3375 minus the 0.03 radius, which is the top of each eye
        // circle.
        PathOps.moveToBelow(innerWidth, 0.3075f, outer.centerY(), workPath, outer.centerX() + innerWidth * 0.1625f);
        workPath.addCircle(outer.centerX() + innerWidth * 0.1625f, outer.centerY() + innerWidth * 0.3375f, innerWidth * 0.03f, Path.Direction.CW);
        PathOps.moveToBelow(innerWidth, 0.3075f, outer.centerY(), workPath, outer.centerX() - innerWidth * 0.1875f);
        workPath.addCircle(outer.centerX() + (-innerWidth) * 0.1875f, outer.centerY() + innerWidth * 0.3375f, innerWidth * 0.03f, Path.Direction.CW);
        canvas.drawPath(workPath, paint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used; only the fixed pair is passed to setColorIndices.
        setColorIndices(35, 0);
    }
}
