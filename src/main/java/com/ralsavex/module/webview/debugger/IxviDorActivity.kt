/*
 * Shows a debugger panel as a popup over this activity for one web container, which is found in
 * IxviDor.webContainerLayouts by a unique id taken from the intent extras. onCreate builds the
 * plugin tabs from that container. It then connects a horizontal RecyclerView tab strip and a
 * ViewPager2 pager to the same list, and currTabIndex keeps the two in step. finish() only starts
 * the popup's dismiss; the layout's onDismiss callback then calls realFinish, which ends the
 * activity. onDestroy removes the container entry from the shared map.
 */
package com.ralsavex.module.webview.debugger

import com.ralsavex.module.rn.debugger.OnTabClickCallback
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

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.dialog_style_layout.DialogStyleLayout
import com.ralsavex.module.webview.container.widget.WebContainerLayout
import com.ralsavex.module.webview.debugger.plugin.IIxviDorHost
import com.ralsavex.module.webview.debugger.plugin.WebResourceDebugger
import app.label.style.LabelStyle
import app.webcontainer.debugger.ValueComparator
import app.ui.ids.ViewIds as IxviDorIds
import app.webcontainer.debugger.IxviDorLayouts
import app.webcontainer.debugger.model.SharedImageCacheTab
import app.webcontainer.debugger.model.SummaryTab
import app.webcontainer.debugger.model.IxviDorTab
import ixvidor.tab.invokelog.InvokeLogTab
import ixvidor.tab.netproxy.NetProxyTab
import ixvidor.plugin.prefetch.PrefetchDebuggerPlugin
import ixvidor.plugin.prerender.PrerenderDebuggerPlugin
import ixvidor.tab.storage.StorageTab

/**
 * H5 调试工具页，使用此 Activity 作为容器 → 弹出式浮窗展示调试工具页面内容
 */
@NBSInstrumented
class IxviDorActivity: FragmentActivity(),IIxviDorHost {

    /**
     * 浮窗容器布局
     */
    private val dialogStyleLayout:DialogStyleLayout by lazy { DialogStyleLayout(this) }

    /**
     * containerLayUniq
     */
    private lateinit var webContainerLayoutUniqueId:String

    /**
     * Plugins
     */
    private lateinit var plugins:List<IxviDorTab>

    /**
     * View Pager Adapter
     */
    private val pluginAdapter: IxviDorPluginAdapter by lazy {
        // Created on first use with this activity as its owner; its plugins list stays empty until
        // initDialogContentLayout fills it.
        IxviDorPluginAdapter(this@IxviDorActivity)
    }

    /**
     * Tabs
     */
    private val tabAdapter:IxviDorPluginTabAdapter by lazy { IxviDorPluginTabAdapter() }

    /**
     * Current Index
     */
    private var currTabIndex:Int = 0

    /**
     * Components
     */
    private lateinit var tabContainer: RecyclerView
    /**
     * Both containers are assigned in initDialogContentLayout. switchToTabIndex and the page
     * callback read them, so they must not run before onCreate has finished.
     */
    private lateinit var contentContainer:ViewPager2

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The Begin and End calls surround the whole of onCreate, so the agent measures all of the
        // setup.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState)
        setContentView(dialogStyleLayout)
        // A missing extra falls back to "" so that the lookup and the later remove in onDestroy
        // still have a key. If nothing is registered under it, createPlugins receives null and
        // both adapters stay empty.
        webContainerLayoutUniqueId = intent.extras?.getString("webContainerUniqueId") ?: ""
        val webContainerLayout = IxviDor.webContainerLayouts[webContainerLayoutUniqueId]
        // This must be set before the two init calls below, because both copy this list into their
        // adapters.
        plugins = createPlugins(this, webContainerLayout)
        initDialogStyleLayout()
        initDialogContentLayout()
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * 调试工具页 Dismiss - Show
     */
    @SuppressLint("InflateParams")
    private fun initDialogStyleLayout(){
        dialogStyleLayout.setContentView(LayoutInflater.from(this).inflate(IxviDorLayouts.web_debugger_activity,null))
        dialogStyleLayout.dialogStyle = LabelStyle(height = 32, cornerScale = 0.88f)
        dialogStyleLayout.callback = object :DialogStyleLayout.Callback{
            override fun onShow() {}

            override fun onShowCanceled() {}

            // onDismiss is the only caller of realFinish, so the activity closes only after the
            // popup has finished dismissing.
            override fun onDismiss() { realFinish() }

            override fun onDismissCanceled() {}
        }
        // 延迟 50ms 弹出
        dialogStyleLayout.postDelayed({ dialogStyleLayout.show() }, 50L)
    }

