/*
 * Screen for adding a staff member: onCreate inflates the shared list layout, binds the toolbar
 * views, wires the back button and title, and fills the list through AddStaffAdapter.
 * ContentHolder is the row holding the phone entry and confirm button; its listeners pass work to
 * callback objects, and loadData sends a request whose callback keeps the holder.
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

import com.umeng.message.lib.R;

import gaia.store.base.BaseActivity;
import gaia.store.http.ApiClient;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.store.widget.ClearIconEditText;
import gaia.util.TextChangeListener;
import gaia.util.ThrottledClickListener;

public class AddStaffActivity extends BaseActivity {

    public static void launch(Context context) {
    // Passes null as the bundle, so this screen is started without extras.
    h.a(context, AddStaffActivity.class, null);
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
        return "添加员工";
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131361877);
        h.b(this);

        mCashierBack.setOnClickListener(new ThrottledClickListener().setCallback(new FinishCallback(this)));
        mCashierTitle.setText("添加员工");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(new AddStaffAdapter(this));
    }

/**
 * The constructor needs the activity both to inflate the row layout and to give the callbacks
 * access to the screen.
 */
public static class ContentHolder extends RecyclerView.ViewHolder{
    BaseActivity activity;
    @BindView(2131230990)
    ClearIconEditText mPhone;
    @BindView(2131230818)
    TextView mConfirm;

    public ContentHolder(BaseActivity activity, ViewGroup parent) {
        super(LayoutInflater.from(activity).inflate(2131361889, parent, false));
        // Fields must be bound before the lines below touch mConfirm and mPhone, otherwise they
        // are still null.
        ButterKnife.bind(this,itemView);
        this.activity = activity;
        // The confirm button starts disabled; any later enabling is left to the text-change
        // callback added on mPhone.
        mConfirm.setEnabled(false);
        mConfirm.setOnClickListener(new ThrottledClickListener().setCallback(new ContentRefreshCallback(this)));
        mPhone.addTextChangedListener(new TextChangeListener().setCallback(new PhoneNumberCallback(this)));

    }

    final void loadData() {
        ApiClient.sendRequest(new AddStaffSmsCallback(this));
    }
}
}
