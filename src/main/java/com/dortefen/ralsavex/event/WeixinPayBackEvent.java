/*
 * Carries a PayExtDataVo along with two page-handling flags, all through getters and setters. Both
 * flags default to false, so the receiver closes nothing and keeps nothing unless the sender sets
 * them.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.PayExtDataVo;

//微信回调信号
public class WeixinPayBackEvent extends BaseEvent {

    /**
     * Null until setExtDataVo is called, so receivers must handle its absence.
     */
    private PayExtDataVo extDataVo;
    private boolean closeGoodsDetail = false; //是否关闭物品详情页
    private boolean retainWXPayEntry = false; //是否保留微信支付回调页WXPayEntryActivity

    public PayExtDataVo getExtDataVo() {
        return extDataVo;
    }

    public boolean isCloseGoodsDetail() {
        return closeGoodsDetail;
    }

    public boolean isRetainWXPayEntry() {
        return retainWXPayEntry;
    }

    public void setCloseGoodsDetail(boolean close) {
        this.closeGoodsDetail = close;
    }

    public void setExtDataVo(PayExtDataVo extDataVo) {
        this.extDataVo = extDataVo;
    }

    public void setRetainWXPayEntry(boolean retainWXPayEntry) {
        this.retainWXPayEntry = retainWXPayEntry;
    }
}
