/*
 * vlayout delegate adapter for a single padded image row that can be shown or hidden and passes
 * taps to an optional callback. show and hide only change a flag, which is read at the next bind,
 * so the caller must trigger a rebind, for example through a notify call, for the change to
 * appear.
 */
package gaia.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import gaia.util.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ImageAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private Function0<Unit> onClick;
    private boolean visible;

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        return new com.alibaba.android.vlayout.a.g(3, 0, 0);
    }

    public final void setOnClick(Function0<Unit> function0) {
        this.onClick = function0;
    }

    public final Function0<Unit> getOnClick() {
        return this.onClick;
    }

    public final void show() {
        this.visible = true;
    }

    public final void hide() {
        this.visible = false;
    }

    @Override
    public final int getItemCount() {
        return 1;
    }

    @Override
    public final int getItemViewType(int i) {
        return 1024;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
        // When hidden the row uses View.INVISIBLE (4), not GONE, so it keeps its space in the
        // layout.
        viewHolder.itemView.setVisibility(this.visible ? 0 : 4);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context;
        if (viewGroup != null) {
            context = viewGroup.getContext();
        } else {
            context = null;
        }
        ImageView imageView = new ImageView(context);
        imageView.setPadding(UiUtils.getDimenPixelSize(2131099792), UiUtils.getDimenPixelSize(2131099792), UiUtils.getDimenPixelSize(2131099792), UiUtils.getDimenPixelSize(2131099792));
        imageView.setImageDrawable(android.support.constraint.a.a.h.a(2131165316, new float[0]));
        // The tap goes through a ToggleClickAction that reads onClick from this adapter on every
        // tap, so setOnClick still works after the holder exists.
        UiUtils.setDebouncedClickListener(imageView, 0L, new ToggleClickAction(this), 1);
        return new ImageViewHolder(this, viewGroup, imageView);
    }
}
