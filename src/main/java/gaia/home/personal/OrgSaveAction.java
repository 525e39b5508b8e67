/*
 * Applies a chosen organisation. It shows the string in the row, stores it as orgStr in the
 * account's data info, rebuilds the profile JSON and saves the account. The value comes from a
 * shared object reference, and the row and info are reached through the callback's parent.
 */
package gaia.home.personal;

import com.alibaba.fastjson.JSON;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class OrgSaveAction extends Lambda<Unit> implements Function0<Unit> {
    private Ref.ObjectRef selectedOrg;
    private PersonalBankCallback parent;

    OrgSaveAction(PersonalBankCallback personalBankCallback, Ref.ObjectRef objectRef) {
        super(0);
        this.parent = personalBankCallback;
        this.selectedOrg = objectRef;
    }

    @Override
    public final Unit invoke() {
        this.parent.parent.item.setRightText((CharSequence) (String) this.selectedOrg.element);
        this.parent.parent.info.dataInfo.orgStr = (String) this.selectedOrg.element;
        this.parent.parent.info.profile = JSON.toJSONString(this.parent.parent.info.dataInfo);
        this.parent.parent.info.save();
        return Unit.INSTANCE;
    }
}
