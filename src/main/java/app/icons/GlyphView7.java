/*
 * Draws a square launcher glyph over the base view's innerBounds. The glyph has four L-shaped
 * corner brackets, three square frames around the center and a group of small bars in the fourth
 * corner. Every point is an offset from the bounds' center, given as a fraction of innerWidth or
 * halfWidth. One shared Path and Paint are reset and refilled for each piece, so each builder must
 * run just before its draw call. drawOuterBars stores the center in spareG and spareH, which the
 * frame builders and drawInnerBars read, so it has to run first in every pass that uses them.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.annotation.NonNull;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

/**
 * Launcher icon glyph built from path segments, drawn in a layered, an outline and a solid style.
 */
public final class GlyphView7 extends IconDrawView {

    public GlyphView7(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used; this override only hands the two fixed indices to
        // setColorIndices.
        this.setColorIndices(18, 90);
    }

    @Override
    public final void drawLayerOne(@NonNull Canvas canvas) {
        final RectF vertRect = this.innerBounds;

        // Center and halfWidth are recomputed on each call, so the glyph follows any change to
        // innerBounds; an innerWidth of 80 gives a halfWidth of 40.
        this.originX = vertRect.centerX();
        this.centerY = vertRect.centerY();
        this.halfWidth = (innerWidth * 0.5f);

        // Both end points share centerY, so the gradient runs horizontally from the left edge of
        // the inner area to 0.45·halfWidth right of center; for originX 100 and halfWidth 40 that
        // is x 60 to 118.
        this.initGradient(this.originX - halfWidth, this.centerY,
                this.originX + (halfWidth * 0.45f), this.centerY, 0.5f, 1);

        // Setup paint and color
        String colNew = "#" + this.colorHexAlt;
        // Color.parseColor throws IllegalArgumentException if "#" plus colorHexAlt is not a color
        // string it accepts, so that field must be set before drawing.
        paint.setColor(Color.parseColor(colNew));
        // drawOuterBars must come first: besides drawing the brackets, it sets spareG and spareH,
        // which getPath1 to getPath3 and drawInnerBars read.
        drawOuterBars(canvas);
        this.getPath1();
        // getPath1, getPath2 and getPath3 each reset and refill the shared path, drawn after each.
        canvas.drawPath(path, paint);
        this.getPath2();
        canvas.drawPath(path, paint);
        this.getPath3();
        canvas.drawPath(path, paint);
        drawInnerBars(canvas);

        // From here the shader replaces the solid color, so the three inner squares drawn next are
        // painted with the gradient over the frames drawn above.
        paint.setShader(gradient);

        // The inner builders do not reset the path themselves, so each needs this explicit reset,
        // or the previous square would be drawn again.
        path.reset();
        this.getPath1In();
        canvas.drawPath(path, paint);
        path.reset();
        this.getPath2In();
        canvas.drawPath(path, paint);
        path.reset();
        this.getPath3In();
        canvas.drawPath(path, paint);

        // Reset paint
        paint.reset();
        // Paint.reset clears the shader and color so the next pass starts clean, but it also
        // clears anti-aliasing, which is turned back on here.
        paint.setAntiAlias(true);
    }
    /**
     * Uses halfWidth instead of innerWidth for all offsets, so 0.995 here reaches about the same
     * distance as 0.497 in drawOuterBars (0.4975 of innerWidth).
     */
    @Override
    public final void drawOutline(@NonNull Canvas canvas) {

        final Paint strokePaint = this.paint;
        // Sets the first color on the shared paint from a "#" prefix and colorHexAlt; the later
        // switch to colorHexExtra changes this same paint object.
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, strokePaint);

        final RectF vertRect = this.innerBounds;

        this.originX = vertRect.centerX();
        this.centerY = vertRect.centerY();
        this.halfWidth = (innerWidth * 0.5f);

        // Outer shape
        path.reset();

        // Four open corner strokes, each one move and two lines with no close. The first two
        // points share the x offset 0.995·halfWidth, and the last two share fraction 0.999. With
        // halfWidth 40 the far corner sits 39.8 from originX.
        PathOps.moveToBelow(this.halfWidth, 0.5f, this.centerY, path, this.originX - halfWidth * 0.995f);

        CurveHelper.lineToAbove(this.halfWidth, 0.999f, this.centerY, path, this.originX - halfWidth * 0.995f);

        CurveHelper.lineToAbove(this.halfWidth, 0.999f, this.centerY, path, this.originX - halfWidth * 0.51f);

