package com.ralsavex.checkorder.confirmorder.vo;

import android.support.annotation.Keep;

import com.dortefen.ralsavex.vo.order.DefaultRedListVo;

/**
 * The discounts offered with the order: the red packets the server chose by default.
 */
@Keep
public class SaleInfoVo {

    private DefaultRedListVo redPackInfo;

    public DefaultRedListVo getRedPackInfo() {
        return redPackInfo;
    }
}
