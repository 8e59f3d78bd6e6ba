/*
 * Shows the new-user benefits zone: a title with a countdown, one package block and a list of
 * cards. prepareBinding wires the card adapter, sizes the package and cards from the window width,
 * measures the content container and starts summing the host list's vertical scroll. bindData then
 * fills the views from NewUserBenefitsZoneV2Model and restarts the countdown. Sizes live in the
 * companion object, so every instance shares them; a screen size change recomputes them and zeroes
 * the scroll sum. The component listens on EventBus from onCreateView to onDestroyView, and the
 * timer is cancelled on each rebind and in onDestroy.
 */
package app.home.card

import android.content.res.Configuration
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.adapter.state.bindState
import home.mango.action.SimpleAction
import app.home.mango.base.BindingComponent
import home.sell.privilege.NewUserBenefitsZoneV2Model
import home.sell.privilege.SharedInstance
import app.support.ActivityWindowUtils
import app.common.support.formatPrice
import app.subscription.view.ViewUtils
import com.dortefen.ralsavex.R
import com.meituan.robust.ChangeQuickRedirect
import com.dortefen.ralsavex.databinding.HomeLemonNewUserBenefitsZoneV2Binding
import com.ralsavex.base.adapter.MultipleModelAdapter
import com.ralsavex.home.lemon.fragment.LemonHomeNewUserBenefitsZone
import com.ralsavex.home.mango.recommend.component.CardViewBuilder
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.zpm.buz.bindZPMId
import com.ralsavex.zpm.buz.bindZPMParams
import de.greenrobot.event.EventBus
import kotlin.math.roundToInt

class NewUserBenefitsZoneComponent : BindingComponent<ViewDataBinding, Any?>() {

    init {
        doNotUnbind = true
    }

    override fun getLayoutId(): Int = R.layout.a__

