/*
 * Shows one recorded native invocation from JSInvokeLogMonitor, followed by the JS calls recorded
 * for the same request, as a column of labelled sections. initContentLayout reads a layout id and
 * a log id from the launching intent and looks up the native entry. It fills one "Invoke Native"
 * section, then adds one numbered "Invoke JS" section for each entry returned for that entry's
 * reqId. Sections come from createInvokeItemView and their rows from createLabelValue. Every
 * method except getContentLayoutId first calls PatchProxy.proxy with changeQuickRedirect; when
 * that reports isSupported, its result is returned and the body is skipped. The lifecycle, touch
 * and key overrides surround the superclass calls with NBS instrumentation hooks.
 */
package com.ralsavex.module.webview.debugger.plugin.invokelog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import app.ui.ids.ViewIds as IxviDorIds
import app.webcontainer.debugger.IxviDorLayouts
import app.webview.value.LogTimeFormatter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.webview.container.helper.JSInvokeLogMonitor
import com.ralsavex.module.webview.debugger.base.IxviDorBaseActivity
import com.ralsavex.module.webview.debugger.widget.LabelValueView

/**
 * 调用日志详情页
 **/
@NBSInstrumented
class WebInvokeLogDetailPage : IxviDorBaseActivity() {
    override fun getContentLayoutId(): Int {
        return IxviDorLayouts.web_debugger_activity_invoke_log_detail
    }

    /**
     * Holds the entry found by the lookup in initContentLayout; it stays null when the lookup
     * finds nothing.
     */
    private var invokeNativeLog: JSInvokeLogMonitor.NativeLogEntry? = null

