/*
 * Holds the username and password for a login call.
 */
package gaia.home.request;

public class LoginReq {

    public String password;
    public String username;

}
