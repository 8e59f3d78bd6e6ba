package com.dortefen.ralsavex.utils.order;

import com.dortefen.ralsavex.vo.order.ChrisServiceWindowVo;

/**
 * 管理订单服务信息的listener
 */
public interface IServiceInfoGetListener {


    /**
     * 开始获取渠道服务信息
     */
    void onStartGetServiceInfo();

    /**
     * 无需获取渠道服务信息
     */
    void onNoNeedGetServiceInfo();

    /**
     * 渠道服务信息获取完毕
     */
    void onGetServiceInfo(ChrisServiceWindowVo infoVo);
}
