/*
 * Carries an auction deposit result: infoId and soleId are held as given alongside the returned
 * deposit value. Unlike the other order events here, it extends BaseCallBack from the login
 * callback package rather than BaseEvent.
 */
package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.event.login.callback.BaseCallBack;
import com.dortefen.ralsavex.vo.goodsdetail.AuctionDepositVo;

/**
 * 拍卖保证金事件
 */

public class AuctionDepositEvent extends BaseCallBack {
    private String infoId;
    private String soleId;
    private AuctionDepositVo depositVo;

    public AuctionDepositVo getDepositVo() {
        return depositVo;
    }

    public String getInfoId() {
        return infoId;
    }

    public String getSoleId() {
        return soleId;
    }

    public void setDepositVo(AuctionDepositVo depositVo) {
        this.depositVo = depositVo;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setSoleId(String soleId) {
        this.soleId = soleId;
    }
}
