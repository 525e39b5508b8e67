/*
 * Runnable bound to a PermissionFragment that fetches the fragment's success callback and invokes
 * it, and throws IllegalStateException when that callback is missing or returns null.
 */
package gaia.dispatch;

import kotlin.jvm.functions.Function0;

final class CallbackCheckTask implements Runnable {
    private PermissionFragment reminderType;

    CallbackCheckTask(PermissionFragment fragment) {

        this.reminderType = fragment;
    }

    @Override
    public final void run() {

        Function0 onSuccess = PermissionFragment.getOnSuccess(this.reminderType);
        if (onSuccess == null || onSuccess.invoke() == null) {
            throw new IllegalStateException("请设置回调方式......");
        }
    }
}
