/*
 * Draws an icon from three upper shapes and a lower pair, all placed on the horizontal centre line
 * of innerBounds at fractions of innerWidth. buildUpperPath resets the shared path before filling
 * it, while buildLowerPath only appends. The lower pair therefore stands alone only when the
 * caller resets the path first, as drawLayerOne and drawOutline do. drawForeground instead calls
 * it straight after buildUpperPath, so everything ends up in one path. Each lower-pair draw uses
 * even-odd filling, so areas covered an even number of times are left empty.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint.Style;
import android.graphics.Path.FillType;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class WaveIcon9 extends IconDrawView {

    public WaveIcon9(Context pContext, IconConfig icondScheme) {
        super(pContext, icondScheme);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {

        RectF bounds = this.innerBounds;
        this.originX = bounds.centerX();
        this.centerY = bounds.centerY();
        this.halfWidth = this.innerWidth * 0.5f;

        float fX1 = bounds.left;
        float fY1 = bounds.centerY() - this.innerWidth * 0.12f;
        float fX2 = bounds.left;
        float fY2 = bounds.centerY() + this.innerWidth * 0.12f;
        // The gradient runs vertically along the left edge, from 0.12 of innerWidth above the
        // centre line to 0.12 below.
        this.initGradient(fX1, fY1, fX2, fY2, 0.4f, 1.00f);
        this.paint.setColor(Color.parseColor("#" + this.colorHexAlt));

        this.buildUpperPath();
        // The upper shapes are drawn in plain colorHexAlt before the shader is set, so only the
        // lower pair takes the gradient.
        canvas.drawPath(this.path, this.paint);

        this.paint.setShader(this.gradient);
        // This reset is needed because buildLowerPath appends. Without it the upper shapes would
        // be painted again under the gradient.
        this.path.reset();

        this.buildLowerPath();
        this.path.setFillType(FillType.EVEN_ODD);
        canvas.drawPath(this.path, this.paint);

        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {

        setColorIndices(32, 225);
    }

    @Override
    public final void drawOutline(Canvas canvas) {

        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);
        paint.setStyle(Style.FILL);

        this.buildUpperPath();
        // draws the upper path, then switches to the extra colour
        paint.setColor(Color.parseColor(CurveHelper.drawPathAndStartColor(canvas, this.path, paint, "#").append(this.colorHexExtra).toString()));
        // Reset for the same reason as in drawLayerOne, so the extra colour reaches only the lower
        // pair.
        this.path.reset();

        this.buildLowerPath();
        this.path.setFillType(FillType.EVEN_ODD);
        canvas.drawPath(this.path, paint);

        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {

        // With no reset between the two builders, even-odd filling applies across all shapes at
        // once, drawn with whatever colour and style the paint holds on entry.
        this.buildUpperPath();
        this.buildLowerPath();
        this.path.setFillType(FillType.EVEN_ODD);
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        this.drawIcon(canvas);
    }

    public final void buildUpperPath() {

        // Because of this reset, buildUpperPath must be the first builder called whenever both run
        // in one pass.
        path.reset();
        RectF bounds = this.innerBounds;
        float width = this.innerWidth;

        // Positions are fractions of innerWidth from the left edge, and y is always the centre
        // line. At innerWidth 200 with left 0, the first group opens with addWave at 1 and has
        // crest-up calls at 16, 16, 22, 32 and 48. A line then goes to 35, crest-down calls follow
        // at 48, 32, 22, 16 and 16, and addSegment closes it at 1.
        float x = bounds.left + width * 0.005f;
        float y = bounds.centerY();
        PathOps.addWave(width, 0.115f, y, path, x);

        x = this.innerBounds.left + this.innerWidth * 0.08f;
        y = this.innerBounds.centerY();
        CurveHelper.addCrestUp(this.innerWidth, 0.115f, y, this.path, x);

        x = this.innerBounds.left + this.innerWidth * 0.08f;
        y = this.innerBounds.centerY();
        // The two calls with 0.03 instead of 0.115, at 0.08 and 0.11, are mirrored by the two 0.03
        // crest-down calls on the return.
        CurveHelper.addCrestUp(this.innerWidth, 0.03f, y, this.path, x);

        x = this.innerBounds.left + this.innerWidth * 0.11f;
        y = this.innerBounds.centerY();
        CurveHelper.addCrestUp(this.innerWidth, 0.03f, y, this.path, x);

        x = this.innerBounds.left + this.innerWidth * 0.16f;
        y = this.innerBounds.centerY();
        CurveHelper.addCrestUp(this.innerWidth, 0.115f, y, this.path, x);

        x = this.innerBounds.left + this.innerWidth * 0.24f;
        y = this.innerBounds.centerY();
        CurveHelper.addCrestUp(this.innerWidth, 0.115f, y, this.path, x);

        x = this.innerBounds.left + this.innerWidth * 0.175f;
        y = this.innerBounds.centerY();
        this.path.lineTo(x, y);

        x = this.innerBounds.left + this.innerWidth * 0.24f;
        y = this.innerBounds.centerY();
        CurveHelper.addCrestDown(this.innerWidth, 0.115f, y, this.path, x);

        x = this.innerBounds.left + this.innerWidth * 0.16f;
        y = this.innerBounds.centerY();
        CurveHelper.addCrestDown(this.innerWidth, 0.115f, y, this.path, x);

        x = this.innerBounds.left + this.innerWidth * 0.11f;
        y = this.innerBounds.centerY();
        CurveHelper.addCrestDown(this.innerWidth, 0.03f, y, this.path, x);

        x = this.innerBounds.left + this.innerWidth * 0.08f;
        y = this.innerBounds.centerY();
        CurveHelper.addCrestDown(this.innerWidth, 0.03f, y, this.path, x);

        x = this.innerBounds.left + this.innerWidth * 0.08f;
        y = this.innerBounds.centerY();
        CurveHelper.addCrestDown(this.innerWidth, 0.115f, y, this.path, x);

        x = this.innerBounds.left + this.innerWidth * 0.005f;
        y = this.innerBounds.centerY();
        PathHelper.addSegment(this.innerWidth, 0.115f, y, this.path, x);

        // The second group spans 0.26 to 0.33 of innerWidth (52 to 66 at 200). Like the first, it
        // opens with addWave and closes with addSegment at the same x.
        x = this.innerBounds.left + this.innerWidth * 0.26f;
        y = this.innerBounds.centerY();
        PathOps.addWave(this.innerWidth, 0.115f, y, this.path, x);

        x = this.innerBounds.left + this.innerWidth * 0.33f;
        y = this.innerBounds.centerY();
        CurveHelper.addCrestUp(this.innerWidth, 0.115f, y, this.path, x);

        x = this.innerBounds.left + this.innerWidth * 0.33f;
        y = this.innerBounds.centerY();
        CurveHelper.addCrestDown(this.innerWidth, 0.115f, y, this.path, x);

        x = this.innerBounds.left + this.innerWidth * 0.26f;
        y = this.innerBounds.centerY();
        PathHelper.addSegment(this.innerWidth, 0.115f, y, this.path, x);

        // The third group spans 0.75 to 0.995 (150 to 199 at 200). It has a straight line to 0.92
        // on the way out and one back to 0.825 on the return.
        x = this.innerBounds.left + this.innerWidth * 0.75f;
        y = this.innerBounds.centerY();
        PathOps.addWave(this.innerWidth, 0.115f, y, this.path, x);

        x = this.innerBounds.left + this.innerWidth * 0.825f;
        y = this.innerBounds.centerY();
        CurveHelper.addCrestUp(this.innerWidth, 0.115f, y, this.path, x);

        x = this.innerBounds.left + this.innerWidth * 0.92f;
        y = this.innerBounds.centerY();
        this.path.lineTo(x, y);

        x = this.innerBounds.left + this.innerWidth * 0.92f;
        y = this.innerBounds.centerY();
        CurveHelper.addCrestUp(this.innerWidth, 0.115f, y, this.path, x);

        x = this.innerBounds.left + this.innerWidth * 0.995f;
        y = this.innerBounds.centerY();
        CurveHelper.addCrestUp(this.innerWidth, 0.115f, y, this.path, x);

        x = this.innerBounds.left + this.innerWidth * 0.995f;
        y = this.innerBounds.centerY();
        CurveHelper.addCrestDown(this.innerWidth, 0.115f, y, this.path, x);

        x = this.innerBounds.left + this.innerWidth * 0.92f;
        y = this.innerBounds.centerY();
        CurveHelper.addCrestDown(this.innerWidth, 0.115f, y, this.path, x);

        x = this.innerBounds.left + this.innerWidth * 0.825f;
        y = this.innerBounds.centerY();
        this.path.lineTo(x, y);

        x = this.innerBounds.left + this.innerWidth * 0.825f;
        y = this.innerBounds.centerY();
        CurveHelper.addCrestDown(this.innerWidth, 0.115f, y, this.path, x);

        x = this.innerBounds.left + this.innerWidth * 0.75f;
        y = this.innerBounds.centerY();
        PathHelper.addSegment(this.innerWidth, 0.115f, y, this.path, x);
    }

    public final void buildLowerPath() {

        RectF bounds = this.innerBounds;
        // The outer lower shape spans 0.355 to 0.725 of innerWidth with the 0.115 argument (71 to
        // 145 at 200). Nothing resets the path here, so anything the caller left in it stays.
        float x = bounds.left + this.innerWidth * 0.355f;
        float y = bounds.centerY();
        PathOps.addWave(this.innerWidth, 0.115f, y, path, x);

        x = bounds.left + this.innerWidth * 0.725f;
        y = bounds.centerY();
        CurveHelper.addCrestUp(this.innerWidth, 0.115f, y, this.path, x);

        x = bounds.left + this.innerWidth * 0.725f;
        y = bounds.centerY();
        CurveHelper.addCrestDown(this.innerWidth, 0.115f, y, this.path, x);

        x = bounds.left + this.innerWidth * 0.355f;
        y = bounds.centerY();
        PathHelper.addSegment(this.innerWidth, 0.115f, y, this.path, x);

        x = bounds.left + this.innerWidth * 0.43f;
        y = bounds.centerY();
        // The inner shape spans 0.43 to 0.65 (86 to 130) with the smaller 0.05 argument, inside
        // the outer span on both sides. Where the two shapes overlap, even-odd filling leaves the
        // area empty.
        PathOps.addWave(this.innerWidth, 0.05f, y, this.path, x);

        x = bounds.left + this.innerWidth * 0.65f;
        y = bounds.centerY();
        CurveHelper.addCrestUp(this.innerWidth, 0.05f, y, this.path, x);

        x = bounds.left + this.innerWidth * 0.65f;
        y = bounds.centerY();
        CurveHelper.addCrestDown(this.innerWidth, 0.05f, y, this.path, x);

        x = bounds.left + this.innerWidth * 0.43f;
        y = bounds.centerY();
        PathHelper.addSegment(this.innerWidth, 0.05f, y, this.path, x);
    }
}
