/*
 * Shows a logistics exception as one scrolling list of three stacked sections: an exception form,
 * a picture grid and a row of action buttons. The launchers put a mode into the intent. onCreate
 * reads isView and isReceipt first, because the form, picture and action sections read them when
 * they are created. It then fills the form from an ExpressDetail, from a passed ExamineRes, or by
 * loading through pull-to-refresh. fillExamine turns an ExamineRes into form and picture content,
 * and server calls go through loadDetail, confirmException and applyAward.
 */
package gaia.logistics;

import gaia.store.R;
import android.content.Context;
import android.os.Bundle;
import android.support.constraint.a.a.h;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import gaia.home.activity.home.HomeActivity;
import gaia.home.adapter.SelectPictureAdapter;
import gaia.logistics.bean.ExpressDetail;
import gaia.logistics.res.ExamineRes;
import gaia.store.base.BaseActivity;
import gaia.store.http.ApiClient;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.util.Callback;
import gaia.util.KeyboardResizer;
import gaia.util.TextChangeListener;
import gaia.util.ThrottledClickListener;

import java.util.ArrayList;
import java.util.List;

public class ExceptionActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView mCashierBack;

    @BindView(R.id.cancelBack)
    ImageView cancelBack;

    @BindView(R.id.title)
    TextView mCashierTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ptrLayout)
    PtrLayout mPtrLayout;
    @BindView(R.id.menu)
    TabLayout mCashierTabLayout;
    ExceptionAdapter exceptionAdapter;
    SelectPictureAdapter pictureAdapter;
    /**
     * Read once in onCreate. Holders read these flags when they are built, so a later change does
     * not update rows already created.
     */
    boolean isView;
    boolean isReceipt;
    ExamineRes examineRes;
    /**
     * Stays 0 when the intent carries neither an ExpressDetail nor an index.
     */
    long expressId = 0;
    private ExpressDetail expressDetail;

    /**
     * Opens in view mode for the record with the given index. With no ExamineRes and no data,
     * onCreate then loads that record through pull-to-refresh.
     */
    public static void startView(Context context, long index, boolean isModify, boolean isReceipt) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isView", true);
        bundle.putLong("index", index);
        bundle.putBoolean("isReceipt", isReceipt);
        h.a(context, ExceptionActivity.class, bundle);
    }

    /**
     * Opens in apply mode from a full ExpressDetail, which onCreate uses directly instead of
     * loading anything.
     */
    public static void startFromDetail(Context context, ExpressDetail expressDetail, boolean isModify, boolean isReceipt) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", expressDetail);
        bundle.putBoolean("isView", false);
        bundle.putBoolean("isReceipt", isReceipt);
        h.a(context, ExceptionActivity.class, bundle);
    }

    /**
     * Sets no isView key, so onCreate reads false and the page is editable. The passed ExamineRes
     * fills the form, and the title becomes 修改异常.
     */
    public static void startWithExamine(Context context, ExamineRes examineRes, long expressId, boolean isReceipt) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ExamineRes", examineRes);
        bundle.putBoolean("isReceipt", isReceipt);
        bundle.putLong("index", expressId);
        h.a(context, ExceptionActivity.class, bundle);
    }

    /**
     * Single-row section holding the exception form. update stores the values and rebinds.
     * onBindViewHolder copies the list, category and logistics number into the holder, while
     * description goes only into the EditText.
     */
    public final class ExceptionAdapter extends DelegateAdapter.Adapter {
        final ExceptionActivity activity = ExceptionActivity.this;
        private List<String> exceptions;
        public String category;
        private String logisticsNo;

        public String description;

        @Override
        public final LayoutHelper onCreateLayoutHelper() {
            com.alibaba.android.vlayout.a.i layoutHelper = new com.alibaba.android.vlayout.a.i(1);
            layoutHelper.setAutoExpand(false);
            layoutHelper.setBgColor(-1);
            return layoutHelper;
        }

        public final void update(List<String> exceptions, String category, String logisticsNo, String description) {
            this.exceptions = exceptions;
            this.logisticsNo = logisticsNo;
            this.category = category;
            this.description = description;

            notifyDataSetChanged();
        }

        @Override
        public final int getItemCount() {
            // Always one row, even before update has run, so the form is shown before any data
            // arrives.
            return 1;
        }

        @Override
        public final int getItemViewType(int position) {
            // A fixed view type that differs from ActionAdapter's 12. onBindViewHolder casts
            // without checking, so the two sections must never share a type.
            return 11;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Holder exceptionHolder = (Holder) holder;
            exceptionHolder.exceptions = exceptions;
            exceptionHolder.logisticsNo = logisticsNo;
            exceptionHolder.category = category;
            exceptionHolder.mCategory.setText(category);
            // setText on the EditText fires its TextWatcher, so the description callback also runs
            // during binding.
            exceptionHolder.mDescription.setText(description);
            exceptionHolder.mName.setText(KeyboardResizer.from("物流单号 : ")
                    .append(exceptionHolder.logisticsNo)
                    .build());
        }

        /**
         * In view mode, the category and description can be neither edited nor focused. The two
         * Callback fields are filled by onCreateViewHolder after construction, so they are still
         * null inside the constructor.
         */
        class Holder extends RecyclerView.ViewHolder {
            final ExceptionAdapter adapter = ExceptionAdapter.this;

            @BindView(R.id.name)
            TextView mName;
            @BindView(R.id.category)
            TextView mCategory;
            @BindView(R.id.detail)
            EditText mDescription;

            public List<String> exceptions;
            public String category;
            public String logisticsNo;

            Callback<String> categoryListener;
            Callback<String> descriptionListener;

            public Holder(ViewGroup parent) {
                super(LayoutInflater.from(current).inflate(2131361937, parent, false));
                ButterKnife.bind(this, itemView);
                mCategory.setEnabled(!isView);
                mDescription.setEnabled(!isView);
                mDescription.setFocusable(!isView);
                mCategory.setCompoundDrawables(null, null, h.a(2131165375, new float[0]), null);
                mDescription.addTextChangedListener(new TextChangeListener().setCallback(new HolderCallbackListener(this)));
                mCategory.setOnClickListener(new ThrottledClickListener().setCallback(new ExceptionTypePickListener(this)));
            }

        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Holder viewHolder = new Holder(parent);
            viewHolder.categoryListener = new RemarkInputListener(this);
            viewHolder.descriptionListener = new TitleInputListener(this);
            return viewHolder;
        }

    }

    /**
     * Single-row section with the action buttons. Nothing is bound per position: which buttons
     * show is decided once, from isView and isReceipt, when the holder is built.
     */
    final class ActionAdapter extends DelegateAdapter.Adapter {
        final ExceptionActivity activity = ExceptionActivity.this;
        @Override
        public final LayoutHelper onCreateLayoutHelper() {
            com.alibaba.android.vlayout.a.i layoutHelper = new com.alibaba.android.vlayout.a.i(1);
            layoutHelper.setAutoExpand(false);
            layoutHelper.setBgColor(-1);
            return layoutHelper;
        }

        @Override
        public final int getItemCount() {
            return 1;
        }

        @Override
        public final int getItemViewType(int position) {
            return 12;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        class ActionHolder extends RecyclerView.ViewHolder {
            final ActionAdapter adapter = ActionAdapter.this;

            @BindView(R.id.confirm)
            TextView mConfirm;
            @BindView(R.id.modify)
            TextView mModify;
            @BindView(R.id.apply_award)
            TextView mApplyAward;
            @BindView(R.id.modify_exception)
            TextView mModifyException;

            public ActionHolder(ViewGroup parent) {
                super(LayoutInflater.from(current).inflate(2131361985, parent, false));
                ButterKnife.bind(this, itemView);
                // The four cases work out as follows. View mode with receipt shows apply-award and
                // modify-exception. View mode without receipt shows modify and apply-award. Apply
                // mode with receipt shows only confirm. Apply mode without receipt shows none of
                // the four.
                mModify.setVisibility(isView && !isReceipt ? View.VISIBLE : View.GONE);
                mApplyAward.setVisibility(isView ? View.VISIBLE : View.GONE);
                mConfirm.setVisibility(isView || !isReceipt ? View.GONE : View.VISIBLE);
                mModifyException.setVisibility(!isView || !isReceipt ? View.GONE : View.VISIBLE);

                mConfirm.setOnClickListener(new ThrottledClickListener().setCallback(new ActionRetryListener(this)));

                mModifyException.setOnClickListener(new ThrottledClickListener().setCallback(new ActionSubmitListener(this)));
                mModify.setOnClickListener(new ThrottledClickListener().setCallback(new ModifyOrderNumOpener(this)));
                mApplyAward.setOnClickListener(new ThrottledClickListener().setCallback(new ArbitrateInputDialogListener(this)));
            }

        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ActionHolder(parent);
        }

    }

    static final void returnHome() {
        finishAllExcept(HomeActivity.class.getName());
    }

    /**
     * Each of these sends one request built around this activity; applyAward also passes on the
     * text it is given.
     */
    final void loadDetail() {
        ApiClient.sendRequest(new ViewExamineRequest(this));
    }

    final void confirmException() {
        ApiClient.sendRequest(new ApplyExamineRequest(this));
    }

    final void applyAward(String content) {
        ApiClient.sendRequest(new ApplyArbitrateRequest(this, content));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131361877);
        ButterKnife.bind(this);
        // The flags must be read before the adapters below are created, since the holders and the
        // picture adapter's editable flag depend on them.
        isReceipt = getIntent().getBooleanExtra("isReceipt", false);
        isView = getIntent().getBooleanExtra("isView", false);
        examineRes = (ExamineRes) getIntent().getSerializableExtra("ExamineRes");
        h.b(this);
        mCashierBack.setOnClickListener(new ThrottledClickListener().setCallback(new ExceptionFinisher(this)));
        cancelBack.setVisibility(View.VISIBLE);
        cancelBack.setOnClickListener(new ThrottledClickListener().setCallback(ExceptionRefresher.INSTANCE));
        mCashierTitle.setText(isView ? "查看异常" : "申请异常");

        final DelegateAdapter delegateAdapter = h.a(mRecyclerView, true);
        mRecyclerView.setAdapter(delegateAdapter);
        delegateAdapter.addAdapter(exceptionAdapter = new ExceptionAdapter());
        // Allows up to 9 pictures, and editing is allowed only outside view mode.
        delegateAdapter.addAdapter(pictureAdapter = new SelectPictureAdapter().setMaxCount(9).setEditable(!isView));
        delegateAdapter.addAdapter(new ActionAdapter());

        expressDetail = (ExpressDetail) getIntent().getSerializableExtra("data");
        if (expressDetail != null) {
            ExpressDetail expressDetail = this.expressDetail;
            // A fresh application: the category and description start empty, the exception list
            // comes from the detail, and the picture list starts empty.
            exceptionAdapter.update(expressDetail.exceptions, "", expressDetail.deliveryExpressNo, "");
            expressId = this.expressDetail.id;
            pictureAdapter.refreshPictures(new ArrayList<String>());
        } else {
            expressId = getIntent().getLongExtra("index", 0L);
            if (examineRes == null) {
                // ExceptionLoader is attached to the pull-to-refresh layout, so the content
                // arrives through it rather than here.
                DisplayHelper.attachWithListener(mPtrLayout, new ExceptionLoader(this));
            } else {
                // A passed ExamineRes is shown at once, and the title set above is replaced.
                fillExamine(examineRes);
                mCashierTitle.setText("修改异常");
            }
        }

    }

    /**
     * Every reason goes into the exception list, but only those with has set are trimmed and
     * joined with commas into the category text. For reasons A (has), B (not), C (has), the list
     * is [A, B, C] and the category is A,C. isNotReason stays true until the first match, so no
     * comma leads; no matches give an empty category.
     */
    void fillExamine(ExamineRes res) {
        examineRes = res;
        List<String> logisticsExceptions = new ArrayList<>();
        // the reasons that apply, joined with commas
        String str = "";
        boolean isNotReason = true;
        for (int k = 0; k < examineRes.exceptionResps.size(); k++) {
            logisticsExceptions.add(examineRes.exceptionResps.get(
                    k).reason);
            if (examineRes.exceptionResps.get(k).has) {
                if (!isNotReason) {
                    str = str + ",";
                } else {
                    isNotReason = false;
                }
                str = str + examineRes.exceptionResps.get(k).reason.trim();
            }
        }
        exceptionAdapter.update(logisticsExceptions,
                str,
                examineRes.logisticsNo,
                examineRes.detail
        );
        pictureAdapter.setUrlPrefix(examineRes.urlPrefix);
        pictureAdapter.refreshPictures(examineRes.pictures);
        DisplayHelper.finish(mPtrLayout);
    }

    @Override
    public final String getPageName() {
        // Follows the title text, so it reports whichever of the three titles is showing. Before
        // binding, the view is null and an empty name is returned.
        return mCashierTitle != null ? mCashierTitle.getText().toString() : "";
    }

}
