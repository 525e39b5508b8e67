/*
 * Lists the products of one brand, or shows a given product list as search results. start and
 * startWithProducts each call finishNamed with this class's name and then pass a bundle to h.a:
 * one puts a brand id and name, the other a product list under "data". onCreate chooses the mode
 * from the "data" extra. Without it, pages load through LoadMore and pull-to-refresh, which reach
 * reload and loadProducts; with it, one ProductAdapter shows the list. A cart badge in the tab
 * starts from StoreInfoRes's cartNum and follows RedNum events.
 */
package gaia.home.activity.home;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.a.a.h;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lanrelor.loadmore.LoadMore;
import com.umeng.message.lib.R;

import gaia.home.adapter.ProductAdapter;
import gaia.home.bean.ProductDetail;
import gaia.home.bean.RedNum;
import gaia.home.response.StoreInfoRes;
import gaia.store.base.BaseActivity;
import gaia.store.holder.BaseTipsHolder;
import gaia.store.http.ApiClient;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.util.KeyboardResizer;
import gaia.util.TabCallbackListener;
import gaia.util.ThrottledClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BrandActivity extends BaseActivity {
	/**
	 * Page counter; reload sets it to 0 and then requests page 1.
	 */
	int page;
	/**
	 * Read only in brand mode; it stays 0 for search results and is also 0 when the extra is
	 * absent.
	 */
	long brandId;
	DelegateAdapter delegateAdapter;
	LoadMore loadMoreHelper;
	@BindView(R.id.title) TextView cashierTitle;
	@BindView(2131230766) ImageView cashierBack;
	@BindView(2131230943) TabLayout cashierTabLayout;
	@BindView(2131231005) RecyclerView recyclerView;
	@BindView(2131231001) PtrLayout ptrLayout;
	private BaseTipsHolder cartTipsHolder;

	public static void start(Context context, long brandId, String name) {
		finishNamed(BrandActivity.class.getName());
		Bundle bundle = new Bundle();
		bundle.putLong("brandId", brandId);
		bundle.putString("brandName", name);
		h.a(context, BrandActivity.class, bundle);
	}

	public static void startWithProducts(Context context, List<ProductDetail> list) {
		finishNamed(BrandActivity.class.getName());
		Bundle bundle = new Bundle();
		// Copied into an ArrayList because putSerializable needs a Serializable and List is not
		// one; list must be non-null for the copy.
		bundle.putSerializable("data", new ArrayList<>(list));
		h.a(context, BrandActivity.class, bundle);
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2131361877);
		EventBus.getDefault().register(this);
		h.b(this);
		// Unchecked cast of what startWithProducts stores; a start() launch has no "data" extra,
		// so data is null and the brand branch runs.
		List<ProductDetail> data = (List<ProductDetail>) getIntent().getSerializableExtra("data");
		if (null != data) {
			cashierTitle.setText("搜索结果");
		} else {
			brandId = getIntent().getLongExtra("brandId", 0L);
			cashierTitle.setText(getIntent().getStringExtra("brandName"));
		}
		cashierBack.setOnClickListener(new ThrottledClickListener().setCallback(new BrandFinishAction(this)));

		cashierTabLayout.addTab(cashierTabLayout.newTab().setCustomView((cartTipsHolder = new BaseTipsHolder(this, null)
			.setName(KeyboardResizer.from(" ").image(android.support.constraint.a.a.h.a(2131165321, new float[0])).build())
			.setRedBadge(StoreInfoRes.store().cartNum, View.GONE)).itemView), false);
		cashierTabLayout.addOnTabSelectedListener(new TabCallbackListener().setCallback(new BrandFreightCarAction(this)));
		// The tab was built with its badge GONE, and this call applies the real state from the
		// same cartNum: 3 shows 3, and 0 stays hidden.
		refresh(new RedNum(StoreInfoRes.store().cartNum));

		VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
		recyclerView.setLayoutManager(layoutManager);
		delegateAdapter = android.support.constraint.a.a.h.a(recyclerView, true);
		// data为空的话, 说明是需要加载数据, 否则直接显示搜索结果.
		if (h.b(data)) {
			// Paging and pull-to-refresh exist only in this mode, so loadMoreHelper stays null for
			// search results.
			loadMoreHelper = LoadMore.with(recyclerView, new BrandLoadMoreListener(this)).build();
			DisplayHelper.attachWithListener(ptrLayout, new BrandReloadAction(this));
		} else {
			delegateAdapter.addAdapter(new ProductAdapter().setDetails(data).setSource(2));
		}
	}

	@Override protected void onDestroy() {
		// Unregistering comes before super.onDestroy, so no RedNum reaches refresh once teardown
		// has started.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	/**
	 * Paging starts at 1, and a reload always restarts from the first page. page is reset to 0
	 * first, so a retry after a failed reload asks for page 1 again.
	 */
	final void reload() {
		page = 0;
		loadProducts(page + 1);
	}

	void loadProducts(int page) {
		// One request per call, with the page number carried inside BrandProductsRequestCallback
		// together with this activity.
		ApiClient.sendRequest(new BrandProductsRequestCallback(this, page));
	}

	@Subscribe(threadMode = ThreadMode.MAIN) public void refresh(RedNum redMessage) {

		// The count is shown when it is positive; with 0 or less the badge is hidden.
		cartTipsHolder.setRedBadge(redMessage.num, redMessage.num > 0 ? View.VISIBLE : View.GONE);
	}

	@Override public final String getPageName() {
		return "品牌商品列表";
	}
}
