package com.dortefen.ralsavex.utils.order;

import com.dortefen.ralsavex.vo.order.LogisticsInfoItemVo;

/**
 * 管理订单物流信息的listener
 */
public interface ILogisticsInfoGetListener {


    /**
     * 开始获取物流信息
     */
    void onStartGetLogisticsInfo();

    /**
     * 无需获取物流信息
     */
    void onNoNeedGetLogisticsInfo();

    /**
     * 物流信息获取完毕
     */
    void onGetLogisticsInfo(LogisticsInfoItemVo infoItemVo);
}
