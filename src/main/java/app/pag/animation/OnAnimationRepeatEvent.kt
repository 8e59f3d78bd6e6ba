/*
 * Defines the onAnimationRepeat event that React Native dispatches for one view on one surface.
 * Its data is an empty map unless PatchProxy handles getEventData and returns its own map.
 */
package app.pag.animation

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

class OnAnimationRepeatEvent(surfaceId: Int, viewId: Int) :
    Event<OnAnimationRepeatEvent>(surfaceId, viewId) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun getEventName(): String = "onAnimationRepeat"

    public override fun getEventData(): WritableMap {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(), this, changeQuickRedirect, false, 70589, arrayOf<Class<*>>(),
            WritableMap::class.java
        )
        if (result.isSupported) return (result.result as WritableMap)
        return Arguments.createMap()
    }

    /**
     * Since every repeat event shares key 0, several queued repeats for one view may reach
     * JavaScript as just one.
     */
    override fun getCoalescingKey(): Short = 0
}
