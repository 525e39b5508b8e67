/*
 * Builder-style settings for opening VIPHomeActivity. setOnSuccess and requireVerify each store a
 * value and return this for chaining, and show passes the context and the verify flag to
 * VIPHomeActivity.start.
 */
package gaia.home;

import android.content.Context;

import c.b.b.h;
import kotlin.Unit;

import gaia.home.activity.cashier.VIPHomeActivity;
import gaia.home.bean.VIPBean;

public final class VipManager {
    /**
     * False until requireVerify(true) is called; show passes it on to VIPHomeActivity.
     */
    private boolean needVerify;
    /**
     * Callback that takes the chosen VIPBean. It is null until setOnSuccess is called, and
     * getOnSuccess returns it cast to the non-wildcard type.
     */
    private kotlin.jvm.functions.Function1<? super VIPBean, Unit> onSuccess;

    public final VipManager setOnSuccess(kotlin.jvm.functions.Function1<? super VIPBean, Unit> onSuccess) {
        h.b(onSuccess, "onSuccess");
        this.onSuccess = onSuccess;
        return this;
    }

    public final VipManager requireVerify(boolean verify) {
        this.needVerify = verify;
        return this;
    }

    public final kotlin.jvm.functions.Function1<VIPBean, Unit> getOnSuccess() {
        return (kotlin.jvm.functions.Function1<VIPBean, Unit>) this.onSuccess;
    }

    public final void show(Context context) {
        h.b(context, "context");
        // show only reads onSuccess in this check and never invokes it; the callback is left for
        // other code to fetch through getOnSuccess.
        if (this.needVerify && this.onSuccess == null) {
            // 异常只被创建，并未抛出
            new IllegalStateException("onSuccess回调不能为空");
        }
        VIPHomeActivity.start(context, this.needVerify);
    }
}
