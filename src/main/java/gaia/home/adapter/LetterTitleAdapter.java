package gaia.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import gaia.util.DisplayUtils;

/**
 * Section title above a group of the VIP list, e.g. one first letter. The builder setters return
 * this for chaining; setText also updates the bound row.
 */
public final class LetterTitleAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    public final LetterTitleAdapter setPaddingStart(int value) {
        paddingStart = value;
        return this;
    }

    public final LetterTitleAdapter setPaddingEnd(int value) {
        paddingEnd = value;
        return this;
    }

    public final LetterTitleAdapter setHeight(int value) {
        height = value;
        return this;
    }

    public final void setText(CharSequence text) {
        this.text = text;
        if (holder != null) {
            ((TextView) holder.itemView).setText(text);
        }
    }

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public final int getItemCount() {
        return 1;
    }

    @Override
    public final int getItemViewType(int position) {
        return 1062;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        holder = viewHolder;
        TextView view = (TextView) viewHolder.itemView;
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        // The start padding is the standard side padding plus the one set here.
        view.setPadding(DisplayUtils.getDimenPixelSize(2131099792) + paddingStart, 0, paddingEnd, 0);
        view.setText(text);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        view.setBackgroundColor(DisplayUtils.getColor(2131034180));
        return new PlaceholderViewHolder(parent, view);
    }

    /**
     * The last bound holder, kept so setText can change the visible title without rebinding.
     */
    private RecyclerView.ViewHolder holder;
    private CharSequence text;
    private int paddingStart = 0;
    private int paddingEnd = 0;
    private int height = DisplayUtils.getDimenPixelSize(2131099821);
}
