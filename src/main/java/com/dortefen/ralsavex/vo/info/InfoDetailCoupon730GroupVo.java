/*
 * Names one group of coupons in the coupon block. It holds a group name, a group type name that
 * has a setter, and a read-only list of InfoDetailCoupon730Vo entries. InfoDetailCoupon730InfoVo
 * keeps a list of these groups.
 */
package com.dortefen.ralsavex.vo.info;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

@Keep
public class InfoDetailCoupon730GroupVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String groupName;
    private List<InfoDetailCoupon730Vo> couponList;

    public String getGroupTypeName() {
        return groupTypeName;
    }

    private String groupTypeName;

    public void setGroupTypeName(String groupTypeName) {
        this.groupTypeName = groupTypeName;
    }

    public List<InfoDetailCoupon730Vo> getCouponList() {
        return this.couponList;
    }


    public String getGroupName() {
        return this.groupName;
    }
}
