// Stand-in for the lanrelor "master" wheel picker's text adapter: the rows a WheelView shows.
package com.lanrelor.master.adapter;

import android.content.Context;

public abstract class WheelTextAdapter {

    protected final Context context;

    public WheelTextAdapter(Context context) {
        this.context = context;
    }

    public abstract int getItemCount();

    public abstract CharSequence getItemText(int index);
}
