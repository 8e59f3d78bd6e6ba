package com.dortefen.ralsavex.fragment;

public interface Refreshable {
    /**
     * Tells the implementer that the refresh it asked for has finished (e.g. to end its spinner).
     */
    void refresh();
}
