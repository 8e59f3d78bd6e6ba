/*
 * Debug screen that lets a tester choose the HTTP host and the IM host:port the app should use,
 * then saves the choice and restarts the app. On create it shows the current hosts, wires up
 * listeners, then loads a config off the main thread: a cached file (or a built-in default) first,
 * then a remote copy, which is cached. Each config load refills two PickView lists. Those lists
 * are backed by httpInfoPickList and imInfoPickList, whose indexes must stay aligned with the
 * shown strings. Inputs typed into the custom entries are kept in SHARE_PREFERENCE_NOT_DEL under
 * the companion keys, so they come back on the next visit.
 */
package com.dortefen.ralsavex.debug.netswitch

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.helper.widget.Flow
import androidx.core.content.res.ResourcesCompat
import app.apibridge.ServerEnvironments
import app.debug.netswitch.NetSwitchHelper
import app.debug.netswitch.RestartHandler
import app.address.ui.QrScanLauncher
import app.live.warning.WarningFactory
import app.network.retrofit.service.creator.ServiceCreator
import app.router.RouteHelper
import app.toast.ToastStyle
import app.toast.Toaster
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.debug.share_env.ShareEnvActivity
import com.dortefen.ralsavex.utils.ZZFileStorage
import com.dortefen.ralsavex.view.PickView
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.gsonutil.impl.UtilExport as GsonUtilExport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Description: 环境设置界面
 */
@NBSInstrumented
class NetSwitchActivity : AppCompatActivity() {


    /**
     * Built on first use with this activity; setHttpConfigData, setHttpEnvDialog and
     * refreshHttpHint use its pickDomainVo to get the HTTP item whose selectDomainSuffix is read
     * or written, and the confirm button uses its activity for the toast.
     */
    private val helper by lazy { NetSwitchHelper(this) }

    /**
     * Only its cacheFile is used here, as the place the config is read from and written to.
     */
    private val configRequestManager by lazy {
        NetSwitchConfigRequestManager()
    }

    /**
     * All views are looked up lazily, so none may be touched before setContentView runs in
     * onCreate.
     */
    private val btnShare: Button by lazy { findViewById(R.id.s9) }
    private val btnScan: Button by lazy { findViewById(R.id.rw) }
    private val tvCurrentInfoHttp: TextView by lazy { findViewById(R.id.etu) }
    private val tvCurrentInfoIm: TextView by lazy { findViewById(R.id.etv) }
    private val tvGuide: TextView by lazy { findViewById(R.id.ez6) }
    private val cbReplaceM: CheckBox by lazy { findViewById(R.id.w8) }

    private val tvHttpHint: TextView by lazy { findViewById(R.id.f0t) }
    private val pvHttp: PickView by lazy { findViewById(R.id.d52) }
    private val etHttp: AppCompatEditText by lazy { findViewById(R.id.ajp) }
    private val tvHttpEnv: TextView by lazy { findViewById(R.id.f0s) }
    private val flowHttpTag: Flow by lazy { findViewById(R.id.aqh) }

    private val tvImHint: TextView by lazy { findViewById(R.id.f0y) }
    private val pvIm: PickView by lazy { findViewById(R.id.d53) }
    private val etIm: AppCompatEditText by lazy { findViewById(R.id.ajq) }

    private val btnConfirm: Button by lazy { findViewById(R.id.q8) }
    private val btnCancel: Button by lazy { findViewById(R.id.q3) }

    /**
     * HTTP最终加入到pickview的数据
     */
    private val httpInfoPickList = mutableListOf<NetSwitchDomainPickVo>()

    /**
     * IM最终加入到pickview的数据
     */
    private val imInfoPickList = mutableListOf<NetSwitchDomainPickVo>()

    /**
     * Set once in initData; setHttpConfigData and setImConfigData preselect the list item whose
     * domain equals these values when nothing was typed before.
     */
    private var originHttp: String? = null
    private var originIm: String? = null

    /**
     * Rebuilt on every config load by setHttpEnvDialog and shown when tvHttpEnv is clicked; it
     * stays null until a config with a suffix list arrives.
     */
    private var httpEnvDialog: AlertDialog? = null

