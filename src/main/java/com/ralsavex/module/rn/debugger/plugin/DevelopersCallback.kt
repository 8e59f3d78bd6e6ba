/*
 * Shows the result of a developer-info request in a TextView for WebSummaryDebuggerFragment.
 * Retrofit calls onFailure or onResponse, and each first checks that the view is still attached.
 * On a good response the fragment's getValueOrDefault formats each field.
 */
package com.ralsavex.module.rn.debugger.plugin

import android.widget.TextView
import com.ralsavex.module.rn.debugger.databean.DevelopersInfoBean
import retrofit2.Response
import retrofit2.Call
import retrofit2.Callback

class DevelopersCallback(
    private val textView: TextView,
    private val fragment: WebSummaryDebuggerFragment
) : Callback<DevelopersInfoBean> {
    override fun onFailure(call: Call<DevelopersInfoBean>, t: Throwable) {
        // If the view is no longer in a window, the text is not set, so a late reply does not
        // update a view that is gone.
        if (!textView.isAttachedToWindow) {
            return
        }
        textView.text = "网络异常，请保持在内网环境中"
    }

    override fun onResponse(
        call: Call<DevelopersInfoBean>,
        response: Response<DevelopersInfoBean>
    ) {
        if (!textView.isAttachedToWindow) {
            return
        }
        // A null body also leads here, since a null respCode is not equal to 0, so an HTTP error
        // body shows the service-error text.
        if (response.body()?.respCode != 0) {
            textView.text = "服务异常"
            return
        }
        // hasResult is compared as the string "1". Any other value shows the not-found text.
        if (response.body()?.respData?.hasResult == "1") {
            // Null or empty fields become the fragment's placeholder text.
            val qa = fragment.getValueOrDefault(response.body()?.respData?.qa)
            val rd = fragment.getValueOrDefault(response.body()?.respData?.rd)
            val bussinessLine =
                fragment.getValueOrDefault(response.body()?.respData?.bussinessLine)
            val text = StringBuilder("qa:").append(qa).append("\n")
                .append("rd:").append(rd).append("\n")
                .append("bussinessLine:").append(bussinessLine).toString()
            textView.text = text
        } else {
            textView.text = "未查询到相关信息"
        }
    }
}
