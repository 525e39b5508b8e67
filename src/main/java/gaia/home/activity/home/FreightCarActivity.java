/*
 * Shows the purchase cart as a pull-to-refresh list. The list is built from products laid out
 * flat: each product header is followed by one row per colour, and each colour row holds a nested
 * list of size rows with quantity controls. loadCart sends a CartListRequest, and showPurchaseInfo
 * takes a ConfirmPurchaseInfo, stores it, updates the totals bar and posts the piece count on
 * EventBus. Every quantity change or delete from a size row goes through updateCart, which sends a
 * DeleteCartProductRequest. submitOrder checks the stored snapshot, so it relies on
 * showPurchaseInfo having run with current data.
 */
package gaia.home.activity.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.a.a.h;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.umeng.message.lib.R;

import gaia.home.bean.ColorStandard;
import gaia.home.bean.ProductDetail;
import gaia.home.bean.ProductStandards;
import gaia.home.bean.RedNum;
import gaia.home.response.ConfirmPurchaseInfo;
import gaia.home.response.StoreInfoRes;
import gaia.reminder.ReminderTypes;
import gaia.store.ImageLoader;
import gaia.store.ToastUtils;
import gaia.store.base.BaseActivity;
import gaia.store.dialog.ConfirmDialog;
import gaia.store.http.ApiClient;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.util.CommonUtils;
import gaia.util.DisplayUtils;
import gaia.util.KeyboardResizer;
import gaia.util.PrefsUtils;
import gaia.util.TabCallbackListener;
import gaia.util.ThrottledClickListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class FreightCarActivity extends BaseActivity {

    /**
     * Calls BaseActivity.finishNamed with this class's name before h.a is given the context and
     * class with no extras.
     */
    public static void start(Context context) {
        BaseActivity.finishNamed(FreightCarActivity.class.getName());
        h.a(context, FreightCarActivity.class, null);
    }

    @Override
    public final String getPageName() {
        return "进货车";
    }


    /**
     * The views below are read in onCreate straight after the layout is set, so every id must be
     * present in that layout.
     */
    @BindView(2131230766)
    ImageView back;

    @BindView(R.id.title)
    TextView title;

    @BindView(2131230943)
    TabLayout tl_menu;

    @BindView(2131231011)
    RelativeLayout reminder;
    @BindView(2131230849)
    ImageView delete;

    @BindView(2131231021)
    RelativeLayout rl_left;

    @BindView(2131230789)
    TextView btn_left_top;

    @BindView(2131230788)
    TextView btn_left_bottom;

    @BindView(2131230787)
    TextView btn_left;

    @BindView(2131230791)
    TextView btn_right;

    @BindView(2131231005)
    RecyclerView recyclerView;
    @BindView(2131231001)
    PtrLayout ptrLayout;


    /**
     * Holds the last value passed to showPurchaseInfo, null included, and submitOrder validates
     * against it.
     */
    ConfirmPurchaseInfo purchaseInfo;
    ProductAdapter2 adapter;
    /**
     * Read once in onCreate and defaults to true. It decides whether creating a product row shows
     * the reminder banner.
     */
    Boolean showReminder;


    /**
     * Focus moves to the list first. The bottom bar (btn_right's parent) is shown only when info
     * has a non-empty products list. A null info hides the bar and returns before any text or
     * event is touched.
     */
    void showPurchaseInfo(ConfirmPurchaseInfo info) {
        recyclerView.requestFocus();
        purchaseInfo = info;
        ((View) btn_right.getParent())
                .setVisibility(info != null && info.products != null && !info.products.isEmpty() ? View.VISIBLE : View.GONE);
        if (info == null) return;
        // Posts the total piece count as a RedNum on the default EventBus.
        EventBus.getDefault().post(new RedNum(info.allNum));
        // Label then amount to two decimals, so a totalAmount of 12.5 reads ¥12.50.
        btn_left_top.setText(KeyboardResizer.from("总计：")
                .textSize((float) DisplayUtils.getInteger2(2131296266))
                .textColor(DisplayUtils.getColor(2131034179))
                .append(String.format("¥%.2f", info.totalAmount))
                .textSize((float) DisplayUtils.getInteger2(2131296266))
                .textColor(DisplayUtils.getColor(2131034172))
                .build());
        // Product count then piece count: 3 products and 10 pieces give "  3款10件". A null list
        // counts as 0 products.
        btn_left_bottom.setText(KeyboardResizer.from(String.format("  %d款%d件",
                        info.products == null ? 0 : info.products.size(), info.allNum))
                .textSize((float) DisplayUtils.getInteger2(2131296265))
                .textColor(DisplayUtils.getColor(2131034172))
                .build());
    }

    /**
     * Every size-row change and delete ends here. The list holds only the changed sizes, and
     * opeType is passed on unchanged.
     */
    void updateCart(Long productKey, List<ColorStandard> products, Integer opeType) {
        ApiClient.sendRequest(new DeleteCartProductRequest(this, productKey, products, opeType));
    }

    /**
     * Static entry that only forwards to showPurchaseInfo.
     */
    static void bindCartInfo(FreightCarActivity activity, ConfirmPurchaseInfo info) {
        activity.showPurchaseInfo(info);
    }

    /**
     * Sends one size row's quantity as a one-item list keyed by the product key.
     */
    static void updateCartItem(FreightCarActivity activity, Long productKey, long standardId, int num, int opeType) {
        ColorStandard standard = new ColorStandard();
        standard.id = standardId;
        standard.num = num;
        List<ColorStandard> list = new ArrayList<>();
        list.add(standard);
        activity.updateCart(productKey, list, opeType);
    }

    /**
     * Fetches the cart with a request built around this activity.
     */
    void loadCart() {
        ApiClient.sendRequest(new CartListRequest(this));
    }

    void openRecommend() {
        h.a(current, RecommendActivity.class, null);
    }

    /**
     * The analytics event is logged before any check, so every tap counts. The checks run in
     * order, and the first failure shows a toast and stops: store permission 7, a null snapshot, a
     * null cartId, then a null or empty product list. ValidLogisticsCallback is sent only when all
     * of them pass.
     */
    void submitOrder() {
        MobclickAgent.onEvent(current, "jhlc_4");
        if (!StoreInfoRes.checkStorePermission(7)) {
            ToastUtils.show("没有去进货的权限");
        } else if (purchaseInfo == null) {
            ToastUtils.show("选货车信息为空");
        } else if (purchaseInfo.cartId == null) {
            ToastUtils.show("选货车Id信息为空");
        } else if (purchaseInfo.products == null || purchaseInfo.products.isEmpty()) {
            ToastUtils.show("选货车空了,请先选货");
        } else {
            ApiClient.sendRequest(new ValidLogisticsCallback(this));
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131361877);
        h.b(this);
        MobclickAgent.onEvent(current, "jhlc_2");
        // The preference defaults to true when it has never been written.
        showReminder = PrefsUtils.instance.getBoolean(this, ReminderTypes.getFreightcarReminder(), true);
        back.setOnClickListener(new ThrottledClickListener().setCallback(new FinishCarCallback(this)));
        rl_left.setBackgroundColor(Color.WHITE);
        rl_left.setVisibility(View.VISIBLE);
        btn_left.setVisibility(View.GONE);
        btn_right.setBackgroundResource(2131165296);
        btn_right.setTextColor(Color.WHITE);
        btn_right.setText("提交进货");
        // btn_right is restyled as the submit button, and its click reaches CarRefreshCallback
        // through a throttled listener.
        btn_right.setOnClickListener(new ThrottledClickListener().setCallback(new CarRefreshCallback(this)));
        title.setText("进货车");
        // One unselected tab is added with the same colour for normal and selected text, and its
        // selection events go to CarActionCallback.
        tl_menu.addTab(tl_menu.newTab().setText("推荐"), false);
        tl_menu.setTabTextColors(ContextCompat.getColor(this, 2131034152), ContextCompat.getColor(this, 2131034152));
        tl_menu.addOnTabSelectedListener(new TabCallbackListener().setCallback(new CarActionCallback(this)));

        // The outer list uses a vertical LinearLayoutManager with ProductAdapter2, also kept in
        // adapter. CarReloadCallback is attached to the pull-to-refresh layout.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter = new ProductAdapter2(this));
        recyclerView.addItemDecoration(new CarItemSpacing(this));
        DisplayHelper.attachWithListener(ptrLayout, new CarReloadCallback(this));
    }

    /**
     * One size row inside a colour group. standard and product are set by StandardAdapter on every
     * bind, and each action reads them, so actions depend on the row having been bound. Minus,
     * plus, a long press on the root view and a tap on the count each get a listener built with
     * this holder and the host.
     */
    class StandardHolder extends RecyclerView.ViewHolder {

        @BindView(2131231067) TextView mSize;
        @BindView(2131231009) ImageView mReduce;
        @BindView(2131230975) EditText mNum;
        @BindView(2131230992) ImageView mPlus;
        public StandardHolder(FreightCarActivity host, ViewGroup parent) {
            super(LayoutInflater.from(host).inflate(2131361933, parent, false));
            ButterKnife.bind(this, itemView);
            mReduce.setOnClickListener(new ThrottledClickListener().setCallback(new ApplyStandardListener(this, host)));
            mPlus.setOnClickListener(new ThrottledClickListener().setCallback(new CheckStandardListener(this, host)));
            mSize.getRootView().setOnLongClickListener(new StandardLongClickListener(this, host));
            mNum.setOnClickListener(new ThrottledClickListener().setCallback(new EditNumDialogListener(this, host)));
        }

        ColorStandard standard;
        ProductDetail product;

        /**
         * Wraps one size id and its new count in a single-item list and sends it under the bound
         * product's key.
         */
        private void addToCart(FreightCarActivity host, Long standardId, Integer num, Integer opeType) {
            ColorStandard standard = new ColorStandard();
            standard.id = standardId;
            standard.num = num;
            List<ColorStandard> list = new ArrayList<>();
            list.add(standard);

            host.updateCart(product.key, list, opeType);
        }

        /**
         * The message names the product, colour and size, and the confirm action goes to
         * UpdateCartNumListener.
         */
        private void confirmDelete(FreightCarActivity host) {
            new ConfirmDialog(host).setTitle("").setNegativeText("取消").setPositiveText("删除").setOnConfirmListener(new UpdateCartNumListener(this, host)).setMessage("请确认删除商品尺码 -> " + product.name + " -> " + standard.color + " -> " + standard.size).show();
        }


        /**
         * text is an array, so the normalised value is written back for the caller. Empty or
         * non-digit input becomes "0", and "007" parses to 7. Zero opens the delete confirmation
         * instead of sending, and any other count is sent with opeType 0. A digit string beyond
         * int range makes parseInt throw.
         */
        final void onNumberInput(FreightCarActivity host, String[] text) {
            if (TextUtils.isEmpty(text[0]) || !TextUtils.isDigitsOnly(text[0])) text[0] = "0";
            int newNum = Integer.parseInt(text[0], 10);
            if (newNum == 0) {
                confirmDelete(host);
            } else {
                addToCart(host, standard.id, newNum, 0);
            }
        }

        /**
         * Returning false tells Android the long click was not consumed.
         */
        final boolean onLongClick(FreightCarActivity host) {
            confirmDelete(host);
            return false;
        }


        /**
         * Adds one and caps the result at 9999, so at 9999 the same 9999 is sent again.
         */
        final void increase(FreightCarActivity host) {
            mNum.requestFocus();
            int newNum = standard.num + 1;
            if (newNum > 9999) newNum = 9999;
            addToCart(host, standard.id, newNum, 0);
        }

        /**
         * Subtracts one but never goes below zero. From 1 or 0 the result is 0, which opens the
         * delete confirmation instead of sending.
         */
        final void decrease(FreightCarActivity host) {
            mNum.requestFocus();
            int newNum = standard.num == 0 ? 0 : standard.num - 1;
            if (newNum == 0) {
                confirmDelete(host);
            } else {
                addToCart(host, standard.id, newNum, 0);
            }
        }
    }


    /**
     * One colour group row: the colour name beside a nested one-column grid of size rows. Its
     * StandardAdapter is created once per holder and refilled each time ProductAdapter2 binds it.
     */
    class ColorHolder extends RecyclerView.ViewHolder {
        @BindView(2131230814)
        TextView mColor;
        @BindView(2131231005)
        RecyclerView mRecyclerView;

        public ColorHolder(ViewGroup parent) {
            super(LayoutInflater.from(current).inflate(2131361888, parent, false));
            ButterKnife.bind(this, itemView);
            // Width 0 with weight 2 makes the parent LinearLayout size the nested list by weight
            // rather than by its content.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.weight = 2;
            mRecyclerView.setLayoutParams(lp);
            mRecyclerView.setLayoutManager(new GridLayoutManager(current, 1));
            // This assigns the holder's own adapter field, which shadows the activity's field of
            // the same name.
            mRecyclerView.setAdapter(adapter = new StandardAdapter());
            mRecyclerView.addItemDecoration(new HighlightColorProvider(this, new int[]{getResources().getColor(2131034162)}, FreightCarActivity.this));
            mColor.setOnLongClickListener(new ColorLongClickListener(this));
        }

        ProductStandards standards;
        StandardAdapter adapter;
        FreightCarActivity activity = FreightCarActivity.this;


        /**
         * Lists the sizes of one colour, and a null list shows no rows. product is copied onto
         * each StandardHolder at bind, so size actions can reach product.key.
         */
        final class StandardAdapter extends RecyclerView.Adapter {

            List<ColorStandard> standards;
            ProductDetail product;


            @Override
            public final int getItemCount() {
                return standards == null ? 0 : standards.size();
            }

            @Override
            public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                StandardHolder vh = (StandardHolder) holder;
                ColorStandard standard = standards.get(position);
                ProductDetail product = this.product;
                vh.standard = standard;
                vh.product = product;
                vh.mSize.setText(vh.standard.size);
                vh.mNum.setText("" + vh.standard.num);
            }

            @Override
            public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Size rows are always created with the enclosing activity as host.
                return new StandardHolder(FreightCarActivity.this, parent);
            }
        }
    }

    /**
     * Outer adapter over a flat items list that mixes ProductDetail and ProductStandards. View
     * type 0 is a product header and 1 is a colour group. Type -1 is the single empty-cart
     * placeholder, shown when items exists but is empty.
     */
    final class ProductAdapter2 extends RecyclerView.Adapter {
        FreightCarActivity activity;

        public ProductAdapter2(FreightCarActivity activity) {
            this.activity = activity;
        }


        private List<ProductDetail> products;
        private List items;


        /**
         * A null products list leaves items empty. Null entries are skipped. Each colour group gets a
         * back-reference to its product so size rows can reach product.key. The same items list is
         * reused and cleared each time.
         */
        public final ProductAdapter2 setProducts(List<ProductDetail> products) {
            this.products = products;
            // Example: products [A with colours c1 and c2, B with null standards] become items [A,
            // c1, c2, B], which is four rows.
            if (items == null) items = new ArrayList<>();
            else items.clear();
            if (products != null) {
                for (ProductDetail product : products) {
                    if (product != null) {
                        items.add(product);
                        if (product.standards != null) {
                            for (ProductStandards standard : product.standards) {
                                standard.detail = product;
                            }
                            items.addAll(product.standards);
                        }
                    }
                }
            }
            notifyDataSetChanged();
            return this;
        }

        /**
         * Alias of setProducts.
         */
        final ProductAdapter2 setItems(List<ProductDetail> products) {
            return setProducts(products);
        }


        @Override
        public final int getItemCount() {
            // Null items, before any setProducts, gives no rows. Empty items gives one row for the
            // placeholder.
            if (items == null) return 0;
            else if (items.isEmpty()) return 1;
            else return items.size();
        }

        @Override
        public final int getItemViewType(int position) {
            // For items [A, c1, c2, B] the types are 0, 1, 1, 0. An empty list gives -1 for its
            // one placeholder row.
            if (items == null || !items.isEmpty()) {
                Object item = items.get(position);
                return item instanceof ProductDetail ? 0 : 1;
            } else {
                return -1; // empty
            }
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Dispatch uses the holder's own view type, which was chosen from this position's
            // item.
            switch (holder.getItemViewType()) {
                case 0: {
                    FreightCarHolder vh = (FreightCarHolder) holder;
                    ProductDetail product = (ProductDetail) items.get(position);
                    List<ProductDetail> products = ProductAdapter2.this.products;

                    vh.product = product;
                    vh.mName.setText(vh.product.name);
                    // A null price shows as ¥0.00.
                    vh.mPrice.setText(KeyboardResizer
                                    .from(String.format("¥%.2f", vh.product.price == null ? 0f : vh.product.price))
                                    .textSize((float) DisplayUtils.getInteger2(2131296267))
                                    .textColor(DisplayUtils.getColor(2131034172))
                                    .build()
                    );
                    // The first product image, or an empty string when there is none, goes through
                    // insertIndexBeforeExtension with 400 and is then loaded into mImg.
                    ImageLoader.load(CommonUtils.insertIndexBeforeExtension(vh.product.productImages != null && vh.product.productImages.size() != 0 ? vh.product.productImages.get(0) : "", 400), vh.mImg, 1);
                    break;
                }
                // The placeholder's content is set when it is created, so binding does nothing.
                case -1: {
                    break;
                }
                default: {
                    ColorHolder vh = (ColorHolder) holder;
                    ProductStandards standards = (ProductStandards) items.get(position);


                    vh.standards = standards;
                    vh.mColor.setText(standards.colorName);
                    // The nested adapter gets this colour's sizes and its parent product through
                    // the detail back-reference set in setProducts.
                    ColorHolder.StandardAdapter adapter = vh.adapter;
                    adapter.standards = standards.colorStandards;
                    adapter.notifyDataSetChanged();
                    adapter.product = standards.detail;

                    break;
                }
            }
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                case 0: {
                    // The reminder banner belongs to the activity layout, not the row. It is
                    // shown, and its close button wired, each time a product row is created while
                    // showReminder is true.
                    if (showReminder) {
                        reminder.setVisibility(View.VISIBLE);
                        delete.setOnClickListener(new ClosePromptClickListener(this));
                    }
                    return new FreightCarHolder(activity, parent);
                }
                case -1: {
                    // The empty placeholder hides the banner and carries its own button text and
                    // message.
                    reminder.setVisibility(View.GONE);
                    return new GoHomeHolder(this, activity, parent)
                            .setHeight(DisplayUtils.getDimenPixelSize(2131099801))
                            .setButtonText(KeyboardResizer.from("去选货").build())
                            .setContent(KeyboardResizer
                                    .from(" ").image(h.a(2131165350, new float[0]))
                                    .append("\n\n进货车没有商品，快去选货吧！")
                                    .textSize((float) DisplayUtils.getInteger2(2131296266))
                                    .textColor(DisplayUtils.getColor(2131034179))
                                    .build()
                            );
                }
                default: {
                    return new ColorHolder(parent);
                }
            }
        }

    }

    /**
     * Product header row. It is static, so it keeps the activity in a field, and product is set on
     * every bind.
     */
    static class FreightCarHolder extends RecyclerView.ViewHolder {
        FreightCarActivity activity;

        @BindView(2131230911)
        ImageView mImg;
        @BindView(2131230958)
        TextView mName;
        @BindView(2131230996)
        TextView mPrice;

        public FreightCarHolder(FreightCarActivity activity, ViewGroup parent) {
            super(LayoutInflater.from(activity).inflate(2131361932, parent, false));
            ButterKnife.bind(this, itemView);
            this.activity = activity;
            // Both the click and the long-click listener on the row's root view are built with
            // this holder.
            mImg.getRootView().setOnClickListener(new ThrottledClickListener().setCallback(new OpenProductDetailListener(this)));
            mImg.getRootView().setOnLongClickListener(new DeleteProductLongClickListener(this));
        }

        ProductDetail product;

    }

}
