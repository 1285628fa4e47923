/*
 * Draws a still wallpaper of concentric outlines around the screen centre: a blurred outer
 * outline, a filled shape, thirty rings of growing stroke width, six black spokes and a glowing
 * centre. The constructor fixes the centre, the size unit and the ring spacing from the view size
 * and sets a three-entry palette; setBrightness can replace that palette and calls invalidate.
 * onDraw draws every layer in order with one shared paint, resetting it at several points so that
 * a blur or style set for one layer is dropped for the next.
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

import shapes.PathBuilder;

import java.util.LinkedList;
import java.util.List;

public final class SpiralWallpaper extends BaseColorView {
    /**
     * Blur of radius unit / 2, shared by the outer outline, the first seven rings and the centre
     * glow.
     */
    public final BlurMaskFilter blurFilter;
    public final float centerX;
    public final float centerY;
    public final CornerPathEffect cornerEffect;
    public final String colorKey;
    public final Paint paint;
    public final PathBuilder pathHolder;
    public final float spacing;
    public final float unit;

    /**
     * Scratch values written by the spoke loop in onDraw, once per spoke.
     */
    public float lineStartY;
    public float lineStartX;
    public float lineEndX;

    /**
     * Three colour strings: index 0 for the outline, rings and centre, 1 for the filled shape, 2
     * for the blurred glows.
     */
    public String[] colors;

    public SpiralWallpaper(Context context, float width, float height, int colorIndex, String colorKey) {
        super(context);

        this.colorKey = colorKey;
        // Example: width 1080 gives unit of about 30.86, centerX 540 and spacing 54, a twentieth
        // of the width.
        this.unit = width / 35.0f;
        this.centerX = width / 2.0f;
        this.centerY = height / 2.0f;
        this.spacing = this.centerX / 10.0f;

        // The key path builds indexes 0 and 1 from the caller key with CurveHelper.hexColor and
        // index 2 from "FFFFFF", so the glow colour does not depend on the key.
        if (colorIndex == -1 && colorKey != null) this.colors = new String[]{CurveHelper.hexColor(20, new StringBuilder("#"), colorKey), CurveHelper.hexColor(5, new StringBuilder("#"), colorKey), CurveHelper.hexColor(50, new StringBuilder("#"), "FFFFFF")};
        else {
            List<String[]> colorList = getPossibleColorList();
            // A null list gives an empty palette, so colors[0] would throw in onDraw. Each preset
            // has a single entry, which fills indexes 0 to 2.
            if (colorList == null || colorIndex < 0 || colorIndex >= colorList.size()) this.colors = (colorList != null ? fill(colorList.get(0), 3) : new String[0]);
            else this.colors = fill(colorList.get(colorIndex), 3);
        }

        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStrokeWidth(2.2f);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setDither(true);
        this.paint.setStrokeJoin(Paint.Join.ROUND);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.pathHolder = new PathBuilder();
        // Both use unit / 2, about 15.4 for width 1080.
        this.cornerEffect = new CornerPathEffect(this.unit / 2.0f);
        this.blurFilter = new BlurMaskFilter(this.unit / 2.0f, BlurMaskFilter.Blur.NORMAL);
    }

    /**
     * The key is colorKey or the last six characters of colors[0]; for the preset "#26FF0000" that
     * gives "FF0000". Index 0 is "#" plus what PathRenderer.appendKeyTo writes for the brightness,
     * then the key; indexes 1 and 2 come from CurveHelper with the brightness, index 2 again from
     * "FFFFFF".
     */
    @Override
    public final void setBrightness(int brightness) { String key = this.colorKey != null ? this.colorKey : this.colors[0].substring(this.colors[0].length() - 6); StringBuilder builder = new StringBuilder("#"); PathRenderer.appendKeyTo(brightness, 30, builder); this.colors = new String[]{builder.append(key).toString(), CurveHelper.scaledHexColor(brightness, 45, new StringBuilder("#"), key), CurveHelper.hexColor(brightness, new StringBuilder("#"), "FFFFFF")}; invalidate(); }

    @Override
    public final void reset() {}

    @Override
    public int getDefaultBrightness() {
        return 50;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        List<String[]> list = new LinkedList<>();
        list.add(new String[]{"#26FF0000"}); //red
        list.add(new String[]{"#26FFCD02"}); //yellow
        list.add(new String[]{"#260BD318"}); //green
        list.add(new String[]{"#2687CEFA"}); //light-blue
        list.add(new String[]{"#2601FDD7"}); //cyan
        list.add(new String[]{"#26FF2D55"}); //pinkish-red
        list.add(new String[]{"#26C86EDF"}); //purple
        list.add(new String[]{"#26808000"}); //dirty yellow
        list.add(new String[]{"#26F0A30A"}); //orange
        list.add(new String[]{"#26A04000"}); //brown
        list.add(new String[]{"#26CCCCCC"}); //gray
        list.add(new String[]{"#2676608A"}); //sand-purple
        list.add(new String[]{"#2687794E"}); //taupe
        list.add(new String[]{"#26D80073"}); //magenta
        list.add(new String[]{"#266D8764"}); //green
        list.add(new String[]{"#26825A2C"}); //brown
        list.add(new String[]{"#264d79ff"}); //Light blue
        list.add(new String[]{"#26ff6600"}); //Orange
        list.add(new String[]{"#266A00FF"}); //Purple
        list.add(new String[]{"#261BA1E2"}); //Blue
        return list;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.BLACK);
        this.paint.setStrokeWidth(this.unit / 6.0f);
        // The corner effect holds only for the draws before the paint.reset below, which clears
        // it.
        this.paint.setPathEffect(this.cornerEffect);
        this.pathHolder.buildCircle(
            this.centerX, this.centerY, this.unit + (this.spacing * 6.0f), 6);
        this.paint.setMaskFilter(this.blurFilter);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(this.unit / 2.0f);
        this.paint.setColor(Color.parseColor(this.colors[0]));
        canvas.drawPath(pathHolder.path, this.paint);
        this.pathHolder.buildCircle(
            this.centerX, this.centerY, this.spacing * 6.0f, 6);

        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.parseColor(this.colors[1]));
        canvas.drawPath(pathHolder.path, this.paint);
        // The reset clears the blur, fill style and corner effect left by the layers above before
        // the rings are drawn.
        this.paint.reset();
        this.paint.setAntiAlias(true);
        this.paint.setStrokeWidth(this.unit / 6.0f);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(Color.parseColor(this.colors[0]));
        // Ring i has radius unit * 0.9 * 2i + spacing: width 1080 gives about 109.5 for i = 1 and
        // about 1720.3 for i = 30.
        for (int i = 1; i <= 30; i++) {
            this.pathHolder.buildCircle(this.centerX, this.centerY, ((this.unit * 90.0f) / 100.0f * (i * 2)) + this.spacing, 6);
            // The first seven rings get a blurred pass in colors[2] under the sharp stroke; the
            // reset after it drops the blur, so from ring 8 on only the sharp colors[0] stroke is
            // drawn. The sharp width is unit / 8 + unit / 20 * i, about 5.4 for ring 1 at width
            // 1080.
            if (i < 8) {
                this.paint.setMaskFilter(this.blurFilter);
                this.paint.setStrokeWidth((this.unit / 12.0f) + ((this.unit / 20.0f) * i));
                this.paint.setColor(Color.parseColor(this.colors[2]));
                canvas.drawPath(pathHolder.path, this.paint);
                this.paint.reset();
                this.paint.setAntiAlias(true);
                this.paint.setStrokeWidth((this.unit / 12.0f) + ((this.unit / 20.0f) * i));
                this.paint.setStyle(Paint.Style.STROKE);
                this.paint.setColor(Color.parseColor(this.colors[0]));
            }
            this.paint.setStrokeWidth((this.unit / 8.0f) + ((this.unit / 20.0f) * i));
            canvas.drawPath(pathHolder.path, this.paint);
        }
        // The spokes are drawn in black with stroke width unit / 2 over the rings.
        this.paint.setStrokeWidth(this.unit / 2.0f);
        this.paint.setColor(Color.BLACK);

        // Six spokes, one every 60 degrees
        float angle = 0.0f;
        // Each spoke starts at the centre, offset by pointX and pointY at distance 0, and ends at
        // the point lerpX and lerpY give for its angle of 0, 60, 120, 180, 240 or 300 degrees.
        for (int i = 1; i <= 6; i++) {
            this.lineStartX = (float) (centerX + CanvasPathUtils.pointX(angle, 0.0d));
            this.lineStartY = (float) (centerY + CanvasPathUtils.pointY(angle, 0.0d));

            this.lineEndX = ((float) CurveHelper.lerpX(angle, this.centerY + (this.unit * 2.0f), this.centerX));
            final float end = ((float) CurveHelper.lerpY(angle, this.centerY + (this.unit * 2.0f), this.centerY));
            canvas.drawLine(lineStartX, lineStartY, lineEndX, end, this.paint);
            angle += 60.0f;
        }
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.parseColor(this.colors[0]));
        // Centre layers: a filled shape of radius spacing + 3/4 unit in colors[0], about 77.1 for
        // width 1080, then a blurred fill of radius spacing / 2 in colors[2] on top.
        this.pathHolder.buildCircle(
            this.centerX, this.centerY, this.spacing + ((this.unit * 3.0f) / 4.0f), 6);
        canvas.drawPath(pathHolder.path, this.paint);
        this.paint.setStyle(Paint.Style.FILL);
        this.pathHolder.buildCircle(this.centerX, this.centerY, this.spacing / 2.0f, 6);
        this.paint.setMaskFilter(this.blurFilter);
        this.paint.setColor(Color.parseColor(this.colors[2]));
        canvas.drawPath(pathHolder.path, this.paint);
        // After a final reset the last path, the small centre shape, goes to DrawUtils.drawStyled
        // with colors[0] and the plain fill paint.
        this.paint.reset();
        this.paint.setAntiAlias(true);
        this.paint.setStrokeWidth(this.unit / 2.0f);
        this.paint.setStyle(Paint.Style.FILL);
        DrawUtils.drawStyled(this.colors[0], this.paint, canvas, pathHolder.path, this.paint);
    }
}
