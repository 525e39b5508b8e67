/*
 * Builds the store information form. When examine is set, the back control, the tab text ("next
 * step" instead of "save") and the field locking all change. onCreate stacks eleven adapters in
 * one DelegateAdapter: name input, region and address pickers, introduction, seven info rows and
 * six photo sections. It then either fills them with an empty StepOne or attaches
 * LoadStoreListener to the pull-to-refresh layout. bindStore pushes one StepOne into the stepOne
 * field and every adapter at once, while loadStore, saveStore and showRegionDialog only start
 * requests or a dialog whose callbacks receive this activity.
 */
package gaia.home.activity.entry;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.umeng.message.lib.R;

import gaia.home.adapter.InputAdapter;
import gaia.home.adapter.InputAreaContentAdapter;
import gaia.home.adapter.SelectAdapter;
import gaia.home.adapter.StepPictureAdapter;
import gaia.home.bean.StepOne;
import gaia.store.base.BaseActivity;
import gaia.store.dialog.MasterDialog;
import gaia.store.http.ApiClient;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.util.DisplayUtils;
import gaia.util.KeyboardResizer;
import gaia.util.TabCallbackListener;
import gaia.util.ThrottledClickListener;

public class StepOneActivity extends BaseActivity {

  @BindView(2131230766)
  TextView mCashierBack;
  @BindView(R.id.title)
  TextView mCashierTitle;
  @BindView(2131230943)
  TabLayout mCashierTabLayout;
  @BindView(2131231005)
  RecyclerView mRecyclerView;
  @BindView(2131231001)
  PtrLayout mPtrLayout;

  /**
   * -1 means no store. onCreate also uses -1 as the extra's default and takes the empty-form path
   * on it.
   */
  long storeId = -1;
  /**
   * Set from the "examine" extra, which start fills from isEdit. It changes the back control, the
   * tab text, and whether filled-in fields stay editable.
   */
  boolean examine;
  StepOne stepOne;
  InputAdapter inputAdapter;
  SelectAdapter regionAdapter;
  SelectAdapter addressAdapter;
  InputAreaContentAdapter introAdapter;
  private InfoAdapter infoAdapter;
  StepPictureAdapter doorPictureAdapter;
  StepPictureAdapter windowPictureAdapter;
  StepPictureAdapter wallPictureAdapter;
  StepPictureAdapter islandFramePictureAdapter;
  StepPictureAdapter waterTablePictureAdapter;
  StepPictureAdapter otherPictureAdapter;

  public static void start(Context context, long storeId, boolean isEdit) {
    Bundle bundle = new Bundle();
    bundle.putLong("storeId", storeId);
    bundle.putBoolean("examine", isEdit);
    android.support.constraint.a.a.h.a(context, StepOneActivity.class, bundle);
  }

  @Override
  public final String getPageName() {
    return "店铺信息";
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131361979);
    android.support.constraint.a.a.h.b(this);
    storeId = getIntent().getLongExtra("storeId", -1);
    examine = getIntent().getBooleanExtra("examine", false);

    // Under examine the back control becomes a labelled, recolored text with its own listener;
    // otherwise it only gets the close listener.
    if (examine) {
      mCashierBack.setText("店铺中心");
      mCashierBack.setTextColor(DisplayUtils.getColor(2131034181));
      mCashierBack.setOnClickListener(new ThrottledClickListener()
          .setCallback(new StepOneNotifyListener(this)));
    } else {
      mCashierBack.setOnClickListener(new ThrottledClickListener()
          .setCallback(new CloseStepOneListener(this)));
    }

    mCashierTitle.setText("店铺信息");
    // The tab is added unselected, so its listener fires only on a tap. Its text reads "next step"
    // under examine and "save" otherwise.
    mCashierTabLayout.addTab(mCashierTabLayout.newTab().setText(examine ? "下一步" : "保存"), false);
    mCashierTabLayout.setTabTextColors(ContextCompat.getColor(this, 2131034152),
        ContextCompat.getColor(this, 2131034152));
    mCashierTabLayout.addOnTabSelectedListener(new TabCallbackListener().setCallback(new RefreshStepOneListener(this)));
    DelegateAdapter delegateAdapter = android.support.constraint.a.a.h.a(mRecyclerView, false);

    // Adapter order is screen order, so inserting a section here shifts everything after it.
    delegateAdapter.addAdapter(inputAdapter = new InputAdapter());

    delegateAdapter.addAdapter(regionAdapter = new SelectAdapter()
        .setClickListener(new RegionClickListener(this)));
    delegateAdapter.addAdapter(addressAdapter = new SelectAdapter()
        .setClickListener(new LocationPickListener(this)));
    delegateAdapter.addAdapter(introAdapter = new InputAreaContentAdapter()
        .setMargin(DisplayUtils.getDimenPixelSize(2131099803)));

