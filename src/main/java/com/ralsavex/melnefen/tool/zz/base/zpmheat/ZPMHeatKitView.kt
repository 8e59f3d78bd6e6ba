/*
 * Shows a draggable floating panel that turns the ZPM heat overlay on for the current page and
 * lets the user change the heat config in a bottom sheet. Heat data comes either from
 * HeatConfigManager.heatInfoCache, keyed by page id, or from the view model. Results from the view
 * model reach dataObserver, which hands them to ZPMHeatManager, opens the overlay and fills the
 * cache. onCreate must register the observer before any request, and onDestroy closes the overlay,
 * detaches the observer and clears the view-model store.
 */
package com.ralsavex.melnefen.tool.zz.base.zpmheat

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.melnefen.viewmanager.GarviraViewLayoutParams
import app.home.util.ScreenUtils
import app.common.devkit.tool.base.heat.DanmaResources
import app.res.drawable.ResourceIds
import welsatix.info.dialog.HeatConfigManager
import app.zpm.listeners.ExposureHelper
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.zpm.zpmheat.ZPMHeatManager
import com.ralsavex.zpm.zpmheat.bean.HeatConfigInfo
import com.ralsavex.zpm.zpmheat.bean.HeatInfo
import com.ralsavex.melnefen.entry.kitview.AbsMelneFenView
import com.ralsavex.melnefen.entry.utils.SizeUtils

/**
 * Floating kit view that shows the ZPM heat overlay and opens its config dialog.
 */
@NBSInstrumented
class ZPMHeatKitView : AbsMelneFenView() , ViewModelStoreOwner{


    private val tag = "ZPMHeatKitView"

    /**
     * Created on first use from this view's own store, so the view model lives until
     * viewModelStore is cleared in onDestroy.
     */
    private val modelHolder: ZPMHearKitViewModel by lazy {
        ViewModelProvider(this)[ZPMHearKitViewModel::class.java]
    }

    /**
     * The view acts as its own ViewModelStoreOwner so ViewModelProvider(this) can be used outside
     * an activity or fragment.
     */
    override val viewModelStore: ViewModelStore = ViewModelStore()

    // Uses cached heat data for the current page when present, otherwise requests it.
    private fun refresh() {


        HeatConfigManager.apply {
            if (HeatConfigManager.heatInfoCache.containsKey(this.getHeatConfig(activity).pageId)) {

                ZPMHeatManager.apply {
                    HeatConfigManager.apply {
                        // The non-null assertion relies on the containsKey check just above for
                        // the same page id.
                        setData(HeatConfigManager.heatInfoCache[this.getHeatConfig(activity).pageId]!!, this.getHeatConfig(activity))
                        dialog?.setHeatConfig(this.getHeatConfig(activity))
                        openHeat(activity)
                    }
                }
            } else{
                // Nothing is shown here; the heat display is left to dataObserver, which handles
                // values posted to zpmHeatInfo.
                getModel().getHeatInfo(getHeatConfig(activity), activity)
            }
        }
    }

    fun getModel(): ZPMHearKitViewModel {
        return modelHolder
    }

    override fun initKitViewLayoutParams(params: GarviraViewLayoutParams) {
        params.apply {

            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.TOP or Gravity.START
            // Example: screen width 1080 and SizeUtils.getMeasuredWidth 200 give x = 880; screen height 2400 and
            // SizeUtils.getMeasuredHeight 300 give y = 700.
            x = (ScreenUtils.getScreenWidth() - SizeUtils.getMeasuredWidth(kitView))
            y = (ScreenUtils.getScreenHeight() - SizeUtils.getMeasuredHeight(kitView) )/3
        }

    }

    override fun onCreate(context: Context) {
        // observeForever has no lifecycle to end it, so the matching removeObserver in onDestroy
        // is what stops updates after the view is gone.
        getModel().zpmHeatInfo.observeForever(dataObserver)
    }


    override fun onCreateView(context: Context, rootView: FrameLayout): View {
        return LayoutInflater.from(context).inflate(ResourceIds.layout_zpm_heat_kit, rootView, false)
    }

    /**
     * Stores each result under the current config's page id after opening it, so a later refresh
     * for the same page skips the request.
     */
    private val dataObserver: Observer<HeatInfo> = Observer {

        ZPMHeatManager.apply {
            HeatConfigManager.apply {
                setData(it, this.getHeatConfig(activity))
                dialog?.setHeatConfig(this.getHeatConfig(activity))
                openHeat(activity)
                HeatConfigManager.heatInfoCache[this.getHeatConfig(activity).pageId] = it
            }
        }

    }
    override fun onDestroy() {
        super.onDestroy()
        // The overlay is closed before the observer is removed, so no late result reopens it.
        ZPMHeatManager.closeHeat()
        getModel().zpmHeatInfo.removeObserver(dataObserver)
        ZPMHeatManager.apply {
            viewModelStore.clear()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(rootView: FrameLayout) {


        kitView?.let {

            // Closes the current overlay, stamps the stored config with the current activity's
            // page id, then refresh reuses cached data for that page or requests it.
            it.findViewById<TextView>(DanmaResources.refresh)?.setOnClickListener {
                ZPMHeatManager.closeHeat()

                HeatConfigManager.apply {
                    getHeatConfig(activity).apply {
                        // Pages with no page id all fall back to "0" and so share one cache entry.
                        this.pageId = ExposureHelper.findPageId(activity) ?: "0"
                    }.let {
                        updateHeatConfig(it)
                    }
                }

                refresh()
            }
        }

        kitView?.let {

            it.findViewById<TextView>(DanmaResources.enableZPMHeat)?.setOnClickListener {
                // The dialog is built once and reused; each click rebinds the listener and reloads
                // the stored config so the sheet shows current values.
                if (dialog == null) {
                    dialog = BottomSheetDialog(activity)
                }

                dialog?.dialogListener = heatConfigListener

                dialog?.setHeatConfig(HeatConfigManager.getHeatConfig(activity ))

                dialog?.dialog?.show()
            }
        }
    }

    /**
     * Stays null until the config button is first tapped; refresh and dataObserver use safe calls
     * so they work without it.
     */
    private var dialog: BottomSheetDialog? = null



    /**
     * Returning true lets the user drag the floating panel.
     */
    override fun canDrag(): Boolean {
        return true
    }


    private val heatConfigListener = object : BottomSheetDialog.DialogListener {
        override fun onDialogResult(secType: String, startDate: String, endDate: String, isClick: Boolean, positionList: List<Int?>?, minVersion: String?, maxVersion: String?) {
            // The new config takes the current page id, or "0", and drops null entries from
            // positionList.
            ZPMHeatManager.closeHeat()

            HeatConfigManager.apply {
                val heatConfig =
                    HeatConfigInfo(ExposureHelper.findPageId(activity)
                        ?: "0",startDate, endDate, secType, isClick, positionList?.filterNotNull(), minVersion, maxVersion)

                // Reload from the server only when the config actually changed.
                if (updateHeatConfig(heatConfig)) {
                    HeatConfigManager.heatInfoCache.clear()
                    getModel().getHeatInfo(this.getHeatConfig(activity), activity)
                } else {
                    // With an unchanged config the cache stays valid, so cached data for the page
                    // is reused if present.
                    refresh()
                }

            }

        }

    }



}
