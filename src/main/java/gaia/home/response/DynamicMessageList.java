/*
 * Response list of dynamic messages, each with content, a creation timestamp, a supplier flag and
 * a user logo.
 */
package gaia.home.response;

import java.util.List;

public class DynamicMessageList {

    public List<DynamicMessage> dynamicMessages;

    public static class DynamicMessage{
        /*"content": "内容",
        "createTime": 1559298641396,
        "isSupplier": true,
        "userLogo": "url"*/
        public String content;
        public Long createTime;
        /**
         * Boxed Boolean, so a missing flag is null, and unboxing it would throw.
         */
        public Boolean isSupplier;
        public String userLogo;
    }

}
