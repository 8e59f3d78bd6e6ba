/*
 * Renders a home-page zone of new-user benefits from the NewUserBenefitsZone model in
 * LemonHomeViewModel's newUserBenefitsZone data, which observeDataChanged subscribes this fragment
 * to. bind fills a title, a live countdown, a benefits line with a formatted price, two flippers
 * of cards, click targets and tracking parameters. Only one countdown runs at a time: it is
 * swapped on each bind and cancelled in onDestroy. The timer finishing, a SharedInstance event and
 * a finished claim all call refreshNewUserBenefitsZone. scrollY and maxHeight link the parent
 * RecyclerView's scrolling to the flipper container's height.
 */
package com.ralsavex.home.lemon.fragment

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

import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeLemonNewUserBenefitsZoneBinding
import com.dortefen.ralsavex.databinding.LayoutNewUserBenefitsCardsBinding
import com.ralsavex.home.lemon.viewmodel.LemonHomeViewModel
import com.ralsavex.home.newuserdialog.NewUserWelcomePkg
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.zpm.buz.bindZPMId
import com.ralsavex.zpm.buz.reportAreaExposure
import com.ralsavex.zpm.buz.updateZPMParams

import de.greenrobot.event.EventBus

import home.sell.privilege.NewUserBenefitsZone
import home.sell.privilege.SharedInstance
import app.support.loadImageWithOptions
import app.support.PriceSpanUtils
import app.support.UrlOpener
import com.bumptech.glide.request.RequestOptions
import app.subscription.view.ViewUtils
import app.util.text.StringUtils2
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

@NBSInstrumented
class LemonHomeNewUserBenefitsZone : LemonHomeBaseChildFragment<HomeLemonNewUserBenefitsZoneBinding, NewUserBenefitsZone?, LemonHomeViewModel>() {

    /**
     * Running sum of the parent RecyclerView's vertical scroll deltas since the item view was
     * created or the screen size last changed. It can go negative, and the clamp in the scroll
     * listener absorbs that.
     */
    private var scrollY = 0

    /**
     * Stays null until initMaxFlipperHeight finds a flipper container to measure, and serves as
     * the upper bound on the container's height while scrolling.
     */
    private var maxHeight: Int? = null

    /**
     * Counts down for expires milliseconds, ticking once per second, and writes the remaining time
     * into expiresView. timesUpCallback runs once the count reaches zero.
     */
    class BenefitCountDownTimer(
        private val expiresView: TextView,
        expires: Long,
        private val timesUpCallback: () -> Unit
    ) : CountDownTimer(expires, 1000) {
        override fun onFinish() {
            timesUpCallback()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Example: 90061000 ms is 90061 s, which gives second 1, minute 1501 % 60 = 1, hour 25
            // % 24 = 1 and day 25 / 24 = 1.
            val second = millisUntilFinished / 1000 % 60;
            val minute = millisUntilFinished / 1000 / 60 % 60;
            val hour = millisUntilFinished / 1000 / 60 / 60 % 24;
            val day = millisUntilFinished / 1000 / 60 / 60 / 24
            // Each unit is written as its tens and its ones, so 5 shows as "05". Days are not
            // capped, so 123 days prints "12" then "3".
            expiresView.text = buildString {
                append(day / 10)
                append(day % 10)
                append("天")
                append(hour / 10)
                append(hour % 10)
                append(":")
                append(minute / 10)
                append(minute % 10)
                append(":")
                append(second / 10)
                append(second % 10)
                append("后失效")
            }
        }
    }

    init {
        needRefreshSelf = true
    }

