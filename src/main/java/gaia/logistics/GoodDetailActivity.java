/*
 * Shows one shipment's detail as a single scrolling list. A VirtualLayoutManager with a
 * DelegateAdapter stacks a status row, styled section rows, an express row, a from row, product
 * headers with per-color size grids, and operation-record rows, in the order onCreate adds them.
 * Each content adapter reports zero rows while its data is null, so those parts stay empty until
 * their data is set. The shipment id, store id, status, sub-type and receipt flag travel as intent
 * extras written by start and read back in onCreate. isReceipt switches the title and several
 * labels. A LogisticsRefresh event or reloadDetail leads to loadDetail, and each action method
 * sends one request built from the activity and the detail.
 */
package gaia.logistics;

import gaia.store.R;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.a.a.h;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.a.i;

import gaia.home.adapter.TwoLineTextAdapter;
import gaia.home.bean.ColorStandard;
import gaia.home.bean.ProductStandards;
import gaia.logistics.bean.ExpressDetail;
import gaia.logistics.bean.LogisticsRefresh;
import gaia.store.ImageLoader;
import gaia.store.base.BaseActivity;
import gaia.store.http.ApiClient;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.util.CommonUtils;
import gaia.util.DisplayUtils;
import gaia.util.SpaceUtils;
import gaia.util.SpanBuilder;
import gaia.util.ThrottledClickListener;
import gaia.util.ThrottledClickSpan;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodDetailActivity extends BaseActivity {
    @BindView(2131230787)
    TextView btnLeft;
    @BindView(2131230791)
    TextView btnRight;
    /**
     * Single status row at the top; refreshStatus writes the activity's status field into its
     * detail.
     */
    StatusAdapter statusAdapter;
    @BindView(2131231005)
    RecyclerView mRecyclerView;
    @BindView(2131231001)
    PtrLayout mPtrLayout;
    FromAdapter fromAdapter;
    DeliverAdapter deliverAdapter;
    /**
     * Shared column count for the color grids. It sets the grid's span count, the grid's layout
     * weight, and how many cells each size standard fills.
     */
    int columnCount = 2;
    /**
     * Section rows configured in onCreate; their place in the list comes only from the order of
     * the addAdapter calls.
     */
    TwoLineTextAdapter fromSection;
    TwoLineTextAdapter deliverSection;
    TwoLineTextAdapter topSection;
    ExpressAdapter expressAdapter;
    TwoLineTextAdapter expressSection;
    FootAdapter footAdapter;
    TwoLineTextAdapter footSection;

    /**
     * Packs the arguments into a Bundle under the same keys onCreate reads back. A key spelled
     * differently on one side would quietly yield false or 0 on the other.
     */
    public static void start(Context context, long id, long storeId, int status, boolean isReceipt, int subType) {
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        bundle.putBoolean("isReceipt", isReceipt);
        bundle.putLong("storeId", storeId);
        bundle.putInt("status", status);
        bundle.putInt("subType", subType);
        h.a(context, GoodDetailActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131361877);
        h.b(this);
        // Extras are read with defaults, so an intent without them gives isReceipt false and zero
        // id, store id, status and sub-type.
        isReceipt = getIntent().getBooleanExtra("isReceipt", false);
        storeId = getIntent().getLongExtra("storeId", 0);
        id = getIntent().getLongExtra("id", 0);
        status = getIntent().getIntExtra("status", 0);
        subType = getIntent().getIntExtra("subType", 0);

        // getPageName depends on isReceipt, so the title must be set after the extras are read.
        mCashierTitle.setText(getPageName());
        mCashierBack.setOnClickListener(new ThrottledClickListener().setCallback(new GoodDetailFinishListener(this)));
        VirtualLayoutManager l = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(l);
        // The DelegateAdapter is built on the same VirtualLayoutManager that the RecyclerView
        // uses; it lays out each sub-adapter through that manager.
        DelegateAdapter adapter = new DelegateAdapter(l);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new ProductSpacingDecoration(this, ContextCompat.getColor(this, 2131034162)));
        // Rows appear top to bottom in the order added: status, top section, express, express
        // section, from row, from section, product rows, deliver section, foot section, then
        // operation records.
        adapter.addAdapter(statusAdapter = new StatusAdapter());
        adapter.addAdapter(topSection = new TwoLineTextAdapter().setTextGravity(-1)
                        .setTextColorSecondary(0)
                        .setMinHeight(DisplayUtils.getDimenPixelSize(2131099787))
                        .setPaddingLeft(DisplayUtils.getDimenPixelSize(2131099792))
                        .setPaddingRight(DisplayUtils.getDimenPixelSize(2131099792))
                        .setRowHeight(DisplayUtils.getDimenPixelSize(2131099824))
        );
        adapter.addAdapter(expressAdapter = new ExpressAdapter());
        adapter.addAdapter(expressSection = new TwoLineTextAdapter().setTextGravity(-1)
                        .setTextColorSecondary(0)
                        .setMinHeight(DisplayUtils.getDimenPixelSize(2131099787))
                        .setPaddingLeft(DisplayUtils.getDimenPixelSize(2131099792))
                        .setPaddingRight(DisplayUtils.getDimenPixelSize(2131099792))
                        .setRowHeight(DisplayUtils.getDimenPixelSize(2131099824))
        );
        adapter.addAdapter(fromAdapter = new FromAdapter());
        // This section sets a left margin instead of a minimum height.
        adapter.addAdapter(fromSection = new TwoLineTextAdapter().setTextGravity(-1)
                        .setTextColorSecondary(0)
                        .setLeftMargin(DisplayUtils.getDimenPixelSize(2131099803))
                        .setPaddingLeft(DisplayUtils.getDimenPixelSize(2131099792))
                        .setPaddingRight(DisplayUtils.getDimenPixelSize(2131099792))
                        .setRowHeight(DisplayUtils.getDimenPixelSize(2131099824))
        );
        adapter.addAdapter(deliverAdapter = new DeliverAdapter());
        // Unlike the other sections, this one aligns its centered text to the right (CENTER |
        // RIGHT) and takes a different minimum-height dimension.
        adapter.addAdapter(deliverSection = new TwoLineTextAdapter().setTextGravity(-1)
                        .setTextColorSecondary(0)
                        .setTextGravityCenter(Gravity.CENTER | Gravity.RIGHT)
                        .setMinHeight(DisplayUtils.getDimenPixelSize(2131099803))
                        .setPaddingLeft(DisplayUtils.getDimenPixelSize(2131099792))
                        .setPaddingRight(DisplayUtils.getDimenPixelSize(2131099792))
                        .setRowHeight(DisplayUtils.getDimenPixelSize(2131099824))
        );
        adapter.addAdapter(footSection = new TwoLineTextAdapter().setTextGravity(-1)
                        .setTextColorSecondary(0)
                        .setMinHeight(DisplayUtils.getDimenPixelSize(2131099787))
                        .setPaddingLeft(DisplayUtils.getDimenPixelSize(2131099792))
                        .setPaddingRight(DisplayUtils.getDimenPixelSize(2131099792))
                        .setRowHeight(DisplayUtils.getDimenPixelSize(2131099824))
        );
        adapter.addAdapter(footAdapter = new FootAdapter());
        DisplayHelper.attachWithListener(mPtrLayout, new GoodDetailRefreshListener(this));
        // Registration here pairs with the unregister in onDestroy. Without that pairing the bus
        // would keep a reference to a destroyed activity and keep delivering events to it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread, so the reload and any view updates it leads to start there; every
     * LogisticsRefresh event reloads, whatever it carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(LogisticsRefresh e) {
        loadDetail();
    }

    @Override
    public final String getPageName() {
        // Receipt mode shows the receipt-detail title; otherwise the delivery-detail title is
        // shown.
        return isReceipt ? "收货详情" : "发货详情";
    }

    /**
     * Package-visible route to the private loadDetail.
     */
    final void reloadDetail() {
        loadDetail();
    }

    private void loadDetail() {
        // Sends a single request built around this activity. Nothing here clears the current rows,
        // so they stay until new data is set.
        ApiClient.sendRequest(new ExpressDetailCallback(this));
    }

    /**
     * Each action method sends one request that carries both the activity and the detail it acts
     * on.
     */
    void confirmDeliver(ExpressDetail detail) {
        ApiClient.sendRequest(new ExaminePassRequest(this, detail));
    }

    void confirmReceipt(ExpressDetail detail) {
        ApiClient.sendRequest(new ReceiveGoodsRequest(this, detail));
    }

    void cancelDeliver(ExpressDetail detail) {
        ApiClient.sendRequest(new CancelDeliveryRequest(this, detail));
    }

    /**
     * Static forwarders that take the activity explicitly; confirmRefund forwards to
     * cancelDeliver.
     */
    static void passInspection(GoodDetailActivity activity, ExpressDetail detail) {
        activity.confirmDeliver(detail);
    }

    static void confirmReceive(GoodDetailActivity activity, ExpressDetail detail) {
        activity.confirmReceipt(detail);
    }

    static void confirmRefund(GoodDetailActivity activity, ExpressDetail detail) {
        activity.cancelDeliver(detail);
    }

    /**
     * Shows the locally set status on the status row without fetching the detail again.
     */
    final void refreshStatus() {
        // Before any detail is set, the status is stored nowhere; the notify still runs, but the
        // adapter has no rows to redraw.
        if (statusAdapter.detail != null) {
            statusAdapter.detail.status = status;
        }
        statusAdapter.notifyDataSetChanged();
    }

    /**
     * One row per operation record. getItemCount returns 0 while opeResps is null, so binding
     * never reads a null list.
     */
    final class FootAdapter extends DelegateAdapter.Adapter {
        List<ExpressDetail.OpeResp> opeResps;

        @Override
        public final LayoutHelper onCreateLayoutHelper() {
            i helper = new i(1);
            helper.setAutoExpand(false);
            helper.setBgColor(-1);
            helper.setMarginBottom(DisplayUtils.getDimenPixelSize(2131099803));
            helper.setPaddingLeft(DisplayUtils.getDimenPixelSize(2131099792));
            helper.setPaddingRight(DisplayUtils.getDimenPixelSize(2131099792));
            helper.setPaddingTop(DisplayUtils.getDimenPixelSize(2131099792));
            helper.setPaddingBottom(DisplayUtils.getDimenPixelSize(2131099792));
            return helper;
        }

        @Override
        public final int getItemCount() {
            return opeResps == null ? 0 : opeResps.size();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new FooterHolder(viewGroup);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            FooterHolder holder = (FooterHolder) viewHolder;
            ExpressDetail.OpeResp opeResp = opeResps.get(i);
            // Each record renders as its key, " : " and its value; for example, key "A" and value
            // "B" give "A : B".
            holder.mName.setText(SpanBuilder.from(opeResp.key).append(" : ").append(opeResp.value).build());
        }

        class FooterHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_name)
            TextView mName;

            public FooterHolder(ViewGroup parent) {
                super(LayoutInflater.from(current).inflate(2131361987, parent, false));
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Flattens deliveries into one list so that each product header is followed by its color rows,
     * using two view types.
     */
    final class DeliverAdapter extends DelegateAdapter.Adapter {
        /**
         * Holds ExpressDetail.Deliver and ProductStandards entries mixed together; getItemViewType
         * tells them apart by class.
         */
        private List items = new ArrayList();
        private GoodDetailActivity activity;

        DeliverAdapter() {
            this.activity = GoodDetailActivity.this;
        }

        @Override
        public final LayoutHelper onCreateLayoutHelper() {
            i helper = new i(1);
            helper.setAutoExpand(false);
            helper.setBgColor(-1);
            return helper;
        }

        /**
         * For each delivery, adds the delivery and then all of its standards. For example, two
         * deliveries with 3 and 1 standards give 6 items typed 0,1,1,1,0,1. The list and each
         * entry's commodityResp.standards must be non-null, or the loop throws.
         */
        public final void setDelivers(List<ExpressDetail.Deliver> list) {
            items.clear();
            for (ExpressDetail.Deliver entry : list) {
                items.add(entry);
                items.addAll(entry.commodityResp.standards);
            }
            // A full notify is used because the list may change length and order on every call.
            notifyDataSetChanged();
        }

        @Override
        public final int getItemCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public final int getItemViewType(int position) {
            // Type 0 marks a product header and type 1 a color row; onCreateViewHolder sends every
            // non-zero type to ColorHolder.
            return items.get(position) instanceof ExpressDetail.Deliver ? 0 : 1;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
            RecyclerView.ViewHolder viewHolder;
            switch (itemViewType) {
                case 0:
                    viewHolder = new ProductHolder(viewGroup);
                    break;
                default:
                    viewHolder = new ColorHolder(viewGroup);
                    break;
            }
            return viewHolder;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // Binding branches on the holder's class. That class matches the item's class because
            // getItemViewType and onCreateViewHolder agree on the types.
            if (viewHolder instanceof ProductHolder) {
                ProductHolder productHolder = (ProductHolder) viewHolder;

                ExpressDetail.Deliver deliver = (ExpressDetail.Deliver) items.get(position);
                productHolder.deliver = deliver;
                productHolder.mDeliveryNo.setText(SpanBuilder.from("发货单：").append(deliver.deliveryNo).build());
                // Holders are recycled, so old tabs are removed before the three header tabs are
                // added; otherwise tabs would pile up on each bind.
                productHolder.tabLayout.removeAllTabs();
                productHolder.tabLayout.addTab(productHolder.tabLayout.newTab()
                        .setText(SpanBuilder.from("规格").textSize((float) DisplayUtils.getInteger2(2131296265)).textColor(DisplayUtils.getColor(2131034179)).build()));
                productHolder.tabLayout.addTab(productHolder.tabLayout.newTab()
                        .setText(SpanBuilder.from("尺码").textSize((float) DisplayUtils.getInteger2(2131296265)).textColor(DisplayUtils.getColor(2131034179)).build()));
                // The third column label depends on isReceipt.
                productHolder.tabLayout.addTab(productHolder.tabLayout.newTab()
                        .setText(SpanBuilder.from(isReceipt ? "发货数" : "调货数").textSize((float) DisplayUtils.getInteger2(2131296265)).textColor(DisplayUtils.getColor(2131034179)).build()));
                // Uses the first product image when the image list exists and is non-empty, else
                // an empty string, before passing it to insertIndexBeforeExtension.
                ImageLoader.loadImage(CommonUtils.insertIndexBeforeExtension(deliver.commodityResp != null && deliver.commodityResp.productImages != null && !deliver.commodityResp.productImages.isEmpty() ? deliver.commodityResp.productImages.get(0) : "", 400), productHolder.mImg, 1);

                productHolder.mName.setText(deliver.commodityResp == null ? "" : deliver.commodityResp.name);
                // The price is formatted to two decimals (12.5 gives ¥12.50), followed by a suffix
                // in a smaller size and a second color.
                productHolder.mPrice.setText(SpanBuilder.from(String.format("¥%.2f", deliver.commodityResp.price)).textSize((float) DisplayUtils.getInteger2(2131296266)).textColor(DisplayUtils.getColor(2131034172)).append("/该呀价").textSize((float) DisplayUtils.getInteger2(2131296265)).textColor(DisplayUtils.getColor(2131034179)).build());


            } else {
                ColorHolder colorHolder = (ColorHolder) viewHolder;

                // Each item that is not a delivery is a ProductStandards entry, which fills one
                // color row with its color name and its list of size standards.
                ProductStandards standards = (ProductStandards) items.get(position);
                colorHolder.mColor.setText(standards.colorName);
                colorHolder.adapter.standards = standards.colorStandards;
                // The nested grid's data list is replaced directly, so the grid is told to redraw
                // here.
                colorHolder.adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Header row for one delivery. deliver is reset on each bind, so after recycling it matches
     * the row on screen.
     */
    class ProductHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView mImg;
        @BindView(R.id.tv_name)
        TextView mName;
        @BindView(R.id.tv_price)
        TextView mPrice;
        @BindView(R.id.tv_delivery_no)
        TextView mDeliveryNo;
        @BindView(R.id.tabLayout)
        TabLayout tabLayout;
        ExpressDetail.Deliver deliver;

        public ProductHolder(ViewGroup parent) {
            super(LayoutInflater.from(current).inflate(2131361991, parent, false));
            ButterKnife.bind(this, itemView);
            ((View) mImg.getParent()).setOnClickListener(new ThrottledClickListener().setCallback(new ProductDetailClickListener(this)));
        }
    }

    /**
     * One color row: the color name beside a grid of size and quantity cells for that color.
     */
    class ColorHolder extends RecyclerView.ViewHolder {
        final GoodDetailActivity activity = GoodDetailActivity.this;

        @BindView(R.id.tv_color)
        TextView mColor;
        @BindView(R.id.rv_size)
        RecyclerView mRecyclerView;

        ColorStandardAdapter2 adapter;

        public ColorHolder(ViewGroup parent) {
            super(LayoutInflater.from(current).inflate(2131361888, parent, false));
            ButterKnife.bind(this, itemView);

            // -2 is WRAP_CONTENT. A width of 0 with a weight lets the parent LinearLayout size the
            // grid by weight, here columnCount.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2);
            layoutParams.weight = columnCount;
            mRecyclerView.setLayoutParams(layoutParams);
            // The span count equals columnCount, which matches the number of cells
            // ColorStandardAdapter2 gives each standard.
            mRecyclerView.setLayoutManager(new GridLayoutManager(current, columnCount));//two column
            mRecyclerView.setAdapter(adapter = new ColorStandardAdapter2());
            mRecyclerView.addItemDecoration(new ExpressStepColorFormatter(this, new int[]{getResources().getColor(2131034162)}, GoodDetailActivity.this));
        }

        final GoodDetailActivity outer() {
            return GoodDetailActivity.this;
        }

        /**
         * Lays out each ColorStandard as one grid row of columnCount cells: the size first, then
         * the delivered number.
         */
        final class ColorStandardAdapter2 extends RecyclerView.Adapter {
            List<ColorStandard> standards;

            @Override
            public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView textView = new TextView(parent.getContext());
                // Here holder is the enclosing ColorHolder field, set in the instance initializer
                // below.
                textView.setBackgroundColor(holder.outer().getResources().getColor(2131034166));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                textView.setGravity(Gravity.CENTER);
                textView.setPadding(DisplayUtils.dpToPx(8), DisplayUtils.dpToPx(8),
                        DisplayUtils.dpToPx(8), DisplayUtils.dpToPx(8));
                return new ColorItemViewHolder(this, textView);
            }

            @Override
            public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                String text;
                // position / columnCount picks the standard and position % columnCount picks the
                // column. With columnCount 2, position 3 is the deliverNum of standards[1] and
                // position 4 is the size of standards[2]. Any column past 1 also shows deliverNum.
                switch (position % outer().columnCount) {
                    case 0:
                        text = standards.get(position / outer().columnCount).size;
                        break;
                    case 1:
                        text = standards.get(position / outer().columnCount).deliverNum + "";
                        break;
                    default:
                        text = standards.get(position / outer().columnCount).deliverNum + "";
                        break;
                }
                // The background is reset on every bind because cells are recycled. Inside this
                // method the parameter named holder hides the field, so the field is reached as
                // this.holder.
                holder.itemView.setBackgroundColor(this.holder.outer().getResources().getColor(2131034166));
                ((TextView) holder.itemView).setText(text);
                ((TextView) holder.itemView).setTextColor("0".equals(text)
                        ? Color.RED
                        : this.holder.outer().getResources().getColor(2131034179));
            }

            @Override
            public final int getItemCount() {
                // columnCount cells per standard, so 3 standards give 6 cells; 0 while standards
                // is null.
                return standards == null ? 0 : (outer().columnCount) * standards.size();
            }

            private ColorHolder holder;

            {
                // Set when the adapter is constructed, so both create and bind can reach the
                // activity through the holder.
                this.holder = ColorHolder.this;
            }
        }
    }

    /**
     * At most one row: carrier name, tracking number and weight, then the freight on a second
     * line. 0 rows while detail is null.
     */
    final class ExpressAdapter extends DelegateAdapter.Adapter {
        final GoodDetailActivity activity = GoodDetailActivity.this;
        ExpressDetail detail;

        @Override
        public final LayoutHelper onCreateLayoutHelper() {
            i helper = new i(1);
            helper.setAutoExpand(false);
            helper.setBgColor(-1);
            helper.setMarginBottom(DisplayUtils.getDimenPixelSize(2131099803));
            return helper;
        }

        @Override
        public final int getItemCount() {
            return detail == null ? 0 : 1;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ExpressHolder(viewGroup);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            ExpressHolder holder = (ExpressHolder) viewHolder;
            ExpressDetail expressDetail = detail;
            // The detail is kept on the holder alongside its views, so a recycled holder carries
            // the data of the row it currently shows.
            holder.detail = expressDetail;
            // The first line reads name：number(重weightKG). The freight prints with two decimals,
            // so a value of 8 gives 运费：¥8.00.
            holder.mLogisticInfo.setText(SpanBuilder.from(String.format("%s：%s(重%sKG)", expressDetail.name, expressDetail.deliveryExpressNo, h.b((Object) expressDetail.weight) ? "0.00" : expressDetail.weight)).textSize((float) DisplayUtils.getInteger2(2131296266)).textColor(DisplayUtils.getColor(2131034172)).append("\n").append(String.format("运费：¥%.2f", h.b(expressDetail.logisticsPrice) ? BigDecimal.ZERO : expressDetail.logisticsPrice)).textSize((float) DisplayUtils.getInteger2(2131296265)).textColor(DisplayUtils.getColor(2131034177)).build());
        }

        class ExpressHolder extends RecyclerView.ViewHolder {
            final ExpressAdapter adapter = ExpressAdapter.this;

            ExpressDetail detail;
            @BindView(R.id.tv_logistics_info)
            TextView mLogisticInfo;

            public ExpressHolder(ViewGroup parent) {
                super(LayoutInflater.from(current).inflate(2131361986, parent, false));
                ButterKnife.bind(this, itemView);
                // The click listener is set on the whole row, not just the text.
                itemView.setOnClickListener(new ThrottledClickListener().setCallback(new ViewLogisticsClickListener(this)));
            }
        }
    }

    /**
     * At most one contact row, built from info; its layout and text differ between receipt and
     * delivery mode.
     */
    final class FromAdapter extends DelegateAdapter.Adapter {
        final GoodDetailActivity activity = GoodDetailActivity.this;
        ExpressDetail.Info info;

        @Override
        public final LayoutHelper onCreateLayoutHelper() {
            i helper = new i(1);
            helper.setAutoExpand(false);
            helper.setBgColor(-1);
            return helper;
        }

        @Override
        public final int getItemCount() {
            return info == null ? 0 : 1;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new FromHolder(viewGroup);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            FromHolder fromHolder = (FromHolder) viewHolder;
            ExpressDetail.Info data = info;
            // LinkMovementMethod is needed for the click span on the phone icon to receive taps.
            fromHolder.mName.setMovementMethod(LinkMovementMethod.getInstance());
            // Receipt mode shows only name and mobile, with no left drawable, its own row height
            // and PhoneCallConfirmListener on the icon. Drawables and height are set on every bind
            // because holders are recycled.
            if (outer().isReceipt) {
                fromHolder.mName.setCompoundDrawables(null, null, null, null);
                fromHolder.itemView.getLayoutParams().height = DisplayUtils.getDimenPixelSize(2131099825);
                fromHolder.mName.setText(SpanBuilder.from(String.format("%s    %s  ", data.name, data.mobile)).textSize((float) DisplayUtils.getInteger2(2131296266)).textColor(DisplayUtils.getColor(2131034172)).append(" ").drawable(h.a(2131165344, new float[0])).clickSpan(new ThrottledClickSpan().setCallback(new PhoneCallConfirmListener(fromHolder, data))).build());
            } else {
                // Delivery mode adds a left drawable, a taller row height, the contact name,
                // PhoneCallDialogListener on the icon, and the address on a second line.
                fromHolder.mName.setCompoundDrawables(h.a(2131165310, new float[0]), null, null, null);
                fromHolder.itemView.getLayoutParams().height = DisplayUtils.getDimenPixelSize(2131099828);
                // The address passes through insertSpaces with the given administrative-unit
                // characters and is drawn in a smaller size and a second color.
                fromHolder.mName.setText(SpanBuilder.from(String.format("%s    %s    %s  ", data.name, data.contact, data.mobile)).textSize((float) DisplayUtils.getInteger2(2131296266)).textColor(DisplayUtils.getColor(2131034172)).append(" ").drawable(h.a(2131165344, new float[0])).clickSpan(new ThrottledClickSpan().setCallback(new PhoneCallDialogListener(fromHolder, data))).append("\n").append(
                        String.format("%s", SpaceUtils.Companion.insertSpaces(data.detailAddress, "省市区县乡镇")))
                        .textSize((float) DisplayUtils.getInteger2(2131296265))
                        .textColor(DisplayUtils.getColor(2131034179))
                        .build());
            }
        }

        private GoodDetailActivity outer() {
            return GoodDetailActivity.this;
        }

        class FromHolder extends RecyclerView.ViewHolder {
            final FromAdapter adapter = FromAdapter.this;
            @BindView(R.id.tv_name)
            TextView mName;

            public FromHolder(ViewGroup parent) {
                super(LayoutInflater.from(current).inflate(2131361988, parent, false));
                ButterKnife.bind(this, itemView);

            }
        }
    }

    /**
     * Single status banner; 0 rows while detail is null, so refreshStatus has nothing to redraw
     * before data arrives.
     */
    final class StatusAdapter extends DelegateAdapter.Adapter {
        ExpressDetail detail;

        @Override
        public final LayoutHelper onCreateLayoutHelper() {
            i helper = new i(1);
            helper.setAutoExpand(false);
            helper.setMarginBottom(DisplayUtils.getDimenPixelSize(2131099803));
            return helper;
        }

        @Override
        public final int getItemCount() {
            return detail == null ? 0 : 1;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new StatusHolder(viewGroup);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            StatusHolder holder = (StatusHolder) viewHolder;
            ExpressDetail expressDetail = detail;
            String tran;
            // Codes 1 to 4 each get their own label, and code 2 reads as awaiting receipt in
            // receipt mode but as shipped otherwise. Every other value, including 0, shows the
            // completed label.
            switch (expressDetail.status) {
                case 1:
                    tran = "待发货";
                    break;
                case 2:
                    tran = outer().isReceipt ? "待收货" : "已发货";
                    break;
                case 3:
                    tran = "已取消";
                    break;
                case 4:
                    tran = "待验货";
                    break;
                default:
                    tran = "已完成";
                    break;
            }
            // remind goes on its own line only when it is non-empty and differs from the label, so
            // a reminder equal to the status is not shown twice; -1 is white.
            holder.mStatus.setText(SpanBuilder.from(tran).textColor(-1).textSize((float) DisplayUtils.getInteger2(2131296267)).append(TextUtils.isEmpty(expressDetail.remind) || tran.equals(expressDetail.remind) ? "" : "\n" + expressDetail.remind).textColor(-1).textSize((float) DisplayUtils.getInteger2(2131296265)).build());
        }

        private GoodDetailActivity outer() {
            return GoodDetailActivity.this;
        }

        class StatusHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv__status)
            TextView mStatus;

            public StatusHolder(ViewGroup parent) {
                super(LayoutInflater.from(current).inflate(2131361992, parent, false));
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Filled from intent extras in onCreate; refreshStatus also copies status into the status row.
     */
    boolean isReceipt;
    long id;
    long storeId;
    int status;
    int subType;
    /**
     * Back button wired in onCreate; the title view next to it gets the text from getPageName.
     */
    @BindView(2131230766)
    ImageView mCashierBack;
    @BindView(com.umeng.message.lib.R.id.title)
    TextView mCashierTitle;
}
