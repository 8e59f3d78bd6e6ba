/*
 * Carries either a loaded OrderDetailVo or a pair of order and info ids, depending on which
 * constructor is used. It also holds a tip, an OrderMsgVo and an md5 string. Its id getters fall
 * back from one source to the other.
 */
package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.vo.order.OrderMsgVo;

public class RefreshOrderDetailEvent extends BaseEvent {

    private OrderDetailVo vo;

    private String orderId;
    private String infoId;

    private String tip;

    private OrderMsgVo orderMsgVo;

    /**
     * 检验md5的字段
     */
    private String md5;

    public RefreshOrderDetailEvent(OrderDetailVo vo) {
        this.vo = vo;
    }

    public RefreshOrderDetailEvent(String orderId, String infoId){
        this.orderId = orderId;
        this.infoId = infoId;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public OrderDetailVo getVo() {
        return vo;
    }

    public void setOrderMsgVo(OrderMsgVo orderMsgVo) {
        this.orderMsgVo = orderMsgVo;
    }

    public OrderMsgVo getOrderMsgVo(){
        return orderMsgVo;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getOrderId(){
        return orderId;
    }

    public String getOrderIdIgnoreVo(){
        // Prefers the value object's id and uses the field only when there is no vo. The vo
        // constructor leaves the field null.
        return vo != null ? vo.getOrderId() : orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getInfoId() {
        // Returns the field when it is non-empty, otherwise the vo's info id as text, otherwise
        // "". Example: built from ids with infoId "" and no vo, it returns ""; built from a vo
        // whose info id is 42, it returns "42".
        return StringUtils.isNullOrEmpty(infoId) ? getVo() != null ? String.valueOf(getVo().getInfoId()) : "" : infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }
}
