/*
 * Pull-to-refresh handler that resets the fragment's page to 0 and requests page 0 + 1 = 1.
 * WalletListRequest treats page 1 as a fresh start and clears the list before adding rows.
 */
package gaia.home.personal.wallet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PullToRefreshAction extends Lambda implements Function0 {
	private WalletListFragment2 fragment;

	PullToRefreshAction(WalletListFragment2 fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		this.fragment.setPage(0);
		WalletListFragment2 current = this.fragment;
		WalletListFragment2.loadPage(current, this.fragment.getPage() + 1);
		return Unit.INSTANCE;
	}
}