    /**
     * Held so onDestroy can cancel the config load started in requestData.
     */
    private var configJob: Job? = null

    /**
     * Rebuilds httpInfoPickList from the config and returns one display string per entry, at the
     * same index, so a PickView index can be used directly on the list.
     */
    private fun generateHttpPickList(vo: NetSwitchConfigVo): List<String> {
        // Every method here starts this way: when PatchProxy reports the call as supported, its
        // result replaces the rest of the body.
        val result = PatchProxy.proxy(arrayOf<Any?>(vo), this, changeQuickRedirect, false, 11863,
            arrayOf<Class<*>>(NetSwitchConfigVo::class.java), List::class.java)
        if (result.isSupported) {
            return result.result as List<String>
        }

        // With no server list, an empty list is returned and httpInfoPickList keeps whatever it
        // held before.
        if (vo.serverIp == null) {
            return ArrayList()
        }

        httpInfoPickList.clear()
        // The custom entry is always at index 0 of the HTTP list; the pvHttp listener and
        // setHttpConfigData rely on that index. It carries the suffix list so a suffix can be
        // picked for the typed name.
        httpInfoPickList.add(NetSwitchDomainPickVo(NetSwitchDomainNameVo("自定义", null), true, vo.domainSuffix))
        vo.serverIp.forEach { httpInfoPickList.add(NetSwitchDomainPickVo(it, false)) }

        // Each entry shows as name, full-width colon, domain; a null domain shows nothing after
        // the colon, so the custom entry reads as its name plus the colon.
        return httpInfoPickList.map {
            "${it.domainNameVo.name}：${it.domainNameVo.domain ?: ""}"
        }
    }

    /**
     * Same as generateHttpPickList but for IM hosts; here the custom entry is appended last and
     * has no suffix list.
     */
    private fun generateImPickList(vo: NetSwitchConfigVo): List<String> {
        val result = PatchProxy.proxy(arrayOf<Any?>(vo), this, changeQuickRedirect, false, 11864,
            arrayOf<Class<*>>(NetSwitchConfigVo::class.java), List::class.java)
        if (result.isSupported) {
            return result.result as List<String>
        }

        if (vo.imIp == null) {
            return ArrayList()
        }

        imInfoPickList.clear()
        vo.imIp.forEach { imInfoPickList.add(NetSwitchDomainPickVo(it, false)) }
        // The custom entry is the last IM item; setImConfigData selects lastIndex to restore a
        // saved IM input.
        imInfoPickList.add(NetSwitchDomainPickVo(NetSwitchDomainNameVo("自定义", null), true))

        return imInfoPickList.map {
            "${it.domainNameVo.name}：${it.domainNameVo.domain ?: ""}"
        }
    }

