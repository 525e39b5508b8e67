/*
 * Shows picture paths as thumbnail tiles in a vlayout DelegateAdapter section, optionally followed
 * by an add tile. Callers set the limit, URL prefix, editable flag and list through chained
 * setters, then refreshPictures swaps the list and redraws. Item count and view type both derive
 * from the editable flag, the list size and maxCount, so a change to any of them shows on the next
 * refresh. Image tiles get a RemovePictureAction and the add tile an AddPicturesAction, both built
 * around this adapter.
 */
package gaia.home.adapter;

import gaia.store.R;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import gaia.store.ImageLoader;
import gaia.store.widget.SquareImageView;
import gaia.util.Callback;
import gaia.util.CommonUtils;
import gaia.util.DisplayUtils;
import gaia.util.ThrottledClickListener;

import java.util.ArrayList;
import java.util.List;

public final class SelectPictureAdapter extends DelegateAdapter.Adapter {
    /**
     * Stored as given rather than copied, so getPictures hands back the same list the caller
     * passed or the adapter created; it stays null until a setter runs.
     */
    List<String> pictures;
    boolean editable = true;
    /**
     * Upper bound on pictures, default 3; once the list holds exactly this many, the add tile is
     * dropped.
     */
    int maxCount = 3;
    /**
     * Prepended as plain text to each path before the thumbnail URL is built; if it is never set,
     * Java string concatenation inserts the text null.
     */
    String urlPrefix;
    private int marginTop = DisplayUtils.getDimenPixelSize (R.dimen.half_largest);

    @Override
    public LayoutHelper onCreateLayoutHelper () {
        com.alibaba.android.vlayout.a.i helper = new com.alibaba.android.vlayout.a.i (3);
        helper.setBgColor(-1);
        helper.setPaddingLeft(DisplayUtils.getDimenPixelSize(R.dimen.form_padding_left_right));
        helper.setPaddingRight(DisplayUtils.getDimenPixelSize(R.dimen.form_padding_left_right));
        helper.setHGap(DisplayUtils.getDimenPixelSize(R.dimen.form_right_margin));
        helper.setVGap(DisplayUtils.getDimenPixelSize(R.dimen.form_right_margin));
        helper.setAutoExpand(false);
        helper.setMarginBottom (marginTop);
        return helper;
    }

    public SelectPictureAdapter setMaxCount (int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public SelectPictureAdapter setUrlPrefix (String urlPrefix) {
        this.urlPrefix = urlPrefix;
        return this;
    }

    /**
     * Unlike refreshPictures, this sends no change notification; a null list becomes an empty
     * list.
     */
    public SelectPictureAdapter setPictures (List<String> pictures) {
        if (pictures == null) {
            this.pictures = new ArrayList<> ();
        } else {
            this.pictures = pictures;
        }
        return this;
    }

    public SelectPictureAdapter setEditable (boolean editable) {
        this.editable = editable;
        return this;
    }

    public List<String> getPictures () {
        return pictures;
    }

    public void refreshPictures (List<String> pictures) {
        if (pictures == null) {
            this.pictures = new ArrayList<> ();
        } else {
            this.pictures = pictures;
        }
        notifyDataSetChanged ();
    }

    // When editable, an add button follows the pictures until the limit is reached.
    @Override
    public int getItemCount () {
        // Example with editable true and maxCount 3: two pictures give 2 + 1 = 3 items, three give
        // 3 + 0 = 3, and a null list gives 0.
        return !editable ? (android.support.constraint.a.a.h.b(pictures) ? 0 : pictures.size()) :
                pictures == null ? 0 : pictures.size() + (pictures.size() == maxCount ? 0 : 1);
    }

    @Override
    public int getItemViewType (int position) {
        // While fewer than maxCount pictures exist, the add tile (type 1) sits at index
        // pictures.size(). With two pictures, position 2 is type 1 and positions 0 and 1 are type
        // 0. When not editable, every position is an image.
        return !editable ? 0 : (android.support.constraint.a.a.h.b(pictures) || (pictures.size() < maxCount && position == pictures.size())) ? 1 : 0;
    }

    @Override
    public void onBindViewHolder (RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageHolder) {
            ImageHolder holder1 = ((ImageHolder) holder);
            // Position maps straight onto the list index because the add tile, when present, comes
            // last and is never an ImageHolder.
            holder1.path = pictures.get(position);
            ImageLoader.load (CommonUtils.insertIndexBeforeExtension (urlPrefix + holder1.path, 400), holder1.img, 1);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0 :
                // The removal callback is set once at creation; what changes between uses is the
                // holder's path, which is refreshed on every bind.
                holder = new ImageHolder (parent);
                ((ImageHolder) holder).listener = new RemovePictureAction (this);
                break;
            // Any type other than 0 becomes the add tile.
            default:
                holder = new FooterHolder (parent, new AddPicturesAction (this));
                break;
        }

        return holder;
    }

    class ImageHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.delete)
        TextView delete;

        String path;

        Callback<String> listener;

        public ImageHolder (ViewGroup parent) {
            super (LayoutInflater.from (parent.getContext ()).inflate (R.layout.item_stock, parent, false));
            ButterKnife.bind (this, itemView);
            // Delete visibility is read from editable when the holder is created, so flipping
            // editable later does not affect holders that already exist.
            delete.setVisibility (!editable ? View.GONE : View.VISIBLE);
            delete.setOnClickListener (new ThrottledClickListener().setCallback(new DeleteImageAction(this)));
            itemView.setOnTouchListener (new HideKeyboardTouchListener(this));
        }
    }

    class FooterHolder extends RecyclerView.ViewHolder {
        // The decompiler's this$0: the enclosing SelectPictureAdapter.
        final SelectPictureAdapter adapter = SelectPictureAdapter.this;

        @BindView(R.id.img)
        SquareImageView img;
        @BindView(R.id.delete)
        TextView delete;

        public FooterHolder (ViewGroup parent, Callback callback) {
            super (LayoutInflater.from (parent.getContext ()).inflate (R.layout.item_stock, parent, false));
            ButterKnife.bind (this, itemView);
            // The add tile reuses the picture layout, hiding the delete label and showing a plus
            // drawable instead.
            delete.setVisibility (View.GONE);
            img.setImageResource (R.drawable.plus_bg);
            itemView.setOnClickListener (new ThrottledClickListener().setCallback(new OpenGalleryAction(this, callback)));
        }
    }
}