        PathOps.moveToBelow(this.halfWidth, 0.51f, this.centerY, path, this.originX - halfWidth * 0.995f);

        CurveHelper.lineToBelow(this.halfWidth, 0.999f, this.centerY, path, this.originX - halfWidth * 0.995f);

        CurveHelper.lineToBelow(this.halfWidth, 0.999f, this.centerY, path, this.originX - halfWidth * 0.51f);

        PathOps.moveToBelow(this.halfWidth, 0.51f, this.centerY, path, this.originX + halfWidth * 0.995f);

        CurveHelper.lineToBelow(this.halfWidth, 0.999f, this.centerY, path, this.originX + halfWidth * 0.995f);

        CurveHelper.lineToBelow(this.halfWidth, 0.999f, this.centerY, path, this.originX + halfWidth * 0.5f);

        PathOps.moveToBelow(this.halfWidth, 0.5f, this.centerY, path, this.originX + halfWidth * 0.995f);

        CurveHelper.lineToAbove(this.halfWidth, 0.999f, this.centerY, path, this.originX + halfWidth * 0.995f);

        CurveHelper.lineToAbove(this.halfWidth, 0.999f, this.centerY, path, this.originX + halfWidth * 0.5f);

        // Draws the outer shape, then switches to the second color
        androidx.activity.result.DrawHelpers.setPaintColor(CurveHelper.drawPathAndStartColor(canvas, path, strokePaint, "#"), this.colorHexExtra, strokePaint);

        // Three small squares
        this.spareI = PathOps.subtractWidthPercent(vertRect, 20.5f, 100f, originX);

        // Each square center is a percent offset, between 19.75 and 20.5, computed from vertRect
        // and applied to originX and centerY.
        this.spareN = PathHelper.addPercent(vertRect, 20.5f, 100f, centerY);

        // spareP is half the side of each square. halfWidth 40 gives 10.2, so each square is 20.4
        // wide, spanning center ± spareP on both axes.
        this.spareP = (this.halfWidth * 0.255f);
        float dotLeftX = this.spareI - this.spareP;
        float dotBotY = this.spareN - this.spareP;
        float dotRightX = this.spareI + this.spareP;
        float dotTopY = this.spareN + this.spareP;

        // drawRect takes left, top, right, bottom, so the second argument, spareN minus spareP, is
        // the upper edge in screen coordinates.
        canvas.drawRect(dotLeftX, dotBotY, dotRightX, dotTopY, strokePaint);

        // spareP keeps its value from the first square, so all three squares share one size.
        this.spareI = PathOps.subtractWidthPercent(vertRect, 20.25f, 100f, originX);

        this.spareN = PathHelper.addPercent(vertRect, 19.75f, 100f, centerY);

        float dotLX = this.spareI - this.spareP;
        float dotBY = this.spareN - this.spareP;
        float dotRX = this.spareI + this.spareP;
        float dotTY = this.spareN + this.spareP;

        canvas.drawRect(dotLX, dotBY, dotRX, dotTY, strokePaint);

        this.spareI = PathOps.addWidthPercent(vertRect, 20f, 100f, originX);

        this.spareN = PathHelper.addPercent(vertRect, 20.5f, 100f, centerY);

        this.spareP = (this.halfWidth * 0.255f);
        float dotLX2 = this.spareI - this.spareP;
        float dotBY2 = this.spareN - this.spareP;
        float dotRX2 = this.spareI + this.spareP;
        float dotTY2 = this.spareN + this.spareP;

        canvas.drawRect(dotLX2, dotBY2, dotRX2, dotTY2, strokePaint);

        // Inner shape
        Path corePath = this.path;
        // corePath is the same object as the shared path, so this reset discards the outer shape
        // already drawn; the figure is stroked with the paint as the color switch above left it.
        corePath.reset();

        // All offsets here are fractions of halfWidth right of originX. A line at 0.19 is split
        // into 0.1 to 0.33 and 0.465 to 0.7, and an L goes from (0.2575, 0.4) to 0.6105, then to
        // fraction 0.7. Each piece starts with its own move, so the pieces are not joined.
        float coreSpoke = 0.1f;
        float corePad = 0.19f;

        PathOps.moveToBelow(this.halfWidth, coreSpoke, this.centerY, corePath, this.originX + halfWidth * corePad);

        CurveHelper.lineToBelow(this.halfWidth, 0.33f, this.centerY, corePath, this.originX + halfWidth * corePad);

