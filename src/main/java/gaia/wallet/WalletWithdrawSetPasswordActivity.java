package gaia.wallet;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import gaia.store.R;
import gaia.store.ToastUtils;
import gaia.store.base.BaseActivity;
import gaia.store.http.ApiClient;
import gaia.store.widget.PasswordInputView;
import gaia.util.Callback;
import gaia.util.DisplayUtils;
import gaia.util.TextChangeListener;
import gaia.util.ThrottledClickListener;

/**
 * Six-digit withdrawal password of the store wallet, entered on a keypad. "重置提现密码" first checks
 * the old password and then opens this screen again as "设置提现密码" with that old password; there
 * the new password is entered twice and sent to resetPassword.
 */
public class WalletWithdrawSetPasswordActivity extends BaseActivity {
    static final int PASSWORD_LENGTH = 6;

    PasswordInputView mPassword;
    private TextView mNotice;
    private String title;
    private String oldPassword;
    /**
     * The first entry of the new password, held until it is entered again; null before that.
     */
    private String newPassword;

    public static void start(Context context, String title, String oldPassword) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("oldPassword", oldPassword);
        android.support.constraint.a.a.h.a(context, WalletWithdrawSetPasswordActivity.class, bundle);
    }

    /**
     * Without an old password the screen asks for it first.
     */
    public static void start(Context context, String title) {
        start(context, title, null);
    }

    /**
     * Closes every open password screen once the new password is saved.
     */
    static void closeActivity() {
        finishNamed(WalletWithdrawSetPasswordActivity.class.getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131361841);
        android.support.constraint.a.a.h.b(this);
        title = getIntent().getStringExtra("title");
        oldPassword = getIntent().getStringExtra("oldPassword");
        findViewById(R.id.back).setOnClickListener(new ThrottledClickListener()
                .setCallback(new SetPasswordCloseCallback(this)));
        ((TextView) findViewById(R.id.title)).setText(title);
        mNotice = (TextView) findViewById(R.id.notice);
        mNotice.setText(oldPassword == null ? "请输入旧的提现密码，以验证身份" : "请设置新的提现密码");
        mPassword = (PasswordInputView) findViewById(R.id.password);
        mPassword.addTextChangedListener(new TextChangeListener().setCallback(value -> onPasswordChanged(value[0])));
        RecyclerView keypad = (RecyclerView) findViewById(R.id.recyclerView);
        keypad.setLayoutManager(new GridLayoutManager(this, 3));
        keypad.addItemDecoration(new PasswordDotsAnimator(this, getResources().getColor(2131034179)));
        keypad.setAdapter(new PasswordKeypadAdapter(this));
    }

    /**
     * Acts once six digits are in: checks the old password, keeps the first new entry, or saves
     * the new password when the second entry matches.
     */
    private void onPasswordChanged(String password) {
        if (password == null || password.length() < PASSWORD_LENGTH) {
            return;
        }
        if (oldPassword == null) {
            ApiClient.sendRequest(new CheckPasswordRequest(this, password, new SetPasswordCallback(this)));
        } else if (newPassword == null) {
            newPassword = password;
            mPassword.setText("");
            mNotice.setText("请再次填写新的提现密码");
        } else if (newPassword.equals(password)) {
            ApiClient.sendRequest(new ResetPasswordRequest(this, oldPassword, newPassword, SetPasswordDoneCallback.instance));
        } else {
            ToastUtils.showError("两次输入的密码不一致，请重新设置");
            newPassword = null;
            mPassword.setText("");
            mNotice.setText("请设置新的提现密码");
        }
    }

    /**
     * Runs once the old password is verified: the same screen opens for the new password, and
     * this one closes.
     */
    final void openSetPassword() {
        start(current, "设置提现密码", mPassword.getText().toString());
        finish();
    }

    @Override
    public final String getPageName() {
        return TextUtils.isEmpty(title) ? "设置提现密码" : title;
    }

    /**
     * One key of the pad. A tap replays the key's value through listener.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        final WalletWithdrawSetPasswordActivity activity;
        final TextView mText;
        String value;
        Callback listener;

        public Holder(WalletWithdrawSetPasswordActivity activity, ViewGroup parent) {
            super(new TextView(parent.getContext()));
            this.activity = activity;
            mText = (TextView) itemView;
            mText.setLayoutParams(new RecyclerView.LayoutParams(-1, DisplayUtils.dpToPx(54)));
            mText.setGravity(Gravity.CENTER);
            // A keypad takes the same digit twice in a row (the default 1 s throttle dropped it).
            itemView.setOnClickListener(new ThrottledClickListener().useFastInterval(50L).setCallback(new PasswordKeyRetryCallback(this)));
        }
    }
}
