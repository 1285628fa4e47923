/*
 * Draws a two-part glyph icon on an IconDrawView: an angular top-left shape whose straight edges
 * meet at five small arcs, and a rounded lower-right shape built from lines and quadratic curves.
 * Every point is the innerBounds origin or centre plus a fraction of innerWidth, so the glyph
 * scales with the view. The drawing methods share the inherited path, paint and boundsY, and the
 * scratch fields originX, centerY and halfWidth. Each shape method resets path before building,
 * but paint settings carry over from one call to the next.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class ArcGlyphIcon extends IconDrawView {
    @Override
    public final void drawLayerOne(Canvas canvas) {
        // The gradient end points sit 0.45 and 0.1 of innerWidth up and left of the centre. With
        // innerWidth 100 and centre (50,50) they are (5,5) and (40,40), over the top-left shape it
        // is applied to.
        initGradient(
                innerBounds.centerX() - innerWidth * 0.45f,
                innerBounds.centerY() - innerWidth * 0.45f,
                innerBounds.centerX() - innerWidth * 0.1f,
                innerBounds.centerY() - innerWidth * 0.1f,
                0.0f,
                1.0f
        );
        // The curve is filled in the plain alt colour before the shader is set, so only the
        // top-left shape gets the gradient.
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawTopRightCurve(canvas);
        paint.setShader(gradient);
        drawTopLeftArcs(canvas);
        // reset clears the shader and every flag, anti-aliasing included, so the next method
        // starts from a plain paint. That is why anti-aliasing is switched back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        paint.setStrokeJoin(Paint.Join.ROUND);
        path.reset();
        // With innerWidth 100 and centre (0,0), this contour runs from (-20,49.65) right to
        // (48.85,49.65) and up to (48.85,-22). It curves over to (43.25,-23), cuts diagonally to
        // (-25,46), then curves to (-18,49.65), just short of the start.
        path.moveTo(innerBounds.centerX() - innerWidth * 0.2f, innerBounds.centerY() + innerWidth * 0.4965f);
        path.lineTo(innerBounds.centerX() + innerWidth * 0.4885f, innerBounds.centerY() + innerWidth * 0.4965f);
        path.lineTo(innerBounds.centerX() + innerWidth * 0.4885f, innerBounds.centerY() - innerWidth * 0.22f);
        path.quadTo(
                innerBounds.centerX() + innerWidth * 0.465f,
                innerBounds.centerY() - innerWidth * 0.26f,
                innerBounds.centerX() + innerWidth * 0.4325f,
                innerBounds.centerY() - innerWidth * 0.23f
        );
        path.lineTo(innerBounds.centerX() - innerWidth * 0.25f, innerBounds.centerY() + innerWidth * 0.46f);
        path.quadTo(
                innerBounds.centerX() - innerWidth * 0.245f,
                innerBounds.centerY() + innerWidth * 0.51f,
                innerBounds.centerX() - innerWidth * 0.18f,
                innerBounds.centerY() + innerWidth * 0.4965f
        );
        // Finish the first shape and start the second one in colorHexExtra.
        float baseX = PathHelper.applyColorAndGetX(
                CurveHelper.drawWithPrefix(canvas, path, paint, "#"),
                colorHexExtra,
                paint,
                path,
                innerBounds
        );
        // The second contour starts from the baseX returned by the helper, offset by 0.28 of
        // innerWidth. With innerWidth 100 about the centre, a stepped edge follows: to
        // (-12.5,-49.75), down to (-12.5,-12.5), left to (-49,-12.5), then down to (-49,28).
        PathOps.moveToScaledReverse(
                innerWidth,
                0.4975f,
                innerBounds.centerY(),
                path,
                innerWidth * 0.28f + baseX
        );
        path.lineTo(
                innerBounds.centerX() - innerWidth * 0.125f,
                innerBounds.centerY() - innerWidth * 0.4975f
        );
        path.lineTo(
                innerBounds.centerX() - innerWidth * 0.125f,
                innerBounds.centerY() - innerWidth * 0.125f
        );
        path.lineTo(
                innerBounds.centerX() - innerWidth * 0.49f,
                innerBounds.centerY() - innerWidth * 0.125f
        );
        path.lineTo(
                innerBounds.centerX() - innerWidth * 0.49f,
                innerBounds.centerY() + innerWidth * 0.28f
        );
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Fill style and a single colour make both shapes solid. The curve is drawn second, so it
        // covers the arcs shape wherever the two overlap.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawTopLeftArcs(canvas);
        drawTopRightCurve(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(9, 135);
    }

    /**
     * Builds one closed contour in which each arc lies on an oval of radius 0.05 innerWidth, kept
     * in boundsY. Each arc starts exactly where the line before it ended, so arcTo adds no joining
     * segment.
     */
    public final void drawTopLeftArcs(Canvas canvas) {
        path.reset();
        path.moveTo(
                innerBounds.left + innerWidth * 0.35f,
                innerBounds.top + innerWidth * 0.35f
        );
        path.lineTo(
                innerBounds.left + innerWidth * 0.06f,
                innerBounds.top + innerWidth * 0.35f
        );
        originX = innerBounds.left + innerWidth * 0.06f;
        centerY = innerBounds.top + innerWidth * 0.4f;
        halfWidth = innerWidth * 0.05f;
        boundsY.set(
                originX - halfWidth,
                centerY - halfWidth,
                originX + halfWidth,
                centerY + halfWidth
        );
        // With innerWidth 100 and origin (0,0), the oval is centred at (6,40). Angle 270 is its
        // top point (6,35), where the line ended, and the negative sweep turns anticlockwise to
        // the left point (1,40).
        path.arcTo(boundsY, 270.0f, -90.0f);
        path.lineTo(
                innerBounds.left + innerWidth * 0.01f,
                innerBounds.top + innerWidth * 0.74f
        );
        originX = innerBounds.left + innerWidth * 0.06f;
        centerY = innerBounds.top + innerWidth * 0.74f;
        halfWidth = innerWidth * 0.05f;
        boundsY.set(
                originX - halfWidth,
                centerY - halfWidth,
                originX + halfWidth,
                centerY + halfWidth
        );
        // A half turn from the left point (1,74) round the bottom to (11,74) gives a rounded foot
        // before the edge climbs back up.
        path.arcTo(boundsY, 180.0f, -180.0f);
        path.lineTo(
                innerBounds.left + innerWidth * 0.11f,
                innerBounds.top + innerWidth * 0.45f
        );
        path.lineTo(
                innerBounds.left + innerWidth * 0.4f,
                innerBounds.top + innerWidth * 0.45f
        );
        originX = innerBounds.left + innerWidth * 0.4f;
        centerY = innerBounds.top + innerWidth * 0.4f;
        halfWidth = innerWidth * 0.05f;
        boundsY.set(
                originX - halfWidth,
                centerY - halfWidth,
                originX + halfWidth,
                centerY + halfWidth
        );
        path.arcTo(boundsY, 90.0f, -90.0f);
        path.lineTo(
                innerBounds.left + innerWidth * 0.45f,
                innerBounds.top + innerWidth * 0.115f
        );
        path.lineTo(
                innerBounds.left + innerWidth * 0.735f,
                innerBounds.top + innerWidth * 0.115f
        );
        originX = innerBounds.left + innerWidth * 0.735f;
        centerY = innerBounds.top + innerWidth * 0.065f;
        halfWidth = innerWidth * 0.05f;
        boundsY.set(
                originX - halfWidth,
                centerY - halfWidth,
                originX + halfWidth,
                centerY + halfWidth
        );
        // With innerWidth 100, this turns from the bottom point (73.5,11.5) round the right side
        // to (73.5,1.5), a rounded cap at the top-right end.
        path.arcTo(boundsY, 90.0f, -180.0f);
        path.lineTo(
                innerBounds.left + innerWidth * 0.4f,
                innerBounds.top + innerWidth * 0.015f
        );
        originX = innerBounds.left + innerWidth * 0.4f;
        centerY = innerBounds.top + innerWidth * 0.065f;
        halfWidth = innerWidth * 0.05f;
        boundsY.set(
                originX - halfWidth,
                centerY - halfWidth,
                originX + halfWidth,
                centerY + halfWidth
        );
        path.arcTo(boundsY, 270.0f, -90.0f);
        // close joins (35,6.5), where the last arc ends, back to the start point (35,35).
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * The shape starts with a diagonal edge from 0.597 of innerWidth, followed by three corners
     * rounded with quadTo, each control point sitting near the corner it softens. close then draws
     * the last edge from (0.33,0.868) back to the diagonal's start.
     */
    public final void drawTopRightCurve(Canvas canvas) {
        path.reset();
        path.moveTo(
                innerBounds.left + innerWidth * 0.597f,
                innerBounds.top + innerWidth * 0.597f
        );
        path.lineTo(
                innerBounds.left + innerWidth * 0.885f,
                innerBounds.top + innerWidth * 0.31f
        );
        path.quadTo(
                innerBounds.left + innerWidth * 0.96f,
                innerBounds.top + innerWidth * 0.23f,
                innerBounds.left + innerWidth * 0.99f,
                innerBounds.top + innerWidth * 0.31f
        );
        path.lineTo(
                innerBounds.left + innerWidth * 0.99f,
                innerBounds.top + innerWidth * 0.85f
        );
        path.quadTo(
                innerBounds.left + innerWidth * 0.98f,
                innerBounds.top + innerWidth * 0.98f,
                innerBounds.left + innerWidth * 0.85f,
                innerBounds.top + innerWidth * 0.98f
        );
        path.lineTo(
                innerBounds.left + innerWidth * 0.33f,
                innerBounds.top + innerWidth * 0.98f
        );
        path.quadTo(
                innerBounds.left + innerWidth * 0.23f,
                innerBounds.top + innerWidth * 0.96f,
                innerBounds.left + innerWidth * 0.33f,
                innerBounds.top + innerWidth * 0.868f
        );
        path.close();
        canvas.drawPath(path, paint);
    }

    public ArcGlyphIcon(Context context, IconConfig config) {
        super(context, config);
    }
}
