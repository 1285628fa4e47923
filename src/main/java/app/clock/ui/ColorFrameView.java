/*
 * Fills a rectangle of the size given to the constructor with one color, and mode decides how that
 * color is chosen and drawn. The constructor stores mode and calls buildPath, which creates the
 * paint and the closed rectangle path and records the color. setColor later replaces the stored
 * hex and invalidates only while attached, a flag kept by onAttachedToWindow and
 * onDetachedFromWindow. In any mode other than 0, a new color takes effect only when
 * SelectedTab.index matches that mode; otherwise the frame turns transparent. onDraw then fills
 * the path with the stored color.
 */
package app.clock.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

import theme.Stylable;

public final class ColorFrameView extends RelativeLayout implements Stylable {

    /**
     * Fixed at construction; 0 draws the color at 0x99 alpha, and any other value draws it as
     * given and ties it to SelectedTab.index.
     */
    public final int mode;
    public boolean attached = false;
    public Path path;
    public Paint paint;
    public int strokeWidth;
    /**
     * Hex without '#': six digits in mode 0, because onDraw prefixes an alpha byte, and six or
     * eight digits in the other modes.
     */
    public String colorHex;

    /**
     * Every branch does the same work. The path is built when at least one of width and height is
     * nonzero; when both are zero, paint and path stay null.
     */
    public void buildPath(int width, int height, final String colorHex) {
        switch (this.mode) {
            case 0:
                this.colorHex = colorHex;
                if (width != 0 || height != 0) {
                    // Stroke width is width / 25, for example 10 for a width of 250.
                    this.strokeWidth = width / 25;
                    this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    this.path = new Path();
                    // Traces the four corners clockwise and returns to the origin, so the fill
                    // covers the whole box from 0,0 to width,height.
                    this.path.moveTo(0.0F, 0.0F);
                    this.path.lineTo((float) width, 0.0F);
                    this.path.lineTo((float) width, (float) height);
                    this.path.lineTo(0.0F, (float) height);
                    this.path.lineTo(0.0F, 0.0F);
                }
                break;
            case 1:
                this.colorHex = colorHex;
                if (width != 0 || height != 0) {
                    this.strokeWidth = width / 25;
                    this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    this.path = new Path();
                    this.path.moveTo(0.0F, 0.0F);
                    this.path.lineTo((float) width, 0.0F);
                    this.path.lineTo((float) width, (float) height);
                    this.path.lineTo(0.0F, (float) height);
                    this.path.lineTo(0.0F, 0.0F);
                }
                break;
            case 2:
                this.colorHex = colorHex;
                if (width != 0 || height != 0) {
                    this.strokeWidth = width / 25;
                    this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    this.path = new Path();
                    this.path.moveTo(0.0F, 0.0F);
                    this.path.lineTo((float) width, 0.0F);
                    this.path.lineTo((float) width, (float) height);
                    this.path.lineTo(0.0F, (float) height);
                    this.path.lineTo(0.0F, 0.0F);
                }
                break;
            default:
                this.colorHex = colorHex;
                if (width != 0 || height != 0) {
                    this.strokeWidth = width / 25;
                    this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    this.path = new Path();
                    this.path.moveTo(0.0F, 0.0F);
                    this.path.lineTo((float) width, 0.0F);
                    this.path.lineTo((float) width, (float) height);
                    this.path.lineTo(0.0F, (float) height);
                    this.path.lineTo(0.0F, 0.0F);
                }
        }

    }

