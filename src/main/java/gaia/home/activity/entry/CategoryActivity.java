/*
 * Screen for picking a store category in two levels: a list of first-level entries in one recycler
 * and the chosen entry's children in the other. Each recycler gets its own VirtualLayoutManager
 * and DelegateAdapter holding one CategoryAdapter. First-level clicks go to a
 * CategoryResultListener built on this activity, and second-level clicks open
 * CategoryInfoActivity. selectedCategory is shared state: selectCategory moves its has flag to the
 * new entry and loads that entry's children into the second list. CategoryQueryRequest is sent at
 * the end of onCreate.
 */
package gaia.home.activity.entry;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;

import android.support.v4.content.ContextCompat;

import gaia.home.bean.StoreCategory;
import gaia.store.R;
import gaia.store.base.BaseActivity;
import gaia.store.dialog.ConfirmDialog;
import gaia.store.http.ApiClient;
import gaia.util.Callback;
import gaia.util.DisplayUtils;
import gaia.util.ThrottledClickListener;

import java.util.List;

public class CategoryActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView mCashierBack;
    @BindView(R.id.title)
    TextView mCashierTitle;
    @BindView(R.id.menu)
    TabLayout mCashierTabLayout;
    @BindView(R.id.recycler_view1)
    RecyclerView mRecyclerView1;
    @BindView(R.id.recycler_view2)
    RecyclerView mRecyclerView2;

    /**
     * Read from the intent extra "key"; it stays -1 when the extra is absent and is passed
     * unchanged to CategoryInfoActivity.start.
     */
    long categoryId = -1;

    CategoryAdapter level1Adapter;
    CategoryAdapter level2Adapter;

    /**
     * The current first-level entry; selectCategory dereferences it in both branches, so it must
     * be set before either branch runs.
     */
    StoreCategory selectedCategory;

    @Override
    public final String getPageName() {
        return "选择分类";
    }

    /**
     * Puts the id under "key", the same name and type that onCreate reads back with a default of
     * -1.
     */
    public static void start(Context context, long categoryId) {
        Bundle bundle = new Bundle();
        bundle.putLong("key", categoryId);
        android.support.constraint.a.a.h.a(context, CategoryActivity.class, bundle);
    }

    // switches to the given first-level category, or explains why another one may not be chosen
    final void selectCategory(StoreCategory[] categorys, Boolean selectable) {
        // The has flag moves from the old entry to the new one before selectedCategory is
        // replaced, and onBindViewHolder turns that flag into each row's selected state; handing
        // level1Adapter its own list back only triggers a redraw.
        if (selectable) {
            categorys[0].has = true;
            selectedCategory.has = false;
            selectedCategory = categorys[0];
            level1Adapter.setItems(level1Adapter.items);
            level2Adapter.setItems(selectedCategory.children);
        } else {
            // When selection is not allowed nothing changes: the dialog fills both %s slots with
            // the current category's name and offers a confirm label.
            new ConfirmDialog(current)
                    .setContent(String.format("你已选择过%s分类，请先删除%s分类后再操作其他分类？", selectedCategory.name, selectedCategory.name))
                    .setTitle("")
                    .setCancelText("")
                    .setConfirmText("确认")
                    .show();
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131361823);
        android.support.constraint.a.a.h.b(this);

        // The back icon finishes the screen through a ThrottledClickListener.
        mCashierBack.setOnClickListener(new ThrottledClickListener().setCallback(v -> finish()));
        categoryId = getIntent().getLongExtra("key", -1);

        mCashierTitle.setText("选择分类");

        VirtualLayoutManager layoutManager1 = new VirtualLayoutManager(this);
        mRecyclerView1.setLayoutManager(layoutManager1);
        DelegateAdapter delegateAdapter1 = new DelegateAdapter(layoutManager1);
        mRecyclerView1.setAdapter(delegateAdapter1);
        level1Adapter = new CategoryAdapter();
        level1Adapter.itemClickListener = new CategoryResultListener(this);
        delegateAdapter1.addAdapter(level1Adapter);

        VirtualLayoutManager layoutManager2 = new VirtualLayoutManager(this);
        mRecyclerView2.setLayoutManager(layoutManager2);
        DelegateAdapter delegateAdapter2 = new DelegateAdapter(layoutManager2);
        mRecyclerView2.setAdapter(delegateAdapter2);
        level2Adapter = new CategoryAdapter();
        // Style 2 is set before the adapter is added, because the layout helper and every view
        // holder read styleType.
        level2Adapter.styleType  = 2;
        // A child click clears the child's has flag, records the current first-level name as its
        // parent, and then opens CategoryInfoActivity with the child and categoryId.
        level2Adapter.itemClickListener = category -> {
            category[0].has = false;
            category[0].parentClassifyName = selectedCategory.name;
            CategoryInfoActivity.start(current, category[0], categoryId);

        };
        delegateAdapter2.addAdapter(level2Adapter);

        // Sent last, after both adapters and their click listeners are in place.
        ApiClient.sendRequest(new CategoryQueryRequest(this));
    }

    /**
     * Adapter used for both levels: styleType 1 or 2 picks the layout and the row look, and items
     * stay null until setItems, which getItemCount reports as zero rows.
     */
    final class CategoryAdapter extends DelegateAdapter.Adapter<CategoryAdapter.CategoryViewHolder> {

        List<StoreCategory> items;

        int styleType = 1;

        public final void setItems(List<StoreCategory> items) {
            this.items = items;

            notifyDataSetChanged();
        }

        // style 1 is a single-column list, style 2 a grid with gaps
        @Override
        public final LayoutHelper onCreateLayoutHelper() {
            // styleType goes into the helper's constructor; every gap and padding uses the same
            // dimension, style 1 adds a background color, and style 2 adds left and right padding.
            com.alibaba.android.vlayout.a.i sh = new com.alibaba.android.vlayout.a.i(styleType);
            sh.setVGap(DisplayUtils.getDimenPixelSize(2131099792));
            sh.setHGap(DisplayUtils.getDimenPixelSize(2131099792));
            sh.setPaddingTop(DisplayUtils.getDimenPixelSize(2131099792));
            sh.setPaddingBottom(DisplayUtils.getDimenPixelSize(2131099792));
            sh.setAutoExpand(false);
            if (styleType == 1) {
                sh.setBgColor(-1);
            } else {
                sh.setPaddingLeft(DisplayUtils.getDimenPixelSize(2131099792));
                sh.setPaddingRight(DisplayUtils.getDimenPixelSize(2131099792));
            }
            return sh;
        }

        @Override
        public final int getItemCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public final void onBindViewHolder(CategoryViewHolder holder, int position) {
            // The holder keeps the bound category so a click passes the entry now shown, not the
            // one the holder was first created for.
            StoreCategory category = items.get(position);
            holder.category = category;
            holder.textView.setText(category.name);
            holder.textView.setSelected(category.has);
        }

        @Override
        public final CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Holders ignore parent and view type, because each one builds its own TextView from
            // the activity context.
            return new CategoryViewHolder();
        }

        Callback<StoreCategory> itemClickListener;

        final class CategoryViewHolder extends RecyclerView.ViewHolder {
            // The decompiler's this$0: the enclosing CategoryAdapter.
            final CategoryAdapter adapter = CategoryAdapter.this;

            StoreCategory category;

            TextView textView;

            public CategoryViewHolder() {
                super(new TextView(current));

                // The width always matches the parent; the height comes from one of two
                // dimensions, chosen by styleType.
                itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                      styleType == 1 ?  DisplayUtils.getDimenPixelSize(2131099825):DisplayUtils.getDimenPixelSize(2131099821)));
                itemView.setOnClickListener(new ThrottledClickListener()
                        .setCallback((v) -> {
                            // itemClickListener must be set before any click, because it is called
                            // without a null check.
                            itemClickListener.accept(category);
                        }));

                textView = (TextView) itemView;
                textView.setLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, DisplayUtils.getInteger(2131296265));
                textView.setTextColor(ContextCompat.getColorStateList(current, 2131034242));

                // Style 2 rows have centered text on their own background; style 1 rows are
                // vertically centered with side padding.
                if(styleType == 2){
                    textView.setBackgroundResource(2131165467);
                    textView.setGravity(Gravity.CENTER);
                }else{
                    textView.setGravity(Gravity.CENTER_VERTICAL);
                    textView.setBackgroundResource(2131165464);
                    textView.setPadding(DisplayUtils.getDimenPixelSize(2131099792), 0, DisplayUtils.getDimenPixelSize(2131099792), 0);
                }
            }
        }
    }

    /**
     * Returns the has flag, the same flag that selectCategory moves and that rows show as
     * selected.
     */
    final static boolean isSelected(StoreCategory newItem) {
        return newItem.has;
    }
}
