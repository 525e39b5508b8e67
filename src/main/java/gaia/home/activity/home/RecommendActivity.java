/*
 * Screen showing recommended goods grouped by branch, with select-all, edit, purchase and delete
 * controls along the bottom. Other classes of this screen read and change the shared branches list
 * and three state fields, allChecked, selectedCount and editMode, through the static accessors,
 * then call the update methods that redraw the buttons. refreshList rebuilds the DelegateAdapter
 * from the list: a header adapter and an item adapter for each branch, or a single empty-state
 * adapter when there are none. onCreate wires the buttons and pull-to-refresh and sends the first
 * list request.
 */
package gaia.home.activity.home;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;

import gaia.home.adapter.BranchRecommendAdapter;
import gaia.home.adapter.RecommendAdapter;
import gaia.home.bean.BranchRecommendResBean;
import gaia.store.R;
import gaia.store.adapter.EmptyAdapter;
import gaia.store.base.BaseActivity;
import gaia.store.http.ApiClient;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.util.KeyboardResizer;
import gaia.util.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class RecommendActivity extends BaseActivity {
    /**
     * True while every branch is marked checked; toggleSelectAll flips it and setAllChecked sets
     * it directly.
     */
    private boolean allChecked;
    /**
     * Counts selected items, not branches: select-all adds up each branch's totalNum, so branches
     * holding 3 and 4 give 7.
     */
    private int selectedCount;
    /**
     * When true, the delete button replaces the purchase button; updateEditButton reads it.
     */
    private boolean editMode;
    /**
     * Built in onCreate from the recycler view; refreshList clears and refills it on every
     * rebuild.
     */
    private DelegateAdapter adapter;

    /**
     * getBranches returns this list itself, not a copy, so edits made by other classes are what
     * the next refreshList draws.
     */
    private final ArrayList<BranchRecommendResBean> branches = new ArrayList<>();

    /**
     * Maps view ids to views for findCachedView and is created on the first lookup.
     */
    private HashMap viewCache;
    
	/**
	 * Returns the cached view for an id, or looks it up and stores it. A null lookup is stored
	 * too, but because a null hit is never returned, the next call looks it up again.
	 */
	public final View findCachedView(int i) {
		if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}
		View view = (View) this.viewCache.get(Integer.valueOf(i));
		if (view != null) {
			return view;
		}
		View findViewById = findViewById(i);
		this.viewCache.put(Integer.valueOf(i), findViewById);
		return findViewById;
	}
    
    @Override
	public final String getPageName() {
		return "为您推荐";
	}
     
    /**
     * Sends the list request, giving its callback class this activity.
     */
    private final void loadData() {
    	ApiClient.sendRequest(new RecommendListRequest(this));
    }

    // Accessors used by the listener and request classes of this screen.
    public static final void setSelectedCount(RecommendActivity activity, int selectedCount) {
        activity.selectedCount = selectedCount;
    }

    public static final void setEditMode(RecommendActivity activity, boolean editMode) {
        activity.editMode = editMode;
    }

    public static final boolean isEditMode(RecommendActivity activity) {
        return activity.editMode;
    }

    public static final void refreshEditButton(RecommendActivity activity) {
        activity.updateEditButton();
    }

    public static final void setAllChecked(RecommendActivity activity, boolean allChecked) {
        activity.allChecked = allChecked;
    }

    public static final void toggleAll(RecommendActivity activity) {
        activity.toggleSelectAll();
    }

    public static final void requestBranches(RecommendActivity activity) {
        ApiClient.sendRequest(new RecommendFeedbackRequest(activity));
    }
    
    public static final void requestSubmit(RecommendActivity activity) {
        ApiClient.sendRequest(new RecommendConfirmRequest(activity));
    }

    public static final void reload(RecommendActivity activity) {
        activity.loadData();
    }

    public static final ArrayList getBranches(RecommendActivity activity) {
        return activity.branches;
    }

    public static final BaseActivity getCurrentActivity(RecommendActivity activity) {
        return activity.current;
    }

    /**
     * Uses the iterator's remove so entries can be dropped during the walk; removing through the
     * list inside a for-each would throw ConcurrentModificationException. It does not redraw
     * anything, which is left to refreshList.
     */
    public static final void removeCheckedBranches(RecommendActivity activity) {
        Iterator<BranchRecommendResBean> iterator = activity.branches.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isChecked()) {
                iterator.remove();
            }
        }
    }

    /**
     * Rebuilds the whole list from branches. The count is reset first so the action buttons start
     * disabled. All sub-adapters are then cleared before new ones are added, so repeated calls
     * never duplicate rows.
     */
    public static final void refreshList(RecommendActivity activity) {
        activity.selectedCount = 0;
        activity.updateActionButtons();
        
        DelegateAdapter delegateAdapter = activity.adapter;
        if (delegateAdapter != null) {
        	delegateAdapter.clear();
        }

        DelegateAdapter delegateAdapter2 = activity.adapter; 
        if (delegateAdapter2 != null) {
        	delegateAdapter2.notifyDataSetChanged();
        }

        // With no branches, edit mode is left, the edit and select-all buttons are disabled,
        // select-all is switched off if it was on, and an empty-state adapter takes the place of
        // rows.
        if (activity.branches.isEmpty()) {
            activity.editMode = false;
            activity.updateEditButton();
            activity.setButtonsEnabled(false);
            // toggleSelectAll flips the flag, so calling it only while the flag is set leaves
            // allChecked false and every branch unchecked.
            if (activity.allChecked) {
                activity.toggleSelectAll();
            }
            final DelegateAdapter delegateAdapter3;
        
            if ((delegateAdapter3 = activity.adapter) != null) {
                final EmptyAdapter emptyAdapter;
                (emptyAdapter = new EmptyAdapter(true)).setImageRes(UiUtils.getDimenPixelSize(2131099802));
                emptyAdapter.setEmptyText(KeyboardResizer.from("img").image(android.support.constraint.a.a.h.a(2131165352, new float[0])).append("\n").append("\n").append("新货马上到，请您稍等~").textSize((float) UiUtils.getInteger(2131296266)).textColor(UiUtils.getColor(2131034179)).build());
                emptyAdapter.showEmpty();
                delegateAdapter3.addAdapter(emptyAdapter);
            }
        }
        else {
            activity.setButtonsEnabled(true);
        }
        // Each branch adds two adapters in order, its header and then its goods, so 3 branches
        // give 6 adapters.
        for (BranchRecommendResBean branchRecommendResBean : activity.branches) {
            final DelegateAdapter delegateAdapter4;
        
            if ((delegateAdapter4 = activity.adapter) != null) {
                final BranchRecommendAdapter branchRecommendAdapter;
                (branchRecommendAdapter = new BranchRecommendAdapter()).setBranch(branchRecommendResBean);
                // The click callback receives this branch's bean and the activity, so each header
                // acts on its own branch.
                branchRecommendAdapter.setClickCallback(new RecommendItemCheckedAction(branchRecommendResBean, activity));
                branchRecommendAdapter.setActivity(activity);
                delegateAdapter4.addAdapter(branchRecommendAdapter);
                
            }
        
            final DelegateAdapter delegateAdapter5;
            if ((delegateAdapter5 = activity.adapter) != null) {
                final RecommendAdapter recommendAdapter;
                (recommendAdapter = new RecommendAdapter()).setLimited(true);
                recommendAdapter.setItems((List)branchRecommendResBean.getCommoditys());
                delegateAdapter5.addAdapter(recommendAdapter);
            }
        }
    }

    public static final int getSelectedCount(RecommendActivity activity) {
        return activity.selectedCount;
    }

    public static final void refreshActionButtons(RecommendActivity activity) {
        activity.updateActionButtons();
    }

    public static final boolean isAllChecked(RecommendActivity activity) {
        return activity.allChecked;
    }

    /**
     * Drives the purchase and delete buttons from selectedCount. At zero both are disabled and the
     * purchase label has no number. Otherwise both are enabled and the label ends with the count
     * in full-width brackets; for example, 5 gives （5）.
     */
    private final void updateActionButtons() {
        if (this.selectedCount == 0) {
            ((TextView)this.findCachedView(R.id.btn_right)).setEnabled(false);
            ((TextView)this.findCachedView(R.id.btn_delete)).setEnabled(false);
            ((TextView)this.findCachedView(R.id.btn_delete)).setTextColor(this.getResources().getColor(2131034176));
            ((TextView)this.findCachedView(R.id.btn_right)).setText((CharSequence)"一键进货");
        }
        else {
            ((TextView)this.findCachedView(R.id.btn_right)).setEnabled(true);
            ((TextView)this.findCachedView(R.id.btn_delete)).setEnabled(true);
            ((TextView)this.findCachedView(R.id.btn_delete)).setTextColor(this.getResources().getColor(2131034153));
            ((TextView)this.findCachedView(R.id.btn_right)).setText((CharSequence)("一键进货（" + this.selectedCount + "）"));
        }
    }

    /**
     * Flips allChecked and then makes selectedCount and every branch's checked flag agree with it
     * before redrawing the buttons and the list. Turning it on sums totalNum over all branches;
     * turning it off sets the count to 0.
     */
    private final void toggleSelectAll() {
        this.allChecked = (!this.allChecked);
        if (this.allChecked) {
            ((TextView)this.findCachedView(R.id.btn_left)).setCompoundDrawables(android.support.constraint.a.a.h.a(2131165411, new float[0]), null, null, null);
            this.selectedCount = 0;
            for (int i = 0, size= this.branches.size(); i < size; ++i) {
                final int selectedCount = this.selectedCount;
                final Integer totalNum = this.branches.get(i).getTotalNum();
                if (totalNum == null) {
                    c.b.b.h.a();
                }
                this.selectedCount = selectedCount + totalNum;
            }
        }
        else {
            this.selectedCount = 0;
            ((TextView)this.findCachedView(R.id.btn_left)).setCompoundDrawables(android.support.constraint.a.a.h.a(2131165410, new float[0]), null, null, null);
        }
        this.updateActionButtons();
        
        for (final BranchRecommendResBean branchRecommendResBean : this.branches) {
        	branchRecommendResBean.setChecked(allChecked);
        }
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Swaps the purchase and delete buttons and changes the edit label, so after this runs exactly
     * one of those two buttons is visible.
     */
    private final void updateEditButton() {
        if (this.editMode) {
            ((TextView)this.findCachedView(R.id.btn_edit)).setText((CharSequence)"完成");
            ((TextView)this.findCachedView(R.id.btn_right)).setVisibility(View.GONE);
            ((TextView)this.findCachedView(R.id.btn_delete)).setVisibility(View.VISIBLE);
        }
        else {
            ((TextView)this.findCachedView(R.id.btn_edit)).setText((CharSequence)"编辑");
            ((TextView)this.findCachedView(R.id.btn_right)).setVisibility(View.VISIBLE);
            ((TextView)this.findCachedView(R.id.btn_delete)).setVisibility(View.GONE);
        }
    }

    /**
     * Enables or disables the edit and select-all buttons together, giving each state its own text
     * colours.
     */
    private final void setButtonsEnabled(final boolean enabled) {
        if (enabled) {
            ((TextView)this.findCachedView(R.id.btn_edit)).setEnabled(true);
            ((TextView)this.findCachedView(R.id.btn_left)).setEnabled(true);
            ((TextView)this.findCachedView(R.id.btn_edit)).setTextColor(this.getResources().getColor(2131034152));
            ((TextView)this.findCachedView(R.id.btn_left)).setTextColor(this.getResources().getColor(2131034150));
        }
        else {
            ((TextView)this.findCachedView(R.id.btn_edit)).setEnabled(false);
            ((TextView)this.findCachedView(R.id.btn_left)).setEnabled(false);
            ((TextView)this.findCachedView(R.id.btn_edit)).setTextColor(this.getResources().getColor(2131034154));
            ((TextView)this.findCachedView(R.id.btn_left)).setTextColor(this.getResources().getColor(2131034158));
        }
    }


	@Override
	protected final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(2131361843);

        ((ImageView)this.findCachedView(R.id.back)).setOnClickListener((View.OnClickListener)new RecommendBackClickListener(this));
        ((TextView)this.findViewById(com.umeng.message.lib.R.id.title)).setText((CharSequence)"为您推荐");
        // The buttons start disabled and in the zero-count state until refreshList runs with data.
        this.setButtonsEnabled(false);
        this.updateActionButtons();
        ((TextView)this.findCachedView(R.id.btn_edit)).setOnClickListener((View.OnClickListener)new RecommendSelectAllClickListener(this));
        ((TextView)this.findCachedView(R.id.btn_left)).setOnClickListener((View.OnClickListener)new RecommendCheckAllClickListener(this));
        ((TextView)this.findCachedView(R.id.btn_right)).setOnClickListener((View.OnClickListener)new RecommendPurchaseClickListener(this));
        ((TextView)this.findCachedView(R.id.btn_delete)).setOnClickListener((View.OnClickListener)new RecommendDeleteClickListener(this));
        // The adapter is assigned before loadData, because refreshList adds no rows while it is
        // null.
        this.adapter = android.support.constraint.a.a.h.a((RecyclerView)this.findCachedView(R.id.recyclerView));
        this.loadData();
        DisplayHelper.attachWithCallback((PtrLayout)this.findCachedView(R.id.ptrLayout), new RecommendLoadAction(this));
	}
}
