package com.ralsavex.module.rn.turbomodules.pag

import app.pag.animation.OnAnimationCancelEvent
import app.pag.animation.OnAnimationEndEvent
import app.pag.animation.OnAnimationRepeatEvent
import app.pag.animation.OnAnimationStartEvent
import app.pag.animation.OnAnimationUpdateEvent
import app.pag.animation.PagPause
import app.pag.animation.PagProgress
import app.pag.animation.PagRepeatCount
import app.pag.animation.PagRestart
import app.pag.animation.PagScaleMode
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.UIManagerHelper
import com.facebook.react.uimanager.annotations.ReactProp
import com.facebook.react.uimanager.events.Event
import org.libpag.PAGView
import java.util.WeakHashMap

/**
 * Shows PAG animations in RN pages. The props are collected per view and applied together after
 * each update (PAGViewPropertyManager loads the file); commands control playback; the view's
 * animation callbacks reach JS as the onAnimation* events.
 */
class PAGViewManager : SimpleViewManager<PAGView>() {

    companion object {
        const val NAME = "PAGView"
    }

    private val properties = WeakHashMap<PAGView, PAGViewPropertyManager>()

    override fun getName(): String = NAME

    override fun createViewInstance(reactContext: ThemedReactContext): PAGView {
        val view = PAGView(reactContext)
        properties[view] = PAGViewPropertyManager(view)
        view.addListener(AnimationEventForwarder())
        return view
    }

    private fun propertiesOf(view: PAGView): PAGViewPropertyManager =
        properties.getOrPut(view) { PAGViewPropertyManager(view) }

    @ReactProp(name = "filePath")
    fun setFilePath(view: PAGView, filePath: String?) {
        propertiesOf(view).filePath = filePath
    }

    @ReactProp(name = "fromAssets", defaultBoolean = false)
    fun setFromAssets(view: PAGView, fromAssets: Boolean) {
        propertiesOf(view).fromAssets = fromAssets
    }

    @ReactProp(name = "repeatCount", defaultInt = -1)
    fun setRepeatCount(view: PAGView, repeatCount: Int) {
        propertiesOf(view).repeatCount = repeatCount
    }

    @ReactProp(name = "autoPlay", defaultBoolean = false)
    fun setAutoPlay(view: PAGView, autoPlay: Boolean) {
        propertiesOf(view).autoPlay = autoPlay
    }

    @ReactProp(name = "scaleMode", defaultInt = 2)
    fun setScaleMode(view: PAGView, scaleMode: Int) {
        propertiesOf(view).scaleMode = scaleMode
    }

    override fun onAfterUpdateTransaction(view: PAGView) {
        super.onAfterUpdateTransaction(view)
        propertiesOf(view).applyCommonChanges()
    }

    /** Playback commands; each runs on the view's thread and only while it is attached. */
    override fun receiveCommand(view: PAGView, commandId: String, args: ReadableArray?) {
        when (commandId) {
            "play" -> view.post { view.play() }
            "pause" -> view.post(PagPause(view))
            "stop" -> view.post { view.stop() }
            "restart" -> view.post(PagRestart(view))
            "setProgress" -> if (args != null && args.size() > 0) view.post(PagProgress(view, args.getDouble(0)))
            "setRepeatCount" -> if (args != null && args.size() > 0) view.post(PagRepeatCount(view, args.getInt(0)))
            "setScaleMode" -> if (args != null && args.size() > 0) view.post(PagScaleMode(view, args.getInt(0)))
        }
    }

    override fun getExportedCustomDirectEventTypeConstants(): Map<String, Any> {
        val names = listOf(
            "onAnimationStart", "onAnimationEnd", "onAnimationCancel",
            "onAnimationRepeat", "onAnimationUpdate", "onAnimationLoadFailure"
        )
        return names.associateWith { mapOf("registrationName" to it) }
    }

    override fun onDropViewInstance(view: PAGView) {
        view.stop()
        properties.remove(view)
        super.onDropViewInstance(view)
    }

    /** Sends the view's animation callbacks to JS. */
    private class AnimationEventForwarder : PAGView.PAGViewListener {
        override fun onAnimationStart(view: PAGView) = send(view) { s, id -> OnAnimationStartEvent(s, id) }
        override fun onAnimationEnd(view: PAGView) = send(view) { s, id -> OnAnimationEndEvent(s, id) }
        override fun onAnimationCancel(view: PAGView) = send(view) { s, id -> OnAnimationCancelEvent(s, id) }
        override fun onAnimationRepeat(view: PAGView) = send(view) { s, id -> OnAnimationRepeatEvent(s, id) }
        override fun onAnimationUpdate(view: PAGView) = send(view) { s, id -> OnAnimationUpdateEvent(s, id) }

        private fun send(view: PAGView, create: (Int, Int) -> Event<*>) {
            val reactContext = view.context as? ThemedReactContext ?: return
            UIManagerHelper.getEventDispatcherForReactTag(reactContext, view.id)
                ?.dispatchEvent(create(reactContext.surfaceId, view.id))
        }
    }
}
