/*
 * Shows search results for a keyword and type taken from the launching Intent, paging through them
 * with a LoadMore helper on the RecyclerView. onCreate reads the extras, puts the keyword into the
 * edit field with the cursor at its end, wires the search button and the load-more listener, then
 * asks for page 1. Each request goes through ApiClient.execute with a MoreSearchCallback that
 * carries this activity and the page number. Static accessors give other classes in the package
 * read or write access to keyWord, page, type, delegateAdapter and loadMoreHelper.
 */
package gaia.home.activity.home;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.lanrelor.loadmore.LoadMore;

import gaia.store.R;
import gaia.store.base.BaseActivity;
import gaia.store.http.ApiClient;
import gaia.store.http.request.RequestCallback;
import gaia.store.widget.ClearIconEditText;
import gaia.util.ThrottledClickListener;
import gaia.util.UiUtils;

import java.util.HashMap;

public final class MoreSearchActivity extends BaseActivity {
    /**
     * Set from the "keyWord" extra in onCreate and replaceable through setKeyWord.
     */
    private String keyWord;
    /**
     * Last page that loaded, counted from 1. loadData sets it to 0 when it asks for page 1.
     */
    private int page = 1;
    /**
     * Boxed from getIntExtra with default 0, so it is never null once onCreate has run.
     */
    private Integer type;
    private DelegateAdapter delegateAdapter;
    private LoadMore loadMoreHelper;
    private HashMap viewCache;

    public static final BaseActivity getActivity(MoreSearchActivity activity) {
        return activity.current;
    }

    /**
     * Static entry to the private loadData; passing 1 also resets page to 0.
     */
    public static final void reloadDataFrom(MoreSearchActivity activity, int i) {
        activity.loadData(i);
    }

    public static final String getKeyWord(MoreSearchActivity activity) {
        return activity.keyWord;
    }

    public static final void setKeyWord(MoreSearchActivity activity, String str) {
        activity.keyWord = str;
    }

    public final String getKeyWord() {
        return keyWord;
    }

    public final void setKeyWord(String str) {
        keyWord = str;
    }

    public final void reloadDataFrom(int i) {
        loadData(i);
    }

    public static final int getPage(MoreSearchActivity activity) {
        return activity.page;
    }

    public static final void setPage(MoreSearchActivity activity, int i) {
        activity.page = i;
    }

    public static final Integer getType(MoreSearchActivity activity) {
        return activity.type;
    }

    public static final DelegateAdapter getDelegateAdapter(MoreSearchActivity activity) {
        return activity.delegateAdapter;
    }

    public static final LoadMore getLoadMoreHelper(MoreSearchActivity activity) {
        return activity.loadMoreHelper;
    }

    public final View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public final String getPageName() {
        return "更多搜索";
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131361832);
        android.support.constraint.a.a.h.b((Activity) this);
        ((ImageView) findCachedView(R.id.back1)).setVisibility(0);
        UiUtils.setOnClickAction((ImageView) findCachedView(R.id.back1), 0, (c.b.a.a_2) new FinishMoreSearchLambda(this), 1);
        // Null when the Intent has no "keyWord" extra.
        this.keyWord = getIntent().getStringExtra("keyWord");
        this.type = Integer.valueOf(getIntent().getIntExtra("type", 0));
        ((ClearIconEditText) findCachedView(R.id.keyword)).setText(this.keyWord);
        ClearIconEditText selection = (ClearIconEditText) findCachedView(R.id.keyword);
        String str = this.keyWord;
        if (str == null) {
            c.b.b.h.a();
        }
        // Puts the cursor after the last character, e.g. after the 4th for a four-character
        // keyword.
        selection.setSelection(str.length());
        ((TextView) findCachedView(R.id.search)).setOnClickListener((View.OnClickListener) new ThrottledClickListener().setCallback(new SearchSubmitListener(this)));
        this.delegateAdapter = android.support.constraint.a.a.h.a((RecyclerView) findCachedView(R.id.recyclerView));
        // LoadMore is built on the same RecyclerView that the DelegateAdapter was set up for, so
        // paging and display share one list.
        this.loadMoreHelper = LoadMore.with((RecyclerView) findCachedView(R.id.recyclerView), (LoadMore.LoadMoreListener) new LoadMoreListener(this)).build();
        // First load; loadData resets page before the request.
        loadData(1);
    }

    /**
     * The page number is passed to MoreSearchCallback along with the request. A request for page 1
     * (first load or a new search) resets page to 0, so a retry after it fails asks for page 1
     * again.
     */
    private final void loadData(int i) {
        if (i == 1) {
            page = 0;
        }
        // For any page other than 1, page is left unchanged here; e.g. loadData(3) keeps the
        // current value and only the callback gets 3.
        ApiClient.execute((RequestCallback) new MoreSearchCallback(this, i));
    }
}
