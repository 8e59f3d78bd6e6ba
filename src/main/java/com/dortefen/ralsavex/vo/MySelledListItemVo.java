/*
 * Item of the sold-goods list that adds order id, order status and arbitration status to the goods
 * base bean. It also implements IUserBaseVo by forwarding user calls to tradeUser, a UserBaseVo
 * created with the object and never replaced. As a result, reading or writing user id, name, icon,
 * identity or portrait URL on this item acts on the trading counterpart. getUserLabels does not
 * forward and returns null.
 */
package com.dortefen.ralsavex.vo;

import com.ralsavex.base.bean.GoodsBaseVo;
import com.ralsavex.base.bean.IUserBaseVo;
import com.ralsavex.base.bean.UserBaseVo;
import com.dortefen.ralsavex.dao.LabInfo;

import java.util.List;

/**
 * Description:卖出列表的item信息
 */
public class MySelledListItemVo extends GoodsBaseVo implements IUserBaseVo{
    /**
     * Created eagerly so every forwarding method has a non-null target; no setter swaps it.
     */
    private IUserBaseVo tradeUser = new UserBaseVo();
    private int arbitrationStatus;
    private int orderStatus;
    /**
     * Stays 0 until setOrderId is called.
     */
    private long orderId = 0;
    /**
     * 获取仲裁状态
     *
     * @return 仲裁状态
     */
    public int getArbitrationStatus() {
        return arbitrationStatus;
    }

    /**
     * 订单id
     */
    public long getOrderId() {
        return orderId;
    }

    /**
     * 获取订单的状态
     */
    public int getOrderStatus() {
        return orderStatus;
    }

    public IUserBaseVo getTradeUser() {
        return tradeUser;
    }

    @Override
    public String getUserIconUrl() {
        return tradeUser.getUserIconUrl();
    }

    @Override
    public void setUserId(long userId) {
        tradeUser.setUserId(userId);
    }

    @Override
    public void setUserName(String userName) {
        tradeUser.setUserName(userName);
    }

    @Override
    public void setUserIconUrl(String userIconUrl) {
        tradeUser.setUserIconUrl(userIconUrl);
    }

    @Override
    public long getUserId() {
        return tradeUser.getUserId();
    }

    @Override
    public String getUserName() {
        return tradeUser.getUserName();
    }

    @Override
    public int getUserIdentity() {
        return tradeUser.getUserIdentity();
    }

    @Override
    public List<LabInfo> getUserLabels() {
        // Returns null without asking tradeUser, so callers must handle a null label list.
        return null;
    }

    @Override
    public void setUserIdentity(int userIdentity) {
        tradeUser.setUserIdentity(userIdentity);
    }

    @Override
    public String getPortraitJumpUrl() {
        return tradeUser.getPortraitJumpUrl();
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setArbitrationStatus(int arbitrationStatus) {
        this.arbitrationStatus = arbitrationStatus;
    }
}
