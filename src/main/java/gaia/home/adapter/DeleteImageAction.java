/*
 * Forwards a delete click on an image row to the holder's listener, passing the row's path as a
 * one-element String array, which RemovePictureAction reads at index 0.
 */
package gaia.home.adapter;

import gaia.util.Callback;

final class DeleteImageAction implements Callback {

    private final SelectPictureAdapter.ImageHolder holder;

    DeleteImageAction(SelectPictureAdapter.ImageHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object[] params) {
        holder.listener.accept(new String[]{holder.path});
    }
}
