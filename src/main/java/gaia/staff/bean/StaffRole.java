package gaia.staff.bean;

import java.util.List;

/**
 * A store role with the permissions it grants.
 */
public class StaffRole {
    public long id;
    public String name;
    public List<StorePermission> storeAuthorityResps;
}
