/*
 * Wraps a list of seller info items. The list reference is stored and returned as given, so every
 * holder of it shares and can change the same list.
 */
package com.ralsavex.orderconfirm.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.order.confirm.SellerInfoItem;

import java.util.List;

/**
 * @类名 GoodsComponentVo
 */
public class GoodsComponentVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private List<SellerInfoItem> sellerInfoList;

    public List<SellerInfoItem> getSellerInfoList() {
        return sellerInfoList;
    }

    public void setSellerInfoList(List<SellerInfoItem> sellerInfoList) {
        this.sellerInfoList = sellerInfoList;
    }
}
