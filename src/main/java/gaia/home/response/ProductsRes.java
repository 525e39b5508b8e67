/*
 * Products plus activity entries that reuse RecommendProRes.Advertisement.
 */
package gaia.home.response;

import gaia.home.bean.ProductDetail;

import java.util.List;

public class ProductsRes {

    public List<RecommendProRes.Advertisement> activitys;
    public List<ProductDetail> commoditys;

}
