/*
 * Finds the five views AfterSalesAddActivity uses (back button, list, refresh layout, keyword box
 * and search button) and assigns them to its fields; unbind sets them back to null.
 */
package gaia.after;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gaia.store.pulltorefresh.PtrLayout;
import gaia.store.widget.ClearIconEditText;

public class AfterSalesAddActivity_ViewBinding<T extends AfterSalesAddActivity> implements Unbinder {
	private T target;

	public AfterSalesAddActivity_ViewBinding(T target, View source) {
		this.target = target;
		target.mCashierBack = Utils.findRequiredViewAsType(source, 2131230767, "field 'mCashierBack'", ImageView.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131231005, "field 'mRecyclerView'", RecyclerView.class);
		target.mPtrLayout = Utils.findRequiredViewAsType(source, 2131231001, "field 'mPtrLayout'", PtrLayout.class);
		target.mKeyword = Utils.findRequiredViewAsType(source, 2131230923, "field 'mKeyword'", ClearIconEditText.class);
		target.mSearch = Utils.findRequiredViewAsType(source, 2131231045, "field 'mSearch'", TextView.class);
	}

	@Override
	public final void unbind() {
		T target = this.target;
		if(target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			target.mCashierBack = null;
			target.mRecyclerView = null;
			target.mPtrLayout = null;
			target.mKeyword = null;
			target.mSearch = null;
			this.target = null;
		}
	}
}
