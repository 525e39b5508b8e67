/*
 * Load-more retry handler that requests getPage() + 1. Because the page only advances after a
 * successful load, a failed request for page 3 is retried as page 3.
 */
package gaia.home.personal.wallet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LoadMoreRetryAction extends Lambda implements Function0 {
	private WalletListFragment2 fragment;

	LoadMoreRetryAction(WalletListFragment2 fragment) {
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
