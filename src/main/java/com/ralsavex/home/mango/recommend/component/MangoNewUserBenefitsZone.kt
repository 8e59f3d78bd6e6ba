/*
 * Renders a new-user benefits zone from a NewUserBenefitsZone model: a title, an expiry countdown,
 * a benefits line with an inline price span, a claim button and two flippers of cards. bindData
 * fills the views, restarts the single countdown timer and wires click listeners and tracking
 * params, calling initFlipper once per flipper. prepareBinding measures the flipper area's full
 * height and adds a scroll listener that grows the area with the scrolled distance up to that
 * height; a screen size change resets the offset and measures again. Countdown expiry and a posted
 * SharedInstance event both dispatch the same click action to the handler.
 */
package com.ralsavex.home.mango.recommend.component

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import app.subscription.view.ViewUtils
import home.mango.action.SimpleAction
import app.home.mango.base.BindingComponent
import app.home.card.NewUserBenefitsClickListener
import app.home.card.NewUserZoneClickListener
import app.home.card.NewUserZoneExposeRunnable
import app.home.card.NewUserZoneItemClickListener
import home.sell.privilege.NewUserBenefitsZone
import home.sell.privilege.SharedInstance
import app.support.PriceSpanUtils
import app.support.loadImageWithOptions
import com.dortefen.ralsavex.R
import com.meituan.robust.ChangeQuickRedirect
import com.dortefen.ralsavex.databinding.HomeLemonNewUserBenefitsZoneBinding
import com.dortefen.ralsavex.databinding.LayoutNewUserBenefitsCardsBinding
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.zpm.buz.bindZPMId
import com.ralsavex.zpm.buz.updateZPMParams

