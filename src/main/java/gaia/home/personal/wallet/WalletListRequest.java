/*
 * Request callback for one page of wallet log entries for WalletListFragment2. getBody sends the
 * store id, the fragment's user, change and amount types, the page number and a page size of 20.
 * onSuccess parses the reply's content array, rebuilds the list on page 1, appends one row per
 * entry and records the page in the fragment. onError shows the message and sets the load-more
 * footer to its error state. Both paths call finishRefresh on the pull-to-refresh layout when it
 * is found.
 */
package gaia.home.personal.wallet;

import android.support.constraint.a.a.h;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lanrelor.loadmore.LoadMore;

import gaia.home.adapter.TextRowAdapter;
import gaia.home.bean.AccountInfo;
import gaia.home.bean.PersonalWalletListItem;
import gaia.store.R;
import gaia.store.ToastUtils;
import gaia.store.adapter.EmptyAdapter;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.util.DateUtils;
import gaia.util.KeyboardResizer;
import gaia.util.UiUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class WalletListRequest implements RequestCallback {
    /**
     * Page this request asks for. It is copied to the fragment only after a successful reply.
     */
    private int page;

    final WalletListFragment2 fragment;

    WalletListRequest(WalletListFragment2 fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public final String getUrl() {
        return "https://shop.example/api/v2/bankCard/logList";
    }

    @Override
    public final void onSuccess(Object res) {
        JSONObject resJSON = (JSONObject)res;
        // Entries arrive as a JSON array string under content and are parsed into
        // PersonalWalletListItem objects.
        String jsonString = resJSON != null ? resJSON.getString("content") : null;
        List logs = JSON.parseArray(jsonString, PersonalWalletListItem.class);
        // Page 1 means a first load or a refresh, so existing sections are dropped before new rows
        // are added.
        if (this.page == 1) {
            DelegateAdapter adapter = this.fragment.getLayoutAdapter();
            if (adapter != null) {
                adapter.clear();
            }

            adapter = this.fragment.getLayoutAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            // An empty first page gets an EmptyAdapter whose text combines the ic_order drawable
            // and a no-data-yet message. Later empty pages add nothing.
            if (logs.isEmpty()) {
                adapter = this.fragment.getLayoutAdapter();
                if (adapter != null) {
                    EmptyAdapter emptyAdapter = new EmptyAdapter(true);
                    emptyAdapter.setImageRes(UiUtils.getDimenPixelSize(R.dimen.margin200));
                    emptyAdapter.setEmptyText(KeyboardResizer.from((CharSequence)"img").image(h.a(R.drawable.ic_order, new float[0]))
                            .append((CharSequence)"\n\n暂无数据~").textColor(UiUtils.getColor(R.color.foregroundHint)).build());
                    emptyAdapter.showEmpty();
                    adapter.addAdapter((DelegateAdapter.Adapter)emptyAdapter);
                }
            }
        }

        // Each entry becomes its own TextRowAdapter section, appended after the existing ones,
        // which is how later pages extend the list.
        Iterator iterator = logs.iterator();

        while(iterator.hasNext()) {
            PersonalWalletListItem log = (PersonalWalletListItem)iterator.next();
            DelegateAdapter adapter = this.fragment.getLayoutAdapter();
            if (adapter != null) {
                TextRowAdapter row = new TextRowAdapter();
                row.setRowHeight(UiUtils.getDimenPixelSize(R.dimen.margin200));
                row.setTopMargin(UiUtils.getDimenPixelSize(R.dimen.margin32));
                // The left text puts the change sub type at default size above the formatted
                // creation time, which is in smaller hint-colored text.
                row.setLeftText(KeyboardResizer.from((CharSequence)log.getChangeSubType()).textSize((float) UiUtils.getInteger3(R.integer.textSizeDefault))
                        .textColor(UiUtils.getColor(R.color.primaryText)).append((CharSequence)("\n" + DateUtils.format(log.getCreatedTime())))
                        .textSize((float)UiUtils.getInteger3(R.integer.textSizeSecond)).textColor(UiUtils.getColor(R.color.foregroundHint)).build());
                // The + flag forces a sign and .2f keeps two decimals, so 12.5 shows as +12.50 and
                // -3 as -3.00.
                String pattern = "%+.2f";
                Object[] formatArgs = new Object[]{log.getAmount()};
                String amount = String.format(pattern, Arrays.copyOf(formatArgs, formatArgs.length));
                Intrinsics.checkExpressionValueIsNotNull(amount, "java.lang.String.format(this, *args)");
                CharSequence amountText = KeyboardResizer.from((CharSequence)amount).textSize((float)UiUtils.getInteger3(R.integer.textSizeDefault)).textColor(UiUtils.getColor(R.color.primaryText)).build();
                row.setRightText(amountText);
                row.setOnRightClickListener((Function0)(new WalletItemClickAction(log, this)));
                adapter.addAdapter((DelegateAdapter.Adapter)row);
            }
        }

        // Recording the page here lets load-more ask for page + 1 next. A failed request leaves it
        // unchanged.
        fragment.setPage(this.page);

        PtrLayout ptrLayout = (PtrLayout)this.fragment.findViewById(R.id.ptrLayout);
        if (ptrLayout != null) {
            ptrLayout.finishRefresh();
        }

        LoadMore loadMore = this.fragment.getLoadMoreHelper();
        if (loadMore != null) {
            // The parsed list and the same page size of 20 used in getBody go to h.a, and its
            // result sets the no-data state.
            loadMore.setNoData(h.a(logs, 20));
        }
    }


    @Override
    public final void onError(String msg) {
        // Neither the list nor the fragment's page changes here, so a retry asks for the same
        // page.
        ToastUtils.show((CharSequence)msg);

        PtrLayout ptrLayout = (PtrLayout)this.fragment.findViewById(R.id.ptrLayout);
        if (ptrLayout != null) {
            ptrLayout.finishRefresh();
        }

        LoadMore loadMore = this.fragment.getLoadMoreHelper();
        if (loadMore != null) {
            loadMore.showError();
        }
    }

    @Override
    public final String getLoadingMessage() {
        return null;
    }

    @Override
    public final Object getBody() {
        JSONObject json = new JSONObject();
        // storeId comes from the stored account info, and the three types are read from the
        // fragment at send time.
        json.put("storeId", AccountInfo.accountInfo().storeId);
        json.put("userType", this.fragment.getUserType());
        json.put("changeType", this.fragment.loadDataIfNeeded());
        json.put("amountType", this.fragment.getAmountType());
        json.put("curPage", this.page);
        json.put("pageSize", 20);
        return json;
    }

    @Override
    public final Object getTag() {
        return this.fragment;
    }

    @Override
    public final Class<JSONObject> getResponseType() {
        return JSONObject.class;
    }
}
