/*
 * Text-change handler for a ColorViewHolder's quantity field. It turns the new text into an int,
 * stores it in the bound ColorStandard.num and then calls the notice callback.
 */
package gaia.home.adapter;

import android.text.TextUtils;

import gaia.home.bean.ColorStandard;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NumInputAction extends Lambda implements Function1 {

    private ColorStandardAdapter3.ColorViewHolder holder;
    private Function0 notice;

    NumInputAction(ColorStandardAdapter3.ColorViewHolder holder, Function0 notice) {
        super(1);
        this.holder = holder;
        this.notice = notice;
    }

    @Override
    public Object invoke(Object arg) {
        String text = (String) arg;
        Intrinsics.checkParameterIsNotNull(text, "it");
        // 空或非纯数字的输入按 0 处理
        if (TextUtils.isEmpty(text) || !TextUtils.isDigitsOnly(text)) {
            text = "0";
        }
        // Digit-only text is parsed in base 10. A run of digits beyond int range, such as
        // 99999999999, makes parseInt throw NumberFormatException.
        int num = Integer.parseInt(text, 10);
        ColorStandard standard = this.holder.getStandard();
        if (standard != null) {
            standard.num = num;
        }
        // The notice runs after every change, even when no standard is bound.
        this.notice.invoke();
        return Unit.INSTANCE;
    }
}
