/*
 * Stateless callback shared through the single INSTANCE field, since the private constructor
 * blocks other instances. Each call runs WalletLogDetailActivity.navigateHome.
 */
package gaia.wallet;

import gaia.util.Callback;

final class WalletLogDetailStaticListener implements Callback {
    final static Callback INSTANCE = new WalletLogDetailStaticListener();

    private WalletLogDetailStaticListener() {
    }

    @Override
    public void accept(Object[] objects) {
        WalletLogDetailActivity.navigateHome();
    }
}
