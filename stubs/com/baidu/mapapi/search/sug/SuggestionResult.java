// Stand-in for Baidu search's SuggestionResult: the places suggested for a keyword.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class SuggestionResult {

    public static class SuggestionInfo {
        public String key;
        public String city;
        public String district;
        /** The place's point; null when the suggestion has none. */
        public LatLng pt;
    }

    private final List<SuggestionInfo> suggestions;

    /** Built by SuggestionSearch; null means nothing was found. */
    public SuggestionResult(List<SuggestionInfo> suggestions) {
        this.suggestions = suggestions;
    }

    public List<SuggestionInfo> getAllSuggestions() {
        return suggestions;
    }
}
