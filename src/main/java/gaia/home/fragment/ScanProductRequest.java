/*
 * Looks up products by scanned bar code for the current store and shows them in the scan fragment.
 * getBody sends storeId and barCode, the reply arrives as ProductListRes, and onSuccess either
 * toasts that no matching product was found or fills the fragment's ProductDetailAdapter. A single
 * match is also added to the sale at quantity 1 and animated toward the host's badge; errors are
 * toasted.
 */
package gaia.home.fragment;

import android.view.View;

import com.alibaba.fastjson.JSONObject;

import android.support.constraint.a.a.h;

import gaia.home.activity.cashier.CashierScanActivity;
import gaia.home.adapter.ProductDetailAdapter;
import gaia.home.bean.AccountInfo;
import gaia.home.bean.SaleData;
import gaia.home.response.ProductListRes;
import gaia.store.R;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;

    public final class ScanProductRequest implements RequestCallback
    {
        private ScanCodeFragment fragment;
        private String barCode;

	    ScanProductRequest(ScanCodeFragment scanCodeFragment, String result)
	    {
		    fragment = scanCodeFragment;
			barCode = result;
	    }

	    @Override
        public String getUrl()
        {
            return "https://shop.example/api/v1/sales/scanProduct";
        }

        @Override
        public void onSuccess(Object data)
        {
            ProductListRes detail = (ProductListRes)data;
            // When h.b returns true for the list, only the not-found toast shows and the adapter
            // keeps its previous items.
            if (h.b(detail.commoditys))
            {
                ToastUtils.show("没找到对应的商品");
            }
            else
            {
                // if only one product add to cart immediately
                if (detail.commoditys.size() == 1)
                {
                    // The single product is sold in its first standard's first colour standard, so
                    // both lists need at least one entry; the quantity is set to 1 before SaleData
                    // saves it.
                    detail.commoditys.get(0).colorStandard = detail.commoditys.get(0).standards
                        .get(0).colorStandards.get(0);
                    detail.commoditys.get(0).colorStandard.num = 1;
	                SaleData.Companion.saveSaleData(
                        detail.commoditys.get(0));
	                CashierScanActivity activity = ScanCodeFragment.getScanActivity(
                        fragment);
                    if (activity != null)
                        activity
                            .flyToBadge((View)ScanCodeFragment.getRootView(fragment)
                                .findViewById(
                                    R.id.recyclerView));
                }
                // Any non-empty reply replaces the adapter's items, the single-match case
                // included, so the scanned product also appears in the list.
                ProductDetailAdapter productAdapter = fragment.getProductAdapter();
                if (productAdapter != null) {
                    productAdapter.setItems(
                        detail.commoditys);
                    productAdapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void onError(String error)
        {
            ToastUtils.show(error);
        }

        @Override
        public String getLoadingMessage()
        {
            return "";
        }

        @Override
        public Object getBody()
        {
            JSONObject content = new JSONObject();
            content.put("storeId", AccountInfo.accountInfo().storeId);
            content.put("barCode", barCode);
            return content;
        }

        @Override
        public Object getTag()
        {
            return fragment.getActivity();
        }

        @Override
        public Class<ProductListRes> getResponseType()
        {
            return ProductListRes.class;
        }
    }
