/*
 * Runs the phone verification screen for both code login and registration, chosen by the
 * isCodeLogin extra that start writes and onCreate reads. Sending a code disables the send link,
 * runs a 60-second countdown and fires a SendCodeRequest. The next button is enabled only with a
 * six-character code, a phone number accepted by CommonUtils and, for registration, the agreement
 * line toggled to selected. Pressing next sends a VerifyCodeRequest built from this activity.
 */
package gaia.home.activity.login;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.reactivex.Observable;

import butterknife.BindView;

import gaia.home.activity.home.WebViewActivity;
import gaia.home.bean.AccountInfo;
import gaia.store.base.BaseActivity;
import gaia.store.http.ApiClient;
import gaia.store.widget.ClearIconEditText;
import gaia.util.CommonUtils;
import gaia.util.DisplayUtils;
import gaia.util.KeyboardResizer;
import gaia.util.TextChangeListener;
import gaia.util.ThrottledClickListener;
import gaia.util.ThrottledClickSpan;

import java.util.concurrent.TimeUnit;

public class VerificationCodeActivity extends BaseActivity {
    @BindView(2131230912)
    ImageView mImgBack;
    @BindView(2131230870)
    ClearIconEditText etPhone;
    @BindView(2131231132)
    TextView mTvSendCode;
    @BindView(2131230868)
    ClearIconEditText mEtCode;
    @BindView(2131231133)
    TextView tvServiceMessage;
    @BindView(2131230782)
    TextView mBtNext;

    /**
     * onCreate reads this from the intent, defaulting to false (registration) when the extra is
     * absent. getPageName, the button label, the agreement link and the enable rule all depend on
     * it.
     */
    boolean isCodeLogin;

    public static void start(Context context, boolean isCodeLogin) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCodeLogin", isCodeLogin);
        android.support.constraint.a.a.h.a(context, VerificationCodeActivity.class, bundle);
    }

    @Override
    public final String getPageName() {
        return isCodeLogin ? "登录->验证码输入界面" : "注册->验证码输入界面";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131361839);
        android.support.constraint.a.a.h.b(this);

        isCodeLogin = getIntent().getBooleanExtra("isCodeLogin", false);

        // The agreement line starts selected, so registration can go ahead without a tap. Tapping
        // the line flips the selection through toggleAgreement.
        tvServiceMessage.setSelected(true);
        if (!isCodeLogin) {
            // Only registration appends the clickable agreement link, whose span calls
            // openAgreement. The LinkMovementMethod set below is what lets that span receive taps.
            tvServiceMessage.append(KeyboardResizer.from("《ACME协议书》")
                    .span(new ThrottledClickSpan().setColor(DisplayUtils.getColor(2131034167)).setUnderlined(false).setCallback(views -> openAgreement()))
                    .build());
        }
        tvServiceMessage.setVisibility(isCodeLogin ? View.GONE : View.VISIBLE);
        tvServiceMessage.setMovementMethod(LinkMovementMethod.getInstance());
        tvServiceMessage.setOnClickListener(new ThrottledClickListener().interval(50L).action(this::toggleAgreement));

        mImgBack.setOnClickListener(new ThrottledClickListener().action(this::finish));

        // startCountdown both starts the timer and requests the code, so one tap on the send link
        // does both.
        mTvSendCode.setOnClickListener(new ThrottledClickListener().action(this::startCountdown));

        mBtNext.setOnClickListener(new ThrottledClickListener().action(this::verify));

        mBtNext.setText(isCodeLogin ? "登录" : "下一步");
        mEtCode.addTextChangedListener(new TextChangeListener().action(this::onCodeChanged));

        // etPhone is filled before its watcher is attached, so this setText does not run
        // updateNextButton.
        etPhone.setText(AccountInfo.accountInfo().login);
        etPhone.setSelection(etPhone.getText().toString().length());
        etPhone.addTextChangedListener(new TextChangeListener().action(this::onPhoneChanged));
    }

    final void onPhoneChanged() {
        updateNextButton();
    }

    final void onCodeChanged() {
        updateNextButton();
    }

    private void updateNextButton() {
        // In login mode, code "123456" with a valid phone enables the button. In registration mode
        // the agreement line must also be selected, and a five-character code keeps the button
        // disabled either way. The code is trimmed before counting, so " 12345 " counts as five.
        mBtNext.setEnabled(mEtCode.getText().toString().trim().length() == 6
                && CommonUtils.isPhoneNumber(etPhone.getText().toString().trim())
                && (isCodeLogin || tvServiceMessage.isSelected()));
    }

    final void verify() {
        ApiClient.sendRequest(new VerifyCodeRequest(this));
    }

    final void startCountdown() {
        // Disables the send link as soon as it is tapped. This method never re-enables it.
        mTvSendCode.setEnabled(false);
        // Ticks once per second and emits the remaining seconds, 60 down to 1
        Observable ticks = Observable.interval(0L, 1L, TimeUnit.SECONDS);
        // Ticks are produced on the computation scheduler and delivered on the main thread below,
        // so the consumer runs on the UI thread.
        io.reactivex.Scheduler workScheduler = io.reactivex.schedulers.Schedulers.computation();
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(workScheduler, "scheduler is null");
        Observable subscribedTicks = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableSubscribeOn(ticks, workScheduler));
        io.reactivex.Scheduler mainScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        int bufferSize = io.reactivex.Flowable.bufferSize();
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
        io.reactivex.internal.functions.ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // The first tick comes at once (initial delay 0) with value 0, so the map starts the
        // sequence at 60.
        Observable remaining = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableObserveOn(subscribedTicks, mainScheduler, false, bufferSize))
                .compose(a(com.trello.rxlifecycle2.a.a_2.DESTROY))
                .map((b.a.d.d_2<Long, Long>) elapsed -> 60L - elapsed);
        if (60L < 0L) {
            throw new IllegalArgumentException(new StringBuilder("count >= 0 required but it was ").append(60L)
                    .toString());
        }
        // take(60) stops after 60 values, 60 down to 1, completing about 59 seconds after the tap.
        // Each value goes to CountdownConsumer, and completion runs SendCodeResetAction. The code
        // request is sent only after the timer has been subscribed.
        io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableTake(remaining, 60L)).doOnComplete(new SendCodeResetAction(this)).subscribe(new CountdownConsumer(this));

        ApiClient.sendRequest(new SendCodeRequest(this));
    }

    final void toggleAgreement() {
        // Flipping the selection re-checks the next button right away, since the agreement state
        // is one of its conditions.
        tvServiceMessage.setSelected(!tvServiceMessage.isSelected());
        updateNextButton();
    }

    final void openAgreement() {
        WebViewActivity.start(current, "https://static.store.example/retail/account/assets/argement.html");
    }
}
