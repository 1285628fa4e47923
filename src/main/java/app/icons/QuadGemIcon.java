/*
 * Draws a gem-shaped icon in layers, laid out mostly symmetric about the vertical centre line of
 * innerBounds. drawForeground fills a base plate and a crown outline, drawOutline builds two
 * subpaths in two colours, and drawLayerOne fills the body and then two facets with separate
 * gradients. Each hook resets the shared inherited path before building, and recomputes the centre
 * it measures from rather than relying on values left by another hook.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;
import app.geometry.PathOps;
import app.geometry.PathRenderer;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;

public final class QuadGemIcon extends IconDrawView {
    /**
     * Centre of innerBounds, refreshed at the start of each drawForeground call.
     */
    float baseCenterX, baseCenterY;

    public QuadGemIcon( Context c, IconConfig cfg ){
        super( c, cfg );
    }

    @Override
    public void setColorForIP13(Canvas canvas){
        setColorIndices(31, 45);
    }

    @Override
    public final void onDraw( Canvas canvas ){
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas){

        RectF inB = innerBounds;

        baseCenterX = inB.centerX();
        baseCenterY = inB.centerY();

        Path inner = path;
        inner.reset();
        // In the base plate the x offsets pair up as plus and minus .335 and .3 around
        // baseCenterX, with 0 in the middle, so the outline is symmetric.
        PathOps.moveAbove( innerWidth, .125f, baseCenterY, inner, baseCenterX );
        CurveHelper.lineAbove( innerWidth, .045f, inB.bottom, inner, baseCenterX + innerWidth * .335f );
        CurveHelper.lineAbove( innerWidth, .015f, inB.bottom, inner, baseCenterX + innerWidth * .3f );
        CurveHelper.lineAbove( innerWidth, .125f, inB.bottom, inner, baseCenterX );
        CurveHelper.lineAbove( innerWidth, .015f, inB.bottom, inner, baseCenterX - innerWidth * .3f );
        PathHelper.lineAboveAndClose( innerWidth, .045f, inB.bottom, inner, baseCenterX - innerWidth * .335f );
        // This hook sets neither colour nor style, so both outlines use the paint as it stands.
        Paint p = this.paint;
        canvas.drawPath( inner, p );

        inner.reset();
        PathOps.moveAbove( innerWidth, .2f, baseCenterY, inner, baseCenterX );
        CurveHelper.lineAbove( innerWidth, .205f, inB.bottom, inner, baseCenterX + innerWidth * .285f );
        CurveHelper.lineAbove( innerWidth, .205f, inB.bottom, inner, baseCenterX + innerWidth * .4f );
        // The corner rounds through a control point .457 out, beyond both neighbouring points (.4
        // and .437), so the side bulges slightly outward. The left side repeats this with negated
        // offsets.
        inner.quadTo( baseCenterX + innerWidth * .457f, inB.bottom - innerWidth * .225f, baseCenterX + innerWidth * .437f, inB.bottom - innerWidth * .28f );
        CurveHelper.lineBelow( innerWidth, .05f, inB.top, inner, baseCenterX + innerWidth * .045f );
        // The control point sits .015 of innerWidth above the top edge. A quadratic reaches only
        // halfway to its control point, so with both ends at top+5 for innerWidth 100, the peak
        // lands at top+1.75, inside the bounds.
        inner.quadTo( baseCenterX, inB.top - innerWidth * .015f, baseCenterX - innerWidth * .045f, inB.top + innerWidth * .05f );
        CurveHelper.lineAbove( innerWidth, .28f, inB.bottom, inner, baseCenterX - innerWidth * .437f );
        inner.quadTo( baseCenterX - innerWidth * .457f, inB.bottom - innerWidth * .225f, baseCenterX - innerWidth * .4f, inB.bottom - innerWidth * .205f );
        PathHelper.lineAboveAndClose( innerWidth, .205f, inB.bottom, inner, baseCenterX - innerWidth * .285f );
        canvas.drawPath( inner, p );

    }

    @Override
    public final void drawOutline(Canvas canvas){

        Paint p = this.paint;
        DrawHelpers.setPaintColor( new StringBuilder( "#" ), colorHexAlt, p );

        RectF inB = innerBounds;

        // originX, centerY and halfWidth are inherited and overwritten here, and the offsets below
        // are in halfWidths. For innerWidth 100 (halfWidth 50) the start x is originX minus 45.75.
        originX = inB.centerX();
        centerY = inB.centerY();
        halfWidth = innerWidth * .5f;

        Path inner = path;

        inner.reset();

        PathOps.moveBelow( halfWidth, .575f, centerY, inner, originX - halfWidth * .915f  );
        CurveHelper.lineAbove( halfWidth, .9f, centerY, inner, originX - halfWidth * .07f );
        // The control point is 1.08 halfWidths above the centre, but the end is only .9 above it,
        // so the ridge bulges up past its end point before the line down the right.
        inner.quadTo( originX + halfWidth * .015f, centerY - halfWidth * 1.08f, originX + halfWidth * .09f, centerY - halfWidth * .9f );

        CurveHelper.lineBelow( halfWidth, .575f, centerY, inner, originX + halfWidth * .915f );

        // The first subpath goes with the canvas to CurveHelper.drawAndStartColor. Its result and
        // colorHexExtra then go to PathRenderer.applyColorAndReset, before the second subpath
        // starts.
        PathRenderer.applyColorAndReset( CurveHelper.drawAndStartColor( canvas, inner, p, "#" ), colorHexExtra, p, inner );

        PathOps.moveBelow( halfWidth, .96f, centerY, inner, originX - halfWidth * .705f  );
        CurveHelper.lineAbove( halfWidth, .275f, centerY, inner, originX + halfWidth * .015f );
        CurveHelper.lineBelow( halfWidth, .96f, centerY, inner, originX + halfWidth * .73f );
        CurveHelper.lineBelow( halfWidth, .975f, centerY, inner, originX + halfWidth * .71f );
        CurveHelper.lineBelow( halfWidth, .71f, centerY, inner, originX + halfWidth * .015f );
        PathHelper.lineBelowAndClose( halfWidth, .975f, centerY, inner, originX - halfWidth * .69f );

        canvas.drawPath( inner, p );

    }

    @Override
    public final void drawLayerOne(Canvas canvas){

        RectF inB = innerBounds;

        originX = inB.centerX();
        centerY = inB.centerY();
        halfWidth = innerWidth * .5f;

        // gradient runs from the bottom edge up to .1 of innerWidth above the centre, and
        // gradientAlt runs from top to bottom. The two facets below use one each.
        initGradient( inB.centerX(), inB.bottom, inB.centerX(), inB.centerY() - innerWidth * .1f, 0f, 1f );
        initAltGradient( inB.centerX(), inB.top, inB.centerX(), inB.bottom, 0f, 1f );

        final Paint p = paint;
        DrawHelpers.setPaintColor( new StringBuilder( "#" ), colorHexAlt, p );

        final Path inner = path;

        inner.reset();

        PathOps.moveAbove( halfWidth, .9f, centerY, inner, originX - halfWidth * .145f );
        CurveHelper.lineBelow( halfWidth, .5f, centerY, inner, originX - halfWidth * .95f );
        // The corner control points lie 1.04 halfWidths out, past the points on either side (.95
        // and .875), rounding the lower corners outward; the right corner mirrors the left.
        inner.quadTo( originX - halfWidth * 1.04f, centerY + halfWidth * .685f, originX - halfWidth * .875f, centerY + halfWidth * .735f );
        CurveHelper.lineBelow( halfWidth, .735f, centerY, inner, originX + halfWidth * .875f );
        inner.quadTo( originX + halfWidth * 1.04f, centerY + halfWidth * .685f, originX + halfWidth * .95f, centerY + halfWidth * .5f );
        CurveHelper.lineAbove( halfWidth, .9f, centerY, inner, originX + halfWidth * .145f );
        inner.quadTo( originX, centerY - halfWidth * 1.095f, originX - halfWidth * .145f, centerY - halfWidth * .9f );

        // The body is drawn with the paint as left by DrawHelpers.setPaintColor, before the FILL style and shader are
        // set, so the facets are painted over it afterwards.
        canvas.drawPath( inner, p );

        p.setStyle( Paint.Style.FILL );
        p.setShader( gradient );

        inner.reset();

        // The left facet starts .375 halfWidths above the centre, on the centre line, and runs
        // down to the lower edge. The right facet below repeats it with negated x offsets.
        PathOps.moveAbove( halfWidth, .375f, centerY, inner, originX );
        CurveHelper.lineBelow( halfWidth, .95f, centerY, inner, originX - halfWidth * .76f );
        CurveHelper.lineBelow( halfWidth, .999f, centerY, inner, originX - halfWidth * .715f );
        PathHelper.lineBelowAndClose( halfWidth, .735f, centerY, inner, originX );

        canvas.drawPath( inner, p );

        // Only the shader changes between the facets; the FILL style set above still holds.
        p.setShader( gradientAlt );

        inner.reset();

        PathOps.moveAbove( halfWidth, .375f, centerY, inner, originX );
        CurveHelper.lineBelow( halfWidth, .95f, centerY, inner, originX + halfWidth * .76f );
        CurveHelper.lineBelow( halfWidth, .999f, centerY, inner, originX + halfWidth * .715f );
        PathHelper.lineBelowAndClose( halfWidth, .735f, centerY, inner, originX );

        // The right facet is drawn through PathRenderer.drawAndResetPaint instead of
        // canvas.drawPath.
        PathRenderer.drawAndResetPaint( canvas, inner, p, true );

    }

}
