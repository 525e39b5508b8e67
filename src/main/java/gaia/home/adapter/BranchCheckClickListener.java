/*
 * Click handler for the branch-name view of BranchRecommendAdapter: it flips the checked flag of
 * the adapter's branch bean, redraws the clicked view's left compound drawable to match, then runs
 * the adapter's click callback. All state is read through the adapter's getters at click time, so
 * setBranch and setClickCallback must have been called before the first click.
 */
package gaia.home.adapter;

import android.support.constraint.a.a.h;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import c.b.b.Intrinsics;
import gaia.home.bean.BranchRecommendResBean;
import gaia.store.R;
import gaia.store.widget.EllipsizeTextView;

final class BranchCheckClickListener implements View.OnClickListener {

    BranchCheckClickListener(BranchRecommendAdapter br) {
        this.br = br;
    }

    @Override
    public final void onClick(View view) {
        BranchRecommendResBean bean = br.getBranch();
        if (bean == null) {
            Intrinsics.a();
        }
        BranchRecommendResBean current = br.getBranch();
        if (current == null) {
            Intrinsics.a();
        }
        // Negates the flag: true becomes false and false becomes true. Both getBranch reads return
        // the same field, so the bean toggles its own flag.
        bean.setChecked(current.isChecked() ? false : true);
        BranchRecommendResBean updated = br.getBranch();
        if (updated == null) {
            Intrinsics.a();
        }
        // Branches on the flag just written, using the same two resource ids as onBindViewHolder,
        // so the icon agrees with a later rebind. The listener sits on tv_branch_name itself, and
        // View.findViewById matches a view's own id, so this lookup returns the clicked view.
        if (updated.isChecked()) {
            ((EllipsizeTextView) view.findViewById(R.id.tv_branch_name)).setCompoundDrawables(h.a(2131165411, new float[0]), null, null, null);
        } else {
            ((EllipsizeTextView) view.findViewById(R.id.tv_branch_name)).setCompoundDrawables(h.a(2131165410, new float[0]), null, null, null);
        }
        Function0<Unit> callback = br.getClickCallback();
        if (callback == null) {
            Intrinsics.a();
        }
        callback.invoke();
    }

    private BranchRecommendAdapter br;
}
