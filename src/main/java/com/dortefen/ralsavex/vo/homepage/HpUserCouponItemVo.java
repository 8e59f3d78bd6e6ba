/*
 * Plain public-field holder for one coupon's description, amount and usage condition, all as
 * strings.
 */
package com.dortefen.ralsavex.vo.homepage;

import androidx.annotation.Keep;

/**
 * @说明 优惠券节点的值
 */
@Keep
public class HpUserCouponItemVo {
    public String couponDiscountDescription;//优惠券描述
    public String discountAmount;//优惠券金额
    public String useLimitDescription;//优惠券使用条件
}
