/*
 * Decides which touch gestures an image editor view consumes, answering true for every gesture
 * only while the shared PhotoEditorState has a non-null target. Each override first hands its
 * arguments to PatchProxy.proxy; when the returned result is supported, that result is returned
 * instead of the method's own body. The only side effect is forwarding single-tap-up events to the
 * supplied callback.
 */
package com.ralsavex.module.image.editor.logic

import android.view.GestureDetector
import android.view.MotionEvent
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import image.editor.listeners.PhotoEditorState

/**
 * The state is read fresh on every callback, so the answer follows the target as it changes.
 * tapCallback is used only by onSingleTapUp.
 */
class PhotoEditorImageViewListener(val state: PhotoEditorState, val tapCallback: OnSingleTapUpCallback) : GestureDetector.SimpleOnGestureListener() {

    /**
     * Invoked on every unpatched single tap up, whether or not a target is set.
     */
    interface OnSingleTapUpCallback {
        fun onSingleTapUp()
    }

    companion object {
        // Filled in by the Robust hot-patch runtime when a patch is loaded
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * On a down event GestureDetector.onTouchEvent returns this value, so with no target the down
     * is reported as not handled.
     */
    override fun onDown(e: MotionEvent): Boolean {
        // Passes the arguments, their types, the Boolean return type and a per-method integer; the
        // false flag and the integer are given as they stand.
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(e), this, changeQuickRedirect, false, 62809,
                arrayOf<Class<*>?>(MotionEvent::class.java), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        return state.target != null
    }

    /**
     * The velocities are ignored; only target presence decides the result.
     */
    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(e1, e2, velocityX, velocityY), this, changeQuickRedirect, false, 62810,
                arrayOf<Class<*>?>(MotionEvent::class.java, MotionEvent::class.java, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType),
                Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        return state.target != null
    }

    /**
     * Distances are not applied here; a non-null target just marks the scroll as consumed.
     */
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(e1, e2, distanceX, distanceY), this, changeQuickRedirect, false, 62811,
                arrayOf<Class<*>?>(MotionEvent::class.java, MotionEvent::class.java, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType),
                Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        return state.target != null
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(e), this, changeQuickRedirect, false, 62808,
                arrayOf<Class<*>?>(MotionEvent::class.java), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // The callback fires before the target check, so it runs even when the method returns
        // false.
        tapCallback.onSingleTapUp();return state.target != null
    }

    /**
     * Like the other handlers, the double tap is claimed only while a target exists.
     */
    override fun onDoubleTap(e: MotionEvent): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(e), this, changeQuickRedirect, false, 62812,
                arrayOf<Class<*>?>(MotionEvent::class.java), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        return state.target != null
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(e), this, changeQuickRedirect, false, 62813,
                arrayOf<Class<*>?>(MotionEvent::class.java), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        return state.target != null
    }

    /**
     * A confirmed single tap does not invoke tapCallback; only the presence of a target is
     * reported.
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(e), this, changeQuickRedirect, false, 62814,
                arrayOf<Class<*>?>(MotionEvent::class.java), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        return state.target != null
    }
}
