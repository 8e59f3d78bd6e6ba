/*
 * Allows prerendering only for page P1006, and only when the remote config check of
 * h5PreRenderABMyFootPrint against "0" passes and the template URL contains the prerender history
 * path.
 */
package app.apibridge

import com.ralsavex.module.webview.common.init.PageShowPrerender
import com.ralsavex.module.webview.prerender.TemplateModel
import app.abtest2.RemoteConfig

/**
 * 预抓取拦截器，可根据url和ab实验配置控制是否进行预抓取。
 */
class PrerenderInterceptor : PageShowPrerender.Interceptor {
    override fun intercept(pageId: String, template: TemplateModel): Boolean {
        if (pageId.isEmpty()) return false
        if (pageId == "P1006" && RemoteConfig.getInstance().checkValue("h5PreRenderABMyFootPrint", "0")) {
            // A null template URL counts as not matching.
            val isHistoryUrl = template.url?.contains("act.shop.example/platform/web-pages/prerender/history")
                ?: false
            return isHistoryUrl
        }
        return false
    }
}
