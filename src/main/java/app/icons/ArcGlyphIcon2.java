/*
 * Draws an icon built from one arc-and-line glyph and a point-symmetric copy of it, turned half a
 * turn about the centre of innerBounds. drawOutline draws an outline path once in colorHexExtra
 * and again, rotated, in colorHexAlt. drawForeground and drawLayerOne each draw drawArcGlyph
 * twice. Each method resets the shared path and rewrites the boundsY rectangle before use, and
 * scales every point by innerWidth, so a built path lasts only until the next method resets it.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.geometry.PathOps;

public final class ArcGlyphIcon2 extends IconDrawView {

    // Class constructor: Initializes the instance with provided parameters
    public ArcGlyphIcon2(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(35,45);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexExtra, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        path.reset();
        float top = innerBounds.top;
        float x = innerBounds.right - (innerWidth * 0.25f);
        PathOps.moveToStart(innerWidth, 0.386f, top, path, x);
        // All three outline arcs share the radius spareJ0 = 0.095·innerWidth, and the spare fields
        // are scratch values overwritten for each arc; with innerWidth 100 and innerBounds
        // starting at the origin, the first circle is centred at (90, 22.9) and its oval is (80.5,
        // 13.4, 99.5, 32.4).
        this.spareJ0 = innerWidth * 0.095f;
        this.spareH0 = innerBounds.left + (innerWidth * 0.9f);
        this.spareI0 = innerBounds.top + (innerWidth * 0.229f);

        RectF boundsY = this.boundsY;
        boundsY.set(
                this.spareH0 - this.spareJ0,
                (this.spareI0 - this.spareJ0),
                this.spareH0 + this.spareJ0,
                (this.spareI0 + this.spareJ0));
        // This arcTo form does not force a move, so a straight line joins the current point to the
        // arc start and the outline stays one contour; sweeping 160° from 200° ends at 360°,
        // passing over the top of the circle because angles grow clockwise on screen.
        path.arcTo(boundsY, 200.0f, 160.0f);

        this.spareH0 = innerBounds.left + (this.innerWidth * 0.9f);
        this.spareI0 = innerBounds.top + (this.innerWidth * 0.76f);
        boundsY = this.boundsY;
        boundsY.set(
                (this.spareH0 - this.spareJ0),
                (this.spareI0 - this.spareJ0),
                (this.spareH0 + this.spareJ0),
                (this.spareI0 + this.spareJ0));
        path.arcTo(boundsY, 0.0f, 160.0f);

        this.spareH0 = innerBounds.left + (this.innerWidth * 0.5f);
        this.spareI0 = innerBounds.top + (this.innerWidth * 0.26f);
        boundsY = this.boundsY;
        // The negative sweep below runs counterclockwise on screen from -28° to -148°, over the
        // top of this third circle, which is centred at half the width.
        boundsY.set(
                (this.spareH0 - this.spareJ0),
                (this.spareI0 - this.spareJ0),
                (this.spareH0 + this.spareJ0),
                (this.spareI0 + this.spareJ0));

        // (startAngle, sweep)
        path.arcTo(boundsY, -28.0f, -120.0f);
        CurveHelper.lineToPoint(
                this.innerWidth, 
                0.305f, 
                innerBounds.top,
                path, 
                innerBounds.left + (this.innerWidth * 0.355f));
        // Draws the path, then builds the second colour string
        paint.setColor(Color.parseColor(
                CurveHelper.drawPathAndBuild(canvas, path, paint, "#")
                        .append(this.colorHexAlt)
                        .toString()));
        // The same path is drawn again after a half-turn about the centre of innerBounds in the
        // second colour, giving a point-symmetric pair; save and restore keep the rotation out of
        // later drawing.
        canvas.save();
        canvas.rotate(
                // (degrees, px, py)
                180.0f, 
                innerBounds.centerX(),
                innerBounds.centerY());
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    /**
     * Builds one closed glyph from lines and four elliptical arcs and draws it with whatever
     * colour, style and shader the caller set on paint; the centerY field serves as scratch for
     * each oval's vertical centre, so after the call it holds centerY − 0.24·innerWidth.
     */
    public final void drawArcGlyph(Canvas canvas) {
        path.reset();
        float centerY = innerBounds.centerY();
        float x = innerBounds.centerX() + (innerWidth * 0.49f);
        PathOps.moveToMid(
                innerWidth,
                0.255f, 
                centerY, 
                path, 
                x);
        CurveHelper.lineToPoint(
                this.innerWidth, 
                0.245f, 
                innerBounds.centerY(),
                path, 
                innerBounds.centerX() + (this.innerWidth * 0.49f));
        // The first oval spans 0.175 to 0.51 of the width right of centre and ±0.23 vertically
        // about a point 0.135 below centre, so with innerWidth 100 it is 33.5 wide and 46 tall.
        this.centerY = innerBounds.centerY() + (this.innerWidth * 0.135f);
        RectF boundsY = this.boundsY;

        boundsY.set(
                (innerBounds.centerX() + (this.innerWidth * 0.175f)),
                (this.centerY - (this.innerWidth * 0.23f)),
                (innerBounds.centerX() + (this.innerWidth * 0.51f)),
                (this.centerY + (this.innerWidth * 0.23f)));

        // (startAngle, sweep)
        path.arcTo(boundsY, 28.0f, 127.0f, false);
        CurveHelper.lineToOffset(
                this.innerWidth,
                0.155f, 
                innerBounds.centerY(),
                path, 
                innerBounds.centerX() + (this.innerWidth * 0.045f));
        this.centerY = innerBounds.centerY() - (this.innerWidth * 0.145f);

        boundsY.set(
                (innerBounds.centerX() - (this.innerWidth * 0.05f)),
                (this.centerY - (this.innerWidth * 0.05f)),
                (innerBounds.centerX() + (this.innerWidth * 0.045f)),
                (this.centerY + (this.innerWidth * 0.05f)));
        path.arcTo(boundsY, 330.0f, -130.0f, false);
        CurveHelper.lineToOffset(
                this.innerWidth, 
                0.035f, 
                innerBounds.centerY(),
                path, 
                innerBounds.centerX() - (this.innerWidth * 0.09f));
        CurveHelper.lineToOffset(
                this.innerWidth, 
                0.255f, 
                innerBounds.centerY(),
                path, 
                innerBounds.centerX() - (this.innerWidth * 0.175f));
        this.centerY = innerBounds.centerY() - (this.innerWidth * 0.19f);
        boundsY = this.boundsY;

        boundsY.set(
                (innerBounds.centerX() - (this.innerWidth * 0.185f)),
                (this.centerY - (this.innerWidth * 0.175f)),
                (innerBounds.centerX() + (this.innerWidth * 0.19f)),
                (this.centerY + (this.innerWidth * 0.175f)));
        path.arcTo(boundsY, 200.0f, 148.0f, false);
        CurveHelper.lineToPoint(
                this.innerWidth,
                0.205f, 
                innerBounds.centerY(),
                path, 
                innerBounds.centerX() + (this.innerWidth * 0.34f));
        CurveHelper.lineToOffset(
                this.innerWidth, 
                0.205f, 
                innerBounds.centerY(),
                path, 
                innerBounds.centerX() + (this.innerWidth * 0.34f));
        CurveHelper.lineToOffset(
                this.innerWidth, 
                0.03f,
                innerBounds.centerY(),
                path, 
                innerBounds.centerX() + (this.innerWidth * 0.28f));
        CurveHelper.lineToOffset(
                this.innerWidth, 
                0.23f, 
                innerBounds.centerY(),
                path, 
                innerBounds.centerX() + (this.innerWidth * 0.21f));
        this.centerY = innerBounds.centerY() - (this.innerWidth * 0.24f);
        boundsY = this.boundsY;

        boundsY.set(
                (innerBounds.centerX() + (this.innerWidth * 0.21f)),
                (this.centerY - (this.innerWidth * 0.13f)),
                (innerBounds.centerX() + (this.innerWidth * 0.49f)),
                (this.centerY + (this.innerWidth * 0.13f)));

        // Sweeping 179° from 175° carries the last arc over the top of the oval to 354°, just
        // short of a half ellipse; close then joins that end to the starting point with a straight
        // line.
        path.arcTo(boundsY, 175.0f, 179.0f, false);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Both copies are filled in colorHexAlt; the second, rotated a half turn about the centre,
        // completes the symmetric pair, and restore undoes the rotation.
        DrawHelpers.setPaintColor(new StringBuilder("#"), this.colorHexAlt, paint);
        paint.setStyle(Paint.Style.FILL);
        drawArcGlyph(canvas);
        canvas.save();
        // (degrees, px, py)
        canvas.rotate(180.0f, innerBounds.centerX(), innerBounds.centerY());
        drawArcGlyph(canvas);
        canvas.restore();
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        float x2 = innerBounds.centerX();

        float y = innerBounds.centerY() - (innerWidth * 0.085f);
        float x = innerBounds.centerX();
        this.initGradient(x2 - (innerWidth * 0.085f), y, x + (innerWidth * 0.085f),
                innerBounds.centerY() + (innerWidth * 0.085f), 0.0f, 1.0f);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + this.colorHexAlt));
        // The rotated copy is drawn before the shader is attached, so it stays flat colorHexAlt
        // and only the upright copy shows the gradient spanning a square of side 0.17·innerWidth
        // around the centre.
        canvas.save();
        canvas.rotate(180.0f, innerBounds.centerX(), innerBounds.centerY());
        drawArcGlyph(canvas);
        canvas.restore();
        paint.setShader(gradient);
        drawArcGlyph(canvas);
        // reset removes the gradient shader, colour and style from the shared paint so later
        // drawing does not inherit them, and anti-aliasing is switched back on afterwards.
        paint.reset();
        paint.setAntiAlias(true);
    }

}
