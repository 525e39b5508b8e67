/*
 * Shows a feedback form: one multi-line text field holding at most 300 characters, plus a one-tab
 * menu labelled "提交" that acts as the send control. onCreate wires the back button and title, adds
 * that tab with AddFeedbackCallback as its selection callback, and puts a FeedbackInputAdapter
 * into a DelegateAdapter on the RecyclerView. The field's text-change callback is
 * FeedbackTextListener, built with this activity. submitFeedback reads feedbackText when a send is
 * triggered, so that field is the state the input path and the send path share.
 */
package gaia.home.activity.home;

import android.os.Bundle;
import android.support.constraint.a.a.h;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.umeng.message.lib.R;

import gaia.store.ToastUtils;
import gaia.store.base.BaseActivity;
import gaia.store.http.ApiClient;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.util.Callback;
import gaia.util.DisplayUtils;
import gaia.util.TabCallbackListener;
import gaia.util.TextChangeListener;
import gaia.util.ThrottledClickListener;

public class AddFeedbackActivity extends BaseActivity {
	@BindView(2131231005)
	RecyclerView recyclerView;
	@BindView(2131231001)
	PtrLayout ptrLayout;
	@BindView(R.id.title)
	TextView title;
	@BindView(2131230766)
	ImageView back;
	@BindView(2131230943)
	TabLayout menu;
	/**
	 * Text that submitFeedback sends; it starts as null.
	 */
	String feedbackText;

	/**
	 * TextUtils.isEmpty is true for both null and zero length, so a toast asking for feedback is
	 * shown until some text is stored; otherwise exactly one AddFeedbackRequest carrying the text
	 * goes to ApiClient.
	 */
	final void submitFeedback() {
		h.c(current);
		if (TextUtils.isEmpty(feedbackText)) {
			ToastUtils.show("请输入反馈信息");
		} else {
			ApiClient.sendRequest(new AddFeedbackRequest(this, feedbackText));
		}
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2131361877);
		ButterKnife.bind(this);
		h.b(this);
		back.setOnClickListener(new ThrottledClickListener().setCallback(new FinishCallback(this)));
		title.setText("添加反馈");
		VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
		// The tab is added with setSelected false, so adding it does not fire the selection
		// listener registered below.
		menu.addTab(menu.newTab().setText("提交"), false);
		// The same colour is used for the normal and selected states, so the tab looks the same
		// after it is tapped.
		menu.setTabTextColors(DisplayUtils.getColor(2131034181), DisplayUtils.getColor(2131034181));
		menu.addOnTabSelectedListener(new TabCallbackListener().setCallback(new AddFeedbackCallback(this)));

		Float[] width = new Float[10];
		width[0] = .1f;

		recyclerView.setLayoutManager(layoutManager);
		DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
		recyclerView.setAdapter(delegateAdapter);
		// The callback must be assigned before the holder is built, because FeedbackInputHolder
		// reads it only once, in its constructor.
		FeedbackInputAdapter inputAdapter = new FeedbackInputAdapter();
		inputAdapter.callback = new FeedbackTextListener(this);
		delegateAdapter.addAdapter(inputAdapter);
	}

	/**
	 * Adapter for a single row, the feedback field; getItemCount is fixed at 1.
	 */
	final class FeedbackInputAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
		Callback<String> callback;

		@Override public int getItemCount() {
			return 1;
		}

		@Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
			return new FeedbackInputHolder();
		}

		final class FeedbackInputHolder extends RecyclerView.ViewHolder {

			public FeedbackInputHolder() {
				// The row is a new AppCompatEditText on the activity's context, not an inflated
				// layout, so all of its styling is set in this constructor.
				super(new AppCompatEditText(current));
				AppCompatEditText editText = (AppCompatEditText) itemView;
				editText.setLayoutParams(new VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					DisplayUtils.dpToPx(160f)));
				editText.setBackgroundResource(2131165286);
				editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
				editText.setTextColor(ContextCompat.getColor(current, 2131034153));
				editText.setHintTextColor(ContextCompat.getColor(current, 2131034160));
				editText.setPadding(DisplayUtils.getDimenPixelSize(2131099792),
					DisplayUtils.getDimenPixelSize(2131099792),
					DisplayUtils.getDimenPixelSize(2131099792),
					DisplayUtils.getDimenPixelSize(2131099792));
				// LengthFilter caps the text at 300 characters and also trims longer pasted text.
				editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
				editText.setHint("亲爱的用户，请您详细的描述需要反馈的内容，我们会尽快处理，感谢您的支持与理解！");
				editText.setGravity(Gravity.TOP | Gravity.LEFT);
				// The adapter's callback is captured at this moment, so replacing it after the
				// holder exists does not change this field's listener.
				editText.addTextChangedListener(new TextChangeListener().setCallback(callback));
			}
		}

		/**
		 * Nothing to bind, because the single holder keeps its own text.
		 */
		@Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

		}

		@Override public LayoutHelper onCreateLayoutHelper() {
			com.alibaba.android.vlayout.a.i layoutHelper = new com.alibaba.android.vlayout.a.i(1);
			layoutHelper.setAutoExpand(false);
			// This padding uses the same dimension as the field's inner padding, so the inset
			// outside the field equals the inset inside it.
			layoutHelper.setPadding(DisplayUtils.getDimenPixelSize(2131099792),
				DisplayUtils.getDimenPixelSize(2131099792),
				DisplayUtils.getDimenPixelSize(2131099792),
				DisplayUtils.getDimenPixelSize(2131099792));
			return layoutHelper;
		}
	}

	@Override public final String getPageName() {
		return "添加反馈";
	}
}
