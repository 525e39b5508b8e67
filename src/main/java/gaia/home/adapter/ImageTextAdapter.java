/*
 * Single-row vlayout adapter for a list line made of an optional image on the left, a title, and a
 * right-hand text with an optional arrow drawable, plus click and long-click handling. All content
 * and look live in fields, set through plain setters or chainable ones that return the adapter.
 * onBindViewHolder applies the whole set every time it binds, so a setter takes effect on the next
 * bind. Clicks go through a debounced listener that runs the click callback, unless a
 * View.OnClickListener is given, which is set on top of it.
 */
package gaia.home.adapter;

import android.content.Context;
import android.support.constraint.a.a.h;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import gaia.store.ImageLoader;
import gaia.store.R;
import gaia.store.widget.SquareHeightImageView;
import gaia.util.UiUtils;

public final class ImageTextAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    public final void setImageSize(int value) {
        // The value is never applied to the image. onCreateLayoutHelper uses it only as the
        // section's bottom margin.
        imageSize = value;
    }

    public final int getImageSize() {
        return imageSize;
    }

    public final void setClickCallback(Function0<Unit> callback) {
        clickCallback = callback;
    }

    public final void setTitleText(CharSequence text) {
        titleText = text;
    }

    public final CharSequence getTitleText() {
        return titleText;
    }

    public final void setImageSource(Object source) {
        imageSource = source;
    }

    public final Object getImageSource() {
        return imageSource;
    }

    // Switches the arrow on or off as given.
    public final void setShowArrow(boolean show) {
        showArrow = show;
    }

    public final Function0<Unit> getClickCallback() {
        return clickCallback;
    }

    public final void setHeight(int value) {
        // Height of the whole row, applied at bind time; the width always fills the parent.
        height = value;
    }

    public final int getHeight() {
        return height;
    }

    public final void setSubtitle(CharSequence text) {
        subtitle = text;
    }

    // Selects the given mode.
    public final void setScaleMode(int mode) {
        // Writes the same field as setImageMode. At bind time, modes 1, 2 and 3 pass through to
        // ImageLoader as the state, any other value becomes 0, and the mode also picks the
        // fallback drawable.
        scaleMode = mode;
    }

    public final void setPaddingTop(int value) {
        paddingTop = value;
    }

    public final int getPaddingTop() {
        return paddingTop;
    }

    public final void setPaddingBottom(int value) {
        paddingBottom = value;
    }

    public final int getPaddingBottom() {
        return paddingBottom;
    }

    public final void setImageDimension(int value) {
        imageDimension = value;
    }

    public final int getImageDimension() {
        return imageDimension;
    }

    /**
     * Chainable setters for the list rows (VIP, staff, store and logistics rows). Image modes
     * are those of ImageLoader: 1 round avatar, 2 default image.
     */
    public final ImageTextAdapter setImageMode(int mode) {
        // Chainable form of setScaleMode, writing the same field.
        scaleMode = mode;
        return this;
    }

    public final ImageTextAdapter showArrow(boolean show) {
        showArrow = show;
        return this;
    }

    /**
     * Chainable form of setHeight.
     */
    public final ImageTextAdapter setRowHeight(int value) {
        height = value;
        return this;
    }

    /**
     * Left and right padding of the row.
     */
    public final ImageTextAdapter setRowPadding(int value) {
        // Top and bottom padding keep their values from setPaddingTop and setPaddingBottom.
        paddingLeft = value;
        paddingRight = value;
        return this;
    }

    /**
     * Width and height of the image; -2 wraps it.
     */
    public final ImageTextAdapter setIconSize(int value) {
        // Same field as setImageDimension. Bind writes it to both the width and the height of the
        // image's layout params, and the default of -1 equals MATCH_PARENT.
        imageDimension = value;
        return this;
    }

    /**
     * Left padding of the title; -1 keeps the layout's.
     */
    public final ImageTextAdapter setTextPadding(int value) {
        // Applied at bind only when the value is not -1, and then only to the title's left
        // padding.
        textPadding = value;
        return this;
    }

    /**
     * "empty" stands for no image, so the fallback of the image mode shows.
     */
    public final ImageTextAdapter setImageUrl(String url) {
        // A null url also stores null, because equals is called on the literal.
        imageSource = "empty".equals(url) ? null : url;
        return this;
    }

    public final ImageTextAdapter setText(CharSequence text) {
        titleText = text;
        return this;
    }

    /**
     * When set, it replaces the click callback on the row.
     */
    public final ImageTextAdapter setOnClickListener(View.OnClickListener listener) {
        // Stored as it is. At bind time it is set after the debounced listener.
        onClickListener = listener;
        return this;
    }

    public final ImageTextAdapter setOnLongClickListener(View.OnLongClickListener listener) {
        // Set at every bind, even when null, so it replaces any earlier long-click listener on the
        // reused view.
        onLongClickListener = listener;
        return this;
    }

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper helper = new LinearLayoutHelper();
        // imageSize is read once, when the helper is built, so a later setImageSize does not
        // change a helper that already exists.
        helper.setMarginBottom(imageSize);
        return helper;
    }

    @Override
    public final int getItemCount() {
        return 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // A constant view type, distinct from StatusImageAdapter's 1040 and TwoTextRowAdapter's
        // 1007.
        return 1039;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view;
        // A null holder or item view skips binding.
        if (holder != null && (view = holder.itemView) != null) {
            // -1 is MATCH_PARENT, so the row fills the width and takes the configured height.
            view.setLayoutParams(new ViewGroup.LayoutParams(-1, height));
            ((View) view).setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            // A background resource takes priority when set. Otherwise the color is used, and its
            // default of -1 is opaque white as a color int.
            if (backgroundRes != -1) {
                ((View) view).setBackgroundResource(backgroundRes);
            } else {
                ((View) view).setBackgroundColor(backgroundColor);
            }
            ((SquareHeightImageView) ((View) view).findViewById(R.id.img)).getLayoutParams().width = imageDimension;
            ((SquareHeightImageView) ((View) view).findViewById(R.id.img)).getLayoutParams().height = imageDimension;
            Object source = imageSource;
            // Maps scaleMode to the ImageLoader state: 1, 2 and 3 stay as they are, and any other
            // value gives 0. For example, mode 5 loads with state 0 and the default fallback.
            int state = scaleMode == 1 ? 1 : scaleMode == 2 ? 2 : scaleMode != 3 ? 0 : 3;
            // Default fallback drawable id. Mode 2 and mode 3 each replace it with their own id,
            // and every other mode, 1 included, keeps it.
            int fallback = 2131165308;
            if (scaleMode == 2) {
                fallback = 2131165340;
            } else if (scaleMode == 3) {
                fallback = 2131165339;
            }
            // A null imageSource, such as one stored by setImageUrl with the empty literal, is
            // passed to ImageLoader unchanged together with the fallback id.
            ImageLoader.load(source, (ImageView) ((SquareHeightImageView) ((View) view).findViewById(R.id.img)), state, fallback, new int[0]);
            ((TextView) ((View) view).findViewById(R.id.text)).setGravity(textGravity);
            ((TextView) ((View) view).findViewById(R.id.text)).setText(titleText);
            ((TextView) ((View) view).findViewById(R.id.tv_right)).setCompoundDrawables(null, null, showArrow ? h.a(2131165375, new float[0]) : null, null);
            ((TextView) ((View) view).findViewById(R.id.tv_right)).setText(subtitle);
            // ImageTextClickCallback looks up the click callback only when the click fires, so
            // setClickCallback works even after binding.
            UiUtils.setDebouncedClickListener(((View) view), 0L, (Function0) new ImageTextClickCallback(this), 1);
            // When this listener is null, the view keeps only the debounced listener.
            if (onClickListener != null) {
                view.setOnClickListener(onClickListener);
            }
            view.setOnLongClickListener(onLongClickListener);
            // -1 keeps the layout's left padding. Any other value replaces only the left side and
            // keeps the title's current top, right and bottom padding.
            if (textPadding != -1) {
                TextView text = (TextView) view.findViewById(R.id.text);
                text.setPadding(textPadding, text.getPaddingTop(), text.getPaddingRight(), text.getPaddingBottom());
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent != null ? parent.getContext() : null;
        // Inflates the row layout unattached; the holder keeps only the item view.
        return new ImageTextViewHolder(parent, LayoutInflater.from(context).inflate(2131361854, parent, false));
    }

    /**
     * Bottom margin of the section, not the size of the image; see onCreateLayoutHelper.
     */
    private int imageSize = UiUtils.getDimenPixelSize(2131099787);
    /**
     * -1 is MATCH_PARENT for both image dimensions until setIconSize or setImageDimension changes
     * it.
     */
    private int imageDimension = -1;
    private int height = UiUtils.getDimenPixelSize(2131099807);
    private int paddingBottom = UiUtils.getDimenPixelSize(2131099792);
    private int backgroundRes = -1;
    private Function0<Unit> clickCallback;
    private int backgroundColor = -1;
    private int paddingLeft = UiUtils.getDimenPixelSize(2131099792);
    private int paddingTop = UiUtils.getDimenPixelSize(2131099792);
    private int paddingRight = UiUtils.getDimenPixelSize(2131099792);
    /**
     * Start-aligned and vertically centred, applied to the title at every bind.
     */
    private int textGravity = Gravity.START | Gravity.CENTER_VERTICAL;
    /**
     * The default mode of 1 loads with ImageLoader state 1 and the default fallback.
     */
    private int scaleMode = 1;
    private CharSequence subtitle;
    private CharSequence titleText;
    private Object imageSource;
    private boolean showArrow;
    private int textPadding = -1;
    private View.OnClickListener onClickListener;
    private View.OnLongClickListener onLongClickListener;
}
