/*
 * Binds a CommonSearchKeywords model into a header (title plus optional top-right button) and a
 * flexbox of keyword chips for a search list. bindView works in a fixed order: analytics ids and
 * padding first, then the top-right button, then it clears the container and adds one inflated
 * item per keyword. Each item is added directly, or wrapped in a fixed-width cell in grid style.
 * Expandable models get toggle icons whose callback dispatches an action through actionHandler,
 * and an exposure task is posted last to the container's message queue.
 */
package com.ralsavex.search.v3.seachtype

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.web.ui.TextViewUtils
import app.subscription.view.ViewUtils
import app.search.action.CommonSearchKeywordsExpendAction
import app.search.click.KeywordClickListener
import app.search.click.KeywordExposureTask
import app.search.click.SearchKeywordsClickListener
import app.support.OptionalPadding
import app.support.ViewFactory
import app.support.setImageDefaults
import com.google.android.flexbox.FlexboxLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ItemSearchKeywordsBinding
import com.dortefen.ralsavex.databinding.SearchViewHolderTitleJumpButtonBinding
import com.ralsavex.base.adapter.view.ViewBindingDelegate
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.zpm.buz.bindZPMId
import com.ralsavex.zpm.buz.bindZPMParams
import kotlin.math.roundToInt

/**
 * bindView sets most view state on every call (visibility, children, toggles), so a binding can be
 * bound again with a different model without keeping the previous keyword chips.
 */
