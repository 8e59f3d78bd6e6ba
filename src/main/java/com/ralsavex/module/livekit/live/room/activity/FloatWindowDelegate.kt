package com.ralsavex.module.livekit.live.room.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.live.floatwindow.listener.FloatWindowManager
import com.ralsavex.module.livekit.core.controller.ILiveRoomController
import com.ralsavex.module.livekit.live.room.floatwindow.FloatWindowService

/**
 * Moves the live room's player between the room page and the system float window. The host
 * activity shows the window itself (onRequestEnterFloatWindow); this class keeps the state
 * (inFloatWindow, isFromFloatWindow), answers the window's tap and close, and puts the player back
 * into the page's video container.
 */
class FloatWindowDelegate(
    val activity: Activity,
    val lifecycleOwner: LifecycleOwner,
    val controller: ILiveRoomController,
    val config: FloatWindowConfig
) {
    /** What the float window is for: the room, whether the room allows it, the page to return to. */
    data class FloatWindowConfig(
        val roomId: String?,
        val enableFloatWindow: Boolean,
        val targetClass: Class<out Activity>
    )

    /** The host page. */
    interface Callback {
        /** Where the player goes back to; null when the room page is gone (e.g. live ended). */
        fun getVideoContainer(): FrameLayout?

        fun showLiveEndFragment()
    }

    var callback: Callback? = null

    /** True while the player is shown in the system float window. */
    var inFloatWindow: Boolean = false

    /** True when the page was opened again from the float window. */
    var isFromFloatWindow: Boolean = false

    /** Tap on the window: back to the room page, which restores the player on resume. */
    fun onFloatWindowClick() {
        val intent = Intent(activity, config.targetClass)
        intent.putExtra(EXTRA_FROM_FLOAT_WINDOW, true)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }

    /** Close of the window: the player goes back (paused). */
    fun onFloatWindowClose() {
        restoreVideoAndPause()
    }

    fun restoreVideoAndResume() {
        restoreVideo()
        controller.resumePlay()
    }

    fun restoreVideoAndPause() {
        restoreVideo()
        controller.pausePlay()
    }

    /**
     * Closes the window and its service and puts the player into the page's video container; with
     * no container the player goes back to where it was taken from.
     */
    private fun restoreVideo() {
        val container = callback?.getVideoContainer()
        if (container != null) {
            // The player must not be given back to its old parent when it goes to the container.
            FloatWindowManager.parentRef = null
        }
        FloatWindowManager.hide()
        FloatWindowService.hide(activity)
        if (container != null) {
            val playerView = controller.playerView
            (playerView.parent as? ViewGroup)?.removeView(playerView)
            container.addView(
                playerView,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
        inFloatWindow = false
    }

    /** Asks for the overlay (draw over other apps) permission through the system settings page. */
    class OverlayPermissionRequester {
        fun request(activity: FragmentActivity, scene: String, onResult: (Boolean) -> Unit) {
            if (canDrawOverlays(activity)) {
                onResult(true)
                return
            }
            val fragment = OverlayPermissionFragment()
            fragment.onResult = onResult
            activity.supportFragmentManager.beginTransaction()
                .add(fragment, "$FRAGMENT_TAG_PREFIX$scene")
                .commitAllowingStateLoss()
        }
    }

    /** Headless fragment that opens the overlay settings page and reports what the user chose. */
    class OverlayPermissionFragment : Fragment() {
        var onResult: ((Boolean) -> Unit)? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val context = requireContext()
            if (Build.VERSION.SDK_INT < 23) {
                finish(true)
                return
            }
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
            @Suppress("DEPRECATION")
            runCatching { startActivityForResult(intent, REQUEST_CODE_OVERLAY) }.onFailure { finish(false) }
        }

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            @Suppress("DEPRECATION")
            super.onActivityResult(requestCode, resultCode, data)
            if (requestCode == REQUEST_CODE_OVERLAY) {
                finish(canDrawOverlays(requireContext()))
            }
        }

        private fun finish(granted: Boolean) {
            val callback = onResult
            onResult = null
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            callback?.invoke(granted)
        }
    }

    companion object {
        const val EXTRA_FROM_FLOAT_WINDOW = "extra_from_float_window"
        private const val FRAGMENT_TAG_PREFIX = "overlay_permission_"
        private const val REQUEST_CODE_OVERLAY = 0x4F57

        @JvmField
        val overlayPermissionRequester = OverlayPermissionRequester()

        fun canDrawOverlays(context: android.content.Context): Boolean =
            Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context)

        fun requestPermission(activity: FragmentActivity, scene: String, onResult: (Boolean) -> Unit) {
            overlayPermissionRequester.request(activity, scene, onResult)
        }
    }
}
