// Stand-in for Baidu search's SuggestionSearch: no search server here; suggestions come from the run's setting.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Setting, read at each request: a test calls {@link #setSource(Source)}; otherwise the system
 * property {@code baidu.suggestion} lists the suggestions given for every request, separated by
 * {@code ;}, each {@code key|city|district|latitude|longitude} (latitude and longitude may be left
 * empty for a suggestion without a point). Without either, or when the source returns null, the
 * listener gets a result whose getAllSuggestions() is null (nothing found).
 * The answer reaches the listener on the main looper, after requestSuggestion has returned.
 */
public class SuggestionSearch {

    /** Where the run's suggestions come from. */
    public interface Source {
        /** The suggestions for the keyword in the city, or null when there are none. */
        List<SuggestionResult.SuggestionInfo> suggest(String city, String keyword);
    }

    public static final String PROPERTY = "baidu.suggestion";

    private static volatile Source source;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;
    private boolean destroyed;

    private SuggestionSearch() {
    }

    public static void setSource(Source source) {
        SuggestionSearch.source = source;
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        if (destroyed) {
            throw new IllegalStateException("SuggestionSearch is destroyed");
        }
        if (option == null || option.keyword == null || option.city == null) {
            throw new IllegalArgumentException("option or keyword or city can not be null");
        }
        final String city = option.city;
        final String keyword = option.keyword;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed || listener == null) {
                    return;
                }
                listener.onGetSuggestionResult(new SuggestionResult(lookUp(city, keyword)));
            }
        });
        return true;
    }

    private static List<SuggestionResult.SuggestionInfo> lookUp(String city, String keyword) {
        Source given = source;
        if (given != null) {
            return given.suggest(city, keyword);
        }
        String setting = System.getProperty(PROPERTY);
        if (setting == null || setting.isEmpty()) {
            return null;
        }
        List<SuggestionResult.SuggestionInfo> list = new ArrayList<>();
        for (String entry : setting.split(";")) {
            if (entry.trim().isEmpty()) {
                continue;
            }
            String[] parts = (entry + "||||").split("\\|", -1);
            SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
            info.key = parts[0];
            info.city = parts[1];
            info.district = parts[2];
            if (!parts[3].trim().isEmpty() && !parts[4].trim().isEmpty()) {
                info.pt = new LatLng(Double.parseDouble(parts[3].trim()), Double.parseDouble(parts[4].trim()));
            }
            list.add(info);
        }
        return list;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
