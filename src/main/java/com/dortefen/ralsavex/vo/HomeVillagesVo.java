/*
 * Describes one village entry for a list, with getters that format the image URL and the distance
 * for display.
 */
package com.dortefen.ralsavex.vo;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.utils.ImageUtils;

public class HomeVillagesVo {
    /**
     * 小区ID
     */
    private String villageId;
    /**
     * 缩略图
     */
    private String villageImage;
    /**
     * 小区名称
     */
    private String villageName;
    /**
     * 距离，单位m
     */
    private int distance;
    /**
     * 是否关注
     */
    private String isFavorite;
    private int infoNum;

    public int getVillageInfoNum() {
        return infoNum;
    }

    public void setInfoNum(int infoNum) {
        this.infoNum = infoNum;
    }

    public String getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(String isFavorite) {
        this.isFavorite = isFavorite;
    }

    public String getVillageId() {
        return villageId;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    /**
     * The URL is converted to Config.LIST_VILLAGE_IMAGE_WH on every call and the result is not
     * cached.
     */
    public String getVillagePic() {
        return ImageUtils.convertImageUrlSpecifiedSize(villageImage, Config.LIST_VILLAGE_IMAGE_WH);
    }

    public void setVillageImage(String villageImage) {
        this.villageImage = villageImage;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public String getVillageDistance() {
        // Distances below 1000 show as whole metres, for example 850 gives "850米"; negative values
        // also land here. From 1000 to 9999 they show as kilometres with one decimal, so 2345
        // gives "2.3公里". From 10000 up, integer division drops the remainder, so 12500 gives
        // "12公里". String.format uses the default locale, which can change the decimal separator.
        if (distance < 1000) {
            return distance + "米";
        } else if (distance >= 1000 && distance < 10000) {
            float kilometer = distance * 1.0f / 1000;
            return String.format("%.1f", kilometer) + "公里";
        } else {
            return String.valueOf(distance / 1000) + "公里";
        }
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }
}
