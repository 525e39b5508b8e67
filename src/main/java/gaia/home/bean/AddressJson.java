/*
 * Stored record of a code and a result string. Its nested Children nodes form a tree through their
 * children list and parentId.
 */
package gaia.home.bean;

import java.util.List;

import org.litepal.b.d_2;

public class AddressJson extends d_2 {
    public String code;
    public String result;

    public static class Children {
        public List<Children> children;
        public Long id;
        public Integer levels;
        public String name;
        public Long parentId;
        public String parentName;
    }
}
