/*
 * Supplies one row holding a left and a right button to a vlayout RecyclerView.
 * onCreateLayoutHelper places the row with the stored top margin, onCreateViewHolder inflates its
 * layout, and onBindViewHolder shows or hides each button and wires taps through a
 * ThrottledClickListener to LeftButtonClickListener or RightButtonClickListener. Those listeners
 * ask this adapter for the current callback at tap time, so setOnLeftClickListener and
 * setOnRightClickListener still work after the row is bound.
 */
package gaia.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import gaia.store.R;
import gaia.util.ThrottledClickListener;

/**
 * 左右两个操作按钮区域
 */
public final class ButtonBarAdapter extends com.alibaba.android.vlayout.a_2.a_3<RecyclerView.ViewHolder> {

    /**
     * Read only in onCreateLayoutHelper, so setMarginTop must run before the helper is created;
     * later changes do not move an existing helper.
     */
    private int marginTop;
    /**
     * Both flags start true; a false flag sets the button GONE, so it takes no layout space.
     */
    private boolean showLeftButton = true;
    private boolean showRightButton = true;
    /**
     * Null leaves the left button tappable but with no effect.
     */
    private kotlin.jvm.functions.Function0<kotlin.Unit> onLeftClickListener;
    private kotlin.jvm.functions.Function0<kotlin.Unit> onRightClickListener;

    @Override
    public final com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        com.alibaba.android.vlayout.a.l linearLayoutHelper = new com.alibaba.android.vlayout.a.l();
        linearLayoutHelper.setMarginTop(marginTop);
        linearLayoutHelper.setMarginBottom(0);
        linearLayoutHelper.setBgColor(-1);
        return linearLayoutHelper;
    }

    public final void setMarginTop(int i) {
        marginTop = i;
    }

    /**
     * 设置左边按钮的点击事件.
     * 不设置时默认为null，即没有点击事件
     *
     * @param function0 左边按钮的点击事件回调
     */
    public final void setOnLeftClickListener(kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        onLeftClickListener = function0;
    }

    public final kotlin.jvm.functions.Function0<kotlin.Unit> getOnLeftClickListener() {
        return onLeftClickListener;
    }

    /**
     * 设置右边按钮的点击事件.
     * 不设置时默认为null，即没有点击事件
     *
     * @param function0 右边按钮的点击事件回调
     */
    public final void setOnRightClickListener(kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        onRightClickListener = function0;
    }

    public final kotlin.jvm.functions.Function0<kotlin.Unit> getOnRightClickListener() {
        return onRightClickListener;
    }

    @Override
    public final int getItemCount() {
        // The bar is always a single row, so bind always sees position 0.
        return 1;
    }

    @Override
    public final int getItemViewType(int i) {
        return 1047;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // A null holder is skipped rather than failing.
        if (viewHolder == null) {
            return;
        }
        View itemView = viewHolder.itemView;
        if (itemView != null) {
            if (showLeftButton) {
                ((TextView) itemView.findViewById(R.id.leftBtn)).setVisibility(View.VISIBLE);
                // A new listener is built on each bind and replaces any previous one on the view,
                // so rebinding does not stack handlers.
                ThrottledClickListener listener = new ThrottledClickListener().setCallback(new LeftButtonClickListener(this));
                ((TextView) itemView.findViewById(R.id.leftBtn)).setOnClickListener((View.OnClickListener) listener);
            } else {
                ((TextView) itemView.findViewById(R.id.leftBtn)).setVisibility(View.GONE);
            }
            if (showRightButton) {
                ((TextView) itemView.findViewById(R.id.rightBtn)).setVisibility(View.VISIBLE);
                ThrottledClickListener listener = new ThrottledClickListener().setCallback(new RightButtonClickListener(this));
                ((TextView) itemView.findViewById(R.id.rightBtn)).setOnClickListener((View.OnClickListener) listener);
            } else {
                ((TextView) itemView.findViewById(R.id.rightBtn)).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false so RecyclerView attaches the view itself; the parent is passed
        // only for its layout params.
        return new ButtonBarViewHolder(viewGroup, LayoutInflater.from(viewGroup != null ? viewGroup.getContext() : null).inflate(2131361855, viewGroup, false));
    }
}
