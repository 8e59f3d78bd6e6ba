package com.ralsavex.publish.pangu.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Carries events between the pages of the publish search chain (suggest, search, result). Pages
 * register while their view exists and unregister when it is destroyed.
 */
public class SearchEventHub {

    /** A page that reacts to the search chain's events; it overrides only what it needs. */
    public interface SearchEventListener {
        /** The search chain is being closed. */
        default void onSearchPageClose() {
        }

        /** The soft keyboard is to be hidden. */
        default void hideKeyboard() {
        }
    }

    /** The same listener under the name some pages implement. */
    public interface Callback extends SearchEventListener {
        /** The app's system settings page is to be opened. */
        default void openAppSettings() {
        }
    }

    private static final SearchEventHub INSTANCE = new SearchEventHub();

    private final List<SearchEventListener> listeners = new ArrayList<>();

    public static SearchEventHub getInstance() {
        return INSTANCE;
    }

    public synchronized void register(SearchEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void unregister(SearchEventListener listener) {
        listeners.remove(listener);
    }

    /** Tells every registered page that the search chain closes. */
    public void notifySearchPageClose() {
        List<SearchEventListener> copy;
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        for (SearchEventListener listener : copy) {
            listener.onSearchPageClose();
        }
    }
}
