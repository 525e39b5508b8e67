/*
 * Holds the third step's category list as StoreCategory entries.
 */
package gaia.home.bean;

import java.util.List;

public class StepThree {
    /**
     * 分类
     */
    public List<StoreCategory> categoryResps;
}
