/*
 * Draws a scalable icon on an IconDrawView canvas, where every point is the centre or an edge of
 * innerBounds shifted by a fraction of innerWidth, so the picture follows the view size. drawFrame
 * and drawCircles are the shared building blocks. drawLayerOne uses them with two horizontal
 * gradients and fills a notch region between them. drawForeground repeats the frame and the ovals.
 * drawOutline draws an open outer contour, an ellipse and a closed panel in a second colour. The
 * inherited paint and path and the field shapeBounds are changed by every step, so call order
 * matters: drawFrame leaves the path in EVEN_ODD mode and the paint in FILL style for whatever
 * draws next.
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
import app.geometry.PathRenderer;

import com.lw.homelauncher.customkeyboard.CurveHelper;

/**
 * Keeps only the ellipse geometry and one reusable rectangle itself; paint, path, innerBounds,
 * innerWidth and the colour strings come from IconDrawView.
 */
public final class BagIcon extends IconDrawView {

    /**
     * Centre y and horizontal radius of the ellipse in drawOutline, rewritten on every call there
     * together with the inherited originX and halfWidth, the vertical radius.
     */
    float originY, arcRadius;
    /**
     * Scratch rectangle shared by drawFrame and drawCircles, refilled before each use so no RectF
     * is allocated while drawing.
     */
    final RectF shapeBounds = new RectF();

    public BagIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // Both gradient axes are horizontal, since start and end share centerY, and both begin at
        // the left end of the inner width; with innerWidth 100 and centre x 50 this one runs from
        // x 0 to 75 and the alternate one from 0 to 37.5.
        RectF bounds = this.innerBounds;
        float left = bounds.centerX() - (innerWidth * 0.5f);
        float centerY = bounds.centerY();
        float right = bounds.centerX() + (innerWidth * 0.25f);
        float bottom = bounds.centerY();

        initGradient(left, centerY, right, bottom, 0.5f, 1.0f);

        RectF bounds2 = this.innerBounds;
        float left2 = bounds2.centerX() - (innerWidth * 0.5f);
        float centerY2 = bounds2.centerY();
        float right2 = bounds2.centerX() - (innerWidth * 0.125f);
        float bottom2 = bounds2.centerY();

        initAltGradient(left2, centerY2, right2, bottom2, 0.5f, 1.0f);

        // The frame drawn next takes this solid colour.
        paint.setColor(Color.parseColor('#' + colorHexAlt));

        drawFrame(canvas);

        paint.setShader(gradient);

        // drawFrame left its contour and rounded rectangle in the path; without this reset they
        // would be painted again with the gradient.
        path.reset();

        RectF bounds3 = this.innerBounds;
        float x = bounds3.centerX() + (innerWidth * 0.485f);
        float centerY3 = bounds3.centerY();
        // These points repeat drawFrame's right-side run from offset 0.485 at 0.06 to 0.485 at
        // 0.03, so the gradient fills just that notch; the open contour is closed implicitly
        // because the paint is still in FILL style from drawFrame.
        PathOps.moveToBelow(innerWidth, 0.06f, centerY3, path, x);

        float x1 = bounds3.centerX() + (innerWidth * 0.145f);
        float centerY4 = bounds3.centerY();
        CurveHelper.lineToBelow(innerWidth, 0.255f, centerY4, path, x1);

        float x2 = bounds3.centerX() + (innerWidth * 0.145f);
        float centerY5 = bounds3.centerY();
        CurveHelper.lineToBelow(innerWidth, 0.255f, centerY5, path, x2);

        float x3 = bounds3.centerX() + (innerWidth * 0.04f);
        float centerY6 = bounds3.centerY();
        CurveHelper.lineToBelow(innerWidth, 0.195f, centerY6, path, x3);

        float x4 = bounds3.centerX() + (innerWidth * 0.04f);
        float centerY7 = bounds3.centerY();
        CurveHelper.lineToBelow(innerWidth, 0.165f, centerY7, path, x4);

        float x5 = bounds3.centerX() + (innerWidth * 0.145f);
        float centerY8 = bounds3.centerY();
        CurveHelper.lineToBelow(innerWidth, 0.225f, centerY8, path, x5);

