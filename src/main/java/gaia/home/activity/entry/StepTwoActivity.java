/*
 * Shows a long form of contact details, ID numbers and document photos for one store, built as a
 * stack of row adapters inside a single RecyclerView. start packs the store id and the create and
 * examine flags into extras, and onCreate reads them back. onCreate creates every row, then either
 * fills a blank form at once or attaches pull-to-refresh. fillForm pours a StepTwo reply into the
 * rows. Each input and picture row except mobile is editable only when examine is set or its
 * stored value is empty. requestStoreInfo and requestAccountInfo hand the two step-two request
 * objects to ApiClient.
 */
package gaia.home.activity.entry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import gaia.home.adapter.InputAdapter;
import gaia.home.adapter.InputAreaContentAdapter;
import gaia.home.adapter.StepPictureAdapter;
import gaia.home.adapter.TwoLineTextAdapter;
import gaia.home.bean.AccountInfo;
import gaia.home.bean.StepTwo;
import gaia.home.response.StoreInfoRes;
import gaia.store.R;
import gaia.store.base.BaseActivity;
import gaia.store.http.ApiClient;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.util.DisplayUtils;
import gaia.util.KeyboardResizer;
import gaia.util.TabCallbackListener;
import gaia.util.ThrottledClickListener;

public class StepTwoActivity extends BaseActivity {

  /**
   * The bundle keys must match the ones onCreate reads. A renamed key would quietly fall back to
   * that key's default there: -1 for storeId and false for the two flags.
   */
  public static void start(
      Context context,
      long storeId,
      boolean create,
      boolean examine
  ) {
    Bundle bundle = new Bundle();
    bundle.putLong("storeId", storeId);
    bundle.putBoolean("create", create);
    bundle.putBoolean("examine", examine);
    android.support.constraint.a.a.h.a(context, StepTwoActivity.class, bundle);
  }

  /**
   * -1 stands for no store id. onCreate overwrites this field from the intent and uses -1 again as
   * the default.
   */
  long storeId = -1;

  @BindView(R.id.back) TextView cashier_back;
  @BindView(R.id.title) TextView cashier_title;
  @BindView(R.id.tl) TabLayout mCashierTabLayout;
  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  @BindView(R.id.ptrLayout) PtrLayout ptrLayout;

  /**
   * Row adapters, one per field. They are created in onCreate and filled by fillForm, so they are
   * null until onCreate has run.
   */
  InputAdapter nameInput;
  InputAdapter mobileInput;
  InputAdapter fixedPhoneInput;
  InputAdapter backupPhoneInput;
  InputAdapter emailInput;
  InputAdapter cardNoInput;
  InputAdapter licenseNoInput;
  InputAdapter legalPersonInput;
  InputAdapter ownerPhoneInput;
  InputAdapter cardNo2Input;
  InputAreaContentAdapter noteInput;

  /**
   * Section header rows. Each is added to the list just before its group of inputs and pictures,
   * and fillForm sets its text.
   */
  private TwoLineTextAdapter sectionBasic;
  StepPictureAdapter idCardPicture;
  StepPictureAdapter reverseCardPicture;

  StepPictureAdapter licensePicture;
  private TwoLineTextAdapter sectionQualification;

  private TwoLineTextAdapter sectionPremises;
  StepPictureAdapter housePicture;
  StepPictureAdapter leasePicture;

  private TwoLineTextAdapter sectionSupplement;
  StepPictureAdapter idCard2Picture;
  StepPictureAdapter reverseCard2Picture;
  StepPictureAdapter accreditPicture;

  private TwoLineTextAdapter sectionOther;
  StepPictureAdapter creditPicture;
  StepPictureAdapter assetsPicture;
  StepPictureAdapter businessFlowPicture;

  /**
   * create makes onCreate fill a blank form instead of attaching pull-to-refresh. examine keeps
   * every row except mobile editable, relabels the back button and makes the tab read next step
   * instead of save.
   */
  boolean create;
  boolean examine;

  /**
   * Holds the reply last passed to fillForm; after that call its pictures map is never null.
   */
  StepTwo stepTwo;

