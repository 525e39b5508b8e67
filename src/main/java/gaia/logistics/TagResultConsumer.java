/*
 * Receives the joined tag string and forwards it to the tag adapter's change listener, wrapped as
 * a one-element String[].
 */
package gaia.logistics;

final class TagResultConsumer implements b.a.d.c_2 {

    private final EvaluationActivity.ContentHolder.TagAdapter holder;

    TagResultConsumer(EvaluationActivity.ContentHolder.TagAdapter holder) {
        this.holder = holder;
    }

    @Override
    public void a(Object o) {

        String nums = (String) o;
        holder.changeListener.accept(new String[]{nums});

    }
}
