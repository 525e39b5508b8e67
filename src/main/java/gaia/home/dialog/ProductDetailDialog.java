/*
 * Bottom sheet showing a ProductDetail passed in through setDetail. onCreate sizes the window to
 * screen width at the bottom, lets an outside touch cancel it and binds the cancel image to
 * CloseAction. It then stacks a header adapter and a colour-standard adapter in one recycler view.
 * Both adapters read detail only in onCreate, so setDetail must come before the dialog is created.
 */
package gaia.home.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Window;
import android.widget.ImageView;

import gaia.home.adapter.ColorStandardAdapter;
import gaia.home.adapter.ProductHeaderAdapter;
import gaia.home.bean.ProductDetail;
import gaia.store.R;
import gaia.store.dialog.BaseDialog;
import gaia.util.DisplayUtils;
import gaia.util.UiUtils;

public final class ProductDetailDialog extends BaseDialog {
    /**
     * May be null; the header then receives null and the standards adapter receives null
     * standards.
     */
    private ProductDetail detail;

    public final void setDetail(ProductDetail detail) {
        this.detail = detail;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_product_desc);

        Window window1 = getWindow();
        if (window1 != null)
            window1.setLayout(DisplayUtils.getScreenWidth(), -2);
        Window window2 = getWindow();
        if (window2 != null)
            window2.setGravity(80);
        setCanceledOnTouchOutside(true);

        // Setting the remove, move, add and change durations to zero turns off item animations, so
        // adapter changes redraw at once.
        com.alibaba.android.vlayout.DelegateAdapter delegateAdapter = android.support.constraint.a.a.h.a((RecyclerView) findViewById(R.id.recyclerView));
        ((RecyclerView) findViewById(R.id.recyclerView)).getItemAnimator().setRemoveDuration(0);
        ((RecyclerView) findViewById(R.id.recyclerView)).getItemAnimator().setMoveDuration(0);
        ((RecyclerView) findViewById(R.id.recyclerView)).getItemAnimator().setAddDuration(0);
        ((RecyclerView) findViewById(R.id.recyclerView)).getItemAnimator().setChangeDuration(0);
        // Taps on the cancel image reach CloseAction through UiUtils' debounced listener, and
        // CloseAction dismisses this dialog.
        UiUtils.setDebouncedClickListener((ImageView) findViewById(R.id.cancel), 0, (c.b.a.a_2) new CloseAction(this), 1);

        // 标题
        if (delegateAdapter != null) {
            ProductHeaderAdapter header = new ProductHeaderAdapter();
            header.setProduct(this.detail);
            delegateAdapter.addAdapter((com.alibaba.android.vlayout.a_2.a_3) header);
        }
        // The header adapter is added before this one, so the title row sits above the
        // colour-standard list. Both adapters are skipped when no DelegateAdapter was returned.
        if (delegateAdapter != null) {
            ColorStandardAdapter standard = new ColorStandardAdapter();
            standard.setStandards(detail != null ? detail.standards : null);
            delegateAdapter.addAdapter((com.alibaba.android.vlayout.DelegateAdapter.Adapter) standard);
        }
    }

    public ProductDetailDialog(Context context) {
        super(context, R.style.AlphaDialog);
        c.b.b.h.b(context, "context");
    }
}
