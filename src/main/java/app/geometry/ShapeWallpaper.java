/*
 * Draws an animated wallpaper on a black background: a field of random dots, five pulsing glow
 * points, and a set of traces that rise from the bottom edge and each end in a glowing dot. The
 * constructor fixes a four-entry palette, and setBrightness can replace it later. Index 1 colours
 * the traces and their end dots, index 2 the blurred glow crosses and index 3 the dots, while
 * index 0 is passed to DrawHelpers for the glow cores. onDraw clears the screen, reapplies the
 * palette to the two shared paints and calls setWallPaper19, which moves the glow counters one
 * step, so every redraw advances the animation by one frame.
 */
package app.geometry;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.drawing.PathHelper;

import com.lw.homelauncher.customkeyboard.CurveHelper;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public final class ShapeWallpaper extends BaseColorView {
    /**
     * Stroke paint for the traces; onDraw sets its colour to colors[1] again before each frame.
     */
    public final Paint paint;
    /**
     * Fill paint with a solid blur, used for the dot at the end of each trace.
     */
    public final Paint glowPaint;
    public final Random random;
    public final Path path;
    public final String colorKey;
    public final int width;
    public final int height;

    /**
     * Pulse state of the five glow points. The start values differ so the five cycles are out of
     * step from the first frame: counter1 starts at 0 while counter5 starts at -8. The flags start
     * false, which means each counter first counts up.
     */
    public int counter1 = 0;
    public int counter2 = -4;
    public int counter3 = -2;
    public int counter4 = -6;
    public int counter5 = -8;
    public Boolean expanding1 = false;
    public Boolean expanding2 = false;
    public Boolean expanding3 = false;
    public Boolean expanding4 = false;
    public Boolean expanding5 = false;
    /**
     * Glow point positions. They hold 0 until a point finishes its first cycle, so all five glows
     * start at the top-left corner.
     */
    public int point1X;
    public int point1Y;
    public int point2X;

    public int point2Y;
    public int point3X;
    public int point3Y;
    public int point4X;
    public int point4Y;
    public int point5X;
    public int point5Y;

    /**
     * Four hex colour strings after construction or setBrightness; setWallPaper19 and drawGlow
     * read indexes 0 to 3.
     */
    public String[] colors;

    public ShapeWallpaper(
        Context context, int width, int height, int colorIndex, String colorKey, boolean isInverted
    ) {
        super(context);

        this.colorKey = colorKey;
        // An index of -1 with a colour key builds the palette from that key. Any other value
        // picks a preset from getPossibleColorList by index.
        if (colorIndex == -1 && colorKey != null) {
            // The inverted branch builds indexes 1 to 3 with PathHelper.withAlpha and fixed
            // prefixes, the other branch with CurveHelper.hexColor and the values 20, 15 and 45;
            // both keep the key itself at index 0.
            if (isInverted) {
                String[] colorArr = {
                    colorKey,
                    PathHelper.withAlpha("#59", colorKey),
                    PathHelper.withAlpha("#4D", colorKey),
                    PathHelper.withAlpha("#99", colorKey)
                };
                this.colors = colorArr;
            } else {
                String[] colorArr = {
                    colorKey,
                    CurveHelper.hexColor(20, new StringBuilder("#"), colorKey),
                    CurveHelper.hexColor(15, new StringBuilder("#"), colorKey),
                    CurveHelper.hexColor(45, new StringBuilder("#"), colorKey)
                };
                this.colors = colorArr;
            }
        } else {
            List<String[]> colorList = getPossibleColorList();
            // An index out of range falls back to the first preset. A null list would throw here,
            // because get(0) is still called on it. Each preset is a single colour key, and the
            // palette is built from it as from a caller's key.
            if (colorList == null || colorIndex < 0 || colorIndex >= colorList.size()) this.colors = colorList.get(0);
            else this.colors = colorList.get(colorIndex);
            // Example: colorIndex 3 picks the preset "FF0000", which stays at index 0, and the
            // three hexColor calls derive indexes 1 to 3 from it.
            String key = this.colors[0];
            this.colors = new String[]{key, CurveHelper.hexColor(20, new StringBuilder("#"), key), CurveHelper.hexColor(15, new StringBuilder("#"), key), CurveHelper.hexColor(45, new StringBuilder("#"), key)};
        }

        this.width = width;
        this.height = height;
        this.path = new Path();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Integer division sets the widths: width 1080 gives a trace stroke of 7 here and a glow
        // stroke of 10 below.
        this.paint.setStrokeWidth(width / 150);
        this.paint.setColor(Color.parseColor(this.colors[1]));

        // The settings that follow give glowPaint style FILL and a SOLID blur of radius 8, so the
        // end dots are drawn filled with a glowing rim.
        this.glowPaint = CurveHelper.paintWithStyle(this.paint, Paint.Style.STROKE, Paint.ANTI_ALIAS_FLAG);
        this.glowPaint.setStrokeWidth(width / 100);
        this.glowPaint.setColor(Color.parseColor(this.colors[1]));
        this.glowPaint.setStyle(Paint.Style.FILL);
        this.glowPaint.setDither(true);
        this.glowPaint.setStrokeJoin(Paint.Join.ROUND);
        this.glowPaint.setStrokeCap(Paint.Cap.ROUND);
        this.glowPaint.setMaskFilter(new BlurMaskFilter(8.0f, BlurMaskFilter.Blur.SOLID));

        // One generator serves both the per-frame dot positions and the glow relocations.
        this.random = new Random();
    }

    @Override
    public final void reset() {}

    /**
     * Draws one frame. The dot positions are drawn fresh from random on every call, so the dot
     * field changes each frame instead of staying fixed.
     */
    private void setWallPaper19(Canvas canvas) {
        // The grid unit is 1/40 of the width. Example: width 1080 gives unit = 27, halfUnit = 13 as
        // the glow peak and dot radius, and dotRadius = 5 as the radius of the random dots.
        int unit = this.width / 40;
        int halfUnit = unit / 2;
        int dotRadius = this.width / 200;
        // A local paint, separate from paint and glowPaint, serves the dots and the five glows;
        // drawGlow resets it, so the settings made here matter only for the dots.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setDither(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3.0f);
        paint.setColor(Color.parseColor(this.colors[3]));

        // Draw dots
        for (int i = 0; i < this.width / 3; i = i + 1) {
            // Width 1080 gives 360 dots per frame, each of radius dotRadius in colors[3].
            canvas.drawCircle(this.random.nextInt(this.width), this.random.nextInt(this.height), dotRadius, paint);
        }

        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), this.colors[0], paint);

        paint.setStrokeWidth(unit / 2.0f);
        // Each glow point grows, shrinks back and then moves to a random spot
        if (this.expanding1) {
            this.counter1--;
            if (this.counter1 <= 0) {
                this.expanding1 = false;
                this.point1X = this.random.nextInt(this.width);
                this.point1Y = this.random.nextInt(this.height);
            }
        } else {
            this.counter1++;
            if (this.counter1 >= halfUnit) {
                this.expanding1 = true;
            }
        }
        // Points 2 to 5 follow the same cycle with lower floors of -2, -5, -6 and -8, so their
        // cycles are longer. Point 2 takes 17 frames up from its start of -4, then 15 frames down
        // to -2, and 15 up again from there.
        if (this.expanding2) {
            this.counter2--;
            if (this.counter2 <= -2) {
                this.expanding2 = false;
                this.point2X = this.random.nextInt(this.width);
                this.point2Y = this.random.nextInt(this.height);
            }
        } else {
            this.counter2++;
            if (this.counter2 >= halfUnit) {
                this.expanding2 = true;
            }
        }
        if (this.expanding3) {
            this.counter3--;
            if (this.counter3 <= -5) {
                this.expanding3 = false;
                this.point3X = this.random.nextInt(this.width);
                this.point3Y = this.random.nextInt(this.height);
            }
        } else {
            this.counter3++;
            if (this.counter3 >= halfUnit) {
                this.expanding3 = true;
            }
        }
        if (this.expanding4) {
            this.counter4--;
            if (this.counter4 <= -6) {
                this.expanding4 = false;
                this.point4X = this.random.nextInt(this.width);
                this.point4Y = this.random.nextInt(this.height);
            }
        } else {
            this.counter4++;
            if (this.counter4 >= halfUnit) {
                this.expanding4 = true;
            }
        }
        if (this.expanding5) {
            this.counter5--;
            if (this.counter5 <= -8) {
                this.expanding5 = false;
                this.point5X = this.random.nextInt(this.width);
                this.point5Y = this.random.nextInt(this.height);
            }
        } else {
            this.counter5++;
            if (this.counter5 >= halfUnit) {
                this.expanding5 = true;
            }
        }

        // Each glow uses its current counter as its size, so the five glows swell and shrink at
        // different times.
        drawGlow(this.point1X, this.point1Y, this.counter1, unit, canvas, paint);
        drawGlow(this.point2X, this.point2Y, this.counter2, unit, canvas, paint);
        drawGlow(this.point3X, this.point3Y, this.counter3, unit, canvas, paint);
        drawGlow(this.point4X, this.point4Y, this.counter4, unit, canvas, paint);
        drawGlow(this.point5X, this.point5Y, this.counter5, unit, canvas, paint);

        // Traces rising from the bottom edge, each ending in a glowing dot
        // tripleWidth / 4 is 3/4 of the width.
        int tripleWidth = this.width * 3;

        // The nested calls run innermost first, each taking the path and returning an x coordinate
        // for the next call; the outermost result is the x where this trace meets half the height.
        path.lineTo(CurveHelper.curveX(path,
            CurveHelper.curveX(path, CurveHelper.curveX(path,
                CurveHelper.curveX(path, CanvasPathUtils.curveEndX(path, tripleWidth / 4, this.height, this.width, 3, 4), this.height - (this.height / 6), this.width, 65, 100), this.height - (this.height / 6), this.width, 65, 100), this.height - (this.height / 3), this.width, 3, 4), this.height - (this.height / 3), this.width, 3, 4), this.height / 2);

        // The x of this trace's end dot comes from drawCurve, which is given the canvas, the path
        // and the stroke paint; the dot sits at half the height with radius halfUnit.
        canvas.drawCircle(
            CanvasPathUtils.drawCurve(canvas, path, this.paint, this.width, 3, 4),
            this.height / 2,
            halfUnit,
            this.glowPaint
        );

        // This trace and the next are offset right by 4 and 2 units and end at three-fifths and
        // 57/100 of the height; height 1920 gives 1152 and 1094.
        path.moveTo(CanvasPathUtils.curveStartX(path, this.width, 3, 4) + (unit * 4), this.height);
        path.lineTo(CanvasPathUtils.curveLeftX(path, CanvasPathUtils.curveLeftX(path, CanvasPathUtils.curveLeftX(path,
                tripleWidth / 4 + (unit * 4), this.height - (this.height / 7), this.width, 2, (unit * 4)), this.height - (this.height / 7), this.width, 2, (unit * 4)), (this.height * 3) / 5, this.width, 2, (unit * 4)), (this.height * 3) / 5);
        canvas.drawPath(path, this.paint);
        canvas.drawCircle(
            (this.width / 2) + (unit * 4),
            (this.height * 3) / 5,
            halfUnit,
            this.glowPaint
        );

        path.moveTo(CanvasPathUtils.curveStartX(path, this.width, 3, 4) + (unit * 2), this.height);
        path.lineTo(CanvasPathUtils.curveLeftX(path, CanvasPathUtils.curveLeftX(path, CanvasPathUtils.curveLeftX(path,
            tripleWidth / 4 + (unit * 2), this.height - (this.height / 9), this.width, 2, (unit * 2)), this.height - (this.height / 9), this.width, 2, (unit * 2)), (this.height * 57) / 100, this.width, 2, (unit * 2)), (this.height * 57) / 100);
        canvas.drawPath(path, this.paint);
        canvas.drawCircle(
            (this.width / 2) + (unit * 2),
            (this.height * 57) / 100,
            halfUnit,
            this.glowPaint
        );

        // Traces that begin with reset stroke only their own segments in the drawPath that
        // follows.
        path.reset();
        // With width 1080 and unit 27 this trace starts at x = 810 - 108 = 702 on the bottom edge
        // and ends at x = 891 at 55/100 of the height, where a smaller dot of radius unit / 3 = 9
        // is drawn.
        path.moveTo(tripleWidth / 4 - (unit * 4), this.height);
        path.lineTo(CurveHelper.curveX(path,
            tripleWidth / 4 - (unit * 4), this.height - (this.height / 8), this.width, 3, 4) + (unit * 3), this.height - (this.height / 8));
        path.lineTo(tripleWidth / 4 + (unit * 3), (this.height * 55) / 100);
        path.lineTo(tripleWidth / 4 + (unit * 3), (this.height * 55) / 100);
        canvas.drawPath(path, this.paint);
        canvas.drawCircle(tripleWidth / 4 + (unit * 3), (this.height * 55) / 100, unit / 3, this.glowPaint);

        path.reset();
        // Same shape as the trace above, starting one unit left of centre and ending at 52/100 of
        // the height with an offset of one and a half units: unit 27 gives 27 * 3 / 2 = 40, so the
        // end x is 850.
        path.moveTo((this.width / 2) - unit, this.height);
        path.lineTo(CurveHelper.curveX(path,
            (this.width / 2) - unit, this.height - (this.height / 4), this.width, 3, 4) + (unit * 3 / 2), this.height - (this.height / 4));
        path.lineTo(tripleWidth / 4 + (unit * 3 / 2), (this.height * 52) / 100);
        path.lineTo(tripleWidth / 4 + (unit * 3 / 2), (this.height * 52) / 100);
        canvas.drawPath(path, this.paint);
        canvas.drawCircle(tripleWidth / 4 + (unit * 3 / 2), (this.height * 52) / 100, unit / 3, this.glowPaint);

        path.reset();
        // This trace and the next both start two units left of centre and end at the same dot, at
        // 48/100 of the height and three units left of centre, so that dot is drawn twice.
        path.moveTo((this.width / 2) - (unit * 2), this.height);
        path.lineTo((this.width / 2) - (unit * 2), this.height - (this.height / 5));
        path.lineTo(CanvasPathUtils.curveRightX(path, CanvasPathUtils.curveRightX(path, CanvasPathUtils.curveRightX(path,
            (this.width / 2) - (unit * 5), this.height - (this.height / 5), this.width, 2, (unit * 5)), this.height - (this.height / 3), this.width, 2, (unit * 3)), this.height - (this.height / 3), this.width, 2, (unit * 3)), (this.height * 48) / 100);
        canvas.drawPath(path, this.paint);
        canvas.drawCircle(
            (this.width / 2) - (unit * 3),
            (this.height * 48) / 100,
            halfUnit,
            this.glowPaint
        );

        path.reset();
        path.moveTo((this.width / 2) - (unit * 2), this.height);
        path.lineTo(CanvasPathUtils.curveRightX(path, CanvasPathUtils.curveRightX(path, CanvasPathUtils.curveRightX(path,
            CanvasPathUtils.curveRightX(path, (this.width / 2) - (unit * 2), this.height - (this.height / 5), this.width, 2, (unit * 5)), this.height - (this.height / 5), this.width, 2, (unit * 5)), this.height - (this.height / 3), this.width, 2, (unit * 3)), this.height - (this.height / 3), this.width, 2, (unit * 3)), (this.height * 48) / 100);
        canvas.drawPath(path, this.paint);
        canvas.drawCircle(
            (this.width / 2) - (unit * 3),
            (this.height * 48) / 100,
            halfUnit,
            this.glowPaint
        );

        path.reset();
        path.moveTo((this.width / 2) + (unit * 2), this.height);
        path.lineTo(CanvasPathUtils.curveRightX(path,
            CanvasPathUtils.curveRightX(path, CanvasPathUtils.curveRightX(path,
                CanvasPathUtils.curveRightX(path, (this.width / 2) + (unit * 2), this.height - (this.height / 10), this.width, 3, (unit * 5)), this.height - (this.height / 10), this.width, 3, (unit * 5)), this.height - (this.height / 3), this.width, 3, (unit * 3)), this.height - (this.height / 3), this.width, 3, (unit * 3)), (this.height * 58) / 100);
        canvas.drawPath(path, this.paint);
        canvas.drawCircle(
            (this.width / 3) - (unit * 3),
            (this.height * 58) / 100,
            halfUnit,
            this.glowPaint
        );

        // Plain right-angle steps near the right edge, traced with width 1080, unit 27 and height
        // 1920: up from (1053, 1920) to y 1728, left to x 945, up to y 1280, right to x 999, and
        // up to y 1113, where the end dot is drawn.
        path.reset();
        path.moveTo(this.width - unit, this.height);
        path.lineTo(this.width - unit, this.height - (this.height / 10));
        path.lineTo(this.width - (unit * 5), this.height - (this.height / 10));
        path.lineTo(this.width - (unit * 5), this.height - (this.height / 3));
        path.lineTo(this.width - (unit * 3), this.height - (this.height / 3));
        path.lineTo(this.width - (unit * 3), (this.height * 58) / 100);
        canvas.drawPath(path, this.paint);
        canvas.drawCircle(
            this.width - (unit * 3),
            (this.height * 58) / 100,
            halfUnit,
            this.glowPaint
        );

        // No reset comes before this trace, so the drawPath below strokes it together with the
        // right-edge trace above; it ends one unit from the right edge at 54/100 of the height.
        path.moveTo(this.width - (unit * 3), this.height);
        path.lineTo(this.width - (unit * 3), this.height - (this.height / 4));
        path.lineTo(this.width - unit, this.height - (this.height / 4));
        path.lineTo(this.width - unit, (this.height * 54) / 100);
        canvas.drawPath(path, this.paint);
        canvas.drawCircle(
            this.width - unit,
            (this.height * 54) / 100,
            halfUnit,
            this.glowPaint
        );

        path.reset();
        // For width 1080 and unit 27 this trace's end dot is at x = 360 - 189 = 171, seven units
        // left of the third line, at half the height.
        path.moveTo((this.width / 2) - unit, this.height);
        path.lineTo((this.width / 2) - unit, this.height - (this.height / 6));
        path.lineTo(CanvasPathUtils.curveRightX(path,
            (this.width / 3) - (unit * 10), this.height - (this.height / 6), this.width, 3, (unit * 10)), this.height - (this.height / 3));
        path.lineTo(CanvasPathUtils.curveRightX(path,
            (this.width / 3) - (unit * 7), this.height - (this.height / 3), this.width, 3, (unit * 7)), (this.height * 50) / 100);
        canvas.drawPath(path, this.paint);
        canvas.drawCircle(
            (this.width / 3) - (unit * 7),
            (this.height * 50) / 100,
            halfUnit,
            this.glowPaint
        );

        path.reset();
        // The last two traces start at a third and a fifth of the width and end one unit right and
        // left of the third line, at 52/100 and 55/100 of the height; width 1080 gives end x
        // values of 387 and 333.
        path.moveTo((this.width / 3) - unit, this.height);
        path.lineTo(CanvasPathUtils.curveLeftX(path,
            CanvasPathUtils.curveLeftX(path, (this.width / 3) - unit, (this.height * 65) / 100, this.width, 3, unit), (this.height * 65) / 100, this.width, 3, unit), (this.height * 52) / 100);
        canvas.drawPath(path, this.paint);
        canvas.drawCircle(
            (this.width / 3) + unit,
            (this.height * 52) / 100,
            halfUnit,
            this.glowPaint
        );

        path.reset();
        path.moveTo(this.width / 5, this.height);
        path.lineTo(CanvasPathUtils.curveRightX(path,
            CanvasPathUtils.curveRightX(path, this.width / 5, (this.height * 65) / 100, this.width, 3, unit), (this.height * 65) / 100, this.width, 3, unit), (this.height * 55) / 100);
        canvas.drawPath(path, this.paint);
        canvas.drawCircle(
            (this.width / 3) - unit,
            (this.height * 55) / 100,
            halfUnit,
            this.glowPaint
        );
    }

    /**
     * Draws one glow point as a filled core of radius counter, then a blurred plus sign whose arms
     * reach counter + 2 from the centre. The reset at the start drops the blur filter left by the
     * previous call, so the core is drawn sharp. Example: counter 10 gives arms from x - 12 to x +
     * 12 with a stroke width of 96 under a normal blur of radius 30. Each call leaves the paint
     * blurred with stroke width unit / 3.
     */
    public final void drawGlow(int x, int y, int counter, int unit, Canvas canvas, Paint paint) {
        int radius = 2 + counter;
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setDither(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(unit / 2.0f);
        androidx.activity.result.DrawHelpers.setPaintColor(new StringBuilder("#"), this.colors[0], paint);
        canvas.drawCircle(x, y, counter, paint);

        // The cross uses colors[2] and a new BlurMaskFilter on every call, five per frame.
        paint.setColor(Color.parseColor(this.colors[2]));
        paint.setStrokeWidth(radius * 8);
        paint.setMaskFilter(new BlurMaskFilter(30.0f, BlurMaskFilter.Blur.NORMAL));
        canvas.drawLine(x - radius, y, x + radius, y, paint);
        canvas.drawLine(x, y - radius, x, y + radius, paint);
        paint.setStrokeWidth(unit / 3.0f);
    }

    @Override
    public int getDefaultBrightness() {
        return 45;
    }

    /**
     * Rebuilds the four-entry palette from colorKey, or from colors[0] when no key was given;
     * index 0 stays the key, so repeated calls keep deriving from the same key. Index 1 is "#"
     * followed by what PathRenderer.appendKeyTo writes for the brightness and then the key, and
     * indexes 2 and 3 come from CurveHelper with the brightness. invalidate asks for a redraw, and
     * onDraw then applies the new index 1 to both paints.
     */
    @Override
    public final void setBrightness(int brightness) { String key = this.colorKey != null ? this.colorKey : this.colors[0]; StringBuilder builder = new StringBuilder("#"); PathRenderer.appendKeyTo(brightness, 25, builder); this.colors = new String[]{key, builder.append(key).toString(), CurveHelper.scaledHexColor(brightness, 30, new StringBuilder("#"), key), CurveHelper.hexColor(brightness, new StringBuilder("#"), key)}; invalidate(); }

    @Override
    public List<String[]> getPossibleColorList() {
        // A new list is built on each call; every preset is a single six-character key without a
        // leading '#', which the constructor expands into four entries.
        List<String[]> list = new LinkedList<>();
        list.add(new String[]{"87CEFA"}); //light-blue
        list.add(new String[]{"FFCD02"}); //yellow
        list.add(new String[]{"0BD318"}); //green
        list.add(new String[]{"FF0000"}); //red
        list.add(new String[]{"01FDD7"}); //cyan
        list.add(new String[]{"FF2D55"}); //pinkish-red
        list.add(new String[]{"C86EDF"}); //purple
        list.add(new String[]{"808000"}); //dirty yellow
        list.add(new String[]{"F0A30A"}); //orange
        list.add(new String[]{"A04000"}); //brown
        list.add(new String[]{"CCCCCC"}); //gray
        list.add(new String[]{"76608A"}); //sand-purple
        list.add(new String[]{"87794E"}); //taupe
        list.add(new String[]{"D80073"}); //magenta
        list.add(new String[]{"6D8764"}); //green
        list.add(new String[]{"825A2C"}); //brown
        list.add(new String[]{"4d79ff"}); //Light blue
        list.add(new String[]{"ff6600"}); //Orange
        list.add(new String[]{"6A00FF"}); //Purple
        list.add(new String[]{"1BA1E2"}); //Blue
        return list;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Black background first, since the dots and traces are drawn over it and nothing else
        // clears the canvas.
        canvas.drawColor(Color.BLACK);
        // Reapplied each frame because setBrightness can replace colors after the paints were
        // configured.
        this.paint.setColor(Color.parseColor(this.colors[1]));
        this.glowPaint.setColor(Color.parseColor(this.colors[1]));

        // Each call also moves the glow counters one step.
        setWallPaper19(canvas);
    }
}
