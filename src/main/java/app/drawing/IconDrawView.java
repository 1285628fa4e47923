/*
 * Paints one launcher icon onto a Canvas in one of many preset styles, picked by the integer
 * iconType that the constructor copies from an IconConfig. The constructor fixes the square size,
 * an inner box derived from the configured stroke ratio, and up to three hex colors. drawIcon then
 * switches on iconType, paints a background such as a rounded square, circle, arc, shadowed card
 * or gradient box, and leaves the glyph itself to the subclass's drawLayerOne, drawOutline or
 * drawForeground. Gradient styles first allocate colorIndex and call the subclass's
 * setColorForIP13, while setColorIndices and its aliases write the two slots that the base class
 * turns into a two-color LinearGradient. One Paint, one Path and the bounds rectangles are reused
 * by every step, so each branch resets or re-sets them, and flags such as firstDraw and inflated
 * persist between draws.
 */
package app.drawing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.RelativeLayout;

import com.lw.homelauncher.Launcher;
import com.lw.homelauncher.customkeyboard.CurveHelper;

import androidx.activity.result.DrawHelpers;

import app.geometry.PathOps;

import config.IconConfig;
import config.IconState;

import app.paint.PaintFactory;

/**
 * Abstract base for drawn icons; subclasses supply the four abstract drawing hooks and share all
 * the mutable geometry and paint fields below, which are public and are read and written by both
 * sides during a draw.
 */
public abstract class IconDrawView extends RelativeLayout {
    // 主色、辅色、第三色（十六进制，不含 #）
    public String colorHex;
    public String colorHexAlt;
    public String colorHexExtra;
    /**
     * Rows of hex strings from the config; row 0 columns 0 and 1 feed initGradient,
     * initAltGradient and several fixed two-color gradients, and drawGradientBox also reads row 1,
     * so those paths need at least two rows of two entries.
     */
    public final String[][] colorTable;
    // 通用画笔与几何缓存
    public final Paint paint;
    public final Path path;
    public final RectF bounds;
    /**
     * Starts as the box computed in the constructor, is shrunk once by half a stroke on the first
     * stroked draw and can be grown once by inflateBounds; innerWidth must be refreshed after each
     * of these changes.
     */
    public final RectF innerBounds;   // 内描边框
    public RectF boundsCopy;
    public final RectF boundsI;
    public final RectF boundsJ;
    public final RectF boundsK;
    public final RectF boundsL;
    public final RectF boundsY;
    /**
     * Cached width of innerBounds; the first-draw branches multiply it to get strokeWidth, so it
     * has to be current before they run.
     */
    public float innerWidth;
    /**
     * Single shared gradient slot: palette gradients, fixed two-color gradients and white
     * highlight gradients all overwrite it, so after a draw it holds whichever was assigned last
     * in that branch, not necessarily the palette gradient.
     */
    public LinearGradient gradient;
    /**
     * Second gradient slot, filled only by initAltGradient or by style 24, which copies the main
     * gradient into it before calling drawLayerOne.
     */
    public LinearGradient gradientAlt;
    /**
     * Two slots: palette index at 0 and gradient angle in degrees at 1. A fresh int[2] is
     * allocated right before each setColorForIP13 call, so values never carry over from a previous
     * draw.
     */
    public int[] colorIndex;
    /**
     * Copied from the config at construction; some branches read this copy and others read
     * config.colorMode or config.getMode() directly, so the two can disagree if the config changes
     * after construction.
     */
    public final int colorMode;
    /**
     * Read once from Launcher.instance in the constructor; a later size change is not seen by an
     * existing view.
     */
    public final int iconSize;  // 方框边长
    public final IconConfig config;
    /**
     * The default of 1 is always replaced in the constructor by conf.type; drawIcon switches on
     * this value.
     */
    public int iconType = 1;

    /**
     * Zero until one of the first-draw branches derives it from innerWidth (0.045 of it in most
     * styles, 0.1 in drawRoundedStroke); after that it never changes.
     */
    public float strokeWidth;
    /**
     * One flag shared by every style: whichever first-draw branch runs first clears it, so the
     * innerBounds shrink and the strokeWidth choice happen exactly once per view.
     */
    public boolean firstDraw;

    // 路径图形的原点与半宽
    public float originX;
    public float centerY;
    public float halfWidth;

    public double spareDouble;

    /**
     * Guards inflateBounds so the outward growth is applied only once.
     */
    public boolean inflated = false;

    // 供子类使用的尺寸缓存
    public float spareA0;
    public float spareB0;
    public float spareC0;
    public float spareD0;
    public float spareE0;
    public float spareF0;
    public float spareG0;
    public float spareH0;
    public float spareI0;
    public float spareJ0;

    public float spareA3;
    public float spareB3;
    public float spareC3;
    public float spareD3;
    public float spareE3;
    public float spareF3;
    public float spareG3;
    public float spareH3;
    public float spareI3;
    public float spareJ3;
    public float spareK3;
    public float spareL3;
    public float spareM3;
    public float spareN3;
    public float spareO3;
    public float spareP3;
    public float spareQ3;
    public float spareR3;
    public float spareS3;
    public float spareT3;
    public float spareU3;

    // Scratch values that the icons keep between their drawing steps
    public float spareA, spareB, spareC, spareD, spareE, spareF, spareG, spareH, spareI, spareJ, spareK;
    public float spareL, spareM, spareN, spareO, spareP, spareQ, spareR, spareS, spareV, spareW, spareZ;


    /**
     * Builds all geometry from the config; conf.colorSets must hold an entry at conf.colorMode,
     * otherwise the lookup below fails before any field after it is set.
     */
    public IconDrawView(Context ctx, IconConfig conf) {
        super(ctx);
        // A RelativeLayout does not draw itself unless told to, and the icon is all drawing.
        setWillNotDraw(false);
        // Depends on Launcher.instance already existing when an icon view is created.
        this.iconSize = Launcher.instance.getIconSize();
        this.iconType = conf.type;
        this.colorTable = conf.getColorTable();
        // Hex strings for the current color mode; the first three, if present, become colorHex,
        // colorHexAlt and colorHexExtra.
        String[] hexSet = conf.colorSets.get(conf.colorMode).hexes;
        this.config = conf;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.path = new Path();
        this.bounds = new RectF();
        this.innerBounds = new RectF();
        this.boundsCopy = new RectF();
        this.boundsI = new RectF();
        this.boundsJ = new RectF();
        this.boundsK = new RectF();
        this.boundsL = new RectF();
        this.boundsY = new RectF();

        // 设方框边界
        float size = (float) iconSize;
        // bounds starts as the full square (0,0)-(size,size); many styles later reset it to this
        // and then inset it.
        bounds.set(0, 0, size, size);
        // padding is the part of the box not covered by the stroke ratio; for example a
        // strokeRatio of 0.9 passes 0.1 to the PathOps helpers together with each center
        // coordinate to place the inner box edges.
        float padding = 1.0f - conf.strokeRatio;
        innerBounds.set(PathOps.scaledStart(bounds, padding, 2, bounds.centerX()),
                PathOps.scaledStart(bounds, padding, 2, bounds.centerY()),
                PathOps.scaledEnd(bounds, padding, 2, bounds.centerX()),
                PathOps.scaledEnd(bounds, padding, 2, bounds.centerY()));
        // innerWidth is taken once here; the first-draw and inflateBounds steps recompute it after
        // they move innerBounds.
        this.innerWidth = innerBounds.width();
        // Each color is assigned only if the set is long enough; a missing color stays null, and
        // any branch that later builds "#" plus that null string hands Color.parseColor an invalid
        // value, which throws IllegalArgumentException.
        if (hexSet != null && hexSet.length > 0)
            this.colorHex = hexSet[0];
        if (hexSet != null && hexSet.length > 1)
            this.colorHexAlt = hexSet[1];
        if (hexSet != null && hexSet.length > 2)
            this.colorHexExtra = hexSet[2];
        // Both gradients start as null, which is what lets initGradient, initAltGradient, style 24
        // and drawGradientIcon build theirs lazily on first use.
        if (colorTable != null && colorTable.length > 0)
            this.gradient = null;
        if (colorTable != null && colorTable.length > 1)
            this.gradientAlt = null;

        // Armed so the first stroked style shrinks innerBounds by half a stroke exactly once.
        this.firstDraw = true;
        this.colorMode = conf.colorMode;
    }

