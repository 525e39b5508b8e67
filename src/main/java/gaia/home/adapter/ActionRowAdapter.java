/*
 * Supplies a single-row block for a vlayout DelegateAdapter: one inflated action row with a title
 * and a right-hand image. Binding attaches a debounced click handler to the whole row and a
 * throttled one to the image. Both handlers are built around this adapter, so they can read its
 * state. The title, the primary and secondary actions and the bottom margin are plain fields set
 * by the caller. The title is applied on every bind, while the bottom margin is read only when the
 * layout helper is created.
 */
package gaia.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import gaia.store.R;
import gaia.util.Callback;
import gaia.util.ThrottledClickListener;
import gaia.util.UiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRowAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    /**
     * Always one item, so the position passed to the other callbacks is always 0.
     */
    @Override
    public final int getItemCount() {
        return 1;
    }

    /**
     * Every position shares one fixed view type, so this block needs only one kind of holder.
     */
    @Override
    public final int getItemViewType(int position) {
        return 1046;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null holder or item view leaves the row unbound instead of throwing.
        if(holder != null) {
            View view = holder.itemView;
            if(view != null) {
                // The whole row goes through the debounce helper with a zero delay argument, while
                // the image below gets its own throttled listener. Each handler receives this
                // adapter so it can read the fields at click time.
                UiUtils.setDebouncedClickListener(view, 0L, (Function0) new ReloadAction(this), 1);
                ((TextView)view.findViewById(R.id.name)).setText(title);
                ((ImageView)view.findViewById(R.id.rightImg)).setOnClickListener((View.OnClickListener)(new ThrottledClickListener().setCallback(
                        (Callback)(new ClickAction(this)))));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        LoadingViewHolder viewHolder = new LoadingViewHolder(group, LayoutInflater.from((group != null?group.getContext():null)).inflate(R.layout.gd_common_action_row_item, group, false));
        return (RecyclerView.ViewHolder)viewHolder;
    }

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        SingleLayoutHelper layoutHelper = new SingleLayoutHelper();
        layoutHelper.setMarginTop(0);
        // The value passed to setGravity is used as the bottom margin, not as a text gravity, and
        // the top margin is forced to zero. It is read only here, so it must be set before the
        // helper is created.
        layoutHelper.setMarginBottom(gravity);
        return (LayoutHelper)layoutHelper;
    }

    public final void setGravity(int value) {
        gravity = value;
    }

    public final void setPrimaryAction(Function0<Unit> primaryAction) {
        PrimaryAction = primaryAction;
    }

    public final Function0<Unit> getPrimaryAction() {
        return PrimaryAction;
    }

    public final void setSecondaryAction(Function0<Unit> secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    public final Function0<Unit> getSecondaryAction() {
        return secondaryAction;
    }
    public final void setTitle(CharSequence value) {
        title = value;
    }

    private Function0<Unit> PrimaryAction;
    private Function0<Unit> secondaryAction;
    private int gravity;
    private CharSequence title;
}
