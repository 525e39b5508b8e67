/*
 * One page of products, with the total page and record counts.
 */
package gaia.home.response;

import gaia.home.bean.ProductDetail;

import java.util.List;

public class ProductListRes {

    public Integer totalPage;
    public Long totalRecord;
    public List<ProductDetail> commoditys;

}
