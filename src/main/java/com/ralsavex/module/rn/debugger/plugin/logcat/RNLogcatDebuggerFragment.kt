package com.ralsavex.module.rn.debugger.plugin.logcat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.rn.debug.panel.logcat.LogcatTab
import com.ralsavex.module.rn.RNContainerManager
import com.ralsavex.module.rn.debug.RNLogcatInterceptor
import com.ralsavex.module.rn.debugger.plugin.IIxviDorFragment

/**
 * JS log panel: lists the JS log lines captured from logcat, newest first, and adds new ones as
 * they arrive while the panel is shown.
 */
class RNLogcatDebuggerFragment(tab: LogcatTab) : IIxviDorFragment(tab) {

    private val logcatAdapter = LogcatAdapter()

    private val interceptor: RNLogcatInterceptor
        get() = RNContainerManager.logInterceptor

    /** Called on the log reader thread; the refresh is posted to the UI thread. */
    private val logListener: (RNLogcatInterceptor.LogEntry2) -> Unit = {
        activity?.runOnUiThread { refreshLogs() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = logcatAdapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!interceptor.isRunning.get()) {
            interceptor.startIntercepting()
        }
        interceptor.addLogListener(JS_LOG_TAG, logListener)
        refreshLogs()
    }

    override fun onDestroyView() {
        interceptor.removeLogListener(JS_LOG_TAG, logListener)
        super.onDestroyView()
    }

    private fun refreshLogs() {
        if (view == null) {
            return
        }
        logcatAdapter.setData(interceptor.getLogHistory(JS_LOG_TAG))
    }

    companion object {
        /** The logcat tag React Native writes JS console output under. */
        private const val JS_LOG_TAG = "ReactNativeJS"
    }
}
