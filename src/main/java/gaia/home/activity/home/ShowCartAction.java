/*
 * Records an analytics event with MobclickAgent against the activity obtained from the dialog's
 * owner, then calls addToCart on the dialog with the dialog's own product detail and returns Unit.
 * The event is logged before addToCart runs, so it is recorded even when addToCart fails.
 */
package gaia.home.activity.home;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShowCartAction extends Lambda implements Function0 {
    private ProductDetailActivity.StandardDialog dialog;

    ShowCartAction(ProductDetailActivity.StandardDialog standardDialog) {
        super(0);
        dialog = standardDialog;
    }

    @Override
    public Object invoke() {
        MobclickAgent.onEvent((Context) ProductDetailActivity.getActivity(dialog.getOwner()), "jhlc_3");
        dialog.addToCart(dialog.getDetail());
        return Unit.INSTANCE;
    }
}
