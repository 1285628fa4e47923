/*
 * Builds a fixed pattern of branching polylines once, in the constructor, into a single Path, and
 * strokes it in one colour on a black background. Every coordinate is an integer multiple of dr =
 * width / 35. Several upper and left strokes reuse x or y values returned by CurveHelper.curveTo
 * where their mirrored copies use fixed offsets. onDraw does no geometry; it only parses
 * colors[0], which the constructor chooses and setBrightness replaces.
 */
package app.geometry;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import com.lw.homelauncher.customkeyboard.CurveHelper;
import app.util.HexUtil;

import java.util.LinkedList;
import java.util.List;

public final class StrokePatternView extends BaseGlyphView {

    public final Paint paint;
    public final String colorHex;
    public final Path path;
    public String[] colors;

    public StrokePatternView(int width, int height, int colorIndex, Context context, String color) {
        super(context);

        this.colorHex = color;

        // Index -1 with a colour gives a single shade built from the value 25. Otherwise the
        // palette entry at colorIndex is used as it is, with entry 0 as the fallback for an
        // out-of-range index. onDraw reads only colors[0], so one entry is enough.
        if (colorIndex == -1 && color != null) {
            colors = new String[]{
                    CurveHelper.buildColor(25, new StringBuilder("#"), color)
            };
        } else {
            List<String[]> possibleColorList = getPossibleColorList();
            if (possibleColorList != null && colorIndex >= 0 && colorIndex < possibleColorList.size()) {
                colors = possibleColorList.get(colorIndex);
            } else {
                colors = possibleColorList.get(0);
            }
        }

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();

        // This is integer division. For a width of 350, dr is 10 and cStep to cStep8 are 20, 30
        // and so on up to 90, each one dr larger than the last. A width below 35 makes dr 0 and
        // puts every point on the centre.
        int dr = width / 35;

        int cStep = 2 * dr;
        int cStep2 = 3 * dr;
        int cStep3 = 4 * dr;
        int cStep4 = 5 * dr;
        int cStep5 = 6 * dr;
        int cStep6 = 7 * dr;
        int cStep7 = 8 * dr;
        int cStep8 = 9 * dr;

        int cx = width / 2;
        int cy = height / 2;

        paint.setStrokeWidth(3);
        paint.setColor(Color.parseColor(colors[0]));
        paint.setStyle(Paint.Style.STROKE);
        paint.setDither(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke width of 3 and the corner radius of 30 are fixed pixel values that are not
        // scaled by dr, so corners are rounded by the same amount at any size.
        paint.setPathEffect(new CornerPathEffect(30));

        // Every stroke starts again at the centre and branches outwards
        path.moveTo(cx, cy);
        // This is the up-right branch of the vertical trunk. With dr 10 it runs to cy - 200, steps
        // to cx + 40 at cy - 240, rises to cy - 290, moves to cx + 70 at cy - 320 and ends at cy -
        // 380.
        path.lineTo(cx, cy - 20 * dr);
        path.lineTo(cx + cStep3, cy - 20 * dr - cStep3);
        path.lineTo(cx + cStep3, cy - 20 * dr - cStep8);
        path.lineTo(cx + cStep6, cy - 30 * dr - cStep);
        path.lineTo(cx + cStep6, cy - 30 * dr - cStep7);

        path.moveTo(cx, cy);
        path.lineTo(cx, cy - 20 * dr);
        float controlX1 = cx - cStep3;
        float controlY1 = cy - 20 * dr - cStep3;
        float controlX2 = cx - cStep3;
        float controlY2 = cy - 20 * dr - cStep8;
        // This is the up-left copy of that branch. curveTo takes the path with two of the points
        // the right side reaches by lineTo. Its result is kept as leftBranchX and used where the
        // right side has cx + cStep6; the left horizontal arms and the lower-left trunk branch
        // reuse it.
        float leftBranchX = CurveHelper.curveTo(path, controlX1, controlY1, controlX2, controlY2, cx, cStep6);
        path.lineTo(leftBranchX, cy - 30 * dr - cStep);
        path.lineTo(leftBranchX, cy - 30 * dr - cStep7);

        // Right horizontal arm out to cx + 7 dr, forking downward here and upward in the next
        // stroke. Both forks end 18 dr right of centre, at cx + 180 for dr 10.
        path.moveTo(cx, cy);
        path.lineTo(cx + cStep6, cy); //第一横
        path.lineTo(cx + 10 * dr + cStep, cy + cStep3);
        path.lineTo(cx + 10 * dr + cStep7, cy + cStep3);

        path.moveTo(cx, cy);
        path.lineTo(cx + cStep6, cy); //第一横
        path.lineTo(cx + 10 * dr + cStep, cy - cStep3);
        path.lineTo(cx + 10 * dr + cStep7, cy - cStep3);

        // The upper-left diagonal arm has three strokes. This plain one ends 18 dr left and 10 dr
        // up, the next climbs to 26 dr up, and the third ends 18 dr out on both axes. The
        // upper-right, lower-left and lower-right arms repeat the set with signs flipped.
        path.moveTo(cx, cy);
        path.lineTo(cx - cStep7, cy - cStep7);
        path.lineTo(cx - 10 * dr - cStep, cy - cStep7);
        path.lineTo(cx - 10 * dr - cStep3, cy - 10 * dr);
        path.lineTo(cx - 10 * dr - cStep7, cy - 10 * dr);

        path.moveTo(cx, cy);
        path.lineTo(cx - cStep7, cy - cStep7);
        path.lineTo(cx - cStep7, cy - 10 * dr - cStep3);
        path.lineTo(cx - 10 * dr - cStep, cy - 10 * dr - cStep7);
        // hookX is what curveTo returns for this corner. It stands where the upper-right copy uses
        // the fixed x offset 10 * dr + cStep5, and it is reused in the third upper-left stroke and
        // in two lower-left strokes.
        float hookX = CurveHelper.curveTo(path, cx - 10 * dr - cStep, cy - 20 * dr - cStep, cx - 10 * dr - cStep3, cy - 20 * dr - cStep3, cx - 10 * dr, cStep5);
        path.lineTo(hookX, cy - 20 * dr - cStep3);
        path.lineTo(cx - 10 * dr - cStep7, cy - 20 * dr - cStep5);

        path.moveTo(cx, cy);
        path.lineTo(cx - cStep7, cy - cStep7);
        float controlX11 = cx - cStep7;
        float controlY11 = cy - 10 * dr - cStep3;
        float controlX12 = cx - 10 * dr - cStep;
        float controlY12 = cy - 10 * dr - cStep7;
        // hookY comes from the same kind of call along y and is the most widely shared result. The
        // upper vertical branches and the third upper-right diagonal stroke place points at it,
        // where the lower copies use cy + 10 * dr + cStep5.
        float hookY = CurveHelper.curveTo(path, controlX11, controlY11, controlX12, controlY12, cy - 10 * dr, cStep5);
        path.lineTo(cx - 10 * dr - cStep3, hookY);
        path.lineTo(hookX, hookY);
        path.lineTo(cx - 10 * dr - cStep7, cy - 10 * dr - cStep7);

        // There are two upper vertical branches on each side of the trunk. bendY and tipY stand
        // where the lower branches use cy + 20 * dr + cStep4 and cy + 31 * dr, so the upper-right
        // pair reads both values from the left side.
        path.moveTo(cx, cy);
        path.lineTo(cx, cy - cStep7);
        path.lineTo(cx - cStep3, cy - 10 * dr - cStep);
        float controlX21 = cx - cStep3;
        float controlX22 = cx - cStep7;
        float controlY22 = cy - 20 * dr;
        float bendY = CurveHelper.curveTo(path, controlX21, hookY, controlX22, controlY22, cy - 20 * dr, cStep4);
        path.lineTo(cx - cStep7, bendY);
        path.lineTo(cx - 10 * dr - cStep2, cy - 30 * dr);
        path.lineTo(cx - 10 * dr - cStep3, cy - 30 * dr - cStep3);

        path.moveTo(cx, cy);
        path.lineTo(cx, cy - cStep7);
        path.lineTo(cx - cStep3, cy - 10 * dr - cStep);
        path.lineTo(cx - cStep3, hookY);
        path.lineTo(cx - cStep7, cy - 20 * dr);
        // This call starts from bendY, and the bendY call used hookY, so the three results must be
        // computed in the order hookY, then bendY, then tipY.
        float tipY = CurveHelper.curveTo(path, cx - cStep7, bendY, cx - 10 * dr - cStep2, cy - 30 * dr, cy - 30 * dr, dr);
        path.lineTo(cx - 10 * dr - cStep7, tipY);

        path.moveTo(cx, cy);
        path.lineTo(cx, cy - cStep7);
        path.lineTo(cx + cStep3, cy - 10 * dr - cStep);
        path.lineTo(cx + cStep3, hookY);
        path.lineTo(cx + cStep7, cy - 20 * dr);
        path.lineTo(cx + cStep7, bendY);
        path.lineTo(cx + 10 * dr + cStep2, cy - 30 * dr);
        path.lineTo(cx + 10 * dr + cStep3, cy - 30 * dr - cStep3);

        path.moveTo(cx, cy);
        path.lineTo(cx, cy - cStep7);
        path.lineTo(cx + cStep3, cy - 10 * dr - cStep);
        path.lineTo(cx + cStep3, hookY);
        path.lineTo(cx + cStep7, cy - 20 * dr);
        path.lineTo(cx + cStep7, bendY);
        path.lineTo(cx + 10 * dr + cStep2, cy - 30 * dr);
        path.lineTo(cx + 10 * dr + cStep7, tipY);

        // The lower vertical branches use only fixed offsets. With dr 10, the first one on each
        // side ends 14 dr out at cy + 340 and the second ends 18 dr out at cy + 310.
        path.moveTo(cx, cy);
        path.lineTo(cx, cy + cStep7);
        path.lineTo(cx - cStep3, cy + 10 * dr + cStep);
        path.lineTo(cx - cStep3, cy + 10 * dr + cStep5);
        path.lineTo(cx - cStep7, cy + 20 * dr);
        path.lineTo(cx - cStep7, cy + 20 * dr + cStep4);
        path.lineTo(cx - 10 * dr - cStep2, cy + 30 * dr);
        path.lineTo(cx - 10 * dr - cStep3, cy + 30 * dr + cStep3);

        path.moveTo(cx, cy);
        path.lineTo(cx, cy + cStep7);
        path.lineTo(cx - cStep3, cy + 10 * dr + cStep);
        path.lineTo(cx - cStep3, cy + 10 * dr + cStep5);
        path.lineTo(cx - cStep7, cy + 20 * dr);
        path.lineTo(cx - cStep7, cy + 20 * dr + cStep4);
        path.lineTo(cx - 10 * dr - cStep2, cy + 30 * dr);
        path.lineTo(cx - 10 * dr - cStep7, cy + 30 * dr + dr);

        path.moveTo(cx, cy);
        path.lineTo(cx, cy + cStep7);
        path.lineTo(cx + cStep3, cy + 10 * dr + cStep);
        path.lineTo(cx + cStep3, cy + 10 * dr + cStep5);
        path.lineTo(cx + cStep7, cy + 20 * dr);
        path.lineTo(cx + cStep7, cy + 20 * dr + cStep4);
        path.lineTo(cx + 10 * dr + cStep2, cy + 30 * dr);
        path.lineTo(cx + 10 * dr + cStep3, cy + 30 * dr + cStep3);

        path.moveTo(cx, cy);
        path.lineTo(cx, cy + cStep7);
        path.lineTo(cx + cStep3, cy + 10 * dr + cStep);
        path.lineTo(cx + cStep3, cy + 10 * dr + cStep5);
        path.lineTo(cx + cStep7, cy + 20 * dr);
        path.lineTo(cx + cStep7, cy + 20 * dr + cStep4);
        path.lineTo(cx + 10 * dr + cStep2, cy + 30 * dr);
        path.lineTo(cx + 10 * dr + cStep7, cy + 30 * dr + dr);

        // The upper-right diagonal set mirrors the upper-left one in x. Only its third stroke
        // borrows hookY; the other strokes use fixed offsets.
        path.moveTo(cx, cy);
        path.lineTo(cx + cStep7, cy - cStep7);
        path.lineTo(cx + 10 * dr + cStep, cy - cStep7);
        path.lineTo(cx + 10 * dr + cStep3, cy - 10 * dr);
        path.lineTo(cx + 10 * dr + cStep7, cy - 10 * dr);

        path.moveTo(cx, cy);
        path.lineTo(cx + cStep7, cy - cStep7);
        path.lineTo(cx + cStep7, cy - 10 * dr - cStep3);
        path.lineTo(cx + 10 * dr + cStep, cy - 10 * dr - cStep7);
        path.lineTo(cx + 10 * dr + cStep, cy - 20 * dr - cStep);
        path.lineTo(cx + 10 * dr + cStep3, cy - 20 * dr - cStep3);
        path.lineTo(cx + 10 * dr + cStep5, cy - 20 * dr - cStep3);
        path.lineTo(cx + 10 * dr + cStep7, cy - 20 * dr - cStep5);

        path.moveTo(cx, cy);
        path.lineTo(cx + cStep7, cy - cStep7);
        path.lineTo(cx + cStep7, cy - 10 * dr - cStep3);
        path.lineTo(cx + 10 * dr + cStep, cy - 10 * dr - cStep7);
        path.lineTo(cx + 10 * dr + cStep3, hookY);
        path.lineTo(cx + 10 * dr + cStep5, hookY);
        path.lineTo(cx + 10 * dr + cStep7, cy - 10 * dr - cStep7);

        // The lower diagonal sets flip the y signs. The lower-left strokes take hookX for one x,
        // while the lower-right strokes use fixed offsets throughout.
        path.moveTo(cx, cy);
        path.lineTo(cx - cStep7, cy + cStep7);
        path.lineTo(cx - 10 * dr - cStep, cy + cStep7);
        path.lineTo(cx - 10 * dr - cStep3, cy + 10 * dr);
        path.lineTo(cx - 10 * dr - cStep7, cy + 10 * dr);

        path.moveTo(cx, cy);
        path.lineTo(cx - cStep7, cy + cStep7);
        path.lineTo(cx - cStep7, cy + 10 * dr + cStep3);
        path.lineTo(cx - 10 * dr - cStep, cy + 10 * dr + cStep7);
        path.lineTo(cx - 10 * dr - cStep, cy + 20 * dr + cStep);
        path.lineTo(cx - 10 * dr - cStep3, cy + 20 * dr + cStep3);
        path.lineTo(hookX, cy + 20 * dr + cStep3);
        path.lineTo(cx - 10 * dr - cStep7, cy + 20 * dr + cStep5);

        path.moveTo(cx, cy);
        path.lineTo(cx - cStep7, cy + cStep7);
        path.lineTo(cx - cStep7, cy + 10 * dr + cStep3);
        path.lineTo(cx - 10 * dr - cStep, cy + 10 * dr + cStep7);
        path.lineTo(cx - 10 * dr - cStep3, cy + 10 * dr + cStep5);
        path.lineTo(hookX, cy + 10 * dr + cStep5);
        path.lineTo(cx - 10 * dr - cStep7, cy + 10 * dr + cStep7);

        path.moveTo(cx, cy);
        path.lineTo(cx + cStep7, cy + cStep7);
        path.lineTo(cx + 10 * dr + cStep, cy + cStep7);
        path.lineTo(cx + 10 * dr + cStep3, cy + 10 * dr);
        path.lineTo(cx + 10 * dr + cStep7, cy + 10 * dr);

        path.moveTo(cx, cy);
        path.lineTo(cx + cStep7, cy + cStep7);
        path.lineTo(cx + cStep7, cy + 10 * dr + cStep3);
        path.lineTo(cx + 10 * dr + cStep, cy + 10 * dr + cStep7);
        path.lineTo(cx + 10 * dr + cStep, cy + 20 * dr + cStep);
        path.lineTo(cx + 10 * dr + cStep3, cy + 20 * dr + cStep3);
        path.lineTo(cx + 10 * dr + cStep5, cy + 20 * dr + cStep3);
        path.lineTo(cx + 10 * dr + cStep7, cy + 20 * dr + cStep5);

        path.moveTo(cx, cy);
        path.lineTo(cx + cStep7, cy + cStep7);
        path.lineTo(cx + cStep7, cy + 10 * dr + cStep3);
        path.lineTo(cx + 10 * dr + cStep, cy + 10 * dr + cStep7);
        path.lineTo(cx + 10 * dr + cStep3, cy + 10 * dr + cStep5);
        path.lineTo(cx + 10 * dr + cStep5, cy + 10 * dr + cStep5);
        path.lineTo(cx + 10 * dr + cStep7, cy + 10 * dr + cStep7);

        // The left horizontal arm mirrors the right one. It reaches leftBranchX where the right
        // arm reaches cx + cStep6, then forks down and up to 18 dr left of centre.
        path.moveTo(cx, cy);
        path.lineTo(leftBranchX, cy);
        path.lineTo(cx - 10 * dr - cStep, cy + cStep3);
        path.lineTo(cx - 10 * dr - cStep7, cy + cStep3);

        path.moveTo(cx, cy);
        path.lineTo(leftBranchX, cy);
        path.lineTo(cx - 10 * dr - cStep, cy - cStep3);
        path.lineTo(cx - 10 * dr - cStep7, cy - cStep3);

        // The lower trunk mirrors the upper trunk in y. Its right branch keeps fixed offsets, and
        // its left branch reuses leftBranchX for its last two points.
        path.moveTo(cx, cy);
        path.lineTo(cx, cy + 20 * dr);
        path.lineTo(cx + cStep3, cy + 20 * dr + cStep3);
        path.lineTo(cx + cStep3, cy + 20 * dr + cStep8);
        path.lineTo(cx + cStep6, cy + 30 * dr + cStep);
        path.lineTo(cx + cStep6, cy + 30 * dr + cStep7);

        path.moveTo(cx, cy);
        path.lineTo(cx, cy + 20 * dr);
        path.lineTo(cx - cStep3, cy + 20 * dr + cStep3);
        path.lineTo(cx - cStep3, cy + 20 * dr + cStep8);
        path.lineTo(leftBranchX, cy + 30 * dr + cStep);
        path.lineTo(leftBranchX, cy + 30 * dr + cStep7);
    }

    @Override
    public final void setBrightness(int brightness) {
        // The base is the fixed colour if one was given, otherwise the last six characters of the
        // current colors[0]. The rebuilt entry keeps that base, so repeated calls change only the
        // leading part.
        String base = colorHex != null ? colorHex : colors[0].substring(colors[0].length() - 6);
        // onDraw passes this string to Color.parseColor, which throws IllegalArgumentException for
        // an unknown format. toHex's output must therefore combine with the six base characters
        // into a valid #AARRGGBB string.
        colors = new String[]{
                "#" + HexUtil.toHex(brightness) + base
        };
        invalidate();
    }

    @Override
    public int getDefaultBrightness() {
        return 25;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // A fresh list is built on every call. It holds twenty single-string entries, the same
        // strings as the spinner's palette, and the constructor selects one by index.
        List<String[]> colorList = new LinkedList<>();
        colorList.add(new String[]{
                "#26FF0000",
        });
        colorList.add(new String[]{
                "#26FFCD02",
        });
        colorList.add(new String[]{
                "#260BD318",
        });
        colorList.add(new String[]{
                "#2687CEFA",
        });
        colorList.add(new String[]{
                "#2601FDD7",
        });
        colorList.add(new String[]{
                "#26FF2D55",
        });
        colorList.add(new String[]{
                "#26C86EDF",
        });
        colorList.add(new String[]{
                "#26808000",
        });
        colorList.add(new String[]{
                "#26F0A30A",
        });
        colorList.add(new String[]{
                "#26A04000",
        });
        colorList.add(new String[]{
                "#26CCCCCC",
        });
        colorList.add(new String[]{
                "#2676608A",
        });
        colorList.add(new String[]{
                 "#2687794E",
        });
        colorList.add(new String[]{
                 "#26D80073",
        });
        colorList.add(new String[]{
                 "#266D8764",
        });
        colorList.add(new String[]{
                 "#26825A2C",
        });
        colorList.add(new String[]{
                 "#264d79ff",
        });
        colorList.add(new String[]{
                 "#26ff6600",
        });
        colorList.add(new String[]{
                 "#266A00FF",
        });
        colorList.add(new String[]{
                 "#261BA1E2",
        });
        return colorList;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.BLACK);
        // The colour is parsed on every draw, so a new colors array from setBrightness shows up
        // after invalidate without rebuilding the path.
        paint.setColor(Color.parseColor(colors[0]));
        canvas.drawPath(path, paint);
    }

    @Override
    public final void reset() {

    }
}
