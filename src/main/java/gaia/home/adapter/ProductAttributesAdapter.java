/*
 * vlayout delegate adapter for a single collapsible product-attributes section. Each bind sets the
 * inner RecyclerView up as a two-column grid fed by a new ProductAttributeAdapter over the stored
 * attribute list, and wires the title bar to an ExpandToggleAction. setContext and setAttributes
 * must be called before binding, because the grid takes the context and the inner adapter takes
 * the list at bind time.
 */
package gaia.home.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import gaia.home.bean.ProductAttributes;
import gaia.store.R;
import gaia.util.UiUtils;
import kotlin.jvm.internal.Ref;

import java.util.List;

public final class ProductAttributesAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private List<? extends ProductAttributes> attributes;
    private Context context;

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        return new com.alibaba.android.vlayout.a.j();
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    public final void setAttributes(List<? extends ProductAttributes> list) {
        this.attributes = list;
    }

    @Override
    public final int getItemCount() {
        return 1;
    }

    @Override
    public final int getItemViewType(int i) {
        return 1058;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // A null holder makes the bind do nothing.
        View view = viewHolder != null ? viewHolder.itemView : null;
        if (view != null) {
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            // A new GridLayoutManager with two spans is created on every bind.
            recyclerView.setLayoutManager((RecyclerView.LayoutManager) new GridLayoutManager(this.context, 2));
            recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            ProductAttributeAdapter productAttributeAdapter = new ProductAttributeAdapter();
            productAttributeAdapter.setAttributes(this.attributes);
            recyclerView.setAdapter((RecyclerView.Adapter) productAttributeAdapter);
            // A new flag, starting false, is created on each bind and shared only with this bind's
            // toggle, so the first tap after a bind always takes the expand branch.
            Ref.BooleanRef expanded = new Ref.BooleanRef();
            expanded.element = false;
            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.cl_title);
            // The whole title bar receives the debounced tap, not only the arrow.
            UiUtils.setDebouncedClickListener(constraintLayout, 0L, new ExpandToggleAction(expanded, view), 1);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context;
        if (viewGroup != null) {
            context = viewGroup.getContext();
        } else {
            context = null;
        }
        View inflate = LayoutInflater.from(context).inflate(2131361844, viewGroup, false);
        return new ProductAttributesViewHolder(viewGroup, inflate);
    }
}
