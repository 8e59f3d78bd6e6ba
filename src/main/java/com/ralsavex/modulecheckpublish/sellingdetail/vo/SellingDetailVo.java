package com.ralsavex.modulecheckpublish.sellingdetail.vo;

import android.support.annotation.Keep;

import com.ralsavex.modulecheckpublish.myselling.model.SellingGoodsVo;

/**
 * The selling detail page's data: the goods on sale (state, buttons, description) and, when a
 * buying demand matches them, the exchange-for-cash bar (null otherwise).
 */
@Keep
public class SellingDetailVo {

    private SellingGoodsVo infoDetail;
    private ExchangeCash exchangeCash;

    public SellingGoodsVo getInfoDetail() {
        return infoDetail;
    }

    public ExchangeCash getExchangeCash() {
        return exchangeCash;
    }
}
