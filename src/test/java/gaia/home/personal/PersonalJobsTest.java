/*
 * Exercises the personal screens reached from the 我的 tab under Robolectric: the profile edits
 * (gender, avatar, region) and the personal wallet with its records, withdrawal, password reset
 * and bank cards. Each test sets backend replies and reaches a screen through fromMine or
 * walletHome. It acts through the WalletJobsTest helpers or the tapRow and enter helpers here. It
 * then checks request bodies, toasts, shown text and the AccountInfo saved afterwards. Setup signs
 * in with 31 and saves an account whose key 77 later appears as userId in card requests; wallet
 * and card requests are checked to carry userType 4.
 */
package gaia.home.personal;

import static gaia.store.Driver.sent;
import static gaia.wallet.WalletJobsTest.fits;
import static gaia.wallet.WalletJobsTest.shows;
import static gaia.wallet.WalletJobsTest.tap;
import static gaia.wallet.WalletJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import backend.StandInBackend;
import com.alibaba.fastjson.JSONObject;
import gaia.gallery.GalleryJobsTest;
import gaia.home.activity.home.HomeActivity;
import gaia.home.bean.AccountInfo;
import gaia.store.Driver;
import gaia.store.R;
import gaia.util.DateUtils;
import gaia.wallet.WalletJobsTest;
import gaia.wallet.WalletWithdrawSuccessActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 43 to 47: profile, personal wallet, its withdrawal, password and bank cards, from 我的. */
@RunWith(RobolectricTestRunner.class)
public class PersonalJobsTest {
    /**
     * A wallet with password true, amount 12.5 and cashAmount 7, which the home shows as 12.50 and
     * 7.00. It holds a single "true", so replacing it yields the variant with no password set.
     */
    static final String WALLET = "{\"password\":true,\"amount\":12.5,\"cashAmount\":7}";
    private StandInBackend backend;

    @Before public void start() throws Exception {
        backend = new StandInBackend().start();
        // 31 is also the storeId that addCardScreen expects the store switch to send.
        Driver.signIn(31, null);
        AccountInfo me = new AccountInfo();
        // key 77 is the value the bank card list and bind requests are checked to send as userId.
        me.key = 77;
        me.realName = "李雷";
        me.login = "13900000000";
        // The stored profile has sex 2, shown as 女 until the gender test changes it to 1.
        me.profile = "{\"sex\":2}";
        me.save();
    }

    @After public void stop() {
        backend.stop();
    }

    /** 我的 tab of the home screen, then the row with this title. */
    private Activity fromMine(String row) throws Exception {
        // Opens home with no intent, switches to the 我的 tab and taps the row containing the given
        // text. Returns the activity that tap started, so the row must open a screen.
        HomeActivity home = Driver.open(HomeActivity.class, null);
        Driver.click(home, R.id.menu_mine);
        tap(home, row);
        return Driver.follow(home);
    }

    private Activity walletHome(String wallet) throws Exception {
        // The wallet reply must be set before the screen opens, since the wallet home asks for it
        // on start. A null body leads to the 开通个人钱包 state that the opening test taps.
        backend.answer("/api/v2/bankCard/queryWallet", 10200, "ok", wallet);
        return fromMine("个人钱包");
    }

