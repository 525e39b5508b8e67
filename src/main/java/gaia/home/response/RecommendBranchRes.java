/*
 * Recommended branch entry: a branch name, a product, a recommended count and a checked flag for
 * selection, all behind final accessors.
 */
package gaia.home.response;

import gaia.home.bean.ProductDetail;

public final class RecommendBranchRes {

    private String branchname;

    /**
     * Primitive boolean defaulting to false; with isChecked and setChecked as its accessors, bean
     * tools see the property as checked.
     */
    private boolean isChecked;

    private ProductDetail productDetail;

    /**
     * Boxed, so null means no count was set.
     */
    private Integer recommendNum;


    public final String getBranchname() {
        return this.branchname;
    }


    public final ProductDetail getProductDetail() {
        return this.productDetail;
    }


    public final Integer getRecommendNum() {
        return this.recommendNum;
    }




    public final boolean isChecked() {
        return this.isChecked;
    }


    public final void setBranchname(String branchname) {
        this.branchname = branchname;
    }



    public final void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }


    public final void setProductDetail(ProductDetail productDetail) {
        this.productDetail = productDetail;
    }


    public final void setRecommendNum(Integer recommendNum) {
        this.recommendNum = recommendNum;
    }
}