        float x6 = bounds3.centerX() + (innerWidth * 0.485f);
        float centerY9 = bounds3.centerY();
        PathHelper.appendLineBelow(innerWidth, 0.03f, centerY9, path, x6);

        canvas.drawPath(path, paint);

        // The ovals drawn by drawCircles get the shorter alternate gradient instead.
        paint.setShader(gradientAlt);

        drawCircles(canvas);

        // reset clears the shader, style and colour so the next draw method starts without
        // gradientAlt; it also clears anti-aliasing, hence turning it back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Same colour as the frame, passed as a '#' builder plus colorHexAlt; round caps only show
        // on the two open ends of the contour below.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);

        path.reset();

        RectF bounds = this.innerBounds;
        float f = bounds.left;
        float f1 = innerWidth;
        // This contour is measured from the four edges of innerBounds, not the centre; each quadTo
        // puts its control point on a corner, for example (right - 0.01w, top + 0.07w), so the
        // corners come out rounded, with the top edge at top + 0.07w, the right at right - 0.01w
        // and the bottom at bottom - 0.075w.
        PathOps.moveToBelow(f1, 0.24f, bounds.top, path, f + (f1 * 0.26f));
        float f2 = bounds.left;
        float f3 = innerWidth;
        CurveHelper.lineToBelow(f3, 0.13f, bounds.top, path, f2 + (f3 * 0.26f));
        float f4 = bounds.left;
        float f5 = innerWidth;
        float f6 = bounds.top;
        float f7 = f5 * 0.34f;
        path.quadTo(f4 + (f5 * 0.26f), (0.07f * f5) + f6, f4 + f7, (f5 * 0.07f) + f6);

        float f9 = bounds.right;
        float f51 = innerWidth;
        CurveHelper.lineToBelow(f51, 0.07f, bounds.top, path, f9 - (0.09f * f51));

        float f10 = bounds.right;
        float f11 = innerWidth;
        float f12 = bounds.top;
        path.quadTo(f10 - (f11 * 0.01f), f12 + (f11 * 0.07f), f10 - (f11 * 0.01f), (0.13f * f11) + f12);

        float f13 = bounds.right;
        float f14 = innerWidth;
        CurveHelper.lineToAbove(f14, 0.13f, bounds.bottom, path, f13 - (f14 * 0.01f));

        float f15 = bounds.right;
        float f16 = innerWidth;
        float f17 = bounds.bottom;
        path.quadTo(f15 - (f16 * 0.01f), f17 - (f16 * 0.075f), f15 - (f16 * 0.1f), f17 - (f16 * 0.075f));

        float f18 = bounds.left;
        float f19 = innerWidth;
        CurveHelper.lineToAbove(f19, 0.075f, bounds.bottom, path, (0.35f * f19) + f18);

        float f20 = bounds.left;
        float f21 = innerWidth;
        float f22 = bounds.bottom;
        float f23 = f21 * 0.13f;
        path.quadTo(f20 + (f21 * 0.26f), f22 - (f21 * 0.075f), f20 + (0.26f * f21), f22 - f23);

        float f24 = bounds.left;
        float f25 = innerWidth;
        CurveHelper.lineToAbove(f25, 0.24f, bounds.bottom, path, f24 + (0.26f * f25));

        float f26 = bounds.left;
        float f27 = innerWidth;
        // The contour is never closed; it ends near the right edge at left + 0.99w, leaving a gap
        // to the start at left + 0.26w.
        PathOps.appendLineAbove(f27, 0.34f, bounds.bottom, path, (0.51f * f27) + f26);

        float f28 = bounds.left;
        float f29 = innerWidth;
        CurveHelper.lineToAbove(f29, 0.255f, bounds.bottom, path, f28 + (f29 * 0.64f));

        float f30 = bounds.left;
        float f31 = innerWidth;
        CurveHelper.lineToAbove(f31, 0.45f, bounds.bottom, path, f30 + (f31 * 0.99f));

        canvas.drawPath(path, paint);

