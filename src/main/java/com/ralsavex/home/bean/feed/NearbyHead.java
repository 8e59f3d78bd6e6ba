/*
 * Plain holder for the header of the nearby page. It holds a category list plus ids and local
 * names for the city, region and street, with getters and setters named after the snake_case
 * fields. isCateEmpty is the only method with logic of its own, and it treats a null category list
 * the same as an empty one.
 */
package com.ralsavex.home.bean.feed;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.home.bean.HomeTabCate;

import java.util.List;

/**
 * 附近页的头部数据
 * @deprecated 已废弃
 */
@Deprecated
public class NearbyHead {

    /**
     * Hook field read by isCateEmpty's PatchProxy call; while it is null that call falls through
     * to the null-or-empty check.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private List<HomeTabCate> cateList;

    /**
     * The ids are primitive longs, so an id that was never set reads as 0 rather than null.
     */
    private long region_id;
    private long street_id;
    private long city_id;

    private String street_localName;
    private String region_localName;
    private String city_localName;

    public List<HomeTabCate> getCateList() {
        return cateList;
    }

    /**
     * Stores the caller's list reference as it is, so later changes to that list show through
     * getCateList and isCateEmpty.
     */
    public void setCateList(List<HomeTabCate> cateList) {
        this.cateList = cateList;
    }

    public long getRegion_id() {
        return region_id;
    }

    public void setRegion_id(long region_id) {
        this.region_id = region_id;
    }

    public long getStreet_id() {
        return street_id;
    }

    public void setStreet_id(long street_id) {
        this.street_id = street_id;
    }

    public long getCity_id() {
        return city_id;
    }

    public void setCity_id(long city_id) {
        this.city_id = city_id;
    }

    public String getStreet_localName() {
        return street_localName;
    }

    public void setStreet_localName(String street_localName) {
        this.street_localName = street_localName;
    }

    public String getRegion_localName() {
        return region_localName;
    }

    public void setRegion_localName(String region_localName) {
        this.region_localName = region_localName;
    }

    public String getCity_localName() {
        return city_localName;
    }

    public void setCity_localName(String city_localName) {
        this.city_localName = city_localName;
    }

    /**
     * True for a null list as well as an empty one, so callers can use it instead of null-checking
     * getCateList. When the hook reports the call as supported, its boxed answer is returned
     * instead.
     */
    public boolean isCateEmpty(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28314, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return cateList == null || cateList.isEmpty();
    }
}
