/*
 * Hosts a two-page scanner screen, with a QR code fragment at index 0 and an AR fragment at index
 * 1, inside a ViewPager2 whose pages change only when a tab view is clicked. Route parameters are
 * injected into RouteData, which supplies the starting page and the "from" value sent with click
 * tracking. onCreate finishes the activity at once when ArConfigHolder.config is null, so in that
 * case the adapter, the tabs and the listeners are never set up. A page-change callback keeps
 * currentTab, each tab's selected state and the AR guide's visibility in step with the shown page.
 */
package com.ralsavex.module.ar

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.router.RouteHelper
import app.track2.LegoTracker
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.base.page.BaseActivity
import com.ralsavex.module.ar.databinding.ScannerArQrCodeArActivityBinding
import com.ralsavex.module.ar.qrcode.QrCodeFragment
import com.ralsavex.zpm.buz.resetZPMExposure
import com.ralsavex.zzrouter.annotation.Route
import com.ralsavex.zzrouter.annotation.RouteParam
import ar.welrolor.ArConfigHolder
import kotlin.properties.Delegates

@NBSInstrumented
@Route(action = "jump", pageType = "qrCodeArScanner", tradeLine = "core")
class QrCodeARActivity : BaseActivity() {

    /**
     * Inflated on first access, which is setContentView in onCreate; the tabs read their views
     * from this same binding.
     */
    private val viewBinding by lazy {
        ScannerArQrCodeArActivityBinding.inflate(layoutInflater)
    }
    /**
     * Built once from the intent extras; fields keep their initial values (tabIndex 0, from "")
     * unless the injection sets them.
     */
    private val routeData by lazy {
        RouteData().also {
            RouteHelper.injectParamsFromSuperclasses(it, intent.extras)
        }
    }
    /**
     * The array order is the page order: position 0 is the QR tab and position 1 is the AR tab,
     * matching routeData.tabIndex. Each fragment is wrapped in Lazy, so it is created only when
     * the adapter first asks for it, and it receives the activity's intent extras.
     */
    private val tabs by lazy {
        arrayOf(
            Tab(lazy { QrCodeFragment().apply { arguments = intent.extras } }, viewBinding.tabQrCode.apply {
                resetZPMExposure()
            },
            null, {
                NBSActionInstrumentation.onClickEventEnter(it)
                AutoTrackClick.autoTrackOnClick(it)
                val params: MutableMap<String, String> = mutableMapOf(
                    "pagequery" to "from=${routeData.from}",
                    "subpageID" to "D4605_2"
                )
                val trackParams = linkedMapOf(
                    "sectionId" to "104",
                    "sortId" to 0.toString(),
                    "sortName" to "切换二维码"
                )
                // The route-derived keys are added after the section keys, so the map keeps that
                // insertion order; with from = "home", pagequery becomes "from=home".
                trackParams.putAll(params)
                LegoTracker.trace("zpmclick", "D4605", trackParams)
                NBSActionInstrumentation.onClickEventExit()
            }),
            Tab(lazy { ArFragment().apply { arguments = intent.extras } }, viewBinding.tabAr.apply {
                resetZPMExposure()
            },
            viewBinding.arTabGuide, {
                NBSActionInstrumentation.onClickEventEnter(it)
                AutoTrackClick.autoTrackOnClick(it)
                val params: MutableMap<String, String> = mutableMapOf(
                    "pagequery" to "from=${routeData.from}",
                    "subpageID" to "D4605_1"
                )
                val trackParams = linkedMapOf(
                    "sectionId" to "104",
                    "sortId" to 1.toString(),
                    "sortName" to "切换AR"
                )
                trackParams.putAll(params)
                LegoTracker.trace("zpmclick", "D4605", trackParams)
                NBSActionInstrumentation.onClickEventExit()
            })
        )
    }

    /**
     * 当前选中的tab
     */
    private var currentTab: Tab by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        // Keeps the display on while this window is shown, so the screen does not dim during a
        // scan.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )

        // The end-of-create instrumentation call must still run here, to pair with the begin call
        // before the early return.
        if (ArConfigHolder.config == null) {
            finish()
            NBSAppInstrumentation.activityCreateEndIns();
            return
        }

        viewBinding.viewPager.let { viewPager ->
            viewPager.adapter = object : FragmentStateAdapter(this) {
                // Lazy caches its value, so asking again for the same position returns the same
                // fragment instance.
                override fun createFragment(position: Int): Fragment = tabs[position].run { fragment.value }
                override fun getItemCount(): Int = tabs.size
            }
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    currentTab = tabs[position]
                    tabs.forEach {
                        it.tab.isSelected = (it == currentTab)
                        // The AR guide is visible while the QR page is selected and hidden once
                        // the AR page is selected.
                        it.tabGuide?.visibility = if (it == currentTab) View.GONE else View.VISIBLE
                    }
                }
            })
            // Passing false jumps to the requested page without a scroll animation.
            viewPager.setCurrentItem(routeData.tabIndex, false)
            // Swiping is disabled, so the tab clicks below are the only way to switch pages.
            viewPager.isUserInputEnabled = false
        }

        tabs.forEachIndexed { index, tab ->
            tab.tab.setOnClickListener {
                NBSActionInstrumentation.onClickEventEnter(it)
                AutoTrackClick.autoTrackOnClick(it)
                // The page switches first, and only then does the tab's own tracking listener run.
                viewBinding.viewPager.setCurrentItem(index, false)
                tab.onClickListener?.onClick(it)
                NBSActionInstrumentation.onClickEventExit()
            }
        }
        viewBinding.back.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            AutoTrackClick.autoTrackOnClick(it)
            finish()
            NBSActionInstrumentation.onClickEventExit()
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    // =========================================
    // |======== Nested Type Definitions ========
    // =========================================

    class RouteData {
        /**
         * Must be 0 or 1 to match the order of the tabs array.
         */
        @RouteParam(name = "tabIndex")
        var tabIndex: Int = 0

        /** 进入二维码扫码页面的来源 */
        @RouteParam(name = "from")
        var from: String = ""
    }

    /**
     * Groups a page's lazily created fragment with its tab view, an optional guide view and an
     * extra click listener that runs after the page switch.
     */
    private data class Tab(
        /** 懒加载 */
        val fragment: Lazy<Fragment>,
        val tab: View,
        val tabGuide: View?,
        val onClickListener: View.OnClickListener?
    )
    /**
     * The gesture instrumentation sees each touch event before normal dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns();
    }
    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns();
    }
    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns();
    }
    /**
     * Unlike the other lifecycle overrides, this one makes a single instrumentation call before
     * super, with no matching end call.
     */
    override fun onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop()
    }
}
