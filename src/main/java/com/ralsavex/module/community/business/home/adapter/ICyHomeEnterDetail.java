package com.ralsavex.module.community.business.home.adapter;

/**
 * Business: 进入详情事件类
 */
public interface ICyHomeEnterDetail {
    /**
     * 进入详情事件
     */
    public void onEnterDetail();
}
