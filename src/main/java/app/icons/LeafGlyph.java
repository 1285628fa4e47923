/*
 * Draws a glyph of a leaf and a curved stem in three layer variants that differ in how they colour
 * the two pieces. buildStem resets the shared path and traces the stem's first two curves, and
 * each layer then adds its own closing cubic. buildLeaf only appends curves from wherever the
 * path's pen stands, so callers must place or continue the path before calling it. The foreground
 * joins stem and leaf into one closed path. Coordinates are fractions of innerWidth from
 * innerBounds' left edge and vertical centre.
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

/**
 * Icon glyph drawn from a leaf path and a stem path.
 */
public final class LeafGlyph extends IconDrawView {
    public LeafGlyph(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }
    
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorScheme(20, 0);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF boundsRef = innerBounds;
        originX = boundsRef.centerX();
        centerY = boundsRef.centerY();
        halfWidth = 0.5F * innerWidth;
        float sLeft = boundsRef.left;
        float sTop = boundsRef.top + 0.13F * innerWidth;
        float sRight = sLeft;
        // With innerWidth 100 and bounds from 0 to 100, the four values are 0, 13, 0 and 65. Left
        // equals right, so the box has no width and spans only top to bottom.
        float sBottom = boundsRef.centerY() + 0.15F * innerWidth;
        float sAngle = 0.3F;
        float opacity = 1F;
        initGradient(sLeft, sTop, sRight, sBottom, sAngle, opacity);

        Paint paintRef = paint;
        // Fills the leaf with colorHexAlt. The shader is set only after this draw, so the leaf
        // gets no gradient.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paintRef);
        Path pathRef = path;
        // Reset so the leaf does not inherit segments left by an earlier draw.
        pathRef.reset();
        float x = boundsRef.left + 0.57F * innerWidth;
        float y = boundsRef.centerY();
        PathOps.moveToPoint(innerWidth, 0.16F, y, pathRef, x);
        buildLeaf();
        x = boundsRef.left + 0.41F * innerWidth;
        y = boundsRef.centerY();
        PathHelper.lineToPoint(innerWidth, 0.1F, y, pathRef, x);
        // The leaf must be drawn before buildStem, because buildStem resets the shared path and
        // would discard it.
        canvas.drawPath(pathRef, paintRef);

        paintRef.setShader(gradient);
        buildStem();
        // The control points at left − 0.13 and top − 0.11 lie outside innerBounds. The curve
        // bends toward them but stays within the hull of its four points.
        float ctrl1X = boundsRef.left - 0.13F * innerWidth;
        float ctrl1Y = boundsRef.top + 0.15F * innerWidth;
        float ctrl2X = boundsRef.left + 0.46F * innerWidth;
        float ctrl2Y = boundsRef.top - 0.11F * innerWidth;
        float endX = boundsRef.left + 0.57F * innerWidth;
        // Ends at x 0.57, the same x at which the leaf path began.
        float endY = boundsRef.centerY() - 0.16F * innerWidth;
        pathRef.cubicTo(ctrl1X, ctrl1Y, ctrl2X, ctrl2Y, endX, endY);
        
