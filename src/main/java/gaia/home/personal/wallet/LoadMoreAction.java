/*
 * Load-more trigger for WalletListFragment2 that requests the page after the last one loaded, so
 * with page 2 loaded it asks for page 3.
 */
package gaia.home.personal.wallet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LoadMoreAction extends Lambda implements Function0 {
	private WalletListFragment2 fragment;

	LoadMoreAction(WalletListFragment2 fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
    public final Object invoke() {
		WalletListFragment2 current = this.fragment;
		WalletListFragment2.loadPage(current, this.fragment.getPage() + 1);
		return Unit.INSTANCE;
	}
}
