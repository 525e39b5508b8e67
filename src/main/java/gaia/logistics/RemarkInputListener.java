/*
 * Stores the first string of its params as the adapter's description, which ApplyExamineRequest
 * later sends as detail.
 */
package gaia.logistics;

import gaia.util.Callback;

final class RemarkInputListener implements Callback {
    private final ExceptionActivity.ExceptionAdapter adapter;

    RemarkInputListener(ExceptionActivity.ExceptionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void accept(Object[] params) {
        adapter.description = ((String[]) params)[0];
    }
}