    override fun prepareBinding(parent: ViewGroup?, binding: ViewDataBinding?) {
        super.prepareBinding(parent, binding)

        // A null binding returns here; a non-null binding of another type throws
        // ClassCastException, because this is a plain cast.
        binding as HomeLemonNewUserBenefitsZoneV2Binding? ?: return

        binding.cards.adapter =
            MultipleModelAdapter(parentFragment.lifecycleScope).also {
                val builder = CardViewBuilder()
                val class2Type = it.class2Type
                // 卡片类型未注册时按注册顺序分配新的类型值
                val type = class2Type.getOrPut(NewUserBenefitsZoneV2Model.Card::class) { it.class2Type.size + 1 }
                it.type2Delegate.put(type, builder)
            }
        binding.cards.itemAnimator = null

        (binding.root as? ViewGroup)?.bindZPMId("151")

        initMaxContentContainerHeight()

        // Adds the parent fragment list's vertical scroll to scrollOffset. A listener is added on
        // each prepareBinding call, and only onScreenSizeChanged sets scrollOffset back to zero.
        parentFragment?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrollOffset += dy
            }
        })
    }

    fun initMaxContentContainerHeight() {
        // Returns early when the component has no binding yet.
        val binding = this.binding as HomeLemonNewUserBenefitsZoneV2Binding? ?: return

        //获取屏幕宽度
        val width: Int =
            (activity?.let { ActivityWindowUtils.getWindowSize(it) }?.width)
                ?: UtilExport.DEVICE.displayWidth
        // Each size is a fixed fraction of the width minus intToPx(32), rounded to the nearest
        // int; with a scale of 1000 they come to 181, 198 and 23.
        val scale = (width - ViewUtils.intToPx(32)) * 1f
        pkgWidth = (scale * 0.18075801f).roundToInt()
        pkgHeight = (scale * 0.1982507295f).roundToInt()
        cardsMarginStart = (scale * 0.0233236151603499f).roundToInt()
        binding.pkg.layoutParams.width = pkgWidth
        binding.pkg.layoutParams.height = pkgHeight
        (binding.cards.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Only marginStart takes a new value; the nested lets write top, end and bottom back
            // unchanged.
            topMargin.let { top ->
                marginEnd.let { end ->
                    bottomMargin.let { bottom ->
                        marginStart = cardsMarginStart
                        topMargin = top
                        marginEnd = end
                        bottomMargin = bottom
                    }
                }
            }
        }

        // Rebinds existing cards after the sizes change.
        binding.cards.adapter?.notifyDataSetChanged()

        val container = binding.contentContainer
        val originHeight = container.layoutParams.height
        // Measures with the exact width and an unspecified height to get the container's natural
        // height without laying it out.
        container.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )
        )
        contentHeight = container.measuredHeight
        // Writes back the height read before measuring.
        container.layoutParams.height = originHeight
    }

    override fun onCreateView() {
        super.onCreateView()
        // Paired with the unregister in onDestroyView, so SharedInstance events arrive only while
        // the view exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        // Stops the countdown so it no longer writes to the view or dispatches after destruction.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun onEvent(event: SharedInstance) {
        // Dispatches ClickAction only when isReadyToShow returns true; otherwise the event is
        // dropped.
        if (isReadyToShow()) {
            actionHandler?.dispatch(SimpleAction.ClickAction)
        }
    }

    override fun bindData(binding: ViewDataBinding, data: Any?) {
        (binding as HomeLemonNewUserBenefitsZoneV2Binding?)?.let { b ->
            (data as NewUserBenefitsZoneV2Model?)?.let { d ->
                bind(b, d)
            }
        }
    }

    private fun bind(binding: HomeLemonNewUserBenefitsZoneV2Binding, data: NewUserBenefitsZoneV2Model) {
        // Posted to the UI thread, so ZoneV2ExposeRunnable runs after the data below has been
        // applied.
        binding.root.post(ZoneV2ExposeRunnable(binding))
        binding.root.isActivated = data.active
        //标题部分
        binding.titleContainer.setOnClickListener(ClickTrackListener(data))
        binding.titleContainer.bindZPMParams(data.zpmParams)
        binding.title.text = data.title
        //倒计时
        countDownTimer?.cancel()
        countDownTimer = LemonHomeNewUserBenefitsZone.BenefitCountDownTimer(
            binding.expiresText,
            data.expires,
            { actionHandler?.dispatch(SimpleAction.ClickAction) }
        ).start()
        //套餐
        binding.pkgAccount.text = data.pkg.account.formatPrice(
            symbolSizeOffset = 1f,
            decimalSizeOffset = 8f,
            dropZeroDecimals = true
        )
        binding.pkgDesc.text = data.pkg.desc
        binding.pkgButton.text = data.pkg.btnText
        binding.pkg.setOnClickListener(
            ZoneClickListener(
                data
            )
        )
        binding.pkg.bindZPMParams(data.pkg.zpmParams)
        //卡片
        binding.cards.bindState(data.cards)
    }

    override fun onScreenSizeChanged(config: Configuration) {
        super.onScreenSizeChanged(config)
        initMaxContentContainerHeight()
        scrollOffset = 0
    }

    /**
     * Visible for any non-null model; a non-null value of another type throws.
     */
    override fun componentVisible(data: Any?): Boolean = (data as NewUserBenefitsZoneV2Model?) != null

    /**
     * Kept so rebinds and onDestroy can cancel it.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Vertical scroll of the host list, summed in pixels since the last screen size change.
     */
    var scrollOffset = 0
    /**
     * Natural height of contentContainer, set by initMaxContentContainerHeight.
     */
    var contentHeight = 0

    companion object {
        /** Read by the Java click and exposure helpers of this component (ClickTrackListener and others). */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Shared by every instance through the companion; the last computed values win.
         */
        var pkgWidth = 0
        var pkgHeight = 0
        var cardsMarginStart = 0
    }
}