    /**
     * Fills the fixed parts of the screen before any config is loaded: the M-page checkbox state,
     * empty pickers, and the current HTTP and IM hosts.
     */
    private fun initData() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 11855, arrayOf<Class<*>>(), Void.TYPE).isSupported
        ) {
            return
        }

        // The checkbox defaults to checked when the preference was never written.
        cbReplaceM.isChecked = UtilExport.SHARE_PREFERENCE_NOT_DEL.getBoolean("webview_request_host_switch", true)

        pvHttp.setStringData(ArrayList())
        pvIm.setStringData(ArrayList())

        // Read before requestData starts, because setHttpConfigData compares list domains against
        // this value.
        originHttp = NetSwitchHelper.getTransferHost()
        // The IM origin is the first entry of ServerEnvironments.imHosts followed by ":0".
        originIm = "${"".ifBlank { ServerEnvironments.imHosts[0] }}:0"

        tvCurrentInfoHttp.text = originHttp
        tvCurrentInfoIm.text = originIm
    }

    /**
     * Shows the host the custom HTTP input would produce: with selected suffix "x-[name].y" and
     * input "abc" the hint is "x-abc.y"; with a suffix lacking "[name]", or none selected, the
     * hint is the input itself.
     */
    private fun refreshHttpHint(s: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(s), this, changeQuickRedirect, false, 11854, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }

        val d = helper.pickDomainVo(httpInfoPickList)?.selectDomainSuffix?.domain
        val param = if (d?.contains("[name]") == true) {
            d.replace("[name]", s ?: "")
        } else s
        tvHttpHint.text = param
    }

    /**
     * 在后台读取本地缓存（没有缓存时使用默认配置）并展示，再拉取远程配置，有变化时刷新界面
     */
    private fun requestData() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 11858, arrayOf<Class<*>>(), Void.TYPE).isSupported
        ) {
            return
        }

        // Runs on the IO dispatcher; every UI change is switched back to Main with withContext.
        // The job is not tied to the activity lifecycle, so onDestroy cancels it by hand.
        configJob = GlobalScope.launch(Dispatchers.IO) {
            //先去读本地缓存
            val manager = configRequestManager
            // With no cache file, the built-in JSON config is parsed instead, so the screen has
            // hosts and suffixes even before the first remote load succeeds.
            val localRet: NetSwitchConfigVo? = if (!manager.cacheFile.exists()) {
                GsonUtilExport.GSON.fromJson(
                    "{\"domain\":\"app.market.example\",\"domainSuffix\":[{\"domain\":\"app-[name].test.market.example\",\"name\":\"测试环境\"},{\"domain\":\"app-[name].sand.market.example\",\"name\":\"沙箱环境\"},{\"domain\":\"app-[name].test-wan.market.example\",\"name\":\"测试外网\"},{\"domain\":\"app-[name].sand-wan.market.example\",\"name\":\"沙箱外网\"},{\"domain\":\"\",\"name\":\"不设后缀\"}],\"imIp\":[{\"domain\":\"im.market.example:80\",\"name\":\"线上IM\"},{\"domain\":\"test.im.corp.example:3761\",\"name\":\"测试IM\"},{\"domain\":\"sandbox.im.corp.example:3761\",\"name\":\"沙箱IM\"}],\"serverIp\":[{\"domain\":\"app.market.example\",\"name\":\"线上环境\"},{\"domain\":\"app-170-40.test.market.example\",\"name\":\"稳定测试\"},{\"domain\":\"app-ipv6.test.market.example\",\"name\":\"ipv6测试\"},{\"domain\":\"app-153-58.test.market.example\",\"name\":\"153-58\"},{\"domain\":\"app-152-26.test.market.example\",\"name\":\"152-26\"},{\"domain\":\"31-160-109.office.example\",\"name\":\"质检直播间\"}],\"toolDesc\":\"点击查看环境切换使用说明\",\"toolDescUrl\":\"https://m.market.example/activity/magic/62aae1dcef86030080b57361/index.html?magicplatform\\u003dmk\\u0026needNewWebview\\u003d1\"}",
                    NetSwitchConfigVo::class.java
                )
            } else {
                // A cache file that cannot be read or parsed is logged and treated as absent, so
                // only the remote result can fill the screen.
                try {
                    val json = ZZFileStorage.readFile(manager.cacheFile)
                    GsonUtilExport.GSON.fromJson(json, NetSwitchConfigVo::class.java)
                } catch (e: Exception) {
                    WarningFactory.create().throwable(e).msg("读取缓存文件失败").log()
                    null
                }
            }
            // The local config is shown at once so the user does not wait on the network.
            if (localRet != null) {
                withContext(Dispatchers.Main) {
                    setConfigData(localRet)
                }
            }

            //再去获取远程配置，成功时写入缓存文件
            val response = try {
                // Any failure here, including a null service call caught as an exception, yields a
                // null response and the remote step is skipped.
                ServiceCreator.create(INewSwitchConfigService::class.java).getNetSwitchConfig()!!.execute()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // Remote data counts only when the HTTP call succeeded, the body is present and
            // respCode is 0.
            val body = if (response != null && response.isSuccessful) response.body() else null
            val remoteData = if (body != null && body.respCode == 0) body.respData else null
            if (remoteData != null) {
                // A missing cache file gets its parent directory created; an existing one is
                // deleted before the new JSON is written asynchronously.
                if (!manager.cacheFile.exists()) {
                    UtilExport.FILE.createParentDir(manager.cacheFile)
                } else {
                    manager.cacheFile.delete()
                }
                ZZFileStorage.writeFileAsync(manager.cacheFile, GsonUtilExport.GSON.toJson(remoteData), null)
            }

            // The screen is refilled only when the remote config differs from the local one by
            // equals. When the remote load failed, remoteData is null and setConfigData returns at
            // once.
            if (remoteData != localRet) {
                withContext(Dispatchers.Main) {
                    setConfigData(remoteData)
                }
            }
        }
    }

    /**
     * Applies one config to the screen: guide link, M-page label, then the HTTP and IM pickers. It
     * may run twice per load, once with local and once with remote data, so every step it calls
     * rebuilds its state instead of adding to it.
     */
    fun setConfigData(vo: NetSwitchConfigVo?) {
        if (PatchProxy.proxy(arrayOf<Any?>(vo), this, changeQuickRedirect, false, 11859, arrayOf<Class<*>>(NetSwitchConfigVo::class.java), Void.TYPE).isSupported) {
            return
        }

        // A null config leaves the screen as it was.
        if (vo == null) return

        setGuide(vo)

        // The label shows the config's domain in parentheses.
        cbReplaceM.text = "替换M页的域名(${vo.domain})"
        //设置pick
        setHttpConfigData(vo)
        setImConfigData(vo)
    }

    /**
     * The quick-fill tags in flowHttpTag are shown only when the suffix name contains the word for
     * sandbox; a null name hides them.
     */
    private fun setFlowHttpVisible(name: CharSequence?) {
        if (PatchProxy.proxy(arrayOf<Any?>(name), this, changeQuickRedirect, false, 11857, arrayOf<Class<*>>(CharSequence::class.java), Void.TYPE).isSupported
        ) {
            return
        }

        if (name != null && name.contains("沙箱")) {
            flowHttpTag.visibility = View.VISIBLE
        } else {
            flowHttpTag.visibility = View.GONE
        }
    }

    /**
     * Sets the guide text, and both the text and view bo6 open the config's toolDescUrl through
     * RouteHelper. Listeners are replaced on each config load, so they always use the latest
     * config.
     */
    private fun setGuide(vo: NetSwitchConfigVo) {
        if (PatchProxy.proxy(arrayOf<Any?>(vo), this, changeQuickRedirect, false, 11862, arrayOf<Class<*>>(NetSwitchConfigVo::class.java), Void.TYPE).isSupported) {
            return
        }


        tvGuide.text = vo.toolDesc
        tvGuide.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            AutoTrackClick.autoTrackOnClick(it)
            RouteHelper
                .parseRouteBusFromString(vo.toolDescUrl)
                .navigate(this@NetSwitchActivity)
            NBSActionInstrumentation.onClickEventExit()
        }

        findViewById<View>(R.id.bo6).setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            AutoTrackClick.autoTrackOnClick(it)
            RouteHelper
                .parseRouteBusFromString(vo.toolDescUrl)
                .navigate(this@NetSwitchActivity)
            NBSActionInstrumentation.onClickEventExit()
        }
    }

    /**
     * Fills the HTTP picker and restores the last custom input and suffix from preferences.
     */
    private fun setHttpConfigData(vo: NetSwitchConfigVo) {
        if (PatchProxy.proxy(arrayOf<Any?>(vo), this, changeQuickRedirect, false, 11861, arrayOf<Class<*>>(NetSwitchConfigVo::class.java), Void.TYPE).isSupported) {
            return
        }

        // Both values are written by the confirm button; they are null when the last confirmed
        // choice was a listed host.
        val saveHttpHost = UtilExport.SHARE_PREFERENCE_NOT_DEL.getString(SAVE_INPUT_HTTP, null)
        val saveHttpEnvBarSuffix = UtilExport.SHARE_PREFERENCE_NOT_DEL.getString(SAVE_INPUT_HTTP_ENV, null)
        pvHttp.setStringData(generateHttpPickList(vo))
        //没有输入过的情况下，选用当前远程配置服务
        if (saveHttpHost.isNullOrBlank()) {
            // With no saved input, the item matching the current host is selected, falling back to
            // index 0 (custom) when none matches.
            var index = httpInfoPickList.indexOfFirst { it.domainNameVo.domain == originHttp }
            index = index.takeIf { it >= 0 } ?: 0
            pvHttp.setSelect(index)
        } else {
            // A saved custom input means the custom entry at index 0 is selected.
            pvHttp.setSelect(0)
        }

        // With no saved suffix, the first suffix of the config is attached to the picked item.
        if (saveHttpEnvBarSuffix == null) {
            val suffix = vo.domainSuffix?.first()
            helper.pickDomainVo(httpInfoPickList)?.selectDomainSuffix = suffix
            tvHttpEnv.text = suffix?.name
        } else {
            // A saved suffix is matched by comparing each suffix's toSaveString with the stored
            // string; if none matches, no suffix is set and the env label stays as it was.
            vo.domainSuffix?.forEach {
                if (it.toSaveString() == saveHttpEnvBarSuffix) {
                    helper.pickDomainVo(httpInfoPickList)?.selectDomainSuffix = it
                    tvHttpEnv.text = it.name
                    setFlowHttpVisible(it.name)
                }
            }
        }

        if (!saveHttpHost.isNullOrBlank()) {
            etHttp.setText(saveHttpHost)
        }

        // Rebuilt with this config's suffixes so the dialog matches the current list.
        setHttpEnvDialog(vo.domainSuffix)
    }

    /**
     * Builds the suffix chooser; picking item which sets the env label, the tag visibility and the
     * picked item's selectDomainSuffix, then recomputes the HTTP hint from the current input.
     */
    private fun setHttpEnvDialog(domainSuffix: List<NetSwitchDomainNameVo>?) {
        if (PatchProxy.proxy(arrayOf<Any?>(domainSuffix), this, changeQuickRedirect, false, 11856, arrayOf<Class<*>>(List::class.java), Void.TYPE).isSupported) {
            return
        }

        if (domainSuffix == null) return

        // A dialog still showing from an earlier config is dismissed before it is replaced.
        if (httpEnvDialog?.isShowing == true) {
            httpEnvDialog!!.dismiss()
        }
        httpEnvDialog = AlertDialog.Builder(this)
            .setTitle("点击选择后缀")
            .setItems(domainSuffix.map {
                "${it.name}：${it.domain ?: ""}"
            }.toTypedArray()) { dialog, which ->
                AutoTrackClick.autoTrackDialogOnClick(dialog, which)
                val suffix = domainSuffix[which]
                setFlowHttpVisible(suffix.name)
                tvHttpEnv.text = suffix.name
                // The suffix is only stored when pickDomainVo returns an item; the label and tags
                // still change when it returns null.
                helper.pickDomainVo(httpInfoPickList)?.let {
                    it.selectDomainSuffix = domainSuffix.getOrNull(which)
                    val trim = etHttp.text?.toString()?.trim()
                    refreshHttpHint(trim)
                }
            }.setNegativeButton("取消", null)
            .create()

        //创建分割线
        httpEnvDialog!!.listView?.run {
            // The divider is set after create() because the list view exists only from then on.
            divider = ResourcesCompat.getDrawable(this@NetSwitchActivity.resources, R.drawable.a09, this@NetSwitchActivity.theme)
        }
    }

    /**
     * Fills the IM picker and restores a saved custom IM host.
     */
    private fun setImConfigData(vo: NetSwitchConfigVo) {
        if (PatchProxy.proxy(arrayOf<Any?>(vo), this, changeQuickRedirect, false, 11860, arrayOf<Class<*>>(NetSwitchConfigVo::class.java), Void.TYPE).isSupported) {
            return
        }

        val saveImHost = UtilExport.SHARE_PREFERENCE_NOT_DEL.getString(SAVE_INPUT_IM, null)
        pvIm.setStringData(generateImPickList(vo))
        // With no saved input, the item equal to originIm is selected, else index 0.
        if (saveImHost.isNullOrBlank()) {
            var index = imInfoPickList.indexOfFirst { it.domainNameVo.domain == originIm }
            index = index.takeIf { it >= 0 }  ?: 0
            pvIm.setSelect(index)
        } else {
            // A saved input selects the last item, the custom entry; coerceAtLeast keeps the index
            // at 0 when the list is empty.
            pvIm.setSelect(imInfoPickList.lastIndex.coerceAtLeast(0))
        }

        // Only a null value is skipped here, so a blank saved string is still put into the field.
        if (saveImHost != null) {
            etIm.setText(saveImHost)
        }
    }

    /**
     * Wires every control. Each click listener is wrapped in NBSActionInstrumentation enter and
     * exit calls and reports to AutoTrackClick before its own work.
     */
    private fun setListener() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 11853, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }

        // Opens ShareEnvActivity with a shared-element transition named "shareButton" on this
        // button.
        btnShare.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            AutoTrackClick.autoTrackOnClick(it)
            val activityOptions = ActivityOptions.makeSceneTransitionAnimation(this, btnShare, "shareButton")
            startActivity(Intent(this@NetSwitchActivity, ShareEnvActivity::class.java), activityOptions.toBundle())
            NBSActionInstrumentation.onClickEventExit()
        }
        btnScan.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            AutoTrackClick.autoTrackOnClick(it)
            // The scanner is launched and this screen closed, so a scanned environment does not
            // return here.
            QrScanLauncher.launch(this)
            finish()
            NBSActionInstrumentation.onClickEventExit()
        }

        // On each pick, the input field, env label and tags show only for an item with showInput,
        // and the hint shows the host that item gives.
        pvHttp.setListener {
            //自定义项显示域名输入框
            val concatDomain: String?
            if (httpInfoPickList.getOrNull(it)?.showInput == true) {
                etHttp.visibility = View.VISIBLE
                tvHttpEnv.visibility = View.VISIBLE
                setFlowHttpVisible(tvHttpEnv.text)
            } else {
                etHttp.visibility = View.INVISIBLE
                tvHttpEnv.visibility = View.INVISIBLE
                setFlowHttpVisible(null)
            }
            // Index 0 is the custom entry, so its hint is the raw trimmed input; other items show
            // their domain, or empty when it or the item is missing.
            concatDomain = if (it == 0) {
                etHttp.text?.toString()?.trim()
            } else httpInfoPickList.getOrNull(it)?.domainNameVo?.domain ?: ""

            tvHttpHint.text = concatDomain
        }

        // IM picks work like HTTP picks but find the custom entry by showInput instead of by
        // index.
        pvIm.setListener {
            //自定义项显示域名输入框
            val concatDomain: String?
            val imPick = imInfoPickList.getOrNull(it)
            if (imPick?.showInput == true) {
                etIm.visibility = View.VISIBLE
            } else {
                etIm.visibility = View.INVISIBLE
            }
            concatDomain = if (imPick?.showInput == true) {
                etIm.text?.toString()?.trim()
            } else imPick?.domainNameVo?.domain ?: ""

            tvImHint.text = concatDomain

        }

        // Validates both selections, builds the final hosts, saves them and restarts the app; each
        // failed check shows an alert toast and stops.
        btnConfirm.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            AutoTrackClick.autoTrackOnClick(it)
            // getOrNull guards an index past the list, such as when a config load left a list
            // empty.
            val httpPick = httpInfoPickList.getOrNull(pvHttp.getSelect())
            val imPick = imInfoPickList.getOrNull(pvIm.getSelect())
            if (httpPick == null) {
                Toaster.make("http数据读取空, code 0", ToastStyle.ALERT).show()
            } else if (imPick == null) {
                Toaster.make("im数据读取空, code 0", ToastStyle.ALERT).show()
            } else {
                val httpHost: String?
                val saveHttp: String?
                val saveHttpEnv: String?
                if (httpPick.showInput) {
                    // For the custom entry the host is built like refreshHttpHint does, and the
                    // raw input and suffix string are kept for preferences.
                    val suffix = httpPick.selectDomainSuffix
                    val input = etHttp.text.toString().trim()
                    saveHttpEnv = suffix?.toSaveString()
                    httpHost = if (suffix?.domain?.contains("[name]") == true) {
                        suffix.domain?.replace("[name]", input)
                    } else input
                    saveHttp = input
                } else {
                    // A listed host is used as is, and the saved inputs are set to null.
                    httpHost = httpPick.domainNameVo.domain
                    saveHttp = null
                    saveHttpEnv = null
                }

                val imHost: String?
                val saveIm: String?
                if (imPick.showInput) {
                    // The typed IM host is both the target and the value remembered for next time.
                    imHost = etIm.text.toString().trim()
                    saveIm = imHost
                } else {
                    imHost = imPick.domainNameVo.domain
                    saveIm = null
                }

                // A blank host in either field stops here, so no blank host gets saved.
                if (httpHost.isNullOrBlank()) {
                    Toaster.make("http数据为空, code 1", ToastStyle.ALERT).show()
                } else if (imHost.isNullOrBlank()) {
                    Toaster.make("im数据为空, code 1", ToastStyle.ALERT).show()
                } else {
                    // The IM host must have exactly one colon, a non-blank host and an integer
                    // port: "h:3761" passes, "h" and "a:b:c" fail on count, "h:x" fails on the
                    // port.
                    val imParts = imHost.split(':')
                    if (imParts.size != 2) {
                        Toaster.make("im数据异常，需要有且仅有一个:", ToastStyle.ALERT).show()
                    } else if (imParts.getOrNull(0)?.trim().isNullOrBlank()) {
                        Toaster.make("im domain 为空", ToastStyle.ALERT).show()
                    } else if (imParts.getOrNull(1)?.trim()?.toIntOrNull() == null) {
                        Toaster.make("im 端口为空", ToastStyle.ALERT).show()
                    } else {
                        // Nothing is saved or restarted unless parseImAddress returns a pair; its
                        // first and second values are passed on to saveServerConfig.
                        val address = NetSwitchHelper.parseImAddress(imHost)
                        if (address != null) {
                            Toaster.make("切换到:$httpHost  $imHost", ToastStyle.NOTICE).show()
                            // The new hosts are saved before the restart is scheduled, so the
                            // restarted app reads them.
                            NetSwitchHelper.saveServerConfig(httpHost, address.first, address.second)
                            Toast.makeText(helper.activity, "环境切换中...", Toast.LENGTH_LONG).show()
                            val preferences = UtilExport.SHARE_PREFERENCE_NOT_DEL
                            // Each value is committed under its own key; the null values for
                            // listed choices are what setHttpConfigData and setImConfigData later
                            // read as nothing saved.
                            preferences.putString(SAVE_INPUT_HTTP, saveHttp).commit()
                            preferences.putString(SAVE_INPUT_HTTP_ENV, saveHttpEnv).commit()
                            preferences.putString(SAVE_INPUT_IM, saveIm).commit()
                            //延迟重启应用使切换生效
                            RestartHandler(Looper.getMainLooper()).sendEmptyMessageDelayed(0, 1500L)
                        }
                    }
                }
            }
            NBSActionInstrumentation.onClickEventExit()
        }
        // Cancel behaves like the back key.
        btnCancel.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            AutoTrackClick.autoTrackOnClick(it)
            onBackPressed()
            NBSActionInstrumentation.onClickEventExit()
        }

        // Opens the suffix dialog; before any config with suffixes arrives, the dialog is null and
        // nothing happens.
        tvHttpEnv.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            AutoTrackClick.autoTrackOnClick(it)
            httpEnvDialog?.show()
            NBSActionInstrumentation.onClickEventExit()
        }

        // Typing in the HTTP field refreshes the hint with the suffix template applied.
        etHttp.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (PatchProxy.proxy(arrayOf<Any?>(s), this, changeQuickRedirect, false, 11919,
                        arrayOf<Class<*>>(Editable::class.java), Void.TYPE).isSupported) {
                    return
                }

                val trim = s?.toString()?.trim()
                refreshHttpHint(trim)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        // The IM hint shows the trimmed input as typed, with no template.
        etIm.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (PatchProxy.proxy(arrayOf<Any?>(s), this, changeQuickRedirect, false, 11920,
                        arrayOf<Class<*>>(Editable::class.java), Void.TYPE).isSupported) {
                    return
                }


                tvImHint.text = s?.toString()?.trim()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        // The checkbox value is committed on each click, not on confirm.
        cbReplaceM.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            AutoTrackClick.autoTrackOnClick(it)
            UtilExport.SHARE_PREFERENCE_NOT_DEL.putBoolean(
                "webview_request_host_switch",
                cbReplaceM.isChecked
            ).commit()
            NBSActionInstrumentation.onClickEventExit()
        }

        // Shared by both quick-fill tags: copies the tag text into the HTTP field, moves the
        // cursor to its end and opens the keyboard.
        val httpTagInvoke: ((View) -> Unit) = {
            val tag = it as TextView
            this.etHttp.setText(tag.text)
            this.etHttp.requestFocus()
            this.etHttp.setSelection(this.etHttp.getText()?.length ?: 0)
            UtilExport.KEY_BOARD.showKeyBoard(this.etHttp)
        }
        findViewById<TextView>(R.id.keep_tv_http_tag_1).setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            AutoTrackClick.autoTrackOnClick(it)
            httpTagInvoke(it)
            NBSActionInstrumentation.onClickEventExit()
        }
        findViewById<TextView>(R.id.keep_tv_http_tag_2).setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            AutoTrackClick.autoTrackOnClick(it)
            httpTagInvoke(it)
            NBSActionInstrumentation.onClickEventExit()
        }

    }


    /**
     * The order matters: the layout must exist before the lazy views are used, initData must set
     * originHttp before requestData's results compare against it, and listeners are set before
     * data arrives.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 11852,
                arrayOf<Class<*>>(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        NBSAppInstrumentation.activityCreateBeginIns(this)

        super.onCreate(savedInstanceState)

        setContentView(R.layout.ca)
        initData()
        setListener()
        requestData()
        NBSAppInstrumentation.activityCreateEndIns()
    }


    /**
     * Passes each touch to NBSGestureInstrument before normal dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(ev), this, changeQuickRedirect, false, 11829,
            arrayOf<Class<*>>(MotionEvent::class.java), java.lang.Boolean.TYPE)
        if (result.isSupported) {
            return result.result as Boolean
        }
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }


    /**
     * Records the key code with NBSActionInstrumentation, then handles the key as usual.
     */
    override fun onKeyDown(keyCode: Int, keyEvent: KeyEvent): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(keyCode, keyEvent), this, changeQuickRedirect, false, 11831,
            arrayOf<Class<*>>(Integer.TYPE, KeyEvent::class.java), java.lang.Boolean.TYPE)
        if (result.isSupported) {
            return result.result as Boolean
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, keyEvent)
    }


    /**
     * Lifecycle calls are wrapped in NBSAppInstrumentation begin and end calls around the super
     * call.
     */
    public override fun onRestart() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 11833, arrayOf<Class<*>>(),
                Void.TYPE).isSupported) {
            return
        }
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }


    public override fun onResume() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 11832, arrayOf<Class<*>>(),
                Void.TYPE).isSupported) {
            return
        }
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }


    public override fun onStart() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 11830, arrayOf<Class<*>>(),
                Void.TYPE).isSupported) {
            return
        }
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }


    public override fun onStop() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 11828, arrayOf<Class<*>>(),
                Void.TYPE).isSupported) {
            return
        }
        NBSAppInstrumentation.activityStop(this)
        super.onStop()

    }

    /**
     * Cancelling is cooperative: the blocking network call is not interrupted, but the job stops
     * at its next suspension point, such as withContext, so no UI update runs after destroy.
     */
    override fun onDestroy() {
        configJob?.cancel()
        super.onDestroy()
    }

    /**
     * Preference keys for the last confirmed custom HTTP input, its suffix string and the custom
     * IM input.
     */
    companion object {
        const val SAVE_INPUT_HTTP = "net_switch_save_input_http"
        const val SAVE_INPUT_HTTP_ENV = "net_switch_save_input_http_env"
        const val SAVE_INPUT_IM = "net_switch_save_input_im"

        /**
         * Passed to every PatchProxy.proxy call in this class.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
