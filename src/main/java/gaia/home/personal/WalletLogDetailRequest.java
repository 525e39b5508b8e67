/*
 * Fetches one wallet log entry and rebuilds the detail screen from it. getBody sends the entry id
 * and amount type from the activity's intent, plus the store id and user type 4, and
 * getResponseType has the reply parsed as WalletLogDetailRes. onSuccess empties the activity's
 * DelegateAdapter, then appends an amount header and rows for creation time, serial number and
 * remark. When the entry has order items, it also appends a sale order list and a total footer.
 * Both onSuccess and onError end the pull-to-refresh on the ptrLayout view.
 */
package gaia.home.personal;

import com.alibaba.fastjson.JSONObject;

import gaia.after.bean.RefundBean;
import gaia.home.adapter.SaleOrderAdapter;
import gaia.home.adapter.TextHeaderAdapter;
import gaia.home.adapter.TextRowAdapter;
import gaia.home.bean.AccountInfo;
import gaia.home.bean.SaleOrderItem;
import gaia.store.R;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.util.DateUtils;
import gaia.util.KeyboardResizer;
import gaia.util.SpanBuilder;
import gaia.util.UiUtils;
import gaia.wallet.res.WalletLogDetailRes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class WalletLogDetailRequest implements RequestCallback {
    @Override
    public final String getUrl() {
        return "https://api.shop.example/api/v2/bankCard/logDetail";
    }

    @Override
    public final void onSuccess(Object res) {
        WalletLogDetailRes walletDetail = (WalletLogDetailRes) res;
        c.b.b.h.b(walletDetail, "res");
        // The adapter is fetched again before every block, and each block is skipped when it is
        // null, so a screen without an adapter still reaches finishRefresh at the end.
        com.alibaba.android.vlayout.DelegateAdapter adapter = this.activity.getAdapter();
        if (adapter != null) {
            // Clearing and notifying before anything is added makes a repeated load replace the
            // earlier rows instead of appending a second copy.
            adapter.clear();
        }
        adapter = this.activity.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        adapter = this.activity.getAdapter();
        if (adapter != null) {
            TextHeaderAdapter textAdapter = new TextHeaderAdapter();
            textAdapter.setHeight(UiUtils.getDimenPixelSize(2131099807));
            Object[] formatArgs = new Object[]{walletDetail.amount};
            // %+.2f always prints a sign and two decimals: an amount of 12.5 shows as "+12.50" and
            // -3 as "-3.00".
            String s = String.format("%+.2f", Arrays.copyOf(formatArgs, formatArgs.length));
            c.b.b.h.a((Object) s, "java.lang.String.format(this, *args)");
            // The signed amount forms the first span, styled with one size and colour; the sub
            // type text appended below gets its own size and colour.
            SpanBuilder stringBuilder = KeyboardResizer.from((CharSequence) s).textSize((float) UiUtils.getInteger3(2131296273)).textColor(UiUtils.getColor(2131034172));
            formatArgs = new Object[]{walletDetail.changeSubType};
            // The leading newline puts the change sub type and the 元 unit on a second line under
            // the amount.
            s = String.format("\n%s(元)", Arrays.copyOf(formatArgs, formatArgs.length));
            c.b.b.h.a((Object) s, "java.lang.String.format(this, *args)");
            textAdapter.setText((CharSequence) stringBuilder.append((CharSequence) s).textSize((float) UiUtils.getInteger3(2131296266)).textColor(UiUtils.getColor(2131034179)).build());
            textAdapter.setGravity(17);
            textAdapter.setTopMargin(UiUtils.getDimenPixelSize(2131099787));
            adapter.addAdapter(textAdapter);
        }
        adapter = this.activity.getAdapter();
        if (adapter != null) {
            TextRowAdapter textAdapter2 = new TextRowAdapter();
            textAdapter2.setRowHeight(UiUtils.getDimenPixelSize(2131099825));
            textAdapter2.setLeftText((CharSequence) KeyboardResizer.from((CharSequence) "创建时间").textSize((float) UiUtils.getInteger3(2131296266)).textColor(UiUtils.getColor(2131034179)).build());
            // longValue() below needs a non-null createdTime, since a null Long cannot be unboxed.
            Long createdTime = walletDetail.createdTime;
            c.b.b.h.a(createdTime, "res.createdTime");
            textAdapter2.setRightText((CharSequence) KeyboardResizer.from((CharSequence) DateUtils.format(createdTime.longValue())).textSize((float) UiUtils.getInteger3(2131296266)).textColor(UiUtils.getColor(2131034179)).build());
            textAdapter2.setTopMargin(UiUtils.getDimenPixelSize(2131099787));
            adapter.addAdapter(textAdapter2);
        }
        adapter = this.activity.getAdapter();
        if (adapter != null) {
            TextRowAdapter textAdapter3 = new TextRowAdapter();
            textAdapter3.setRowHeight(UiUtils.getDimenPixelSize(2131099825));
            textAdapter3.setLeftText((CharSequence) KeyboardResizer.from((CharSequence) "流水号").textSize((float) UiUtils.getInteger3(2131296266)).textColor(UiUtils.getColor(2131034179)).build());
            // The serial number row shows refRecordsn as sent by the server, with the same styling
            // as the creation time row.
            textAdapter3.setRightText((CharSequence) KeyboardResizer.from((CharSequence) walletDetail.refRecordsn).textSize((float) UiUtils.getInteger3(2131296266)).textColor(UiUtils.getColor(2131034179)).build());
            textAdapter3.setTopMargin(UiUtils.getDimenPixelSize(2131099787));
            adapter.addAdapter(textAdapter3);
        }
        adapter = this.activity.getAdapter();
        if (adapter != null) {
            TextRowAdapter textAdapter4 = new TextRowAdapter();
            textAdapter4.setRowHeight(UiUtils.getDimenPixelSize(2131099825));
            // Only the remark row also sets a minimum height, equal to its row height, and it uses
            // a different top margin dimension from the rows above.
            textAdapter4.setMinHeight(Integer.valueOf(UiUtils.getDimenPixelSize(2131099825)));
            textAdapter4.setLeftText((CharSequence) KeyboardResizer.from((CharSequence) "备注").textSize((float) UiUtils.getInteger3(2131296266)).textColor(UiUtils.getColor(2131034179)).build());
            textAdapter4.setRightText((CharSequence) KeyboardResizer.from((CharSequence) walletDetail.remark).textSize((float) UiUtils.getInteger3(2131296266)).textColor(UiUtils.getColor(2131034179)).build());
            textAdapter4.setTopMargin(UiUtils.getDimenPixelSize(2131099803));
            adapter.addAdapter(textAdapter4);
        }
        List<RefundBean> list = walletDetail.orderItemResps;
        // A null list counts as size 0, so entries without order items get neither the sale order
        // list nor the total footer.
        if ((list != null ? list.size() : 0) != 0) {
            adapter = this.activity.getAdapter();
            if (adapter != null) {
                SaleOrderAdapter saleOrderAdapter = new SaleOrderAdapter();
                List<RefundBean> refundItems = walletDetail.orderItemResps;
                List<SaleOrderItem> saleItems;
                if (refundItems != null) {
                    Iterable<RefundBean> iterable = refundItems;
                    Collection<SaleOrderItem> converted = new ArrayList<>(c.a.f.a(iterable, 10));
                    // Map each refunded commodity onto a sale order row.
                    for (RefundBean bean : iterable) {
                        SaleOrderItem item = new SaleOrderItem();
                        // Every field except colour, size, price, original price and quantity is
                        // read from the nested commodityResp, so each RefundBean needs one.
                        item.setCommodityId(bean.commodityResp.key);
                        item.setArticleNumber(bean.commodityResp.articleNumber);
                        item.setCommodityName(bean.commodityResp.name);
                        // The first product image becomes the logo; when there are no images, the
                        // string "empty" is passed instead.
                        item.setImageLogo(!bean.commodityResp.productImages.isEmpty() ? bean.commodityResp.productImages.get(0) : "empty");
                        item.setColor(bean.color);
                        item.setSize(bean.size);
                        item.setPrice(bean.price);
                        item.setOriginalPrice(bean.originalPrice);
                        item.setQuantity(bean.quantity);
                        converted.add(item);
                    }
                    saleItems = (List<SaleOrderItem>) converted;
                } else {
                    saleItems = null;
                }
                saleOrderAdapter.setItems(saleItems);
                // Clicks go to SaleOrderItemClickAction, which reaches the activity through this
                // request's activity field.
                saleOrderAdapter.setItemClickListener((c.b.a.b_2) new SaleOrderItemClickAction(this, walletDetail));
                adapter.addAdapter(saleOrderAdapter);
            }
            adapter = this.activity.getAdapter();
            if (adapter != null) {
                TextHeaderAdapter textAdapter5 = new TextHeaderAdapter();
                textAdapter5.setHeight(UiUtils.getDimenPixelSize(2131099825));
                // The count is the number of order item entries, not the sum of quantities: two
                // entries with quantity 3 each show 共2件.
                Object[] formatArgs = new Object[]{Integer.valueOf(walletDetail.orderItemResps.size())};
                String s = String.format("共%d件商品    合计：¥", Arrays.copyOf(formatArgs, formatArgs.length));
                c.b.b.h.a((Object) s, "java.lang.String.format(this, *args)");
                SpanBuilder append = KeyboardResizer.from((CharSequence) s).textSize((float) UiUtils.getInteger3(2131296265)).textColor(UiUtils.getColor(2131034172));
                // The total uses the absolute amount, so an entry of -25.5 shows ¥25.50 here while
                // the header shows -25.50.
                formatArgs = new Object[]{walletDetail.amount.abs()};
                s = String.format("%.2f", Arrays.copyOf(formatArgs, formatArgs.length));
                c.b.b.h.a((Object) s, "java.lang.String.format(this, *args)");
                textAdapter5.setText((CharSequence) append.append((CharSequence) s).textSize((float) UiUtils.getInteger3(2131296267)).textColor(UiUtils.getColor(2131034172)).build());
                textAdapter5.setGravity(8388629);
                textAdapter5.setTopMargin(UiUtils.getDimenPixelSize(2131099803));
                adapter.addAdapter(textAdapter5);
            }
        }
        // Ends the pull-to-refresh once every row has been added; this is skipped when the
        // activity has no ptrLayout view.
        PtrLayout ptrLayout = (PtrLayout) this.activity.findView(R.id.ptrLayout);
        if (ptrLayout != null) {
            ptrLayout.finishRefresh();
        }
    }

    @Override
    public final void onError(String error) {
        // Stops the refresh indicator first, so a failed load does not leave the spinner running,
        // then shows the server's error text.
        c.b.b.h.b(error, "error");
        PtrLayout ptrLayout = (PtrLayout) this.activity.findView(R.id.ptrLayout);
        if (ptrLayout != null) {
            ptrLayout.finishRefresh();
        }
        ToastUtils.show((CharSequence) error);
    }

    @Override
    public final String getLoadingMessage() {
        return null;
    }

    @Override
    public final Object getBody() {
        JSONObject body = new JSONObject();
        // Missing "id" and "amountType" extras are both sent as 0.
        body.put("id", Long.valueOf(this.activity.getIntent().getLongExtra("id", 0L)));
        body.put("storeId", Long.valueOf(AccountInfo.accountInfo().storeId));
        body.put("amountType", Integer.valueOf(this.activity.getIntent().getIntExtra("amountType", 0)));
        body.put("userType", Integer.valueOf(4));
        return body;
    }

    @Override
    public final Object getTag() {
        return this.activity;
    }

    @Override
    public final Class<WalletLogDetailRes> getResponseType() {
        return WalletLogDetailRes.class;
    }

    WalletLogDetailRequest(PersonalWalletLogDetailActivity activity) {
        this.activity = activity;
    }

    final PersonalWalletLogDetailActivity activity;
}
