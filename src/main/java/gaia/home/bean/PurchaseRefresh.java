/*
 * Empty marker type that exposes one shared instance, REFRESH, for callers to pass around.
 */
package gaia.home.bean;

/**
 * 是否需要刷新采购列表
 */
public class PurchaseRefresh {
    public static PurchaseRefresh REFRESH = new PurchaseRefresh();
}
