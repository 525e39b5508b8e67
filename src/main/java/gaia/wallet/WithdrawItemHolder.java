/*
 * Minimal RecyclerView holder that wraps the given item view; the parent argument is accepted but
 * not kept.
 */
package gaia.wallet;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public final class WithdrawItemHolder extends RecyclerView.ViewHolder {

    WithdrawItemHolder(ViewGroup parent, View view) {
        super(view);
    }
}
