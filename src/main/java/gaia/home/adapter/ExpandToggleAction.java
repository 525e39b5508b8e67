/*
 * Click callback for the attributes panel that flips a shared expanded flag and animates the
 * arrow. The Ref.BooleanRef is shared with the code that created it, so the state lasts between
 * clicks and starts from whatever value that code set.
 */
package gaia.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import gaia.store.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/** Shows or hides the attribute list and rotates the arrow accordingly. */
final class ExpandToggleAction extends Lambda implements Function0 {
    private Ref.BooleanRef expanded;
    private View root;

    ExpandToggleAction(Ref.BooleanRef expanded, View view) {
        super(0);
        this.expanded = expanded;
        this.root = view;
    }

    @Override
    public final Object invoke() {
        RotateAnimation rotateAnimation;
        // Flag true means collapse: the list is hidden with View.GONE and the arrow turns from
        // -180 to 0 degrees; otherwise the list is shown and the arrow turns from 0 to -180, both
        // around the arrow's own centre (RELATIVE_TO_SELF, 0.5) over 200 ms.
        if (this.expanded.element) {
            View findViewById = this.root.findViewById(R.id.recyclerView);
            ((RecyclerView) findViewById).setVisibility(8);
            rotateAnimation = new RotateAnimation(-180.0f, 0.0f, 1, 0.5f, 1, 0.5f);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setDuration(200);
            // setFillAfter keeps the arrow at its end angle once the animation finishes instead of
            // letting it snap back.
            rotateAnimation.setFillAfter(true);
            View findViewById2 = this.root.findViewById(R.id.arrow);
            ((TextView) findViewById2).startAnimation(rotateAnimation);
        } else {
            View findViewById = this.root.findViewById(R.id.recyclerView);
            ((RecyclerView) findViewById).setVisibility(0);
            rotateAnimation = new RotateAnimation(0.0f, -180.0f, 1, 0.5f, 1, 0.5f);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setDuration(200);
            rotateAnimation.setFillAfter(true);
            View findViewById3 = this.root.findViewById(R.id.arrow);
            ((TextView) findViewById3).startAnimation(rotateAnimation);
        }
        // The flag is flipped only after the views change, because the branch above must read the
        // old value.
        Ref.BooleanRef ref = this.expanded;
        boolean toggled;
        if (this.expanded.element) {
            toggled = false;
        } else {
            toggled = true;
        }
        ref.element = toggled;
        return Unit.INSTANCE;
    }
}
