/*
 * Connects an EvaluationActivity.ContentHolder to the views inside its row. The constructor looks
 * up six views under the given root and stores them in the holder's fields, and unbind clears them
 * again. Each binding object serves one holder.
 */
package gaia.logistics;

import gaia.store.R;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EvaluationActivity$ContentHolder_ViewBinding<T extends EvaluationActivity.ContentHolder> implements Unbinder {
  private T target;

  public EvaluationActivity$ContentHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The lookups run inside the row's own view, so R.id.recyclerView here finds the nested tag
    // list and not the activity's list that uses the same ID.
    target.mInvoiceNumber = Utils.findRequiredViewAsType(source, R.id.invoice_num, "field 'mInvoiceNumber'", TextView.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImg'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'mRatingBar'", RatingBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.detail, "field 'mDescription'", EditText.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mInvoiceNumber = null;
    target.mImg = null;
    target.mName = null;
    target.mRatingBar = null;
    target.mRecyclerView = null;
    target.mDescription = null;

    this.target = null;
  }
}
