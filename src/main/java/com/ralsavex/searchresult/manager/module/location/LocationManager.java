package com.ralsavex.searchresult.manager.module.location;

import androidx.annotation.Nullable;

import com.dortefen.ralsavex.vo.LocationAddressVo;
import com.dortefen.ralsavex.vo.LocationVo;

/**
 * The search result page's current location: the last located position and the address shown for
 * it in the filter bar's area menu. Both stay null until a location is refreshed.
 */
public class LocationManager {

    @Nullable
    private LocationVo locationVo;

    @Nullable
    private LocationAddressVo currentAddress;

    @Nullable
    public LocationVo getLocationVo() {
        return locationVo;
    }

    public void setLocationVo(@Nullable LocationVo locationVo) {
        this.locationVo = locationVo;
    }

    @Nullable
    public LocationAddressVo getCurrentAddress() {
        return currentAddress;
    }

    public void setCurrentAddress(@Nullable LocationAddressVo currentAddress) {
        this.currentAddress = currentAddress;
    }
}
