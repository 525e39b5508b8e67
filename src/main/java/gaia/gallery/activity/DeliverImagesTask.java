/*
 * UI-thread step of the image query that pushes the list built by QueryImagesTask into that task's
 * ImageAdapter through setItems.
 */
package gaia.gallery.activity;

import java.util.ArrayList;

final class DeliverImagesTask implements Runnable {
    @Override
    public void run() {
        this.task.callback.setItems(this.images);
    }

    DeliverImagesTask(QueryImagesTask task, ArrayList images) {
        super();
        this.task = task;
        this.images = images;
    }

    private QueryImagesTask task;
    private ArrayList images;
}
