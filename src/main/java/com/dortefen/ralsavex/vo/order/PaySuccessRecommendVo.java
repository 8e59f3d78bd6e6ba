package com.dortefen.ralsavex.vo.order;

import com.dortefen.ralsavex.vo.myself.RecommendGoodsInfo;

/**
 * A goods recommended on the pay-success page. It is the same recommended-goods item as
 * {@link RecommendGoodsInfo} (id, title, prices, picture, place, "find similar" entry).
 */
public class PaySuccessRecommendVo extends RecommendGoodsInfo {
}
