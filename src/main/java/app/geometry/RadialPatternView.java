/*
 * Draws concentric rings of short arcs and radial tick marks over black, centred a quarter across
 * and two thirds down the view. The constructor derives every length from width / 40 and fills a
 * four-entry colour array. onDraw then draws a blurred glow disc and a solid disc in colors[0], a
 * first layer of rings in colors[2], and a second layer in colors[1] with thick colors[3] bands.
 * Radii, the angle step and line end points live in fields that onDraw overwrites as it goes, so
 * each draw sets them again before use. setBrightness rebuilds the four colours and invalidates
 * the view.
 */
package app.geometry;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.lw.homelauncher.customkeyboard.CurveHelper;

import app.util.HexUtil;

import java.util.LinkedList;
import java.util.List;

public final class RadialPatternView extends BaseColorView {
   public final Paint paint;
   public final RectF rec;
   /**
    * Kept from the constructor; it scales the unit and the disc and ring radii in onDraw.
    */
   public final float width;
   /**
    * Centre y at two thirds of the height; height is used for nothing else.
    */
   public final float Verticalcentre;
   /**
    * Centre x at a quarter of the width.
    */
   public final float Horizentalcentre;
   /**
    * Radial gap between successive rings, four units (108 px for width 1080).
    */
   public final float step;
   /**
    * These radii and angleSlice are reassigned in onDraw for each layer. Between draws they hold
    * whatever the last layer left.
    */
   public float innerCircleRadius;
   public float outerCircleRadius;
   public float middleCircleRadius;
   public final float smallStroke;
   public final float midllestroke;
   /**
    * Pulls the first layer's outer tick end and outer arc ring in by one and a half units.
    */
   public final float offset;
   public float angleSlice;
   /**
    * Small inward shift (unit / 8) for the inner end of each tick.
    */
   public final float diff;
   public final float unit;
   public final BlurMaskFilter blurMaskFilter;
   /**
    * Scratch end points for the tick being drawn, rewritten before every drawLine.
    */
   public float startX;
   public float startY;
   public float endX;
   public float endY;
   /**
    * Four colour strings used by onDraw: [0] for the glow and centre disc, [2] for the first ring
    * layer, [1] for the second layer, and [3] for the thick middle bands.
    */
   public String[] colors;
   public final String colorCode;

   public RadialPatternView(Context context, float width, float height, int index, String hexCode) {
      super(context);
      this.width = width;
      this.colorCode = hexCode;
      // With width 1080: unit 27, step 108, smallStroke 13.5, midllestroke 6.75, diff 3.375 and
      // offset 40.5.
      this.unit = this.width / 40.0F;
      this.Horizentalcentre = this.width / 4.0F;
      this.Verticalcentre = height * 2.0F / 3.0F;
      this.step = this.unit * 4.0F;
      this.smallStroke = this.unit / 2.0F;
      this.midllestroke = this.unit / 4.0F;
      this.diff = this.unit / 8.0F;
      this.offset = 3.0F * this.unit / 2.0F;
      // Custom colours need index -1 and a hex code. The four withAlpha calls take 20, 15, 10 and
      // 5, one per drawing role.
      if (index == -1 && this.colorCode != null) {
         this.colors = new String[]{
                 CurveHelper.withAlpha(20, new StringBuilder("#"), this.colorCode),
                 CurveHelper.withAlpha(15, new StringBuilder("#"), this.colorCode),
                 CurveHelper.withAlpha(10, new StringBuilder("#"), this.colorCode),
                 CurveHelper.withAlpha(5, new StringBuilder("#"), this.colorCode)
         };
      } else {
         List<String[]> possibleColorList = getPossibleColorList();
         // An out-of-range index, including -1 without a hex code, uses preset 0.
         if (possibleColorList != null && index >= 0 && index < possibleColorList.size()) {
            // Each preset holds a single colour, and onDraw reads colors[0] to colors[3], so the
            // preset colour fills all four.
            this.colors = fill(possibleColorList.get(index), 4);
         } else {
            this.colors = fill(possibleColorList.get(0), 4);
         }
      }

      // One rectangle is reused for every arc's bounds and reset with set() before each group of
      // arcs.
      this.rec = new RectF();
      // The blur radius is two units, so with width 1080 the glow spreads 54 px.
      this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      // These paint settings last only until the paint.reset() call in onDraw.
      this.paint.setStrokeWidth(2.2F);
      this.paint.setStyle(Paint.Style.STROKE);
      this.paint.setDither(true);
      // The filter is built once and attached only for the glow disc, because onDraw clears it
      // with paint.reset() right after.
      this.blurMaskFilter = new BlurMaskFilter(this.unit * 2.0F, BlurMaskFilter.Blur.NORMAL);
   }

