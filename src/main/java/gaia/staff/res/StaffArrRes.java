package gaia.staff.res;

import gaia.staff.bean.Staff;

import java.util.ArrayList;
import java.util.List;

/**
 * The store's employees; an empty list when the response has none.
 */
public class StaffArrRes {
    public List<Staff> employees = new ArrayList<>();
}
