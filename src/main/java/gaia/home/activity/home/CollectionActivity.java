/*
 * Shows the user's favourites with paging, pull-to-refresh, an empty placeholder and a hint bar
 * that can be dismissed. onCreate stacks a CollectionAdapter and an EmptyAdapter in one
 * DelegateAdapter, then attaches LoadMore and pull-to-refresh callbacks that lead through reload
 * or requestPage into loadCollections. updateEmptyState switches between the placeholder and the
 * list-plus-hint state from the adapter's item count. cancelEdit turns the hint off and saves that
 * choice in preferences. deleteProduct sends a FavouriteAddRequest for a product.
 */
package gaia.home.activity.home;

import android.os.Bundle;
import android.support.constraint.a.a.h;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.lanrelor.loadmore.LoadMore;
import com.umeng.message.lib.R;

import gaia.home.adapter.CollectionAdapter;
import gaia.home.bean.ProductDetail;
import gaia.reminder.ReminderTypes;
import gaia.store.adapter.EmptyAdapter;
import gaia.store.base.BaseActivity;
import gaia.store.http.ApiClient;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.util.DisplayUtils;
import gaia.util.PrefsUtils;
import gaia.util.KeyboardResizer;
import gaia.util.ThrottledClickListener;

public class CollectionActivity extends BaseActivity {
	@BindView(2131230766) ImageView back;
	@BindView(R.id.title) TextView title;
	@BindView(2131231011) RelativeLayout reminder;
	@BindView(2131230849) ImageView delete;
	@BindView(2131231005) RecyclerView recyclerView;
	@BindView(2131231001) PtrLayout ptrLayout;
	int page;
	CollectionAdapter adapter;
	LoadMore loadMoreHelper;
	private EmptyAdapter emptyView;
	/**
	 * Whether the hint bar may show; read from preferences with a default of true, and set to
	 * false by cancelEdit.
	 */
	private Boolean editable;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2131361877);
		h.b(this);
		title.setText("收藏");
		editable = PrefsUtils.instance.getBoolean(this, ReminderTypes.getCollectionReminder(), true);
		back.setOnClickListener(new ThrottledClickListener().setCallback(new CollectionFinishAction(this)));

		DelegateAdapter delegateAdapter = android.support.constraint.a.a.h.a(recyclerView, true);
		// The adapter is kept in a field because updateEmptyState reads its item count; its
		// data-loaded callback is CollectionRefreshCallback.
		delegateAdapter.addAdapter(adapter = new CollectionAdapter().setClickListener(new CollectionProductCallback(this)).setLongClickListener(new ConfirmCancelCallback(this)).setDataLoadedCallback(new CollectionRefreshCallback(this)));
		// Added after the list adapter, so the placeholder comes after any list rows.
		delegateAdapter.addAdapter(emptyView = new EmptyAdapter(true).setImageRes(DisplayUtils.getDimenPixelSize(2131099806)).setSize(DisplayUtils.getDimenPixelSize(2131099797), 1.0F).setEmptyText(KeyboardResizer.from(" ").image(android.support.constraint.a.a.h.a(2131165352, new float[0])).append("\n\n没有收藏，去选货逛逛吧~").textSize((float) DisplayUtils.getInteger2(2131296266)).color(DisplayUtils.getColor(2131034179)).build()));

		loadMoreHelper = LoadMore.with(recyclerView, new CollectionLoadMoreCallback(this)).build();
		DisplayHelper.attachWithListener(ptrLayout, new CollectionReloadCallback(this));
	}

	/**
	 * Paging starts at 1, and a reload always restarts from the first page. page is reset to 0
	 * first, so a retry after a failed reload asks for page 1 again.
	 */
	final void reload() {
		page = 0;
		loadCollections(page + 1);
	}

	/**
	 * Static entry that lets code outside this instance request a given page through the private
	 * loadCollections.
	 */
	static void requestPage(CollectionActivity activity, int page) {
		activity.loadCollections(page);
	}

	private void loadCollections(int page) {
		ApiClient.sendRequest(new FavouriteListCallback(this, page));
	}

	@Override public final String getPageName() {
		return "收藏";
	}

	/**
	 * With 0 items the hint bar is hidden and the placeholder shown. Otherwise the placeholder is
	 * hidden, and the bar is shown with its delete listener only while editable is true; when
	 * editable is false the bar's visibility is left as it is, and cancelEdit has already set it
	 * to GONE.
	 */
	final void updateEmptyState() {
		if (0 == adapter.getItemCount()) {
			reminder.setVisibility(View.GONE);
			emptyView.show();
		} else {
			if (editable) {
				reminder.setVisibility(View.VISIBLE);
				// A new listener is attached on each non-empty update, and setOnClickListener
				// replaces the previous one.
				delete.setOnClickListener(new CollectionClickListener(this));
			}
			emptyView.hide();
		}
	}

	final void cancelEdit() {
		editable = false;
		reminder.setVisibility(View.GONE);
		// Saved under the same key that onCreate reads, so the hint stays hidden on later openings
		// of this screen.
		PrefsUtils.instance.putBoolean(this, ReminderTypes.getCollectionReminder(), false);
	}

	final void deleteProduct(ProductDetail[] details){
		// Only details[0] is used; an empty array throws ArrayIndexOutOfBoundsException, and any
		// further entries are ignored.
		ProductDetail detail = details[0];
		ApiClient.sendRequest(new FavouriteAddRequest(this, detail));
	}
}
