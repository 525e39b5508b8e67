/*
 * Loads one product's details and builds the product screen from them. getBody sends the
 * activity's productId and the store id. onSuccess first updates the favourite and cart-button
 * views and posts the product count on the default EventBus. It then empties the activity's
 * layoutManager and adds the sections in display order: banner, detail, optional promotion, a
 * further detail section, brand row, optional pre-order date, attributes, optional web
 * description, and finally the activity's own adapter. The detail is stored on the activity only
 * after the list has been built, and both outcomes end the pull-to-refresh.
 */
package gaia.home.activity.home

import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import gaia.home.adapter.BannerAdapter
import gaia.home.adapter.ImageTextAdapter
import gaia.home.adapter.ProductAttributesAdapter
import gaia.home.adapter.ProductDetailAdapter3
import gaia.home.adapter.PromotionHeaderAdapter
import gaia.home.adapter.TextHeaderAdapter
import gaia.home.adapter.WebViewAdapter
import gaia.home.bean.AccountInfo
import gaia.home.bean.ProductDetail
import gaia.home.bean.RedNum
import gaia.store.R
import gaia.store.ToastUtils
import gaia.store.http.request.RequestCallback
import gaia.store.pulltorefresh.PtrLayout
import gaia.util.DateUtils
import gaia.util.DisplayUtils
import gaia.util.IconSpan
import gaia.util.KeyboardResizer
import gaia.util.UiUtils
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Locale

internal class ProductDetailRequest(@JvmField val activity: ProductDetailActivity) : RequestCallback<ProductDetail> {

    override fun getUrl(): String {
        return "https://backend.example/api/v1/product/productDetail"
    }

