/*
 * Draws a fixed, mostly mirror-symmetric line pattern on a black background and tints it with one
 * color string. The constructor picks that string from a suffix or from the palette that
 * getPossibleColorList builds. It also sets the center and the unit tileSize (one hundredth of the
 * width); every coordinate in onDraw is a multiple of tileSize. setBrightness replaces the color
 * string and calls invalidate, so the next onDraw parses it again. onDraw reuses the shared
 * strokePaint, shadowPaint and sharedPath for every shape and changes their settings in a set
 * order, so each block depends on what the block before it left behind.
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
import app.util.HexUtil;

import java.util.LinkedList;
import java.util.List;

// 渲染图案预览的视图
public final class PatternPreviewView extends BaseColorView {
    /**
     * Null when no suffix was given. When it is set, setBrightness always rebuilds the color from
     * it, even if the constructor took a palette entry because dotColorIndex was not -1.
     */
    public final String colorSuffix;
    /**
     * Only element 0 is ever read. setBrightness replaces the whole array rather than editing it,
     * and onDraw parses element 0 with Color.parseColor on each frame.
     */
    public String[] colorStrArr;
    // 视图宽高
    public final float width;
    public final float height;
    public final float tileSize;      // 宽度的百分之一,作为绘制单位

    public final float cx;            // 图案中心的 x 坐标
    public final float cy;            // 图案中心的 y 坐标

    /**
     * The blur radius is a fixed 3 pixels, while the stroke width is 0.5 tiles. The blur therefore
     * does not grow with tileSize and covers relatively more of each stroke on a small preview
     * than on a large one.
     */
    public final BlurMaskFilter BLUR_FILTER;
    // 所有绘制函数共享的 Paint,会被初始化成 Stroke 模式
    public final Paint strokePaint;
    // 所有绘制函数共享的 Paint,会被初始化成支持 BlurMaskFilter 的 Stroke 模式
    public final Paint shadowPaint;
    // 所有绘制函数共享的 Path
    public final Path sharedPath;
    // 以 tileSize 为单位的各段长度
    public final float span8;
    public final float span6;
    public final float span10;
    public final float span4;
    public final float span14;
    public final float span9;
    public final float span3;
    public final float span5;
    public final float span2;
    public final float span32;
    public final float span35;
    public final float span53;
    public final float span56;
    public final float span39;
    public final float span38;
    public final float span12;
    public final float span7;
    public final float span31;
    public final float span13;
    public final float span16;
    public final float span15;
    public final float span43;
    public final float span18;
    public final float span40;
    public final float span19;
    public final float span45;
    public final float span21;
    public final float span41;
    public final float span27;
    public final float span26;
    public final float span25;
    public final float span29;
    public final float span47;
    public final float span33;
    public final float span20;
    public final float span23;
    public final float span37;
    public final float span34;
    public final float span11;
    public final float span30;
    public final float span17;
    public final float halfSpan;

    /**
     * previewWidth and previewHeight are stored once and onDraw uses those values, not the
     * laid-out size. For example, width 400 and height 600 give tileSize 4, cx 200 and cy 300 for
     * every frame.
     */
    public PatternPreviewView(Context context, int previewWidth, int previewHeight, int dotColorIndex,
                              String colorSuffix, boolean fixedAlpha) {
        super(context);
        this.colorSuffix = colorSuffix;
        // 未指定颜色时的默认颜色
        if (dotColorIndex == -1 && colorSuffix != null) {
            if (fixedAlpha) {
                colorStrArr = new String[]{PathHelper.concat("#73", colorSuffix)};
            } else {
                colorStrArr = new String[]{CurveHelper.appendAndBuild(30, new StringBuilder("#"), colorSuffix)};
            }
        } else {
            List<String[]> possibleColorList = getPossibleColorList();
            // Any index outside 0 to size-1 falls back to the first entry. With the 20-entry
            // palette, indices 25 and -3 both select entry 0, while 19 is still accepted.
            if ((possibleColorList == null) || (dotColorIndex < 0) || (dotColorIndex >= possibleColorList.size())) {
                dotColorIndex = 0;
            }
            colorStrArr = possibleColorList.get(dotColorIndex);
        }
        // Both paints and the path are created once per view and reused on every frame, so onDraw
        // allocates none of them.
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sharedPath = new Path();

        width = previewWidth;
        height = previewHeight;
        // The divisor makes every later coordinate proportional to the width. With previewWidth
        // 250, tileSize is 2.5 and the frame's half-width of 10 tiles is 25 pixels.
        tileSize = width / 100.0f;
        cx = width * 0.5f;
        cy = height * 0.5f;
        BLUR_FILTER = new BlurMaskFilter(3.0f, BlurMaskFilter.Blur.NORMAL);
        span8 = 8.0f * tileSize;
        span6 = 6.0f * tileSize;
        span10 = 10.0f * tileSize;
        span4 = 4.0f * tileSize;
        span14 = 14.0f * tileSize;
        span9 = 9.0f * tileSize;
        span3 = 3.0f * tileSize;
        span5 = 5.0f * tileSize;
        span2 = tileSize * 2.0f;
        span32 = 32.0f * tileSize;
        span35 = 35.0f * tileSize;
        span53 = 53.0f * tileSize;
        span56 = 56.0f * tileSize;
        span39 = 39.0f * tileSize;
        span38 = 38.0f * tileSize;
        span12 = 12.0f * tileSize;
        span7 = 7.0f * tileSize;
        span31 = 31.0f * tileSize;
        span13 = 13.0f * tileSize;
        span16 = 16.0f * tileSize;
        span15 = 15.0f * tileSize;
        span43 = 43.0f * tileSize;
        span18 = 18.0f * tileSize;
        span40 = 40.0f * tileSize;
        span19 = 19.0f * tileSize;
        span45 = 45.0f * tileSize;
        span21 = 21.0f * tileSize;
        span41 = 41.0f * tileSize;
        span27 = 27.0f * tileSize;
        span26 = 26.0f * tileSize;
        span25 = 25.0f * tileSize;
        span29 = 29.0f * tileSize;
        span47 = 47.0f * tileSize;
        span33 = 33.0f * tileSize;
        span20 = 20.0f * tileSize;
        span23 = 23.0f * tileSize;
        span37 = 37.0f * tileSize;
        span34 = 34.0f * tileSize;
        span11 = 11.0f * tileSize;
        span30 = 30.0f * tileSize;
        span17 = 17.0f * tileSize;
        halfSpan = tileSize / 2.0f;
    }

    /**
     * Repeated calls do not compound. With a suffix, the RGB part always comes from colorSuffix.
     * For a palette color, the rebuilt string still ends with the same six characters, so the next
     * call extracts the same RGB and only the brightness hex in front of it changes.
     */
    @Override
    public final void setBrightness(int brightness) {
        // The new color string is "#", the hex of brightness, then the suffix given at
        // construction. It must parse with Color.parseColor in onDraw, or drawing throws
        // IllegalArgumentException.
        // Without a suffix (a palette entry), the RGB part of the current color is used.
        String rgb = colorSuffix != null ? colorSuffix : colorStrArr[0].substring(colorStrArr[0].length() - 6);
        // A new one-element array replaces colorStrArr, and the invalidate call that follows
        // schedules the redraw that parses it.
        colorStrArr = new String[]{"#" + HexUtil.toHex(brightness) + rgb};
        invalidate();
    }

    /**
     * Does nothing: colorStrArr keeps whatever the constructor or setBrightness last stored, and
     * no redraw is requested.
     */
    @Override
    public final void reset() {
    }

    /**
     * Returns the same 30 that the constructor passes to CurveHelper.appendAndBuild when
     * fixedAlpha is false. These are two separate literals, so changing one leaves the other as it
     * is.
     */
    @Override
    public int getDefaultBrightness() {
        return 30;
    }

    /**
     * Builds a fresh list of 20 one-element arrays on every call, so valid indices are 0 to 19.
     * The constructor's bounds check uses this size(). Every entry starts with the same two hex
     * characters after '#', and callers get their own list each time.
     */
    @Override
    public List<String[]> getPossibleColorList() {
        List<String[]> colorList = new LinkedList<>();
        colorList.add(new String[]{"#4D6e52ec"});
        colorList.add(new String[]{"#4DFF0000"});
        colorList.add(new String[]{"#4DFFCD02"});
        colorList.add(new String[]{"#4D0BD318"});
        colorList.add(new String[]{"#4D87CEFA"});
        colorList.add(new String[]{"#4Db3ffb3"});
        colorList.add(new String[]{"#4DC86EDF"});
        colorList.add(new String[]{"#4D808000"});
        colorList.add(new String[]{"#4DF0A30A"});
        colorList.add(new String[]{"#4DA04000"});
        colorList.add(new String[]{"#4DCCCCCC"});
        colorList.add(new String[]{"#4D76608A"});
        colorList.add(new String[]{"#4D87794E"});
        colorList.add(new String[]{"#4DD80073"});
        colorList.add(new String[]{"#4D6D8764"});
        colorList.add(new String[]{"#4D825A2C"});
        colorList.add(new String[]{"#4D4d79ff"});
        colorList.add(new String[]{"#4Dff6600"});
        colorList.add(new String[]{"#4D6A00FF"});
        colorList.add(new String[]{"#4D1BA1E2"});
        return colorList;
    }

    /**
     * Block order matters here. The colored fill and the black figure in the center switch
     * strokePaint to another color and to FILL, and the traces after them depend on STROKE being
     * restored first. Most shapes are drawn twice: with the thin black strokePaint, then again
     * with the blurred colored shadowPaint over it.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Paints the whole canvas opaque black first, so nothing from a previous frame shows under
        // the pattern.
        canvas.drawColor(Color.BLACK);
        // strokePaint 被所有绘制函数共享,需要在这里初始化好
        strokePaint.setStyle(Paint.Style.STROKE);
        // A new Paint uses FILL by default, so the first frame needs these settings. Later frames
        // still need them because the center block changes strokePaint's color and style partway
        // through.
        strokePaint.setColor(Color.BLACK);
        strokePaint.setStrokeWidth(0.5f * tileSize);
        // shadowPaint 同理
        shadowPaint.setMaskFilter(BLUR_FILTER);
        shadowPaint.setStyle(Paint.Style.STROKE);
        // colorStrArr[0] is parsed on every frame, so a malformed string set through setBrightness
        // fails here, not when it is set.
        shadowPaint.setColor(Color.parseColor(colorStrArr[0]));
        shadowPaint.setStrokeWidth(0.5f * tileSize);

        // 上下横线
        {
            // Draws three rows: 8, 7 and 6 tiles above cy. With tileSize 4, cy 300 and cx 200,
            // they fall at y 268, 272 and 276, each running from x 160 to 240.
            for (float i = cy - 8f * tileSize; i <= cy - 6f * tileSize; i += tileSize) {
                canvas.drawLine(cx - 10f * tileSize, i, cx + 10f * tileSize, i, strokePaint);
                canvas.drawLine(cx - 10f * tileSize, i, cx + 10f * tileSize, i, shadowPaint);
            }
            // Counts down to mirror the upper band. With the same numbers it draws rows at y 332,
            // 328 and 324.
            for (float i = cy + 8f * tileSize; i >= cy + 6f * tileSize; i -= tileSize) {
                canvas.drawLine(cx - 10f * tileSize, i, cx + 10f * tileSize, i, strokePaint);
                canvas.drawLine(cx - 10f * tileSize, i, cx + 10f * tileSize, i, shadowPaint);
            }
        }

        // 左右竖线
        {
            // Columns at cx-10t, cx-9t and cx-8t, with their mirror below, each span cy±8t. They
            // meet the horizontal bands and close a frame 20 tiles wide and 16 tall.
            for (float i = cx - 10f * tileSize; i <= cx - 8f * tileSize; i += tileSize) {
                canvas.drawLine(i, cy - 8f * tileSize, i, cy + 8f * tileSize, strokePaint);
                canvas.drawLine(i, cy - 8f * tileSize, i, cy + 8f * tileSize, shadowPaint);
            }
            for (float i = cx + 10f * tileSize; i >= cx + 8f * tileSize; i -= tileSize) {
                canvas.drawLine(i, cy - 8f * tileSize, i, cy + 8f * tileSize, strokePaint);
                canvas.drawLine(i, cy - 8f * tileSize, i, cy + 8f * tileSize, shadowPaint);
            }
        }

        // 上方的梯形
        sharedPath.reset();
        // Java evaluates the innermost CurveHelper call first and its returned x becomes an
        // argument of the outer call. So whatever each helper does with sharedPath happens in that
        // order, before the final lineTo back down to cy-8t.
        sharedPath.moveTo(cx - 10f * tileSize, cy - 8f * tileSize);
        sharedPath.lineTo(CurveHelper.lineToAbovePlus(cy, 14f * tileSize, sharedPath,
                CurveHelper.lineToAbovePlus(cy, 14f * tileSize, sharedPath, cx - 4f * tileSize, cx, 4f * tileSize),
                cx, 10f * tileSize), cy - 8f * tileSize);
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawPath(sharedPath, shadowPaint);
        // 4 个圆点
        canvas.drawCircle(cx - 9f * tileSize, cy - 8f * tileSize, tileSize, strokePaint);
        canvas.drawCircle(cx + 9f * tileSize, cy - 8f * tileSize, tileSize, strokePaint);
        // Both circles sit on the top band at cx∓9t with a one-tile radius. They are stroked with
        // shadowPaint only after both black versions, following the black-then-colored order used
        // throughout.
        canvas.drawCircle(cx - 9f * tileSize, cy - 8f * tileSize, tileSize, shadowPaint);
        canvas.drawCircle(cx + 9f * tileSize, cy - 8f * tileSize, tileSize, shadowPaint);

        // 中间的小方块
        strokePaint.setColor(Color.parseColor(colorStrArr[0]));
        // FILL with the parsed color turns the closed path below into a solid colored block.
        // shadowPaint is still STROKE, so its pass only outlines the block with the blur.
        strokePaint.setStyle(Paint.Style.FILL);
        sharedPath.reset();
        sharedPath.moveTo(cx - 3f * tileSize, cy - 5f * tileSize);
        // Four helper calls nest here. The innermost CurveHelper call, starting from cx+3t, runs
        // first, and each returned x feeds the PathRenderer call around it. Their work on
        // sharedPath is therefore done in that order before the closing lineTo at y = cy-5t.
        sharedPath.lineTo(PathRenderer.lineToBelowMinus(cy, 5f * tileSize, sharedPath,
                PathRenderer.lineToBelowMinus(cy, 5f * tileSize, sharedPath,
                        CurveHelper.lineToAbovePlus(cy, 5f * tileSize, sharedPath, cx + 3f * tileSize, cx, 3f * tileSize),
                        cx, 3f * tileSize),
                cx, 3f * tileSize), cy - 5f * tileSize);
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawPath(sharedPath, shadowPaint);
        // 方块里的黑色图形
        strokePaint.setColor(Color.BLACK);
        // strokePaint is still FILL, so this figure and the circle at (cx, cy-3t) are filled solid
        // black over the colored block. Neither one is drawn with shadowPaint.
        sharedPath.reset();
        sharedPath.moveTo(cx - 1f * tileSize, cy - 3f * tileSize);
        sharedPath.lineTo(cx - 0.5f * tileSize, cy - 1f * tileSize);
        sharedPath.lineTo(cx - 2f * tileSize, cy + 4f * tileSize);
        sharedPath.lineTo(cx + 2f * tileSize, cy + 4f * tileSize);
        // The CurveHelper call runs before this lineTo. Anything it adds to sharedPath comes after
        // the point (cx+2t, cy+4t) and before the final point at y = cy-3t.
        sharedPath.lineTo(CurveHelper.lineToAbovePlus(cy, tileSize, sharedPath, cx + 0.5f * tileSize, cx, tileSize), cy - 3f * tileSize);
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawCircle(cx, cy - 3f * tileSize, tileSize, strokePaint);

        // 上半部分的线路
        strokePaint.setStyle(Paint.Style.STROKE);
        // Restores STROKE before the traces; left as FILL, each open trace path would be filled as
        // a region. The width call restates the 0.5-tile value already set at the top of onDraw.
        strokePaint.setStrokeWidth(0.5f * tileSize);
        sharedPath.reset();
        // The first upper pair starts 14 tiles above cy, the same offset given to the trapezoid's
        // helper calls, and ends on the top edge.
        sharedPath.moveTo(cx - 4f * tileSize, cy - 14f * tileSize);
        // temp1 and temp2 carry each helper's returned x into the next call, so the trace
        // continues from where the previous step ended. The last result becomes the x of the point
        // at cy-58t, and the path then runs to y = 0.
        float temp1 = CurveHelper.lineToAboveMinus(cy, 32f * tileSize, sharedPath, cx - 4f * tileSize, cx, 6f * tileSize);
        float temp2 = CurveHelper.lineToAboveMinus(cy, 35f * tileSize, sharedPath, temp1, cx, 6f * tileSize);
        sharedPath.lineTo(CurveHelper.lineToAboveMinus(cy, 53f * tileSize, sharedPath, temp2, cx, 10f * tileSize),
                cy - 58f * tileSize);
        sharedPath.lineTo(cx - 10f * tileSize, 0f);
        canvas.drawPath(sharedPath, strokePaint);
        // Each trace gets a one-tile circle, here at (cx-5t, cy-53t). The path and circle are
        // stroked black, then both again with shadowPaint.
        canvas.drawCircle(cx - 5f * tileSize, cy - 53f * tileSize, tileSize, strokePaint);
        canvas.drawPath(sharedPath, shadowPaint);
        canvas.drawCircle(cx - 5f * tileSize, cy - 53f * tileSize, tileSize, shadowPaint);
        sharedPath.reset();
        // Mirror of the left trace: the same offsets with x flipped about cx, and the Plus helper
        // in place of Minus. temp1 and temp2 are reused because the left trace no longer needs
        // them.
        sharedPath.moveTo(cx + 4f * tileSize, cy - 14f * tileSize);
        temp1 = CurveHelper.lineToAbovePlus(cy, 32f * tileSize, sharedPath,
                cx + 4f * tileSize, cx, 6f * tileSize);
        temp2 = CurveHelper.lineToAbovePlus(cy, 35f * tileSize, sharedPath,
                temp1, cx, 6f * tileSize);
        sharedPath.lineTo(CurveHelper.lineToAbovePlus(cy, 53f * tileSize, sharedPath, temp2, cx, 10f * tileSize),
                cy - 58f * tileSize);
        sharedPath.lineTo(cx + 10f * tileSize, 0f);
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawCircle(cx + 5f * tileSize, cy - 53f * tileSize, tileSize, strokePaint);
        canvas.drawPath(sharedPath, shadowPaint);
        canvas.drawCircle(cx + 5f * tileSize, cy - 53f * tileSize, tileSize, shadowPaint);

        sharedPath.reset();
        // Each trace from here to the end of the upper half begins on the top edge at y = 0 and
        // ends beside a one-tile circle.
        sharedPath.moveTo(cx - 9f * tileSize, 0f);
        sharedPath.lineTo(cx - 9f * tileSize, cy - 62f * tileSize);
        sharedPath.lineTo(CurveHelper.lineToAboveMinus(cy, 56f * tileSize, sharedPath, cx - 3f * tileSize, cx, 3f * tileSize),
                cy - 39f * tileSize);
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawCircle(cx - 4f * tileSize, cy - 38f * tileSize, tileSize, strokePaint);
        canvas.drawPath(sharedPath, shadowPaint);
        canvas.drawCircle(cx - 4f * tileSize, cy - 38f * tileSize, tileSize, shadowPaint);
        sharedPath.reset();
        sharedPath.moveTo(cx + 9f * tileSize, 0f);
        sharedPath.lineTo(cx + 9f * tileSize, cy - 62f * tileSize);
        sharedPath.lineTo(CurveHelper.lineToAbovePlus(cy, 56f * tileSize, sharedPath, cx + 3f * tileSize, cx, 3f * tileSize),
                cy - 39f * tileSize);
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawCircle(cx + 4f * tileSize, cy - 38f * tileSize, tileSize, strokePaint);
        canvas.drawPath(sharedPath, shadowPaint);
        canvas.drawCircle(cx + 4f * tileSize, cy - 38f * tileSize, tileSize, shadowPaint);
        sharedPath.reset();
        // With tileSize 4 and cx 200, this starts at x 152. The helper receives 152 as its start x
        // and 32 (8 tiles) as its last argument, and the path ends at y = cy-32t.
        sharedPath.moveTo(cx - 12f * tileSize, 0f);
        sharedPath.lineTo(CurveHelper.lineToAboveMinus(cy, 38f * tileSize, sharedPath, cx - 12f * tileSize, cx, 8f * tileSize),
                cy - 32f * tileSize);
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawCircle(cx - 7f * tileSize, cy - 31f * tileSize, tileSize, strokePaint);
        canvas.drawPath(sharedPath, shadowPaint);
        canvas.drawCircle(cx - 7f * tileSize, cy - 31f * tileSize, tileSize, shadowPaint);
        sharedPath.reset();
        sharedPath.moveTo(cx + 12f * tileSize, 0f);
        sharedPath.lineTo(CurveHelper.lineToAbovePlus(cy, 38f * tileSize, sharedPath, cx + 12f * tileSize, cx, 8f * tileSize),
                cy - 32f * tileSize);
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawCircle(cx + 7f * tileSize, cy - 31f * tileSize, tileSize, strokePaint);
        canvas.drawPath(sharedPath, shadowPaint);
        canvas.drawCircle(cx + 7f * tileSize, cy - 31f * tileSize, tileSize, shadowPaint);
        sharedPath.reset();
        sharedPath.moveTo(cx - 13f * tileSize, 0f);
        sharedPath.lineTo(cx - 13f * tileSize, cy - 22f * tileSize);
        sharedPath.lineTo(cx - 7f * tileSize, cy - 16f * tileSize);
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawCircle(cx - 6f * tileSize, cy - 15f * tileSize, tileSize, strokePaint);
        canvas.drawPath(sharedPath, shadowPaint);
        canvas.drawCircle(cx - 6f * tileSize, cy - 15f * tileSize, tileSize, shadowPaint);
        sharedPath.reset();
        sharedPath.moveTo(cx + 13f * tileSize, 0f);
        sharedPath.lineTo(cx + 13f * tileSize, cy - 22f * tileSize);
        sharedPath.lineTo(cx + 7f * tileSize, cy - 16f * tileSize);
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawCircle(cx + 6f * tileSize, cy - 15f * tileSize, tileSize, strokePaint);
        canvas.drawPath(sharedPath, shadowPaint);
        canvas.drawCircle(cx + 6f * tileSize, cy - 15f * tileSize, tileSize, shadowPaint);
        sharedPath.reset();
        // The left trace of this pair reaches (cx-18t, cy-40t) with a plain lineTo. Its right
        // mirror at cx+15t gets there through CurveHelper.lineToAbovePlus, so the two sides are
        // not built the same way.
        sharedPath.moveTo(cx - 15f * tileSize, 0f);
        sharedPath.lineTo(cx - 15f * tileSize, cy - 43f * tileSize);
        sharedPath.lineTo(cx - 18f * tileSize, cy - 40f * tileSize);
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawCircle(cx - 19f * tileSize, cy - 39f * tileSize, tileSize, strokePaint);
        canvas.drawPath(sharedPath, shadowPaint);
        canvas.drawCircle(cx - 19f * tileSize, cy - 39f * tileSize, tileSize, shadowPaint);
        sharedPath.reset();
        sharedPath.moveTo(cx + 15f * tileSize, 0f);
        sharedPath.lineTo(CurveHelper.lineToAbovePlus(cy, 43f * tileSize, sharedPath, cx + 15f * tileSize, cx, 18f * tileSize),
                cy - 40f * tileSize);
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawCircle(cx + 19f * tileSize, cy - 39f * tileSize, tileSize, strokePaint);
        canvas.drawPath(sharedPath, shadowPaint);
        canvas.drawCircle(cx + 19f * tileSize, cy - 39f * tileSize, tileSize, shadowPaint);
        sharedPath.reset();
        // Runs down to cy-45t, across to cx-21t, then through the helper to y = cy-26t, next to a
        // circle at (cx-18t, cy-25t). The right twin repeats these steps with x flipped.
        sharedPath.moveTo(cx - 16f * tileSize, 0f);
        sharedPath.lineTo(cx - 16f * tileSize, cy - 45f * tileSize);
        sharedPath.lineTo(cx - 21f * tileSize, cy - 41f * tileSize);
        sharedPath.lineTo(CurveHelper.lineToAboveMinus(cy, 27f * tileSize, sharedPath, cx - 21f * tileSize, cx, 19f * tileSize),
                cy - 26f * tileSize);
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawCircle(cx - 18f * tileSize, cy - 25f * tileSize, tileSize, strokePaint);
        canvas.drawPath(sharedPath, shadowPaint);
        canvas.drawCircle(cx - 18f * tileSize, cy - 25f * tileSize, tileSize, shadowPaint);
        sharedPath.reset();
        sharedPath.moveTo(cx + 16f * tileSize, 0f);
        sharedPath.lineTo(cx + 16f * tileSize, cy - 45f * tileSize);
        sharedPath.lineTo(cx + 21f * tileSize, cy - 41f * tileSize);
        sharedPath.lineTo(CurveHelper.lineToAbovePlus(cy, 27f * tileSize, sharedPath, cx + 21f * tileSize, cx, 19f * tileSize),
                cy - 26f * tileSize);
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawCircle(cx + 18f * tileSize, cy - 25f * tileSize, tileSize, strokePaint);
        canvas.drawPath(sharedPath, shadowPaint);
        canvas.drawCircle(cx + 18f * tileSize, cy - 25f * tileSize, tileSize, shadowPaint);

        // 下半部分的线路
        sharedPath.reset();
        // The lower half mirrors the upper half about cy. Its y offsets flip sign, PathRenderer's
        // Below helpers replace CurveHelper's Above ones, and traces end at y = height instead of
        // 0. The offsets are not identical: this pair starts at cy+8t and its helpers get 26t, 29t
        // and 47t instead of 32t, 35t and 53t.
        sharedPath.moveTo(cx - 4f * tileSize, cy + 8f * tileSize);
        float temp3 = PathRenderer.lineToBelowMinus(cy, 26f * tileSize, sharedPath, cx - 4f * tileSize, cx, 6f * tileSize);
        float temp4 = PathRenderer.lineToBelowMinus(cy, 29f * tileSize, sharedPath, temp3, cx, 6f * tileSize);
        sharedPath.lineTo(PathRenderer.lineToBelowMinus(cy, 47f * tileSize, sharedPath, temp4, cx, 10f * tileSize),
                52f * tileSize + cy);
        // Ends on the bottom edge. height is the constructor value, so with previewHeight 600 this
        // point is at y = 600 whatever size the view is laid out at.
        sharedPath.lineTo(cx - 10f * tileSize, height);
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawCircle(cx - 5f * tileSize, cy + 47f * tileSize, tileSize, strokePaint);
        canvas.drawPath(sharedPath, shadowPaint);
        canvas.drawCircle(cx - 5f * tileSize, cy + 47f * tileSize, tileSize, shadowPaint);

        sharedPath.reset();
        sharedPath.moveTo(cx + 4f * tileSize, cy + 8f * tileSize);
        temp3 = PathRenderer.lineToBelowPlus(cy, 26f * tileSize, sharedPath, cx + 4f * tileSize, cx, 6f * tileSize);
        temp4 = PathRenderer.lineToBelowPlus(cy, 29f * tileSize, sharedPath, temp3, cx, 6f * tileSize);
        sharedPath.lineTo(PathRenderer.lineToBelowPlus(cy, 47f * tileSize, sharedPath, temp4, cx, 10f * tileSize),
                52f * tileSize + cy);
        sharedPath.lineTo(cx + 10f * tileSize, height);
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawCircle(cx + 5f * tileSize, cy + 47f * tileSize, tileSize, strokePaint);
        canvas.drawPath(sharedPath,  shadowPaint);
        canvas.drawCircle(cx + 5f * tileSize, cy + 47f * tileSize, tileSize,  shadowPaint);
        sharedPath.reset();
        // Starts on the bottom edge at cx-9t. Unlike the upper trace at the same x, it has no
        // straight vertical segment before the helper call. It ends with a plain lineTo to (cx-3t,
        // cy+33t).
        sharedPath.moveTo(cx - 9f * tileSize, height);
        sharedPath.lineTo(PathRenderer.lineToBelowMinus(cy, 56f * tileSize, sharedPath, cx - 9f * tileSize, cx, 3f * tileSize), 50f * tileSize + cy);
        sharedPath.lineTo(cx - 3f * tileSize, cy + 33f * tileSize);
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawCircle(cx - 4f * tileSize, cy + 32f * tileSize, tileSize, strokePaint);
        canvas.drawPath(sharedPath,  shadowPaint);
        canvas.drawCircle(cx - 4f * tileSize, cy + 32f * tileSize, tileSize,  shadowPaint);

        sharedPath.reset();
        sharedPath.moveTo(cx + 9f * tileSize, height);
        sharedPath.lineTo(PathRenderer.lineToBelowPlus(cy, 56f * tileSize, sharedPath, cx + 9f * tileSize, cx, 3f * tileSize), 50f * tileSize + cy);
        sharedPath.lineTo(cx + 3f * tileSize, cy + 33f * tileSize);
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawCircle(cx + 4f * tileSize, cy + 32f * tileSize, tileSize, strokePaint);
        canvas.drawPath(sharedPath,  shadowPaint);
        canvas.drawCircle(cx + 4f * tileSize, cy + 32f * tileSize, tileSize,  shadowPaint);

        sharedPath.reset();
        // With tileSize 4 and cx 200, this begins at (152, height). The helper gets 32t here,
        // where the upper pair at the same x got 38t, and the path ends at y = cy+26t.
        sharedPath.moveTo(cx - 12f * tileSize, height);
        sharedPath.lineTo(PathRenderer.lineToBelowMinus(cy, 32f * tileSize, sharedPath, cx - 12f * tileSize, cx, 8f * tileSize), cy + 26f * tileSize);
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawCircle(cx - 7f * tileSize, cy + 25f * tileSize, tileSize, strokePaint);
        canvas.drawPath(sharedPath,  shadowPaint);
        canvas.drawCircle(cx - 7f * tileSize, cy + 25f * tileSize, tileSize,  shadowPaint);

        sharedPath.reset();
        sharedPath.moveTo(cx + 12f * tileSize, height);
        sharedPath.lineTo(PathRenderer.lineToBelowPlus(cy, 32f * tileSize, sharedPath, cx + 12f * tileSize, cx, 8f * tileSize), cy + 26f * tileSize);
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawCircle(cx + 7f * tileSize, cy + 25f * tileSize, tileSize, strokePaint);
        canvas.drawPath(sharedPath,  shadowPaint);
        canvas.drawCircle(cx + 7f * tileSize, cy + 25f * tileSize, tileSize,  shadowPaint);

        sharedPath.reset();
        // In this pair the helper gets 16t, and the circle at (cx∓6t, cy+9t) touches y = cy+8t,
        // the frame's outermost bottom row.
        sharedPath.moveTo(cx - 13f * tileSize, height);
        sharedPath.lineTo(PathRenderer.lineToBelowMinus(cy, 16f * tileSize, sharedPath, cx - 13f * tileSize, cx, 7f * tileSize), cy + 10f * tileSize);
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawCircle(cx - 6f * tileSize, cy + 9f * tileSize, tileSize, strokePaint);
        canvas.drawPath(sharedPath,  shadowPaint);
        canvas.drawCircle(cx - 6f * tileSize, cy + 9f * tileSize, tileSize,  shadowPaint);

        sharedPath.reset();
        sharedPath.moveTo(cx + 13f * tileSize, height);
        sharedPath.lineTo(PathRenderer.lineToBelowPlus(cy, 16f * tileSize, sharedPath, cx + 13f * tileSize, cx, 7f * tileSize), cy + 10f * tileSize);
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawCircle(cx + 6f * tileSize, cy + 9f * tileSize, tileSize, strokePaint);
        canvas.drawPath(sharedPath,  shadowPaint);
        canvas.drawCircle(cx + 6f * tileSize, cy + 9f * tileSize, tileSize,  shadowPaint);

        sharedPath.reset();
        // Here both sides go through the helper, unlike the upper pair at cx∓15t, where the left
        // side uses plain lineTo calls.
        sharedPath.moveTo(cx - 15f * tileSize, height);
        sharedPath.lineTo(PathRenderer.lineToBelowMinus(cy, 43f * tileSize, sharedPath, cx - 15f * tileSize, cx, 18f * tileSize), cy + 40f * tileSize);
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawCircle(cx - 19f * tileSize, cy + 39f * tileSize, tileSize, strokePaint);
        canvas.drawPath(sharedPath,  shadowPaint);
        canvas.drawCircle(cx - 19f * tileSize, cy + 39f * tileSize, tileSize,  shadowPaint);

        sharedPath.reset();
        sharedPath.moveTo(cx + 15f * tileSize, height);
        sharedPath.lineTo(PathRenderer.lineToBelowPlus(cy, 43f * tileSize, sharedPath, cx + 15f * tileSize, cx, 18f * tileSize), cy + 40f * tileSize);
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawCircle(cx + 19f * tileSize, cy + 39f * tileSize, tileSize, strokePaint);
        canvas.drawPath(sharedPath,  shadowPaint);
        canvas.drawCircle(cx + 19f * tileSize, cy + 39f * tileSize, tileSize,  shadowPaint);

        sharedPath.reset();
        // Same shape as the upper pair at cx∓16t with y flipped: up from the bottom to cy+45t,
        // across to cx-21t, then the helper ending at y = cy+26t.
        sharedPath.moveTo(cx - 16f * tileSize, height);
        sharedPath.lineTo(cx - 16f * tileSize, cy + 45f * tileSize);
        sharedPath.lineTo(cx - 21f * tileSize, cy + 41f * tileSize);
        sharedPath.lineTo(PathRenderer.lineToBelowMinus(cy, 27f * tileSize, sharedPath, cx - 21f * tileSize, cx, 19f * tileSize), cy + 26f * tileSize);
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawCircle(cx - 18f * tileSize, cy + 25f * tileSize, tileSize, strokePaint);
        canvas.drawPath(sharedPath,  shadowPaint);
        canvas.drawCircle(cx - 18f * tileSize, cy + 25f * tileSize, tileSize,  shadowPaint);

        sharedPath.reset();
        sharedPath.moveTo(cx + 16f * tileSize, height);
        sharedPath.lineTo(cx + 16f * tileSize, cy + 45f * tileSize);
        sharedPath.lineTo(cx + 21f * tileSize, cy + 41f * tileSize);
        sharedPath.lineTo(PathRenderer.lineToBelowPlus(cy, 27f * tileSize, sharedPath, cx + 21f * tileSize, cx, 19f * tileSize), cy + 26f * tileSize);
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawCircle(cx + 18f * tileSize, cy + 25f * tileSize, tileSize, strokePaint);
        canvas.drawPath(sharedPath,  shadowPaint);
        canvas.drawCircle(cx + 18f * tileSize, cy + 25f * tileSize, tileSize,  shadowPaint);

        // 左侧的线路
        sharedPath.reset();
        // Left-side traces join the frame's left band or nearby circles to the left edge at x = 0.
        // Each upper trace has a lower twin at the mirrored y offset.
        sharedPath.moveTo(cx - 10f * tileSize, cy - 3f * tileSize);
        sharedPath.lineTo(cx - 20f * tileSize, cy - 3f * tileSize);
        sharedPath.lineTo(CurveHelper.lineToAboveMinus(cy, 5f * tileSize, sharedPath, cx - 23f * tileSize, cx, 33f * tileSize), cy - 5f * tileSize);
        // Unlike the other helper calls, this one's return value is used as the y of the final
        // point, x is fixed at 0, and the helper is passed cy where the others pass cx.
        sharedPath.lineTo(0f, CurveHelper.lineToAboveMinus(cy, 7f * tileSize, sharedPath, cx - 37f * tileSize, cy, 7f * tileSize));
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawCircle(cx - 33f * tileSize, cy - 4f * tileSize, tileSize, strokePaint);
        canvas.drawPath(sharedPath, shadowPaint);
        canvas.drawCircle(cx - 33f * tileSize, cy - 4f * tileSize, tileSize, shadowPaint);
        sharedPath.reset();
        sharedPath.moveTo(cx - 10f * tileSize, cy + 3f * tileSize);
        sharedPath.lineTo(cx - 20f * tileSize, cy + 3f * tileSize);
        sharedPath.lineTo(PathRenderer.lineToBelowMinus(cy, 5f * tileSize, sharedPath, cx - 23f * tileSize, cx, 33f * tileSize), cy + 5f * tileSize);
        sharedPath.lineTo(0f, PathRenderer.lineToBelowPlus(cy, 7f * tileSize, sharedPath, cx - 37f * tileSize, cy, 7f * tileSize));
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawCircle(cx - 33f * tileSize, cy + 4f * tileSize, tileSize, strokePaint);
        canvas.drawPath(sharedPath, shadowPaint);
        canvas.drawCircle(cx - 33f * tileSize, cy + 4f * tileSize, tileSize, shadowPaint);
        sharedPath.reset();
        // Starts on the left edge and runs straight to cx-40t. With tileSize 4 and cx 200, that
        // first segment spans x 0 to 40 at y = cy-24. The helper then receives cx-34t and 25t, and
        // the path ends at y = cy-2t.
        sharedPath.moveTo(0f, cy - 6f * tileSize);
        sharedPath.lineTo(cx - 40f * tileSize, cy - 6f * tileSize);
        sharedPath.lineTo(CurveHelper.lineToAboveMinus(cy, 2f * tileSize, sharedPath, cx - 34f * tileSize, cx, 25f * tileSize), cy - 2f * tileSize);
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawCircle(cx - 25f * tileSize, cy - 3f * tileSize, tileSize, strokePaint);
        canvas.drawPath(sharedPath, shadowPaint);
        canvas.drawCircle(cx - 25f * tileSize, cy - 3f * tileSize, tileSize, shadowPaint);
        sharedPath.reset();
        sharedPath.moveTo(0f, cy + 6f * tileSize);
        sharedPath.lineTo(cx - 40f * tileSize, cy + 6f * tileSize);
        sharedPath.lineTo(PathRenderer.lineToBelowMinus(cy, 2f * tileSize, sharedPath, cx - 34f * tileSize, cx, 25f * tileSize), cy + 2f * tileSize);
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawCircle(cx - 25f * tileSize, cy + 3f * tileSize, tileSize, strokePaint);
        canvas.drawPath(sharedPath, shadowPaint);
        canvas.drawCircle(cx - 25f * tileSize, cy + 3f * tileSize, tileSize, shadowPaint);
        sharedPath.reset();
        sharedPath.moveTo(0f, cy - 9f * tileSize);
        sharedPath.lineTo(CurveHelper.lineToAboveMinus(cy, 9f * tileSize, sharedPath, cx - 25f * tileSize, cx, 18f * tileSize), cy - 6f * tileSize);
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawCircle(cx - 18f * tileSize, cy - 5f * tileSize, tileSize, strokePaint);
        canvas.drawPath(sharedPath, shadowPaint);
        canvas.drawCircle(cx - 18f * tileSize, cy - 5f * tileSize, tileSize, shadowPaint);
        sharedPath.reset();
        sharedPath.moveTo(0f, cy + 9f * tileSize);
        sharedPath.lineTo(PathRenderer.lineToBelowMinus(cy, 9f * tileSize, sharedPath, cx - 25f * tileSize, cx, 18f * tileSize), cy + 6f * tileSize);
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawCircle(cx - 18f * tileSize, cy + 5f * tileSize, tileSize, strokePaint);
        canvas.drawPath(sharedPath, shadowPaint);
        canvas.drawCircle(cx - 18f * tileSize, cy + 5f * tileSize, tileSize, shadowPaint);
        sharedPath.reset();
        // This pair and the two after it use no helper, so each trace is set entirely by its three
        // listed points plus its circle.
        sharedPath.moveTo(0f, cy - 10f * tileSize);
        sharedPath.lineTo(cx - 18f * tileSize, cy - 10f * tileSize);
        sharedPath.lineTo(cx - 11f * tileSize, cy - 7f * tileSize);
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawCircle(cx - 11f * tileSize, cy - 6f * tileSize, tileSize, strokePaint);
        canvas.drawPath(sharedPath, shadowPaint);
        canvas.drawCircle(cx - 11f * tileSize, cy - 6f * tileSize, tileSize, shadowPaint);
        sharedPath.reset();
        sharedPath.moveTo(0f, cy + 10f * tileSize);
        sharedPath.lineTo(cx - 18f * tileSize, cy + 10f * tileSize);
        sharedPath.lineTo(cx - 11f * tileSize, cy + 7f * tileSize);
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawCircle(cx - 11f * tileSize, cy + 6f * tileSize, tileSize, strokePaint);
        canvas.drawPath(sharedPath, shadowPaint);
        canvas.drawCircle(cx - 11f * tileSize, cy + 6f * tileSize, tileSize, shadowPaint);
        sharedPath.reset();
        sharedPath.moveTo(0f, cy - 12f * tileSize);
        sharedPath.lineTo(cx - 33f * tileSize, cy - 12f * tileSize);
        sharedPath.lineTo(cx - 30f * tileSize, cy - 14f * tileSize);
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawCircle(cx - 29f * tileSize, cy - 15f * tileSize, tileSize, strokePaint);
        canvas.drawPath(sharedPath, shadowPaint);
        canvas.drawCircle(cx - 29f * tileSize, cy - 15f * tileSize, tileSize, shadowPaint);
        sharedPath.reset();
        sharedPath.moveTo(0f, cy + 12f * tileSize);
        sharedPath.lineTo(cx - 33f * tileSize, cy + 12f * tileSize);
        sharedPath.lineTo(cx - 30f * tileSize, cy + 14f * tileSize);
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawCircle(cx - 29f * tileSize, cy + 15f * tileSize, tileSize, strokePaint);
        canvas.drawPath(sharedPath, shadowPaint);
        canvas.drawCircle(cx - 29f * tileSize, cy + 15f * tileSize, tileSize, shadowPaint);
        sharedPath.reset();
        // Runs straight to cx-35t, back in to (cx-29t, cy-17t), then through the helper to y =
        // cy-15t, next to a circle at (cx-19t, cy-14t).
        sharedPath.moveTo(0f, cy - 13f * tileSize);
        sharedPath.lineTo(cx - 35f * tileSize, cy - 13f * tileSize);
        sharedPath.lineTo(cx - 29f * tileSize, cy - 17f * tileSize);
        sharedPath.lineTo(CurveHelper.lineToAboveMinus(cy, 17f * tileSize, sharedPath, cx - 21f * tileSize, cx, 19f * tileSize), cy - 15f * tileSize);
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawCircle(cx - 19f * tileSize, cy - 14f * tileSize, tileSize, strokePaint);
        canvas.drawPath(sharedPath, shadowPaint);
        canvas.drawCircle(cx - 19f * tileSize, cy - 14f * tileSize, tileSize, shadowPaint);
        sharedPath.reset();
        sharedPath.moveTo(0f, cy + 13f * tileSize);
        sharedPath.lineTo(cx - 35f * tileSize, cy + 13f * tileSize);
        sharedPath.lineTo(cx - 29f * tileSize, cy + 17f * tileSize);
        sharedPath.lineTo(PathRenderer.lineToBelowMinus(cy, 17f * tileSize, sharedPath, cx - 21f * tileSize, cx, 19f * tileSize), cy + 15f * tileSize);
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawCircle(cx - 19f * tileSize, cy + 14f * tileSize, tileSize, strokePaint);
        canvas.drawPath(sharedPath, shadowPaint);
        canvas.drawCircle(cx - 19f * tileSize, cy + 14f * tileSize, tileSize, shadowPaint);

        // 右侧的线路
        sharedPath.reset();
        // The right side mirrors the left about cx, with x = width as the outer edge. These top
        // two traces differ from their left twins: after the helper they take two plain lineTo
        // steps, to cx+37t and then to width.
        sharedPath.moveTo(cx + 10f * tileSize, cy - 3f * tileSize);
        sharedPath.lineTo(cx + 20f * tileSize, cy - 3f * tileSize);
        sharedPath.lineTo(CurveHelper.lineToAbovePlus(cy, 5f * tileSize, sharedPath, cx + 23f * tileSize, cx, 33f * tileSize), cy - 5f * tileSize);
        sharedPath.lineTo(cx + 37f * tileSize, cy - 7f * tileSize);
        // width is the constructor value, so with previewWidth 400 this segment ends at x 400
        // whatever size the view is laid out at.
        sharedPath.lineTo(width, cy - 7f * tileSize);
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawCircle(cx + 33f * tileSize, cy - 4f * tileSize, tileSize, strokePaint);
        canvas.drawPath(sharedPath, shadowPaint);
        canvas.drawCircle(cx + 33f * tileSize, cy - 4f * tileSize, tileSize, shadowPaint);
        sharedPath.reset();
        sharedPath.moveTo(cx + 10f * tileSize, cy + 3f * tileSize);
        sharedPath.lineTo(cx + 20f * tileSize, cy + 3f * tileSize);
        sharedPath.lineTo(PathRenderer.lineToBelowPlus(cy, 5f * tileSize, sharedPath, cx + 23f * tileSize, cx, 33f * tileSize), cy + 5f * tileSize);
        sharedPath.lineTo(cx + 37f * tileSize, cy + 7f * tileSize);
        sharedPath.lineTo(width, cy + 7f * tileSize);
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawCircle(cx + 33f * tileSize, cy + 4f * tileSize, tileSize, strokePaint);
        canvas.drawPath(sharedPath, shadowPaint);
        canvas.drawCircle(cx + 33f * tileSize, cy + 4f * tileSize, tileSize, shadowPaint);
        sharedPath.reset();
        // Mirror of the left trace that starts at x = 0. It runs in from the right edge to cx+40t,
        // then the helper receives cx+34t and 25t and the path ends at y = cy-2t.
        sharedPath.moveTo(width, cy - 6f * tileSize);
        sharedPath.lineTo(cx + 40f * tileSize, cy - 6f * tileSize);
        sharedPath.lineTo(CurveHelper.lineToAbovePlus(cy, 2f * tileSize, sharedPath, cx + 34f * tileSize, cx, 25f * tileSize), cy - 2f * tileSize);
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawCircle(cx + 25f * tileSize, cy - 3f * tileSize, tileSize, strokePaint);
        canvas.drawPath(sharedPath, shadowPaint);
        canvas.drawCircle(cx + 25f * tileSize, cy - 3f * tileSize, tileSize, shadowPaint);
        sharedPath.reset();
        sharedPath.moveTo(width, cy + 6f * tileSize);
        sharedPath.lineTo(cx + 40f * tileSize, cy + 6f * tileSize);
        sharedPath.lineTo(PathRenderer.lineToBelowPlus(cy, 2f * tileSize, sharedPath, cx + 34f * tileSize, cx, 25f * tileSize), cy + 2f * tileSize);
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawCircle(cx + 25f * tileSize, cy + 3f * tileSize, tileSize, strokePaint);
        canvas.drawPath(sharedPath, shadowPaint);
        canvas.drawCircle(cx + 25f * tileSize, cy + 3f * tileSize, tileSize, shadowPaint);
        sharedPath.reset();
        // Mirror of the left pair at cy∓9t: a single helper step from the right edge, ending at y
        // = cy∓6t next to a circle at (cx+18t, cy∓5t).
        sharedPath.moveTo(width, cy - 9f * tileSize);
        sharedPath.lineTo(CurveHelper.lineToAbovePlus(cy, 9f * tileSize, sharedPath, cx + 25f * tileSize, cx, 18f * tileSize), cy - 6f * tileSize);
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawCircle(cx + 18f * tileSize, cy - 5f * tileSize, tileSize, strokePaint);
        canvas.drawPath(sharedPath, shadowPaint);
        canvas.drawCircle(cx + 18f * tileSize, cy - 5f * tileSize, tileSize, shadowPaint);
        sharedPath.reset();
        sharedPath.moveTo(width, cy + 9f * tileSize);
        sharedPath.lineTo(PathRenderer.lineToBelowPlus(cy, 9f * tileSize, sharedPath, cx + 25f * tileSize, cx, 18f * tileSize), cy + 6f * tileSize);
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawCircle(cx + 18f * tileSize, cy + 5f * tileSize, tileSize, strokePaint);
        canvas.drawPath(sharedPath, shadowPaint);
        canvas.drawCircle(cx + 18f * tileSize, cy + 5f * tileSize, tileSize, shadowPaint);
        sharedPath.reset();
        // Straight traces with no helper: in to cx+18t, then diagonally to (cx+11t, cy∓7t),
        // touching a circle centered one tile closer to cy.
        sharedPath.moveTo(width, cy - 10f * tileSize);
        sharedPath.lineTo(cx + 18f * tileSize, cy - 10f * tileSize);
        sharedPath.lineTo(cx + 11f * tileSize, cy - 7f * tileSize);
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawCircle(cx + 11f * tileSize, cy - 6f * tileSize, tileSize, strokePaint);
        canvas.drawPath(sharedPath, shadowPaint);
        canvas.drawCircle(cx + 11f * tileSize, cy - 6f * tileSize, tileSize, shadowPaint);
        sharedPath.reset();
        sharedPath.moveTo(width, cy + 10f * tileSize);
        sharedPath.lineTo(cx + 18f * tileSize, cy + 10f * tileSize);
        sharedPath.lineTo(cx + 11f * tileSize, cy + 7f * tileSize);
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawCircle(cx + 11f * tileSize, cy + 6f * tileSize, tileSize, strokePaint);
        canvas.drawPath(sharedPath, shadowPaint);
        canvas.drawCircle(cx + 11f * tileSize, cy + 6f * tileSize, tileSize, shadowPaint);
        sharedPath.reset();
        // In to cx+33t, then two tiles further from cy to (cx+30t, cy∓14t), next to a circle at
        // (cx+29t, cy∓15t).
        sharedPath.moveTo(width, cy - 12f * tileSize);
        sharedPath.lineTo(cx + 33f * tileSize, cy - 12f * tileSize);
        sharedPath.lineTo(cx + 30f * tileSize, cy - 14f * tileSize);
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawCircle(cx + 29f * tileSize, cy - 15f * tileSize, tileSize, strokePaint);
        canvas.drawPath(sharedPath, shadowPaint);
        canvas.drawCircle(cx + 29f * tileSize, cy - 15f * tileSize, tileSize, shadowPaint);
        sharedPath.reset();
        sharedPath.moveTo(width, cy + 12f * tileSize);
        sharedPath.lineTo(cx + 33f * tileSize, cy + 12f * tileSize);
        sharedPath.lineTo(cx + 30f * tileSize, cy + 14f * tileSize);
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawCircle(cx + 29f * tileSize, cy + 15f * tileSize, tileSize, strokePaint);
        canvas.drawPath(sharedPath, shadowPaint);
        canvas.drawCircle(cx + 29f * tileSize, cy + 15f * tileSize, tileSize, shadowPaint);
        sharedPath.reset();
        // In to cx+35t, across to (cx+29t, cy-17t), then the helper to y = cy-15t, next to a
        // circle at (cx+19t, cy-14t).
        sharedPath.moveTo(width, cy - 13f * tileSize);
        sharedPath.lineTo(cx + 35f * tileSize, cy - 13f * tileSize);
        sharedPath.lineTo(cx + 29f * tileSize, cy - 17f * tileSize);
        sharedPath.lineTo(CurveHelper.lineToAbovePlus(cy, 17f * tileSize, sharedPath, cx + 21f * tileSize, cx, 19f * tileSize), cy - 15f * tileSize);
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawCircle(cx + 19f * tileSize, cy - 14f * tileSize, tileSize, strokePaint);
        canvas.drawPath(sharedPath, shadowPaint);
        canvas.drawCircle(cx + 19f * tileSize, cy - 14f * tileSize, tileSize, shadowPaint);
        sharedPath.reset();
        // The lower twin of the previous trace, and the last shape drawn. onDraw ends with
        // strokePaint black, STROKE and 0.5 tiles wide, the same state the next frame sets at its
        // start.
        sharedPath.moveTo(width, cy + 13f * tileSize);
        sharedPath.lineTo(cx + 35f * tileSize, cy + 13f * tileSize);
        sharedPath.lineTo(cx + 29f * tileSize, cy + 17f * tileSize);
        sharedPath.lineTo(PathRenderer.lineToBelowPlus(cy, 17f * tileSize, sharedPath, cx + 21f * tileSize, cx, 19f * tileSize), cy + 15f * tileSize);
        canvas.drawPath(sharedPath, strokePaint);
        canvas.drawCircle(cx + 19f * tileSize, cy + 14f * tileSize, tileSize, strokePaint);
        canvas.drawPath(sharedPath, shadowPaint);
        canvas.drawCircle(cx + 19f * tileSize, cy + 14f * tileSize, tileSize, shadowPaint);
    }
}