    // 按图标类型分派绘制
    public final void drawIcon(Canvas canvas) {
        // reset() also drops the anti-alias flag set in the constructor, so it is turned back on
        // before any branch draws; this also clears a shader or shadow left from the previous
        // draw.
        paint.reset();
        paint.setAntiAlias(true);
        // Any iconType without a case here, such as 10, 11, 14 or 26 to 32, falls through and
        // draws nothing.
        switch (iconType) {
            // Rounded square in colorHex with corner radius 20 percent of the width (20 px for a
            // 100 px icon), then the subclass glyph in colorHexAlt.
            case 0:
                DrawHelpers.setPaintColorFromParts("#", colorHex, paint);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawRoundRect(bounds, bounds.width() * 0.2f,
                        bounds.width() * 0.2f, paint);
                // Sets the glyph color before drawForeground, which therefore draws with a paint
                // still in FILL style from the background step.
                paint.setColor(Color.parseColor("#" + colorHexAlt));
                drawForeground(canvas);
                break;
            // Same rounded square as style 0, but the glyph is drawn by drawLayerOne with the
            // paint still holding colorHex.
            case 1:
                DrawHelpers.setPaintColorFromParts("#", colorHex, paint);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawRoundRect(bounds, bounds.width() * 0.2f, bounds.width() * 0.2f, paint);
                drawLayerOne(canvas);
                break;
            case 2:
                drawStrokeRounded(canvas);
                break;
            case 3:
                drawPathShape(canvas);
                break;
            case 4:
                drawGradientRounded(canvas);
                break;
            case 5:
                drawCircleGlow(canvas);
                break;
            case 6:
                drawRoundedStroke(canvas);
                break;
            case 7:
                drawCardShadow(canvas);
                break;
            case 8:
                drawLayeredCard(canvas);
                break;
            case 9:
                drawGradientBox(canvas);
                break;
            case 12:
                drawGradientBase(canvas);
                break;
            case 13:
                drawGradientIcon(canvas);
                break;
            // No background: the glyph is drawn alone, filled with colorHexAlt.
            case 33:
                Draw.applyStyleColor(paint, Paint.Style.FILL, "#", colorHexAlt);
                drawForeground(canvas);
                break;
            // No background either; drawLayerOne receives a fill paint in colorHex.
            case 34:
                DrawHelpers.setPaintColorFromParts("#", colorHex, paint);
                paint.setStyle(Paint.Style.FILL);
                drawLayerOne(canvas);
                break;
            // Outline-only style: the glyph is stroked in colorHex by drawOutline.
            case 35:
                // First draw only: with innerWidth 80, strokeWidth is 3.6 and each edge moves in
                // by 1.8, leaving innerWidth 76.4, so a stroke centered on the inner box stays
                // inside its original edge.
                if (firstDraw) {
                    firstDraw = false;
                    strokeWidth = innerWidth * 0.045f;
                    float inset = strokeWidth / 2;
                    innerBounds.set(
                            innerBounds.left + inset,
                            innerBounds.top + inset,
                            innerBounds.right - inset,
                            innerBounds.bottom - inset
                    );
                    innerWidth = innerBounds.width();
                }
                // The style is set to FILL and then to STROKE; only the STROKE setting is in
                // effect when drawOutline runs.
                DrawHelpers.setPaintColorFromParts("#", colorHex, paint);
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(strokeWidth);
                paint.setStyle(Paint.Style.STROKE);
                drawOutline(canvas);
                break;
            // Circle of diameter equal to the box width in colorHex, then the glyph filled in
            // colorHexAlt.
            case 15:
                DrawHelpers.setPaintColorFromParts("#", colorHex, paint);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() / 2, paint);
                paint.setColor(Color.parseColor("#" + colorHexAlt));
                drawForeground(canvas);
                break;
            // Circle background as in style 15, then the glyph stroked in colorHexAlt, using the
            // same one-time stroke and inner-box shrink as style 35.
            case 16:
                DrawHelpers.setPaintColorFromParts("#", colorHex, paint);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() / 2, paint);
                if (firstDraw) {
                    firstDraw = false;
                    strokeWidth = innerWidth * 0.045f;
                    float inset = strokeWidth / 2;
                    innerBounds.set(innerBounds.left + inset,
                            innerBounds.top + inset,
                            innerBounds.right - inset,
                            innerBounds.bottom - inset);
                    innerWidth = innerBounds.width();
                }
                // The paint keeps its colorHex fill color until the setColor below, so the order
                // of these three calls does not change the drawn circle, which is already painted.
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokeWidth);
                paint.setColor(Color.parseColor("#" + colorHexAlt));
                drawOutline(canvas);
                break;
            // These styles delegate to helper methods that each build their own background and
            // gradient.
            case 17:
                drawStrokeGradient(canvas);
                break;
            case 18:
                drawPathGradient(canvas);
                break;
            case 19:
                drawArcRotating(canvas);
                break;
            // Shadowed, glossy circle. For a 100 px icon padding20 is 4, so bounds becomes 4..96;
            // resetting bounds first keeps the inset from compounding on every redraw.
            case 20:
                bounds.set(0, 0, iconSize, iconSize);
                float padding20 = bounds.width() * 0.04f;
                bounds.left += padding20;
                bounds.top += padding20;
                bounds.right -= padding20;
                bounds.bottom -= padding20;
                // A fresh array for setColorForIP13 to fill with palette index and angle.
                colorIndex = new int[2];
                setColorForIP13(canvas);
                // colorIndex was just allocated, so this is null only if setColorForIP13 replaced
                // the field with null; in that case no palette gradient is built and the one left
                // from earlier is used.
                if (colorIndex != null) {
                    // Swaps palette index 43 to 44 under color modes 1 or 2, and 44 to 43 under
                    // modes 0 or 3; any other index or mode is left as set.
                    if (colorIndex[0] == 43 && (config.colorMode == 1 || config.colorMode == 2))
                        colorIndex[0] = 44;
                    else if (colorIndex[0] == 44 && (config.colorMode == 0 || config.colorMode == 3))
                        colorIndex[0] = 43;
                    int[] rainbow;
                    // Angles of 180 or more reuse the four drawn directions with the two colors
                    // swapped; for example 270 swaps the colors and becomes 90, giving a vertical
                    // gradient whose second palette color sits at the top.
                    if (colorIndex[1] >= 180) {
                        rainbow = new int[2];
                        rainbow[0] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.palette.get(colorIndex[0])[1]);
                        rainbow[1] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.palette.get(colorIndex[0])[0]);
                        colorIndex[1] = Math.abs(colorIndex[1] - 180);   // 补角
                    } else {
                        rainbow = new int[2];
                        rainbow[0] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.palette.get(colorIndex[0])[0]);
                        rainbow[1] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.palette.get(colorIndex[0])[1]);
                    }
                    // Stops 0 and 1 with CLAMP span the whole gradient line with no repeat beyond
                    // its ends.
                    float[] stops = {0f, 1f};
                    Shader.TileMode tile = Shader.TileMode.CLAMP;
                    // Only 0, 45, 90 and 135 build a gradient; any other angle, such as 30 or a
                    // swapped 200 that becomes 20, leaves gradient holding whatever it held
                    // before, which may be null.
                    switch (colorIndex[1]) {  // 角度
                        case 0:
                            gradient = new LinearGradient(bounds.left, bounds.height() / 2, bounds.right, bounds.height() / 2, rainbow, stops, tile);
                            break;
                        case 45:
                            gradient = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom, rainbow, stops, tile);
                            break;
                        case 90:
                            gradient = new LinearGradient(bounds.width() / 2, bounds.top, bounds.width() / 2, bounds.bottom, rainbow, stops, tile);
                            break;
                        case 135:
                            gradient = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom, rainbow, stops, tile);
                            break;
                    }
                }
                // Opaque black disk drawn only to cast the drop shadow; the gradient disk drawn
                // next covers it exactly.
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.parseColor("#000000"));
                // For a 100 px icon: blur 2, offset 2 left and 2 down, in black at about 70
                // percent alpha.
                paint.setShadowLayer(padding20 / 2, -padding20 / 2, padding20 / 2, Color.parseColor("#B3000000"));
                canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() * 0.5f, paint);
                // Clears the shadow layer so the gradient disk and highlight do not cast their own
                // shadows.
                paint.reset();
                paint.setAntiAlias(true);
                paint.setShader(gradient);
                paint.setStyle(Paint.Style.FILL);
                // With a shader set, the paint color contributes only its alpha, so colorHexAlt
                // affects opacity here rather than hue; a null gradient leaves a plain colorHexAlt
                // disk.
                paint.setColor(Color.parseColor("#" + colorHexAlt));
                canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() * 0.5f, paint);
                // 上半部白色高光
                gradient = new LinearGradient(bounds.centerX(), bounds.top,
                        bounds.centerX(), bounds.top + bounds.height() * 0.6f,
                        new int[]{Color.parseColor("#80FFFFFF"), Color.parseColor("#00FFFFFF")},
                        new float[]{0f, 0.8f},
                        Shader.TileMode.CLAMP);
                // This replaces the palette gradient in the shared field, so after style 20 draws,
                // gradient holds the white highlight.
                paint.setShader(gradient);
                // Highlight disk centered 30 percent down the box with radius 30 percent of the
                // width: for bounds 4..96 the center is at y 31.6 and the radius 27.6, faded from
                // half-white to clear over 80 percent of the gradient line.
                canvas.drawCircle(bounds.centerX(), bounds.top + bounds.height() * 0.3f,
                        bounds.width() * 0.3f, paint);
                // Reset before the glyph so neither the highlight shader nor the shadow carries
                // into drawForeground.
                paint.reset();
                paint.setAntiAlias(true);
                paint.setColor(Color.parseColor("#" + colorHexAlt));
                drawForeground(canvas);
                break;
            // Shadowed rounded square with inner shade and top-right sheen. For a 100 px icon
            // padding21 is 6, so bounds becomes 6..94.
            case 21:
                bounds.set(0, 0, iconSize, iconSize);
                float padding21 = bounds.width() * 0.06f;
                bounds.left += padding21;
                bounds.top += padding21;
                bounds.right -= padding21;
                bounds.bottom -= padding21;
                colorIndex = new int[2];
                setColorForIP13(canvas);
                if (colorIndex != null) {
                    // The swap rule differs from style 20: 43 becomes 44 under modes 0 or 2, and
                    // 44 becomes 43 under modes 1 or 3.
                    if (colorIndex[0] == 43 && (config.colorMode == 0 || config.colorMode == 2))
                        colorIndex[0] = 44;
                    else if (colorIndex[0] == 44 && (config.colorMode == 1 || config.colorMode == 3))
                        colorIndex[0] = 43;
                    int[] rainbow;
                    if (colorIndex[1] >= 180) {
                        rainbow = new int[2];
                        rainbow[0] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.palette.get(colorIndex[0])[1]);
                        rainbow[1] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.palette.get(colorIndex[0])[0]);
                        colorIndex[1] = Math.abs(colorIndex[1] - 180);   // 补角
                    } else {
                        rainbow = new int[2];
                        rainbow[0] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.palette.get(colorIndex[0])[0]);
                        rainbow[1] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.palette.get(colorIndex[0])[1]);
                    }
                    float[] stops = {0f, 1f};
                    Shader.TileMode tile = Shader.TileMode.CLAMP;
                    switch (colorIndex[1]) {  // 角度
                        case 0:
                            gradient = new LinearGradient(bounds.left, bounds.height() / 2, bounds.right, bounds.height() / 2, rainbow, stops, tile);
                            break;
                        case 45:
                            gradient = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom, rainbow, stops, tile);
                            break;
                        case 90:
                            gradient = new LinearGradient(bounds.width() / 2, bounds.top, bounds.width() / 2, bounds.bottom, rainbow, stops, tile);
                            break;
                        case 135:
                            gradient = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom, rainbow, stops, tile);
                            break;
                    }
                }
                paint.reset();
                paint.setAntiAlias(true);
                // A 3 px stroke with FILL_AND_STROKE makes the shadow-casting square slightly
                // larger than the gradient square drawn over it.
                paint.setStrokeWidth(3);
                float radius21 = bounds.width() * 0.22f;
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setColor(Color.parseColor("#000000"));
                // Blur of a quarter of the padding (1.5 for a 100 px icon) offset one padding left
                // and down, black at 60 percent alpha.
                paint.setShadowLayer(padding21 / 4, -padding21, padding21, Color.parseColor("#99000000"));
                canvas.drawRoundRect(bounds, radius21, radius21, paint);
                // 渐变底
                radius21 = bounds.width() * 0.22f;
                paint.reset();
                paint.setAntiAlias(true);
                paint.setShader(gradient);
                // The helper receives the style and the "#" prefix plus colorHexAlt; with the
                // shader set, only the alpha of that color shows.
                Draw.applyStyleColor(paint, Paint.Style.FILL, "#", colorHexAlt);
                canvas.drawRoundRect(bounds, radius21, radius21, paint);
                // Clears any path contents before the subclass glyph so drawForeground starts from
                // an empty shared Path.
                path.reset();
                paint.reset();
                paint.setAntiAlias(true);
                paint.setColor(Color.parseColor("#" + colorHexAlt));
                drawForeground(canvas);
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                // The fill is fully transparent, so only the soft shadow in the shadow color
                // appears, giving a faint shade inside the square.
                paint.setColor(Color.parseColor("#00000000"));
                paint.setShadowLayer(padding21, -padding21 / 6, padding21 / 6, Color.parseColor("#33000000"));
                // Corner size for the shade outline, 20 percent of the width: 17.6 for bounds
                // 6..94.
                float chamfer21 = bounds.width() * 0.2f;
                // 内阴影轮廓
                path.reset();
                // Built with relative moves from the right edge one chamfer above the bottom; each
                // rQuadTo adds a rounded corner of chamfer size and each rLineTo a 60 percent
                // edge, then close() joins back to the start.
                path.moveTo(bounds.right, bounds.bottom - chamfer21);
                path.rQuadTo(0, chamfer21, -chamfer21, chamfer21);
                path.rLineTo(-bounds.width() * 0.6f, 0);
                path.rQuadTo(-chamfer21, 0, -chamfer21, -chamfer21);
                path.rLineTo(0, -bounds.height() * 0.6f);
                path.rQuadTo(0, -chamfer21, chamfer21, -chamfer21);
                path.rLineTo(0, bounds.width() * 0.6f);
                path.rQuadTo(0, chamfer21, chamfer21, chamfer21);
                path.close();
                canvas.drawPath(path, paint);
                // 右上高光
                float thickRatio = 0.22F;
                float radius23 = bounds.width() * thickRatio;
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                gradient = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom,
                        new int[]{Color.parseColor("#FFFFFF"), Color.parseColor("#1AFFFFFF")},
                        new float[]{0f, 0.6f}, Shader.TileMode.CLAMP);
                paint.setShader(gradient);
                path.reset();
                // Starts on the right edge 65 percent down, runs up to the top-right corner, left
                // along the top, down the left side by 8 percent, then a quadratic curve through
                // the center back to near the start.
                path.moveTo(bounds.right, bounds.top + bounds.height() * 0.65f);
                path.rLineTo(0, -bounds.height() * 0.65f + radius23);
                path.rQuadTo(0, -radius23, -radius23, -radius23);
                path.rLineTo(-bounds.width() * 0.53f, 0);
                path.rQuadTo(-radius23, 0, -radius23, radius23);
                path.rLineTo(0, +bounds.width() * 0.08f);
                float startX21 = bounds.centerX();
                float startY21 = Draw.fractionY(bounds, 0.3f, bounds.top);
                float endX21 = bounds.right - bounds.width() * 0.01f;
                float endY21 = bounds.top + bounds.height() * 0.65f;
                // The control point comes from Draw.fractionY with bounds, 0.3 and the top edge,
                // and the curve ends 1 percent inside the right edge at the starting height.
                path.quadTo(startX21, startY21, endX21, endY21);
                path.close();
                canvas.drawPath(path, paint);
                break;
            // Stroked rounded square with two curved strokes under it. For a 100 px icon inset22
            // is 15 and half of it is applied to each side, so bounds becomes 7.5..92.5.
            case 22:
                bounds.set(0, 0, iconSize, iconSize);
                float inset22 = bounds.height() * 0.15f;
                bounds.left += inset22 / 2;
                bounds.top += inset22 / 2;
                bounds.right -= inset22 / 2;
                bounds.bottom -= inset22 / 2;
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStrokeWidth(4);
                // radius21 is declared in style 21's statements but Java scopes it to the whole
                // switch block, so it is assigned here before use; 35 percent of 85 gives about
                // 29.75.
                radius21 = bounds.width() * 0.35f;
                // A 4 px stroke in colorHexAlt is used for the square and both curves.
                Draw.applyStyleColor(paint, Paint.Style.STROKE, "#", colorHexAlt);
                canvas.drawRoundRect(bounds, radius21, radius21, paint);
                path.reset();
                // Length of the straight drop down the right edge as a fraction of the height:
                // 0.179 of 85 is about 15.2.
                float baseRange22 = 0.179f;
                // Open curve from the right edge's midpoint down and around the bottom, ending
                // partway up the left side; drawPath with a stroke paint leaves it unclosed.
                path.moveTo(bounds.right, bounds.centerY());
                path.rLineTo(0, bounds.height() * baseRange22);
                path.rQuadTo(0, radius21, -radius21 * 0.9f, radius21 + 2);
                path.quadTo(bounds.centerX(), bounds.bottom + bounds.height() * 0.022f,
                        bounds.left + radius21, bounds.bottom + bounds.height() * 0.05f);
                path.rQuadTo(-radius21, 0, -radius21, 1.5f * -radius21);
                path.rLineTo(0, -bounds.height() * 0.2f);
                canvas.drawPath(path, paint);
                // A second curve starting 5 percent lower and reaching further below the bottom
                // edge, so the two strokes sit close together under the square.
                path.reset();
                path.moveTo(bounds.right, bounds.centerY() + bounds.height() * 0.05f);
                path.rLineTo(0, bounds.height() * baseRange22);
                path.rQuadTo(0, radius21, -radius21 * 0.8f, radius21);
                path.quadTo(bounds.centerX(), bounds.bottom + bounds.height() * 0.059f,
                        bounds.left + radius21, bounds.bottom + bounds.height() * 0.09f);
                path.rQuadTo(-radius21, 0, -radius21, -radius21);
                path.rLineTo(0, -bounds.height() * 0.25f);
                canvas.drawPath(path, paint);
                // Paint reset so drawForeground does not inherit the 4 px stroke style.
                path.reset();
                paint.reset();
                paint.setAntiAlias(true);
                paint.setColor(Color.parseColor("#" + colorHexAlt));
                drawForeground(canvas);
                break;
            // Shadowed gradient square with a glyph that casts its own shadow. For a 100 px icon
            // inset23 is 5, so bounds becomes 5..95.
            case 23:
                bounds.set(0, 0, iconSize, iconSize);
                float inset23 = bounds.width() * 0.05f;
                bounds.left += inset23;
                bounds.top += inset23;
                bounds.right -= inset23;
                bounds.bottom -= inset23;
                paint.reset();
                paint.setAntiAlias(true);
                // 先画阴影，再画渐变底
                radius21 = bounds.width() * 0.22f;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.parseColor("#000000"));
                // Blur 1.25, offset 5 left and 5 down, black at 60 percent alpha, cast by an
                // opaque black square that the gradient square then covers.
                paint.setShadowLayer(inset23 / 4, -inset23, inset23, Color.parseColor("#99000000"));
                canvas.drawRoundRect(bounds, radius21, radius21, paint);
                // Background gradient from config's color table row 0, running from the top-right
                // corner to the bottom-left; this read needs row 0 to hold two valid hex strings.
                gradient = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom,
                        new int[]{DrawHelpers.parseColor(new StringBuilder("#"), config.getColorTable()[0][0]), DrawHelpers.parseColor(new StringBuilder("#"), config.getColorTable()[0][1])},
                        new float[]{0, 1}, Shader.TileMode.CLAMP);
                radius21 = bounds.width() * 0.22f;
                paint.reset();
                paint.setAntiAlias(true);
                paint.setShader(gradient);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.parseColor("#" + colorHexAlt));
                canvas.drawRoundRect(bounds, radius21, radius21, paint);
                // The palette gradient built below replaces the background gradient in the field
                // and is used for the glyph.
                colorIndex = new int[2];
                setColorForIP13(canvas);
                if (colorIndex != null) {
                    // Unlike styles 20 and 21, index 43 becomes 44 here whatever the color mode,
                    // and 44 is never changed.
                    if (colorIndex[0] == 43) colorIndex[0] = 44;
                    int[] rainbow;
                    if (colorIndex[1] >= 180) {
                        rainbow = new int[2];
                        rainbow[0] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.palette.get(colorIndex[0])[1]);
                        rainbow[1] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.palette.get(colorIndex[0])[0]);
                        colorIndex[1] = Math.abs(colorIndex[1] - 180);   // 补角
                    } else {
                        rainbow = new int[2];
                        rainbow[0] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.palette.get(colorIndex[0])[0]);
                        rainbow[1] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.palette.get(colorIndex[0])[1]);
                    }
                    float[] stops = {0f, 1f};
                    Shader.TileMode tile = Shader.TileMode.CLAMP;
                    switch (colorIndex[1]) {  // 角度
                        case 0:
                            gradient = new LinearGradient(bounds.left, bounds.height() / 2, bounds.right, bounds.height() / 2, rainbow, stops, tile);
                            break;
                        case 45:
                            gradient = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom, rainbow, stops, tile);
                            break;
                        case 90:
                            gradient = new LinearGradient(bounds.width() / 2, bounds.top, bounds.width() / 2, bounds.bottom, rainbow, stops, tile);
                            break;
                        case 135:
                            gradient = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom, rainbow, stops, tile);
                            break;
                    }
                }
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.parseColor("#000000"));
                // Opaque black shadow, offset left and down, for the first glyph pass.
                paint.setShadowLayer(inset23 / 4, -inset23, inset23, Color.parseColor("#000000"));
                // The glyph is drawn twice: first in black with the shadow, then below with the
                // palette gradient on top, so only the shadow remains visible past the second
                // pass.
                drawForeground(canvas);
                path.reset();
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                // Second glyph pass with the palette gradient; colorHexAlt supplies only the alpha
                // while the shader is set.
                paint.setShader(gradient);
                paint.setColor(Color.parseColor("#" + colorHexAlt));
                drawForeground(canvas);
                break;
            // Rounded square in colorHex, then drawLayerOne with the paint color set to
            // colorHexAlt and gradientAlt set from the palette gradient.
            case 24:
                DrawHelpers.setPaintColorFromParts("#", colorHex, paint);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawRoundRect(bounds, bounds.width() * 0.2f, bounds.width() * 0.2f, paint);
                DrawHelpers.setPaintColorFromParts("#", colorHexAlt, paint);
                colorIndex = new int[2];
                setColorForIP13(canvas);
                // The palette gradient is built only while gradient is null, so it is fixed on the
                // first draw and reused afterwards, even though setColorForIP13 is still called on
                // each draw.
                if (gradient == null) {
                    if (colorIndex != null) {
                        // Here index 43 is replaced with 28 rather than 44.
                        if (colorIndex[0] == 43)
                            colorIndex[0] = 28;
                        int[] rainbow;
                        if (colorIndex[1] >= 180) {
                            rainbow = new int[2];
                            rainbow[0] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.palette.get(colorIndex[0])[1]);
                            rainbow[1] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.palette.get(colorIndex[0])[0]);
                            colorIndex[1] = Math.abs(colorIndex[1] - 180);   // 补角
                        } else {
                            rainbow = new int[2];
                            rainbow[0] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.palette.get(colorIndex[0])[0]);
                            rainbow[1] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.palette.get(colorIndex[0])[1]);
                        }
                        float[] stops = {0f, 1f};
                        Shader.TileMode tile = Shader.TileMode.CLAMP;
                        switch (colorIndex[1]) {  // 角度
                            case 0:
                                gradient = new LinearGradient(bounds.left, bounds.height() / 2, bounds.right, bounds.height() / 2, rainbow, stops, tile);
                                break;
                            case 45:
                                gradient = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom, rainbow, stops, tile);
                                break;
                            case 90:
                                gradient = new LinearGradient(bounds.width() / 2, bounds.top, bounds.width() / 2, bounds.bottom, rainbow, stops, tile);
                                break;
                            case 135:
                                gradient = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom, rainbow, stops, tile);
                                break;
                        }
                    }
                }
                // Copies the reference, so after this both fields hold the same gradient for
                // drawLayerOne to use.
                gradientAlt = gradient;
                drawLayerOne(canvas);
                break;
            // Same layers as style 21 (shadow, gradient square, glyph, shade, sheen), but the
            // square uses the config's fixed two colors instead of a palette gradient.
            case 25:
                bounds.set(0, 0, iconSize, iconSize);
                float inset25 = bounds.width() * 0.06f;
                bounds.left += inset25;
                bounds.top += inset25;
                bounds.right -= inset25;
                bounds.bottom -= inset25;
                // 先合成渐变
                gradient = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom,
                        new int[]{DrawHelpers.parseColor(new StringBuilder("#"), config.getColorTable()[0][0]), DrawHelpers.parseColor(new StringBuilder("#"), config.getColorTable()[0][1])},
                        new float[]{0, 0.6f}, Shader.TileMode.CLAMP);
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStrokeWidth(3);
                radius21 = bounds.width() * 0.22f;
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setColor(Color.parseColor("#000000"));
                paint.setShadowLayer(inset25 / 4, -inset25, inset25, Color.parseColor("#99000000"));
                canvas.drawRoundRect(bounds, radius21, radius21, paint);
                radius21 = bounds.width() * 0.22f;
                paint.reset();
                paint.setAntiAlias(true);
                paint.setShader(gradient);
                // With the shader set, colorHexAlt here contributes only its alpha.
                Draw.applyStyleColor(paint, Paint.Style.FILL, "#", colorHexAlt);
                canvas.drawRoundRect(bounds, radius21, radius21, paint);
                path.reset();
                paint.reset();
                paint.setAntiAlias(true);
                paint.setColor(Color.parseColor("#" + colorHexAlt));
                drawForeground(canvas);
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.parseColor("#00000000"));
                paint.setShadowLayer(inset25, -inset25 / 6, inset25 / 6, Color.parseColor("#33000000"));
                // chamfer21, thickRatio, radius23 and the start and end points are the variables
                // declared for style 21, reused through the shared switch scope.
                chamfer21 = bounds.width() * 0.2f;
                // 内阴影轮廓
                path.reset();
                path.moveTo(bounds.right, bounds.bottom - chamfer21);
                path.rQuadTo(0, chamfer21, -chamfer21, chamfer21);
                path.rLineTo(-bounds.width() * 0.6f, 0);
                path.rQuadTo(-chamfer21, 0, -chamfer21, -chamfer21);
                path.rLineTo(0, -bounds.height() * 0.6f);
                path.rQuadTo(0, -chamfer21, chamfer21, -chamfer21);
                path.rLineTo(0, bounds.width() * 0.6f);
                path.rQuadTo(0, chamfer21, chamfer21, chamfer21);
                path.close();
                canvas.drawPath(path, paint);
                // 右上高光
                thickRatio = 0.22F;
                radius23 = bounds.width() * thickRatio;
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                // This sheen gradient replaces the background gradient in the shared field once
                // style 25 has drawn.
                gradient = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom,
                        new int[]{Color.parseColor("#FFFFFF"), Color.parseColor("#1AFFFFFF")},
                        new float[]{0f, 0.6f}, Shader.TileMode.CLAMP);
                paint.setShader(gradient);
                path.reset();
                path.moveTo(bounds.right, bounds.top + bounds.height() * 0.65f);
                path.rLineTo(0, -bounds.height() * 0.65f + radius23);
                path.rQuadTo(0, -radius23, -radius23, -radius23);
                path.rLineTo(-bounds.width() * 0.53f, 0);
                path.rQuadTo(-radius23, 0, -radius23, radius23);
                path.rLineTo(0, +bounds.width() * 0.08f);
                startX21 = bounds.centerX();
                startY21 = Draw.fractionY(bounds, 0.3f, bounds.top);
                endX21 = bounds.right - bounds.width() * 0.01f;
                endY21 = bounds.top + bounds.height() * 0.65f;
                path.quadTo(startX21, startY21, endX21, endY21);
                path.close();
                canvas.drawPath(path, paint);
                break;
        }
    }

    /**
     * Builds the main gradient from color table row 0 only when gradient is still null; once any
     * branch or earlier call has set it, later calls with other coordinates are ignored.
     */
    public final void initGradient(float x0, float y0, float x1, float y1, float start, float end) {
        // Every condition guards the row 0 lookup: a null table, no rows, a null row or a row with
        // fewer than two colors leaves gradient null instead of throwing.
        if (gradient == null && colorTable != null && colorTable.length > 0 && colorTable[0] != null && colorTable[0].length >= 2) {
            gradient = new LinearGradient(x0, y0, x1, y1,
                    new int[]{DrawHelpers.parseColor(new StringBuilder("#"), colorTable[0][0]), DrawHelpers.parseColor(new StringBuilder("#"), colorTable[0][1])},
                    new float[]{start, end}, Shader.TileMode.CLAMP);
        }
    }

    /**
     * Same lazy rule as initGradient but for gradientAlt, which style 24 may already have filled,
     * in which case this does nothing.
     */
    public final void initAltGradient(float x0, float y0, float x1, float y1, float start, float end) {
        if (gradientAlt == null && colorTable != null && colorTable.length > 0 && colorTable[0] != null && colorTable[0].length >= 2) {
            gradientAlt = new LinearGradient(x0, y0, x1, y1,
                    new int[]{DrawHelpers.parseColor(new StringBuilder("#"), colorTable[0][0]), DrawHelpers.parseColor(new StringBuilder("#"), colorTable[0][1])},
                    new float[]{start, end}, Shader.TileMode.CLAMP);
        }
    }

    /**
     * Style 12: rounded square in colorHex at the current bounds, then the glyph drawn with a
     * palette gradient taken from ColorPalette.paletteList rather than ColorPalette.palette.
     */
    public final void drawGradientBase(Canvas canvas) {
        // bounds is not reset here, so the square uses whatever bounds holds, the full box unless
        // iconType was changed from a style that insets it.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHex, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(bounds, bounds.width() * 0.22f, bounds.width() * 0.22f, paint);

        colorIndex = new int[2];
        this.setColorForIP13(canvas);
        if (colorIndex != null) {
            // Index 43 becomes 44 regardless of color mode.
            if (colorIndex[0] == 43)
                colorIndex[0] = 44;
            int[] rainbow;
            if (colorIndex[1] >= 180) {
                rainbow = new int[2];
                rainbow[0] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.paletteList.get(colorIndex[0])[1]);
                rainbow[1] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.paletteList.get(colorIndex[0])[0]);
                colorIndex[1] = Math.abs(colorIndex[1] - 180);   // 补角
            } else {
                rainbow = new int[2];
                rainbow[0] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.paletteList.get(colorIndex[0])[0]);
                rainbow[1] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.paletteList.get(colorIndex[0])[1]);
            }
            float[] stops = {0f, 1f};
            Shader.TileMode tile = Shader.TileMode.CLAMP;
            switch (colorIndex[1]) {  // 角度
                case 0:
                    gradient = new LinearGradient(bounds.left, bounds.height() / 2, bounds.right, bounds.height() / 2, rainbow, stops, tile);
                    break;
                case 45:
                    gradient = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom, rainbow, stops, tile);
                    break;
                case 90:
                    gradient = new LinearGradient(bounds.width() / 2, bounds.top, bounds.width() / 2, bounds.bottom, rainbow, stops, tile);
                    break;
                case 135:
                    gradient = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom, rainbow, stops, tile);
                    break;
            }
        }

        // 首次绘制时按描边宽度收缩内框
        if (firstDraw) {
            // With innerWidth 80 the stroke is 3.6 and each edge moves in by 1.8; skipped when any
            // other stroked style already consumed firstDraw.
            firstDraw = false;
            strokeWidth = innerWidth * 0.045f;
            innerBounds.set(
                    innerBounds.left + strokeWidth / 2,
                    innerBounds.top + strokeWidth / 2,
                    innerBounds.right - strokeWidth / 2,
                    innerBounds.bottom - strokeWidth / 2
            );
            innerWidth = innerBounds.width();
        }
        // The paint still carries colorHex from the background step, so only that color's alpha
        // applies under the gradient; a null gradient clears the shader and leaves the glyph in
        // colorHex.
        paint.setShader(gradient);
        drawForeground(canvas);
    }

    /**
     * Style 13: a gradient rounded square filling the box, then the glyph in colorHexAlt.
     */
    public final void drawGradientIcon(Canvas canvas) {
        colorIndex = new int[2];
        this.setColorForIP13(canvas);

        // Mode 0 turns 44 into 43 and mode 1 turns 43 into 44, using the colorMode copy taken at
        // construction.
        if (colorMode == 0 && colorIndex != null && colorIndex[0] == 44) colorIndex[0] = 43;
        else if (colorMode == 1 && colorIndex != null && colorIndex[0] == 43) colorIndex[0] = 44;
        // Built once: after the first draw gradient is non-null, so later palette or angle changes
        // from setColorForIP13 do not rebuild it.
        if (gradient == null && colorIndex != null) {
            int[] rainbow;
            if (colorIndex[1] >= 180) {
                rainbow = new int[2];
                rainbow[0] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.palette.get(colorIndex[0])[1]);
                rainbow[1] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.palette.get(colorIndex[0])[0]);
                colorIndex[1] = Math.abs(colorIndex[1] - 180);   // 补角
            } else {
                rainbow = new int[2];
                rainbow[0] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.palette.get(colorIndex[0])[0]);
                rainbow[1] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.palette.get(colorIndex[0])[1]);
            }
            float[] stops = {0f, 1f};
            Shader.TileMode tile = Shader.TileMode.CLAMP;

            switch (colorIndex[1]) {  // 角度
                case 0:
                    gradient = new LinearGradient(bounds.left, bounds.height() / 2, bounds.right, bounds.height() / 2, rainbow, stops, tile);
                    break;
                case 45:
                    gradient = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom, rainbow, stops, tile);
                    break;
                case 90:
                    gradient = new LinearGradient(bounds.width() / 2, bounds.top, bounds.width() / 2, bounds.bottom, rainbow, stops, tile);
                    break;
                case 135:
                    gradient = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom, rainbow, stops, tile);
                    break;
            }
        }
        paint.setShader(gradient);
        // The PaintFactory helper is given the style and "#", and the returned builder gets
        // colorHexAlt appended before parsing; under the shader only its alpha counts.
        paint.setColor(Color.parseColor(PaintFactory.startColor(paint, Paint.Style.FILL, "#").append(colorHexAlt).toString()));
        canvas.drawRoundRect(bounds, bounds.width() * 0.22f, bounds.width() * 0.22f, paint);
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawForeground(canvas);
    }

    /**
     * Style 17: the glyph is stroked by drawOutline with a palette gradient, using the one-time
     * stroke width from innerWidth.
     */
    public final void drawStrokeGradient(Canvas canvas) {
        colorIndex = new int[2];
        this.setColorForIP13(canvas);
        if (colorIndex != null) {
            if (colorIndex[0] == 43)
                colorIndex[0] = 44;
            int[] palette;
            if (colorIndex[1] >= 180) {
                palette = new int[2];
                palette[0] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.palette.get(colorIndex[0])[1]);
                palette[1] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.palette.get(colorIndex[0])[0]);
                colorIndex[1] = Math.abs(colorIndex[1] - 180);
            } else {
                palette = new int[2];
                palette[0] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.palette.get(colorIndex[0])[0]);
                palette[1] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.palette.get(colorIndex[0])[1]);
            }
            float[] stops = {0f, 1f};
            Shader.TileMode tile = Shader.TileMode.CLAMP;
            switch (colorIndex[1]) {
                case 0:
                    gradient = new LinearGradient(bounds.left, bounds.height() / 2, bounds.right, bounds.height() / 2, palette, stops, tile);
                    break;
                case 45:
                    gradient = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom, palette, stops, tile);
                    break;
                case 90:
                    gradient = new LinearGradient(bounds.width() / 2, bounds.top, bounds.width() / 2, bounds.bottom, palette, stops, tile);
                    break;
                case 135:
                    gradient = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom, palette, stops, tile);
                    break;
            }
        }
        // First draw only: with innerWidth 80 this sets a 3.6 stroke and pulls each edge of
        // innerBounds in by 1.8.
        if (firstDraw) {
            firstDraw = false;
            strokeWidth = innerWidth * 0.045f;
            innerBounds.set(
                    innerBounds.left + strokeWidth / 2,
                    innerBounds.top + strokeWidth / 2,
                    innerBounds.right - strokeWidth / 2,
                    innerBounds.bottom - strokeWidth / 2);
            innerWidth = innerBounds.width();
        }
        // The paint still holds the default color from drawIcon's reset, opaque black, so the
        // gradient draws fully opaque.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setShader(gradient);
        drawOutline(canvas);
    }

    /**
     * Style 18: no background; the glyph is filled with a gradient from ColorPalette.paletteList.
     */
    public final void drawPathGradient(Canvas canvas) {
        colorIndex = new int[2];
        setColorForIP13(canvas);
        if (colorIndex != null) {
            if (colorIndex[0] == 43)
                colorIndex[0] = 44;
            int[] rainbow;
            if (colorIndex[1] >= 180) {
                rainbow = new int[2];
                rainbow[0] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.paletteList.get(colorIndex[0])[1]);
                rainbow[1] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.paletteList.get(colorIndex[0])[0]);
                colorIndex[1] = Math.abs(colorIndex[1] - 180);
            } else {
                rainbow = new int[2];
                rainbow[0] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.paletteList.get(colorIndex[0])[0]);
                rainbow[1] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.paletteList.get(colorIndex[0])[1]);
            }
            float[] stops = {0f, 1f};
            Shader.TileMode tile = Shader.TileMode.CLAMP;
            switch (colorIndex[1]) {
                case 0:
                    gradient = new LinearGradient(bounds.left, bounds.height() / 2, bounds.right, bounds.height() / 2, rainbow, stops, tile);
                    break;
                case 45:
                    gradient = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom, rainbow, stops, tile);
                    break;
                case 90:
                    gradient = new LinearGradient(bounds.width() / 2, bounds.top, bounds.width() / 2, bounds.bottom, rainbow, stops, tile);
                    break;
                case 135:
                    gradient = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom, rainbow, stops, tile);
                    break;
            }
        }
        // Reset before drawForeground so only the fill style, shader and alpha set below reach the
        // glyph.
        path.reset();
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(gradient);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawForeground(canvas);
    }

    // 每次绘制后起始角按 0→90→270→180→0 轮换
    public final void drawArcRotating(Canvas canvas) {
        // Inset 2.5 percent per side: for a 100 px icon bounds becomes 2.5..97.5 and the stroke
        // width 4.75, so the rounded stroke stays inside the view.
        bounds.set(0, 0, iconSize, iconSize);
        float padding = bounds.width() * 0.025f;
        bounds.left += padding;
        bounds.top += padding;
        bounds.right -= padding;
        bounds.bottom -= padding;
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHex, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(bounds.width() * 0.05f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Stops 0.3 and 0.7 with CLAMP keep each end color solid over its outer 30 percent of the
        // gradient line.
        float[] stops67 = {0.3f, 0.7f};
        Shader.TileMode tile67 = Shader.TileMode.CLAMP;
        IconConfig state = config;
        float startAngle;
        // The config must be an IconState, otherwise this cast throws ClassCastException; arcAngle
        // lives on the config, so the rotation state is shared by any view using the same config
        // object.
        int angleNow = ((IconState) state).arcAngle;
        // Any arcAngle other than 0, 90, 180 or 270 draws no arc, keeps arcAngle as it is and
        // leaves gradient unchanged for the glyph.
        switch (angleNow) {
            case 0:
                gradient = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom,
                        new int[]{DrawHelpers.parseColor(new StringBuilder("#"), state.getColorTable()[0][0]), DrawHelpers.parseColor(new StringBuilder("#"), state.getColorTable()[0][1])},
                        stops67, tile67);
                paint.setShader(gradient);
                startAngle = 0f;
                // Sweeps 270 degrees clockwise from the start angle, leaving a quarter gap; the
                // gradient direction is turned with the start angle so the colors rotate with the
                // arc.
                canvas.drawArc(bounds, startAngle, 270f, false, paint);
                ((IconState) state).arcAngle = 90;
                break;
            case 90:
                gradient = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom,
                        new int[]{DrawHelpers.parseColor(new StringBuilder("#"), state.getColorTable()[0][0]), DrawHelpers.parseColor(new StringBuilder("#"), state.getColorTable()[0][1])},
                        stops67, tile67);
                paint.setShader(gradient);
                startAngle = 90f;
                canvas.drawArc(bounds, startAngle, 270f, false, paint);
                ((IconState) state).arcAngle = 270;
                break;
            case 180:
                gradient = new LinearGradient(bounds.right, bounds.bottom, bounds.left, bounds.top,
                        new int[]{DrawHelpers.parseColor(new StringBuilder("#"), state.getColorTable()[0][0]), DrawHelpers.parseColor(new StringBuilder("#"), state.getColorTable()[0][1])},
                        stops67, tile67);
                paint.setShader(gradient);
                startAngle = 180f;
                canvas.drawArc(bounds, startAngle, 270f, false, paint);
                ((IconState) state).arcAngle = 0;
                break;
            case 270:
                gradient = new LinearGradient(bounds.left, bounds.bottom, bounds.right, bounds.top,
                        new int[]{DrawHelpers.parseColor(new StringBuilder("#"), state.getColorTable()[0][0]), DrawHelpers.parseColor(new StringBuilder("#"), state.getColorTable()[0][1])},
                        stops67, tile67);
                paint.setShader(gradient);
                startAngle = 270f;
                canvas.drawArc(bounds, startAngle, 270f, false, paint);
                ((IconState) state).arcAngle = 180;
                break;
        }
        path.reset();
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // The glyph reuses the arc's gradient; colorHexAlt supplies only its alpha.
        paint.setShader(gradient);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawForeground(canvas);
    }

    /**
     * Style 2: rounded square in colorHex with corner radius 20 percent of the width, then
     * drawOutline strokes the glyph in the same color at the one-time stroke width.
     */
    public final void drawStrokeRounded(Canvas canvas) {
        // With innerWidth 80 this gives a 3.6 stroke and shrinks innerBounds by 1.8 per edge, once
        // per view.
        if (firstDraw) {
            firstDraw = false;
            strokeWidth = innerWidth * 0.045f;
            float inset = strokeWidth / 2;
            innerBounds.set(
                    innerBounds.left + inset,
                    innerBounds.top + inset,
                    innerBounds.right - inset,
                    innerBounds.bottom - inset
            );
            innerWidth = innerBounds.width();
        }
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHex, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(bounds, bounds.width() * 0.2f, bounds.width() * 0.2f, paint);
        // Stroke width and style are set only after the fill so the square is filled, not
        // outlined.
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        drawOutline(canvas);
    }

    // 以 originX/centerY 为基准、按 halfWidth 比例逐点描出的轮廓
    public final void drawPathShape(Canvas canvas) {
        // Style 3: a large hand-traced outline filled with a palette gradient, then the subclass
        // glyph in colorHexAlt.
        colorIndex = new int[2];
        setColorForIP13(canvas);
        if (colorIndex != null) {
            // Uses config.getMode() rather than the colorMode field: 43 becomes 44 under modes 1
            // or 2, and 44 becomes 43 under modes 0 or 3.
            if (colorIndex[0] == 43 && (config.getMode() == 1 || config.getMode() == 2))
                colorIndex[0] = 44;
            else if (colorIndex[0] == 44 && (config.getMode() == 0 || config.getMode() == 3))
                colorIndex[0] = 43;
            int[] rainbow;
            if (colorIndex[1] >= 180) {
                rainbow = new int[2];
                rainbow[0] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.palette.get(colorIndex[0])[1]);
                rainbow[1] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.palette.get(colorIndex[0])[0]);
                colorIndex[1] = Math.abs(colorIndex[1] - 180);   // 补角
            } else {
                rainbow = new int[2];
                rainbow[0] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.palette.get(colorIndex[0])[0]);
                rainbow[1] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.palette.get(colorIndex[0])[1]);
            }
            float[] stops = {0f, 1f};
            Shader.TileMode tile = Shader.TileMode.CLAMP;
            switch (colorIndex[1]) {  // 角度
                case 0:
                    gradient = new LinearGradient(bounds.left, bounds.height() / 2, bounds.right, bounds.height() / 2, rainbow, stops, tile);
                    break;
                case 45:
                    gradient = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom, rainbow, stops, tile);
                    break;
                case 90:
                    gradient = new LinearGradient(bounds.width() / 2, bounds.top, bounds.width() / 2, bounds.bottom, rainbow, stops, tile);
                    break;
                case 135:
                    gradient = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom, rainbow, stops, tile);
                    break;
            }
        }

        // Reset clears the style and color set for the background steps of other styles, so only
        // the shader and the values set through the helper below apply.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setShader(gradient);
        Paint.Style style = Paint.Style.FILL;
        // originX is returned by the Draw helper, which also receives the color builder,
        // colorHexAlt, the paint and bounds; every x below is measured from it.
        originX = Draw.setShadeAndGetX(PaintFactory.startColor(paint, style, "#"), colorHexAlt, paint, bounds);
        centerY = bounds.centerY();
        // All offsets are fractions of halfWidth, so the outline scales with the box: for a 100 px
        // bounds halfWidth is 50, and a factor of 0.275 means 13.75 px left of originX.
        halfWidth = bounds.width() * 0.5f;
        path.reset();
        // Starts above and left of the origin; PathOps.moveStep receives halfWidth, a vertical
        // factor, centerY, the path and the x position.
        PathOps.moveStep(halfWidth, 0.845f, centerY, path, originX - halfWidth * 0.275f);
        CurveHelper.cubicStep(halfWidth, 0.665f, centerY, path, originX - halfWidth * 0.575f);
        CurveHelper.cubicStep(halfWidth, 0.625f, centerY, path, originX - halfWidth * 0.565f);
        CurveHelper.cubicStep(halfWidth, 0.54f, centerY, path, originX - halfWidth * 0.685f);
        // The explicit quadTo points use centerY minus an offset here, placing this first stretch
        // of the outline above the center on the left side.
        path.quadTo(originX - halfWidth * 0.71f, centerY - halfWidth * 0.495f, originX - halfWidth * 0.65f, centerY - halfWidth * 0.5f);
        CurveHelper.cubicStep(halfWidth, 0.62f, centerY, path, originX - halfWidth * 0.475f);
        CurveHelper.cubicStep(halfWidth, 0.58f, centerY, path, originX - halfWidth * 0.485f);
        CurveHelper.cubicStep(halfWidth, 0.52f, centerY, path, originX - halfWidth * 0.575f);
        CurveHelper.cubicStep(halfWidth, 0.49f, centerY, path, originX - halfWidth * 0.575f);
        CurveHelper.cubicStep(halfWidth, 0.29f, centerY, path, originX - halfWidth * 0.88f);
        path.quadTo(originX - halfWidth * 0.9f, centerY - halfWidth * 0.255f, originX - halfWidth * 0.86f, centerY - halfWidth * 0.255f);
        CurveHelper.cubicStep(halfWidth, 0.335f, centerY, path, originX - halfWidth * 0.735f);
        CurveHelper.cubicStep(halfWidth, 0.33f, centerY, path, originX - halfWidth * 0.705f);
        CurveHelper.cubicStep(halfWidth, 0.26f, centerY, path, originX - halfWidth * 0.815f);
        path.quadTo(originX - halfWidth * 0.83f, centerY - halfWidth * 0.225f, originX - halfWidth * 0.79f, centerY - halfWidth * 0.225f);
        CurveHelper.cubicStep(halfWidth, 0.375f, centerY, path, originX - halfWidth * 0.55f);
        CurveHelper.cubicStep(halfWidth, 0.35f, centerY, path, originX - halfWidth * 0.56f);
        CurveHelper.cubicStep(halfWidth, 0.275f, centerY, path, originX - halfWidth * 0.675f);
        CurveHelper.cubicStep(halfWidth, 0.235f, centerY, path, originX - halfWidth * 0.665f);
        CurveHelper.cubicStep(halfWidth, 0.1f, centerY, path, originX - halfWidth * 0.875f);
        path.quadTo(originX - halfWidth * 0.895f, centerY - halfWidth * 0.065f, originX - halfWidth * 0.85f, centerY - halfWidth * 0.065f);
        CurveHelper.cubicStep(halfWidth, 0.155f, centerY, path, originX - halfWidth * 0.7f);
        CurveHelper.cubicStep(halfWidth, 0.15f, centerY, path, originX - halfWidth * 0.675f);
        CurveHelper.cubicStep(halfWidth, 0.06f, centerY, path, originX - halfWidth * 0.825f);
        path.quadTo(originX - halfWidth * 0.835f, centerY - halfWidth * 0.03f, originX - halfWidth * 0.805f, centerY - halfWidth * 0.0325f);
        CurveHelper.cubicStep(halfWidth, 0.065f, centerY, path, originX - halfWidth * 0.75f);
        CurveHelper.cubicStep(halfWidth, 0.055f, centerY, path, originX - halfWidth * 0.725f);
        CurveHelper.quadStep(halfWidth, 0.0025f, centerY, path, originX - halfWidth * 0.825f);
        // From here the explicit points use centerY plus an offset, so the outline has moved below
        // the center while staying left of originX.
        path.quadTo(originX - halfWidth * 0.835f, centerY + halfWidth * 0.035f, originX - halfWidth * 0.795f, centerY + halfWidth * 0.035f);
        CurveHelper.quadStep(halfWidth, 0.15f, centerY, path, originX - halfWidth * 0.965f);
        path.quadTo(originX - halfWidth * 0.975f, centerY + halfWidth * 0.175f, originX - halfWidth * 0.945f, centerY + halfWidth * 0.185f);
        CurveHelper.quadStep(halfWidth, 0.14f, centerY, path, originX - halfWidth * 0.875f);
        CurveHelper.quadStep(halfWidth, 0.16f, centerY, path, originX - halfWidth * 0.88f);
        CurveHelper.quadStep(halfWidth, 0.19f, centerY, path, originX - halfWidth * 0.92f);
        path.quadTo(originX - halfWidth * 0.93f, centerY + halfWidth * 0.225f, originX - halfWidth * 0.89f, centerY + halfWidth * 0.225f);
        CurveHelper.quadStep(halfWidth, 0.09f, centerY, path, originX - halfWidth * 0.68f);
        CurveHelper.quadStep(halfWidth, 0.11f, centerY, path, originX - halfWidth * 0.665f);
        CurveHelper.quadStep(halfWidth, 0.15f, centerY, path, originX - halfWidth * 0.71f);
        path.quadTo(originX - halfWidth * 0.72f, centerY + halfWidth * 0.17f, originX - halfWidth * 0.7f, centerY + halfWidth * 0.165f);
        CurveHelper.quadStep(halfWidth, 0.33f, centerY, path, originX - halfWidth * 0.94f);
        path.quadTo(originX - halfWidth * 0.95f, centerY + halfWidth * 0.365f, originX - halfWidth * 0.91f, centerY + halfWidth * 0.37f);
        CurveHelper.quadStep(halfWidth, 0.33f, centerY, path, originX - halfWidth * 0.85f);
        CurveHelper.quadStep(halfWidth, 0.34f, centerY, path, originX - halfWidth * 0.84f);
        CurveHelper.quadStep(halfWidth, 0.355f, centerY, path, originX - halfWidth * 0.86f);
        path.quadTo(originX - halfWidth * 0.86f, centerY + halfWidth * 0.385f, originX - halfWidth * 0.83f, centerY + halfWidth * 0.385f);
        CurveHelper.quadStep(halfWidth, 0.24f, centerY, path, originX - halfWidth * 0.6f);
        CurveHelper.quadStep(halfWidth, 0.26f, centerY, path, originX - halfWidth * 0.59f);
        CurveHelper.quadStep(halfWidth, 0.34f, centerY, path, originX - halfWidth * 0.715f);
        CurveHelper.quadStep(halfWidth, 0.375f, centerY, path, originX - halfWidth * 0.7f);
        CurveHelper.quadStep(halfWidth, 0.465f, centerY, path, originX - halfWidth * 0.835f);
        path.quadTo(originX - halfWidth * 0.85f, centerY + halfWidth * 0.5f, originX - halfWidth * 0.805f, centerY + halfWidth * 0.505f);
        CurveHelper.quadStep(halfWidth, 0.45f, centerY, path, originX - halfWidth * 0.725f);
        CurveHelper.quadStep(halfWidth, 0.47f, centerY, path, originX - halfWidth * 0.705f);
        CurveHelper.quadStep(halfWidth, 0.49f, centerY, path, originX - halfWidth * 0.735f);
        path.quadTo(originX - halfWidth * 0.735f, centerY + halfWidth * 0.52f, originX - halfWidth * 0.705f, centerY + halfWidth * 0.51f);
        CurveHelper.quadStep(halfWidth, 0.35f, centerY, path, originX - halfWidth * 0.475f);
        CurveHelper.quadStep(halfWidth, 0.37f, centerY, path, originX - halfWidth * 0.475f);
        CurveHelper.quadStep(halfWidth, 0.41f, centerY, path, originX - halfWidth * 0.525f);
        path.quadTo(originX - halfWidth * 0.535f, centerY + halfWidth * 0.445f, originX - halfWidth * 0.495f, centerY + halfWidth * 0.45f);
        CurveHelper.quadStep(halfWidth, 0.42f, centerY, path, originX - halfWidth * 0.455f);
        CurveHelper.quadStep(halfWidth, 0.45f, centerY, path, originX - halfWidth * 0.495f);
        path.quadTo(originX - halfWidth * 0.495f, centerY + halfWidth * 0.485f, originX - halfWidth * 0.46f, centerY + halfWidth * 0.485f);
        CurveHelper.quadStep(halfWidth, 0.64f, centerY, path, originX - halfWidth * 0.69f);
        path.quadTo(originX - halfWidth * 0.705f, centerY + halfWidth * 0.675f, originX - halfWidth * 0.66f, centerY + halfWidth * 0.675f);
        CurveHelper.quadStep(halfWidth, 0.535f, centerY, path, originX - halfWidth * 0.435f);
        CurveHelper.quadStep(halfWidth, 0.545f, centerY, path, originX - halfWidth * 0.415f);
        CurveHelper.quadStep(halfWidth, 0.585f, centerY, path, originX - halfWidth * 0.475f);
        path.quadTo(originX - halfWidth * 0.475f, centerY + halfWidth * 0.615f, originX - halfWidth * 0.445f, centerY + halfWidth * 0.615f);
        CurveHelper.quadStep(halfWidth, 0.7375f, centerY, path, originX - halfWidth * 0.6325f);
        path.quadTo(originX - halfWidth * 0.64f, centerY + halfWidth * 0.775f, originX - halfWidth * 0.605f, centerY + halfWidth * 0.775f);
        CurveHelper.quadStep(halfWidth, 0.675f, centerY, path, originX - halfWidth * 0.45f);
        CurveHelper.quadStep(halfWidth, 0.665f, centerY, path, originX - halfWidth * 0.405f);
        CurveHelper.quadStep(halfWidth, 0.725f, centerY, path, originX - halfWidth * 0.5f);
        path.quadTo(originX - halfWidth * 0.525f, centerY + halfWidth * 0.765f, originX - halfWidth * 0.475f, centerY + halfWidth * 0.765f);
        CurveHelper.quadStep(halfWidth, 0.625f, centerY, path, originX - halfWidth * 0.25f);
        CurveHelper.quadStep(halfWidth, 0.625f, centerY, path, originX - halfWidth * 0.225f);
        CurveHelper.quadStep(halfWidth, 0.705f, centerY, path, originX - halfWidth * 0.35f);
        path.quadTo(originX - halfWidth * 0.365f, centerY + halfWidth * 0.74f, originX - halfWidth * 0.315f, centerY + halfWidth * 0.7325f);
        CurveHelper.quadStep(halfWidth, 0.705f, centerY, path, originX - halfWidth * 0.275f);
        CurveHelper.quadStep(halfWidth, 0.72f, centerY, path, originX - halfWidth * 0.275f);
        CurveHelper.quadStep(halfWidth, 0.765f, centerY, path, originX - halfWidth * 0.35f);
        path.quadTo(originX - halfWidth * 0.375f, centerY + halfWidth * 0.8f, originX - halfWidth * 0.325f, centerY + halfWidth * 0.805f);
        CurveHelper.quadStep(halfWidth, 0.785f, centerY, path, originX - halfWidth * 0.29f);
        CurveHelper.quadStep(halfWidth, 0.855f, centerY, path, originX - halfWidth * 0.39f);
        path.quadTo(originX - halfWidth * 0.4f, centerY + halfWidth * 0.89f, originX - halfWidth * 0.36f, centerY + halfWidth * 0.89f);
        CurveHelper.quadStep(halfWidth, 0.725f, centerY, path, originX - halfWidth * 0.1f);
        CurveHelper.quadStep(halfWidth, 0.73f, centerY, path, originX - halfWidth * 0.08f);
        CurveHelper.quadStep(halfWidth, 0.83f, centerY, path, originX - halfWidth * 0.235f);
        path.quadTo(originX - halfWidth * 0.25f, centerY + halfWidth * 0.865f, originX - halfWidth * 0.205f, centerY + halfWidth * 0.86f);
        // First explicit x to the right of originX: the outline now runs along the bottom from
        // left to right.
        CurveHelper.quadStep(halfWidth, 0.725f, centerY, path, originX + halfWidth * 0.01f);
        CurveHelper.quadStep(halfWidth, 0.73f, centerY, path, originX + halfWidth * 0.03f);
        CurveHelper.quadStep(halfWidth, 0.865f, centerY, path, originX - halfWidth * 0.18f);
        path.quadTo(originX - halfWidth * 0.185f, centerY + halfWidth * 0.895f, originX - halfWidth * 0.14f, centerY + halfWidth * 0.885f);
        CurveHelper.quadStep(halfWidth, 0.75f, centerY, path, originX + halfWidth * 0.06f);
        CurveHelper.quadStep(halfWidth, 0.79f, centerY, path, originX + halfWidth * 0.04f);
        CurveHelper.quadStep(halfWidth, 0.89f, centerY, path, originX - halfWidth * 0.1f);
        path.quadTo(originX - halfWidth * 0.1f, centerY + halfWidth * 0.92f, originX - halfWidth * 0.07f, centerY + halfWidth * 0.92f);
        CurveHelper.quadStep(halfWidth, 0.75f, centerY, path, originX + halfWidth * 0.175f);
        CurveHelper.quadStep(halfWidth, 0.745f, centerY, path, originX + halfWidth * 0.205f);
        CurveHelper.quadStep(halfWidth, 0.855f, centerY, path, originX + halfWidth * 0.05f);
        path.quadTo(originX + halfWidth * 0.05f, centerY + halfWidth * 0.885f, originX + halfWidth * 0.08f, centerY + halfWidth * 0.88f);
        CurveHelper.quadStep(halfWidth, 0.78f, centerY, path, originX + halfWidth * 0.225f);
        CurveHelper.quadStep(halfWidth, 0.78f, centerY, path, originX + halfWidth * 0.255f);
        CurveHelper.quadStep(halfWidth, 0.89f, centerY, path, originX + halfWidth * 0.105f);
        path.quadTo(originX + halfWidth * 0.105f, centerY + halfWidth * 0.92f, originX + halfWidth * 0.15f, centerY + halfWidth * 0.915f);
        // Jumps to the lower right side; the following points stay right of originX with offsets
        // below the center.
        CurveHelper.quadStep(halfWidth, 0.55f, centerY, path, originX + halfWidth * 0.75f);
        path.quadTo(originX + halfWidth * 0.775f, centerY + halfWidth * 0.525f, originX + halfWidth * 0.74f, centerY + halfWidth * 0.51f);
        CurveHelper.quadStep(halfWidth, 0.625f, centerY, path, originX + halfWidth * 0.55f);
        CurveHelper.quadStep(halfWidth, 0.595f, centerY, path, originX + halfWidth * 0.575f);
        CurveHelper.quadStep(halfWidth, 0.535f, centerY, path, originX + halfWidth * 0.665f);
        CurveHelper.quadStep(halfWidth, 0.49f, centerY, path, originX + halfWidth * 0.66f);
        CurveHelper.quadStep(halfWidth, 0.3f, centerY, path, originX + halfWidth * 0.96f);
        path.quadTo(originX + halfWidth * 0.97f, centerY + halfWidth * 0.26f, originX + halfWidth * 0.94f, centerY + halfWidth * 0.26f);
        CurveHelper.quadStep(halfWidth, 0.52f, centerY, path, originX + halfWidth * 0.525f);
        CurveHelper.quadStep(halfWidth, 0.505f, centerY, path, originX + halfWidth * 0.52f);
        CurveHelper.quadStep(halfWidth, 0.3575f, centerY, path, originX + halfWidth * 0.75f);
        path.quadTo(originX + halfWidth * 0.75f, centerY + halfWidth * 0.325f, originX + halfWidth * 0.725f, centerY + halfWidth * 0.325f);
        CurveHelper.quadStep(halfWidth, 0.385f, centerY, path, originX + halfWidth * 0.635f);
        CurveHelper.quadStep(halfWidth, 0.365f, centerY, path, originX + halfWidth * 0.635f);
        CurveHelper.quadStep(halfWidth, 0.305f, centerY, path, originX + halfWidth * 0.725f);
        CurveHelper.quadStep(halfWidth, 0.25f, centerY, path, originX + halfWidth * 0.72f);
        CurveHelper.quadStep(halfWidth, 0.14f, centerY, path, originX + halfWidth * 0.895f);
        path.quadTo(originX + halfWidth * 0.905f, centerY + halfWidth * 0.11f, originX + halfWidth * 0.87f, centerY + halfWidth * 0.11f);
        CurveHelper.quadStep(halfWidth, 0.15f, centerY, path, originX + halfWidth * 0.8f);
        CurveHelper.quadStep(halfWidth, 0.14f, centerY, path, originX + halfWidth * 0.78f);
        CurveHelper.quadStep(halfWidth, 0.07f, centerY, path, originX + halfWidth * 0.9f);
        path.quadTo(originX + halfWidth * 0.905f, centerY + halfWidth * 0.04f, originX + halfWidth * 0.88f, centerY + halfWidth * 0.04f);
        CurveHelper.quadStep(halfWidth, 0.1025f, centerY, path, originX + halfWidth * 0.775f);
        CurveHelper.quadStep(halfWidth, 0.085f, centerY, path, originX + halfWidth * 0.775f);
        CurveHelper.quadStep(halfWidth, 0.04f, centerY, path, originX + halfWidth * 0.85f);
        path.lineTo(originX + halfWidth * 0.825f, centerY);
        CurveHelper.cubicStep(halfWidth, 0.085f, centerY, path, originX + halfWidth * 0.95f);
        // The explicit points switch back to centerY minus an offset, so the outline climbs the
        // right side and then runs along the top from right to left.
        path.quadTo(originX + halfWidth * 0.965f, centerY - halfWidth * 0.125f, originX + halfWidth * 0.925f, centerY - halfWidth * 0.125f);
        CurveHelper.cubicStep(halfWidth, 0.075f, centerY, path, originX + halfWidth * 0.85f);
        CurveHelper.cubicStep(halfWidth, 0.085f, centerY, path, originX + halfWidth * 0.84f);
        CurveHelper.cubicStep(halfWidth, 0.12f, centerY, path, originX + halfWidth * 0.89f);
        path.quadTo(originX + halfWidth * 0.89f, centerY - halfWidth * 0.15f, originX + halfWidth * 0.86f, centerY - halfWidth * 0.15f);
        CurveHelper.cubicStep(halfWidth, 0.07f, centerY, path, originX + halfWidth * 0.74f);
        CurveHelper.cubicStep(halfWidth, 0.09f, centerY, path, originX + halfWidth * 0.73f);
        CurveHelper.cubicStep(halfWidth, 0.12f, centerY, path, originX + halfWidth * 0.77f);
        path.quadTo(originX + halfWidth * 0.77f, centerY - halfWidth * 0.14f, originX + halfWidth * 0.76f, centerY - halfWidth * 0.14f);
        CurveHelper.cubicStep(halfWidth, 0.12f, centerY, path, originX + halfWidth * 0.73f);
        CurveHelper.cubicStep(halfWidth, 0.14f, centerY, path, originX + halfWidth * 0.71f);
        CurveHelper.cubicStep(halfWidth, 0.185f, centerY, path, originX + halfWidth * 0.78f);
        path.quadTo(originX + halfWidth * 0.8f, centerY - halfWidth * 0.225f, originX + halfWidth * 0.77f, centerY - halfWidth * 0.225f);
        CurveHelper.cubicStep(halfWidth, 0.355f, centerY, path, originX + halfWidth * 0.965f);
        path.quadTo(originX + halfWidth * 0.985f, centerY - halfWidth * 0.395f, originX + halfWidth * 0.945f, centerY - halfWidth * 0.395f);
        CurveHelper.cubicStep(halfWidth, 0.365f, centerY, path, originX + halfWidth * 0.905f);
        CurveHelper.cubicStep(halfWidth, 0.375f, centerY, path, originX + halfWidth * 0.895f);
        CurveHelper.cubicStep(halfWidth, 0.42f, centerY, path, originX + halfWidth * 0.96f);
        path.quadTo(originX + halfWidth * 0.96f, centerY - halfWidth * 0.46f, originX + halfWidth * 0.93f, centerY - halfWidth * 0.455f);
        CurveHelper.cubicStep(halfWidth, 0.37f, centerY, path, originX + halfWidth * 0.795f);
        CurveHelper.cubicStep(halfWidth, 0.38f, centerY, path, originX + halfWidth * 0.785f);
        CurveHelper.cubicStep(halfWidth, 0.395f, centerY, path, originX + halfWidth * 0.8f);
        path.quadTo(originX + halfWidth * 0.8f, centerY - halfWidth * 0.42f, originX + halfWidth * 0.78f, centerY - halfWidth * 0.42f);
        CurveHelper.cubicStep(halfWidth, 0.3f, centerY, path, originX + halfWidth * 0.575f);
        CurveHelper.cubicStep(halfWidth, 0.32f, centerY, path, originX + halfWidth * 0.575f);
        CurveHelper.cubicStep(halfWidth, 0.35f, centerY, path, originX + halfWidth * 0.625f);
        path.quadTo(originX + halfWidth * 0.635f, centerY - halfWidth * 0.38f, originX + halfWidth * 0.615f, centerY - halfWidth * 0.38f);
        CurveHelper.cubicStep(halfWidth, 0.36f, centerY, path, originX + halfWidth * 0.585f);
        CurveHelper.cubicStep(halfWidth, 0.38f, centerY, path, originX + halfWidth * 0.585f);
        CurveHelper.cubicStep(halfWidth, 0.49f, centerY, path, originX + halfWidth * 0.75f);
        path.quadTo(originX + halfWidth * 0.75f, centerY - halfWidth * 0.52f, originX + halfWidth * 0.73f, centerY - halfWidth * 0.52f);
        CurveHelper.cubicStep(halfWidth, 0.49f, centerY, path, originX + halfWidth * 0.68f);
        CurveHelper.cubicStep(halfWidth, 0.51f, centerY, path, originX + halfWidth * 0.67f);
        CurveHelper.cubicStep(halfWidth, 0.55f, centerY, path, originX + halfWidth * 0.73f);
        path.quadTo(originX + halfWidth * 0.75f, centerY - halfWidth * 0.58f, originX + halfWidth * 0.71f, centerY - halfWidth * 0.58f);
        CurveHelper.cubicStep(halfWidth, 0.49f, centerY, path, originX + halfWidth * 0.575f);
        CurveHelper.cubicStep(halfWidth, 0.5f, centerY, path, originX + halfWidth * 0.545f);
        CurveHelper.cubicStep(halfWidth, 0.535f, centerY, path, originX + halfWidth * 0.595f);
        path.quadTo(originX + halfWidth * 0.605f, centerY - halfWidth * 0.56f, originX + halfWidth * 0.55f, centerY - halfWidth * 0.56f);
        CurveHelper.cubicStep(halfWidth, 0.515f, centerY, path, originX + halfWidth * 0.495f);
        CurveHelper.cubicStep(halfWidth, 0.525f, centerY, path, originX + halfWidth * 0.475f);
        CurveHelper.cubicStep(halfWidth, 0.565f, centerY, path, originX + halfWidth * 0.525f);
        path.quadTo(originX + halfWidth * 0.535f, centerY - halfWidth * 0.59f, originX + halfWidth * 0.5f, centerY - halfWidth * 0.59f);
        CurveHelper.cubicStep(halfWidth, 0.545f, centerY, path, originX + halfWidth * 0.445f);
        CurveHelper.cubicStep(halfWidth, 0.555f, centerY, path, originX + halfWidth * 0.425f);
        CurveHelper.cubicStep(halfWidth, 0.59f, centerY, path, originX + halfWidth * 0.465f);
        CurveHelper.cubicStep(halfWidth, 0.62f, centerY, path, originX + halfWidth * 0.435f);
        CurveHelper.cubicStep(halfWidth, 0.71f, centerY, path, originX + halfWidth * 0.575f);
        path.quadTo(originX + halfWidth * 0.575f, centerY - halfWidth * 0.745f, originX + halfWidth * 0.55f, centerY - halfWidth * 0.745f);
        CurveHelper.cubicStep(halfWidth, 0.635f, centerY, path, originX + halfWidth * 0.375f);
        CurveHelper.cubicStep(halfWidth, 0.645f, centerY, path, originX + halfWidth * 0.355f);
        CurveHelper.cubicStep(halfWidth, 0.72f, centerY, path, originX + halfWidth * 0.475f);
        path.quadTo(originX + halfWidth * 0.485f, centerY - halfWidth * 0.75f, originX + halfWidth * 0.45f, centerY - halfWidth * 0.75f);
        CurveHelper.cubicStep(halfWidth, 0.735f, centerY, path, originX + halfWidth * 0.425f);
        CurveHelper.cubicStep(halfWidth, 0.75f, centerY, path, originX + halfWidth * 0.41f);
        CurveHelper.cubicStep(halfWidth, 0.8f, centerY, path, originX + halfWidth * 0.5f);
        path.quadTo(originX + halfWidth * 0.5f, centerY - halfWidth * 0.825f, originX + halfWidth * 0.47f, centerY - halfWidth * 0.835f);
        CurveHelper.cubicStep(halfWidth, 0.765f, centerY, path, originX + halfWidth * 0.36f);
        CurveHelper.cubicStep(halfWidth, 0.775f, centerY, path, originX + halfWidth * 0.35f);
        CurveHelper.cubicStep(halfWidth, 0.805f, centerY, path, originX + halfWidth * 0.4f);
        path.quadTo(originX + halfWidth * 0.4f, centerY - halfWidth * 0.835f, originX + halfWidth * 0.37f, centerY - halfWidth * 0.835f);
        CurveHelper.cubicStep(halfWidth, 0.675f, centerY, path, originX + halfWidth * 0.1f);
        CurveHelper.cubicStep(halfWidth, 0.69f, centerY, path, originX + halfWidth * 0.09f);
        CurveHelper.cubicStep(halfWidth, 0.74f, centerY, path, originX + halfWidth * 0.165f);
        path.quadTo(originX + halfWidth * 0.175f, centerY - halfWidth * 0.765f, originX + halfWidth * 0.145f, centerY - halfWidth * 0.765f);
        CurveHelper.cubicStep(halfWidth, 0.75f, centerY, path, originX + halfWidth * 0.125f);
        CurveHelper.cubicStep(halfWidth, 0.76f, centerY, path, originX + halfWidth * 0.115f);
        CurveHelper.cubicStep(halfWidth, 0.795f, centerY, path, originX + halfWidth * 0.165f);
        path.quadTo(originX + halfWidth * 0.165f, centerY - halfWidth * 0.825f, originX + halfWidth * 0.14f, centerY - halfWidth * 0.825f);
        CurveHelper.cubicStep(halfWidth, 0.75f, centerY, path, originX + halfWidth * 0.025f);
        CurveHelper.cubicStep(halfWidth, 0.75f, centerY, path, originX + halfWidth * 0.005f);
        CurveHelper.cubicStep(halfWidth, 0.83f, centerY, path, originX + halfWidth * 0.125f);
        path.quadTo(originX + halfWidth * 0.125f, centerY - halfWidth * 0.87f, originX + halfWidth * 0.095f, centerY - halfWidth * 0.87f);
        CurveHelper.cubicStep(halfWidth, 0.7f, centerY, path, originX - halfWidth * 0.15f);
        CurveHelper.cubicStep(halfWidth, 0.715f, centerY, path, originX - halfWidth * 0.18f);
        CurveHelper.cubicStep(halfWidth, 0.835f, centerY, path, originX + halfWidth * 0.003f);
        // Here the top edge crosses back to the left of originX on its way to the start point.
        path.quadTo(originX + halfWidth * 0.0035f, centerY - halfWidth * 0.865f, originX - halfWidth * 0.01f, centerY - halfWidth * 0.875f);
        CurveHelper.cubicStep(halfWidth, 0.83f, centerY, path, originX - halfWidth * 0.075f);
        CurveHelper.cubicStep(halfWidth, 0.825f, centerY, path, originX - halfWidth * 0.1f);
        CurveHelper.cubicStep(halfWidth, 0.885f, centerY, path, originX - halfWidth * 0.01f);
        path.quadTo(originX - halfWidth * 0.01f, centerY - halfWidth * 0.915f, originX - halfWidth * 0.051f, centerY - halfWidth * 0.915f);
        CurveHelper.cubicStep(halfWidth, 0.71f, centerY, path, originX - halfWidth * 0.375f);
        CurveHelper.cubicStep(halfWidth, 0.75f, centerY, path, originX - halfWidth * 0.35f);
        CurveHelper.cubicStep(halfWidth, 0.82f, centerY, path, originX - halfWidth * 0.25f);
        path.quadTo(originX - halfWidth * 0.25f, centerY - halfWidth * 0.845f, originX - halfWidth * 0.275f, centerY - halfWidth * 0.845f);

        // Closes the outline back to the starting point so the fill has no open edge.
        path.close();
        canvas.drawPath(path, paint);

        // Reset so the glyph does not inherit the outline's gradient shader.
        path.reset();
        paint.reset();
        paint.setAntiAlias(true);
        // The same PaintFactory call as above, now with colorHexAlt appended, gives the glyph a
        // plain color.
        paint.setColor(Color.parseColor(PaintFactory.startColor(paint, style, "#").append(colorHexAlt).toString()));
        this.drawForeground(canvas);
    }

    /**
     * Style 4: rounded square in colorHex over the full box, then a smaller gradient square inside
     * it, then the glyph.
     */
    public final void drawGradientRounded(Canvas canvas) {
        bounds.set(0, 0, iconSize, iconSize);
        // The full-box square is drawn before the inset so its edge shows as a colorHex rim around
        // the gradient square.
        paint.setColor(Color.parseColor(PaintFactory.startColor(paint, Paint.Style.FILL, "#").append(colorHex).toString()));
        canvas.drawRoundRect(bounds, bounds.width() * 0.22f, bounds.width() * 0.22f, paint);
        // For a 100 px icon inset2 is 8 and half is applied per side, so the gradient square spans
        // 4..96 and the rim is 4 px wide.
        float inset2 = bounds.height() * 0.08f;
        bounds.left += inset2 / 2;
        bounds.top += inset2 / 2;
        bounds.right -= inset2 / 2;
        bounds.bottom -= inset2 / 2;
        colorIndex = new int[2];
        setColorForIP13(canvas);
        if (colorIndex != null) {
            // Index 43 becomes 44 regardless of color mode.
            if (colorIndex[0] == 43)
                colorIndex[0] = 44;
            int[] rainbow;
            if (colorIndex[1] >= 180) {
                rainbow = new int[2];
                rainbow[0] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.palette.get(colorIndex[0])[1]);
                rainbow[1] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.palette.get(colorIndex[0])[0]);
                colorIndex[1] = Math.abs(colorIndex[1] - 180);   // 补角
            } else {
                rainbow = new int[2];
                rainbow[0] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.palette.get(colorIndex[0])[0]);
                rainbow[1] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.palette.get(colorIndex[0])[1]);
            }
            float[] stops = {0f, 1f};
            Shader.TileMode tile = Shader.TileMode.CLAMP;
            switch (colorIndex[1]) {
                case 0:
                    gradient = new LinearGradient(bounds.left, bounds.height() / 2, bounds.right, bounds.height() / 2, rainbow, stops, tile);
                    break;
                case 45:
                    gradient = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom, rainbow, stops, tile);
                    break;
                case 90:
                    gradient = new LinearGradient(bounds.width() / 2, bounds.top, bounds.width() / 2, bounds.bottom, rainbow, stops, tile);
                    break;
                case 135:
                    gradient = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom, rainbow, stops, tile);
                    break;
            }
        }
        path.reset();
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(gradient);
        // The paint still carries colorHex, so only its alpha affects the gradient; a null
        // gradient repaints the inner square in colorHex.
        canvas.drawRoundRect(bounds, bounds.width() * 0.22f, bounds.width() * 0.22f, paint);

        path.reset();
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + colorHexAlt));

        drawForeground(canvas);
    }

    /**
     * Style 5: gradient disk with a white glow, an inner black disk with a half-white highlight
     * and a thin ring, then the glyph. For a 100 px icon bounds becomes 4..96.
     */
    public final void drawCircleGlow(Canvas canvas) {
        bounds.set(0, 0, iconSize, iconSize);
        float padding = bounds.width() * 0.04f;
        bounds.left += padding;
        bounds.top += padding;
        bounds.right -= padding;
        bounds.bottom -= padding;
        colorIndex = new int[2];
        setColorForIP13(canvas);
        if (colorIndex != null) {
            // Same swap rule as style 20: 43 becomes 44 under modes 1 or 2, and 44 becomes 43
            // under modes 0 or 3.
            if (colorIndex[0] == 43 && (config.colorMode == 1 || config.colorMode == 2))
                colorIndex[0] = 44;
            else if (colorIndex[0] == 44 && (config.colorMode == 0 || config.colorMode == 3))
                colorIndex[0] = 43;
            int[] rainbow;
            if (colorIndex[1] >= 180) {
                rainbow = new int[2];
                rainbow[0] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.palette.get(colorIndex[0])[1]);
                rainbow[1] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.palette.get(colorIndex[0])[0]);
                colorIndex[1] = Math.abs(colorIndex[1] - 180);
            } else {
                rainbow = new int[2];
                rainbow[0] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.palette.get(colorIndex[0])[0]);
                rainbow[1] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.palette.get(colorIndex[0])[1]);
            }
            float[] stops = {0f, 1f};
            Shader.TileMode tile = Shader.TileMode.CLAMP;
            switch (colorIndex[1]) {
                case 0:
                    gradient = new LinearGradient(bounds.left, bounds.height() / 2, bounds.right, bounds.height() / 2, rainbow, stops, tile);
                    break;
                case 45:
                    gradient = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom, rainbow, stops, tile);
                    break;
                case 90:
                    gradient = new LinearGradient(bounds.width() / 2, bounds.top, bounds.width() / 2, bounds.bottom, rainbow, stops, tile);
                    break;
                case 135:
                    gradient = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom, rainbow, stops, tile);
                    break;
            }
        }
        paint.setShader(gradient);
        paint.setColor(Color.parseColor(PaintFactory.startColor(paint, Paint.Style.FILL, "#").append(colorHexAlt).toString()));
        // glowRadius is padding times 1.5: 6 px blur for a 100 px icon, centered with no offset so
        // the glow spreads evenly around the disk.
        float glowStrength = 3f;
        float glowRadius = padding * glowStrength / 2;
        paint.setShadowLayer(glowRadius, 0, 0, Color.parseColor("#FFFFFF"));
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() * 0.5f, paint);
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#000000"));
        // Black disk of radius 40 percent of the width (36.8 for bounds 4..96), leaving a gradient
        // band 20 percent wide around it.
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() * 0.4f, paint);
        // Highlight gradient from up-left of the center toward the center, half-white fading to
        // clear by 80 percent of the line.
        gradient = new LinearGradient(
                bounds.centerX() - bounds.width() * 0.4f,
                bounds.top + bounds.height() * 0.1f,
                bounds.centerX(),
                bounds.top + bounds.height() * 0.5f,
                new int[]{Color.parseColor("#80FFFFFF"), Color.parseColor("#00FFFFFF")},
                new float[]{0f, 0.8f},
                Shader.TileMode.CLAMP);
        paint.setShader(gradient);
        // Highlight disk up and left of center with radius 20 percent of the width, lying inside
        // the black disk.
        canvas.drawCircle(
                bounds.centerX() - bounds.width() * 0.2f,
                bounds.top + bounds.height() * 0.3f,
                bounds.width() * 0.2f,
                paint);
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // Ring width is 0.7 percent of the width, about 0.64 px for bounds 4..96, outlining the
        // black disk.
        paint.setStrokeWidth(bounds.width() * 0.007f);
        paint.setColor(Color.parseColor("#000000"));
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() * 0.4f, paint);
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawForeground(canvas);
    }

    /**
     * Style 6: stroked rounded square with a palette gradient, then the glyph filled with the same
     * gradient.
     */
    public final void drawRoundedStroke(Canvas canvas) {
        if (firstDraw) {
            firstDraw = false;
            // Uses 10 percent of innerWidth rather than the 4.5 percent of other styles; with
            // innerWidth 80 that is 8 px, shrinking innerBounds by 4 per edge, but only if no
            // other style consumed firstDraw first.
            strokeWidth = innerWidth * 0.1f;
            innerBounds.set(
                    innerBounds.left + strokeWidth / 2,
                    innerBounds.top + strokeWidth / 2,
                    innerBounds.right - strokeWidth / 2,
                    innerBounds.bottom - strokeWidth / 2
            );
            innerWidth = innerBounds.width();
        }
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHex, paint);
        // inset6 is 5 percent of the height, halved per side: 2.5 px for a 100 px icon, so bounds
        // becomes 2.5..97.5.
        bounds.set(0, 0, iconSize, iconSize);
        float inset6 = bounds.height() * 0.05f;
        bounds.left += inset6 / 2;
        bounds.top += inset6 / 2;
        bounds.right -= inset6 / 2;
        bounds.bottom -= inset6 / 2;
        colorIndex = new int[2];
        setColorForIP13(canvas);
        if (colorIndex != null) {
            if (colorIndex[0] == 43)
                colorIndex[0] = 44;
            int[] rainbow;
            if (colorIndex[1] >= 180) {
                rainbow = new int[2];
                rainbow[0] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.palette.get(colorIndex[0])[1]);
                rainbow[1] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.palette.get(colorIndex[0])[0]);
                colorIndex[1] = Math.abs(colorIndex[1] - 180);   // 补角
            } else {
                rainbow = new int[2];
                rainbow[0] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.palette.get(colorIndex[0])[0]);
                rainbow[1] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.palette.get(colorIndex[0])[1]);
            }
            float[] stops = {0f, 1f};
            Shader.TileMode tile = Shader.TileMode.CLAMP;
            switch (colorIndex[1]) {
                case 0:
                    gradient = new LinearGradient(bounds.left, bounds.height() / 2, bounds.right, bounds.height() / 2, rainbow, stops, tile);
                    break;
                case 45:
                    gradient = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom, rainbow, stops, tile);
                    break;
                case 90:
                    gradient = new LinearGradient(bounds.width() / 2, bounds.top, bounds.width() / 2, bounds.bottom, rainbow, stops, tile);
                    break;
                case 135:
                    gradient = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom, rainbow, stops, tile);
                    break;
            }
        }
        path.reset();
        // The stroke is centered on the bounds edge, so half of it lies outside bounds; with an 8
        // px stroke that is 4 px, more than the 2.5 px inset.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setShader(gradient);
        canvas.drawRoundRect(bounds, bounds.width() * 0.22f, bounds.width() * 0.22f, paint);
        // The glyph keeps the gradient; colorHexAlt only sets its alpha.
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(gradient);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawForeground(canvas);
    }

    /**
     * Style 7: a raised card with a white shadow up-left and a black shadow down-right, a colorHex
     * face, then the glyph filled with a palette gradient.
     */
    public final void drawCardShadow(Canvas canvas) {
        bounds.set(0, 0, iconSize, iconSize);
        // For a 100 px icon: shadow blur 5, gap 6 and corner radius 25, the radius taken from the
        // full width before any inset.
        float inset5 = bounds.width() * 0.05f;
        float gap = bounds.width() * 0.06f;
        float radius = bounds.width() * 0.25f;
        bounds.left += gap;
        bounds.top += gap;
        bounds.right -= gap;
        bounds.bottom -= gap;
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // Transparent fill, so only the shadows show; each shadow shape is shortened by one gap on
        // one side so the two halves overlap toward the center.
        paint.setColor(Color.parseColor("#00000000"));
        // 左上白色阴影
        paint.setShadowLayer(inset5, -inset5 / 3, -inset5 / 3, Color.parseColor("#80FFFFFF"));
        // Shape spans 6..88 on both axes, casting white at 50 percent alpha up and left by about
        // 1.67 px.
        canvas.drawRoundRect(bounds.left, bounds.top, bounds.right - gap, bounds.bottom - gap, radius, radius, paint);
        // 右下黑色阴影
        paint.setColor(Color.parseColor("#00000000"));
        paint.setShadowLayer(inset5, +inset5 / 3, +inset5 / 3, Color.parseColor("#80000000"));
        // Shape spans 12..94, casting black at 50 percent alpha down and right by the same amount.
        canvas.drawRoundRect(bounds.left + gap, bounds.top + gap, bounds.right, bounds.bottom, radius, radius, paint);
        // The face is inset 4 percent of the card width per side: 3.52 px on an 88 px card.
        float inside = bounds.width() * 0.04f;
        bounds.left += inside;
        bounds.top += inside;
        bounds.right -= inside;
        bounds.bottom -= inside;
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHex, paint);
        canvas.drawRoundRect(bounds, radius, radius, paint);
        colorIndex = new int[2];
        setColorForIP13(canvas);
        if (colorIndex != null) {
            // Mode 0 turns 44 into 43 and mode 1 turns 43 into 44, read from config.colorMode.
            if (colorIndex[0] == 44 && config.colorMode == 0) colorIndex[0] = 43;
            else if (colorIndex[0] == 43 && config.colorMode == 1) colorIndex[0] = 44;
            int[] rainbow;
            if (colorIndex[1] >= 180) {
                rainbow = new int[2];
                rainbow[0] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.palette.get(colorIndex[0])[1]);
                rainbow[1] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.palette.get(colorIndex[0])[0]);
                colorIndex[1] = Math.abs(colorIndex[1] - 180);
            } else {
                rainbow = new int[2];
                rainbow[0] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.palette.get(colorIndex[0])[0]);
                rainbow[1] = DrawHelpers.parseColor(new StringBuilder("#"), ColorPalette.palette.get(colorIndex[0])[1]);
            }
            float[] stops = {0f, 1f};
            Shader.TileMode tile = Shader.TileMode.CLAMP;
            switch (colorIndex[1]) {
                case 0:
                    gradient = new LinearGradient(bounds.left, bounds.height() / 2, bounds.right, bounds.height() / 2, rainbow, stops, tile);
                    break;
                case 45:
                    gradient = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom, rainbow, stops, tile);
                    break;
                case 90:
                    gradient = new LinearGradient(bounds.width() / 2, bounds.top, bounds.width() / 2, bounds.bottom, rainbow, stops, tile);
                    break;
                case 135:
                    gradient = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom, rainbow, stops, tile);
                    break;
            }
        }
        // After reset the paint color is opaque black, so the gradient draws fully opaque; a null
        // gradient leaves the glyph black.
        path.reset();
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(gradient);
        drawForeground(canvas);
    }

    /**
     * Style 8: card with a white shadow above and a black shadow below, a colorHex face, then the
     * glyph in colorHexAlt; no palette gradient is built.
     */
    public final void drawLayeredCard(Canvas canvas) {
        bounds.set(0, 0, iconSize, iconSize);
        float inset8 = bounds.width() * 0.1f;
        float gap = bounds.width() * 0.06f;
        float radius = bounds.width() * 0.25f;
        bounds.left += gap;
        bounds.top += gap;
        bounds.right -= gap;
        bounds.bottom -= gap;

        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // Transparent fill, so only the shadow of each shape is visible.
        paint.setColor(Color.parseColor("#" + "00000000"));
        paint.setShadowLayer(inset8 / 2, 0f, -inset8 / 4, Color.parseColor("#99FFFFFF"));
        // Upper shape stops 4 gaps above the bottom: for a 100 px icon it spans y 6..70 and casts
        // white at 60 percent alpha 2.5 px upward with blur 5.
        canvas.drawRoundRect(bounds.left, bounds.top, bounds.right, bounds.bottom - gap * 4, radius, radius, paint);
        paint.setColor(Color.parseColor("#" + "00000000"));
        paint.setShadowLayer(inset8 / 2, 0f, inset8 / 4, Color.parseColor("#80000000"));
        // Lower shape starts 4 gaps below the top, spanning y 30..94, and casts black at 50
        // percent alpha 2.5 px downward.
        canvas.drawRoundRect(bounds.left, bounds.top + gap * 4, bounds.right, bounds.bottom, radius, radius, paint);
        // Face inset 4 percent of the card width per side, the same as in drawCardShadow.
        float inside25 = bounds.width() * 0.04f;
        bounds.left += inside25;
        bounds.top += inside25;
        bounds.right -= inside25;
        bounds.bottom -= inside25;
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHex, paint);
        canvas.drawRoundRect(bounds, radius, radius, paint);

        path.reset();
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + colorHexAlt));
        drawForeground(canvas);
    }

    /**
     * Style 9: colorHex rounded square, then a gradient square from color table row 0, then the
     * glyph with a gradient from row 1, so the config must hold two rows of two colors.
     */
    public final void drawGradientBox(Canvas canvas) {
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHex, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(bounds, bounds.width() * 0.22f, bounds.width() * 0.22f, paint);

        // The colorHex square above uses bounds as left by the previous draw; bounds is then reset
        // to the full box and inset 2 percent per side, 2 px for a 100 px icon.
        bounds.set(0, 0, iconSize, iconSize);
        float padding = bounds.width() * 0.02f;
        bounds.left += padding;
        bounds.top += padding;
        bounds.right -= padding;
        bounds.bottom -= padding;
        // Vertical gradient from top to bottom of the inset box in row 0's two colors.
        gradient = new LinearGradient(
                bounds.centerX(), bounds.top,
                bounds.centerX(), bounds.bottom,
                new int[]{DrawHelpers.parseColor(new StringBuilder("#"), config.getColorTable()[0][0]), DrawHelpers.parseColor(new StringBuilder("#"), config.getColorTable()[0][1])},
                new float[]{0, 1}, Shader.TileMode.CLAMP);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(gradient);
        canvas.drawRoundRect(bounds, bounds.width() * 0.22f, bounds.width() * 0.22f, paint);
        // 前景用第二组颜色
        gradient = new LinearGradient(
                bounds.centerX(), bounds.top,
                bounds.centerX(), bounds.bottom,
                new int[]{DrawHelpers.parseColor(new StringBuilder("#"), config.getColorTable()[1][0]), DrawHelpers.parseColor(new StringBuilder("#"), config.getColorTable()[1][1])},
                new float[]{0, 0.6f}, Shader.TileMode.CLAMP);
        // The glyph gradient from row 1 reaches its second color 60 percent of the way down and
        // holds it below.
        path.reset();
        paint.reset();
        paint.setAntiAlias(true);

        // After reset the paint color is opaque black, so the row 1 gradient draws fully opaque.
        paint.setShader(gradient);
        paint.setStyle(Paint.Style.FILL);

        drawForeground(canvas);
    }

    // 仅首次调用时向外扩展内框
    public final void inflateBounds(float pad) {
        // Later calls do nothing even with a different pad; for example innerWidth 76.4 grown by 2
        // per side becomes 80.4 once and stays there.
        if (!inflated) {
            inflated = true;
            innerBounds.set(innerBounds.left - pad, innerBounds.top - pad,
                    innerBounds.right + pad, innerBounds.bottom + pad);
            innerWidth = innerBounds.width();
        }
    }

    // 设置调色板下标与渐变角度
    public final void setColorIndices(int index, int side) {
        // colorIndex must already exist with two slots; the draw methods allocate it just before
        // calling setColorForIP13, but before the first draw it is null and this call would throw.
        colorIndex[0] = index;
        colorIndex[1] = side;
    }

    // Names under which several icons call the methods above
    public final void applyColorFilter(int index, int side) { setColorIndices(index, side); }
    /**
     * These nine methods and the five gradient and two draw methods after them only forward their
     * arguments unchanged, so changing setColorIndices, initGradient or drawIcon changes every
     * alias too.
     */
    public final void applyColorPreset(int index, int side) { setColorIndices(index, side); }
    public final void applyIP13Colors(int index, int side) { setColorIndices(index, side); }
    public final void applyPalette(int index, int side) { setColorIndices(index, side); }
    public final void mapColor(int index, int side) { setColorIndices(index, side); }
    public final void setColorPair(int index, int side) { setColorIndices(index, side); }
    public final void setColorRange(int index, int side) { setColorIndices(index, side); }
    public final void setColorScheme(int index, int side) { setColorIndices(index, side); }
    public final void setIp13Colors(int index, int side) { setColorIndices(index, side); }
    /**
     * Forwarded to initGradient, so they share its lazy rule: no effect while gradient is already
     * set.
     */
    public final void buildGradient(float x0, float y0, float x1, float y1, float start, float end) { initGradient(x0, y0, x1, y1, start, end); }
    public final void createGradient(float x0, float y0, float x1, float y1, float start, float end) { initGradient(x0, y0, x1, y1, start, end); }
    public final void setGradient(float x0, float y0, float x1, float y1, float start, float end) { initGradient(x0, y0, x1, y1, start, end); }
    public final void setGradientVector(float x0, float y0, float x1, float y1, float start, float end) { initGradient(x0, y0, x1, y1, start, end); }
    public final void setupGradient(float x0, float y0, float x1, float y1, float start, float end) { initGradient(x0, y0, x1, y1, start, end); }
    /**
     * Both run the full style switch once on the given canvas.
     */
    public final void drawCurrentStyle(Canvas canvas) { drawIcon(canvas); }
    public final void drawLayers(Canvas canvas) { drawIcon(canvas); }

    /**
     * Glyph hook for styles 1, 24 and 34; style 24 has set gradientAlt and a colorHexAlt paint
     * before calling it, and the other two leave a colorHex fill paint.
     */
    public abstract void drawLayerOne(Canvas canvas);

    /**
     * Stroked glyph hook; callers have already set the paint to STROKE with strokeWidth and may
     * have shrunk innerBounds and innerWidth by half a stroke.
     */
    public abstract void drawOutline(Canvas canvas);

    /**
     * Main glyph hook used by most styles; callers set the paint's color, style, shader or shadow
     * first, and several clear the shared Path before the call.
     */
    public abstract void drawForeground(Canvas canvas);

    /**
     * Called right after colorIndex is replaced with a fresh int[2]; whatever palette index and
     * angle it leaves in the two slots decides the gradient that the caller builds next.
     */
    public abstract void setColorForIP13(Canvas canvas);
}
