/*
 * Applies an accepted gender choice. It updates the row text, writes the value into the account's
 * data info, rebuilds the profile JSON from that data and saves the account. The value arrives
 * through a shared int reference.
 */
package gaia.home.personal;

import com.alibaba.fastjson.JSON;

import gaia.home.adapter.TextRowAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class GenderSaveAction extends Lambda<Unit> implements Function0<Unit> {
    private Ref.IntRef selectedGender;
    private PersonalInfoCallback parent;

    GenderSaveAction(PersonalInfoCallback personalInfoCallback, Ref.IntRef intRef) {
        super(0);
        this.parent = personalInfoCallback;
        this.selectedGender = intRef;
    }

    @Override
    public final Unit invoke() {
        TextRowAdapter textRowAdapter = this.parent.parent.item;
        // Only 1 is shown as male; any other value, including 0, shows female.
        textRowAdapter.setRightText(this.selectedGender.element == 1 ? "男" : "女");
        this.parent.parent.info.dataInfo.sex = this.selectedGender.element;
        this.parent.parent.info.profile = JSON.toJSONString(this.parent.parent.info.dataInfo);
        this.parent.parent.info.save();
        return Unit.INSTANCE;
    }
}
