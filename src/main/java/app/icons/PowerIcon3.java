/*
 * Draws a layered icon made of a circle above a rounded body, with coordinates scaled from the
 * inherited innerWidth around the centre of innerBounds. drawLayerOne fills the left and right
 * halves of the body with two horizontal gradients and then draws a solid inner shape on top.
 * drawOutline draws arcs and a filled circle, using the inherited boundsY as a scratch rectangle.
 * drawForeground puts the circle and the body into one path and draws it in a single call. All
 * methods share the inherited path and paint, and each leaves them in a changed state.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class PowerIcon3 extends IconDrawView {

    public PowerIcon3(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawLayerOne(final Canvas pathCanvas) {
        final RectF bnds = innerBounds;
        // These inherited fields are written here and read by every coordinate below; halfWidth is
        // half of innerWidth, so the multipliers below run from about −1 to 1 across the icon.
        originX = bnds.centerX();
        centerY = bnds.centerY();
        halfWidth = innerWidth * 0.5f;

        float left = originX - halfWidth;
        float right;

        // With originX 50 and halfWidth 50, the first gradient spans x 0 to 27.5 and the second
        // spans x 50 to 97.5, both lying flat along centerY.
        right = originX - halfWidth * 0.45f;
        initGradient(left, centerY, right, centerY, 0f, 1f);

        right = originX + halfWidth * 0.95f;
        initAltGradient(originX, centerY, right, centerY, 0f, 1f);

        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);

        // The circle is centred 0.21 of innerWidth below the top, with radius 0.2, so it spans
        // top+0.01 to top+0.41 of innerWidth. The path is not reset beforehand, so any contours
        // still in it are drawn as well.
        path.addCircle(bnds.centerX(), bnds.top + innerWidth * 0.21f, innerWidth * 0.2f, Path.Direction.CW);

        pathCanvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        // The right half of the body, from −0.15 to +0.835 of halfWidth, is filled with the second
        // gradient.
        paint.setShader(gradientAlt);

        path.reset();
        PathOps.moveToAbove(halfWidth, 0.025f, centerY, path, originX - halfWidth * 0.15f);

        CurveHelper.lineToAbove(halfWidth, 0.025f, centerY, path, originX + halfWidth * 0.525f);

        path.quadTo(originX + halfWidth * 0.80f,
                centerY + halfWidth * 0.03f,
                originX + halfWidth * 0.835f,
                centerY + halfWidth * 0.305f);

        CurveHelper.lineToBelow(halfWidth, 0.605f, centerY, path, originX + halfWidth * 0.835f);

        path.quadTo(originX + halfWidth * 0.825f,
                centerY + halfWidth * 0.925f,
                originX + halfWidth * 0.525f,
                centerY + halfWidth * 0.999f);

        PathHelper.finishBelow(halfWidth, 0.999f, centerY, path, originX - halfWidth * 0.15f);

        pathCanvas.drawPath(path, paint);

        // The left half, from −0.15 out to −0.835, uses the first gradient; both halves share the
        // edge at −0.15, so they meet there.
        paint.setShader(gradient);
        path.reset();

        PathOps.moveToAbove(halfWidth, 0.025f, centerY, path, originX - halfWidth * 0.15f);

        CurveHelper.lineToAbove(halfWidth, 0.025f, centerY, path, originX - halfWidth * 0.395f);

        path.quadTo(originX - halfWidth * 0.805f,
                centerY + halfWidth * 0.075f,
                originX - halfWidth * 0.835f,
                centerY + halfWidth * 0.45f);

        CurveHelper.lineToBelow(halfWidth, 0.85f, centerY, path, originX - halfWidth * 0.835f);

        path.quadTo(originX - halfWidth * 0.835f,
                centerY + halfWidth * 0.995f,
                originX - halfWidth * 0.70f,
                centerY + halfWidth * 0.999f);

        PathHelper.finishBelow(halfWidth, 0.999f, centerY, path, originX - halfWidth * 0.15f);

        pathCanvas.drawPath(path, paint);
        // Resetting clears the shader and style along with everything else, so anti-aliasing and a
        // plain colour have to be set again for the inner shape.
        paint.reset();
        paint.setAntiAlias(true);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + colorHexAlt));

        path.reset();
        PathOps.moveToBelow(halfWidth, 0.30f, centerY, path, originX - halfWidth * 0.525f);

        CurveHelper.lineToBelow(halfWidth, 0.90f, centerY, path, originX - halfWidth * 0.525f);

        path.quadTo(originX - halfWidth * 0.505f,
                centerY + halfWidth * 0.995f,
                originX - halfWidth * 0.405f,
                centerY + halfWidth * 0.985f);

        CurveHelper.lineToBelow(halfWidth, 0.985f, centerY, path, originX + halfWidth * 0.225f);

        path.quadTo(originX + halfWidth * 0.505f,
                centerY + halfWidth * 0.915f,
                originX + halfWidth * 0.550f,
                centerY + halfWidth * 0.605f);

        CurveHelper.lineToBelow(halfWidth, 0.325f, centerY, path, originX + halfWidth * 0.550f);

        path.quadTo(originX + halfWidth * 0.475f,
                centerY - halfWidth * 0.010f,
                originX + halfWidth * 0.150f,
                centerY - halfWidth * 0.025f);

        CurveHelper.lineToAbove(halfWidth, 0.025f, centerY, path, originX - halfWidth * 0.150f);

        path.quadTo(originX - halfWidth * 0.435f,
                centerY - halfWidth * 0.010f,
                originX - halfWidth * 0.525f,
                centerY + halfWidth * 0.300f);

        pathCanvas.drawPath(path, paint);
    }

    @Override
    public final void drawOutline(final Canvas pathCanvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paint);
        // boundsY is overwritten three times here and used only as the rectangle for each arc.
        final RectF bnds = boundsY;
        final RectF bnds1 = innerBounds;

        float left = bnds1.centerX() - innerWidth * 0.496500f;
        float top = bnds1.centerY() - innerWidth * 0.497500f;
        float right = bnds1.centerX() + innerWidth * 0.495f;
        float bottom = bnds1.centerY() + innerWidth * 0.495f;

        bnds.set(left, top, right, bottom);
        path.reset();
        // Android angles run clockwise from the positive x axis, so a sweep from 303° by 286° ends
        // at 229° and leaves a 74° gap centred on 266°, which is close to the top.
        path.addArc(bnds, 303f, 286f);
        pathCanvas.drawPath(path, paint);

        left = bnds1.centerX() - innerWidth * 0.500f;
        top = bnds1.centerY() + innerWidth * 0.1275f;
        right = bnds1.centerX() + innerWidth * 0.495f;
        bottom = bnds1.centerY() + innerWidth * 1.1275f;

        // This rectangle starts 0.1275 of innerWidth below the centre and is one innerWidth tall;
        // the arc from 220° to 320° follows the top of that lower circle.
        bnds.set(left, top, right, bottom);
        path.reset();
        path.addArc(bnds, 220f, 100f);

        // The nested drawing call runs first, so the lower arc is drawn before the colour changes
        // to colorHexExtra. The third arc reuses the first arc's offsets, and its sweep of
        // 233.5°–299.5° sits inside the first arc's gap.
        left = PathHelper.applyColorAndGetCenterX(CurveHelper.drawAndNewBuilder(pathCanvas, path, paint, "#"), colorHexExtra, paint, bnds1) - innerWidth * 0.496500f;
        top = bnds1.centerY() - innerWidth * 0.497500f;
        right = bnds1.centerX() + innerWidth * 0.495f;
        bottom = bnds1.centerY() + innerWidth * 0.495f;

        bnds.set(left, top, right, bottom);
        path.reset();
        path.addArc(bnds, 233.5f, 66f);

        pathCanvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);

        path.reset();

        // The style stays FILL after this method returns, because nothing here sets it back.
        path.addCircle(bnds1.centerX() - innerWidth * 0.0025f, bnds1.centerY() - innerWidth * 0.130f, innerWidth * 0.175f, Path.Direction.CW);

        pathCanvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(final Canvas pathCanvas) {
        path.reset();
        final RectF bnds = innerBounds;
        path.addCircle(bnds.centerX(), bnds.top + innerWidth * 0.21f, innerWidth * 0.2f, Path.Direction.CW);
        // The circle and the body go into one path and are drawn together. Both axes are scaled by
        // innerWidth, so the height of the shape follows the width.
        PathOps.moveToBelow(innerWidth, 0.74f, bnds.top, path, bnds.left + innerWidth * 0.06f);
        // A dome from (0.06, 0.74) to (0.94, 0.74), whose control points rise to 0.44 and 0.50,
        // forms the top of the body.
        path.cubicTo(bnds.left + innerWidth * 0.17f,
                bnds.top + innerWidth * 0.44f,
                bnds.left + innerWidth * 0.87f,
                bnds.top + innerWidth * 0.50f,
                bnds.left + innerWidth * 0.94f,
                bnds.top + innerWidth * 0.74f);

        CurveHelper.lineToBelow(innerWidth, 0.89f, bnds.top, path, bnds.left + innerWidth * 0.94f);

        path.quadTo(bnds.left + innerWidth * 0.92f,
                bnds.top + innerWidth * 0.97f,
                bnds.left + innerWidth * 0.82f,
                bnds.top + innerWidth * 0.98f);

        CurveHelper.lineToBelow(innerWidth, 0.98f, bnds.top, path, bnds.left + innerWidth * 0.18f);

        path.quadTo(bnds.left + innerWidth * 0.08f,
                bnds.top + innerWidth * 0.97f,
                bnds.left + innerWidth * 0.06f,
                bnds.top + innerWidth * 0.89f);
        // Closing the path joins the lower-left rounded corner at (0.06, 0.89) back up to the
        // start of the dome.
        path.close();

        pathCanvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        // The superclass draws first, so the icon is painted over whatever it drew.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setIp13Colors(3, 45);
    }
}
