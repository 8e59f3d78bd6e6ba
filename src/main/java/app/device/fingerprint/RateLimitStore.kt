package app.device.fingerprint

import android.content.Context
import android.content.SharedPreferences

/**
 * Where device-fingerprint collection keeps its rate-limit marks (such as the last day a scene was
 * collected), in the app's private preferences so they outlive the process.
 */
class RateLimitStore(context: Context) {

    val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences("device_fingerprint_rate_limit", Context.MODE_PRIVATE)
}
