/*
 * Shows the confirm-shipment screen for a set of deliveries and sends the shipment request.
 * start() packs the receiving store id, delivery ids, optional logistics companies and subType
 * into a Bundle. onCreate reads them back into one ConfirmSendReq and takes the sending store from
 * the logged-in account. A RecyclerView driven by a DelegateAdapter shows a one-item form whose
 * holder writes each edit into that same ConfirmSendReq, then a one-item footer with the confirm
 * button and a hint. confirmDeliver wraps the activity, which holds the filled-in request, in a
 * ConfirmDeliverRequest for ApiClient.
 */
package gaia.logistics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.constraint.a.a.h;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.umeng.message.lib.R;

import gaia.home.activity.home.HomeActivity;
import gaia.home.bean.AccountInfo;
import gaia.logistics.bean.ExpressDetail;
import gaia.logistics.req.ConfirmSendReq;
import gaia.logistics.widget.DecimalEditText;
import gaia.logistics.widget.SwitchButton;
import gaia.store.base.BaseActivity;
import gaia.store.http.ApiClient;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.util.DisplayUtils;
import gaia.util.KeyboardResizer;
import gaia.util.TextChangeListener;
import gaia.util.ThrottledClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认发货界面
 */
public class ConfirmDeliverActivity extends BaseActivity {


