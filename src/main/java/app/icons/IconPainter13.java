/*
 * Paints an icon of square tiles on a four-by-four grid whose cell step is about a quarter of
 * innerWidth. Every coordinate is innerBounds' left, right or top plus a fraction of innerWidth,
 * so the drawing scales with the view. drawShapesLayer and drawStripes draw each tile as an outer
 * square in a '#B3'-prefixed colour, an inset face, and diagonal bevel strokes joining the two.
 * drawOutline draws only the inset faces. drawForeground draws both tile layers with the paint as
 * it stands; drawLayerOne puts a gradient shader on the stripes and then resets the paint. All
 * methods share the inherited paint, path, spareW and spareV as scratch state, so each step sets
 * the style, colour and offset it needs before drawing.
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
import app.drawing.PathHelper;
import app.geometry.PathOps;

/**
 * Declares no fields of its own; all working state is the inherited paint, path, innerBounds,
 * innerWidth, spareW, spareV, gradient and colour strings, which every method below reads and
 * overwrites.
 */
public final class IconPainter13 extends IconDrawView {

    /**
     * Passes context and config straight to IconDrawView and adds no setup of its own.
     */
    public IconPainter13(Context context, IconConfig config) {
        super(context, config);
    }

    /**
     * Lets the superclass draw first and then calls drawIcon, so whatever drawIcon paints lands on
     * top of what super.onDraw put on the canvas.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
         drawIcon(canvas);
    }

    /**
     * Ignores the canvas and only hands the fixed pair 10 and 45 to setColorIndices, so this
     * icon's colour choice is changed by editing these two arguments.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(10, 45);
    }

    /**
     * Draws the inset face of each tile at the same positions drawShapesLayer and drawStripes use,
     * thirteen faces in all. It never sets a paint style, so the faces come out filled or outlined
     * according to the style the paint already has. The bottom-row faces use colorHexExtra; every
     * later face uses colorHexAlt, because the colour set in the left-column loop is not changed
     * afterwards.
     */
    @Override
    public final void drawOutline(Canvas canvas) {

        RectF rectF = innerBounds;

        // three cells along the bottom edge
        for (int i = 0; i < 3; i++) {
            // spareW is the step between bottom-row faces. With innerWidth 200 and top 0, i = 2
            // gives x from 59 + 100 = 159 to 92.2 + 100 = 192.2 and y from 158 to 191.6.
            spareW = innerWidth * 0.25f;
            // Color.parseColor throws IllegalArgumentException on a malformed string, which would
            // abort the rest of this method.
            paint.setColor(Color.parseColor('#' + colorHexExtra));
            path.reset();
            path.moveTo(rectF.left + innerWidth * 0.295f + spareW * i, rectF.top + innerWidth * 0.790f);
            path.lineTo(rectF.left + innerWidth * 0.295f + spareW * i, rectF.top + innerWidth * 0.958f);
            path.lineTo(rectF.left + innerWidth * 0.461f + spareW * i, rectF.top + innerWidth * 0.958f);
            path.lineTo(rectF.left + innerWidth * 0.461f + spareW * i, rectF.top + innerWidth * 0.790f);
            canvas.drawPath(path, paint);
        }

        // four cells down the left edge
        for (int i = 0; i < 4; i++) {
            // Each face sits 0.04 inside a 0.25 cell. i = 3 gives y from 0.79 to 0.958 of
            // innerWidth, the same band as the bottom-row faces.
            spareV = innerWidth * 0.25f;
            paint.setColor(Color.parseColor('#' + colorHexAlt));
            path.reset();
            path.moveTo(rectF.left + innerWidth * 0.04f, rectF.top + innerWidth * 0.04f + spareV * i);
            path.lineTo(rectF.left + innerWidth * 0.04f, rectF.top + innerWidth * 0.208f + spareV * i);
            path.lineTo(rectF.left + innerWidth * 0.21f, rectF.top + innerWidth * 0.208f + spareV * i);
            path.lineTo(rectF.left + innerWidth * 0.21f, rectF.top + innerWidth * 0.04f + spareV * i);
            canvas.drawPath(path, paint);
        }

        // Two faces in the row from y 0.185 to 0.35, stepping left by spareW: i = 0 spans x 0.66
        // to 0.817, and i = 1 spans 0.42 to 0.577.
        for (int i = 0; i < 2; i++) {
            spareW = innerWidth * 0.240f;
            spareV = innerWidth * 0.245f;
            path.reset();
            path.moveTo(rectF.left + innerWidth * 0.66f - spareW * i, rectF.top + innerWidth * 0.185f);
            path.lineTo(rectF.left + innerWidth * 0.66f - spareW * i, rectF.top + innerWidth * 0.35f);
            path.lineTo(rectF.left + innerWidth * 0.817f - spareW * i, rectF.top + innerWidth * 0.35f);
            path.lineTo(rectF.left + innerWidth * 0.817f - spareW * i, rectF.top + innerWidth * 0.185f);
            canvas.drawPath(path, paint);
        }

        // The face below the i = 0 face, moved down 0.24 to y 0.425 to 0.59. drawShapesLayer moves
        // its matching tile by the same 0.24, and face and tile stay aligned only while both use
        // one offset.
        spareV = innerWidth * 0.240f;
        path.reset();
        path.moveTo(rectF.left + innerWidth * 0.66f, rectF.top + innerWidth * 0.185f + spareV);
        path.lineTo(rectF.left + innerWidth * 0.66f, rectF.top + innerWidth * 0.35f + spareV);
        path.lineTo(rectF.left + innerWidth * 0.817f, rectF.top + innerWidth * 0.35f + spareV);
        path.lineTo(rectF.left + innerWidth * 0.817f, rectF.top + innerWidth * 0.185f + spareV);
        canvas.drawPath(path, paint);

        // The first bottom-row face lifted by 0.255, giving y 0.535 to 0.703 at x 0.295 to 0.461,
        // directly above it.
        spareV = innerWidth * 0.255f;
        path.reset();
        path.moveTo(rectF.left + innerWidth * 0.295f, rectF.top + innerWidth * 0.79f - spareV);
        path.lineTo(rectF.left + innerWidth * 0.295f, rectF.top + innerWidth * 0.958f - spareV);
        path.lineTo(rectF.left + innerWidth * 0.461f, rectF.top + innerWidth * 0.958f - spareV);
        path.lineTo(rectF.left + innerWidth * 0.461f, rectF.top + innerWidth * 0.79f - spareV);
        canvas.drawPath(path, paint);

        // Notched face in the top row. spareW moves only the left edge, to 0.04 + 0.255 = 0.295;
        // the other x values are absolute. The outline steps at x 0.37 from y 0.208 up to 0.14,
        // leaving the lower right corner of the cell open.
        spareW = innerWidth * 0.255f;
        path.reset();
        path.moveTo(rectF.left + innerWidth * 0.04f + spareW, rectF.top + innerWidth * 0.04f);
        path.lineTo(rectF.left + innerWidth * 0.04f + spareW, rectF.top + innerWidth * 0.208f);
        path.lineTo(rectF.left + innerWidth * 0.37f, rectF.top + innerWidth * 0.208f);
        path.lineTo(rectF.left + innerWidth * 0.37f, rectF.top + innerWidth * 0.14f);
        path.lineTo(rectF.left + innerWidth * 0.46f, rectF.top + innerWidth * 0.14f);
        path.lineTo(rectF.left + innerWidth * 0.46f, rectF.top + innerWidth * 0.04f);
        canvas.drawPath(path, paint);

        // Notched face anchored to rectF.right rather than left. It spans right - 0.21 to right -
        // 0.04, and the part left of right - 0.13 only covers y 0.638 to 0.706, which cuts out the
        // upper left corner.
        path.reset();
        path.moveTo(rectF.right - innerWidth * 0.04f, rectF.top + innerWidth * 0.54f);
        path.lineTo(rectF.right - innerWidth * 0.04f, rectF.top + innerWidth * 0.706f);
        path.lineTo(rectF.right - innerWidth * 0.21f, rectF.top + innerWidth * 0.706f);
        path.lineTo(rectF.right - innerWidth * 0.21f, rectF.top + innerWidth * 0.706f);
        path.lineTo(rectF.right - innerWidth * 0.21f, rectF.top + innerWidth * 0.638f);
        path.lineTo(rectF.right - innerWidth * 0.13f, rectF.top + innerWidth * 0.638f);
        path.lineTo(rectF.right - innerWidth * 0.13f, rectF.top + innerWidth * 0.54f);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws the tile layer, then the bottom-row stripes. Nothing here clears a shader or other
     * setting left on the shared paint, so both run with whatever the paint carries beyond the
     * colours and styles they set themselves.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        drawShapesLayer(canvas);
        drawStripes(canvas);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF rectF = innerBounds;
        // Gradient runs from the centre toward a point offset by 0.4 and 0.3 of innerWidth, with
        // stops 0 and 1. It must be built before setShader below hands it to the paint.
        initGradient(rectF.centerX(), rectF.centerY(), rectF.centerX() + (innerWidth * 0.4f), rectF.centerY() + (innerWidth * 0.3f), 0.0F, 1.0F);
        paint.setColor(Color.parseColor('#' + colorHexAlt));
        drawShapesLayer(canvas);

        // Only the stripes get the shader. With a shader set, Android paints the gradient's
        // colours in place of the paint colour but keeps the paint's alpha, so the alpha of the
        // colour drawStripes sets still applies.
        paint.setShader(gradient);
        drawStripes(canvas);
        // reset clears the shader, style, colour and flags, so the gradient cannot leak into later
        // drawing through the shared paint. Anti-aliasing is switched back on because reset turns
        // it off.
        paint.reset();
        paint.setAntiAlias(true);
    }


