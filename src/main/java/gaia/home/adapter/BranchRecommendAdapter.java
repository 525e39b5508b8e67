/*
 * Single-row vlayout adapter that shows one recommended branch: its name, its recommend total and
 * an icon for its checked state, with click handlers on the name and on the more icon. The caller
 * supplies the data through setBranch, setActivity and setClickCallback. onBindViewHolder reads
 * the branch, and the two listener classes read all three values back through the getters when
 * clicked. As a result, a change to the bean shows only after the next bind or click.
 */
package gaia.home.adapter;

import android.content.Context;
import android.support.constraint.a.a.h;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import gaia.home.bean.BranchRecommendResBean;
import gaia.store.R;
import gaia.store.base.BaseActivity;
import gaia.store.widget.EllipsizeTextView;
import c.b.b.Intrinsics;

public final class BranchRecommendAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        // A plain linear layout is enough because the adapter holds a single row.
        return (LayoutHelper) new LinearLayoutHelper();
    }

    public final void setClickCallback(Function0<Unit> clickCallback) {
        this.clickCallback = clickCallback;
    }

    public final void setBranch(BranchRecommendResBean branch) {
        this.branch = branch;
    }

    public final void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    public final BranchRecommendResBean getBranch() {
        return this.branch;
    }

    public final Function0<Unit> getClickCallback() {
        return this.clickCallback;
    }

    public final BaseActivity getActivity() {
        return this.activity;
    }

    @Override
    public final int getItemCount() {
        // Always one row, because the branch field holds a single bean.
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View itemView;
        // A null holder or item view skips the whole bind.
        if (holder != null && (itemView = holder.itemView) != null) {
            EllipsizeTextView nameView = (EllipsizeTextView) itemView.findViewById(R.id.tv_branch_name);
            StringBuilder nameBuilder = new StringBuilder();
            BranchRecommendResBean nameBean = branch;
            if (nameBean == null) {
                Intrinsics.a();
            }
            // Appending to a fresh StringBuilder turns a null name into the text null instead of
            // passing null to setText.
            nameView.setText(nameBuilder.append(nameBean.getName()).toString());
            TextView countView = (TextView) itemView.findViewById(R.id.tv_recommend_num);
            StringBuilder countBuilder = new StringBuilder("(推荐数:");
            BranchRecommendResBean countBean = branch;
            if (countBean == null) {
                Intrinsics.a();
            }
            // The text is the prefix literal, then getTotalNum(), then a closing parenthesis; a
            // total of 12 gives the prefix followed by 12).
            countView.setText(countBuilder.append(countBean.getTotalNum()).append(')').toString());
            BranchRecommendResBean checkedBean = branch;
            if (checkedBean == null) {
                Intrinsics.a();
            }
            // Chooses between the same two drawable ids that BranchCheckClickListener swaps
            // between, so the icon matches the bean's checked flag.
            if (checkedBean.isChecked()) {
                ((EllipsizeTextView) itemView.findViewById(R.id.tv_branch_name)).setCompoundDrawables(h.a(2131165411, new float[0]), null, null, null);
            } else {
                ((EllipsizeTextView) itemView.findViewById(R.id.tv_branch_name)).setCompoundDrawables(h.a(2131165410, new float[0]), null, null, null);
            }
            // New listener instances are attached on every bind. Each one holds this adapter and
            // reads its current branch only when clicked.
            itemView.findViewById(R.id.tv_branch_name).setOnClickListener(
                    ((View.OnClickListener) new BranchCheckClickListener(this)));
            itemView.findViewById(R.id.iv_recommend_more).setOnClickListener(
                    ((View.OnClickListener) new BranchProductsClickListener(this)));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent != null ? parent.getContext() : null;
        // Inflates the row layout without attaching it to the parent, because the RecyclerView
        // adds it itself. The view is wrapped in a BannerViewHolder.
        return (RecyclerView.ViewHolder) new BannerViewHolder(parent, LayoutInflater.from(context).inflate(2131361871, parent, false));
    }

    /**
     * Set by setBranch. It must be non-null before binding or clicking, because every reader
     * passes null to Intrinsics.a().
     */
    private BranchRecommendResBean branch;
    private Function0<Unit> clickCallback;
    private BaseActivity activity;
}
