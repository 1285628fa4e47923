/*
 * Draws a blurred halo, a black disc with a translucent fill and a ring of bent spokes on a black
 * background, and the ring's start angle moves forward on every draw. The constructor fixes all
 * geometry from the width and picks a colour array. setBrightness rebuilds that array from one
 * six-character base and requests a redraw. onDraw reads colors[1] to colors[3] for the halo, the
 * disc and the spokes. The paint, path and angle are shared between draws, and onDraw sets up the
 * paint again each time because it ends by resetting it.
 */
package app.geometry;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import com.lw.homelauncher.customkeyboard.CurveHelper;

import java.util.LinkedList;
import java.util.List;

public final class GlowSpinnerView extends BaseGlyphView {
    public final Paint paint;
    public final String colorHex;
    public final Path path;
    public final float radius;
    public final float centerY;
    public final float centerX;
    public final float unit;
    public final BlurMaskFilter glowFilter;
    public final CornerPathEffect cornerEffect;
    public String[] colors;

    public GlowSpinnerView(Context context, float width, float height, int colorIndex, String color) {
        super(context);
        // All sizes come from the width alone, and height only sets centerY. For a width of 350,
        // unit is 10, centerX is 175 and radius is about 58.3, so the halo blur is 20 and the
        // corner rounding is 40.
        this.unit = width / 35.0f;
        this.centerX = width / 2.0f;
        this.centerY = height / 2.0f;
        this.radius = centerX / 3.0f;
        this.colorHex = color;
        // Index -1 with a colour builds four shades of that colour from the values 30, 40, 20 and
        // 10. onDraw indexes colors[0] to colors[3], so whichever branch runs must leave at least
        // four entries.
        if (colorIndex == -1 && color != null) {
            colors = new String[]{
                    CurveHelper.buildColor(30, new StringBuilder("#"), color),
                    CurveHelper.buildColor(40, new StringBuilder("#"), color),
                    CurveHelper.buildColor(20, new StringBuilder("#"), color),
                    CurveHelper.buildColor(10, new StringBuilder("#"), color)
            };
        } else {
            List<String[]> possibleColorList = getPossibleColorList();
            // An index outside the palette, or -1 without a colour, falls back to palette entry 0.
            // Each palette entry holds a single string, so it is passed to fill together with the
            // count 4 that onDraw needs.
            if (possibleColorList != null && colorIndex >= 0 && colorIndex < possibleColorList.size()) {
                colors = fill(possibleColorList.get(colorIndex), 4);
            } else {
                colors = fill(possibleColorList.get(0), 4);
            }
        }
        this.path = new Path();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(2.2f);
        paint.setColor(Color.parseColor(colors[0]));
        paint.setStyle(Paint.Style.STROKE);
        paint.setDither(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        this.glowFilter = new BlurMaskFilter(2.0f * unit, BlurMaskFilter.Blur.NORMAL);
        this.cornerEffect = new CornerPathEffect(unit * 4.0f);
    }

    @Override
    public final void setBrightness(int brightness) {
        StringBuilder builder = new StringBuilder("#");
        // Entry 0 gets its alpha from PathRenderer with an offset of 10. The other three come from
        // CurveHelper with increasing offsets.
        PathRenderer.appendKeyTo(brightness, 10, builder);
        // Without a fixed colour, the base is the last six characters of the current colors[0],
        // which is the RGB part of a #AARRGGBB string. Entry 0 is rebuilt with that same base, so
        // repeated calls keep the hue and change only the leading part.
        String hex = this.colorHex != null ? this.colorHex : colors[0].substring(colors[0].length() - 6);
        colors = new String[]{
                builder.append(hex).toString(),
                CurveHelper.buildColor(brightness, new StringBuilder("#"), hex),
                CurveHelper.buildColorWithOffset(brightness, 20, new StringBuilder("#"), hex),
                CurveHelper.buildColorWithOffset(brightness, 30, new StringBuilder("#"), hex)
        };
        invalidate();
    }

    @Override
    public int getDefaultBrightness() {
        return 40;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // A fresh list is built on every call. It holds twenty single-string entries with the same
        // two characters after '#', and the constructor selects one by index.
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
    /**
     * Start angle of the spoke ring, kept across draws; onDraw adds one to it before drawing.
     */
    public float angle;

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.BLACK);
        paint.setColor(Color.parseColor(colors[0]));
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(unit / 6.0f);
        paint.setMaskFilter(glowFilter);
        paint.setColor(Color.parseColor(colors[1]));
        canvas.drawCircle(centerX, centerY, (radius * (5.0f / 4.0f)), paint);
        // reset clears the halo's blur mask and also the anti-alias flag, which is why
        // anti-aliasing is switched back on. The black disc is drawn before colors[2] so that the
        // translucent fill blends with black instead of with the halo, which was drawn at 1.25
        // times the radius (about 72.9 for a radius of 58.3).
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(unit / 6.0f);
        paint.setColor(Color.BLACK);
        canvas.drawCircle(centerX, centerY, radius, paint);
        paint.setColor(Color.parseColor(colors[2]));
        canvas.drawCircle(centerX, centerY, radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(unit / 8.0f);
        paint.setPathEffect(cornerEffect);
        paint.setColor(Color.parseColor(colors[3]));
        // Each spoke adds 5 to angle, so the 360 spokes add 1800, a whole number of turns under
        // %360, and the net change per draw is the 1 added here. Starting from 0, this line gives
        // 1, the loop leaves 1801, and the next draw computes (1801 + 1) % 360 = 2.
        angle = (angle + 1) % 360;
        int spoke = 1;
        while (true) {
            if (spoke > 360) {

                // The paint is reset on exit, so the constructor's stroke settings do not survive
                // the first draw; everything the next draw needs is set again above.
                paint.reset();
                paint.setAntiAlias(true);
                return;
            }
            // Each spoke is a straight line from the disc edge out to 2.5 times the radius at
            // angle - 31. It also gets a two-segment path from the same edge point through 4 times
            // the radius at angle + 23 to 6 times the radius at angle - 37, with the bend rounded
            // by cornerEffect. For a radius of 58.3 these reach about 146, 233 and 350.
            float lineEndAngle = angle - 31;
            float bendAngle = angle + 23;
            float tipAngle = angle - 37;
            canvas.drawLine((float) (PathOps.pointX(angle, radius) + centerX), (float) (PathOps.pointY(angle, radius) + centerY), (float) (PathOps.pointX(lineEndAngle, (5.0f / 2.0f) * radius) + centerX), (float) (PathOps.pointY(lineEndAngle, (5.0f / 2.0f) * radius) + centerY), paint);
            float x1 = (float) (PathOps.pointX(angle, radius) + centerX);
            float y1 = (float) (PathOps.pointY(angle, radius) + centerY);
            float x2 = (float) (PathOps.pointX(bendAngle, 4 * radius) + centerX);
            float y2 = (float) (PathOps.pointY(bendAngle, 4 * radius) + centerY);
            float x3 = (float) (PathOps.pointX(tipAngle, 6 * radius) + centerX);
            float y3 = (float) (PathOps.pointY(tipAngle, 6 * radius) + centerY);
            path.reset();
            path.moveTo(x1, y1);
            path.lineTo(x2, y2);
            path.lineTo(x3, y3);
            canvas.drawPath(path, paint);
            angle = angle + 5;
            spoke++;
        }
    }

    @Override
    public final void reset() {
    }
}
