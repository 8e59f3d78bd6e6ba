package com.dortefen.ralsavex.vo.publish;

/**
 * One goods item of the "everyone is looking at" lists on the publish and pay-success pages.
 * infoImage holds one picture name or several joined by "|".
 */
public class AllSeeVo {

    private String infoId;
    private String infoTitle;
    private String infoPrice;
    private String infoImage;

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }

    public String getInfoPrice() {
        return infoPrice;
    }

    public void setInfoPrice(String infoPrice) {
        this.infoPrice = infoPrice;
    }

    public String getInfoImage() {
        return infoImage;
    }

    public void setInfoImage(String infoImage) {
        this.infoImage = infoImage;
    }

    @Override
    public String toString() {
        return "AllSeeVo{infoId=" + infoId + ", infoTitle=" + infoTitle + ", infoPrice=" + infoPrice
                + ", infoImage=" + infoImage + "}";
    }
}
