// Stand-in for ProGuard's name of com.trello.rxlifecycle2.android.FragmentEvent: each constant names the real one.
package com.trello.rxlifecycle2.a;

import com.trello.rxlifecycle2.android.FragmentEvent;

public enum b_2 {
    DESTROY(FragmentEvent.DESTROY);

    public final FragmentEvent event;

    b_2(FragmentEvent event) {
        this.event = event;
    }
}
