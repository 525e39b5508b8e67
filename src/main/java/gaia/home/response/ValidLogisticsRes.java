/*
 * Result of a logistics check, made up of a flag, a message and a QR code URL.
 */
package gaia.home.response;

public class ValidLogisticsRes {
    public boolean flag;
    public String message;
    public String qrUrl;            // 二维码
}
