/*
 * Keeps one shared, insertion-ordered set of listeners for two hit events: an offline resource in
 * a WebView and a skeleton resource in a SkeletonView.
 */
package com.ralsavex.module.zzwebresource.common.monitor

import android.webkit.WebView
import app.preload.hit.HitStatsHolder
import app.preload.hit.OfflineHitInfo
import com.ralsavex.module.zzwebresource.ability.skeleton.widget.SkeletonView

object WebResMonitor {

    /**
     * Created on first access; the LinkedHashSet ignores a listener added twice and is not
     * synchronized.
     */
    val listeners: MutableSet<Listener> by lazy { LinkedHashSet<Listener>() }

    public interface Listener {

        fun onHitOfflineRes(webView: WebView, hitRecord: OfflineHitInfo)

        fun onHitSkeletonRes(skeletonView: SkeletonView, hitRecord: HitStatsHolder)
    }
}
