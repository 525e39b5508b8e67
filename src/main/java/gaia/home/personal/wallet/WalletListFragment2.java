/*
 * Fragment built on LazyFragment that shows a page-by-page list of wallet log entries. initView
 * builds the DelegateAdapter and wires the load-more and pull-to-refresh actions, and each of
 * those calls loadPage to send a WalletListRequest. That request reads changeType, userType and
 * amountType when building its body, then writes rows, the page number and the refresh and
 * load-more state back through this fragment's getters. The type setters therefore need to run
 * before a page is loaded.
 */
package gaia.home.personal.wallet;

import android.support.constraint.a.a.h;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.lanrelor.loadmore.LoadMore;

import kotlin.jvm.functions.Function0;
import gaia.store.R;
import gaia.store.base.LazyFragment;
import gaia.store.http.ApiClient;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.pulltorefresh.PtrLayout;

import java.util.HashMap;

public final class WalletListFragment2 extends LazyFragment {
    private DelegateAdapter layoutAdapter;
    private LoadMore loadMoreHelper;
    /**
     * A value of 1 means income, 2 means expense, and any other value means all entries. It is
     * sent as changeType and also picks the page name.
     */
    private int changeType;
    private int amountType = 1;
    /**
     * A value of 1 makes row clicks open WalletLogDetailActivity.
     */
    private int userType = 1;

    /**
     * Last page loaded successfully. WalletListRequest sets it only on success, and refresh resets
     * it to 0.
     */
    private int page = 1;

	private HashMap viewCache;
	
    public static final void loadPage(WalletListFragment2 fragment, int page) {
        ApiClient.sendRequest((RequestCallback)(new WalletListRequest(fragment, page)));
    }

	@Override
	public final String getPageName() {
        String pageName;
		switch(this.changeType) {
		case 1:
			pageName = "个人钱包明细列表->收入";
			break;
		case 2:
			pageName = "个人钱包明细列表->支出";
			break;
		default:
			pageName = "个人钱包明细列表->全部";
		}

		return pageName;
	}

	public final void setChangeType(int changeType) {
		this.changeType = changeType;
	}

	@Override
	public final int getLayoutId() {
		return R.layout.fragment_list;
	}

	public final void setAmountType(int amountType) {
		this.amountType = amountType;
	}

	@Override
	public final void initView() {
		this.layoutAdapter = h.a((RecyclerView)rootView.findViewById(R.id.recyclerView));
		this.loadMoreHelper = LoadMore.attachLoadMore((RecyclerView)rootView.findViewById(R.id.recyclerView), (Function0)(new LoadMoreAction(this)), (Function0)(new LoadMoreRetryAction(this)));
		DisplayHelper.attachWithCallback((PtrLayout)rootView.findViewById(R.id.ptrLayout), (Function0)(new PullToRefreshAction(this)));
	}


	public final void setUserType(int userType) {
		this.userType = userType;
	}

	public final int loadDataIfNeeded() {
		return this.changeType;
	}


	public final void setPage(int page) {
		this.page = page;
	}

	public final int getAmountType() {
		return this.amountType;
	}

	// Looks up views of the fragment's view once and caches them by id
	public final View findViewById(int id) {
		if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}

		View view = (View)this.viewCache.get(id);
		if (view == null) {
			View root = this.getView();
			// With no view, nothing is cached, so a later call looks the id up again.
			if (root == null) {
				view = null;
			} else {
				view = root.findViewById(id);
				this.viewCache.put(id, view);
			}
		}

		return view;
	}

	public final int getUserType() {
		return this.userType;
	}

	public final DelegateAdapter getLayoutAdapter() {
		return this.layoutAdapter;
	}

	public final LoadMore getLoadMoreHelper() {
		return this.loadMoreHelper;
	}

	public final int getPage() {
		return this.page;
	}

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping cached views here stops views of the destroyed hierarchy from being returned
        // after the view is recreated.
        if(this.viewCache != null) {
           this.viewCache.clear();
        }

    }



}
