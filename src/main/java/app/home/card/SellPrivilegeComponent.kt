/*
 * Binds the sell-privilege card from a RecommendPrivilegeSellComponentVo. The card has four areas:
 * a title block, a model panel with image, price, label and tag, a claim-state line, and a "more"
 * entry. Each of the four clickable views gets its own listener, and three get a tracking sortId.
 * The claim-state line shows fixed text unless the model is active with fewer than two whole days
 * left; in that case a CardCountDownTimer rewrites it every second. The countDownTimer field holds
 * that timer. It is cancelled on each bind that has a model and on destroy, and is cleared by the
 * timer's own finish callback. Final layout work is deferred to PrivilegeLayoutRunnable via
 * root.post.
 */
package app.home.card

import android.os.CountDownTimer
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import app.home.mango.base.BindingComponent
import app.main.support.formatPrice
import app.main.support.loadImageDefaults
import ui.placeholder.ConstraintSetUtils
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeLemonSellPrivilegeLayoutBinding
import com.ralsavex.home.mango.vo.RecommendPrivilegeSellComponentVo
import com.ralsavex.zpm.buz.bindZPMId
import com.ralsavex.zpm.buz.updateZPMParams

/**
 * 卖货特权卡片：标题、机型、领取状态和更多入口
 */
@NBSInstrumented
class SellPrivilegeComponent : BindingComponent<HomeLemonSellPrivilegeLayoutBinding, RecommendPrivilegeSellComponentVo>() {
    /**
     * 领取状态倒计时：重新绑定和销毁时取消
     */
    var countDownTimer: CountDownTimer? = null

    override fun getLayoutId(): Int = R.layout.home_lemon_sell_privilege_layout

    init {
        childChanged = true
    }

