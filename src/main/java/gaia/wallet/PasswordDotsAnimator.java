/*
 * Spacing decoration for a list. An item whose index leaves remainder 1 when divided by 3 gets {1,
 * 1, 1, 0}, and every other item gets {0, 1, 0, 0}. For example, index 4 gets the first array and
 * index 5 the second.
 */
package gaia.wallet;

import gaia.util.SpacingItemDecoration;

final class PasswordDotsAnimator extends SpacingItemDecoration {
    PasswordDotsAnimator(WalletWithdrawSetPasswordActivity activity, int... which) {
        super(which);
    }

    @Override
    public float[] getSpacing(int c) {
        if (c % 3 == 1) {
            return new float[]{1, 1, 1, 0};
        } else {
            return new float[]{0, 1, 0, 0};
        }
    }
}