    /**
     * Draws ten tiles: four in the left column, three in the middle block, one above the first
     * bottom stripe, a notched tile in the top row and a notched tile on the right edge. Each tile
     * follows the same sequence: fill the outer outline in the '#B3' colour, pass it to
     * PathHelper.drawAndSetColor with the plain '#' colour, add and draw the inset face, then
     * stroke the bevels. A tile ends with the paint in STROKE, so each group sets FILL and its
     * colour again before its first fill.
     */
    public final void drawShapesLayer(Canvas canvas) {

        RectF rectF = innerBounds;


        for (int i = 0; i < 4; i++) {
            // Outer squares span 0.001 to 0.248 across and 0.005 to 0.248 down within each 0.25
            // step, leaving a hairline gap between neighbours. With innerWidth 200, i = 1 covers y
            // 51 to 99.6.
            spareV = innerWidth * 0.25f;
            // If colorHexAlt is six hex digits, the 'B3' prefix becomes the alpha byte of the
            // #AARRGGBB form that parseColor reads.
            paint.setColor(Color.parseColor("#B3" + colorHexAlt));
            paint.setStyle(Paint.Style.FILL);

            path.reset();
            path.moveTo(rectF.left + innerWidth * 0.001f, rectF.top + innerWidth * 0.005f + spareV * i);
            path.lineTo(rectF.left + innerWidth * 0.001f, rectF.top + innerWidth * 0.248f + spareV * i);
            path.lineTo(rectF.left + innerWidth * 0.248f, rectF.top + innerWidth * 0.248f + spareV * i);
            path.lineTo(rectF.left + innerWidth * 0.248f, rectF.top + innerWidth * 0.005f + spareV * i);
            PathHelper.drawAndSetColor(canvas, path, paint, "#", colorHexAlt);

            // The inset face lies about 0.04 inside the outer square on each side, and the strokes
            // below join its corners to the outer corners.
            path.moveTo(rectF.left + innerWidth * 0.04f, rectF.top + innerWidth * 0.04f + spareV * i);
            path.lineTo(rectF.left + innerWidth * 0.04f, rectF.top + innerWidth * 0.208f + spareV * i);
            path.lineTo(rectF.left + innerWidth * 0.21f, rectF.top + innerWidth * 0.208f + spareV * i);
            path.lineTo(rectF.left + innerWidth * 0.21f, rectF.top + innerWidth * 0.04f + spareV * i);
            canvas.drawPath(path, paint);

            paint.setStyle(Paint.Style.STROKE);
            path.reset();
            // Top bevel: from the outer top-left corner diagonally in, along the face's top edge,
            // and out to the outer top-right. Only the top and bottom bevels are stroked on these
            // tiles, not the sides.
            path.moveTo(rectF.left + innerWidth * 0.001f, rectF.top + innerWidth * 0.005f + spareV * i);
            path.lineTo(rectF.left + innerWidth * 0.04f, rectF.top + innerWidth * 0.04f + spareV * i);
            path.lineTo(rectF.left + innerWidth * 0.21f, rectF.top + innerWidth * 0.04f + spareV * i);
            path.lineTo(rectF.left + innerWidth * 0.248f, rectF.top + innerWidth * 0.005f + spareV * i);
            canvas.drawPath(path, paint);

            path.reset();
            // Bottom bevel, the mirror of the top one along the face's lower edge.
            path.moveTo(rectF.left + innerWidth * 0.001f, rectF.top + innerWidth * 0.249f + spareV * i);
            path.lineTo(rectF.left + innerWidth * 0.04f, rectF.top + innerWidth * 0.208f + spareV * i);
            path.lineTo(rectF.left + innerWidth * 0.21f, rectF.top + innerWidth * 0.208f + spareV * i);
            path.lineTo(rectF.left + innerWidth * 0.248f, rectF.top + innerWidth * 0.249f + spareV * i);
            canvas.drawPath(path, paint);
        }


        // Two tiles in one row: the outer square spans x 0.625 to 0.855 for i = 0 and 0.385 to
        // 0.615 for i = 1, with y 0.15 to 0.38. Their faces match drawOutline's two-face loop.
        for (int i = 0; i < 2; i++) {
            spareW = innerWidth * 0.24f;
            spareV = innerWidth * 0.245f;
            paint.setColor(Color.parseColor("#B3" + colorHexAlt));
            paint.setStyle(Paint.Style.FILL);

            path.reset();
            path.moveTo(rectF.left + innerWidth * 0.625f - spareW * i, rectF.top + innerWidth * 0.15f);
            path.lineTo(rectF.left + innerWidth * 0.625f - spareW * i, rectF.top + innerWidth * 0.38f);
            path.lineTo(rectF.left + innerWidth * 0.855f - spareW * i, rectF.top + innerWidth * 0.38f);
            path.lineTo(rectF.left + innerWidth * 0.855f - spareW * i, rectF.top + innerWidth * 0.15f);
            PathHelper.drawAndSetColor(canvas, path, paint, "#", colorHexAlt);

            path.moveTo(rectF.left + innerWidth * 0.66f - spareW * i, rectF.top + innerWidth * 0.185f);
            path.lineTo(rectF.left + innerWidth * 0.66f - spareW * i, rectF.top + innerWidth * 0.35f);
            path.lineTo(rectF.left + innerWidth * 0.817f - spareW * i, rectF.top + innerWidth * 0.35f);
            path.lineTo(rectF.left + innerWidth * 0.817f - spareW * i, rectF.top + innerWidth * 0.185f);
            canvas.drawPath(path, paint);

            paint.setStyle(Paint.Style.STROKE);
            path.reset();
            path.moveTo(rectF.left + innerWidth * 0.625f - spareW * i, rectF.top + innerWidth * 0.151f);
            path.lineTo(rectF.left + innerWidth * 0.66f - spareW * i, rectF.top + innerWidth * 0.185f);
            path.lineTo(rectF.left + innerWidth * 0.817f - spareW * i, rectF.top + innerWidth * 0.185f);
            path.lineTo(rectF.left + innerWidth * 0.855f - spareW * i, rectF.top + innerWidth * 0.151f);
            canvas.drawPath(path, paint);

            path.reset();
            path.moveTo(rectF.left + innerWidth * 0.625f - spareW * i, rectF.top + innerWidth * 0.38f);
            path.lineTo(rectF.left + innerWidth * 0.66f - spareW * i, rectF.top + innerWidth * 0.35f);
            path.lineTo(rectF.left + innerWidth * 0.817f - spareW * i, rectF.top + innerWidth * 0.35f);
            path.lineTo(rectF.left + innerWidth * 0.855f - spareW * i, rectF.top + innerWidth * 0.38f);
            canvas.drawPath(path, paint);
        }
        // Third tile of the block, moved down 0.24 to y 0.39 to 0.62, directly below the i = 0
        // tile above.
        spareV = innerWidth * 0.24f;
        paint.setColor(Color.parseColor("#B3" + colorHexAlt));
        paint.setStyle(Paint.Style.FILL);

        path.reset();
        path.moveTo(rectF.left + innerWidth * 0.625f, rectF.top + innerWidth * 0.15f + spareV);
        path.lineTo(rectF.left + innerWidth * 0.625f, rectF.top + innerWidth * 0.38f + spareV);
        path.lineTo(rectF.left + innerWidth * 0.855f, rectF.top + innerWidth * 0.38f + spareV);
        path.lineTo(rectF.left + innerWidth * 0.855f, rectF.top + innerWidth * 0.15f + spareV);
        PathHelper.drawAndSetColor(canvas, path, paint, "#", colorHexAlt);

        path.moveTo(rectF.left + innerWidth * 0.66f, rectF.top + innerWidth * 0.185f + spareV);
        path.lineTo(rectF.left + innerWidth * 0.66f, rectF.top + innerWidth * 0.35f + spareV);
        path.lineTo(rectF.left + innerWidth * 0.817f, rectF.top + innerWidth * 0.35f + spareV);
        path.lineTo(rectF.left + innerWidth * 0.817f, rectF.top + innerWidth * 0.185f + spareV);
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        path.moveTo(rectF.left + innerWidth * 0.625f, rectF.top + innerWidth * 0.151f + spareV);
        path.lineTo(rectF.left + innerWidth * 0.66f, rectF.top + innerWidth * 0.185f + spareV);
        path.lineTo(rectF.left + innerWidth * 0.817f, rectF.top + innerWidth * 0.185f + spareV);
        path.lineTo(rectF.left + innerWidth * 0.855f, rectF.top + innerWidth * 0.151f + spareV);
        canvas.drawPath(path, paint);

        path.reset();
        path.moveTo(rectF.left + innerWidth * 0.625f, rectF.top + innerWidth * 0.38f + spareV);
        path.lineTo(rectF.left + innerWidth * 0.66f, rectF.top + innerWidth * 0.35f + spareV);
        path.lineTo(rectF.left + innerWidth * 0.817f, rectF.top + innerWidth * 0.35f + spareV);
        path.lineTo(rectF.left + innerWidth * 0.855f, rectF.top + innerWidth * 0.38f + spareV);
        canvas.drawPath(path, paint);


        // The first bottom-stripe tile lifted by 0.255, to y 0.495 to 0.744 at x 0.256 to 0.495.
        spareV = innerWidth * 0.255f;
        paint.setColor(Color.parseColor("#B3" + colorHexAlt));
        paint.setStyle(Paint.Style.FILL);

        path.reset();
        path.moveTo(rectF.left + innerWidth * 0.256f, rectF.top + innerWidth * 0.75f - spareV);
        path.lineTo(rectF.left + innerWidth * 0.256f, rectF.top + innerWidth * 0.999f - spareV);
        path.lineTo(rectF.left + innerWidth * 0.495f, rectF.top + innerWidth * 0.999f - spareV);
        path.lineTo(rectF.left + innerWidth * 0.495f, rectF.top + innerWidth * 0.75f - spareV);
        PathHelper.drawAndSetColor(canvas, path, paint, "#", colorHexAlt);

        // From here on in this method, the bevel paths are drawn without a setStyle call of their
        // own. Their style is whatever the paint holds after PathOps.drawAndSetStyle returns.
        path.moveTo(rectF.left + innerWidth * 0.295f, rectF.top + innerWidth * 0.79f - spareV);
        path.lineTo(rectF.left + innerWidth * 0.295f, rectF.top + innerWidth * 0.958f - spareV);
        path.lineTo(rectF.left + innerWidth * 0.461f, rectF.top + innerWidth * 0.958f - spareV);
        path.lineTo(rectF.left + innerWidth * 0.461f, rectF.top + innerWidth * 0.79f - spareV);
        PathOps.drawAndSetStyle(canvas, path, paint, Paint.Style.STROKE);

        path.moveTo(rectF.left + innerWidth * 0.256f, rectF.top + innerWidth * 0.751f - spareV);
        path.lineTo(rectF.left + innerWidth * 0.295f, rectF.top + innerWidth * 0.79f - spareV);
        path.lineTo(rectF.left + innerWidth * 0.461f, rectF.top + innerWidth * 0.79f - spareV);
        path.lineTo(rectF.left + innerWidth * 0.495f, rectF.top + innerWidth * 0.751f - spareV);
        canvas.drawPath(path, paint);

        path.reset();
        path.moveTo(rectF.left + innerWidth * 0.256f, rectF.top + innerWidth * 0.999f - spareV);
        path.lineTo(rectF.left + innerWidth * 0.295f, rectF.top + innerWidth * 0.958f - spareV);
        path.lineTo(rectF.left + innerWidth * 0.461f, rectF.top + innerWidth * 0.958f - spareV);
        path.lineTo(rectF.left + innerWidth * 0.495f, rectF.top + innerWidth * 0.999f - spareV);
        canvas.drawPath(path, paint);


        // Notched top tile. spareW 0.255 moves only the left edge, to 0.256. The outline steps at
        // x 0.376 from y 0.248 up to 0.143, and the inset face repeats the step at 0.37 and 0.14.
        spareW = innerWidth * 0.255f;
        paint.setColor(Color.parseColor("#B3" + colorHexAlt));
        paint.setStyle(Paint.Style.FILL);

        path.reset();
        path.moveTo(rectF.left + innerWidth * 0.001f + spareW, rectF.top + innerWidth * 0.005f);
        path.lineTo(rectF.left + innerWidth * 0.001f + spareW, rectF.top + innerWidth * 0.248f);
        path.lineTo(rectF.left + innerWidth * 0.376f, rectF.top + innerWidth * 0.248f);
        path.lineTo(rectF.left + innerWidth * 0.376f, rectF.top + innerWidth * 0.143f);
        path.lineTo(rectF.left + innerWidth * 0.495f, rectF.top + innerWidth * 0.143f);
        path.lineTo(rectF.left + innerWidth * 0.495f, rectF.top + innerWidth * 0.005f);
        PathHelper.drawAndSetColor(canvas, path, paint, "#", colorHexAlt);

        path.moveTo(rectF.left + innerWidth * 0.04f + spareW, rectF.top + innerWidth * 0.04f);
        path.lineTo(rectF.left + innerWidth * 0.04f + spareW, rectF.top + innerWidth * 0.208f);
        path.lineTo(rectF.left + innerWidth * 0.37f, rectF.top + innerWidth * 0.208f);
        path.lineTo(rectF.left + innerWidth * 0.37f, rectF.top + innerWidth * 0.14f);
        path.lineTo(rectF.left + innerWidth * 0.46f, rectF.top + innerWidth * 0.14f);
        path.lineTo(rectF.left + innerWidth * 0.46f, rectF.top + innerWidth * 0.04f);
        PathOps.drawAndSetStyle(canvas, path, paint, Paint.Style.STROKE);

        // Only the top bevel is drawn for this tile.
        path.moveTo(rectF.left + innerWidth * 0.001f + spareW, rectF.top + innerWidth * 0.005f);
        path.lineTo(rectF.left + innerWidth * 0.04f + spareW, rectF.top + innerWidth * 0.04f);
        path.lineTo(rectF.left + innerWidth * 0.46f, rectF.top + innerWidth * 0.04f);
        path.lineTo(rectF.left + innerWidth * 0.495f, rectF.top + innerWidth * 0.005f);
        canvas.drawPath(path, paint);

        path.reset();
        // The same top bevel is rebuilt and handed to PathHelper.drawAndApplyColor with the '#B3'
        // prefix.
        path.moveTo(rectF.left + innerWidth * 0.001f + spareW, rectF.top + innerWidth * 0.005f);
        path.lineTo(rectF.left + innerWidth * 0.04f + spareW, rectF.top + innerWidth * 0.04f);
        path.lineTo(rectF.left + innerWidth * 0.46f, rectF.top + innerWidth * 0.04f);
        path.lineTo(rectF.left + innerWidth * 0.495f, rectF.top + innerWidth * 0.005f);
        PathHelper.drawAndApplyColor(canvas, path, paint, "#B3", colorHexAlt);

        // FILL is set explicitly for the notched right tile, since the preceding steps leave the
        // paint stroking.
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // Outer outline of the right tile: x right - 0.248 to right - 0.001 and y 0.509 to 0.743,
        // with the block left of right - 0.136 and above 0.63 cut out. With right and innerWidth
        // both 200, that is x 150.4 to 199.8, with the notch corner at (172.8, 126).
        path.moveTo(rectF.right - innerWidth * 0.001f, rectF.top + innerWidth * 0.509f);
        path.lineTo(rectF.right - innerWidth * 0.001f, rectF.top + innerWidth * 0.743f);
        path.lineTo(rectF.right - innerWidth * 0.248f, rectF.top + innerWidth * 0.743f);
        path.lineTo(rectF.right - innerWidth * 0.248f, rectF.top + innerWidth * 0.63f);
        path.lineTo(rectF.right - innerWidth * 0.136f, rectF.top + innerWidth * 0.63f);
        path.lineTo(rectF.right - innerWidth * 0.136f, rectF.top + innerWidth * 0.509f);
        PathHelper.drawAndSetColor(canvas, path, paint, "#", colorHexAlt);

        path.moveTo(rectF.right - innerWidth * 0.04f, rectF.top + innerWidth * 0.54f);
        path.lineTo(rectF.right - innerWidth * 0.04f, rectF.top + innerWidth * 0.706f);
        path.lineTo(rectF.right - innerWidth * 0.21f, rectF.top + innerWidth * 0.706f);
        path.lineTo(rectF.right - innerWidth * 0.21f, rectF.top + innerWidth * 0.706f);
        path.lineTo(rectF.right - innerWidth * 0.21f, rectF.top + innerWidth * 0.638f);
        path.lineTo(rectF.right - innerWidth * 0.13f, rectF.top + innerWidth * 0.638f);
        path.lineTo(rectF.right - innerWidth * 0.13f, rectF.top + innerWidth * 0.54f);
        PathOps.drawAndSetStyle(canvas, path, paint, Paint.Style.STROKE);

        // Right-side bevel: from the outer top-right corner in to the face's right edge and back
        // out to the outer bottom-right. It is the vertical counterpart of the top and bottom
        // bevels on the other tiles.
        path.moveTo(rectF.right - innerWidth * 0.001f, rectF.top + innerWidth * 0.509f);
        path.lineTo(rectF.right - innerWidth * 0.04f, rectF.top + innerWidth * 0.54f);
        path.lineTo(rectF.right - innerWidth * 0.04f, rectF.top + innerWidth * 0.707f);
        path.lineTo(rectF.right - innerWidth * 0.001f, rectF.top + innerWidth * 0.743f);
        canvas.drawPath(path, paint);

        path.reset();
        // One diagonal joins the outer bottom-left corner (right - 0.248, 0.743) to the inner one
        // (right - 0.21, 0.707).
        path.moveTo(rectF.right - innerWidth * 0.248f, rectF.top + innerWidth * 0.743f);
        path.lineTo(rectF.right - innerWidth * 0.21f, rectF.top + innerWidth * 0.707f);
        canvas.drawPath(path, paint);
    }


