/*
 * Paged help search with a text filter; the page size defaults to 20.
 */
package gaia.home.request;

public class HelpReq {

    public int curPage;
    public int pageSize = 20;
    public String propertyValue;

}
