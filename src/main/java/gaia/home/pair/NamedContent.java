/*
 * Pair of a name and a content string, set once by the constructor and read only through getters.
 */
package gaia.home.pair;

import c.b.b.h;

public final class NamedContent {
    private String name;
    private String content;

    public NamedContent(String name, String content) {
        // Each argument goes to h.b with its parameter name before it is stored.
        h.b(name, "name");
        h.b(content, "content");
        this.name = name;
        this.content = content;
    }

    public final String getName() {
        return this.name;
    }

    public final String getContent() {
        return this.content;
    }
}
