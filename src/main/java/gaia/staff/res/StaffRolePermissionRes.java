package gaia.staff.res;

import com.alibaba.fastjson.annotation.JSONField;

import gaia.staff.bean.Staff;
import gaia.staff.bean.StaffRole;

import java.util.List;

/**
 * An employee with the roles the store offers. curData is the role picked on screen, not part of
 * the response.
 */
public class StaffRolePermissionRes {
    public Staff employeeResp;
    public List<StaffRole> storeRoleResps;
    @JSONField(serialize = false, deserialize = false)
    public StaffRole curData;
}
