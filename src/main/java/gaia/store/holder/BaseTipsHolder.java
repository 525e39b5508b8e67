/*
 * Row holder that shows a name and a red count badge. The setters store their values in fields and
 * write them to the views only when those are bound; they return the holder for chaining. setTitle
 * and setTips just forward to setName and setRedBadge.
 */
package gaia.store.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class BaseTipsHolder extends RecyclerView.ViewHolder {

    private int redCount;
    private int redVisibility;
    private CharSequence name;

    @BindView(gaia.store.R.id.right_text)
    TextView mName;
    @BindView(gaia.store.R.id.red_text)
    TextView mRed;

    public BaseTipsHolder(Context context, ViewGroup group) {
        super(LayoutInflater.from(context).inflate(2131361882, group, false));
        ButterKnife.bind(this, itemView);
        mName.setText(name);
        // A count of 0 shows an empty badge instead of "0", while 3 shows "3". Here the fields
        // still hold their defaults, so the name starts null and the badge empty.
        mRed.setText(redCount == 0 ? "" : redCount + "");
        mRed.setVisibility(redVisibility);
    }

    // 红色徽章
    public final BaseTipsHolder setRedBadge(int badgeCount, int visibility) {
        this.redCount = badgeCount;
        this.redVisibility = visibility;
        if (mRed != null) {
            mRed.setText(badgeCount == 0 ? "" : badgeCount + "");
            mRed.setVisibility(visibility);
        }
        return this;
    }

    public final BaseTipsHolder setName(CharSequence charSequence) {
        this.name = charSequence;
        if (mName != null) {
            mName.setText(this.name);
        }
        return this;
    }

    public final BaseTipsHolder setTitle(CharSequence charSequence) {
        return setName(charSequence);
    }

    public final BaseTipsHolder setTips(int badgeCount, int visibility) {
        return setRedBadge(badgeCount, visibility);
    }
}