        // Ellipse around (left + 0.255w, centerY - 0.01w) with radii 0.075w across and 0.105w
        // down; with innerWidth 100 and left 0 its bounds are x 18 to 33 and y centerY - 11.5 to
        // centerY + 9.5.
        float f32 = bounds.left;
        float f33 = innerWidth;
        originX = f32 + (f33 * 0.255f);
        float f34 = bounds.centerY() - (f33 * 0.01f);
        originY = f34;
        float f35 = f33 * 0.105f;
        halfWidth = f35;
        float f36 = f33 * 0.075f;
        arcRadius = f36;
        float f37 = originX;
        boundsCopy.set(f37 - f36, f34 - f35, f37 + f36, f34 + f35);

        // A sweep of 360 degrees with useCenter false gives the whole ellipse with no wedge lines
        // to the centre.
        canvas.drawArc(this.boundsCopy, 0.0f, 360.0f, false, paint);

        // The second colour, colorHexExtra, goes to the helper with paint and path; the panel
        // after it starts with its own moveToBelow, so it is a separate contour.
        PathRenderer.setColorAndResetPath(new StringBuilder("#"), colorHexExtra, paint, path);

        // Panel spans x left + 0.01w to left + 0.51w, between top + 0.24w and bottom - 0.25w as
        // the quadTo corners show; with innerWidth 100 and left 0 that is x 1 to 51.
        float f38 = bounds.left;
        float f39 = innerWidth;
        PathOps.moveToBelow(f39, 0.31f, bounds.top, path, f38 + (f39 * 0.01f));

        float f40 = bounds.left;
        float f41 = innerWidth;
        CurveHelper.lineToAbove(f41, 0.31f, bounds.bottom, path, f40 + (f41 * 0.01f));

        float f42 = bounds.left;
        float f43 = innerWidth;
        float f44 = bounds.bottom;
        float f45 = f43 * 0.1f;
        path.quadTo(f42 + (f43 * 0.01f), f44 - (f43 * 0.25f), f42 + f45, f44 - (f43 * 0.25f));

        float f46 = bounds.left;
        float f47 = innerWidth;
        CurveHelper.lineToAbove(f47, 0.25f, bounds.bottom, path, f46 + (f47 * 0.45f));

        float f48 = bounds.left;
        float f49 = innerWidth;
        float f50 = bounds.bottom;
        path.quadTo(f48 + (0.51f * f49), f50 - (0.25f * f49), f48 + (f49 * 0.51f), f50 - (f49 * 0.31f));

        float f53 = bounds.left;
        float f54 = innerWidth;
        CurveHelper.lineToBelow(f54, 0.31f, bounds.top, path, f53 + (f54 * 0.51f));

        float f55 = bounds.left;
        float f56 = innerWidth;
        float f57 = bounds.top;
        path.quadTo(f55 + (0.51f * f56), f57 + (0.24f * f56), f55 + (f56 * 0.45f), f57 + (0.24f * f56));

        float f59 = bounds.left;
        float f60 = innerWidth;
        CurveHelper.lineToBelow(f60, 0.24f, bounds.top, path, f59 + (f60 * 0.07f));

        float f61 = bounds.left;
        float f62 = innerWidth;
        float f63 = bounds.top;
        float f64 = f62 * 0.3f;
        float f65 = f63 + (0.24f * f62);
        path.quadTo(f61 + (f62 * 0.01f), f65, f61 + (f62 * 0.01f), f63 + f64);

