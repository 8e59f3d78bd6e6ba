/*
 * Callback for battery updates; the subscription passed in lets a listener cancel itself from
 * inside the callback.
 */
package com.ralsavex.module.privacy.information

import app.privacy.collect.BatteryInfo

interface OnBatteryStateChangeListener {
    /**
     * [status] 电池状态
     * [subscription] 用于取消订阅
     */
    fun onBatteryStateChange(status: BatteryInfo, subscription: Subscription)
}
