/*
 * Adapter for the confirmation success list, which always has exactly one row. That row is a
 * SuccessViewHolder built with the activity's context, with its text and layout set in
 * onCreateViewHolder, so onBindViewHolder has nothing to do.
 */
package gaia.home.activity.home;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import gaia.util.DisplayUtils;
import gaia.util.SpanBuilder;

final class SuccessListAdapter extends RecyclerView.Adapter {
    final ConfirmSuccessActivity activity;

    SuccessListAdapter(ConfirmSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SuccessViewHolder holder = new SuccessViewHolder(this, activity.current, parent);
        // The empty text is a span of an icon from h.a, a title line and an explanatory paragraph,
        // each with its own colour and size from resources through DisplayUtils. The left and
        // right button labels, top padding and line spacing are set on the same holder.
        return holder.setEmptyText(SpanBuilder.of(" ").append(android.support.constraint.a.a.h.a(2131165414, new float[0]))
                .append("\n\n进货单已发送").setColor(DisplayUtils.getColor(2131034181))
                .setSize((float) DisplayUtils.getInteger2(2131296266)).append("\n\n").setSize((float) DisplayUtils.getInteger2(2131296290))
                .append("进货单已发送给供货商，供货商将会根据店铺\n的情况进行选单配货，请耐心等待")
                .setColor(DisplayUtils.getColor(2131034176)).setSize((float) DisplayUtils.getInteger2(2131296265)).append("\n\n").build())
                .setLeftText("去充值").setRightText("查看进货单").setEmptyPaddingTop(DisplayUtils.getDimenPixelSize(2131099801))
                .setLineSpacing(DisplayUtils.getDimenPixelSize(2131099793), 1.0f);
    }
}