        // Joins the last corner end (left + 0.01w, top + 0.3w) back to the start, so the panel is
        // a closed shape.
        path.close();

        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Frame first, then ovals; the EVEN_ODD mode left by drawFrame makes the nested ovals show
        // as a ring.
        drawFrame(canvas);
        drawCircles(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Hands a fixed pair of values to the inherited setColorIndices; the canvas is not used.
        setColorIndices(34, 180);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Base drawing runs first, so drawIcon paints over it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Adds two concentric ovals, both centred at (left + 0.28w, centerY), and fills them in one
     * draw. With innerWidth 100 and left 0 the outer spans x 18.5 to 37.5 and centerY ± 11.5, the
     * inner x 22.5 to 33.5 and centerY ± 8. Path.reset keeps the fill type, so after drawFrame's
     * EVEN_ODD the inner oval is a hole; under the default winding rule two clockwise ovals would
     * fill solid.
     */
    public final void drawCircles(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);

        path.reset();

        RectF bounds = this.innerBounds;
        float f = bounds.left;
        float f1 = innerWidth;
        float f2 = bounds.centerY();
        float f4 = bounds.left;
        float f5 = innerWidth * 0.1f;
        float f6 = f4 + (0.275f * f1);
        float f7 = f2 - (innerWidth * 0.115f);
        float f8 = bounds.centerY();
        shapeBounds.set((f1 * 0.275f) + f - (f1 * 0.09f), f7, f6 + f5, f8 + (0.115f * innerWidth));

        path.addOval(shapeBounds, Path.Direction.CW);
        // Only this FILL style is in force at the single drawPath below.
        paint.setStyle(Paint.Style.FILL);

        // addOval has already stored the outer oval's coordinates in the path, so refilling
        // shapeBounds for the inner oval leaves the outer one as it is.
        RectF shapeBounds2 = this.shapeBounds;
        RectF bounds2 = this.innerBounds;
        float f9 = bounds2.left;
        float f10 = innerWidth;
        float f11 = bounds2.centerY();
        float f13 = bounds2.left;
        float f14 = innerWidth * 0.06f;
        float f15 = f13 + (0.275f * f10);
        float f16 = f11 - (innerWidth * 0.08f);
        float f17 = bounds2.centerY();
        shapeBounds2.set((f10 * 0.275f) + f9 - (f10 * 0.05f), f16, f15 + f14, f17 + (0.08f * innerWidth));

        path.addOval(shapeBounds2, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    /**
     * Strokes the closed outer contour as a hairline, then adds a rounded rectangle to the same
     * path and fills both under the even-odd rule.
     */
    public final void drawFrame(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 is drawn by Android as a one-pixel hairline whatever the canvas
        // scale.
        paint.setStrokeWidth(0.0f);

        path.reset();

        RectF bounds = this.innerBounds;
        float x = bounds.centerX();
        float centerY = bounds.centerY();
        // The contour starts at the bottom centre and runs right to the bottom-right corner, whose
        // quadTo control is (cx + 0.485w, cy + 0.42w), then climbs the right side.
        PathOps.moveToBelow(innerWidth, 0.42f, centerY, path, x);

        float x1 = bounds.centerX();
        float centerY2 = bounds.centerY();
        CurveHelper.lineToBelow(innerWidth, 0.42f, centerY2, path, x1 + (innerWidth * 0.425f));

        float x2 = bounds.centerX();
        float centerY3 = bounds.centerY();
        path.quadTo(x2 + (innerWidth * 0.485f), centerY3 + (innerWidth * 0.42f), x2 + (innerWidth * 0.485f), centerY3 + (0.36f * innerWidth));

        float x3 = bounds.centerX();
        float centerY4 = bounds.centerY();
        CurveHelper.lineToBelow(innerWidth, 0.06f, centerY4, path, x3 + (0.485f * innerWidth));

        float x4 = bounds.centerX();
        float centerY5 = bounds.centerY();
        // The right side steps in to offsets 0.145 and 0.04 and back out to 0.485, forming the
        // notch that drawLayerOne fills with its gradient.
        CurveHelper.lineToBelow(innerWidth, 0.255f, centerY5, path, x4 + (0.145f * innerWidth));

        float x5 = bounds.centerX();
        float centerY6 = bounds.centerY();
        CurveHelper.lineToBelow(innerWidth, 0.255f, centerY6, path, x5 + (0.145f * innerWidth));

        float x6 = bounds.centerX();
        float centerY7 = bounds.centerY();
        CurveHelper.lineToBelow(innerWidth, 0.195f, centerY7, path, x6 + (0.04f * innerWidth));

        float x7 = bounds.centerX();
        float centerY8 = bounds.centerY();
        CurveHelper.lineToBelow(innerWidth, 0.165f, centerY8, path, x7 + (0.04f * innerWidth));

        float x8 = bounds.centerX();
        float centerY9 = bounds.centerY();
        CurveHelper.lineToBelow(innerWidth, 0.225f, centerY9, path, x8 + (0.145f * innerWidth));

        float x9 = bounds.centerX();
        float centerY10 = bounds.centerY();
        CurveHelper.lineToBelow(innerWidth, 0.03f, centerY10, path, x9 + (0.485f * innerWidth));

        float x10 = bounds.centerX();
        float centerY11 = bounds.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.36f, centerY11, path, x10 + (0.485f * innerWidth));

        float x11 = bounds.centerX();
        // Top-right corner, control (cx + 0.485w, cy - 0.42w); the top edge then runs left to cx -
        // 0.185w.
        path.quadTo(x11 + (innerWidth * 0.485f), bounds.centerY() - (innerWidth * 0.42f), x11 + (innerWidth * 0.425f), bounds.centerY() - (innerWidth * 0.42f));

        float x12 = bounds.centerX();
        float centerY12 = bounds.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.42f, centerY12, path, x12 - (innerWidth * 0.185f));

        path.quadTo(bounds.centerX() - (innerWidth * 0.245f), bounds.centerY() - (innerWidth * 0.42f), bounds.centerX() - (innerWidth * 0.245f), bounds.centerY() - (innerWidth * 0.36f));

        float x13 = bounds.centerX();
        float centerY13 = bounds.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.26f, centerY13, path, x13 - (innerWidth * 0.245f));

