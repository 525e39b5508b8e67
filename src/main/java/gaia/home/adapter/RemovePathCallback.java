/*
 * Removes one picture path from StepPictureAdapter's list and refreshes every row.
 */
package gaia.home.adapter;

import gaia.util.Callback;

final class RemovePathCallback implements Callback {
    private final StepPictureAdapter adapter;

    RemovePathCallback(StepPictureAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void accept(Object... args) {
        StepPictureAdapter adapter = this.adapter;
        // The varargs array itself is cast to String[], so senders must pass a String array;
        // List.remove drops only the first equal path.
        String path = ((String[]) args)[0];
        adapter.pictures.remove(path);
        adapter.notifyDataSetChanged();
    }
}
