package com.dortefen.ralsavex.vo;

/**
 * The reverse-geocoded address of the search pages' location: a {@link LocationAddressVo} whose
 * city code is the region's id when asked for the region (and one is named), else the city's.
 */
public class LocationInfo extends LocationAddressVo {

    public static LocationInfo from(LocationAddressVo vo) {
        if (vo == null) {
            return null;
        }
        LocationInfo info = new LocationInfo();
        info.city_id = vo.city_id;
        info.city_localName = vo.city_localName;
        info.region_id = vo.region_id;
        info.region_localName = vo.region_localName;
        info.street_id = vo.street_id;
        info.street_localName = vo.street_localName;
        return info;
    }

    public long getCityCode(boolean isRegion) {
        return getAddressId(isRegion);
    }
}
