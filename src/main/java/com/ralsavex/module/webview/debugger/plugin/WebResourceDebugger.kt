/*
 * Gathers offline-resource and skeleton hit reports from WebResMonitor into shared maps, keyed by
 * the unique id of the web container that owns the reporting view, and exposes the offline records
 * through a debugger tab. Each listener callback switches to the main dispatcher, finds the
 * container for the view, and appends the record to that container's list. hasData and
 * getHitRecords read only the offline map and return records ordered by hit time. The lifecycle
 * callback removes both maps' entries for a container when it is destroyed.
 */
package com.ralsavex.module.webview.debugger.plugin

import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import app.preload.hit.HitStatsHolder
import app.preload.hit.OfflineHitInfo
import app.webcontainer.debugger.model.IxviDorTab
import com.ralsavex.module.webview.container.helper.WebLifecycleMonitor
import com.ralsavex.module.webview.container.widget.WebContainerLayout
import com.ralsavex.module.webview.debugger.IxviDor
import com.ralsavex.module.zzwebresource.ability.skeleton.widget.SkeletonView
import com.ralsavex.module.zzwebresource.common.monitor.WebResMonitor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WebResourceDebugger(
    host: IIxviDorHost,
    container: WebContainerLayout
) : IxviDorTab(host, container) {
    override fun getTitle(): String = "离线包"

    override fun getPriority(): Int = 200

    /**
     * Only offline records count here, not skeleton ones; a null id or an unknown container finds
     * no list, and isNullOrEmpty then makes this false.
     */
    override fun hasData(): Boolean = !getHitRecords(container.uniqueId).isNullOrEmpty()

    override fun createFragment(): IIxviDorFragment {
        return WebResourceDebuggerFragment(this)
    }

    // Orders offline hit records by their hit time.
    private class RecordOrderComparator : Comparator<OfflineHitInfo> {
        override fun compare(o1: OfflineHitInfo, o2: OfflineHitInfo): Int {
              // Sorts in ascending order, so a hit at 100 ms comes before a hit at 250 ms.
              return compareValues(o1.hitTimeMillis, o2.hitTimeMillis)
        }
    }

    companion object {
        // Hit records keyed by the unique id of the web container they belong to.
        internal val offlineHitRecords = mutableMapOf<String, MutableList<OfflineHitInfo>>()
        /**
         * Skeleton hit records, keyed by container unique id in the same way as the offline map.
         */
        private val skeletonHitRecords = mutableMapOf<String, MutableList<HitStatsHolder>>()

        val listener: WebResMonitor.Listener
            get() {
                return webResMonitorListener
            }

        private val webResMonitorListener = object : WebResMonitor.Listener {
            override fun onHitOfflineRes(view: WebView, hitRecord: OfflineHitInfo) {
                // The container lookup and the map write run later on the main thread, not inside
                // the monitor callback, so writes to the plain mutable map from these callbacks
                // all happen on that thread.
                GlobalScope.launch(Dispatchers.Main) {
                    IxviDor.findWebContainerLayout(view)?.let { webContainerLayout ->
                        webContainerLayout.uniqueId?.let {
                            // getOrPut creates the list on the container's first hit, and later
                            // hits append to it in arrival order.
                            offlineHitRecords.getOrPut(it) {
                                mutableListOf()
                            }.add(hitRecord)
                        }
                    }
                }
            }

            override fun onHitSkeletonRes(view: SkeletonView, hitRecord: HitStatsHolder) {
                GlobalScope.launch(Dispatchers.Main) {
                    IxviDor.findWebContainerLayout(view)?.let { webContainerLayout ->
                        webContainerLayout.uniqueId?.let {
                            skeletonHitRecords.getOrPut(it) {
                                mutableListOf()
                            }.add(hitRecord)
                        }
                    }
                }
            }
        }

        val lifecycleCallback = LifecycleCallback()

        fun getHitRecords(webContainerId: String?): List<OfflineHitInfo>? {
            // sortedWith returns a new list, so the stored list keeps its arrival order; an id
            // with no entry yields null rather than an empty list.
            return offlineHitRecords[webContainerId]?.sortedWith(RecordOrderComparator())
        }

        // Drops the records of a web container once it is destroyed.
        class LifecycleCallback : WebLifecycleMonitor.Callback {
            override fun onLifecycleChanged(
                webContainerLayout: WebContainerLayout,
                event: Lifecycle.Event,
            ) {
                // Other lifecycle events leave the records in place, so they survive pause and
                // resume and are cleared only on destroy.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    offlineHitRecords.remove(webContainerLayout.uniqueId)
                    skeletonHitRecords.remove(webContainerLayout.uniqueId)
                }
            }
        }
    }
}
