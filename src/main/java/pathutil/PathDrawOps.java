package pathutil;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

/** Draw and colour steps between the parts of one icon path. */
public final class PathDrawOps {

    public static void applyColor(StringBuilder sb, String hex, Paint paint, Path path) {
        paint.setColor(Color.parseColor(sb.append(hex).toString()));
        path.reset();
    }

    public static void drawSubPath(Path closing, Canvas canvas, Path path, Paint paint) {
        closing.close();
        canvas.drawPath(path, paint);
    }
}