    /**
     * The single live timer. bind cancels it before creating a new one, so two timers never write
     * to the same TextView.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Rebuilds the flipper from scratch. Each card is inflated with attachToParent set to true, so
     * cards join the flipper in list order.
     */
    private fun initFlipper(flipper: ViewFlipper, cards: List<NewUserBenefitsZone.CardModel>) {
        flipper.removeAllViews()
        flipper.children.forEach { it.clearAnimation() }
        cards.forEach {
            val cardBinding = LayoutNewUserBenefitsCardsBinding.inflate(LayoutInflater.from(flipper.context), flipper, true)
            cardBinding.cardTitle.text = it.title
            // An empty label hides the label view, and its text is only set when it is shown.
            cardBinding.label.isVisible = it.label.isNotEmpty()
            if (cardBinding.label.isVisible){
                cardBinding.label.text = it.label
            }
            cardBinding.imgLeft.loadImageWithOptions(
                it.leftImg,
                glideOptions = RequestOptions.bitmapTransform(RoundedCorners(ViewUtils.intToPx(5)))
            )
            cardBinding.tagLeftContainer.isVisible = it.leftDesc.isNotEmpty()
            if (cardBinding.tagLeftContainer.isVisible) {
                cardBinding.tagLeft.text = PriceSpanUtils.formatPrice(it.leftDesc)
                cardBinding.tagLeftIcon.loadImageWithOptions(it.leftDescIcon)
            }
            cardBinding.imgRight.loadImageWithOptions(
                it.rightImg,
                glideOptions = RequestOptions.bitmapTransform(RoundedCorners(ViewUtils.intToPx(5)))
            )
            cardBinding.tagRightContainer.isVisible = it.rightDesc.isNotEmpty()
            if (cardBinding.tagRightContainer.isVisible) {
                cardBinding.tagRight.text = PriceSpanUtils.formatPrice(it.rightDesc)
                cardBinding.tagRightIcon.loadImageWithOptions(it.rightDescIcon)
            }
            cardBinding.root.setOnClickListener { view ->
                StringUtils2.openWithContext(view, it.jumpUrl)
            }
            // receiveState comes from the fragment's current data, not from the card: "1" only
            // when the zone is active.
            cardBinding.root.updateZPMParams {
                put("sortId", it.id)
                put("sortName", it.title)
                put("receiveState", if ((data as NewUserBenefitsZone?)?.active == true) "1" else "0")
            }
        }
        // With zero or one card there is nothing to cycle through, so flipping runs only from two
        // cards up.
        if (flipper.childCount < 2) {
            flipper.stopFlipping()
        } else {
            flipper.startFlipping()
        }
    }

    // Measures the full height of the flipper container, keeping its current layout height.
    private fun initMaxFlipperHeight() {
        // Width is fixed at the display width minus intToPx(40 + 12) and height is unspecified, so
        // measuredHeight is the container's natural content height. If there is no binding,
        // maxHeight keeps its old value.
        dataBinding?.flipperContainer?.let { view ->
            val currentHeight = view.layoutParams.height
            view.measure(
                View.MeasureSpec.makeMeasureSpec(
                    UtilExport.DEVICE.displayWidth - ViewUtils.intToPx(
                        40 + 12
                    ), View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                )
            )
            maxHeight = view.measuredHeight
            view.layoutParams.height = currentHeight
        }
    }


