// Stand-in for ProGuard's name of com.trello.rxlifecycle2.components.support.RxAppCompatActivity: extends the real class.
package com.trello.rxlifecycle2.components.a;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class a_2 extends RxAppCompatActivity {
    /** bindUntilEvent */
    public <T> LifecycleTransformer<T> a(com.trello.rxlifecycle2.a.a_2 event) {
        return bindUntilEvent(event.event);
    }

    public <T> LifecycleTransformer<T> bindUntilEvent(com.trello.rxlifecycle2.a.a_2 event) {
        return bindUntilEvent(event.event);
    }
}
