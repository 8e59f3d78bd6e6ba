/*
 * Shows the new-user red-packet banner from a RedInfoBannerComponentVo. bindData loads the
 * background image and then branches on whether the packet was received. If received, it starts a
 * RedInfoCountdownTimer to expiry and sets a jump listener; if not, it shows the description and
 * sets a claim listener. Either way it then logs an exposure event. The single countDownTimer
 * field spans binds: each bind cancels the previous timer before possibly starting a new one, and
 * onDestroy cancels it too.
 */
package app.home.card

import android.os.CountDownTimer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.home.mango.base.BindingComponent
import app.track2.LegoTracker
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ComponentRedInfoBannerBinding
import com.ralsavex.home.mango.vo.RedInfoBannerComponentVo
import com.ralsavex.uilib.util.UIImageUtils

/**
 * 新人红包banner，主要有两个状态：已领取、未领取
 */
@NBSInstrumented
class RedInfoBannerComponent : BindingComponent<ComponentRedInfoBannerBinding, RedInfoBannerComponentVo>() {
    /**
     * 已领取时的过期倒计时：重新绑定和销毁时取消
     */
    var countDownTimer: CountDownTimer? = null
    override fun getLayoutId(): Int = R.layout.component_red_info_banner

    override fun bindData(
        itemBinding: ComponentRedInfoBannerBinding,
        data: RedInfoBannerComponentVo?
    ) {
        // There are two patch checks: this one against the erased signature (ViewDataBinding,
        // Any), and the next one inside apply against the concrete types. If either reports
        // isSupported, the rest of the bind is skipped.
        if (PatchProxy.proxy(
                arrayOf<Any?>(itemBinding, data),
                this,
                changeQuickRedirect,
                false,
                43171,
                arrayOf<Class<*>>(ViewDataBinding::class.java, Any::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        itemBinding.apply {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(this, data),
                    this@RedInfoBannerComponent,
                    changeQuickRedirect,
                    false,
                    43166,
                    arrayOf<Class<*>>(
                        ComponentRedInfoBannerBinding::class.java,
                        RedInfoBannerComponentVo::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // The cancel runs before the null checks, so a rebind with no banner data still stops
            // the previous timer. The field itself keeps its old reference.
            countDownTimer?.cancel()
            // With a null redInfoBanner or bottomPic, nothing is drawn, no listener is set and
            // nothing is logged, so views keep whatever an earlier bind left.
            data?.redInfoBanner?.let { redInfo ->
                redInfo.bottomPic?.let { bg ->
                    UIImageUtils.loadImageWithDefaults(sdvBg, bg.url)
                    // A ratio of 1.5 becomes "1.5:1". A ratio of zero or below leaves the existing
                    // dimensionRatio untouched. The cast assumes sdvBg sits in a ConstraintLayout.
                    if (bg.getWidthHeightRatio() > 0) {
                        (sdvBg.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                            "${bg.getWidthHeightRatio()}:1"
                    }
                    // The received branch does not write tvDesc here; only the not-received branch
                    // sets it from redInfo.desc.
                    if (redInfo.isReceived) {
                        // 已领取：倒计时到过期
                        countDownTimer =
                            RedInfoCountdownTimer(redInfo.getExpireMillSeconds(), this, this@RedInfoBannerComponent).also { it.start() }
                        root.setOnClickListener(RedInfoBannerJumpListener(redInfo, this, this@RedInfoBannerComponent))
                    } else {
                        // 未领取的文案
                        tvDesc.text = redInfo.desc
                        root.setOnClickListener(
                            RedInfoBannerClickListener(
                                this@RedInfoBannerComponent,
                                this,
                                redInfo
                            )
                        )
                    }

                    // 发送打点
                    val logMap = mutableMapOf("sortName" to "新人红包banner")
                    // zpmParams are merged into logMap, and logMap is then copied over params, so
                    // a "sectionId" key inside zpmParams replaces the "165" set below.
                    zpmParams?.let { logMap.putAll(it) }
                    val params = hashMapOf("sectionId" to "165")
                    params.putAll(logMap)
                    // The event is sent on every bind that has a bottomPic, so rebinding the same
                    // data logs it again.
                    LegoTracker.log(
                        "Areaexposure",
                        "G1001",
                        params
                    )
                }
            }
        }

    }

    /**
     * The first check uses the erased Any signature and the second the typed one. By default the
     * component is visible when both data and redInfoBanner are non-null, even if bottomPic is
     * null and bindData draws nothing.
     */
    override fun componentVisible(data: RedInfoBannerComponentVo?): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(data),
            this,
            changeQuickRedirect,
            false,
            43170,
            arrayOf<Class<*>>(Any::class.java),
            Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        val typedResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(data),
            this,
            changeQuickRedirect,
            false,
            43165,
            arrayOf<Class<*>>(RedInfoBannerComponentVo::class.java),
            Boolean::class.javaPrimitiveType
        )
        if (typedResult.isSupported) {
            return typedResult.result as Boolean
        }
        return null != data?.redInfoBanner
    }

    /**
     * The timer is cancelled after super.onDestroy and the field is not set back to null.
     */
    override fun onDestroy() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                43167,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onDestroy()
        countDownTimer?.cancel()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
