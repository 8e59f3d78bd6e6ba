/*
 * Forwards the patching runtime's callbacks to the reporter delegates held in
 * HotfixConfigHolder.config. Exceptions go to the exception delegate, log notices go out as
 * warnings, and applied-patch results go out as burying points. Fetch callbacks for the list and
 * for single patches are ignored. The config must be set before any callback arrives, because each
 * one reads it with !!.
 */
package app.hotfix.patch

import app.hotfix.HotfixConfigHolder
import com.meituan.robust.Patch
import com.meituan.robust.RobustCallBack
import java.io.File

/**
 * description: 热修监听回调
 **/
class PatchCallback : RobustCallBack {
    override fun onPatchListFetched(result: Boolean, isNet: Boolean, patches: List<Patch>?) {
    }

    override fun onPatchFetched(result: Boolean, isNet: Boolean, patch: Patch) {
    }

    override fun exceptionNotify(throwable: Throwable?, message: String?) {
        HotfixConfigHolder.config!!.reporter.exceptionDelegate.onException(message.orEmpty(), throwable ?: Throwable(message))
    }

    override fun onPatchApplied(result: Boolean, patch: Patch?) {
        // The patch must be non-null. Its temp copy is scheduled for deletion when the JVM exits,
        // and the result is reported as "1" or "0" with the patch name as version.
        File(patch!!.tempPath).deleteOnExit()
        HotfixConfigHolder.config!!.reporter.buryingPointDelegate.onBuryingPoint(
            "zzhotfix",
            "apply",
            mapOf(
                "patchVer" to patch.name,
                "success" to (if (result) "1" else "0")
            )
        )
    }

    override fun logNotify(log: String, where: String) {
        HotfixConfigHolder.config!!.reporter.logDelegate.onLogWarn("zzhotfix", "logNotify $where -> $log")
    }
}
