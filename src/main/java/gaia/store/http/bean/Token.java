/*
 * Stored auth token row, replaced by ApiClient whenever a response carries one.
 */
package gaia.store.http.bean;

import org.litepal.crud.DataSupport;

public class Token extends DataSupport {
    public String token;
}