    @Test public void editGenderFromTheProfile() throws Exception {
        backend.answer("/api/info/profile", 10200, "ok", "{\"code\":\"success\"}");
        Activity info = fromMine("李雷");
        assertEquals(PersonalInfoActivity.class, info.getClass());
        tap(info, "女");
        // Gender choices appear in a dialog. Choosing 男 sends sex 1; on success the row text and
        // the saved account both change to it.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "男");
        assertEquals(1, sent(backend, "/api/info/profile").getIntValue("sex"));
        assertTrue(ShadowToast.showedToast("信息修改成功"));
        assertTrue(shows(info, "男"));
        assertEquals(Integer.valueOf(1), AccountInfo.accountInfo().dataInfo.sex);
    }

    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test public void openAPersonalWalletThenItsRecordsAnEntryAndSetItsPassword() throws Exception {
        // Creating the wallet replies with password false, which is why the 点击设置 prompt appears at
        // the end of this test.
        backend.answer("/api/v2/bankCard/createWallet", 10200, "ok", WALLET.replace("true", "false"));
        backend.answer("/api/v2/bankCard/logList", 10200, "ok",
                "{\"content\":[{\"id\":9,\"amount\":3.25,\"changeSubType\":\"分润\",\"createdTime\":1500000000000}]}");
        backend.answer("/api/v2/bankCard/logDetail", 10200, "ok", "{\"amount\":3.25,\"changeSubType\":\"分润\",\"createdTime\":1500000000000,"
                + "\"refRecordsn\":\"P9\",\"orderItemResps\":" + WalletJobsTest.GOODS + "}");
        Activity wallet = walletHome(null);
        tap(wallet, "开通个人钱包");
        // Wallet creation is asked for with userType 4, and the created wallet's amounts are then
        // shown.
        assertEquals(4, sent(backend, "/api/v2/bankCard/createWallet").getIntValue("userType"));
        fits(wallet, "12.50");
        fits(wallet, "7.00");
        fits(wallet, "收支明细");
        tap(wallet, "收支明细");
        Activity list = Driver.follow(wallet);
        JSONObject asked = sent(backend, "/api/v2/bankCard/logList");
        assertEquals(4, asked.getIntValue("userType"));
        // The records list is asked for with amountType 2 alongside userType 4.
        assertEquals(2, asked.getIntValue("amountType"));
        // Each record shows changeSubType and the formatted createdTime on two lines. An amount is
        // shown with a sign and two decimals, so 3.25 becomes +3.25.
        fits(list, "分润\n" + DateUtils.format(1500000000000L));
        fits(list, "+3.25");
        tap(list, "+3.25");
        Activity detail = Driver.follow(list);
        assertEquals(PersonalWalletLogDetailActivity.class, detail.getClass());
        assertEquals(9, sent(backend, "/api/v2/bankCard/logDetail").getIntValue("id"));
        assertTrue(shows(detail, "P9"));
        // The goods rows sit below the record's header fields, so the list is scrolled to its last
        // item before they are checked.
        Driver.scrollToLast(detail.findViewById(R.id.recyclerView));
        assertTrue(shows(detail, "羊毛大衣"));
        assertTrue(shows(detail, "x2"));
        assertTrue(shows(detail, "¥120.00"));

        // The wallet home is still open beneath the records screens, and its 点击设置 prompt leads to
        // the password-setting screen.
        fits(wallet, "点击设置");
        tap(wallet, "点击设置");
        Activity set = Driver.follow(wallet);
        assertEquals(PersonalWithdrawPasswordActivity.class, set.getClass());
        assertTrue(shows(set, "请设置新的提现密码"));
    }

    @Test public void withdrawFromThePersonalWallet() throws Exception {
        // preApply and apply both return this card; the withdrawal screen is checked only for the
        // last four digits, 5678.
        String card = "{\"amount\":7,\"bankCode\":\"6222020012345678\",\"accountBank\":\"农业银行\"}";
        backend.answer("/api/v2/bankCard/preApply", 10200, "ok", card);
        backend.answer("/api/v2/bankCard/apply", 10200, "ok", card);
        Activity wallet = walletHome(WALLET);
        Driver.click(wallet, R.id.btn_right);
        Activity withdraw = Driver.follow(wallet);
        assertTrue(shows(withdraw, "5678"));
        EditText amount = withdraw.findViewById(R.id.amount);
        // 8 exceeds the amount 7 in the card reply, so confirm stays disabled; 6.5 is accepted.
        amount.setText("8");
        assertFalse(withdraw.findViewById(R.id.confirm).isEnabled());
        amount.setText("6.5");
        Driver.click(withdraw, R.id.confirm);
        // Confirming opens a password dialog. Typing six digits submits the apply request with
        // that password and the amount, then opens the success screen.
        type(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "975310");
        JSONObject body = sent(backend, "/api/v2/bankCard/apply");
        assertEquals("975310", body.getString("password"));
        // toPlainString keeps 6.5 as typed, with no exponent or trailing zeros.
        assertEquals("6.5", body.getBigDecimal("amount").toPlainString());
        assertEquals(WalletWithdrawSuccessActivity.class, Driver.follow(withdraw).getClass());
    }

