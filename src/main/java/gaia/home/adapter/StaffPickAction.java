/*
 * Opens the staff manager screen, with a true flag, from the holder's context. It registers a
 * StaffSelectHandler on the shared staff picker to receive the chosen staff member.
 */
package gaia.home.adapter;

import android.content.Context;

import gaia.home.StaffPicker;
import gaia.staff.StaffNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StaffPickAction
        extends Lambda
        implements Function0
{

    @Override
    public final Object invoke() {
        StaffPicker staffManager = StaffNavigator.getStaffManager();
        Context context = this.holder.itemView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "itemView.context");
        // The callback is set on the picker instance fetched before the screen was started.
        StaffNavigator.startStaffManager(context,true);
        staffManager.setCallback((Function1)(new StaffSelectHandler(this)));
        return Unit.INSTANCE;
    }

    StaffPickAction(VipCardAdapter.VipCardViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    final VipCardAdapter.VipCardViewHolder holder;
}
