/*
 * Handles a click on the VIP header by passing the adapter's context and its current VIPBean to a
 * helper. It throws if the adapter's context was never assigned. The holder argument is accepted
 * but not kept.
 */
package gaia.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

final class VipHeaderClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view)
    {
        Context context = this.owner.context;
        if(context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
        }

        android.support.constraint.a.a.h.a(context, this.owner.getVipBean());
    }

    VipHeaderClickListener(VipHeaderAdapter owner, RecyclerView.ViewHolder holder) {
        this.owner = owner;
    }


    private  VipHeaderAdapter owner;
}
