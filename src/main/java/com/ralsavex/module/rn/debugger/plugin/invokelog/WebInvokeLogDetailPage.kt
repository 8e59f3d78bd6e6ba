/*
 * Shows one logged native call together with the JS calls recorded under the same request.
 * initContentLayout finds the entry from the container id and log id in the intent extras and sets
 * up the close button. If the entry exists, it builds one card of label/value rows for the native
 * call, then one numbered card for each JS log fetched by the entry's reqId. Each row comes from
 * createLabelValue, which uses 8dp vertical padding and bold labels. Null fields show EMPTY_STRING
 * in place of a value.
 */
package com.ralsavex.module.rn.debugger.plugin.invokelog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.rn.debugger.base.RNDebuggerBaseActivity
import com.ralsavex.module.rn.debugger.widget.LabelValueView
import com.ralsavex.module.webview.container.helper.JSInvokeLogMonitor
import app.resources2.LayoutIds
import app.resources2.ViewIds
import rn.debugger.time.DateFormats

/**
 * 接口调用详细信息展示页面
 */
@NBSInstrumented
class WebInvokeLogDetailPage : RNDebuggerBaseActivity() {

    companion object {
        /**
         * Callers put the log id under this key as a Long and the container id under the next key
         * as a String.
         */
        const val INVOKE_NATIVE_LOG_ID = "invokeNativeLogId"
        const val WEB_CONTAINER_LAYOUT_ID = "webContainerLayoutId"

        private const val EMPTY_STRING = "无"
    }

    /**
     * This stays null when the lookup fails, and then the page shows only the close button.
     */
    private var invokeNativeLog: JSInvokeLogMonitor.NativeLogEntry? = null

    /**
     * The parent supplies layout params, but the view is not attached yet. Callers fill the card
     * first and then add it. The cast requires the layout's root to be a ViewGroup.
     */
    private fun createInvokeItemView(parentLayout: ViewGroup?): ViewGroup {
        return LayoutInflater.from(this).inflate(
            LayoutIds.rn_debugger_view_invoke_log_item,
            parentLayout,
            false
        ) as ViewGroup
    }

    private fun createLabelValue(
        label: String,
        value: String,
        @ColorInt valueColor: Int = Color.rgb(51, 51, 51),
        onClick: (() -> Unit)? = null
    ): LabelValueView {
        // Converts 8dp to pixels, truncating. A density of 2.75 gives 22 px, and a density of 1.33
        // gives 10.64, which becomes 10.
        val padding = (resources.displayMetrics.density * 8).toInt()
        return LabelValueView.create(
            this@WebInvokeLogDetailPage,
            label,
            value,
            valueColor,
            onClick = onClick
        ).apply {
            // Only top and bottom padding is set, on both the label and the value.
            setLabelPadding(0, padding, 0, padding)
            setLabelTypeface(Typeface.DEFAULT_BOLD)
            setValuePadding(0, padding, 0, padding)
        }
    }

    override fun getContentLayoutId() = LayoutIds.rn_debugger_activity_invoke_log_detail

    @SuppressLint("SetTextI18n")
    override fun initContentLayout() {
        // With no extras, the container id is empty and the log id null, so nothing is found.
        // With extras but no log id, getLong() yields 0.
        invokeNativeLog = JSInvokeLogMonitor.findNativeLog(
            intent.extras?.getString(WEB_CONTAINER_LAYOUT_ID).orEmpty(),
            intent.extras?.getLong(INVOKE_NATIVE_LOG_ID)
        )
        // The listener is set before the early return, so the page can still be closed when no
        // entry is found.
        findViewById<View>(ViewIds.page_close).setOnClickListener {
            finish()
        }
        // With no entry, the content layout stays empty.
        val invokeNativeLog = this.invokeNativeLog ?: return
        val contentLayout = findViewById<LinearLayout>(ViewIds.page_content)
        // invoke native
        val invokeNativeLayout = createInvokeItemView(contentLayout)
        invokeNativeLayout.findViewById<TextView>(ViewIds.label).text = "Invoke Native"
        val invokeNativeValueLayout = invokeNativeLayout.findViewById<LinearLayout>(ViewIds.value)
        invokeNativeValueLayout.addView(
            createLabelValue(
                "method",
                invokeNativeLog.method ?: EMPTY_STRING
            )
        )
        invokeNativeValueLayout.addView(
            createLabelValue(
                "callback",
                invokeNativeLog.webContainerId ?: EMPTY_STRING
            )
        )
        invokeNativeValueLayout.addView(
            createLabelValue(
                "protocolVer",
                invokeNativeLog.protocolVer ?: EMPTY_STRING
            )
        )
        invokeNativeValueLayout.addView(
            createLabelValue(
                "className",
                invokeNativeLog.result ?: EMPTY_STRING
            )
        )
        invokeNativeValueLayout.addView(
            createLabelValue(
                "timestamp",
                DateFormats.formatTime(invokeNativeLog.startTimeMillis)
            )
        )
        val errorMessage = invokeNativeLog.errorMessage
        // The error row appears only for a non-null, non-empty message, and its value is drawn in
        // red.
        if (!errorMessage.isNullOrEmpty()) {
            invokeNativeValueLayout.addView(
                createLabelValue(
                    "error",
                    errorMessage,
                    Color.rgb(200, 0, 0)
                )
            )
        }
        invokeNativeValueLayout.addView(
            createLabelValue(
                "param",
                invokeNativeLog.param ?: EMPTY_STRING
            )
        )
        // The native card is added before the JS cards, so it always comes first. A null result
        // from getReqJsLogs skips every JS card.
        contentLayout.addView(invokeNativeLayout)
        // invoke js
        JSInvokeLogMonitor.getReqJsLogs(invokeNativeLog.reqId)?.forEachIndexed { index, jsInvokeLog ->
            val nativeLayout = createInvokeItemView(contentLayout)
            // The index starts at zero, so the first JS log is titled "#1 Invoke JS".
            nativeLayout.findViewById<TextView>(ViewIds.label).text =
                "#${index + 1} Invoke JS"
            val nativeValueLayout = nativeLayout.findViewById<LinearLayout>(ViewIds.value)
            nativeValueLayout.addView(
                createLabelValue(
                    "method",
                    jsInvokeLog.method ?: EMPTY_STRING
                )
            )
            nativeValueLayout.addView(
                createLabelValue(
                    "state",
                    jsInvokeLog.state ?: EMPTY_STRING
                )
            )
            nativeValueLayout.addView(
                createLabelValue(
                    "timestamp",
                    DateFormats.formatTime(jsInvokeLog.timeMillis)
                )
            )
            nativeValueLayout.addView(
                createLabelValue(
                    "param",
                    jsInvokeLog.param ?: EMPTY_STRING
                )
            )
            // JS cards are appended in the order the list returns them.
            contentLayout.addView(nativeLayout)
        }
    }
}
