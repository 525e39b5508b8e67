package gaia.home.personal;

import static gaia.wallet.WalletJobsTest.sent;
import static gaia.wallet.WalletJobsTest.shows;
import static gaia.wallet.WalletJobsTest.tap;
import static gaia.wallet.WalletJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import backend.StandInBackend;
import com.alibaba.fastjson.JSONObject;
import gaia.home.activity.home.HomeActivity;
import gaia.home.bean.AccountInfo;
import gaia.store.Driver;
import gaia.store.R;
import gaia.wallet.WalletWithdrawSuccessActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 43 to 47: profile, personal wallet, its withdrawal, password and bank cards, from 我的. */
@RunWith(RobolectricTestRunner.class)
public class PersonalJobsTest {
    static final String WALLET = "{\"password\":true,\"amount\":12.5,\"cashAmount\":7}";
    private StandInBackend backend;

    @Before public void start() throws Exception {
        backend = new StandInBackend().start();
        Driver.signIn(31, null);
        AccountInfo me = new AccountInfo();
        me.key = 77;
        me.realName = "李雷";
        me.login = "13900000000";
        me.profile = "{\"sex\":2}";
        me.save();
    }

    @After public void stop() {
        backend.stop();
    }

    /** 我的 tab of the home screen, then the row with this title. */
    private Activity fromMine(String row) throws Exception {
        HomeActivity home = Driver.open(HomeActivity.class, null);
        Driver.click(home, R.id.menu_mine);
        tap(home, row);
        return Driver.follow(home);
    }

    private Activity walletHome(String wallet) throws Exception {
        backend.answer("/api/v2/bankCard/queryWallet", 10200, "ok", wallet);
        return fromMine("个人钱包");
    }

    @Test public void editGenderFromTheProfile() throws Exception {
        backend.answer("/api/info/profile", 10200, "ok", "{\"code\":\"success\"}");
        Activity info = fromMine("李雷");
        assertEquals(PersonalInfoActivity.class, info.getClass());
        tap(info, "女");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "男");
        assertEquals(1, sent(backend, "/api/info/profile").getIntValue("sex"));
        assertTrue(ShadowToast.showedToast("信息修改成功"));
        assertTrue(shows(info, "男"));
        assertEquals(Integer.valueOf(1), AccountInfo.accountInfo().dataInfo.sex);
    }

    @Test public void openAPersonalWalletThenItsRecordsAndAnEntry() throws Exception {
        backend.answer("/api/v2/bankCard/createWallet", 10200, "ok", WALLET);
        backend.answer("/api/v2/bankCard/logList", 10200, "ok",
                "{\"content\":[{\"id\":9,\"amount\":3.25,\"changeSubType\":\"分润\",\"createdTime\":1500000000000}]}");
        backend.answer("/api/v2/bankCard/logDetail", 10200, "ok", "{\"amount\":3.25,\"changeSubType\":\"分润\",\"createdTime\":1500000000000,\"refRecordsn\":\"P9\"}");
        Activity wallet = walletHome(null);
        tap(wallet, "开通个人钱包");
        assertEquals(4, sent(backend, "/api/v2/bankCard/createWallet").getIntValue("userType"));
        assertTrue(shows(wallet, "12.50"));
        tap(wallet, "收支明细");
        Activity list = Driver.follow(wallet);
        JSONObject asked = sent(backend, "/api/v2/bankCard/logList");
        assertEquals(4, asked.getIntValue("userType"));
        assertEquals(2, asked.getIntValue("amountType"));
        tap(list, "+3.25");
        Activity detail = Driver.follow(list);
        assertEquals(PersonalWalletLogDetailActivity.class, detail.getClass());
        assertEquals(9, sent(backend, "/api/v2/bankCard/logDetail").getIntValue("id"));
        assertTrue(shows(detail, "P9"));
    }

    @Test public void withdrawFromThePersonalWallet() throws Exception {
        String card = "{\"amount\":7,\"bankCode\":\"6222020012345678\",\"accountBank\":\"农业银行\"}";
        backend.answer("/api/v2/bankCard/preApply", 10200, "ok", card);
        backend.answer("/api/v2/bankCard/apply", 10200, "ok", card);
        Activity wallet = walletHome(WALLET);
        Driver.click(wallet, R.id.btn_right);
        Activity withdraw = Driver.follow(wallet);
        assertTrue(shows(withdraw, "5678"));
        EditText amount = withdraw.findViewById(R.id.amount);
        amount.setText("8");
        assertFalse(withdraw.findViewById(R.id.confirm).isEnabled());
        amount.setText("6.5");
        Driver.click(withdraw, R.id.confirm);
        type(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "975310");
        JSONObject body = sent(backend, "/api/v2/bankCard/apply");
        assertEquals("975310", body.getString("password"));
        assertEquals("6.5", body.getBigDecimal("amount").toPlainString());
        assertEquals(WalletWithdrawSuccessActivity.class, Driver.follow(withdraw).getClass());
    }

    @Test public void resetThePersonalWithdrawPasswordOldNewConfirm() throws Exception {
        backend.answer("/api/v2/bankCard/checkPassword", 10200, "ok", "{\"result\":true}");
        backend.answer("/api/v2/bankCard/resetPassword", 10200, "ok", "{\"result\":true}");
        PersonalWalletHomeActivity wallet = (PersonalWalletHomeActivity) walletHome(WALLET);
        ((android.support.design.widget.TabLayout) wallet.findView(R.id.menu)).getTabAt(0).select();
        Driver.settle();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "重置个人钱包提现密码");
        Activity old = Driver.follow(wallet);
        type(old.getWindow().getDecorView(), "123456");
        assertEquals("123456", sent(backend, "/api/v2/bankCard/checkPassword").getString("oldPassword"));
        Activity fresh = Driver.follow(old);
        assertTrue(shows(fresh, "请设置新的提现密码"));
        type(fresh.getWindow().getDecorView(), "987654");
        Activity confirm = Driver.follow(fresh);
        type(confirm.getWindow().getDecorView(), "987650");
        assertTrue(ShadowToast.showedToast("密码不一致,请重新输入"));
        // The delete key shows its icon as an image span over the text "img".
        gaia.wallet.WalletJobsTest.find(confirm.findViewById(R.id.recyclerView), "img", new java.util.ArrayList<>()).get(0).performClick();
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
        ((android.support.design.widget.TabLayout) wallet.findView(R.id.menu)).getTabAt(0).select();
        Driver.settle();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "个人钱包银行卡");
        Activity cards = Driver.follow(wallet);
        assertEquals(77, sent(backend, "/api/v2/bankCard/list").getIntValue("userId"));
        assertTrue(shows(cards, "建设银行"));
        tap(cards, "删除");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        JSONObject body = sent(backend, "/api/v2/bankCard/delete");
        assertEquals(5, body.getIntValue("id"));
        assertEquals(4, body.getIntValue("userType"));
    }
}