        // On the left the outline steps out to cx - 0.425w and bulges to cx - 0.48w between the
        // rounded corners at cy - 0.26w and cy + 0.25w.
        float x14 = bounds.centerX();
        float centerY14 = bounds.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.26f, centerY14, path, x14 - (innerWidth * 0.425f));

        path.quadTo(bounds.centerX() - (innerWidth * 0.47f), bounds.centerY() - (innerWidth * 0.26f), bounds.centerX() - (innerWidth * 0.48f), bounds.centerY() - (innerWidth * 0.21f));

        float x15 = bounds.centerX();
        float centerY15 = bounds.centerY();
        CurveHelper.lineToBelow(innerWidth, 0.2f, centerY15, path, x15 - (innerWidth * 0.48f));

        float x16 = bounds.centerX();
        float centerY16 = bounds.centerY();
        path.quadTo(x16 - (innerWidth * 0.47f), centerY16 + (innerWidth * 0.25f), x16 - (innerWidth * 0.425f), centerY16 + (innerWidth * 0.25f));

        float x17 = bounds.centerX();
        float centerY17 = bounds.centerY();
        CurveHelper.lineToBelow(innerWidth, 0.25f, centerY17, path, x17 - (innerWidth * 0.245f));

        float x18 = bounds.centerX();
        float centerY18 = bounds.centerY();
        CurveHelper.lineToBelow(innerWidth, 0.36f, centerY18, path, x18 - (innerWidth * 0.245f));

        float x19 = bounds.centerX();
        float centerY19 = bounds.centerY();
        path.quadTo(x19 - (innerWidth * 0.245f), centerY19 + (innerWidth * 0.42f), x19 - (innerWidth * 0.185f), centerY19 + (innerWidth * 0.42f));

        // close links the bottom-left corner at (cx - 0.185w, cy + 0.42w) back to the
        // bottom-centre start.
        path.close();

        canvas.drawPath(path, paint);

        // The path still holds the closed contour, so the fill below covers it together with the
        // rectangle added next.
        paint.setStyle(Paint.Style.FILL);

        float x20 = bounds.centerX();
        float centerY20 = bounds.centerY();
        float x21 = bounds.centerX();
        float centerY21 = bounds.centerY();
        // With innerWidth 100 and centre (50, 50) the rectangle spans x 5 to 50.5 and y 26.5 to
        // 72, with corner radius 4.
        shapeBounds.set(x20 - (innerWidth * 0.45f), centerY20 - (innerWidth * 0.235f), x21 + (innerWidth * 0.005f), centerY21 + (innerWidth * 0.22f));

        float f = innerWidth;
        path.addRoundRect(shapeBounds, f * 0.04f, f * 0.04f, Path.Direction.CW);
        // Under even-odd, any area inside both the contour and the rectangle is left unpainted;
        // the fill type stays on the shared path after later resets.
        path.setFillType(Path.FillType.EVEN_ODD);

        canvas.drawPath(path, paint);
    }
}
