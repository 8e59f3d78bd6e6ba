/*
 * Serializable value object for one listed good, holding its title, description, price, location
 * and seller details, with getters that turn some raw fields into display values. getInfoPic,
 * getInfoPrice and getSellerHead first call PatchProxy with the shared changeQuickRedirect and
 * return its result when isSupported is set; otherwise they compute the value locally from the
 * fields. The other members read and write fields directly, and several accessors are named
 * differently from the fields they touch.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;
import app.util.TextSpanUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GoodPlayInfoVo implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable as long as the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = -6114871042238366497L;


    public String metric;
    private String area;

    private String infoCityName;

    private String infoDesc;

    private String infoId;

    private String infoImg;

    private int infoPrice;

    private String infoTitle;

    private String infoVillageName;

    private String sellerId;

    private String sellerNickname;

    private String sellerPhoto;

    private boolean showLike;

    private boolean showUnlike;

    public String getInfoArea() {
        return area;
    }

    public String getInfoCity() {
        return infoCityName;
    }

    public String getInfoDescription() {
        return infoDesc;
    }

    public String getInfoId() {
        return infoId;
    }

    /**
     * Static, so one value is shared by every instance; each of the three patched getters passes
     * it to PatchProxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public String getInfoPic() {
        // When the proxy result reports isSupported, its value is returned and none of the local
        // logic below runs.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32624, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // url stays null when infoImg is null or empty, and that null is still passed on to
        // getImageUrl.
        String url = null;
        List<String> url0 = new ArrayList<>();
        // infoImg holds several image urls separated by '|'; the first one is used
        if (!TextSpanUtils.isNullOrEmptyString(infoImg)) {
            // split takes a regex, so the pipe is escaped; "a.jpg|b.jpg" gives ["a.jpg", "b.jpg"],
            // while "|b.jpg" gives ["", "b.jpg"], making the chosen url an empty string.
            String[] urlarr = infoImg.split("\\|");
            if (urlarr != null && urlarr.length > 0) {
                url0 = Arrays.asList(urlarr);
            }
        }
        if (url0.size() > 0) {
            url = url0.get(0);
        }
        // The chosen url, which may be null or empty, is always passed through
        // UIImageUtils.getImageUrl before being returned.
        return UIImageUtils.getImageUrl(url, 500);
    }

    public String getInfoPrice() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32626, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Zero counts as a price, so 0 gives "¥0" and 120 gives "¥120"; only a negative value
        // yields an empty string.
        if (infoPrice >= 0) {
            return StringUtils2.newBuilderWithString("¥").append(
                    infoPrice).toString();
        } else {
            return "";
        }
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public String getInfoVillage() {
        return infoVillageName;
    }

    public String getSellerHead() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32625, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // sellerPhoto goes to getResizedImageUrl unchecked, so a null or empty photo is handed
        // over as it is.
        return UIImageUtils.getResizedImageUrl(sellerPhoto, 100);
    }

    public String getSellerId() {
        return sellerId;
    }

    public String getSellerName() {
        return sellerNickname;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setInfoCityName(String infoCityName) {
        this.infoCityName = infoCityName;
    }

    public void setInfoDesc(String infoDesc) {
        this.infoDesc = infoDesc;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setInfoImg(String infoImg) {
        this.infoImg = infoImg;
    }

    public void setInfoPrice(int infoPrice) {
        this.infoPrice = infoPrice;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }

    public void setInfoVillageName(String infoVillageName) {
        this.infoVillageName = infoVillageName;
    }

    public void setSellerNickname(String sellerNickname) {
        this.sellerNickname = sellerNickname;
    }

    public void setSellerPhoto(String sellerPhoto) {
        this.sellerPhoto = sellerPhoto;
    }

    /**
     * Writes sellerId, which getSellerId returns; the setter name differs from the field name.
     */
    public void setSellerUid(String sellerId) {
        this.sellerId = sellerId;
    }

    public void setShowLike(boolean showLike) {
        this.showLike = showLike;
    }

    public void setShowUnlike(boolean showUnlike) {
        this.showUnlike = showUnlike;
    }

}