    override fun onSuccess(detail: ProductDetail) {
        // The collection button's selected state shows whether the user has already marked the
        // product as a favourite.
        activity.findViewById<TextView>(R.id.collection).isSelected = detail.userFavourite
        (activity.findViewById<TextView>(R.id.join).parent as View).visibility = View.VISIBLE
        // Subscribers receive productNum wrapped in a RedNum event.
        EventBus.getDefault().post(RedNum(detail.productNum))

        // Clearing first keeps a refresh from adding the sections a second time.
        activity.layoutManager?.clear()
        activity.layoutManager?.notifyDataSetChanged()

        activity.layoutManager?.addAdapter(BannerAdapter().apply {
            // A ratio of 1.0 makes the banner square.
            setRatio(1.0f)
            setItems(detail.productImages)
            setPageListener(ProductBannerClickAction(this@ProductDetailRequest, detail))
        })
        activity.layoutManager?.addAdapter(activity.DetailAdapter().apply { setDetail(detail) })
        // The promotion section is skipped when promotionRemark is null or empty.
        if (detail.promotionRemark != null && detail.promotionRemark.size > 0) {
            activity.layoutManager?.addAdapter(PromotionHeaderAdapter().apply {
                setProductDetail(detail)
                setContext(activity)
                setBottomMargin(DisplayUtils.getDimenPixelSize(R.dimen.dp_40))
            })
        }


        activity.layoutManager?.addAdapter(ProductDetailAdapter3().apply { setDetail(detail) })

        // When allStockNum is 0 the join button shows the add-to-cart label; for any other value
        // it shows the restock label.
        if (detail.allStockNum == 0) {
            activity.findViewById<TextView>(R.id.join).text = "加入进货车"
        } else {
            activity.findViewById<TextView>(R.id.join).text = "补货"
        }
        // The brand row shows the logo, the brand name and a "view all" subtitle with an arrow,
        // and BrandClickAction handles taps on it.
        activity.layoutManager?.addAdapter(
            ImageTextAdapter().apply {
                setImageSource(detail.brandLogo)
                setHeight(UiUtils.getDimenPixelSize(R.dimen.dp_50))
                setPaddingTop(UiUtils.getDimenPixelSize(R.dimen.dp_25))
                setPaddingBottom(UiUtils.getDimenPixelSize(R.dimen.dp_25))
                setImageSize(UiUtils.getDimenPixelSize(R.dimen.dp_40))
                setImageDimension(UiUtils.getDimenPixelSize(R.dimen.dp_110))
                setTitleText(KeyboardResizer.from(detail.brandName).textSize(UiUtils.getInteger3(R.integer.text_size_default).toFloat())
                        .textColor(UiUtils.getColor(R.color.color_text_default)).build())
                setSubtitle(KeyboardResizer.from("查看全部").textSize(UiUtils.getInteger3(R.integer.text_size_default)
                    .toFloat())
                        .textColor(UiUtils.getColor(R.color.color_text_secondary)).build())
                setShowArrow(true)
                setClickCallback(BrandClickAction(this@ProductDetailRequest, detail))
            })

        // A sendDate of 0 means there is no pre-order date. Otherwise a header shows a tag icon
        // and the earliest ship date. The date uses a SimpleDateFormat pattern in the default
        // locale, where the non-Latin text is printed as it stands and only yyyy, MM and dd are
        // replaced.
        if (detail.sendDate != 0L) {
            activity.layoutManager?.addAdapter(
                TextHeaderAdapter().apply {
                    topMargin = UiUtils.getDimenPixelSize(R.dimen.dp_40)
                    text = (KeyboardResizer.from("   预定   ").replacementSpan(
                        IconSpan().setTextColor(-1).setDrawable(android.support.constraint.a.a.h.a(R.drawable.ic_tag)).setTopPadding(UiUtils.getDimenPixelSize(R.dimen.dp_20))
                            .setBottomPadding(UiUtils.getDimenPixelSize(R.dimen.dp_20)))
                        .append(DateUtils.formatDate(detail.sendDate, SimpleDateFormat("    最早发货时间 : yyyy年MM月dd日", Locale.getDefault())))
                        .build())
                })
        }

        activity.layoutManager?.addAdapter(
            ProductAttributesAdapter().apply {
                setContext(activity)
                setAttributes(detail.attributes)
            })
        // The web description and its two headers are added only when commodityDetail is non-null
        // and non-empty. The WebViewAdapter is also stored in activity.pageAdapter so the activity
        // can reach it later.
        if (detail.commodityDetail?.isNotEmpty() == true) {
            activity.layoutManager?.addAdapter(
                TextHeaderAdapter().apply {
                    text = (KeyboardResizer.from("继续拖动，查看图文详情").textSize(UiUtils.getInteger3(R.integer.text_size_small).toFloat())
                        .textColor(UiUtils.getColor(R.color.color_text_secondary))
                        .build())
                    gravity = Gravity.CENTER
                    height = UiUtils.getDimenPixelSize(R.dimen.dp_50)
                    backgroundColor = DisplayUtils.getColor(R.color.dialog_filling_line)
                })
            activity.layoutManager?.addAdapter(
                TextHeaderAdapter().apply {
                    text = "商品介绍"
                    topMargin = UiUtils.getDimenPixelSize(R.dimen.dp_35)
                })

            activity.pageAdapter = WebViewAdapter().setContent(detail.commodityDetail)

            activity.layoutManager?.addAdapter(activity.pageAdapter)
        }


        // The activity's own adapter, if set, is always the last section. ProductScrollListener
        // shows and hides this same adapter.
        activity.adapter?.let {
            activity.layoutManager?.addAdapter(it)
        }

        // Storing the detail at the end means activity.detail changes only after a successful
        // load.
        activity.detail = detail
        activity.findViewById<PtrLayout>(R.id.ptrLayout)?.finishRefresh()
    }

    override fun onError(error: String) {
        ToastUtils.show(error)
        activity.findViewById<PtrLayout>(R.id.ptrLayout)?.finishRefresh()
    }

    override fun getLoadingMessage(): String? {
        return null
    }

    override fun getBody(): Any? {
        val jsonObject = JSONObject()
        jsonObject.put("id", activity.productId)
        jsonObject.put("storeId", AccountInfo.accountInfo().storeId)

        return jsonObject
    }

    override fun getTag(): Any {
        return activity
    }

    override fun getResponseType(): Class<ProductDetail> {
        return ProductDetail::class.java
    }
}