    /**
     * Patch checks run first with the erased and then the typed signature. super.prepareBinding
     * runs before the root is tagged with its ZPM id. A null binding, or a root that is not a
     * ViewGroup, skips the tagging.
     */
    override fun prepareBinding(parent: ViewGroup?, binding: HomeLemonSellPrivilegeLayoutBinding?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(parent, binding),
                this,
                changeQuickRedirect,
                false,
                43223,
                arrayOf<Class<*>>(
                    ViewGroup::class.java,
                    ViewDataBinding::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (PatchProxy.proxy(
                arrayOf<Any?>(parent, binding),
                this,
                changeQuickRedirect,
                false,
                43214,
                arrayOf<Class<*>>(
                    ViewGroup::class.java,
                    HomeLemonSellPrivilegeLayoutBinding::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.prepareBinding(parent, binding)
        (binding?.root as? ViewGroup)?.bindZPMId("105")
    }

    override fun bindData(
        itemBinding: HomeLemonSellPrivilegeLayoutBinding,
        data: RecommendPrivilegeSellComponentVo?
    ) {
        // As in prepareBinding, an erased-signature patch check comes first and a typed one
        // follows inside apply. Either can skip the whole bind.
        if (PatchProxy.proxy(
                arrayOf<Any?>(itemBinding, data),
                this,
                changeQuickRedirect,
                false,
                43225,
                arrayOf<Class<*>>(
                    ViewDataBinding::class.java,
                    Any::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        itemBinding.apply {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(this, data),
                    this@SellPrivilegeComponent,
                    changeQuickRedirect,
                    false,
                    43216,
                    arrayOf<Class<*>>(
                        HomeLemonSellPrivilegeLayoutBinding::class.java,
                        RecommendPrivilegeSellComponentVo::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // Only a non-null model causes the old timer to be cancelled and the views to be
            // rebound. Otherwise every view keeps its previous content.
            data?.homeSellPrivilegeModel?.let { model ->
                countDownTimer?.cancel()
                // 上部文案部分
                title.text = model.title
                subtitle.text = model.subTitle
                // 中部包包部分
                modelTitle.text = model.modelTitle
                this.model.text = model.modelText
                modelImg.loadImageDefaults(model.modelImg)
                // "00" is appended to the string form of the price before formatPrice, with null
                // treated as 0. For example, modelPrice 12 gives "1200", and null gives "000".
                modelPrice.text = "${model.modelPrice ?: 0}00".formatPrice(
                    needPriceDel = true, intTextSize = 2f, floatTextSize = 7.5f
                )
                // The label and tag are shown only for non-null, non-empty text. Their text is
                // assigned either way.
                modelLabel.isVisible = model.modelLabel.isNullOrEmpty().not()
                modelLabel.text = model.modelLabel
                modelTag.isVisible = model.modelTag.isNullOrEmpty().not()
                modelTag.text = model.modelTag

                // 底部领取部分
                // 领取状态部分
                if (model.active) {
                    // Whole days come from integer division. For example, 8.5 days gives 8 and
                    // "生效中", 7 gives "7天后失效", and 2.9 days gives 2 and "2天后失效". Anything under two
                    // days, including zero or negative values, takes the countdown branch.
                    val l = model.expireTimeMillis / 1000 / 60 / 60 / 24
                    if (l > 1) {
                        cardTitle.text = if (l > 7) "生效中" else "${l}天后失效"
                    } else {
                        // 不足两天时改为倒计时，去掉标题的起始边距
                        val layoutParams = cardTitle.layoutParams as ViewGroup.MarginLayoutParams
                        val top = layoutParams.topMargin
                        val end = layoutParams.marginEnd
                        val bottom = layoutParams.bottomMargin
                        layoutParams.marginStart = 0
                        layoutParams.topMargin = top
                        layoutParams.marginEnd = end
                        layoutParams.bottomMargin = bottom
                        // Drops cardTitle's END constraint within cardContainer, so the title is
                        // no longer anchored on that side.
                        ConstraintSetUtils.applyConstraints(cardContainer) {
                            clear(cardTitle.id, ConstraintSet.END)
                        }
                        // 倒计时
                        countDownTimer =
                            CardCountDownTimer(cardTitle, model.expireTimeMillis) {
                                countDownTimer?.cancel()
                                countDownTimer = null
                            }.also { it.start() }
                    }
                } else {
                    cardTitle.text = "待领取"
                }
                // The animation is played on every bind, whatever the claim state.
                cardLottie.playAnimation()

                // 更多模型部分
                moreTitle.text = model.moreTitle
                // Only the "more" image is loaded with lazy = true.
                moreImg.loadImageDefaults(model.moreImg, lazy = true)

                // 设置监听
                root.setOnClickListener(FirstTextCopyListener(model, this@SellPrivilegeComponent))
                modelCardContainer.setOnClickListener(SecondTextCopyListener(model, this@SellPrivilegeComponent))
                changeModel.setOnClickListener(
                    JumpUrlClickListener(
                        model,
                        this@SellPrivilegeComponent
                    )
                )

                moreContainer.setOnClickListener(ThirdTextCopyListener(model, this@SellPrivilegeComponent))

                // 插桩
                modelCardContainer.updateZPMParams {
                    this["sortId"] = "102"
                }
                moreContainer.updateZPMParams {
                    this["sortId"] = "103"
                }
                root.updateZPMParams {
                    this["sortId"] = "104"
                }
                // Posting defers the layout runnable to the main message queue, so it runs after
                // the current bind returns.
                root.post(PrivilegeLayoutRunnable(this))
            }
        }

    }

    /**
     * Two patch checks run, erased and then typed. By default the card is visible only when
     * homeSellPrivilegeModel is non-null.
     */
    override fun componentVisible(data: RecommendPrivilegeSellComponentVo?): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(data),
            this,
            changeQuickRedirect,
            false,
            43224,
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
            43215,
            arrayOf<Class<*>>(RecommendPrivilegeSellComponentVo::class.java),
            Boolean::class.javaPrimitiveType
        )
        if (typedResult.isSupported) {
            return typedResult.result as Boolean
        }
        return null != data?.homeSellPrivilegeModel
    }

    override fun onDestroy() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                43217,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Cancelling and nulling the field here stops further ticks from writing into cardTitle
        // after destroy.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 领取文本倒计时
     */
    class CardCountDownTimer(
        val textView: TextView,
        expires: Long,
        val timesUp: () -> Unit
    ) : CountDownTimer(expires, 1000) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun onFinish() {
            if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 43227, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                return
            }
            timesUp.invoke()
        }

        /**
         * Ticks arrive every 1000 ms. Hours are the total whole hours left, and each field is split into tens
         * and units to pad it to two digits: 3,723,000 ms shows "01:02:03后失效".
         */
        override fun onTick(millisUntilFinished: Long) {
            if (PatchProxy.proxy(arrayOf<Any?>(millisUntilFinished),
                    this,
                    changeQuickRedirect,
                    false,
                    43226,
                    arrayOf<Class<*>>(java.lang.Long.TYPE),
                    Void.TYPE).isSupported) {
                return
            }
            // Seconds and minutes wrap at 60, while hours are not wrapped. For example, 123 hours
            // would show "123" because hour / 10 is 12. On the two-day path hours stay below 48,
            // so the field always has two digits.
            val second = (millisUntilFinished / 1000) % 60 // 当前是多少秒
            val minute = (millisUntilFinished / 1000 / 60) % 60 // 当前是多少分
            val hour = (millisUntilFinished / 1000 / 60 / 60) // 当前是多少小时
            val day = (millisUntilFinished / 1000 / 60 / 60 / 24)  // 当前是多少天
            textView.text = "${(hour / 10)}${(hour % 10)}:${(minute / 10)}${(minute % 10)}:${(second / 10)}${(second % 10)}后失效"
        }

    }
}