    /**
     * Draws the three bottom-row tiles to the right of the left column's lowest tile, using the
     * same fill, inset-face and bevel sequence as drawShapesLayer. Each pass resets FILL and the
     * '#B3' colour because the previous pass ends in STROKE. Under drawLayerOne the shader
     * replaces these colours while their alpha stays.
     */
    public final void drawStripes(Canvas canvas) {
        RectF rectF = innerBounds;


        // three cells along the bottom edge
        for (int i = 0; i < 3; i++) {
            // With innerWidth 200 and left 0, i = 2 puts the outer square at x 51.2 + 100 = 151.2
            // to 99 + 100 = 199 and y 150 to 199.8.
            spareW = innerWidth * 0.25f;
            paint.setColor(Color.parseColor("#B3" + colorHexAlt));
            paint.setStyle(Paint.Style.FILL);
            path.reset();
            path.moveTo(rectF.left + innerWidth * 0.256f + spareW * i, rectF.top + innerWidth * 0.750f);
            path.lineTo(rectF.left + innerWidth * 0.256f + spareW * i, rectF.top + innerWidth * 0.999f);
            path.lineTo(rectF.left + innerWidth * 0.495f + spareW * i, rectF.top + innerWidth * 0.999f);
            path.lineTo(rectF.left + innerWidth * 0.495f + spareW * i, rectF.top + innerWidth * 0.750f);
            PathHelper.drawAndSetColor(canvas, path, paint, "#", colorHexAlt);

            // The inset face, about 0.04 inside the outer square, matches drawOutline's bottom-row
            // faces.
            path.moveTo(rectF.left + innerWidth * 0.295f + spareW * i, rectF.top + innerWidth * 0.790f);
            path.lineTo(rectF.left + innerWidth * 0.295f + spareW * i, rectF.top + innerWidth * 0.958f);
            path.lineTo(rectF.left + innerWidth * 0.461f + spareW * i, rectF.top + innerWidth * 0.958f);
            path.lineTo(rectF.left + innerWidth * 0.461f + spareW * i, rectF.top + innerWidth * 0.790f);
            canvas.drawPath(path, paint);

            // Top bevel strokes, from the outer corners in to the face's top edge.
            paint.setStyle(Paint.Style.STROKE);
            path.reset();
            path.moveTo(rectF.left + innerWidth * 0.256f + spareW * i, rectF.top + innerWidth * 0.751f);
            path.lineTo(rectF.left + innerWidth * 0.295f + spareW * i, rectF.top + innerWidth * 0.790f);
            path.lineTo(rectF.left + innerWidth * 0.461f + spareW * i, rectF.top + innerWidth * 0.790f);
            path.lineTo(rectF.left + innerWidth * 0.495f + spareW * i, rectF.top + innerWidth * 0.751f);
            canvas.drawPath(path, paint);

            path.reset();
            // The bottom bevel ends at 0.999, the outer square's lower edge, so the stroke reaches
            // almost to the bottom of innerBounds.
            path.moveTo(rectF.left + innerWidth * 0.256f + spareW * i, rectF.top + innerWidth * 0.999f);
            path.lineTo(rectF.left + innerWidth * 0.295f + spareW * i, rectF.top + innerWidth * 0.958f);
            path.lineTo(rectF.left + innerWidth * 0.461f + spareW * i, rectF.top + innerWidth * 0.958f);
            path.lineTo(rectF.left + innerWidth * 0.495f + spareW * i, rectF.top + innerWidth * 0.999f);
            canvas.drawPath(path, paint);
        }
    }

}
