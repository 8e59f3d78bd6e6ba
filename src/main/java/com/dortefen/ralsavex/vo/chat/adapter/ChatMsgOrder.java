/*
 * Represents an order message (MIDDLE_ORDER) whose details are kept as JSON in the record's extra
 * column. The constructor parses that JSON into a temporary ChatMsgOrder and copies its order
 * fields across.
 */
package com.dortefen.ralsavex.vo.chat.adapter;

import com.dortefen.ralsavex.utils.GsonUtils;
import com.ralsavex.im.sdk.db.entity.ImMessageRecord;

public class ChatMsgOrder extends ChatMsgBase {
    //订单id
    private String orderId;
    private String fromId;
    private String statusText;
    private String operationText;
    private String pic;
    //最近修改时间
    private long latestOpTime;

    public ChatMsgOrder(ImMessageRecord vo) {
        super(vo);
        if (vo != null) {
            // If the JSON parses to null, the order fields keep their defaults: null strings and a
            // time of 0.
            ChatMsgOrder order = parseJson(vo.getExtra());
            if (order != null) {
                this.orderId = order.getOrderId();
                this.fromId = order.getFromId();
                // The infoId from the JSON replaces the one the base constructor took from the
                // record.
                this.setInfoId(order.getInfoId());
                this.statusText = order.getStatusText();
                this.operationText = order.getOperationText();
                this.pic = order.getPic();
                this.latestOpTime = order.getLatestOpTime();
            }
        }
    }

    public static ChatMsgOrder parseJson(String json) {
        return GsonUtils.fromJson(json, ChatMsgOrder.class);
    }

    @Override
    public ImMessageRecord generate() {
        return super.generate();
    }

    public String getFromId() {
        return fromId;
    }

    public long getLatestOpTime() {
        return latestOpTime;
    }

    public String getOperationText() {
        return operationText;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPic() {
        return pic;
    }

    public String getStatusText() {
        return statusText;
    }

    @Override
    public int getType() {
        return ChatMsgType.MIDDLE_ORDER;
    }

}
