package com.dortefen.ralsavex.vo.order;

/**
 * One red packet (coupon) the user can use on an order: its id, the title shown when it is chosen
 * and the remark that explains its rule.
 */
public class CouponVo {

    private String couponId;
    private String useTitle;
    private String remark;

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getUseTitle() {
        return useTitle;
    }

    public void setUseTitle(String useTitle) {
        this.useTitle = useTitle;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
