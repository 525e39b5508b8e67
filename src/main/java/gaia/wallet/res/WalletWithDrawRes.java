package gaia.wallet.res;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Withdrawable amount and the bank card it goes to. Serializable so the success screen can get it
 * in a Bundle.
 */
public class WalletWithDrawRes implements Serializable {
    public BigDecimal amount;
    //银行卡号
    public String bankCode;
    //开户银行
    public String accountBank;
}
