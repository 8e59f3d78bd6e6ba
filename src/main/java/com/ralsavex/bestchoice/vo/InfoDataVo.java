package com.ralsavex.bestchoice.vo;

import androidx.annotation.Keep;

/**
 * One row of the best-choice feed. type tells which delegate shows it ("0" is a common goods card,
 * carried in commonGoods); metric, legoPage and legoIndex are echoed back in the exposure trace.
 * infoId and sellerUid fall back to the common goods card's own ids when the row has none.
 */
@Keep
public class InfoDataVo {
    private String type;
    private CommonGoodsVo commonGoods;
    private String metric;
    private String legoPage;
    private String legoIndex;
    private String infoId;
    private String sellerUid;

    public String getType() {
        return type;
    }

    public CommonGoodsVo getCommonGoods() {
        return commonGoods;
    }

    public String getMetric() {
        return metric;
    }

    public String getLegoPage() {
        return legoPage;
    }

    public String getLegoIndex() {
        return legoIndex;
    }

    public String getInfoId() {
        if (infoId == null && commonGoods != null) {
            return commonGoods.getInfoId();
        }
        return infoId;
    }

    public String getSellerUid() {
        if (sellerUid == null && commonGoods != null) {
            return commonGoods.getUid();
        }
        return sellerUid;
    }
}
