package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.lw.homelauncher.R;

import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

/**
 * A TextView that applies custom line height from theme attributes or xml
 */
public final class LineHeightTextView extends AppCompatTextView {

    /**
     * Inflated only from xml; the context is wrapped before the super call so the default text
     * view style resolves against the wrapped theme.
     */
    public LineHeightTextView(Context context, AttributeSet attrs) {
        super(MaterialThemeOverlay.wrap(context, attrs, android.R.attr.textViewStyle, 0), attrs, android.R.attr.textViewStyle);
        applyLineHeight(attrs);
    }

    /**
     * The view's own line height wins over its textAppearance; if neither gives a non-negative
     * size, the line height is left as the style set it.
     */
    private void applyLineHeight(AttributeSet attrs) {
        // check if line height is enabled via theme attribute
        Context context = getContext();
        if (!MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            return;
        }
        // check whether the view's own xml attrs already define a line height
        Resources.Theme theme = context.getTheme();
        TypedArray a = theme.obtainStyledAttributes(attrs, R.styleable.MaterialTextView, android.R.attr.textViewStyle, 0);
        // Index 1 is tried first and index 2 only if index 1 gives no size, so -1 means neither
        // index holds one.
        int lineHeight = readDimension(context, a, R.styleable.MaterialTextView_android_lineHeight, R.styleable.MaterialTextView_lineHeight);
        a.recycle();
        if (lineHeight == -1) {
            // no line height on the view itself, fall back to the textAppearance resource from xml
            a = theme.obtainStyledAttributes(attrs, R.styleable.MaterialTextView, android.R.attr.textViewStyle, 0);
            // Index 0 holds the textAppearance reference; -1 means none was set, and then nothing
            // is applied.
            int textAppearanceResId = a.getResourceId(R.styleable.MaterialTextView_android_textAppearance, -1);
            a.recycle();
            if (textAppearanceResId != -1) {
                a = theme.obtainStyledAttributes(textAppearanceResId, R.styleable.MaterialTextAppearance);
                lineHeight = readDimension(getContext(), a, R.styleable.MaterialTextAppearance_android_lineHeight, R.styleable.MaterialTextAppearance_lineHeight);
                a.recycle();
                // apply line height if one was found
                if (lineHeight >= 0) {
                    setLineHeight(lineHeight);
                }
            }
        }
    }

    /**
     * Applies the line height after the super call, so that call cannot overwrite it; when the
     * theme flag is off, only the super call runs.
     */
    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        // check if line height is enabled via theme attribute
        if (!MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            return;
        }
        // resolve the line height of the textAppearance and apply it
        TypedArray a = context.getTheme().obtainStyledAttributes(resId, R.styleable.MaterialTextAppearance);
        int lineHeight = readDimension(getContext(), a, R.styleable.MaterialTextAppearance_android_lineHeight, R.styleable.MaterialTextAppearance_lineHeight);
        a.recycle();
        if (lineHeight >= 0) {
            setLineHeight(lineHeight);
        }
    }

    /**
     * Returns the pixel size of the first index that resolves to a non-negative size, or -1 if
     * none does or no index is given.
     */
    public static int readDimension(Context ctx, TypedArray a, int ...indices) {
        int val = -1;
        for (int i = 0; i < indices.length && val < 0; i++) {
            int ix = indices[i];
            TypedValue v = new TypedValue();
            // A value of TYPE_ATTRIBUTE cannot be read as a size directly; it is looked up in the
            // current theme, and -1 is the result if that attribute is unset there.
            if (a.getValue(ix, v) && v.type == TypedValue.TYPE_ATTRIBUTE) {
                // the value points to a theme attribute, resolve it against the theme
                TypedArray resolved = ctx.getTheme().obtainStyledAttributes(new int[] {v.data});
                val = resolved.getDimensionPixelSize(0, -1);
                resolved.recycle();
            } else {
                val = a.getDimensionPixelSize(ix, -1);
            }
        }
        return val;
    }
}
