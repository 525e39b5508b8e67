/*
 * Shows one store category for editing: its name as the title, a basic info section, a low and
 * high price editor and a save button, plus a delete tab when data.has is true. onCreate reads the
 * category and store id from the intent, stacks three adapters in one DelegateAdapter whose order
 * sets their order on screen, and passes the same category instance to the delete, save and
 * refresh listeners. fetchAttributes, saveAttributes and deleteCategory only queue requests
 * through ApiClient, each with a callback that receives the activity and the category. The nested
 * adapters render attribute values as cells whose selected state follows each value's has flag,
 * and the two prices as editable fields.
 */
package gaia.home.activity.entry;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.umeng.message.lib.R;

import gaia.home.adapter.TextTipAdapter;
import gaia.home.adapter.TwoLineTextAdapter;
import gaia.home.bean.StoreCategory;
import gaia.store.base.BaseActivity;
import gaia.store.http.ApiClient;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.util.DisplayUtils;
import gaia.util.TabCallbackListener;
import gaia.util.TextChangeListener;
import gaia.util.ThrottledClickListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CategoryInfoActivity extends BaseActivity {

  @BindView(2131230766)
  ImageView mCashierBack;
  @BindView(R.id.title)
  TextView mCashierTitle;
  @BindView(2131230943)
  TabLayout mCashierTabLayout;
  @BindView(2131231005)
  RecyclerView mRecyclerView;
  @BindView(2131231001)
  PtrLayout ptrLayout;

  long storeId;

  DelegateAdapter delegateAdapter;
  TwoLineTextAdapter basicAdapter;
  LowHighPriceAdapter priceAdapter;
  TextTipAdapter saveAdapter;

  /**
   * Packs the category and store id under "data" and "storeId", the keys onCreate reads back; the
   * category goes in through putSerializable.
   */
  public static void start(Context context, StoreCategory category, long storeId) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("data", category);
    bundle.putLong("storeId", storeId);
    android.support.constraint.a.a.h.a(context, CategoryInfoActivity.class, bundle);
  }

  @Override
  public final String getPageName() {
    return "修改分类属性";
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131361877);
    ButterKnife.bind(this);
    android.support.constraint.a.a.h.b(this);
    // The intent must carry a StoreCategory under "data", since it is dereferenced below without a
    // null check; a missing storeId reads as 0.
    StoreCategory data = (StoreCategory) getIntent().getSerializableExtra("data");
    storeId = getIntent().getLongExtra("storeId", 0l);

    mCashierBack.setOnClickListener(new ThrottledClickListener()
        .setCallback(new CategoryInfoCloseListener(this)));

    // With a parent name the title is "parent/name", e.g. parent "Shoes" and name "Boots" give
    // "Shoes/Boots"; otherwise it is just the name.
    mCashierTitle.setText(TextUtils.isEmpty(data.parentClassifyName)
        ? data.name : data.parentClassifyName + "/" + data.name);
    // The delete tab is added unselected, so its listener fires only on a tap. Both color
    // arguments are the same, so the tab looks identical whether selected or not.
    if (data.has) {
      mCashierTabLayout.addTab(mCashierTabLayout.newTab().setText("删除"), false);
      mCashierTabLayout.setTabTextColors(ContextCompat.getColor(this, 2131034152),
          ContextCompat.getColor(this, 2131034152));
      mCashierTabLayout.addOnTabSelectedListener(new TabCallbackListener()
          .setCallback(new ConfirmDeleteListener(this, data)));
    }

    VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
    mRecyclerView.setLayoutManager(layoutManager);
    delegateAdapter = new DelegateAdapter(layoutManager);
    mRecyclerView.setAdapter(delegateAdapter);

    // Adapter order is screen order: basic rows, then the two price fields, then the save button.
    // The fields keep each section reachable after onCreate.
    delegateAdapter.addAdapter(basicAdapter = new TwoLineTextAdapter());
    delegateAdapter.addAdapter(priceAdapter = new LowHighPriceAdapter());
    delegateAdapter.addAdapter(saveAdapter = new TextTipAdapter()
        .withText("保存").setClickListener(new PriceSaveListener(this, data)));

    // The refresh listener gets the same category object as the delete and save listeners, so
    // in-place edits to it are seen by all three.
    DisplayHelper.attachWithListener(ptrLayout, new SaveCategoryListener(this, data));
  }

  final void fetchAttributes(StoreCategory data) {
    ApiClient.sendRequest(new LoadAttributesCallback(this, data));
  }

  /**
   * The list is stored on the category first, so the request callback, built from this same
   * category, carries the new attributes. Any previous list is replaced, not merged.
   */
  final void saveAttributes(final StoreCategory category, List<StoreCategory.StoreAttribute> attributes) {
    category.attributes = attributes;
    ApiClient.sendRequest(new SaveClassifyPriceCallback(this, category));
  }

  List<StoreCategory.StoreAttribute> attributeList;

  final void deleteCategory(final StoreCategory data) {
    ApiClient.sendRequest(new DeleteClassifyPriceCallback(this, data));
  }

  /**
   * True only for a non-null, non-empty list; null and empty both count as nothing chosen.
   */
  static final boolean hasValues(StoreCategory.StoreAttribute attribute) {
    return attribute.hasValues != null && !attribute.hasValues.isEmpty();
  }

  // Rebuilds hasValues from the values currently marked as selected.
  static final StoreCategory.StoreAttribute collectSelectedValues(StoreCategory.StoreAttribute attribute) {
    // A fresh list replaces any earlier one, so repeated calls never stack entries. Values keep
    // their order from attribute.values, which must not be null. The same attribute is returned so
    // the call can be chained.
    attribute.hasValues = new ArrayList<>();
    for (StoreCategory.Value v : attribute.values) {
      if (v.has) {
        attribute.hasValues.add(v.value);
      }
    }
    return attribute;
  }

  final class AttributeValueAdapter extends DelegateAdapter.Adapter {

    StoreCategory.StoreAttribute attribute;
    int position;

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
      com.alibaba.android.vlayout.a.i adapter = new com.alibaba.android.vlayout.a.i(3);
      adapter.setVGap(DisplayUtils.getDimenPixelSize(2131099792));
      adapter.setHGap(DisplayUtils.getDimenPixelSize(2131099792));
      adapter.setPaddingLeft(DisplayUtils.getDimenPixelSize(2131099792));
      adapter.setPaddingRight(DisplayUtils.getDimenPixelSize(2131099792));
      adapter.setPaddingTop(DisplayUtils.getDimenPixelSize(2131099792));
      adapter.setPaddingBottom(DisplayUtils.getDimenPixelSize(2131099792));
      adapter.setMarginBottom(position);
      adapter.setAutoExpand(false);
      return adapter;
    }

    @Override
    public final int getItemCount() {
      // Zero while either attribute or its values list is null, so the adapter can sit in the
      // DelegateAdapter before any data arrives.
      return attribute == null || attribute.values == null ? 0 : attribute.values.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ValueHolder vh = (ValueHolder) holder;
      StoreCategory.Value v = attribute.values.get(position);
      // The holder keeps the bound Value so its click callback acts on the current item after
      // recycling. Trimming applies to the display only; v.value is left untouched.
      vh.value = v;
      vh.textView.setText(v.value.trim());
      // Selected state mirrors v.has, the same flag collectSelectedValues reads.
      vh.textView.setSelected(v.has);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new ValueHolder();
    }

    final class ValueHolder extends RecyclerView.ViewHolder {

      TextView textView;
      StoreCategory.Value value;

      public ValueHolder() {
        // The cell is a plain TextView built in code, so nothing is inflated or bound by
        // ButterKnife; itemView and textView are the same object.
        super(new TextView(current));
        // VirtualLayoutManager.LayoutParams match the RecyclerView's layout manager. Width fills
        // the cell and height is a fixed dimension.
        itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            DisplayUtils.getDimenPixelSize(2131099821)));
        itemView.setOnClickListener(new ThrottledClickListener()
            .setCallback(new ToggleSelectionListener(this)));
        textView = (TextView) itemView;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,
            DisplayUtils.getInteger2(2131296265));
        // One line with an end ellipsis keeps every cell at that fixed height, even for long
        // values.
        textView.setLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(ContextCompat.getColorStateList(current, 2131034242));
        textView.setBackgroundResource(2131165467);
        textView.setGravity(Gravity.CENTER);
      }
    }
  }

  final class LowHighPriceAdapter extends DelegateAdapter.Adapter {

    StoreCategory category;

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
      com.alibaba.android.vlayout.a.i adapter = new com.alibaba.android.vlayout.a.i(2);
      adapter.setHGap(DisplayUtils.getDimenPixelSize(2131099803));
      adapter.setVGap(DisplayUtils.getDimenPixelSize(2131099803));
      adapter.setPaddingLeft(DisplayUtils.getDimenPixelSize(2131099792));
      adapter.setPaddingRight(DisplayUtils.getDimenPixelSize(2131099792));
      adapter.setBgColor(-1);
      return adapter;
    }

    @Override
    public final int getItemCount() {
      // Exactly two rows, low price then high price, once a category is set; none before.
      return category == null ? 0 : 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Holder nameHolder = (Holder) holder;
      switch (position) {
        case 0:
          nameHolder.mValue.setHint("最低价格");
          // Missing bounds fall back to a default range.
          if (category.lowPrice == null) {
            category.lowPrice = BigDecimal.ONE;
          }
          // The default is written back into the category, not just displayed. %d of intValue
          // drops any fraction, e.g. 19.90 shows as "19".
          nameHolder.mValue.setText(String.format("%d", category.lowPrice.intValue()));
          break;
        case 1:
          nameHolder.mValue.setHint("最高价格");
          if (category.highPrice == null) {
            // A missing high price becomes 10000 on the category itself, so the category holds the
            // 1 to 10000 range even if neither field is edited.
            category.highPrice = BigDecimal.valueOf(10000L);
          }
          nameHolder.mValue.setText(category.highPrice == null ?
              null : String.format("%d", category.highPrice.intValue()));
          break;
        default:
          return;
      }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new Holder(parent);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
      super.onViewDetachedFromWindow(holder);
      android.support.constraint.a.a.h.c(current);
    }

    class Holder extends RecyclerView.ViewHolder {
      // The decompiler's this$0: the enclosing LowHighPriceAdapter.
      final LowHighPriceAdapter adapter = LowHighPriceAdapter.this;
      @BindView(2131231141)
      EditText mValue;

      public Holder(ViewGroup parent) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches item views itself.
        super(LayoutInflater.from(current).inflate(2131361993, parent, false));
        // Binding must precede the listener line, since mValue stays null until ButterKnife fills
        // it.
        ButterKnife.bind(this, itemView);
        // PriceTextWatcher receives this holder, whose adapter field leads back to the category
        // being edited.
        mValue.addTextChangedListener(new TextChangeListener()
            .setCallback(new PriceTextWatcher(this)));
      }
    }
  }
}
