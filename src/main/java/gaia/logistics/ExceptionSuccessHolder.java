/*
 * Single row of the exception-success screen. It shows an icon with a two-part styled message, a
 * left button that opens the exception description and a right button that returns to goods
 * receiving, both through ThrottledClickListener. navigateHome is static so that
 * ReturnHomeCallback can call it without a holder. It closes every activity except HomeActivity
 * and GoodsHomeActivity, then posts GoodHomeIndex(0) on the default EventBus.
 */
package gaia.logistics;

import gaia.store.R;
import android.content.Context;
import android.support.constraint.a.a.h;
import android.view.View;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;

import gaia.home.activity.home.HomeActivity;
import gaia.logistics.bean.GoodHomeIndex;
import gaia.store.base.BaseActivity;
import gaia.store.holder.EmptyHolder;
import gaia.util.DisplayUtils;
import gaia.util.KeyboardResizer;
import gaia.util.ThrottledClickListener;

final class ExceptionSuccessHolder extends EmptyHolder {
    /**
     * ViewExceptionDetailListener follows this to the activity and its intent.
     */
    final ExceptionSuccessAdapter adapter;

    ExceptionSuccessHolder(ExceptionSuccessAdapter adapter, Context context, ViewGroup parent) {
        super(context, parent);
        this.adapter = adapter;
    }

    final static void navigateHome() {
        BaseActivity.finishAllExcept(HomeActivity.class.getName(),
                GoodsHomeActivity.class.getName());
        // Posted only after the other activities are closed, so the event is sent while just the
        // two home screens remain.
        EventBus.getDefault().post(new GoodHomeIndex(0));
    }

    @Override
    public final void init() {
        mEmpty.setCompoundDrawables(null, h.a(
                R.drawable.goods_pay_success, new float[0]), null, null);
        // The heading and the body get different text sizes read from resources, and the embedded
        // newlines split the body into three lines.
        mEmpty.setText(KeyboardResizer.from("异常申请已发送\n")
                .textColor(DisplayUtils.getColor(2131034181)).textSize(
                        (float) DisplayUtils.getInteger2(2131296267))
                .append("验货异常申请已发送给发货商，\n发货商确认后将会作出处理，\n请耐心等待")
                .textSize((float) DisplayUtils.getInteger2(2131296265)).build());
        mEmpty.setCompoundDrawablePadding(DisplayUtils.getDimenPixelSize(
                R.dimen.small_divider_height));
        // Adds a fixed extra spacing from dimens, with a line-height multiplier of 1.
        mEmpty.setLineSpacing(DisplayUtils.getDimenPixelSize(
                R.dimen.small_ultra_divider_height), 1f);

        mLeft.setVisibility(View.VISIBLE);
        mLeft.setText("查看异常描述");
        mLeft.setOnClickListener(new ThrottledClickListener()
                .setCallback(new ViewExceptionDetailListener(this)));

        mRight.setVisibility(View.VISIBLE);
        mRight.setText("继续收货");
        mRight.setOnClickListener(new ThrottledClickListener()
                .setCallback(ReturnHomeCallback.instance));
    }
}
