/*
 * Screen for viewing one staff member's role and permissions, choosing another role, toggling
 * permissions, saving them or removing the staff member. The activity owns a PermissionAdapter
 * whose StaffRolePermissionRes is written by LoadConfigRequest and shared with the holders. The
 * header shows the employee and the selected role, each content row mirrors one permission's has
 * flag through a checkbox, and the footer's confirm button collects the granted ids into
 * SaveAuthoritiesRequest. Picking another role replaces data.curData and triggers a full redraw.
 */
package gaia.staff;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.message.lib.R;

import gaia.staff.bean.StaffRole;
import gaia.staff.bean.StorePermission;
import gaia.staff.res.StaffRolePermissionRes;
import gaia.store.ImageLoader;
import gaia.store.base.BaseActivity;
import gaia.store.http.ApiClient;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.util.Callback;
import gaia.util.CommonUtils;
import gaia.util.KeyboardResizer;
import gaia.util.TabCallbackListener;
import gaia.util.ThrottledClickListener;

public class StaffPermissionManagerActivity extends BaseActivity {
    /**
     * Opens the screen for the given phone number, stored under the key "data", which is the key
     * the request classes read from the intent.
     */
    public static void start(Context context, String phoneNum) {
        Bundle args = new Bundle();
        args.putSerializable("data", phoneNum);
        android.support.constraint.a.a.h.a(context, StaffPermissionManagerActivity.class, args);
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

    /**
     * Shared with the request classes: LoadConfigRequest sets its data and RemoveStaffRequest
     * reads the employee id from it.
     */
    PermissionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, which looks up every @BindView field in
        // it and throws if one is missing.
        setContentView(2131361877);
        ButterKnife.bind(this);
        android.support.constraint.a.a.h.b(this);

        mCashierBack.setOnClickListener(new ThrottledClickListener().setCallback(new PermissionFinishListener(this)));
        mCashierTabLayout.addOnTabSelectedListener(new TabCallbackListener().setCallback(new DeleteStaffConfirmListener(this)));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets this activity before it is attached, because the holders it creates
        // inflate their layouts from it.
        PermissionAdapter permissionAdapter = new PermissionAdapter();
        permissionAdapter.activity = this;
        adapter = permissionAdapter;
        mRecyclerView.setAdapter(permissionAdapter);
        mRecyclerView.addItemDecoration(new DividerDecoration(this));
        DisplayHelper.attachWithListener(mPtrLayout, new PermissionLoadListener(this));
    }

    @Override
    public String getPageName() {
        return "角色配置";
    }

    /**
     * removeStaff and loadConfig each send one request whose callbacks update or close this
     * activity.
     */
    final void removeStaff() {
        ApiClient.sendRequest(new RemoveStaffRequest(this));
    }

    final void loadConfig() {
        ApiClient.sendRequest(new LoadConfigRequest(this));
    }

    /**
     * Adapter for the whole page: a header row, one row per permission of the selected role, and a
     * footer row. data stays null until a load succeeds, and while it is null the list is empty.
     */
    static final class PermissionAdapter extends RecyclerView.Adapter {
        BaseActivity activity;
        StaffRolePermissionRes data;

        @Override
        public int getItemCount() {
            // With 3 permissions the count is 5; a selected role without a permission list, or no
            // selected role at all, still gives 2 rows for header and footer.
            return data == null ? 0 : data.curData == null || data.curData.storeAuthorityResps == null ? 2 : data.curData.storeAuthorityResps.size() + 2;
        }

