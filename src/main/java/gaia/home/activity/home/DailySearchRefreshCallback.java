package gaia.home.activity.home;

import org.greenrobot.eventbus.EventBus;

import gaia.home.pair.NamedContent;
import gaia.store.R;
import gaia.store.widget.ClearIconEditText;
import gaia.util.Callback;

final class DailySearchRefreshCallback<T> implements Callback<String> {
    private DailySearchActivity activity;

    DailySearchRefreshCallback(DailySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(String[] values) {
        // The incoming values are ignored and the keyword is read from the view.
        CharSequence keyword = ((ClearIconEditText) activity.findCachedView(R.id.keyword)).getText();
        int empty = 1;
        if (keyword.length() != 0)
            empty = 0;
        // Acts only when the keyword is empty: it switches back to the hot/history fragment and
        // posts a refresh named after DailySearchActivity.
        if (empty != 0) {
            DailySearchActivity.switchFragment(activity, DailySearchActivity.getHomeFragment(activity)).commit();
            EventBus bus = EventBus.getDefault();
            String name = DailySearchActivity.class.getName();
            bus.post(new NamedContent(name, "refresh"));
        }
    }
}
