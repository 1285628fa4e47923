/*
 * Draws a dark grey disc with two outlines coloured from colorHex: a thick ring at about 0.6 of
 * the radius and a thinner one on the disc's edge. The centre and radius are fixed at
 * construction, with the radius set by the shorter side less a small padding. Colour changes
 * redraw at once only while attached.
 */
package app.clock.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

import theme.Stylable;

public final class RingView extends RelativeLayout implements Stylable {

  public int strokeWidth;
  public int radius;
  public final int centerX;
  public final int centerY;
  public final Paint paint;
  public boolean attached = false;
  public String colorHex;

  public RingView(int width, int height, Context context, String colorHex) {
    super(context);
    this.colorHex = colorHex;
    int offset = width / 30; // padding
    strokeWidth = width / 40;
    // A negative width gives a negative stroke, which is replaced by 2. Zero, from any width under
    // 40, is kept as it is.
    if (strokeWidth < 0) {
      strokeWidth = 2;
    }
    centerX = width / 2;
    centerY = height / 2;
    radius = 0;
    // For 300 by 400, offset is 10 and the radius is 150 - 10 = 140; equal sides take the height
    // branch.
    if (width < height) {
      radius = centerX - offset;
    } else {
      radius = centerY - offset;
    }
    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  }

  @Override
  public final void setColor(String colorHex) {
    this.colorHex = colorHex;
    if (attached) {
      invalidate();
    }
  }

  @Override
  public final void setTypeface(Typeface typeface) {

  }

  @Override
  public final void refresh() {

  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    attached = true;
  }

  @Override
  public final void onDetachedFromWindow() {
    attached = false;
    super.onDetachedFromWindow();
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHex, paint);
    paint.setStyle(Paint.Style.FILL);
    paint.setStrokeWidth(strokeWidth / 2);
    // The disc itself is dark grey; colorHex applies to the two outlines below.
    paint.setColor(Color.DKGRAY);
    paint.setStyle(Paint.Style.FILL);
    canvas.drawCircle(centerX, centerY, radius, paint);
    androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), colorHex, paint);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(strokeWidth);
    // With radius 140 this is 70 + 14 = 84.
    final int ring = radius / 2 + radius / 10;
    canvas.drawCircle(centerX, centerY, ring, paint);
    paint.setStrokeWidth(strokeWidth / 2);
    canvas.drawCircle(centerX, centerY, radius, paint);
  }
}
