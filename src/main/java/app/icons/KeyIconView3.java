/*
 * Draws a scalable icon onto a Canvas: a rounded panel with a cut-out above a row of line shapes,
 * rings and dots. Every coordinate is an edge or the center of innerBounds, offset by a fraction
 * of innerWidth, so the icon scales with innerWidth. onDraw runs the base view's drawing and then
 * drawIcon; the overridden hooks draw the panel through drawOutline26 and the lower row through
 * drawSymbol. All contours are built in the inherited path and painted with the inherited paint.
 * drawOutline26 must run before drawSymbol in a frame, because it sets the even-odd fill type that
 * Path.reset keeps and that drawSymbol's rings need to come out hollow.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;

public final class KeyIconView3 extends IconDrawView {
  /**
   * Scratch center and radius values for the shape being placed, overwritten many times within
   * drawSymbol; only the bounds computed from them reach the path.
   */
  private float shapeCenterX, shapeCenterY, shapeRadiusX, shapeRadiusY;
  /**
   * Allocated once and re-set before each use, so drawing creates no RectF per call; their
   * contents only hold meaning inside the call that last set them.
   */
  private final RectF arcBounds = new RectF(), ovalBounds = new RectF();
  
  @Override
  public void setColorForIP13(Canvas canvas) {
    // Hands two fixed color indices to the base class; the canvas argument is not used.
    setColorIndices(0x22, 0x2d);
  }
  
  
  public KeyIconView3(Context context, IconConfig iconConfig) {
    super(context, iconConfig);
  }
  

  @Override
  public final void drawForeground(Canvas canvas) {
    // The panel is drawn first because it sets the even-odd fill type that drawSymbol relies on.
    drawOutline26(canvas);
    drawSymbol(canvas);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // The base view draws first, so drawIcon paints over whatever super.onDraw produced.
    drawIcon(canvas);
  }

  @Override
  public final void drawLayerOne(Canvas canvas) {
    Paint p = paint;
    RectF bounds = innerBounds;
    float w2 = innerWidth;
    float l, t, r, b;
    
    // The gradient box is anchored on the bounds center. With innerWidth 100 and center (50, 50)
    // it spans (35, 49) to (90, 80), so the gradient covers mainly the lower right where the
    // symbol row sits.
    l = bounds.centerX() - w2 * 0.15f;
    t = bounds.centerY() - w2 * 0.01f;
    r = bounds.centerX() + w2 * 0.4f;
    b = bounds.centerY() + w2 * 0.3f;
    initGradient(l, t, r, b, 0, 1.0f);
    
    // The panel takes the plain alternate color; the gradient shader is only attached afterwards,
    // so only drawSymbol is shaded.
    DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexAlt, p);
    p.setStyle(Paint.Style.FILL);
    drawOutline26(canvas);
    p.setShader(gradient);
    p.setStyle(Paint.Style.FILL);
    drawSymbol(canvas);
    // Clears the shader and style so later drawing does not inherit the gradient; reset also turns
    // anti-aliasing off, hence the next line.
    p.reset();
    p.setAntiAlias(true);
  }
  
  @Override
  public final void drawOutline(Canvas canvas) {
    final Paint p = paint;
    DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, p);
    
    // The path is shared with the other draw methods and may still hold their contours.
    path.reset();
    
    final RectF bounds = innerBounds;
    final float w2 = innerWidth;
    float x;
    
    // Top edge
    x = bounds.left + 0.10f * w2;
    PathOps.moveToTop(w2, 0.10f, bounds.top, path, x);
    
    x = bounds.right - 0.5f * w2;
    CurveHelper.lineToTop(w2, 0.30f, bounds.top, path, x);
    
    x = bounds.right - 0.10f * w2;
    CurveHelper.lineToTop(w2, 0.10f, bounds.top, path, x);
    
    StringBuilder colorBuilder = CurveHelper.drawPathAndReset(canvas, path, p, "#");
    PathRenderer.fillColored(colorBuilder, colorHexAlt, p, path);
    
    // Rounded upper panel
    x = bounds.left + 0.15f * w2;
    PathOps.moveToTop(w2, 0.01f, bounds.top, path, x);
    
    x = bounds.right - 0.15f * w2;
    CurveHelper.lineToTop(w2, 0.01f, bounds.top, path, x);
    
    // Each corner is a quadratic curve whose control point sits on the corner itself, which rounds
    // it off between the straight edges.
    path.quadTo(bounds.right - 0.09f * w2, bounds.top + 0.005f * w2,
        bounds.right - 0.09f * w2, bounds.top + 0.05f * w2);
    
    x = bounds.right - 0.09f * w2;
    CurveHelper.lineToTop(w2, 0.47f, bounds.top, path, x);
    
    path.quadTo(bounds.right - 0.09f * w2, bounds.top + 0.52f * w2,
        bounds.right - 0.15f * w2, bounds.top + 0.52f * w2);
    
    x = bounds.left + 0.15f * w2;
    CurveHelper.lineToTop(w2, 0.52f, bounds.top, path, x);
    
    path.quadTo(bounds.left + 0.09f * w2, bounds.top + 0.52f * w2,
        bounds.left + 0.09f * w2, bounds.top + 0.47f * w2);
    
    x = bounds.left + 0.09f * w2;
    CurveHelper.lineToTop(w2, 0.05f, bounds.top, path, x);
    
    path.quadTo(bounds.left + 0.09f * w2, bounds.top + 0.005f * w2,
        bounds.left + 0.15f * w2, bounds.top + 0.01f * w2);
    
    PathHelper.drawColoredPath(canvas, path, p, "#", colorHexAlt);
    
    // Lower strokes, measured from the bottom edge
    x = bounds.left + 0.16f * w2;
    // These strokes take their vertical offsets from bounds.bottom rather than bounds.top, so they
    // stay pinned to the lower edge.
    PathOps.moveToBottom(w2, 0.193f, bounds.bottom, path, x);
    
    x = bounds.left + 0.07f * w2;
    CurveHelper.lineToTop(w2, 0.01f, bounds.bottom, path, x);
    
    // Each stroke is drawn and the path reset at once; without the reset, the next drawPath would
    // repaint every earlier stroke.
    canvas.drawPath(path, p);
    path.reset();
    
    x = bounds.left + 0.03f * w2;
    PathOps.moveToBottom(w2, 0.193f, bounds.bottom, path, x);
    
    x = bounds.left + 0.1f * w2;
    CurveHelper.lineToBottom(w2, 0.05f, bounds.bottom, path, x);
    
    canvas.drawPath(path, p);
    path.reset();
    
    x = bounds.left + 0.328f * w2;
    PathOps.moveToBottom(w2, 0.193f, bounds.bottom, path, x);
    
    x = bounds.left + 0.328f * w2;
    CurveHelper.lineToBottom(w2, 0.048f, bounds.bottom, path, x);
    
    canvas.drawPath(path, p);
    path.reset();
    
    x = bounds.left + 0.328f * w2;
    PathOps.moveToBottom(w2, 0.133f, bounds.bottom, path, x);
    
    path.quadTo(bounds.left + 0.31f * w2, bounds.bottom - 0.17f * w2,
        bounds.left + 0.26f * w2, bounds.bottom - 0.175f * w2);
    
    path.quadTo(bounds.left + 0.19f * w2, bounds.bottom - 0.17f * w2,
        bounds.left + 0.21f * w2, bounds.bottom - 0.10f * w2);
    
    path.quadTo(bounds.left + 0.24f * w2, bounds.bottom - 0.04f * w2,
        bounds.left + 0.328f * w2, bounds.bottom - 0.10f * w2);
    
    canvas.drawPath(path, p);
    path.reset();
    
    x = bounds.left + 0.39f * w2;
    PathOps.moveToBottom(w2, 0.260f, bounds.bottom, path, x);
    
    x = bounds.left + 0.39f * w2;
    CurveHelper.lineToBottom(w2, 0.048f, bounds.bottom, path, x);
    
    canvas.drawPath(path, p);
    path.reset();
    
    x = bounds.left + 0.395f * w2;
    PathOps.moveToBottom(w2, 0.145f, bounds.bottom, path, x);
    
    path.quadTo(bounds.left + 0.47f * w2, bounds.bottom - 0.200f * w2,
        bounds.left + 0.485f * w2, bounds.bottom - 0.14f * w2);
    
    path.quadTo(bounds.left + 0.490f * w2, bounds.bottom - 0.10f * w2,
        bounds.left + 0.485f * w2, bounds.bottom - 0.043f * w2);
    
    PathHelper.drawColoredPath(canvas, path, p, "#", colorHexExtra);
    
    // Two circles near the bottom right
    path.arcTo(bounds.left + 0.555f * w2, bounds.top + 0.823f * w2,
        bounds.right - 0.345f * w2, bounds.bottom - 0.063f * w2, 166f, 359f, false);
    PathRenderer.drawPathTo(path, canvas, path, p);
    
    path.arcTo(bounds.left + 0.727f * w2, bounds.top + 0.823f * w2,
        bounds.right - 0.173f * w2, bounds.bottom - 0.063f * w2, 166f, 359f, false);
    PathRenderer.drawPathTo(path, canvas, path, p);
    
    x = bounds.right - 0.025f * w2;
    PathOps.moveToBottom(w2, 0.260f, bounds.bottom, path, x);
    
    x = bounds.right - 0.08f * w2;
    CurveHelper.lineToBottom(w2, 0.126f, bounds.bottom, path, x);
    
    PathHelper.drawColoredPathAlt(canvas, path, p, "#", colorHexAlt);
    
    // A dot whose radius is 0.002 of innerWidth, for example 0.2 pixels when innerWidth is 100.
    canvas.drawCircle(bounds.right - 0.101f * w2, bounds.bottom - 0.081f * w2, 0.002f * w2, p);
  }
  
  
  public final void drawOutline26(final Canvas canvas) {
    final float w2 = innerWidth;
    // Shared horizontal inset for the panel's straight edges; with innerWidth 100 they start 15
    // pixels in from each side.
    final float padding = w2 * 0.15f;
    final RectF bounds = this.innerBounds;
    
    path.reset();
    
    // Outer rounded rectangle
    float x = bounds.left + w2 * 0.09f;
    PathOps.moveToTop(w2, 0.08f, bounds.top, path, x);
    path.quadTo(bounds.left + 0.08f * w2, bounds.top + 0.01f * w2,
        bounds.left + padding, bounds.top + 0.01f * w2);
    
    x = bounds.right - padding;
    CurveHelper.lineToTop(w2, 0.01f, bounds.top, path, x);
    
    path.quadTo(bounds.right - 0.08f * w2, bounds.top + 0.01f * w2,
        bounds.right - 0.09f * w2, bounds.top + 0.08f * w2);
    
    x = bounds.right - 0.09f * w2;
    CurveHelper.lineToTop(w2, 0.48f, bounds.top, path, x);
    
    path.quadTo(bounds.right - 0.09f * w2, bounds.top + 0.54f * w2,
        bounds.right - 0.15f * w2, bounds.top + 0.54f * w2);
    
    x = bounds.left + padding;
    CurveHelper.lineToTop(w2, 0.54f, bounds.top, path, x);
    
    path.quadTo(bounds.left + 0.08f * w2,
        bounds.top + 0.54f * w2,
        bounds.left + 0.09f * w2,
        bounds.top + 0.48f * w2);
    
    // Closing the outer contour makes it a separate loop before the cut-out contour begins.
    path.close();
    
    // Inner cut-out, removed through the even-odd fill
    x = bounds.left + padding;
    // A second contour inside the first; under even-odd fill, the area covered by both is left
    // unpainted, producing the cut-out.
    PathOps.moveToTop(w2, 0.07f, bounds.top, path, x);
    
    x = bounds.right - 0.155f * w2;
    CurveHelper.lineToTop(w2, 0.07f, bounds.top, path, x);
    
    x = bounds.right - 0.155f * w2;
    CurveHelper.lineToTop(w2, 0.14f, bounds.top, path, x);
    
    x = bounds.centerX() - 0.0025f * w2;
    CurveHelper.lineToTop(w2, 0.315f, bounds.top, path, x);
    
    x = bounds.left + padding;
    PathHelper.addPoint(w2, 0.14f, bounds.top, path, x);
    
    // Path.reset does not clear this fill type, so it stays in effect for drawSymbol's later use
    // of the same path.
    path.setFillType(Path.FillType.EVEN_ODD);
    canvas.drawPath(path, paint);
  }
  
  
  public final void drawSymbol(final Canvas canvas) {
    final RectF bounds = this.innerBounds;
    final float w2 = this.innerWidth;
    float x, y;
    float r;
    
    path.reset();
    x = bounds.left + 0.03f * w2;
    PathOps.moveToTop(w2, 0.79f, bounds.top, path, x);
    
    x = bounds.left + 0.090f * w2;
    CurveHelper.lineToTop(w2, 0.79f, bounds.top, path, x);
    
    x = bounds.left + 0.123f * w2;
    CurveHelper.lineToTop(w2, 0.87f, bounds.top, path, x);
    
    x = bounds.left + 0.155f * w2;
    CurveHelper.lineToTop(w2, 0.79f, bounds.top, path, x);
    
    x = bounds.left + 0.215f * w2;
    CurveHelper.lineToTop(w2, 0.79f, bounds.top, path, x);
    
    x = bounds.left + 0.13f * w2;
    CurveHelper.lineToTop(w2, 0.99f, bounds.top, path, x);
    
    x = bounds.left + 0.07f * w2;
    CurveHelper.lineToTop(w2, 0.99f, bounds.top, path, x);
    
    x = bounds.left + 0.095f * w2;
    PathHelper.addPoint(w2, 0.935f, bounds.top, path, x);
    
    // Elliptic arc bounds
    shapeCenterX = bounds.left + 0.265f * w2;
    shapeCenterY = bounds.top + 0.863f * w2;
    shapeRadiusX = 0.065f * w2;
    shapeRadiusY = 0.075f * w2;
    arcBounds.set(shapeCenterX - shapeRadiusX, shapeCenterY - shapeRadiusY,
        shapeCenterX + shapeRadiusX, shapeCenterY + shapeRadiusY);
    
    // A smaller circle, radius 0.03 of innerWidth, set inside the ellipse's span and used after
    // the straight segments.
    r = 0.03f * w2;
    x = bounds.left + 0.278f * w2;
    y = bounds.top + 0.863f * w2;
    shapeCenterX = x;
    shapeCenterY = y;
    shapeRadiusX = r;
    ovalBounds.set(x - r, y - r, x + r, y + r);
    
    // forceMoveTo true starts a new contour at 53 degrees; sweeping 254 degrees ends it at 307
    // degrees, leaving the right side of the ellipse open.
    path.arcTo(arcBounds, 53f, 254f, true);
    
    x = bounds.left + 0.305f * w2;
    CurveHelper.lineToTop(w2, 0.79f, bounds.top, path, x);
    
    x = bounds.left + 0.360f * w2;
    CurveHelper.lineToTop(w2, 0.79f, bounds.top, path, x);
    
    x = bounds.left + 0.36f * w2;
    CurveHelper.lineToTop(w2, 0.94f, bounds.top, path, x);
    
    x = bounds.left + 0.305f * w2;
    PathHelper.addPoint(w2, 0.94f, bounds.top, path, x);
    
    // Under even-odd fill, this nearly full circle is cut out of whatever it overlaps; close seals
    // the one-degree gap.
    path.arcTo(ovalBounds, 0f, 359f, true);
    
    path.close();
    
    // A new contour begins; the cubic below forms a rounded notch between the two uprights at
    // 0.425 and 0.46.
    x = bounds.left + 0.369f * w2;
    PathOps.moveToTop(w2, 0.73f, bounds.top, path, x);
    
    x = bounds.left + 0.425f * w2;
    CurveHelper.lineToTop(w2, 0.73f, bounds.top, path, x);
    
    x = bounds.left + 0.425f * w2;
    CurveHelper.lineToTop(w2, 0.80f, bounds.top, path, x);
    
    path.quadTo(bounds.left + 0.50f * w2, bounds.top + 0.763f * w2,
        bounds.left + 0.51f * w2, bounds.top + 0.84f * w2);
    
    x = bounds.left + 0.51f * w2;
    CurveHelper.lineToTop(w2, 0.94f, bounds.top, path, x);
    
    x = bounds.left + 0.46f * w2;
    CurveHelper.lineToTop(w2, 0.94f, bounds.top, path, x);
    
    x = bounds.left + 0.46f * w2;
    CurveHelper.lineToTop(w2, 0.855f, bounds.top, path, x);
    
    // Both control points sit at 0.830, above the endpoints at 0.855, so the notch top bulges
    // upward.
    path.cubicTo(bounds.left + 0.46f * w2, bounds.top + 0.830f * w2,
        bounds.left + 0.425f * w2, bounds.top + 0.830f * w2,
        bounds.left + 0.425f * w2, bounds.top + 0.855f * w2);
    
    x = bounds.left + 0.425f * w2;
    CurveHelper.lineToTop(w2, 0.94f, bounds.top, path, x);
    
    x = bounds.left + 0.369f * w2;
    PathHelper.addPoint(w2, 0.94f, bounds.top, path, x);
    
    // First ring
    r = 0.030f * w2;
    x = bounds.left + 0.6f * w2;
    y = bounds.top + 0.864f * w2;
    shapeCenterX = x;
    shapeCenterY = y;
    shapeRadiusX = r;
    
    arcBounds.set(x - r, y - r, x + r, y + r);
    
    r = 0.075f * w2;
    x = bounds.left + 0.598f * w2;
    y = bounds.top + 0.863f * w2;
    shapeCenterX = x;
    shapeCenterY = y;
    shapeRadiusY = r;
    
    ovalBounds.set(x - r, y - r, x + r, y + r);
    
    // With innerWidth 100, the outer circle spans about 52.3 to 67.3 and the inner 57 to 63, so
    // even-odd fill leaves a band about 4.5 wide on each side.
    path.arcTo(ovalBounds, 0f, 359f, true);
    path.close();
    
    path.arcTo(arcBounds, 0f, 359f, true);
    path.close();
    
    // Second ring
    r = 0.030f * w2;
    x = bounds.left + 0.763f * w2;
    y = bounds.top + 0.864f * w2;
    shapeCenterX = x;
    shapeCenterY = y;
    shapeRadiusX = r;
    
    arcBounds.set(x - r, y - r, x + r, y + r);
    
    r = 0.075f * w2;
    x = bounds.left + 0.761f * w2;
    y = bounds.top + 0.863f * w2;
    shapeCenterX = x;
    shapeCenterY = y;
    shapeRadiusY = r;
    
    ovalBounds.set(x - r, y - r, x + r, y + r);
    
    // The second ring repeats the first, shifted right by about 0.163 of innerWidth.
    path.arcTo(ovalBounds, 0f, 359f, true);
    path.close();
    
    path.arcTo(arcBounds, 0f, 359f, true);
    path.close();
    
    // A final closed polygon, drawn together with every earlier contour in the single drawPath
    // below.
    x = bounds.left + 0.865f * w2;
    PathOps.moveToTop(w2, 0.863f, bounds.top, path, x);
    
    x = bounds.left + 0.920f * w2;
    CurveHelper.lineToTop(w2, 0.73f, bounds.top, path, x);
    
    x = bounds.left + 0.980f * w2;
    CurveHelper.lineToTop(w2, 0.73f, bounds.top, path, x);
    
    x = bounds.left + 0.925f * w2;
    PathHelper.addPoint(w2, 0.863f, bounds.top, path, x);
    
    // All contours built since the reset are painted in one call, so the even-odd rule applies
    // across all of them at once.
    canvas.drawPath(path, paint);
    
    x = bounds.left + 0.880f * w2;
    y = bounds.top + 0.905f * w2;
    r = 0.035f * w2;
    shapeCenterX = x;
    shapeCenterY = y;
    shapeRadiusY = r;
    
    ovalBounds.set(x - r, y - r, x + r, y + r);
    
    // Drawn directly rather than added to the path, so this circle is not part of the even-odd
    // combination; it is filled or stroked according to the paint's current style.
    canvas.drawArc(ovalBounds, 0, 360, false, paint);
  }
  
}
