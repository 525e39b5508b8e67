/*
 * Delete action for one picture tile: forwards the tile's path, wrapped in a one-element String
 * array, to the holder's removeListener.
 */
package gaia.home.adapter;

import gaia.util.Callback;

final class ImageDeleteClickCallback implements Callback {
    private final StepPictureAdapter.ImageHolder holder;
    private final String path;

    ImageDeleteClickCallback(StepPictureAdapter.ImageHolder holder, String path) {
        this.holder = holder;
        this.path = path;
    }

    @Override
    public final void accept(Object... args) {
        StepPictureAdapter.ImageHolder holder = this.holder;
        String path = this.path;
        // A String array is used because a receiver such as RemovePathCallback casts the whole
        // argument array to String[].
        holder.removeListener.accept((String[]) new String[]{path});
    }
}
