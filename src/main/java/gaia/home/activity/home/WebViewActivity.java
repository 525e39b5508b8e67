/*
 * Shows web content passed in the "data" extra. A value WebViewUtils accepts as a URL is loaded
 * directly; anything else is formatted into WebViewUtils.HTML_TEMPLATE and loaded as UTF-8 HTML.
 * start writes that extra and opens the screen.
 */
package gaia.home.activity.home;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import gaia.store.WebViewUtils;
import gaia.store.base.BaseActivity;
import gaia.util.KeyboardResizer;
import gaia.util.ThrottledClickListener;

public class WebViewActivity extends BaseActivity {
	@BindView(com.umeng.message.lib.R.id.back)
	ImageView back;
	@BindView(com.umeng.message.lib.R.id.cancelBack)
	ImageView cancelBack;
	@BindView(com.umeng.message.lib.R.id.title)
	TextView title;
	@BindView(com.umeng.message.lib.R.id.menu)
	TabLayout menu;
	@BindView(com.umeng.message.lib.R.id.web_view)
	WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2131361886);
		ButterKnife.bind(this);
		android.support.constraint.a.a.h.b(this);

		back.setOnClickListener(new ThrottledClickListener().setCallback(new WebViewBackAction(this)));
		cancelBack.setVisibility(View.VISIBLE);
		// The normally hidden cancelBack button is shown here and given its own action, separate
		// from the back button.
		cancelBack.setOnClickListener(new ThrottledClickListener().setCallback(new WebViewFinishAction(this)));
		WebViewUtils.init(webView);
		KeyboardResizer.attach(this);

		// start writes this same key; a null value also goes through the checks below.
		String url = getIntent().getStringExtra("data");
		webView.setWebChromeClient(new WebViewChromeClient(this));
		if (WebViewUtils.isUrl(url)) {
			webView.loadUrl(url);
		} else{
			webView.loadData(String.format(WebViewUtils.HTML_TEMPLATE,url), "text/html; charset=UTF-8", null);
		}
	}


	@Override
	public final String getPageName() {
		return "H5界面";
	}

	@Override
	public void onBackPressed() {
		// Back first steps through the page history and leaves the activity only when there is no
		// earlier page.
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onDestroy() {
		// The web view is released before the superclass tears down the activity.
		WebViewUtils.destroy(webView);
		super.onDestroy();
	}

	public static void start(Context context, String url) {
		Bundle data = new Bundle();
		data.putString("data", url);
		android.support.constraint.a.a.h.a(context, WebViewActivity.class, data);
	}
}
