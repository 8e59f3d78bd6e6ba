/*
 * Lets a WebContainerFragment that is not shown in a dialog close itself by finishing its
 * activity, passing on a non-OK result code kept in the fragment's WebViewRouterViewModel, and
 * ignores dialog messages.
 */
package app.dialog

import android.app.Activity

import androidx.lifecycle.ViewModelProvider

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.page.WebContainerFragment
import com.ralsavex.module.webview.page.WebContainerFragmentHost
import com.ralsavex.module.webview.page.data.WebViewRouterViewModel

/**
 * 为非弹窗形式的 WebContainerFragment 提供关闭页面的能力
 */
class WebPageCloser(private val webFragment: WebContainerFragment) : WebContainerFragmentHost {

    override fun closeWebPage() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 76054, emptyArray(),
                Void.TYPE).isSupported) {
            return
        }
        // A fragment without an activity, or whose activity is already finishing or destroyed, is
        // left alone.
        val activity = webFragment.activity ?: return
        if (!activity.isFinishing && !activity.isDestroyed) {
            // Scoped to webFragment, so this is the same instance that other code gets from
            // ViewModelProvider(webFragment).
            val routerViewModel: WebViewRouterViewModel =
                ViewModelProvider(webFragment)[WebViewRouterViewModel::class.java]
            val resultCode =
                routerViewModel.resultCode
            // RESULT_OK is not written, so the activity finishes with whatever result was set
            // before; any other code is set explicitly.
            if (resultCode != Activity.RESULT_OK) {
                activity.setResult(resultCode)
            }
            activity.finish()
        }
    }

    @Deprecated("请勿过度依赖此方法，基础框架完善能力后会代替此方式")
    override fun transferInfoByWebDialog(invokeRouterUrl: String?) {
        // 非弹窗页面无需处理
    }

    /**
     * Holds the changeQuickRedirect read by closeWebPage's PatchProxy check.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
