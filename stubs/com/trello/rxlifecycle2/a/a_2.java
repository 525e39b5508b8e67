// Stand-in for ProGuard's name of com.trello.rxlifecycle2.android.ActivityEvent: each constant names the real one.
package com.trello.rxlifecycle2.a;

import com.trello.rxlifecycle2.android.ActivityEvent;

public enum a_2 {
    PAUSE(ActivityEvent.PAUSE),
    DESTROY(ActivityEvent.DESTROY);

    public final ActivityEvent event;

    a_2(ActivityEvent event) {
        this.event = event;
    }
}
