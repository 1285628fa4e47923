/*
 * Draws a glyph icon by tracing three shapes into the Path and Paint that this view inherits: a
 * body on the left of centre, a detail shape mostly right of centre, and a small figure below
 * centre with two holes cut out. drawBody sets the shared originX, centerY and halfWidth fields
 * from innerBounds, and the other two tracers read those fields without setting them, so each of
 * the three layer methods calls drawBody first. drawForeground draws with the paint as it stands,
 * drawOutline uses two solid colours, and drawLayerOne fills the detail shape with a linear
 * gradient and then resets the paint.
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
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

// Glyph icon built from three path layers: body, detail and outline.
// All coordinates are relative to the centre of the inner bounds, scaled by half the inner width.
public final class GlyphDrawer extends IconDrawView {

    public GlyphDrawer(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The two indices go straight to the inherited setColorIndices; the canvas argument is not
        // used.
        setColorIndices(32, 90);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Whatever the inherited onDraw paints comes first, so drawIcon's output lands on top of
        // it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // No colour, style or shader is set here, so all three shapes use whatever state the
        // shared paint already holds; drawBody must stay first because it sets the geometry fields
        // that the other two read.
        drawBody(canvas);
        drawDetail(canvas);
        drawOutline11(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint mPaint = this.paint;
        mPaint.setStyle(Paint.Style.FILL);

        // Color.parseColor needs "#" followed by six or eight hex digits, so colorHexAlt and
        // colorHexExtra must hold such digits or an IllegalArgumentException is thrown.
        mPaint.setColor(Color.parseColor("#" + colorHexAlt));
        drawBody(canvas);
        drawDetail(canvas);

        // drawOutline11 sets STROKE for its edge and FILL for its holes itself, so the FILL set
        // above only governs body and detail.
        mPaint.setColor(Color.parseColor("#" + colorHexExtra));
        drawOutline11(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF rect = innerBounds;
        // With innerWidth 200 the gradient runs from (centreX - 4, centreY - 30) to (centreX + 20,
        // centreY + 40), a short diagonal through the detail shape.
        float x0 = rect.centerX() - innerWidth * 0.02f;
        float y0 = rect.centerY() - innerWidth * 0.15f;
        float x1 = rect.centerX() + innerWidth * 0.1f;
        float y1 = rect.centerY() + innerWidth * 0.2f;
        initGradient(x0, y0, x1, y1, 0f, 1f);

        Paint mPaint = this.paint;
        // Body and outline are filled in the solid colour before the shader is attached; a shader
        // set earlier would replace this colour for them too.
        mPaint.setColor(Color.parseColor("#" + colorHexAlt));
        mPaint.setStyle(Paint.Style.FILL);

        drawBody(canvas);
        drawOutline11(canvas);

        mPaint.setShader(gradient);
        drawDetail(canvas);

        // reset clears the shader, style, colour and flags so later drawing does not inherit the
        // gradient; anti-aliasing is turned back on because reset clears it as well.
        mPaint.reset();
        mPaint.setAntiAlias(true);
    }

    /**
     * Traces the small figure as one closed contour and strokes it, then adds two small closed
     * contours to the same path and fills all three at once. It reads originX, centerY and
     * halfWidth from an earlier drawBody call and leaves the paint in FILL style.
     */
    public final void drawOutline11(Canvas canvas) {
        Paint mPaint = this.paint;
        mPaint.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 draws a hairline, one pixel wide whatever the canvas scale.
        mPaint.setStrokeWidth(0f);

        Path mPath = this.path;
        // Path.reset clears the contours but keeps the fill type.
        mPath.reset();
        PathOps.moveToBelow(halfWidth, 0.25f, centerY, mPath, originX - halfWidth * 0.155f);
        CurveHelper.lineToBelow(halfWidth, 0.3f, centerY, mPath, originX - halfWidth * 0.135f);
        CurveHelper.lineToBelow(halfWidth, 0.28f, centerY, mPath, originX - halfWidth * 0.115f);
        // This curve reaches the figure's rightmost point; with halfWidth 100 its control is
        // (originX - 8, centerY + 27) and its end (originX - 7.15, centerY + 30), while the
        // leftmost end points lie at originX - 30.
        mPath.quadTo(originX - halfWidth * 0.08f, centerY + halfWidth * 0.27f, originX - halfWidth * 0.0715f, centerY + halfWidth * 0.3f);
        mPath.quadTo(originX - halfWidth * 0.085f, centerY + halfWidth * 0.35f, originX - halfWidth * 0.115f, centerY + halfWidth * 0.38f);
        CurveHelper.lineToBelow(halfWidth, 0.41f, centerY, mPath, originX - halfWidth * 0.105f);
        mPath.quadTo(originX - halfWidth * 0.09f, centerY + halfWidth * 0.435f, originX - halfWidth * 0.115f, centerY + halfWidth * 0.45f);
        mPath.quadTo(originX - halfWidth * 0.145f, centerY + halfWidth * 0.45f, originX - halfWidth * 0.15f, centerY + halfWidth * 0.415f);
        mPath.quadTo(originX - halfWidth * 0.165f, centerY + halfWidth * 0.445f, originX - halfWidth * 0.225f, centerY + halfWidth * 0.45f);
        mPath.quadTo(originX - halfWidth * 0.3f, centerY + halfWidth * 0.445f, originX - halfWidth * 0.3f, centerY + halfWidth * 0.35f);
        mPath.quadTo(originX - halfWidth * 0.28f, centerY + halfWidth * 0.285f, originX - halfWidth * 0.22f, centerY + halfWidth * 0.225f);
        mPath.quadTo(originX - halfWidth * 0.235f, centerY + halfWidth * 0.2f, originX - halfWidth * 0.235f, centerY + halfWidth * 0.15f);
        mPath.quadTo(originX - halfWidth * 0.235f, centerY + halfWidth * 0.11f, originX - halfWidth * 0.175f, centerY + halfWidth * 0.085f);
        mPath.quadTo(originX - halfWidth * 0.125f, centerY + halfWidth * 0.075f, originX - halfWidth * 0.095f, centerY + halfWidth * 0.125f);
        mPath.quadTo(originX - halfWidth * 0.07f, centerY + halfWidth * 0.175f, originX - halfWidth * 0.155f, centerY + halfWidth * 0.25f);
        mPath.close();
        canvas.drawPath(mPath, mPaint);

        // The holes are appended to the outline path and filled with even-odd rule
        mPaint.setStyle(Paint.Style.FILL);
        // Nothing in this class sets the fill type back, and reset keeps it, so later shapes
        // traced on this shared path also fill even-odd.
        mPath.setFillType(Path.FillType.EVEN_ODD);

        // The path is not reset, so the closed outer contour is filled along with the two new
        // ones: points inside a hole are enclosed twice and stay empty, the rest of the figure is
        // enclosed once and is filled.
        PathOps.moveToBelow(halfWidth, 0.295f, centerY, mPath, originX - halfWidth * 0.195f);
        CurveHelper.lineToBelow(halfWidth, 0.335f, centerY, mPath, originX - halfWidth * 0.175f);
        mPath.quadTo(originX - halfWidth * 0.265f, centerY + halfWidth * 0.4f, originX - halfWidth * 0.195f, centerY + halfWidth * 0.295f);
        mPath.close();

        // The second hole is a small loop near (originX - 0.17h, centerY + 0.14h to 0.19h), where
        // h is halfWidth; its two curves leave and return to the same point.
        PathOps.moveToBelow(halfWidth, 0.19f, centerY, mPath, originX - halfWidth * 0.17f);
        mPath.quadTo(originX - halfWidth * 0.185f, centerY + halfWidth * 0.14f, originX - halfWidth * 0.17f, centerY + halfWidth * 0.145f);
        mPath.quadTo(originX - halfWidth * 0.135f, centerY + halfWidth * 0.14f, originX - halfWidth * 0.17f, centerY + halfWidth * 0.19f);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }

    /**
     * Sets originX, centerY and halfWidth before tracing; with innerWidth 200, halfWidth is 100,
     * so a factor of 0.95 places a point 95 pixels from centre.
     */
    public final void drawBody(Canvas canvas) {
        RectF rect = this.innerBounds;
        this.originX = rect.centerX();
        this.centerY = rect.centerY();
        this.halfWidth = innerWidth * 0.5f;

        Path mPath = this.path;
        mPath.reset();
        // The final quadTo ends at originX - 0.525h with fraction 0.575 above centre, the same x
        // and fraction passed here, so the contour returns to its start.
        PathOps.moveToAbove(halfWidth, 0.575f, centerY, mPath, originX - halfWidth * 0.525f);
        CurveHelper.lineToAbove(halfWidth, 0.06f, centerY, mPath, originX - halfWidth * 0.725f);
        // This lineTo meets centerY at originX - 0.95h, the body's far left edge; only the next
        // control point at 0.98h reaches further out.
        mPath.lineTo(originX - halfWidth * 0.95f, centerY);
        mPath.quadTo(originX - halfWidth * 0.98f, centerY + halfWidth * 0.025f, originX - halfWidth * 0.95f, centerY + halfWidth * 0.05f);
        mPath.quadTo(originX - halfWidth * 0.94f, centerY + halfWidth * 0.055f, originX - halfWidth * 0.9f, centerY + halfWidth * 0.08f);
        mPath.quadTo(originX - halfWidth * 0.85f, centerY + halfWidth * 0.15f, originX - halfWidth * 0.8f, centerY + halfWidth * 0.15f);
        CurveHelper.lineToBelow(halfWidth, 0.515f, centerY, mPath, originX - halfWidth * 0.94f);
        mPath.quadTo(originX - halfWidth * 0.96f, centerY + halfWidth * 0.565f, originX - halfWidth * 0.92f, centerY + halfWidth * 0.585f);
        mPath.quadTo(originX - halfWidth * 0.88f, centerY + halfWidth * 0.595f, originX - halfWidth * 0.86f, centerY + halfWidth * 0.525f);
        CurveHelper.lineToBelow(halfWidth, 0.135f, centerY, mPath, originX - halfWidth * 0.715f);
        CurveHelper.lineToBelow(halfWidth, 0.09f, centerY, mPath, originX - halfWidth * 0.49f);
        CurveHelper.lineToBelow(halfWidth, 0.48f, centerY, mPath, originX - halfWidth * 0.615f);
        mPath.quadTo(originX - halfWidth * 0.64f, centerY + halfWidth * 0.53f, originX - halfWidth * 0.6f, centerY + halfWidth * 0.565f);
        mPath.quadTo(originX - halfWidth * 0.55f, centerY + halfWidth * 0.6f, originX - halfWidth * 0.535f, centerY + halfWidth * 0.625f);
        mPath.quadTo(originX - halfWidth * 0.51f, centerY + halfWidth * 0.65f, originX - halfWidth * 0.49f, centerY + halfWidth * 0.625f);
        CurveHelper.lineToBelow(halfWidth, 0.04f, centerY, mPath, originX - halfWidth * 0.28f);
        // From here the edge rises back above centerY, so the calls switch from lineToBelow to
        // lineToAbove and from + to - on the y offsets.
        mPath.quadTo(originX - halfWidth * 0.2f, centerY + halfWidth * 0.025f, originX - halfWidth * 0.175f, centerY - halfWidth * 0.02f);
        mPath.quadTo(originX - halfWidth * 0.15f, centerY - halfWidth * 0.08f, originX - halfWidth * 0.1f, centerY - halfWidth * 0.1f);
        mPath.quadTo(originX - halfWidth * 0.055f, centerY - halfWidth * 0.16f, originX - halfWidth * 0.125f, centerY - halfWidth * 0.17f);
        CurveHelper.lineToAbove(halfWidth, 0.165f, centerY, mPath, originX - halfWidth * 0.2f);
        CurveHelper.lineToAbove(halfWidth, 0.595f, centerY, mPath, originX - halfWidth * 0.035f);
        mPath.quadTo(originX - halfWidth * 0.025f, centerY - halfWidth * 0.65f, originX - halfWidth * 0.085f, centerY - halfWidth * 0.63f);
        CurveHelper.lineToAbove(halfWidth, 0.599f, centerY, mPath, originX - halfWidth * 0.185f);
        mPath.quadTo(originX - halfWidth * 0.22f, centerY - halfWidth * 0.595f, originX - halfWidth * 0.2275f, centerY - halfWidth * 0.55f);
        CurveHelper.lineToAbove(halfWidth, 0.125f, centerY, mPath, originX - halfWidth * 0.4f);
        CurveHelper.lineToAbove(halfWidth, 0.09f, centerY, mPath, originX - halfWidth * 0.625f);
        CurveHelper.lineToAbove(halfWidth, 0.55f, centerY, mPath, originX - halfWidth * 0.445f);
        mPath.quadTo(originX - halfWidth * 0.42f, centerY - halfWidth * 0.6f, originX - halfWidth * 0.465f, centerY - halfWidth * 0.6225f);
        mPath.quadTo(originX - halfWidth * 0.5f, centerY - halfWidth * 0.62f, originX - halfWidth * 0.525f, centerY - halfWidth * 0.575f);

        // The contour is not closed with close(); a fill closes it implicitly, and its end already
        // coincides with its start.
        canvas.drawPath(mPath, paint);
    }

    /**
     * Traces the detail shape and fills it with the current paint; it does not set originX,
     * centerY or halfWidth, so it relies on a drawBody call earlier in the same pass.
     */
    public final void drawDetail(Canvas canvas) {
        Path mPath = this.path;
        mPath.reset();
        // The start at originX + 0.275h, fraction 0.515 above centre, matches the end of the final
        // quadTo before close().
        PathOps.moveToAbove(halfWidth, 0.515f, centerY, mPath, originX + halfWidth * 0.275f);
        CurveHelper.lineToBelow(halfWidth, 0.525f, centerY, mPath, originX - halfWidth * 0.05f);
        mPath.quadTo(originX - halfWidth * 0.06f, centerY + halfWidth * 0.565f, originX - halfWidth * 0.03f, centerY + halfWidth * 0.585f);
        mPath.quadTo(originX + halfWidth * 0.015f, centerY + halfWidth * 0.595f, originX + halfWidth * 0.03f, centerY + halfWidth * 0.535f);
        CurveHelper.lineToAbove(halfWidth, 0.275f, centerY, mPath, originX + halfWidth * 0.275f);
        CurveHelper.lineToBelow(halfWidth, 0.125f, centerY, mPath, originX + halfWidth * 0.245f);
        CurveHelper.lineToBelow(halfWidth, 0.375f, centerY, mPath, originX + halfWidth * 0.235f);
        mPath.quadTo(originX + halfWidth * 0.24f, centerY + halfWidth * 0.425f, originX + halfWidth * 0.285f, centerY + halfWidth * 0.465f);
        mPath.quadTo(originX + halfWidth * 0.315f, centerY + halfWidth * 0.485f, originX + halfWidth * 0.325f, centerY + halfWidth * 0.51f);
        mPath.quadTo(originX + halfWidth * 0.35f, centerY + halfWidth * 0.535f, originX + halfWidth * 0.375f, centerY + halfWidth * 0.51f);
        // A control point on the centerY line pulls this long curve up to (originX + 0.72h,
        // centerY - 0.305h); the curve at 0.835h does the same for the outer edge.
        mPath.quadTo(originX + halfWidth * 0.575f, centerY, originX + halfWidth * 0.72f, centerY - halfWidth * 0.305f);
        CurveHelper.lineToBelow(halfWidth, 0.505f, centerY, mPath, originX + halfWidth * 0.57f);
        mPath.quadTo(originX + halfWidth * 0.565f, centerY + halfWidth * 0.55f, originX + halfWidth * 0.59f, centerY + halfWidth * 0.565f);
        mPath.quadTo(originX + halfWidth * 0.625f, centerY + halfWidth * 0.58f, originX + halfWidth * 0.665f, centerY + halfWidth * 0.625f);
        mPath.quadTo(originX + halfWidth * 0.71f, centerY + halfWidth * 0.66f, originX + halfWidth * 0.72f, centerY + halfWidth * 0.605f);
        mPath.quadTo(originX + halfWidth * 0.835f, centerY, originX + halfWidth * 0.965f, centerY - halfWidth * 0.575f);
        mPath.quadTo(originX + halfWidth * 0.985f, centerY - halfWidth * 0.65f, originX + halfWidth * 0.905f, centerY - halfWidth * 0.625f);
        CurveHelper.lineToAbove(halfWidth, 0.6f, centerY, mPath, originX + halfWidth * 0.825f);
        mPath.quadTo(originX + halfWidth * 0.775f, centerY - halfWidth * 0.585f, originX + halfWidth * 0.76f, centerY - halfWidth * 0.55f);
        CurveHelper.lineToBelow(halfWidth, 0.225f, centerY, mPath, originX + halfWidth * 0.41f);
        mPath.quadTo(originX + halfWidth * 0.495f, centerY - halfWidth * 0.55f, originX + halfWidth * 0.5f, centerY - halfWidth * 0.575f);
        mPath.quadTo(originX + halfWidth * 0.505f, centerY - halfWidth * 0.62f, originX + halfWidth * 0.45f, centerY - halfWidth * 0.6225f);
        CurveHelper.lineToAbove(halfWidth, 0.585f, centerY, mPath, originX + halfWidth * 0.35f);
        mPath.quadTo(originX + halfWidth * 0.275f, centerY - halfWidth * 0.56f, originX + halfWidth * 0.275f, centerY - halfWidth * 0.515f);
        // close() adds no visible segment here because the last point already equals the start,
        // but it makes the contour explicitly closed for a stroke style.
        mPath.close();
        canvas.drawPath(mPath, paint);
    }
}