        PathOps.drawPathOutline(pathRef, canvas, pathRef, paintRef, true);
    }
    
    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paintRef = paint;
        // The leaf in this layer uses colorHexAlt; the stem is drawn in colorHexExtra.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, paintRef);
        Path pathRef = path;
        pathRef.reset();
        float x = innerBounds.left + 0.57F * innerWidth;
        float y = innerBounds.centerY();
        PathOps.moveToPoint(innerWidth, 0.16F, y, pathRef, x);
        buildLeaf();
        x = innerBounds.left + 0.41F * innerWidth;
        y = innerBounds.centerY();
        // This variant ends the leaf with CurveHelper.curveToPoint, where drawLayerOne uses
        // PathHelper.lineToPoint.
        CurveHelper.curveToPoint(innerWidth, 0.08F, y, pathRef, x);

        // determine outline color
        paintRef.setColor(Color.parseColor(CurveHelper.applyHex(canvas, pathRef, paintRef, "#").append(colorHexExtra).toString()));
        
        buildStem();
        float ctrl1X = innerBounds.left - 0.13F * innerWidth;
        float ctrl1Y = innerBounds.top + 0.15F * innerWidth;
        float ctrl2X = innerBounds.left + 0.46F * innerWidth;
        float ctrl2Y = innerBounds.top - 0.11F * innerWidth;
        // The end point differs slightly from the other layers: 0.568 and centre − 0.18, instead
        // of 0.57 and centre − 0.16.
        float endX = innerBounds.left + 0.568F * innerWidth;
        float endY = innerBounds.centerY() - 0.18F * innerWidth;
        pathRef.cubicTo(ctrl1X, ctrl1Y, ctrl2X, ctrl2Y, endX, endY);
        canvas.drawPath(pathRef, paintRef);
    }
    
    @Override
    public final void drawForeground(Canvas canvas) {
        // The stem comes first, then buildLeaf continues from the stem's end, so both form one
        // subpath that close() seals. No colour or shader is set here, so the fill uses whatever
        // state paint already has.
        buildStem();
        Path pathRef = path;
        float ctrl1X = innerBounds.left - 0.13F * innerWidth;
        float ctrl1Y = innerBounds.top + 0.15F * innerWidth;
        float ctrl2X = innerBounds.left + 0.46F * innerWidth;
        float ctrl2Y = innerBounds.top - 0.11F * innerWidth;
        float endX = innerBounds.left + 0.57F * innerWidth;
        float endY = innerBounds.centerY() - 0.16F * innerWidth;
        pathRef.cubicTo(ctrl1X, ctrl1Y, ctrl2X, ctrl2Y, endX, endY);
        buildLeaf();
        pathRef.close();
        Paint paintRef = paint;
        canvas.drawPath(pathRef, paintRef);
    }

    // Draw leaf
    public final void buildLeaf(){
        // Appends six curves from the current point with no moveTo or reset, so the result depends
        // on where the caller left the pen. The last curve ends at (0.36, centre + 0.35) of
        // innerWidth.
        Path pathRef = path;
        float ctrl1X = innerBounds.left + 0.575F * innerWidth;
        float ctrl1Y = innerBounds.centerY() - 0.15F * innerWidth;
        float ctrl2X = innerBounds.left + 0.58F * innerWidth;
        float ctrl2Y = innerBounds.centerY() + 0.03F * innerWidth;
        float endX = innerBounds.left + 0.535F * innerWidth;
        float endY = innerBounds.centerY() + 0.2F * innerWidth;
        pathRef.cubicTo(ctrl1X, ctrl1Y, ctrl2X, ctrl2Y, endX, endY);
        ctrl1X = innerBounds.left + 0.525F * innerWidth;
        ctrl1Y = innerBounds.centerY() + 0.24F * innerWidth;
        ctrl2X = innerBounds.left + 0.555F * innerWidth;
        ctrl2Y = innerBounds.centerY() + 0.25F * innerWidth;
        endX = innerBounds.left + 0.61F * innerWidth;
        endY = innerBounds.centerY() + 0.19F * innerWidth;
        pathRef.cubicTo(ctrl1X, ctrl1Y, ctrl2X, ctrl2Y, endX, endY);
        float conX = innerBounds.left + 0.8F * innerWidth;
        float conY = innerBounds.centerY();
        endX  = innerBounds.left + 0.823F * innerWidth;
        endY = innerBounds.centerY() - 0.23F * innerWidth;
        pathRef.quadTo(conX, conY, endX, endY);
        ctrl1X = innerBounds.left + 0.57F * innerWidth;
        ctrl1Y = innerBounds.centerY() - 0.3F * innerWidth;
        ctrl2X = innerBounds.left + 0.84F * innerWidth;
        ctrl2Y = innerBounds.centerY() - 0.655F * innerWidth;
        endX = innerBounds.left + 0.98F * innerWidth;
        endY = innerBounds.centerY() - 0.37F * innerWidth;
        pathRef.cubicTo(ctrl1X, ctrl1Y, ctrl2X, ctrl2Y, endX, endY);
        // This control point at 1.06 of innerWidth lies right of innerBounds and widens the leaf's
        // right side.
        ctrl1X = innerBounds.left + 1.06F * innerWidth;
        ctrl1Y = innerBounds.centerY() - 0.15F * innerWidth;
        ctrl2X = innerBounds.left + 0.84F * innerWidth;
        ctrl2Y = innerBounds.centerY() + 0.35F * innerWidth;
        endX = innerBounds.left + 0.5F * innerWidth;
        endY = innerBounds.centerY() + 0.48F * innerWidth;
        pathRef.cubicTo(ctrl1X, ctrl1Y, ctrl2X, ctrl2Y, endX, endY);
        ctrl1X  = innerBounds.left + 0.39F * innerWidth;
        ctrl1Y  = innerBounds.centerY() + 0.49F * innerWidth;
        ctrl2X  = innerBounds.left + 0.35F * innerWidth;
        ctrl2Y  = innerBounds.centerY() + 0.4F * innerWidth;
        endX  = innerBounds.left + 0.36F * innerWidth;
        endY  = innerBounds.centerY() + 0.35F * innerWidth;
        pathRef.cubicTo(ctrl1X, ctrl1Y, ctrl2X, ctrl2Y, endX, endY);
    }
    
    // Draw stem
    public final void buildStem(){
        // Resets the path, so anything built earlier is lost unless already drawn. It leaves the
        // pen at (0.035, centre) for the caller's closing cubic.
        Path pathRef = path;
        pathRef.reset();
        float x = innerBounds.left + 0.41F * innerWidth;
        float y = innerBounds.centerY();
        PathOps.moveToPoint(innerWidth, 0.1F, y, pathRef, x);
        float ctrl1X  = innerBounds.left + 0.42F * innerWidth;
        float ctrl1Y  = innerBounds.centerY() - 0.33F * innerWidth;
        float ctrl2X  = innerBounds.left + 0.07F * innerWidth;
        float ctrl2Y  = innerBounds.centerY() - 0.23F * innerWidth;
        float endX  = innerBounds.left + 0.21F * innerWidth;
        float endY  = innerBounds.top + 0.46F * innerWidth;
        pathRef.cubicTo(ctrl1X, ctrl1Y, ctrl2X, ctrl2Y, endX, endY);
        ctrl1X  = innerBounds.left + 0.4F * innerWidth;
        ctrl1Y  = innerBounds.top + 0.55F * innerWidth;
        ctrl2X  = innerBounds.left + 0.19F * innerWidth;
        ctrl2Y  = innerBounds.top + 0.78F * innerWidth;
        endX = innerBounds.left + 0.035F * innerWidth;
        endY = innerBounds.centerY();
        pathRef.cubicTo(ctrl1X, ctrl1Y, ctrl2X, ctrl2Y, endX, endY);
    }
}
