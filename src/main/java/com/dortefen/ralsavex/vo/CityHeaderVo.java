package com.dortefen.ralsavex.vo;

/**
 * The city row put at the top of the nearby list (type 101, HomeListItemVo.TYPE_LOCATION). It
 * carries only the city name shown in that row.
 */
public class CityHeaderVo extends RecommendInfo {

    private String cityName;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
