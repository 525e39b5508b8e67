/*
 * Fragment that shows one image. initView reads the imgUrl argument, resizes the URL to 800
 * through CommonUtils and loads it into the bound image view. The image gets a throttled click
 * listener whose callback is null, and getPageName returns null.
 */
package gaia.home.fragment;

import android.widget.ImageView;

import butterknife.BindView;

import gaia.store.ImageLoader;
import gaia.store.base.BaseFragment;
import gaia.util.CommonUtils;
import gaia.util.ThrottledClickListener;

public class ImageViewFragment extends BaseFragment {

    @BindView(2131230911)
    ImageView mImg;

    @Override
    public final String getPageName() {
        return null;
    }

    @Override
    public final int getLayoutId() {
        return 2131361928;
    }

    @Override
    public final void initView() {
        ImageLoader.load(CommonUtils.resizeUrl(getArguments().getString("imgUrl"), 800), mImg, 1);
        mImg.setOnClickListener(new ThrottledClickListener().setCallback(null));
    }
}
