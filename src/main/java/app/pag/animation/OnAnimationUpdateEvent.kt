/*
 * Defines the onAnimationUpdate event that React Native dispatches for one view on one surface. It
 * carries no progress value: the data is an empty map unless PatchProxy supplies one.
 */
package app.pag.animation

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

class OnAnimationUpdateEvent(surfaceId: Int, viewId: Int) :
    Event<OnAnimationUpdateEvent>(surfaceId, viewId) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun getEventName(): String = "onAnimationUpdate"

    public override fun getEventData(): WritableMap {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(), this, changeQuickRedirect, false, 70591, arrayOf<Class<*>>(),
            WritableMap::class.java
        )
        if (result.isSupported) return (result.result as WritableMap)
        return Arguments.createMap()
    }

    /**
     * With a shared key of 0, rapid update events for one view can be merged, so JavaScript may
     * see fewer updates than were posted.
     */
    override fun getCoalescingKey(): Short = 0
}
