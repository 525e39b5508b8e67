/*
 * Callback that finishes the TimeLineActivity whenever accept is called; the argument array is not
 * read.
 */
package gaia.home.activity.home;

import gaia.util.Callback;

final class TimeLineFinishCallback implements Callback {

    private final TimeLineActivity activity;

    TimeLineFinishCallback(TimeLineActivity timeLineActivity) {
        this.activity = timeLineActivity;
    }

    @Override
    public final void accept(Object[] objArr) {
        this.activity.finish();
    }
}
