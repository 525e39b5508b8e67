/*
 * Lets the user edit the quantities of a transfer order identified by a long index from the
 * launching intent. The screen is a VirtualLayoutManager list driven by one StandardAdapter whose
 * items mix product rows and color rows. Each color row nests its own list of size rows with
 * minus, plus and tap-to-edit quantity controls. loadData sends a PreUpdateModifyOrderRequest and
 * submitUpdate sends an UpdateDeliverRequest, and both requests are built with this activity.
 */
package gaia.logistics;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.a.a.h;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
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

import gaia.home.activity.home.HomeActivity;
import gaia.home.bean.ColorStandard;
import gaia.home.bean.ProductDetail;
import gaia.home.bean.ProductStandards;
import gaia.store.ImageLoader;
import gaia.store.base.BaseActivity;
import gaia.store.http.ApiClient;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.store.widget.EllipsizeTextView;
import gaia.util.CommonUtils;
import gaia.util.ThrottledClickListener;

import java.util.ArrayList;
import java.util.List;

public class ModifyOrderNumActivity extends BaseActivity {
    /**
     * The list's only sub-adapter, kept in a field from onCreate on; its items list holds the rows
     * shown.
     */
    StandardAdapter productAdapter;
    @BindView(com.umeng.message.lib.R.id.btn_confirm)
    TextView btn_confirm;
    List<ColorStandard> colorStandards = new ArrayList();
    /**
     * Order index read from the "index" extra; 0 when the extra is absent.
     */
    long index;
    @BindView(com.umeng.message.lib.R.id.cancelBack)
    ImageView cancelBack;
    @BindView(com.umeng.message.lib.R.id.tv_logistics_price)
    TextView logisticsPrice;
    @BindView(com.umeng.message.lib.R.id.back)
    ImageView mCashierBack;
    @BindView(com.umeng.message.lib.R.id.menu)
    TabLayout mCashierTabLayout;
    @BindView(com.umeng.message.lib.R.id.title)
    TextView mCashierTitle;
    @BindView(com.umeng.message.lib.R.id.ptrLayout)
    PtrLayout mPtrLayout;
    @BindView(com.umeng.message.lib.R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Row for one color of a product: a label plus a nested single-column list of that color's
     * sizes. Its adapter is created once per holder and reused, and StandardAdapter swaps in new
     * colors on each bind.
     */
    class ColorHolder extends RecyclerView.ViewHolder {
        @BindView(2131230814)
        TextView mColor;
        @BindView(2131231005)
        RecyclerView mRecyclerView;
        ColorStandardAdapter2 standardAdapter;

        final class ColorStandardAdapter2 extends RecyclerView.Adapter {
            List<ColorStandard> colors;
            private ColorHolder holder;

            ColorStandardAdapter2() {
                this.holder = ColorHolder.this;
            }

            @Override // android.support.v7.widget.RecyclerView.Adapter
            public final int getItemCount() {
                // Before the first bind colors is null, so the nested list reports no rows instead
                // of failing.
                if (this.colors == null) {
                    return 0;
                }
                return this.colors.size();
            }

            @Override // android.support.v7.widget.RecyclerView.Adapter
            public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
                StandardHolder standardHolder = (StandardHolder) viewHolder;
                // Storing the bound ColorStandard on the holder ties the holder to the row shown
                // now; a recycled holder gets its new row here.
                standardHolder.standard = this.colors.get(i);
                standardHolder.mSize.setText(standardHolder.standard.size);
                // Concatenating with an empty string turns the number into text, e.g. a deliverNum
                // of 5 shows "5".
                standardHolder.mNum.setText("" + standardHolder.standard.deliverNum);
            }

            @Override // android.support.v7.widget.RecyclerView.Adapter
            public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
                // StandardHolder is an inner class of the activity, so it needs the enclosing
                // activity instance, reached through the owning ColorHolder.
                return this.holder.outerActivity().new StandardHolder(viewGroup);
            }
        }

