// Stand-in for ProGuard's name of vlayout's DelegateAdapter (and a_3 for DelegateAdapter.Adapter): hands on to the real classes.
package com.alibaba.android.vlayout;

import android.support.v7.widget.RecyclerView;

public class a_2 extends DelegateAdapter {

    public a_2(VirtualLayoutManager layoutManager) {
        super(layoutManager);
    }

    public abstract static class a_3<VH extends RecyclerView.ViewHolder> extends DelegateAdapter.Adapter<VH> {
    }
}
