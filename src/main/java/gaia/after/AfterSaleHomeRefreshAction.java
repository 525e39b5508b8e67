/*
 * No-argument action that reloads the after-sales home list from its first page by calling
 * AfterSaleHomeActivity.loadPage with page 1.
 */
package gaia.after;

//刷新列表依赖的闭包
final class AfterSaleHomeRefreshAction extends c.b.b.i implements c.b.a.a_2 {
    private AfterSaleHomeActivity activity;

    AfterSaleHomeRefreshAction(AfterSaleHomeActivity afterSaleHomeActivity) {
        super(0);
        activity = afterSaleHomeActivity;
    }

    @Override
    public final Object a() {
        AfterSaleHomeActivity.loadPage(activity, 1);
        return c.i.a;
    }
}
