/*
 * Dismisses the given product standard dialog when invoked and returns Unit; super(0) gives the
 * Kotlin Lambda base class an arity of zero.
 */
package gaia.home.activity.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DismissDialogAction extends Lambda implements Function0 {
    private ProductDetailActivity.StandardDialog dialog;

    DismissDialogAction(ProductDetailActivity.StandardDialog standardDialog) {
        super(0);
        dialog = standardDialog;
    }

    @Override
    public Object invoke() {
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
