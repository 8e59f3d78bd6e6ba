/*
 * Hosts a React Native page inside a fragment that has a title bar offset below the status bar, a
 * back button and a placeholder that shows loading, error and success states. onCreate parses the
 * router arguments and starts a bundle config refresh on the IO dispatcher. onCreateView validates
 * those arguments and the config, then either shows an error or attaches a container layout. That
 * layout is taken from the prerender pool, built fresh, or built against a debug IP. A state
 * listener maps container states 2, 4 and 5 onto the placeholder. The Android lifecycle, activity
 * results, permissions, focus, configuration and back events are forwarded to that layout, its
 * hostCallback and its React instance manager, and the JsContainerHost members give the layout
 * access to the activity.
 */
package com.ralsavex.module.rn.container

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.base.page.BaseFragment
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.rn.bundle.BundleConfigInfo
import com.ralsavex.module.rn.bundle.RNBundleManager
import com.ralsavex.module.rn.databinding.RnFragmentContainerBinding
import com.ralsavex.module.rn.prerender.RNPrerenderBridge
import com.ralsavex.module.webview.container.buz.bridge.protocol.JsContainerHost
import com.ralsavex.module.webview.container.helper.JsContainerLifecycleMonitor
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout

import app.rn.container.RNContainerParams
import app.rn.state.RetryClickListener
import app.rn.network.PageEventLogger
import app.rn.network.RNLogger
import rn.fallback.FallbackMonitor
import ui.placeholder.PlaceHolderConfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * RN容器页面
 */
@NBSInstrumented
class RNContainerFragment : BaseFragment(), DefaultHardwareBackBtnHandler, JsContainerHost {

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

    private val logger = RNLogger("RNContainerFragment")
    /**
     * One placeholder config object is shared by every error branch; each branch edits its
     * messages and assigns it to the placeholder again so the view picks up the change.
     */
    val model = PlaceHolderConfig.createWithEmptyText()

    private var routerParams: RNContainerParams? = null
    private var bundleConfigInfo: BundleConfigInfo? = null
    /** 实际使用中的容器，可能是从预渲染池中取出的容器 */
    var rnContainerLayout: RNContainerLayout? = null
    /**
     * Set only by container state 5; once true, onBackPressed returns false so back presses are no
     * longer offered to the JS side.
     */
    var instanceHasException = false

    /**
     * True when the prerender pool supplied the container; it is reported in the close event.
     */
    private var isPrerender = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If there are no arguments, routerParams stays null; with no debugIp, validation then
        // returns -1 because a null appName counts as empty.
        arguments?.let { routerParams = RNContainerParams.fromBundle(it) }

