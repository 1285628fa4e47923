/*
 * Draws a vector icon as two rows of filled shapes, all scaled from one reference point and size.
 * The row below the centre line comes from drawFace, which uses drawEar for a shape it repeats
 * three times. The row mostly above the centre line comes from drawFeatures. drawLayerOne,
 * drawOutline and drawForeground each set fcX, fcY and fcW first, pick a paint colour, then call
 * both builders. The builders share the inherited path, paint and spare fields, so those fields
 * are scratch state that any call may overwrite.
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
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;

/**
 * Every coordinate has the form fcX + k·fcW or fcY + k·fcW, so the icon scales with fcW and moves
 * with the centre. With fcW = 100, the x positions in drawFace run from fcX − 98.75 to fcX + 99,
 * which is about the full 2·fcW span.
 */
public final class FacePathIcon extends IconDrawView {
    /**
     * Centre (fcX, fcY) and scale fcW used by every builder method. Callers must set all three
     * before calling drawFace, drawFeatures or drawEar, because those methods only read them.
     */
    public float fcX, fcY, fcW;

    public FacePathIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF bounds = this.innerBounds;

        float left = bounds.left;
        float centerY = bounds.centerY();
        float width = bounds.width();

        // Gradient end x is 80% of the bounds width, so with width 200 the horizontal gradient
        // runs from the left edge to x = 160 at the vertical centre.
        float x2 = (80.0f * width) / 100.0f;
        float y2 = centerY;
        initGradient(left, centerY, x2, y2, 0.5f, 1.0f);

        fcX = bounds.centerX();
        fcY = bounds.centerY();
        // At half the inner width, fcX ± fcW covers the whole inner area. With innerWidth 200, fcW
        // = 100.
        fcW = this.innerWidth * 0.5f;

        Paint p = this.paint;
        // The face row is drawn in this solid colour before any shader is attached.
        p.setColor(Color.parseColor("#" + colorHexAlt));

        drawFace(canvas);

        // The features row is painted through the gradient from here on. With a shader set,
        // Android uses only the paint colour's alpha and takes the RGB from the shader.
        p.setShader(this.gradient);

        drawFeatures(canvas);

        // Clears the shader along with all other paint state, so later draws on the shared paint
        // do not inherit the gradient.
        p.reset();

        // Paint.reset also clears the anti-alias flag, so it is turned back on here.
        p.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint p = this.paint;
        // In this layer the features row gets the extra colour and the face row gets the alternate
        // colour.
        p.setColor(Color.parseColor("#" + colorHexExtra));
        p.setStyle(Paint.Style.FILL);

        RectF bounds = this.innerBounds;
        fcX = bounds.centerX();
        fcY = bounds.centerY();
        // Uses a scale 3% smaller than the other layers, for example 97 instead of 100 when
        // innerWidth is 200. Both rows therefore shrink toward the same centre.
        fcW = this.innerWidth * 0.485f;

        // Features are drawn first, so where the rows overlap the face row drawn next in the other
        // colour lies on top.
        drawFeatures(canvas);

        p.setColor(Color.parseColor("#" + colorHexAlt));

