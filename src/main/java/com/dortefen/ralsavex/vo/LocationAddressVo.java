/*
 * Location value with city, region and street ids and local names, all held as public strings. Its
 * methods turn these strings into a validity check, a display address and numeric or text ids,
 * each with its own fallback. Each method that calls PatchProxy.proxy first lets a loaded Robust
 * patch supply the result.
 */
package com.dortefen.ralsavex.vo;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.StringNumberUtils;

public class LocationAddressVo {
    public String city_id;
    public String city_localName;

    public String region_id;
    public String region_localName;

    public String street_id;
    public String street_localName;

    public boolean isValid() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32757, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Also rejects the literal text "null" in any letter case, so a city name of "NULL" counts
        // as invalid.
        return !TextUtils.isEmpty(city_localName) && !"null".equalsIgnoreCase(city_localName);
    }

    public String getAddress() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32758, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The region is added only when a city is present, separated by one space. City "A" with
        // region "B" gives "A B", and an empty city gives "" even if a region exists.
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(city_localName)) {
            builder.append(city_localName);
            if (!TextUtils.isEmpty(region_localName)) {
                builder.append(" ").append(region_localName);
            }
        }
        return builder.toString();
    }

    public long getAddressId(boolean isRegion) {
        // The boolean argument is boxed as a Byte, 1 or 0, for the proxy argument array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(isRegion ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 32759, new Class[]{Boolean.TYPE}, Long.TYPE);
        if (result.isSupported) {
            return (Long) result.result;
        }
        if (isRegion) {
            // In region mode the region id is used only when a region name exists; otherwise it
            // falls back to the city id, with -1 passed as the fallback value to parseLongOr.
            return !TextUtils.isEmpty(region_localName) ? StringNumberUtils.parseLongOr(region_id, -1L) : StringNumberUtils.parseLongOr(city_id, -1L);
        }
        return StringNumberUtils.parseLongOr(city_id, -1L);
    }

    public String getCityId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32760, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Null or empty ids are returned as the text "-1", the same sentinel that getAddressId
        // passes as its fallback.
        return city_id == null || city_id.isEmpty() ? "-1" : city_id;
    }

    public String getCityName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32761, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Null or empty names are shown as "未知".
        return city_localName == null || city_localName.isEmpty() ? "未知" : city_localName;
    }

    public String getRegionName() {
        return region_localName;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