    /**
     * Typeface and refresh requests from the Stylable contract have no effect on this view.
     */
    @Override
    public void setTypeface(Typeface tf) {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void setColor(final String color) {
        switch (this.mode) {
            case 0:
                this.colorHex = color;

                // A color set while detached is still stored, and it is drawn on the first draw
                // after attaching.
                if (this.attached) {
                    this.invalidate();
                }
                break;
            case 1:
                // The given color is kept only when SelectedTab.index equals this mode's index. Otherwise
                // "#00FFFFFF" parses as fully transparent.
                if (com.bumptech.glide.SelectedTab.index == 0) {
                    this.colorHex = color;
                } else {
                    this.colorHex = "00FFFFFF";
                }

                if (this.attached) {
                    this.invalidate();
                }
                break;
            case 2:
                // Same rule as mode 1, shifted by one: mode 2 keeps the color only when
                // SelectedTab.index is 1.
                if (com.bumptech.glide.SelectedTab.index == 1) {
                    this.colorHex = color;
                } else {
                    this.colorHex = "00FFFFFF";
                }

                if (this.attached) {
                    this.invalidate();
                }
                break;
            // The default branch covers mode 3 and any other value, and compares SelectedTab.index with 2.
            default:
                if (com.bumptech.glide.SelectedTab.index == 2) {
                    this.colorHex = color;
                } else {
                    this.colorHex = "00FFFFFF";
                }

                if (this.attached) {
                    this.invalidate();
                }
        }

    }

    /**
     * Every branch does the same thing: attached becomes true after the superclass attach, and
     * false before the superclass detach.
     */
    @Override
    public void onAttachedToWindow() {
        switch (this.mode) {
            case 0:
                super.onAttachedToWindow();
                this.attached = true;
                break;
            case 1:
                super.onAttachedToWindow();
                this.attached = true;
                break;
            case 2:
                super.onAttachedToWindow();
                this.attached = true;
                break;
            default:
                super.onAttachedToWindow();
                this.attached = true;
        }

    }

    @Override
    public void onDetachedFromWindow() {
        switch (this.mode) {
            case 0:
                this.attached = false;
                super.onDetachedFromWindow();
                break;
            case 1:
                this.attached = false;
                super.onDetachedFromWindow();
                break;
            case 2:
                this.attached = false;
                super.onDetachedFromWindow();
                break;
            default:
                this.attached = false;
                super.onDetachedFromWindow();
        }

    }

    @Override
    public void onDraw(final Canvas canvas) {
        switch (this.mode) {
            case 0:
                // Mode 0 prepends alpha 0x99 to a six-digit hex, so "FF0000" parses as
                // "#99FF0000", a partly transparent red; an eight-digit hex here would make
                // parseColor throw IllegalArgumentException.
                this.paint.setColor(Color.parseColor("#99" + this.colorHex));
                // Style.FILL paints the interior of the rectangle path, so the stroke width set
                // next does not change the painted area.
                this.paint.setStyle(Style.FILL);
                this.paint.setStrokeWidth((float) this.strokeWidth);
                canvas.drawPath(this.path, this.paint);
                break;
            case 1:
                this.paint.setColor(Color.parseColor("#" + this.colorHex));
                this.paint.setStyle(Style.FILL);
                this.paint.setStrokeWidth((float) this.strokeWidth);
                canvas.drawPath(this.path, this.paint);
                break;
            case 2:
                this.paint.setColor(Color.parseColor("#" + this.colorHex));
                this.paint.setStyle(Style.FILL);
                this.paint.setStrokeWidth((float) this.strokeWidth);
                canvas.drawPath(this.path, this.paint);
                break;
            default:
                this.paint.setColor(Color.parseColor("#" + this.colorHex));
                this.paint.setStyle(Style.FILL);
                this.paint.setStrokeWidth((float) this.strokeWidth);
                canvas.drawPath(this.path, this.paint);
        }

    }

    /**
     * All four branches call buildPath with the same arguments, so construction does not depend on
     * mode; the attached assignments repeat the field's false default.
     */
    public ColorFrameView(int width, int height, int mode, final Context context, String colorHex) {
        super(context);
        this.mode = mode;
        switch (this.mode) {
            case 1:
                this.buildPath(width, height, colorHex);
                break;
            case 2:
                this.attached = false;
                this.buildPath(width, height, colorHex);
                break;
            case 3:
                this.attached = false;
                this.buildPath(width, height, colorHex);
                break;
            default:
                this.attached = false;
                this.buildPath(width, height, colorHex);
        }

    }
}
