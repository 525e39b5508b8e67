/*
 * Removes one picture path from a SelectPictureAdapter and animates only that row. A null path, or
 * one not in the list, changes nothing.
 */
package gaia.home.adapter;

import gaia.util.Callback;

final class RemovePictureAction implements Callback {

    private final SelectPictureAdapter adapter;

    RemovePictureAction(SelectPictureAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void accept(Object[] params) {
        String path = ((String[]) params)[0];
        if (path != null) {
            // The index is looked up before removal so the notified position matches the row that
            // disappears. remove(Object) drops the first match, the same entry indexOf found, even
            // with duplicates.
            int idx = adapter.pictures.indexOf(path);
            if (idx != -1) {
                adapter.pictures.remove(path);
                adapter.notifyItemRemoved(idx);
            }
        }
    }
}
