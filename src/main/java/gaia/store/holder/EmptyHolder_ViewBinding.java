/*
 * Fills the holder's four text views by id; unbind clears them and the target. A second unbind
 * throws IllegalStateException, since the first one leaves the target null.
 */
package gaia.store.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;

import gaia.store.R;

public class EmptyHolder_ViewBinding<T extends EmptyHolder> implements Unbinder {
    private T target;

    /**
     * ButterKnife.bind in the holder's constructor runs before init, so these fields are set by
     * the time init writes to mEmpty.
     */
    public EmptyHolder_ViewBinding(T t, View view) {
        this.target = t;
        t.mEmpty = (TextView) a_2.a(view, R.id.empty_txt, "field 'mEmpty'", TextView.class);
        t.mLeft = (TextView) a_2.a(view, R.id.empty_text_left, "field 'mLeft'", TextView.class);
        t.mRight = (TextView) a_2.a(view, R.id.empty_text_right, "field 'mRight'", TextView.class);
        t.mTop = (TextView) a_2.a(view, R.id.empty_text_top, "field 'mTop'", TextView.class);
    }

    @Override
    public final void unbind() {
        EmptyHolder emptyHolder = (EmptyHolder) this.target;
        if (emptyHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        emptyHolder.mEmpty = null;
        emptyHolder.mLeft = null;
        emptyHolder.mRight = null;
        emptyHolder.mTop = null;
        this.target = null;
    }
}
