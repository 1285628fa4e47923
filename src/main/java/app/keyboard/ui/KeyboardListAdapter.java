/*
 * Feeds a RecyclerView one row per keyboard number in the keyboards list. onCreateViewHolder
 * builds each row in code as a vertical LinearLayout with a preview ImageView over a styled label.
 * It wraps the row in the holder type chosen by mode, which also serves as the row's click
 * listener, and onBindViewHolder casts back to that same type, so both switches must agree.
 * Binding looks the preview up in ConfigManager by the key '<number>_keyboard', and on a miss it
 * shows a placeholder and starts a KeyboardImageLoader. It then sets the label and tags the row
 * with its number. The two mode branches run the same steps apart from the label's top padding.
 */
package app.keyboard.ui;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lw.homelauncher.Launcher;
import com.lw.homelauncher.R;

import java.util.ArrayList;

import config.ConfigManager;
import app.keyboard.preview.KeyboardPreviewHolder;
import app.util.FontHolder;
import app.util.HexUtil;
import app.util.KeyboardImageLoader;

/**
 * Lists the keyboards by number, each with a preview image and a label that marks the applied one.
 * Mode 0 builds KeyboardHolder rows; any other mode builds KeyboardPreviewHolder rows.
 */
public final class KeyboardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Picks the holder type in onCreateViewHolder and the matching cast in onBindViewHolder; 0 is
     * one case and every other value the other.
     */
    public final int mode;

    public final Context context;
    public final int height;
    /**
     * Keyboard numbers in display order; the constructor keeps this reference rather than a copy.
     */
    public final ArrayList<Integer> keyboards;
    /**
     * Passed on unchanged to each KeyboardImageLoader.
     */
    public final String sourceName;
    public final String textColorHex;
    /** The labels' text-size step (0 small, 1 medium, 2 large). */
    public final int textSize;
    public final Typeface typeface;
    public final FontHolder fontHolder;
    public final Activity activity;
    public final int width;
    /**
     * The shared ConfigManager.getInstance object, asked for cached preview bitmaps by key.
     */
    public final ConfigManager configManager;

    /**
     * context and activity can be the same Launcher, as KeyboardPanel passes it twice. Both
     * branches store the same fields and call configManager.init on every construction.
     */
    public KeyboardListAdapter(Launcher context, Launcher activity, int width, int height, ArrayList<Integer> keyboards, String sourceName, String textColorHex, int textSize, Typeface typeface, FontHolder fontHolder, int mode) {
        this.mode = mode;
        if (mode != 1) {
            this.activity = activity;
            this.context = context;
            this.width = width;
            this.height = height;
            this.keyboards = keyboards;
            this.textColorHex = textColorHex;
            this.sourceName = sourceName;
            this.textSize = textSize;
            this.typeface = typeface;
            this.fontHolder = fontHolder;
            this.configManager = ConfigManager.getInstance();
            this.configManager.init();
            return;
        }
        this.activity = activity;
        this.context = context;
        this.width = width;
        this.height = height;
        this.keyboards = keyboards;
        this.textColorHex = textColorHex;
        this.sourceName = sourceName;
        this.textSize = textSize;
        this.typeface = typeface;
        this.fontHolder = fontHolder;
        this.configManager = ConfigManager.getInstance();
        this.configManager.init();
    }

    @Override
    public final int getItemCount() {
        // Both cases count the whole list, one row per entry.
        switch (this.mode) {
            case 0:
                return this.keyboards.size();
            case 1:
            default:
                return this.keyboards.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0:
                KeyboardHolder keyboardHolder = (KeyboardHolder) holder;
                // The holder's own position is used and range-checked, so a holder at NO_POSITION
                // (-1) or at a stale index past the list end is left as it was instead of
                // throwing.
                int adapterPosition = keyboardHolder.getAdapterPosition();
                if (this.keyboards != null && adapterPosition >= 0 && adapterPosition < this.keyboards.size()) {
                    // E.g. keyboard 3 gives the key '3_keyboard', which serves both the cache
                    // lookup and the loader.
                    String keyName = this.keyboards.get(adapterPosition) + "_keyboard";
                    Bitmap bitmap = this.configManager.getBitmap(keyName);
                    if (bitmap != null) {
                        keyboardHolder.preview.setImageBitmap(bitmap);
                    } else {
                        // On a cache miss the placeholder shows at once and a loader is started
                        // for the key; its target size matches the image view made in
                        // onCreateViewHolder, full width by 30% of height, e.g. 1080x600 gives
                        // 1080x180.
                        keyboardHolder.preview.setImageResource(R.drawable.ic_loading);
                        new KeyboardImageLoader(this, (this.width * 100) / 100, (this.height * 30) / 100, this.context, this.activity, this.sourceName, 0).execute(keyName);
                    }
                    // The label is the keyboard string, a space and the number, with '-' and the
                    // applied string appended when this number equals the applied keyboard. E.g.
                    // with 3 applied, row 3 reads '<keyboard> 3-<applied>' and row 4 reads
                    // '<keyboard> 4'.
                    String label = this.fontHolder.getAppliedKeyboard() == this.keyboards.get(adapterPosition).intValue() ? this.context.getResources().getString(R.string.keyboard) + " " + this.keyboards.get(adapterPosition) + "-" + this.context.getResources().getString(R.string.applied) : this.context.getResources().getString(R.string.keyboard) + " " + this.keyboards.get(adapterPosition);
                    keyboardHolder.label.setText(label);
                    // The row keeps its Integer keyboard number under the TAG_KEYBOARD_NUMBER key,
                    // replaced on each rebind so a recycled row never carries an old number.
                    keyboardHolder.itemView.setTag(R.string.TAG_KEYBOARD_NUMBER, this.keyboards.get(adapterPosition));
                    return;
                }
                return;
            case 1:
            default:
                // Same steps as mode 0, on a KeyboardPreviewHolder, with the same placeholder,
                // loader target size and label format.
                KeyboardPreviewHolder keyboardPreviewHolder = (KeyboardPreviewHolder) holder;
                int adapterPosition2 = keyboardPreviewHolder.getAdapterPosition();
                if (this.keyboards != null && adapterPosition2 >= 0 && adapterPosition2 < this.keyboards.size()) {
                    String keyName = this.keyboards.get(adapterPosition2) + "_keyboard";
                    Bitmap bitmap = this.configManager.getBitmap(keyName);
                    if (bitmap != null) {
                        keyboardPreviewHolder.preview.setImageBitmap(bitmap);
                    } else {
                        keyboardPreviewHolder.preview.setImageResource(R.drawable.ic_loading);
                        new KeyboardImageLoader(this, (this.width * 100) / 100, (this.height * 30) / 100, this.context, this.activity, this.sourceName, 0).execute(keyName);
                    }
                    String label = this.fontHolder.getAppliedKeyboard() == this.keyboards.get(adapterPosition2).intValue() ? this.context.getResources().getString(R.string.keyboard) + " " + this.keyboards.get(adapterPosition2) + "-" + this.context.getResources().getString(R.string.applied) : this.context.getResources().getString(R.string.keyboard) + " " + this.keyboards.get(adapterPosition2);
                    keyboardPreviewHolder.label.setText(label);
                    keyboardPreviewHolder.itemView.setTag(R.string.TAG_KEYBOARD_NUMBER, this.keyboards.get(adapterPosition2));
                    return;
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0:
                LinearLayout keyboardRow = new LinearLayout(this.context);
                // Sizes are percentages of the width and height given to the constructor. For
                // 1080x1920 the row is 1080x672 and the image 1080x576 with 10 px padding, leaving
                // about 96 px for the label, which gets 21 px of left padding.
                keyboardRow.setLayoutParams(new LinearLayout.LayoutParams((this.width * 100) / 100, (this.height * 35) / 100));
                keyboardRow.setOrientation(LinearLayout.VERTICAL);
                ImageView imageView = new ImageView(this.context);
                imageView.setLayoutParams(new RelativeLayout.LayoutParams((this.width * 100) / 100, (this.height * 30) / 100));
                imageView.setPadding(this.width / 100, this.width / 100, this.width / 100, this.width / 100);
                keyboardRow.addView(imageView);
                TextView labelView = new TextView(this.context);
                labelView.setLayoutParams(new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
                labelView.setGravity(Gravity.LEFT);
                HexUtil.styleText(labelView, 15, this.textSize, this.textColorHex, this.typeface, Typeface.NORMAL);
                labelView.setPadding((this.width * 2) / 100, 0, 0, 0);
                keyboardRow.addView(labelView);
                KeyboardHolder keyboardHolder = new KeyboardHolder(keyboardRow);
                // The holder finds its views by child index, so the image must stay at index 0 and
                // the label at index 1.
                keyboardHolder.preview = (ImageView) keyboardRow.getChildAt(0);
                keyboardHolder.label = (TextView) keyboardRow.getChildAt(1);
                // The holder itself handles clicks on the whole row.
                keyboardRow.setOnClickListener(keyboardHolder);
                return keyboardHolder;
            case 1:
            default:
                LinearLayout keyboardPreviewRow = new LinearLayout(this.context);
                keyboardPreviewRow.setLayoutParams(new LinearLayout.LayoutParams((this.width * 100) / 100, (this.height * 35) / 100));
                keyboardPreviewRow.setOrientation(LinearLayout.VERTICAL);
                ImageView imageView2 = new ImageView(this.context);
                imageView2.setLayoutParams(new RelativeLayout.LayoutParams((this.width * 100) / 100, (this.height * 30) / 100));
                imageView2.setPadding(this.width / 100, this.width / 100, this.width / 100, this.width / 100);
                keyboardPreviewRow.addView(imageView2);
                TextView labelView2 = new TextView(this.context);
                labelView2.setLayoutParams(new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
                labelView2.setGravity(Gravity.LEFT);
                HexUtil.styleText(labelView2, 15, this.textSize, this.textColorHex, this.typeface, Typeface.NORMAL);
                // Unlike mode 0, the label also gets a top padding of width/100, e.g. 10 px at
                // 1080.
                labelView2.setPadding((this.width * 2) / 100, this.width / 100, 0, 0);
                keyboardPreviewRow.addView(labelView2);
                KeyboardPreviewHolder keyboardPreviewHolder = new KeyboardPreviewHolder(keyboardPreviewRow);
                keyboardPreviewHolder.preview = (ImageView) keyboardPreviewRow.getChildAt(0);
                keyboardPreviewHolder.label = (TextView) keyboardPreviewRow.getChildAt(1);
                keyboardPreviewRow.setOnClickListener(keyboardPreviewHolder);
                return keyboardPreviewHolder;
        }
    }
}
