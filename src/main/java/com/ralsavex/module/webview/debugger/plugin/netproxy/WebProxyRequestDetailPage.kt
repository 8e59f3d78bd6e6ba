/*
 * Shows the details of one intercepted request record. `launch` starts this page with the record's
 * id in the intent. `initContentLayout` reads that id, looks the record up through
 * `WebNetProxyMonitor.getRequestRecord` and fills the page: the URL text, an overview list, header
 * rows and body texts. Every field uses safe calls, so a record that is not found leaves each text
 * as "None" and each header list empty.
 */
package com.ralsavex.module.webview.debugger.plugin.netproxy

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.webview.debugger.base.IxviDorBaseActivity
import com.ralsavex.module.webview.debugger.widget.LabelValueView
import com.ralsavex.module.webview.netproxy.WebNetProxyMonitor
import app.ui.ids.ViewIds as IxviDorIds
import app.webcontainer.debugger.IxviDorLayouts
import app.webview.value.LogTimeFormatter
import i.p0.m0.h1.request.RequestConfig

/**
 * 请求拦截页 - 详情页
 *
 */
@NBSInstrumented
class WebProxyRequestDetailPage : IxviDorBaseActivity() {
    companion object {
        const val REQUEST_RECORD_UNIQUE_ID = "requestRecordUniqueId"

        /**
         * Only puts the id into the intent; the record is looked up later, in `initContentLayout`.
         */
        fun launch(context: Context, requestRecordUniqueId: Long) {
            val intent = Intent(context, WebProxyRequestDetailPage::class.java)
            intent.putExtra(REQUEST_RECORD_UNIQUE_ID, requestRecordUniqueId)
            context.startActivity(intent)
        }

        /**
         * Shown in place of any field that is null, or when no record was found.
         */
        private const val EMPTY_STRING = "None"
    }

    private var requestRecord: RequestConfig? = null

    override fun getContentLayoutId(): Int {
        return IxviDorLayouts.web_debugger_activity_request_detail
    }

    private fun createLabelValue(
        label: String,
        value: String,
        arrowVisible: Boolean = false,
        onClick: (() -> Unit)? = null
    ): LabelValueView {
        return LabelValueView.create(this, label, value, arrowVisible = arrowVisible, onClick = onClick)
    }

    override fun initContentLayout() {
        // A missing extras bundle gives -1, but if extras exist without this key, `Bundle.getLong`
        // returns 0; either id simply fails the lookup below.
        val requestRecordUniqueId = intent.extras?.getLong(REQUEST_RECORD_UNIQUE_ID) ?: -1L
        requestRecord = WebNetProxyMonitor.getRequestRecord(requestRecordUniqueId)
        findViewById<View>(IxviDorIds.page_close).setOnClickListener {
            finish()
        }

        val url: TextView = findViewById(IxviDorIds.url)
        url.text = requestRecord?.host ?: EMPTY_STRING


        val overviewContent: LinearLayout = findViewById(IxviDorIds.overview_content)
        // Each overview row reads one `RequestConfig` field: Method shows `path`, StatusCode shows
        // `retryCount` and StatusMessage shows `nonce`.
        overviewContent.addView(createLabelValue("Method", requestRecord?.path ?: EMPTY_STRING))
        overviewContent.addView(createLabelValue("StatusCode", requestRecord?.retryCount?.toString() ?: EMPTY_STRING))
        overviewContent.addView(createLabelValue("StatusMessage", requestRecord?.nonce ?: EMPTY_STRING))
        // StartTime formats `timeoutMillis`, and EndTime formats `offset`; both fall back to 0
        // when there is no record.
        overviewContent.addView(
            createLabelValue(
                "StartTime",
                LogTimeFormatter.formatter.formatTime(requestRecord?.timeoutMillis ?: 0)
            )
        )
        overviewContent.addView(createLabelValue(
            "EndTime",
            LogTimeFormatter.formatter.formatTime(requestRecord?.offset ?: 0)
        ))
        requestRecord?.let {
            // TotalCost appears only when `offset` is positive, for example `offset` 1500 and
            // `timeoutMillis` 1200 give "300ms".
            if (it.offset > 0) {
                overviewContent.addView(createLabelValue("TotalCost", "${it.offset - it.timeoutMillis}ms"))
            }
        }


        val requestHeaders: LinearLayout = findViewById(IxviDorIds.request_headers_content)
        // Adds one row per header key; a key with several values shows them on separate lines.
        requestRecord?.headers?.forEach {
            requestHeaders.addView(createLabelValue(it.key, it.value.joinToString("\n")))
        }

        val requestBody: TextView = findViewById(IxviDorIds.request_body_value)
        requestBody.text = requestRecord?.token ?: EMPTY_STRING

        val responseHeaders: LinearLayout = findViewById(IxviDorIds.response_headers_content)
        // The response headers section is filled from `params`, in the same one-row-per-key way.
        requestRecord?.params?.forEach {
            responseHeaders.addView(createLabelValue(it.key, it.value.joinToString("\n")))
        }

        val responseBody: TextView = findViewById(IxviDorIds.response_body_value)
        responseBody.text = requestRecord?.body ?: EMPTY_STRING

    }

}
