/*
 * Searches sales orders by the keyword typed into mKeyword and lists the matches. submitSearch
 * stores the trimmed keyword and triggers the pull-to-refresh layout. reload and the load-more
 * listener go through search, which sends an AfterSalesQueryCallback with the keyword and the
 * page. SalesAdapter shows each order with its items, VIP and creation time, or a single empty row
 * when the result list is empty. ContentHolder makes each row clickable.
 */
package gaia.after;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.a.a.h;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrelor.loadmore.LoadMore;

import gaia.home.adapter.SimpleOrderItemAdapter;
import gaia.home.response.CashierSaleOrderDetailRes;
import gaia.store.base.BaseActivity;
import gaia.store.holder.EmptyHolder;
import gaia.store.http.ApiClient;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.store.widget.ClearIconEditText;
import gaia.util.DateUtils;
import gaia.util.KeyboardResizer;
import gaia.util.ThrottledClickListener;

import java.util.List;

public class AfterSalesAddActivity extends BaseActivity {

  @BindView(2131231005)
  RecyclerView mRecyclerView;
  @BindView(2131230767)
  ImageView mCashierBack;
  @BindView(2131231001)
  PtrLayout mPtrLayout;
  @BindView(2131230923)
  ClearIconEditText mKeyword;
  @BindView(2131231045)
  TextView mSearch;
  /**
   * This class never sets the adapter's orders list; while it is null the list shows no rows, not
   * even the empty placeholder.
   */
  SalesAdapter adapter;
  LoadMore loadMoreHelper;

  /**
   * keyword is null until the first search. pageNumber is the last page that loaded; reload sets it
   * to 0 before asking for page 1.
   */
  String keyword = null;
  Integer pageNumber = 0;

  public static void start(Context context) {
    h.a(context, AfterSalesAddActivity.class, null);
  }

  @Override
  public final String getPageName() {
    return "新增退货单";
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131361819);
    ButterKnife.bind(this);
    h.b(this);

    mCashierBack.setVisibility(View.VISIBLE);
    mCashierBack.setOnClickListener((new ThrottledClickListener()).setCallback(new FinishActivityListener(this)));
    mKeyword.setHint(" 订单号/vip号/手机号");
    // Search taps are throttled and handled by AddActivityActionListener.
    mSearch.setOnClickListener((new ThrottledClickListener()).setCallback(new AddActivityActionListener(this)));
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    SalesAdapter salesAdapter = new SalesAdapter();
    // The adapter needs the activity to inflate content rows, so it is set before the adapter is
    // attached.
    salesAdapter.activity = this;
    adapter = salesAdapter;
    mRecyclerView.setAdapter(salesAdapter);
    mRecyclerView.addItemDecoration(new AfterSalesItemDecoration(this));
    LoadMore.LoadMoreListener listener = new AfterSalesLoadMoreListener(this);
    loadMoreHelper = LoadMore.with(mRecyclerView, listener)
        .showError();
    // Pull-to-refresh is wired to AddActivityBackListener, which is given this activity.
    DisplayHelper.attachWithListener(mPtrLayout, new AddActivityBackListener(this));
  }

  /**
   * Stores the trimmed text, which may be empty, as the keyword. It then starts the
   * pull-to-refresh layout's refresh rather than sending a request itself.
   */
  final void submitSearch() {
    h.c(this);
    keyword = mKeyword.getText().toString().trim();
    mPtrLayout.refresh();
  }

  /**
   * Starts again from page 1 with the last stored keyword. pageNumber is reset to 0 first, so a
   * retry after a failed reload asks for page 1 again.
   */
  final void reload() {
    pageNumber = 0;
    search(keyword, pageNumber + 1);
  }

  /**
   * Overwrites the stored keyword before sending, so later reloads reuse the last keyword
   * searched. page is the number requested, for example 1 from reload.
   */
  final void search(String keyword, Integer page) {
    this.keyword = keyword;
    ApiClient.request(new AfterSalesQueryCallback(this, keyword, page));
  }

  static final class SalesAdapter extends RecyclerView.Adapter {

    List<CashierSaleOrderDetailRes> orders;
    BaseActivity activity;

    /**
     * Null orders give 0 rows, an empty list gives 1 placeholder row, and otherwise there is one
     * row per order, so 3 orders give 3 rows.
     */
    @Override
    public final int getItemCount() {
      return orders == null ? 0 : orders.isEmpty() ? 1 : orders.size();
    }

    @Override
    public final int getItemViewType(int position) {
      // Type -1 marks the placeholder and occurs only with an empty list. Every row of a non-empty
      // list is type 0.
      return orders != null && orders.isEmpty() ? -1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
      // Placeholder rows carry no data and are left as created.
      if (vh.getItemViewType() == 0) {
        ContentHolder holder = (ContentHolder) vh;
        CashierSaleOrderDetailRes order = orders.get(position);
        // The holder keeps the order it currently shows, because holders are reused for other
        // positions.
        holder.order = order;
        holder.mSalesNo.setText("销售单号：" + order.getSalesOrderNo());
        // Each bind sets a fresh item adapter and layout manager, so a reused holder never shows
        // the previous order's items.
        SimpleOrderItemAdapter adapter = new SimpleOrderItemAdapter();
        adapter.setItems(order.getOrderItemResps());
        holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(holder.activity));
        holder.mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClick(new OrderDetailIdAction(holder, order));
        // Visibility depends only on whether a VIP is present. When shown, the text is the VIP
        // name and mobile joined by a dash.
        holder.mVip.setVisibility(order.getVipResp() == null ? View.GONE : View.VISIBLE);
        if (h.c(order.getVipResp())) {
          holder.mVip.setText(KeyboardResizer.from(order.getVipResp().name).append("-").append(order.getVipResp().mobile).build());
        }
        holder.mCreateTime.setText(DateUtils.format(order.getCreateTime()));
      }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Type -1 gets an EmptyHolder; any other type gets a ContentHolder inflated with the
      // adapter's activity.
      return viewType == -1 ?
          new EmptyHolder(parent.getContext(), parent) : new ContentHolder(activity, parent);
    }
  }

  /**
   * Holds the views of one order row; AfterSalesAddActivity$ContentHolder_ViewBinding fills its
   * fields.
   */
  static class ContentHolder extends RecyclerView.ViewHolder {
    @BindView(2131231031)
    TextView mSalesNo;
    @BindView(2131231005)
    RecyclerView mRecyclerView;
    @BindView(2131231148)
    TextView mVip;
    @BindView(2131230838)
    TextView mCreateTime;
    BaseActivity activity;
    CashierSaleOrderDetailRes order;

    public ContentHolder(BaseActivity activity, ViewGroup parent) {
      super(LayoutInflater.from(activity).inflate(2131361890, parent, false));
      ButterKnife.bind(this, itemView);
      this.activity = activity;
      // The whole row is the click target. Clicks are throttled and passed to
      // StatusButtonClickListener with this holder and the activity.
      itemView.setOnClickListener((new ThrottledClickListener()).setCallback(new StatusButtonClickListener(this, activity)));
    }

  }
}
