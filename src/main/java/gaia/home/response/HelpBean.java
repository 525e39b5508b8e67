package gaia.home.response;

import java.io.Serializable;

/**
 * A help entry. It is Serializable so it can be passed around as a whole object.
 */
public class HelpBean implements Serializable {

    /**
     * id : 1
     * question : 问题标题
     * answer : 答案
     */

    public long id;
    public String question;
    public String answer;
}
