package com.ralsavex.searchv2.module.component.search;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dortefen.ralsavex.vo.LocationInfo;
import com.dortefen.ralsavex.vo.LocationVo;
import com.ralsavex.searchv2.module.component.BaseModule;

/**
 * The search state of one search result page: the keyword, the category, where the search came
 * from, and the user's location. init reads them from the route's extras (keyword, cateId,
 * searchFrom); they are kept across a re-creation through the saved instance state.
 */
public class LocationManager extends BaseModule {

    private static final String KEY_KEYWORD = "keyword";
    private static final String KEY_CATE_ID = "cateId";
    private static final String KEY_SEARCH_FROM = "searchFrom";

    private String keyword;
    private String cateId;
    private String source;
    private LocationVo location;
    private LocationInfo geoLocation;

    /**
     * Reads the search parameters the page was started with.
     */
    public void init() {
        Intent intent = getModuleManager().getActivity().getIntent();
        if (intent == null) {
            return;
        }
        keyword = intent.getStringExtra(KEY_KEYWORD);
        cateId = intent.getStringExtra(KEY_CATE_ID);
        source = intent.getStringExtra(KEY_SEARCH_FROM);
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putString(KEY_KEYWORD, keyword);
        outState.putString(KEY_CATE_ID, cateId);
        outState.putString(KEY_SEARCH_FROM, source);
    }

    /**
     * @param savedInstanceState null on a fresh start, which keeps the values init read
     */
    public void onRestoreInstanceState(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        keyword = savedInstanceState.getString(KEY_KEYWORD);
        cateId = savedInstanceState.getString(KEY_CATE_ID);
        source = savedInstanceState.getString(KEY_SEARCH_FROM);
    }

    public String getKeyword() {
        return keyword;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    /**
     * Where the search came from (the route's searchFrom); null when not given.
     */
    public String getSource() {
        return source;
    }

    public LocationVo getLocation() {
        return location;
    }

    public void setLocation(LocationVo location) {
        this.location = location;
    }

    public LocationInfo getGeoLocation() {
        return geoLocation;
    }

    public void setGeoLocation(LocationInfo geoLocation) {
        this.geoLocation = geoLocation;
    }
}
