/*
 * Connects an InputAreaContentAdapter.Holder to its item view: the constructor fills mName and
 * mData from the views with the name and data ids, and unbind later sets both back to null.
 */
package gaia.home.adapter;

import gaia.store.R;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

public class InputAreaContentAdapter$Holder_ViewBinding<T extends InputAreaContentAdapter.Holder> implements Unbinder {
    private T target;

    public InputAreaContentAdapter$Holder_ViewBinding(T target, View source) {
        this.target = target;

        target.mName = butterknife.a.a_2.a(source, R.id.name, "field 'mName'", TextView.class);
        target.mData = butterknife.a.a_2.a(source, R.id.data, "field 'mData'", EditText.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // After one unbind the target is already null, so a second call throws and each binding
        // can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mName = null;
        target.mData = null;

        this.target = null;
    }
}
