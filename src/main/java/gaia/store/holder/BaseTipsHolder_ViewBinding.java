/*
 * Fills the holder's two text views by id; unbind clears them along with the target.
 */
package gaia.store.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;

import gaia.store.R;

public class BaseTipsHolder_ViewBinding<T extends BaseTipsHolder> implements Unbinder {
    private T target;

    public BaseTipsHolder_ViewBinding(T t, View view) {
        this.target = t;
        t.mName = (TextView) a_2.a(view, R.id.right_text, "field 'mName'", TextView.class);
        t.mRed = (TextView) a_2.a(view, R.id.red_text, "field 'mRed'", TextView.class);
    }

    @Override
    public final void unbind() {
        BaseTipsHolder baseTipsHolder = (BaseTipsHolder) this.target;
        // target becomes null only through an earlier unbind, so a second call throws.
        if (baseTipsHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        baseTipsHolder.mName = null;
        baseTipsHolder.mRed = null;
        this.target = null;
    }
}
