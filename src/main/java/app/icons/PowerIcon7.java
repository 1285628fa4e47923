/*
 * Draws an icon centred in innerBounds. getOuterDesign rebuilds the shared path as a closed shape
 * made of two 122° arcs of a circle whose radius is 0.362 of innerWidth. Two notches reaching
 * 0.496 of innerWidth from the centre join the arcs, and the method stores the centre in spareG
 * and spareH. drawLayerOne fills this shape and adds a gradient disc of radius 0.193 of
 * innerWidth, and drawForeground cuts the same disc out of the shape with even-odd filling.
 * drawOutline draws a separate disc and ring around a point from pointX and pointY. spareG and
 * spareH hold the centre only once getOuterDesign has run, and halfWidth is overwritten by each
 * method.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import app.drawing.IconDrawView;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import app.drawing.PathHelper;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class PowerIcon7 extends IconDrawView {

    // CONSTRUCTOR

    public PowerIcon7(Context context, IconConfig iconHelper) {
        super(context, iconHelper);
    }

    // PRIVATE METHODS

    private void getOuterDesign() {

        Path p = path;

        p.reset();

        spareG = innerBounds.centerX();
        spareH = innerBounds.centerY();

        // Example for innerWidth 100 centred at (50, 50): destWidth and halfWidth are 36.2, so
        // boundsY spans 13.8 to 86.2 on both axes.
        float
                destWidth = halfWidth = innerWidth * 0.362f,
                startX = spareG - destWidth,
                startY = spareH - destWidth,
                endX = spareG + destWidth,
                endY = spareH + destWidth,
                ox = spareG,
                oy = spareH;
        boundsY.set(startX, startY, endX, endY);

        // addArc starts the contour at 21° (angles grow clockwise because y points down) and
        // sweeps back 122° to 259°, just left of the top. The corner and quads after it form a
        // notch reaching 0.496 of innerWidth above the centre.
        p.addArc(boundsY, 21, -122);
        CurveHelper.cornerIn(innerWidth, 0.46f, oy, p, ox - innerWidth * 0.032f);
        p.quadTo(ox - innerWidth * 0.03f, oy - innerWidth * 0.492f,
                ox - innerWidth * 0.052f, oy - innerWidth * 0.496f);
        CurveHelper.cornerIn(innerWidth, 0.496f, oy, p, ox - innerWidth * 0.18f);
        p.quadTo(ox - innerWidth * 0.2f, oy - innerWidth * 0.496f,
                ox - innerWidth * 0.21f, oy - innerWidth * 0.47f
        );
        // arcTo draws a line to the 200° point and sweeps back to 78°. The next steps repeat the
        // top notch turned half a turn, with x and y offsets negated, and close joins back to the
        // first arc's start.
        p.arcTo(boundsY, 200, -122);
        CurveHelper.cornerOut(innerWidth, 0.46f, oy, p, ox + innerWidth * 0.032f);
        p.quadTo(ox + innerWidth * 0.03f, oy + innerWidth * 0.492f,
                ox + innerWidth * 0.052f, oy + innerWidth * 0.496f);
        CurveHelper.cornerOut(innerWidth, 0.496f, oy, p, ox + innerWidth * 0.18f);
        p.quadTo(ox + innerWidth * 0.2f, oy + innerWidth * 0.496f,
                ox + innerWidth * 0.212f, oy + innerWidth * 0.47f);
        p.close();
    }

    // OVERRIDE

    @Override
    public final void drawLayerOne(Canvas canvas) {

        RectF iconBounds = innerBounds;

        // offset is 0.45 of halfWidth, i.e. 0.225 of innerWidth, so the gradient runs horizontally
        // from 0.5 of innerWidth left of centre to 0.225 right of it. For width 100 centred at 50,
        // that is x 0 to 72.5.
        float
                x = iconBounds.centerX(),
                y = iconBounds.centerY(),
                offset = 0.45f * (
                        halfWidth = innerWidth * 0.5f
        );
        originX = x;
        centerY = y;

        initGradient(
                originX - halfWidth, y,
                originX + offset, y,
                0.5f, 1);

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        // getOuterDesign also sets spareG and spareH, which the disc below is centred on.
        getOuterDesign();

        canvas.drawPath(path, paint);

        // With the shader set, the disc takes its colours from the gradient rather than
        // colorHexAlt; paint.reset afterwards removes the shader again.
        paint.setShader(gradient);

        halfWidth = innerWidth * 0.193f;

        canvas.drawCircle(spareG, spareH, halfWidth, paint);
        paint.reset();
        paint.setAntiAlias(true);

    }

    @Override
    public final void drawOutline(Canvas canvas) {

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);

        originX = innerBounds.centerX();
        centerY = innerBounds.centerY();
        halfWidth = innerWidth * 0.5f;

        // offset circle

        spareI = PathOps.pointX(innerBounds, 0.5f, 100, originX);
        // The disc and both arcs are centred on this point, while the notch lines below stay
        // relative to originX and centerY.
        spareN = PathHelper.pointY(innerBounds, 0.5f, 100, centerY);

        canvas.drawCircle(spareI, spareN, halfWidth * 0.4f, paint);

        // outline around the circle

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        // The outline ring uses radius 0.725 of halfWidth on one side and 0.745 on the other, so
        // the two sides of the path are slightly uneven.
        float radius = spareP = halfWidth * 0.725f;

        Path p = path;

        p.reset();

        // On the freshly reset path, arcTo starts the contour at the arc's first point; the arc
        // sweeps 114° from 78° to 192° at radius 0.3625 of innerWidth.
        p.arcTo(
                spareI - radius,
                spareN - radius,
                spareI + radius,
                spareN + radius,
                78, 114, false);

        float
                iconStart = originX,
                startY = centerY,
                iconWidth = halfWidth;

        // Lines out to the notch at one edge, iconWidth from the centre; the matching block after
        // the second arc is the mirror on the opposite edge.
        p.lineTo(iconStart - iconWidth * 0.4f, startY - iconWidth);
        p.lineTo(iconStart - iconWidth * 0.15f, startY - iconWidth);

        p.quadTo(iconStart - iconWidth * 0.05f, startY - iconWidth * 1.005f,
                iconStart - iconWidth * 0.09f, startY - iconWidth * 0.9f);

        CurveHelper.cornerIn(iconWidth, 0.75f, startY, p, iconStart - iconWidth * 0.135f);

        radius = spareP = halfWidth * 0.745f;

        // This arc has radius 0.3725 of innerWidth and sweeps 110° from 260° round to 10°; arcTo
        // first draws a line from the notch to its start.
        p.arcTo(
                spareI - radius,
                spareN - radius,
                spareI + radius,
                spareN + radius,
                260, 110, false);

        p.lineTo(iconStart + iconWidth * 0.4f, startY + iconWidth);
        p.lineTo(iconStart + iconWidth * 0.15f, startY + iconWidth);
        p.quadTo(iconStart + iconWidth * 0.02f, startY + iconWidth * 1.005f,
                iconStart + iconWidth * 0.07f, startY + iconWidth * 0.9f);
        PathHelper.closeArc(iconWidth, 0.725f, startY, p, iconStart + iconWidth * 0.14f);

        PathRenderer.drawPathLayer(canvas, p, paint, true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {

        getOuterDesign();

        halfWidth = innerWidth * 0.193f;

        Path p = path;
        // The disc lies inside the outer shape (0.193 against 0.362 of innerWidth), so even-odd
        // filling leaves a hole. The fill type stays EVEN_ODD on the shared path, since Path.reset
        // does not change it.
        p.addCircle(spareG, spareH, halfWidth, Path.Direction.CW);
        p.setFillType(Path.FillType.EVEN_ODD);

        // Colour and style are whatever the paint already holds; this method sets neither.
        canvas.drawPath(p, paint);

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes two fixed indices to setColorIndices; the canvas is not used.
        setColorIndices(18, 45);
    }
}
