/*
 * Handles a tap on one option of a goods card's dislike menu. Each tap first logs a click event,
 * with sectionId 100 while multipleFlag is set and 101 otherwise. The option type then picks the
 * action: "jump" opens the option's route and records the card's position on the feed adapter,
 * "multiple" swaps the menu to at most six child options and logs their exposure, and any other
 * type removes the card, reports the choice and shows a toast. goodsRef and multipleFlag are Ref
 * holders, so the flag cleared here is seen by anything else holding the same reference.
 */
package com.ralsavex.minigoodsdetail.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import app.router.RouteHelper
import app.toast.CustomToast
import app.track2.LegoTracker
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.databinding.MgdMoreOperatingBinding
import com.ralsavex.home.lemon.delegate.FeedDislikeAdapter
import com.ralsavex.home.lemon.vo.feed.FeedBackInfoVo
import com.ralsavex.minigoodsdetail.vo.MGDItemGoodsVo
import kotlin.jvm.internal.Ref

class DislikeClickListener(
  private val feedbackVo: FeedBackInfoVo,
  private val optimizeFeedback: String,
  private val goodsRef: Ref.ObjectRef<MGDItemGoodsVo>,
  private val multipleFlag: Ref.BooleanRef,
  private val holder: MGDGoodsViewHolder,
  private val itemPosition: Int,
  private val dislikeAdapter : FeedDislikeAdapter,
  private val binding: MgdMoreOperatingBinding,
  private val height: Int
) : FeedDislikeAdapter.OnClickListener {

  override fun onClick(
    itemView: View,
    position: Int,
    data: FeedDislikeAdapter.DislikeVo.DislikeDetailVo
  ) {
    // When a patch in changeQuickRedirect claims the call, isSupported is true and nothing below
    // runs.
    if (PatchProxy.proxy(
        arrayOf<Any>(itemView, position, data),
        this,
        changeQuickRedirect,
        false,
        51501,
        arrayOf(
          View::class.java,
          Int::class.java,
          FeedDislikeAdapter.DislikeVo.DislikeDetailVo::class.java
        ), Void.TYPE
      ).isSupported
    ) {
      return
    }
    // Shared tracking fields; putAll copies them after the section keys, and since their keys
    // differ nothing is overwritten.
    val eventParams = mutableMapOf<String, String?>()
    eventParams["postid"] = data.contentId
    eventParams["scene"] = feedbackVo.scene
    eventParams["optimizeFeedback"] = optimizeFeedback
    eventParams["infoId"] = goodsRef.element.infoId
    // The flag is cleared when a "multiple" option swaps in its children, so clicks after that log
    // sectionId 101 instead of 100.
    if (multipleFlag.element) {
      LegoTracker.log("zpmclick", "K1612", mutableMapOf<String, String?>().apply {
        put("sectionId", "100")
        put("sortId", "1")
        put("sortName", data.content)
        putAll(eventParams)
      })
    } else {
      LegoTracker.log("zpmclick", "K1612", mutableMapOf<String, String?>().apply {
        put("sectionId", "101")
        put("sortId", "1")
        put("sortName", data.content)
        putAll(eventParams)
      })
    }
    if (data.type == "jump") {
      //跳转
      RouteHelper.parseRouteBusFromString(data.jumpUrl).apply {
        requestCode = 666
        this.jump3(holder.fragment.context)
      }
      // Unlike the default branch, the card is not removed here; only its position is stored in
      // mRemovePosition before the menu is hidden.
      holder.feedAdapter?.mRemovePosition = itemPosition
      holder.disappearMoreView()
    } else if (data.type == "multiple") {
      //二级类目
      multipleFlag.element = false
      // The child list is looked up by the tapped position in topFeedback; if any link in this
      // chain is null, the whole block, including the resize and exposure log, is skipped.
      goodsRef.element
        .feedbackInfo?.topFeedback?.get(position)?.childTopFeedback?.let {
          // At most six children are shown: 9 children give subList(0, 6), while 4 children are
          // used as they are.
          val feedBackData = if(it.size > 6) it.subList(0, 6) else it
          dislikeAdapter.setData(
            FeedDislikeAdapter.DislikeVo(
              feedBackData.map { c ->
                FeedDislikeAdapter.DislikeVo.DislikeDetailVo(
                  c.content,
                  c.icon,
                  c.type,
                  c.jumpUrl,
                  c.contentId
                )
              }
            )
          )
        // Cloning the current constraints first keeps all other constraints and changes only the
        // content area's height to the passed-in value; the back button is then made visible.
        val grayHeightSet = ConstraintSet()
        grayHeightSet.clone(binding.clMoreView)
        grayHeightSet.constrainHeight(binding.llDislikeContent.id, height)
        grayHeightSet.applyTo(binding.clMoreView)
        binding.backBtn.isVisible = true
        // Ids and contents are joined with "&" and the trailing "&" is cut off, so ids a and b
        // give "a&b"; with no children both strings stay empty, which the isNotEmpty checks allow
        // for.
        var postidList = ""
        var contentList = ""
        feedBackData.forEach { childInfo ->
          postidList += "${childInfo.contentId}&"
          contentList += "${childInfo.content}&"
        }
        if (postidList.isNotEmpty()) {
          postidList = postidList.substring(0, postidList.length - 1)
        }
        if (contentList.isNotEmpty()) {
          contentList = contentList.substring(0, contentList.length - 1)
        }
        val eventParamsMultiple = mutableMapOf<String, String?>()
        eventParamsMultiple["scene"] = feedbackVo.scene
        eventParamsMultiple["postidList"] = postidList
        eventParamsMultiple["contentList"] = contentList
        eventParamsMultiple["optimizeFeedback"] = optimizeFeedback
        eventParamsMultiple["infoId"] = goodsRef.element.infoId
        //二级类目曝光
        LegoTracker.log("Areaexposure", "K1612", mutableMapOf<String, String?>().apply {
          // Exposure of the child list is logged under sectionId 101 with the joined ids and
          // contents.
          put("sectionId", "101")
          putAll(eventParamsMultiple)
        })
      }
    } else {
      //减少类似阅读
      holder.feedAdapter?.removeItem(itemPosition)
      // Any other type removes the card at once and hides the menu. It reports the choice against
      // the holder's bound goodsVo rather than goodsRef, then shows a toast saying recommendations
      // will be tuned.
      holder.disappearMoreView()
      holder.reportFeedback(holder.binding.goodsVo, data)
      CustomToast.makeTextWithDuration(holder.fragment.context, "将为你优化推荐", 3000,
        4).show3()
    }
  }

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

}
