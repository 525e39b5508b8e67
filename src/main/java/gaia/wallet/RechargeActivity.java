/*
 * Shows a one-row recharge form inside a RecyclerView through a DelegateAdapter, and reacts to
 * payment results that arrive as IntegerHolder events on the main thread through EventBus. The
 * row's amount field, selection icon and pay button hand their work to helper callbacks, each
 * built with a reference to the row's adapter or this activity. A success result only sets
 * queryPending, and the next onResume turns that flag into a loading dialog plus a result query
 * via startQuery. The amount, amountIndex and searchModel fields sit behind plain getters and
 * setters.
 */
package gaia.wallet;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.umeng.message.lib.R;

import gaia.home.response.WXPayRes;
import gaia.store.ToastUtils;
import gaia.store.base.BaseActivity;
import gaia.store.http.ApiClient;
import gaia.store.http.NetworkLoadingDialog;
import gaia.store.wxapi.IntegerHolder;
import gaia.util.ThrottledClickListener;
import gaia.util.UiUtils;

import java.math.BigDecimal;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class RechargeActivity extends BaseActivity {

    private DelegateAdapter delegateAdapter;
    /**
     * True only between a success event in refresh and the next onResume, which clears it after
     * starting the query.
     */
    private boolean queryPending;
    private WXPayRes.SearchModel searchModel;
    private BigDecimal amount;
    private int amountIndex;


    public final void setAmountIndex(int index) {
        amountIndex = index;
    }

    public final void setSearchModel(WXPayRes.SearchModel searchModel) {
        this.searchModel = searchModel;
    }

    public final void startQuery(NetworkLoadingDialog dialog) {
        ApiClient.sendRequest(new RechargeQueryCallback(this, dialog));
    }

    public final void setAmount(BigDecimal money) {
        amount = money;
    }

    public final BigDecimal getAmount() {
        return amount;
    }

    public final WXPayRes.SearchModel getSearchModel() {
        return searchModel;
    }

    public final int getAmountIndex() {
        return amountIndex;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131361877);
        // Must happen before any payment event can be delivered. onDestroy unregisters it, so the
        // bus does not keep a reference to a destroyed activity.
        EventBus.getDefault().register(this);
        android.support.constraint.a.a.h.b(this);
        UiUtils.setDebouncedClickListener((ImageView) _$_findCachedViewById(gaia.store.R.id.back), 0L, new RechargeCloseCallback(this), 1);
        ((TextView) findViewById(R.id.title)).setText("充值");
        delegateAdapter = android.support.constraint.a.a.h.a((RecyclerView) _$_findCachedViewById(gaia.store.R.id.recyclerView));
        // The field may hold null after the call above, so a local copy is null-checked before the
        // single RechargeAdapter is added.
        DelegateAdapter delegateAdapter = this.delegateAdapter;
        if (delegateAdapter != null) {
            delegateAdapter.addAdapter(new RechargeAdapter());
        }
    }

    /**
     * getItemCount returns 1, so there is only ever one row, and each bind resets it fully.
     */
    public final class RechargeAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
        final RechargeActivity activity = RechargeActivity.this;

        @Override
        public final int getItemCount() {
            return 1;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            View view;
            // Skips binding quietly if the holder or its itemView is null.
            if (viewHolder != null && (view = viewHolder.itemView) != null) {
                ImageView imageView = (ImageView) view.findViewById(gaia.store.R.id.select);
                // Every bind resets the row: the icon is selected and pay is disabled. This method
                // never re-enables pay.
                imageView.setSelected(true);
                TextView textView = (TextView) view.findViewById(gaia.store.R.id.pay);
                textView.setEnabled(false);
                EditText editText = (EditText) view.findViewById(gaia.store.R.id.amount_money);
                // The input checker is attached first, and the field is cleared to empty only
                // after that.
                UiUtils.addOnTextChanged(editText, new RechargeInputChecker(this, viewHolder));
                EditText editText2 = (EditText) view.findViewById(gaia.store.R.id.amount_money);
                editText2.setText((CharSequence) "");
                EditText editText3 = (EditText) view.findViewById(gaia.store.R.id.amount_money);
                EditText editText4 = editText3;
                // setFilters replaces earlier filters, so rebinding does not stack them.
                // LengthFilter(8) counts every character, including the point, so "12345.67" is
                // the longest accepted text of that shape.
                InputFilter[] inputFilterArr = new InputFilter[2];
                inputFilterArr[0] = new InputFilter.LengthFilter(8);
                inputFilterArr[1] = new RechargeAmountDecimalFilter(view);
                editText4.setFilters(inputFilterArr);
                ImageView imageView2 = (ImageView) view.findViewById(gaia.store.R.id.select);
                // Taps on the icon pass through a ThrottledClickListener set with
                // useFastInterval(50L) before reaching RechargeButtonStateCallback.
                imageView2.setOnClickListener(new ThrottledClickListener().useFastInterval(50L).setCallback(new RechargeButtonStateCallback(view, this, viewHolder)));
                UiUtils.setDebouncedClickListener((TextView) view.findViewById(gaia.store.R.id.pay), 0L, new RechargeConfirmAction(view, this, viewHolder), 1);
            }
        }

        @Override
        public final LayoutHelper onCreateLayoutHelper() {
            return new com.alibaba.android.vlayout.a.l();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            Context context;
            // Falls back to another context when the parent or its context is null, so inflation
            // still gets one.
            if (viewGroup == null || (context = viewGroup.getContext()) == null) {
                context = android.support.constraint.a.a.h.f();
            }
            // attachToRoot is false because the RecyclerView adds the item view itself.
            View view = LayoutInflater.from(context).inflate(2131361860, viewGroup, false);
            return new RechargeItemHolder(viewGroup, view);
        }
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected final void onResume() {
        super.onResume();
        // The flag is cleared after the query starts, so a later resume with no new success event
        // does not query again.
        if (queryPending) {
            NetworkLoadingDialog dialog = ApiClient.showLoadingDialog(this, "正在查询结果...");
            startQuery(dialog);
            queryPending = false;
        }
    }

    // Payment result codes: 0 success, -2 cancelled, -4 denied, -5 unsupported
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void refresh(IntegerHolder integerHolder) {
        // The branches are checked in order: 0 arms the deferred query with no toast; -2, -4 and
        // -5 each get their own toast; null or any other value gets the generic failure toast. For
        // example, 7 fails the 0, -2, -4 and -5 checks and ends in the failure toast.
        Integer value = integerHolder.getValue();
        if (value != null && value.intValue() == 0) {
            queryPending = true;
        } else if (value != null && value.intValue() == -2) {
            ToastUtils.show((CharSequence) "取消支付");
        } else if (value == null || value.intValue() != -4) {
            if (value == null || value.intValue() != -5) {
                ToastUtils.show((CharSequence) "支付失败");
            } else {
                ToastUtils.show((CharSequence) "版本不支持");
            }
        } else {
            ToastUtils.show((CharSequence) "权限受限");
        }
    }

    @Override
    public final String getPageName() {
        return "充值";
    }

    // Caches looked-up views by id
    private View _$_findCachedViewById(int i) {
        // The map is created lazily on the first lookup.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        // A null result is stored too. Because a cached null fails the view != null check, that id
        // is looked up again each time.
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * A raw map from Integer view id to View, filled only by _$_findCachedViewById.
     */
    private HashMap viewCache;
}
