/*
 * Draws a gallery icon as three joined rectangles inside innerBounds: a top-right block, a middle
 * block below it, and a full-height left column. Each coordinate is an innerWidth-scaled offset
 * from an edge or the center of innerBounds, and each method resets the shared path before
 * building shapes. drawOutline strokes frames in colorHexExtra then colorHexAlt, drawLayerOne
 * fills the blocks with two gradients, and drawForeground fills their combined outline as one
 * staircase polygon.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import androidx.activity.result.DrawHelpers;
import com.lw.homelauncher.customkeyboard.CurveHelper;
import config.IconConfig;
import app.drawing.IconDrawView;
import app.drawing.PathHelper;

public final class GalleryIcon extends IconDrawView {

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }
    @Override
    public void setColorForIP13(Canvas canvas) {

        setColorIndices(37,45);

    }
    public GalleryIcon(Context context, IconConfig config) {
        super(context, config);
    }


    @Override
    public final void drawOutline(Canvas canvas) {
        // The top-right frame is an open three-sided stroke; its left side at left + 0.32w is not
        // drawn, and the left column stroke runs along left + 0.315w.
        DrawHelpers.setPaintColor(new StringBuilder("#"), colorHexExtra, paint);

        // Top-right frame
        path.reset();
        RectF b = innerBounds;
        path.moveTo(b.left + innerWidth * 0.32f, b.top + innerWidth * 0.02f);
        path.lineTo(b.right - innerWidth * 0.02f, b.top + innerWidth * 0.02f);
        path.lineTo(b.right - innerWidth * 0.02f, b.top + innerWidth * 0.31f);
        path.lineTo(b.left + innerWidth * 0.32f, b.top + innerWidth * 0.31f);
        canvas.drawPath(path, paint);

        path.reset();
        // Right and bottom edges of the middle block, from the top frame's bottom edge at top +
        // 0.31w down to top + 0.61w.
        path.moveTo(b.right - innerWidth * 0.39f, b.top + innerWidth * 0.31f);
        path.lineTo(b.right - innerWidth * 0.39f, b.top + innerWidth * 0.61f);
        path.lineTo(b.left + innerWidth * 0.32f, b.top + innerWidth * 0.61f);
        // The returned builder receives colorHexAlt, which becomes the paint color for the left
        // column stroke.
        DrawHelpers.setPaintColor(CurveHelper.drawPathBeginColor(canvas, path, paint, "#"), colorHexAlt, paint);

        // Left column frame
        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        // Starts partway down the column's right side at top + 0.4w, goes up, around the left and
        // bottom, and stops at bottom - 0.465w on that same side; the round cap shapes both open
        // ends.
        path.moveTo(b.left + innerWidth * 0.315f, b.top + innerWidth * 0.4f);
        path.lineTo(b.left + innerWidth * 0.315f, b.top + innerWidth * 0.02f);
        path.lineTo(b.left + innerWidth * 0.017f, b.top + innerWidth * 0.02f);
        path.lineTo(b.left + innerWidth * 0.017f, b.bottom - innerWidth * 0.015f);
        path.lineTo(b.left + innerWidth * 0.315f, b.bottom - innerWidth * 0.015f);
        path.lineTo(b.left + innerWidth * 0.315f, b.bottom - innerWidth * 0.465f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
        RectF b = innerBounds;

        // gradientAlt covers the same vertical span as gradient but starts 0.13w and ends 0.15w
        // further left; it is used for the middle block.
        initGradient(b.centerX()-innerWidth * 0.02f, b.centerY()-innerWidth * 0.08f, b.centerX()+innerWidth * 0.5f, b.centerY()+innerWidth * 0.01f, 0f, 1f);
        initAltGradient(b.centerX()-innerWidth * 0.15f, b.centerY()-innerWidth * 0.08f, b.centerX()+innerWidth * 0.35f, b.centerY()+innerWidth * 0.01f, 0f, 1f);

        Paint.Style style = Paint.Style.FILL;
        paint.setStyle(style);
        paint.setShader(gradient);

        // Top-right block
        path.reset();
        // Edges are shared exactly: the top-right block ends at top + 0.33w where the middle block
        // starts, and both start at left + 0.34w where the left column ends, so the fills meet
        // without gaps.
        path.moveTo(b.left + innerWidth * 0.34f, b.top + innerWidth * 0.01f);
        path.lineTo(b.left + innerWidth * 0.34f, b.top + innerWidth * 0.33f);
        path.lineTo(b.right - innerWidth * 0.01f, b.top + innerWidth * 0.33f);
        path.lineTo(b.right - innerWidth * 0.01f, b.top + innerWidth * 0.01f);
        path.close();
        canvas.drawPath(path, paint);

        paint.setShader(gradientAlt);

        // Middle block
        path.reset();
        path.moveTo(b.left + innerWidth * 0.34f, b.top + innerWidth * 0.33f);
        path.lineTo(b.left + innerWidth * 0.34f, b.top + innerWidth * 0.67f);
        path.lineTo(b.right - innerWidth * 0.33f, b.top + innerWidth * 0.67f);
        path.lineTo(b.right - innerWidth * 0.33f, b.top + innerWidth * 0.33f);
        path.close();

        // The middle block goes to the helper, and its returned builder plus colorHexAlt sets the
        // color before the left column is built.
        paint.setColor(Color.parseColor(PathHelper.drawPathBeginColorFlagged(canvas, path, paint, true, "#").append(colorHexAlt).toString()));
        paint.setStyle(style);

        // Left column
        path.reset();
        path.moveTo(b.left + innerWidth * 0.01f, b.top + innerWidth * 0.01f);
        path.lineTo(b.left + innerWidth * 0.01f, b.bottom - innerWidth * 0.01f);
        path.lineTo(b.left + innerWidth * 0.34f, b.bottom - innerWidth * 0.01f);
        path.lineTo(b.left + innerWidth * 0.34f, b.top + innerWidth * 0.01f);
        path.close();

        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        RectF b = innerBounds;

        path.reset();

        // Traces the outer edge of all three blocks: across the top, down to centerY - 0.16w, in
        // to centerX + 0.165w, down to centerY + 0.17w, in to centerX - 0.16w, down to the bottom
        // and back up the left side.
        path.moveTo(b.left + innerWidth * 0.01f, b.top + innerWidth * 0.01f);
        path.lineTo(b.right - innerWidth * 0.01f, b.top + innerWidth * 0.01f);
        path.lineTo(b.right - innerWidth * 0.01f, b.centerY() - innerWidth * 0.16f);
        path.lineTo(b.centerX() + innerWidth * 0.165f, b.centerY() - innerWidth * 0.16f);
        path.lineTo(b.centerX() + innerWidth * 0.165f, b.centerY() + innerWidth * 0.17f);
        path.lineTo(b.centerX() - innerWidth * 0.16f, b.centerY() + innerWidth * 0.17f);
        path.lineTo(b.centerX() - innerWidth * 0.16f, b.bottom - innerWidth * 0.01f);
        path.lineTo(b.left + innerWidth * 0.01f, b.bottom - innerWidth * 0.01f);
        path.close();

        // This method changes no paint settings, so the fill uses the paint as earlier code left
        // it.
        canvas.drawPath(path, paint);
    }
}
