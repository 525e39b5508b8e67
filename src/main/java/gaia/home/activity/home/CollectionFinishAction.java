/*
 * Callback that closes the collection screen whenever it fires, disregarding any arguments it is
 * passed.
 */
package gaia.home.activity.home;

import gaia.util.Callback;

final class CollectionFinishAction implements Callback {
    private final CollectionActivity activity;

    CollectionFinishAction(CollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object[] o) {
        activity.finish();
    }
}
