/*
 * Renders each emitted publish-page model into the bound views. A null model hides the top and
 * bottom layouts. A non-null one fills the title, member badge, animated sold-count text,
 * carousel, operation area, button, and the category and sell-method lists. The number animation
 * is held in a shared reference holder, so each emission can cancel the one still running before
 * it starts another. Click listeners, tracking ids and list item params are set again on every
 * emission, and bottom margins depend on which optional areas are present.
 */
package com.ralsavex.publish.mad.main

import android.graphics.Color
import android.text.style.MetricAffectingSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.adapter.state.ModelState
import app.adapter.state.bindState
import app.publish.listener.BmAreaClickListener
import app.publish.listener.BmJumpClickListener
import app.publish.listener.ButtonClickListener
import app.publish.listener.OperationAreaClickListener
import app.publish.listener.OperationAreaClickListener2
import app.publish.listener.OperationAreaUrlClickListener
import app.publish.listener.ScrollToTopRunnable
import app.publish.listener.SoldDesc
import app.publish.listener.TopAreaClickListener
import i.p0.v0.d.util.NumberUtils
import i.p0.v0.d.util.ImageLoadUtils
import app.subscription.view.dpToPx
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.publish.databinding.PublishActivityMainPublishV1Binding
import com.ralsavex.publish.mad.main.view.NumberTextAnimator
import com.ralsavex.zpm.buz.bindZPMId
import com.ralsavex.zpm.buz.updateZPMParams
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收集并更新视图状态的收集器。
 *
 * @param viewBinding 视图绑定对象。
 * @param animJob 用于管理动画的任务。
 * @param activity 相关的活动类。
 */
