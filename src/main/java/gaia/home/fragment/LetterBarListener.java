/*
 * Scrolls the member list to the position recorded for the letter tapped on the letter bar.
 */
package gaia.home.fragment;

import gaia.scroll.ScrollHelper;
import gaia.store.widget.LetterBar;

final class LetterBarListener implements LetterBar.OnLetterSelectedListener {

    private final VipHomeFragment fragment;

    LetterBarListener(VipHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLetterSelected(String letter) {
        // A letter with no entry in letterPositions yields null, and unboxing that null throws.
        ScrollHelper.scrollToPosition(fragment.recyclerView, fragment.letterPositions.get(letter).intValue());
    }
}