  /**
   * Must run after onCreate has created the row adapters, since every statement below dereferences
   * them. Text rows use setEnabled(examine || TextUtils.isEmpty(value)), so a null or "" value
   * means editable. For example, with examine false, a contact of "abc" disables the name row
   * while a null phone leaves the fixed-phone row editable. Picture rows use the same rule on the
   * list stored under their key in pictures.
   */
  final void fillForm(StepTwo response, String urlPrefix) {
    // A missing pictures map is replaced, so none of the pictures.get lookups below dereference
    // null.
    if (response.pictures == null) {
      response.pictures = new android.support.v4.e.a_2<>();
    }

    // The basic-info group follows. The mobile row is always disabled; it shows the account's
    // mobile in examine mode and the store's mobile otherwise. Required labels (name, mobile, ID
    // number, both ID photos) get "* " appended in a resource color through KeyboardResizer. The
    // strings passed to setDefaultText on the phone rows match any run of non-digit characters. On
    // the ID rows they match anything other than digits and X or x, and on email anything outside
    // letters, digits and @._-.
    stepTwo = response;

    // section
    sectionBasic.updateText("实际经营信息");
    // 负责人姓名 必填
    nameInput.setLabel(KeyboardResizer.from("实际经营者姓名").append("* ").foregroundColor(DisplayUtils.getColor(2131034177)).build())
        .setHint("请输入姓名")
        .setMaxLength(20)
        .setEnabled(examine || TextUtils.isEmpty(response.contact))
        .updateText(response.contact);
    // 负责人电话号码 手机号码
    mobileInput
        .setLabel(KeyboardResizer.from("手机号").append("* ").foregroundColor(DisplayUtils.getColor(2131034177)).build())
        .setHint("请输入手机号码").setMaxLength(11).setInputType(InputType.TYPE_CLASS_NUMBER)
        .setDefaultText("[^0123456789]*").setEnabled(false) //  手机号不能更改
        .updateText(examine ? AccountInfo.accountInfo().mobile : StoreInfoRes.store().mobile);
    // 负责人固定电话 反显
    fixedPhoneInput
        .setLabel("固定电话")
        .setHint("请输入固定电话号码")
        .setMaxLength(20)
        .setDefaultText("[^0123456789]*")
        .setInputType(InputType.TYPE_CLASS_NUMBER)
        .setEnabled(examine || TextUtils.isEmpty(response.phone))
        .updateText(response.phone);
    // 第二联系人电话
    backupPhoneInput
        .setLabel("备用联系电话")
        .setHint("请输入备用联系电话号码")
        .setMaxLength(20)
        .setDefaultText("[^0123456789]*")
        .setInputType(InputType.TYPE_CLASS_NUMBER)
        .setEnabled(examine || TextUtils.isEmpty(response.backupPhone))
        .updateText(response.backupPhone);
    // 负责人邮箱地址
    emailInput
        .setLabel("邮箱")
        .setHint("请输入邮箱地址")
        .setMaxLength(50)
        .setDefaultText("[^0123456789abcdefghijkmlnopqrstuvwxyzABCDEFGHIJKMLNOPQRSTUVWXYZ@._-]*")
        .setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
        .setEnabled(examine || TextUtils.isEmpty(response.email))
        .updateText(response.email);
    // 负责人身份证
    cardNoInput
        .setLabel(KeyboardResizer.from("身份证").append("* ").foregroundColor(DisplayUtils.getColor(2131034177)).build())
        .setHint("请输入身份证号码").setMaxLength(18).setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
        .setDefaultText("[^0123456789Xx]*")
        .setEnabled(examine || TextUtils.isEmpty(response.cardNo))
        .updateText(response.cardNo);
    // 身份证 正面
    idCardPicture
        .setUrlPrefix(urlPrefix)
        .setEditable(
            examine ||
                (response.pictures.get("idcard") == null ||
                    response.pictures.get("idcard").isEmpty())
        )
        .setTitle(KeyboardResizer.from("身份证正面照").append("* ").foregroundColor(DisplayUtils.getColor(2131034177)).build())
        .setPictures(response.pictures.get("idcard"));
    // 身份证反面照
    reverseCardPicture
        .setUrlPrefix(urlPrefix)
        .setEditable(
            examine ||
                (response.pictures.get("reverseCard") == null ||
                    response.pictures.get("reverseCard").isEmpty())
        )
        .setTitle(KeyboardResizer.from("身份证反面照").append("* ").foregroundColor(DisplayUtils.getColor(2131034177)).build())
        .setPictures(response.pictures.get("reverseCard"));
    // 资质证明
    sectionQualification.updateText("资质证明");
    // The qualification group starts here. The licence-number row (max 30) gets no pattern string,
    // unlike the phone and ID rows. After it come the licence photo, the legal person's name (max
    // 15) and their phone (max 11, digits pattern). Then come the premises group with the
    // house-card and lease photos, and the supplement group with the second ID number (max 18).
    licenseNoInput
        .setLabel("营业执照号")
        .setMaxLength(30)
        .setHint("请输入营业执照号码")
        .setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
        .setEnabled(examine || TextUtils.isEmpty(response.licenseNo))
        .updateText(response.licenseNo);
    // 营业执照
    licensePicture
        .setTitle("营业执照照片")
        .setUrlPrefix(urlPrefix)
        .setEditable(
            examine ||
                (response.pictures.get("license") == null ||
                    response.pictures.get("license").isEmpty())
        )
        .setPictures(response.pictures.get("license"));
    // 法定代表人姓名
    legalPersonInput
        .setMaxLength(15)
        .setLabel("法定代表人姓名")
        .setHint("请输入法定代表人姓名")
        .setEnabled(examine || TextUtils.isEmpty(response.legalPerson))
        .updateText(response.legalPerson);
    // 法定代表人手机号码
    ownerPhoneInput
        .setLabel("法定代表人手机号")
        .setMaxLength(11)
        .setHint("请输入手机号码")
        .setDefaultText("[^0123456789]*")
        .setInputType(InputType.TYPE_CLASS_NUMBER)
        .setEnabled(examine || TextUtils.isEmpty(response.ownerPhone))
        .updateText(response.ownerPhone);
    // 场所证明
    sectionPremises.updateText("经营场所证明");
    // 房产证
    housePicture
        .setTitle("房产证")
        .setUrlPrefix(urlPrefix)
        .setEditable(
            examine ||
                (response.pictures.get("houseCard") == null ||
                    response.pictures.get("houseCard").isEmpty())
        )
        .setPictures(response.pictures.get("houseCard"));
    // 租赁合同
    leasePicture
        .setTitle("租赁合同")
        .setUrlPrefix(urlPrefix)
        .setEditable(
            examine ||
                (response.pictures.get("lease") == null ||
                    response.pictures.get("lease").isEmpty())
        )
        .setPictures(response.pictures.get("lease"));
    // 补充信息
    sectionSupplement.updateText("补充信息");
    // 法定代表人身份证
    cardNo2Input
        .setLabel("法定代表人身份证")
        .setMaxLength(18)
        .setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
        .setHint("请输入身份证")
        .setDefaultText("[^0123456789Xx]*")
        .setEnabled(examine || TextUtils.isEmpty(response.cardNo2))
        .updateText(response.cardNo2);
    // 法定代表人身份证正面照
    idCard2Picture
        .setTitle("法定代表人身份证正面照")
        .setUrlPrefix(urlPrefix)
        .setEditable(
            examine ||
                (response.pictures.get("idcard2") == null ||
                    response.pictures.get("idcard2").isEmpty())
        )
        .setPictures(response.pictures.get("idcard2"));
    // 法定代表人身份证反面照
    reverseCard2Picture
        .setTitle("法定代表人身份证反面照")
        .setUrlPrefix(urlPrefix)
        .setEditable(
            examine ||
                (response.pictures.get("reverseCard2") == null ||
                    response.pictures.get("reverseCard2").isEmpty())
        )
        .setPictures(response.pictures.get("reverseCard2"));
    // 经营授权书
    final String value = "经营授权书";
    // Each picture row reads the list under its own key: idcard, reverseCard, license, houseCard,
    // lease, idcard2, reverseCard2, accredit, credit, assets and business. A key with no entry
    // returns null, which counts as empty and makes that row editable. The note row is an area
    // adapter filled through setName and setValue with a 300 limit. It uses the same
    // examine-or-empty rule for being enabled.
    accreditPicture
        .setTitle(value)
        .setUrlPrefix(urlPrefix)
        .setEditable(
            examine ||
                (response.pictures.get("accredit") == null ||
                    response.pictures.get("accredit").isEmpty())
        )
        .setPictures(response.pictures.get("accredit"));
    // 特殊情况说明
    noteInput
        .setName("特殊情况说明")
        .setHint("请输入特殊情况说明")
        .setMaxLength(300)
        .setEnabled(examine || TextUtils.isEmpty(response.note))
        .setValue(response.note);

    // 其他信息
    sectionOther.updateText("其他信息");
    // 个人征信信息
    creditPicture
        .setUrlPrefix(urlPrefix)
        .setTitle("个人银行征信报告")
        .setEditable(
            examine ||
                (response.pictures.get("credit") == null ||
                    response.pictures.get("credit").isEmpty())
        )
        .setPictures(response.pictures.get("credit"));
    // 资产证明
    assetsPicture
        .setUrlPrefix(urlPrefix)
        .setTitle("资产证明")
        .setEditable(
            examine ||
                (response.pictures.get("assets") == null ||
                    response.pictures.get("assets").isEmpty())
        )
        .setPictures(response.pictures.get("assets"));
    // 经营流水
    businessFlowPicture
        .setUrlPrefix(urlPrefix)
        .setEditable(
            examine ||
                (response.pictures.get("business") == null ||
                    response.pictures.get("business").isEmpty())
        )
        .setTitle("经营流水")
        .setPictures(response.pictures.get("business"));
  }

