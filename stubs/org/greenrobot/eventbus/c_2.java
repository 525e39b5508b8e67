// Stand-in for ProGuard's name of org.greenrobot.eventbus.EventBus: hands on to EventBus.getDefault().
package org.greenrobot.eventbus;

/**
 * Any c_2, even one made with new, uses the default bus; a new EventBus would be a separate bus.
 */
public final class c_2 {
    private static final c_2 DEFAULT = new c_2();

    public static c_2 a() {
        return DEFAULT;
    }

    public void a(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void b(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public void c(Object event) {
        EventBus.getDefault().post(event);
    }
}
