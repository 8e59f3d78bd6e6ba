package app.network.state

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

/**
 * The device's current network, as the system reports it.
 */
object NetworkStateProvider {

    /** The active network, or null with no context, no connectivity service or no network. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getActiveNetworkInfo(context: Context?): NetworkInfo? {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return null
        return try {
            manager.activeNetworkInfo
        } catch (e: SecurityException) {
            null
        }
    }
}