        PathOps.moveToBelow(this.halfWidth, 0.465f, this.centerY, corePath, this.originX + halfWidth * corePad);

        CurveHelper.lineToBelow(this.halfWidth, 0.7f, this.centerY, corePath, this.originX + halfWidth * corePad);

        PathOps.moveToBelow(this.halfWidth, 0.4f, this.centerY, corePath, this.originX + halfWidth * 0.2575f);

        CurveHelper.lineToBelow(this.halfWidth, 0.4f, this.centerY, corePath, this.originX + halfWidth * 0.6105f);

        CurveHelper.lineToBelow(this.halfWidth, 0.7f, this.centerY, corePath, this.originX + halfWidth * 0.6105f);

        // Hands the open inner figure and the stroke paint to PathRenderer; this is the last use
        // of the paint in this pass.
        PathRenderer.drawAndResetPaint(canvas, corePath, strokePaint, true);
    }

    /**
     * Draws every piece in one color with no gradient. Each frame's outer and inner squares go
     * into one path, and EVEN_ODD fill leaves their overlap unpainted, giving a hollow frame
     * instead of the two-layer look of drawLayerOne.
     */
    @Override
    public final void drawForeground(@NonNull Canvas canvas) {
        Paint solidPaint = this.paint;
        solidPaint.setColor(Color.parseColor("#" + this.colorHexAlt));

        drawOuterBars(canvas);

        this.getPath1();
        // getPath1In appends to the path getPath1 just filled, since it does not reset; calling
        // them in the other order would lose the inner square.
        this.getPath1In();
        // Path.reset keeps the fill type, so EVEN_ODD stays set on the shared path for
        // drawInnerBars and for later passes.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, solidPaint);

        this.getPath2();
        this.getPath2In();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, solidPaint);

        this.getPath3();
        this.getPath3In();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, solidPaint);

        drawInnerBars(canvas);
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        // The base onDraw runs first, then the inherited drawIcon draws over it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Resets the path and adds one square contour on the minus side of spareG, using the Above
     * helpers. Both axes span fractions 0.045 to 0.317 of innerWidth, so innerWidth 80 gives a
     * side of 21.76.
     */
    private void getPath1()
    {
        path.reset();

        PathOps.moveToBelow(this.innerWidth, 0.317f, spareH, this.path, this.spareG - this.innerWidth * 0.317f);
        CurveHelper.lineToAbove(this.innerWidth, 0.317f, spareH, this.path, this.spareG - this.innerWidth * 0.045f);
        CurveHelper.lineToAbove(this.innerWidth, 0.045f, spareH, this.path, this.spareG - this.innerWidth * 0.045f);
        PathHelper.lineToAboveAndClose(this.innerWidth, 0.045f, spareH, this.path, this.spareG - this.innerWidth * 0.317f);
    }
    /**
     * Appends, without reset, the hole for getPath1, spanning fractions 0.135 to 0.227. This
     * leaves a ring 0.09·innerWidth thick on each side (7.2 for innerWidth 80).
     */
    private void getPath1In()
    {
        PathOps.moveToBelow(this.innerWidth, 0.227f, spareH, this.path, this.spareG - this.innerWidth * 0.227f);
        CurveHelper.lineToAbove(this.innerWidth, 0.227f, spareH, this.path, this.spareG - this.innerWidth * 0.135f);
        CurveHelper.lineToAbove(this.innerWidth, 0.135f, spareH, this.path, this.spareG - this.innerWidth * 0.135f);
        PathHelper.lineToAboveAndClose(this.innerWidth, 0.135f, spareH, this.path, this.spareG - this.innerWidth * 0.227f);
    }
    /**
     * Mirror of getPath1 about spareG: the same fractions, with offsets added to spareG instead of
     * subtracted.
     */
    private void getPath2()
    {
        path.reset();
        PathOps.moveToBelow(this.innerWidth, 0.317f, spareH, this.path, this.spareG + this.innerWidth * 0.317f);
        CurveHelper.lineToAbove(this.innerWidth, 0.317f, spareH, this.path, this.spareG + this.innerWidth * 0.045f);
        CurveHelper.lineToAbove(this.innerWidth, 0.045f, spareH, this.path, this.spareG + this.innerWidth * 0.045f);
        PathHelper.lineToAboveAndClose(this.innerWidth, 0.045f, spareH, this.path, this.spareG + this.innerWidth * 0.317f);
    }
    /**
     * Hole for getPath2, mirrored from getPath1In; like it, it appends and relies on the caller
     * resetting or having just called getPath2.
     */
    private void getPath2In()
    {
        PathOps.moveToBelow(this.innerWidth, 0.227f, spareH, this.path, this.spareG + this.innerWidth * 0.227f);
        CurveHelper.lineToAbove(this.innerWidth, 0.227f, spareH, this.path, this.spareG + this.innerWidth * 0.135f);
        CurveHelper.lineToAbove(this.innerWidth, 0.135f, spareH, this.path, this.spareG + this.innerWidth * 0.135f);
        PathHelper.lineToAboveAndClose(this.innerWidth, 0.135f, spareH, this.path, this.spareG + this.innerWidth * 0.227f);
    }
    /**
     * Same x offsets as getPath1, but built with the Below helpers, giving the third frame on the
     * other side of spareH.
     */
    private void getPath3()
    {
        path.reset();
        PathOps.moveToBelow(this.innerWidth, 0.317f, spareH, this.path, this.spareG - this.innerWidth * 0.317f);
        CurveHelper.lineToBelow(this.innerWidth, 0.317f, spareH, this.path, this.spareG - this.innerWidth * 0.045f);
        CurveHelper.lineToBelow(this.innerWidth, 0.045f, spareH, this.path, this.spareG - this.innerWidth * 0.045f);
        PathHelper.lineToBelowAndClose(this.innerWidth, 0.045f, spareH, this.path, this.spareG - this.innerWidth * 0.317f);
    }
    /**
     * Hole for getPath3: the fractions of getPath1In with the Below helpers.
     */
    private void getPath3In()
    {
        PathOps.moveToBelow(this.innerWidth, 0.227f, spareH, this.path, this.spareG - this.innerWidth * 0.227f);
        CurveHelper.lineToBelow(this.innerWidth, 0.227f, spareH, this.path, this.spareG - this.innerWidth * 0.135f);
        CurveHelper.lineToBelow(this.innerWidth, 0.135f, spareH, this.path, this.spareG - this.innerWidth * 0.135f);
        PathHelper.lineToBelowAndClose(this.innerWidth, 0.135f, spareH, this.path, this.spareG - this.innerWidth * 0.227f);
    }

    /**
     * The only code here that sets spareG and spareH, to the center of innerBounds. It draws four
     * closed six-point contours in one path, one per pairing of offset sign and Above or Below
     * helper. Each is an L-shaped bracket whose corner reaches 0.497 of innerWidth from center,
     * with arms 0.09 thick (0.497 minus 0.407) running in to 0.225.
     */
    public final void drawOuterBars(@NonNull Canvas canvas)
    {
        final RectF vertRect = innerBounds;

        this.spareG = vertRect.centerX();
        this.spareH = vertRect.centerY();
        path.reset();
        PathOps.moveToBelow(this.innerWidth, 0.497f, this.spareH, path, this.spareG - this.innerWidth * 0.497f);
        CurveHelper.lineToAbove(this.innerWidth, 0.497f, this.spareH, path, this.spareG - this.innerWidth * 0.225f);
        CurveHelper.lineToAbove(this.innerWidth, 0.407f, this.spareH, path, this.spareG - this.innerWidth * 0.225f);
        CurveHelper.lineToAbove(this.innerWidth, 0.407f, this.spareH, path, this.spareG - this.innerWidth * 0.407f);
        CurveHelper.lineToAbove(this.innerWidth, 0.225f, this.spareH, path, this.spareG - this.innerWidth * 0.407f);
        PathHelper.lineToAboveAndClose(this.innerWidth, 0.225f, this.spareH, path, this.spareG - this.innerWidth * 0.497f);
        PathOps.moveToBelow(this.innerWidth, 0.497f, this.spareH, path, this.spareG + this.innerWidth * 0.497f);
        CurveHelper.lineToAbove(this.innerWidth, 0.497f, this.spareH, path, this.spareG + this.innerWidth * 0.225f);
        CurveHelper.lineToAbove(this.innerWidth, 0.407f, this.spareH, path, this.spareG + this.innerWidth * 0.225f);
        CurveHelper.lineToAbove(this.innerWidth, 0.407f, this.spareH, path, this.spareG + this.innerWidth * 0.407f);
        CurveHelper.lineToAbove(this.innerWidth, 0.225f, this.spareH, path, this.spareG + this.innerWidth * 0.407f);
        PathHelper.lineToAboveAndClose(this.innerWidth, 0.225f, this.spareH, path, this.spareG + this.innerWidth * 0.497f);
        PathOps.moveToBelow(this.innerWidth, 0.497f, this.spareH, path, this.spareG + this.innerWidth * 0.497f);
        CurveHelper.lineToBelow(this.innerWidth, 0.497f, this.spareH, path, this.spareG + this.innerWidth * 0.225f);
        CurveHelper.lineToBelow(this.innerWidth, 0.407f, this.spareH, path, this.spareG + this.innerWidth * 0.225f);
        CurveHelper.lineToBelow(this.innerWidth, 0.407f, this.spareH, path, this.spareG + this.innerWidth * 0.407f);
        CurveHelper.lineToBelow(this.innerWidth, 0.225f, this.spareH, path, this.spareG + this.innerWidth * 0.407f);
        PathHelper.lineToBelowAndClose(this.innerWidth, 0.225f, this.spareH, path, this.spareG + this.innerWidth * 0.497f);
        PathOps.moveToBelow(this.innerWidth, 0.497f, this.spareH, path, this.spareG - this.innerWidth * 0.497f);
        CurveHelper.lineToBelow(this.innerWidth, 0.497f, this.spareH, path, this.spareG - this.innerWidth * 0.225f);
        CurveHelper.lineToBelow(this.innerWidth, 0.407f, this.spareH, path, this.spareG - this.innerWidth * 0.225f);
        CurveHelper.lineToBelow(this.innerWidth, 0.407f, this.spareH, path, this.spareG - this.innerWidth * 0.407f);
        CurveHelper.lineToBelow(this.innerWidth, 0.225f, this.spareH, path, this.spareG - this.innerWidth * 0.407f);
        PathHelper.lineToBelowAndClose(this.innerWidth, 0.225f, this.spareH, path, this.spareG - this.innerWidth * 0.497f);
        // One draw covers all four brackets with the paint as the caller set it.
        canvas.drawPath(path, paint);
    }
    /**
     * Fills the fourth corner (plus offsets, Below helpers) around the spareG and spareH left by
     * drawOuterBars. It adds two small squares, 0.045 to 0.135 across and 0.045 to 0.135 or 0.227
     * to 0.317 on the other axis, plus a six-point stepped shape between 0.135 and 0.317.
     */
    public final void drawInnerBars(@NonNull Canvas canvas)
    {
        this.path.reset();
        PathOps.moveToBelow(this.innerWidth, 0.045f, this.spareH, this.path, this.spareG + this.innerWidth * 0.045f);
        CurveHelper.lineToBelow(this.innerWidth, 0.045f, this.spareH, this.path, this.spareG + this.innerWidth * 0.135f);
        CurveHelper.lineToBelow(this.innerWidth, 0.135f, this.spareH, this.path, this.spareG + this.innerWidth * 0.135f);
        PathHelper.lineToBelowAndClose(this.innerWidth, 0.135f, this.spareH, this.path, this.spareG + this.innerWidth * 0.045f);
        PathOps.moveToBelow(this.innerWidth, 0.227f, this.spareH, path, this.spareG + this.innerWidth * 0.045f);
        CurveHelper.lineToBelow(this.innerWidth, 0.227f, this.spareH, path, this.spareG + this.innerWidth * 0.135f);
        CurveHelper.lineToBelow(this.innerWidth, 0.317f, this.spareH, path, this.spareG + this.innerWidth * 0.135f);
        PathHelper.lineToBelowAndClose(this.innerWidth, 0.317f, this.spareH, path, this.spareG + this.innerWidth * 0.045f);
        PathOps.moveToBelow(this.innerWidth, 0.317f, this.spareH, path, this.spareG + this.innerWidth * 0.317f);
        CurveHelper.lineToBelow(this.innerWidth, 0.317f, this.spareH, path, this.spareG + this.innerWidth * 0.227f);
        CurveHelper.lineToBelow(this.innerWidth, 0.227f, this.spareH, path, this.spareG + this.innerWidth * 0.227f);
        CurveHelper.lineToBelow(this.innerWidth, 0.227f, this.spareH, path, this.spareG + this.innerWidth * 0.135f);
        CurveHelper.lineToBelow(this.innerWidth, 0.135f, this.spareH, path, this.spareG + this.innerWidth * 0.135f);
        PathHelper.lineToBelowAndClose(this.innerWidth, 0.135f, this.spareH, path, this.spareG + this.innerWidth * 0.317f);
        canvas.drawPath(path, paint);
    }
}