  /**
   * Same text as the title set in onCreate.
   */
  @Override
  public final String getPageName() {
    return "认证资料";
  }

  /**
   * On a finger press this calls h.c with current. It always returns false, so the event is never
   * reported as consumed.
   */
  final boolean onRecyclerTouch(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      android.support.constraint.a.a.h.c(current);
    }
    return false;
  }

  /**
   * Both request methods only hand a request object that wraps this activity to ApiClient; they
   * change no state here.
   */
  final void requestStoreInfo() {
    ApiClient.sendRequest(new StepTwoRequest(this));
  }

  final void requestAccountInfo() {
    ApiClient.sendRequest(new StepTwoRequest2(this));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before ButterKnife.bind, which looks up the @BindView ids in it and
    // fails if any is missing.
    setContentView(2131361979);
    ButterKnife.bind(this);

    // These keys and defaults mirror start(); a launch without extras gives storeId -1 and both
    // flags false.
    final Intent intent = getIntent();
    storeId = intent.getLongExtra("storeId", -1);
    create = intent.getBooleanExtra("create", false);
    examine = intent.getBooleanExtra("examine", false);

    // init view
    android.support.constraint.a.a.h.b(this);

    // In examine mode the back button is relabelled, recoloured and given
    // StepTwoHideKeyboardListener; otherwise it gets StepTwoFinishListener. Both are wrapped in
    // ThrottledClickListener.
    if (examine) {
      cashier_back.setText("店铺中心");
      cashier_back.setTextColor(DisplayUtils.getColor(2131034181));
      cashier_back.setOnClickListener(new ThrottledClickListener()
          .setCallback(new StepTwoHideKeyboardListener(this)));
    } else {
      cashier_back.setOnClickListener(
          new ThrottledClickListener().setCallback(new StepTwoFinishListener(this))
      );
    }
    cashier_title.setText("认证资料");
    // The single tab is added unselected. Its text is 下一步 in examine mode and 保存 otherwise.
    mCashierTabLayout.addTab(
        mCashierTabLayout.newTab().setText(examine ? "下一步" : "保存"),
        false
    );
    // The same color is used for normal and selected text, so the tab looks the same in both
    // states.
    mCashierTabLayout.setTabTextColors(
        ContextCompat.getColor(this, 2131034152),
        ContextCompat.getColor(this, 2131034152)
    );
    // Selecting the tab is what runs StepTwoRefreshListener.
    mCashierTabLayout.addOnTabSelectedListener(
        new TabCallbackListener().setCallback(new StepTwoRefreshListener(this))
    );

    // recycler view
    final com.alibaba.android.vlayout.DelegateAdapter adapter = android.support.constraint.a.a.h.a(recyclerView, false);
    // 实际运营信息
      adapter.addAdapter((sectionBasic = new TwoLineTextAdapter()));
      // Rows appear in the order they are added, so this block fixes the on-screen order: basic
      // info, qualification, premises, supplement, other. Moving a line moves its row.
      adapter.addAdapter((nameInput = new InputAdapter()));
      // The mobile row starts disabled before fillForm runs, and fillForm disables it again.
      adapter.addAdapter((mobileInput = new InputAdapter().setEnabled(false)));
      adapter.addAdapter((fixedPhoneInput = new InputAdapter()));
      adapter.addAdapter((backupPhoneInput = new InputAdapter()));
      adapter.addAdapter((emailInput = new InputAdapter()));
      adapter.addAdapter((cardNoInput = new InputAdapter()));
      adapter.addAdapter((idCardPicture = new StepPictureAdapter()));
      // The second ID photo is added with a top margin of 0, unlike the first; the lease and
      // business-flow photos are added the same way.
      adapter.addAdapter((reverseCardPicture = new StepPictureAdapter().setMarginTop(0)));
    // 资质证明
    adapter.addAdapter((sectionQualification = new TwoLineTextAdapter()));
    adapter.addAdapter((licenseNoInput = new InputAdapter()));
    adapter.addAdapter((licensePicture = new StepPictureAdapter()));
    adapter.addAdapter((legalPersonInput = new InputAdapter()));
    // The owner phone, the last input of the qualification group, is added with its top margin
    // reset to 0.
    adapter.addAdapter((ownerPhoneInput = new InputAdapter().resetTopMargin(0)));
    // 经营场所证明
    adapter.addAdapter((sectionPremises = new TwoLineTextAdapter()));
    adapter.addAdapter((housePicture = new StepPictureAdapter()));
    adapter.addAdapter((leasePicture = new StepPictureAdapter().setMarginTop(0)));
    // 补充信息
    adapter.addAdapter((sectionSupplement = new TwoLineTextAdapter()));
    adapter.addAdapter((cardNo2Input = new InputAdapter()));
    adapter.addAdapter((idCard2Picture = new StepPictureAdapter()));
    adapter.addAdapter((reverseCard2Picture = new StepPictureAdapter()));
    adapter.addAdapter((accreditPicture = new StepPictureAdapter()));
    // The note area closes the supplement group with margin 0.
    adapter.addAdapter((noteInput = new InputAreaContentAdapter().setMargin(0)));
    // 其他信息
    adapter.addAdapter((sectionOther = new TwoLineTextAdapter()));
    adapter.addAdapter((creditPicture = new StepPictureAdapter()));
    adapter.addAdapter((assetsPicture = new StepPictureAdapter()));
    adapter.addAdapter((businessFlowPicture = new StepPictureAdapter().setMarginTop(0)));

    // With create set, a new StepTwo and an empty URL prefix are filled straight away and no
    // pull-to-refresh is attached. Otherwise the refresh layout is attached with
    // StepTwoRetryListener.
    if (create) {
      fillForm(new StepTwo(), "");
    } else {
      DisplayHelper.attachWithListener(ptrLayout, new StepTwoRetryListener(this));
    }
    // The scroll and touch listeners are added after all rows exist.
    recyclerView.addOnScrollListener(new StepTwoScrollListener(this));
    recyclerView.setOnTouchListener(new StepTwoTouchListener(this));
  }
}
