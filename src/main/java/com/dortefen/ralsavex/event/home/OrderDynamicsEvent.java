/*
 * Carries a list of trade-dynamic items. The list is stored and returned as the same reference and
 * stays null until setTradeDynamicVos is called.
 */
package com.dortefen.ralsavex.event.home;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.home.HomeTradeDynamicVo;

import java.util.List;

/**
 * 交易动态
 */

public class OrderDynamicsEvent extends BaseEvent {
    List<HomeTradeDynamicVo> tradeDynamicVos;

    public List<HomeTradeDynamicVo> getTradeDynamicVos() {
        return tradeDynamicVos;
    }

    public void setTradeDynamicVos(List<HomeTradeDynamicVo> tradeDynamicVos) {
        this.tradeDynamicVos = tradeDynamicVos;
    }
}
