/*
 * Renders a home-page sell-privilege card from a HomeSellPrivilegeModel: texts, images, a
 * formatted price, an optional label and tag, and an expiry title on the card. The title shows a
 * pending state, a status, a day count or a live hh:mm:ss countdown. observeDataChanged gets the
 * shared LemonHomeViewModel and registers this fragment as the observer of its sellPrivilegeData.
 * The countdown timer is the one piece of state kept between calls: bind cancels any running timer
 * before it rebinds, and onDestroy cancels and clears it. When a countdown finishes, the view
 * model's refreshPage is called.
 */
package com.ralsavex.home.lemon.fragment

import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.view.updateMarginsRelative
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import home.sell.privilege.HomeSellPrivilegeModel
import app.common.support.formatPrice
import app.support.UrlOpener
import app.support.setImageDefaults
import androidx.constraintlayout.widget.ConstraintSet
import ui.placeholder.ConstraintSetUtils
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeLemonSellPrivilegeLayoutBinding
import com.ralsavex.home.lemon.viewmodel.LemonHomeViewModel
import com.ralsavex.zpm.buz.bindZPMId
import com.ralsavex.zpm.buz.reportAreaExposure
import com.ralsavex.zpm.buz.updateZPMParams

class LemonHomeSellPrivilegeFragment :
    LemonHomeBaseChildFragment<HomeLemonSellPrivilegeLayoutBinding, HomeSellPrivilegeModel?, LemonHomeViewModel>() {

    /**
     * Holds the running countdown so that a rebind or onDestroy can cancel it; it is null until
     * the first countdown starts.
     */
    private var countDownTimer: CountDownTimer? = null

    init {
        needRefreshSelf = true
    }

    override fun onCreateItemView(
        parent: ViewGroup?, dataBinding: HomeLemonSellPrivilegeLayoutBinding?) {
        super.onCreateItemView(parent, dataBinding)
        (dataBinding?.root as? ViewGroup)?.bindZPMId("105")
    }

    override fun layoutId(): Int {
        return R.layout.home_lemon_sell_privilege_layout
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun bind(view: View, model: HomeSellPrivilegeModel?) {
        val binding = dataBinding
        if (model == null || binding == null) return
        // Stops an earlier countdown so two timers never write to cardTitle after a rebind.
        countDownTimer?.cancel()
        binding.title.text = model.title
        binding.subtitle.text = model.subTitle
        binding.modelTitle.text = model.modelTitle
        binding.model.text = model.modelText
        binding.modelImg.setImageDefaults(model.modelImg)
        // Appends "00" before formatting, so "1999" is passed as "199900" and a null price as
        // "000".
        binding.modelPrice.text = "${model.modelPrice ?: "0"}00".formatPrice(
            isBold = true,
            symbolSizeOffset = 2.0f,
            decimalSizeOffset = 7.5f
        )
        binding.modelLabel.isVisible = model.modelLabel.isNullOrEmpty().not()
        binding.modelLabel.text = model.modelLabel
        binding.modelTag.isVisible = model.modelTag.isNullOrEmpty().not()
        binding.modelTag.text = model.modelTag
        if (model.active.not()) {
            binding.cardTitle.text = "待领取"
        } else {
            // Integer division truncates, so 3 days 5 hours gives 3 and 36 hours gives 1. Values
            // above 7 show the active status, 2 to 7 show a day count, and 1 or less start a
            // countdown.
            val remainTime = model.expireTimeMillis / 1000 / 60 / 60 / 24
            if (remainTime > 1) {
                val title = if (remainTime > 7) "生效中" else "${remainTime}天后失效"
                binding.cardTitle.text = title
            } else {
                //减去marginStart：0重新布局居中
                (binding.cardTitle.layoutParams as ViewGroup.MarginLayoutParams).updateMarginsRelative(start = 0)
                ConstraintSetUtils.applyConstraints(binding.cardContainer) {
                    centerHorizontally(binding.cardTitle.id, ConstraintSet.PARENT_ID)
                }
                // expireTimeMillis is used as the countdown length and ticks every second; at zero
                // the page is refreshed.
                countDownTimer = ExpiryCountDownTimer(binding.cardTitle, model.expireTimeMillis) {
                    (viewModel as LemonHomeViewModel?)?.refreshPage()
                }.apply {
                    start()
                }
            }
        }
        // Runs in every branch, including the pending state.
        binding.cardLottie.playAnimation()

        binding.moreTitle.text = model.moreTitle
        binding.moreImg.setImageDefaults(model.moreImg, autoPlayAnimations = true)

        // Each handler opens its URL only when it is non-null, using the parent fragment's
        // context.
        binding.root.setOnClickListener {
            model.titleJumpUrl?.let {
                UrlOpener.openUrl(it, parentFragment!!.context)
            }
        }

        binding.modelCardContainer.setOnClickListener {
            model.modelJumpUrl?.let {
                UrlOpener.openUrl(it, parentFragment!!.context)
            }
        }

        binding.changeModel.setOnClickListener {
            model.modelChangeJumpUrl?.let {
                UrlOpener.openUrl(it, parentFragment!!.context)
            }
        }

        binding.moreContainer.setOnClickListener {
            model.moreJumpUrl?.let {
                UrlOpener.openUrl(it, parentFragment!!.context)
            }
        }

        // Tracking ids 7, 8 and 9 tell apart the model card, the "more" area and the whole module.
        binding.modelCardContainer.updateZPMParams {
            this["sortId"] = "7"
            this["sortName"] = "购机用户特权卡"
        }

        binding.moreContainer.updateZPMParams {
            this["sortId"] = "8"
            this["sortName"] = "特权卡更多品类"
        }

        binding.root.updateZPMParams {
            this["sortId"] = "9"
            this["sortName"] = "整个模块"
        }

        // Posted so the exposure reports run after the views are laid out.
        binding.root.post {
            binding.modelCardContainer.reportAreaExposure()
            binding.moreContainer.reportAreaExposure()
            binding.root.reportAreaExposure()
        }
    }

    /**
     * Formats the remaining time into the given TextView each second and calls timesUp when it
     * finishes.
     */
    class ExpiryCountDownTimer(
        val textView: TextView,
        millis: Long,
        val timesUp: () -> Unit
    ) : CountDownTimer(millis, 1000) {

        override fun onFinish() {
            timesUp.invoke()
        }

        override fun onTick(millisUntilFinished: Long) {
            // 计算时分秒
            val millisUntil = millisUntilFinished / 1000
            val second = millisUntil % 60
            val totalMinutes = millisUntil / 60
            val minute = totalMinutes % 60
            // Hours are not wrapped at 24, so 90061 s shows as "25:01:01后失效".
            val totalHours = totalMinutes / 60
            val hour = totalHours
            val days = totalHours / 24
            textView.text = StringBuilder().append(hour / 10).append(hour % 10).append(":")
                .append(minute / 10).append(minute % 10).append(":")
                .append(second / 10).append(second % 10).append("后失效")
        }
    }

    /**
     * Registers this fragment as the observer so new sell-privilege data reaches it.
     */
    override fun observeDataChanged(
        lifecycleOwner: LifecycleOwner,
        viewModelStoreOwner: ViewModelStoreOwner
    ): LemonHomeViewModel {
        val viewModel = ViewModelProvider(viewModelStoreOwner)[LemonHomeViewModel::class.java]
        viewModel.sellPrivilegeData.observe(lifecycleOwner, this)
        return viewModel
    }

}
