/*
 * Runs the password login screen. It clears stored preferences and tokens on entry, pre-fills the
 * login from AccountInfo, and enables the login button only while the name is a phone number and
 * the password has at least six characters. Watchers on both fields go through updateLoginButton.
 * The button sends a LoginRequest built from this activity, and the two text links open
 * VerificationCodeActivity for code login or registration.
 */
package gaia.home.activity.login;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import gaia.home.activity.home.HomeActivity;
import gaia.home.bean.AccountInfo;
import gaia.store.base.BaseActivity;
import gaia.store.http.ApiClient;
import gaia.store.http.bean.Token;
import gaia.util.CommonUtils;
import gaia.util.KeyboardResizer;
import gaia.util.PrefsUtils;
import gaia.util.TextChangeListener;
import gaia.util.ThrottledClickListener;

public class LoginActivity extends BaseActivity {
    @BindView(2131230871)
    EditText mEtUserName;
    @BindView(2131230869)
    EditText mEtPassword;
    @BindView(2131230781)
    TextView mBtLogin;
    @BindView(2131231134)
    TextView mTvVersion;
    @BindView(2131231125)
    TextView mTvClickSmsLogin;
    @BindView(2131230912)
    ImageView mImgBack;
    @BindView(2131231124)
    TextView mTvClickReg;

    public static void start(Context context) {
        android.support.constraint.a.a.h.a(context, LoginActivity.class, null);
    }

    @Override
    public final String getPageName() {
        return "登录界面";
    }

    /**
     * Back calls finishAllExcept with no names instead of the default back behaviour.
     */
    @Override
    public void onBackPressed() {
        finishAllExcept();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131361828);
        android.support.constraint.a.a.h.b(this);
        KeyboardResizer.attach(this);

        // Clearing preferences and deleting every Token first means no earlier session remains on
        // this screen. GuideActivity.enterApp, for one, sends users here when it finds no token.
        PrefsUtils.instance.clear(this);
        Token.deleteAll(Token.class);

        mEtUserName.setText(AccountInfo.accountInfo().login);
        // Places the cursor after the pre-filled text. This requires login to be non-null, or
        // length() throws.
        mEtUserName.setSelection(AccountInfo.accountInfo().login.length());


        // The back arrow appears only when isActivityOpen reports HomeActivity. Tapping it runs
        // exitAll, which also calls finishAllExcept with no names.
        mImgBack.setVisibility(isActivityOpen(HomeActivity.class.getName()) ? View.VISIBLE : View.GONE);

        mTvVersion.setText("release-0.5.8");

        mImgBack.setOnClickListener(new ThrottledClickListener().action(LoginActivity::exitAll));

        mBtLogin.setOnClickListener(new ThrottledClickListener().action(this::login));

        // true selects code login and false selects registration in
        // VerificationCodeActivity.start.
        mTvClickSmsLogin.setOnClickListener(new ThrottledClickListener().action(() -> VerificationCodeActivity.start(current, true)));

        mTvClickReg.setOnClickListener(new ThrottledClickListener().action(() -> VerificationCodeActivity.start(current, false)));

        mEtUserName.addTextChangedListener(new TextChangeListener().action(this::onAccountChanged));

        mEtPassword.addTextChangedListener(new TextChangeListener().action(this::onPasswordChanged));
    }

    static final void exitAll() {
        finishAllExcept(new String[0]);
    }

    final void onAccountChanged() {
        updateLoginButton();
    }

    final void onPasswordChanged() {
        updateLoginButton();
    }

    private void updateLoginButton() {
        // A valid phone number with password "abc12" (5 characters) stays disabled, and one more
        // character enables it. The name is set in onCreate before the watchers are attached, so
        // this check first runs on the first edit.
        mBtLogin.setEnabled(CommonUtils.isPhoneNumber(mEtUserName.getText().toString()) && mEtPassword.getText().length() >= 6);
    }

    final void login() {
        android.support.constraint.a.a.h.c(this);
        ApiClient.sendRequest(new LoginRequest(this));
    }
}
