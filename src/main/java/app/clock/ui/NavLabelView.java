/*
 * Draws one of three localized labels in white, centred along a horizontal line at the bottom edge
 * of the view: the home string for mode 0, music for mode 1 and weather for any other mode. The
 * constructor stores mode and then calls setup, which sizes the paint and cuts the label to fit.
 * refresh reloads and re-cuts the string, and onDraw rebuilds the line on each frame and applies
 * the current typeface. In every method the switch repeats the same steps for each mode. Only
 * setup and refresh differ between modes, in the string resource and in how the fitting width is
 * computed.
 */
package app.clock.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.lw.homelauncher.R;
import theme.Stylable;
import app.geometry.PathRenderer;

public final class NavLabelView extends RelativeLayout implements Stylable {

    public TextPaint textPaint;
    public Path path;
    public String label;
    /**
     * Holds the full height passed to setup, not the paint's text size; onDraw uses it as the
     * line's y and to derive the text offset.
     */
    public int textSize;
    public int width;
    public Context context;
    public boolean attached = false;
    public Typeface typeface;
    /**
     * Final, so a view shows the same label for its whole life.
     */
    public final int mode;

    public NavLabelView(int width, int height, int mode, Context context, Typeface typeface) {
        super(context);
        // Must be assigned before setup runs, since setup switches on it.
        this.mode = mode;
        this.typeface = typeface;
        setup(context, width, height);
    }

    @Override
    public final void setTypeface(Typeface typeface) {
        // The typeface only reaches the paint in onDraw, so the invalidate is what makes a change
        // show.
        switch (mode) {
            case 0: {
                this.typeface = typeface;
                if (attached) {
                    invalidate();
                }
                return;
            }
            case 1: {
                this.typeface = typeface;
                if (attached) {
                    invalidate();
                }
                return;
            }
            default: {
                this.typeface = typeface;
                if (attached) {
                    invalidate();
                }
            }
        }
    }

    @Override
    public final void refresh() {
        // Relies on context, textPaint and width from setup having run with a nonzero size.
        switch (mode) {
            case 0: {
                // For width 200 the limit is 200 - 200 * 18 / 100F = 164 px; ellipsize cuts the
                // string and ends it with an ellipsis when it measures wider than that with
                // textPaint.
                label = (String) TextUtils.ellipsize(context.getResources().getString(R.string.home), textPaint,
                        width - width * 18 / 100.0F, TextUtils.TruncateAt.END);
                if (attached) {
                    invalidate();
                }
                return;
            }
            case 1: {
                // Uses PathRenderer.reduce with the same arguments as setup uses for modes 0 and
                // 1.
                label = (String) TextUtils.ellipsize(context.getResources().getString(R.string.music), textPaint,
                        PathRenderer.reduce(width, 18, 100, width), TextUtils.TruncateAt.END);
                if (attached) {
                    invalidate();
                }
                return;
            }
            default: {
                label = (String) TextUtils.ellipsize(context.getResources().getString(R.string.weather), textPaint,
                        PathRenderer.reduce(width, 18, 100, width), TextUtils.TruncateAt.END);
                if (attached) {
                    invalidate();
                }
            }
        }
    }

    public final void setup(Context c, int width, int height) {
        switch (mode) {
            case 0: {
                // If both sizes are 0, nothing is set up: context, path, textPaint and label stay
                // null and width and textSize stay 0.
                if (!(width == 0 && height == 0)) {
                    context = c;
                    this.width = width;
                    textSize = height;
                    path = new Path();
                    textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                    textPaint.setStyle(Paint.Style.FILL);
                    // Text is 35% of the height: 60 gives 21.0.
                    textPaint.setTextSize(height * 35 / 100.0F);
                    // The label is measured before any typeface is set on textPaint; onDraw
                    // applies the typeface later.
                    label = (String) TextUtils.ellipsize(context.getResources().getString(R.string.home), textPaint,
                            PathRenderer.reduce(width, 18, 100, width), TextUtils.TruncateAt.END);
                }
                return;
            }
            case 1: {
                if (!(width == 0 && height == 0)) {
                    context = c;
                    this.width = width;
                    textSize = height;
                    path = new Path();
                    textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                    textPaint.setStyle(Paint.Style.FILL);
                    textPaint.setTextSize(height * 35 / 100.0F);
                    label = (String) TextUtils.ellipsize(context.getResources().getString(R.string.music), textPaint,
                            PathRenderer.reduce(width, 18, 100, width), TextUtils.TruncateAt.END);
                }
                return;
            }
            default: {
                if (!(width == 0 && height == 0)) {
                    context = c;
                    this.width = width;
                    textSize = height;
                    path = new Path();
                    textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                    textPaint.setStyle(Paint.Style.FILL);
                    textPaint.setTextSize(height * 35 / 100.0F);
                    label = (String) TextUtils.ellipsize(context.getResources().getString(R.string.weather), textPaint,
                            width - width * 18 / 100.0F, TextUtils.TruncateAt.END);
                }
            }
        }
    }

    @Override
    public final void setColor(String colorHex) {
        // not used
    }

    @Override
    public final void onAttachedToWindow() {
        switch (mode) {
            case 0: {
                super.onAttachedToWindow();
                attached = true;
                return;
            }
            case 1: {
                super.onAttachedToWindow();
                attached = true;
                return;
            }
            default: {
                super.onAttachedToWindow();
                attached = true;
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        switch (mode) {
            case 0: {
                attached = false;
                super.onDetachedFromWindow();
                return;
            }
            case 1: {
                attached = false;
                super.onDetachedFromWindow();
                return;
            }
            default: {
                attached = false;
                super.onDetachedFromWindow();
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        switch (mode) {
            case 0: {
                super.onDraw(canvas);
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setColor(Color.WHITE);
                textPaint.setTypeface(typeface);
                // The line runs from (0, textSize) to the x given by PathRenderer.reduce(width,
                // 15, 100, width); with CENTER alignment the label sits at the middle of that
                // length.
                path.reset();
                path.moveTo(0, textSize);
                path.lineTo(PathRenderer.reduce(width, 15, 100, width), textSize);
                // The negative offset raises the text off the line: for height 60 the line is at y
                // 60 and the text sits at y 40.
                canvas.drawTextOnPath(label, path, 0, -textSize / 3.0f, textPaint);
                return;
            }
            case 1: {
                super.onDraw(canvas);
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setColor(Color.WHITE);
                textPaint.setTypeface(typeface);
                path.reset();
                path.moveTo(0, textSize);
                path.lineTo(PathRenderer.reduce(width, 15, 100, width), textSize);
                canvas.drawTextOnPath(label, path, 0, -textSize / 3.0f, textPaint);
                return;
            }
            default: {
                super.onDraw(canvas);
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setColor(Color.WHITE);
                textPaint.setTypeface(typeface);
                path.reset();
                path.moveTo(0, textSize);
                path.lineTo(PathRenderer.reduce(width, 15, 100, width), textSize);
                canvas.drawTextOnPath(label, path, 0, -textSize / 3.0f, textPaint);
            }
        }
    }

}
