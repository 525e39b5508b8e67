/*
 * Holds one keyword and answer pair describing a product attribute.
 */
package gaia.home.bean;

import java.io.Serializable;

public class ProductAttributes implements Serializable {
    /**
     * 关键词
     */
    public String keyword;
    /**
     * value
     */
    public String answer;
}
