/*
 * Holds the display strings for one zone item, such as its description, images, installment and
 * score text, and item id and URL. The private fields are each read through a getter, while
 * several public fields, namely metric, infoImgArr, itemParaName and zoneItemType, have no getter
 * here and are read directly.
 */
package search.zone.item;

import com.meituan.robust.ChangeQuickRedirect;

public class ZoneItemInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String zoneCateDescription;//"杭州 ｜ 其它 ｜ 2018年12月7日
    public String metric;//搜索埋点数据
    private String cgcPicUrl;
    private String checkStamp;//"查验"
    public String infoImage;
    //同城列表专用
    public String zoneCateTitle;
    public String zoneOtherInfo;
    /**
     * Kept apart from infoImage; nothing here keeps the single image and this array in step.
     */
    public String[] infoImgArr;
    public String itemParaName;
    /**
     * As an int field this reads 0 until a value is stored.
     */
    public int zoneItemType;
    private String installment;//”分期低至5元 >“
    private String scoreDescription;//”描述相符： 4.8
    public String itemInfoId;
    public String itemInfoUrl;
    public String tagIconUrl;

    public String getZoneCateDescription() {
        return zoneCateDescription;
    }

    public String getCgcPicUrl() {
        return cgcPicUrl;
    }

    public String getCheckStamp() {
        return checkStamp;
    }

    public String getInfoImage() {
        return infoImage;
    }

    public String getInstallment() {
        return installment;
    }

    public String getScoreDescription() {
        return scoreDescription;
    }

    public String getItemInfoId() {
        return itemInfoId;
    }

    public String getItemInfoUrl() {
        return itemInfoUrl;
    }

    public String getTagIconUrl() {
        return tagIconUrl;
    }

    public String getZoneCateTitle() {
        return zoneCateTitle;
    }

    public String getZoneOtherInfo() {
        return zoneOtherInfo;
    }
}