        public ColorHolder(ViewGroup viewGroup) {
            super(LayoutInflater.from(ModifyOrderNumActivity.this.current).inflate(2131361888, viewGroup, false));
            ButterKnife.bind(this, this.itemView);
            // A width of 0 with weight 2 lets the parent LinearLayout size the nested list by
            // weight; -2 is WRAP_CONTENT for the height.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2);
            layoutParams.weight = 2.0f;
            this.mRecyclerView.setLayoutParams(layoutParams);
            // One span makes the grid a single column of size rows.
            this.mRecyclerView.setLayoutManager(new GridLayoutManager(ModifyOrderNumActivity.this.current, 1));
            this.mRecyclerView.setAdapter(this.standardAdapter = new ColorStandardAdapter2());
            this.mRecyclerView.addItemDecoration(new QuantityColorFormatter(this, new int[]{ModifyOrderNumActivity.this.getResources().getColor(2131034162)}, ModifyOrderNumActivity.this));
        }

        final ModifyOrderNumActivity outerActivity() {
            return ModifyOrderNumActivity.this;
        }
    }

    final void loadData() {
        ApiClient.sendRequest(new PreUpdateModifyOrderRequest(this));
    }

    static void sendModifyRequest(ModifyOrderNumActivity activity) {
        ApiClient.sendRequest(new UpdateDeliverRequest(activity));
    }

    /**
     * submitUpdate and the static sendModifyRequest end in the same UpdateDeliverRequest; the
     * static form takes the activity explicitly.
     */
    final void submitUpdate() {
        sendModifyRequest(this);
    }

    public static void start(Context context, long j) {
        Bundle bundle = new Bundle();
        bundle.putLong("index", j);
        h.a(context, ModifyOrderNumActivity.class, bundle);
    }

    // Closes every activity except the home screen.
    static final void goHome() {
        finishAllExcept(HomeActivity.class.getName());
    }

    @Override
    public final String getPageName() {
        return "修改调货单";
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131361973);
        ButterKnife.bind(this);
        this.index = getIntent().getLongExtra("index", 0L);
        h.b(this);
        // Confirm starts disabled, and nothing in onCreate enables it.
        this.btn_confirm.setEnabled(false);
        this.mCashierBack.setOnClickListener(new ThrottledClickListener().setCallback(new FinishModifyOrderListener(this)));
        // 0 is View.VISIBLE. The cancel button's callback is a single shared instance, unlike the
        // back arrow's listener, which is built with this activity.
        this.cancelBack.setVisibility(0);
        this.cancelBack.setOnClickListener(new ThrottledClickListener().setCallback(SharedModifyOrderListener.INSTANCE));
        this.mCashierTitle.setText("修改调货单");
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        this.mRecyclerView.setLayoutManager(virtualLayoutManager);
        // The DelegateAdapter is built on the same VirtualLayoutManager set on the list, which
        // receives each sub-adapter's layout helper.
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        this.mRecyclerView.setAdapter(delegateAdapter);
        StandardAdapter standardAdapter = new StandardAdapter();
        this.productAdapter = standardAdapter;
        delegateAdapter.addAdapter(standardAdapter);
        // Pull-to-refresh actions on mPtrLayout go to a ModifyOrderActionListener that holds this
        // activity.
        DisplayHelper.attachWithListener(this.mPtrLayout, new ModifyOrderActionListener(this));
    }

    /**
     * Row for one size. ColorStandardAdapter2 binds the holder to a ColorStandard, and each of its
     * three controls gets a throttled listener built with this holder.
     */
    class StandardHolder extends RecyclerView.ViewHolder {
        final ModifyOrderNumActivity activity = ModifyOrderNumActivity.this;
        @BindView(2131230975)
        EditText mNum;
        @BindView(2131230992)
        ImageView mPlus;
        @BindView(2131231009)
        ImageView mReduce;
        @BindView(2131231067)
        TextView mSize;
        ColorStandard standard;

        public StandardHolder(ViewGroup viewGroup) {
            super(LayoutInflater.from(ModifyOrderNumActivity.this.current).inflate(2131361933, viewGroup, false));
            ButterKnife.bind(this, this.itemView);
            this.mReduce.setOnClickListener(new ThrottledClickListener().setCallback(new DecreaseNumListener(this)));
            this.mPlus.setOnClickListener(new ThrottledClickListener().setCallback(new IncrementNumListener(this)));
            this.mNum.setOnClickListener(new ThrottledClickListener().setCallback(new ShowNumInputDialogListener(this)));
        }
    }

    // Mixes product rows (ProductDetail) and per-color rows (ProductStandards).
    final class StandardAdapter extends DelegateAdapter.Adapter {
        final ModifyOrderNumActivity activity = ModifyOrderNumActivity.this;
        List items = new ArrayList();

        /**
         * Emits each ColorStandard of the given ProductStandards in list order, as a Flowable.
         */
        final org.reactivestreams.Publisher colorStandardsOf(ProductStandards productStandards) {
            return io.reactivex.Flowable.fromIterable(productStandards.colorStandards);
        }

        @Override
        public final LayoutHelper onCreateLayoutHelper() {
            // One helper serves all rows of this adapter, so the background color applies to
            // product and color rows alike.
            com.alibaba.android.vlayout.a.i layoutHelper = new com.alibaba.android.vlayout.a.i(1);
            layoutHelper.setAutoExpand(false);
            layoutHelper.setBgColor(ContextCompat.getColor(ModifyOrderNumActivity.this.current, 2131034166));
            return layoutHelper;
        }

        @Override
        public final int getItemCount() {
            return this.items.size();
        }

        @Override
        public final int getItemViewType(int i) {
            // Type 0 is a product row and 1 is anything else; onCreateViewHolder relies on the
            // same mapping.
            return !(this.items.get(i) instanceof ProductDetail) ? 1 : 0;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            // Dispatch goes by holder class, which matches the types from getItemViewType. Any
            // item that is not a ProductDetail must be a ProductStandards, or the cast below
            // throws.
            if (viewHolder instanceof FreightCarHolder) {
                FreightCarHolder freightCarHolder = (FreightCarHolder) viewHolder;
                freightCarHolder.product = (ProductDetail) this.items.get(i);
                freightCarHolder.name.setText(freightCarHolder.product.name);
                // The price shows two decimals after a leading ¥, e.g. 12.5 becomes "¥12.50".
                freightCarHolder.price.setText(String.format("¥%.2f", freightCarHolder.product.price));
                // A null or empty image list falls back to an empty path instead of indexing the
                // first element.
                ImageLoader.load(CommonUtils.insertIndexBeforeExtension((freightCarHolder.product.productImages == null || freightCarHolder.product.productImages.size() == 0) ? "" : freightCarHolder.product.productImages.get(0), 400), freightCarHolder.img, 1);
                return;
            }
            ColorHolder colorHolder = (ColorHolder) viewHolder;
            ProductStandards productStandards = (ProductStandards) this.items.get(i);
            colorHolder.mColor.setText(productStandards.colorName);
            ColorHolder.ColorStandardAdapter2 colorStandardAdapter2 = colorHolder.standardAdapter;
            colorStandardAdapter2.colors = productStandards.colorStandards;
            // A recycled color row may still show another product's sizes, so the nested adapter
            // is told its whole data set changed.
            colorStandardAdapter2.notifyDataSetChanged();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return i == 0 ? new FreightCarHolder(viewGroup) : new ColorHolder(viewGroup);
        }
    }

    /**
     * Row for one product: image, name and price, with the bound ProductDetail kept in product.
     */
    class FreightCarHolder extends RecyclerView.ViewHolder {
        @BindView(2131230911)
        ImageView img;
        @BindView(2131230958)
        EllipsizeTextView name;
        @BindView(2131230996)
        TextView price;
        ProductDetail product;

        public FreightCarHolder(ViewGroup viewGroup) {
            super(LayoutInflater.from(ModifyOrderNumActivity.this.current).inflate(2131361932, viewGroup, false));
            ButterKnife.bind(this, this.itemView);
        }
    }
}
