/*
 * Shows one home-page area: a background image, an avatar, a nickname and title, a countdown and a
 * horizontal card list, all read from the b2cArea live data of an activity-scoped
 * LemonHomeViewModel. observeDataChanged registers this fragment as the observer of that live
 * data, and bind draws each value it receives. bind also restarts a countdown coroutine: onTick
 * updates the countdown text each tick, and refreshRequest runs at the end to ask the view model
 * to load the area again. lastData keeps the last bound value, so componentVisible can notice when
 * the data goes from present to null and tell the parent fragment to adjust its scroll. After the
 * first resume, each later onResume with data also calls refreshRequest.
 */
package com.ralsavex.home.lemon.fragment

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.home.DraweeImageUtils
import app.router.RouteHelper
import app.track2.LegoTracker
import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeLemonB2cAreaBinding
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.lemon.LemonHomeFragment
import com.ralsavex.home.lemon.adapter.LemonB2CCardAdapter
import com.ralsavex.home.lemon.viewmodel.LemonHomeViewModel
import com.ralsavex.home.lemon.vo.b2c.LemonB2CAreaVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import kotlinx.coroutines.Job

@NBSInstrumented
class LemonHomeB2CBenefitsFragment :
    LemonHomeBaseChildFragment<HomeLemonB2cAreaBinding,
            LemonB2CAreaVo?, LemonHomeViewModel>(),
    View.OnClickListener {
    /**
     * changeQuickRedirect goes into every PatchProxy.proxy call below; when that call reports
     * isSupported, the method returns the proxy's result instead of running its own body.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Handle to the running countdown coroutine; bind cancels it before starting a new one, and
     * onDestroy cancels it.
     */
    private var countDownJob: Job? = null
    override fun layoutId(): Int = R.layout.home_lemon_b2c_area

    /**
     * 观察数据变化
     * @param viewLifecycleOwner    [LifecycleOwner]
     * @param activityViewModelOwner    [ViewModelStoreOwner]
     */
    override fun observeDataChanged(
        viewLifecycleOwner: LifecycleOwner,
        activityViewModelOwner: ViewModelStoreOwner
    ): LemonHomeViewModel {
        // The view model comes from activityViewModelOwner, so any other component asking that
        // owner gets the same instance; the observer is tied to viewLifecycleOwner, so updates
        // stop when the view lifecycle ends.
        val patchRes = PatchProxy.proxy(
            arrayOf(
                viewLifecycleOwner,
                activityViewModelOwner
            ), this, changeQuickRedirect, false, 41437,
            arrayOf(LifecycleOwner::class.java, ViewModelStoreOwner::class.java),
            LemonHomeViewModel::class.java
        )
        return if (patchRes.isSupported) {
            patchRes.result as LemonHomeViewModel
        } else ViewModelProvider(activityViewModelOwner).get(LemonHomeViewModel::class.java)
            .apply {
                b2cArea.observe(viewLifecycleOwner, this@LemonHomeB2CBenefitsFragment)
            }
    }

    /**
     * 绑定数据
     */
    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun bind(dataBindingRootView: View, observerData: LemonB2CAreaVo?) {
        if (PatchProxy.proxy(arrayOf(dataBindingRootView, observerData), this, changeQuickRedirect, false, 41439, arrayOf(View::class.java, LemonB2CAreaVo::class.java), Void.TYPE).isSupported) {
            return
        }
        // The exposure log is skipped only for non-null data marked cached; null data and fresh
        // data both log.
        if(observerData == null || !observerData.cached){
            LegoTracker.log("Areaexposure", "G1001",
                StringUtils2.newLinkedMapOne("sectionId", "138")
            )
        }
        // Stored before drawing so that componentVisible can later see a change from data to null.
        lastData = observerData
        dataBinding?.sdvBg?.let {
            DraweeImageUtils.setImageWithType(
                it,
                observerData?.bgUrl,
                0
            )
        }
        dataBinding?.sdvAvatar?.let {
            DraweeImageUtils.setImageWithType(
                it,
                observerData?.actInfo?.headImg,
                0
            )
        }
        dataBinding?.tvNickName?.text = observerData?.actInfo?.nickname
        dataBinding?.tvFansText?.text = observerData?.actInfo?.title
        // Nickname and fans text both use titleColor, with the b2c_default_text color passed as
        // the fallback.
        dataBinding?.tvNickName?.setTextColor(
            UtilExport.PARSE.parseColor(
                observerData?.actInfo?.titleColor,
                DraweeImageUtils.getColorFromRes(R.color.b2c_default_text)
            )
        )
        dataBinding?.tvFansText?.setTextColor(
            UtilExport.PARSE.parseColor(
                observerData?.actInfo?.titleColor,
                DraweeImageUtils.getColorFromRes(R.color.b2c_default_text)
            )
        )
        dataBinding?.tvCountDown?.setTextColor(
            UtilExport.PARSE.parseColor(
                observerData?.actInfo?.countdownColor,
                DraweeImageUtils.getColorFromRes(R.color.b2c_default_text)
            )
        )
        ZPMManager
            .bindSectionBox(dataBinding?.root, "138")
        ZPMManager
            .bindSortBoxWithParams(
                view = dataBinding?.clContainer,
                sortId = 5,
                other = "b2c模块",
                params = ClickCommonParams(sortName = "b2c模块")
            )
        // The jump url rides on the view tag; onClick reads it back from there.
        dataBinding?.clContainer?.tag = observerData?.jumpUrl
        dataBinding?.clContainer?.setOnClickListener(this)
        dataBinding?.rvCard?.isFocusable = false
        dataBinding?.rvCard?.isFocusableInTouchMode = false
        // The countdown string is read as milliseconds and cut to whole seconds, e.g. "90500"
        // gives 90500 / 1000 = 90; a value that cannot be parsed gives 0, and then no timer
        // starts.
        val leftTime = UtilExport.PARSE.parseLong(observerData?.actInfo?.countdown, 0) / 1000
        // Cancel any running timer first so two jobs never write to tvCountDown at once, and no
        // old one keeps running when the new data has no countdown.
        countDownJob?.cancel()
        if(leftTime > 0){
            // onTick receives each remaining-time value; refreshRequest is passed as the callback
            // that runs after the countdown.
            countDownJob = viewModel?.countDownCoroutines(leftTime, ::onTick, null, ::refreshRequest)
        }
        // The first bind creates the adapter; later binds put the new lists into the existing
        // adapter.
        val adapter = dataBinding?.rvCard?.adapter as? LemonB2CCardAdapter
        if (adapter == null) {
            dataBinding
                ?.rvCard
                ?.apply {
                    this.adapter = LemonB2CCardAdapter().apply {
                        infoList = observerData?.infoList
                        redPacketInfo = observerData?.redPacketInfo;
                    }
                }
        } else {
            adapter.infoList = observerData?.infoList
            adapter.redPacketInfo = observerData?.redPacketInfo;
        }
        (dataBinding?.rvCard?.adapter as? LemonB2CCardAdapter)?.itemWidth = (UtilExport.DEVICE.displayWidth - DraweeImageUtils.dpToPixel(134.0f)).toInt() /  4
        dataBinding?.rvCard?.adapter?.notifyDataSetChanged()

    }

    /**
     * 每个组件的可视判断，组件自已控制
     * @param data  数据
     * @return  可见性
     */
    override fun componentVisible(data: LemonB2CAreaVo?): Boolean {

        val patchRes = PatchProxy.proxy(
            arrayOf(
                data
            ),
            this,
            changeQuickRedirect,
            false,
            41438,
            arrayOf<Class<*>>(LemonB2CAreaVo::class.java),
            Boolean::class.java
        )
        return if (patchRes.isSupported) {
            patchRes.result as Boolean
        } else {
            val cur = lastData
            // The parent is given the container height plus 10 dp. Clearing lastData makes this
            // happen once for each change from data to null.
            if (cur != null && data == null) {//从有到无做scroll处理
                val h = dataBinding?.clContainer?.height ?: 0
                (parentFragment as LemonHomeFragment).adjustTopBarScrollDy(
                    h + DraweeImageUtils.dpToPixel(10.0f)
                )
                lastData = null
            }
            super.componentVisible(data)
        }
    }

    override fun onClick(v: View?) {
        if (PatchProxy.proxy(arrayOf(v), this, changeQuickRedirect, false, 41440, arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }
        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)
        // Only a non-empty String tag navigates; a null or empty jump url makes the click do
        // nothing beyond tracking.
        val pk = v?.tag as? String
        if (!pk.isNullOrEmpty()) {
            RouteHelper.parse(pk).navigate(v!!.context)
        }
        NBSActionInstrumentation.onClickEventExit()
    }

    //标记是否需要在onResume是更新
    private var needRequest = false

    /**
     * 屏幕尺寸改变时重新计算卡片宽度
     * @param newConfig [Configuration]
     */
    override fun onScreenSizeChanged(newConfig: Configuration) {
        if (PatchProxy.proxy(arrayOf(newConfig), this, changeQuickRedirect, false, 41444, arrayOf(Configuration::class.java), Void.TYPE).isSupported) {
            return
        }
        // Same width formula as in bind, re-run against the new display width and followed by a
        // full redraw.
        super.onScreenSizeChanged(newConfig)
        (dataBinding?.rvCard?.adapter as? LemonB2CCardAdapter)?.itemWidth =
            (UtilExport.DEVICE.displayWidth - DraweeImageUtils.dpToPixel(134.0f)) / 4
        dataBinding?.rvCard?.adapter?.notifyDataSetChanged()
    }

    /**
     * needRequest is false on the first resume, so the first resume does not reload; every later
     * resume with data non-null calls refreshRequest.
     */
    override fun onResume() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 41441, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        super.onResume()
        if(needRequest){
            if(data != null)
                refreshRequest(null)
        }
        needRequest = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown, so it neither holds this page nor reloads after destroy.
        countDownJob?.cancel()
    }


    /**
     * Writes the remaining time, formatted by the view model with countdownPreFix, falling back to
     * an empty string when that prefix is null.
     */
    fun onTick(leftTime: Long){
        if (PatchProxy.proxy(arrayOf(leftTime), this, changeQuickRedirect, false, 41442, arrayOf(Long::class.java), Void.TYPE).isSupported) {
            return
        }
        dataBinding?.tvCountDown?.text = viewModel?.format2TimeStr(leftTime,
            data?.actInfo?.countdownPreFix?:"")
    }

    /**
     * Set in bind and cleared in componentVisible; it is separate from data, which onTick and
     * onResume read.
     */
    private var lastData: LemonB2CAreaVo? = null
    /**
     * A non-null throwable returns at once with no request; a null one, from countdown completion
     * or onResume, sets needRefreshSelf and asks the view model to load the area again.
     */
    fun refreshRequest(throwable: Throwable?){
        if (PatchProxy.proxy(arrayOf(throwable), this, changeQuickRedirect, false, 41443, arrayOf(Throwable::class.java), Void.TYPE).isSupported) {
            return
        }
        throwable?.let{
            return@refreshRequest
        }
        needRefreshSelf = true
        viewModel?.requestB2COpArea()
    }

}
