package com.dortefen.ralsavex.utils.order;

import com.dortefen.ralsavex.vo.order.RecommendGoodsListVo;

/**
 * 管理订单推荐信息
 */
public interface IRecommendInfoRefresher {

    /**
     * 刷新推荐信息
     */
    void refreshRecommendInfo(RecommendGoodsListVo infoVo);
}
