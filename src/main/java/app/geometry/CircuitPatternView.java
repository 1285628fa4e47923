/*
 * Draws a fixed pattern of right-angled traces in one glowing colour over a black background. The
 * constructor picks the colour string, derives every coordinate from the width and height it is
 * given, and builds a single Path once. onDraw only fills black, applies colors[0] to the paint
 * and strokes that path. setBrightness replaces colors with one string whose leading part comes
 * from the brightness and whose RGB comes from the hex code or the current colour, then
 * invalidates so the next onDraw uses it. The geometry is fixed at construction, so a later size
 * change does not move the traces.
 */
package app.geometry;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.lw.homelauncher.customkeyboard.CurveHelper;

import app.drawing.PathHelper;

import app.util.HexUtil;

import java.util.LinkedList;
import java.util.List;

public final class CircuitPatternView extends BaseColorView {
   public final Paint paint;
   public Path path;
   /**
    * Holds one colour string in #AARRGGBB form. onDraw parses only the first element, and
    * setBrightness takes its last six characters as the RGB part when no hex code was given.
    */
   public String[] colors;
   /**
    * Hex code from the constructor, possibly null. When it is present, setBrightness always builds
    * from it, even if a preset index chose the starting colour.
    */
   public final String colorCode;

   public CircuitPatternView(Context context, int width, int height, int index, String hexCode, boolean hasTranslucent) {
      super(context);
      this.colorCode = hexCode;
      // A custom colour is used only when index is -1 and a hex code exists. Index -1 without a
      // code falls through to the presets and, being out of range, gets preset 0.
      if (index == -1 && this.colorCode != null) {
         this.colors = new String[]{CurveHelper.withAlpha(50, new StringBuilder("#"), this.colorCode)};
         // With translucency requested, the colour built above is replaced by one made with the
         // fixed "#BF" prefix, so only one of the two strings is kept.
         if(hasTranslucent) {
            this.colors = new String[]{
                    PathHelper.concat("#BF", this.colorCode)
            };
         }
      } else {
         List<String[]> possibleColorList = getPossibleColorList();
         // Any index outside 0..19 falls back to the first preset.
         if (possibleColorList != null && index >= 0 && index < possibleColorList.size()) {
            this.colors = possibleColorList.get(index);
         } else {
            this.colors = possibleColorList.get(0);
         }
      }

      // All offsets are whole multiples of width / 35 in integer pixels. For width 1080 the unit
      // is 30 (1080 / 35 truncated), so threeUnits is 90 and sevenUnits is 210. A width under 35
      // makes every unit offset zero, and the traces collapse onto their base lines.
      int unit = width / 35;
      int twoUnits = unit * 2;
      int threeUnits = unit * 3;
      int fourUnits = unit * 4;
      int fiveUnits = unit * 5;
      int sixUnits = unit * 6;
      int sevenUnits = unit * 7;
      int tenUnits = unit * 10;
      // Fractions of width and height are also truncated integers. With 1080 x 1920, sixthWidth is
      // 180, thirteenthHeight is 147 and quarterHeight is 480.
      int halfWidth = width / 2;
      int thirdWidth = width / 3;
      int fifthWidth = width / 5;
      int sixthWidth = width / 6;
      int eighthWidth = width / 8;
      int fourFifthsWidth = width * 4 / 5;
      int fiveSixthsWidth = width * 5 / 6;
      int sevenEighthsWidth = width * 7 / 8;
      int halfHeight = height / 2;
      int twoThirdsHeight = height * 2 / 3;
      int thirdHeight = height / 3;
      int quarterHeight = height / 4;
      int fifthHeight = height / 5;
      int sixthHeight = height / 6;
      int eighthHeight = height / 8;
      int eleventhHeight = height / 11;
      int thirteenthHeight = height / 13;
      int threeQuartersHeight = height * 3 / 4;
      int fourFifthsHeight = height * 4 / 5;
      int sevenEighthsHeight = height * 7 / 8;
      int tenEleventhsHeight = height * 10 / 11;
      // An OUTER blur draws only the glow outside each stroke, and round joins and caps soften
      // the trace corners.
      this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.paint.setColor(Color.parseColor(this.colors[0]));
      this.paint.setStyle(Paint.Style.STROKE);
      this.paint.setStrokeWidth(5.0F);
      this.paint.setStrokeJoin(Paint.Join.ROUND);
      this.paint.setStrokeCap(Paint.Cap.ROUND);
      this.paint.setMaskFilter(new BlurMaskFilter(5.0F, BlurMaskFilter.Blur.OUTER));
      this.path = new Path();
      // First trace, from the top edge down the left sixth. For 1080 x 1920 it starts at (180, 0),
      // steps right to x 270 at y 147, then continues in right angles and ends at x 210, y 1280 -
      // 120 = 1160.
      this.path.moveTo(sixthWidth, 0.0F);
      this.path.lineTo(sixthWidth, thirteenthHeight);
      this.path.lineTo(sixthWidth + threeUnits, thirteenthHeight);
      this.path.lineTo(sixthWidth + threeUnits, sixthHeight);
      this.path.lineTo(sixthWidth + fiveUnits, sixthHeight);
      this.path.lineTo(sixthWidth + fiveUnits, quarterHeight + twoUnits);
      this.path.lineTo(sixthWidth + twoUnits, quarterHeight + twoUnits);
      this.path.lineTo(sixthWidth + twoUnits, quarterHeight + sevenUnits);
      this.path.lineTo(sixthWidth - unit, quarterHeight + sevenUnits);
      this.path.lineTo(sixthWidth - unit, halfHeight - fourUnits);
      this.path.lineTo(sixthWidth + unit, halfHeight - fourUnits);
      this.path.lineTo(sixthWidth + unit, twoThirdsHeight - fourUnits);
      // moveTo starts a separate subpath, so no line joins the end of one trace to the start of
      // the next. Every trace below begins this way.
      this.path.moveTo(halfWidth, 0.0F);
      this.path.lineTo(halfWidth, eleventhHeight);
      this.path.lineTo(halfWidth + fiveUnits, eleventhHeight);
      this.path.lineTo(halfWidth + fiveUnits, quarterHeight);
      this.path.lineTo(halfWidth + twoUnits, quarterHeight);
      this.path.lineTo(halfWidth + twoUnits, quarterHeight + sevenUnits);
      this.path.lineTo(halfWidth, quarterHeight + sevenUnits);
      this.path.lineTo(halfWidth, halfHeight - fourUnits);
      this.path.lineTo(halfWidth, halfHeight + unit);
      this.path.moveTo(width - threeUnits, 0.0F);
      this.path.lineTo(width - threeUnits, eleventhHeight);
      this.path.lineTo(width - unit, eleventhHeight);
      this.path.lineTo(width - unit, quarterHeight - fourUnits);
      // CurveHelper.addCornerLines is handed the path, corner points, width and sevenUnits. Its
      // return value becomes the x of the next two vertical segments instead of a precomputed
      // column.
      float cornerX = CurveHelper.addCornerLines(this.path, width - fourUnits, quarterHeight - fourUnits, width - fourUnits, quarterHeight, width, sevenUnits);
      this.path.lineTo(cornerX, quarterHeight);
      this.path.lineTo(cornerX, quarterHeight + sixUnits);
      this.path.lineTo(width - fiveUnits, quarterHeight + sixUnits);
      this.path.lineTo(width - fiveUnits, quarterHeight + tenUnits);
      this.path.lineTo(width - threeUnits, quarterHeight + tenUnits);
      this.path.lineTo(width - threeUnits, twoThirdsHeight);
      // Traces from here on start at the bottom edge (y = height) and run upward, mirroring the
      // top-down traces above.
      this.path.moveTo(fiveSixthsWidth, height);
      this.path.lineTo(fiveSixthsWidth, height - threeUnits);
      this.path.lineTo(fiveSixthsWidth - fourUnits, height - threeUnits);
      this.path.lineTo(fiveSixthsWidth - fourUnits, fourFifthsHeight);
      this.path.lineTo(fiveSixthsWidth - twoUnits, fourFifthsHeight);
      this.path.lineTo(fiveSixthsWidth - twoUnits, twoThirdsHeight);
      this.path.lineTo(fiveSixthsWidth, twoThirdsHeight);
      this.path.lineTo(fiveSixthsWidth, halfHeight);
      this.path.moveTo(halfWidth - threeUnits, height);
      this.path.lineTo(halfWidth - threeUnits, tenEleventhsHeight);
      this.path.lineTo(halfWidth - unit, tenEleventhsHeight);
      this.path.lineTo(halfWidth - unit, threeQuartersHeight + fourUnits);
      this.path.lineTo(halfWidth - fourUnits, threeQuartersHeight + fourUnits);
      this.path.lineTo(halfWidth - fourUnits, threeQuartersHeight);
      this.path.lineTo(halfWidth - sevenUnits, threeQuartersHeight);
      this.path.lineTo(halfWidth - sevenUnits, threeQuartersHeight - sixUnits);
      this.path.lineTo(halfWidth - fiveUnits, threeQuartersHeight - sixUnits);
      this.path.lineTo(halfWidth - fiveUnits, threeQuartersHeight - tenUnits);
      this.path.lineTo(halfWidth - threeUnits, threeQuartersHeight - tenUnits);
      this.path.lineTo(halfWidth - threeUnits, thirdHeight);
      // The remaining subpaths are single straight stubs from an edge. For example, for 1080 x
      // 1920 this one runs at y 384 from x 0 to x 216.
      this.path.moveTo(0.0F, fifthHeight);
      this.path.lineTo(fifthWidth, fifthHeight);
      this.path.moveTo(width, sevenEighthsHeight);
      this.path.lineTo(fourFifthsWidth, sevenEighthsHeight);
      this.path.moveTo(eighthWidth, height);
      this.path.lineTo(eighthWidth, halfHeight + unit);
      this.path.moveTo(width, thirdHeight - twoUnits);
      this.path.lineTo(sevenEighthsWidth, thirdHeight - twoUnits);
      this.path.moveTo(0.0F, sevenEighthsHeight);
      this.path.lineTo(thirdWidth, sevenEighthsHeight);
      this.path.moveTo(fourFifthsWidth, 0.0F);
      this.path.lineTo(fourFifthsWidth, eighthHeight);
   }

