/*
 * Implements a debug screen for choosing which tracking environment and which batch log-report
 * server the Lego reporting uses, and for toggling immediate and realtime reporting. onCreateView
 * binds the views and calls getData, which fills two pickers from the companion constants and from
 * shared preferences; the picker listeners record the chosen positions in curAppIdIndex and
 * curIndex. onPause reads those positions back, stores the choices and the one-click flag,
 * notifies the kit through reflection, and re-initializes reporting. The realtime switch instead
 * writes its preference at once and restarts the app through RestartHandler.
 */
package com.dortefen.ralsavex.debug.lego

import android.os.Bundle
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.view.PickView
import com.dortefen.ralsavex.view.PickViewAppId
import com.dortefen.ralsavex.view.custompopwindow.innerview.bottom.ChangeServerView
import com.ralsavex.base.page.BaseFragment
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.coreutils.interf.SharePreferenceUtil
import com.ralsavex.uilib.common.ZZSwitchView
import com.ralsavex.melnefen.tool.zz.base.api.MAPIZZKitToolCommonService
import app.util.LegoRealtimeInitializer
import app.util.LegoUtils2
import app.util.Lego4ApmUtils
import alrator.AlraTor
import android.content.ComponentName
import android.content.Intent
import android.os.Handler
import android.os.Message

@NBSInstrumented
class LegoConfigFragment : BaseFragment() {
    /**
     * The string keys are the SharePreferenceUtil entries that getData reads and onPause writes,
     * so renaming one breaks the round trip between them.
     */
    companion object{
        const val REPORT_URL = "reportUrl"
        const val REPORT_URL_REALTIME = "reportUrlRealtime"
        const val CUR_ENVIRONMENT = "cur_environment"
        const val AUTH_COUNTDOWN_TIME = "authCountdownTime"
        const val IMMEDIATE_SWITCH = "switchImmediate"
        const val ONE_CLICK_ONLINE_TRACKING = "oneClickOnlineTracking"

        /**
         * 实时日志监控地址
         */
        private const val CLIENT_REALTIME_LOG_DATA_TEST_URL = "http://monitor-test.example"

        /**
         * 测试环境
         */
        private const val TEST_ENVIRONMENT = "测试"

        /**
         * 正式环境
         */
        private const val FORMAL_ENVIRONMENT = "线上"

        /**
         * 上传日志  测试服务器url
         */
        private const val CLIENT_LOG_DATA_TEST_URL = "http://monitor-test.example/v1/coke"

        /**
         *  上传日志 正式服务器url
         */
        private const val CLIENT_LOG_URL = "https://report.example/v1/coke"

        /**
         * QA服务器
         */
        private const val UPLOAD_LOG_QA_URL = "https://qa-report.example/v1/coke"

        /**
         * 自定义 日志上传地址
         */
        const val REPORT_CUSTOM_URL = "reportCustomUrl"

    }

    private var svImmediate: ZZSwitchView? = null
    private var svRealtime: ZZSwitchView? = null
    private var rootView: View? = null
    private var pickView: PickView? = null
    private var pickViewAppId: PickViewAppId? = null
    private var etHost: EditText? = null
    private val pathList = ArrayList<ChangeServerView.ServerVo>()
    private val pathListAppId = ArrayList<String>()
    private val protocols = ArrayList<String>()
    /**
     * Position in pathList, kept in step by the pickView listener; onPause and the EditText
     * watcher both index pathList with it.
     */
    private var curIndex = 0
    /**
     * Position in pathListAppId: 0 is TEST_ENVIRONMENT and 1 is FORMAL_ENVIRONMENT, in the order
     * getData adds them.
     */
    private var curAppIdIndex = 0


    override fun onStart(){
        NBSFragmentSession.fragmentStartBegin(this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this)
    }

