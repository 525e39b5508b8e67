/*
 * Registration form with username, password, real name and the SMS verification code.
 */
package gaia.home.request;

public class RegReq {

    public String password;
    public String realname;
    public String smscode;
    public String username;

}
