/*
 * Draws a glyph-style icon on a Canvas from paths and lines placed as fractions of half the inner
 * width, offset from the centre of the inner bounds. drawStrokeGlyph draws shapes lying mostly
 * left of centre and stores originX, centerY and halfWidth in inherited fields. drawSolidGlyph
 * reads those fields to draw shapes lying mostly right of centre, so it must run after
 * drawStrokeGlyph. drawLayerOne, drawOutline and drawForeground call these in that order with
 * different colours, shaders and styles, all sharing one inherited Paint and Path.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import androidx.activity.result.DrawHelpers;
import androidx.annotation.NonNull;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class KeyIconDrawable extends IconDrawView {

 public KeyIconDrawable(Context context, IconConfig iconConfig) {
  super(context, iconConfig);
 }

 /**
  * Lets the base view draw first, then paints the icon on top through the inherited drawIcon.
  */
 @Override public final void onDraw(@NonNull Canvas canvas) {
  super.onDraw(canvas);
  drawIcon(canvas);
 }

 @Override public void setColorForIP13(@NonNull Canvas canvas) {
  // Hands the colour indices 0x19 and 0x87 to the parent; the canvas is not used.
  setColorIndices(0x19, 0x87);
 }

 @Override public final void drawLayerOne(@NonNull Canvas canvas) {
  // With innerWidth 200 the gradient runs from (cx-2, cy-2) to (cx+20, cy+60), down and a little
  // right from just above the centre.
  float startX = innerBounds.centerX() - innerWidth * 0.01F;
  float startY = innerBounds.centerY() - innerWidth * 0.01F;
  float endX = innerBounds.centerX() + innerWidth * 0.1F;
  float endY = innerBounds.centerY() + innerWidth * 0.3F;
  initGradient(startX, startY, endX, endY, 0F, 1F);

  // The stroked glyph takes the plain alt colour before the shader is set, so only the solid glyph
  // gets the gradient.
  paint.setColor(Color.parseColor("#" + colorHexAlt));
  drawStrokeGlyph(canvas);
  paint.setShader(gradient);
  drawSolidGlyph(canvas);

  // reset drops the shader, style, stroke width and colour so later draws don't inherit the
  // gradient, but it also clears anti-aliasing, which the next line turns back on.
  paint.reset();
  paint.setAntiAlias(true);
 }

 @Override public final void drawOutline(@NonNull Canvas canvas) {
  // drawStrokeGlyph must stay first here, because it sets originX, centerY and halfWidth, which
  // every coordinate below reads.
  paint.setColor(Color.parseColor("#" + colorHexAlt)); drawStrokeGlyph(canvas);

  // Traces the same outline as the first shape in drawSolidGlyph but without path.close(), and
  // draws it in the FILL_AND_STROKE style that drawStrokeGlyph leaves on the paint.
  path.reset(); PathOps.moveToAbove(halfWidth, 0.385F, centerY, path, originX - halfWidth * 0.15F);
  CurveHelper.lineToAbove(halfWidth, 0.385F, centerY, path, originX + halfWidth * 0.2F);
  path.quadTo(originX + halfWidth * 0.4F, centerY - halfWidth * 0.38F, originX + halfWidth * 0.4425F, centerY - halfWidth * 0.2F);
  path.quadTo(originX + halfWidth * 0.43F, centerY - halfWidth * 0.05F, originX + halfWidth * 0.26F, centerY - halfWidth * 0.015F);
  path.quadTo(originX + halfWidth * 0.43F, centerY + halfWidth * 0.01F, originX + halfWidth * 0.47F, centerY + halfWidth * 0.15F);
  CurveHelper.lineToBelow(halfWidth, 0.25F, centerY, path, originX + halfWidth * 0.47F); path.quadTo(originX + halfWidth * 0.475F, centerY + halfWidth * 0.45F, originX + halfWidth * 0.61F, centerY + halfWidth * 0.37F);
  path.quadTo(originX + halfWidth * 0.4F, centerY + halfWidth * 0.485F, originX + halfWidth * 0.35F, centerY + halfWidth * 0.25F);
  CurveHelper.lineToBelow(halfWidth, 0.11F, centerY, path, originX + halfWidth * 0.35F); path.quadTo(originX + halfWidth * 0.31F, centerY - halfWidth * 0.015F, originX + halfWidth * 0.2F, centerY - halfWidth * 0.01F);
  CurveHelper.lineToAbove(halfWidth, 0.01F, centerY, path, originX + halfWidth * 0.07F); CurveHelper.lineToAbove(halfWidth, 0.01F, centerY, path, originX + halfWidth * 0.2F);
  path.quadTo(originX + halfWidth * 0.315F, centerY - halfWidth * 0.05F, originX + halfWidth * 0.315F, centerY - halfWidth * 0.12F);
  path.quadTo(originX + halfWidth * 0.32F, centerY - halfWidth * 0.175F, originX + halfWidth * 0.315F, centerY - halfWidth * 0.25F);
  path.quadTo(originX + halfWidth * 0.3F, centerY - halfWidth * 0.375F, originX + halfWidth * 0.15F, centerY - halfWidth * 0.385F);
  // Draw this path, then switch the paint to the extra colour.
  DrawHelpers.setPaintColor(PathRenderer.drawAndPrefix(path, canvas, path, paint, "#"), colorHexExtra, paint);

  // Fills the next shape; the lines after it are stroked with the width set in drawStrokeGlyph,
  // since Canvas.drawLine ignores the paint style.
  paint.setStyle(Paint.Style.FILL);

  path.reset(); PathOps.moveToBelow(halfWidth, 0.387F, centerY, path, originX + halfWidth * 0.295F); CurveHelper.lineToAbove(halfWidth, 0.41F, centerY, path, originX + halfWidth * 0.585F);
  CurveHelper.lineToBelow(halfWidth, 0.387F, centerY, path, originX + halfWidth * 0.88F); CurveHelper.lineToBelow(halfWidth, 0.387F, centerY, path, originX + halfWidth * 0.75F);
  PathHelper.closeBelow(halfWidth, 0.25F, centerY, path, originX + halfWidth * 0.525F); canvas.drawPath(path, paint);

  // These four lines repeat drawSolidGlyph's lines exactly, now in the extra colour.
  canvas.drawLine(originX + halfWidth * 0.6625F, centerY + halfWidth * 0.387F, originX + halfWidth * 0.98F, centerY + halfWidth * 0.387F, paint);
  canvas.drawLine(originX + halfWidth * 0.46F, centerY + halfWidth * 0.12F, originX + halfWidth * 0.675F, centerY + halfWidth * 0.12F, paint);
  canvas.drawLine(originX + halfWidth * 0.215F, centerY + halfWidth * 0.387F, originX + halfWidth * 0.37F, centerY + halfWidth * 0.387F, paint);
  // Its end points use the same x and offset factors as the moveToBelow and first lineToAbove
  // calls of the filled shape above.
  canvas.drawLine(originX + halfWidth * 0.295F, centerY + halfWidth * 0.387F, originX + halfWidth * 0.585F, centerY - halfWidth * 0.41F, paint);
 }

 @Override public final void drawForeground(@NonNull Canvas canvas) {
  // Draws both glyphs with whatever colour or shader the paint already holds; the order matters,
  // because drawSolidGlyph needs the fields that drawStrokeGlyph sets.
  drawStrokeGlyph(canvas);
  drawSolidGlyph(canvas);
 }

 // Also sets originX, centerY and halfWidth, which drawSolidGlyph relies on.
 public final void drawStrokeGlyph(@NonNull Canvas canvas) {
  // With innerWidth 200 the stroke is 2 px wide and halfWidth is 100, so a factor of 0.935 puts x
  // at cx-93.5.
  paint.setStyle(Paint.Style.STROKE); paint.setStrokeWidth(innerWidth * 0.01F);
  // drawSolidGlyph and drawOutline read these three fields. Calling them before this point uses
  // values from an earlier draw, or the initial values.
  originX = innerBounds.centerX(); centerY = innerBounds.centerY(); halfWidth = innerWidth * 0.5F;

  // First pass: one open outline, stroked only, with no fill.
  path.reset(); PathOps.moveToAbove(halfWidth, 0.15F, centerY, path, originX - halfWidth * 0.935F);
  CurveHelper.lineToAbove(halfWidth, 0.385F, centerY, path, originX - halfWidth * 0.935F);
  CurveHelper.lineToAbove(halfWidth, 0.385F, centerY, path, originX - halfWidth * 0.4F);
  CurveHelper.lineToBelow(halfWidth, 0.387F, centerY, path, originX - halfWidth * 0.84F);
  CurveHelper.lineToBelow(halfWidth, 0.387F, centerY, path, originX - halfWidth * 0.38F);
  CurveHelper.lineToBelow(halfWidth, 0.16F, centerY, path, originX - halfWidth * 0.38F);
  canvas.drawPath(path, paint);

  // FILL_AND_STROKE fills each piece and also strokes its edge. The style stays set on return, so
  // drawSolidGlyph's first shape is drawn with it too.
  paint.setStyle(Paint.Style.FILL_AND_STROKE);
  path.reset(); PathOps.moveToAbove(halfWidth, 0.15F, centerY, path, originX - halfWidth * 0.935F);
  CurveHelper.lineToAbove(halfWidth, 0.385F, centerY, path, originX - halfWidth * 0.935F);
  CurveHelper.lineToAbove(halfWidth, 0.385F, centerY, path, originX - halfWidth * 0.725F);
  path.quadTo(originX - halfWidth * 0.925F, centerY - halfWidth * 0.34F, originX - halfWidth * 0.935F, centerY - halfWidth * 0.15F);
  // No path.reset() comes before the next shape, unlike the explicit resets elsewhere in this
  // method.
  PathRenderer.drawAndReset(path, canvas, path, paint);

  PathOps.moveToAbove(halfWidth, 0.385F, centerY, path, originX - halfWidth * 0.4F);
  CurveHelper.lineToBelow(halfWidth, 0.387F, centerY, path, originX - halfWidth * 0.84F);
  CurveHelper.lineToBelow(halfWidth, 0.387F, centerY, path, originX - halfWidth * 0.97F);
  PathHelper.closeBelow(halfWidth, 0.385F, centerY, path, originX - halfWidth * 0.535F);
  canvas.drawPath(path, paint);

  // Runs from the bottom offset 0.387 up to 0.16 at the same x, then curves back down to the
  // bottom row.
  path.reset(); PathOps.moveToBelow(halfWidth, 0.387F, centerY, path, originX - halfWidth * 0.38F);
  CurveHelper.lineToBelow(halfWidth, 0.16F, centerY, path, originX - halfWidth * 0.38F);
  path.quadTo(originX - halfWidth * 0.38F, centerY + halfWidth * 0.35F, originX - halfWidth * 0.58F, centerY + halfWidth * 0.387F);
  PathRenderer.drawAndReset(path, canvas, path, paint);

  // Eight-point outline that closeBelow shuts before it is drawn.
  PathOps.moveToBelow(halfWidth, 0.387F, centerY, path, originX - halfWidth * 0.575F);
  CurveHelper.lineToAbove(halfWidth, 0.41F, centerY, path, originX - halfWidth * 0.285F);
  CurveHelper.lineToBelow(halfWidth, 0.215F, centerY, path, originX - halfWidth * 0.05F);
  CurveHelper.lineToAbove(halfWidth, 0.385F, centerY, path, originX - halfWidth * 0.05F);
  CurveHelper.lineToAbove(halfWidth, 0.385F, centerY, path, originX + halfWidth * 0.065F);
  CurveHelper.lineToBelow(halfWidth, 0.387F, centerY, path, originX + halfWidth * 0.065F);
  CurveHelper.lineToBelow(halfWidth, 0.387F, centerY, path, originX - halfWidth * 0.115F);
  PathHelper.closeBelow(halfWidth, 0.24F, centerY, path, originX - halfWidth * 0.345F);
  canvas.drawPath(path, paint);

  // Two horizontal bars: one on the 0.387 bottom row, and one at the 0.12 offset below centre.
  canvas.drawLine(originX - halfWidth * 0.21F, centerY + halfWidth * 0.387F, originX + halfWidth * 0.155F, centerY + halfWidth * 0.387F, paint);
  canvas.drawLine(originX - halfWidth * 0.475F, centerY + halfWidth * 0.12F, originX - halfWidth * 0.215F, centerY + halfWidth * 0.12F, paint);

 }

 /**
  * Reads originX, centerY and halfWidth from the last drawStrokeGlyph call. The first shape uses
  * the caller's style and colour; the style is then switched to FILL for the rest, and stays FILL
  * after return.
  */
 public final void drawSolidGlyph(@NonNull Canvas canvas) {
  path.reset(); PathOps.moveToAbove(halfWidth, 0.385F, centerY, path, originX - halfWidth * 0.15F);
  CurveHelper.lineToAbove(halfWidth, 0.385F, centerY, path, originX + halfWidth * 0.2F);
  path.quadTo(originX + halfWidth * 0.4F, centerY - halfWidth * 0.38F, originX + halfWidth * 0.4425F, centerY - halfWidth * 0.2F);
  path.quadTo(originX + halfWidth * 0.43F, centerY - halfWidth * 0.05F, originX + halfWidth * 0.26F, centerY - halfWidth * 0.015F);
  path.quadTo(originX + halfWidth * 0.43F, centerY + halfWidth * 0.01F, originX + halfWidth * 0.47F, centerY + halfWidth * 0.15F);
  CurveHelper.lineToBelow(halfWidth, 0.25F, centerY, path, originX + halfWidth * 0.47F); path.quadTo(originX + halfWidth * 0.475F, centerY + halfWidth * 0.45F, originX + halfWidth * 0.61F, centerY + halfWidth * 0.37F);
  path.quadTo(originX + halfWidth * 0.4F, centerY + halfWidth * 0.485F, originX + halfWidth * 0.35F, centerY + halfWidth * 0.25F);
  CurveHelper.lineToBelow(halfWidth, 0.11F, centerY, path, originX + halfWidth * 0.35F); path.quadTo(originX + halfWidth * 0.31F, centerY - halfWidth * 0.015F, originX + halfWidth * 0.2F, centerY - halfWidth * 0.01F);
  CurveHelper.lineToAbove(halfWidth, 0.01F, centerY, path, originX + halfWidth * 0.07F); CurveHelper.lineToAbove(halfWidth, 0.01F, centerY, path, originX + halfWidth * 0.2F);
  path.quadTo(originX + halfWidth * 0.315F, centerY - halfWidth * 0.05F, originX + halfWidth * 0.315F, centerY - halfWidth * 0.12F);
  path.quadTo(originX + halfWidth * 0.32F, centerY - halfWidth * 0.175F, originX + halfWidth * 0.315F, centerY - halfWidth * 0.25F);
  path.quadTo(originX + halfWidth * 0.3F, centerY - halfWidth * 0.375F, originX + halfWidth * 0.15F, centerY - halfWidth * 0.385F);
  // Closing seals the curved outline before drawing. FILL is set only afterwards, so this shape
  // keeps the incoming style.
  path.close(); canvas.drawPath(path, paint); paint.setStyle(Paint.Style.FILL);

  // Four-sided shape whose first edge, from the bottom row at 0.295 to 0.41 above centre at 0.585,
  // is traced again by the diagonal line at the end of this method.
  path.reset(); PathOps.moveToBelow(halfWidth, 0.387F, centerY, path, originX + halfWidth * 0.295F); CurveHelper.lineToAbove(halfWidth, 0.41F, centerY, path, originX + halfWidth * 0.585F);
  CurveHelper.lineToBelow(halfWidth, 0.387F, centerY, path, originX + halfWidth * 0.88F); CurveHelper.lineToBelow(halfWidth, 0.387F, centerY, path, originX + halfWidth * 0.75F);
  PathHelper.closeBelow(halfWidth, 0.25F, centerY, path, originX + halfWidth * 0.525F); canvas.drawPath(path, paint);

  // Three horizontal lines sit at the 0.387 bottom offset or the 0.12 offset. The fourth is that
  // diagonal.
  canvas.drawLine(originX + halfWidth * 0.6625F, centerY + halfWidth * 0.387F, originX + halfWidth * 0.98F, centerY + halfWidth * 0.387F, paint);
  canvas.drawLine(originX + halfWidth * 0.46F, centerY + halfWidth * 0.12F, originX + halfWidth * 0.675F, centerY + halfWidth * 0.12F, paint);
  canvas.drawLine(originX + halfWidth * 0.215F, centerY + halfWidth * 0.387F, originX + halfWidth * 0.37F, centerY + halfWidth * 0.387F, paint);
  canvas.drawLine(originX + halfWidth * 0.295F, centerY + halfWidth * 0.387F, originX + halfWidth * 0.585F, centerY - halfWidth * 0.41F, paint);

 }
}