    @SuppressLint("SetTextI18n")
    override fun initContentLayout() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 75333, arrayOf<Class<*>?>(), Void.TYPE).isSupported) {
            return
        }
        val layoutId = intent.extras?.getString(WEB_CONTAINER_LAYOUT_ID)
        // When the intent has no extras at all, both values are null; Bundle.getLong returns 0
        // when extras exist but the key is missing.
        val invokeNativeLogId = intent.extras?.getLong(INVOKE_NATIVE_LOG_ID)
        invokeNativeLog = JSInvokeLogMonitor.findNativeLog(layoutId ?: "", invokeNativeLogId)

        // The close listener is set before the early return below, so the page can still be closed
        // when no log entry is found.
        findViewById<View>(IxviDorIds.page_close).setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AutoTrackClick.autoTrackOnClick(view)
            finish()
            NBSActionInstrumentation.onClickEventExit()
        }

        // With no matching entry, nothing is added to the content, leaving only the close button.
        val nativeLog = invokeNativeLog ?: return

        val contentLayout: LinearLayout = findViewById(IxviDorIds.page_content)

        // The section is inflated unattached, filled with rows, and only then added to
        // contentLayout at the end of this block.
        val invokeItemView = createInvokeItemView(contentLayout)
        invokeItemView.findViewById<TextView>(IxviDorIds.label).text = "Invoke Native"
        val valueLayout = invokeItemView.findViewById<LinearLayout>(IxviDorIds.value)

        // Null fields show the EMPTY_STRING placeholder rather than a blank row.
        valueLayout.addView(createLabelValue("method", nativeLog.method ?: EMPTY_STRING))
        valueLayout.addView(createLabelValue("callback", nativeLog.webContainerId ?: EMPTY_STRING))
        valueLayout.addView(createLabelValue("protocolVer", nativeLog.protocolVer ?: EMPTY_STRING))
        valueLayout.addView(createLabelValue("className", nativeLog.result ?: EMPTY_STRING))
        // startTimeMillis is formatted with the shared LogTimeFormatter, the same formatter the JS
        // rows use below.
        valueLayout.addView(createLabelValue("timestamp", LogTimeFormatter.formatter.format(nativeLog.startTimeMillis)))
        // The error row is added only for a non-null, non-empty message and is drawn in red,
        // rgb(200, 0, 0), instead of the default grey.
        if (!nativeLog.errorMessage.isNullOrEmpty()) {
            valueLayout.addView(createLabelValue("error", nativeLog.errorMessage ?: EMPTY_STRING, Color.rgb(200, 0, 0)))
        }
        valueLayout.addView(createLabelValue("param", nativeLog.param ?: EMPTY_STRING))
        contentLayout.addView(invokeItemView)

        // JS entries are matched to the native call by its reqId; a null result adds no extra
        // sections.
        val jsLogs = JSInvokeLogMonitor.getReqJsLogs(nativeLog.reqId)
        jsLogs?.forEachIndexed { index, jsLogEntry ->
            val invokeJsItemView = createInvokeItemView(contentLayout)
            // Numbering is 1-based: the entry at index 0 is titled "#1 Invoke JS", and the entry
            // at index 2 is titled "#3 Invoke JS".
            invokeJsItemView.findViewById<TextView>(IxviDorIds.label).text = "#" + (index + 1) + " Invoke JS"
            val jsValueLayout = invokeJsItemView.findViewById<LinearLayout>(IxviDorIds.value)

            jsValueLayout.addView(createLabelValue("method", jsLogEntry.method ?: EMPTY_STRING))
            jsValueLayout.addView(createLabelValue("state", jsLogEntry.state ?: EMPTY_STRING))
            jsValueLayout.addView(createLabelValue("timestamp", LogTimeFormatter.formatter.format(jsLogEntry.timeMillis)))
            jsValueLayout.addView(createLabelValue("param", jsLogEntry.param ?: EMPTY_STRING))
            contentLayout.addView(invokeJsItemView)
        }
    }

    /**
     * Inflates one section with attachToRoot set to false, so the parent's layout params apply but
     * the caller still has to call addView. The cast assumes the item layout's root is a
     * ViewGroup.
     */
    private fun createInvokeItemView(parentLayout: ViewGroup): ViewGroup {
        val result = PatchProxy.proxy(arrayOf<Any?>(parentLayout), this, changeQuickRedirect, false, 75334, arrayOf<Class<*>?>(ViewGroup::class.java), ViewGroup::class.java)
        return if (result.isSupported) {
            result.result as ViewGroup
        } else {
            val rootView = LayoutInflater.from(this)
                .inflate(
                    IxviDorLayouts.web_debugger_view_invoke_log_item, parentLayout, false
                )
            rootView as ViewGroup
        }
    }

    /**
     * Builds one bold label and value row; the value defaults to dark grey rgb(51, 51, 51), and
     * the row has no click action unless onClick is given.
     */
    private fun createLabelValue(
        label: String,
        value: String,
        @ColorInt valueColor: Int = Color.rgb(51, 51, 51),
        onClick: (() -> Unit)? = null
    ): LabelValueView {
        val result = PatchProxy.proxy(arrayOf<Any?>(label, value, valueColor, onClick), this, changeQuickRedirect, false, 75335, arrayOf<Class<*>?>(String::class.java, String::class.java, Int::class.javaPrimitiveType, Function0::class.java), LabelValueView::class.java)
        return if (result.isSupported) {
            result.result as LabelValueView
        } else {
            // Eight density-independent pixels of vertical padding, truncated to whole pixels: a
            // density of 2.0 gives 16 px, and 2.625 gives 21 px (21.0).
            val padding = (resources.displayMetrics.density * 8).toInt()
            val labelValueView = LabelValueView.create(this, label, value, valueColor, onClick = onClick)
            // The same padding is applied above and below both the label and the value, with none
            // at the sides.
            labelValueView.setLabelPadding(0, padding, 0, padding)
            labelValueView.setLabelTypeface(Typeface.DEFAULT_BOLD)
            labelValueView.setValuePadding(0, padding, 0, padding)
            labelValueView
        }
    }

    /**
     * Each touch event is reported to NBSGestureInstrument before the normal dispatch, whose
     * result is returned unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(ev), this, changeQuickRedirect, false, 75327, arrayOf<Class<*>?>(MotionEvent::class.java), Boolean::class.javaPrimitiveType)
        return if (result.isSupported) {
            result.result as Boolean
        } else {
            NBSGestureInstrument.dispatchTouchEvent(ev)
            return super.dispatchTouchEvent(ev)
        }
    }

    /**
     * The stop hook runs before super.onStop, while the other lifecycle overrides call a begin
     * hook before the superclass call and an end hook after it.
     */
    override fun onStop() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 75326, arrayOf<Class<*>?>(), Void.TYPE).isSupported) {
            return
        }
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

    /**
     * The begin and end hooks bracket super.onCreate, so any work done inside the superclass call
     * falls between them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 75328, arrayOf<Class<*>?>(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onStart() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 75329, arrayOf<Class<*>?>(), Void.TYPE).isSupported) {
            return
        }
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    /**
     * The key code is recorded first, and the superclass then decides whether the key is consumed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(keyCode, event), this, changeQuickRedirect, false, 75330, arrayOf<Class<*>?>(Int::class.javaPrimitiveType, KeyEvent::class.java), Boolean::class.javaPrimitiveType)
        return if (result.isSupported) {
            result.result as Boolean
        } else {
            NBSActionInstrumentation.onKeyDownAction(keyCode)
            return super.onKeyDown(keyCode, event)
        }
    }

    override fun onResume() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 75331, arrayOf<Class<*>?>(), Void.TYPE).isSupported) {
            return
        }
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onRestart() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 75332, arrayOf<Class<*>?>(), Void.TYPE).isSupported) {
            return
        }
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    /**
     * The two public keys name the intent extras that initContentLayout reads, so a launcher must
     * put the layout id as a String and the log id as a Long under them.
     */
    companion object {
        /**
         * Placeholder text shown for any null field of a log entry.
         */
        private const val EMPTY_STRING = "无"
        const val WEB_CONTAINER_LAYOUT_ID = "webContainerLayoutId"
        const val INVOKE_NATIVE_LOG_ID = "invokeNativeLogId"
        /**
         * Null by default; it is passed to every PatchProxy.proxy call in this class.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
