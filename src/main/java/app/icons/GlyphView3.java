/*
 * Draws an icon onto an Android Canvas by building paths whose coordinates are fractions of
 * innerWidth, measured from innerBounds or from the anchor symbolCenterX/symbolCenterY.
 * drawMainSymbol fills a row of small glyphs low in the bounds, and drawBottomShape fills a larger
 * rounded body above them with an even-odd hole cut into it. drawForeground and drawLayerOne both
 * reuse those two methods, each with its own paint setup, while drawOutline builds a separate line
 * drawing in two colour groups. All of them share the inherited path and paint objects, so each
 * path-building method resets path first and draws with whatever paint state its caller left.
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

public final class GlyphView3 extends IconDrawView {
    /**
     * Scratch anchor shared by drawBottomShape and drawMainSymbol. Each of them overwrites both
     * values before use and moves them mid-method, so a value read between or after calls only
     * reflects where the last glyph was anchored.
     */
    public float symbolCenterX, symbolCenterY;

    /**
     * Holds no state of its own; all geometry and colours come from the inherited fields that the
     * superclass sets up from iconConfig.
     */
    public GlyphView3(final Context context, final IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public void setColorForIP13(final Canvas canvas) {
        // The canvas is not used here; the two fixed numbers go straight to the inherited
        // setColorIndices.
        setColorIndices(15, 180);
    }

    @Override
    public final void drawForeground(final Canvas canvas) {
        // Order matters because both parts go to the same canvas with the same paint: the bottom
        // shape is painted second, so it covers the glyph row wherever the two overlap.
        drawMainSymbol(canvas);
        drawBottomShape(canvas);
    }

    @Override
    public final void drawOutline(final Canvas canvas) {
        // Sets the stroke colour for the first group from colorHexAlt prefixed with "#", before
        // path is cleared and rebuilt.
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);
        path.reset();
        // Each moveToBelow call starts a new subpath in the same Path, so the first group holds
        // several disconnected polylines. Coordinates are fractions of innerWidth measured from
        // the left, right and top of innerBounds.
        PathOps.moveToBelow(this.innerWidth, 0.01f, innerBounds.top, path, innerBounds.left + this.innerWidth * 0.47f);
        CurveHelper.lineToBelow(this.innerWidth, 0.01f, innerBounds.top, path, innerBounds.left + this.innerWidth * 0.01f);
        CurveHelper.lineToBelow(this.innerWidth, 0.99f, innerBounds.top, path, innerBounds.left + this.innerWidth * 0.01f);
        CurveHelper.lineToBelow(this.innerWidth, 0.99f, innerBounds.top, path, innerBounds.right - this.innerWidth * 0.01f);
        CurveHelper.lineToBelow(this.innerWidth, 0.53f, innerBounds.top, path, innerBounds.right - this.innerWidth * 0.01f);
        PathOps.moveToBelow(this.innerWidth, 0.83f, innerBounds.top, path, innerBounds.left + this.innerWidth * 0.2f);
        CurveHelper.lineToBelow(this.innerWidth, 0.83f, innerBounds.top, path, innerBounds.left + this.innerWidth * 0.42f);
        CurveHelper.lineToBelow(this.innerWidth, 0.67f, innerBounds.top, path, innerBounds.left + this.innerWidth * 0.42f);
        CurveHelper.lineToBelow(this.innerWidth, 0.67f, innerBounds.top, path, innerBounds.left + this.innerWidth * 0.62f);
        // Sets up the ellipse for the arc. With innerWidth 100, the box is 42 wide (spareO 21 each
        // side of originX = left+62) and 49 tall (halfWidth 24.5 each side of centerY). centerY
        // sits 7.5 above the middle of innerBounds.
        this.originX = innerBounds.left + this.innerWidth * 0.62f;
        this.centerY = innerBounds.centerY() - this.innerWidth * 0.075f;
        this.halfWidth = this.innerWidth * 0.245f;
        this.spareO = this.innerWidth * 0.21f;
        this.boundsCopy.set(this.originX - this.spareO, this.centerY - this.halfWidth, this.originX + this.spareO, this.centerY + this.halfWidth);
        // Android measures angles clockwise from the positive x axis, so starting at 90 degrees
        // with a -180 sweep traces the right half of the ellipse from its bottom point up to its
        // top. Because arcTo does not force a move here, a straight segment joins the previous
        // point to the arc's bottom point.
        path.arcTo(this.boundsCopy, 90.0f, -180.0f);
        CurveHelper.lineToBelow(this.innerWidth, 0.18f, innerBounds.top, path, innerBounds.left + this.innerWidth * 0.3f);
        path.quadTo(innerBounds.left + this.innerWidth * 0.2f, innerBounds.top + this.innerWidth * 0.18f, innerBounds.left + this.innerWidth * 0.2f, innerBounds.top + this.innerWidth * 0.28f);
        // Hands the first group to PathRenderer together with the canvas and paint. Its result and
        // colorHexExtra then go to applyColor, before the second group is built on the same path
        // object.
        PathRenderer.applyColor(PathRenderer.drawAndBeginColor(path, canvas, path, paint, "#"), this.colorHexExtra, paint, path);
        // Second group: a corner line at the top right, then a closed-looking rounded outline
        // whose quadTo corners sit between x 0.395 and 0.68 of innerWidth.
        PathOps.moveToBelow(this.innerWidth, 0.45f, innerBounds.top, path, innerBounds.right - this.innerWidth * 0.01f);
        CurveHelper.lineToBelow(this.innerWidth, 0.01f, innerBounds.top, path, innerBounds.right - this.innerWidth * 0.01f);
        CurveHelper.lineToBelow(this.innerWidth, 0.01f, innerBounds.top, path, innerBounds.right - this.innerWidth * 0.46f);
        PathOps.moveToBelow(this.innerWidth, 0.31f, innerBounds.top, path, innerBounds.left + this.innerWidth * 0.43f);
        CurveHelper.lineToBelow(this.innerWidth, 0.39f, innerBounds.top, path, innerBounds.left + this.innerWidth * 0.62f);
        path.quadTo(innerBounds.left + this.innerWidth * 0.68f, innerBounds.top + this.innerWidth * 0.425f, innerBounds.left + this.innerWidth * 0.62f, innerBounds.top + this.innerWidth * 0.46f);
        CurveHelper.lineToBelow(this.innerWidth, 0.55f, innerBounds.top, path, innerBounds.left + this.innerWidth * 0.43f);
        path.quadTo(innerBounds.left + this.innerWidth * 0.395f, innerBounds.top + this.innerWidth * 0.55f, innerBounds.left + this.innerWidth * 0.4f, innerBounds.top + this.innerWidth * 0.5f);
        CurveHelper.lineToBelow(this.innerWidth, 0.36f, innerBounds.top, path, innerBounds.left + this.innerWidth * 0.4f);
        path.quadTo(innerBounds.left + this.innerWidth * 0.395f, innerBounds.top + this.innerWidth * 0.31f, innerBounds.left + this.innerWidth * 0.43f, innerBounds.top + this.innerWidth * 0.31f);
        // The final call receives the path, canvas and paint plus a true flag, and ends the
        // method. Nothing after it resets paint, so the colour and style it leaves carry over to
        // later drawing.
        PathOps.finishAndDraw(path, canvas, path, paint, true);
    }

    @Override
    public final void drawLayerOne(final Canvas canvas) {
        // The gradient runs horizontally across 0.5 of innerWidth centred on innerBounds. With
        // innerWidth 200 and centre x 100, it spans x 50 to 150 at the centre height, with stop
        // positions 0 and 1.
        this.initGradient(innerBounds.centerX() - this.innerWidth * 0.25f, innerBounds.centerY(), innerBounds.centerX() + this.innerWidth * 0.25f, innerBounds.centerY(), 0.0f, 1.0f);
        // Color.parseColor throws IllegalArgumentException if colorHexAlt does not form a parsable
        // colour. The glyph row is drawn with this solid colour while no shader is set yet.
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        drawMainSymbol(canvas);
        // The shader is attached only after the glyph row is drawn, so the gradient applies to the
        // bottom shape alone.
        paint.setShader(this.gradient);
        drawBottomShape(canvas);
        // Paint is shared with every other drawing pass, so the gradient shader is cleared here.
        // Paint.reset also clears anti-aliasing, which is why the next line turns it back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // drawIcon is inherited; it runs after the superclass's own onDraw, so anything it paints
        // lands on top of what the superclass drew.
        this.drawIcon(canvas);
    }

    /**
     * Sets no colour or shader, so the fill comes from the caller's paint. Both contours go into
     * one path that is filled once.
     */
    public final void drawBottomShape(final Canvas canvas) {
        this.symbolCenterX = innerBounds.centerX();
        this.symbolCenterY = innerBounds.centerY();
        path.reset();
        // First contour, anchored at the centre of innerBounds. By the quadTo points it spans
        // roughly x -0.31 to +0.3 and y -0.485 to +0.205 of innerWidth around that centre, with
        // rounded corners.
        PathOps.moveToBelow(this.innerWidth, 0.025f, this.symbolCenterY, path, this.symbolCenterX - this.innerWidth * 0.085f);
        CurveHelper.lineToBelow(this.innerWidth, 0.025f, this.symbolCenterY, path, this.symbolCenterX + this.innerWidth * 0.185f);
        path.quadTo(this.symbolCenterX + this.innerWidth * 0.285f, this.symbolCenterY + this.innerWidth * 0.005f, this.symbolCenterX + this.innerWidth * 0.3f, this.symbolCenterY - this.innerWidth * 0.09f);
        CurveHelper.lineToAbove(this.innerWidth, 0.38f, this.symbolCenterY, path, this.symbolCenterX + this.innerWidth * 0.3f);
        path.quadTo(this.symbolCenterX + this.innerWidth * 0.28f, this.symbolCenterY - this.innerWidth * 0.475f, this.symbolCenterX + this.innerWidth * 0.18f, this.symbolCenterY - this.innerWidth * 0.485f);
        CurveHelper.lineToAbove(this.innerWidth, 0.485f, this.symbolCenterY, path, this.symbolCenterX - this.innerWidth * 0.19f);
        path.quadTo(this.symbolCenterX - this.innerWidth * 0.285f, this.symbolCenterY - this.innerWidth * 0.475f, this.symbolCenterX - this.innerWidth * 0.31f, this.symbolCenterY - this.innerWidth * 0.38f);
        CurveHelper.lineToBelow(this.innerWidth, 0.1f, this.symbolCenterY, path, this.symbolCenterX - this.innerWidth * 0.31f);
        path.quadTo(this.symbolCenterX - this.innerWidth * 0.3f, this.symbolCenterY + this.innerWidth * 0.19f, this.symbolCenterX - this.innerWidth * 0.2f, this.symbolCenterY + this.innerWidth * 0.205f);
        path.quadTo(this.symbolCenterX - this.innerWidth * 0.095f, this.symbolCenterY + this.innerWidth * 0.2f, this.symbolCenterX - this.innerWidth * 0.085f, this.symbolCenterY + this.innerWidth * 0.1f);
        path.close();
        this.symbolCenterX = innerBounds.centerX();
        // Second contour, anchored 0.228 of innerWidth above centre. With innerWidth 200 and
        // centre (100,100), the anchor is y 54.4, and the quadTo points keep this contour within x
        // 80 to 130 and y about 26 to 82. That lies wholly inside the first contour (x 38 to 160,
        // top at y 3).
        this.symbolCenterY = innerBounds.centerY() - this.innerWidth * 0.228f;
        PathOps.moveToAbove(this.innerWidth, 0.105f, this.symbolCenterY, path, this.symbolCenterX - this.innerWidth * 0.1f);
        CurveHelper.lineToBelow(this.innerWidth, 0.105f, this.symbolCenterY, path, this.symbolCenterX - this.innerWidth * 0.1f);
        path.quadTo(this.symbolCenterX - this.innerWidth * 0.08f, this.symbolCenterY + this.innerWidth * 0.138f, this.symbolCenterX - this.innerWidth * 0.05f, this.symbolCenterY + this.innerWidth * 0.118f);
        CurveHelper.lineToBelow(this.innerWidth, 0.015f, this.symbolCenterY, path, this.symbolCenterX + this.innerWidth * 0.135f);
        path.quadTo(this.symbolCenterX + this.innerWidth * 0.15f, this.symbolCenterY, this.symbolCenterX + this.innerWidth * 0.135f, this.symbolCenterY - this.innerWidth * 0.019f);
        CurveHelper.lineToAbove(this.innerWidth, 0.122f, this.symbolCenterY, path, this.symbolCenterX - this.innerWidth * 0.05f);
        path.quadTo(this.symbolCenterX - this.innerWidth * 0.08f, this.symbolCenterY - this.innerWidth * 0.142f, this.symbolCenterX - this.innerWidth * 0.1f, this.symbolCenterY - this.innerWidth * 0.105f);
        path.close();
        paint.setStyle(Paint.Style.FILL);
        // Under EVEN_ODD filling, the nested second contour is crossed twice, so it becomes a hole
        // instead of being painted over.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    public final void drawMainSymbol(final Canvas canvas) {
        this.symbolCenterX = innerBounds.centerX();
        this.symbolCenterY = innerBounds.centerY();
        // Moves the anchor to 0.395 of innerWidth below centre; every glyph in this method sits on
        // this one height, and only symbolCenterX shifts from glyph to glyph.
        this.symbolCenterY = innerBounds.centerY() + this.innerWidth * 0.395f;
        path.reset();
        // First glyph: an outer closed contour spanning x -0.425 to -0.275 of innerWidth, with a
        // smaller closed contour inside it (x -0.37 to about -0.315). The even-odd fill set below
        // turns the inner one into a hole.
        PathOps.moveToAbove(this.innerWidth, 0.085f, this.symbolCenterY, path, this.symbolCenterX - this.innerWidth * 0.425f);
        CurveHelper.lineToBelow(this.innerWidth, 0.085f, this.symbolCenterY, path, this.symbolCenterX - this.innerWidth * 0.425f);
        CurveHelper.lineToBelow(this.innerWidth, 0.085f, this.symbolCenterY, path, this.symbolCenterX - this.innerWidth * 0.365f);
        CurveHelper.lineToBelow(this.innerWidth, 0.025f, this.symbolCenterY, path, this.symbolCenterX - this.innerWidth * 0.365f);
        CurveHelper.lineToBelow(this.innerWidth, 0.025f, this.symbolCenterY, path, this.symbolCenterX - this.innerWidth * 0.325f);
        path.quadTo(this.symbolCenterX - this.innerWidth * 0.28f, this.symbolCenterY + this.innerWidth * 0.024f, this.symbolCenterX - this.innerWidth * 0.275f, this.symbolCenterY - this.innerWidth * 0.025f);
        path.quadTo(this.symbolCenterX - this.innerWidth * 0.275f, this.symbolCenterY - this.innerWidth * 0.085f, this.symbolCenterX - this.innerWidth * 0.325f, this.symbolCenterY - this.innerWidth * 0.085f);
        path.close();
        PathOps.moveToAbove(this.innerWidth, 0.046f, this.symbolCenterY, path, this.symbolCenterX - this.innerWidth * 0.37f);
        CurveHelper.lineToAbove(this.innerWidth, 0.013f, this.symbolCenterY, path, this.symbolCenterX - this.innerWidth * 0.37f);
        CurveHelper.lineToAbove(this.innerWidth, 0.013f, this.symbolCenterY, path, this.symbolCenterX - this.innerWidth * 0.345f);
        path.quadTo(this.symbolCenterX - this.innerWidth * 0.315f, this.symbolCenterY - this.innerWidth * 0.029f, this.symbolCenterX - this.innerWidth * 0.345f, this.symbolCenterY - this.innerWidth * 0.046f);
        path.close();
        // Style and fill type are kept in locals so later glyphs can reapply the same values.
        Paint.Style style = Paint.Style.FILL;
        paint.setStyle(style);
        Path.FillType fillType = Path.FillType.EVEN_ODD;
        path.setFillType(fillType);
        canvas.drawPath(path, paint);
        // Without this reset, the next drawPath would repaint the first glyph as well. Path.reset
        // empties the contours but keeps the EVEN_ODD fill type, and paint keeps FILL, so the next
        // glyph is drawn with both settings unchanged.
        path.reset();
        PathOps.moveToAbove(this.innerWidth, 0.085f, this.symbolCenterY, path, this.symbolCenterX - this.innerWidth * 0.255f);
        CurveHelper.lineToBelow(this.innerWidth, 0.085f, this.symbolCenterY, path, this.symbolCenterX - this.innerWidth * 0.255f);
        CurveHelper.lineToBelow(this.innerWidth, 0.085f, this.symbolCenterY, path, this.symbolCenterX - this.innerWidth * 0.12f);
        CurveHelper.lineToBelow(this.innerWidth, 0.04f, this.symbolCenterY, path, this.symbolCenterX - this.innerWidth * 0.12f);
        CurveHelper.lineToBelow(this.innerWidth, 0.04f, this.symbolCenterY, path, this.symbolCenterX - this.innerWidth * 0.2f);
        PathHelper.finishAbove(this.innerWidth, 0.085f, this.symbolCenterY, path, this.symbolCenterX - this.innerWidth * 0.2f);
        canvas.drawPath(path, paint);
        path.reset();
        PathOps.moveToBelow(this.innerWidth, 0.085f, this.symbolCenterY, path, this.symbolCenterX - this.innerWidth * 0.113f);
        CurveHelper.lineToAbove(this.innerWidth, 0.085f, this.symbolCenterY, path, this.symbolCenterX - this.innerWidth * 0.05f);
        CurveHelper.lineToAbove(this.innerWidth, 0.085f, this.symbolCenterY, path, this.symbolCenterX + this.innerWidth * 0.006f);
        CurveHelper.lineToBelow(this.innerWidth, 0.085f, this.symbolCenterY, path, this.symbolCenterX + this.innerWidth * 0.07f);
        CurveHelper.lineToBelow(this.innerWidth, 0.085f, this.symbolCenterY, path, this.symbolCenterX + this.innerWidth * 0.01f);
        CurveHelper.lineToBelow(this.innerWidth, 0.06f, this.symbolCenterY, path, this.symbolCenterX + this.innerWidth * 0.005f);
        CurveHelper.lineToBelow(this.innerWidth, 0.06f, this.symbolCenterY, path, this.symbolCenterX - this.innerWidth * 0.053f);
        PathHelper.finishBelow(this.innerWidth, 0.085f, this.symbolCenterY, path, this.symbolCenterX - this.innerWidth * 0.058f);
        PathOps.moveToAbove(this.innerWidth, 0.033f, this.symbolCenterY, path, this.symbolCenterX - this.innerWidth * 0.023f);
        CurveHelper.lineToBelow(this.innerWidth, 0.02f, this.symbolCenterY, path, this.symbolCenterX - this.innerWidth * 0.043f);
        PathHelper.finishBelow(this.innerWidth, 0.02f, this.symbolCenterY, path, this.symbolCenterX - this.innerWidth * 0.003f);
        // Reapplying the same style and fill type changes nothing here, since neither was altered
        // after the first glyph.
        paint.setStyle(style);
        path.setFillType(fillType);
        canvas.drawPath(path, paint);
        // The anchor moves 0.158 of innerWidth right of centre. The x offsets here mirror each
        // other (±0.025, ±0.033, ±0.095), so this glyph is symmetric about its anchor. With
        // innerWidth 100 it reaches 9.5 to each side.
        this.symbolCenterX = innerBounds.centerX() + this.innerWidth * 0.158f;
        path.reset();
        PathOps.moveToBelow(this.innerWidth, 0.085f, this.symbolCenterY, path, this.symbolCenterX - this.innerWidth * 0.025f);
        CurveHelper.lineToBelow(this.innerWidth, 0.015f, this.symbolCenterY, path, this.symbolCenterX - this.innerWidth * 0.025f);
        CurveHelper.lineToAbove(this.innerWidth, 0.085f, this.symbolCenterY, path, this.symbolCenterX - this.innerWidth * 0.095f);
        CurveHelper.lineToAbove(this.innerWidth, 0.085f, this.symbolCenterY, path, this.symbolCenterX - this.innerWidth * 0.033f);
        CurveHelper.lineToAbove(this.innerWidth, 0.03f, this.symbolCenterY, path, this.symbolCenterX);
        CurveHelper.lineToAbove(this.innerWidth, 0.085f, this.symbolCenterY, path, this.symbolCenterX + this.innerWidth * 0.033f);
        CurveHelper.lineToAbove(this.innerWidth, 0.085f, this.symbolCenterY, path, this.symbolCenterX + this.innerWidth * 0.095f);
        CurveHelper.lineToBelow(this.innerWidth, 0.015f, this.symbolCenterY, path, this.symbolCenterX + this.innerWidth * 0.025f);
        PathHelper.finishBelow(this.innerWidth, 0.085f, this.symbolCenterY, path, this.symbolCenterX + this.innerWidth * 0.025f);
        canvas.drawPath(path, paint);
        // At 0.288 of innerWidth right of centre, two separate bars 0.05 wide are drawn, each with
        // its own drawPath. They are passed end heights of 0.04 and 0.05 respectively, leaving a
        // small gap between them.
        this.symbolCenterX = innerBounds.centerX() + this.innerWidth * 0.288f;
        path.reset();
        PathOps.moveToBelow(this.innerWidth, 0.085f, this.symbolCenterY, path, this.symbolCenterX - this.innerWidth * 0.025f);
        CurveHelper.lineToAbove(this.innerWidth, 0.04f, this.symbolCenterY, path, this.symbolCenterX - this.innerWidth * 0.025f);
        CurveHelper.lineToAbove(this.innerWidth, 0.04f, this.symbolCenterY, path, this.symbolCenterX + this.innerWidth * 0.025f);
        PathHelper.finishBelow(this.innerWidth, 0.085f, this.symbolCenterY, path, this.symbolCenterX + this.innerWidth * 0.025f);
        canvas.drawPath(path, paint);
        path.reset();
        PathOps.moveToAbove(this.innerWidth, 0.085f, this.symbolCenterY, path, this.symbolCenterX - this.innerWidth * 0.025f);
        CurveHelper.lineToAbove(this.innerWidth, 0.05f, this.symbolCenterY, path, this.symbolCenterX - this.innerWidth * 0.025f);
        CurveHelper.lineToAbove(this.innerWidth, 0.05f, this.symbolCenterY, path, this.symbolCenterX + this.innerWidth * 0.025f);
        PathHelper.finishAbove(this.innerWidth, 0.085f, this.symbolCenterY, path, this.symbolCenterX + this.innerWidth * 0.025f);
        canvas.drawPath(path, paint);
        // Last glyph, 0.38 of innerWidth right of centre. It mixes helper calls with plain lineTo
        // calls at exactly symbolCenterY, plus two quadTo rounded corners near the lower edge.
        this.symbolCenterX = innerBounds.centerX() + this.innerWidth * 0.38f;
        path.reset();
        PathOps.moveToAbove(this.innerWidth, 0.085f, this.symbolCenterY, path, this.symbolCenterX + this.innerWidth * 0.02f);
        CurveHelper.lineToAbove(this.innerWidth, 0.04f, this.symbolCenterY, path, this.symbolCenterX + this.innerWidth * 0.02f);
        CurveHelper.lineToAbove(this.innerWidth, 0.04f, this.symbolCenterY, path, this.symbolCenterX + this.innerWidth * 0.045f);
        path.lineTo(this.symbolCenterX + this.innerWidth * 0.045f, this.symbolCenterY);
        path.lineTo(this.symbolCenterX + this.innerWidth * 0.02f, this.symbolCenterY);
        CurveHelper.lineToBelow(this.innerWidth, 0.045f, this.symbolCenterY, path, this.symbolCenterX + this.innerWidth * 0.02f);
        path.quadTo(this.symbolCenterX + this.innerWidth * 0.02f, this.symbolCenterY + this.innerWidth * 0.052f, this.symbolCenterX + this.innerWidth * 0.03f, this.symbolCenterY + this.innerWidth * 0.052f);
        CurveHelper.lineToBelow(this.innerWidth, 0.052f, this.symbolCenterY, path, this.symbolCenterX + this.innerWidth * 0.045f);
        CurveHelper.lineToBelow(this.innerWidth, 0.085f, this.symbolCenterY, path, this.symbolCenterX + this.innerWidth * 0.045f);
        CurveHelper.lineToBelow(this.innerWidth, 0.085f, this.symbolCenterY, path, this.symbolCenterX - this.innerWidth * 0.005f);
        path.quadTo(this.symbolCenterX - this.innerWidth * 0.03f, this.symbolCenterY + this.innerWidth * 0.085f, this.symbolCenterX - this.innerWidth * 0.03f, this.symbolCenterY + this.innerWidth * 0.065f);
        path.lineTo(this.symbolCenterX - this.innerWidth * 0.03f, this.symbolCenterY);
        path.lineTo(this.symbolCenterX - this.innerWidth * 0.05f, this.symbolCenterY);
        CurveHelper.lineToAbove(this.innerWidth, 0.04f, this.symbolCenterY, path, this.symbolCenterX - this.innerWidth * 0.05f);
        CurveHelper.lineToAbove(this.innerWidth, 0.04f, this.symbolCenterY, path, this.symbolCenterX - this.innerWidth * 0.03f);
        PathHelper.finishAbove(this.innerWidth, 0.06f, this.symbolCenterY, path, this.symbolCenterX - this.innerWidth * 0.03f);
        // Nothing here restores path or paint, so callers that change paint afterwards, such as
        // drawLayerOne setting the shader, act on whatever state this method left.
        canvas.drawPath(path, paint);
    }
}
