/*
 * Draws a vector icon on a Canvas, sizing every coordinate from the inherited innerBounds and
 * innerWidth so the artwork scales with the view. drawLayerOne fills a stepped bar with a
 * horizontal gradient, then switches the paint to a solid fill and draws two point-mirrored frame
 * shapes. drawOutline strokes two mirrored arc-and-arrow figures. All methods share the inherited
 * paint, path, boundsY and boundsL, and the scratch fields spareG, spareH and halfWidth, so each
 * step must set those fields before the path calls that read them.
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

public final class SymbolView
  extends IconDrawView
{
  /**
   * Holds the center of the most recently set arc box in drawRoundedFrame; each call overwrites it
   * four times, ending with the bottom-right inner arc center.
   */
  float frameX;
  float frameY;

  @Override
  public final void drawForeground(Canvas nhOutline2)
  {
    // Draws the frame with whatever style and color paint currently holds, whereas drawLayerOne
    // first sets a solid fill.
    drawRoundedFrame(nhOutline2);
  }
  
  @Override
  public final void drawLayerOne(Canvas nhOutline2)
  {
    float f2 = innerBounds.centerX();
    float f1 = this.innerWidth * 0.25F;
    float f3 = innerBounds.centerY();
    float f4 = innerBounds.centerX();
    float f5 = this.innerWidth * 0.25F;
    float f6 = innerBounds.centerY();
    // The gradient runs horizontally through the center, from centerX - 0.25w to centerX + 0.25w
    // at centerY.
    initGradient(f2 - f1, f3, f4 + f5, f6, 0.0F, 1.0F);
    Paint localPaint2 = this.paint;
    localPaint2.setShader(gradient);
    float f14 = innerBounds.centerX();
    float f13 = this.innerWidth * 0.14F;
    float f12 = innerBounds.centerY();
    float f11 = this.innerWidth * 0.25F;
    float f15 = innerBounds.centerX();
    float f10 = this.innerWidth * 0.14F;
    float f9 = innerBounds.centerY();
    float f8 = this.innerWidth * 0.25F;
    // Central bar, 0.28w wide and 0.5w tall; with innerWidth 100 and center (50,50) it spans x
    // 36..64 and y 25..75.
    nhOutline2.drawRect(f14 - f13, f12 - f11, f15 + f10, f9 + f8, localPaint2);
    float f17 = innerBounds.centerY();
    // The left step reuses f14 - f13 (centerX - 0.14w) as its right edge and f11 (0.25w) for its
    // top, so it sits flush against the bar's upper half: x 32..36, y 25..50 in the example.
    nhOutline2.drawRect(innerBounds.centerX() - this.innerWidth * 0.18F, f17 - f11, f14 - f13, f17, localPaint2);
    float f18 = innerBounds.centerX();
    // f10 still holds 0.14w here, so the right step starts exactly at the bar's right edge.
    f12 = innerBounds.centerY();
    f14 = innerBounds.centerX();
    f11 = this.innerWidth * 0.18F;
    f15 = innerBounds.centerY();
    f13 = this.innerWidth * 0.25F;
    // The right step covers the lower half, x 64..68 and y 50..75 in the example, which gives the
    // shape point symmetry about the center.
    nhOutline2.drawRect(f18 + f10, f12, f14 + f11, f15 + f13, localPaint2);
    // reset clears the gradient shader, so the frame is painted in a flat colorHexAlt fill rather
    // than the gradient.
    localPaint2.reset();
    localPaint2.setAntiAlias(true);
    localPaint2.setStyle(Paint.Style.FILL);
    localPaint2.setColor(Color.parseColor("#" + this.colorHexAlt));
    drawRoundedFrame(nhOutline2);
  }
  
  @Override
  public final void drawOutline(Canvas canvas)
  {
    Paint paint2 = this.paint;
    // Prepares a round-capped stroke whose color comes from colorHexExtra.
    DrawHelpers.setPaintColor(PathHelper.prepareStroke(paint2, Paint.Cap.ROUND, "#"), this.colorHexExtra, paint2);
    // First figure: a circle up and left of center with radius 0.27w; with w 100 its center is (cx
    // - 12.4, cy - 11.8).
    this.spareG = (innerBounds.centerX() - innerWidth * 0.124F);
    this.spareH = (innerBounds.centerY() - innerWidth * 0.118F);
    float f = innerWidth;
    this.halfWidth = (f * 0.27F);
    float g = this.spareG;
    float h = this.spareH;
    float halfW = this.halfWidth;
    // boundsY must be set before arcTo reads it.
    boundsY.set(g - halfW, h - halfW, g + halfW, h + halfW);
    path.reset();
    float gHalf = this.spareG;
    float hHalf = this.halfWidth;
    // Starts 0.57r right of the circle's bottom. arcTo from 90° sweeping 180° clockwise runs up
    // the left side to the top, and Path adds a straight segment from the start to the arc.
    path.moveTo(0.57F * hHalf + gHalf, this.spareH + hHalf);
    path.arcTo(boundsY, 90.0F, 180.0F);
    gHalf = this.spareG;
    hHalf = this.halfWidth;
    // The tail ends at (g + 1.9r, h - r), which is 51.3 right of and 27 above the circle center
    // when w is 100. The next two strokes also end or start at this point, forming an arrowhead.
    path.lineTo(hHalf * 1.9F + gHalf, this.spareH - hHalf);
    canvas.drawPath(path, paint2);
    path.reset();
    gHalf = this.spareG;
    hHalf = this.halfWidth;
    PathOps.moveToMinusOffset(hHalf, 1.4F, this.spareH, path, 1.45F * hHalf + gHalf);
    gHalf = this.spareG;
    hHalf = this.halfWidth;
    path.lineTo(hHalf * 1.9F + gHalf, this.spareH - hHalf);
    canvas.drawPath(path, paint2);
    path.reset();
    gHalf = this.spareG;
    hHalf = this.halfWidth;
    path.moveTo(1.9F * hHalf + gHalf, this.spareH - hHalf);
    gHalf = this.spareG;
    hHalf = this.halfWidth;
    CurveHelper.lineToMinusOffset(hHalf, 0.61F, this.spareH, path, 1.47F * hHalf + gHalf);
    // The third path goes to drawAndPrefix with the canvas and paint. applyColorAndCenter then
    // switches the color to colorHexAlt, and its returned float, offset by 0.076w, becomes the
    // second figure's center x.
    float center = PathHelper.applyColorAndCenter(CurveHelper.drawAndPrefix(canvas, path, paint2, "#"), this.colorHexAlt, paint2, innerBounds);
    this.spareG = (this.innerWidth * 0.076F + center);
    // The second figure sits below center with radius 0.258w and mirrors the first. Its arc starts
    // at the top (270°) and sweeps through the right side, and its tail ends at (g - 1.67r, h +
    // r).
    this.spareH = (innerBounds.centerY() + this.innerWidth * 0.141F);
    f = this.innerWidth;
    this.halfWidth = (f * 0.258F);
    g = this.spareG;
    h = this.spareH;
    halfW = this.halfWidth;
    boundsY.set(g - halfW, h - halfW, g + halfW, h + halfW);
    path.reset();
    gHalf = this.spareG;
    hHalf = this.halfWidth;
    path.moveTo(gHalf - 0.295F * hHalf, this.spareH - hHalf);
    path.arcTo(boundsY, 270.0F, 180.0F);
    gHalf = this.spareG;
    hHalf = this.halfWidth;
    path.lineTo(gHalf - hHalf * 1.67F, this.spareH + hHalf);
    canvas.drawPath(path, paint2);
    path.reset();
    gHalf = this.spareG;
    hHalf = this.halfWidth;
    // Both remaining strokes meet at that same tail point.
    PathOps.moveToPlusOffset(hHalf, 1.37F, this.spareH, path, gHalf - 1.285F * hHalf);
    gHalf = this.spareG;
    hHalf = this.halfWidth;
    path.lineTo(gHalf - hHalf * 1.67F, this.spareH + hHalf);
    canvas.drawPath(path, paint2);
    path.reset();
    gHalf = this.spareG;
    hHalf = this.halfWidth;
    path.moveTo(gHalf - 1.67F * hHalf, this.spareH + hHalf);
    gHalf = this.spareG;
    hHalf = this.halfWidth;
    CurveHelper.lineToPlusOffset(hHalf, 0.61F, this.spareH, path, gHalf - 1.265F * hHalf);
    canvas.drawPath(path, paint2);
  }
  
  @Override
  public final void onDraw(Canvas canvas)
  {
    super.onDraw(canvas);
    // super.onDraw runs first, so drawIcon paints over anything the base view draws.
    drawIcon(canvas);
  }
  
  // Mirrored shapes anchored at the top-left and bottom-right corners.
  public final void drawRoundedFrame(Canvas gcOutline)
  {
    RectF bounds = innerBounds;
    float left = bounds.left;
    float w = innerWidth;
    float x1 = left + w * 0.39F;
    frameX = x1;
    float y1 = bounds.top + w * 0.38F;
    frameY = y1;
    // Outer arc box: center (left + 0.39w, top + 0.38w), radius 0.265w.
    float r = w * 0.265F;
    halfWidth = r;
    RectF outerArc = boundsY;
    outerArc.set(x1 - r, y1 - r, x1 + r, y1 + r);
    float left2 = bounds.left;
    w = innerWidth;
    x1 = left2 + w * 0.45F;
    frameX = x1;
    y1 = bounds.top + w * 0.402F;
    frameY = y1;
    r = w * 0.113F;
    halfWidth = r;
    // Inner arc box in boundsL: center (left + 0.45w, top + 0.402w), radius 0.113w. Both boxes
    // must be set before the path reaches its arcTo calls.
    RectF innerArc = boundsL;
    innerArc.set(x1 - r, y1 - r, x1 + r, y1 + r);
    Path framePath = path;
    framePath.reset();
    float left3 = innerBounds.left;
    w = innerWidth;
    float top = innerBounds.top;
    PathOps.moveToPlusOffset(w, 0.115F, top, framePath, left3 + w * 0.4F);
    float left4 = innerBounds.left;
    w = innerWidth;
    top = innerBounds.top;
    CurveHelper.lineToPlusOffset(w, 0.115F, top, framePath, left4 + w * 0.64F);
    float left5 = innerBounds.left;
    w = innerWidth;
    top = innerBounds.top;
    CurveHelper.lineToPlusOffset(w, 0.01F, top, framePath, left5 + w * 0.64F);
    float left6 = innerBounds.left;
    w = innerWidth;
    top = innerBounds.top;
    // With the vertices at x 0.64, 0.87, 0.64 and the fractions 0.2 and 0.39, the outline forms a
    // spike pointing right, with its tip at 0.87 of the width.
    CurveHelper.lineToPlusOffset(w, 0.2F, top, framePath, left6 + w * 0.87F);
    float left7 = innerBounds.left;
    w = innerWidth;
    top = innerBounds.top;
    CurveHelper.lineToPlusOffset(w, 0.39F, top, framePath, left7 + w * 0.64F);
    float left8 = innerBounds.left;
    w = innerWidth;
    top = innerBounds.top;
    CurveHelper.lineToPlusOffset(w, 0.29F, top, framePath, left8 + w * 0.64F);
    float left9 = innerBounds.left;
    w = innerWidth;
    top = innerBounds.top;
    CurveHelper.lineToPlusOffset(w, 0.29F, top, framePath, left9 + w * 0.46F);
    // The negative sweep runs counterclockwise from 260° to 115° around the small circle.
    framePath.arcTo(innerArc, 260.0F, -145.0F);
    float left10 = innerBounds.left;
    w = innerWidth;
    top = innerBounds.top;
    CurveHelper.lineToPlusOffset(w, 0.565F, top, framePath, left10 + w * 0.512F);
    float left11 = innerBounds.left;
    w = innerWidth;
    top = innerBounds.top;
    framePath.quadTo(left11 + 0.55F * w, top + 0.58F * w, left11 + 0.53F * w, top + w * 0.605F);
    float left12 = innerBounds.left;
    w = innerWidth;
    top = innerBounds.top;
    CurveHelper.lineToPlusOffset(w, 0.605F, top, framePath, left12 + 0.25F * w);
    // The outer arc runs clockwise from 122° to 272°, then close joins it back to the starting
    // point.
    framePath.arcTo(outerArc, 122.0F, 150.0F);
    framePath.close();
    gcOutline.drawPath(framePath, paint);
    // Bottom-right copy: every offset is measured from right and bottom instead of left and top,
    // and each arc start is 180° later (260 to 80, 122 to 302), turning the first shape half a
    // turn about the icon center.
    float right = innerBounds.right;
    w = innerWidth;
    float y3 = innerBounds.bottom;
    float x2 = right - w * 0.39F;
    frameX = x2;
    float y2 = y3 - 0.38F * w;
    frameY = y2;
    float r2 = w * 0.265F;
    halfWidth = r2;
    outerArc.set(x2 - r2, y2 - r2, x2 + r2, y2 + r2);
    float right2 = innerBounds.right;
    w = innerWidth;
    x2 = right2 - w * 0.45F;
    frameX = x2;
    y2 = innerBounds.bottom - w * 0.402F;
    frameY = y2;
    r2 = w * 0.113F;
    halfWidth = r2;
    innerArc.set(x2 - r2, y2 - r2, x2 + r2, y2 + r2);
    // framePath is shared by both shapes, so it must be cleared before the second one is built.
    framePath.reset();
    float right3 = innerBounds.right;
    w = innerWidth;
    float bottom2 = innerBounds.bottom;
    PathOps.moveToMinusOffset(w, 0.115F, bottom2, framePath, right3 - w * 0.4F);
    float right4 = innerBounds.right;
    w = innerWidth;
    bottom2 = innerBounds.bottom;
    CurveHelper.lineToMinusOffset(w, 0.115F, bottom2, framePath, right4 - w * 0.64F);
    float right5 = innerBounds.right;
    w = innerWidth;
    bottom2 = innerBounds.bottom;
    CurveHelper.lineToMinusOffset(w, 0.01F, bottom2, framePath, right5 - w * 0.64F);
    float right6 = innerBounds.right;
    w = innerWidth;
    bottom2 = innerBounds.bottom;
    CurveHelper.lineToMinusOffset(w, 0.2F, bottom2, framePath, right6 - w * 0.87F);
    float right7 = innerBounds.right;
    w = innerWidth;
    bottom2 = innerBounds.bottom;
    CurveHelper.lineToMinusOffset(w, 0.39F, bottom2, framePath, right7 - w * 0.64F);
    float right8 = innerBounds.right;
    w = innerWidth;
    bottom2 = innerBounds.bottom;
    CurveHelper.lineToMinusOffset(w, 0.29F, bottom2, framePath, right8 - w * 0.64F);
    float right9 = innerBounds.right;
    w = innerWidth;
    bottom2 = innerBounds.bottom;
    CurveHelper.lineToMinusOffset(w, 0.29F, bottom2, framePath, right9 - w * 0.46F);
    framePath.arcTo(innerArc, 80.0F, -145.0F);
    float right10 = innerBounds.right;
    w = innerWidth;
    bottom2 = innerBounds.bottom;
    CurveHelper.lineToMinusOffset(w, 0.565F, bottom2, framePath, right10 - 0.512F * w);
    float right11 = innerBounds.right;
    w = innerWidth;
    bottom2 = innerBounds.bottom;
    framePath.quadTo(right11 - 0.55F * w, bottom2 - 0.58F * w, right11 - 0.53F * w, bottom2 - w * 0.605F);
    float right12 = innerBounds.right;
    w = innerWidth;
    bottom2 = innerBounds.bottom;
    CurveHelper.lineToMinusOffset(w, 0.605F, bottom2, framePath, right12 - 0.25F * w);
    framePath.arcTo(outerArc, 302.0F, 150.0F);
    framePath.close();
    gcOutline.drawPath(framePath, paint);
  }
  
  @Override
  public void setColorForIP13(Canvas canvas)
  {
    // Passes a fixed pair of indices to the inherited setColorIndices.
    setColorIndices(23, 90);
  }
  
  public SymbolView(Context paramContext, IconConfig icon)
  {
    // All setup is inherited; the context and icon config go straight to the base view.
    super(paramContext, icon);
  }
}
