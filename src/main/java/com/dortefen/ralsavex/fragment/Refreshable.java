package com.dortefen.ralsavex.fragment;

public interface Refreshable {
    /**
     * Asks the implementer to reload its content.
     */
    void refresh();
}
