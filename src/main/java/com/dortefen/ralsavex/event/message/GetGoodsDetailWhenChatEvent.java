/*
 * Collects the parameters of a goods-detail lookup made from a chat: chat user id, goods id,
 * metric, a lanrotixId and two flags. Each field has a getter and a setter, and nothing here
 * validates them.
 */
package com.dortefen.ralsavex.event.message;

import com.dortefen.ralsavex.vo.ChatGoodsVo;

public class GetGoodsDetailWhenChatEvent extends MpwBaseEvent<ChatGoodsVo> {
    /**
     * Stays 0 until setChatUserId runs, so a 0 from getChatUserId means no chat user was set.
     */
    private long chatUserId= 0;
    private String goodsId;
    private String metric;
    /**
     * Starts false and is written only through setChanged.
     */
    private boolean isChanged=false;
    private String lanrotixId;
    private boolean hideNoNetworkPromptDialog;

    public long getChatUserId() {
        return chatUserId;
    }

    public String getLanrotixId() {
        return lanrotixId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getMetric() {
        return metric;
    }

    public boolean isChanged() {
        return isChanged;
    }

    public void setChanged(boolean changed) {
        isChanged = changed;
    }

    public void setChatUserId(long chatUserId) {
        this.chatUserId = chatUserId;
    }

    public void setLanrotixId(String lanrotixId) {
        this.lanrotixId = lanrotixId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setMetric(String metric) {
        this.metric = metric;
    }

    /**
     * True when the request should not show the no-network prompt dialog (the chat page asks
     * quietly); it starts false.
     */
    public boolean isHideNoNetworkPromptDialog() {
        return hideNoNetworkPromptDialog;
    }

    /**
     * Setter for the flag read by isHideNoNetworkPromptDialog, though it lacks the set prefix;
     * passing true suppresses the dialog.
     */
    public void hideNoNetworkPromptDialog(boolean hide) {
        this.hideNoNetworkPromptDialog = hide;
    }
}
