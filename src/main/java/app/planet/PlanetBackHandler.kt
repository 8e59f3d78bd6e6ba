/*
 * Supplies a web-container ability whose lifecycle callbacks only consult PatchProxy and whose
 * back handling can consume a back press. onBackMayBeIntercept checks PlanetBackManager.response.
 * When appName matches the literal checked and callbackJumpUrl is non-empty, it calls
 * PlanetBackManager.onBackClick, removes the drag view of the host activity found in
 * PlanetDelegates, clears the response and returns true. Otherwise it returns false and changes
 * nothing.
 */
package app.planet

import android.app.Activity
import app.rn.bridge.BridgeBinding
import app.webcontainer.ability.AbilityBase
import app.webcontainer.dialog.api.BridgeAnnotation
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.container.buz.bridge.IOnBack
import com.ralsavex.module.webview.container.buz.bridge.IWebContainerLifecycle

@BridgeAnnotation
@BridgeBinding
class PlanetBackHandler : AbilityBase(), IWebContainerLifecycle, IOnBack {

    /**
     * None of the lifecycle overrides does anything beyond the PatchProxy call.
     */
    override fun onCreate() {
        if (PatchProxy.proxy(
                arrayOf(), this, changeQuickRedirect, false, 37561, arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
        }
    }

    override fun onPause() {
        if (PatchProxy.proxy(
                arrayOf(), this, changeQuickRedirect, false, 37563, arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
        }
    }

    override fun onResume() {
        if (PatchProxy.proxy(
                arrayOf(), this, changeQuickRedirect, false, 37564, arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
        }
    }

    override fun onStart() {
        if (PatchProxy.proxy(
                arrayOf(), this, changeQuickRedirect, false, 37565, arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
        }
    }

    override fun onStop() {
        if (PatchProxy.proxy(
                arrayOf(), this, changeQuickRedirect, false, 37566, arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
        }
    }

    override fun onDestroy() {
        if (PatchProxy.proxy(
                arrayOf(), this, changeQuickRedirect, false, 37562, arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
        }
    }

    override fun onBackMayBeIntercept(): Boolean {
        val patchProxyResult = PatchProxy.proxy(
            arrayOf(), this, changeQuickRedirect,
            false, 37560, arrayOf(),
            Boolean::class.javaPrimitiveType
        )
        // A supported PatchProxy result supplies the Boolean answer directly and skips every side
        // effect below.
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Boolean
        }
        // Both conditions read response through a safe call, so a null response makes the first
        // comparison false and the method returns false.
        if ("oppo" == PlanetBackManager.response?.appName &&
            !PlanetBackManager.response?.callbackJumpUrl.isNullOrEmpty()
        ) {
            if (!PatchProxy.proxy(
                    arrayOf(), null, PlanetBackManager.changeQuickRedirect, true, 37585, arrayOf(),
                    Void.TYPE
                ).isSupported
            ) {
                // This runs before the response is cleared below, so the response is still set
                // while onBackClick executes.
                PlanetBackManager.onBackClick(null)
            }
            val activity = hostActivity
            val helperResult = PatchProxy.proxy(
                arrayOf(activity), PlanetDelegates.Companion, PlanetDelegates.changeQuickRedirect,
                false, 37570, arrayOf(Activity::class.java),
                PlanetDragHelper::class.java
            )
            // Without a redirect, the helper comes from PlanetDelegates.delegates; a null
            // hostActivity or an unrecorded activity gives null, and the removal is then skipped.
            val dragHelper = if (helperResult.isSupported) {
                helperResult.result as PlanetDragHelper?
            } else {
                activity?.let { PlanetDelegates.delegates[it] }
            }
            // This must run before the response is cleared, because removeDragView only detaches
            // the view while PlanetBackManager.response is non-null.
            dragHelper?.removeDragView()
            // With the response cleared, later addDragView calls return early, so the next
            // activity start does not add the view again.
            PlanetBackManager.response = null
            return true
        }
        return false
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
