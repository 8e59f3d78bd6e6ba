/*
 * Holds goods-list filter values as strings: city, category, sort, price bounds, list type,
 * service IDs and keyword, all read-only through getters.
 */
package com.dortefen.ralsavex.vo.jump;

public class GoodsFilterVo {

    private String cityId;
    private String cateId;
    private String sortType;
    /**
     * The price bounds are strings, not numbers, and read null when absent.
     */
    private String startPrice;
    private String endPrice;
    private String listType;
    private String serviceIds;
    private String keyWorld;

    public String getCityId() {
        return cityId;
    }

    public String getCateId() {
        return cateId;
    }

    public String getSortType() {
        return sortType;
    }

    public String getStartPrice() {
        return startPrice;
    }

    public String getEndPrice() {
        return endPrice;
    }

    public String getListType() {
        return listType;
    }

    public String getServiceIds() {
        return serviceIds;
    }

    public String getKeyWorld() {
        return keyWorld;
    }
}
