package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.activity.result.b_2;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import app.paint.PaintFactory;
import com.lw.homelauncher.customkeyboard.CurveHelper;

/**
 * Draws a leaf from two closed shapes. Every point is the shape centre plus a multiple of
 * halfWidth, so the icon scales with innerWidth. For innerWidth 100, halfWidth is 50 and a factor
 * of 0.945 puts a point 47.25 px from the centre.
 */
public final class LeafIcon15 extends IconDrawView {
    public LeafIcon15(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient runs horizontally from 0.25 innerWidth left of the centre to 0.3 to the
        // right. Both ends use the same y, so the colour changes only along x.
        float originX = this.innerBounds.centerX() - this.innerWidth * 0.25f;
        float centerY = this.innerBounds.centerY();
        float originY = this.innerBounds.centerX() + this.innerWidth * 0.3f;
        float centerYAlt = this.innerBounds.centerY();
        initGradient(originX, centerY, originY, centerYAlt, 0f, 1f);
        // Fills originX, centerY and halfWidth before either body is drawn, because both path
        // builders read only these fields.
        this.originX = PathHelper.setColorAndGetCenterX(new StringBuilder("#"), this.colorHexAlt, paint, this.innerBounds);
        this.centerY = this.innerBounds.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        // The lower body is drawn before the shader is set, so it uses the plain colour set just
        // above. Only the upper body gets the gradient.
        drawLowerBody(canvas);
        paint.setShader(gradient);
        drawUpperBody(canvas);
        // Clears the shader so later modes do not inherit the gradient. reset also turns
        // anti-aliasing off, so it is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }
    @Override
    public final void drawOutline(Canvas canvas) {
        // Two passes share one Path. The first is a filled outline in the colorHexAlt colour. The
        // second is redrawn after the paint style is switched to STROKE.
        b_2.v(new StringBuilder("#"), this.colorHexAlt, paint);
        // A round cap only has an effect once the style is STROKE, which the second pass sets.
        paint.setStrokeCap(Paint.Cap.ROUND);
        originX = this.innerBounds.centerX();
        centerY = this.innerBounds.centerY();
        halfWidth = this.innerWidth * 0.5f;
        // Reset is required because the shared Path still holds contours from the last draw.
        path.reset();
        float cx1 = originX;
        float hw1 = this.halfWidth;
        float cy1 = centerY;
        // The first contour starts at (-0.665, -0.65) halfWidths. It runs down the left side,
        // across the bottom, and back through the centre at (-0.135, -0.01).
        PathOps.moveToAbove(hw1, 0.65f, cy1, path, cx1 - (0.665f * hw1));
        float cx2 = originX;
        float hw2 = this.halfWidth;
        float cy2 = centerY;
        CurveHelper.lineToBelow(hw2, 0.05f, cy2, path, cx2 - (0.95f * hw2));
        float cx3 = originX;
        float hw3 = this.halfWidth;
        float cy3 = centerY;
        path.quadTo(cx3 - (1.01f * hw3), cy3 + (0.175f * hw3), cx3 - (0.95f * hw3), cy3 + (0.25f * hw3));
        float cx4 = originX;
        float hw4 = this.halfWidth;
        float cy4 = centerY;
        CurveHelper.lineToBelow(hw4, 0.825f, cy4, path, cx4 - (0.615f * hw4));
        float cx5 = originX;
        float hw5 = this.halfWidth;
        float cy5 = centerY;
        path.quadTo(cx5 - (0.575f * hw5), cy5 + (0.915f * hw5), cx5 - (0.5f * hw5), cy5 + (0.92f * hw5));
        float cx6 = originX;
        float hw6 = this.halfWidth;
        float cy6 = centerY;
        CurveHelper.lineToBelow(hw6, 0.92f, cy6, path, cx6 + (0.2f * hw6));
        float cx7 = originX;
        float hw7 = this.halfWidth;
        float cy7 = centerY;
        path.quadTo(cx7 + (0.325f * hw7), cy7 + (0.93f * hw7), cx7 + (0.375f * hw7), cy7 + (0.825f * hw7));
        float cx8 = originX;
        float hw8 = this.halfWidth;
        float cy8 = centerY;
        CurveHelper.lineToBelow(hw8, 0.225f, cy8, path, cx8 + (0.85f * hw8));
        float cx9 = originX;
        float hw9 = this.halfWidth;
        float cy9 = centerY;
        path.quadTo(cx9 + (0.985f * hw9), cy9 + (0.085f * hw9), cx9 + (0.8f * hw9), cy9 + (0.1f * hw9));
        float cx10 = originX;
        float hw10 = this.halfWidth;
        float cy10 = centerY;
        CurveHelper.lineToBelow(hw10, 0.1f, cy10, path, cx10 + (0.05f * hw10));
        float cx11 = originX;
        float hw11 = this.halfWidth;
        float cy11 = centerY;
        path.quadTo(cx11 - (0.1f * hw11), cy11 + (0.1f * hw11), cx11 - (0.135f * hw11), cy11 - (0.01f * hw11));
        float cx12 = originX;
        float hw12 = this.halfWidth;
        float cy12 = centerY;
        CurveHelper.lineToAbove(hw12, 0.65f, cy12, path, cx12 - (0.525f * hw12));
        float cx13 = originX;
        float hw13 = this.halfWidth;
        float cy13 = centerY;
        // The last segment ends on the start point, so the outline is closed without a close()
        // call.
        path.quadTo(cx13 - (0.605f * hw13), cy13 - (0.85f * hw13), cx13 - (0.665f * hw13), cy13 - (0.65f * hw13));
        // The first contour is drawn now, because applyColorAndReset on the next line is given the
        // same path.
        canvas.drawPath(path, paint);
        PathRenderer.applyColorAndReset(PaintFactory.setStyleAndStartColor(paint, Paint.Style.STROKE, "#"), colorHexExtra, paint, path);
        float cx14 = originX;
        float hw14 = halfWidth;
        float cy14 = centerY;
        // The second contour starts at (0.25, -0.445) and goes round the upper half. close() then
        // joins (0.425, -0.175) back to the start.
        PathOps.moveToAbove(hw14, 0.445f, cy14, path, cx14 + (0.25f * hw14));
        float cx15 = originX;
        float hw15 = halfWidth;
        float cy15 = centerY;
        CurveHelper.lineToAbove(hw15, 0.445f, cy15, path, cx15 - (0.05f * hw15));
        float cx16 = originX;
        float hw16 = halfWidth;
        float cy16 = centerY;
        path.quadTo(cx16 - (0.15f * hw16), cy16 - (0.435f * hw16), cx16 - (0.195f * hw16), cy16 - (0.525f * hw16));
        float cx17 = originX;
        float hw17 = halfWidth;
        float cy17 = centerY;
        CurveHelper.lineToAbove(hw17, 0.8f, cy17, path, cx17 - (0.35f * hw17));
        float cx18 = originX;
        float hw18 = halfWidth;
        float cy18 = centerY;
        path.quadTo(cx18 - (0.465f * hw18), cy18 - (0.945f * hw18), cx18 - (0.25f * hw18), cy18 - (0.9185f * hw18));
        float cx19 = originX;
        float hw19 = halfWidth;
        float cy19 = centerY;
        CurveHelper.lineToAbove(hw19, 0.9185f, cy19, path, cx19 + (0.45f * hw19));
        float cx20 = originX;
        float hw20 = halfWidth;
        float cy20 = centerY;
        path.quadTo(cx20 + (0.56f * hw20), cy20 - (0.925f * hw20), cx20 + (0.595f * hw20), cy20 - (0.825f * hw20));
        float cx21 = originX;
        float hw21 = halfWidth;
        float cy21 = centerY;
        CurveHelper.lineToAbove(hw21, 0.2f, cy21, path, cx21 + (0.95f * hw21));
        float cx22 = originX;
        float hw22 = halfWidth;
        float cy22 = centerY;
        path.quadTo(cx22 + (1.03f * hw22), cy22 - (0.09f * hw22), cx22 + (0.875f * hw22), cy22 - (0.105f * hw22));
        float cx23 = originX;
        float hw23 = halfWidth;
        float cy23 = centerY;
        CurveHelper.lineToAbove(hw23, 0.105f, cy23, path, cx23 + (0.55f * hw23));
        float cx24 = originX;
        float hw24 = halfWidth;
        float cy24 = centerY;
        path.quadTo(cx24 + (0.475f * hw24), cy24 - (0.085f * hw24), cx24 + (0.425f * hw24), cy24 - (0.175f * hw24));
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // The position fields are set here too, because drawForeground does not go through
        // drawLayerOne, which also sets them.
        originX = this.innerBounds.centerX();
        centerY = this.innerBounds.centerY();
        halfWidth = this.innerWidth * 0.5f;
        // Both bodies use whatever paint state is current, so in this mode they share one colour.
        drawLowerBody(canvas);
        drawUpperBody(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(20, 90);
    }

    /**
     * Builds and fills the lower leaf body. It starts and ends at (-0.945, +0.2) halfWidths, so
     * close() adds no visible edge.
     */
    public final void drawLowerBody(Canvas canvas) {
        // Reset is required because the shared Path still holds the last shape drawn.
        path.reset();
        float cx1 = originX;
        float hw1 = halfWidth;
        float cy1 = centerY;
        PathOps.moveToBelow(hw1, 0.2f, cy1, path, cx1 - (0.945f * hw1));
        float cx2 = originX;
        float hw2 = halfWidth;
        float cy2 = centerY;
        CurveHelper.lineToBelow(hw2, 0.85f, cy2, path, cx2 - (0.57f * hw2));
        float cx3 = originX;
        float hw3 = halfWidth;
        float cy3 = centerY;
        path.quadTo(cx3 - (0.525f * hw3), cy3 + (0.915f * hw3), cx3 - (0.425f * hw3), cy3 + (0.905f * hw3));
        float cx4 = originX;
        float hw4 = halfWidth;
        float cy4 = centerY;
        CurveHelper.lineToBelow(hw4, 0.905f, cy4, path, cx4 + (0.225f * hw4));
        float cx5 = originX;
        float hw5 = halfWidth;
        float cy5 = centerY;
        path.quadTo(cx5 + (0.35f * hw5), cy5 + (0.915f * hw5), cx5 + (0.4f * hw5), cy5 + (0.825f * hw5));
        float cx6 = originX;
        float hw6 = halfWidth;
        float cy6 = centerY;
        CurveHelper.lineToBelow(hw6, 0.125f, cy6, path, cx6 + (0.94f * hw6));
        float cx7 = originX;
        float hw7 = halfWidth;
        float cy7 = centerY;
        path.quadTo(cx7 + (0.995f * hw7), cy7 + (0.05f * hw7), cx7 + (0.91f * hw7), cy7 + (0.06f * hw7));
        float cx8 = originX;
        float hw8 = halfWidth;
        float cy8 = centerY;
        CurveHelper.lineToBelow(hw8, 0.06f, cy8, path, cx8 + (0.06f * hw8));
        float cx9 = originX;
        float hw9 = halfWidth;
        float cy9 = centerY;
        // The curve passes just above centre, to (-0.099, -0.01). This lets the lower body reach
        // slightly past the midline.
        path.quadTo(cx9 - (0.05f * hw9), cy9 + (0.08f * hw9), cx9 - (0.099f * hw9), cy9 - (0.01f * hw9));
        float cx10 = originX;
        float hw10 = halfWidth;
        float cy10 = centerY;
        CurveHelper.lineToAbove(hw10, 0.75f, cy10, path, cx10 - (0.525f * hw10));
        float cx11 = originX;
        float hw11 = halfWidth;
        float cy11 = centerY;
        path.quadTo(cx11 - (0.575f * hw11), cy11 - (0.865f * hw11), cx11 - (0.61f * hw11), cy11 - (0.75f * hw11));
        float cx12 = originX;
        float hw12 = halfWidth;
        float cy12 = centerY;
        CurveHelper.lineToBelow(hw12, 0.05f, cy12, path, cx12 - (0.945f * hw12));
        float cx13 = originX;
        float hw13 = halfWidth;
        float cy13 = centerY;
        path.quadTo(cx13 - (0.985f * hw13), cy13 + (0.125f * hw13), cx13 - (0.945f * hw13), cy13 + (0.2f * hw13));
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Builds and fills the upper leaf body. It starts at (0.225, -0.41) and ends at (-0.15,
     * -0.41), so close() draws the short top edge between them.
     */
    public final void drawUpperBody(Canvas canvas) {
        // Reset is required because drawLowerBody just used this Path.
        path.reset();
        float cx1 = originX;
        float hw1 = halfWidth;
        float cy1 = centerY;
        PathOps.moveToAbove(hw1, 0.41f, cy1, path, cx1 + (0.225f * hw1));
        float cx2 = originX;
        float hw2 = halfWidth;
        float cy2 = centerY;
        CurveHelper.lineToAbove(hw2, 0.125f, cy2, path, cx2 + (0.385f * hw2));
        float cx3 = originX;
        float hw3 = halfWidth;
        float cy3 = centerY;
        path.quadTo(cx3 + (0.42f * hw3), cy3 - (0.045f * hw3), cx3 + (0.55f * hw3), cy3 - (0.06f * hw3));
        float cx4 = originX;
        float hw4 = halfWidth;
        float cy4 = centerY;
        CurveHelper.lineToAbove(hw4, 0.06f, cy4, path, cx4 + (0.9f * hw4));
        float cx5 = originX;
        float hw5 = halfWidth;
        float cy5 = centerY;
        // A control x of 1.0 halfWidth puts the curve's bulge on the right edge of innerWidth.
        path.quadTo(cx5 + (1.0f * hw5), cy5 - (0.05f * hw5), cx5 + (0.955f * hw5), cy5 - (0.125f * hw5));
        float cx6 = originX;
        float hw6 = halfWidth;
        float cy6 = centerY;
        CurveHelper.lineToAbove(hw6, 0.85f, cy6, path, cx6 + (0.54f * hw6));
        float cx7 = originX;
        float hw7 = halfWidth;
        float cy7 = centerY;
        path.quadTo(cx7 + (0.505f * hw7), cy7 - (0.907f * hw7), cx7 + (0.4f * hw7), cy7 - (0.91f * hw7));
        float cx8 = originX;
        float hw8 = halfWidth;
        float cy8 = centerY;
        CurveHelper.lineToAbove(hw8, 0.91f, cy8, path, cx8 - (0.385f * hw8));
        float cx9 = originX;
        float hw9 = halfWidth;
        float cy9 = centerY;
        path.quadTo(cx9 - (0.46f * hw9), cy9 - (0.88f * hw9), cx9 - (0.41f * hw9), cy9 - (0.8f * hw9));
        float cx10 = originX;
        float hw10 = halfWidth;
        float cy10 = centerY;
        CurveHelper.lineToAbove(hw10, 0.45f, cy10, path, cx10 - (0.21f * hw10));
        float cx11 = originX;
        float hw11 = halfWidth;
        float cy11 = centerY;
        path.quadTo(cx11 - (0.19f * hw11), cy11 - (0.42f * hw11), cx11 - (0.15f * hw11), cy11 - (0.41f * hw11));
        path.close();
        canvas.drawPath(path, paint);
    }
}
