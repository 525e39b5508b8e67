/*
 * A fragment that defers initView until it has both a view and a visible hint, and runs it at most
 * once per instance. onCreateView and setUserVisibleHint both try to load, so whichever happens
 * second triggers the load. onFirstCreate is a hook that runs only on the first view creation.
 */
package gaia.store.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * 描述 仅加载一次的Fragment
 */
public abstract class LazyFragment extends BaseFragment {

    /**
     * 是否已加载过一次
     */
    protected boolean loaded;
    private int createCount;

    /**
     * Example: a pager sets the hint to true before the view exists, so nothing happens;
     * onCreateView then loads. loaded is never reset, so a recreated view does not run initView
     * again.
     */
    private void loadDataIfNeeded() {
        if (getUserVisibleHint() && rootView != null && !loaded) {
            loaded = true;
            initView();
        }
    }

    protected void onFirstCreate() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
        loadDataIfNeeded();
        // createCount is 0 only on the first creation. Because the load attempt comes first,
        // initView can run before onFirstCreate.
        if (createCount == 0) {
            onFirstCreate();
        }
        createCount++;
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadDataIfNeeded();
    }
}
