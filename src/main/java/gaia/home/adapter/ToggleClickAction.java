/*
 * Zero-argument callback behind ImageAdapter's image tap: it fetches the adapter's onClick on each
 * call and runs it when set, and otherwise does nothing.
 */
package gaia.home.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ToggleClickAction extends Lambda implements Function0 {
    private ImageAdapter owner;

    ToggleClickAction(ImageAdapter imageAdapter) {
        super(0);
        this.owner = imageAdapter;
    }

    @Override
    public final Object invoke() {
        Function0 onClick = this.owner.getOnClick();
        if (onClick != null) {
            onClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
