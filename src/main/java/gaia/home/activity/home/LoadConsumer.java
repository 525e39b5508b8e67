/*
 * Reloads the message board's messages whenever a() receives a value, and ignores the value
 * itself.
 */
package gaia.home.activity.home;

final class LoadConsumer implements b.a.d.c_2 {

    private final MessageBoardActivity activity;

    LoadConsumer(MessageBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object ignore) {
        activity.loadMessages();
    }
}
