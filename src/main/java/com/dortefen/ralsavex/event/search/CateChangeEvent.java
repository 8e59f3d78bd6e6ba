package com.dortefen.ralsavex.event.search;

// Posted by SearchFilterDrawerV2 when its category changes; NativeSearchResultActivityV2 then asks for that category's filters.

public class CateChangeEvent {

    private String cateId;

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }
}