    override fun onCreateView() {
        super.onCreateView()
        // Registered here and unregistered in onDestroyView, so events arrive only while a view
        // exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // Stops ticks and the finish callback from touching views or the view model once the
        // fragment is gone.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus delivers posted SharedInstance events to this onEvent method. The zone is reloaded
     * only while the view is loaded.
     */
    fun onEvent(event: SharedInstance) {
        if (isViewLoad()) {
            viewModel?.refreshNewUserBenefitsZone()
        }
    }

    override fun onScreenSizeChanged(newConfig: Configuration) {
        super.onScreenSizeChanged(newConfig)
        // The width changed, so the scroll sum starts over and the height cap is measured again.
        scrollY = 0
        initMaxFlipperHeight()
    }

    override fun bind(view: View, data: NewUserBenefitsZone?) {
        val binding: HomeLemonNewUserBenefitsZoneBinding? = dataBinding
        // A null model or a missing binding leaves the views as they are.
        if (data == null || binding == null) {
            return
        }
        // Posted so the exposure report runs after the pending layout pass.
        binding.root.post {
            binding.root.reportAreaExposure()
        }
        binding.root.isActivated = data.active
        binding.title.text = data.title
        // The old timer is cancelled before a new one starts from the fresh expires value. When it
        // finishes, the zone is reloaded.
        countDownTimer?.cancel()
        countDownTimer = BenefitCountDownTimer(binding.expiresText, data.expires) {
            viewModel?.refreshNewUserBenefitsZone()
        }.apply { start() }
        // The active state uses dark text in the default face. The inactive state uses white text
        // in an asset font.
        if (data.active) {
            binding.benefitsDesc.setTextColor(Color.parseColor("#111111"))
            binding.benefitsDesc.typeface = Typeface.DEFAULT
        } else {
            binding.benefitsDesc.typeface = Typeface.createFromAsset(
                UtilExport.APP.applicationContext.assets, "fonts/HYYaKuHeiW.ttf"
            )
            binding.benefitsDesc.setTextColor(Color.WHITE)
        }
        // Only the first "%s" is replaced, and it is two characters long. Example: "Get %s off"
        // finds index 4 and replaces characters 4 to 6. A template with no "%s" is shown
        // unchanged.
        val spannableBuilder = SpannableStringBuilder(data.benefitsTextTemplate)
        spannableBuilder.indexOf("%s").takeIf { it != -1 }?.let {
            val spannable = PriceSpanUtils.formatPrice(
                origin = data.benefitsNumber,
                extraBoldCurrency = true,
                color = if (data.active) {
                    // A colour is passed only when active. Inactive passes null, leaving the
                    // colour to PriceSpanUtils.
                    UtilExport.APP.getColorById(R.color.wu)
                } else {
                    null
                },
                spaceSize = 2f,
                priceSize = 16f,
                currencySize = 8f
            )
            spannableBuilder.replace(it, it + 2, spannable)
        }
        binding.benefitsDesc.text = spannableBuilder
        binding.claimBtn.text = data.claimBtnText
        initFlipper(binding.flipperLeft, data.leftCards)
        initFlipper(binding.flipperRight, data.rightCards)
        binding.root.setOnClickListener {
            StringUtils2.openWithContext(it, data.titleJumpUrl)
        }
        // sortId "1" tags the whole zone and "0" tags the claim banner, while each card carries
        // its own id.
        binding.root.updateZPMParams {
            put("sortId", "1")
            put("sortName", data.title)
            put("receiveState", if (!data.active) "0" else "1")
        }
        // A non-empty claimJumpUrl always wins. Without one, an inactive zone opens the claim
        // flow, which reloads the zone when done. An active zone with no URL does nothing.
        binding.bannerBenefits.setOnClickListener {
            if (data.claimJumpUrl.isNotEmpty()) {
                UrlOpener.openUrl(data.claimJumpUrl, it.context);
            } else if (!data.active) {
                // The fragment's activity is used when attached, otherwise the top activity.
                // Either one is cast to FragmentActivity.
                NewUserWelcomePkg.claimPackage(
                    ((activity ?: UtilExport.APP.topActivity) as FragmentActivity),
                    data.channel,
                    10,
                    data = null,
                    buttonClick = { btnInfo ->
                        btnInfo.jumpUrl?.let { url -> UrlOpener.openUrl(url, it.context); }
                    }
                ) {
                    viewModel?.refreshNewUserBenefitsZone()
                }
            }
        }
        binding.bannerBenefits.updateZPMParams {
            put("sortId", "0")
            put("sortName", data.claimBtnText)
            put("receiveState", if (data.active) "1" else "0")
        }
    }

    override fun observeDataChanged(
        lifecycleOwner: LifecycleOwner,
        viewModelStoreOwner: ViewModelStoreOwner
    ): LemonHomeViewModel {
        // ViewModelProvider returns the instance held by viewModelStoreOwner, so fragments sharing
        // that owner share this view model and its data.
        return ViewModelProvider(viewModelStoreOwner).get(LemonHomeViewModel::class.java)
            .apply {
                newUserBenefitsZone.observe(lifecycleOwner, this@LemonHomeNewUserBenefitsZone)
            }
    }

    override fun onCreateItemView(
        parent: ViewGroup?,
        dataBinding: HomeLemonNewUserBenefitsZoneBinding?
    ) {
        super.onCreateItemView(parent, dataBinding)
        // Measured before the scroll listener is added, so maxHeight is set by the first scroll.
        initMaxFlipperHeight()
        // Grows the flipper container with the scroll distance, up to its measured height.
        parentFragment?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Example: with maxHeight 300, deltas adding up to 120 give height 120, and 450
                // gives 300.
                scrollY += dy
                dataBinding?.flipperContainer?.layoutParams?.let {
                    it.height =
                        scrollY.coerceIn(0, maxHeight)
                }
                dataBinding?.flipperContainer?.requestLayout()
            }
        })
        (dataBinding?.root as? ViewGroup)?.bindZPMId("150")
    }

    override fun layoutId(): Int = R.layout.home_lemon_new_user_benefits_zone
}
