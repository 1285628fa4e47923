/*
 * Abstract base for custom views that paint a rounded, theme-colored rectangle. drawBackground
 * fills the given bounds with Launcher.instance's current theme color, read as hex digits without
 * a leading '#', and rounds the corners with the shared 25 px CornerPathEffect.
 */
package app.ui2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import com.lw.homelauncher.Launcher;

public abstract class BaseGradientView extends View {

    public float cornerRatio = 0.3f;

    public final Path path = new Path();
    public final CornerPathEffect cornerEffect = new CornerPathEffect(25f);

    public BaseGradientView(Launcher context) {
        super(context);
    }

    public final void drawBackground(Canvas canvas, Paint paint, RectF rect) {

        // Full background
        paint.setColor(Color.parseColor("#" + Launcher.instance.getThemeColor()));
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(cornerEffect);
        // Reset drops the previous call's outline from the shared path before this rectangle is
        // traced.
        path.reset();
        path.moveTo(rect.left, rect.top);        // top-left
        path.lineTo(rect.right, rect.top);       // top-right
        path.lineTo(rect.right, rect.bottom);    // bottom-right
        path.lineTo(rect.left, rect.bottom);     // bottom-left
        path.close();
        canvas.drawPath(path, paint);
    }
}