    /**
     * Keys shared by start() and onCreate(); changing one on only one side makes onCreate fall
     * back to null or 0.
     */
    private static final String EXTRA_DELIVERY_IDS = "diliveryIds";
    private static final String EXTRA_STORE_ID = "storeId";
    private static final String EXTRA_SUB_TYPE = "subType";
    private static final String EXTRA_COMPANIES = "data";
    @BindView(R.id.back)
    ImageView mCashierBack;
    @BindView(R.id.cancelBack)
    ImageView cancelBack;
    @BindView(R.id.title)
    TextView mCashierTitle;
    @BindView(R.id.menu)
    TabLayout mCashierTabLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ptrLayout)
    PtrLayout mPtrLayout;
    /**
     * Created in onCreate and shared by reference with LogistyAdapter and the holder, whose text
     * listeners fill its fields as the user types.
     */
    ConfirmSendReq sendReq;
    ExpressDetail.LogisticsCompany logisticsCompany;

    public static void start(Context context, long storeId,
                             List<Long> deliveryIds,
                             List<ExpressDetail.LogisticsCompany> companies,
                             int subType
    ) {
        Bundle bundle = new Bundle();
        bundle.putLong(EXTRA_STORE_ID, storeId);
        // Copied into an ArrayList because putSerializable needs a Serializable type and List is
        // not one; the copy also keeps later changes to the caller's list out of the Bundle.
        bundle.putSerializable(EXTRA_DELIVERY_IDS, new ArrayList<>(deliveryIds));
        // Stored only when h.c passes; otherwise there is no extra, onCreate reads companies as
        // null, and the adapter passes that null on to the holder.
        if (h.c(companies)) {
            bundle.putSerializable(EXTRA_COMPANIES, new ArrayList<>(companies));
        }
        bundle.putInt(EXTRA_SUB_TYPE, subType);
        h.a(context, ConfirmDeliverActivity.class, bundle);
    }

    @Override
    public final String getPageName() {
        return "调货->确认发货";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, since binding looks up required views in
        // it and throws if they are absent.
        setContentView(2131361877);
        ButterKnife.bind(this);
        h.b(this);

        // storeId and subType default to 0 when the intent lacks them; sendStoreId always comes
        // from the current account, never from the intent.
        sendReq = new ConfirmSendReq();
        // This unchecked cast holds because start() always stores an ArrayList<Long> under this
        // key.
        sendReq.diliveryIds = (List<Long>) getIntent().getSerializableExtra(EXTRA_DELIVERY_IDS);
        sendReq.storeId = getIntent().getLongExtra(EXTRA_STORE_ID, 0L);
        sendReq.sendStoreId = AccountInfo.accountInfo().storeId;
        sendReq.subType = getIntent().getIntExtra(EXTRA_SUB_TYPE, 0);

        ArrayList<ExpressDetail.LogisticsCompany> companies = (ArrayList<ExpressDetail.LogisticsCompany>) getIntent().getSerializableExtra(EXTRA_COMPANIES);

        // The two header buttons run different callbacks: ConfirmDeliverFinisher gets this
        // activity, while cancel uses the shared ConfirmDeliverHomeCallback.instance.
        mCashierBack.setOnClickListener(new ThrottledClickListener()
                .setCallback(
                        new ConfirmDeliverFinisher(this)
                ));
        mCashierTitle.setText("确认发货");
        cancelBack.setVisibility(View.VISIBLE);
        cancelBack.setOnClickListener(new ThrottledClickListener()
                .setCallback(
                        ConfirmDeliverHomeCallback.instance
                ));
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        // DelegateAdapter places its sub-adapters in the order added, so the form comes first and
        // the footer with the confirm button sits below it.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        LogistyAdapter deliverAdapter = new LogistyAdapter();
        // Set before setAdapter, so sendReq is already non-null when onCreateViewHolder passes it
        // to the holder.
        deliverAdapter.sendReq = sendReq;
        deliverAdapter.companies = companies;
        delegateAdapter.addAdapter(deliverAdapter);
        delegateAdapter.addAdapter(new FooterAdapter());
        mRecyclerView.setAdapter(delegateAdapter);
    }

    final class LogistyAdapter extends DelegateAdapter.Adapter {

        List<ExpressDetail.LogisticsCompany> companies;

        ConfirmSendReq sendReq;

        @Override
        public final LayoutHelper onCreateLayoutHelper() {
            GridLayoutHelper layoutHelper = new GridLayoutHelper(1);
            layoutHelper.setAutoExpand(false);
            layoutHelper.setVGap(DisplayUtils.dpToPx(1.0F));
            layoutHelper.setHGap(DisplayUtils.dpToPx(1.0F));
            return layoutHelper;
        }

        @Override
        public final int getItemCount() {
            // Always one row; the position arguments in the methods below are ignored.
            return 1;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int i) {
            return new LogistyHolder(group, sendReq);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder,
                                           int i) {
            LogistyHolder holder1 = (LogistyHolder) holder;
            // companies arrive here instead of through the constructor and may be null when
            // start() left them out.
            holder1.companies = companies;
        }
    }

    final class FooterAdapter extends DelegateAdapter.Adapter {
        final ConfirmDeliverActivity activity = ConfirmDeliverActivity.this;

        @Override
        public final LayoutHelper onCreateLayoutHelper() {
            GridLayoutHelper layoutHelper = new GridLayoutHelper(1);
            layoutHelper.setAutoExpand(false);
            layoutHelper.setPadding(
                    DisplayUtils.getDimenPixelSize(2131099792),
                    DisplayUtils.getDimenPixelSize(2131099792),
                    DisplayUtils.getDimenPixelSize(2131099792),
                    DisplayUtils.getDimenPixelSize(2131099792)
            );
            return layoutHelper;
        }

        @Override
        public final int getItemCount() {
            return 1;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int i) {
            // The footer is built in code as a vertical LinearLayout holding the confirm button,
            // then the hint text.
            LinearLayout linearLayout = new LinearLayout(current);
            linearLayout.setOrientation(LinearLayout.VERTICAL);

            TextView confirm = new TextView(current);
            confirm.setGravity(Gravity.CENTER);
            // -1 is the ARGB int 0xFFFFFFFF, opaque white.
            confirm.setTextColor(-1);
            confirm.setBackgroundResource(2131165281);
            confirm.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                    DisplayUtils.getInteger2(2131296266));
            confirm.setText("确认发货");

            // -1 is LayoutParams.MATCH_PARENT, so the button fills the width at a fixed height
            // taken from a dimension resource.
            linearLayout.addView(confirm, new LinearLayout.LayoutParams(-1, DisplayUtils.getDimenPixelSize(2131099825)));

            TextView hint = new TextView(current);
            // Styled hint built with KeyboardResizer: a heading, a newline, then the body about
            // paying the freight first, with each part sized from its own integer resource.
            hint.setText(
                    KeyboardResizer.from("温馨提示：")
                            .textSize((float) DisplayUtils.getInteger2(2131296265))
                            .textColor(DisplayUtils.getColor(2131034176))
                            .append("\n")
                            .textSize((float) DisplayUtils.getInteger2(2131296263))
                            .append("请您先行垫付运费，收货方验货通过后将运费将自动返还至您的钱包，请优先选择价位低，安全系数好的物流或快递，无特殊情况请勿发顺丰。")
                            .textSize((float) DisplayUtils.getInteger2(2131296263))
                            .textColor(DisplayUtils.getColor(2131034176))
                            .build()
            );
            hint.setPadding(0, DisplayUtils.getDimenPixelSize(2131099803), 0, 0);
            linearLayout.addView(hint);

            // The confirm click goes to ConfirmDeliverClickListener, which receives this
            // FooterAdapter, not the activity.
            confirm.setOnClickListener(new ThrottledClickListener()
                    .setCallback(
                            new ConfirmDeliverClickListener(this
                            )
                    ));

            return new ConfirmDeliverViewHolder(this, linearLayout);

        }

        /**
         * Nothing to bind, because the footer has no per-position data and its views are fixed
         * once created.
         */
        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder,
                                           int pos) {

        }

    }

    /**
     * A non-static inner class, so each holder keeps a reference to the activity and uses its
     * members such as current.
     */
    class LogistyHolder extends RecyclerView.ViewHolder {
        final ConfirmDeliverActivity activity = ConfirmDeliverActivity.this;

        List<ExpressDetail.LogisticsCompany> companies;
        @BindView(R.id.expressNo)
        EditText mDeliveryExpressNo;
        @BindView(R.id.shipper)
        TextView mShipper;
        @BindView(R.id.weight)
        DecimalEditText mWeight;
        @BindView(R.id.switch_advance)
        SwitchButton advance;
        @BindView(R.id.ll_logisticsPrice)
        LinearLayout ll_logisticsPrice;
        @BindView(R.id.logisticsPrice)
        DecimalEditText mLogisticsPrice;

        public LogistyHolder(ViewGroup parent, ConfirmSendReq req) {
            // attachToRoot is false because RecyclerView adds the item view itself; the parent
            // still supplies the layout params.
            super(LayoutInflater.from(current).inflate(2131361989, parent, false));
            // Binding has to come before the listener setup below, since those lines use the
            // fields it fills.
            ButterKnife.bind(this, itemView);

            // Each text change writes value[0] straight into req, so req always holds the raw
            // current text; nothing here parses or checks it.
            mDeliveryExpressNo.addTextChangedListener(new TextChangeListener().setCallback(value -> {
                            req.deliveryExpressNo = value[0];
                    }
            ));

            Drawable drawable = h.a(2131165375, new float[0]);
            mShipper.setCompoundDrawables(null, null, drawable, null);
            // Taps go to ShowLogisticsSelectDialogListener, which gets both this holder and req.
            mShipper.setOnClickListener(
                    new ThrottledClickListener()
                            .setCallback(new ShowLogisticsSelectDialogListener(
                                    this, req)));

            mWeight.setMaxLines(8);
            mWeight.addTextChangedListener(new TextChangeListener().setCallback(value -> {
                        req.weight = value[0];
                }
            ));

            advance.setOnSwitchListener( new LogisticsPriceSwitchListener(this));

            mLogisticsPrice.setMaxLines(8);
            mLogisticsPrice.addTextChangedListener(new TextChangeListener().setCallback(value -> {
                        req.logisticsPrice = value[0];
                }
            ));

        }

    }

    static final void openHome() {
        finishAllExcept(HomeActivity.class.getName());
    }

    /**
     * Entry point for sending: it delegates to requestConfirmSend, which wraps this activity in a
     * ConfirmDeliverRequest and passes it to ApiClient.sendRequest.
     */
    final void confirmDeliver() {
        requestConfirmSend(this);
    }

    static void requestConfirmSend(ConfirmDeliverActivity activity) {
        ApiClient.sendRequest(new ConfirmDeliverRequest(activity));
    }
}
