/*
 * Shows a red packet info banner with a background image, a description, and either a live
 * countdown or static text. bindData cancels any running countDownTimer, loads bottomPic, and
 * adjusts the image ratio, text width, bottom margin and guideline for the old or new style. It
 * then sets the top margin from tag, picks the received or not-received branch, and logs an
 * Areaexposure event through LegoTracker. The timer field is owned here: each bind and onDestroy
 * cancel it, and RedInfoCountDownTimer writes into the same binding and calls back through this
 * component when it ends. Each method except getLayoutId first offers its call to PatchProxy via
 * changeQuickRedirect and skips its body when the call is reported as supported.
 */
package home.noni.component

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.home.DraweeImageUtils
import app.home.mango.base.BindingComponent
import app.track2.LegoTracker
import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ComponentRedInfoBannerBinding
import com.ralsavex.home.noni.vo.NoniComponentVo.NoniRedInfoBannerComponentVo
import com.ralsavex.uilib.util.UIImageUtils

@NBSInstrumented
internal class RedInfoBannerComponent : BindingComponent<ViewDataBinding, Any>() {
    /**
     * Holds the timer of the latest received-state bind. It is cancelled at the start of every
     * bind and in onDestroy, so no older timer keeps writing into tvDesc.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getLayoutId(): Int {
        return R.layout.os
    }

    override fun bindData(binding: ViewDataBinding, data: Any?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(binding, data),
                this,
                changeQuickRedirect,
                false,
                44112,
                arrayOf<Class<*>?>(
                    ViewDataBinding::class.java,
                    Any::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        binding as ComponentRedInfoBannerBinding
        val componentData = data as NoniRedInfoBannerComponentVo?
        if (PatchProxy.proxy(
                arrayOf<Any?>(binding, componentData),
                this,
                changeQuickRedirect,
                false,
                44107,
                arrayOf<Class<*>?>(
                    ComponentRedInfoBannerBinding::class.java,
                    NoniRedInfoBannerComponentVo::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // 取消定时
        countDownTimer?.cancel()
        // Made visible before the null checks, so a null redInfoBanner or bottomPic returns early
        // with the view still VISIBLE and only the previous timer stopped.
        binding.root.visibility = View.VISIBLE
        val bean = componentData?.redInfoBanner ?: return
        val bottomPic = bean.bottomPic ?: return
        UIImageUtils.loadImageWithDefaults(binding.sdvBg, bottomPic.url)
        // 调整图片比例
        if (bottomPic.getWidthHeightRatio() > 0f) {
            // Only reached for a positive ratio; for example, getWidthHeightRatio() of 2.5 sets
            // dimensionRatio to "2.5:1", width to height. A ratio of 0 or less leaves the existing
            // dimensionRatio untouched.
            val sdvBgLayoutParams =
                binding.sdvBg.layoutParams as ConstraintLayout.LayoutParams
            sdvBgLayoutParams.dimensionRatio = bottomPic.getWidthHeightRatio().toString() + ":" + "1"
        }
        // 文描比例
        val tvDescLayoutParams =
            binding.tvDesc.layoutParams as ConstraintLayout.LayoutParams
        // Both styles keep the description at 51.15% of the parent width. The new style adds a 54
        // rp bottom margin and moves the description guideline to 27.85%; the old style clears the
        // margin and uses 32.653%.
        if (bean.isNewStyle()) {
            tvDescLayoutParams.matchConstraintPercentWidth = 0.5115f
            tvDescLayoutParams.bottomMargin = DraweeImageUtils.rpToPixel(
                54,
                activity
            )
            binding.tvDesc.layoutParams = tvDescLayoutParams
            binding.guideDescStart.setGuidelinePercent(0.2785f)
        } else {
            tvDescLayoutParams.matchConstraintPercentWidth = 0.5115f
            tvDescLayoutParams.bottomMargin = 0
            binding.tvDesc.layoutParams = tvDescLayoutParams
            binding.guideDescStart.setGuidelinePercent(0.32653f)
        }
        // 顶部外间距
        val defaultAction = (tag ?: "G1001") == "G1002"
        if (defaultAction) {
            val marginLayoutParams = binding.root.layoutParams as? ViewGroup.MarginLayoutParams
            marginLayoutParams?.topMargin = DraweeImageUtils.rpToPixel(
                24,
                activity
            )
        } else {
            val marginLayoutParams = binding.root.layoutParams as? ViewGroup.MarginLayoutParams
            marginLayoutParams?.topMargin = DraweeImageUtils.rpToPixel(
                16,
                activity
            )
        }
        // Received banners count down from getExpireMillSeconds and use
        // RedPacketBannerClickListener; other banners show the static desc and use
        // RedPacketBannerActionClickListener.
        if (bean.isReceived()) {
            // 倒计时任务
            val millisInFuture = bean.getExpireMillSeconds()
            // The timer is handed the binding and this component, so each tick rewrites tvDesc and
            // onFinish dispatches through this component's actionHandler.
            countDownTimer = RedInfoCountDownTimer(millisInFuture, binding, this)
            countDownTimer?.start()
            binding.root.setOnClickListener(
                RedPacketBannerClickListener(
                    bean, binding, this
                )
            )
        } else {
            binding.tvDesc.text = bean.desc
            binding.root.setOnClickListener(
                RedPacketBannerActionClickListener(
                    this, binding, bean
                )
            )
        }
        // zpmParams entries override sortName when they share its key, and the merged entries then
        // override sectionId in the logged map in the same way.
        val paramsMap: MutableMap<String, String> = mutableMapOf("sortName" to "新人红包banner")
        val zpmParams: Map<String, String>? = zpmParams
        zpmParams?.let { paramsMap.putAll(it) }
        val from = tag ?: "G1001"
        val sectionId = "165"
        val map: MutableMap<String, String> = StringUtils2.newLinkedMapOne(
            "sectionId",
            sectionId
        )
        paramsMap.let { map.putAll(paramsMap) }
        // Logged on every bind that reaches this point, so each rebind logs again; binds that
        // return early on missing banner data log nothing.
        LegoTracker.log("Areaexposure", from, map)
    }

    /**
     * Visible whenever redInfoBanner is present, even if bottomPic is null; null data is not
     * visible.
     */
    override fun componentVisible(data: Any?): Boolean {
        val patchFlag = PatchProxy.proxy(
            arrayOf<Any?>(data),
            this,
            changeQuickRedirect,
            false,
            44111,
            arrayOf<Class<*>?>(Any::class.java),
            Boolean::class.javaPrimitiveType
        )
        if (patchFlag.isSupported) {
            return patchFlag.result as Boolean
        }
        val componentData = data as NoniRedInfoBannerComponentVo?
        var visible = true
        val patchFlag2 = PatchProxy.proxy(
            arrayOf<Any?>(componentData),
            this,
            changeQuickRedirect,
            false,
            44106,
            arrayOf<Class<*>?>(NoniRedInfoBannerComponentVo::class.java),
            Boolean::class.javaPrimitiveType
        )
        if (patchFlag2.isSupported) {
            return patchFlag2.result as Boolean
        }
        if (componentData?.redInfoBanner == null) {
            visible = false
        }
        return visible
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                44105,
                arrayOf<Class<*>?>(Bundle::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onCreate(savedInstanceState)
        this.childChanged = true
    }

    override fun onDestroy() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                44108,
                arrayOf<Class<*>?>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onDestroy()
        // Cancelled after the base teardown has run; the field keeps the cancelled instance.
        val timer = countDownTimer
        timer?.cancel()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
