/*
 * Help-and-feedback screen that lists help questions, filtered by a keyword, in a RecyclerView
 * driven by a vlayout DelegateAdapter. A one-row search adapter comes first and the question list
 * second. Typing and the search button write the activity's searchKeyword and page fields, and
 * search() turns them into a HelpQueryRequest. Pull-to-refresh, load-more, the back button and the
 * single "add feedback" tab each go through a callback object that receives this activity. The
 * question list changes only through HelpAdapter.setItems.
 */
package gaia.home.activity.home;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lanrelor.loadmore.LoadMore;
import com.umeng.message.lib.R;

import gaia.home.response.HelpBean;
import gaia.store.base.BaseActivity;
import gaia.store.http.ApiClient;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.store.widget.ClearIconEditText;
import gaia.util.Callback;
import gaia.util.DisplayUtils;
import gaia.util.TabCallbackListener;
import gaia.util.TextChangeListener;
import gaia.util.ThrottledClickListener;

import java.util.List;

public class FeedBackActivity extends BaseActivity {
  /**
   * Bound by ButterKnife from the content view; the fields are not private so the binding class
   * can assign them.
   */
  @BindView(2131230766) ImageView mCashierBack;
  @BindView(R.id.title) TextView mCashierTitle;
  @BindView(2131230943) TabLayout mCashierTabLayout;
  @BindView(2131231005) RecyclerView mRecyclerView;
  @BindView(2131231001) PtrLayout mPtrLayout;

  HelpAdapter helpAdapter;
  LoadMore loadMoreHelper;
  /**
   * Set to 0 before each new query, and that query then asks for page 1; nothing shown here
   * increments it.
   */
  int page;
  /**
   * Starts as null, so a refresh before any typing or searching sends null as the keyword.
   */
  String searchKeyword;

  @Override public final String getPageName() {
    return "帮助与反馈";
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131361877);
    android.support.constraint.a.a.h.b(this);

    mCashierBack.setOnClickListener(new ThrottledClickListener().setCallback(new FinishFeedbackCallback(this)));
    mCashierTitle.setText("帮助与反馈");
    // Added unselected so that the first tap counts as a selection and reaches
    // FeedbackActionCallback.
    mCashierTabLayout.addTab(mCashierTabLayout.newTab().setText("添加反馈"), false);
    // Selected and unselected colors are the same, so the tab does not change look when chosen.
    mCashierTabLayout.setTabTextColors(ContextCompat.getColor(this, 2131034152),
        ContextCompat.getColor(this, 2131034152));
    mCashierTabLayout.addOnTabSelectedListener(new TabCallbackListener().setCallback(new FeedbackActionCallback(this)));

    VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
    mRecyclerView.setLayoutManager(layoutManager);
    // DelegateAdapter shows its sub-adapters in the order they are added, which puts the search
    // row above the question list.
    DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
    mRecyclerView.setAdapter(delegateAdapter);

