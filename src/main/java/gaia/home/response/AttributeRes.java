/*
 * Response that wraps the store attribute list found under attributeResps.
 */
package gaia.home.response;

import gaia.home.bean.StoreCategory;

import java.util.List;

public class AttributeRes {

    public List<StoreCategory.StoreAttribute> attributeResps;
}
