/*
 * Subscribes the app to connectivity-change broadcasts at startup through two separate receiver
 * classes, each kept as a process-wide singleton in its own static instance field. For each
 * receiver the code checks the instance, locks on the receiver class and checks again, then stores
 * and registers a new receiver, so concurrent or repeated runs register only one of each. The
 * first receiver gets two listeners when it is created. The base receiver gets a reconnect
 * listener guarded by a companion flag.
 */
package app.boot.plugins

import android.content.IntentFilter
import app.boot2.ModuleConfig
import app.boot.annotation.BootComponent
import app.network.receiver.NetworkReconnectListener
import com.ralsavex.module.core.boot.IBoot
import com.ralsavex.receiver.NetworkChangedReceiver
import com.ralsavex.receiver.king.KingCardManager
import com.ralsavex.receiver.network.ClientIpNetworkListener
import com.ralsavex.removelatlon.LocationReportPromiseTask

/**
 * Description: 网络连接-变化监听
 *
 **/
@BootComponent(name = "网络切换监听")
class NetworkChangeBoot : IBoot {
    override fun execute(config: ModuleConfig) {
        /* 网络变化订阅  */
        val applicationContext = config.application.applicationContext
        // register the receiver only once (double-checked)
        if (NetworkChangedReceiver.instance == null) {
            // The lock makes the inner null check and the assignment atomic across threads, and
            // the outer check lets later calls skip locking once an instance exists.
            synchronized(NetworkChangedReceiver::class.java) {
                if (NetworkChangedReceiver.instance == null) {
                    val receiver = NetworkChangedReceiver()
                    NetworkChangedReceiver.instance = receiver
                    applicationContext.registerReceiver(
                        receiver,
                        IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
                    )
                    // Listeners are added only inside this creation branch, so a second execute
                    // call does not add KingCardManager or another ClientIpNetworkListener.
                    NetworkChangedReceiver.addListener(KingCardManager.getInstance())
                    NetworkChangedReceiver.addListener(ClientIpNetworkListener())
                }
            }
        }

        /* 网络变化订阅 */
        val baseApplicationContext = config.application.applicationContext
        // The same pattern applies to the base receiver class, which has its own instance field
        // and lock, so the receiver above being set does not skip this one.
        if (com.ralsavex.base.network.NetworkChangedReceiver.instance == null) {
            synchronized(com.ralsavex.base.network.NetworkChangedReceiver::class.java) {
                if (com.ralsavex.base.network.NetworkChangedReceiver.instance == null) {
                    val receiver = com.ralsavex.base.network.NetworkChangedReceiver()
                    com.ralsavex.base.network.NetworkChangedReceiver.instance = receiver
                    baseApplicationContext.registerReceiver(
                        receiver,
                        IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
                    )
                }
            }
        }

        /* 网络重连添加订阅定位上传 */
        synchronized(LocationReportPromiseTask) {
            // The flag is read and set under the LocationReportPromiseTask lock, so the reconnect
            // listener is added to the base receiver class at most once per process, whether or
            // not this call created that receiver.
            if (!networkListenerAdded) {
                networkListenerAdded = true
                com.ralsavex.base.network.NetworkChangedReceiver.addListener(NetworkReconnectListener())
            }
        }
    }

    companion object {
        /** Whether the reconnect listener for location reports has been added (once a process). */
        private var networkListenerAdded = false
    }
}