    SearchAdapter searchAdapter = new SearchAdapter();
    // Every edit stores the keyword, but a request fires only when the field becomes empty. For
    // example, typing "abc" just stores "abc"; clearing the field then asks for page 1 with ""
    // immediately.
    searchAdapter.textChangeListener = (value) -> {
      searchKeyword = value[0];
      if (value[0].length() == 0) {
        searchKeyword = "";
        page = 0;
        search(searchKeyword, 1);
      }
    };
    // The search button always starts over at page 1 with the field's current text.
    searchAdapter.searchListener = (value) -> {
      searchKeyword = value[0];
      page = 0;
      search(searchKeyword, 1);
    };
    // The search adapter's listeners must already be set here, because Holder reads
    // textChangeListener when the row is created.
    delegateAdapter.addAdapter(searchAdapter);
    delegateAdapter.addAdapter(helpAdapter = new HelpAdapter());
    loadMoreHelper = LoadMore.with(mRecyclerView, new FeedbackLoadMoreListener(this)).showError();
    DisplayHelper.attachWithListener(mPtrLayout, new FeedbackReloadCallback(this));
  }

  final class HelpAdapter extends DelegateAdapter.Adapter {
    /**
     * Null until the first non-null setItems call; getItemCount reports 0 in the meantime.
     */
    List<HelpBean> items;
    FeedBackActivity activity = FeedBackActivity.this;

    /**
     * A null list is ignored and the old rows stay. A non-null list replaces the previous one
     * rather than being appended, so an empty list clears the screen.
     */
    public final void setItems(List<HelpBean> pageInfo) {
      if (pageInfo != null) {
        items = pageInfo;
        notifyDataSetChanged();
      }
    }

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
      com.alibaba.android.vlayout.a.i layoutHelper = new com.alibaba.android.vlayout.a.i(1);
      layoutHelper.setAutoExpand(false);
      // Leaves 1dp gaps between the question rows.
      layoutHelper.setVGap(DisplayUtils.dpToPx(1.0F));
      layoutHelper.setHGap(DisplayUtils.dpToPx(1.0F));
      return layoutHelper;
    }

    @Override public final int getItemCount() {
      return items == null ? 0 : items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new HelpViewHolder();
    }

    @Override public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      HelpViewHolder viewHolder = (HelpViewHolder) holder;
      // The bean is kept on the holder so that HelpDetailClickCallback, which receives the holder,
      // can tell which question was tapped.
      HelpBean bean = viewHolder.bean = items.get(position);
      viewHolder.questionView.setText(bean.question);
    }

    final class HelpViewHolder extends RecyclerView.ViewHolder {
      TextView questionView;
      HelpBean bean;
      HelpAdapter adapter = HelpAdapter.this;

      public HelpViewHolder() {
        // Each row is a plain TextView built in code, with no inflation: full width (-1 is
        // MATCH_PARENT) and 48dp tall.
        super(new TextView(current));
        questionView = (TextView) itemView;
        questionView.setLayoutParams(
            new VirtualLayoutManager.LayoutParams(-1, DisplayUtils.dpToPx(48.0F)));
        questionView.setGravity(Gravity.CENTER_VERTICAL);
        questionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
        questionView.setTextColor(
            ContextCompat.getColor(current, 2131034153));
        questionView.setPadding(DisplayUtils.dpToPx(16.0F), 0, DisplayUtils.dpToPx(16.0F), 0);
        // One line, with long questions cut off by an ellipsis at the end.
        questionView.setLines(1);
        questionView.setBackgroundResource(2131034166);
        questionView.setEllipsize(TextUtils.TruncateAt.END);

        itemView.setOnClickListener(new ThrottledClickListener().setCallback(new HelpDetailClickCallback(this)));
      }
    }
  }

  final class SearchAdapter extends DelegateAdapter.Adapter {
    Callback<String> textChangeListener;
    Callback<String> searchListener;
    FeedBackActivity activity = FeedBackActivity.this;

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
      com.alibaba.android.vlayout.a.i layoutHelper = new com.alibaba.android.vlayout.a.i(1);
      layoutHelper.setAutoExpand(false);
      return layoutHelper;
    }

    @Override public final int getItemCount() {
      // Always exactly one row: the search bar.
      return 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new Holder(parent);
    }

    /**
     * Nothing to bind; the row's state lives in its views.
     */
    @Override public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    class Holder extends RecyclerView.ViewHolder {
      @BindView(2131230767) ImageView back1;
      @BindView(2131230923) ClearIconEditText keyword;
      @BindView(2131231045) TextView search;
      SearchAdapter adapter = SearchAdapter.this;

      public Holder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(2131361944, parent, false));
        ButterKnife.bind(this, itemView);
        // The layout's back icon is not used on this screen.
        back1.setVisibility(View.GONE);
        keyword.setHint("请输入搜索内容");
        // Reads textChangeListener when the holder is built, so a listener assigned afterwards
        // would not be picked up.
        keyword.addTextChangedListener(new TextChangeListener().setCallback(textChangeListener));
        search.setOnClickListener(new ThrottledClickListener().setCallback(new SearchKeywordCallback(this)));
      }
    }
  }

  final void openAddFeedback() {
    android.support.constraint.a.a.h.a(current, AddFeedbackActivity.class, null);
  }

  /**
   * Stores the keyword before sending; pageNo is sent exactly as given and the page field is not
   * changed here.
   */
  final void search(String keyword, int pageNo) {
    searchKeyword = keyword;
    ApiClient.sendRequest(new HelpQueryRequest(this, keyword, pageNo));
  }


  /**
   * Always restarts from page 1 with the current keyword. page is reset to 0 first, so a retry
   * after a failed refresh asks for page 1 again.
   */
  final void refresh() {
    page = 0;
    search(searchKeyword, page + 1);
  }
}
