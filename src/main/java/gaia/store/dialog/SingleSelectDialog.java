/*
 * Centered single-choice list with an optional title. The fluent setters store the title, the
 * items, the visible row count, a preselected index and the callback, and onCreate builds the
 * views from them once. Each item shows through String.valueOf, so a null item reads "null". A tap
 * passes the boxed position and the item to the callback, then dismisses.
 */
package gaia.store.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import gaia.util.Callback;
import gaia.util.DisplayUtils;

/**
 * 单选弹窗：标题加一列选项，点中一项即回调 (下标 Integer, 选项 T) 并关闭。
 * An item shows as String.valueOf(item). visibleCount rows are visible at a time; the list
 * scrolls to the selected index and marks it.
 */
public class SingleSelectDialog<T> extends BaseDialog {

    private final List<T> items = new ArrayList<>();
    private String title;
    /**
     * By default five rows are visible. onCreate raises any value below one to one row.
     */
    private int visibleCount = 5;
    /**
     * -1 means no row is marked, and onCreate ignores any index outside the list.
     */
    private int selectedIndex = -1;
    private Callback callback;

    public SingleSelectDialog(Context context) {
        super(context, 2131689647);
    }

    public SingleSelectDialog<T> setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * A null array clears the items, just as setItems does for a null list.
     */
    public SingleSelectDialog<T> setItemsArray(T[] items) {
        return setItems(items == null ? null : Arrays.asList(items));
    }

    public SingleSelectDialog<T> setItems(List<? extends T> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        return this;
    }

    public SingleSelectDialog<T> setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
        return this;
    }

    public SingleSelectDialog<T> setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        return this;
    }

    /**
     * The callback may also be set after show(); it is read at click time.
     */
    public SingleSelectDialog<T> setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public SingleSelectDialog<T> withTitle(String title) {
        return setTitle(title);
    }

    public SingleSelectDialog<T> withItems(List<? extends T> items) {
        return setItems(items);
    }

    public SingleSelectDialog<T> withOnSelectListener(Callback callback) {
        return setCallback(callback);
    }

    /**
     * Unlike ListPickDialog, the callback runs before dismiss. The position indexes items, which
     * match the labels one to one.
     */
    @SuppressWarnings("unchecked")
    final void onItemPicked(int position) {
        if (callback != null) {
            callback.accept(Integer.valueOf(position), items.get(position));
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int padding = DisplayUtils.dpToPx(12);
        int rowHeight = DisplayUtils.dpToPx(44);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        TextView titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(padding, padding, padding, padding);
        titleView.setTextSize(16);
        titleView.setTextColor(Color.BLACK);
        titleView.setText(title);
        // An empty or null title hides the header, so no padded blank row remains.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        List<String> labels = new ArrayList<>();
        for (T item : items) {
            labels.add(String.valueOf(item));
        }
        ListView listView = new ListView(context);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, labels));
        // setItemChecked marks the row and setSelection scrolls it into view. Both are skipped
        // when the index is out of range.
        if (selectedIndex >= 0 && selectedIndex < labels.size()) {
            listView.setItemChecked(selectedIndex, true);
            listView.setSelection(selectedIndex);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onItemPicked(position);
            }
        });
        // The list height is clamped to between one and visibleCount rows. With visibleCount 5,
        // three items give 3 rows, twelve items give 5 and the rest scroll, and an empty list
        // still gets one row of height.
        int rows = Math.max(1, Math.min(visibleCount, labels.size()));
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rows * rowHeight));

        setContentView(root);
        // The dialog width leaves a 32dp margin on each side of the screen.
        getWindow().setLayout(DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(32) * 2, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
    }
}
