/*
 * Draws a moon icon onto a Canvas through IconDrawView's shared path, paint and coordinate fields,
 * placing every point as a fraction of innerWidth measured from innerBounds. drawBody builds one
 * contour that chains arcs of large and small circles on both sides with a curve and a line;
 * drawLayerOne and drawForeground both call it. drawLayerOne paints that body in solid
 * colorHexAlt, then fills a smaller shape built from the right-hand arcs with the gradient.
 * drawOutline paints two more arcs, first in colorHexExtra and then in colorHexAlt.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;

/**
 * 月亮图标
 */
public final class MoonIcon2 extends IconDrawView {
    /**
     * Scratch oval reused on every draw so painting allocates no RectF; drawBody sets it to the
     * large left circle, then to the small left one.
     */
    final RectF arcBounds = new RectF();
    /**
     * Second scratch oval: in drawBody and drawLayerOne it holds first the small circle around
     * spareJ, then the large one.
     */
    final RectF boundsDraw = new RectF();

    public MoonIcon2(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorIndices(34, 0);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        // L1: 渐变层
        initGradient(
                innerBounds.centerX(), innerBounds.centerY(),
                innerBounds.centerX() + innerWidth * 0.425f, innerBounds.centerY(),
                0, 1f);
        // The flat colour is set before drawBody so the whole body is painted solid; the gradient
        // shader is attached only afterwards, for the inner shape.
        paint.setColor(Color.parseColor("#"+ colorHexAlt));
        drawBody(canvas);

        // L1: 渐变填充
        paint.setShader(gradient);
        // Dithering softens banding in the gradient. The values below repeat drawBody's geometry:
        // with innerWidth 100 and innerBounds from 0, spareJ is 72, centerY 50, and the radii are
        // 25 and 11.5.
        paint.setDither(true);
        spareJ = innerBounds.right -  0.280f * innerWidth;
        centerY = innerBounds.left + 0.500f * innerWidth;
        halfWidth =  0.250f * innerWidth;
        spareO = 0.115f * innerWidth;
        path.reset();
        boundsDraw.set(spareJ -  spareO, centerY -  spareO,
                spareJ +  spareO, centerY +  spareO);
        // forceMoveTo true opens the contour at the arc's 220° point instead of joining it to the
        // reset origin; the arc then sweeps 260° clockwise round the small right circle.
        path.arcTo(boundsDraw, 220, 260, true);

        path.quadTo(innerBounds.left+ 0.650f * innerWidth,
                innerBounds.top + 0.600f * innerWidth,
                innerBounds.left+ 0.590f * innerWidth,
                innerBounds.top + 0.560f * innerWidth
        );
        path.lineTo(innerBounds.left+ 0.530f * innerWidth,
                innerBounds.top + 0.670f * innerWidth);


        boundsDraw.set(spareJ -  halfWidth, centerY -  halfWidth,
                spareJ +  halfWidth, centerY +  halfWidth);
        // Without forceMoveTo, a straight line runs from the current point to this arc's 138°
        // start, then the arc sweeps 275° counter-clockwise round the large right circle.
        path.arcTo(boundsDraw,  138, -275);
        arcBounds.set(spareI -  spareO, centerY -  spareO,
                spareI +  spareO, centerY +  spareO);
        path.close();
        canvas.drawPath(path, paint);

        // reset clears shader, dither and colour so the next layer starts from a default paint;
        // anti-aliasing is switched back on because reset clears it too.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#"+ colorHexExtra));
        // 内部下层第二层
        originX =  innerBounds.centerX();
        centerY =  innerBounds.centerY();
        // With halfWidth at half the inner width, the radii below come to 0.215 and 0.22 of
        // innerWidth, i.e. 21.5 and 22 at width 100.
        halfWidth =  0.500f *  innerWidth;
        spareI =  PathOps.insetByPercent(innerBounds, 27.750F, 100, originX);
        spareN =  PathHelper.shiftByPercent(innerBounds, 0.700f, 100, centerY);
        spareP =  0.430F * halfWidth;
        canvas.drawArc(spareI - spareP, spareN - spareP, spareI + spareP,
                spareN + spareP, 55, 260, false, paint);
        // 内部下层第一层
        paint.setColor(Color.parseColor("#"+ colorHexAlt));
        spareI =  PathOps.offsetByPercent(innerBounds, 26.750f, 100, originX);
        spareN =  PathHelper.nudgeByPercent(innerBounds, 0.350f, 100, centerY);
        spareP = 0.440F * halfWidth;
        path.reset();
        path.arcTo(spareI - spareP, spareN - spareP, spareI + spareP,
                spareN + spareP, 146, -275, false);
        path.lineTo( originX- 0.205f * halfWidth, centerY+ 0.276F*halfWidth);
        canvas.drawPath(path, paint);

    }

    @Override
    public final void drawForeground(Canvas canvas) {

        // L3: 蒙版前景
        drawBody(canvas);

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public final void drawBody(Canvas canvas) {
        spareI = innerBounds.left + 0.280f * innerWidth;
        spareJ = innerBounds.right -  0.280f * innerWidth;
        centerY = innerBounds.left + 0.500f * innerWidth;
        halfWidth =  0.250f * innerWidth;
        spareO = 0.115f * innerWidth;

        arcBounds.set(spareI -  halfWidth, centerY -  halfWidth,
                spareI +  halfWidth, centerY +  halfWidth);

        boundsDraw.set(spareJ -  spareO, centerY -  spareO,
                spareJ +  spareO, centerY +  spareO);

        // The path is reset here, so drawBody draws only its own shape and not whatever
        // the path held before.
        path.reset();
        path.moveTo(innerBounds.left +0.450f * innerWidth,
                innerBounds.top + 0.300f * innerWidth
        );
        path.addArc(arcBounds,  310, -275);
       path.arcTo(boundsDraw, 220, 260);

       path.quadTo(innerBounds.left+ 0.650f * innerWidth,
                innerBounds.top + 0.600f * innerWidth,
                innerBounds.left+ 0.590f * innerWidth,
                innerBounds.top + 0.560f * innerWidth
        );
       path.lineTo(innerBounds.left+ 0.530f * innerWidth,
                innerBounds.top + 0.670f * innerWidth
        );

       boundsDraw.set(spareJ -  halfWidth, centerY -  halfWidth,
                spareJ +  halfWidth, centerY +  halfWidth);
        path.arcTo(boundsDraw,  138, -275);
        arcBounds.set(spareI -  spareO, centerY -  spareO,
                spareI +  spareO, centerY +  spareO);
        path.arcTo(arcBounds, 40, 277);
        path.close();
        canvas.drawPath(path, paint);
    }
}
