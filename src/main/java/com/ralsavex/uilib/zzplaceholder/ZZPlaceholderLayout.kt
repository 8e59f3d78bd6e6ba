/*
 * Shows a placeholder for every page state except SUCCESS, either as a view built by the supplied
 * PlaceholderViewProvider or as the bound default layout filled from placeholderModel. A state
 * change goes through onStateChanged, which chooses between the two and, for the default layout,
 * calls setView. setView fills the animation, texts and buttons, then calls updatePlaceMode.
 * updatePlaceMode works out a vertical position from the measured heights and reapplies it on
 * every layout change while the view is attached, but only when the result differs from the last
 * one applied.
 */
package com.ralsavex.uilib.zzplaceholder

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.core.view.isVisible
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.zzplaceholder.databinding.LayoutZzPlaceHolderBinding
import ui.placeholder.LayoutRes2
import ui.placeholder.PlaceHolderConfig
import ui.placeholder.PlaceHolderRetryClickListener
import ui.placeholder.PlaceholderColorIds
import ui.placeholder.ConstraintSetUtils.applyConstraints
import ui.placeholder.ConstraintSetUtils.clearV

/**
 * 空页面状态布局，SUCCESS 以外的状态显示占位视图
 * 可以使用 [placeholderModel] 自定义每个状态的视图
 */
class ZZPlaceholderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : IPlaceHolderLayout(context, attrs, defStyleAttr), View.OnLayoutChangeListener {
    override fun getLayoutId() = LayoutRes2.layout_zz_place_holder

    /**
     * Set in onViewInflated; setView, onStateChanged and updatePlaceMode all read it, which is why
     * they return early until placeHolderInflated is true.
     */
    lateinit var viewBinding: LayoutZzPlaceHolderBinding

    /**
     * Resets the shared default layout so that parts shown for an earlier state do not stay on
     * screen. If the model has no entry for the state, everything stays hidden.
     */
    private fun setView(state: State) {
        viewBinding.placeholderContainer.children
            .forEach { view -> view.isVisible = false }
        viewBinding.btnContainer.children
            .forEach { view -> view.isVisible = false }
        val props = placeholderModel.stateModels[state] ?: return
        val lottie = props.title
        var animation = false
        // A non-empty title is loaded as an animation URL and takes priority over animationRes. An
        // animationRes of 0 means there is no animation.
        if (!lottie.isNullOrEmpty()) {
            viewBinding.lottieAnimation.setAnimationFromUrl(lottie)
            animation = true
        } else if (props.animationRes != 0) {
            viewBinding.lottieAnimation.setAnimation(props.animationRes)
            animation = true
        }
        if (animation) {
            viewBinding.lottieAnimation.isVisible = true
            // LOADING gets a 50dp square and every other state gets 150dp.
            viewBinding.lottieAnimation.layoutParams = viewBinding.lottieAnimation.layoutParams.apply {
                if (state == State.LOADING) {
                    height = UtilExport.MATH.dp2px(50f)
                    width = UtilExport.MATH.dp2px(50f)
                } else {
                    height = UtilExport.MATH.dp2px(150f)
                    width = UtilExport.MATH.dp2px(150f)
                }
            }
        }
        val title = props.subtitle
        if (!title.isNullOrEmpty()) {
            viewBinding.title.apply {
                isVisible = true
                text = title
            }
        }
        val subTitle = props.message
        if (!subTitle.isNullOrEmpty()) {
            viewBinding.subtitle.apply {
                isVisible = true
                text = subTitle
            }
        }
        // Each button is shown only when it has text, and it gets the listener from the same model
        // entry.
        val positive = props.tip
        if (!positive.isNullOrEmpty()) {
            viewBinding.btnPositive.apply {
                isVisible = true
                text = positive
                setOnClickListener(props.tipListener)
            }
        }
        val negative = props.buttonText
        if (!negative.isNullOrEmpty()) {
            viewBinding.btnNegative.apply {
                isVisible = true
                text = negative
                setOnClickListener(props.buttonListener)
            }
        }
        // The button row collapses when neither button has text.
        viewBinding.btnContainer.isVisible = viewBinding.btnPositive.isVisible || viewBinding.btnNegative.isVisible
        // Content heights may have changed, so the position is checked again.
        updatePlaceMode()
    }

    /**
     * The provider-made view currently added to this layout; it is removed before each new state
     * is applied.
     */
    private var customView: View? = null

    private var viewProvider: PlaceholderViewProvider? = null

