/*
 * Shows one help entry passed in through the launching intent. start puts a HelpBean under the
 * "data" extra, and onCreate reads it back. onCreate then fills the list from two section
 * adapters: a styled text block for the question and a web view adapter for the answer. onDestroy
 * releases that web view before the base class teardown.
 */
package gaia.home.activity.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.a.a.h;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.umeng.message.lib.R;

import gaia.home.adapter.TwoLineTextAdapter;
import gaia.home.adapter.WebViewAdapter;
import gaia.home.response.HelpBean;
import gaia.store.base.BaseActivity;
import gaia.util.DisplayUtils;
import gaia.util.ThrottledClickListener;

public class HelpDetailActivity extends BaseActivity {

    public static void start(Context context, HelpBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        h.a(context, HelpDetailActivity.class, bundle);
    }

    @BindView(2131230766)
    ImageView back;

    @BindView(R.id.title)
    TextView title;

    @BindView(2131231005)
    RecyclerView recyclerView;

    @Override
    public final String getPageName() {
        return "常见问题";
    }


    private WebViewAdapter adapter;
    private HelpBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131361877);
        ButterKnife.bind(this);
        h.b(this);

        back.setOnClickListener(new ThrottledClickListener().setCallback(new FinishActivityListener(this)));
        title.setText("常见问题");

        // Both section adapters are added to the DelegateAdapter from h.a, and they appear in the
        // order added.
        DelegateAdapter delegateAdapter = h.a(recyclerView, true);

        // Expects the extra written by start, and the question and answer are read from it
        // directly.
        bean = (HelpBean) getIntent().getSerializableExtra("data");
        // Question block with a transparent secondary colour, and padding, margin and heights
        // taken from dimension resources.
        delegateAdapter.addAdapter(new TwoLineTextAdapter()
                .setText(bean.question)
                .setTextSize(DisplayUtils.getInteger2(2131296267))
                .setTextColorSecondary(Color.TRANSPARENT)
                .setTextGravity(-1)
                .setLeftMargin(DisplayUtils.getDimenPixelSize(2131099803))
                .setPaddingLeft(DisplayUtils.getDimenPixelSize(2131099792))
                .setPaddingRight(DisplayUtils.getDimenPixelSize(2131099792))
                .setMinHeight(DisplayUtils.getDimenPixelSize(2131099787))
                .setRowHeight(DisplayUtils.getDimenPixelSize(2131099825))
                .setTextColor(DisplayUtils.getColor(2131034172))
        );
        delegateAdapter.addAdapter(adapter = new WebViewAdapter());
        // The answer content goes to the web view adapter after it is added to the list.
        adapter.updateContent(bean.answer);

    }

    @Override
    protected void onDestroy() {

        // Releases the answer adapter's web view before super.onDestroy runs.
        adapter.releaseWebView();

        super.onDestroy();
    }
}
