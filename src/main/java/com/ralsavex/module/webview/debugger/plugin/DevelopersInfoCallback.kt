/*
 * Retrofit callback that writes the developer lookup result into a TextView. A successful body
 * with respCode 0 and hasResult "1" becomes three lines for qa, rd and bussinessLine, each passed
 * through the fragment's getValueOrDefault. Any other result shows a not-found, service-error or
 * network-error message instead, and each path first returns without writing once the view has
 * left the window.
 */
package com.ralsavex.module.webview.debugger.plugin

import android.widget.TextView
import com.ralsavex.module.webview.debugger.databean.DevelopersInfoBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 开发者信息回调
 *
 */
class DevelopersInfoCallback(private val view: TextView, private val fragment : WebSummaryDebuggerFragment) : Callback<DevelopersInfoBean> {
    override fun onResponse(call: Call<DevelopersInfoBean>?, response: Response<DevelopersInfoBean>?) {
        if (!view.isAttachedToWindow) return
        // A null response or body gives a null respCode, which is not 0, so that case also shows
        // the service-error text.
        if (response?.body()?.respCode != 0) {
            view.text = "服务异常"
            return
        }
        if (response?.body()?.respData?.hasResult == "1") {
            val qaStr = fragment.getValueOrDefault(response?.body()?.respData?.qa)
            val rdStr = fragment.getValueOrDefault(response?.body()?.respData?.rd)
            val businessStr = fragment.getValueOrDefault(response?.body()?.respData?.bussinessLine)
            val builder = StringBuilder(64)
            builder.append("qa:").append(qaStr).append("\nrd:").append(rdStr).append("\nbussinessLine:")
            builder.append(businessStr)
            view.text = builder.toString()
        } else {
            view.text = "未查询到相关信息"
        }
    }

    override fun onFailure(call: Call<DevelopersInfoBean>?, t: Throwable?) {
        if (!view.isAttachedToWindow) return
        view.text = "网络异常，请保持在内网环境中"
    }
}
