/*
 * Click action for one page of an ImagePagerAdapter. It reads the adapter's click listener at
 * click time, so a listener set after the page was created still applies, and passes it the page
 * position. With no listener the click does nothing.
 */
package gaia.home.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ImageClickAction extends Lambda implements Function0 {

    @Override
    public final Object invoke() {
        Function1<Integer, Unit> listener = this.adapter.getClickListener();
        if(listener != null) {
            listener.invoke(Integer.valueOf(this.position));
        }

        return Unit.INSTANCE;
    }

    ImageClickAction(ImagePagerAdapter adapter, int position) {
        super(0);
        this.adapter = adapter;
        this.position = position;
    }

    private ImagePagerAdapter adapter;
    private int position;
}
