/*
 * Draws an icon made of a rounded-square frame (the shell) with a filled glyph inside it: an
 * outline with two inner loops, plus a dot at the lower right. drawLayerOne fills the shell in
 * colorHexAlt and the glyph with a diagonal gradient. drawForeground fills both with whatever the
 * paint already holds. drawOutline strokes a separate outline version of the same motif. All
 * shapes are built on the inherited shared path and boundsY, which the draw methods overwrite, so
 * they must run one at a time.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import androidx.activity.result.DrawHelpers;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.paint.PaintFactory;
import com.lw.homelauncher.customkeyboard.CurveHelper;

public final class SymbolIcon7 extends IconDrawView {

    /**
     * Scratch values for drawOutline: first the centre and radius of the filled dot, then reused
     * for the centres and radii of the two arcs in the glyph outline.
     */
    float markX, markY, markRadius;

    @Override
    public final void drawLayerOne(Canvas c) {
        float x0 = innerBounds.centerX() - innerWidth * 0.02f;
        float y0 = innerBounds.centerY() - innerWidth * 0.15f;
        float x1 = innerBounds.centerX() + innerWidth * 0.1f;
        float y1 = innerBounds.centerY() + innerWidth * 0.2f;
        // The gradient runs diagonally from just above-left of centre to below-right, spanning the
        // glyph rather than the whole icon.
        initGradient(x0, y0, x1, y1, 0f, 1f);

        paint.setColor(Color.parseColor("#" + colorHexAlt + ""));
        // The shell is drawn with the flat colour before the shader is attached, so only the glyph
        // gets the gradient. The reset at the end keeps shader and dither from reaching the next
        // layer.
        drawShell(c);
        paint.setDither(true);
        paint.setShader(gradient);
        paint.setStyle(Paint.Style.FILL);
        drawSymbol(c);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas c) {
        inflateBounds(-innerBounds.width() * 0.02f);
        paint.setAntiAlias(true);
        originX = PathHelper.colorAndOriginX(PaintFactory.withStyle(paint, Paint.Style.STROKE, "#"), colorHexAlt, paint, innerBounds);
        centerY = innerBounds.centerY();

        // r is half the inner width and is also stored in halfWidth. The edges sit at mr = 0.995
        // of r, so for innerWidth 200 the sides of the outline are 99.5 px from the origin.
        float r = halfWidth = innerWidth * 0.5f;
        float mr = 0.995f;

        Path p = path;
        p.reset();
        // Outer rounded square. The bottom-left corner is a single quadTo, while each of the other
        // three corners uses two quadTo segments that meet at (±0.805r, ±0.825r).
        PathOps.moveToAbove(r, 0.4f, centerY, p, originX - r * mr);
        CurveHelper.lineToBelow(r, 0.65f, centerY, p, originX - r * mr);
        p.quadTo(originX - r * 0.97f, centerY + r * 0.97f, originX - r * 0.65f, centerY + r * mr);
        CurveHelper.lineToBelow(r, mr, centerY, p, originX + r * 0.40f);
        p.quadTo(originX + r * 0.60f, centerY + r * mr, originX + r * 0.805f, centerY + r * 0.825f);
        p.quadTo(originX + r * mr, centerY + r * 0.605f, originX + r * 0.99f, centerY + r * 0.40f);
        CurveHelper.lineToAbove(r, 0.40f, centerY, p, originX + r * 0.99f);
        p.quadTo(originX + r * mr, centerY - r * 0.605f, originX + r * 0.805f, centerY - r * 0.825f);
        p.quadTo(originX + r * 0.60f, centerY - r * mr, originX + r * 0.40f, centerY - r * 0.99f);
        CurveHelper.lineToAbove(r, 0.99f, centerY, p, originX - r * 0.40f);
        p.quadTo(originX - r * 0.60f, centerY - r * mr, originX - r * 0.805f, centerY - r * 0.825f);
        p.quadTo(originX - r * mr, centerY - r * 0.605f, originX - r * mr, centerY - r * 0.40f);
        DrawHelpers.setPaintColor(CurveHelper.drawThenBuilder(c, p, paint, "#"), colorHexExtra, paint);

        paint.setStyle(Paint.Style.FILL);
        // The dot is filled, so the style switches to FILL here and back to STROKE for the glyph
        // outline below. Its radius is 8% of r.
        markX = PathOps.relativeX(innerBounds, 21.9f, 100f, originX);
        markY = PathHelper.relativeY(innerBounds, 21.9f, 100f, centerY);
        markRadius = r * 0.08f;
        c.drawCircle(markX, markY, markRadius, paint);

        paint.setStyle(Paint.Style.STROKE);
        p.reset();
        // Glyph outline: the left edge sits at -0.46r, followed by a rounded bottom-left corner
        // and then two arcs. Each arc starts at 85°, just right of straight down, and sweeps 165°
        // counterclockwise round the right side; the first has radius 0.275r and the second
        // 0.205r. arcTo with forceMoveTo false links each arc to the previous point with a
        // straight segment.
        PathOps.moveToAbove(r, 0.300f, centerY, p, originX - r * 0.460f);
        CurveHelper.lineToBelow(r, 0.400f, centerY, p, originX - r * 0.460f);
        p.quadTo(originX - r * 0.425f, centerY + r * 0.505f, originX - r * 0.325f, centerY + r * 0.4875f);
        CurveHelper.lineToBelow(r, 0.4875f, centerY, p, originX + r * 0.010f);
        markX = PathOps.relativeXInverse(innerBounds, 1f, 100f, originX);
        markY = PathHelper.relativeY(innerBounds, 10.75f, 100f, centerY);
        markRadius = r * 0.275f;
        p.arcTo(markX - markRadius, markY - markRadius, markX + markRadius, markY + markRadius, 85f, -165f, false);
        markX = PathOps.relativeXInverse(innerBounds, 3f, 100f, originX);
        markY = PathHelper.relativeYInverse(innerBounds, 13f, 100f, centerY);
        markRadius = r * 0.205f;
        p.arcTo(markX - markRadius, markY - markRadius, markX + markRadius, markY + markRadius, 85f, -165f, false);
        CurveHelper.lineToAbove(r, 0.460f, centerY, p, originX - r * 0.325f);
        p.quadTo(originX - r * 0.460f, centerY - r * 0.475f, originX - r * 0.460f, centerY - r * 0.300f);
        c.drawPath(p, paint);
        // A horizontal bar at centerY - 0.05525r, running from the glyph's left edge almost to the
        // centre line. It is drawn as a separate line, not as part of the path.
        c.drawLine(originX - r * 0.450f, centerY - r * 0.05525f, originX - r * 0.010f, centerY - r * 0.05525f, paint);

        // The reset clears style, colour and shader, so the next layer starts from a plain
        // anti-aliased paint.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas c) {
        // No colour or shader is set here; both shapes use whatever the caller left in paint.
        paint.setStyle(Paint.Style.FILL);
        drawShell(c);
        drawSymbol(c);
    }

    @Override
    public final void onDraw(Canvas c) {
        super.onDraw(c);
        drawIcon(c);
    }

    @Override
    public void setColorForIP13(Canvas c) {
        // The canvas argument is unused; only the fixed index pair is passed on.
        setColorIndices(27, 0);
    }


    /**
     * Fills the glyph. First it draws a dot of radius 0.055 width centred at (+0.22, +0.22) width
     * from the centre. Then it builds one path with three subpaths: the outer outline and two
     * small loops inside it. With EVEN_ODD filling, a point inside a loop is enclosed twice, so
     * the loops are cut out as holes whatever their winding direction.
     */
    public final void drawSymbol(Canvas c) {
        c.drawCircle(innerBounds.centerX() + innerWidth * 0.22f, innerBounds.centerY() + innerWidth * 0.22f, innerWidth * 0.055f, paint);

        path.reset();

        // The outer outline starts on the centre line at the left edge (-0.27 width). It goes up
        // and round a top-left quarter oval, along the top to -0.09, then down the right through
        // two arcs (270° to 389°, then 304° to 444°, i.e. ending at 84°). It returns along the
        // bottom and round a small bottom-left corner.
        path.moveTo(innerBounds.centerX() - innerWidth * 0.27f, innerBounds.centerY());
        CurveHelper.lineToAbove(innerWidth, 0.17f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.27f);

        boundsY.set(innerBounds.centerX() - innerWidth * 0.27f,
                innerBounds.centerY() - innerWidth * 0.2725f,
                innerBounds.centerX() - innerWidth * 0.0525f,
                innerBounds.centerY() - innerWidth * 0.08f);
        path.arcTo(boundsY, 180f, 90f);

        CurveHelper.lineToAbove(innerWidth, 0.275f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.09f);

        boundsY.set(innerBounds.centerX() - innerWidth * 0.25f,
                innerBounds.centerY() - innerWidth * 0.275f,
                innerBounds.centerX() + innerWidth * 0.085f,
                innerBounds.centerY() + innerWidth * 0.06f);
        path.arcTo(boundsY, 270f, 119f);

        boundsY.set(innerBounds.centerX() - innerWidth * 0.20f,
                innerBounds.centerY() - innerWidth * 0.055f,
                innerBounds.centerX() + innerWidth * 0.14f,
                innerBounds.centerY() + innerWidth * 0.2725f);
        path.arcTo(boundsY, 304f, 140f);


        CurveHelper.lineToBelow(innerWidth, 0.2725f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.22f);

        boundsY.set(innerBounds.centerX() - innerWidth * 0.27f,
                innerBounds.centerY() + innerWidth * 0.160f,
                innerBounds.centerX() - innerWidth * 0.16f,
                innerBounds.centerY() + innerWidth * 0.2725f);
        path.arcTo(boundsY, 90f, 90f);

        path.lineTo(innerBounds.centerX() - innerWidth * 0.27f, innerBounds.centerY());
        path.close();


        // The first inner loop spans y from -0.165 to -0.055 width: a left edge at -0.16, a top
        // edge out to -0.08, then a right-hand semicircle 0.11 high (270° sweeping 180°).
        PathOps.moveToAbove(innerWidth, 0.055f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.16f);

        CurveHelper.lineToAbove(innerWidth, 0.165f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.16f);

        CurveHelper.lineToAbove(innerWidth, 0.165f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.08f);

        boundsY.set(innerBounds.centerX() - innerWidth * 0.13f,
                innerBounds.centerY() - innerWidth * 0.165f,
                innerBounds.centerX() - innerWidth * 0.025f,
                innerBounds.centerY() - innerWidth * 0.055f);
        path.arcTo(boundsY, 270f, 180f);


        CurveHelper.lineToAbove(innerWidth, 0.055f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.16f);

        CurveHelper.lineToAbove(innerWidth, 0.165f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.16f);

        // The second loop sits below the centre line, between +0.055 and +0.165, and reaches
        // further right to -0.02. Its semicircle is swept -180° from the bottom point round the
        // right side to the top.
        PathOps.moveToBelow(innerWidth, 0.055f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.16f);

        CurveHelper.lineToBelow(innerWidth, 0.165f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.16f);

        CurveHelper.lineToBelow(innerWidth, 0.165f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.02f);

        boundsY.set(innerBounds.centerX() - innerWidth * 0.07f,
                innerBounds.centerY() + innerWidth * 0.055f,
                innerBounds.centerX() + innerWidth * 0.03f,
                innerBounds.centerY() + innerWidth * 0.165f);
        path.arcTo(boundsY, 90f, -180f);

        CurveHelper.lineToBelow(innerWidth, 0.055f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.16f);

        PathHelper.closeSubpathAbove(innerWidth, 0.165f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.16f);

        path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        c.drawPath(path, paint);
    }

    /**
     * Fills a rounded-square frame: an outer outline at ±0.49 width and an inner one at ±0.38
     * width, combined with EVEN_ODD so the inner region becomes a hole. For innerWidth 100 the
     * band is 11 px thick. Three outer corners are quarter ovals of radius 29.5 and the outer
     * bottom-left is 17; the inner corners are 19, except the bottom-left at 5.5.
     */
    public final void drawShell(Canvas c) {
        path.reset();

        path.moveTo(innerBounds.centerX() - innerWidth * 0.49f, innerBounds.centerY());
        CurveHelper.lineToAbove(innerWidth, 0.2f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.49f);

        boundsY.set(innerBounds.centerX() - innerWidth * 0.49f,
                innerBounds.centerY() - innerWidth * 0.49f,
                innerBounds.centerX() + innerWidth * 0.10f,
                innerBounds.centerY() + innerWidth * 0.10f);
        path.arcTo(boundsY, 180f, 90f);


        CurveHelper.lineToAbove(innerWidth, 0.49f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.20f);

        boundsY.set(innerBounds.centerX() - innerWidth * 0.10f,
                innerBounds.centerY() - innerWidth * 0.49f,
                innerBounds.centerX() + innerWidth * 0.49f,
                innerBounds.centerY() + innerWidth * 0.10f);
        path.arcTo(boundsY, 270f, 90f);


        CurveHelper.lineToBelow(innerWidth, 0.2f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.49f);

        boundsY.set(innerBounds.centerX() - innerWidth * 0.10f,
                innerBounds.centerY() - innerWidth * 0.10f,
                innerBounds.centerX() + innerWidth * 0.49f,
                innerBounds.centerY() + innerWidth * 0.49f);
        path.arcTo(boundsY, 360f, 90f);


        CurveHelper.lineToBelow(innerWidth, 0.49f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.30f);

        boundsY.set(innerBounds.centerX() - innerWidth * 0.49f,
                innerBounds.centerY() + innerWidth * 0.15f,
                innerBounds.centerX() - innerWidth * 0.15f,
                innerBounds.centerY() + innerWidth * 0.49f);
        path.arcTo(boundsY, 90f, 90f);


        path.lineTo(innerBounds.centerX() - innerWidth * 0.49f, innerBounds.centerY());
        path.close();

        // The inner boundary starts with its own moveTo after close(), so it forms a separate
        // contour that even-odd filling can cut out.
        path.moveTo(innerBounds.centerX() - innerWidth * 0.38f, innerBounds.centerY());
        CurveHelper.lineToAbove(innerWidth, 0.15f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.38f);

        boundsY.set(innerBounds.centerX() - innerWidth * 0.38f,
                innerBounds.centerY() - innerWidth * 0.38f,
                innerBounds.centerX(),
                innerBounds.centerY());
        path.arcTo(boundsY, 180f, 90f);

        CurveHelper.lineToAbove(innerWidth, 0.38f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.20f);

        boundsY.set(innerBounds.centerX(),
                innerBounds.centerY() - innerWidth * 0.38f,
                innerBounds.centerX() + innerWidth * 0.38f,
                innerBounds.centerY());
        path.arcTo(boundsY, 270f, 90f);

        CurveHelper.lineToBelow(innerWidth, 0.2f, innerBounds.centerY(), path, innerBounds.centerX() + innerWidth * 0.38f);

        boundsY.set(innerBounds.centerX(),
                innerBounds.centerY(),
                innerBounds.centerX() + innerWidth * 0.38f,
                innerBounds.centerY() + innerWidth * 0.38f);
        path.arcTo(boundsY, 360f, 90f);

        CurveHelper.lineToBelow(innerWidth, 0.38f, innerBounds.centerY(), path, innerBounds.centerX() - innerWidth * 0.30f);

        boundsY.set(innerBounds.centerX() - innerWidth * 0.38f,
                innerBounds.centerY() + innerWidth * 0.27f,
                innerBounds.centerX() - innerWidth * 0.27f,
                innerBounds.centerY() + innerWidth * 0.38f);
        path.arcTo(boundsY, 90f, 90f);

        path.lineTo(innerBounds.centerX() - innerWidth * 0.38f, innerBounds.centerY());
        path.close();


        path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        c.drawPath(path, paint);
    }


    public SymbolIcon7(Context context, IconConfig config) {
        super(context, config);
    }
}
