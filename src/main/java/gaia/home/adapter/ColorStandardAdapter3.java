/*
 * Shows one row per ColorStandard in one standards group of a ProductDetail, inside a vlayout
 * DelegateAdapter. updateData stores the detail and the selected tab. getItemCount and
 * onBindViewHolder both pick the group whose index equals the tab's position, or index 0 when no
 * tab is stored. Each row is a ColorViewHolder whose minus, plus and text-change handlers write
 * ColorStandard.num directly on the model objects held by the detail, so the adapter keeps no
 * quantities of its own. Every text edit also runs a TabBadgeUpdater built around this adapter.
 */
package gaia.home.adapter;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.a.j;

import gaia.home.bean.ColorStandard;
import gaia.home.bean.ProductDetail;
import gaia.home.bean.ProductStandards;
import gaia.store.R;
import gaia.store.dialog.BaseDialog;
import gaia.util.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ColorStandardAdapter3 extends DelegateAdapter.Adapter {

    public ColorStandardAdapter3(BaseDialog dialog) {
        super();
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        this.dialog = dialog;
    }

    /**
     * Used to inflate rows, and passed on to every ColorViewHolder.
     */
    private BaseDialog dialog;
    /**
     * Chooses which standards group is shown; null means group 0.
     */
    private TabLayout.Tab selectedTab;
    /**
     * Null until updateData runs, and getItemCount returns 0 until then.
     */
    private ProductDetail detail;

    /**
     * Static accessors that return an adapter's private detail and tab to code outside the class.
     */
    public static ProductDetail getDetail(ColorStandardAdapter3 adapter) {
        return adapter.detail;
    }

    public static TabLayout.Tab getSelectedTab(ColorStandardAdapter3 adapter) {
        return adapter.selectedTab;
    }

    /**
     * Both arguments must be non-null (checked). After setting them it rebinds every row, because
     * switching the tab can change both the row count and the content of each row.
     */
    public final void updateData(TabLayout.Tab selectedTab, ProductDetail detail) {


        Intrinsics.checkParameterIsNotNull(selectedTab, "tab");
        Intrinsics.checkParameterIsNotNull(detail, "data");
        this.detail = detail;
        this.selectedTab = selectedTab;
        this.notifyDataSetChanged();
    }

    /**
     * Gives the section the ThemeBg background colour and a dim10 divider between rows.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        final j layoutHelper = new j();
        layoutHelper.setBgColor(UiUtils.getColor(R.color.ThemeBg));
        layoutHelper.setDividerHeight(UiUtils.getDimenPixelSize(R.dimen.dim10));
        return layoutHelper;
    }

    /**
     * The lookup returns 0 when the detail, its standards, the chosen group or its colour list is
     * null. For example, a tab at position 1 whose group holds 3 colours gives 3 rows. The tab
     * position must be a valid index into standards, because List.get throws otherwise.
     */
    public int getItemCount() {
        ProductDetail productDetail = this.detail;
        if (productDetail != null) {
            List<ProductStandards> standards = productDetail.standards;
            if (standards != null) {
                TabLayout.Tab tab = this.selectedTab;
                // The same group lookup as in onBindViewHolder. The two must stay identical, or
                // positions would go past the list being bound.
                ProductStandards productStandards = standards.get(tab != null ? tab.getPosition() : 0);
                if (productStandards != null) {
                    List<ColorStandard> colorStandards = productStandards.colorStandards;
                    if (colorStandards != null) {
                        return colorStandards.size();
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Repeats the group lookup from getItemCount and binds the entry at the given position.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ColorViewHolder colorHolder = (ColorViewHolder) viewHolder;
        if (colorHolder != null) {
            ColorStandard standard = null;
            ProductDetail productDetail = this.detail;
            if (productDetail != null) {
                List<ProductStandards> standards = productDetail.standards;
                if (standards != null) {
                    TabLayout.Tab tab = this.selectedTab;
                    ProductStandards productStandards = standards.get(tab != null ? tab.getPosition() : 0);
                    if (productStandards != null) {
                        List<ColorStandard> colorStandards = productStandards.colorStandards;
                        if (colorStandards != null) {
                            standard = colorStandards.get(position);
                        }
                    }
                }
            }
            // If any step of the lookup was null, this passes null. setStandard then stores null
            // and leaves the row's views as they were.
            colorHolder.setStandard(standard);
        }

    }

    /**
     * Every holder gets a new TabBadgeUpdater that wraps this adapter. NumInputAction invokes it
     * after each text change.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        return (RecyclerView.ViewHolder) (new ColorViewHolder(this.dialog, viewGroup, (Function0) (new TabBadgeUpdater(this))));
    }

    /**
     * Row for one ColorStandard with minus and plus buttons and an editable quantity field. The
     * handlers reach the model through getStandard, so they act on whatever entry was bound last.
     */
    public static final class ColorViewHolder extends RecyclerView.ViewHolder {
        private ColorStandard standard;

        /**
         * The dialog supplies the context for inflating item_color_standard. notice is passed to
         * NumInputAction and runs after every text change.
         */
        public ColorViewHolder(BaseDialog dialog, ViewGroup parent, final Function0<Unit> notice) {
            super(LayoutInflater.from(dialog.getContext()).inflate(R.layout.item_color_standard, parent, false));
            Intrinsics.checkParameterIsNotNull(dialog, "dialog");
            Intrinsics.checkParameterIsNotNull(parent, "parent");
            Intrinsics.checkParameterIsNotNull(notice, "notice");
            ImageView button = (ImageView) this.itemView.findViewById(R.id.reduce);
            // Both buttons use the same debounce value of 10 in UiUtils.setDebouncedClickListener.
            UiUtils.setDebouncedClickListener(button, 10L, new DecreaseNumAction(this));
            button = (ImageView) this.itemView.findViewById(R.id.plus);
            UiUtils.setDebouncedClickListener(button, 10L, new IncreaseNumAction(this));
            EditText inputView = (EditText) this.itemView.findViewById(R.id.num);
            UiUtils.addOnTextChanged(inputView, new NumInputAction(this, notice));
        }

        public final ColorStandard getStandard() {
            return this.standard;
        }

        /**
         * A null value is stored but updates nothing on screen. Otherwise it fills in the size,
         * the stock label and the quantity, then puts the cursor after the last digit.
         */
        public final void setStandard(ColorStandard value) {
            this.standard = value;
            ColorStandard standard = this.standard;
            if (standard != null) {
                TextView sizeView = (TextView) this.itemView.findViewById(R.id.size);
                sizeView.setText((CharSequence) standard.size);
                ((TextView) this.itemView.findViewById(R.id.stockNum)).setText((CharSequence) ("库存：" + standard.stockNum));
                ((EditText) this.itemView.findViewById(R.id.num)).setText((CharSequence) String.valueOf(standard.num));
                ((EditText) this.itemView.findViewById(R.id.num)).setSelection(((EditText) this.itemView.findViewById(R.id.num)).getText().length());
            }

        }
    }

}
