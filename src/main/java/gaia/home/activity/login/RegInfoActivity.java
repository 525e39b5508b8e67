/*
 * Runs the registration screen, which collects a name and a password and submits them. The form
 * sits in a single-row RecyclerView. ContentAdapter always reports one item and builds a
 * ContentHolder from the activity it was given. The holder inflates the form, binds its views, and
 * handles both the password visibility toggle and submission.
 */
package gaia.home.activity.login;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import gaia.store.ToastUtils;
import gaia.store.base.BaseActivity;
import gaia.store.http.ApiClient;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.util.CommonUtils;
import gaia.util.ThrottledClickListener;

public class RegInfoActivity extends BaseActivity {
    @BindView(2131230766)
    ImageView mCashierBack;
    @BindView(com.umeng.message.lib.R.id.title)
    TextView mCashierTitle;
    @BindView(2131231001)
    PtrLayout mPtrLayout;
    @BindView(2131231005)
    RecyclerView mRecyclerView;

    /**
     * Puts mobile under the "mobile" key of the extras bundle before starting the activity.
     */
    public static void start(Context context, String mobile) {
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobile);
        android.support.constraint.a.a.h.a(context, RegInfoActivity.class, bundle);
    }

    @Override
    public final String getPageName() {
        return "手机注册->录入基本信息输入界面";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131361877);
        android.support.constraint.a.a.h.b(this);

        mCashierBack.setOnClickListener(new ThrottledClickListener().action(this::finish));

        mCashierTitle.setText("完成注册");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        ContentAdapter adapter = new ContentAdapter();
        // The adapter must have its activity before the RecyclerView creates a holder.
        // onCreateViewHolder passes this field to ContentHolder, which inflates with it, and
        // LayoutInflater.from fails on a null context.
        adapter.activity = this;
        mRecyclerView.setAdapter(adapter);
    }

    static final class ContentAdapter extends RecyclerView.Adapter {
        BaseActivity activity;

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ContentHolder(activity, parent);
        }

        /**
         * Nothing needs binding, because the single holder sets up its views and listeners once,
         * in its constructor.
         */
        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public final int getItemCount() {
            return 1;
        }
    }

    static class ContentHolder extends RecyclerView.ViewHolder {
        @BindView(2131230958)
        EditText mName;
        @BindView(2131230987)
        EditText mPassword;
        @BindView(2131230878)
        ImageView mEye;
        @BindView(2131230782)
        TextView mBtNext;

        BaseActivity activity;

        /**
         * Inflates the form into the parent without attaching it, since RecyclerView adds item
         * views itself. It then binds the annotated fields before any of them is given a listener.
         */
        public ContentHolder(BaseActivity activity, ViewGroup parent) {
            super(LayoutInflater.from(activity).inflate(2131361894, parent, false));
            ButterKnife.bind(this, itemView);

            this.activity = activity;

            mBtNext.setOnClickListener(new ThrottledClickListener().action(this::register));

            // Uses a tag-driven toggle with a 50 ms throttle interval. A non-null tag means
            // masked, and each tap flips both the tag and the transformation.
            mEye.setOnClickListener(new ThrottledClickListener().interval(50L).action(() -> {
                if (mPassword.getTag() != null) {
                    mPassword.setTag(null);

                    mPassword.setTransformationMethod(null);
                } else {
                    mPassword.setTag(true);

                    mPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }));
        }

        /**
         * Rejects a blank or whitespace-only name with a toast before anything else. The trimmed
         * password then goes to CommonUtils.checkPassword, and the RegisterRequest is sent only if
         * that call returns without throwing.
         */
        final void register() {
            if (TextUtils.isEmpty(mName.getText().toString().trim())) {
                ToastUtils.show("姓名不能为空");
                return;
            }

            try {
                CommonUtils.checkPassword(mPassword.getText().toString().trim());
                ApiClient.sendRequest(new RegisterRequest(this));
            } catch (Exception e) {
            }
        }
    }
}