    /**
     * 调试工具页 Tabs 初始化
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initDialogContentLayout(){
        // 关闭按钮收起浮窗
        findViewById<View>(IxviDorIds.web_debugger_close).setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            AutoTrackClick.autoTrackOnClick(it)
            // The close button uses dismiss, the same path as finish(), so the activity ends
            // through onDismiss.
            dialogStyleLayout.dismiss()
            NBSActionInstrumentation.onClickEventExit()
        }
        // 设置TabsLay
        tabContainer = findViewById(IxviDorIds.web_debugger_tab_container)
        tabContainer.layoutManager = LinearLayoutManager(this,RecyclerView.HORIZONTAL,false)
        tabContainer.adapter = tabAdapter
        tabAdapter.tabClickCallback = object : OnTabClickCallback {
            override fun onTabClick(position: Int) {
                switchToTabIndex(position)
            }
        }
        // The tab strip and the pager get the same list in the same order, so tab position i
        // always matches page i.
        tabAdapter.plugins.addAll(plugins)
        tabAdapter.currentTabIndex = currTabIndex
        tabAdapter.notifyDataSetChanged()
        // 设置插件内容
        contentContainer = findViewById(IxviDorIds.web_debugger_content_container)
        // Swipes in the pager only reach the tab strip through this callback. It also fires when
        // switchToTabIndex changes the page, which repeats the same assignments.
        contentContainer.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                currTabIndex = position
                tabContainer.smoothScrollToPosition(currTabIndex)
                tabAdapter.currentTabIndex = currTabIndex
            }
        })
        contentContainer.adapter = pluginAdapter
        pluginAdapter.plugins.addAll(plugins)
        pluginAdapter.notifyDataSetChanged()
        // currTabIndex is still 0 here, so the first plugin after sorting is shown.
        contentContainer.currentItem = currTabIndex
    }

    /**
     * 真实的 Finish 行为
     */
    private fun realFinish(){
        // super.finish bypasses the override below, which would otherwise only call dismiss again.
        // A transition of (0, 0) adds no exit animation after the popup's own.
        super.finish()
        overridePendingTransition(0, 0)
    }

    /**
     * 切换到某个索引父 Tab
     */
    private fun switchToTabIndex(index:Int){
        // With 8 plugins and currTabIndex 2, index 2, index 8 and index -1 are all ignored, while
        // index 5 scrolls the strip, marks tab 5 and moves the pager with animation.
        if(index >= 0 && index < plugins.size && index != currTabIndex){
            this.currTabIndex = index
            tabContainer.smoothScrollToPosition(currTabIndex)
            tabAdapter.currentTabIndex = currTabIndex
            contentContainer.setCurrentItem(currTabIndex,true)
        }
    }

    /**
     * Finish：先收起浮窗，收起后再真正结束页面
     */
    override fun finish() {
        // Ending the activity is deferred: dismiss runs first, and onDismiss later calls
        // realFinish.
        this.dialogStyleLayout.dismiss()
    }

    /**
     * Host
     */
    override fun getPlugins(): List<IxviDorTab> {
        return plugins
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Removes the entry under the id read in onCreate, so a container is registered only while
        // its debugger activity is alive.
        IxviDor.webContainerLayouts.remove(webContainerLayoutUniqueId)
    }

    override fun switchToPlugin(tab: IxviDorTab?) {
        // indexOf gives -1 for null or for a tab that is not in the list, and the range check in
        // switchToTabIndex drops that value.
        switchToTabIndex(plugins.indexOf(tab))
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Every touch is reported to the agent before normal dispatch, and the result of normal
        // dispatch is returned unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

    companion object {

        /**
         * 根据 WebContainerLayout 创建调试插件列表
         */
        private fun createPlugins(host: IIxviDorHost, webContainerLayout: WebContainerLayout?): List<IxviDorTab> {
            // The list stays empty when no container is given, so the activity then shows no tabs.
            val temp = mutableListOf<IxviDorTab>()
            if(null != webContainerLayout){
                temp.add(SummaryTab(host, webContainerLayout))
                temp.add(PrerenderDebuggerPlugin(host,webContainerLayout))
                temp.add(PrefetchDebuggerPlugin(host,webContainerLayout))
                temp.add(WebResourceDebugger(host,webContainerLayout))
                temp.add(NetProxyTab(host,webContainerLayout))
                temp.add(SharedImageCacheTab(host,webContainerLayout))
                temp.add(InvokeLogTab(host,webContainerLayout))
                temp.add(StorageTab(host,webContainerLayout))
                // The final order comes from ValueComparator, not from the order of the add calls
                // above, so tab and page positions follow the sorted order.
                if(temp.size > 1){
                    // 插件排序
                    temp.sortWith(ValueComparator())
                }
            }
            return temp
        }
    }
}
