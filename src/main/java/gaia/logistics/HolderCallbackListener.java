/*
 * Forwards the first string of its params to the holder's categoryListener in a fresh one-element
 * array; it does nothing when that listener is null at call time.
 */
package gaia.logistics;

import gaia.util.Callback;

final class HolderCallbackListener implements Callback {
    private final ExceptionActivity.ExceptionAdapter.Holder holder;

    HolderCallbackListener(ExceptionActivity.ExceptionAdapter.Holder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object[] params) {
        String text = ((String[]) params)[0];
        if (holder.categoryListener != null) {
            holder.categoryListener.accept(new String[]{text});
        }
    }
}
