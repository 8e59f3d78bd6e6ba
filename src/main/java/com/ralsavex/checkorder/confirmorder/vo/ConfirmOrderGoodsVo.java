package com.ralsavex.checkorder.confirmorder.vo;

import android.support.annotation.Keep;

/**
 * The goods being bought on the confirm page: its id, picture, title, chosen specification and
 * price in fen.
 */
@Keep
public class ConfirmOrderGoodsVo {

    private String infoId;
    private String infoPic;
    private String infoTitle;
    private String skuDescription;
    private String price;
    private String infoStockTypeUrl;

    public String getInfoId() {
        return infoId;
    }

    public String getInfoPic() {
        return infoPic;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public String getSkuDescription() {
        return skuDescription;
    }

    public String getPrice() {
        return price;
    }

    /** The picture of the stock-type label shown next to the goods; empty when it has none. */
    public String getInfoStockTypeUrl() {
        return infoStockTypeUrl;
    }
}
