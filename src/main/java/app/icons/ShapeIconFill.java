/*
 * Draws a two-colour icon from three groups of shapes: a filled left shape, a filled shape closed
 * by a circular arc, and stroked open segments. All coordinates are fractions of innerWidth placed
 * around innerBounds. drawLayerOne and drawForeground both fill drawLeftPart and then drawArcTop,
 * anchored on the spareG and spareH fields. Each caller sets those fields first, because
 * drawArcTop overwrites them. drawLayerOne fills the first shape in a solid colour and the second
 * with a horizontal gradient. drawOutline strokes segments in colorHexAlt and colorHexExtra and
 * fills one small triangle, reusing the shared path and paint between shapes.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.paint.PaintFactory;

public final class ShapeIconFill extends IconDrawView {

    @Override
    public final void drawLayerOne(Canvas canvas) {
        Paint pn = this.paint;
        RectF base = this.innerBounds;
        // The gradient runs horizontally through the vertical centre, 0.35 of innerWidth to each
        // side of centreX. With innerWidth 100 and centreX 50 it spans x 15 to 85.
        float wScale = this.innerWidth * 0.35f;
        float x1 = base.centerX() - wScale;
        float y1 = base.centerY();
        float x2 = base.centerX();
        initGradient(x1, y1, x2 + wScale, base.centerY(), 0.0f, 1.0f);
        // The value returned here becomes the x anchor for both shapes below, and spareH becomes
        // the vertical centre. Both must be set before drawLeftPart, which reads them without
        // changing them.
        this.spareG = PathHelper.applyColor(PaintFactory.setStyleAndPrefix(pn, Paint.Style.FILL, "#"), this.colorHexAlt, pn, base);
        this.spareH = base.centerY();
        // drawLeftPart is filled with the solid colour set above before the gradient shader is
        // attached. Only drawArcTop gets the gradient.
        drawLeftPart(canvas);
        pn.setShader(this.gradient);
        drawArcTop(canvas);
        // reset clears the shader and style, so later drawing on the shared paint starts plain.
        // Antialiasing is switched back on because reset turns it off.
        pn.reset();
        pn.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint pn = this.paint;
        StringBuilder builder = new StringBuilder("#");
        androidx.activity.result.DrawHelpers.setPaintColor(builder, this.colorHexAlt, pn);
        Path pk = this.path;
        pk.reset();
        RectF base = this.innerBounds;
        float wScale = this.innerWidth;
        // Every point is centreX or centreY plus a fraction of innerWidth, so the figure scales
        // with the icon. With innerWidth 100 and centreX 50, this start x is 75.25.
        float x1 = base.centerX() + (wScale * 0.2525f);
        float y1 = base.centerY();
        PathOps.moveToAbove(wScale, 0.44f, y1, pk, x1);
        float dx = base.centerX() + (wScale * 0.03f);
        float dy = base.centerY();
        CurveHelper.lineToAbove(wScale, 0.04f, dy, pk, dx);
        float cx1 = base.centerX() - (wScale * 0.15f);
        float cy1 = base.centerY();
        CurveHelper.lineToAbove(wScale, 0.18f, cy1, pk, cx1);
        float cx2 = base.centerX() - (wScale * 0.2f);
        float cy2 = base.centerY() - (wScale * 0.22f);
        float cx3 = base.centerX() - (wScale * 0.23f);
        float cy3 = base.centerY() - (wScale * 0.18f);
        pk.quadTo(cx2, cy2, cx3, cy3);
        float dx2 = base.centerX() - (wScale * 0.488f);
        float dy2 = base.centerY();
        CurveHelper.lineToBelow(wScale, 0.285f, dy2, pk, dx2);
        float dx3 = base.centerX() - (wScale * 0.3675f);
        float dy3 = base.centerY();
        CurveHelper.lineToAbove(wScale, 0.47f, dy3, pk, dx3);
        // The first segment is drawn with whatever cap the paint already had. Round caps apply
        // from the second segment on.
        canvas.drawPath(pk, pn);
        Paint.Cap cap = Paint.Cap.ROUND;
        pn.setStrokeCap(cap);
        pk.reset();
        float x2 = base.centerX() - (wScale * 0.3675f);
        float y2 = base.centerY();
        PathOps.moveToAbove(wScale, 0.4775f, y2, pk, x2);
        float dx4 = base.centerX() + (wScale * 0.14f);
        float dy4 = base.centerY();
        CurveHelper.lineToAbove(wScale, 0.4775f, dy4, pk, dx4);
        float cx4 = base.centerX() + (wScale * 0.2f);
        float cy4 = base.centerY() - (wScale * 0.4725f);
        float cx5 = base.centerX() + (wScale * 0.26f);
        float cy5 = base.centerY() - (wScale * 0.45f);
        pk.quadTo(cx4, cy4, cx5, cy5);
        // draws the current path, switches to the second color and starts a new path
        float tailX = PathHelper.applyColorAndReset(CurveHelper.drawPathAndPrefix(canvas, pk, pn, "#"), this.colorHexExtra, pn, pk, base) - (wScale * 0.5f);
        float tailY = base.centerY();
        // This x is the value returned by the colour switch minus half of innerWidth. The segment
        // is drawn in colorHexExtra from here on.
        PathOps.moveToBelow(wScale, 0.4625f, tailY, pk, tailX);
        float ex = base.centerX() - (wScale * 0.05f);
        float ey = base.centerY();
        CurveHelper.lineToBelow(wScale, 0.47f, ey, pk, ex);
        float cx6 = base.centerX() + (wScale * 0.42f);
        float cy6 = base.centerY() + (wScale * 0.4f);
        float ex6 = base.centerX() + (wScale * 0.495f);
        pk.quadTo(cx6, cy6, ex6, base.centerY() + (wScale * 0.0f));
        pk.quadTo(base.centerX() + (wScale * 0.52f), base.centerY() - (wScale * 0.1f), base.centerX() + (wScale * 0.47f), base.centerY() - (wScale * 0.2625f));
        canvas.drawPath(pk, pn);
        // The butt cap makes this segment's ends stop flush. The round cap kept in the local cap
        // is restored for the next segment.
        pn.setStrokeCap(Paint.Cap.BUTT);
        pk.reset();
        float x3 = base.centerX() + (wScale * 0.4725f);
        float y3 = base.centerY();
        PathOps.moveToAbove(wScale, 0.265f, y3, pk, x3);
        float dx5 = base.centerX() + (wScale * 0.1f);
        float dy5 = base.centerY();
        CurveHelper.lineToBelow(wScale, 0.2f, dy5, pk, dx5);
        float cx7 = base.centerX() + (wScale * 0.08f);
        float cy7 = base.centerY() + (wScale * 0.24f);
        float cx8 = base.centerX() + (wScale * 0.0025f);
        float cy8 = base.centerY() + (wScale * 0.17f);
        pk.quadTo(cx7, cy7, cx8, cy8);
        float dx8 = base.centerX() - (wScale * 0.1575f);
        float dy8 = base.centerY();
        CurveHelper.lineToBelow(wScale, 0.04f, dy8, pk, dx8);
        canvas.drawPath(pk, pn);
        pn.setStrokeCap(cap);
        pk.reset();
        float x4 = base.centerX() - (wScale * 0.1575f);
        float y4 = base.centerY();
        // Starts at the same x and fraction where the previous segment ended, so the two pieces
        // meet while keeping different caps.
        PathOps.moveToBelow(wScale, 0.04f, y4, pk, x4);
        float dx6 = base.centerX() - (wScale * 0.5f);
        float dy6 = base.centerY();
        CurveHelper.lineToBelow(wScale, 0.4625f, dy6, pk, dx6);
        canvas.drawPath(pk, pn);
        pn.setStrokeCap(Paint.Cap.BUTT);
        // Switches from stroking to filling in colorHexAlt for a small triangle near the left
        // edge. Its three points lie between 0.455 and 0.5215 of innerWidth left of centre.
        pn.setStyle(Paint.Style.FILL);
        pn.setColor(Color.parseColor("#" + this.colorHexAlt));
        pk.reset();
        float x5 = base.centerX() - (wScale * 0.5215f);
        float y5 = base.centerY();
        PathOps.moveToBelow(wScale, 0.385f, y5, pk, x5);
        float dx7 = base.centerX() - (wScale * 0.455f);
        float dy7 = base.centerY();
        CurveHelper.lineToBelow(wScale, 0.27f, dy7, pk, dx7);
        float cx9 = base.centerX() - (wScale * 0.5075f);
        float cy9 = base.centerY();
        PathHelper.lineToAndClose(wScale, 0.27f, cy9, pk, cx9);
        canvas.drawPath(pk, pn);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        RectF box = this.innerBounds;
        // Anchors both shapes on the true centre. drawLeftPart must run before drawArcTop, which
        // moves spareG and spareH to the arc centre.
        this.spareG = box.centerX();
        this.spareH = box.centerY();
        drawLeftPart(canvas);
        drawArcTop(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base view draws first, then drawIcon draws over it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(21, 45);
    }

    /**
     * Fills one closed shape: a left edge placed from box.left, lines and curves anchored on
     * spareG and spareH, and a circular arc. Callers must set spareG and spareH first. On exit
     * those fields hold the arc centre and halfWidth holds the radius, so a second call without
     * resetting them draws a shifted shape.
     */
    public final void drawArcTop(Canvas canvas) {
        path.reset();
        RectF box = this.innerBounds;
        float x1 = box.left + (this.innerWidth * 0.06f);
        float y1 = this.spareH;
        PathOps.moveToBelow(this.innerWidth, 0.487f, y1, path, x1);
        float dw = this.innerWidth * 0.03f;
        float dh = this.innerWidth * 0.485f;
        // The curve rounds the lower-left corner. With innerWidth 100 it ends 45 below the y
        // anchor, 4 right of box.left.
        path.quadTo(box.left + dw, y1 + dh, box.left + (this.innerWidth * 0.04f), y1 + (this.innerWidth * 0.45f));
        float x2 = this.spareG;
        float y2 = this.spareH;
        CurveHelper.lineToBelow(this.innerWidth, 0.03f, y2, path, x2 - (this.innerWidth * 0.155f));
        float x3 = this.spareG;
        float y3 = this.spareH;
        path.quadTo(x3 - (this.innerWidth * 0.14f), y3 + (this.innerWidth * 0.01f), x3 - (this.innerWidth * 0.12f), y3 + (this.innerWidth * 0.03f));
        float x4 = this.spareG;
        float y4 = this.spareH;
        CurveHelper.lineToBelow(this.innerWidth, 0.194f, y4, path, x4 + (this.innerWidth * 0.062f));
        float x5 = this.spareG;
        float y5 = this.spareH;
        CurveHelper.lineToAbove(this.innerWidth, 0.27f, y5, path, x5 + (this.innerWidth * 0.4f));
        float x6 = this.spareG;
        float y6 = this.spareH;
        path.quadTo(x6 + (this.innerWidth * 0.41f), y6 - (this.innerWidth * 0.28f), x6 + (this.innerWidth * 0.422f), y6 - (this.innerWidth * 0.27f));
        float cx1 = box.centerX();
        // The arc is centred 0.1 of innerWidth left of and 0.07 above the box centre, with radius
        // 0.56 of innerWidth. With innerWidth 100 and centre (50, 50), that is centre (40, 43),
        // and boundsY runs from (-16, -13) to (96, 99).
        this.spareG = cx1 - (this.innerWidth * 0.1f);
        float cy1 = box.centerY();
        this.spareH = cy1 - (this.innerWidth * 0.07f);
        float r = this.innerWidth * 0.56f;
        this.halfWidth = r;
        float cx2 = this.spareG;
        float cy2 = this.spareH;
        this.boundsY.set(cx2 - r, cy2 - r, cx2 + r, cy2 + r);
        // arcTo first adds a line from the last point to the arc start. The arc starts at 339
        // degrees, right of centre and slightly above, and sweeps 106 degrees clockwise to 85
        // degrees, almost straight below the centre. close then joins back to the start.
        path.arcTo(this.boundsY, 339.0f, 106.0f);
        path.close();
        canvas.drawPath(path, this.paint);
    }

    /**
     * Fills a closed shape whose left side is placed from box.left and whose right side from
     * spareG, with every height taken from spareH. It only reads these anchors, so it can run
     * before drawArcTop changes them.
     */
    public final void drawLeftPart(Canvas canvas) {
        Path pk = this.path;
        pk.reset();
        RectF box = this.innerBounds;
        float x1 = box.left + (this.innerWidth * 0.04f);
        PathOps.moveToBelow(this.innerWidth, 0.4f, this.spareH, pk, x1);
        float dx2 = box.left + (this.innerWidth * 0.16f);
        CurveHelper.lineToAbove(this.innerWidth, 0.45f, this.spareH, pk, dx2);
        float cx3 = box.left + (this.innerWidth * 0.165f);
        float cy3 = this.spareH;
        float cx4 = box.left + (this.innerWidth * 0.2f);
        float cy4 = this.spareH;
        // This quadratic rounds the top-left corner. With innerWidth 100 it ends 20 right of
        // box.left and 48.2 above spareH.
        pk.quadTo(cx3, cy3 - (this.innerWidth * 0.48f), cx4, cy4 - (this.innerWidth * 0.482f));
        float x2 = this.spareG + (this.innerWidth * 0.09f);
        CurveHelper.lineToAbove(this.innerWidth, 0.482f, this.spareH, pk, x2);
        float cx5 = this.spareG + (this.innerWidth * 0.21f);
        float cy5 = this.spareH;
        float cx6 = this.spareG + (this.innerWidth * 0.25f);
        float cy6 = this.spareH;
        pk.quadTo(cx5, cy5 - (this.innerWidth * 0.47f), cx6, cy6 - (this.innerWidth * 0.437f));
        float x3 = this.spareG + (this.innerWidth * 0.035f);
        CurveHelper.lineToBelow(this.innerWidth, 0.005f, this.spareH, pk, x3);
        float dx3 = this.spareG - (this.innerWidth * 0.155f);
        CurveHelper.lineToAbove(this.innerWidth, 0.16f, this.spareH, pk, dx3);
        float cx7 = this.spareG - (this.innerWidth * 0.175f);
        float cy7 = this.spareH;
        float cx8 = this.spareG - (this.innerWidth * 0.188f);
        float cy8 = this.spareH;
        // The last curve stops short of the start point, and close adds the straight edge back to
        // it.
        pk.quadTo(cx7, cy7 - (this.innerWidth * 0.17f), cx8, cy8 - (this.innerWidth * 0.15f));
        pk.close();
        canvas.drawPath(pk, this.paint);
    }

    public ShapeIconFill(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
}
