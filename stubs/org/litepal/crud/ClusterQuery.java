// Stand-in for LitePal's ClusterQuery: the rows matching where(...) conditions; a(Class) = find.
package org.litepal.crud;

import java.util.List;

public class ClusterQuery {

    private final String[] conditions;

    ClusterQuery(String[] conditions) {
        this.conditions = conditions;
    }

    /** find */
    public <T> List<T> a(Class<T> modelClass) {
        return DataSupport.query(modelClass, conditions, null, null);
    }
}
