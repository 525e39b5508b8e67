/*
 * Callback that adds newly uploaded picture paths to a SelectPictureAdapter. It expects the path
 * list first and the URL prefix second, the same order UploadFileRequest.onSuccess passes them.
 */
package gaia.home.adapter;

import java.util.ArrayList;
import java.util.List;

import gaia.util.Callback;

final class AddPicturesAction implements Callback {

    private final SelectPictureAdapter adapter;

    AddPicturesAction(SelectPictureAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void accept(Object[] params) {
        adapter.urlPrefix = (String) params[1];
        List<String> paths = (List<String>) params[0];
        // The list can still be null before the first batch arrives, so it is created here before
        // addAll.
        if (adapter.pictures == null) {
            adapter.pictures = new ArrayList<>();
        }
        adapter.pictures.addAll(paths);
        // Rebinds all rows, since reaching the limit also removes the add button row.
        adapter.notifyDataSetChanged();
    }
}
