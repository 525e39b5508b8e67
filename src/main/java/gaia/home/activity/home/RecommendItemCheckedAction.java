/*
 * Runs after one recommendation's check state changes and keeps RecommendActivity's selected count
 * and select-all state in step. It adds the item's totalNum to the count when the item is checked
 * and subtracts it when unchecked, then refreshes the action buttons. Next it sums totalNum over
 * all branches. If that sum equals the count, the activity is marked all-checked and the left
 * button shows the selected radio drawable; otherwise it shows the unselected one.
 */
package gaia.home.activity.home;

import android.support.constraint.a.a.h;
import android.widget.TextView;

import gaia.home.bean.BranchRecommendResBean;
import gaia.store.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class RecommendItemCheckedAction extends Lambda implements Function0 {

    private RecommendActivity activity;
    /** The Bean. */
    private BranchRecommendResBean bean;

    RecommendItemCheckedAction(BranchRecommendResBean branchRecommendResBean,RecommendActivity activity) {
        super(0);
        this.activity = activity;
        this.bean = branchRecommendResBean;
    }

    @Override
    public final Object invoke() {
        int i;
        BranchRecommendResBean mBranchRecommendResBean = this.bean;
        if (mBranchRecommendResBean == null) {
            Intrinsics.throwNpe();
        }
        // For example, a count of 5 and a totalNum of 3 give 8 when the bean is checked and 2 when
        // it is unchecked.
        if (mBranchRecommendResBean.isChecked()) {
            i = RecommendActivity.getSelectedCount(this.activity);
            BranchRecommendResBean mBranchRecommendResBean2 = this.bean;
            if (mBranchRecommendResBean2 == null) {
                Intrinsics.throwNpe();
            }
            Integer totalNum = mBranchRecommendResBean2.getTotalNum();
            // A null totalNum throws before the count is updated.
            if (totalNum == null) {
                Intrinsics.throwNpe();
            }
            RecommendActivity.setSelectedCount(this.activity,i + totalNum.intValue());
        } else {
            i = RecommendActivity.getSelectedCount(this.activity);
            BranchRecommendResBean mBranchRecommendResBean3 = this.bean;
            if (mBranchRecommendResBean3 == null) {
                Intrinsics.throwNpe();
            }
            Integer totalNum2 = mBranchRecommendResBean3.getTotalNum();
            if (totalNum2 == null) {
                Intrinsics.throwNpe();
            }
            RecommendActivity.setSelectedCount(this.activity,i - totalNum2.intValue());
        }
        RecommendActivity.refreshActionButtons(activity);

        int totalSelectedCount = 0;
        int listSize = RecommendActivity.getBranches(this.activity).size();
        // Starts at 0 and accumulates every branch's totalNum; for example, branches with 3, 4 and
        // 2 give 9.
        int totalNum = totalSelectedCount;
        for (int i2 = totalSelectedCount; i2 < listSize; i2++) {
            Integer totalNum3 = ((BranchRecommendResBean) RecommendActivity.getBranches(this.activity).get(i2)).getTotalNum();
            if (totalNum3 == null) {
                Intrinsics.throwNpe();
            }
            totalNum += totalNum3.intValue();
        }

        // Compares summed quantities, not item counts. With totals 3, 4 and 2 and a count of 9,
        // all-checked is set. An empty list sums to 0, so a count of 0 also sets it.
        if (totalNum == RecommendActivity.getSelectedCount(this.activity)) {
            RecommendActivity.setAllChecked(this.activity,true);
            ((TextView)this.activity.findCachedView(R.id.btn_left)).setCompoundDrawables(h.a(R.drawable.btn_style_radio_btn_sel, new float[0]), null, null, null);
        } else {
            RecommendActivity.setAllChecked(this.activity,false);
            ((TextView)this.activity.findCachedView(R.id.btn_left)).setCompoundDrawables(h.a(R.drawable.btn_style_radio_btn_nor, new float[0]), null, null, null);
        }
        return Unit.INSTANCE;
    }
}
