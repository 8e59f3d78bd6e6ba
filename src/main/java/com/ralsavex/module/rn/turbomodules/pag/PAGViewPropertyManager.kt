/*
 * Holds the file source and playback settings for one PAGView and applies them together.
 * applyCommonChanges loads the PAG file on an IO coroutine, from the app's assets when fromAssets
 * is set and from a path otherwise, then switches to the main thread to set the composition,
 * repeat count and scale mode, and starts playback when autoPlay is set. When loading yields null,
 * a load-failure event is sent to the React Native side for the view's tag. The view is held only
 * weakly. Changing a property has no effect until applyCommonChanges runs again.
 */
package com.ralsavex.module.rn.turbomodules.pag

import app.pag.animation.AnimationEventPatchHolder
import app.pag.animation.OnAnimationLoadFailureEvent
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.UIManagerHelper
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.libpag.PAGFile
import org.libpag.PAGView

/**
 * 属性操作，提供公共方法
 */
class PAGViewPropertyManager internal constructor(view: PAGView) {
    /**
     * view 对象弱引用
     */
    val viewRef: WeakReference<PAGView>
    /**
     * Read as an asset name when fromAssets is true, otherwise as a file path.
     */
    var filePath: String? = null

    /**
     * 是否从资源加载。
     */
    var fromAssets = false

    /**
     * 重复次数
     */
    var repeatCount = -1
    var autoPlay = false
    var scaleMode = 2
    /**
     * The fields are read when the coroutine runs, not when this method is called, so values set
     * in between are the ones used.
     */
    fun applyCommonChanges() {
        // When the hot-patch proxy reports the call as supported, the patched implementation has
        // run and this body is skipped.
        if (PatchProxy.proxy(
                emptyArray<Any>(),
                this,
                changeQuickRedirect,
                false,
                70637,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A collected view means nothing to update, so no job is launched; the local strong
        // reference then keeps the view reachable until the job ends.
        val pagView = viewRef.get() ?: return
        // 子线程加载文件，主线程更新视图并通知 RN 侧
        GlobalScope.launch(Dispatchers.IO) {
            // PAGFile.Load returns null when the file cannot be loaded, and that null selects the
            // failure branch below.
            val pagFile =
                if (fromAssets) PAGFile.Load(
                    pagView.context.assets,
                    filePath
                ) else PAGFile.Load(
                    filePath
                )
            // View updates and event dispatch happen on the main thread, so the loaded result is
            // handed back there.
            withContext(Dispatchers.Main) {
                if (pagFile != null) {
                    if (!PatchProxy.proxy(
                            arrayOf<Any?>(pagView),
                            null,
                            AnimationEventPatchHolder.changeQuickRedirect,
                            true,
                            70631,
                            arrayOf<Class<*>>(PAGView::class.java),
                            Void.TYPE
                        ).isSupported
                    ) {
                        val reactContext = pagView.context as ThemedReactContext
                        UIManagerHelper.getEventDispatcherForReactTag(reactContext, pagView.id)
                            ?.dispatchEvent(OnAnimationLoadFailureEvent(reactContext.surfaceId, pagView.id))
                    }
                    // play is called last, after the composition and both settings are in place.
                    pagView.composition = pagFile
                    pagView.setRepeatCount(repeatCount)
                    pagView.setScaleMode(scaleMode)
                    if (autoPlay) {
                        pagView.play()
                    }
                } else {
                    // If no event dispatcher is found for the view's tag, nothing is sent.
                    if (!PatchProxy.proxy(
                            arrayOf<Any?>(pagView),
                            null,
                            AnimationEventPatchHolder.changeQuickRedirect,
                            true,
                            70630,
                            arrayOf<Class<*>>(PAGView::class.java),
                            Void.TYPE
                        ).isSupported
                    ) {
                        val reactContext = pagView.context as ThemedReactContext
                        UIManagerHelper.getEventDispatcherForReactTag(reactContext, pagView.id)
                            ?.dispatchEvent(OnAnimationLoadFailureEvent(reactContext.surfaceId, pagView.id))
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        // Only a weak reference is kept, so the manager does not stop the view from being
        // collected.
        viewRef = WeakReference(view)
    }
}
