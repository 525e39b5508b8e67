/*
 * Second step of adding staff, where the code sent to the employee's phone is entered. launch
 * carries the phone number in the intent under "data", and ContentHolder reads it back to build
 * its notice. The holder starts a 60-second countdown on construction, starts confirm disabled,
 * and routes taps and server requests through callback objects that keep the holder.
 */
package gaia.staff;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.a.a.h;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.message.lib.R;

import gaia.store.base.BaseActivity;
import gaia.store.http.ApiClient;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.store.widget.ClearIconEditText;
import gaia.util.KeyboardResizer;
import gaia.util.TextChangeListener;
import gaia.util.ThrottledClickListener;

import java.util.concurrent.TimeUnit;

public class AddStaffConfirmSMSActivity extends BaseActivity {

    public static void launch(Context context, String phone) {
        Bundle bundle  = new Bundle();
        // The phone must be stored under "data", the key ContentHolder reads from the intent.
        bundle.putString("data",phone);
        h.a(context, AddStaffConfirmSMSActivity.class,  bundle);
    }
    @BindView(2131230766)
    ImageView mCashierBack;
    @BindView(R.id.title)
    TextView mCashierTitle;
    @BindView(2131230943)
    TabLayout mCashierTabLayout;
    @BindView(2131231005)
    RecyclerView mRecyclerView;
    @BindView(2131231001)
    PtrLayout mPtrLayout;

    @Override
    public final String getPageName() {
        return "添加员工->填写验证码";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131361877);
        h.b(this);

        mCashierBack.setOnClickListener(new ThrottledClickListener().setCallback(new ConfirmFinishListener(this)));
        mCashierTitle.setText("填写验证码");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(new ContentAdapter(this));
    }

public static class ContentHolder extends RecyclerView.ViewHolder{

    BaseActivity activity;
    @BindView(2131230970)
    TextView mNotice;
    @BindView(2131230811)
    ClearIconEditText mCode;
    @BindView(2131230837)
    TextView mCount;
    @BindView(2131230818)
    TextView mConfirm;

    public ContentHolder(BaseActivity activity , ViewGroup parent) {
        super(LayoutInflater.from(activity).inflate(2131361891, parent, false));
        ButterKnife.bind(this,itemView);
        this.activity = activity;
        mConfirm.setEnabled(false);
        mConfirm.setOnClickListener(new ThrottledClickListener().setCallback(new CountdownStartListener(this)));
        mCount.setOnClickListener(new ThrottledClickListener().setCallback(new CountdownResendListener(this)));
        mNotice.setText("我们已经将验证码发送到员工手机\n");
        // Appends the phone number from the launching intent as styled text after the fixed notice
        // line, so it shows on its own second line.
        mNotice.append(KeyboardResizer.from(activity.getIntent().getStringExtra("data")).textColor(activity.getResources().getColor(2131034152)).textSize(16f).create());
        mCode.addTextChangedListener(new TextChangeListener().setCallback(new CodeInputWatcher(this)));
        // The countdown begins as soon as the holder is constructed, not on any tap.
        startCountdown();
    }

    // Emits 60 down to 1, one value per second, until the activity is destroyed
    final void startCountdown() {
        // interval has no initial delay, so the first value is 60 - 0 = 60 at once and tick 59
        // maps to 1; the lifecycle binding ends the stream by completing it, so
        // CountdownFinishedAction can also run if the activity is destroyed early.
        io.reactivex.Flowable countdown = io.reactivex.Flowable.interval(0L, 1L, TimeUnit.SECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY)).map(tick -> 60L - tick);
        // Constant check of the count later passed to take, which must not be negative.
        if (60L < 0L) {
            throw new IllegalArgumentException(new StringBuilder("count >= 0 required but it was ").append(60L)
                    .toString());
        }
        // take(60) completes right after the value 1, which triggers CountdownFinishedAction; each
        // earlier value goes to CountdownTickAction first.
        io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.flowable.FlowableTake(countdown, 60L)).doOnNext(new CountdownTickAction(this)).doOnComplete(new CountdownFinishedAction(this)).subscribe();
    }

    final void requestCode() {
        ApiClient.sendRequest(new ConfirmSmsRequestCallback(this));
    }

    final void resendCode() {
        ApiClient.sendRequest(new StaffVerifyCallback(this));
    }
}
}
