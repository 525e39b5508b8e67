/*
 * Finishes the held MoreSearchActivity each time a() is invoked and returns c.i.a; it keeps no
 * other state.
 */
package gaia.home.activity.home;

final class FinishMoreSearchLambda extends c.b.b.i implements c.b.a.a_2 {

    private MoreSearchActivity activity;

    FinishMoreSearchLambda(MoreSearchActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object a() {
        activity.finish();
        return c.i.a;
    }
}
