/*
 * Finds the six views ApplyReturnDetailActivity declares (back, cancelBack, title, menu,
 * recyclerView and ptrLayout) and assigns them to its fields; unbind sets them all back to null.
 */
package gaia.after;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.umeng.message.lib.R;

import gaia.store.pulltorefresh.PtrLayout;

public class ApplyReturnDetailActivity_ViewBinding<T extends ApplyReturnDetailActivity> implements Unbinder {
	private T target;

	public ApplyReturnDetailActivity_ViewBinding(T target, View source) {
		this.target = target;
		target.back = Utils.findRequiredViewAsType(source, 2131230766, "field 'back'", ImageView.class);
		target.cancelBack = Utils.findRequiredViewAsType(source, 2131230794, "field 'cancelBack'", ImageView.class);
		target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
		target.menu = Utils.findRequiredViewAsType(source, 2131230943, "field 'menu'", TabLayout.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, 2131231005, "field 'recyclerView'", RecyclerView.class);
		target.ptrLayout = Utils.findRequiredViewAsType(source, 2131231001, "field 'ptrLayout'", PtrLayout.class);
	}

	@Override
	public final void unbind() {
		T target = this.target;
		if(target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			target.back = null;
			target.cancelBack = null;
			target.title = null;
			target.menu = null;
			target.recyclerView = null;
			target.ptrLayout = null;
			this.target = null;
		}
	}
}
