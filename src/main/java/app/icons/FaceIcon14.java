/*
 * Draws a symmetric multi-part icon on a Canvas, with every coordinate computed from the inherited
 * innerBounds rectangle and scaled by innerWidth, so the drawing resizes with the view.
 * drawUpperOutline resets the shared path and draws one closed outer silhouette. drawLowerOutline
 * appends a set of smaller closed contours to whatever the path already holds and draws them.
 * drawLayerOne, drawOutline and drawForeground pair these with different paint colors, styles and
 * shaders. All of them share and modify the inherited paint, path, boundsCopy and coordinate
 * fields, so the order of calls inside each method decides what actually gets painted.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import config.IconConfig;
import app.drawing.IconDrawView;

public final class FaceIcon14 extends IconDrawView {
    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The horizontal gradient runs from centerX - 0.35*innerWidth to centerX +
        // 0.25*innerWidth, so it is not centered. With innerWidth 100 and centerX 50 it spans x 15
        // to 75 at the vertical center.
        RectF rectF = innerBounds;
        initGradient(rectF.centerX() - (innerWidth * 0.35f), rectF.centerY(), rectF.centerX() + (innerWidth * 0.25f), rectF.centerY(), 0, 1);

        // The second gradient is vertical, from centerY - 0.35*innerWidth to centerY -
        // 0.05*innerWidth (y 15 to 45 with centerY 50 and innerWidth 100). Only the horizontal
        // gradient is attached to the paint in this method.
        initAltGradient(rectF.centerX(), rectF.centerY() - (innerWidth * 0.35f), rectF.centerX(), rectF.centerY() - (innerWidth * 0.05f), 0, 1);
        paint.setStyle(Paint.Style.FILL);
        // The silhouette is filled with the solid colorHexAlt before any shader is attached.
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        drawUpperOutline(canvas);

        // Once attached, the shader replaces the solid color for every fill until paint.reset()
        // below.
        paint.setShader(gradient);
        paint.setStyle(Paint.Style.FILL);
        // With EVEN_ODD, a contour nested inside another leaves a hole. The loop spanning x 0.235
        // to 0.42 of innerWidth encloses the one spanning 0.295 to 0.39, so together they fill as
        // a ring.
        path.setFillType(Path.FillType.EVEN_ODD);
        // drawUpperOutline leaves its silhouette in the path, and drawLowerOutline only appends to
        // the path. Without this reset, the silhouette would be filled again with the gradient.
        path.reset();
        drawLowerOutline(canvas);
        // reset() clears the shader, style and color, and also turns anti-aliasing off, so
        // anti-aliasing is turned back on straight away.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // The paint style is not set here, so the silhouette is drawn with whatever style the
        // paint already has.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        paint.setStrokeJoin(Paint.Join.ROUND);
        drawUpperOutline(canvas);

        // Left and right shapes, each built from two half-arcs
        RectF rectF = innerBounds;
        // Worked example with innerWidth 100 and innerBounds centered at (50,50): originX 36,
        // centerY 34, halfWidth 7. This gives a circle of radius 7 for the first half-arc.
        this.originX = rectF.centerX() - (innerWidth * 0.14f);
        this.centerY = rectF.centerY() - (innerWidth * 0.16f);
        this.halfWidth = innerWidth * 0.07f;
        path.reset();

        paint.setColor(Color.parseColor("#" + colorHexExtra));

        float cx = originX;
        float radius = halfWidth;
        float cy = centerY;
        boundsCopy.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float start = 180f;
        float angle = 180f;
        // Starting at 180° with a 180° sweep traces the top half of the circle, from its left
        // point (29,34) over (36,27) to (43,34). forceMoveTo true begins a new contour here.
        path.arcTo(boundsCopy, start, angle, true);

        // Moving the center down by 0.04*innerWidth places the lower half-arc 4 units lower in the
        // worked example, at y 38.
        this.centerY = rectF.centerY() - (innerWidth * 0.12f);
        RectF boundsCopy2 = this.boundsCopy;
        float cx2 = originX;
        float radius2 = halfWidth;
        float cy2 = centerY;
        boundsCopy2.set(cx2 - radius2, cy2 - radius2, cx2 + radius2, cy2 + radius2);
        float start2 = 0f;
        float angle2 = 180f;
        // Without forceMoveTo, arcTo first draws a straight line from (43,34) down to (43,38). It
        // then sweeps the bottom half from 0° to 180°, ending at (29,38).
        path.arcTo(boundsCopy2, start2, angle2);
        // close() adds the left side from (29,38) back to (29,34). The result is a capsule 14 wide
        // and 18 tall.
        path.close();

        // The right capsule mirrors the left one about centerX: with the worked numbers originX is
        // 64.
        this.originX = rectF.centerX() + (innerWidth * 0.14f);
        this.centerY = rectF.centerY() - (innerWidth * 0.16f);
        RectF boundsCopy3 = this.boundsCopy;
        float cx3 = originX;
        float radius3 = halfWidth;
        float cy3 = centerY;
        boundsCopy3.set(cx3 - radius3, cy3 - radius3, cx3 + radius3, cy3 + radius3);

        float start3 = 180f;
        float angle3 = 180f;
        // forceMoveTo true is needed here too. Without it, a line would join the end of the left
        // capsule to the start of the right one, and both shapes would merge into one contour.
        path.arcTo(boundsCopy3, start3, angle3, true);

        this.centerY = rectF.centerY() - (innerWidth * 0.12f);
        RectF boundsCopy4 = this.boundsCopy;
        float cx4 = originX;
        float radius4 = halfWidth;
        float cy4 = centerY;
        boundsCopy4.set(cx4 - radius4, cy4 - radius4, cx4 + radius4, cy4 + radius4);

        float start4 = 0f;
        float angle4 = 180f;
        path.arcTo(boundsCopy4, start4, angle4);
        path.close();
        // Both capsules are drawn in one call, in colorHexExtra.
        canvas.drawPath(path, paint);

        paint.setColor(Color.parseColor("#" + colorHexAlt));
        paint.setStyle(Paint.Style.FILL);

        // Half-ellipse closed by a cubic curve below it
        originX = rectF.centerX();
        // With innerWidth 100 and center (50,50), the ellipse is centered at (50,45) with
        // half-width 4.5 and half-height 3.5. Its bounds run from x 45.5 to 54.5 and y 41.5 to
        // 48.5. halfWidth and spareO keep these two radii in the shared fields.
        centerY = rectF.centerY() - (innerWidth * 0.05f);
        float iw = innerWidth * 0.045f;
        halfWidth = iw;
        float ih = innerWidth * 0.035f;
        spareO = ih;
        boundsCopy.set(originX - iw, centerY - ih, originX + iw, centerY + ih);
        path.reset();
        float start5 = 180f;
        float angle5 = 180f;
        // This traces the upper half of the ellipse, from its left end (45.5,45) to its right end
        // (54.5,45), as a new contour.
        path.arcTo(boundsCopy, start5, angle5, true);
        // The curve's control points are measured from rectF.top, while its endpoints are measured
        // from the center. With innerBounds 0 to 100, both control points sit at y 50, and the
        // curve bottoms out at y (45+150+150+45)/8 = 48.75.
        float x1 = originX + (innerWidth * 0.02f);
        float y1 = rectF.top + (innerWidth * 0.5f);
        float x2 = originX - (innerWidth * 0.02f);
        float y2 = rectF.top + (innerWidth * 0.5f);
        float x3 = originX - (innerWidth * 0.045f);
        float y3 = centerY;
        // The end point x3 equals originX - iw, the arc's starting point, so the shape closes
        // without calling close(). Changing iw without changing the 0.045 here would leave a gap
        // that the fill closes with a straight line.
        path.cubicTo(x1, y1, x2, y2, x3, y3);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // The path is stroked first, using whatever color and shader the paint currently has.
        paint.setStyle(Paint.Style.STROKE);
        drawUpperOutline(canvas);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // No reset is done here, so the path still holds the silhouette from drawUpperOutline. The
        // fill therefore covers the silhouette together with the appended features.
        drawLowerOutline(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // super.onDraw runs before this icon's own drawing through drawIcon.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument is not read; this only passes the two indices to setColorIndices.
        setColorIndices(17, 90);
    }

    /**
     * Appends several closed contours without resetting the path, so the caller decides whether
     * earlier contours are painted again. Each left-hand contour has a counterpart measured the
     * same distance from rectF.right, which mirrors it about the vertical center. Winding
     * direction does not matter under EVEN_ODD.
     */
    public final void drawLowerOutline(Canvas canvas) {
        RectF rectF = innerBounds;

        float x1 = rectF.left + (innerWidth * 0.37f);
        float y1 = rectF.bottom - (innerWidth * 0.345f);
        // This first contour has a flat top from 0.37 to 0.47 of innerWidth at bottom - 0.345. It
        // curves down to bottom - 0.31 and returns to its starting point.
        path.moveTo(x1, y1);
        float x = rectF.left + (innerWidth * 0.47f);
        float y = rectF.bottom - (innerWidth * 0.345f);
        path.lineTo(x, y);
        float x8 = rectF.left + (innerWidth * 0.46f);
        float y8 = rectF.bottom - (innerWidth * 0.31f);
        float x2 = rectF.left + (innerWidth * 0.42f);
        float y2 = rectF.bottom - (innerWidth * 0.31f);
        this.path.quadTo(x8, y8, x2, y2);

        float x3 = rectF.left + (innerWidth * 0.38f);
        float y3 = rectF.bottom - (innerWidth * 0.31f);
        float x4 = rectF.left + (innerWidth * 0.37f);
        float y4 = rectF.bottom - (innerWidth * 0.345f);
        this.path.quadTo(x3, y3, x4, y4);
        float x5 = rectF.right - (innerWidth * 0.37f);
        float y5 = rectF.bottom - (innerWidth * 0.345f);
        path.moveTo(x5, y5);
        float x6 = rectF.right - (innerWidth * 0.47f);
        float y6 = rectF.bottom - (innerWidth * 0.345f);
        path.lineTo(x6, y6);
        float x7 = rectF.right - (innerWidth * 0.46f);
        float y7 = rectF.bottom - (innerWidth * 0.31f);
        float x8Bottom = rectF.right - (innerWidth * 0.42f);
        float y8b = rectF.bottom - (innerWidth * 0.31f);
        this.path.quadTo(x7, y7, x8Bottom, y8b);
        float x9 = rectF.right - (innerWidth * 0.38f);
        float y9 = rectF.bottom - (innerWidth * 0.31f);
        float x10 = rectF.right - (innerWidth * 0.37f);
        float y10 = rectF.bottom - (innerWidth * 0.345f);
        this.path.quadTo(x9, y9, x10, y10);
        float x11 = rectF.left + (innerWidth * 0.45f);
        float y11 = rectF.bottom - (innerWidth * 0.27f);
        // A wider contour spans from left + 0.45 to right - 0.45 at bottom - 0.27. It curves down
        // to right - 0.5*innerWidth, which is the center line only when innerBounds is innerWidth
        // wide, and then back.
        path.moveTo(x11, y11);
        float x12 = rectF.right - (innerWidth * 0.45f);
        float y12 = rectF.bottom - (innerWidth * 0.27f);
        path.lineTo(x12, y12);
        float x13 = rectF.right - (innerWidth * 0.46f);
        float y13 = rectF.bottom - (innerWidth * 0.23f);
        float x14 = rectF.right - (innerWidth * 0.5f);
        float y14 = rectF.bottom - (innerWidth * 0.23f);
        this.path.quadTo(x13, y13, x14, y14);
        float x15 = rectF.left + (innerWidth * 0.46f);
        float y15 = rectF.bottom - (innerWidth * 0.23f);
        float x16 = rectF.left + (innerWidth * 0.45f);
        float y16 = rectF.bottom - (innerWidth * 0.27f);
        this.path.quadTo(x15, y15, x16, y16);
        float x17 = rectF.left + (innerWidth * 0.45f);
        float y17 = rectF.top + (innerWidth * 0.475f);
        // The upper edge runs through a middle point at top + 0.49, below its ends at top + 0.475.
        // This gives the contour a slight downward point before it curves to its lowest point at
        // top + 0.51.
        path.moveTo(x17, y17);
        
        path.lineTo(rectF.right - (innerWidth * 0.5f), rectF.top + (innerWidth * 0.49f));
        path.lineTo(rectF.right - (innerWidth * 0.45f), rectF.top + (innerWidth * 0.475f));
        float x19 = rectF.right - (innerWidth * 0.46f);
        float y19 = rectF.top + (innerWidth * 0.49f);
        float x20 = rectF.right - (innerWidth * 0.5f);
        float y20 = rectF.top + (innerWidth * 0.51f);
        this.path.quadTo(x19, y19, x20, y20);
        float x21 = rectF.left + (innerWidth * 0.46f);
        float y21 = rectF.top + (innerWidth * 0.49f);
        float x22 = rectF.left + (innerWidth * 0.45f);
        float y22 = rectF.top + (innerWidth * 0.475f);
        this.path.quadTo(x21, y21, x22, y22);
        float x23 = rectF.left + (innerWidth * 0.43f);
        float y23 = rectF.top + (innerWidth * 0.45f);
        path.moveTo(x23, y23);
        float x24 = rectF.right - (innerWidth * 0.5f);
        float y24 = rectF.top + (innerWidth * 0.47f);
        path.lineTo(x24, y24);
        float x25 = rectF.right - (innerWidth * 0.43f);
        float y25 = rectF.top + (innerWidth * 0.45f);
        float x26 = rectF.right - (innerWidth * 0.44f);
        float y26 = rectF.top + (innerWidth * 0.41f);
        float x27 = rectF.right - (innerWidth * 0.5f);
        float y27 = rectF.top + (innerWidth * 0.4f);
        // The straight top edge of this contour is finished before the two quads. The quads round
        // its underside up through top + 0.4 and back to (left + 0.43, top + 0.45).
        path.lineTo(x25, y25);
        this.path.quadTo(x26, y26, x27, y27);
        float x28 = rectF.left + (innerWidth * 0.44f);
        float y28 = rectF.top + (innerWidth * 0.41f);
        float x29 = rectF.left + (innerWidth * 0.43f);
        float y29 = rectF.top + (innerWidth * 0.45f);
        this.path.quadTo(x28, y28, x29, y29);
        float x30 = rectF.left + (innerWidth * 0.235f);
        float y30 = rectF.top + (innerWidth * 0.31f);
        // This outer loop has vertical sides at x 0.235 and 0.42 of innerWidth. Its rounded bottom
        // reaches top + 0.48 and its rounded top reaches top + 0.24.
        path.moveTo(x30, y30);
        float x31 = rectF.left + (innerWidth * 0.235f);
        float y31 = rectF.top + (innerWidth * 0.425f);
        path.lineTo(x31, y31);
        float x32 = rectF.left + (innerWidth * 0.25f);
        float y32 = rectF.top + (innerWidth * 0.47f);
        float x33 = rectF.left + (innerWidth * 0.33f);
        float y33 = rectF.top + (innerWidth * 0.48f);
        this.path.quadTo(x32, y32, x33, y33);
        float x34 = rectF.left + (innerWidth * 0.415f);
        float y34 = rectF.top + (innerWidth * 0.47f);
        float x35 = rectF.left + (innerWidth * 0.42f);
        float y35 = rectF.top + (innerWidth * 0.425f);
        this.path.quadTo(x34, y34, x35, y35);
        float x36 = rectF.left + (innerWidth * 0.42f);
        float y36 = rectF.top + (innerWidth * 0.31f);
        path.lineTo(x36, y36);
        float x37 = rectF.left + (innerWidth * 0.41f);
        float y37 = rectF.top + (innerWidth * 0.25f);
        float x38 = rectF.left + (innerWidth * 0.33f);
        float y38 = rectF.top + (innerWidth * 0.24f);
        this.path.quadTo(x37, y37, x38, y38);
        float x39 = rectF.left + (innerWidth * 0.23f);
        float y39 = rectF.top + (innerWidth * 0.25f);
        float x40 = rectF.left + (innerWidth * 0.235f);
        float y40 = rectF.top + (innerWidth * 0.31f);
        this.path.quadTo(x39, y39, x40, y40);
        float x41 = rectF.right - (innerWidth * 0.235f);
        float y41 = rectF.top + (innerWidth * 0.31f);
        // The mirror loop on the right side.
        path.moveTo(x41, y41);
        float x42 = rectF.right - (innerWidth * 0.235f);
        float y42 = rectF.top + (innerWidth * 0.425f);
        path.lineTo(x42, y42);
        float x43 = rectF.right - (innerWidth * 0.25f);
        float y43 = rectF.top + (innerWidth * 0.47f);
        float x44 = rectF.right - (innerWidth * 0.33f);
        float y44 = rectF.top + (innerWidth * 0.48f);
        this.path.quadTo(x43, y43, x44, y44);
        float x45 = rectF.right - (innerWidth * 0.415f);
        float y45 = rectF.top + (innerWidth * 0.47f);
        float x46 = rectF.right - (innerWidth * 0.42f);
        float y46 = rectF.top + (innerWidth * 0.425f);
        this.path.quadTo(x45, y45, x46, y46);
        float x47 = rectF.right - (innerWidth * 0.42f);
        float y47 = rectF.top + (innerWidth * 0.31f);
        path.lineTo(x47, y47);
        float x48 = rectF.right - (innerWidth * 0.41f);
        float y48 = rectF.top + (innerWidth * 0.25f);
        float x49 = rectF.right - (innerWidth * 0.33f);
        float y49 = rectF.top + (innerWidth * 0.24f);
        this.path.quadTo(x48, y48, x49, y49);
        float x50 = rectF.right - (innerWidth * 0.23f);
        float y50 = rectF.top + (innerWidth * 0.25f);
        float x51 = rectF.right - (innerWidth * 0.235f);
        float y51 = rectF.top + (innerWidth * 0.31f);
        this.path.quadTo(x50, y50, x51, y51);
        float x52 = rectF.left + (innerWidth * 0.39f);
        float y52 = rectF.top + (innerWidth * 0.33f);
        // This inner loop lies entirely inside the left outer loop, at x 0.295 to 0.39 and y 0.27
        // to 0.43, so the even-odd fill leaves it empty. Along its left side, a short inward bend
        // runs through points 0.325 and 0.345.
        path.moveTo(x52, y52);
        float x53 = rectF.left + (innerWidth * 0.39f);
        float y53 = rectF.top + (innerWidth * 0.4f);
        path.lineTo(x53, y53);
        float x54 = rectF.left + (innerWidth * 0.385f);
        float y54 = rectF.top + (innerWidth * 0.42f);
        float x55 = rectF.left + (innerWidth * 0.35f);
        float y55 = rectF.top + (innerWidth * 0.43f);
        this.path.quadTo(x54, y54, x55, y55);
        float x56 = rectF.left + (innerWidth * 0.295f);
        float y56 = rectF.top + (innerWidth * 0.42f);
        float x57 = rectF.left + (innerWidth * 0.295f);
        float y57 = rectF.top + (innerWidth * 0.4f);
        this.path.quadTo(x56, y56, x57, y57);
        float x58 = rectF.left + (innerWidth * 0.295f);
        float y58 = rectF.top + (innerWidth * 0.34f);
        path.lineTo(x58, y58);
        float x59 = rectF.left + (innerWidth * 0.315f);
        float y59 = rectF.top + (innerWidth * 0.345f);
        float x60 = rectF.left + (innerWidth * 0.325f);
        float y60 = rectF.top + (innerWidth * 0.335f);
        this.path.quadTo(x59, y59, x60, y60);
        float x61 = rectF.left + (innerWidth * 0.345f);
        float y61 = rectF.top + (innerWidth * 0.32f);
        float x62 = rectF.left + (innerWidth * 0.325f);
        float y62 = rectF.top + (innerWidth * 0.29f);
        this.path.quadTo(x61, y61, x62, y62);
        float x63 = rectF.left + (innerWidth * 0.37f);
        float y63 = rectF.top + (innerWidth * 0.27f);
        float x64 = rectF.left + (innerWidth * 0.39f);
        float y64 = rectF.top + (innerWidth * 0.33f);
        this.path.quadTo(x63, y63, x64, y64);
        float x65 = rectF.right - (innerWidth * 0.295f);
        float y65 = rectF.top + (innerWidth * 0.33f);
        // The right inner loop starts on its outer side at right - 0.295, not at the side matching
        // the left loop's start. Its bend sits at right - 0.365 to right - 0.345, so it is not an
        // exact mirror. Changes to one inner loop have to be made to the other by hand.
        path.moveTo(x65, y65);
        float x66 = rectF.right - (innerWidth * 0.295f);
        float y66 = rectF.top + (innerWidth * 0.4f);
        path.lineTo(x66, y66);
        float x67 = rectF.right - (innerWidth * 0.307f);
        float y67 = rectF.top + (innerWidth * 0.425f);
        float x68 = rectF.right - (innerWidth * 0.35f);
        float y68 = rectF.top + (innerWidth * 0.43f);
        this.path.quadTo(x67, y67, x68, y68);
        float x69 = rectF.right - (innerWidth * 0.38f);
        float y69 = rectF.top + (innerWidth * 0.42f);
        float x70 = rectF.right - (innerWidth * 0.39f);
        float y70 = rectF.top + (innerWidth * 0.4f);
        this.path.quadTo(x69, y69, x70, y70);
        float x71 = rectF.right - (innerWidth * 0.39f);
        float y71 = rectF.top + (innerWidth * 0.34f);
        path.lineTo(x71, y71);
        float x72 = rectF.right - (innerWidth * 0.38f);
        float y72 = rectF.top + (innerWidth * 0.349f);
        float x73 = rectF.right - (innerWidth * 0.365f);
        float y73 = rectF.top + (innerWidth * 0.335f);
        this.path.quadTo(x72, y72, x73, y73);
        float x74 = rectF.right - (innerWidth * 0.345f);
        float y74 = rectF.top + (innerWidth * 0.32f);
        float x75 = rectF.right - (innerWidth * 0.37f);
        float y75 = rectF.top + (innerWidth * 0.29f);
        this.path.quadTo(x74, y74, x75, y75);
        float x76 = rectF.right - (innerWidth * 0.31f);
        float y76 = rectF.top + (innerWidth * 0.27f);
        float x77 = rectF.right - (innerWidth * 0.295f);
        float y77 = rectF.top + (innerWidth * 0.33f);
        this.path.quadTo(x76, y76, x77, y77);
        // All the appended contours, plus anything already in the path, are drawn in a single
        // call.
        canvas.drawPath(path, paint);
    }

    public final void drawUpperOutline(Canvas canvas) {
        // The reset makes this method independent of earlier path contents.
        path.reset();

        RectF rectF = innerBounds;
        float x1 = rectF.left + (innerWidth * 0.14f);
        float y1 = rectF.top + (innerWidth * 0.48f);
        path.moveTo(x1, y1);
        float x2 = rectF.left + (innerWidth * 0.14f);
        float y2 = rectF.top + (innerWidth * 0.16f);
        path.lineTo(x2, y2);
        float ctrlX1 = rectF.left + (innerWidth * 0.2f);
        // The added and subtracted 0.01*innerWidth cancel out, so the control point sits exactly
        // on rectF.top.
        float ctrlY1 = rectF.top + (innerWidth * 0.01f) - ((innerWidth * 0.01f));
        float endX1 = rectF.left + (innerWidth * 0.4f);
        float endY1 = rectF.top + (innerWidth * 0.1f);
        this.path.quadTo(ctrlX1, ctrlY1, endX1, endY1);
        // The middle control point at top + 0.14 lies below both ends at top + 0.1, so the top
        // edge dips inward at the center between the two rounded corners.
        float ctrlX2 = rectF.left + (innerWidth * 0.5f);
        float ctrlY2 = rectF.top + (innerWidth * 0.14f);
        float endX2 = rectF.right - (innerWidth * 0.4f);
        float endY2 = rectF.top + (innerWidth * 0.1f);
        this.path.quadTo(ctrlX2, ctrlY2, endX2, endY2);
        float ctrlX3 = rectF.right - (innerWidth * 0.2f);
        float ctrlY3 = rectF.top + (innerWidth * 0.01f) - ((innerWidth * 0.01f));
        float endX3 = rectF.right - (innerWidth * 0.14f);
        float endY3 = rectF.top + (innerWidth * 0.16f);
        this.path.quadTo(ctrlX3, ctrlY3, endX3, endY3);
        // The right side drops straight down to top + 0.48. It then angles outward to right - 0.03
        // at bottom - 0.31.
        path.lineTo(rectF.right - (innerWidth * 0.14f), rectF.top + (innerWidth * 0.48f));
        float x3 = rectF.right - (innerWidth * 0.03f);
        float y3 = rectF.bottom - (innerWidth * 0.31f);
        path.lineTo(x3, y3);
        // The control x works out to right + 0.039*innerWidth, outside the bounds. With innerWidth
        // 100, the curve from right - 3 to right - 10 reaches its farthest point near t 0.33 at
        // right - 0.71, so it stays inside the right edge.
        float x4 = rectF.right - (innerWidth * 0.001f) + (innerWidth * 0.04f);
        float y4 = rectF.bottom - (innerWidth * 0.21f);
        float x5 = rectF.right - (innerWidth * 0.1f);
        float y5 = rectF.bottom - (innerWidth * 0.205f);
        this.path.quadTo(x4, y4, x5, y5);
        float x6 = rectF.right - (innerWidth * 0.15f);
        float y6 = rectF.bottom - (innerWidth * 0.21f);
        float x7 = rectF.right - (innerWidth * 0.22f);
        float y7 = rectF.bottom - (innerWidth * 0.23f);
        this.path.quadTo(x6, y6, x7, y7);
        float x8 = rectF.right - (innerWidth * 0.25f);
        float y8 = rectF.bottom - (innerWidth * 0.18f);
        float x9 = rectF.right - (innerWidth * 0.335f);
        float y9 = rectF.bottom - (innerWidth * 0.135f);
        this.path.quadTo(x8, y8, x9, y9);
        float x10 = rectF.right - (innerWidth * 0.305f);
        float y10 = rectF.bottom - (innerWidth * 0.1f);
        float x11 = rectF.right - (innerWidth * 0.34f);
        float y11 = rectF.bottom - (innerWidth * 0.06f);
        this.path.quadTo(x10, y10, x11, y11);
        // The bottom edge reaches bottom - 0.06. Near the center it steps up through a small notch
        // to bottom - 0.1, and a straight segment between left + 0.48 and right - 0.48 joins the
        // two halves.
        float x12 = rectF.right - (innerWidth * 0.45f);
        float y12 = rectF.bottom - (innerWidth * 0.06f);
        path.lineTo(x12, y12);
        float x13 = rectF.right - (innerWidth * 0.49f);
        float y13 = rectF.bottom - (innerWidth * 0.07f);
        float x14 = rectF.right - (innerWidth * 0.48f);
        float y14 = rectF.bottom - (innerWidth * 0.1f);
        this.path.quadTo(x13, y13, x14, y14);
        float x15 = rectF.left + (innerWidth * 0.48f);
        float y15 = rectF.bottom - (innerWidth * 0.1f);
        path.lineTo(x15, y15);
        float x16 = rectF.left + (innerWidth * 0.49f);
        float y16 = rectF.bottom - (innerWidth * 0.1f);
        float x17 = rectF.left + (innerWidth * 0.47f);
        float y17 = rectF.bottom - (innerWidth * 0.06f);
        this.path.quadTo(x16, y16, x17, y17);
        float x18 = rectF.left + (innerWidth * 0.34f);
        float y18 = rectF.bottom - (innerWidth * 0.06f);
        path.lineTo(x18, y18);
        float x19 = rectF.left + (innerWidth * 0.305f);
        float y19 = rectF.bottom - (innerWidth * 0.1f);
        float x20 = rectF.left + (innerWidth * 0.335f);
        float y20 = rectF.bottom - (innerWidth * 0.135f);
        this.path.quadTo(x19, y19, x20, y20);
        float x21 = rectF.left + (innerWidth * 0.25f);
        float y21 = rectF.bottom - (innerWidth * 0.18f);
        float x22 = rectF.left + (innerWidth * 0.22f);
        float y22 = rectF.bottom - (innerWidth * 0.23f);
        this.path.quadTo(x21, y21, x22, y22);
        float x23 = rectF.left + (innerWidth * 0.15f);
        float y23 = rectF.bottom - (innerWidth * 0.21f);
        float x24 = rectF.left + (innerWidth * 0.1f);
        float y24 = rectF.bottom - (innerWidth * 0.205f);
        this.path.quadTo(x23, y23, x24, y24);
        // This mirrors the right-side control at left - 0.039*innerWidth. Like its counterpart,
        // the curve itself stays inside the left edge.
        float x25 = rectF.left + (innerWidth * 0.001f) - (innerWidth * 0.04f);
        float y25 = rectF.bottom - (innerWidth * 0.21f);
        float x26 = rectF.left + (innerWidth * 0.03f);
        float y26 = rectF.bottom - (innerWidth * 0.31f);
        this.path.quadTo(x25, y25, x26, y26);
        // close() joins (left + 0.03, bottom - 0.31) back to the starting point at (left + 0.14,
        // top + 0.48), completing the left side.
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Passes the context and configuration to IconDrawView unchanged. The shared bounds, paint,
     * path and colors used above are not set in this class.
     */
    public FaceIcon14(Context context, IconConfig config) {
        super(context, config);
    }
}
