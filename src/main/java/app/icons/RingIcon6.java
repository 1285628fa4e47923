/*
 * Draws a ring around a central mark built from curve helpers, across the usual layer, outline and
 * foreground passes. Each pass first sets originX, centerY and halfWidth, the only inputs
 * drawOuterRing and drawInnerMark read, so those fields must be set before either helper is
 * called. Both helpers reset and refill the shared path, so each draws only its own shape with
 * whatever paint state the caller prepared.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Path.FillType;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class RingIcon6 extends IconDrawView {

    public RingIcon6(Context pContext, IconConfig icondScheme) {
        super(pContext, icondScheme);

        this.boundsCopy = new RectF();
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {

        RectF bounds = this.innerBounds;
        float fX0 = bounds.centerX() - this.innerWidth * 0.25f;
        float fY0 = bounds.centerY();
        float fX1 = bounds.centerX() + this.innerWidth * 0.25f;
        float fY1 = bounds.centerY();
        // The gradient runs horizontally from a quarter of innerWidth left of centre to a quarter
        // right, which is 100 pixels at innerWidth 200.
        this.initGradient(fX0, fY0, fX1, fY1, 0.0f, 1.0f);

        this.originX = bounds.centerX();
        this.centerY = bounds.centerY();
        this.halfWidth = this.innerWidth * 0.5f;

        paint.setStyle(Style.FILL);
        paint.setShader(this.gradient);

        // The mark takes the gradient. The reset that follows clears the shader so the ring gets a
        // plain colour.
        this.drawInnerMark(canvas);
        paint.reset();
        paint.setAntiAlias(true);

        paint.setStyle(Style.STROKE);
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        // drawOuterRing switches the paint to FILL itself, so the ring is filled as a band, not
        // stroked.
        this.drawOuterRing(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {

        setColorIndices(23, 0);
    }

    @Override
    public final void drawOutline(Canvas canvas) {

        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, this.paint);

        RectF bounds = this.innerBounds;
        this.originX = bounds.centerX();
        this.centerY = bounds.centerY();
        this.halfWidth = this.innerWidth * 0.5f;

        this.path.reset();
        this.path.addCircle(this.originX, this.centerY, this.halfWidth,
                Path.Direction.CCW);

        // draws the full disc, then switches to the extra colour
        DrawHelpers.setPaintColor(CurveHelper.drawPathAndStartColor(canvas, this.path, this.paint, "#"), this.colorHexExtra, this.paint);

        // Cutting halfWidth to 0.475 of innerWidth (95 instead of 100 at innerWidth 200) draws the
        // mark slightly smaller than the disc under it. The field keeps this value until a pass
        // sets it again.
        this.halfWidth = this.innerWidth * 0.475f;
        this.drawInnerMark(canvas);
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {

        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, this.paint);

        RectF bounds = this.innerBounds;
        this.originX = bounds.centerX();
        this.centerY = bounds.centerY();
        this.halfWidth = this.innerWidth * 0.5f;

        this.paint.setStyle(Style.STROKE);
        this.drawOuterRing(canvas);

        this.paint.setStrokeWidth(this.innerWidth / 250f);
        this.paint.setStyle(Style.FILL);
        this.drawInnerMark(canvas);
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        this.drawIcon(canvas);
    }

    public final void drawOuterRing(Canvas canvas) {

        float cx = this.originX;
        float cy = this.centerY;
        float radius = this.halfWidth;

        path.reset();
        // The inner circle is 0.775 of the outer one, so at halfWidth 100 the band runs from
        // radius 77.5 to 100. Both circles wind the same way, so only the even-odd rule empties
        // the centre.
        path.addCircle(cx, cy, radius, Path.Direction.CCW);

        // even-odd fill leaves only the band between the two circles
        path.setFillType(FillType.EVEN_ODD);

        paint.setStyle(Style.FILL);
        path.addCircle(cx, cy, radius * 0.775f, Path.Direction.CCW);

        canvas.drawPath(path, paint);
    }

    public final void drawInnerMark(Canvas canvas) {

        path.reset();

        float cx = this.originX;
        float radius = this.halfWidth;
        float cy = this.centerY;
        // The mark is a chain of seven helper calls. With originX 100 and halfWidth 100 they sit
        // at x 85, 115, 115, 137, 100, 63 and 85, each with a second argument of 0.427 or 0.025.
        // The first call and the closing addSegment share the same x. Each local is reloaded from
        // the fields before a call, so the fields alone decide the positions.
        PathOps.addWave(radius, 0.427f, cy, path, cx - radius * 0.15f);

        cx = this.originX;
        radius = this.halfWidth;
        cy = this.centerY;
        CurveHelper.addCrestUp(radius, 0.427f, cy, path, cx + radius * 0.15f);

        cx = this.originX;
        radius = this.halfWidth;
        cy = this.centerY;
        CurveHelper.addCrestDown(radius, 0.025f, cy, path, cx + radius * 0.15f);

        cx = this.originX;
        radius = this.halfWidth;
        cy = this.centerY;
        CurveHelper.addCrestDown(radius, 0.025f, cy, path, cx + radius * 0.37f);

        cx = this.originX;
        cy = this.centerY;
        radius = this.halfWidth;
        CurveHelper.addCrestDown(radius, 0.427f, cy, path, cx);

        cx = this.originX;
        radius = this.halfWidth;
        cy = this.centerY;
        CurveHelper.addCrestDown(radius, 0.025f, cy, path, cx - radius * 0.37f);

        cx = this.originX;
        radius = this.halfWidth;
        cy = this.centerY;
        PathHelper.addSegment(radius, 0.025f, cy, path, cx - radius * 0.15f);

        canvas.drawPath(path, this.paint);
    }
}
