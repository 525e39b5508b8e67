/*
 * Toggles one tag view: its text is added to or removed from the adapter's selected collection and
 * the view's selected state is flipped. All selected tags are then combined pairwise with
 * joinWithComma and passed on through TagResultConsumer.
 */
package gaia.logistics;

import android.widget.TextView;
import gaia.util.Callback;

final class TagToggleListener implements Callback {


    private final EvaluationActivity.ContentHolder.TagAdapter holder;
    private final TextView textView;

    TagToggleListener(EvaluationActivity.ContentHolder.TagAdapter tagAdapter, TextView textView) {
        this.holder = tagAdapter;
        this.textView = textView;
    }

    @Override
    public void accept(Object[] objects) {
        // Selection is keyed by the displayed text, and the contains check means the same text is
        // never added twice.
        boolean selected = holder.selected.contains(textView.getText().toString());
        if (selected) {
            holder.selected.remove(textView.getText().toString());
        } else {
            holder.selected.add(textView.getText().toString());
        }
        textView.setSelected(!selected);

        // Join the selected tags into one string; an empty selection yields ""
        io.reactivex.Flowable<String> tags = io.reactivex.Flowable.fromIterable(holder.selected)
                .compose(holder.holder.activity.bindUntilEvent(com.trello.rxlifecycle2.a.a_2.DESTROY));
        io.reactivex.internal.functions.ObjectHelper.requireNonNull("", "item is null");
        // reduce alone emits nothing for an empty stream; the fallback item makes it emit, and
        // with a single item reduce returns that item unchanged.
        tags.switchIfEmpty(io.reactivex.Flowable.just(""))
                .reduce(holder::joinWithComma)
                .subscribe(new TagResultConsumer(holder));
    }
}
