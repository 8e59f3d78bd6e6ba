package com.dortefen.ralsavex.dao;

public final class R {

    /**
     * Instantiates a new r.
     */
    private R() {
    }

}