    @Test public void resetThePersonalWithdrawPasswordOldNewConfirm() throws Exception {
        backend.answer("/api/v2/bankCard/checkPassword", 10200, "ok", "{\"result\":true}");
        backend.answer("/api/v2/bankCard/resetPassword", 10200, "ok", "{\"result\":true}");
        PersonalWalletHomeActivity wallet = (PersonalWalletHomeActivity) walletHome(WALLET);
        assertSame("更多 sits in the coloured header", wallet.findView(R.id.baseTitle), Driver.sized(wallet, R.id.menu).getParent());
        ((android.support.design.widget.TabLayout) wallet.findView(R.id.menu)).getTabAt(0).select();
        // Selecting the first menu tab opens a dialog of wallet actions, read from the latest
        // dialog once Driver has settled.
        Driver.settle();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "重置个人钱包提现密码");
        Activity old = Driver.follow(wallet);
        // The reset runs over three screens. The old password is checked with the server first,
        // and the new-password screen follows that check.
        type(old.getWindow().getDecorView(), "123456");
        assertEquals("123456", sent(backend, "/api/v2/bankCard/checkPassword").getString("oldPassword"));
        Activity fresh = Driver.follow(old);
        assertTrue(shows(fresh, "请设置新的提现密码"));
        type(fresh.getWindow().getDecorView(), "987654");
        Activity confirm = Driver.follow(fresh);
        // The confirmation differs from 987654 in its last digit, so it is refused with a toast
        // and the typed text stays in the field.
        type(confirm.getWindow().getDecorView(), "987650");
        assertTrue(ShadowToast.showedToast("密码不一致,请重新输入"));
        // The delete key shows its icon as an image span over the text "img".
        gaia.wallet.WalletJobsTest.find(confirm.findViewById(R.id.recyclerView), "img", new java.util.ArrayList<>()).get(0).performClick();
        // One delete on 987650 leaves 98765. Typing 4 then completes 987654, which matches and
        // sends the reset with both old and new passwords.
        assertEquals("98765", ((EditText) confirm.findViewById(R.id.password)).getText().toString());
        type(confirm.getWindow().getDecorView(), "4");
        JSONObject body = sent(backend, "/api/v2/bankCard/resetPassword");
        assertEquals("123456", body.getString("oldPassword"));
        assertEquals("987654", body.getString("newPassword"));
        assertTrue(ShadowToast.showedToast("密码设置成功"));
    }

    @Test public void listAndDeleteAPersonalBankCard() throws Exception {
        backend.answer("/api/v2/bankCard/list", 10200, "ok",
                "[{\"id\":5,\"bankName\":\"建设银行\",\"bankCardno\":\"6217000012345678\",\"bankCardholder\":\"李雷\"}]");
        backend.answer("/api/v2/bankCard/delete", 10200, "ok", null);
        PersonalWalletHomeActivity wallet = (PersonalWalletHomeActivity) walletHome(WALLET);
        Driver.sized(wallet, R.id.menu);
        ((android.support.design.widget.TabLayout) wallet.findView(R.id.menu)).getTabAt(0).select();
        Driver.settle();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "个人钱包银行卡");
        Activity cards = Driver.follow(wallet);
        // The card list is asked for with the account key 77 as userId.
        assertEquals(77, sent(backend, "/api/v2/bankCard/list").getIntValue("userId"));
        assertTrue(shows(cards, "建设银行"));
        tap(cards, "删除");
        // Deletion asks for confirmation first; the request then carries card id 5 and userType 4.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        JSONObject body = sent(backend, "/api/v2/bankCard/delete");
        assertEquals(5, body.getIntValue("id"));
        assertEquals(4, body.getIntValue("userType"));
    }

    /** Taps the value side of the row whose left text is {@code left}. */
    private static void tapRow(Activity a, String left) throws InterruptedException {
        // Takes the first view WalletJobsTest.find returns for left and treats its parent as the
        // row. It then clicks that row's tvRight, so the label and value must share one parent.
        View row = (View) gaia.wallet.WalletJobsTest.find(a.getWindow().getDecorView(), left, new java.util.ArrayList<>()).get(0).getParent();
        row.findViewById(R.id.tvRight).performClick();
        Driver.settle();
    }

    /** Types {@code text} into the input dialog the row opens, then confirms. */
    private static void enter(Activity a, String left, String text) throws InterruptedException {
        tapRow(a, left);
        // The row's input dialog is the latest one; its content field takes the text and confirm
        // submits it.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.content)).setText(text);
        dialog.findViewById(R.id.confirm).performClick();
        Driver.settle();
    }

    @Test public void changeTheAvatarWithAPickedPhoto() throws Exception {
        // Prepares one image file for the gallery to list; its name is later looked for in the
        // upload body.
        String[] files = GalleryJobsTest.images(1);
        backend.answer("/api/file/upload", 10200, "ok", "{'prefix':'http://img/','path':'a.jpg'}");
        backend.answer("/api/info/profile", 10200, "ok", "{'code':'success'}");
        Activity info = fromMine("李雷");
        tap(info, "头像");
        Activity gallery = Driver.follow(info);
        // The gallery asks for a permission on opening; granting it lets the photos load.
        gaia.home.activity.login.LaunchTest.grantAsked(gallery);
        Driver.settle();
        // The photo (the last tile, after the camera's when shown): its tap returns it at once.
        android.support.v7.widget.RecyclerView photos = gallery.findViewById(R.id.recyclerView);
        photos.findViewHolderForAdapterPosition(photos.getAdapter().getItemCount() - 1).itemView.performClick();
        Driver.settle();
        assertTrue(gallery.isFinishing());
        StandInBackend.Received upload = backend.received("/api/file/upload").get(0);
        // The picked photo is uploaded as multipart form data whose body contains the file's name.
        assertTrue(upload.header("Content-Type").startsWith("multipart/form-data"));
        assertTrue(upload.body.contains(new java.io.File(files[0]).getName()));
        assertEquals("a.jpg", sent(backend, "/api/info/profile").getString("avatar"));
        assertTrue(ShadowToast.showedToast("信息修改成功"));
        assertEquals("http://img/a.jpg", AccountInfo.accountInfo().dataInfo.avatar);
    }

    @Test public void chooseTheRegionOnTheWheels() throws Exception {
        // The org reply's result is itself a JSON string holding the region tree: one province
        // with two children, ids 11 and 12.
        backend.answer("/api/info/org", 10200, "ok",
                "{'result':\"[{'id':1,'name':'四川省','children':[{'id':11,'name':'成都'},{'id':12,'name':'绵阳'}]}]\"}");
        backend.answer("/api/info/profile", 10200, "ok", "{'code':'success'}");
        Activity info = fromMine("李雷");
        tapRow(info, "地区");
        android.app.Dialog wheels = ShadowDialog.getLatestDialog();
        ((com.lanrelor.master.WheelView) wheels.findViewById(R.id.id_city)).setCurrentItem(1);
        // Confirming with the city wheel at index 1 picks the second child, id 12. That id is sent
        // as orgId, and its name is shown and saved as orgStr.
        wheels.findViewById(R.id.btn_confirm).performClick();
        Driver.settle();
        assertEquals(12, sent(backend, "/api/info/profile").getIntValue("orgId"));
        assertTrue(shows(info, "绵阳"));
        assertEquals("绵阳", AccountInfo.accountInfo().dataInfo.orgStr);
    }

    /** The add-card screen, reached from the wallet's empty card list through the store switch it starts with. */
    private Activity addCardScreen() throws Exception {
        // The empty card list offers 添加银行卡. Tapping it sends a store switch for store 31 before
        // the add screen is opened from the card list.
        backend.answer("/api/v2/bankCard/list", 10200, "ok", "[]");
        backend.answer("/api/v2/store/sureSwitch", 10200, "ok", "{'signResp':{'key':31,'name':'东店'}}");
        // These names fill the picker that the 开户银行 row opens.
        backend.answer("/api/v2/bankCard/listBankName", 10200, "ok", "['建设银行','农业银行']");
        PersonalWalletHomeActivity wallet = (PersonalWalletHomeActivity) walletHome(WALLET);
        Driver.sized(wallet, R.id.menu);
        ((android.support.design.widget.TabLayout) wallet.findView(R.id.menu)).getTabAt(0).select();
        Driver.settle();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "个人钱包银行卡");
        Activity cards = Driver.follow(wallet);
        tap(cards, "添加银行卡");
        assertEquals(31, sent(backend, "/api/v2/store/sureSwitch").getIntValue("storeId"));
        Activity add = Driver.follow(cards);
        assertEquals(PersonalAddBankCardActivity.class, add.getClass());
        return add;
    }

    @Test public void bindANewBankCardFromTheEmptyList() throws Exception {
        backend.answer("/api/v2/bankCard/addBankCard", 10200, "ok", null);
        Activity add = addCardScreen();
        tapRow(add, "开户银行");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "农业银行");
        enter(add, "持卡人", "韩梅梅");
        enter(add, "身份证号", "11010519491231002X");
        enter(add, "银行卡号", "6222020012345671");
        // With the phone number still empty, the submit button stays disabled.
        assertFalse(add.findViewById(R.id.btn_right).isEnabled());
        enter(add, "手机号码", "13912345678");
        Driver.click(add, R.id.btn_right);
        // The bind request carries each entered field, plus the account key 77 as userId and
        // userType 4. Success toasts 绑定成功 and closes the screen.
        JSONObject card = sent(backend, "/api/v2/bankCard/addBankCard");
        assertEquals("农业银行", card.getString("bankName"));
        assertEquals("韩梅梅", card.getString("bankCardholder"));
        assertEquals("11010519491231002X", card.getString("idNo"));
        assertEquals("6222020012345671", card.getString("bankCardno"));
        assertEquals("13912345678", card.getString("phoneNo"));
        assertEquals(77, card.getIntValue("userId"));
        assertEquals(4, card.getIntValue("userType"));
        assertTrue(ShadowToast.showedToast("绑定成功"));
        assertTrue(add.isFinishing());
    }

    @Test public void badIdOrCardNumberIsRefused() throws Exception {
        Activity add = addCardScreen();
        // This id differs from the accepted 11010519491231002X only in its last character and is
        // refused with a toast.
        enter(add, "身份证号", "110105194912310021");
        assertTrue(ShadowToast.showedToast("身份证号格式错误"));
        // This card number differs from the accepted one only in its last digit and is refused the
        // same way.
        enter(add, "银行卡号", "6222020012345678");
        assertTrue(ShadowToast.showedToast("银行卡号格式错误"));
        // Refused values are not written into their rows.
        assertFalse(shows(add, "110105194912310021"));
        assertFalse(shows(add, "6222020012345678"));
        // A first-generation 15-digit number (born 1949-12-31) passes.
        enter(add, "身份证号", "110105491231002");
        assertTrue(shows(add, "110105491231002"));
    }
}
