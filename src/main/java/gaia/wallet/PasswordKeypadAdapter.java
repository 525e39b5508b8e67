/*
 * Backs a twelve-cell numeric keypad in a RecyclerView: digits 1 to 9, a blank cell, 0 and a
 * delete key. Each cell is a Holder from the password activity whose listener is a
 * PasswordKeyClickCallback, so presses edit the activity's mPassword. onBindViewHolder stores the
 * cell's key string on the holder as value, and PasswordKeyRetryCallback passes that string to the
 * listener.
 */
package gaia.wallet;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;

final class PasswordKeypadAdapter extends RecyclerView.Adapter{
    /**
     * Array order is the cell order; the empty string marks the blank cell and "del" marks the
     * delete key.
     */
    private String[] keys = {"1", "2", "3",
            "4", "5", "6",
            "7", "8", "9",
            "", "0", "del"};

    final WalletWithdrawSetPasswordActivity activity;

    PasswordKeypadAdapter(WalletWithdrawSetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return keys.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String key = keys[position];
        WalletWithdrawSetPasswordActivity.Holder h = ((WalletWithdrawSetPasswordActivity.Holder) holder);
        h.value = key;
        // The blank cell gets a background colour and is disabled so it cannot be pressed.
        if (TextUtils.isEmpty(key)) {
            h.itemView.setBackgroundColor(h.activity.getResources().getColor(2131034161));
            h.itemView.setEnabled(false);
        } else if ("del".equals(key)) {
            Drawable delIcon = android.support.constraint.a.a.h.a(2131165315, new float[0]);
            h.mText.setCompoundDrawablesRelativeWithIntrinsicBounds(delIcon, null, null, null);
            h.itemView.setBackgroundColor(h.activity.getResources().getColor(2131034161));
        } else {
            h.mText.setText(key);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WalletWithdrawSetPasswordActivity.Holder holder = new WalletWithdrawSetPasswordActivity.Holder(activity, parent);
        holder.listener = new PasswordKeyClickCallback(this);
        return holder;
    }
}
