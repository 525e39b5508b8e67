/*
 * Single-row vlayout adapter that shows an image, a title and an optional arrow icon, with a
 * debounced click that runs a callback. Unlike ImageTextAdapter, it remembers the last bound
 * holder, so setImageSource reloads the image into the shown row at once without a rebind. Other
 * setters take effect on the next bind. The value set through setImageState selects both the
 * ImageLoader state and the fallback drawable.
 */
package gaia.home.adapter;

import android.content.Context;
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

public final class StatusImageAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    public final void setHeight(int value) {
        height = value;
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

    /**
     * Read by both setImageSource and onBindViewHolder. Set it before setImageSource if the
     * immediate reload should use the new state.
     */
    public final void setImageState(Integer value) {
        imageState = value;
    }

    public final Integer getImageState() {
        return imageState;
    }

    public final Object getImageSource() {
        return imageSource;
    }

    public final void setImageSource(Object value) {
        imageSource = value;
        // If a holder has already been bound, the image is reloaded straight into its img view.
        // Before the first bind, only the field changes, and onBindViewHolder loads the image
        // later.
        RecyclerView.ViewHolder holder = boundHolder;
        if (holder != null) {
            View itemView = holder.itemView;
            if (itemView != null) {
                SquareHeightImageView imageView = (SquareHeightImageView) itemView.findViewById(R.id.img);
                if (imageView != null) {
                    // This reload passes only the source, the view and the state, without the
                    // fallback id that onBindViewHolder supplies. The state mapping is the same:
                    // 1, 2 and 3 pass through, and null or any other value gives 0.
                    ImageLoader.load(imageSource,
                            ((ImageView) imageView),
                            imageState == null || imageState.intValue() != 1 ?
                                    (imageState == null || imageState.intValue() != 2 ?
                                            (imageState == null || imageState.intValue() != 3 ? 0 : 3) : 2) : 1
                    );
                }
            }
        }
    }

    // The argument decides whether the arrow is shown.
    public final void setShowArrow(boolean value) {
        showArrow = value;
    }

    public final boolean getShowArrow() {
        return showArrow;
    }

    public final Function0<Unit> getClickCallback() {
        return clickCallback;
    }

    public final int getHeight() {
        return height;
    }

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper helper = new LinearLayoutHelper();
        // imageSize only sets the section's bottom margin and is read once, when the helper is
        // built.
        helper.setMarginBottom(imageSize);
        return helper;
    }

    @Override
    public final int getItemCount() {
        return 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // A constant view type, distinct from ImageTextAdapter's 1039.
        return 1040;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Stored before the null check, so a null holder also clears the reference that
        // setImageSource relies on.
        boundHolder = holder;
        if (holder != null && holder.itemView != null) {
            View view = holder.itemView;
            // Default fallback drawable id, used for a null state, for state 1 and for any
            // unmapped state.
            int imageResource = 2131165308;
            // -1 is MATCH_PARENT for the width; the height is the configured row height.
            view.setLayoutParams(new ViewGroup.LayoutParams(-1, height));
            // A background resource takes priority when set. Otherwise the color is used, and its
            // default of -1 is opaque white.
            if (backgroundRes != -1) {
                holder.itemView.setBackgroundResource(backgroundRes);
            } else {
                holder.itemView.setBackgroundColor(backgroundColor);
            }
            // State: 1, 2 and 3 pass through, and null or any other value gives 0. Fallback:
            // states 2 and 3 each get their own id, and the rest get the default. For example,
            // state 3 loads with state 3 and the third id, while state 7 loads with state 0 and
            // the default.
            ImageLoader.load(imageSource,
                    ((SquareHeightImageView) holder.itemView.findViewById(R.id.img)),
                    imageState == null || imageState.intValue() != 1 ?
                            (imageState == null || imageState.intValue() != 2 ?
                                    (imageState == null || imageState.intValue() != 3 ?
                                            0 : 3) : 2) : 1,
                            imageState == null || imageState.intValue() != 1 ?
                                    (imageState == null || imageState.intValue() != 2 ?
                                            (imageState == null || imageState.intValue() != 3 ? imageResource : 2131165339) : 2131165340) : imageResource,
                                            new int[0]);
            ((TextView)holder.itemView.findViewById(R.id.text)).setGravity(textGravity);
            ((TextView)holder.itemView.findViewById(R.id.text)).setText(titleText);
            // The callback is read only when the click fires, so setClickCallback may come after
            // binding. The arrow's visibility uses 0 and 8, which are View.VISIBLE and View.GONE,
            // so a hidden arrow takes no space.
            UiUtils.setDebouncedClickListener(holder.itemView, 0L, (Function0) new StatusImageClickCallback(this), 1);
            ((ImageView)holder.itemView.findViewById(R.id.showNext)).setVisibility(showArrow ? 0 : 8);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent != null ? parent.getContext() : null;
        // Inflates the row layout without attaching it to the parent.
        return new StatusImageViewHolder(parent, LayoutInflater.from(context).inflate(2131361856, parent, false));
    }

    private int imageSize = UiUtils.getDimenPixelSize(2131099787);
    private CharSequence titleText;
    private boolean showArrow;
    /**
     * The last holder passed to onBindViewHolder, kept so that setImageSource can update the shown
     * image.
     */
    private RecyclerView.ViewHolder boundHolder;
    private int height = UiUtils.getDimenPixelSize(2131099807);
    private int backgroundRes = -1;
    private Function0<Unit> clickCallback;
    private int backgroundColor = -1;
    private int textGravity = Gravity.START | Gravity.CENTER_VERTICAL;
    /**
     * Nullable; null maps to ImageLoader state 0 and the default fallback.
     */
    private Integer imageState;
    private Object imageSource;
}
