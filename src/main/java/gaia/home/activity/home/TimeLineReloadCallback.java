/*
 * Callback that makes the TimeLineActivity reload its first page whenever accept is called and
 * ignores the argument array.
 */
package gaia.home.activity.home;

import gaia.util.Callback;

final class TimeLineReloadCallback implements Callback {

    private final TimeLineActivity activity;

    TimeLineReloadCallback(TimeLineActivity timeLineActivity) {
        this.activity = timeLineActivity;
    }

    @Override
    public final void accept(Object[] objArr) {
        this.activity.reloadFirstPage();
    }
}
