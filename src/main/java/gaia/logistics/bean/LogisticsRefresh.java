/*
 * Marker event; a GoodsHomeFragment reloads from page 1 when one is posted.
 */
package gaia.logistics.bean;

public class LogisticsRefresh {
    public static LogisticsRefresh EMPTY = new LogisticsRefresh();
}
