package com.ralsavex.module.webview.common.util

import android.app.ActivityManager
import androidx.core.app.NotificationManagerCompat
import app.privacy.collect.DeviceIdentifiers
import com.ralsavex.module.webview.container.WebContainer

/**
 * System facts the web pages ask for: notification permission, memory and storage.
 */
object SystemUtils {

    /** Whether the app may post notifications; true when the system cannot tell. */
    @JvmStatic
    fun isPushEnabled(): Boolean = try {
        NotificationManagerCompat.from(WebContainer.getContext().applicationContext).areNotificationsEnabled()
    } catch (e: Throwable) {
        true
    }

    /** The system's memory info, or null when it cannot be read. */
    @JvmStatic
    fun memoryInfo(): ActivityManager.MemoryInfo? = DeviceIdentifiers.getMemoryInfo(WebContainer.getContext())

    /** Total bytes of the data partition, 0 when it cannot be read. */
    @JvmStatic
    fun totalStorage(): Long = DeviceIdentifiers.getTotalStorage()
}
