package gaia.wallet.req;

/**
 * Body of the store wallet's checkPassword and resetPassword.
 */
public class PasswordReq {
    public String oldPassword;
    public String newPassword;
    //门店ID
    public long storeId;
}
