/*
 * Bottom sheet that lists text items and returns the picked one. setItems copies the entries into
 * the dialog's own list, and onCreate builds a white ListView whose adapter wraps that same list.
 * A tap closes the sheet and then hands the tapped item to the callback, if one is set.
 */
package gaia.store.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import gaia.util.DisplayUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 底部弹出的文字列表：点中一项即把它的文字交给回调并关闭。
 */
public class ListPickDialog extends BaseDialog {

    private final List<CharSequence> items = new ArrayList<>();
    private Function1<? super CharSequence, Unit> itemCallback;

    public ListPickDialog(Context context) {
        super(context, 2131689647);
    }

    /**
     * A null list leaves the dialog empty. The caller's elements are copied, so later changes to
     * the caller's list do not reach the adapter.
     */
    public void setItems(List<? extends CharSequence> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public void setItemCallback(Function1<? super CharSequence, Unit> itemCallback) {
        this.itemCallback = itemCallback;
    }

    /**
     * The dialog is dismissed before the callback runs. The position comes from the ListView and
     * indexes the same list the adapter shows.
     */
    final void onItemPicked(int position) {
        dismiss();
        if (itemCallback != null) {
            itemCallback.invoke(items.get(position));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(getContext());
        listView.setBackgroundColor(Color.WHITE);
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onItemPicked(position);
            }
        });
        setContentView(listView);
        getWindow().setGravity(Gravity.BOTTOM);
        // The sheet spans the full screen width, and its height wraps the rows.
        getWindow().setLayout(DisplayUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
    }
}