    override fun onResume(){
        NBSFragmentSession.fragmentResumeBegin(this)
        super.onResume()
        NBSFragmentSession.fragmentResumeEnd(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(this,container)
        // The views must be bound before getData runs, because getData attaches listeners and
        // initial selections to them through safe calls that do nothing on null.
        rootView = layoutInflater.inflate(com.dortefen.ralsavex.R.layout.a09,container,false)

        pickView = rootView?.findViewById(R.id.cxw)
        etHost = rootView?.findViewById(R.id.ak3)
        svImmediate = rootView?.findViewById(R.id.e_h)
        svRealtime = rootView?.findViewById(R.id.e_p)
        pickViewAppId = rootView?.findViewById(R.id.cxv)
        getData()

        NBSFragmentSession.fragmentOnCreateViewEnd(this)
        return rootView
    }

    private fun notifyKitRefresh() {
        try {
            // The class is looked up by name and its static no-argument method is invoked with a
            // null receiver; any lookup or invoke failure is printed and swallowed, so a missing
            // class only skips the refresh.
            val clazz = Class.forName("com.ralsavex.melnefen.tool.zz.debug.pointlog.OneClickOnlineTrackingWelsaTix")
            val method = clazz.getMethod("notifyStateChanged")
            method.invoke( null)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onPause() {
        super.onPause()

        // Both lists are filled only by getData from onCreateView, so onPause relies on the view
        // having been created first.
        val appId = pathListAppId[curAppIdIndex]
        val sp: SharePreferenceUtil = UtilExport.SHARE_PREFERENCE
        val realtimeUrl = sp.getString(REPORT_URL_REALTIME, "")
        if(!TextUtils.isEmpty(appId)){
            sp.setString(CUR_ENVIRONMENT, appId)
        }
        AlraTor.getInstance().createCaller(MAPIZZKitToolCommonService::class.java).changeAppId(appId)

        val reportUrl = pathList[curIndex].url

        if(!TextUtils.isEmpty(reportUrl)){
            sp.setString(REPORT_URL, reportUrl)
        }

        var customizeUrl = ""
        // Only the fourth entry is built with couldChange set, so this ends up holding that
        // entry's url, possibly as edited in etHost.
        pathList.forEach {
            if(it.couldChange){
                customizeUrl =  it.url
            }
        }

        // The default label that getData passes to getString is never stored back, so an untouched
        // custom entry does not overwrite the saved custom address.
        if(!TextUtils.isEmpty(customizeUrl) && customizeUrl != "自定义" ){
            UtilExport.SHARE_PREFERENCE.setString(REPORT_CUSTOM_URL,customizeUrl)
        }


        // 监控：(点击版)打点环境是线上环境 && 批量上报地址为生产服 && 实时上报地址是空
        if(appId == FORMAL_ENVIRONMENT && reportUrl == CLIENT_LOG_URL && realtimeUrl == ""){
            // Example: environment FORMAL_ENVIRONMENT, server CLIENT_LOG_URL and no realtime
            // address stores true, which makes the next getData force exactly those two selections
            // again. Any other combination stores false, and both branches notify the kit.
            UtilExport.SHARE_PREFERENCE.setBoolean(ONE_CLICK_ONLINE_TRACKING, true)
            notifyKitRefresh()
        } else {
            UtilExport.SHARE_PREFERENCE.setBoolean(ONE_CLICK_ONLINE_TRACKING, false)
            notifyKitRefresh()
        }

        // 按新配置重新初始化 Lego 上报
        LegoUtils2.initLego()
        // These run on every pause so that the values just saved take effect without a restart.
        Lego4ApmUtils.init()
        LegoRealtimeInitializer.initLegoRealtime(UtilExport.APP.getTopActivity().getApplication())

    }

    private fun closeCurrentProcess() {
        // The !! requires a Looper on the calling thread; it is called from a switch callback,
        // which runs on the UI thread.
        val handler = RestartHandler(Looper.myLooper()!!)
        // The restart fires 1500 ms later, after the realtime preference has already been written.
        handler.sendEmptyMessageDelayed(0, 1500)
    }

    /**
     * 重新打开启动页并杀死当前进程
     */
    @NBSInstrumented
    class RestartHandler(looper: Looper) : Handler(looper) {
        /**
         * Being a nested class rather than an inner class, the handler holds no reference to the
         * fragment while the delayed message waits.
         */
        @Transient
        var nbsHandler : NBSRunnableInspect?=  NBSRunnableInspect()

        override fun handleMessage(msg: Message) {
            NBSRunnableInstrumentation.preRunMethod(this)
            val intent = Intent()
            intent.component = ComponentName(
                    UtilExport.APP.getTopActivity(),
                    "com.dortefen.ralsavex.presentation.view.activity.LaunchActivity"
            )
            // The launch activity is started by class name, and the flag lets it start in a new
            // task. It is started before killProcess ends the current process.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            UtilExport.APP.getTopActivity().startActivity(intent)

            android.os.Process.killProcess(android.os.Process.myPid())
            NBSRunnableInstrumentation.sufRunMethod(this)
        }
    }

    private fun getData() {
        val sp = UtilExport.SHARE_PREFERENCE
        // 一键在线打点开关
        val oneClickOnlineTracking = sp.getBoolean(LegoConfigFragment.ONE_CLICK_ONLINE_TRACKING,true)

        // Immediate reporting is off by default, and its switch saves changes directly without
        // waiting for onPause.
        val switchImmediate = sp.getBoolean(LegoConfigFragment.IMMEDIATE_SWITCH,false)

        val realtimeUrl = sp.getString(LegoConfigFragment.REPORT_URL_REALTIME,"")
        // Realtime reporting counts as on whenever any address is stored, so the switch stores the
        // test monitor URL or an empty string.
        val realtimeIsOpen = realtimeUrl.isNotEmpty()

        // While the one-click flag is set, and it defaults to true, the stored server and
        // environment are ignored. Example: on a fresh install, CLIENT_LOG_URL and
        // FORMAL_ENVIRONMENT are preselected.
        val localUrl =
            if (oneClickOnlineTracking) LegoConfigFragment.CLIENT_LOG_URL else
                sp.getString(LegoConfigFragment.REPORT_URL, LegoConfigFragment.CLIENT_LOG_URL)
        val curEnvironment =
            if (oneClickOnlineTracking) LegoConfigFragment.FORMAL_ENVIRONMENT else
                sp.getString(LegoConfigFragment.CUR_ENVIRONMENT, LegoConfigFragment.TEST_ENVIRONMENT)

        pathListAppId.add(LegoConfigFragment.TEST_ENVIRONMENT)
        pathListAppId.add(LegoConfigFragment.FORMAL_ENVIRONMENT)
        pickViewAppId?.setData(pathListAppId)

        pickViewAppId?.setListener { index ->
            curAppIdIndex = index
        }


        // Looks up the position by value, so the saved environment must equal one of the two
        // constants for it to be preselected.
        pickViewAppId?.setSelect(pathListAppId.indexOfFirst { it == curEnvironment })

        pathList.add(ChangeServerView.ServerVo(LegoConfigFragment.CLIENT_LOG_URL,false))
        pathList.add(ChangeServerView.ServerVo(LegoConfigFragment.CLIENT_LOG_DATA_TEST_URL,false))
        pathList.add(ChangeServerView.ServerVo(LegoConfigFragment.UPLOAD_LOG_QA_URL,false))

        // The custom entry takes the last saved custom address. Its couldChange flag makes it the
        // only entry whose url the user can edit.
        val customizeUrl = UtilExport.SHARE_PREFERENCE.getString(LegoConfigFragment.REPORT_CUSTOM_URL,"自定义")
        pathList.add(ChangeServerView.ServerVo(customizeUrl,true))
        pickView?.setData(pathList)

        pickView?.setListener { index ->
            curIndex = index
            val changeVo = pathList[index]
            // Only the editable entry shows the host field, which is filled with that entry's
            // current url.
            etHost?.visibility = if (changeVo.couldChange) View.VISIBLE else View.INVISIBLE
            if (changeVo.couldChange) {
                val paste = changeVo.url
                etHost?.setText(paste)
            }
        }


        // A saved custom address can only be matched and selected here because pathList already
        // contains it as the fourth entry.
        pickView?.setSelect(pathList.indexOfFirst { it.url == localUrl })

        etHost?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Writes into whichever entry is current, including the echo caused by setText in
                // the picker listener, so the field and the custom entry stay equal.
                pathList[curIndex].url =s.toString()
            }

        })

        svImmediate?.setChecked(switchImmediate)
        svImmediate?.setOnCheckedChangeListener(ImmediateSwitchListener())

        svRealtime?.setChecked(realtimeIsOpen)
        svRealtime?.setOnCheckedChangeListener(object : ZZSwitchView.OnCheckedChangeListener {
            override fun onSwitchStateChangeBeforeByTouch(): Boolean {
                return false
            }

            override fun onSwitchStateChange(isChecked: Boolean) {
                // The address is persisted immediately, not in onPause, because the process is
                // killed shortly after.
                UtilExport.SHARE_PREFERENCE.setString(LegoConfigFragment.REPORT_URL_REALTIME, if(isChecked) CLIENT_REALTIME_LOG_DATA_TEST_URL else "")
                closeCurrentProcess()
            }
        })
    }



    class ImmediateSwitchListener : ZZSwitchView.OnCheckedChangeListener {
        override fun onSwitchStateChangeBeforeByTouch(): Boolean {
            return false
        }

        /**
         * Only persists the flag; nothing here re-initializes reporting.
         */
        override fun onSwitchStateChange(isChecked: Boolean) {
            UtilExport.SHARE_PREFERENCE.setBoolean(LegoConfigFragment.IMMEDIATE_SWITCH,isChecked)
        }

    }
}
