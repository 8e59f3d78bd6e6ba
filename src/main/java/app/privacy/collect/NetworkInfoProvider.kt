package app.privacy.collect

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

/**
 * The active network as ConnectivityManager reports it. Null when there is no context, no active
 * network, or the system refuses the query.
 */
object NetworkInfoProvider {

    @Suppress("DEPRECATION")
    fun getActiveNetworkInfo(context: Context?): NetworkInfo? {
        val manager = context?.applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return null
        return try {
            manager.activeNetworkInfo
        } catch (e: SecurityException) {
            null
        }
    }

    /** The same lookup, for callers that name it getActiveNetwork. */
    fun getActiveNetwork(context: Context?): NetworkInfo? = getActiveNetworkInfo(context)
}
