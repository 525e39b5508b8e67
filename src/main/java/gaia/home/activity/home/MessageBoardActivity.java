/*
 * Shows a chat-style message board for one product. The screen has a product header built from the
 * serialized ProductDetail extra, a reversed list of messages, and an input box with a send
 * button. start stores the product under data and the company id under id. While the screen is
 * resumed, a five-second interval feeds LoadConsumer. loadMessages and sendMessage pass their
 * requests to ApiClient as MessageListRequest and PostWordsRequest. MessageAdapter shows supplier
 * messages with LeftHolder and all other messages with RightHolder.
 */
package gaia.home.activity.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.reactivex.Observable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.message.lib.R;

import gaia.home.bean.ProductDetail;
import gaia.home.response.MessageList;
import gaia.store.ImageLoader;
import gaia.store.base.BaseActivity;
import gaia.store.http.ApiClient;
import gaia.util.CommonUtils;
import gaia.util.KeyboardResizer;
import gaia.util.TextChangeListener;
import gaia.util.ThrottledClickListener;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MessageBoardActivity extends BaseActivity {
  /**
   * companyId must be non-null, because putLong takes a primitive long and a null Long fails when
   * it is unboxed.
   */
  public static void start(Context context, ProductDetail productDetail, Long companyId) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("data", productDetail);
    bundle.putLong("id", companyId);
    android.support.constraint.a.a.h.a(context, MessageBoardActivity.class, bundle);
  }

  @BindView(2131230766) ImageView mBack;
  @BindView(2131230794) ImageView cancelBack;
  @BindView(R.id.title) TextView mTitle;
  @BindView(2131230931) LinearLayout mLinearLayout;
  @BindView(2131231005) RecyclerView mRecyclerView;
  @BindView(2131230834) EditText mContent;
  @BindView(2131231059) TextView mSend;
  /**
   * Assigned in onCreate in the same statement that sets it on the RecyclerView.
   */
  MessageBoardActivity.MessageAdapter adapter;

  @Override public final String getPageName() {
    return "留言板";
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131361830);
    android.support.constraint.a.a.h.b(this);
    KeyboardResizer.attach(this);
    mBack.setOnClickListener(
        new ThrottledClickListener().setCallback(new FinishCallback2(this)));
    cancelBack.setVisibility(View.VISIBLE);
    cancelBack.setOnClickListener(
        new ThrottledClickListener().action(MessageBoardActivity::navigateHome));
    mTitle.setText("留言板");
    // With reverseLayout set to true, item 0 sits at the bottom, so the first message in the list
    // appears next to the input box.
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true));
    mRecyclerView.setAdapter(adapter = new MessageBoardActivity.MessageAdapter(this));
    // The header is added to mLinearLayout rather than served as an adapter row, so it is never
    // recycled with the messages.
    mLinearLayout.addView(new MessageBoardActivity.HeaderHolder(this, null).itemView);
    // SendButtonCallback runs on every text change, and each throttled click on mSend runs
    // ReloadCallback.
    mContent.addTextChangedListener(
        new TextChangeListener().setCallback(new SendButtonCallback(this)));
    mSend.setOnClickListener(
        new ThrottledClickListener().setCallback(new ReloadCallback(this)));
  }

  /**
   * Static so it can be the method reference behind cancelBack. It finishes every activity except
   * HomeActivity, including this one.
   */
  static final void navigateHome() {
    finishAllExcept(HomeActivity.class.getName());
  }

  final void loadMessages() {
    ApiClient.sendRequest(new MessageListRequest(this));
  }

  /**
   * Polling starts in onResume and ends on pause, so every return to the screen starts a new cycle
   * with an immediate first load.
   */
  @Override protected void onResume() {
    super.onResume();
    // Polls the message list every five seconds until the activity is paused
    Observable.interval(0L, 5L, TimeUnit.SECONDS)
        .compose(a(com.trello.rxlifecycle2.a.a_2.PAUSE))
        .subscribe(new LoadConsumer(this));
  }

  /**
   * Sends the input text exactly as typed; this method does no emptiness check.
   */
  final void sendMessage() {
    String message = mContent.getText().toString();
    ApiClient.sendRequest(new PostWordsRequest(this, message));
  }

  /**
   * Reads its ProductDetail from the activity's data extra, so it must be built inside an activity
   * opened through start.
   */
  static class HeaderHolder extends RecyclerView.ViewHolder {
    @BindView(2131230958) TextView mName;
    @BindView(2131230996) TextView mPrice;
    @BindView(2131230956) TextView mMoney;
    @BindView(2131230842) TextView mCycle;
    @BindView(2131230911) ImageView mImg;
    BaseActivity activity;

    public HeaderHolder(BaseActivity activity, ViewGroup parent) {
      // Inflated against parent without attaching; the caller adds the view itself.
      super(LayoutInflater.from(activity).inflate(2131361955, parent, false));
      ButterKnife.bind(this, itemView);
      this.activity = activity;

      ProductDetail data = (ProductDetail) activity.getIntent().getSerializableExtra("data");
      itemView.setOnClickListener(new ThrottledClickListener().setCallback(new OpenProductCallback(this, data)));
      mName.setText(data.name);
      // A missing price or money value is shown as 0.00, so a null price renders ¥0.00 above the
      // label. The money view is hidden when money is null.
      mPrice.setText(String.format("¥%.2f\n该呀价", data.price == null ? 0f : data.price));
      mMoney.setVisibility(data.money == null ? View.GONE : View.VISIBLE);
      mMoney.setText(String.format("¥%.2f\n利润", data.money == null ? 0f : data.money));
      mMoney.setVisibility(data.money == null ? View.GONE : View.VISIBLE);
      mCycle.setText(String.format("%s\n销售周期", data.cycle == null ? "" : data.cycle));
      // The first product image path, or an empty string when there are no images, is passed
      // through insertIndexBeforeExtension with 400 before loading.
      ImageLoader.load(CommonUtils.insertIndexBeforeExtension(data.productImages == null || data.productImages.size() == 0? "": data.productImages.get(0),400),
          mImg, 1);
    }
  }

  /**
   * While messages is null the count is 0, so RecyclerView requests no view types or bindings and
   * the null list is never indexed.
   */
  static final class MessageAdapter extends RecyclerView.Adapter {
    private BaseActivity context;
    List<MessageList.Message> messages;

    public MessageAdapter(BaseActivity context) {
      this.context = context;
    }

    @Override public final int getItemCount() {
      return messages == null ? 0 : messages.size();
    }

    /**
     * Type 0 marks a supplier message and maps to LeftHolder in onCreateViewHolder; every other
     * message is type 1 and gets RightHolder.
     */
    @Override public final int getItemViewType(int position) {
      return messages.get(position).isSupplier ? 0 : 1;
    }

    /**
     * Both branches fill the same three views in the same way; only the holder's layout differs.
     * createTime is unboxed, so each message needs a non-null time.
     */
    @Override public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      MessageBoardActivity.LeftHolder leftHolder;
      MessageList.Message message;
      MessageBoardActivity.RightHolder rightHolder;
      switch (holder.getItemViewType()) {
        case 0:
          leftHolder = (MessageBoardActivity.LeftHolder) holder;
          message = messages.get(position);
          leftHolder.mContent.setText(message.content);
          leftHolder.mTime.setText(CommonUtils.formatDateTime(message.createTime.longValue()));
          ImageLoader.loadWithPlaceholder(CommonUtils.insertIndexBeforeExtension(message.userLogo, 150), leftHolder.mImg,
              2, 2131165339, new int[0]);
          break;
        default:
          rightHolder = (MessageBoardActivity.RightHolder) holder;
          message = messages.get(position);
          rightHolder.mContent.setText(message.content);
          rightHolder.mTime.setText(CommonUtils.formatDateTime(message.createTime.longValue()));
          ImageLoader.loadWithPlaceholder(CommonUtils.insertIndexBeforeExtension(message.userLogo, 150), rightHolder.mImg,
              2, 2131165339, new int[0]);
          break;
      }
    }

    /**
     * Any type other than 0 produces a RightHolder, which matches the default branch of
     * onBindViewHolder.
     */
    @Override public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      switch (viewType) {
        case 0:
          return new LeftHolder(context, parent);
        default:
          return new RightHolder(context, parent);
      }
    }
  }

  /**
   * Inflates its row without attaching it to parent, as RecyclerView requires, then binds its
   * three fields.
   */
  static class RightHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.time) TextView mTime;
    @BindView(2131230911) ImageView mImg;
    @BindView(2131230834) TextView mContent;

    public RightHolder(BaseActivity context, ViewGroup parent) {
      super(LayoutInflater.from(context).inflate(2131361954, parent, false));
      ButterKnife.bind(this, itemView);
    }
  }

  static class LeftHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.time) TextView mTime;
    @BindView(2131230911) ImageView mImg;
    @BindView(2131230834) TextView mContent;

    public LeftHolder(BaseActivity context, ViewGroup parent) {
      super(LayoutInflater.from(context).inflate(2131361953, parent, false));
      ButterKnife.bind(this, itemView);
    }
  }
}
