/*
 * Shows a single card describing a store's review state in a vlayout list. The adapter always
 * reports 1 item and onBindViewHolder does nothing, so the Holder constructor sets all content
 * from the adapter's store. store.status picks the image, the title text and colors, and whether
 * the view button is visible. In most states store.msg is converted from HTML and added below the
 * title. The button always gets the same label and a throttled StoreEntryClickListener.
 */
package gaia.home.adapter;

import gaia.store.R;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import gaia.home.bean.Store;
import gaia.util.DisplayUtils;
import gaia.util.KeyboardResizer;
import gaia.util.ThrottledClickListener;

public final class ReViewStoreAdapter extends com.alibaba.android.vlayout.a_2.a_3 {
    /**
     * Must be set through setStore before the holder is created. The constructor reads
     * store.status directly, so a null store there throws NullPointerException.
     */
    Store store;

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        com.alibaba.android.vlayout.a.i staggeredGridLayoutHelper = new com.alibaba.android.vlayout.a.i(1);
        // The same dimension resource is used for all four padding sides.
        staggeredGridLayoutHelper.setPadding(DisplayUtils.getDimenPixelSize(2131099792), DisplayUtils.getDimenPixelSize(2131099792), DisplayUtils.getDimenPixelSize(2131099792), DisplayUtils.getDimenPixelSize(2131099792));
        return staggeredGridLayoutHelper;
    }

    public ReViewStoreAdapter setStore(Store store) {
        this.store = store;
        return this;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    class Holder extends RecyclerView.ViewHolder {
        // The decompiler's this$0: the enclosing ReViewStoreAdapter.
        final ReViewStoreAdapter adapter = ReViewStoreAdapter.this;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.view)
        TextView view;

        public Holder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(2131361995, parent, false));
            ButterKnife.bind(Holder.this, itemView);
            // Statuses 2, 3 and 5 share one image and color pair and differ only in title. Status
            // 4 uses another image and one color for both lines. Status 8 shows only a title,
            // without msg. A status outside these cases leaves img, status and the button as the
            // layout defines them.
            switch (store.status) {
                case 2:
                    img.setImageResource(2131165430);
                    // Html.fromHtml turns the markup in store.msg into styled text, which is
                    // appended after the line break.
                    status.setText(KeyboardResizer.from("待审核")
                            .setForegroundColor(DisplayUtils.getColor(2131034172))
                            .append("\n")
                            .append(Html.fromHtml(store.msg))
                            .setTextSize((float) parent.getResources().getInteger(2131296265))
                            .setForegroundColor(DisplayUtils.getColor(2131034179))
                            .build());
                    view.setVisibility(View.INVISIBLE);
                    break;
                case 3:
                    img.setImageResource(2131165430);
                    status.setText(KeyboardResizer.from("审核中")
                            .setForegroundColor(DisplayUtils.getColor(2131034172))
                            .append("\n")
                            .append(Html.fromHtml(store.msg))
                            .setTextSize((float) parent.getResources().getInteger(2131296265))
                            .setForegroundColor(DisplayUtils.getColor(2131034179))
                            .build());
                    view.setVisibility(View.INVISIBLE);
                    break;
                case 4:
                    img.setImageResource(2131165429);
                    status.setText(KeyboardResizer.from("审核失败")
                            .setForegroundColor(DisplayUtils.getColor(2131034177))
                            .append("\n")
                            .append(Html.fromHtml(store.msg))
                            .setTextSize((float) parent.getResources().getInteger(2131296265))
                            .setForegroundColor(DisplayUtils.getColor(2131034177))
                            .build());
                    // Status 4 is the only case that makes the button visible, which lets the user
                    // reach StoreEntryClickListener.
                    view.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    img.setImageResource(2131165430);
                    status.setText(KeyboardResizer.from("审核通过")
                            .setForegroundColor(DisplayUtils.getColor(2131034172))
                            .append("\n")
                            .append(Html.fromHtml(store.msg))
                            .setTextSize((float) parent.getResources().getInteger(2131296265))
                            .setForegroundColor(DisplayUtils.getColor(2131034179))
                            .build());
                    view.setVisibility(View.INVISIBLE);
                    break;
                case 8:
                    img.setImageResource(2131165428);
                    status.setText(KeyboardResizer.from("店铺已关闭")
                            .setForegroundColor(DisplayUtils.getColor(2131034172))
                            .build());
                    view.setVisibility(View.INVISIBLE);
                    break;
            }
            // The label and listener are set after the switch, so every status gets them, even
            // when the button is invisible.
            view.setText("修改资料");
            view.setOnClickListener(new ThrottledClickListener().setCallback(new StoreEntryClickListener(Holder.this)));
        }
    }
}
