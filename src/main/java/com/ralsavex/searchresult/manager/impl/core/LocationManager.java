package com.ralsavex.searchresult.manager.impl.core;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dortefen.ralsavex.vo.LocationAddressVo;
import com.dortefen.ralsavex.vo.LocationVo;
import com.ralsavex.searchresult.manager.base.BaseManager;
import com.ralsavex.searchresult.vo.FenroVan;

/**
 * The search result page's manager of the category the results are placed in (pgCate). The
 * filter bar's model menu updates it when a model is chosen; the page reads it for its next
 * request. The V3 page also keeps here what it was opened with (keyword, search source, pgCate
 * id: its saved state, else its intent's extras) and the user's location and address.
 */
public class LocationManager extends BaseManager {

    private FenroVan pgCate;
    private String keyword;
    private String searchFrom;
    private String pgCateId;
    @Nullable
    private Intent intent;
    private LocationVo location;
    private LocationAddressVo address;

    public LocationManager() {
    }

    public LocationManager(@Nullable Intent intent) {
        this.intent = intent;
    }

    public FenroVan getPgCate() {
        return pgCate;
    }

    public void updatePgCate(FenroVan pgCate) {
        this.pgCate = pgCate;
    }

    public void setPgCate(FenroVan pgCate) {
        this.pgCate = pgCate;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getSearchFrom() {
        return searchFrom;
    }

    public String getPgCateId() {
        return pgCateId;
    }

    public LocationVo getLocation() {
        return location;
    }

    public void setLocation(LocationVo location) {
        this.location = location;
    }

    public LocationAddressVo getAddress() {
        return address;
    }

    public void setAddress(LocationAddressVo address) {
        this.address = address;
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putString("keyword", keyword);
        outState.putString("searchFrom", searchFrom);
        outState.putString("pgCateId", pgCateId);
        outState.putParcelable("pgCate", pgCate);
    }

    /** Reads the saved state, or the page's intent extras when there is none. */
    public void onRestoreInstanceState(@Nullable Bundle savedState) {
        Bundle source = savedState != null ? savedState : intent == null ? null : intent.getExtras();
        if (source == null) {
            return;
        }
        keyword = source.getString("keyword");
        searchFrom = source.getString("searchFrom");
        pgCateId = source.getString("pgCateId");
        if (savedState != null) {
            pgCate = savedState.getParcelable("pgCate");
        }
    }
}
