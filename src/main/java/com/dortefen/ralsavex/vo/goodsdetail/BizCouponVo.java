/*
 * Wraps a coupon list that starts empty, so it is never null unless replaced.
 */
package com.dortefen.ralsavex.vo.goodsdetail;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家优惠券响应数据
 */
@Keep
public class BizCouponVo {
    public List<BizCouponBeanVo> items = new ArrayList<>();
}
