package com.ralsavex.searchresult;

/**
 * Remembers, for the search result page, where the latest search action came from (for example
 * "2" when the filter drawer was confirmed), so the request and tracing that follow can read it.
 */
public final class SearchResultRecorder {

    private static final SearchResultRecorder INSTANCE = new SearchResultRecorder();

    private volatile String source;

    private SearchResultRecorder() {
    }

    public static SearchResultRecorder getInstance() {
        return INSTANCE;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}