class ViewStateCollector(
    private val viewBinding: PublishActivityMainPublishV1Binding,
    private val animJob: Ref.ObjectRef<NumberTextAnimator.AnimJob?>,
    private val activity: MainPublishActivityV1,
) : FlowCollector<MainPublishNetModelV1?> {

    /**
     * 当接收到新的数据模型时，更新视图状态。
     *
     * @param value 新接收到的数据模型。
     */
    override suspend fun emit(value: MainPublishNetModelV1?) {
        // All rendering happens only for a non-null model; the elvis branch at the end hides both
        // layouts when the model is null.
        value?.let { mainPublishNetModelV1 ->
            viewBinding.topLayout.visibility = View.VISIBLE
            viewBinding.bottomLayout.visibility = View.VISIBLE
            ImageLoadUtils.loadImageSimple(viewBinding.title, mainPublishNetModelV1.topArea?.titleImg)

            val member = mainPublishNetModelV1.memberArea
            // runCatching turns an unparseable color string into null, so a malformed color hides
            // the member badge instead of throwing out of emit.
            val color = member?.color?.let { runCatching { Color.parseColor(it) }.getOrNull() }
            if (member != null && color != null) {
                viewBinding.tvMember.visibility = View.VISIBLE
                viewBinding.memberIcon.visibility = View.VISIBLE
                viewBinding.tvMember.text = member.title
                UtilExport.VIEW.setTextFontWeight(viewBinding.tvMember, 300)
                ImageLoadUtils.loadImageSimple(viewBinding.memberIcon, member.icon)
                viewBinding.tvMember.setTextColor(color)
            } else {
                // INVISIBLE rather than GONE keeps the badge's layout space, so neighbouring views
                // do not shift when it is absent.
                viewBinding.tvMember.visibility = View.INVISIBLE
                viewBinding.memberIcon.visibility = View.INVISIBLE
            }

            // The result is null when topArea or its subTitle is null, which hides the description
            // below.
            val sellDesc = mainPublishNetModelV1.topArea?.run {
                val subTitle = subTitle ?: return@run null
                // The index is the position of the first placeholder. Because replace strips every
                // occurrence, the index marks where the number goes in the stripped text. For
                // example, "Sold %s items" gives index 5 and desc "Sold  items".
                val index = subTitle.indexOf("%s")
                val unCompleteNumber = tradeCount
                var count: String? = null
                var targetNumber: String? = null
                // 只有副标题含占位符且成交数非空时才做数字动画，起始值为去掉后三位的整千数
                if (index != -1 && !unCompleteNumber.isNullOrEmpty()) {
                    count = unCompleteNumber
                    // Example: tradeCount "12345" gives "12000" and "789" gives "0". The count
                    // itself stays as the raw string.
                    targetNumber = if (unCompleteNumber.length > 3) {
                        unCompleteNumber.substring(0, unCompleteNumber.length - 3) + "000"
                    } else {
                        "0"
                    }
                }

                // The index is passed even when it is -1, but count is then null, so no animation
                // is started for that case.
                SoldDesc(
                    subTitle.replace("%s", ""),
                    count,
                    targetNumber,
                    index
                )
            }
            // 显示成交数
            if (sellDesc != null) {
                viewBinding.desc.visibility = View.VISIBLE
                viewBinding.desc.text = sellDesc.desc
                // The previous animation is cancelled whether or not a new one starts, so a stale
                // job cannot keep rewriting desc after its new text is set.
                animJob.element?.cancel()
                // Count is non-null only when the subtitle had a placeholder and tradeCount was
                // non-empty.
                if (sellDesc.count != null && sellDesc.descCountIndex != null) {
                    // A start value that is not a number becomes null, and an unparseable count
                    // falls back to 0. The roll lasts 2000 ms.
                    animJob.element =
                        // 成交数字滚动动画
                        NumberTextAnimator(
                            sellDesc.desc,
                            sellDesc.animStartCount?.toLongOrNull(),
                            NumberUtils.parseLongOrDefault(sellDesc.count, 0L),
                            2000L,
                            emptyArray<MetricAffectingSpan>(),
                            0f,
                            0f,
                            numberInsertIndex = sellDesc.descCountIndex!!
                        ).animateText(viewBinding.desc)
                }
            } else {
                // GONE removes the description's space entirely when there is no subtitle to show.
                viewBinding.desc.visibility = View.GONE
            }

            viewBinding.sellDesc.setOnClickListener(
                TopAreaClickListener(
                    mainPublishNetModelV1,
                    viewBinding
                )
            )
            viewBinding.sellDesc.bindZPMId("104")
            viewBinding.sellDesc.updateZPMParams(UpdateViewSortLambda3)
            // The view is shown only when a jump URL is present, even though its listener and
            // tracking id are set above either way.
            viewBinding.sellDesc.isVisible =
                !mainPublishNetModelV1.topArea?.sellDescJumpUrl.isNullOrEmpty()

            ImageLoadUtils.loadImageSimple(viewBinding.titleimg, mainPublishNetModelV1.bmArea?.titleImg)
            viewBinding.titleimg.setOnClickListener(BmAreaClickListener(mainPublishNetModelV1, viewBinding))
            viewBinding.titleimg.bindZPMId("102")
            viewBinding.titleimg.updateZPMParams(UpdateViewSortLambda5)

            viewBinding.recycleCard.bindZPMId("102")
            viewBinding.recycleCard.updateZPMParams(UpdateViewSortLambda6)
            viewBinding.recycleCard.setOnClickListener(BmJumpClickListener(mainPublishNetModelV1, viewBinding))

            // card init
            activity.initCarouselWithData(
                viewBinding = viewBinding,
                carouselList = mainPublishNetModelV1.bmArea?.carouselList,
                carouseType = mainPublishNetModelV1.bmArea?.carouseType,
                mainJump = mainPublishNetModelV1.bmArea?.mainJumpUrl
            )

            // True when the operation area has a title or an icon. This flag drives clActivity,
            // reserveSeat and the category list margin further down.
            val activityText =
                mainPublishNetModelV1.bmArea?.operationArea?.title != null || mainPublishNetModelV1.bmArea?.operationArea?.icon != null
            viewBinding.clActivity.isVisible = activityText
            viewBinding.operationArea.isVisible =
                mainPublishNetModelV1.bmArea?.operationArea?.icon != null
            viewBinding.operationAreaTitle.isVisible =
                mainPublishNetModelV1.bmArea?.operationArea?.title != null
            // The jump arrow follows the URL alone here but is forced to GONE in the else branch
            // when there is neither title nor icon.
            viewBinding.activityJump.isVisible = mainPublishNetModelV1.bmArea?.operationArea?.url != null
            // 运营活动区域
            if (activityText) {
                viewBinding.reserveSeat.visibility = View.VISIBLE
                // The icon and title are set only inside this branch, so views hidden by the flags
                // above keep whatever they showed before.
                ImageLoadUtils.loadImageSimple(viewBinding.operationArea, 
                    mainPublishNetModelV1.bmArea?.operationArea?.icon
                )
                viewBinding.operationAreaTitle.text =
                    mainPublishNetModelV1.bmArea?.operationArea?.title
                viewBinding.operationArea.setOnClickListener(
                    OperationAreaClickListener2(
                        mainPublishNetModelV1,
                        activity
                    )
                )
                viewBinding.activityJump.setOnClickListener(
                    OperationAreaUrlClickListener(
                        mainPublishNetModelV1,
                        activity
                    )
                )

                viewBinding.activityJump.bindZPMId("102")
                viewBinding.activityJump.updateZPMParams(AreaSortMapFiller10(mainPublishNetModelV1))

                viewBinding.operationArea.bindZPMId("102")
                viewBinding.operationArea.updateZPMParams(
                    AreaSortMapFiller11(
                        mainPublishNetModelV1
                    )
                )

                viewBinding.operationAreaTitle.bindZPMId("102")
                viewBinding.operationAreaTitle.updateZPMParams(
                    AreaSortMapFiller12(
                        mainPublishNetModelV1
                    )
                )

                viewBinding.operationAreaTitle.setOnClickListener(
                    OperationAreaClickListener(
                        mainPublishNetModelV1,
                        activity
                    )
                )
            } else {
                // This overrides the URL-based visibility from above, so a URL without a title or
                // icon still leaves the jump view hidden.
                viewBinding.reserveSeat.visibility = View.GONE
                viewBinding.activityJump.visibility = View.GONE
            }

            viewBinding.btn.isVisible = mainPublishNetModelV1.bmArea?.button != null
            // Text, tracking and the click listener are set only when a button exists. A hidden
            // button keeps its earlier text and listener.
            if (mainPublishNetModelV1.bmArea?.button != null) {
                viewBinding.btn.text = mainPublishNetModelV1.bmArea?.button?.text
                viewBinding.btn.bindZPMId("102")
                viewBinding.btn.updateZPMParams(UpdateViewSortLambda14(mainPublishNetModelV1))
                viewBinding.btn.setOnClickListener(ButtonClickListener(mainPublishNetModelV1, activity))
            }


            // Margin priority: 8 dp when the operation area shows, otherwise 19 dp when there is a
            // button, otherwise 24 dp. If the cast yields null, the safe-call writes are skipped.
            viewBinding.publishCate.layoutParams = (viewBinding.publishCate.layoutParams as? ConstraintLayout.LayoutParams).apply {
                when {
                    activityText -> {
                        this?.bottomMargin = 8f.dpToPx()
                    }

                    mainPublishNetModelV1.bmArea?.button != null -> {
                        this?.bottomMargin = 19f.dpToPx()
                    }

                    else -> {
                        this?.bottomMargin = 24f.dpToPx()
                    }
                }
            }

            // mapIndexed is used only for its side effect of tagging items. sortId starts at 4, so
            // the first category gets "4", and every item is tagged even though only five are
            // displayed.
            mainPublishNetModelV1.bmArea?.cateList?.mapIndexed { i, it ->
                it.zpmParams = mapOf(
                    "sortId" to (i + 4).toString(),
                    "sortName" to "c2b_publish_${it.title}"
                )
            }

            // At most the first five categories are bound. A missing list becomes an empty Success
            // state rather than being skipped.
            viewBinding.publishCate.bindState(
                ModelState.Success(
                    mainPublishNetModelV1.bmArea?.cateList?.take(
                        5
                    ) ?: emptyList()
                )
            )

            // A missing sortId or sortName becomes an empty string in the params map.
            mainPublishNetModelV1.sellMethod?.methodList?.mapIndexed { _, it ->
                it.zpmParams = mapOf(
                    "sortId" to it.sortId.orEmpty(),
                    "sortName" to it.sortName.orEmpty()
                )
            }
            // A null methodList is bound as an empty list, so the view always receives a Success
            // state.
            viewBinding.publishSell.bindState(
                ModelState.Success(
                    mainPublishNetModelV1.sellMethod?.methodList ?: listOf()
                )
            )

            viewBinding.publishSell.layoutParams = (viewBinding.publishSell.layoutParams as? ConstraintLayout.LayoutParams).apply {
                // Exactly one sell method gets 76 dp. Two or more, an empty list, or a null list
                // get 24 dp.
                if (mainPublishNetModelV1.sellMethod?.methodList?.size == 1) {
                    this?.bottomMargin = 76f.dpToPx()
                } else {
                    this?.bottomMargin = 24f.dpToPx()
                }
            }
            // post queues the runnable on the view's message queue, so it runs after this pass has
            // finished applying the new list data and margins.
            viewBinding.publishSell.post(ScrollToTopRunnable(viewBinding))
        } ?: run {
            viewBinding.topLayout.visibility = View.GONE
            viewBinding.bottomLayout.visibility = View.GONE
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
}
