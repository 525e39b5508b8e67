/*
 * Empty-state list row for the freight car list, whose right button returns to the home screen.
 * Its setters return the holder so that height, button text and message can be chained, and init
 * wires the button through a throttled click listener to the shared GoHomeAction.
 */
package gaia.home.activity.home;

import android.content.Context;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;

import gaia.home.bean.HomePageIndex;
import gaia.store.base.BaseActivity;
import gaia.store.holder.EmptyHolder;
import gaia.util.ThrottledClickListener;

final class GoHomeHolder extends EmptyHolder {

    GoHomeHolder(FreightCarActivity.ProductAdapter2 adapter2, Context parent, ViewGroup viewGroup) {
        super(parent, viewGroup);
    }

    static final void goHome() {
        // Every other activity is closed first so that home is left on top. The posted
        // HomePageIndex with index 1 then asks subscribers to switch to the second page.
        BaseActivity.finishAllExcept(HomeActivity.class.getName());

        HomePageIndex message = new HomePageIndex();
        message.index = 1;
        EventBus.getDefault().post(message);
    }

    final GoHomeHolder setHeight(int height) {
        // itemView must already have layout params, or this line throws.
        itemView.getLayoutParams().height = height;
        return this;
    }

    final GoHomeHolder setButtonText(CharSequence text) {
        setRightText(text);
        return this;
    }

    final GoHomeHolder setContent(CharSequence text) {
        setEmptyText(text);
        return this;
    }

    @Override
    public void init() {
        mRight.setOnClickListener(new ThrottledClickListener().setCallback(GoHomeAction.INSTANCE));
    }
}