   @Override
   public final void setBrightness(int brightness) {
      // Without a hex code, the RGB part of the current first colour is used.
      String code = this.colorCode != null ? this.colorCode : this.colors[0].substring(this.colors[0].length() - 6);
      // Slot 0 gets the brightness directly as its leading hex. Slots 1 to 3 go through
      // CurveHelper.withAlphaOffset with 5, 10 and 15, so all four follow one brightness value.
      this.colors = new String[]{
              "#" + HexUtil.toHex(brightness) + code,
              CurveHelper.withAlphaOffset(brightness, 5, new StringBuilder("#"), code),
              CurveHelper.withAlphaOffset(brightness, 10, new StringBuilder("#"), code),
              CurveHelper.withAlphaOffset(brightness, 15, new StringBuilder("#"), code)
      };
      this.invalidate();
   }

   @Override
   public final void reset() {
   }

   @Override
   public int getDefaultBrightness() {
      // Matches the 20 passed to withAlpha for the first custom colour.
      return 20;
   }

   @Override
   public List<String[]> getPossibleColorList() {
      // Twenty single-colour presets sharing one leading alpha byte. The constructor spreads the
      // chosen one over all four slots.
      LinkedList<String[]> listOfColors = new LinkedList<>();
      listOfColors.add(new String[]{"#26FF0000"});
      listOfColors.add(new String[]{"#26FFCD02"});
      listOfColors.add(new String[]{"#260BD318"});
      listOfColors.add(new String[]{"#2687CEFA"});
      listOfColors.add(new String[]{"#2601FDD7"});
      listOfColors.add(new String[]{"#26FF2D55"});
      listOfColors.add(new String[]{"#26C86EDF"});
      listOfColors.add(new String[]{"#26808000"});
      listOfColors.add(new String[]{"#26F0A30A"});
      listOfColors.add(new String[]{"#26A04000"});
      listOfColors.add(new String[]{"#26CCCCCC"});
      listOfColors.add(new String[]{"#2676608A"});
      listOfColors.add(new String[]{"#2687794E"});
      listOfColors.add(new String[]{"#26D80073"});
      listOfColors.add(new String[]{"#266D8764"});
      listOfColors.add(new String[]{"#26825A2C"});
      listOfColors.add(new String[]{"#264d79ff"});
      listOfColors.add(new String[]{"#26ff6600"});
      listOfColors.add(new String[]{"#266A00FF"});
      listOfColors.add(new String[]{"#261BA1E2"});
      return listOfColors;
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // Black covers the whole canvas before the translucent layers go on.
      canvas.drawColor(Color.BLACK);
      // Glow: a filled disc of radius width / 10 (108 px for width 1080) drawn through the blur
      // filter.
      this.paint.setMaskFilter(this.blurMaskFilter);
      this.paint.setStyle(Paint.Style.FILL);
      this.paint.setColor(Color.parseColor(this.colors[0]));
      canvas.drawCircle(this.Horizentalcentre, this.Verticalcentre, this.width / 10.0F, this.paint);
      // reset drops the blur filter along with every other setting, so anti-aliasing must be
      // turned back on. The disc of radius width / 20 drawn on top is therefore sharp.
      this.paint.reset();
      this.paint.setAntiAlias(true);
      this.paint.setStyle(Paint.Style.FILL);
      this.paint.setColor(Color.parseColor(this.colors[0]));
      this.paint.setStrokeWidth(this.midllestroke);
      canvas.drawCircle(this.Horizentalcentre, this.Verticalcentre, this.width / 20.0F, this.paint);
      this.paint.setStyle(Paint.Style.STROKE);
      this.paint.setColor(Color.parseColor(this.colors[2]));
      this.paint.setStrokeWidth(this.smallStroke);
      // First-layer radii for width 1080 are inner 135, outer 270 and middle 202.5. angleSlice
      // must be set back to 18 here because the second layer of the previous draw left it at 30.
      this.innerCircleRadius = this.width / 8.0F;
      this.outerCircleRadius = this.innerCircleRadius * 2.0F;
      this.middleCircleRadius = this.innerCircleRadius * 3.0F / 2.0F;
      this.angleSlice = 18.0F;

      int i;
      int aingle;
      double sx;
      // first layer: concentric rings of short arcs with radial ticks, odd rings shifted by 9 degrees
      for(i = 0; i < 14; ++i) {
         // Ring i is bounded by a square whose half-side is the inner radius plus i steps. For
         // width 1080 the 14 rings have radii 135, 243 and so on up to 135 + 13 × 108 = 1539, so
         // the outer ones reach well past the view.
         this.rec.set(this.Horizentalcentre - this.innerCircleRadius - this.step * (float)i, this.Verticalcentre - this.innerCircleRadius - this.step * (float)i, this.Horizentalcentre + this.innerCircleRadius + this.step * (float)i, this.Verticalcentre + this.innerCircleRadius + this.step * (float)i);
         aingle = 0;

         // 360 / 18 gives 20 positions per ring, with aingle running from 0 to 19.
         while((float)aingle < 360.0F / this.angleSlice) {
            if (i % 2 == 0) {
               // Even rings get a 10-degree arc from 18k plus two radial ticks at angles 18k and
               // 18k - 8. Each tick runs from inner - diff to outer - offset plus i steps, which
               // is 131.6 to 229.5 px on ring 0 at width 1080.
               canvas.drawArc(this.rec, (float)aingle * this.angleSlice, 10.0F, false, this.paint);
               // The offsets from PathOps.pointX and pointY for an angle and radius are added to
               // the centre to place each tick end.
               sx = PathOps.pointX((float)aingle * this.angleSlice, this.innerCircleRadius - this.diff + this.step * (float)i);
               this.startX = (float)(this.Horizentalcentre + sx);
               sx = PathOps.pointY((float)aingle * this.angleSlice, this.innerCircleRadius - this.diff + this.step * (float)i);
               this.startY = (float)(this.Verticalcentre + sx);
               sx = PathOps.pointX((float)aingle * this.angleSlice, this.outerCircleRadius - this.offset + this.step * (float)i);
               this.endX = (float)(this.Horizentalcentre + sx);
               sx = PathOps.pointY((float)aingle * this.angleSlice, this.outerCircleRadius - this.offset + this.step * (float)i);
               this.endY = (float)(this.Verticalcentre + sx);
               canvas.drawLine(this.startX, this.startY, this.endX, this.endY, this.paint);
               sx = PathOps.pointX((float)aingle * this.angleSlice - 8.0F, this.innerCircleRadius - this.diff + this.step * (float)i);
               this.startX = (float)(this.Horizentalcentre + sx);
               sx = PathOps.pointY((float)aingle * this.angleSlice - 8.0F, this.innerCircleRadius - this.diff + this.step * (float)i);
               this.startY = (float)(this.Verticalcentre + sx);
               sx = PathOps.pointX((float)aingle * this.angleSlice - 8.0F, this.outerCircleRadius - this.offset + this.step * (float)i);
               this.endX = (float)(this.Horizentalcentre + sx);
               sx = PathOps.pointY((float)aingle * this.angleSlice - 8.0F, this.outerCircleRadius - this.offset + this.step * (float)i);
               this.endY = (float)(this.Verticalcentre + sx);
               canvas.drawLine(this.startX, this.startY, this.endX, this.endY, this.paint);
            } else {
               // Odd rings repeat the same shapes rotated by 9 degrees: an arc from 18k + 9, and
               // ticks at 18k + 9 and 18k + 1.
               canvas.drawArc(this.rec, (float)aingle * this.angleSlice + 9.0F, 10.0F, false, this.paint);
               sx = PathOps.pointX((float)aingle * this.angleSlice + 9.0F, this.innerCircleRadius - this.diff + this.step * (float)i);
               this.startX = (float)(this.Horizentalcentre + sx);
               sx = PathOps.pointY((float)aingle * this.angleSlice + 9.0F, this.innerCircleRadius - this.diff + this.step * (float)i);
               this.startY = (float)(this.Verticalcentre + sx);
               sx = PathOps.pointX((float)aingle * this.angleSlice + 9.0F, this.outerCircleRadius - this.offset + this.step * (float)i);
               this.endX = (float)(this.Horizentalcentre + sx);
               sx = PathOps.pointY((float)aingle * this.angleSlice + 9.0F, this.outerCircleRadius - this.offset + this.step * (float)i);
               this.endY = (float)(this.Verticalcentre + sx);
               canvas.drawLine(this.startX, this.startY, this.endX, this.endY, this.paint);
               sx = PathOps.pointX((float)aingle * this.angleSlice - 8.0F + 9.0F, this.innerCircleRadius - this.diff + this.step * (float)i);
               this.startX = (float)(this.Horizentalcentre + sx);
               sx = PathOps.pointY((float)aingle * this.angleSlice - 8.0F + 9.0F, this.innerCircleRadius - this.diff + this.step * (float)i);
               this.startY = (float)(this.Verticalcentre + sx);
               sx = PathOps.pointX((float)aingle * this.angleSlice - 8.0F + 9.0F, this.outerCircleRadius - this.offset + this.step * (float)i);
               this.endX = (float)(this.Horizentalcentre + sx);
               sx = PathOps.pointY((float)aingle * this.angleSlice - 8.0F + 9.0F, this.outerCircleRadius - this.offset + this.step * (float)i);
               this.endY = (float)(this.Verticalcentre + sx);
               canvas.drawLine(this.startX, this.startY, this.endX, this.endY, this.paint);
            }

            ++aingle;
         }

         // Second circle for the same i, at radius outer - offset plus i steps. This is where the
         // even-ring ticks end (229.5 px on ring 0 at width 1080).
         this.rec.set(this.Horizentalcentre - (this.outerCircleRadius - this.offset) - this.step * (float)i, this.Verticalcentre - (this.outerCircleRadius - this.offset) - this.step * (float)i, this.Horizentalcentre + (this.outerCircleRadius - this.offset) + this.step * (float)i, this.Verticalcentre + (this.outerCircleRadius - this.offset) + this.step * (float)i);
         this.angleSlice = 18.0F;
         aingle = 0;

         while((float)aingle < 360.0F / this.angleSlice) {
            // Only even rings get this outer arc; odd rings still loop over the 20 positions but
            // draw nothing.
            if (i % 2 == 0) {
               canvas.drawArc(this.rec, (float)aingle * this.angleSlice, 10.0F, false, this.paint);
            }

            ++aingle;
         }
      }

      // Second-layer radii for width 1080 are inner 72, outer 144 and middle 108.
      this.innerCircleRadius = this.width / 15.0F;
      this.outerCircleRadius = this.innerCircleRadius * 2.0F;
      this.middleCircleRadius = this.innerCircleRadius * 3.0F / 2.0F;
      // PathRenderer.setPaintColor receives colors[1] and the middle stroke, the same pair the
      // loop restores at the end of each ring.
      PathRenderer.setPaintColor(this.colors[1], this.paint, this.midllestroke);

      // second layer: wider arcs with paired ticks and a thick middle ring
      for(i = 0; i < 14; ++i) {
         // Inner circle of ring i: 12 arcs of 20 degrees, one starting every 30 degrees (360 / 30
         // = 12).
         this.rec.set(this.Horizentalcentre - this.innerCircleRadius - this.step * (float)i, this.Verticalcentre - this.innerCircleRadius - this.step * (float)i, this.Horizentalcentre + this.innerCircleRadius + this.step * (float)i, this.Verticalcentre + this.innerCircleRadius + this.step * (float)i);
         this.angleSlice = 30.0F;

         for(aingle = 0; (float)aingle < 360.0F / this.angleSlice; ++aingle) {
            canvas.drawArc(this.rec, this.angleSlice * (float)aingle, 20.0F, false, this.paint);
         }

         this.angleSlice = 30.0F;
         this.rec.set(this.Horizentalcentre - this.outerCircleRadius - this.step * (float)i, this.Verticalcentre - this.outerCircleRadius - this.step * (float)i, this.Horizentalcentre + this.outerCircleRadius + this.step * (float)i, this.Verticalcentre + this.outerCircleRadius + this.step * (float)i);

         for(aingle = 0; (float)aingle < 360.0F / this.angleSlice; ++aingle) {
            canvas.drawArc(this.rec, this.angleSlice * (float)aingle, 20.0F, false, this.paint);
            // Ticks at 30k - 10 and 30k - 30 mark the end and start of the previous arc, which
            // spans 30(k-1) to 30(k-1) + 20. For k = 0 they sit at 350 and 330 degrees. They run
            // from inner - diff to outer + diff, slightly past both circles: 68.6 to 147.4 px on
            // ring 0 at width 1080.
            sx = PathOps.pointX((float)aingle * this.angleSlice - 10.0F, this.innerCircleRadius - this.diff + this.step * (float)i);
            this.startX = (float)(this.Horizentalcentre + sx);
            sx = PathOps.pointY((float)aingle * this.angleSlice - 10.0F, this.innerCircleRadius - this.diff + this.step * (float)i);
            this.startY = (float)(this.Verticalcentre + sx);
            sx = PathOps.pointX((float)aingle * this.angleSlice - 10.0F, this.outerCircleRadius + this.diff + this.step * (float)i);
            this.endX = (float)(this.Horizentalcentre + sx);
            sx = PathOps.pointY((float)aingle * this.angleSlice - 10.0F, this.outerCircleRadius + this.diff + this.step * (float)i);
            this.endY = (float)(this.Verticalcentre + sx);
            canvas.drawLine(this.startX, this.startY, this.endX, this.endY, this.paint);
            sx = PathOps.pointX((float)aingle * this.angleSlice - 30.0F, this.innerCircleRadius - this.diff + this.step * (float)i);
            this.startX = (float)(this.Horizentalcentre + sx);
            sx = PathOps.pointY((float)aingle * this.angleSlice - 30.0F, this.innerCircleRadius - this.diff + this.step * (float)i);
            this.startY = (float)(this.Verticalcentre + sx);
            sx = PathOps.pointX((float)aingle * this.angleSlice - 30.0F, this.outerCircleRadius + this.diff + this.step * (float)i);
            this.endX = (float)(this.Horizentalcentre + sx);
            sx = PathOps.pointY((float)aingle * this.angleSlice - 30.0F, this.outerCircleRadius + this.diff + this.step * (float)i);
            this.endY = (float)(this.Verticalcentre + sx);
            canvas.drawLine(this.startX, this.startY, this.endX, this.endY, this.paint);
         }

         // Thick band: 20-degree arcs in colors[3] on the middle circle, three units wide (81 px
         // at width 1080). On ring 0 the band spans radii 67.5 to 148.5, covering both the inner
         // and outer arcs.
         this.paint.setColor(Color.parseColor(this.colors[3]));
         this.paint.setStrokeWidth(this.unit * 3.0F);
         this.angleSlice = 30.0F;
         this.rec.set(this.Horizentalcentre - this.middleCircleRadius - this.step * (float)i, this.Verticalcentre - this.middleCircleRadius - this.step * (float)i, this.Horizentalcentre + this.middleCircleRadius + this.step * (float)i, this.Verticalcentre + this.middleCircleRadius + this.step * (float)i);

         for(aingle = 0; (float)aingle < 360.0F / this.angleSlice; ++aingle) {
            canvas.drawArc(this.rec, this.angleSlice * (float)aingle, 20.0F, false, this.paint);
         }

         // Colour and width go back to colors[1] and midllestroke so the next ring's thin arcs and
         // ticks are not drawn with the band's settings.
         this.paint.setColor(Color.parseColor(this.colors[1]));
         this.paint.setStrokeWidth(this.midllestroke);
      }

   }
}
