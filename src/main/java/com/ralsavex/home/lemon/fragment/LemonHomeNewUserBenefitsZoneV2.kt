/*
 * Shows a home-page zone of new-user benefits: a title row, an expiry countdown, a package card
 * and a horizontal card list. Zone data arrives from the view model's newUserBenefitsZoneV2 live
 * data and is drawn by bind, which also restarts the countdown. SharedInstance events and the
 * countdown's callback both ask the view model to refresh the zone. Card size and spacing are
 * derived from the window width into companion fields, and the content container's natural height
 * is measured so a scroll listener on the parent list can open it gradually; a screen size change
 * repeats this and resets the scroll offset.
 */
package com.ralsavex.home.lemon.fragment

import android.content.res.Configuration
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeLemonNewUserBenefitsZoneV2Binding
import com.ralsavex.base.adapter.MultipleModelAdapter
import com.ralsavex.home.lemon.viewmodel.LemonHomeViewModel
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.neko.parent.ParentFragment
import com.ralsavex.zpm.buz.bindZPMId
import com.ralsavex.zpm.buz.bindZPMParams
import com.ralsavex.zpm.buz.reportAreaExposure
import de.greenrobot.event.EventBus
import home.sell.privilege.NewUserBenefitsZoneV2Model
import home.sell.privilege.SharedInstance
import app.adapter.state.bindState
import app.util.text.StringUtils2.openWithContext
import app.support.ActivityWindowUtils
import app.common.support.formatPrice
import app.subscription.view.intToPx
import kotlin.math.roundToInt

@NBSInstrumented
class LemonHomeNewUserBenefitsZoneV2 : LemonHomeBaseChildFragment<HomeLemonNewUserBenefitsZoneV2Binding, NewUserBenefitsZoneV2Model?, LemonHomeViewModel>() {
    /**
     * Running total of the parent list's dy values; it is not clamped itself, only the height
     * derived from it is.
     */
    private var scrollY = 0

    /**
     * Natural height of contentContainer and the upper bound for the height the scroll listener
     * sets; while it is 0 the container stays collapsed.
     */
    private var maxHeight = 0

    /**
     * At most one countdown is kept: bind cancels the previous one before starting another, and
     * onDestroy cancels it.
     */
    private var countDownTimer: CountDownTimer? = null

    init {
        needRefreshSelf = true
    }

    override fun observeDataChanged(
        lifecycleOwner: LifecycleOwner,
        viewModelStoreOwner: ViewModelStoreOwner
    ): LemonHomeViewModel = ViewModelProvider(viewModelStoreOwner)[LemonHomeViewModel::class.java].also {
        // This fragment is the observer, scoped to lifecycleOwner.
        it.newUserBenefitsZoneV2.observe(lifecycleOwner, this)
    }

    override fun layoutId() = R.layout.home_lemon_new_user_benefits_zone_v2

