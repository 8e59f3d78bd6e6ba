/*
 * Answers whether the screen is being captured, either as a Boolean or as "1"/"0". Both public
 * queries go to checkScreenCapture. On API 35 and above it briefly registers a screen recording
 * callback under lock, stores the initial state in screenCaptured, unregisters the callback and
 * returns that flag. Below API 35 it instead scans non-default displays for presentation or secure
 * flags. The context given to the constructor is kept, and if it is null, the first check fills it
 * with the caller's application context.
 */
package app.network.callback2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.display.DisplayManager
import android.os.Build
import android.view.Display
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.module.screen_capture_state.api.ScreenCaptureStateApi
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.function.Consumer

class ScreenCaptureStateImpl(context: Context?) : ScreenCaptureStateApi {
    @JvmField
    var context: Context? = null
    /**
     * Holds the last state read on API 35 and above; it starts false and keeps its value when the
     * permission check or the registration fails.
     */
    @JvmField
    val screenCaptured = AtomicBoolean(false)
    /**
     * Single background thread passed to addScreenRecordingCallback for delivering callbacks.
     */
    @JvmField
    var executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Guards registerScreenRecordingCallback and the read that follows it, so two checks cannot
     * interleave a set and a get.
     */
    @JvmField
    val lock = Any()
    init {
        this.context = context
    }

    /**
     * Removes a screen recording callback on API 35 and above. Below that level, with no context,
     * or if the system call throws, it does nothing.
     */
    fun unregisterCallback(callback: Consumer<Int>) {
        if (PatchProxy.proxy(
                arrayOf<Any>(callback),
                this,
                changeQuickRedirect,
                false,
                70785,
                arrayOf<Class<*>>(Consumer::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (Build.VERSION.SDK_INT >= 35) {
            val context = context ?: return
            try {
                val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                windowManager.removeScreenRecordingCallback(callback)
            } catch (_: Exception) {
            }
        }

    }

    /**
     * The context argument is used only while no context is stored; after that, the stored context
     * is used.
     */
    fun checkScreenCapture(context: Context?): Boolean {
        val proxy: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(context),
            this,
            changeQuickRedirect,
            false,
            70781,
            arrayOf<Class<*>>(Context::class.java),
            java.lang.Boolean::class.javaPrimitiveType
        )
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        if (this.context == null) {
            this.context = context?.applicationContext
        }
        if (Build.VERSION.SDK_INT >= 35) {
            synchronized(lock) {
                registerScreenRecordingCallback()
                return screenCaptured.get()
            }
        } else {
            // The pre-35 branch has its own redirect point with no arguments, checked before any
            // display is read.
            val proxy1: PatchProxyResult = PatchProxy.proxy(
                arrayOf<Any>(), this, changeQuickRedirect, false, 70784, arrayOf(),
                java.lang.Boolean::class.javaPrimitiveType
            )
            if (proxy1.isSupported) {
                return proxy1.result as Boolean
            } else {
                this.context?.let {
                    try {
                        val dm = it.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
                        val cast = dm.displays
                        // With only the default display there is nothing to inspect. Example: a
                        // phone mirroring to a second display flagged FLAG_PRESENTATION returns
                        // true.
                        if (cast.size > 1) {
                            for (display in cast) {
                                if (display.displayId == Display.DEFAULT_DISPLAY) continue
                                val flags = display.flags
                                if (flags and Display.FLAG_PRESENTATION != 0 || flags and Display.FLAG_SECURE != 0) {
                                    return true
                                }
                            }
                        }
                    } catch (_: Exception) {
                    }
                }
                // Reached when there is no context, when no secondary display is flagged, or after
                // an exception while reading displays.
                return false
            }

        }
    }

    @RequiresApi(35)
    fun registerScreenRecordingCallback() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                70783,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Without a context, the state is reset to false before any permission check.
        if (context == null) {
            screenCaptured.set(false)
            return
        }
        // Without DETECT_SCREEN_RECORDING it returns without touching screenCaptured, so any
        // previously stored value remains.
        if (ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.DETECT_SCREEN_RECORDING
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        try {
            val windowManager = context!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val callback = ScreenRecordingCallback(this)
            // addScreenRecordingCallback returns the current recording state; only
            // SCREEN_RECORDING_STATE_VISIBLE counts as captured.
            screenCaptured.set(
                windowManager.addScreenRecordingCallback(
                    executor,
                    callback
                ) == WindowManager.SCREEN_RECORDING_STATE_VISIBLE
            )
            // The callback is unregistered straight away, so each check takes a fresh snapshot
            // rather than holding a standing subscription.
            unregisterCallback(callback)
        } catch (_: Exception) {
        }
    }

    override fun getScreenCaptureState(context: Context): Boolean {
        val proxy: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(context), this, changeQuickRedirect, false, 70780,
            arrayOf<Class<*>>(Context::class.java), java.lang.Boolean::class.javaPrimitiveType
        )
        if (proxy.isSupported) {
            return proxy.result as Boolean
        } else {
            return checkScreenCapture(context)
        }
    }

    /**
     * For example, a capture found on a pre-35 device gives "1", and no capture gives "0".
     */
    override fun getScreenCaptureStateToString(context: Context): String {
        val proxy: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(context), this, changeQuickRedirect, false, 70782, arrayOf<Class<*>>(
                Context::class.java
            ), String::class.java
        )
        if (proxy.isSupported) {
            return proxy.result as String
        } else {
            return if (checkScreenCapture(context)) "1" else "0"
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
