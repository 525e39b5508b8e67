// Stand-in for ProGuard's name of com.trello.rxlifecycle2.components.support.RxFragment: extends the real class.
package com.trello.rxlifecycle2.components.a;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.components.support.RxFragment;

public class b_2 extends RxFragment {
    /** bindUntilEvent */
    public <T> LifecycleTransformer<T> a(com.trello.rxlifecycle2.a.b_2 event) {
        return bindUntilEvent(event.event);
    }
}
