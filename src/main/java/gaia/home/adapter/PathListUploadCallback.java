/*
 * Handles a finished upload for StepPictureAdapter: stores the URL prefix, appends the uploaded
 * paths to the picture list and refreshes every row.
 */
package gaia.home.adapter;

import java.util.List;

import gaia.util.Callback;

final class PathListUploadCallback implements Callback {
    private final StepPictureAdapter adapter;

    PathListUploadCallback(StepPictureAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void accept(Object... args) {
        StepPictureAdapter adapter = this.adapter;
        // Argument order must match the sender: path list in args[0], prefix in args[1], as
        // UploadFileRequest2 passes them.
        adapter.urlPrefix = (String) args[1];
        List list = (List) args[0];
        adapter.pictures.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
