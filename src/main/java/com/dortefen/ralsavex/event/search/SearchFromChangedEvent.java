package com.dortefen.ralsavex.event.search;

// Posted when the search source of an open result page changes; handled by NativeSearchResultActivityV2.

public class SearchFromChangedEvent {

    private final String searchFrom;

    public SearchFromChangedEvent(String searchFrom) {
        this.searchFrom = searchFrom;
    }

    public String getSearchFrom() {
        return searchFrom;
    }
}
