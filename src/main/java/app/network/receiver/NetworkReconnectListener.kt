/*
 * Listener for network change broadcasts that requests a location report whenever the reported
 * network is connected or connecting.
 */
package app.network.receiver

import android.content.Context
import android.net.NetworkInfo
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.base.network.NetworkChangedReceiver
import com.ralsavex.removelatlon.LocationReportPromiseTask

/**
 * 网络重连监听器
 * 网络处于已连接或正在连接状态时触发位置上报
 */
class NetworkReconnectListener : NetworkChangedReceiver.Listener {
    
    /**
     * No state is kept between calls, so each connected broadcast requests another report,
     * including repeats while already online. A disconnect does nothing.
     */
    override fun onReceive(context: Context?, networkInfo: NetworkInfo?) {
        if (PatchProxy.proxy(
                arrayOf(context, networkInfo),
                this,
                changeQuickRedirect,
                false,
                83976,
                arrayOf(Context::class.java, NetworkInfo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // A null NetworkInfo is ignored, so no report is made.
        if (networkInfo == null) {
            return
        }

        // 检查网络是否已连接或正在连接
        val isConnected = networkInfo.isConnectedOrConnecting
        
        if (isConnected) {
            // 网络已连接，触发位置上报
            LocationReportPromiseTask.reportCurrentLocation()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
