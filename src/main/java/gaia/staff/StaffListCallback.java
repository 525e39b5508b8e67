/*
 * Loads the store's employee list and rebuilds the staff home screen's DelegateAdapter from it.
 * onSuccess first clears the existing sub-adapters. It then adds either one empty-state adapter or
 * one ImageTextAdapter row per employee, and each row carries a StaffItemClickListener that reads
 * this callback's activity. Both onSuccess and onError end by calling DisplayHelper.finish on the
 * ptrLayout view, so the pull-to-refresh ends whichever way the request goes.
 */
package gaia.staff;

import android.text.style.ReplacementSpan;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;

import gaia.home.adapter.ImageTextAdapter;
import gaia.home.request.BaseReq;
import gaia.staff.bean.Staff;
import gaia.staff.res.StaffArrRes;
import gaia.store.adapter.EmptyAdapter;
import gaia.store.R;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.util.DisplayUtils;
import gaia.util.KeyboardResizer;
import kotlin.jvm.internal.Intrinsics;

public final class StaffListCallback implements RequestCallback{

    /**
     * Package-visible so that row click listeners can check select mode and finish this screen.
     */
    final StaffManagerHomeActivity activity;

    StaffListCallback(StaffManagerHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getUrl() {
        return "https://store.example/api/v1/store/employee/list";
    }

    @Override
    public String getLoadingMessage() {
        return null;
    }

    @Override
    public Object getBody() {
        return new BaseReq();
    }

    @Override
    public Object getTag() {
        return activity;
    }

    @Override
    public Class<StaffArrRes> getResponseType() {
        return StaffArrRes.class;
    }

    @Override
    public void onSuccess(Object data) {
        StaffArrRes res = (StaffArrRes)data;
        Intrinsics.checkParameterIsNotNull(res, "staffArrRes");
        // getAdapter is fetched again before each use and checked for null. With no adapter the
        // list is left untouched, but the refresh is still finished at the end.
        DelegateAdapter adapter = activity.getAdapter();
        if(adapter != null) {
            adapter.clear();
        }

        adapter = activity.getAdapter();
        if(adapter != null) {
            // Notifying right after clear drops the old rows from the view before the new
            // sub-adapters are added.
            adapter.notifyDataSetChanged();
        }

        if(res.employees.isEmpty()) {
            // 没有员工时显示空页面
            adapter = activity.getAdapter();
            if(adapter != null) {
                // The empty message is one styled text built from an image, a first line at sp_14
                // and a second line at sp_12, each line with its own colour resource.
                adapter.addAdapter((DelegateAdapter.Adapter)(new EmptyAdapter(true)).setImageRes(DisplayUtils.getDimenPixelSize(R.dimen.dp_250)).setSize(DisplayUtils.getDimenPixelSize(R.dimen.dp_200), 1.0F).setEmptyText((CharSequence)KeyboardResizer.from((CharSequence)" ").appendImage(android.support.constraint.a.a.h.a(R.drawable.ic_no_data, new float[0])).append((CharSequence)"\n\n当前还没有员工").setTextSize((float)DisplayUtils.getInteger2(R.integer.sp_14)).setTextColor(DisplayUtils.getColor(R.color.black_two_two_two)).append((CharSequence)"请添加员工～～").setTextSize((float)DisplayUtils.getInteger2(R.integer.sp_12)).setTextColor(DisplayUtils.getColor(R.color.black_eight_eight_eight)).build()));
            }
        } else {
            // One sub-adapter per employee, in the order the server returns them; three employees
            // give three rows, each dp_80 high.
            for (Staff staff : res.employees) {
                adapter = activity.getAdapter();
                if(adapter != null) {
                    // The image URL is either the logo or the literal "empty", chosen by the check
                    // on staff.logo. The row text is the name, then the padded position as a tag,
                    // a line break and the mobile number. A position of "老板" takes getAddStyle,
                    // "店长" takes getMoreStyle, and any other value, null included, takes
                    // getDeleteStyle, because areEqual compares safely with null.
                    adapter.addAdapter((DelegateAdapter.Adapter)(new ImageTextAdapter()).setImageMode(2).setRowHeight(DisplayUtils.getDimenPixelSize(R.dimen.dp_80))
                            .setIconSize(DisplayUtils.getDimenPixelSize(R.dimen.dp_40)).setImageUrl(android.support.constraint.a.a.h.b((Object)staff.logo)?"empty":staff.logo)
                            .setText((CharSequence)KeyboardResizer.from((CharSequence)staff.name)
                                    .setTextSize((float)DisplayUtils.getInteger2(R.integer.sp_16))
                                    .setTextColor(DisplayUtils.getColor(2131034172))
                                    .append((CharSequence)" ").append((CharSequence)("  "+staff.positionName+"  "))
                                    .setSpan((ReplacementSpan)(Intrinsics.areEqual((Object)"老板", (Object)staff.positionName)?activity.getAddStyle():(Intrinsics.areEqual((Object)"店长", (Object)staff.positionName)?activity.getMoreStyle():activity.getDeleteStyle()))).setTextSize((float)DisplayUtils.getInteger2(2131296263))
                                    .setTextColor(DisplayUtils.getColor(R.color.black_seven_seven_seven)).append((CharSequence)"\n")
                                    .append((CharSequence)staff.mobile)
                                    .setTextSize((float)DisplayUtils.getInteger2(R.integer.sp_12))
                                    .setTextColor(DisplayUtils.getColor(R.color.black_two_two_two)).build())
                            .setOnClickListener((View.OnClickListener)new StaffItemClickListener(this, staff)));
                }
            }
        }

        DisplayHelper.finish((PtrLayout)activity.getCachedView(R.id.ptrLayout));
    }

    @Override
    public void onError(String error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        ToastUtils.show((CharSequence)error);
        // Nothing is cleared on error, so the rows already shown stay and only the refresh is
        // ended.
        DisplayHelper.finish((PtrLayout)activity.getCachedView(R.id.ptrLayout));
    }
}