        // onCreateView does not wait for this refresh, so validation reads whatever
        // RNBundleManager holds at that moment.
        lifecycleScope.launch(Dispatchers.IO) {
            val startTime = System.currentTimeMillis()
            RNBundleManager.updateBundleConfig("page")
            logger.info("updateBundleConfigTime duration: ${System.currentTimeMillis() - startTime}")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = RnFragmentContainerBinding.inflate(inflater, container, false)

        binding.navContainer.apply {
            // The nav bar's top margin is set to the status bar height so it sits under the status
            // bar; the cast requires the parent to supply MarginLayoutParams.
            val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.topMargin = UtilExport.STATUS_BAR.getStatusBarHeight()
            layoutParams = marginLayoutParams
        }

        binding.tvTitle.text = routerParams?.title

        binding.ivBack.setOnClickListener {
            activity?.finish()
        }

        binding.placeHolder.placeholderModel = model
        // Loading stays visible until the container reports state 4 or an error.
        binding.placeHolder.showLoading()

        val paramErrorCode = checkParamsAndConfigValid()

        // pageShow is logged for every view creation, including the error code (0 when valid).
        PageEventLogger.log("pageShow", "appName", routerParams?.appName, "rnRoute", routerParams?.rnRoute, "paramErrorCode", paramErrorCode.toString())
        // On any nonzero code, no container is created, so rnContainerLayout stays null and every
        // lifecycle forward below does nothing.
        if (paramErrorCode != 0) {
            binding.placeHolder.apply {
                model.setMessage(IPlaceHolderLayout.State.ERROR, "哎呀，出错了！请稍候再试。")
                placeholderModel = model

                showError()
            }
        } else {
            // State 2 shows an error with a retry button, 4 shows the content, and 5 marks the
            // instance as broken; any other value is ignored.
            val stateChangedListener = object : RNContainerStateListener {
                override fun onStateChanged(state: Int) {
                    when (state) {
                        2 -> {
                            // 展示错误页并提供重试按钮
                            binding.placeHolder.apply {
                                val errorState = IPlaceHolderLayout.State.ERROR
                                model.setMessage(errorState, "哎呀，出错了！请稍候再试。")
                                model.stateModels[errorState]?.buttonText = "点击重试"
                                model.stateModels[errorState]?.buttonListener = RetryClickListener(binding, this@RNContainerFragment)
                                placeholderModel = model
                                showError()
                            }
                        }
                        4 -> {
                            binding.placeHolder.showSuccess()
                        }
                        5 -> {
                            // 标记实例异常并展示错误页
                            lifecycleScope.launch(Dispatchers.Main) {
                                instanceHasException = true
                                binding.placeHolder.apply {
                                    model.setMessage(IPlaceHolderLayout.State.ERROR, "哎呀，出错了！请稍候再试。")
                                    placeholderModel = model
                                    showError()
                                }
                            }
                        }
                    }
                }
            }
            // An empty or missing debugIp selects the normal path; validation has already ensured
            // appName is non-empty here, so the !! holds.
            rnContainerLayout = if (routerParams?.debugIp.isNullOrEmpty()) {
                // The jumpId from fallback monitoring is handed to whichever container is used,
                // pooled or new.
                val jumpId = FallbackMonitor.startMonitoring(routerParams?.appName!!, routerParams?.rnRoute)

                val pair = RNPrerenderBridge.getContainer(routerParams?.appName!!, routerParams?.rnRoute)
                isPrerender = pair != null
                logger.info("hitPrerender=${isPrerender}")
                PageEventLogger.log("hitPrerender", "appName", routerParams?.appName, "rnRoute", routerParams?.rnRoute, "isHit", if (pair != null) "1" else "0")

                // 1.预渲染池中可直接使用不用创建，2.创建新的容器
                pair?.apply {
                    // apply returns the pooled container itself, so on a pool hit it becomes
                    // rnContainerLayout after its arguments are bound; on a miss the elvis builds
                    // and loads a new layout.
                    RNPrerenderBridge.bindArguments(this, routerParams?.props, this@RNContainerFragment, routerParams, stateChangedListener, jumpId)
                } ?: RNContainerLayout(requireContext()).apply {
                    loadContainer(routerParams?.appName!!, false, routerParams?.props, this@RNContainerFragment, routerParams, stateChangedListener, jumpId)
                }
            } else {
                // The debug path skips validation and fallback monitoring (jumpId is null) and
                // loads from the given debugIp.
                RNContainerLayout(requireContext()).apply {
                    loadContainer(routerParams?.appName!!, false, routerParams?.props, this@RNContainerFragment, routerParams, stateChangedListener, null, routerParams?.debugIp)
                }
            }
            binding.rnContainer.addView(rnContainerLayout!!, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        return binding.root
    }

    /** 校验路由参数与bundle配置，返回0表示有效，负数为错误码 */
    fun checkParamsAndConfigValid(): Int {
        // Codes -1 and -2 return immediately, while -3 and -4 are assigned in sequence so -4
        // overrides -3. For example, a config with isOpen "0" and no landPageUrl yields -4, with a
        // landPageUrl it yields -3, and a missing config also yields -3. A non-empty debugIp
        // always yields 0.
        var resultCode = 0
        if (routerParams?.debugIp.isNullOrEmpty()) {
            if (routerParams?.appName.isNullOrEmpty()) {
                logger.error("MissingAppName")
                return -1
            }
            if (!RNBundleManager.platOpen) {
                logger.error("isPlatOpen is false")
                return -2
            }
            val buzConfig = RNBundleManager.findConfigByName(routerParams?.appName)
            if (buzConfig == null || buzConfig.isOpen == "0") {
                logger.error("buz bundle config close")
                resultCode = -3
            }

            if (buzConfig != null && buzConfig.isOpen == "0") {
                if (buzConfig.landPageUrl.isNullOrEmpty()) {
                    logger.error("landPageUrl is null")
                    resultCode = -4
                }
            }
        }

        return resultCode
    }

    /**
     * With null args, the previous params are kept but still pushed to the layout. The title set
     * in onCreateView is not refreshed.
     */
    fun onNewIntent(args: Bundle?) {
        args?.let { routerParams = RNContainerParams.fromBundle(it) }
        rnContainerLayout?.params = routerParams
    }

    override fun onStart() {
        super.onStart()
        // The layout records the event before the monitor and hostCallback are notified.
        rnContainerLayout?.let { layout ->
            layout.lifecycleEvent = Lifecycle.Event.ON_START
            JsContainerLifecycleMonitor.dispatchLifecycle(layout, Lifecycle.Event.ON_START)
            layout.hostCallback?.onStart()
        }
    }

    override fun onStop() {
        super.onStop()
        rnContainerLayout?.stop()
    }

    override fun onResume() {
        super.onResume()
        rnContainerLayout?.let { layout ->
            layout.lifecycleEvent = Lifecycle.Event.ON_RESUME
            JsContainerLifecycleMonitor.dispatchLifecycle(layout, Lifecycle.Event.ON_RESUME)
            layout.hostCallback?.onResume()
            // The host activity is attached to the delegate before onHostResume is called. If the
            // activity does not implement DefaultHardwareBackBtnHandler, the handler passed is
            // null.
            val delegate = layout.delegate
            val hostActivity = layout.host?.hostActivity
            delegate.activity = hostActivity
            if (hostActivity != null) {
                delegate.holder?.let {
                    it.getReactInstanceManager().onHostResume(hostActivity, hostActivity as? DefaultHardwareBackBtnHandler)
                }
            }
            // afterResume runs only after the React instance manager has been resumed.
            layout.afterResume()
        }
    }

    override fun onPause() {
        super.onPause()
        rnContainerLayout?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()

        rnContainerLayout?.destroy()

        // Logged after the container is destroyed; isPrerender tells whether the container came
        // from the pool.
        PageEventLogger.log("close", "appName", routerParams?.appName, "bundleUrl", bundleConfigInfo?.buzBundleUrl, "isPrerender", isPrerender.toString())
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        rnContainerLayout?.let { layout ->
            val delegate = layout.delegate
            delegate.holder?.let {
                // This uses the activity stored on the delegate during onResume, which may be null
                // if onResume has not run.
                it.getReactInstanceManager().onActivityResult(delegate.activity, requestCode, resultCode, data)
            }
            layout.hostCallback?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        rnContainerLayout?.hostCallback?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun onWindowFocusChanged(hasFocus: Boolean) {
        // This is not a Fragment override, so the host activity must call it for focus changes to
        // reach React Native.
        rnContainerLayout?.delegate?.holder?.getReactInstanceManager()?.onWindowFocusChange(hasFocus)
    }

    /**
     * Returns true only when the JS side intercepts the press; false tells the caller to handle
     * back itself.
     */
    fun onBackPressed(): Boolean {
        if (instanceHasException) {
            return false
        }
        return rnContainerLayout?.hostCallback?.onBackMayBeIntercept() ?: false
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        rnContainerLayout?.let { layout ->
            val delegate = layout.delegate
            delegate.holder?.getReactInstanceManager()?.onConfigurationChanged(delegate.activity, newConfig)
        }
    }

    override fun setSwipeCloseEnabled(enabled: Boolean) {
    }

    override fun closeWebPage() {
        activity?.finish()
    }

    override val hostActivity: FragmentActivity?
        get() = activity

    override val hostFragment: Fragment
        get() = this

    override fun showLoading(string: String) {
        // This delegates to the JsContainerHost helper instead of touching this fragment's
        // placeholder.
        JsContainerHost.JsContainerHostHelper.noOp(this, string)
    }

    override fun hideLoading(string: String) {
    }

    /**
     * Always false, since hideLoading and showError keep no loading state here.
     */
    override fun isLoadingShown(string: String): Boolean {
        return false
    }

    override fun showError(string: String) {
    }

    /**
     * React Native calls this through DefaultHardwareBackBtnHandler when JS does not consume a
     * back press, so the activity's default back handling runs.
     */
    override fun invokeDefaultOnBackPressed() {
        activity?.onBackPressed()
    }
}
