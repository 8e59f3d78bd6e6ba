/*
 * Shows the debugger tabs for one React Native container inside a dialog-style layout, looked up
 * by the unique id passed in the intent. onCreate builds and sorts the tab list, then wires a
 * horizontal tab strip (RecyclerView) and a pager (ViewPager2) that stay in sync through
 * currTabIndex: a tab click goes through switchToTabIndex to the pager, and a page change updates
 * the strip. Closing goes dismiss first, then realFinish from the dismiss callback, and onDestroy
 * removes the container id from RNDebugger. Each method first asks PatchProxy.proxy and returns
 * early when the result reports isSupported.
 */
package com.ralsavex.module.rn.debugger

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.dialog_style_layout.DialogStyleLayout
import com.ralsavex.module.rn.debugger.plugin.IRNDebuggerHost
import app.label.style.LabelStyle
import app.resources2.LayoutIds
import app.resources2.ValueComparator
import app.resources2.ViewIds
import app.rn.debug.panel.DebuggerTab
import app.rn.debug.panel.SummaryTab
import app.rn.debug.panel.devsupport.DevSupportTab
import app.rn.debug.panel.invokelog.InvokeLogTab
import app.rn.debug.panel.logcat.LogcatTab
import rn.debugger.logger.RNLoggerTab
import app.rn.debug.panel.prerender.PrerenderTab
import kotlin.collections.sortWith

@NBSInstrumented
class RNDebuggerActivity : FragmentActivity(), IRNDebuggerHost {

    private lateinit var tabContainer: RecyclerView
    private lateinit var contentContainer: ViewPager2

    /**
     * Created on first use in onCreate, where it becomes the activity's root view; every other
     * view is inflated into it.
     */
    private val dialogStyleLayout by lazy {
        DialogStyleLayout(this)
    }

    private val pluginAdapter by lazy {
        IxviDorPluginAdapter(this)
    }

    private val tabAdapter by lazy {
        IxviDorPluginTabAdapter()
    }

    /**
     * Index of the selected tab, shared by the strip, the pager and switchToTabIndex; it starts at
     * 0, so the first tab after sorting is shown first.
     */
    private var currTabIndex = 0

    /**
     * Set in onCreate before initDialogContentLayout reads it, so that call order must be kept.
     */
    private lateinit var plugins: List<DebuggerTab>

