/*
 * Shows a horizontal list of new-user benefit cards as one section of a host fragment's list, with
 * a title image and list margin sized from the screen width. setupView builds the binding,
 * registers with EventBus and sets up a multi-type adapter whose single card type is drawn by
 * CardViewBuilder. Data comes from the host fragment's MyselfViewModel through an observer set up
 * in initViewModel. A RefreshBenefitsEvent or a BindDataRefreshAction call asks the view model to
 * reload. Scroll offsets grow the container's height up to the height measured in measureHeight.
 */
package com.dortefen.ralsavex.fragment.myself.v4.childfragment

import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.UNSPECIFIED
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dortefen.ralsavex.databinding.HomeLemonNewUserBenefitsZoneV2Binding
import com.dortefen.ralsavex.databinding.LemonHomeNewUserBenefitsZoneV2CardBinding
import com.dortefen.ralsavex.fragment.myself.v4.MyselfViewModel
import com.ralsavex.base.adapter.MultipleModelAdapter
import com.ralsavex.base.adapter.view.ViewBindingDelegate
import com.ralsavex.home.lemon.fragment.LemonHomeNewUserBenefitsZoneV2
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.zpm.buz.setZpmItemData
import com.ralsavex.zpm.buz.setZpmSectionId
import de.greenrobot.event.EventBus
import app.common.util.outline.Outlines
import app.main.core.fragment.myself.child.BaseAdapterFragment
import app.imagelookup.ui.DpConverter
import app.main.core.fragment.myself.child.listener.BenefitCardClickListener
import app.main.core.fragment.myself.child.listener.BenefitsDataObserver
import app.platform.adapter.model.ItemModel
import app.subscription.view.loadImage
import home.sell.privilege.NewUserBenefitsZoneV2Model as NewUserBenefitsVo
import app.platform.ui.model.benefits.RefreshBenefitsEvent
import app.platform.view.LabelViewFactory
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtMost

/**
 * <p>
 * 新人权益区
 */
class MyselfNewUserBenefitsZone : BaseAdapterFragment() {

    /**
     * Created in setupView; any member that reads it before that throws, since it is lateinit.
     */
    private lateinit var dataBinding: HomeLemonNewUserBenefitsZoneV2Binding

    private var viewModel: MyselfViewModel? = null
    private var countDownTimer: CountDownTimer? = null

    override fun setupView() {
        super.setupView()
        dataBinding = HomeLemonNewUserBenefitsZoneV2Binding.inflate(
            LayoutInflater.from(fragment.context),
            fragment.recyclerView, false
        )
        // Paired with unregisterEvents; until then onEvent receives each posted
        // RefreshBenefitsEvent.
        EventBus.getDefault().register(this)
        val adapter = MultipleModelAdapter(fragment.lifecycleScope)
        val builder = CardViewBuilder()
        val viewTypes = adapter.viewTypeMap
        val itemClass = NewUserBenefitsVo.Card::class
        // reuse the view type of the item class or assign the next free one
        val viewType = ((viewTypes[itemClass] ?: Outlines.putNextIndex(adapter.viewTypeMap, 1, viewTypes, itemClass)) as Number).toInt()
        adapter.delegateMap.put(viewType, builder)
        dataBinding.benefitsList.adapter = adapter
        // Turning off item animations stops cards from animating when the list is updated.
        dataBinding.benefitsList.itemAnimator = null
        (dataBinding.root as? ViewGroup)?.also { zone ->
            zone.setZpmSectionId("151")
        }
        dataBinding.titleImage.run { layoutParams.width = cardWidth;layoutParams.height = cardHeight }
        (dataBinding.benefitsList.layoutParams as ViewGroup.MarginLayoutParams).run {
            // Only marginStart changes; the other three margins are written back with their
            // current values.
            val top = topMargin;val end = marginEnd;val bottom = bottomMargin
            marginStart = cardMargin;topMargin = top;marginEnd = end;bottomMargin = bottom
        }
    }

    override fun isSupportPreload() = false

    override fun onBindViewHolder(holder: View) {}

