package gaia.wallet.res;

import gaia.home.response.RecommendProRes;

import java.math.BigDecimal;
import java.util.List;

/**
 * Wallet summary shown on the wallet home screens.
 */
public class WalletInfoRes {
    //是否已设置提现密码
    public boolean password;
    //钱包总额
    public BigDecimal amount;
    //可提现金额
    public BigDecimal cashAmount;
    public List<RecommendProRes.Advertisement> activityAds;
}
