/*
 * Opens a single-choice dialog titled "choose gender", listing female at position 0 and male at
 * position 1. The choice goes to a PersonalInfoCallback built from this action. The row, activity
 * and account info kept here are what GenderSaveAction later reaches through that callback.
 */
package gaia.home.personal;

import android.content.Context;

import gaia.home.adapter.TextRowAdapter;
import gaia.home.bean.AccountInfo;
import gaia.store.dialog.SingleSelectDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GenderPickAction extends Lambda<Unit> implements Function0<Unit> {
    final TextRowAdapter item;
    final PersonalInfoActivity activity;
    final AccountInfo info;

    GenderPickAction(TextRowAdapter textRowAdapter, PersonalInfoActivity personalInfoActivity, AccountInfo accountInfo) {
        super(0);
        this.item = textRowAdapter;
        this.activity = personalInfoActivity;
        this.info = accountInfo;
    }

    @Override
    public final Unit invoke() {
        new SingleSelectDialog((Context) this.activity).setTitle("选择性别").setItemsArray(new String[]{"女", "男"}).setVisibleCount(3).setCallback(new PersonalInfoCallback(this)).show();
        return Unit.INSTANCE;
    }
}
