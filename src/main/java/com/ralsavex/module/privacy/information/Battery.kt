/*
 * Shares one battery broadcast receiver among subscribers. It registers the receiver on the first
 * subscribe made with the privacy policy granted, and unregisters it when the last subscription is
 * cancelled. While the policy is granted, each broadcast becomes a BatteryInfo that is cached in
 * batteryStatus, reported through PrivacyReporter and passed to every still-subscribed listener.
 * New subscribers get the cached status at once, so they need not wait for the next broadcast.
 */
package com.ralsavex.module.privacy.information

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import app.privacy.collect.BatteryInfo
import app.privacy.collect.PrivacyReporter
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy
import java.util.concurrent.atomic.AtomicBoolean

object Battery {
    /**
     * Set on every subscribe; unsubscribe needs it to unregister the receiver.
     */
    private var appContext: Context? = null

    /**
     * Makes sure the receiver is registered at most once, and unregistered only after a matching
     * registration.
     */
    private val receiverRegistered = AtomicBoolean(false)
    private val intentFilter by lazy {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_BATTERY_CHANGED)
        filter.addAction(Intent.ACTION_POWER_CONNECTED)
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED)
        // The charging and discharging actions only exist from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            filter.addAction(BatteryManager.ACTION_CHARGING)
            filter.addAction(BatteryManager.ACTION_DISCHARGING)
        }
        filter
    }

    private val batteryBroadcastReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                // Without consent the broadcast is ignored, so nothing is cached, reported or
                // delivered.
                if (!ZZPrivacyPolicy.instance.isGranted()) {
                    return
                }
                intent?.action ?: return
                // Absent extras read as 0, so a level of 0 may mean the data was missing.
                val current = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0)
                val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
                val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0)
                val voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0)
                // A full battery counts as charging, for example status FULL gives isCharging
                // true.
                val isCharging = when(current) {
                    BatteryManager.BATTERY_STATUS_CHARGING,
                    BatteryManager.BATTERY_STATUS_FULL -> {
                        true
                    }
                    else -> false
                }

                val status = BatteryInfo(
                    level = level,
                    scale = scale,
                    voltage = voltage,
                    status = current,
                    isCharging = isCharging
                )
                batteryStatus = status

                PrivacyReporter.report("G11_00", "$level,$scale,$voltage,$current")
                PrivacyReporter.report("G12_00", "$isCharging")

                // A copy is iterated so listeners can unsubscribe inside the callback; entries
                // removed in the meantime are skipped.
                listeners.toList().forEach {
                    if (it.first.isUnsubscribed()) {
                        return@forEach
                    }
                    it.second.onBatteryStateChange(status, it.first)
                }
            }
        }
    }

    internal var batteryStatus: BatteryInfo? = null

    private val listeners = LinkedHashMap<Subscription, OnBatteryStateChangeListener>()

    fun subscribe(context: Context, listener: OnBatteryStateChangeListener): Subscription = BatterySubscription().also {
        appContext = context.applicationContext
        // Without consent the listener is never stored, so the returned subscription is already
        // unsubscribed.
        if (!ZZPrivacyPolicy.instance.isGranted()) {
            return it
        }
        listeners[it] = listener
        batteryStatus?.let { exist ->
            listener.onBatteryStateChange(exist, it)
        }

        if(receiverRegistered.compareAndSet(false,true)) {
            appContext!!.registerReceiver(batteryBroadcastReceiver, intentFilter)
        }
    }

    class BatterySubscription : Subscription {
        override fun isUnsubscribed(): Boolean = !listeners.containsKey(this)
        override fun unsubscribe() {
            listeners.remove(this)
            // Clearing the flag lets the next subscribe register the receiver again.
            if (listeners.isEmpty() && receiverRegistered.compareAndSet(true, false)){
                appContext?.unregisterReceiver(batteryBroadcastReceiver)
            }
        }

    }
}
