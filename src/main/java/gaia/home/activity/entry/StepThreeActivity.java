/*
 * Shows a store's demand-setting screen: a list of store categories with price ranges and
 * attribute values, drawn by a VirtualLayoutManager through a DelegateAdapter. onCreate reads the
 * extras written by start, wires the back button and, in examine mode, one extra tab, then posts
 * the adapter setup to the RecyclerView. Whole category lists reach loadCategories directly or as
 * EventBus events, while single StoreCategory events remove, update or append SubAdapter entries
 * matched by categoryId. EventBus registration happens in onCreate and is undone in onDestroy.
 */
package gaia.home.activity.entry;

import gaia.store.R;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.trello.rxlifecycle2.android.ActivityEvent;

import gaia.home.adapter.TextTipAdapter;
import gaia.home.bean.StoreCategory;
import gaia.store.adapter.EmptyAdapter;
import gaia.store.base.BaseActivity;
import gaia.store.http.ApiClient;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.util.DisplayUtils;
import gaia.util.TabCallbackListener;
import gaia.util.ThrottledClickListener;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StepThreeActivity extends BaseActivity {
    @BindView(R.id.back)
    TextView mCashierBack;
    @BindView(R.id.title)
    TextView mCashierTitle;
    @BindView(R.id.menu)
    TabLayout mCashierTabLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ptrLayout)
    PtrLayout mPtrLayout;

    StepThreeActivity.SubAdapter subAdapter;
    TextTipAdapter listAdapter;
    /**
     * -1 marks a missing store id; onCreate keeps it when the intent has no storeId extra.
     */
    long storeId = -1;
    /**
     * Empty-state view toggled by loadCategories; it must be assigned before any list is loaded,
     * or loadCategories throws NullPointerException.
     */
    EmptyAdapter stateView;
    /**
     * When true, the back button gets other text, color and click callback, and a single tab is
     * added.
     */
    private boolean examine;

    /**
     * The Bundle keys must match the extras read back in onCreate.
     */
    public static void start(Context context, long id, boolean create, boolean examine) {
        Bundle bundle = new Bundle();
        bundle.putLong("storeId", id);
        bundle.putBoolean("create", create);
        bundle.putBoolean("examine", examine);
        android.support.constraint.a.a.h.a(context, StepThreeActivity.class, bundle);
    }

    @Override public final String getPageName() {
        return "需求设置";
    }




    final void requestCategories() {
        ApiClient.sendRequest(new StepThreeRequest(this));
    }

    final void openCategory() {
        CategoryActivity.start(current, storeId);

    }

    final void reloadCategories() {
        ApiClient.sendRequest(new SubmitRequest(this));
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step_three);
        android.support.constraint.a.a.h.b(this);
        ButterKnife.bind(this);
        // Registration enables both refresh subscribers; without the unregister in onDestroy the
        // default bus would keep referencing this activity.
        EventBus.getDefault().register(this);
        storeId = getIntent().getLongExtra("storeId", -1);
        getIntent().getBooleanExtra("create", false);
        examine = getIntent().getBooleanExtra("examine", false);
        if (examine) {
            mCashierBack.setText("店铺中心");
            mCashierBack.setTextColor(DisplayUtils.getColor(R.color.gaia_color_333333));
            mCashierBack.setOnClickListener(new ThrottledClickListener().setCallback(
                    new HideKeyboardListener(this)));
        } else {
            mCashierBack.setOnClickListener(
                    new ThrottledClickListener().setCallback(new FinishListener(this)));
        }
        if (examine) {
            // The tab is added unselected and both its text colors are the same gray, so it never
            // looks selected; taps reach RefreshListener through TabCallbackListener.
            mCashierTabLayout.addTab(
                    mCashierTabLayout.newTab().setText("提交审核"), false);
            mCashierTabLayout.setTabTextColors(
                    ContextCompat.getColor(this, R.color.gaia_A1A1A1),
                    ContextCompat.getColor(this, R.color.gaia_A1A1A1));
            mCashierTabLayout.addOnTabSelectedListener(new TabCallbackListener().setCallback(
                    new RefreshListener(this)));
        }
        mCashierTitle.setText("需求设置");
        VirtualLayoutManager manager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        DelegateAdapter adapter = new DelegateAdapter(manager);
        mRecyclerView.setAdapter(adapter);
        // Adapter setup is posted, so it runs on a later main-thread pass after onCreate returns.
        mRecyclerView.post(new StepThreeSetupTask(this, adapter));
    }

    @Override protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    void loadCategories(List<StoreCategory> categories) {
        // A null list is treated like an empty one: the empty state shows and the pipeline below
        // streams an empty list.
        if (null == categories || categories.isEmpty()) {
            stateView.showEmpty();
        } else stateView.hideEmpty();
        // map runs on the main thread because observeOn precedes it; toList hands the whole list
        // to CategoryListLoadedListener, and the stream stops if the activity is destroyed first.
        Flowable.fromIterable(null == categories ? new ArrayList<StoreCategory>() : categories)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(c -> {
                    // compareTo catches zero at any scale, where equals would not (0.00 vs ZERO).
                    // So a null or zero lowPrice becomes 1 and highPrice becomes 10000, changing
                    // the StoreCategory objects in place.
                    if (null == c.lowPrice
                            || c.lowPrice.compareTo(BigDecimal.ZERO) == 0) {
                        c.lowPrice = BigDecimal.ONE;
                    }
                    if (null == c.highPrice
                            || c.highPrice.compareTo(BigDecimal.ZERO) == 0) {
                        c.highPrice = new BigDecimal(10000);
                    }
                    return c;
                })
                .toList()
                .subscribe(new CategoryListLoadedListener(this));
    }

    //接收 StoreCategory 对象

    //判断 action


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(StoreCategory category) {
        // Actions 0 and 1 both pick adapter entries whose categoryId equals the event's; 0 passes
        // each match to RemoveCategoryListener, 1 to CategoryUpdateListener with the event
        // category. Any other action appends.
        switch (category.action) {
            case 0:
                SubAdapter adapter = subAdapter;
                Flowable.fromIterable(adapter.categories)
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(item -> {
                            return adapter.matchesCategory(category, item);
                        })
                        .subscribe(new RemoveCategoryListener(adapter));
                break;
            case 1:
                SubAdapter adapter1 = subAdapter;
                Flowable.fromIterable(adapter1.categories)
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(item -> {
                            return adapter1.isSameCategory(category, item);
                        })
                        .subscribe(new CategoryUpdateListener(adapter1, category));


                break;
            default:
                SubAdapter adapter2 = subAdapter;
                if (null == adapter2.categories) {
                    adapter2.categories = new ArrayList<>();
                }
                // onBindViewHolder renders attributeResps, so the event's attributes are copied
                // there before appending.
                category.attributeResps = category.attributes;
                adapter2.categories.add(category);

                // Reloading the whole list also gives the appended entry the price defaults from
                // loadCategories.
                loadCategories(adapter2.categories);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(List<StoreCategory> categories) {
        // The posted list goes to loadCategories unchanged, on the main thread.
        loadCategories(categories);
    }

    /**
     * Adapter for one layout section; its categories list is also read and appended to directly by
     * refresh.
     */
    final class SubAdapter extends DelegateAdapter.Adapter {
        // The decompiler's this$0: the enclosing StepThreeActivity.
        final StepThreeActivity activity = StepThreeActivity.this;
        List<StoreCategory> categories;

        @Override public final LayoutHelper onCreateLayoutHelper() {
            com.alibaba.android.vlayout.a.i layoutHelper = new com.alibaba.android.vlayout.a.i(1);
            layoutHelper.setHGap(DisplayUtils.getDimenPixelSize(R.dimen.gaia_XXXL));
            layoutHelper.setVGap(DisplayUtils.getDimenPixelSize(R.dimen.gaia_XXXL));
            layoutHelper.setAutoExpand(false);
            layoutHelper.setMarginBottom(DisplayUtils.getDimenPixelSize(R.dimen.gaia_XXL));
            return layoutHelper;
        }

        @Override public final int getItemCount() {
            return categories == null ? 0 : categories.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Holder holder1 = (Holder) holder;
            StoreCategory sub = categories.get(position);
            holder1.category = sub;

            // With a parent name the label reads parent/name, e.g. parent Food and name Fruit give
            // Food/Fruit.
            if (TextUtils.isEmpty(sub.parentClassifyName)) {
                holder1.mName.setText(sub.name);
            } else {
                holder1.mName.setText(sub.parentClassifyName + "/" + sub.name);
            }
            // Only null prices are defaulted here, not zero; intValue truncates, so 9.99 to 120.5
            // shows as 9 - 120.
            if (null == sub.lowPrice) {
                sub.lowPrice = BigDecimal.ONE;
            }
            if (null == sub.highPrice) {
                sub.highPrice = BigDecimal.valueOf(10000);
            }
            holder1.mPrice.setText(
                    String.format("%d - %d", sub.lowPrice.intValue(), sub.highPrice.intValue()));

            //需要以异步的方式渲染类目属性
            if (null != holder1.disposable && !holder1.disposable.isDisposed()) {
                // Holders are recycled, so an attribute job still running for the previous item is
                // cancelled, or its late result could overwrite this row's text.
                holder1.disposable.dispose();
            }
            // Cleared so a recycled row never keeps old attributes, including when attributeResps
            // is null and nothing is rendered.
            holder1.attribute.setText("");
            if (null != sub.attributeResps) {
                // concatMap flattens all attributes' values in order and reduce joins them with
                // commas, e.g. values Red, Blue and L give Red,Blue,L; switchIfEmpty supplies one
                // empty string so reduce always emits.
                holder1.disposable = Flowable.fromIterable(sub.attributeResps)
                        .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .concatMap((StoreCategory.StoreAttribute attribute) -> Flowable.fromIterable(attribute.hasValues))
                        .switchIfEmpty(Flowable.just(""))
                        .reduce((String joinWithComma, String element) -> joinWithComma + "," + element)
                        .subscribe(holder1.attribute::setText);
            }
        }

        @Override public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                int viewType) {
            return new Holder(parent);
        }

        /**
         * category is reassigned on every bind, so it refers to the row's current item.
         */
        final class Holder extends RecyclerView.ViewHolder {
            // The decompiler's this$0: the enclosing SubAdapter.
            final SubAdapter subAdapter = SubAdapter.this;
            @BindView(R.id.name)
            TextView mName;
            @BindView(R.id.price)
            TextView mPrice;
            @BindView(R.id.attribute)
            TextView attribute;
            StoreCategory category;
            Disposable disposable;

            public Holder(ViewGroup parent) {
                super(LayoutInflater.from(current)
                        .inflate(R.layout.view_category_item, parent, false));
                // Fills mName, mPrice and attribute via the holder binding; clicks are throttled
                // before reaching CategoryClickListener.
                ButterKnife.bind(this, itemView);
                itemView.setOnClickListener(
                        new ThrottledClickListener().setCallback(new CategoryClickListener(this)));
            }
        }

        private StepThreeActivity getActivity() {
            return StepThreeActivity.this;
        }

        /**
         * A category is identified by categoryId alone here; other fields may differ.
         */
        final boolean matchesCategory(StoreCategory that, StoreCategory item) {
            return item.categoryId == that.categoryId;
        }

        /**
         * Same predicate as matchesCategory; refresh uses this one for updates and the other for
         * removals.
         */
        final boolean isSameCategory(StoreCategory that, StoreCategory item) {
            return item.categoryId == that.categoryId;
        }
    }

}
