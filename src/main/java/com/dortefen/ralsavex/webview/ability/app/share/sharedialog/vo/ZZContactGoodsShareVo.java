/*
 * Goods card for in-app contact sharing, code 4. All seven fields, from imgUrl through sellerUid,
 * fall under the default check, so each must be non-empty, including both price and priceF.
 */
package com.dortefen.ralsavex.webview.ability.app.share.sharedialog.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class ZZContactGoodsShareVo extends BaseShareVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String imgUrl;

    private String infoId;

    private String price;

    private String priceF;

    private String metric;

    private String content;

    private String sellerUid;


    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getInfoId() {
        return infoId;
    }

    public String getMetric() {
        return metric;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceF() {
        return priceF;
    }

    public String getSellerUid() {
        return sellerUid;
    }
}