import de.greenrobot.event.EventBus

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class MangoNewUserBenefitsZone : BindingComponent<ViewDataBinding, Any?>() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        childChanged = true
    }

    /**
     * Returns without touching the views when data is null; any non-null data must be a
     * NewUserBenefitsZone or the cast throws.
     */
    override fun bindData(binding: ViewDataBinding, data: Any?) {
        val realBinding = binding as HomeLemonNewUserBenefitsZoneBinding
        val realData = data as NewUserBenefitsZone? ?: return

        // Posted rather than run inline, so the expose runnable executes from the view's message
        // queue after this binding finishes.
        realBinding.root.post(NewUserZoneExposeRunnable(realBinding))
        realBinding.root.isActivated = realData.active
        realBinding.title.text = realData.title

        // Cancelling the previous timer first keeps one countdown per component across rebinds;
        // when it finishes it dispatches the click action, the same one onEvent sends.
        countDownTimer?.cancel()
        countDownTimer = ExpiryCountDownTimer(realBinding.expiresText, realData.expires) {
            actionHandler?.dispatch(SimpleAction.ClickAction)
        }
        countDownTimer?.start()

        // Active zones use dark text in the default typeface; inactive ones load a bundled asset
        // font on every bind and use white text.
        if (realData.active) {
            realBinding.benefitsDesc.setTextColor(Color.parseColor("#111111"))
            realBinding.benefitsDesc.typeface = Typeface.DEFAULT
        } else {
            realBinding.benefitsDesc.typeface = Typeface.createFromAsset(UtilExport.APP.applicationContext.assets, "fonts/HYYaKuHeiW.ttf")
            realBinding.benefitsDesc.setTextColor(Color.WHITE)
        }
        // Only the first "%s" is replaced, by a bold price span of benefitsNumber that is coloured
        // only when active; e.g. "Save %s now" keeps "Save " and " now" around the span. A
        // template without "%s" is shown unchanged.
        val spString = SpannableStringBuilder(realData.benefitsTextTemplate)
        spString.indexOf("%s").takeIf { it != -1 }?.let {
            spString.replace(it, it + 2, realData.benefitsNumber.formatPrice(bold = true,
                color = if (realData.active) UtilExport.APP.getColorById(R.color.wu) else null,
                spacing = 2f, unitSize = 8f, numberSize = 16f))
        }
        realBinding.benefitsDesc.text = spString
        realBinding.claimBtn.text = realData.claimBtnText

        initFlipper(realBinding.flipperLeft, realData.leftCards)
        initFlipper(realBinding.flipperRight, realData.rightCards)

        realBinding.root.setOnClickListener(NewUserZoneClickListener(realData))
        // Root params: sortId "1", and receiveState "1" only when active; zpmParams are merged
        // last, so its keys override these.
        realBinding.root.updateZPMParams {
            this["sortId"] = "1"
            this["sortName"] = realData.title
            this["receiveState"] = if (!realData.active) "0" else "1"
            zpmParams?.let { params -> putAll(params) }
        }

        realBinding.bannerBenefits.setOnClickListener(NewUserBenefitsClickListener(realData, this@MangoNewUserBenefitsZone))
        // Same params for the banner but with sortId "0"; its click listener also receives this
        // component.
        realBinding.bannerBenefits.updateZPMParams {
            this["sortId"] = "0"
            this["sortName"] = realData.claimBtnText
            this["receiveState"] = if (realData.active) "1" else "0"
            zpmParams?.let { params -> putAll(params) }
        }
    }

    /**
     * Rebuilds a flipper from scratch: each card is inflated straight into the flipper, so after
     * the loop its child count equals cards.size.
     */
    fun initFlipper(flipper: ViewFlipper, cards: List<NewUserBenefitsZone.CardModel>) {
        flipper.removeAllViews()
        for (i in 0..< flipper.childCount) {
            flipper.getChildAt(i).clearAnimation()
        }
        for (card in cards) {
            val binding = LayoutNewUserBenefitsCardsBinding.inflate(LayoutInflater.from(flipper.context), flipper, true)

            binding.cardTitle.text = card.title
            // Empty strings hide the label and the tag containers; text and icons are set only on
            // views left visible.
            binding.label.visibility = if (card.label.isNotEmpty()) View.VISIBLE else View.GONE
            if (binding.label.visibility == View.VISIBLE) {
                binding.label.text = card.label
            }

            binding.imgLeft.loadImageWithOptions(card.leftImg, glideOptions = RequestOptions.bitmapTransform(RoundedCorners(ViewUtils.intToPx(5))))
            binding.tagLeftContainer.visibility = if (card.leftDesc.isNotEmpty()) View.VISIBLE else View.GONE
            if (binding.tagLeftContainer.visibility == View.VISIBLE) {
                binding.tagLeft.text = card.leftDesc.formatPrice()
                binding.tagLeftIcon.loadImageWithOptions(card.leftDescIcon)
            }

            binding.imgRight.loadImageWithOptions(card.rightImg, glideOptions = RequestOptions.bitmapTransform(RoundedCorners(ViewUtils.intToPx(5))))
            binding.tagRightContainer.visibility = if (card.rightDesc.isNotEmpty()) View.VISIBLE else View.GONE
            if (binding.tagRight.visibility == View.VISIBLE) {
                binding.tagRight.text = card.rightDesc.formatPrice()
                binding.tagRightIcon.loadImageWithOptions(card.rightDescIcon)
            }

            binding.root.setOnClickListener(NewUserZoneItemClickListener(card))
            binding.root.updateZPMParams {
                this["sortId"] = card.id
                this["sortName"] = card.title
                // Reads the component's current data rather than a bound argument, so receiveState
                // follows whatever data it holds when this runs.
                this["receiveState"] = if ((data as NewUserBenefitsZone?)?.active == true) "1" else "0"
            }
        }

        // With zero or one card there is nothing to flip, so auto-flipping is stopped.
        if (flipper.childCount < 2) {
            flipper.stopFlipping()
        } else {
            flipper.startFlipping()
        }
    }

    /**
     * Visible whenever data is non-null; non-null data of another type makes the cast throw.
     */
    override fun componentVisible(data: Any?) : Boolean {
        val showable = (data as NewUserBenefitsZone?) != null
        return showable
    }

    override fun prepareBinding(parent: ViewGroup?, binding: ViewDataBinding?) {
        super.prepareBinding(parent, binding)
        initMaxFlipperHeight()

        // A new listener is added each time prepareBinding runs.
        parentFragment?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener(){

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only the derived height is clamped, not scrollOffset; e.g. with maxFlipperHeight
                // 300, scrolling 120 then 250 gives offset 370 and height 300, and scrolling back
                // 200 gives 170. While maxFlipperHeight is null there is no upper cap.
                scrollOffset += dy

                // The flipper area grows with the scrolled distance, capped at its measured height
                getBinding()?.flipperContainer?.layoutParams?.height = scrollOffset.coerceIn(0, maxFlipperHeight)
                getBinding()?.flipperContainer?.requestLayout()
            }
        })

        ((this.binding as HomeLemonNewUserBenefitsZoneBinding?)?.root as? ViewGroup?)?.bindZPMId("150")
    }

    /**
     * Sum of all vertical scroll deltas since preparation or the last screen size change.
     */
    var scrollOffset = 0

    /**
     * Natural height of the flipper area at the current width; stays null if the binding is
     * missing when measured.
     */
    var maxFlipperHeight: Int? = null

    // Measures the full height of the flipper area, keeping its current layout height
    fun initMaxFlipperHeight() {
        getBinding()?.flipperContainer?.let {
            val hightLayoutHint = it.layoutParams.height
            // Exact width of the display width minus ViewUtils.intToPx(52) with an unspecified
            // height, so measuredHeight is the area's full content height.
            it.measure(View.MeasureSpec.makeMeasureSpec(UtilExport.DEVICE.displayWidth - ViewUtils.intToPx(52), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            maxFlipperHeight = it.measuredHeight
            it.layoutParams.height = hightLayoutHint
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.a_9
    }

    override fun onCreateView() {
        super.onCreateView()
        // Paired with unregister in onDestroyView; this registration is what lets EventBus call
        // onEvent.
        EventBus.getDefault().register(this)
    }

    private var countDownTimer: CountDownTimer? = null

    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Called by EventBus for each posted SharedInstance; the click action is dispatched only while
     * isReadyToShow() is true.
     */
    fun onEvent(instance: SharedInstance) {
        if (isReadyToShow()) {
            actionHandler?.dispatch(SimpleAction.ClickAction)
        }
    }

    /**
     * Counts down expires milliseconds, ticking every 1000 ms, and calls onTimesUp once at the
     * end.
     */
    class ExpiryCountDownTimer(private val expiryView: TextView, expires: Long, val onTimesUp: () -> Unit) : CountDownTimer(expires, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Each field is zero-padded to two digits; e.g. 90061000 ms is 90061 s, so 1 day, 1
            // hour, 1 minute and 1 second, shown as 01天01:01:01 before the 后失效 suffix. Hours wrap
            // at 24 into days, and days past 99 print more digits.
            val totalSeconds = millisUntilFinished / 1000
            val seconds = totalSeconds % 60
            val minuets = totalSeconds / 60
            val hours = (minuets / 60) % 24
            val days = minuets / 60 / 24

            expiryView.text = "${days / 10}${days % 10}天" +
                    "${hours / 10}${hours % 10}:${minuets % 60 / 10}${minuets % 60 % 10}:${seconds / 10}${seconds % 10}"  + "后失效"
        }

        override fun onFinish() {
            onTimesUp()
        }
    }

    override fun onScreenSizeChanged(newConfig: Configuration) {
        super.onScreenSizeChanged(newConfig)
        // The flipper width follows the display width, so the offset is reset and the full height
        // measured again.
        scrollOffset = 0
        initMaxFlipperHeight()
    }

    private fun getBinding() = binding as HomeLemonNewUserBenefitsZoneBinding?
}

/** The price spans of this zone, named as its calls use them (see [PriceSpanUtils.formatPrice]). */
private fun String?.formatPrice(bold: Boolean = false, color: Int? = null, spacing: Float? = null,
                                unitSize: Float? = null, numberSize: Float? = null) =
    PriceSpanUtils.formatPrice(this, extraBoldCurrency = bold, color = color, spaceSize = spacing,
        currencySize = unitSize, priceSize = numberSize)
