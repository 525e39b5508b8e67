/*
 * Response wrapping the list of stores sent back to the client.
 */
package gaia.home.response;

import gaia.home.bean.Store;

import java.util.List;

public class StoreRes {
    public List<Store> stores;
}
