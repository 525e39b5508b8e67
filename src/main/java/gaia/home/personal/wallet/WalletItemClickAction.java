/*
 * Click handler for a wallet row's right text that opens the entry's detail screen with the item's
 * id and the fragment's amount type. A user type of 1 goes to WalletLogDetailActivity, and any
 * other value goes through h.a. Nothing happens when the fragment has no activity.
 */
package gaia.home.personal.wallet;

import android.content.Context;
import android.support.constraint.a.a.h;
import android.support.v4.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import gaia.home.bean.PersonalWalletListItem;
import gaia.wallet.WalletLogDetailActivity;

final class WalletItemClickAction extends Lambda implements Function0 {
	private PersonalWalletListItem item;
	private WalletListRequest request;

	WalletItemClickAction(PersonalWalletListItem item, WalletListRequest request) {
		super(0);
		this.item = item;
		this.request = request;
	}

	@Override
	public final Object invoke() {
		FragmentActivity activity = this.request.fragment.getActivity();
		if (activity != null && this.request.fragment.getUserType() == 1) {
			// The store wallet's list (WalletListActivity) opens the store wallet's entry detail.
			WalletLogDetailActivity.start(activity, this.item.getId(), this.request.fragment.getAmountType());
		} else if (activity != null) {
			h.a((Context)activity, this.item.getId(), this.request.fragment.getAmountType());
		}

		return Unit.INSTANCE;
	}
}
