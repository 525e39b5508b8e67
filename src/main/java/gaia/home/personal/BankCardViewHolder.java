/*
 * RecyclerView holder that only wraps an inflated bank card row view.
 */
package gaia.home.personal;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public final class BankCardViewHolder extends RecyclerView.ViewHolder {
	BankCardViewHolder(ViewGroup group, View view) {
		super(view);
	}
}
