/*
 * Streams battery state to a web page until the page unregisters or the ability detaches.
 * Registering installs one broadcast receiver for battery and power events, replacing any earlier
 * one. On each broadcast it reports level, voltage, capacity and charge status through the same
 * request. The receiver is kept in a field so the unregister call and onDetach can release it.
 */
package com.ralsavex.module.webview.ability.system.battery

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@Ability
class BatteryAbility : BridgeAbility() {
    /**
     * Holds the only registered receiver, or null when none is active, so it is not registered
     * twice.
     */
    private var mBatteryBroadcastReceiver: BroadcastReceiver? = null

    @AbilityMethod(param = InvokeParam::class)
    fun registerBatteryListener(req: BridgeRequest<InvokeParam>) {
        //注册广播接收电量变化
        val filter = IntentFilter().apply {
            //当前充电状态和电量改变时触，但是不包括在充放电情况下每一个百分比的改变
            addAction(Intent.ACTION_BATTERY_CHANGED)
            //接通电源
            addAction(Intent.ACTION_POWER_CONNECTED)
            //断开电源
            addAction(Intent.ACTION_POWER_DISCONNECTED)
            // The charging and discharging actions exist in BatteryManager only from API 23 (M),
            // so older devices get just the first three actions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                addAction(BatteryManager.ACTION_CHARGING)
                addAction(BatteryManager.ACTION_DISCHARGING)
            }
        }
        // A receiver from an earlier call is released first, so only one stays registered.
        unregisterBatteryListener(req)
        // The receiver captures this req, so every later broadcast answers through the request
        // that registered it.
        mBatteryBroadcastReceiver = object : BroadcastReceiver() {

            override fun onReceive(context: Context, intent: Intent?) {
                // Broadcasts with no action are dropped without a callback.
                if (intent?.action == null) return
                // Power connect and disconnect intents carry no battery extras, so level, voltage
                // and status fall back to 0 for them.
                val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
                val voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0)
                var chargeState = ""
                val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0)
                // Status values outside the five listed constants leave chargeState empty. A
                // power-connected broadcast gives status 0, which matches none of them, so it
                // reports "".
                when (status) {
                    BatteryManager.BATTERY_STATUS_UNKNOWN -> {
                        chargeState = "unknown"
                    }
                    BatteryManager.BATTERY_STATUS_CHARGING -> {
                        chargeState = "charging"
                    }
                    BatteryManager.BATTERY_STATUS_DISCHARGING -> {
                        chargeState = "discharging"
                    }
                    BatteryManager.BATTERY_STATUS_NOT_CHARGING -> {
                        chargeState = "not_charging"
                    }
                    BatteryManager.BATTERY_STATUS_FULL -> {
                        chargeState = "full"
                    }
                }
                // Each callback also reads the battery capacity again through reflection on every
                // broadcast.
                req.callbackWithPairs(
                    "0",
                    "\u8c03\u7528\u6210\u529f",
                    "level",
                    level.toString(),
                    "voltage",
                    voltage.toString(),
                    "capacity",
                    getBatteryCapacity(context).toString(),
                    "status",
                    chargeState
                )
            }
        }
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the current battery state is usually
        // delivered right after registration, with no need to wait for a change.
        req.webContainer.context
            .registerReceiver(mBatteryBroadcastReceiver, filter)
    }

    @AbilityMethod(param = InvokeParam::class)
    fun unregisterBatteryListener(req: BridgeRequest<InvokeParam>) {
        // Calling this with no receiver registered does nothing, which makes it safe to call
        // before the first registration.
        if (mBatteryBroadcastReceiver != null) {
            req.webContainer.context.unregisterReceiver(mBatteryBroadcastReceiver)
            mBatteryBroadcastReceiver = null
        }
    }

    override fun onDetach() {
        super.onDetach()
        // The receiver is released here when the ability detaches, so the page does not have to
        // unregister it.
        if (mBatteryBroadcastReceiver != null) {
            hostActivity?.unregisterReceiver(mBatteryBroadcastReceiver)
            mBatteryBroadcastReceiver = null
        }
    }

    // 电池容量
    @SuppressLint("PrivateApi")
    private fun getBatteryCapacity(context: Context): Double {
        // Stays 0.0 whenever the reflective lookup below fails.
        var batteryCapacity = 0.0
        try {
            // The hidden PowerProfile class is built with the context and asked for its
            // getBatteryCapacity value; any missing class, method or cast error is caught.
            val powerProfile = Class.forName("com.android.internal.os.PowerProfile")
                    .getConstructor(Context::class.java)
                    .newInstance(context)
            batteryCapacity = Class
                    .forName("com.android.internal.os.PowerProfile")
                    .getMethod("getBatteryCapacity")
                    .invoke(powerProfile) as Double
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return batteryCapacity
    }
}
