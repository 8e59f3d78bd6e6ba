package com.ralsavex.searchresult.manager.impl.core;

import com.ralsavex.searchresult.vo.FenroVan;

/**
 * The search result page's manager of the category the results are placed in (pgCate). The
 * filter bar's model menu updates it when a model is chosen; the page reads it for its next
 * request.
 */
public class LocationManager {

    private FenroVan pgCate;

    public FenroVan getPgCate() {
        return pgCate;
    }

    public void updatePgCate(FenroVan pgCate) {
        this.pgCate = pgCate;
    }
}