    delegateAdapter.addAdapter(infoAdapter = new InfoAdapter());

    delegateAdapter.addAdapter(doorPictureAdapter = new StepPictureAdapter()
        .setTitle("门头照片"));
    delegateAdapter.addAdapter(windowPictureAdapter = new StepPictureAdapter()
        .setTitle("橱窗照片"));
    delegateAdapter.addAdapter(wallPictureAdapter = new StepPictureAdapter()
        .setTitle("内墙照片"));
    delegateAdapter.addAdapter(islandFramePictureAdapter = new StepPictureAdapter()
        .setTitle("中岛架照片"));
    delegateAdapter.addAdapter(waterTablePictureAdapter = new StepPictureAdapter()
        .setTitle("流水台照片"));
    delegateAdapter.addAdapter(otherPictureAdapter = new StepPictureAdapter()
        .setTitle("其它照片"));

    // The address request goes out on every start, whether or not a store is loaded.
    ApiClient.sendRequest(new AddressInfoRequest(this));

    // Without a store id the form starts empty; otherwise it is loaded via pull-to-refresh.
    if (storeId == -1) {
      // bindStore gives the fresh StepOne an empty pictures map, so the photo lookups have a map
      // to read.
      bindStore(new StepOne(), "");
    } else {
      DisplayHelper.attachWithListener(mPtrLayout, new LoadStoreListener(this));
    }
    mRecyclerView.addOnScrollListener(new ScrollKeyboardListener(this));
    mRecyclerView.setOnTouchListener(new StepOneTouchListener(this));
  }

  /**
   * Shows seven fixed label/value rows. labels sets the row order and is also the key
   * onBindViewHolder switches on, so renaming a label means changing its case too.
   */
  final class InfoAdapter extends DelegateAdapter.Adapter {
    // The decompiler's this$0: the enclosing StepOneActivity.
    final StepOneActivity activity = StepOneActivity.this;

    private String[] labels = new String[]{"所在商圈", "实用面积(m²)",
        "货架最大承载量(件)", "日均进店人数", "年成交量", "开店年限", "VIP数量"};

    String[] ageLimitOptions = new String[]{"1年以内", "1到2年",
        "2到3年", "3到5年", "5年以上"};

    String[] vipCountOptions = new String[]{
        "1到99", "100到299", "300到499", "500到999", "1000及以上"};

    /**
     * Parallel to vipCountOptions by index: 99 pairs with "1到99" and 1000 with "1000及以上". These
     * are the exact numbers onBindViewHolder matches stepOne.vips against.
     */
    int[] vipCountValues = new int[]{99, 299, 499, 999, 1000};

    StepOne stepOne;

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
      com.alibaba.android.vlayout.a.i adapter = new com.alibaba.android.vlayout.a.i(1);
      adapter.setVGap(DisplayUtils.dpToPx(1.0F));
      adapter.setHGap(DisplayUtils.dpToPx(1.0F));
      adapter.setAutoExpand(false);
      adapter.setMarginBottom(DisplayUtils.dpToPx(1.0F));
      return adapter;
    }

    @Override
    public final int getItemCount() {
      // Zero until bindStore sets stepOne, then always seven.
      return stepOne == null ? 0 : labels.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Holder nameHolder = (Holder) holder;
      String label = labels[position];
      // The label travels with the holder into its click callback, identifying which row was
      // tapped.
      nameHolder.label = label;
      nameHolder.mName.setText(label);
      switch (label) {
        case "所在商圈":
          nameHolder.mValue.setText(stepOne.businessCircle);
          break;
        case "实用面积(m²)":
          nameHolder.mValue.setText(stepOne.usableArea);
          break;
        case "货架最大承载量(件)":
          nameHolder.mValue.setText(stepOne.capacity);
          break;
        case "日均进店人数":
          nameHolder.mValue.setText(stepOne.traffic);
          break;
        case "年成交量":
          nameHolder.mValue.setText(stepOne.volume);
          break;
        case "开店年限":
          // ageLimit is 1-based: 3 selects ageLimitOptions[2], "2到3年". Zero, negatives and values
          // above 5 set no text.
          if (stepOne.ageLimit > 0 && stepOne.ageLimit <= ageLimitOptions.length) {
            nameHolder.mValue.setText(ageLimitOptions[stepOne.ageLimit - 1]);
          }
          break;
        case "VIP数量":
          int vips = stepOne.vips;
          // Only exact band values match, e.g. 299 shows "100到299"; any other count, such as 150
          // or 0, sets no text.
          switch (vips) {
            case 99:
              nameHolder.mValue.setText(vipCountOptions[0]);
              break;
            case 299:
              nameHolder.mValue.setText(vipCountOptions[1]);
              break;
            case 499:
              nameHolder.mValue.setText(vipCountOptions[2]);
              break;
            case 999:
              nameHolder.mValue.setText(vipCountOptions[3]);
              break;
            case 1000:
              nameHolder.mValue.setText(vipCountOptions[4]);
              break;
          }
          break;
      }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new Holder(parent);
    }

    class Holder extends RecyclerView.ViewHolder {
      // The decompiler's this$0: the enclosing InfoAdapter.
      final InfoAdapter infoAdapter = InfoAdapter.this;
      @BindView(2131230958)
      TextView mName;
      @BindView(2131231141)
      TextView mValue;

      String label;

      public Holder(ViewGroup parent) {
        // Inflated with the parent's context and attachToRoot false. ButterKnife.bind then fills
        // mName and mValue, which the listener line needs.
        super(LayoutInflater.from(parent.getContext()).inflate(2131361998, parent, false));
        ButterKnife.bind(this, itemView);
        // The click listener sits on the value view, not the whole row.
        mValue.setOnClickListener(new ThrottledClickListener()
            .setCallback(new InfoItemClickListener(this)));
      }
    }
  }

  final void loadStore() {
    ApiClient.sendRequest(new EnteringStepRequest(this));
  }

  final boolean hideKeyboardOnTouch(MotionEvent event) {
    // Reacts only to the first touch of a gesture. Returning false leaves the event unconsumed, so
    // the list still scrolls and its children still receive clicks.
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      android.support.constraint.a.a.h.c(current);
    }
    return false;
  }

  final void showRegionDialog() {
    // Area mode is on with three visible rows. The choice comes back through RegionSelectCallback,
    // which holds this activity.
    new MasterDialog(current)
        .setShowArea(true)
        .setTitle("选择区域")
        .setVisibleCount(3)
        .setResultCallback(new RegionSelectCallback(this))
        .show();
  }

  final void bindStore(StepOne data, String prefix) {
    // A missing pictures map is replaced with an empty one, so the six get calls below have a map
    // to read.
    if (data.pictures == null) {
      data.pictures = new android.support.v4.e.a_2<>();
    }
    stepOne = data;

    // Each required field is editable under examine, or while it is still empty. Without examine,
    // a store named "A" shows a locked name, while an empty name can be typed. Names are capped at
    // 30 characters.
    inputAdapter.setLabel(KeyboardResizer.from("店铺名称")
        .append("* ").foregroundColor(DisplayUtils.getColor(2131034177)).build())
        .setHint("请输入店铺名称").setMaxLength(30)
        .setEnabled(examine || TextUtils.isEmpty(data.name))
        .updateText(data.name);

    regionAdapter.title = KeyboardResizer.from("所在区域")
        .append("* ").foregroundColor(DisplayUtils.getColor(2131034177)).build();
    regionAdapter.setValueEnabled(examine || TextUtils.isEmpty(data.regionName))
        .setValue(data.regionName);
    addressAdapter.title = KeyboardResizer.from("详细地址")
        .append("* ").foregroundColor(DisplayUtils.getColor(2131034177)).build();
    addressAdapter.setValueEnabled(examine || TextUtils.isEmpty(data.detailAddress))
        .setValue(data.detailAddress);
    // The introduction is always editable and capped at 300 characters.
    introAdapter.setName("店铺介绍")
        .setHint("请输入详细店铺介绍").setMaxLength(300).setValue(data.introduction);

    // The info rows share the same StepOne object as the activity field. notifyDataSetChanged is
    // needed because getItemCount jumps from 0 to 7 on the first bind.
    infoAdapter.stepOne = data;
    infoAdapter.notifyDataSetChanged();

    // Each photo section reads its own key from the pictures map and resolves URLs with the same
    // prefix, which is empty for a new form.
    doorPictureAdapter.setUrlPrefix(prefix).setPictures(data.pictures.get("door"));
    windowPictureAdapter.setUrlPrefix(prefix).setPictures(data.pictures.get("window"));
    wallPictureAdapter.setUrlPrefix(prefix).setPictures(data.pictures.get("wall"));
    islandFramePictureAdapter.setUrlPrefix(prefix)
        .setPictures(data.pictures.get("islandFrame"));
    waterTablePictureAdapter.setUrlPrefix(prefix)
        .setPictures(data.pictures.get("waterTable"));
    otherPictureAdapter.setUrlPrefix(prefix).setPictures(data.pictures.get("other"));
  }

  final void saveStore() {
    ApiClient.sendRequest(new StepOneRequest(this));
  }
}
