/*
 * Shows a titled grid section of step pictures in a vlayout DelegateAdapter: a title row, one tile
 * per picture path and, while there are not exactly four pictures, an add tile. setPictures swaps
 * the list and redraws; getPictures and getValue both return that same list. Item count, view type
 * and the FooterSpanSizeLookup all read the list and its size, and while the list is null the
 * section is empty. Each bind gives an image tile a fresh delete handler that carries that tile's
 * path.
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
import gaia.util.Callback;
import gaia.util.CommonUtils;
import gaia.util.DisplayUtils;
import gaia.util.ThrottledClickListener;

import java.util.ArrayList;
import java.util.List;

public final class StepPictureAdapter extends DelegateAdapter.Adapter {
    private CharSequence title;
    List<String> pictures;
    /**
     * Read when each ImageHolder is created, to show or hide its delete label.
     */
    boolean editable = true;
    String urlPrefix;
    /**
     * Applied as the section's bottom margin in onCreateLayoutHelper, so setMarginTop only has an
     * effect if it is called before the helper is created.
     */
    private int marginTop = DisplayUtils.getDimenPixelSize(R.dimen.half_largest);

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        com.alibaba.android.vlayout.a.i helper = new com.alibaba.android.vlayout.a.i(6);
        helper.setBgColor(-1);
        helper.setPaddingLeft(DisplayUtils.getDimenPixelSize(R.dimen.form_padding_left_right));
        helper.setPaddingRight(DisplayUtils.getDimenPixelSize(R.dimen.form_padding_left_right));
        helper.setHGap(DisplayUtils.getDimenPixelSize(R.dimen.form_right_margin));
        helper.setVGap(DisplayUtils.getDimenPixelSize(R.dimen.form_right_margin));
        helper.setMarginBottom(marginTop);
        helper.setSpanSizeLookup(new FooterSpanSizeLookup(this));
        return helper;
    }

    public StepPictureAdapter setMarginTop(int marginTop) {
        this.marginTop = marginTop;
        return this;
    }

    public StepPictureAdapter setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public StepPictureAdapter setUrlPrefix(String urlPrefix) {
        this.urlPrefix = urlPrefix;
        return this;
    }

    public StepPictureAdapter setEditable(boolean editable) {
        this.editable = editable;
        return this;
    }

    public void setPictures(List<String> pictures) {
        if (pictures == null) {
            this.pictures = new ArrayList<>();
        } else {
            this.pictures = pictures;
        }
        notifyDataSetChanged();
    }

    public List<String> getPictures() {
        return pictures;
    }

    // StepTwoRequest2 reads the pictures under this name.
    public List<String> getValue() {
        return pictures;
    }

    // A title row, the pictures, and an add button unless four pictures are present.
    @Override
    public int getItemCount() {
        // Worked numbers: 0 pictures give 2 items (title and add tile), 3 give 5, and 4 give 5
        // (title plus four tiles, no add tile). The limit of four is written here and in
        // getItemViewType, not stored in a field.
        return pictures == null ? 0 : pictures.size() + (pictures.size() == 4 ? 1 : 2);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the title (type 0), the last position is the add tile (type 2) unless
        // exactly four pictures exist, and the rest are images (type 1). With two pictures the
        // count is 4: 0 is the title, 1 and 2 are images, 3 is the add tile.
        return position == 0 ? 0 : (pictures.size() != 4 && position == getItemCount() - 1) ? 2 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof Holder) {
            Holder holder1 = ((Holder) holder);
            holder1.mName.setText(title);
        }

        if (holder instanceof ImageHolder) {
            ImageHolder holder1 = ((ImageHolder) holder);
            // Reassigned on each bind along with the click handler, pointing back at this adapter.
            holder1.removeListener = new RemovePathCallback(this);
            // Images start at adapter position 1 because the title occupies 0, hence the minus
            // one.
            String path = pictures.get(position - 1);
            // The delete listener is replaced on every bind, so it carries the path of the picture
            // now shown, not one from before recycling.
            holder1.mDelete.setOnClickListener(new ThrottledClickListener().setCallback(new ImageDeleteClickCallback(holder1, path)));
            ImageLoader.load(CommonUtils.insertIndexBeforeExtension(urlPrefix + path, 400), holder1.mImg, 1);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0:
                holder = new Holder(parent);
                break;
            case 1:
                holder = new ImageHolder(parent);
                break;
            default:
                // Type 2, and any other type, builds the add tile.
                holder = new FooterHolder(parent, new PathListUploadCallback(this));
                break;
        }

        return holder;
    }

    class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView mName;

        public Holder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_title, parent, false));
            ButterKnife.bind(this, itemView);
            itemView.setOnTouchListener(new HolderTouchListener(this));
        }
    }

    class ImageHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        ImageView mImg;
        @BindView(R.id.delete)
        TextView mDelete;

        Callback<String> removeListener;

        public ImageHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stock, parent, false));
            ButterKnife.bind(this, itemView);
            mDelete.setVisibility(!editable ? View.GONE : View.VISIBLE);
            itemView.setOnTouchListener(new ImageHolderTouchListener(this));
        }
    }

    class FooterHolder extends RecyclerView.ViewHolder {
        // The decompiler's this$0: the enclosing StepPictureAdapter.
        final StepPictureAdapter adapter = StepPictureAdapter.this;

        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.delete)
        TextView delete;

        public FooterHolder(ViewGroup parent, Callback callback) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stock, parent, false));
            ButterKnife.bind(this, itemView);
            delete.setVisibility(View.GONE);
            img.setImageDrawable(android.support.constraint.a.a.h.a(R.drawable.plus_bg, new float[0]));
            // Here the click is attached to the image view rather than the whole item. It runs
            // FooterAddClickCallback with the PathListUploadCallback given at creation.
            img.setOnClickListener(new ThrottledClickListener().setCallback(new FooterAddClickCallback(this, callback)));
        }
    }
}
