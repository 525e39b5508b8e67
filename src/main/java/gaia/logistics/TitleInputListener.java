/*
 * Stores the first string of its params as the adapter's category, which ApplyExamineRequest later
 * sends as reason.
 */
package gaia.logistics;

import gaia.util.Callback;

final class TitleInputListener implements Callback {
    private final ExceptionActivity.ExceptionAdapter adapter;

    TitleInputListener(ExceptionActivity.ExceptionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void accept(Object[] params) {
        adapter.category = ((String[]) params)[0];
    }
}
