package com.dortefen.ralsavex.requests;

import com.dortefen.ralsavex.vo.DepositGoodsVo;

import app.net.callback2.TypedRequestDefiner;
import app.util.text.StringUtils2;

/**
 * Asks the server to put a deposit on one goods item (the detail page's bottom bar). The answer's
 * msg is shown to the user on success.
 */
public class DepositGoodsRequest extends TypedRequestDefiner<DepositGoodsVo> {

    /**
     * The goods id. Like the other request setters, nothing is added when there is no entity; the
     * request is returned either way for chaining.
     */
    public DepositGoodsRequest infoId(String infoId) {
        if (entity != null) {
            entity.addParam("infoId", infoId);
        }
        return this;
    }

    @Override
    public String url() {
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/zzx/transfer/", "depositGoods");
    }
}
