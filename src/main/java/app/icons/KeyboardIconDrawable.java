/*
 * Provides three layer methods that paint one icon: a gradient-filled body, a set of outline
 * contours in two colours, and a foreground copy of the body. drawShape builds the body as one
 * closed outer contour plus one inner triangle and fills them even-odd. Both drawLayerOne and
 * drawForeground call it, so the two differ only in the paint state they hand it. drawOutline
 * scales every point by half of innerWidth and drawShape by the full innerWidth, so a factor f in
 * the first equals f/2 in the second. All points are offsets from the centre of innerBounds, so
 * the drawing moves and scales with those bounds.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;

/**
 * Each layer method resets the shared path before building. Leftover contours therefore never
 * carry between layers, but paint state does, because only drawLayerOne resets the paint.
 */
public final class KeyboardIconDrawable extends IconDrawView {
    /**
     * Centre of innerBounds. It is written only at the start of drawOutline and read only inside
     * that method; drawShape reads the bounds directly instead.
     */
    private float iconCenterX, iconCenterY;
    public KeyboardIconDrawable(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes two fixed indices to the inherited setColorIndices; nothing is drawn on the
        // canvas here.
        setColorIndices(21, 225);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient runs vertically through the centre over a span equal to innerWidth. With
        // centre (50, 50) and innerWidth 100 it goes from (50, 0) to (50, 100), meeting the top
        // and bottom of a square bounds.
        RectF rectF = this.innerBounds;
        initGradient(rectF.centerX(), rectF.centerY() - innerWidth * 0.5f, rectF.centerX(), rectF.centerY() + innerWidth * 0.5f, 0.0f, 1.0f);
        // initGradient just above fills the gradient field. It must be on the paint before
        // drawShape fills, or the body would take the paint's plain colour.
        paint.setShader(gradient);
        drawShape(canvas);
        // Resetting clears the shader so no later layer fills with this gradient. Reset also turns
        // anti-aliasing off, which is why it is switched back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // The paint colour is set from colorHexAlt before any path is built, so the first group
        // of strokes uses the primary colour.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        RectF rectF = this.innerBounds;
        // The centre and halfWidth are stored before any point is computed, because every later
        // step reads them back from the fields. With innerWidth 100, halfWidth is 50.
        this.iconCenterX = rectF.centerX();
        iconCenterY = rectF.centerY();
        halfWidth = innerWidth * 0.5f;
        // Clears contours that drawShape or an earlier outline pass left in the shared path.
        path.reset();
        float cx = this.iconCenterX;
        float half = halfWidth;
        PathOps.moveToAbove(half, 0.515f, iconCenterY, path, cx - half * 0.2f);
        float cx1 = this.iconCenterX;
        float half1 = halfWidth;
        float cy1 = iconCenterY;
        // Worked example with centre (50, 50) and halfWidth 50: control (32.5, 21.25), end (22.75,
        // 29.75).
        path.quadTo(cx1 - half1 * 0.35f, cy1 - 0.575f * half1, cx1 - 0.545f * half1, cy1 - half1 * 0.405f);
        float cx2 = this.iconCenterX;
        float half2 = halfWidth;
        float cy2 = iconCenterY;
        path.quadTo(cx2 - 0.6f * half2, cy2 - half2 * 0.305f, cx2 - half2 * 0.65f, cy2 - half2 * 0.295f);
        float cx3 = this.iconCenterX;
        float half3 = halfWidth;
        float cy3 = iconCenterY;
        path.quadTo(cx3 - 0.675f * half3, cy3 - half3 * 0.275f, cx3 - 0.85f * half3, cy3 - half3 * 0.395f);
        float cx4 = this.iconCenterX;
        float half4 = halfWidth;
        // Its arguments, x at cx - 0.85 halfWidth with the 0.395 factor, match the end point of
        // the curve just before. The second piece of this group therefore begins exactly where the
        // first one stopped.
        PathOps.moveToAbove(half4, 0.395f, iconCenterY, path, cx4 - 0.85f * half4);
        float cx5 = this.iconCenterX;
        float half5 = halfWidth;
        float cy5 = iconCenterY;
        path.quadTo(cx5 - half5 * 0.5f, cy5 - 0.025f * half5, cx5 - half5 * 0.315f, cy5 - half5 * 0.305f);
        float cx6 = this.iconCenterX;
        float half6 = halfWidth;
        CurveHelper.lineToAbove(half6, 0.465f, iconCenterY, path, cx6 - half6 * 0.175f);
        // The first group is drawn before the colour changes. After that, the paint takes
        // colorHexExtra and the path is reset, so every later contour uses the secondary colour.
        PathRenderer.applyColorAndReset(CurveHelper.drawPathAndStartColor(canvas, path, paint, "#"), colorHexExtra, paint, path);
        float cx7 = this.iconCenterX;
        float half7 = halfWidth;
        // Second group: a three-point contour in colorHexExtra. It is drawn and cleared on its own
        // before the long contour starts.
        PathOps.moveToBelow(half7, 0.75f, iconCenterY, path, cx7 - half7 * 0.2f);
        float cx8 = this.iconCenterX;
        float half8 = halfWidth;
        CurveHelper.lineToBelow(half8, 0.44f, iconCenterY, path, cx8 - 0.535f * half8);
        float cx9 = this.iconCenterX;
        float half9 = halfWidth;
        PathHelper.lineToBelowAndClose(half9, 0.275f, iconCenterY, path, cx9 - half9 * 0.35f);
        canvas.drawPath(path, paint);
        // Without this reset, the long contour's draw below would paint the three-point contour a
        // second time.
        path.reset();
        float cx10 = this.iconCenterX;
        float half10 = halfWidth;
        // Starts the longest contour at (cx + 0.2 halfWidth, cy + 0.985 halfWidth), 10 px right of
        // and 49.25 px below the centre when halfWidth is 50. The final curve ends on this same
        // point, so the contour comes back to where it began.
        PathOps.moveToBelow(half10, 0.985f, iconCenterY, path, half10 * 0.2f + cx10);
        float cx11 = this.iconCenterX;
        float half11 = halfWidth;
        CurveHelper.lineToBelow(half11, 0.985f, iconCenterY, path, cx11 - 0.15f * half11);
        float cx12 = this.iconCenterX;
        float half12 = halfWidth;
        float cy12 = iconCenterY;
        // The curves here alternate with straight helper segments. Each helper gets the x
        // coordinate already computed and the y as a factor of halfWidth from iconCenterY, the
        // same form as the quadTo points.
        path.quadTo(cx12 - 0.25f * half12, 0.965f * half12 + cy12, cx12 - half12 * 0.35f, half12 * 0.905f + cy12);
        float cx13 = this.iconCenterX;
        float half13 = halfWidth;
        CurveHelper.lineToBelow(half13, 0.605f, iconCenterY, path, cx13 - half13 * 0.775f);
        float cx14 = this.iconCenterX;
        float half14 = halfWidth;
        float cy14 = iconCenterY;
        path.quadTo(cx14 - 0.915f * half14, 0.475f * half14 + cy14, cx14 - half14 * 0.775f, half14 * 0.35f + cy14);
        float cx15 = this.iconCenterX;
        float half15 = halfWidth;
        CurveHelper.lineToAbove(half15, 0.15f, iconCenterY, path, cx15 - 0.3f * half15);
        float cx16 = this.iconCenterX;
        float half16 = halfWidth;
        float cy16 = iconCenterY;
        path.quadTo(cx16 - half16 * 0.175f, cy16 - half16 * 0.225f, cx16 - 0.1f * half16, cy16 - half16 * 0.17f);
        float cx17 = this.iconCenterX;
        float half17 = halfWidth;
        CurveHelper.lineToAbove(half17, 0.25f, iconCenterY, path, cx17 - half17 * 0.08f);
        float cx18 = this.iconCenterX;
        float half18 = halfWidth;
        float cy18 = iconCenterY;
        path.quadTo(cx18 - half18 * 0.08f, cy18 - half18 * 0.325f, cx18 - 0.105f * half18, cy18 - half18 * 0.375f);
        float cx19 = this.iconCenterX;
        float half19 = halfWidth;
        float cy19 = iconCenterY;
        path.quadTo(cx19 - half19 * 0.175f, cy19 - 0.475f * half19, cx19 - 0.215f * half19, cy19 - half19 * 0.605f);
        float cx20 = this.iconCenterX;
        float half20 = halfWidth;
        float cy20 = iconCenterY;
        // The end point lies 0.98 halfWidth above the centre, which is 0.49 innerWidth. That is
        // the height of the top edge of the arc box in drawShape: 49 px above centre when
        // innerWidth is 100.
        path.quadTo(cx20 - half20 * 0.225f, cy20 - 0.975f * half20, 0.1f * half20 + cx20, cy20 - half20 * 0.98f);
        float cx21 = this.iconCenterX;
        float half21 = halfWidth;
        float cy21 = iconCenterY;
        path.quadTo(half21 * 0.35f + cx21, cy21 - 0.965f * half21, half21 * 0.41f + cx21, cy21 - half21 * 0.775f);
        float cx22 = this.iconCenterX;
        float half22 = halfWidth;
        CurveHelper.lineToAbove(half22, 0.605f, iconCenterY, path, half22 * 0.41f + cx22);
        float cx23 = this.iconCenterX;
        float half23 = halfWidth;
        CurveHelper.lineToAbove(half23, 0.55f, iconCenterY, path, 0.435f * half23 + cx23);
        float cx24 = this.iconCenterX;
        float half24 = halfWidth;
        CurveHelper.lineToAbove(half24, 0.45f, iconCenterY, path, 0.435f * half24 + cx24);
        float cx25 = this.iconCenterX;
        float half25 = halfWidth;
        float cy25 = iconCenterY;
        path.quadTo(0.41f * half25 + cx25, cy25 - half25 * 0.325f, 0.35f * half25 + cx25, cy25 - half25 * 0.315f);
        float cx26 = this.iconCenterX;
        float half26 = halfWidth;
        CurveHelper.lineToAbove(half26, 0.315f, iconCenterY, path, 0.265f * half26 + cx26);
        float cx27 = this.iconCenterX;
        float half27 = halfWidth;
        CurveHelper.lineToAbove(half27, 0.08f, iconCenterY, path, 0.225f * half27 + cx27);
        float cx28 = this.iconCenterX;
        float half28 = halfWidth;
        float cy28 = iconCenterY;
        path.quadTo(0.375f * half28 + cx28, 0.05f * half28 + cy28, 0.42f * half28 + cx28, half28 * 0.175f + cy28);
        float cx29 = this.iconCenterX;
        float half29 = halfWidth;
        // From here the contour runs down the right side, so the y factors switch to the
        // below-centre helpers and positive offsets from cy.
        CurveHelper.lineToBelow(half29, 0.665f, iconCenterY, path, 0.42f * half29 + cx29);
        float cx30 = this.iconCenterX;
        float half30 = halfWidth;
        CurveHelper.lineToBelow(half30, 0.51f, iconCenterY, path, 0.625f * half30 + cx30);
        float cx31 = this.iconCenterX;
        float half31 = halfWidth;
        float cy31 = iconCenterY;
        path.quadTo(0.7f * half31 + cx31, 0.465f * half31 + cy31, 0.665f * half31 + cx31, half31 * 0.4f + cy31);
        float cx32 = this.iconCenterX;
        float half32 = halfWidth;
        CurveHelper.lineToBelow(half32, 0.325f, iconCenterY, path, 0.655f * half32 + cx32);
        float cx33 = this.iconCenterX;
        float half33 = halfWidth;
        float cy33 = iconCenterY;
        path.quadTo(half33 * 0.65f + cx33, half33 * 0.275f + cy33, 0.705f * half33 + cx33, half33 * 0.24f + cy33);
        float cx34 = this.iconCenterX;
        float half34 = halfWidth;
        CurveHelper.lineToBelow(half34, 0.21f, iconCenterY, path, 0.775f * half34 + cx34);
        float cx35 = this.iconCenterX;
        float half35 = halfWidth;
        float cy35 = iconCenterY;
        path.quadTo(0.885f * half35 + cx35, 0.185f * half35 + cy35, half35 * 0.875f + cx35, half35 * 0.3f + cy35);
        float cx36 = this.iconCenterX;
        float half36 = halfWidth;
        CurveHelper.lineToBelow(half36, 0.405f, iconCenterY, path, half36 * 0.875f + cx36);
        float cx37 = this.iconCenterX;
        float half37 = halfWidth;
        float cy37 = iconCenterY;
        path.quadTo(0.885f * half37 + cx37, half37 * 0.5f + cy37, 0.805f * half37 + cx37, half37 * 0.55f + cy37);
        float cx38 = this.iconCenterX;
        float half38 = halfWidth;
        CurveHelper.lineToBelow(half38, 0.875f, iconCenterY, path, half38 * 0.5f + cx38);
        float cx39 = this.iconCenterX;
        float half39 = halfWidth;
        float cy39 = iconCenterY;
        path.quadTo(half39 * 0.395f + cx39, 0.975f * half39 + cy39, 0.2f * half39 + cx39, half39 * 0.985f + cy39);
        // Draws the long contour with the colour set after the first group. The path keeps this
        // contour until the next layer resets it.
        PathRenderer.drawPath(canvas, path, paint, true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Fills the same body as drawLayerOne, but with the paint exactly as it is now. After
        // drawLayerOne that is a plain anti-aliased paint with no shader; after drawOutline it
        // carries colorHexExtra. The result therefore depends on which layer ran last.
        drawShape(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The inherited drawing runs first, so everything drawIcon paints lands on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Starts from a reset path, so any layer can call it. It sets the path's fill type but not the
     * paint, so colour, shader and style come from the caller.
     */
    public final void drawShape(Canvas canvas) {
        path.reset();
        RectF rectF = this.innerBounds;
        float centerX = rectF.centerX();
        // The outer contour starts 0.05 innerWidth right of centre. The final curve before close
        // ends on the same x with the same 0.485 factor, so close adds no visible segment.
        float x1 = innerWidth * 0.05f + centerX;
        float centerY = rectF.centerY();
        // Unlike drawOutline, the outline scales by the full innerWidth rather than half of it. At
        // innerWidth 100, a factor of 0.485 puts a point 48.5 px below centre, just inside the
        // bounds.
        PathOps.moveToBelow(innerWidth, 0.485f, centerY, path, x1);
        float x2 = rectF.centerX() - innerWidth * 0.05f;
        float centerY1 = rectF.centerY();
        CurveHelper.lineToBelow(innerWidth, 0.485f, centerY1, path, x2);
        float x3 = rectF.centerX() - innerWidth * 0.17f;
        float centerY2 = rectF.centerY();
        float y4 = innerWidth * 0.47f + centerY2;
        float x5 = rectF.centerX() - innerWidth * 0.2495f;
        float centerY3 = rectF.centerY();
        // Worked example with innerWidth 100 and centre (50, 50): control (33, 97), end (25.05,
        // 89.75).
        path.quadTo(x3, y4, x5, innerWidth * 0.3975f + centerY3);
        float x6 = rectF.centerX() - innerWidth * 0.385f;
        float centerY4 = rectF.centerY();
        CurveHelper.lineToBelow(innerWidth, 0.3f, centerY4, path, x6);
        float x7 = rectF.centerX() - innerWidth * 0.48f;
        float centerY5 = rectF.centerY();
        float y8 = innerWidth * 0.235f + centerY5;
        float x9 = rectF.centerX() - innerWidth * 0.385f;
        float centerY6 = rectF.centerY();
        path.quadTo(x7, y8, x9, innerWidth * 0.1525f + centerY6);
        float x10 = rectF.centerX() - innerWidth * 0.18f;
        float centerY7 = rectF.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.065f, centerY7, path, x10);
        path.quadTo(rectF.centerX() - innerWidth * 0.13f, rectF.centerY() - innerWidth * 0.1075f, rectF.centerX() - innerWidth * 0.06f, rectF.centerY() - innerWidth * 0.0975f);
        path.quadTo(rectF.centerX() - innerWidth * 0.04f, rectF.centerY() - innerWidth * 0.17f, rectF.centerX() - innerWidth * 0.0875f, rectF.centerY() - innerWidth * 0.2325f);
        float x11 = rectF.centerX() - innerWidth * 0.17f;
        float centerY8 = rectF.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.14f, centerY8, path, x11);
        path.quadTo(rectF.centerX() - innerWidth * 0.28f, rectF.centerY() - innerWidth * 0.02f, rectF.centerX() - innerWidth * 0.37f, rectF.centerY() - innerWidth * 0.14f);
        path.quadTo(rectF.centerX() - innerWidth * 0.34f, rectF.centerY() - innerWidth * 0.115f, rectF.centerX() - innerWidth * 0.31f, rectF.centerY() - innerWidth * 0.16f);
        path.quadTo(rectF.centerX() - innerWidth * 0.23f, rectF.centerY() - innerWidth * 0.25f, rectF.centerX() - innerWidth * 0.15f, rectF.centerY() - innerWidth * 0.25f);
        float x12 = rectF.centerX() - innerWidth * 0.095f;
        float centerY9 = rectF.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.25f, centerY9, path, x12);
        // The inherited boundsY rectangle is overwritten with the arc's box on every call. With
        // innerWidth 100 and centre (50, 50) the box runs from (37.75, 1) to (69.5, 31.35), which
        // is 31.75 wide and 30.35 tall.
        RectF arcBounds = this.boundsY;
        float left = rectF.centerX() - innerWidth * 0.1225f;
        float top = rectF.centerY() - innerWidth * 0.49f;
        float centerX1 = rectF.centerX();
        arcBounds.set(left, top, innerWidth * 0.195f + centerX1, rectF.centerY() - innerWidth * 0.1865f);
        // Android measures angles clockwise from the positive x axis, so the arc starts at 145
        // degrees and sweeps 200 degrees clockwise to end at 345. This form of arcTo joins the
        // current point to the arc's start with a straight line rather than starting a new
        // contour.
        path.arcTo(arcBounds, 145.0f, 200.0f);
        float centerX2 = rectF.centerX();
        float x15 = innerWidth * 0.19f + centerX2;
        float centerY10 = rectF.centerY();
        // The contour continues from the arc's end point at 345 degrees, so this segment's start
        // depends on the arc box above.
        CurveHelper.lineToAbove(innerWidth, 0.31f, centerY10, path, x15);
        float centerX3 = rectF.centerX();
        float x16 = innerWidth * 0.185f + centerX3;
        float y17 = rectF.centerY() - innerWidth * 0.29f;
        float centerX4 = rectF.centerX();
        path.quadTo(x16, y17, innerWidth * 0.2025f + centerX4, rectF.centerY() - innerWidth * 0.28f);
        float centerX5 = rectF.centerX();
        float x18 = innerWidth * 0.2025f + centerX5;
        float y19 = rectF.centerY() - innerWidth * 0.25f;
        float centerX6 = rectF.centerX();
        path.quadTo(x18, y19, innerWidth * 0.195f + centerX6, rectF.centerY() - innerWidth * 0.2f);
        float centerX7 = rectF.centerX();
        float x20 = innerWidth * 0.19f + centerX7;
        float y21 = rectF.centerY() - innerWidth * 0.155f;
        float centerX8 = rectF.centerX();
        path.quadTo(x20, y21, innerWidth * 0.14f + centerX8, rectF.centerY() - innerWidth * 0.16f);
        float centerX9 = rectF.centerX();
        float x22 = innerWidth * 0.1175f + centerX9;
        float centerY11 = rectF.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.16f, centerY11, path, x22);
        float centerX10 = rectF.centerX();
        float x23 = innerWidth * 0.095f + centerX10;
        float centerY12 = rectF.centerY();
        CurveHelper.lineToAbove(innerWidth, 0.04f, centerY12, path, x23);
        float centerX11 = rectF.centerX();
        float x24 = innerWidth * 0.1925f + centerX11;
        float centerY13 = rectF.centerY();
        float y25 = innerWidth * 0.02f + centerY13;
        float centerX12 = rectF.centerX();
        float x26 = innerWidth * 0.1975f + centerX12;
        float centerY14 = rectF.centerY();
        path.quadTo(x24, y25, x26, innerWidth * 0.12f + centerY14);
        float centerX13 = rectF.centerX();
        float x27 = innerWidth * 0.1925f + centerX13;
        float centerY15 = rectF.centerY();
        // From here the points move below the centre line and out to the right, before coming back
        // along the bottom to the start.
        CurveHelper.lineToBelow(innerWidth, 0.3225f, centerY15, path, x27);
        float centerX14 = rectF.centerX();
        float x28 = innerWidth * 0.3f + centerX14;
        float centerY16 = rectF.centerY();
        CurveHelper.lineToBelow(innerWidth, 0.2425f, centerY16, path, x28);
        float centerX15 = rectF.centerX();
        float x29 = innerWidth * 0.33f + centerX15;
        float centerY17 = rectF.centerY();
        float y30 = innerWidth * 0.23f + centerY17;
        float centerX16 = rectF.centerX();
        float x31 = innerWidth * 0.32f + centerX16;
        float centerY18 = rectF.centerY();
        path.quadTo(x29, y30, x31, innerWidth * 0.19f + centerY18);
        float centerX17 = rectF.centerX();
        float x32 = innerWidth * 0.295f + centerX17;
        float centerY19 = rectF.centerY();
        float y33 = innerWidth * 0.13f + centerY19;
        float centerX18 = rectF.centerX();
        float x34 = innerWidth * 0.35f + centerX18;
        float centerY20 = rectF.centerY();
        path.quadTo(x32, y33, x34, innerWidth * 0.105f + centerY20);
        float centerX19 = rectF.centerX();
        float x35 = innerWidth * 0.4f + centerX19;
        float centerY21 = rectF.centerY();
        float y36 = innerWidth * 0.08f + centerY21;
        float centerX20 = rectF.centerX();
        float x37 = innerWidth * 0.4225f + centerX20;
        float centerY22 = rectF.centerY();
        path.quadTo(x35, y36, x37, innerWidth * 0.12f + centerY22);
        float centerX21 = rectF.centerX();
        float x38 = innerWidth * 0.4225f + centerX21;
        float centerY23 = rectF.centerY();
        CurveHelper.lineToBelow(innerWidth, 0.21f, centerY23, path, x38);
        float centerX22 = rectF.centerX();
        float x39 = innerWidth * 0.42f + centerX22;
        float centerY24 = rectF.centerY();
        float y40 = innerWidth * 0.24f + centerY24;
        float centerX23 = rectF.centerX();
        float x41 = innerWidth * 0.4f + centerX23;
        float centerY25 = rectF.centerY();
        path.quadTo(x39, y40, x41, innerWidth * 0.25f + centerY25);
        float centerX24 = rectF.centerX();
        float x42 = innerWidth * 0.25f + centerX24;
        float centerY26 = rectF.centerY();
        CurveHelper.lineToBelow(innerWidth, 0.405f, centerY26, path, x42);
        float centerX25 = rectF.centerX();
        float x43 = innerWidth * 0.17f + centerX25;
        float centerY27 = rectF.centerY();
        float y44 = innerWidth * 0.485f + centerY27;
        float centerX26 = rectF.centerX();
        float x45 = innerWidth * 0.05f + centerX26;
        float centerY28 = rectF.centerY();
        path.quadTo(x43, y44, x45, innerWidth * 0.485f + centerY28);
        // Closing ends the outer contour; the next move opens the inner one inside the same path.
        path.close();
        float x46 = rectF.centerX() - innerWidth * 0.185f;
        float centerY29 = rectF.centerY();
        // Inner triangle, whose last point repeats this first one (x at cx - 0.185 innerWidth,
        // factor 0.1325), with no close after it. With innerWidth 100 its three x positions are
        // 18.5, 28.35 and 12.5 px left of centre.
        PathOps.moveToBelow(innerWidth, 0.1325f, centerY29, path, x46);
        float x47 = rectF.centerX() - innerWidth * 0.2835f;
        float centerY30 = rectF.centerY();
        CurveHelper.lineToBelow(innerWidth, 0.215f, centerY30, path, x47);
        float x48 = rectF.centerX() - innerWidth * 0.125f;
        float centerY31 = rectF.centerY();
        CurveHelper.lineToBelow(innerWidth, 0.35f, centerY31, path, x48);
        float x49 = rectF.centerX() - innerWidth * 0.185f;
        float centerY32 = rectF.centerY();
        CurveHelper.lineToBelow(innerWidth, 0.1325f, centerY32, path, x49);
        // Even-odd filling leaves the inner contour as a hole in the outline.
        path.setFillType(Path.FillType.EVEN_ODD);
        // Path.reset in the other layers clears contours but keeps the fill type. The even-odd
        // setting made here therefore stays on the shared path for later layers.
        canvas.drawPath(path, paint);
    }
}
