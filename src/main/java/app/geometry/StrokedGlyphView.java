/*
 * Draws a symmetric line emblem on a black background, sized from the view's width and height. The
 * constructor chooses a two-string color pair, from a custom suffix or a palette index, and builds
 * six paints whose stroke widths are fractions of strokeUnit. setBrightness rebuilds the pair and
 * invalidates the view. onDraw copies the pair into the paints every frame and traces each piece
 * into one shared Path. Index 0 feeds the primary, accent, dot and fill paints, and index 1 feeds
 * the secondary and light paints. Many pieces come in left and right pairs, where the right-hand x
 * is width minus the left-hand x.
 */
package app.geometry;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.activity.result.DrawHelpers;

import app.drawing.PathHelper;
import app.util.HexUtil;

import com.lw.homelauncher.customkeyboard.CurveHelper;

import java.util.LinkedList;
import java.util.List;

public final class StrokedGlyphView extends BaseColorView {
    public final Paint fillPaint;
    public final Paint lightPaint;
    public final Paint secondaryPaint;
    public final Paint primaryPaint;
    public final Paint dotPaint;
    public final Paint accentPaint;
    public final Path outlinePath;
    public final int width;
    /**
     * This is width / 35 in integer math, so 10 at width 350. Offsets, radii and stroke widths are
     * multiples or fractions of it, and a width under 35 makes it 0.
     */
    public final int strokeUnit;
    public final int height;
    /**
     * When this is null, setBrightness takes the suffix from the last six characters of
     * colorPair[0] instead.
     */
    public final String colorSuffix;
    public String[] colorPair;

    public StrokedGlyphView(final Context context, final int width,
                            final int height, final int brightnessIndex,
                            final String colorSuffix, final boolean isFilled) {
        super(context);
        this.colorSuffix = colorSuffix;
        // The palette is used unless the index is -1 and a suffix is given.
        if (brightnessIndex != -1 || colorSuffix == null) {
            final List<String[]> colors = getPossibleColorList();
            if (colors != null && brightnessIndex >= 0 && brightnessIndex < colors.size()) {
                // Palette entries hold a single string; it fills both places of the pair.
                colorPair = fill(colors.get(brightnessIndex), 2);
            } else {
                // An index outside the palette gets the first entry.
                colorPair = fill(colors.get(0), 2);
            }
        } else {
            // In both custom branches, the second color is built on the fixed "696969" rather than
            // on the suffix.
            if (isFilled) {
                colorPair = new String[]{PathHelper.concatHex("#66", colorSuffix), "#26696969"};
            } else {
                colorPair = new String[]{CurveHelper.buildColor(20, new StringBuilder("#"), colorSuffix), CurveHelper.buildColor(15, new StringBuilder("#"), "696969")};
            }
        }
        this.width = width;
        this.height = height;
        strokeUnit = width / 35;
        primaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        primaryPaint.setDither(true);
        primaryPaint.setColor(Color.parseColor(colorPair[0]));
        // These are integer divisions: a unit of 10 gives widths 3, 5 and 2 for the /3, /2 and /5
        // paints, and small units round them down to 0.
        primaryPaint.setStrokeWidth(strokeUnit / 3);
        final Paint.Style stroke = Paint.Style.STROKE;
        // The clone from CurveHelper.clonePaint then has its dither, color, width and style set
        // explicitly below.
        secondaryPaint = CurveHelper.clonePaint(primaryPaint, stroke, Paint.ANTI_ALIAS_FLAG);
        secondaryPaint.setDither(true);
        secondaryPaint.setColor(Color.parseColor(colorPair[1]));
        secondaryPaint.setStrokeWidth(strokeUnit / 2);
        secondaryPaint.setStyle(stroke);
        accentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        accentPaint.setDither(true);
        accentPaint.setColor(Color.parseColor(colorPair[0]));
        accentPaint.setStrokeWidth(strokeUnit / 2);
        accentPaint.setStyle(stroke);
        lightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        lightPaint.setDither(true);
        lightPaint.setColor(Color.parseColor(colorPair[1]));
        lightPaint.setStrokeWidth(strokeUnit / 5);
        lightPaint.setStyle(stroke);
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setDither(true);
        dotPaint.setColor(Color.parseColor(colorPair[0]));
        dotPaint.setStrokeWidth(strokeUnit / 5);
        dotPaint.setStyle(stroke);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // fillPaint starts from primaryPaint's settings, then PathRenderer.setPaintColor and
        // FILL_AND_STROKE change it for solid shapes. onDraw later sets its color directly from
        // colorPair[0].
        fillPaint.set(primaryPaint);
        PathRenderer.setPaintColor(colorPair[0], fillPaint, 10.0f);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // This single Path is reused for every outline piece in onDraw.
        outlinePath = new Path();
    }

