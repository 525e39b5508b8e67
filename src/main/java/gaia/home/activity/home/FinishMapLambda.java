/*
 * Finishes the held MapViewActivity when a() is invoked and returns c.i.a as its result.
 */
package gaia.home.activity.home;

final class FinishMapLambda extends c.b.b.i implements c.b.a.a_2 {

    private MapViewActivity activity;

    FinishMapLambda(MapViewActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object a() {
        activity.finish();
        return c.i.a;
    }
}
