/*
 * Stock list for one classify, paged with load-more and pull-to-refresh. initView puts the stock
 * adapter and then an empty-state adapter into one DelegateAdapter, and hooks the load-more and
 * refresh callbacks to this fragment. loadData and refreshData send page requests through
 * ApiClient, with each request object built from this fragment and the page number.
 */
package gaia.home.fragment;

import android.support.constraint.a.a.h;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.lanrelor.loadmore.LoadMore;

import gaia.home.adapter.StockHomeAdapter;
import gaia.store.adapter.EmptyAdapter;
import gaia.store.base.LazyFragment;
import gaia.store.http.ApiClient;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.util.DisplayUtils;
import gaia.util.KeyboardResizer;

public class StockHomeFragment extends LazyFragment {

    StockHomeAdapter adapter;
    @BindView(2131231001)
    PtrLayout ptrLayout;
    @BindView(2131231005)
    RecyclerView recyclerView;
    @BindView(2131230787)
    TextView btn_left;
    @BindView(2131230791)
    TextView btn_right;
    LoadMore loadMoreHelper;
    int pageNo;
    /**
     * Set through withClassifyId right after loadDataIfNeeded creates the instance; it is 0 until
     * then.
     */
    long classifyId;
    EmptyAdapter emptyView;

    void loadData(int pageNo) {
        ApiClient.sendRequest(new StockClassifyCallback(this, pageNo));
    }

    /**
     * Creates an instance without loading anything; chain withClassifyId to set the classify, as
     * in loadDataIfNeeded().withClassifyId(12).
     */
    public static StockHomeFragment loadDataIfNeeded() {
        return new StockHomeFragment();
    }

    /**
     * Returns this so that it can follow the factory call.
     */
    public final StockHomeFragment withClassifyId(long classifyId) {
        this.classifyId = classifyId;
        return this;
    }

    @Override
    public final String getPageName() {
        return null;
    }

    @Override
    public final int getLayoutId() {
        return 2131361875;
    }

    @Override
    public final void initView() {
        DelegateAdapter delegateAdapter = h.a(recyclerView, true);
        // DelegateAdapter lays out its adapters in the order they are added, so the empty-state
        // block sits below the stock rows.
        delegateAdapter.addAdapter(adapter = new StockHomeAdapter()
                .setChangeListener(new StockPostClickListener(this)));
        // The empty-state adapter is kept in a field, while the DelegateAdapter stays a local
        // variable.
        delegateAdapter.addAdapter(emptyView = new EmptyAdapter(true)
                .setImageRes(DisplayUtils.getDimenPixelSize(2131099801))
                .setEmptyText(KeyboardResizer.from(" ")
                        .image(h.a(2131165357, new float[0]))
                        .append("\n\n没有库存，快去进货哦～")
                        .textColor(DisplayUtils.getColor(2131034179))
                        .textSize((float) DisplayUtils.getInteger(2131296266))
                        .build()));
        loadMoreHelper = LoadMore.with(recyclerView, new StockLoadMoreCallback(this))
                .showError();
        DisplayHelper.attachWithCallback(ptrLayout, new StockRefreshClickListener(this));
    }

    final void refreshData() {
        // Resets pageNo to 0 and loads page 1, so a retry after a failed refresh asks for page 1
        // again.
        this.pageNo = 0;
        loadData(this.pageNo + 1);
    }
}
