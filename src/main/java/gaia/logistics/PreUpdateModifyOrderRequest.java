/*
 * Loads the delivery order being edited and rebuilds ModifyOrderNumActivity from it. getBody sends
 * activity.index and the store id. onSuccess replaces index with the server's id, refills the
 * product adapter and colorStandards through an Rx pipeline, fills the price field, and wires the
 * price and confirm buttons. The listeners created here keep this request so they can reach the
 * activity.
 */
package gaia.logistics;

import gaia.home.bean.AccountInfo;
import gaia.home.bean.ProductStandards;
import gaia.home.request.BaseReq;
import gaia.logistics.bean.ExpressDetail;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.util.ThrottledClickListener;

import java.util.List;

final class PreUpdateModifyOrderRequest implements RequestCallback {
    final ModifyOrderNumActivity activity;
    PreUpdateModifyOrderRequest(ModifyOrderNumActivity activity) {

        this.activity = activity;
    }

    @Override
    public String getUrl() {
        return "https://api.logistics.example/api/v2/delivery/preUpdate";
    }

    @Override
    public void onSuccess(Object o) {
        ExpressDetail response = (ExpressDetail) o;
        // Later requests built from activity.index use the id returned here.
        activity.index = response.id;
        ModifyOrderNumActivity.StandardAdapter standardAdapter = activity.productAdapter;
        List deliverys = response.deliverys;
        // Both lists are emptied and the adapter notified before the asynchronous refill, so rows
        // from an earlier load are not mixed with the new ones.
        standardAdapter.items.clear();
        standardAdapter.activity.colorStandards.clear();
        standardAdapter.notifyDataSetChanged();
        // Flattens each delivery into a product row followed by its standard rows
        io.reactivex.Flowable.fromIterable(deliverys)
                .compose(standardAdapter.activity.bindUntilEvent(com.trello.rxlifecycle2.a.a_2.DESTROY))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .flatMap(new DeliverToStandardsMapper(standardAdapter))
                .flatMap((b.a.d.d_2<ProductStandards, org.reactivestreams.Publisher>) standardAdapter::colorStandardsOf)
                .map(new StandardOriginalNumMapper(standardAdapter))
                .doOnComplete(() -> {
                    standardAdapter.notifyDataSetChanged();
                }).subscribe(io.reactivex.internal.functions.Functions.emptyConsumer(), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.operators.flowable.FlowableInternalHelper.RequestMax.INSTANCE);

        // A missing price is shown as "0", so UpdateDeliverRequest's BigDecimal parse of this
        // field's initial text does not fail.
        activity.logisticsPrice.setText(
                response.logisticsPrice == null ? "0" : response.logisticsPrice.toString()
        );
        activity.logisticsPrice.setOnClickListener(
                new ThrottledClickListener()
                        .setCallback(new LogisticsPriceInputListener(this))
        );
        activity.btn_confirm.setEnabled(true);
        activity.btn_confirm.setOnClickListener(
                new ThrottledClickListener()
                        .setCallback(new ModifyConfirmDialogListener(this))
        );

        // The pull-to-refresh layout is finished on both the success path and the error path.
        DisplayHelper.finish(activity.mPtrLayout);
    }

    @Override
    public void onError(String s) {
        ToastUtils.show(s);
        DisplayHelper.finish(activity.mPtrLayout);
    }

    @Override
    public String getLoadingMessage() {
        return null;
    }

    @Override
    public Object getBody() {
        BaseReq req = new BaseReq();
        req.id = activity.index;
        req.storeId = AccountInfo.accountInfo().storeId;
        return req;
    }

    @Override
    public Object getTag() {
        return activity.current;
    }

    @Override
    public Class<ExpressDetail> getResponseType() {
        return ExpressDetail.class;
    }
}
