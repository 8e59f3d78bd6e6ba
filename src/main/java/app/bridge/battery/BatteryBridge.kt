/*
 * Lets the JS container watch battery state. registerBatteryListener subscribes through
 * Battery.subscribe on the container's context. Each state change then completes the same
 * responder with level, voltage, design capacity and a status word, all as strings. Only one
 * subscription is held at a time: registering again cancels the previous one, and
 * unregisterBatteryListener or onDetach cancel it and clear the field. When the container or its
 * context is missing, nothing is subscribed and the responder is never completed.
 */
package app.bridge.battery

import android.content.Context
import android.os.BatteryManager
import app.privacy.collect.BatteryInfo
import app.privacy.collect.PrivacyReporter
import app.rn.bridge.BridgeBinding
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import com.ralsavex.module.privacy.information.Battery
import com.ralsavex.module.privacy.information.OnBatteryStateChangeListener
import com.ralsavex.module.privacy.information.Subscription
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@BridgeAnnotation
@BridgeBinding
class BatteryBridge: AbilityBase() {
    /**
     * The single live subscription; it is replaced on each register and nulled on unregister or
     * detach, so no listener outlives the bridge.
     */
    private var subscription: Subscription? = null

    override fun onDetach() {
        super.onDetach()
        // Cancels before nulling so the battery callbacks stop once the bridge is detached from
        // its container.
        subscription?.unsubscribe()
        subscription = null
    }

    @AbilityMethod(param = InvokeParam::class)
    fun registerBatteryListener(responder: JsInvokeResponder<InvokeParam>) {
        val jsContainer = jsContainer
        jsContainer?.getContext()?.run {
            // Drops any earlier listener first, so only the most recent responder keeps receiving
            // updates.
            subscription?.unsubscribe()
            subscription = Battery.subscribe(this, object: OnBatteryStateChangeListener{
                override fun onBatteryStateChange(info: BatteryInfo, subscription: Subscription) {
                    // Turns the BatteryManager status constant into a word; any value outside the
                    // five listed gives an empty string.
                    val status: String = when (info.status) {
                        BatteryManager.BATTERY_STATUS_CHARGING -> {
                            "charging" //充电中
                        }
                        BatteryManager.BATTERY_STATUS_DISCHARGING -> {
                            "discharging" //放电中
                        }
                        BatteryManager.BATTERY_STATUS_NOT_CHARGING -> {
                            "not_charging" //未充电
                        }
                        BatteryManager.BATTERY_STATUS_FULL -> {
                            "full" //电池已充满
                        }
                        BatteryManager.BATTERY_STATUS_UNKNOWN -> {
                            "unknown" //未知状态
                        }
                        else -> {
                            ""
                        }
                    }
                    // The context is looked up again at callback time, so if the container has
                    // gone away the capacity is sent as "0" rather than "0.0".
                    val context = this@BatteryBridge.jsContainer?.getContext()
                    val capacity: String = if (context != null) {
                        // Design capacity read through the hidden PowerProfile API, only when the privacy policy allows it
                        val batteryCapacity: Double = if (ZZPrivacyPolicy.isAgreed()) {
                            // Any failure in the reflective path, such as a missing class, a
                            // blocked method or a failed cast to Double, is caught and turns into
                            // 0.0.
                            try {
                                val powerProfile = Class.forName("com.android.internal.os.PowerProfile")
                                    .getConstructor(Context::class.java).newInstance(context)
                                val value = Class.forName("com.android.internal.os.PowerProfile")
                                    .getMethod("getBatteryCapacity").invoke(powerProfile) as Double
                                // A failure while reporting is swallowed so it cannot throw away
                                // the capacity value already read.
                                try {
                                    PrivacyReporter.report("G11_00", value.toString())
                                } catch (e: Throwable) {
                                }
                                value
                            } catch (e: Throwable) {
                                0.0
                            }
                        } else {
                            0.0
                        }
                        batteryCapacity.toString()
                    } else {
                        "0"
                    }
                    // The callback can fire many times, and each change completes the same
                    // responder with code "0" and key/value string pairs; for example, level 85 is
                    // sent as "level", "85".
                    responder.completeWithStringVarargs("0", "调用成功",
                        "level", info.level.toString(),
                        "voltage", info.voltage.toString(),
                        "capacity", capacity,
                        "status", status
                    )
                }
            })
        }
    }

    @AbilityMethod(param = InvokeParam::class)
    fun unregisterBatteryListener(responder: JsInvokeResponder<InvokeParam>) {
        // When no listener is registered, this only sets an already null field to null again.
        subscription?.unsubscribe()
        subscription = null
    }
}
