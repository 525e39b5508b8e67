/*
 * Base fragment that inflates getLayoutId, binds annotated views and calls initView each time its
 * view is created. Analytics page start and end are reported on resume and pause only while the
 * user-visible hint is set. They are also reported on hint changes after onCreate, so pages inside
 * a pager are tracked as they are swiped in and out. onDestroyView cancels requests tagged with
 * the host activity or context and then unbinds.
 */
package gaia.store.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;

import gaia.store.http.ApiClient;

/**
 * 描述 基类Fragment
 */

public abstract class BaseFragment extends com.trello.rxlifecycle2.components.a.b_2 {

    protected View rootView;
    private Unbinder unbinder;
    /**
     * Guards setUserVisibleHint, which a pager may call before onCreate, so hint changes made
     * before creation are not reported.
     */
    private boolean created;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract String getPageName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        created = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the container attaches the view itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Runs after binding so fields are usable, and runs again whenever the view is recreated.
        initView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cancels requests tagged with either the host activity or the context before the views
        // are unbound.
        ApiClient.cancelByTag(getActivity());
        ApiClient.cancelByTag(getContext());
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pages that are not user-visible, such as pre-loaded pages in a pager, do not report
        // here.
        if ("release dev".contains("release") && !TextUtils.isEmpty(getPageName()) && getUserVisibleHint()) {
            MobclickAgent.onPageEnd("release->" + getPageName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if ("release dev".contains("release") && !TextUtils.isEmpty(getPageName()) && getUserVisibleHint()) {
            MobclickAgent.onPageStart("release->" + getPageName());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (created && "release dev".contains("release") && !TextUtils.isEmpty(getPageName())) {
            if (isVisibleToUser) {
                MobclickAgent.onPageStart("release->" + getPageName());
            } else {
                MobclickAgent.onPageEnd("release->" + getPageName());
            }
        }
    }
}