    /**
     * A fresh Path is built on each call. Its six vertices come from PathHelper.pointX and
     * CurveHelper.pointY at angles 0, π/3 … 5π/3 around (cx, cy), and close() joins the sixth
     * vertex back to the first.
     */
    public static void drawHexagon(final float cx, final float cy, final int radius,
                                   final Canvas canvas, final Paint paint) {
        final int sides = 6;
        final double step = 6.283185307179586 / sides;
        final float r = radius;
        final Path path = new Path();
        path.reset();
        final double cxD = cx;
        final double cyD = cy;
        final double angle0 = 0.0;
        path.moveTo((float) PathHelper.pointX(angle0, r, cxD), (float) CurveHelper.pointY(angle0, r, cyD));
        for (int i = 1; i < sides; i++) {
            final double angle = step * i;
            path.lineTo((float) PathHelper.pointX(angle, r, cxD), (float) CurveHelper.pointY(angle, r, cyD));
        }
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void setBrightness(final int brightness) {
        // For brightness 20, the pair is built from toHex(20) and toHex(15). onDraw parses both
        // strings, so each must come out at a length that Color.parseColor accepts.
        final String hex = HexUtil.toHex(brightness);
        final String suffix = colorSuffix != null
                ? colorSuffix : colorPair[0].substring(colorPair[0].length() - 6);
        colorPair = new String[]{
                "#" + hex + suffix,
                "#" + HexUtil.toHex(brightness - 5) + "696969"
        };
        invalidate();
    }

    @Override
    public int getDefaultBrightness() {
        // This matches the 20 that the custom outline branch passes to CurveHelper.buildColor.
        return 20;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // A new list is built on each call, with twenty one-string entries.
        final List<String[]> result = new LinkedList<>();
        result.add(new String[]{"#260BD318"});
        result.add(new String[]{"#26FFCD02"});
        result.add(new String[]{"#26FF0000"});
        result.add(new String[]{"#2687CEFA"});
        result.add(new String[]{"#2601FDD7"});
        result.add(new String[]{"#26FF2D55"});
        result.add(new String[]{"#26C86EDF"});
        result.add(new String[]{"#26808000"});
        result.add(new String[]{"#26F0A30A"});
        result.add(new String[]{"#26A04000"});
        result.add(new String[]{"#26CCCCCC"});
        result.add(new String[]{"#2676608A"});
        result.add(new String[]{"#2687794E"});
        result.add(new String[]{"#26D80073"});
        result.add(new String[]{"#266D8764"});
        result.add(new String[]{"#26825A2C"});
        result.add(new String[]{"#264d79ff"});
        result.add(new String[]{"#26ff6600"});
        result.add(new String[]{"#266A00FF"});
        result.add(new String[]{"#261BA1E2"});
        return result;
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // Opaque black, painted over the whole view before each frame.
        canvas.drawColor(Color.BLACK);
        // Pushing the colors on every frame lets setBrightness with invalidate take effect without
        // rebuilding the paints.
        primaryPaint.setColor(Color.parseColor(colorPair[0]));
        accentPaint.setColor(Color.parseColor(colorPair[0]));
        dotPaint.setColor(Color.parseColor(colorPair[0]));
        fillPaint.setColor(Color.parseColor(colorPair[0]));
        secondaryPaint.setColor(Color.parseColor(colorPair[1]));
        lightPaint.setColor(Color.parseColor(colorPair[1]));
        // Every piece shares this Path. Each reset stops earlier segments from being drawn again
        // with the next paint.
        final Path p = outlinePath;

        // Outer shield outline
        final int left = width / 8;
        // Example at 350 × 700: left 43, top 233, right 307, center x 175, bottom 525, mid y 350.
        final float leftF = left;
        final int top = height / 3;
        final float topF = top;
        p.moveTo(leftF, topF);
        final int right = width - left;
        final float rightF = right;
        p.lineTo(rightF, topF);
        final int halfWidth = width / 2;
        final float centerX = halfWidth;
        final int quarterHeight = height / 4;
        final int bottom = height - quarterHeight;
        CurveHelper.addTwoLines(p, centerX, bottom, leftF, topF);
        // The returned int is used below as quarterWidth, for this path's start and for the
        // diamonds' side points.
        final int quarterWidth = PathOps.drawAndDivide(canvas, p, secondaryPaint, width, 4);
        p.moveTo(quarterWidth, topF);
        final int halfHeight = height / 2;
        final float midY = halfHeight;
        p.lineTo(CurveHelper.addLinesAndSubtract(p, leftF, midY, rightF, midY, width, quarterWidth), topF);
        canvas.drawPath(p, secondaryPaint);
        p.reset();

        // Inner shield outline
        final int fiveUnits = strokeUnit * 5;
        // The inner outline is inset by half of five units across and two units down, giving 68
        // and 282 across and 253 down in the example. Its lower point is three units above the
        // bottom, at 495.
        final int halfFiveUnits = fiveUnits / 2;
        final float innerLeft = left + halfFiveUnits;
        final int twoUnits = strokeUnit * 2;
        final float innerTop = twoUnits + top;
        p.moveTo(innerLeft, innerTop);
        p.lineTo(right - halfFiveUnits, innerTop);
        final int threeUnits = strokeUnit * 3;
        CurveHelper.addTwoLines(p, centerX, bottom - threeUnits, innerLeft, innerTop);
        final int fifthWidth = PathOps.drawAndDivide(canvas, p, primaryPaint, width, 5);
        final float leftFifthX = fifthWidth;
        // height * 55 / 100 is worked out in int before widening, so 700 gives exactly 385 and any
        // fraction is dropped. The other percentage positions below work the same way.
        final float triangleBaseY = height * 55 / 100;
        p.moveTo(leftFifthX, triangleBaseY);
        final float rightFifthX = width - fifthWidth;
        p.lineTo(rightFifthX, triangleBaseY);
        p.lineTo(centerX, topF);
        p.lineTo(leftFifthX, triangleBaseY);
        final int thirdWidth = PathOps.drawAndDivide(canvas, p, primaryPaint, width, 3);
        // The inner triangle sits one unit inside the third-width x values, at 57% of the height
        // (399), with its tip half of three units above the bottom (510).
        final float innerTriangleX = thirdWidth + strokeUnit;
        final float innerTriangleY = height * 57 / 100;
        p.moveTo(innerTriangleX, innerTriangleY);
        p.lineTo(width - thirdWidth - strokeUnit, innerTriangleY);
        final int halfThreeUnits = threeUnits / 2;
        p.lineTo(centerX, bottom - halfThreeUnits);
        p.lineTo(innerTriangleX, innerTriangleY);
        canvas.drawPath(p, lightPaint);
        p.reset();

        // Pillars with pointed ends
        final int pillarX = width * 32 / 100;
        // The pillars stand at 32% and 68% of the width (112 and 238), with their top edge at 60%
        // of the height (420), joined through a point two units below the bottom (545).
        final float pillarLeftX = pillarX;
        final float pillarTopY = height * 60 / 100;
        p.moveTo(pillarLeftX, pillarTopY);
        final int pillarRight = width - pillarX;
        final float pillarRightX = pillarRight;
        p.lineTo(pillarRightX, pillarTopY);
        p.lineTo(centerX, twoUnits + bottom);
        p.lineTo(pillarLeftX, pillarTopY);
        // The returned int is taken as the pillars' lower y, where both vertical lines end.
        final int pillarBottom = PathOps.drawAndScale(canvas, p, lightPaint, height, 75, 100);
        final float pillarBottomY = pillarBottom;
        canvas.drawLine(pillarLeftX, pillarTopY, pillarLeftX, pillarBottomY, lightPaint);
        canvas.drawLine(pillarRightX, pillarTopY, pillarRightX, pillarBottomY, lightPaint);
        p.reset();
        final int halfUnit = strokeUnit / 2;
        // Each pointed tip is one unit wide (pillar x ± 5) and hangs one unit below the pillar's
        // lower y.
        final float leftTipStartX = pillarX - halfUnit;
        p.moveTo(leftTipStartX, pillarBottomY);
        p.lineTo(pillarX + halfUnit, pillarBottomY);
        final float tipY = pillarBottom + strokeUnit;
        CurveHelper.addTwoLines(p, pillarLeftX, tipY, leftTipStartX, pillarBottomY);
        canvas.drawPath(p, fillPaint);
        p.reset();
        final float rightTipStartX = pillarRight - halfUnit;
        p.moveTo(rightTipStartX, pillarBottomY);
        p.lineTo(halfUnit + pillarRight, pillarBottomY);
        CurveHelper.addTwoLines(p, pillarRightX, tipY, rightTipStartX, pillarBottomY);
        final float dotY = PathOps.drawAndScale(canvas, p, fillPaint, height, 63, 100);
        // strokeUnit / 6 here and strokeUnit / 8 below are integer divisions: a unit of 10 gives 1
        // for both, and a unit under 6 gives 0.
        final float smallRadius = strokeUnit / 6;
        canvas.drawCircle(pillarRightX, dotY, smallRadius, fillPaint);
        canvas.drawCircle(pillarLeftX, dotY, smallRadius, fillPaint);
        // The rings sit at 70% of the height (490) with radius 15, with small dots one unit above
        // (480) and below (500).
        final int ringY = height * 70 / 100;
        final float ringYF = ringY;
        final float ringRadius = halfThreeUnits;
        canvas.drawCircle(pillarLeftX, ringYF, ringRadius, lightPaint);
        canvas.drawCircle(pillarRightX, ringYF, ringRadius, lightPaint);
        final float aboveRingY = ringY - strokeUnit;
        canvas.drawCircle(pillarLeftX, aboveRingY, smallRadius, fillPaint);
        canvas.drawCircle(pillarRightX, aboveRingY, smallRadius, fillPaint);
        final float belowRingY = ringY + strokeUnit;
        final float tinyRadius = strokeUnit / 8;
        canvas.drawCircle(pillarRightX, belowRingY, tinyRadius, fillPaint);
        canvas.drawCircle(pillarLeftX, belowRingY, tinyRadius, fillPaint);

        // Small spikes below the center
        final float rightSpikeX = PathOps.resetAndScale(p, width, 51, 100);
        // The spikes start at 79% of the height (553). The right one spans 51 to 53% of the width,
        // and the left one mirrors it at 49 to 47%.
        final float spikeY = height * 79 / 100;
        final float spikeTipY = CurveHelper.lineToAndScale(p, PathOps.moveToAndScale(p, rightSpikeX, spikeY, width, 53, 100), spikeY, height, 80, 100);
        CurveHelper.addTwoLines(p, rightSpikeX, spikeTipY, rightSpikeX, spikeY);
        canvas.drawPath(p, fillPaint);
        p.reset();
        final float leftSpikeX = width * 49 / 100;
        p.lineTo(PathOps.moveToAndScale(p, leftSpikeX, spikeY, width, 47, 100), spikeY);
        CurveHelper.addTwoLines(p, leftSpikeX, spikeTipY, leftSpikeX, spikeY);
        canvas.drawPath(p, fillPaint);
        p.reset();

        // Ridge along the top edge
        final int ridgeOuter = width * 28 / 100;
        // The ridge rises from 28% of the width on the top edge to a flat run height / 40 higher
        // (216 in the example), then falls back at 72%.
        final int ridgeInner = PathOps.moveToAndScale(p, ridgeOuter, topF, width, 29, 100);
        final float ridgeY = top - height / 40;
        p.lineTo(ridgeInner, ridgeY);
        p.lineTo(width - ridgeInner, ridgeY);
        p.lineTo(width - ridgeOuter, topF);
        canvas.drawPath(p, accentPaint);
        p.reset();

        // Side strokes, mirrored
        final int sideStartX = width * 24 / 100;
        // In the example the stroke starts at (84, 320), then uses y values 333 and 450, which are
        // top plus a seventh of the height and half plus a seventh. The second copy reflects every
        // x through width - x.
        final float sideStartY = height / 8 + top;
        final int sideSecondX = PathOps.moveToAndScale(p, sideStartX, sideStartY, width, 20, 100);
        final int seventhHeight = height / 7;
        final float sideSecondY = seventhHeight + top;
        final int sideThirdX = CurveHelper.lineToAndScale(p, sideSecondX, sideSecondY, width, 35, 100);
        final float sideEndY = seventhHeight + halfHeight;
        final int sideEndX = CurveHelper.lineToAndScale(p, sideThirdX, sideEndY, width, 40, 100);
        p.lineTo(sideEndX, sideEndY);
        canvas.drawPath(p, accentPaint);
        p.reset();
        p.moveTo(width - sideStartX, sideStartY);
        p.lineTo(width - sideSecondX, sideSecondY);
        p.lineTo(width - sideThirdX, sideEndY);
        p.lineTo(width - sideEndX, sideEndY);
        canvas.drawPath(p, accentPaint);
        p.reset();

        // Stacked diamonds above the center
        final float diamondBottomY = halfThreeUnits + top;
        p.moveTo(centerX, diamondBottomY);
        final int diamondRight = quarterWidth + halfWidth;
        final float diamondRightX = diamondRight - strokeUnit;
        final float diamondMidY = quarterHeight;
        p.lineTo(diamondRightX, diamondMidY);
        p.lineTo(centerX, seventhHeight);
        final int diamondLeft = halfWidth - quarterWidth;
        final float diamondLeftX = diamondLeft + strokeUnit;
        p.lineTo(diamondLeftX, diamondMidY);
        p.lineTo(centerX, diamondBottomY);
        canvas.drawPath(p, lightPaint);
        p.reset();
        p.moveTo(centerX, topF);
        final float upperMidY = quarterHeight - halfThreeUnits;
        p.lineTo(diamondRightX, upperMidY);
        p.lineTo(centerX, seventhHeight - halfThreeUnits);
        p.lineTo(diamondLeftX, upperMidY);
        p.lineTo(centerX, topF);
        canvas.drawPath(p, dotPaint);
        p.reset();
        final float upperDiamondBottomY = top - fiveUnits;
        p.moveTo(centerX, upperDiamondBottomY);
        final float upperDiamondMidY = quarterHeight - threeUnits;
        p.lineTo(diamondRight - fiveUnits, upperDiamondMidY);
        p.lineTo(centerX, seventhHeight + strokeUnit);
        p.lineTo(fiveUnits + diamondLeft, upperDiamondMidY);
        p.lineTo(centerX, upperDiamondBottomY);
        canvas.drawPath(p, lightPaint);

        // Hexagons with concentric circles
        final float hexCenterY = top - fifthWidth + threeUnits;
        // At width 350 the hexagon radii are 23 and 20. The center dot has radius 5 and the rings
        // have radii 6 and 10.
        final int outerHexRadius = width / 15;
        drawHexagon(leftFifthX, hexCenterY, outerHexRadius, canvas, lightPaint);
        drawHexagon(rightFifthX, hexCenterY, outerHexRadius, canvas, lightPaint);
        final int innerHexRadius = width / 17;
        drawHexagon(leftFifthX, hexCenterY, innerHexRadius, canvas, lightPaint);
        drawHexagon(rightFifthX, hexCenterY, innerHexRadius, canvas, lightPaint);
        final float centerDotRadius = halfUnit;
        canvas.drawCircle(leftFifthX, hexCenterY, centerDotRadius, fillPaint);
        canvas.drawCircle(rightFifthX, hexCenterY, centerDotRadius, fillPaint);
        // threeUnits / 5 is integer division, so 30 gives 6.
        final float innerRingRadius = threeUnits / 5;
        canvas.drawCircle(leftFifthX, hexCenterY, innerRingRadius, lightPaint);
        canvas.drawCircle(rightFifthX, hexCenterY, innerRingRadius, lightPaint);
        final float outerRingRadius = strokeUnit;
        canvas.drawCircle(rightFifthX, hexCenterY, outerRingRadius, lightPaint);
        canvas.drawCircle(leftFifthX, hexCenterY, outerRingRadius, lightPaint);
        p.reset();

        // Filled hooks on both sides
        final int tenthWidth = width / 10;
        // In the example the left hook runs through (40, 248), (30, 253) and (45, 293), then
        // through addTwoLines toward x 55 at hookTipY and back to its start.
        final float hookLeftX = halfUnit + tenthWidth;
        p.moveTo(hookLeftX, diamondBottomY);
        p.lineTo(tenthWidth - strokeUnit + halfUnit, innerTop);
        final float hookLowY = strokeUnit * 6 + top;
        p.lineTo(tenthWidth + strokeUnit, hookLowY);
        final float hookTipY = DrawHelpers.addScaled(strokeUnit, 11, 2, top);
        CurveHelper.addTwoLines(p, twoUnits + tenthWidth, hookTipY, hookLeftX, diamondBottomY);
        canvas.drawPath(p, fillPaint);
        p.reset();
        // The right hook uses width minus each left x: 310, 320, 305 and 295.
        final int hookRight = width - tenthWidth;
        final float hookRightX = hookRight - halfUnit;
        p.moveTo(hookRightX, diamondBottomY);
        p.lineTo(hookRight + strokeUnit - halfUnit, innerTop);
        p.lineTo(hookRight - strokeUnit, hookLowY);
        CurveHelper.addTwoLines(p, hookRight - twoUnits, hookTipY, hookRightX, diamondBottomY);
        canvas.drawPath(p, fillPaint);
    }
}