    override fun onCreateView() {
        super.onCreateView()
        // Registered here and unregistered in onDestroyView, so onEvent is only delivered while a
        // view exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    fun onEvent(event: SharedInstance) {
        // A refresh is requested only once the view is loaded.
        if (isViewLoad()) {
            (viewModel as LemonHomeViewModel?)?.refreshNewUserBenefitsZone()
        }
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onScreenSizeChanged(newConfig: Configuration) {
        super.onScreenSizeChanged(newConfig)
        initMaxContentContainerHeight()
        // Clears the offset so the next scroll counts from zero against the newly measured
        // maxHeight.
        scrollY = 0
    }

    private fun initMaxContentContainerHeight() {
        val dataBinding = dataBinding as HomeLemonNewUserBenefitsZoneV2Binding? ?: return
        val windowSize = activity?.let { ActivityWindowUtils.getWindowSize(it) }
        val screenWidth = windowSize?.width ?: UtilExport.DEVICE.displayWidth
        // Example: a width of 1080 px with 32 dp equal to 96 px leaves 984, so width 178, height
        // 195 and space 23 after rounding.
        CARD_WIDTH = ((screenWidth - 32.intToPx()) * 0.18075801f).roundToInt()
        CARD_HEIGHT = ((screenWidth - 32.intToPx()) * 0.19825073f).roundToInt()
        CARD_SPACE = ((screenWidth - 32.intToPx()) * 0.023323616f).roundToInt()
        dataBinding.pkg.layoutParams.width = CARD_WIDTH
        dataBinding.pkg.layoutParams.height = CARD_HEIGHT
        (dataBinding.cards.layoutParams as ViewGroup.MarginLayoutParams).let {
            it.marginStart = CARD_SPACE
            it.marginEnd = it.marginEnd
            it.topMargin = it.topMargin
            it.bottomMargin = it.bottomMargin
        }
        // Existing card views are bound again after the sizes change.
        dataBinding.cards.adapter?.notifyDataSetChanged()
        val contentContainer = dataBinding.contentContainer
        val contentOriginHeight = contentContainer.layoutParams.height
        // An exact width with an unspecified height yields the height the content wants, whatever
        // its current layout height; that height is saved before measuring and put back after.
        contentContainer.measure(
            View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        maxHeight = contentContainer.measuredHeight
        contentContainer.layoutParams.height = contentOriginHeight
    }

    override fun onCreateItemView(
        parent: ViewGroup?,
        dataBinding: HomeLemonNewUserBenefitsZoneV2Binding?
    ) {
        super.onCreateItemView(parent, dataBinding)
        if (dataBinding == null) return
        dataBinding.cards.also { recyclerView ->
            recyclerView.adapter = MultipleModelAdapter(getParentFragment().lifecycleScope).also {
                it.register<NewUserBenefitsZoneV2Model.Card>(CardViewBuilder())
            }
            // With no item animator, rebinding the cards runs no change animations.
            recyclerView.itemAnimator = null
        }
        (dataBinding.root as? ViewGroup)?.let {
            it.bindZPMId("151")
        }
        // Runs after the adapter is set, so its notifyDataSetChanged reaches the new adapter.
        initMaxContentContainerHeight()
        // The content area grows with the parent list's scroll offset, up to its measured height
        getParentFragment()?.recyclerView?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Example: scrolls of +300 then −100 give 200, so the height is 200 when maxHeight
                // is 450; a further +400 gives 600, clamped to 450.
                scrollY += dy
                dataBinding.contentContainer.layoutParams?.height = scrollY.coerceIn(0, maxHeight)
                dataBinding.contentContainer.requestLayout()
            }
        })
    }

    override fun bind(view: View, model: NewUserBenefitsZoneV2Model?) {
        if (model == null) return
        val dataBinding = dataBinding as HomeLemonNewUserBenefitsZoneV2Binding? ?: return
        // Posting defers the exposure report until after the current layout pass.
        dataBinding.root.post { dataBinding.root.reportAreaExposure() }
        dataBinding.root.isActivated = model.active
        dataBinding.titleContainer.setOnClickListener { openWithContext(it, model.jumpUrl) }
        dataBinding.titleContainer.bindZPMParams(model.zpmParams)
        dataBinding.title.text = model.title
        countDownTimer?.cancel()
        // When the timer calls back, the zone is refreshed through the view model, which feeds
        // bind again.
        countDownTimer = LemonHomeNewUserBenefitsZone.BenefitCountDownTimer(dataBinding.expiresText, model.expires) {
            (viewModel as LemonHomeViewModel?)?.refreshNewUserBenefitsZone()
        }.start()
        dataBinding.pkgAccount.text = model.pkg.account.formatPrice(
            dropZeroDecimals = true,
            symbolSizeOffset = 1f,
            decimalSizeOffset = 8f
        )
        dataBinding.pkgDesc.text = model.pkg.desc
        dataBinding.pkgButton.text = model.pkg.btnText
        dataBinding.pkg.setOnClickListener { openWithContext(it, model.pkg.jumpUrl) }
        dataBinding.pkg.bindZPMParams(model.pkg.zpmParams)
        dataBinding.cards.bindState(model.cards)
    }

    companion object {
        /**
         * These live in the companion (read by CardViewBuilder), so they are shared by every instance, and the last
         * computation wins.
         */
        var CARD_WIDTH = 0

        var CARD_HEIGHT = 0

        var CARD_SPACE = 0
    }
}
