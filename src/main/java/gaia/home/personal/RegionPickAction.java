/*
 * Opens a dialog titled "choose region" and sends its result to a PersonalBankCallback built from
 * this action. OrgSaveAction later reaches the row and account info held here through that
 * callback, to show and save the chosen value.
 */
package gaia.home.personal;

import android.content.Context;

import gaia.home.adapter.TextRowAdapter;
import gaia.home.bean.AccountInfo;
import gaia.store.dialog.MasterDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RegionPickAction extends Lambda<Unit> implements Function0<Unit> {
    final TextRowAdapter item;
    final PersonalInfoActivity activity;
    final AccountInfo info;

    RegionPickAction(TextRowAdapter textRowAdapter, PersonalInfoActivity personalInfoActivity, AccountInfo accountInfo) {
        super(0);
        this.item = textRowAdapter;
        this.activity = personalInfoActivity;
        this.info = accountInfo;
    }

    @Override
    public final Unit invoke() {
        new MasterDialog((Context) this.activity).setTitle("选择地区").setResultCallback(new PersonalBankCallback(this)).show();
        return Unit.INSTANCE;
    }
}
