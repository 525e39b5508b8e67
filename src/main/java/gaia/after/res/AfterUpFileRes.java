/*
 * Upload result that holds the stored file paths plus the URL prefix they share.
 */
package gaia.after.res;

import java.util.List;

public class AfterUpFileRes {
    //文件地址
    public List<String> pathList;
    //文件地址前缀
    public String urlPrefix;
}