    public override fun onCreate(savedInstanceState: Bundle?) {
        // When the proxy reports the call as supported, the rest of onCreate, including
        // super.onCreate, is skipped.
        if (PatchProxy.proxy(arrayOf<Any?>(savedInstanceState)
                , this, changeQuickRedirect, false, 69959
                , arrayOf<Class<*>>(Bundle::class.java), Void.TYPE).isSupported
        ) {
            return
        }
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        setContentView(dialogStyleLayout)
        // A missing extra becomes an empty string, and that value is still stored for the removal
        // in onDestroy.
        val uniqueId = intent.extras?.getString("webContainerUniqueId").orEmpty()
        webContainerLayoutUniqueId = uniqueId

        val rnContainer = RNDebugger.instance.rnContainers[uniqueId]

        // With no container for the id, the list stays empty and both adapters show nothing;
        // otherwise it holds six tabs in the order of ValueComparator.
        plugins = mutableListOf<DebuggerTab>().apply {
            rnContainer?.let {
                add(SummaryTab(this@RNDebuggerActivity, it))
                add(PrerenderTab(this@RNDebuggerActivity, it))
                add(DevSupportTab(this@RNDebuggerActivity, it))
                add(RNLoggerTab(this@RNDebuggerActivity, it))
                add(InvokeLogTab(this@RNDebuggerActivity, it))
                add(LogcatTab(this@RNDebuggerActivity, it))
                if (size > 1) {
                    sortWith(ValueComparator<DebuggerTab>())
                }
            }
        }
        // The style layout must be filled first, because initDialogContentLayout finds its views
        // inside the inflated layout.
        initDialogStyleLayout()
        initDialogContentLayout()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    @SuppressLint("InflateParams")
    private fun initDialogStyleLayout() {
        if (PatchProxy.proxy(arrayOf<Any?>()
                , this, changeQuickRedirect, false, 69960
                , arrayOf<Class<*>>(), Void.TYPE).isSupported
        ) {
            return
        }
        // Inflated with a null parent, so layout params from the XML root are not applied; the
        // lint warning is suppressed for that.
        dialogStyleLayout.setContentView(LayoutInflater.from(this).inflate(LayoutIds.rn_debugger_activity, null))
        dialogStyleLayout.dialogStyle = LabelStyle(
            height = 32,
            cornerScale = 0.88f
        )

        // Only onDismiss acts; it is the single place the activity really finishes.
        dialogStyleLayout.callback = object : DialogStyleLayout.Callback {
            override fun onShowCanceled() {}
            override fun onShow() {}
            override fun onDismissCanceled() {}
            override fun onDismiss() {
                if (PatchProxy.proxy(arrayOf<Any?>()
                        , this, changeQuickRedirect, false, 69980
                        , arrayOf<Class<*>>(), Void.TYPE).isSupported
                ) {
                    return
                }
                realFinish()
            }
        }

        // Posted to the view's queue with a 50 ms delay, so show runs after onCreate has returned.
        dialogStyleLayout.postDelayed({
            dialogStyleLayout.show()
        }, 50)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initDialogContentLayout() {
        if (PatchProxy.proxy(arrayOf<Any?>()
                , this, changeQuickRedirect, false, 69961
                , arrayOf<Class<*>>(), Void.TYPE).isSupported
        ) {
            return
        }
        // Closing only dismisses; finishing follows from the onDismiss callback.
        findViewById<View>(ViewIds.web_debugger_close).setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AutoTrackClick.autoTrackOnClick(view)
            dialogStyleLayout.dismiss()
            NBSActionInstrumentation.onClickEventExit()
        }
        tabContainer = findViewById<RecyclerView>(ViewIds.web_debugger_tab_container).apply {
            layoutManager = LinearLayoutManager(this@RNDebuggerActivity, LinearLayoutManager.HORIZONTAL, false)
        }
        tabContainer.adapter = tabAdapter
        // Tab clicks take the same path as switchToPlugin, so the range and same-index checks
        // apply to both.
        tabAdapter.tabClickCallback = (object : OnTabClickCallback {
            override fun onTabClick(position: Int) {
                if (PatchProxy.proxy(arrayOf<Any?>(position)
                        , this, changeQuickRedirect, false, 69978
                        , arrayOf<Class<*>>(Int::class.java), Void.TYPE).isSupported
                ) {
                    return
                }
                switchToTabIndex(position)
            }
        })
        // The adapters get their own copies of the list, filled once; notifyDataSetChanged redraws
        // all rows because the whole list arrives at once.
        tabAdapter.plugins.addAll(plugins)
        tabAdapter.currentTabIndex = currTabIndex
        tabAdapter.notifyDataSetChanged()
        contentContainer = findViewById<ViewPager2>(ViewIds.web_debugger_content_container).apply {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Runs for swipes and also for setCurrentItem from switchToTabIndex; in the second
                // case it writes the same index again.
                override fun onPageSelected(position: Int) {
                    if (PatchProxy.proxy(arrayOf<Any?>(position)
                            , this, changeQuickRedirect, false, 69979
                            , arrayOf<Class<*>>(Int::class.java), Void.TYPE).isSupported
                    ) {
                        return
                    }
                    currTabIndex = position
                    tabContainer.smoothScrollToPosition(currTabIndex)
                    tabAdapter.currentTabIndex = currTabIndex
                }
            })
        }
        // The adapter is set while still empty, then filled and notified.
        contentContainer.adapter = pluginAdapter
        pluginAdapter.plugins.addAll(plugins)
        pluginAdapter.notifyDataSetChanged()
        // Opens the pager on the current index, 0 on first creation.
        contentContainer.currentItem = currTabIndex
    }

    private fun switchToTabIndex(position: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(position)
                , this, changeQuickRedirect, false, 69962
                , arrayOf<Class<*>>(Int::class.java), Void.TYPE).isSupported
        ) {
            return
        }
        // Rejects -1 from indexOf when the plugin is unknown, any index past the end, and the tab
        // already shown. Example: with six tabs and tab 1 selected, position 3 passes, the strip
        // scrolls to 3 and the pager animates to page 3.
        if (position >= 0 && position < plugins.size && position != currTabIndex) {
            currTabIndex = position
            tabContainer.smoothScrollToPosition(currTabIndex)
            tabAdapter.currentTabIndex = currTabIndex
            contentContainer.setCurrentItem(currTabIndex, true)
        }
    }

    // Only dismisses the dialog; the activity really finishes from the dismiss callback.
    override fun finish() {
        if (PatchProxy.proxy(arrayOf<Any?>()
                , this, changeQuickRedirect, false, 69963
                , arrayOf<Class<*>>(), Void.TYPE).isSupported
        ) {
            return
        }
        dialogStyleLayout.dismiss()
    }

    /**
     * Calls super.finish directly, because the overridden finish would only dismiss again.
     */
    private fun realFinish() {
        if (PatchProxy.proxy(arrayOf<Any?>()
                , this, changeQuickRedirect, false, 69964
                , arrayOf<Class<*>>(), Void.TYPE).isSupported
        ) {
            return
        }
        super.finish()
        // Zero for both animations, so no window transition plays on exit.
        overridePendingTransition(0, 0)
    }

    public override fun onDestroy() {
        if (PatchProxy.proxy(arrayOf<Any?>()
                , this, changeQuickRedirect, false, 69965
                , arrayOf<Class<*>>(), Void.TYPE).isSupported
        ) {
            return
        }
        super.onDestroy()
        // The id is removed from containerMap, while onCreate read from rnContainers.
        RNDebugger.instance.containerMap.remove(webContainerLayoutUniqueId)
    }

    /**
     * Returns the activity's own list; the adapters keep separate copies.
     */
    override fun getPlugins(): List<DebuggerTab> {
        val result = PatchProxy.proxy(arrayOf<Any?>()
                , this, changeQuickRedirect, false, 69966
                , arrayOf<Class<*>>(), MutableList::class.java)
        if (result.isSupported) {
            return result.result as List<DebuggerTab>
        }
        return plugins
    }

    /**
     * A plugin not in the list gives -1, which switchToTabIndex ignores.
     */
    override fun switchToPlugin(plugin: DebuggerTab) {
        if (PatchProxy.proxy(arrayOf<Any?>(plugin)
                , this, changeQuickRedirect, false, 69967
                , arrayOf<Class<*>>(DebuggerTab::class.java), Void.TYPE).isSupported
        ) {
            return
        }
        switchToTabIndex(plugins.indexOf(plugin))
    }

    /**
     * The gesture instrument sees every touch before normal dispatch.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(event)
                , this, changeQuickRedirect, false, 69951
                , arrayOf<Class<*>>(MotionEvent::class.java), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * The key code is recorded, then normal key handling runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(keyCode, event)
                , this, changeQuickRedirect, false, 69953
                , arrayOf<Class<*>>(Int::class.java, KeyEvent::class.java), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The lifecycle hooks from here down wrap the super call in instrumentation begin and end
     * calls.
     */
    public override fun onRestart() {
        if (PatchProxy.proxy(arrayOf<Any?>()
                , this, changeQuickRedirect, false, 69955
                , arrayOf<Class<*>>(), Void.TYPE).isSupported
        ) {
            return
        }
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        if (PatchProxy.proxy(arrayOf<Any?>()
                , this, changeQuickRedirect, false, 69954
                , arrayOf<Class<*>>(), Void.TYPE).isSupported
        ) {
            return
        }
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        if (PatchProxy.proxy(arrayOf<Any?>()
                , this, changeQuickRedirect, false, 69952
                , arrayOf<Class<*>>(), Void.TYPE).isSupported
        ) {
            return
        }
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    /**
     * Unlike the other hooks, onStop reports before the super call and has no end call.
     */
    public override fun onStop() {
        if (PatchProxy.proxy(arrayOf<Any?>()
                , this, changeQuickRedirect, false, 69950
                , arrayOf<Class<*>>(), Void.TYPE).isSupported
        ) {
            return
        }
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

    /**
     * Set in onCreate and read in onDestroy as the key to remove.
     */
    private lateinit var webContainerLayoutUniqueId: String

    /**
     * Passed to every PatchProxy.proxy call in this class; it is null until something assigns it.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
