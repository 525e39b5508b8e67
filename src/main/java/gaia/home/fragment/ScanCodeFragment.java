/*
 * Barcode scan screen for the cashier, built on the zxing CaptureFragment. onAttach keeps the host
 * CashierScanActivity, and initView hands a ScanResultCallback to the base class and puts a
 * ProductDetailAdapter into the RecyclerView. Decoded text reaches getScanResult, which sends a
 * ScanProductRequest that fills that adapter. Tapping a listed product opens a SaleSelectDialog,
 * whose button click runs flyToBadge from the list on the host activity.
 */
package gaia.home.fragment;

import android.content.Context;
import android.support.constraint.a.a.h;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceHolder;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import gaia.home.activity.cashier.CashierScanActivity;
import gaia.home.adapter.ProductDetailAdapter;
import gaia.home.bean.ProductDetail;
import gaia.home.dialog.SaleSelectDialog;
import gaia.store.R;
import gaia.store.base.BaseActivity;
import gaia.store.http.ApiClient;

    public final class ScanCodeFragment extends CaptureFragment implements SurfaceHolder.Callback
    {

        public static CashierScanActivity getScanActivity(ScanCodeFragment fragment)
        {
            return fragment.activity;
        }

        public static void getScanResult(ScanCodeFragment fragment, String result)
        {
            ApiClient.sendRequest(new ScanProductRequest(fragment, result));
        }

        public static View getRootView(ScanCodeFragment fragment)
        {
            return fragment.viewRoot;
        }

        @Override
        public String getPageName()
        {
            return "收银台->扫一扫";
        }

        @Override
        public int getLayoutId()
        {
            return 2131361929;
        }

        @Override
        public void initView()
        {
            // The ScanResultCallback goes to the base class's a method; that callback sends
            // decoded text through getScanResult into a ScanProductRequest.
            a(new ScanResultCallback(this));
            DelegateAdapter adapter = h.a((RecyclerView)viewRoot
                .findViewById(R.id.recyclerView));
            // Kept in a field so ScanProductRequest can fill it through getProductAdapter; it
            // stays null until initView runs.
            productAdapter = new ProductDetailAdapter();
            productAdapter.setContext(getActivity().getBaseContext());
            productAdapter.setOnItemClick(new Function1<ProductDetail, Unit>()
            {

                @Override
                public Unit invoke(ProductDetail t)
                {
                    CashierScanActivity scanActivity = getScanActivity(ScanCodeFragment.this);
                    // With no stored host activity, the dialog uses BaseActivity's top activity as
                    // its context.
                    Context context = scanActivity != null ? (Context)scanActivity
                        : (Context)BaseActivity.getTopActivity();
                    SaleSelectDialog dialog = new SaleSelectDialog(context);
                    dialog.setProduct(t);
                    dialog.setClickListener(new Function1<View, Unit>()
                    {

                        @Override
                        public Unit invoke(View t)
                        {
                            // The host is read again at click time, and the fly animation from the
                            // list runs only if it is set.
                            CashierScanActivity scanActivity = getScanActivity(ScanCodeFragment.this);
                            if (scanActivity != null)
                                scanActivity
                                    .flyToBadge((View)ScanCodeFragment.getRootView(ScanCodeFragment.this)
                                        .findViewById(
                                            R.id.recyclerView));
                            return Unit.INSTANCE;
                        }
                    });
                    dialog.show();
                    return Unit.INSTANCE;
                }
            });
            adapter.addAdapter(productAdapter);
        }

        /* fields */
        private ProductDetailAdapter productAdapter;
        private CashierScanActivity activity;

        /**
         * @return the adapter
         */
        public ProductDetailAdapter getProductAdapter()
        {
            return productAdapter;
        }

        @Override
        public void onAttach(Context context)
        {
            super.onAttach(context);
            if (context != null)
                activity = (CashierScanActivity)context;
        }

        @Override
        public void onDestroyView()
        {
            super.onDestroyView();
        }
    }
