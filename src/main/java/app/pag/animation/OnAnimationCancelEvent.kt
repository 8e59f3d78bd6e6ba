/*
 * Defines the onAnimationCancel event that React Native dispatches for one view on one surface.
 * Its data is an empty map unless PatchProxy reports the call as supported and supplies its own
 * WritableMap.
 */
package app.pag.animation

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

class OnAnimationCancelEvent(surfaceId: Int, viewId: Int) :
    Event<OnAnimationCancelEvent>(surfaceId, viewId) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun getEventName(): String = "onAnimationCancel"

    public override fun getEventData(): WritableMap {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(), this, changeQuickRedirect, false, 70585, arrayOf<Class<*>>(),
            WritableMap::class.java
        )
        if (result.isSupported) return (result.result as WritableMap)
        return Arguments.createMap()
    }

    /**
     * Every instance has key 0, so queued cancel events for the same view can be merged into the
     * latest.
     */
    override fun getCoalescingKey(): Short = 0
}
