/*
 * Message list response; each message has content, a creation time, a supplier flag and a user
 * logo.
 */
package gaia.home.response;

import java.util.List;

public class MessageList {

    public List<Message> messages;
    public static class Message{
        /*"content": "内容",
        "createTime": 1559298641396,
        "isSupplier": true,
        "userLogo": "url"*/
        public String content;
        public Long createTime;
        /**
         * Null when the key is absent, and unboxing it then throws.
         */
        public Boolean isSupplier;
        public String userLogo;
    }
}