    /**
     * 需要实现这个接口来创建自定义的状态[State]对应的视图
     * 如果创建的视图为null则使用默认视图
     */
    fun setViewProvider(provider: PlaceholderViewProvider?) {
        this.viewProvider = provider
    }


    /**
     * 设置界面状态的 Model 如果没有设置则使用默认模式
     * 如果设置此参数，则所有的状态规则都会被修改
     */
    var placeholderModel: PlaceHolderConfig = PlaceHolderConfig.createWithEmptyText()
        set(value) {
            field = value
            // Replacing the model redraws the current state straight away.
            onStateChanged(state)
        }

    /**
     * 用于指定放置的样式
     */
    var placeMode = PlaceMode.AUTO
        set(value) {
            field = value
            // Changing the mode repositions the content at once, unless the resulting position
            // equals the last one applied.
            updatePlaceMode()
        }

    override fun onStateChanged(state: State?) {
        // 不处理的状态
        if (state == null || state == State.SUCCESS || !placeHolderInflated) return
        // Drop the previous custom view first so that views from earlier states do not pile up.
        customView?.run {
            removeView(this)
            customView = null
        }
        val view = viewProvider?.create(state, this@ZZPlaceholderLayout)
        if (view != null) {
            // A custom view replaces the default layout entirely, and a click on it triggers a
            // retry.
            viewBinding.root.isVisible = false
            view.setOnClickListener(
                PlaceHolderRetryClickListener(this)
            )
            addView(view)
            customView = view
        } else {
            viewBinding.root.isVisible = true
            setView(state)
        }
    }

    override fun onViewInflated(view: View) {
        viewBinding = LayoutZzPlaceHolderBinding.bind(view)
    }

    override fun updateStateText(state: State?, text: String?) {
        if (state == null || state == State.SUCCESS || text == null) return
        // This only changes the model; the new text shows the next time setView runs for that
        // state.
        placeholderModel.stateModels[state]?.message = text
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is registered only while attached, so AUTO placement follows size changes.
        addOnLayoutChangeListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeOnLayoutChangeListener(this)
    }

    override fun onLayoutChange(view: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        updatePlaceMode()
    }

    /**
     * Caches the last applied mode so that repeated layout passes with the same outcome do not
     * apply constraints again.
     */
    private var lastPlaceMode: PlaceMode? = null

    fun updatePlaceMode() {
        // 不处理的状态
        if (state == null || state == State.SUCCESS || !placeHolderInflated) return
        // In AUTO mode, content taller than half the layout is centred. For example, with a parent
        // of 1000px, content of 600px gives CENTER, while 300px gives TOP_MARGIN_20.
        val mode = if (placeMode == PlaceMode.AUTO) {
            val parentHeight = viewBinding.placeholderLayout.height
            val selfHeight = viewBinding.placeholderContainer.height
            when {
                selfHeight * 2 > parentHeight -> PlaceMode.CENTER
                parentHeight < selfHeight -> PlaceMode.TOP
                else -> PlaceMode.TOP_MARGIN_20
            }
        } else placeMode
        // 加载中的时候固定在中间
        val lazyMode = if (state == State.LOADING) PlaceMode.CENTER else mode
        // The check comes after the LOADING override, so moving between LOADING and another state
        // that also resolves to CENTER does no work.
        if (lazyMode == lastPlaceMode) return
        lastPlaceMode = lazyMode
        when (lazyMode) {
            PlaceMode.TOP -> applyConstraints(viewBinding.placeholderLayout) {
                clearV(viewBinding.placeholderContainer)
                connect(viewBinding.placeholderContainer.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
            }

            PlaceMode.CENTER -> applyConstraints(viewBinding.placeholderLayout) {
                centerVertically(viewBinding.placeholderContainer.id, 0)
            }

            else -> applyConstraints(viewBinding.placeholderLayout) {
                // TOP_MARGIN_20 and any other mode anchor the content's top to the bottom of
                // guideline20Percent.
                clearV(viewBinding.placeholderContainer)
                connect(viewBinding.placeholderContainer.id, ConstraintSet.TOP, viewBinding.guideline20Percent.id, ConstraintSet.BOTTOM, 0)
            }
        }
    }

    init {
        // A default white background is used only when none was set, for example from XML
        // attributes.
        if (background == null) {
            setPlaceHolderBackgroundColor(UtilExport.APP.getColorById(PlaceholderColorIds.zzWhiteColorForBackground))
        }
    }
}
