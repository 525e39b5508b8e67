/*
 * ButterKnife binding for StoreSettingActivity. The constructor finds each annotated view inside
 * the source view by id and assigns it to the target's field, failing if a view is missing or has
 * another type. unbind nulls those fields and drops the target.
 */
package gaia.home.activity.home;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.umeng.message.lib.R;

import gaia.store.pulltorefresh.PtrLayout;

public class StoreSettingActivity_ViewBinding<T extends StoreSettingActivity> implements Unbinder {
	private T target;

	public StoreSettingActivity_ViewBinding(T target, View source) {
		this.target = target;

		target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
		target.cancelBack = Utils.findRequiredViewAsType(source, R.id.cancelBack, "field 'cancelBack'", ImageView.class);
		target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
		target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", TabLayout.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.ptrLayout = Utils.findRequiredViewAsType(source, R.id.ptrLayout, "field 'ptrLayout'", PtrLayout.class);
	}

	@Override
	public final void unbind() {
		T target = this.target;
		// A second unbind throws, because target is cleared at the end of the first call.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");

		target.back = null;
		target.cancelBack = null;
		target.title = null;
		target.menu = null;
		target.recyclerView = null;
		target.ptrLayout = null;

		this.target = null;
	}
}
