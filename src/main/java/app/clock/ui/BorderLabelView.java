/*
 * Draws a filled rectangle the size given at construction, coloured by passing the prefix "#B3"
 * and the stored colorHex to DrawHelpers.setPaintColor. The rectangle path is built once in the
 * constructor and only filled in onDraw, so the shape never changes after construction. Colour
 * changes redraw at once only while the view is attached.
 */
package app.clock.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

import app.pager.TouchListener;
import theme.Stylable;

public final class BorderLabelView extends RelativeLayout implements Stylable {

  public Paint paint;
  /**
   * Set by onAttachedToWindow and cleared by onDetachedFromWindow; setColor checks it before
   * calling invalidate.
   */
  public boolean attached = false;
  public Path path;
  public int strokeWidth;
  public final static int DEFAULT = 0;
  public String colorHex;

  public BorderLabelView(int width, int height, Context context, String colorHex) {
    super(context);
    this.colorHex = colorHex;
    // Both sizes DEFAULT leaves paint and path null, so onDraw then draws nothing.
    if (!(width == DEFAULT && height == DEFAULT)) {
      // One twenty-fifth of the width, rounded down: 250 px gives 10.
      strokeWidth = width / 25;
      paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      path = new Path();
      // The path runs clockwise round the corners and ends back at the origin, covering 0 to width
      // and 0 to height.
      path.moveTo(0, 0);
      path.lineTo(width, 0);
      path.lineTo(width, height);
      path.lineTo(0, height);
      path.lineTo(0, 0);
    }
    // The listener is attached even when both sizes are DEFAULT and nothing gets drawn.
    setOnTouchListener(new TouchListener(this, context, 3));
  }

  @Override
  public final void setColor(String colorHex) {
    this.colorHex = colorHex;
    // Redraw only while attached; a detached view picks up the new colour on its next draw after
    // attaching.
    if (attached) {
      invalidate();
    }
  }

  @Override
  public final void setTypeface(Typeface typeface) {}

  @Override
  public final void refresh() {}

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
    if (paint == null || path == null) {
      return;
    }
    androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#B3"), colorHex, paint);
    paint.setStyle(Paint.Style.FILL);
    paint.setStrokeWidth(strokeWidth);
    canvas.drawPath(path, paint);
  }
}
