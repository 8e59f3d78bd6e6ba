/*
 * Refund button that always takes the money-only path. These overrides make jumpToRefundPage open
 * UserRefundFragmentV2 whatever the refund type or available buttons, still subject to the data
 * source and activity checks.
 */
package com.dortefen.ralsavex.function.order;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;

/**
 *
 * @Description :只退款按钮
 */
public class ApplyRefundMoneyBtnDealer extends ApplyRefundDealer{

    @Override
    protected boolean isRefundOnlyMoney() {
        if (Wormhole.check(463450640)) {
            Wormhole.hook("811910f9fb0244b80371df17746f9d7c");
        }
        return true;
    }

    @Override
    protected boolean isRefundSelectWay() {
        if (Wormhole.check(1776493715)) {
            Wormhole.hook("d29d48673d0c3cef440024a38e502cb5");
        }
        return false;
    }
}
