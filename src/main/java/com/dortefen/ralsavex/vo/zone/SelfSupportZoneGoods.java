/*
 * Data holder for one zone goods item that mixes public and private fields. cgcPicUrl, checkStamp
 * and scoreDescription are private and reached only through their accessors. itemInfoId,
 * itemInfoUrl, tagIconUrl and the zone text fields have getters but no setters, so they can be
 * written only by assigning the public field.
 */
package com.dortefen.ralsavex.vo.zone;

public class SelfSupportZoneGoods {

    /**
     * zoneItemType, metric, itemParaName and infoImgArr have no accessors at all.
     */
    public int zoneItemType;
    public String zoneCateDescription; // 使用程度
    public String zoneCateTitle; // 类目名
    private String scoreDescription; // 综合评分
    private String cgcPicUrl;
    public String infoImage;
    public String tagIconUrl;

    public String itemInfoId; // 帖子ID
    private String checkStamp;
    public String itemInfoUrl;
    public String metric;
    public String itemParaName;

    public String[] infoImgArr; // 详情页轮播图

    public String zoneOtherInfo;

    public String getCgcPicUrl() {
        return cgcPicUrl;
    }

    public String getCheckStamp() {
        return checkStamp;
    }

    public String getInfoImage() {
        return infoImage;
    }

    public String getItemInfoId() {
        return itemInfoId;
    }

    public String getItemInfoUrl() {
        return itemInfoUrl;
    }

    public String getScoreDescription() {
        return scoreDescription;
    }

    public String getTagIconUrl() {
        return tagIconUrl;
    }

    public String getZoneCateDescription() {
        return zoneCateDescription;
    }

    public String getZoneCateTitle() {
        return zoneCateTitle;
    }

    public String getZoneOtherInfo() {
        return zoneOtherInfo;
    }

    public void setCgcPicUrl(String cgcPicUrl) {
        this.cgcPicUrl = cgcPicUrl;
    }

    public void setCheckStamp(String checkStamp) {
        this.checkStamp = checkStamp;
    }

    /**
     * infoImage is public and also has this setter, so both routes write the same field.
     */
    public void setInfoImage(String infoImage) {
        this.infoImage = infoImage;
    }

    public void setScoreDescription(String scoreDescription) {
        this.scoreDescription = scoreDescription;
    }
}
