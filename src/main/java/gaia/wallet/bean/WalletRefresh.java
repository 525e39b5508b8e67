package gaia.wallet.bean;

public class WalletRefresh {
    /**
     * The class has no state, so this one instance is posted for every wallet refresh. Screens
     * showing balances or orders reload on receiving it.
     */
    public static final WalletRefresh REFRESH = new WalletRefresh();
}