        // Only the colour changes here. The fill style set above stays in effect.
        drawFace(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        Paint p = this.paint;
        p.setColor(Color.parseColor("#" + colorHexAlt));

        RectF bounds = this.innerBounds;
        fcX = bounds.centerX();
        fcY = bounds.centerY();
        // Same centre and scale as drawLayerOne, so this layer lines up exactly with it.
        fcW = this.innerWidth * 0.5f;

        p.setStyle(Paint.Style.FILL);
        // With innerWidth 250 the stroke width is 1 pixel. The style set just above is FILL.
        p.setStrokeWidth(this.innerWidth / 250.0f);

        drawFeatures(canvas);
        drawFace(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs after the base view has done its own drawing for this frame.
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and only passes these two fixed values to setColorIndices.
        setColorIndices(22, 90);
    }

    // Row of shapes below the centre line, drawn from left to right.
    public final void drawFace(Canvas canvas) {
        // The path is an inherited shared field. Each shape here resets it or keeps adding to it
        // before a drawPath call.
        path.reset();

        // Helper calls take the scale, a height as a fraction of fcW, the centre y, the path and
        // an absolute x. The fractions match the fcW multiples used in the direct quadTo calls
        // nearby.
        PathOps.moveToScaled(fcW, 0.28f, fcY, path, fcX - 0.9875f * fcW);
        CurveHelper.addScaledCurve(fcW, 0.31f, fcY, path, fcX - 0.9875f * fcW);
        CurveHelper.addScaledCurve(fcW, 0.31f, fcY, path, fcX - 0.96f * fcW);
        CurveHelper.addScaledCurve(fcW, 0.435f, fcY, path, fcX - 0.96f * fcW);
        CurveHelper.addScaledCurve(fcW, 0.435f, fcY, path, fcX - 0.915f * fcW);
        CurveHelper.addScaledCurve(fcW, 0.26f, fcY, path, fcX - 0.915f * fcW);
        CurveHelper.addScaledCurve(fcW, 0.26f, fcY, path, fcX - 0.95f * fcW);

        // This quadratic ends on the point where moveToScaled started the contour, which closes
        // the outline back to its start.
        path.quadTo(fcX - 0.975f * fcW, fcY + fcW * 0.29f, fcX - 0.9875f * fcW, fcY + fcW * 0.28f);

        Paint p = this.paint;
        canvas.drawPath(path, p);

        // The inherited spare fields serve as scratch for this ring's centre and radius, and
        // drawEar and drawFeatures overwrite them later.
        this.spareH0 = fcX - 0.8225f   * fcW;
        this.spareI0 = fcY + 0.345f   * fcW;
        this.spareP  =  fcW * 0.095f;

        path.reset();
        path.moveTo(this.spareH0 + this.spareP * 0.6f, this.spareI0);
        // The outer oval is 1.6·spareP wide and 2·spareP tall. With fcW = 100 the centre is (fcX −
        // 82.25, fcY + 34.5) and the oval is 15.2 wide and 19 tall.
        path.addOval(this.spareH0 - this.spareP * 0.8f, this.spareI0 - this.spareP,
                this.spareH0 + this.spareP * 0.8f, this.spareI0 + this.spareP, Path.Direction.CW);
        // Under EVEN_ODD the smaller oval added next becomes a hole, which leaves a ring.
        // Path.reset does not change the fill type, so this setting stays on the path for the
        // later shapes in drawFace and in drawEar.
        path.setFillType(Path.FillType.EVEN_ODD);
        // The inner radius shrinks to 0.05·fcW, so the hole is 6 wide and 10 tall when fcW = 100,
        // centred on the same point as the outer oval.
        this.spareP = this.fcW * 0.05f;
        path.moveTo(this.spareH0 + this.spareP * 0.6f, this.spareI0);
        path.addOval(this.spareH0 - this.spareP * 0.6f, this.spareI0 - this.spareP,
                this.spareH0 + this.spareP * 0.6f, this.spareI0 + this.spareP, Path.Direction.CW);
        canvas.drawPath(path, p);

        path.reset();
        // Zig-zag outline whose heights alternate between 0.43 and 0.35 as x steps right from fcX
        // − 0.68·fcW to fcX − 0.49·fcW.
        PathOps.moveToScaled(fcW, 0.26f, fcY, path, fcX - 0.68f  * fcW);
        CurveHelper.addScaledCurve(fcW, 0.43f, fcY, path, fcX - 0.68f  * fcW);

        CurveHelper.addScaledCurve(fcW, 0.43f, fcY, path, fcX - 0.63f  * fcW);
        CurveHelper.addScaledCurve(fcW, 0.35f, fcY, path, fcX - 0.63f  * fcW);
        CurveHelper.addScaledCurve(fcW, 0.43f, fcY, path, fcX - 0.6f   * fcW);
        CurveHelper.addScaledCurve(fcW, 0.43f, fcY, path, fcX - 0.56f  * fcW);
        CurveHelper.addScaledCurve(fcW, 0.35f, fcY, path, fcX - fcW * 0.53f);
        CurveHelper.addScaledCurve(fcW, 0.43f, fcY, path, fcX - fcW * 0.53f);
        CurveHelper.addScaledCurve(fcW, 0.43f, fcY, path, fcX - fcW * 0.49f);
        CurveHelper.addScaledCurve(fcW, 0.26f, fcY, path, fcX - fcW * 0.49f);
        CurveHelper.addScaledCurve(fcW, 0.26f, fcY, path, fcX - fcW * 0.53f);
        CurveHelper.addScaledCurve(fcW, 0.39f, fcY, path, fcX - 0.58f  * fcW);

        PathHelper.addScaledPoint(fcW, 0.26f, fcY, path, fcX - 0.635f * fcW);
        canvas.drawPath(path, p);

        path.reset();
        // Two separate contours share one drawPath call: a tall band from height 0.31 to 0.43 and
        // a short cap from 0.26 to 0.29, both between fcX − 0.46·fcW and fcX − 0.425·fcW.
        PathOps.moveToScaled(fcW, 0.31f, fcY, path, fcX - fcW * 0.46f);
        CurveHelper.addScaledCurve(fcW, 0.43f, fcY, path, fcX - fcW * 0.46f);
        CurveHelper.addScaledCurve(fcW, 0.43f, fcY, path, fcX - fcW * 0.425f);
        PathHelper.addScaledPoint(fcW, 0.31f, fcY, path, fcX - fcW * 0.425f);

        PathOps.moveToScaled(fcW, 0.26f, fcY, path, fcX - fcW * 0.46f);
        CurveHelper.addScaledCurve(fcW, 0.29f, fcY, path, fcX - 0.46f  * fcW);
        CurveHelper.addScaledCurve(fcW, 0.29f, fcY, path, fcX - fcW * 0.425f);
        PathHelper.addScaledPoint(fcW, 0.26f, fcY, path, fcX - 0.425f * fcW);
        canvas.drawPath(path, p);

        path.reset();
        PathOps.moveToScaled(fcW, 0.31f, fcY, path, fcX - fcW * 0.4f);
        CurveHelper.addScaledCurve(fcW, 0.43f, fcY, path, fcX - fcW * 0.4f);
        CurveHelper.addScaledCurve(fcW, 0.43f, fcY, path, fcX - 0.36f  * fcW);
        CurveHelper.addScaledCurve(fcW, 0.35f, fcY, path, fcX - 0.36f  * fcW);
        // Curves between the two vertical strokes at x − 0.36·fcW and x − 0.33·fcW, dipping to
        // height 0.33 on the way.
        path.quadTo(fcX - 0.345f * fcW, fcY + fcW * 0.33f, fcX - fcW * 0.33f, fcY + fcW * 0.35f);
        CurveHelper.addScaledCurve(fcW, 0.43f, fcY, path, fcX - fcW * 0.33f);
        CurveHelper.addScaledCurve(fcW, 0.43f, fcY, path, fcX - fcW * 0.29f);
        CurveHelper.addScaledCurve(fcW, 0.33f, fcY, path, fcX - fcW * 0.29f);
        path.quadTo(fcX - fcW * 0.33f, fcY + fcW * 0.29f, fcX - fcW * 0.37f, fcY + fcW * 0.32f);
        PathHelper.addScaledPoint(fcW, 0.31f, fcY, path, fcX - fcW * 0.37f);
        canvas.drawPath(path, p);

        path.reset();
        PathOps.moveToScaled(fcW, 0.31f, fcY, path, fcX - fcW * 0.27f);
        CurveHelper.addScaledCurve(fcW, 0.4f, fcY, path, fcX - fcW * 0.27f);
        // The two quadratics round off the bottom between the stems, with the lowest point at
        // height 0.43 near fcX − 0.24·fcW.
        path.quadTo(fcX - fcW * 0.27f, fcY + fcW * 0.42f, fcX - fcW * 0.24f, fcY + fcW * 0.43f);
        path.quadTo(fcX - 0.21f  * fcW, fcY + fcW * 0.43f, fcX - fcW * 0.19f, fcY + fcW * 0.42f);
        CurveHelper.addScaledCurve(fcW, 0.43f, fcY, path, fcX - fcW * 0.19f);
        CurveHelper.addScaledCurve(fcW, 0.43f, fcY, path, fcX - 0.155f * fcW);
        CurveHelper.addScaledCurve(fcW, 0.31f, fcY, path, fcX - 0.155f * fcW);
        CurveHelper.addScaledCurve(fcW, 0.31f, fcY, path, fcX - fcW * 0.19f);
        CurveHelper.addScaledCurve(fcW, 0.31f, fcY, path, fcX - fcW * 0.19f);
        CurveHelper.addScaledCurve(fcW, 0.38f, fcY, path, fcX - 0.19f * fcW);
        path.quadTo(fcX - 0.21f  * fcW, fcY + fcW * 0.41f, fcX - 0.235f * fcW, fcY + fcW * 0.38f);
        PathHelper.addScaledPoint(fcW, 0.31f, fcY, path, fcX - 0.235f * fcW);
        canvas.drawPath(path, p);

        path.reset();
        // Outline that steps in and out between x − 0.15·fcW and x − 0.065·fcW while its height
        // goes from 0.275 down to 0.43.
        PathOps.moveToScaled(fcW, 0.275f, fcY, path, fcX - fcW * 0.125f);
        CurveHelper.addScaledCurve(fcW, 0.31f, fcY, path, fcX - fcW * 0.125f);
        CurveHelper.addScaledCurve(fcW, 0.31f, fcY, path, fcX - 0.15f  * fcW);
        CurveHelper.addScaledCurve(fcW, 0.34f, fcY, path, fcX - 0.15f  * fcW);
        CurveHelper.addScaledCurve(fcW, 0.34f, fcY, path, fcX - fcW * 0.125f);
        CurveHelper.addScaledCurve(fcW, 0.4f, fcY, path, fcX - fcW * 0.125f);
        path.quadTo(fcX - 0.125f * fcW, fcY + fcW * 0.43f, fcX - 0.105f * fcW, fcY + fcW * 0.43f);
        CurveHelper.addScaledCurve(fcW, 0.43f, fcY, path, fcX - fcW * 0.065f);
        CurveHelper.addScaledCurve(fcW, 0.4f, fcY, path, fcX - fcW * 0.065f);
        CurveHelper.addScaledCurve(fcW, 0.4f, fcY, path, fcX - fcW * 0.0875f);
        CurveHelper.addScaledCurve(fcW, 0.34f, fcY, path, fcX - fcW * 0.0875f);
        CurveHelper.addScaledCurve(fcW, 0.34f, fcY, path, fcX - fcW * 0.065f);
        CurveHelper.addScaledCurve(fcW, 0.31f, fcY, path, fcX - 0.065f * fcW);
        CurveHelper.addScaledCurve(fcW, 0.31f, fcY, path, fcX - fcW * 0.0875f);
        PathHelper.addScaledPoint(fcW, 0.275f, fcY, path, fcX - 0.0875f * fcW);
        canvas.drawPath(path, p);

        // Three copies of the ear shape are spaced 0.355·fcW and then 0.365·fcW apart, starting at
        // the centre x.
        drawEar(canvas, this.fcX);
        drawEar(canvas, fcX + fcW * 0.355f);
        drawEar(canvas, fcX + fcW * 0.72f);

        path.reset();
        // The outer contour ends with close(), which joins it back to its start at height 0.26. A
        // smaller contour inside it follows.
        PathOps.moveToScaled(fcW, 0.26f, fcY, path, fcX + 0.135f * fcW);
        CurveHelper.addScaledCurve(fcW, 0.43f, fcY, path, fcX + 0.135f * fcW);
        CurveHelper.addScaledCurve(fcW, 0.43f, fcY, path, fcX + fcW * 0.2f);
        path.quadTo(fcX + 0.25f * fcW, fcY + fcW * 0.43f, fcX + 0.2825f * fcW, fcY + fcW * 0.385f);
        CurveHelper.addScaledCurve(fcW, 0.33f, fcY, path, fcX + 0.2825f * fcW);
        path.quadTo(fcX + 0.2825f * fcW, fcY + fcW * 0.27f, fcX + fcW * 0.2f, fcY + fcW * 0.26f);

        path.close();

        // The second contour lies within the first. With the EVEN_ODD fill type still on the path,
        // their overlap is cut out.
        PathOps.moveToScaled(fcW, 0.295f, fcY, path, fcX + 0.1675f * fcW);
        CurveHelper.addScaledCurve(fcW, 0.395f, fcY, path, fcX + 0.1675f * fcW);
        CurveHelper.addScaledCurve(fcW, 0.395f, fcY, path, fcX + fcW * 0.2f);
        path.quadTo(fcX + 0.225f * fcW, fcY + fcW * 0.4f, fcX + 0.245f * fcW, fcY + fcW * 0.37f);
        CurveHelper.addScaledCurve(fcW, 0.33f, fcY, path, fcX + 0.245f * fcW);
        path.quadTo(fcX + 0.245f * fcW, fcY + fcW * 0.3f, fcX + 0.2f  * fcW, fcY + fcW * 0.295f);

        // The same path object is passed both as the source and as a further path argument to the
        // renderer.
        PathRenderer.renderPath(path, canvas, path, p);

        // No reset precedes this moveTo, so this outline is added to whatever the path still holds
        // after the renderer call.
        PathOps.moveToScaled(fcW, 0.26f, fcY, path, fcX + fcW * 0.43f);
        CurveHelper.addScaledCurve(fcW, 0.43f, fcY, path, fcX + fcW * 0.43f);
        CurveHelper.addScaledCurve(fcW, 0.43f, fcY, path, fcX + 0.465f * fcW);
        PathHelper.addScaledPoint(fcW, 0.26f, fcY, path, fcX + 0.465f * fcW);
        canvas.drawPath(path, p);

        path.reset();
        // Two contours in one path, a band from 0.31 to 0.43 and a thin cap from 0.265 to 0.295,
        // both between fcX + 0.49·fcW and fcX + 0.525·fcW.
        PathOps.moveToScaled(fcW, 0.31f, fcY, path, fcX + fcW * 0.49f);
        CurveHelper.addScaledCurve(fcW, 0.43f, fcY, path, fcX + fcW * 0.49f);
        CurveHelper.addScaledCurve(fcW, 0.43f, fcY, path, fcX + 0.525f * fcW);
        PathHelper.addScaledPoint(fcW, 0.31f, fcY, path, fcX + 0.525f * fcW);
        PathOps.moveToScaled(fcW, 0.265f, fcY, path, fcX + fcW * 0.49f);
        CurveHelper.addScaledCurve(fcW, 0.295f, fcY, path, fcX + fcW * 0.49f);
        CurveHelper.addScaledCurve(fcW, 0.295f, fcY, path, fcX + 0.525f * fcW);
        PathHelper.addScaledPoint(fcW, 0.265f, fcY, path, fcX + 0.525f * fcW);
        canvas.drawPath(path, p);

        // The path is not reset after the previous drawPath, so this outline is appended and drawn
        // together with the contours already in the path.
        PathOps.moveToScaled(fcW, 0.31f, fcY, path, fcX + 0.53f  * fcW);
        CurveHelper.addScaledCurve(fcW, 0.43f, fcY, path, fcX + 0.58f  * fcW);
        CurveHelper.addScaledCurve(fcW, 0.43f, fcY, path, fcX + 0.61f  * fcW);
        CurveHelper.addScaledCurve(fcW, 0.31f, fcY, path, fcX + 0.66f  * fcW);
        CurveHelper.addScaledCurve(fcW, 0.31f, fcY, path, fcX + 0.625f * fcW);
        CurveHelper.addScaledCurve(fcW, 0.39f, fcY, path, fcX + 0.595f * fcW);
        PathHelper.addScaledPoint(fcW, 0.31f, fcY, path, fcX + 0.57f  * fcW);
        canvas.drawPath(path, p);

        // The path is still not reset here, so the earlier contours go into this drawPath call as
        // well.
        PathOps.moveToScaled(fcW, 0.31f, fcY, path, fcX + fcW * 0.795f);
        CurveHelper.addScaledCurve(fcW, 0.43f, fcY, path, fcX + fcW * 0.795f);
        CurveHelper.addScaledCurve(fcW, 0.43f, fcY, path, fcX + fcW * 0.825f);
        CurveHelper.addScaledCurve(fcW, 0.36f, fcY, path, fcX + fcW * 0.825f);
        path.quadTo(fcX + fcW * 0.825f, fcY + fcW * 0.34f, fcX + 0.86f  * fcW, fcY + fcW * 0.34f);
        CurveHelper.addScaledCurve(fcW, 0.315f, fcY, path, fcX + 0.86f  * fcW);
        path.quadTo(fcX + 0.845f * fcW, fcY + fcW * 0.305f, fcX + fcW * 0.825f, fcY + fcW * 0.315f);
        PathHelper.addScaledPoint(fcW, 0.31f, fcY, path, fcX + fcW * 0.825f);
        canvas.drawPath(path, p);

        PathOps.moveToScaled(fcW, 0.31f, fcY, path, fcX + fcW * 0.865f);
        CurveHelper.addScaledCurve(fcW, 0.41f, fcY, path, fcX + fcW * 0.91f);
        path.quadTo(fcX + 0.92f * fcW, fcY + fcW * 0.45f, fcX + 0.88f * fcW, fcY + fcW * 0.445f);
        CurveHelper.addScaledCurve(fcW, 0.48f, fcY, path, fcX + 0.88f * fcW);
        // This and the quadTo before it form a hook that reaches height 0.48, the lowest point in
        // the row.
        path.quadTo(fcX + 0.94f * fcW, fcY + 0.48f * fcW, fcX + 0.95f * fcW, fcY + 0.44f * fcW);
        CurveHelper.addScaledCurve(fcW, 0.31f, fcY, path, fcX + 0.99f * fcW);
        CurveHelper.addScaledCurve(fcW, 0.31f, fcY, path, fcX + fcW * 0.96f);
        CurveHelper.addScaledCurve(fcW, 0.38f, fcY, path, fcX + 0.935f * fcW);
        PathHelper.addScaledPoint(fcW, 0.31f, fcY, path, fcX + 0.905f * fcW);
        canvas.drawPath(path, p);
    }

    // Draws the same shape with its left edge at the given x position.
    public final void drawEar(Canvas canvas, float cx) {
        // cx is the reference x for every offset below. fcY and fcW come from the caller's state.
        path.reset();

        PathOps.moveToScaled(fcW, 0.38f, fcY, path, cx - fcW * 0.02f);
        CurveHelper.addScaledCurve(fcW, 0.38f, fcY, path, cx + fcW * 0.06f);
        path.quadTo(cx + fcW * 0.07f, fcY + fcW * 0.32f, cx + fcW * 0.01f, fcY + fcW * 0.305f);

        // The arc's centre and radius are also stored in the spare fields, so a caller reading
        // them after drawEar sees this circle rather than its own values.
        float gearCx = cx + this.fcW * 0.005f;
        this.spareH0 = gearCx;
        float gearCy = this.fcY + this.fcW * 0.37f;
        this.spareI0 = gearCy;
        float gearR = this.fcW * 0.065f;
        this.spareP = gearR;
        // In Android angles, 270° is the top of the circle and a negative sweep runs
        // anticlockwise. The arc therefore ends at 270 − 235 = 35°. Because forceMoveTo is false,
        // a line joins the arc to the current point.
        path.arcTo(gearCx - gearR, gearCy - gearR, gearCx + gearR, gearCy + gearR, 270.0f, -235.0f, false);

        CurveHelper.addScaledCurve(fcW, 0.385f, fcY, path, cx + fcW * 0.045f);
        path.quadTo(cx + fcW * 0.005f, fcY + fcW * 0.415f, cx - fcW * 0.02f, fcY + fcW * 0.38f);

        // Closing here finishes the outer contour, so the next moveTo starts a new contour and
        // does not draw a line from this one.
        path.close();

        // A small contour between heights 0.32 and 0.355. Wherever it overlaps the outer contour,
        // the EVEN_ODD fill type set earlier in drawFace leaves that area unfilled.
        PathOps.moveToScaled(fcW, 0.355f, fcY, path, cx - fcW * 0.02f);
        CurveHelper.addScaledCurve(fcW, 0.355f, fcY, path, cx + fcW * 0.03f);
        path.quadTo(cx + fcW * 0.01f, fcY + fcW * 0.32f, cx - fcW * 0.02f, fcY + fcW * 0.355f);

        // Draws both contours in a single call, so they share one paint and one fill rule.
        canvas.drawPath(path, this.paint);
    }

    // Row of shapes mostly above the centre line.
    public final void drawFeatures(Canvas canvas) {
        // The fill type is not reset here, so whatever type an earlier call left on the path still
        // applies.
        path.reset();

        // The closing quadTo of this contour returns to the x and the 0.37 fraction used by this
        // first call.
        PathOps.lineToScaled(fcW, 0.37f, fcY, path, fcX - fcW * 0.95f);
        CurveHelper.addScaledCurveAlt(fcW, 0.37f, fcY, path, fcX - 0.675f * fcW);
        path.quadTo(fcX - 0.625f * fcW, fcY - fcW * 0.35f, fcX - 0.64f  * fcW, fcY - fcW * 0.3f);
        CurveHelper.addScaledCurveAlt(fcW, 0.06f, fcY, path, fcX - 0.845f * fcW);
        CurveHelper.addScaledCurveAlt(fcW, 0.06f, fcY, path, fcX - fcW * 0.665f);
        path.quadTo(fcX - 0.605f * fcW, fcY - fcW * 0.02f, fcX - fcW * 0.665f, fcY + fcW * 0.03f);
        CurveHelper.addScaledCurve(fcW, 0.03f, fcY, path, fcX - 0.935f * fcW);
        path.quadTo(fcX - fcW, fcY + fcW * 0.01f, fcX - 0.96f  * fcW, fcY - fcW * 0.06f);
        CurveHelper.addScaledCurveAlt(fcW, 0.26f, fcY, path, fcX - 0.795f * fcW);
        path.quadTo(fcX - 0.77f  * fcW, fcY - fcW * 0.29f, fcX - 0.795f * fcW, fcY - fcW * 0.285f);
        CurveHelper.addScaledCurveAlt(fcW, 0.285f, fcY, path, fcX - fcW * 0.95f);
        path.quadTo(fcX - fcW, fcY - fcW * 0.315f, fcX - 0.95f  * fcW, fcY - fcW * 0.37f);

        Paint p = this.paint;
        canvas.drawPath(path, p);

        // Left eye: centre (fcX − 0.405·fcW, fcY − 0.17·fcW) with outer radius 0.21·fcW. With fcW
        // = 100 that is 21.
        this.spareH0 = fcX - 0.405f * fcW;
        this.spareI0 = fcY - fcW * 0.17f;
        float leftEyeR = fcW * 0.21f;
        this.spareP = leftEyeR;

        path.reset();
        // Starts at 315° and sweeps −280°, ending at 35° on the outer circle. The path was just
        // reset, so the arc opens the contour.
        path.arcTo(this.spareH0 - leftEyeR, this.spareI0 - leftEyeR,
                this.spareH0 + leftEyeR, this.spareI0 + leftEyeR, 315.0f, -280.0f, false);

        path.quadTo(fcX - 0.225f * fcW, fcY - 0.11f * fcW, fcX - 0.3f  * fcW, fcY - fcW * 0.11f);

        // The inner arc uses radius 0.12·fcW on the same centre. It runs clockwise from 60° to
        // 285°, giving the ring its inner edge.
        this.spareP = this.fcW * 0.12f;
        path.arcTo(this.spareH0 - this.spareP, this.spareI0 - this.spareP,
                this.spareH0 + this.spareP, this.spareI0 + this.spareP, 60.0f, 225.0f, false);

        path.quadTo(fcX - fcW * 0.35f, fcY - fcW * 0.27f, fcX - 0.365f * fcW, fcY - fcW * 0.27f);
        CurveHelper.addScaledCurveAlt(fcW, 0.165f, fcY, path, fcX - fcW * 0.45f);
        path.quadTo(fcX - fcW * 0.45f, fcY - 0.095f * fcW, fcX - 0.39f  * fcW, fcY - fcW * 0.115f);
        CurveHelper.addScaledCurveAlt(fcW, 0.275f, fcY, path, fcX - 0.25f * fcW);
        path.quadTo(fcX - 0.235f * fcW, fcY - 0.295f * fcW, fcX - 0.255f * fcW, fcY - fcW * 0.3175f);

        // The next shape is appended without a reset, so the path keeps what the renderer call
        // leaves in it.
        PathRenderer.renderPath(path, canvas, path, p);

        PathOps.lineToScaled(fcW, 0.35f, fcY, path, fcX - fcW * 0.175f);
        CurveHelper.addScaledCurve(fcW, 0.15f, fcY, path, fcX - fcW * 0.175f);
        path.quadTo(fcX - 0.125f * fcW, fcY + 0.195f * fcW, fcX - fcW * 0.08f, fcY + fcW * 0.15f);
        CurveHelper.addScaledCurveAlt(fcW, 0.01f, fcY, path, fcX - fcW * 0.08f);
        // Right eye: centre (fcX + 0.03·fcW, fcY − 0.17·fcW), at the same height as the left eye.
        this.spareH0 = fcX + fcW * 0.03f;
        this.spareI0 = fcY - fcW * 0.17f;
        float rightEyeR = fcW * 0.205f;
        this.spareP = rightEyeR;
        // Sweeps −242° from 120°, ending at 238°, so the outline wraps most of the way around the
        // eye.
        path.arcTo(this.spareH0 - rightEyeR, this.spareI0 - rightEyeR,
                this.spareH0 + rightEyeR, this.spareI0 + rightEyeR, 120.0f, -242.0f, false);

        CurveHelper.addScaledCurveAlt(fcW, 0.35f, fcY, path, fcX - 0.08f * fcW);
        path.quadTo(fcX - fcW * 0.12f, fcY - 0.39f * fcW, fcX - 0.175f * fcW, fcY - fcW * 0.35f);

        // Setting EVEN_ODD before the circle is added turns the circle into a hole. The setting
        // also lasts past the reset further down.
        path.setFillType(Path.FillType.EVEN_ODD);
        this.spareH0 = fcX + fcW * 0.03f;
        this.spareI0 = fcY - fcW * 0.17f;
        float rightEyeR2 = fcW * 0.115f;
        this.spareP = rightEyeR2;
        // A 0.115·fcW hole in a 0.205·fcW outline, centred on the eye, leaves a ring 0.09·fcW
        // wide.
        path.addCircle(this.spareH0, this.spareI0, rightEyeR2, Path.Direction.CW);
        canvas.drawPath(path, p);

        path.reset();
        // Closed outline spanning x from fcX + 0.27·fcW to fcX + 0.57·fcW and heights from
        // 0.495·fcW above centre to 0.05·fcW below it.
        PathOps.lineToScaled(fcW, 0.45f, fcY, path, fcX + fcW * 0.32f);
        CurveHelper.addScaledCurveAlt(fcW, 0.37f, fcY, path, fcX + fcW * 0.32f);
        CurveHelper.addScaledCurveAlt(fcW, 0.37f, fcY, path, fcX + fcW * 0.27f);
        path.quadTo(fcX + 0.23f * fcW, fcY - fcW * 0.32f, fcX + 0.27f * fcW, fcY - fcW * 0.29f);
        CurveHelper.addScaledCurveAlt(fcW, 0.29f, fcY, path, fcX + fcW * 0.32f);
        CurveHelper.addScaledCurveAlt(fcW, 0.12f, fcY, path, fcX + fcW * 0.32f);
        path.quadTo(fcX + 0.35f * fcW, fcY + 0.05f * fcW, fcX + fcW * 0.52f, fcY + fcW * 0.03f);
        path.quadTo(fcX + 0.57f * fcW, fcY, fcX + fcW * 0.52f, fcY - fcW * 0.05f);
        path.quadTo(fcX + 0.42f * fcW, fcY - 0.04f * fcW, fcX + fcW * 0.41f, fcY - fcW * 0.15f);
        CurveHelper.addScaledCurveAlt(fcW, 0.29f, fcY, path, fcX + fcW * 0.41f);
        CurveHelper.addScaledCurveAlt(fcW, 0.29f, fcY, path, fcX + fcW * 0.52f);
        path.quadTo(fcX + 0.56f * fcW, fcY - 0.325f * fcW, fcX + fcW * 0.52f, fcY - fcW * 0.37f);
        CurveHelper.addScaledCurveAlt(fcW, 0.37f, fcY, path, fcX + fcW * 0.41f);
        CurveHelper.addScaledCurveAlt(fcW, 0.45f, fcY, path, fcX + fcW * 0.41f);
        path.quadTo(fcX + 0.36f * fcW, fcY - 0.495f * fcW, fcX + fcW * 0.32f, fcY - fcW * 0.45f);

        // close() joins the last point, at fcX + 0.32·fcW, back to the first point of the contour.
        path.close();
        canvas.drawPath(path, p);

        // A third ring, at fcX + 0.77·fcW on the same eye line, 0.74·fcW to the right of the right
        // eye.
        this.spareH0 = fcX + fcW * 0.77f;
        this.spareI0 = fcY - fcW * 0.17f;
        float accentR = fcW * 0.21f;
        this.spareP = accentR;
        path.reset();
        // Both circles run clockwise, so the hole depends on the EVEN_ODD fill type set above.
        // Under WINDING this would draw a solid disk.
        path.addCircle(this.spareH0, this.spareI0, accentR, Path.Direction.CW);

        // With fcW = 100 the radii are 21 and 11.5, so the ring is 9.5 wide.
        float accentR2 = this.fcW * 0.115f;
        this.spareP = accentR2;
        path.addCircle(this.spareH0, this.spareI0, accentR2, Path.Direction.CW);
        // This is the final draw. The path is left holding these two circles and the spare fields
        // hold this ring's centre and inner radius.
        canvas.drawPath(path, p);
    }
}
