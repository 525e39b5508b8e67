/*
 * Binds the four views of one sales-order row into an AfterSalesAddActivity.ContentHolder and
 * clears them on unbind, which may run only once.
 */
package gaia.after;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AfterSalesAddActivity$ContentHolder_ViewBinding<T extends AfterSalesAddActivity.ContentHolder> implements Unbinder {
	private T target;

	/**
	 * Each field is found by id under source and cast to its type. The quoted field name is what
	 * ButterKnife reports if a view is missing or has another type.
	 */
	public AfterSalesAddActivity$ContentHolder_ViewBinding(T target, View source) {
		this.target = target;
		target.mSalesNo = Utils.findRequiredViewAsType(source, 2131231031, "field 'mSalesNo'", TextView.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131231005, "field 'mRecyclerView'", RecyclerView.class);
		target.mVip = Utils.findRequiredViewAsType(source, 2131231148, "field 'mVip'", TextView.class);
		target.mCreateTime = Utils.findRequiredViewAsType(source, 2131230838, "field 'mCreateTime'", TextView.class);
	}

	@Override
	public final void unbind() {
		T target = this.target;
		if(target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			target.mSalesNo = null;
			target.mRecyclerView = null;
			target.mVip = null;
			target.mCreateTime = null;
			this.target = null;
		}
	}
}