@NBSInstrumented
class CommonSearchKeywordsViewBuilder : ViewBindingDelegate<CommonSearchKeywords, SearchViewHolderTitleJumpButtonBinding>({ inflater, parent, attachToParent ->
    SearchViewHolderTitleJumpButtonBinding.inflate(
        inflater,
        parent,
        attachToParent
    )
}) {
    // Only read by getSpanSize, which returns it when no redirect applies.
    private val itemViewType = 50

    override fun bindView(view: SearchViewHolderTitleJumpButtonBinding, model: CommonSearchKeywords) {
        // When PatchProxy reports the call as supported, a redirect has handled the call and the
        // rest of this body is skipped. The same check guards the toggle callback and getSpanSize.
        if (PatchProxy.proxy(
                arrayOf<Any>(view, model),
                this,
                changeQuickRedirect,
                false,
                84517,
                arrayOf<Class<*>>(
                    SearchViewHolderTitleJumpButtonBinding::class.java,
                    CommonSearchKeywords::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The root's context is used both to inflate keyword items and to build the toggle image
        // views.
        val context = view.root.getContext()
        // A null sectionId becomes an empty ZPM id. For the three listed ids the root gets null
        // params; any other id, including null, gets model.zpmParams.
        view.root.bindZPMId(model.sectionId.orEmpty())
        if (model.sectionId != "102" && model.sectionId != "122" && model.sectionId != "223") {
            view.root.bindZPMParams(model.zpmParams)
        } else {
            view.root.bindZPMParams(null)
        }
        val root: View = view.root
        val topSpace = model.topSpace
        val bottomSpace = model.bottomSpace
        // Relative padding: startSpace is applied on the left in LTR layouts and on the right in
        // RTL ones.
        root.setPaddingRelative(
            model.startSpace,
            topSpace,
            model.endSpace,
            bottomSpace
        )
        view.title.setText(model.title)
        val rightTopButton: CommonSearchKeywords.RightTopButton? = model.rightTopButton
        // 0 and 8 are View.VISIBLE and View.GONE. The null check in the next condition also lets
        // the compiler smart-cast rightTopButton.
        view.rightTopButton.setVisibility(if (rightTopButton != null) 0 else 8)
        if (view.rightTopButton.getVisibility() == 0 && rightTopButton != null) {
            // A resource and a URL may both be present. The resource is applied first and the URL
            // load is requested after it.
            val drawableRes = rightTopButton.resourceId
            if (drawableRes != null) {
                view.rightTopButton.setActualImageResource(drawableRes)
            }
            val str = rightTopButton.imgUrl
            if (str != null) {
                view.rightTopButton.setImageDefaults(str)
            }
            // The listener receives this builder and the whole model, not just the button data.
            view.rightTopButton.setOnClickListener(
                SearchKeywordsClickListener(
                    this,
                    model
                )
            )
            view.rightTopButton.bindZPMParams(rightTopButton.zpmParams)
        }
        // Clearing first keeps repeated binds from stacking chips, and realMaxLine caps the
        // visible rows at maxRowNumber.
        view.container.removeAllViews()
        view.container.realMaxLine = model.maxRowNumber
        val keywords = model.keyword
        // With a null keyword list the container stays empty, but toggle setup and the exposure
        // task still run.
        if (keywords != null) {
            for (keyword in keywords) {
                val itemView =
                    ItemSearchKeywordsBinding.inflate(LayoutInflater.from(context), view.container, false)
                itemView.keyword.setTextColor(keyword.textColor)
                itemView.keyword.text = keyword.text
                TextViewUtils.setTextOrHide(itemView.subText, keyword.subText)
                val imageView = itemView.icon
                val headImgUrl = keyword.headImgUrl
                // The icon is hidden only when there is neither an image URL nor a local resource
                imageView.setVisibility(if (headImgUrl.isNullOrEmpty() && keyword.headImgResourceId == null) 8 else 0)
                // As with the top button, the local resource is set first, and a non-empty URL is
                // requested after it.
                if (keyword.headImgResourceId != null) {
                    itemView.icon.setActualImageResource(keyword.headImgResourceId!!)
                }
                if (keyword.headImgUrl != null && keyword.headImgUrl!!.isNotEmpty()) {
                    itemView.icon.setImageDefaults(keyword.headImgUrl)
                }
                // Each chip's listener carries its own keyword. ZPM params are bound only when the
                // keyword has them.
                itemView.root.setOnClickListener(KeywordClickListener(this, keyword))
                val zpmParams = keyword.zpmParams
                if (zpmParams != null) {
                    itemView.root.bindZPMParams(zpmParams)
                }
                val tailImgResourceId = keyword.tailImgResourceId
                itemView.tailImg.setVisibility(if (tailImgResourceId != null) 0 else 8)
                if (tailImgResourceId != null) {
                    itemView.tailImg.setImageResource(tailImgResourceId)
                }
                val container = view.container
                val itemContainer: View
                if (model.gridUiStyle) {
                    // Two columns: each cell takes half of the width left after the paddings
                    val frameLayout = FrameLayout(view.container.getContext())
                    // The width is (displayWidth − 2·no − a37) / 2 − k3, in pixels, rounded. For
                    // example, with 1080, 30, 20 and 10 it is (1080 − 60 − 20) / 2 − 10 = 490. The
                    // -2 height is WRAP_CONTENT.
                    frameLayout.setLayoutParams(
                        FlexboxLayout.LayoutParams(
                            ((UtilExport.DEVICE.getDisplayWidth() - 2 * frameLayout.resources.getDimension(
                                R.dimen.no
                            ) - frameLayout.resources.getDimension(R.dimen.a37)) / 2 - frameLayout.resources.getDimension(
                                R.dimen.k3
                            )).roundToInt(), -2
                        )
                    )
                    frameLayout.addView(itemView.root)
                    itemContainer = frameLayout
                } else {
                    itemContainer = itemView.root
                }
                container.addView(itemContainer)
            }
        }
        if (model.expandable) {
            // The two toggle image views differ only in their drawable: the same size from
            // intToPx(32), the same background and the same uniform 10f padding.
            view.container.setToggleListeners(
                ViewFactory.createImageView(
                    context,
                    ViewUtils.intToPx(32),
                    ViewUtils.intToPx(32),
                    R.drawable.b76,
                    UtilExport.APP.getDrawable(R.drawable.afo),
                    OptionalPadding.uniform(10.0f)
                ), ViewFactory.createImageView(
                    context,
                    ViewUtils.intToPx(32),
                    ViewUtils.intToPx(32),
                    R.drawable.b75,
                    UtilExport.APP.getDrawable(R.drawable.afo),
                    OptionalPadding.uniform(10.0f)
                )
            ) { expanded: Boolean ->
                if (PatchProxy.proxy(
                        arrayOf<Any>(expanded), this, changeQuickRedirect, false, 84524,
                        arrayOf(Boolean::class.javaPrimitiveType),
                        Void.TYPE
                    ).isSupported
                ) {
                    return@setToggleListeners
                }
                // The callback leaves model.expanded unchanged. It only dispatches the model
                // together with the new state to actionHandler.
                actionHandler.dispatch(
                    CommonSearchKeywordsExpendAction(
                        model,
                        expanded
                    )
                )
            }
            // The expand state is set from the model after the listeners are attached, so a rebind
            // shows the model's current state.
            view.container.expand = model.expanded
        } else {
            // Non-expandable models call removeToggleViews instead, so the toggle setup above is
            // applied only to expandable ones.
            view.container.removeToggleViews()
        }


        // Posting defers the exposure report until the message queue runs it after bindView
        // returns, when the rebuilt chips are already in the container.
        view.container.post(KeywordExposureTask(model, view))
    }

    override fun getSpanSize(): Int? {
            val result = PatchProxy.proxy(
                arrayOf<Any>(), this, changeQuickRedirect, false, 84516,
                arrayOf<Class<*>>(),
                Int::class.javaObjectType
            )
            if (result.isSupported) {
                // A redirected result is cast to a nullable Int, so a redirect can return null
                // span size.
                return result.result as Int?
            }
            // Unless redirected, the span size is always 50.
            return itemViewType
        }

    companion object {
        /**
         * It stays null unless assigned elsewhere. Each PatchProxy check in this class passes it
         * along with its own method number.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
