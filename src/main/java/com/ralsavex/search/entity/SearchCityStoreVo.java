/*
 * Groups one PhoneStoreVo and one CityStoreVo for a search result. The phoneStore field is reached
 * through getPhoneStoreVo and setPhoneStoreVo, and either part may be null.
 */
package com.ralsavex.search.entity;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class SearchCityStoreVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private PhoneStoreVo phoneStore;
    private CityStoreVo cityStore;

    public CityStoreVo getCityStore() {
        return cityStore;
    }

    public PhoneStoreVo getPhoneStoreVo() {
        return phoneStore;
    }

    public void setPhoneStoreVo(PhoneStoreVo phoneStore) {
        this.phoneStore = phoneStore;
    }

    public void setCityStore(CityStoreVo cityStore) {
        this.cityStore = cityStore;
    }
}