   /**
    * Strokes the whole prebuilt path in one call with the current paint. It relies on onDraw
    * having set the paint colour first.
    */
   private void setWallPaper18(Canvas canvas) {
      canvas.drawPath(this.path, this.paint);
   }

   @Override
   public final void setBrightness(int brightness) {
      // Builds "#", then the brightness as hex, then six RGB characters. Without a hex code those
      // characters come from the end of the current first colour, so repeated calls keep the same
      // RGB and change only the leading part.
      this.colors = new String[]{
              "#" +
                      HexUtil.toHex(brightness) + (this.colorCode != null ? this.colorCode
                      : this.colors[0].substring(this.colors[0].length() - 6))
      };
      // invalidate schedules onDraw, which is where the new string is parsed into the paint.
      this.invalidate();
   }

   @Override
   public final void reset() {
   }

   @Override
   public int getDefaultBrightness() {
      // Matches the 50 passed to CurveHelper.withAlpha for a custom hex code.
      return 50;
   }

   @Override
   public List<String[]> getPossibleColorList() {
      // Twenty single-colour presets in #AARRGGBB form, all with the same leading alpha byte. The
      // constructor's index selects one of them.
      LinkedList<String[]> listOfColors = new LinkedList<>();
      listOfColors.add(new String[]{"#400BD318"});
      listOfColors.add(new String[]{"#40FFCD02"});
      listOfColors.add(new String[]{"#40FF0000"});
      listOfColors.add(new String[]{"#4087CEFA"});
      listOfColors.add(new String[]{"#4001FDD7"});
      listOfColors.add(new String[]{"#40FF2D55"});
      listOfColors.add(new String[]{"#40C86EDF"});
      listOfColors.add(new String[]{"#40808000"});
      listOfColors.add(new String[]{"#40F0A30A"});
      listOfColors.add(new String[]{"#40A04000"});
      listOfColors.add(new String[]{"#40CCCCCC"});
      listOfColors.add(new String[]{"#4076608A"});
      listOfColors.add(new String[]{"#4087794E"});
      listOfColors.add(new String[]{"#40D80073"});
      listOfColors.add(new String[]{"#406D8764"});
      listOfColors.add(new String[]{"#40825A2C"});
      listOfColors.add(new String[]{"#404d79ff"});
      listOfColors.add(new String[]{"#40ff6600"});
      listOfColors.add(new String[]{"#406A00FF"});
      listOfColors.add(new String[]{"#401BA1E2"});
      return listOfColors;
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // Black fills the whole canvas before the translucent, blurred strokes are drawn over it.
      canvas.drawColor(Color.BLACK);
      // The colour is parsed again on every draw because setBrightness only swaps the string.
      this.paint.setColor(Color.parseColor(this.colors[0]));
      this.setWallPaper18(canvas);
   }
}
