/*
 * Login result: the issued token and the numeric user id.
 */
package gaia.home.response;

public class LoginRes {

    public String token;
    public long userId;
}
