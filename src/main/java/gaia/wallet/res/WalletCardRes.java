package gaia.wallet.res;

import java.io.Serializable;

/**
 * The store's withdrawal card, also sent back as the body of updateCard. Serializable so it can be
 * passed to the card edit screen in a Bundle.
 */
public class WalletCardRes implements Serializable {
    //开户银行
    public String accountBank;
    //银行卡号
    public String bankCode;
}
