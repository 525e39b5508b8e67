/*
 * ButterKnife binding for WebViewActivity. It fills the header views and the web view from the
 * source view by id, failing when a view is missing or has the wrong type, and unbind clears them
 * again.
 */
package gaia.home.activity.home;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.umeng.message.lib.R;

public class WebViewActivity_ViewBinding<T extends WebViewActivity> implements Unbinder {
	private T target;

	public WebViewActivity_ViewBinding(T target, View source) {
		this.target = target;

		target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
		target.cancelBack = Utils.findRequiredViewAsType(source, R.id.cancelBack, "field 'cancelBack'", ImageView.class);
		target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
		target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", TabLayout.class);
		target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
	}

	@Override
	public final void unbind() {
		T target = this.target;
		// After the first unbind, target is null, so any later call throws IllegalStateException.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");

		target.back = null;
		target.cancelBack = null;
		target.title = null;
		target.menu = null;
		target.webView = null;

		this.target = null;
	}
}
