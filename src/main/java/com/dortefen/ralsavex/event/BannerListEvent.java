/*
 * A RequestEvent that carries the query parameters for a banner list and, once filled, the
 * resulting banners, along with refresh, cache and status values. The fields are public, so
 * callers can set them directly or through the setters, and reset puts the event into a default
 * query state.
 */
package com.dortefen.ralsavex.event;

import android.support.v4.util.ArrayMap;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.BannerVo;

import java.util.List;
import java.util.Map;

public class BannerListEvent extends RequestEvent {

    public List<BannerVo> banners;

    public Map<String, String> params;

    public boolean needRefresh;

    public boolean useCache;

    /**
     * Stays -1 until setStatus or reset changes it; reset stores 2.
     */
    public int status = -1;

    public BannerListEvent() {
        Class<Hack> hackClass = Hack.class;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<BannerVo> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerVo> banners) {
        this.banners = banners;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    /**
     * Replaces params with a new ArrayMap instead of clearing the old one, so a map handed out
     * earlier by getParams keeps its old entries; all four keys are set to the string "0".
     */
    public void reset() {
        params = new ArrayMap<String, String>();
        params.put("cateId", "0");
        params.put("cityId", "0");
        params.put("latitude", "0");
        params.put("longitude", "0");
        status = 2;
        needRefresh = true;
        useCache = true;
    }
}