    private var scrollDistance = 0
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
            scrollDistance += dy
            // The height follows the summed dy but never exceeds measuredHeight: with dy of 40
            // then 30 and measuredHeight 50, the sum is 70 and the height is 50.
            dataBinding.benefitsContainer.layoutParams?.also { it.height = scrollDistance.coerceAtMost(measuredHeight) }
            dataBinding.benefitsContainer.requestLayout()
        }
    }

    private var measuredHeight = 0

    /**
     * Measures the container at the exact display width with no height limit, which gives the
     * height its content needs.
     */
    private fun measureHeight() {
        val container = dataBinding.benefitsContainer
        val origin = container.layoutParams.height
        container.measure(
            makeMeasureSpec(UtilExport.DEVICE.displayWidth, EXACTLY),
            makeMeasureSpec(0, UNSPECIFIED)
        );measuredHeight = container.measuredHeight
        // The stored layout height is written back, so measuring leaves the container's layout
        // params as they were.
        container.layoutParams.height = origin
    }

    private var isResumed = false

    fun onEvent(event: RefreshBenefitsEvent) {
        // A refresh only runs while the zone is visible, pageState is 1 and the fragment is
        // attached to an activity; otherwise the event is ignored.
        if (dataBinding.root.visibility != View.VISIBLE || pageState != 1 || activity == null) return
        viewModel?.getNewUserBenefitsZone()
    }

    override fun initViewModel(savedInstanceState: Bundle?) {
        // The view model is scoped to the host fragment, so this zone shares its data with other
        // users of that owner, and the observer stops with that fragment's lifecycle.
        viewModel = ViewModelProvider(fragment).get(MyselfViewModel::class.java).also { viewModel ->
            viewModel.newUserVo.observe(fragment, BenefitsDataObserver(this))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): View {
        // The same root view is returned on every call, so the zone has one view instance.
        return dataBinding.root
    }

    override fun onConfigChanged(newConfig: Configuration) {
        // The width may have changed, so the target height is measured again and the scroll sum
        // restarts from zero.
        measureHeight()
        scrollDistance = 0
    }


    private companion object {

        /**
         * These sizes are fractions of the screen width minus 32dp, computed once when the class
         * loads. With a width of 1080px and 32dp equal to 96px, 984px gives a width of 178, a
         * height of 195 and a margin of 23.
         */
        val cardWidth = ((UtilExport.DEVICE.displayWidth - DpConverter.dp2px(32f)) * 0.18075801f).roundToInt()
        val cardHeight = ((UtilExport.DEVICE.displayWidth - DpConverter.dp2px(32f)) * 0.19825073f).roundToInt()
        val cardMargin = ((UtilExport.DEVICE.displayWidth - DpConverter.dp2px(32f)) * 0.023323616f).roundToInt()

    }

    override fun cancelTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun unregisterEvents() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * A callable that asks the zone's view model to reload; when the view model is null it does
     * nothing.
     */
    private class BindDataRefreshAction(private val zone: MyselfNewUserBenefitsZone) : () -> Unit {

        private fun refreshViewModel() {
            zone.viewModel?.getNewUserBenefitsZone()
        }

        override fun invoke() {
            refreshViewModel()
        }
    }

    private class CardViewBuilder : ViewBindingDelegate<NewUserBenefitsVo.Card, LemonHomeNewUserBenefitsZoneV2CardBinding>({ inflater, parent, attachToParent ->
        LemonHomeNewUserBenefitsZoneV2CardBinding.inflate(inflater, parent, attachToParent)
    }) {

        override fun bindView(binding: LemonHomeNewUserBenefitsZoneV2CardBinding, list2: NewUserBenefitsVo.Card) {
            val binding = binding as LemonHomeNewUserBenefitsZoneV2CardBinding
            val item = list2 as NewUserBenefitsVo.Card
            // The first card gets no leading margin, and every later card gets the shared card
            // spacing.
            LabelViewFactory.setMargins(binding.root, if (item.index == 0) 0 else LemonHomeNewUserBenefitsZoneV2.cardSpacing())
            binding.imageView.loadImage(item.imageUrl)
            binding.titleView.text = item.title
            binding.root.setOnClickListener(BenefitCardClickListener(item))
            binding.root.setZpmItemData(item.reportData)
        }

        override fun configureView(binding: LemonHomeNewUserBenefitsZoneV2CardBinding) {
            val binding = binding as LemonHomeNewUserBenefitsZoneV2CardBinding
            // Each card gets a fixed size, set once when its view is created rather than on every
            // bind.
            binding.root.layoutParams.width = LemonHomeNewUserBenefitsZoneV2.cardWidth()
            binding.root.layoutParams.height = LemonHomeNewUserBenefitsZoneV2.cardHeight()
        }
    }
}
