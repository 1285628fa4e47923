/*
 * Draws a leaf inside a circular frame, placing each point as innerBounds.left or top plus a
 * fraction of innerWidth. drawUpperShape builds one contour: an open arc whose end runs straight
 * into the leaf's quadratic curves, so frame and leaf fill as a single shape. drawForeground draws
 * only that contour. drawLayerOne draws it in colorHexAlt, then refills just the leaf with a
 * horizontal gradient. For that refill the leaf is rebuilt without the arc and closed on itself.
 * drawOutline strokes a separate arc and two open curve sets.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.drawing.PathHelper;
import app.drawing.IconDrawView;
import config.IconConfig;
import pathutil.PathDrawOps;
import app.geometry.PathOps;

public final class LeafIcon24 extends IconDrawView {

    public LeafIcon24(Context context, IconConfig config) { super(context, config); }


    // ############################# callbacks ############################

    @Override
    public void setColorForIP13(Canvas canvas) {  setColorIndices(3, 45); }


    @Override
    public final void drawOutline(Canvas canvas) {
        // The stroke is prepared with round caps before the colour call for colorHexAlt.
        androidx.activity.result.DrawHelpers.setPaintColor(PathHelper.prepareStroke(paint, Paint.Cap.ROUND, "#"), colorHexAlt, paint);

        path.reset();
        // The arc runs from 238° through 341° to 579°, which is 219°, leaving a 19° gap. The oval
        // is inset 0.012·innerWidth at the left and top only.
        path.arcTo(
                innerBounds.left  + innerWidth * 0.012f,
                innerBounds.top   + innerWidth * 0.012f,
                innerBounds.right,
                innerBounds.bottom,
                238, 341, false);
        // The arc path goes to PathHelper.drawAndPrefix with canvas and paint, and the result goes
        // with colorHexExtra and the path to PathDrawOps.applyColor.
        PathDrawOps.applyColor(PathHelper.drawAndPrefix(canvas, path, paint, "#"), colorHexExtra, paint, path);

        {
            // Braces scope the locals, so each block declares its own W2..W6. Here the curve
            // starts at (0.13, 0.37), reaches (0.52, 0.17) and returns through control (0.28,
            // 0.33) to (0.36, 0.57).
            float X1, X2, W1, W2, W3, W4, W5, W6;
            X1 = innerBounds.left;
            X2 = innerBounds.top;
            W1 = innerWidth;
            W2 = 0.13f; W3 = 0.26f; W4 = 0.14f; W5 = 0.36f; W6 = 0.57f;
            PathOps.startPath(W1, 0.37f, X2, path, X1 + W1 * W2);
            path.quadTo(X1 + W1 * W3, X2 + W1 * W4,
                    X1 + W1 * 0.52f, X2 + W1 * 0.17f);
            path.quadTo(X1 + W1 * 0.28f, X2 + W1 * 0.33f,
                    X1 + W1 * W5, X2 + W1 * W6);
            canvas.drawPath(path,paint);
        }
        {
            float X1, X2, W1, W2, W3, W4, W5, W6;
            X1 = innerBounds.left;
            X2 = innerBounds.top;
            W1 = innerWidth;
            W2 = 0.355f; W3 = 0.38f; W4 = 0.385f; W5 = 0.49f; W6 = 0.365f;
            // Cleared so the second curve set is not stacked on the first, which was already
            // drawn.
            path.reset();
            // Runs from (0.355, 0.55) through (0.49, 0.365), (0.60, 0.632) and (0.825, 0.50),
            // ending at (0.585, 0.10).
            PathOps.startPath(W1, 0.55f, X2, path, X1 + W1 * W2);
            path.quadTo(X1 + W1 * W3, X2 + W1 * W4,
                        X1 + W1 * W5, X2 + W1 * W6);
            path.quadTo(X1 + W1 * 0.375f, X2 + W1 * 0.59f,
                        X1 + W1 * 0.600f, X2 + W1 * 0.632f);
            path.quadTo(X1 + W1 * 0.77f,  X2 + W1 * 0.64f,
                        X1 + W1 * 0.825f, X2 + W1 * 0.50f);
            path.quadTo(X1 + W1 * 0.92f, X2 + W1 * 0.21f,
                        X1 + W1 * 0.585f,  X2 + W1 * 0.10f);
        }

        // Drawn after the block closes, because only the path, not the locals, is needed.
        canvas.drawPath(path,paint);
    }  // outline

    @Override
    public final void drawForeground(Canvas canvas) {
        drawUpperShape(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient is horizontal. With innerWidth 100 and a centre x of 50 it runs from x 0 to
        // 72.5, and xP1 is 0.5 instead of 0.
        final float startX = innerBounds.centerX() - innerWidth * 0.5f;
        final float endX   = innerBounds.centerX() + innerWidth * 0.225f;
        final float startY = innerBounds.centerY();
        final float endY   = innerBounds.centerY();
        final float xP1    = 0.5f;
        final float xP2    = 1.0f;
        initGradient(startX, startY, endX, endY, xP1, xP2);
        // The flat colour is set and the frame-plus-leaf drawn before the shader is attached, so
        // only the rebuilt leaf below gets the gradient.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawUpperShape(canvas);
        paint.setShader(gradient);

        // same leaf outline, drawn again with the gradient
        path.reset();
        {
            float X1, X2, W1;
            X1 = innerBounds.left;
            X2 = innerBounds.top;
            W1 = innerWidth;
            float right = innerBounds.right;
            float bottom = innerBounds.bottom;
            // These are the same curves as in drawUpperShape, but they start at (0.14, 0.18)
            // instead of the arc's end. The final quad returns to (0.14, 0.18), so the gradient
            // covers the leaf without the frame.
            PathOps.startPath(W1, 0.18f, X2, path, X1 + W1 * 0.14f);
            path.quadTo(X1 + W1 * 0.11f, X2 + W1 * 0.23f,
                        X1 + W1 * 0.10f, X2 + W1 * 0.35f);
            path.quadTo(X1 + W1 * 0.23f, X2 + W1 * 0.12f,
                        X1 + W1 * 0.52f, X2 + W1 * 0.15f);
            path.quadTo(X1 + W1 * 0.27f, X2 + W1 * 0.24f,
                        X1 + W1 * 0.335f, X2 + W1 * 0.55f);
            path.quadTo(X1 + W1 * 0.33f, X2 + W1 * 0.38f,
                        X1 + W1 * 0.47f, X2 + W1 * 0.35f);
            path.quadTo(X1 + W1 * 0.35f, X2 + W1 * 0.48f,
                        X1 + W1 * 0.50f, bottom - W1 * 0.40f);
            path.quadTo(right - W1 * 0.315f, bottom - W1 * 0.315f,
                        right - W1 * 0.20f, bottom - W1 * 0.50f);
            path.quadTo(right - W1 * 0.15f, X2 + W1 * 0.38f,
                        right - W1 * 0.22f, X2 + W1 * 0.24f);
            path.quadTo(right - W1 * 0.34f, X2 + W1 * 0.065f,
                        right - W1 * 0.50f,  X2 + W1 * 0.063f);
            path.quadTo(X1 + W1 * 0.38f, X2 + W1 * 0.05f,
                        X1 + W1 * 0.23f, X2 + W1 * 0.105f);
            path.quadTo(X1 + W1 * 0.195f, X2 + W1 * 0.125f,
                        X1 + W1 * 0.14f,  X2 + W1 * 0.18f);
            // The closed leaf is drawn through PathOps.drawWithFlag with true.
            PathOps.drawWithFlag(path, canvas, path, paint, true);
        }
    }


    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, then drawIcon draws on the same canvas.
        super.onDraw(canvas);
        drawIcon(canvas);
    }


    // #################### graphics

    public final void drawUpperShape(Canvas canvas) {

        // With forceMoveTo false on an empty path, arcTo starts the contour at the arc's first
        // point.
        path.reset();
        // C1 insets the left and top, C2 the right and C3 the bottom, all as fractions of
        // innerWidth.
        float C1=0.017f;
        float C2=0.01f;
        float C3=0.01f;
        // The arc runs from 235° through 347° to 582°, which is 222°, leaving a 13° gap. The leaf
        // continues from the 222° end point.
        path.arcTo(
                innerBounds.left  + innerWidth * C1,
                innerBounds.top   + innerWidth * C1,
                innerBounds.right -  innerWidth * C2,
                innerBounds.bottom - innerWidth * C3,
                235, 347, false);


        {
            float X1, X2, W1, W2, W3, W4, W5, W6;
            X1 = innerBounds.left;
            X2 = innerBounds.top;
            W1 = innerWidth;
            float right = innerBounds.right;
            float bottom = innerBounds.bottom;
            W2 = 0.11f; W3 = 0.23f; W4 = 0.12f; W5 = 0.10f; W6 = 0.35f;
            // There is no moveTo, so this quad starts at the arc's end. The leaf's points are
            // fixed, so changing the arc angles or insets moves the seam between frame and leaf.
            path.quadTo(X1 + W1 * W2, X2 + W1 * W3,
                        X1 + W1 * W5, X2 + W1 * W6);
            path.quadTo(X1 + W1 * 0.23f, X2 + W1 * W4,
                        X1 + W1 * 0.52f, X2 + W1 * 0.15f);
            path.quadTo(X1 + W1 * 0.27f, X2 + W1 * 0.24f,
                        X1 + W1 * 0.335f, X2 + W1 * 0.55f);
            path.quadTo(X1 + W1 * 0.33f, X2 + W1 * 0.38f,
                        X1 + W1 * 0.47f, X2 + W1 * 0.35f);
            path.quadTo(X1 + W1 * 0.35f, X2 + W1 * 0.48f,
                        X1 + W1 * 0.50f, bottom - W1 * 0.40f);
            path.quadTo(right - W1 * 0.315f, bottom - W1 * 0.315f,
                        right - W1 * 0.20f, bottom - W1 * 0.50f);
            path.quadTo(right - W1 * 0.15f, X2 + W1 * 0.38f,
                        right - W1 * 0.22f, X2 + W1 * 0.24f);
            path.quadTo(right - W1 * 0.34f, X2 + W1 * 0.065f,
                        right - W1 * 0.50f,  X2 + W1 * 0.063f);
            path.quadTo(X1 + W1 * 0.38f, X2 + W1 * 0.05f,
                        X1 + W1 * 0.23f, X2 + W1 * 0.105f);
            // The contour ends open at (0.23, 0.105). A fill closes it implicitly with a straight
            // line back to the arc's start at 235°.
            canvas.drawPath(path,paint);
        }
    } // upper shape


} // class