        @Override
        public int getItemViewType(int position) {
            // The last position is checked first, so with 2 rows position 1 is the footer; with 5
            // rows positions 1 to 3 are content and 4 is the footer.
            return position == getItemCount() - 1 ? 2 : position == 0 ? 0 : 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder;
            switch (viewType) {
                case 0:
                    viewHolder = new HeaderHolder(activity, parent);
                    break;
                case 1:
                    viewHolder = new ContentHolder(activity, parent);
                    break;
                default:
                    viewHolder = new FooterHolder(activity, parent);
                    break;
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            switch (holder.getItemViewType()) {
                case 0: {
                    HeaderHolder headerHolder = (HeaderHolder) holder;
                    // A new refresh callback is made on every bind; RoleSelectListener calls it
                    // after a role change.
                    headerHolder.refreshCallback = new AdapterRefreshCallback(this);
                    StaffRolePermissionRes res = data;
                    headerHolder.data = res;
                    // employeeResp must be present in the loaded response; the logo path goes
                    // through insertIndexBeforeExtension with 150 before it is loaded.
                    ImageLoader.load(CommonUtils.insertIndexBeforeExtension(res.employeeResp.logo, 150), headerHolder.mImg, 3, 2131165339, new int[0]);
                    headerHolder.mName.setText(res.employeeResp.name);
                    headerHolder.mName.append("\n");
                    // The mobile number goes on a second line, built by KeyboardResizer with a
                    // color from resources.
                    headerHolder.mName.append(KeyboardResizer.from(res.employeeResp.mobile).setColor(headerHolder.activity.getResources().getColor(2131034159)).build());
                    headerHolder.mPopList.setText(res.curData == null ? "" : res.curData.name);
                    break;
                }
                case 1: {
                    ContentHolder contentHolder = (ContentHolder) holder;
                    // Content rows start at position 1, so position p shows permission p - 1.
                    StorePermission permission = data.curData.storeAuthorityResps.get(position - 1);
                    // The permission is attached before setChecked, so the listener that
                    // setChecked fires writes the same value back to this permission instead of
                    // overwriting the one a recycled holder showed earlier.
                    contentHolder.permission = permission;
                    contentHolder.mName.setText(permission.name);
                    contentHolder.mCheckbox.setChecked(permission.has);
                    break;
                }
                // The footer keeps the selected role; with a null role, confirm saves nothing.
                default:
                    ((FooterHolder) holder).role = data.curData;
                    break;
            }
        }
    }

    /**
     * Header row; data and refreshCallback are only set when it is bound, and the role popup and
     * the role-selection listener depend on both.
     */
    public static class HeaderHolder extends RecyclerView.ViewHolder {
        @BindView(2131230911)
        ImageView mImg;
        @BindView(2131230958)
        TextView mName;
        @BindView(2131230993)
        TextView mPopList;
        BaseActivity activity;
        Callback refreshCallback;
        StaffRolePermissionRes data;

        public HeaderHolder(BaseActivity activity, ViewGroup parent) {
            super(LayoutInflater.from(activity).inflate(2131361935, parent, false));
            ButterKnife.bind(this, this.itemView);
            // The click listener goes on the role label's parent view, so a tap anywhere in that
            // view opens the popup, and repeated taps are throttled.
            this.activity = activity;
            ((View) mPopList.getParent()).setOnClickListener(new ThrottledClickListener().setCallback(new RolePopupCallback(this, activity)));
        }
    }

    /**
     * One permission row; the checkbox listener is attached once here and serves every permission
     * the holder is later bound to.
     */
    public static class ContentHolder extends RecyclerView.ViewHolder {
        @BindView(2131230958)
        TextView mName;
        @BindView(2131230802)
        AppCompatCheckBox mCheckbox;
        StorePermission permission;

        public ContentHolder(BaseActivity activity, ViewGroup parent) {
            super(LayoutInflater.from(activity).inflate(2131361896, parent, false));
            ButterKnife.bind(this, this.itemView);
            this.mCheckbox.setOnCheckedChangeListener(new CheckedChangeListener(this));
        }
    }

    /**
     * Footer with the confirm button; role is assigned on bind and read by ConfirmClickCallback on
     * each click.
     */
    public static class FooterHolder extends RecyclerView.ViewHolder {
        @BindView(2131230818)
        TextView mConfirm;
        StaffRole role;
        BaseActivity activity;

        public FooterHolder(BaseActivity activity, ViewGroup parent) {
            super(LayoutInflater.from(activity).inflate(2131361925, parent, false));
            ButterKnife.bind(this, this.itemView);
            this.activity = activity;
            mConfirm.setOnClickListener(new ThrottledClickListener().setCallback(new ConfirmClickCallback(this)));
        }

        /**
         * ConfirmClickCallback chains these static helpers: isGranted filters, getPermissionId
         * maps and joinIds reduces.
         */
        static final String getPermissionId(StorePermission permission) {
            return Long.toString(permission.id);
        }

        /**
         * reduce applies this pairwise, so "4,9" and "12" give "4,9,12".
         */
        static final String joinIds(String first, String second) {
            return first + "," + second;
        }

        /**
         * Reads the flag that the row's checkbox last wrote through CheckedChangeListener.
         */
        static final boolean isGranted(StorePermission permission) {
            return permission.has;
        }

        /**
         * The holder is passed in so the request reads the role and the activity from it.
         */
        final void saveAuthorities(String permissionIds) {
            ApiClient.sendRequest(new SaveAuthoritiesRequest(this, permissionIds));
        }
    }
}
