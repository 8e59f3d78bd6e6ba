/*
 * Reacts once to the end of remote A/B data loading by deciding whether to start web prerendering
 * for the given Application, logging the choice, and then unregistering itself from RemoteConfig.
 */
package app.webview.init

import android.app.Application
import app.apm.log.ApmLog
import app.abtest2.RemoteConfig
import com.ralsavex.base.abtest.IOnABTestRemoteDataLoadListener
import com.ralsavex.module.webview.prerender.WebPrerender

class PreRenderAbTestListener(
    private val application: Application
) : IOnABTestRemoteDataLoadListener {

    override fun onLoadCompleted(isSucceed: Boolean) {
        if (isSucceed) {
            if (RemoteConfig.getInstance().isValueEqual("enable_prerender", "1")) {
                ApmLog.logInfoArgs(
                    "PreRenderAB",
                    "enable"
                )
                WebPrerender.init(application)
            } else {
                ApmLog.logInfoArgs(
                    "PreRenderAB",
                    "disable"
                )
            }
        } else {
            // A failed load falls back to enabling prerender rather than leaving it off.
            ApmLog.logInfoArgs(
                "PreRenderAB",
                "enable"
            )
            WebPrerender.init(application)
        }
        RemoteConfig.getInstance().removeListener(this)
    }

}
