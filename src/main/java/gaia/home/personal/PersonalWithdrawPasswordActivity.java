/*
 * One screen serves the three steps of changing the withdrawal password, chosen by the intent's
 * index. Index 1 verifies the old password, 2 sets a new one, and any other value confirms it. The
 * passwords entered so far travel in the intent extras and go with the index to
 * PasswordSubmitAction, which watches the PasswordInputView. Static helpers run the server calls:
 * CheckPasswordRequest for the old password, and ResetPasswordRequest for the old and new ones,
 * each given an action to run.
 */
package gaia.home.personal;

import android.app.Activity;
import android.os.Bundle;
import android.support.constraint.a.a.h;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.umeng.message.lib.R;

import gaia.store.base.BaseActivity;
import gaia.store.http.ApiClient;
import gaia.store.http.request.RequestCallback;
import gaia.store.widget.PasswordInputView;
import gaia.util.UiUtils;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PersonalWithdrawPasswordActivity extends BaseActivity {
    private HashMap viewCache;

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131361841);
        h.b((Activity) this);
        UiUtils.setDebouncedClickListener((ImageView) findView(R.id.back), 0L, (Function0<Unit>)
                new FinishWithdrawPasswordAction(this), 1);
        // Each extra is null when absent, as happens for both passwords on the first step.
        CharSequence oldPassword = getIntent().getCharSequenceExtra("oldPassword");
        CharSequence newPassword = getIntent().getCharSequenceExtra("newPassword");
        // index defaults to 1, so an intent without it starts by verifying the old password.
        int index = getIntent().getIntExtra("index", 1);
        ((TextView) findViewById(R.id.title)).setText(
                index == 1 ? "重置提现密码" : index == 2 ? "设置提现密码" : "确认提现密码");
        ((TextView) findView(R.id.notice)).setText(
                index == 1 ? "请输入旧的提现密码，以验证身份" :
                            index == 2 ? "请设置新的提现密码" : "请再次填写新的提现密码");
        UiUtils.addOnTextChanged((PasswordInputView) findView(R.id.password),
                (Function1) new PasswordSubmitAction(this, index, oldPassword, newPassword));
        // The twelve keypad labels, in order: 1 to 9, an empty label, 0 and del.
        String[] strArr = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "del"};
        h.a((RecyclerView) findView(R.id.recyclerView))
                .addAdapter((DelegateAdapter.Adapter) new WithdrawKeypadAdapter(this, strArr));
    }

    public static final void verifyOldPassword(PersonalWithdrawPasswordActivity personalWithdrawPasswordActivity,
            String str, Function0<Unit> function0) {
        ApiClient.execute((RequestCallback) new CheckPasswordRequest(personalWithdrawPasswordActivity, str, function0));
    }

    public static final void setNewPassword(
            PersonalWithdrawPasswordActivity personalWithdrawPasswordActivity, String str,
            String str2, Function0<Unit> function0) {
        ApiClient.execute((RequestCallback) new ResetPasswordRequest(
                personalWithdrawPasswordActivity, str, str2, function0));
    }

    public final View findView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        view = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), view);
        return view;
    }

    @Override
    public final String getPageName() {
        // The page name is read from the title view, so it reflects the step title that onCreate
        // set from the index.
        return ((TextView) findViewById(R.id.title)).getText().toString();
    }
}
