package io.trtc.tuikit.atomicxcore.api.live.deprecated

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.device.DeviceStore
import io.trtc.tuikit.atomicxcore.impl.view.live.LiveCoreViewCallbackHandler
import io.trtc.tuikit.atomicxcore.impl.view.live.LiveRoomStateSyncer
import org.json.JSONObject

/**
 * The older LiveCoreView API, kept as the base of LiveCoreView: the live id the view shows, the
 * LiveData state kept for it, and local camera and microphone control through the device store.
 */
abstract class LiveCoreViewDeprecated @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The live room this view shows; empty until one is set, created or joined. The setter has
     * its own JVM name, so LiveCoreView can offer a public setLiveId of its own.
     */
    @set:JvmName("updateLiveId")
    var liveId: String = ""

    /** Keeps coreStateProvider.coreState in step with the stores of the current live. */
    val coreStateProvider = LiveRoomStateSyncer()

    /** Told which live is being created or joined, and whether loading it failed. */
    val callbackHandler = LiveCoreViewCallbackHandler(this)

    /** The LiveData state of this view. */
    val coreState: LiveCoreViewDefine.CoreState
        get() = coreStateProvider.coreState

    /**
     * Images the local video shows while the camera is off: big while at most one seat is taken,
     * small when several are. Both must be set for either to be used.
     */
    var bigPlaceholderBitmap: Bitmap? = null
    var smallPlaceholderBitmap: Bitmap? = null

    /** Whether an accepted co-guest application opens the camera and the microphone by itself. */
    var coGuestAutoOpenCamera: Boolean = true
    var coGuestAutoOpenMicrophone: Boolean = true

    fun startCamera(useFrontCamera: Boolean, callback: CompletionHandler?) {
        DeviceStore.shared().openLocalCamera(useFrontCamera, callback)
    }

    fun stopCamera() {
        DeviceStore.shared().closeLocalCamera()
    }

    fun startMicrophone(callback: CompletionHandler?) {
        DeviceStore.shared().openLocalMicrophone(callback)
    }

    fun stopMicrophone() {
        DeviceStore.shared().closeLocalMicrophone()
    }

    companion object {
        /**
         * Sets the layout template of connected hosts' video through the engine's experimental
         * API. A failure to build or send the request is ignored.
         */
        @JvmStatic
        fun setCoHostTemplateId(templateId: Int) {
            try {
                val params = JSONObject()
                params.put("templateId", templateId)
                val request = JSONObject()
                request.put("api", "setCoHostLayoutTemplateId")
                request.put("params", params)
                TUIRoomEngine.sharedInstance().callExperimentalAPI(request.toString())
            } catch (e: Exception) {
                // ignored
            }
        }
    }
}
