/*
 * Minimal response envelope: a string status code and its message.
 */
package gaia.home.response;

public class BaseRes {

    /**
     * code : 500
     * message : 服务器开小差，请稍后再试
     */

    public String code;
    public String message;
}
