/*
 * Single-item vlayout block that renders the header of a VIP detail page from one VIPBean. The
 * header holds an avatar image, the name, an optional grade label and a remark line, plus a click
 * listener on the whole header. The caller sets the bean with setVipBean, and it is read on every
 * bind, so the caller changes it and then rebinds. A null bean shows an empty name and the remark
 * placeholder. The public context field must be assigned before the header is clicked.
 */
package gaia.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import gaia.home.bean.VIPBean;
import gaia.store.ImageLoader;
import gaia.store.R;
import gaia.util.CommonUtils;
import gaia.util.UiUtils;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class VipHeaderAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder>
{

    @Override
    public final int getItemCount()
    {
        return 1;
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder != null) {
            View view = holder.itemView;
            if(view != null) {
                // The avatar URL is the prefix joined to the head logo, and Intrinsics.stringPlus
                // writes a null part as "null". The joined string goes through
                // CommonUtils.insertIndexBeforeExtension before being loaded with a placeholder.
                String urlPrefix = vipBean != null ? vipBean.urlPrefix : null;
                VIPBean item = vipBean;
                ImageLoader.loadWithPlaceholder(CommonUtils.insertIndexBeforeExtension(Intrinsics.stringPlus(urlPrefix, item != null ? (Object) item.headLogo : null), 400), (ImageView) holder.itemView.findViewById(R.id.img), 2, 2131165340, new int[0]);
                TextView nameView = (TextView)view.findViewById(R.id.name);
                VIPBean nameBean = vipBean;
                String nameStr = nameBean != null ? nameBean.name : null;
                // A missing name shows as empty text rather than "null".
                if (nameStr == null) {
                    nameStr = "";
                }
                nameView.setText((CharSequence) nameStr);

                // The grade label shows only when the bean has a discount response with a non-null
                // name. Otherwise it is hidden with GONE, so it takes no space.
                boolean bFlag = (vipBean != null ? vipBean.storeVipDiscountResp : null) != null;
                if (bFlag) {
                    VIPBean item1 = vipBean;
                    // bFlag already required a non-null bean, so this throw is not reached on a
                    // single thread.
                    if (item1 == null) {
                        Intrinsics.throwNpe();
                    }
                    if(item1.storeVipDiscountResp.getName() != null) {
                        TextView gradeView = (TextView)view.findViewById(R.id.vip_grade);
                        gradeView.setVisibility(View.VISIBLE);
                        TextView gradeView2 = (TextView)view.findViewById(R.id.vip_grade);
                        VIPBean item2 = vipBean;
                        if (item2 == null) {
                            Intrinsics.throwNpe();
                        }
                        gradeView2.setText((CharSequence)item2.storeVipDiscountResp.getName());
                    } else {
                        ((TextView)view.findViewById(R.id.vip_grade)).setVisibility(View.GONE);
                    }
                } else {
                    ((TextView)view.findViewById(R.id.vip_grade)).setVisibility(View.GONE);
                }

                TextView remarkView = (TextView)view.findViewById(R.id.remark);
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                String pattern = "备注：%s";
                Object[] args = new Object[1];
                VIPBean remarkBean = vipBean;
                // The remark falls back to a placeholder text when the check on it passes. Either
                // way it fills the %s of the pattern, so a remark "tea" is shown after the
                // pattern's prefix as "tea".
                String remarkStr = android.support.constraint.a.a.h.b(remarkBean != null ? (Object) remarkBean.remark : null) ? "还没有添加备注" :(vipBean != null?vipBean.remark:null);
                args[0] = remarkStr;
                String format = String.format(pattern, Arrays.copyOf(args, args.length));
                Intrinsics.checkExpressionValueIsNotNull((Object)format, "java.lang.String.format(format, *args)");
                remarkView.setText((CharSequence)format);
                // A new listener is made on every bind. It reads the adapter's bean at click time,
                // not at bind time.
                view.setOnClickListener((View.OnClickListener)(new VipHeaderClickListener(this, holder)));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        VipHeaderViewHolder viewHolder = new VipHeaderViewHolder(group, LayoutInflater.from((group != null?group.getContext():null)).inflate(R.layout.vip_detail_header, group, false));
        return (RecyclerView.ViewHolder) viewHolder;
    }

    public final void setVipBean(VIPBean bean) {
        vipBean = bean;
    }

    public final VIPBean getVipBean() {
        return vipBean;
    }

    @Override
    public final LayoutHelper onCreateLayoutHelper()
    {
        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
        // The margin below the header comes from a dimension resource and is read only when the
        // helper is created.
        singleLayoutHelper.setMarginBottom(UiUtils.getDimenPixelSize(2131099803));
        return (LayoutHelper) singleLayoutHelper;
    }

    /**
     * Must be set by the caller before the header is clicked, because the click listener throws
     * when it is still null.
     */
    public Context context;
    private VIPBean vipBean;
}
