/*
 * Abstract grid adapter for diamond entry items. Subclasses supply each position's item through
 * getDataOnPosition and its horizontal spacing through spaceHorizontal. This class inflates the
 * layout, sizes it from the constructor dimensions, places the text, image and corner label, and
 * attaches a shared click listener and tracking parameters. bindItemData stores the item in the
 * root view's tag; on click the listener reads that tag, may report a label click, and navigates
 * to jumpUrl.
 */
package com.ralsavex.home.noni.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.media.R
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.drawable.ScalingUtils
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.databinding.LayoutNoniDiamondItemViewBinding
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.lemon.service.IHomeService
import com.ralsavex.home.lemon.vo.diamond.LemonDiamondItemVo
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import app.home.UpgradeAbChecker
import app.flags.AppFlags
import app.router.RouteHelper
import app.support.DraweeImageLoader
import app.track2.ABTestGroup
import network.callback.NetworkHolder
import java.util.Objects

/**
 * @desc 金刚区 adapter
 */
@NBSInstrumented
 abstract class NoniAbsHomeDiamondAdapter
/**
 * 构造方法
 *
 * @param diamondWidth  item 宽度
 * @param diamondHeight item 高度
 * @param imgPadding    图片边距
 * @param rowGap        item之间行距
 */(var diamondWidth: Int, var diamondHeight: Int, var imgPadding: Int, var rowGap: Int) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  // Read at bind time and added to tracking only when non-empty, so a change reaches only items
  // bound afterwards.
  var diamondSessionId: String? = null
  // Copied into every item's tracking map. Its "firsttab" entry is also checked at click time to
  // decide whether a label click is reported.
  var tabParams: Map<String, String>? = null

  // A single listener is shared by all items. The item comes from the root view's tag, so a view
  // bound with a null item passes null fields to reporting and routing.
  private val diamondClickListener = View.OnClickListener { view ->
    if (PatchProxy.proxy(arrayOf<Any?>(this, view), null, changeQuickRedirect, true, 43848,
        arrayOf<Class<*>>(NoniAbsHomeDiamondAdapter::class.java, View::class.java), Void.TYPE).isSupported) {
      return@OnClickListener
    }
    NBSActionInstrumentation.onClickEventEnter(view)
    AutoTrackClick.autoTrackOnClick(view)
    // 跳转
    val itemVo: LemonDiamondItemVo? = view?.tag as? LemonDiamondItemVo
    if(tabParams?.get("firsttab") == "推荐") {
      // Runs only when firsttab equals "推荐". enqueue(null) sends the request with no callback, so
      // its outcome is ignored.
      NetworkHolder.client.createService(IHomeService::class.java)
        .reportLabelClick(itemVo?.subscriptStrategy, itemVo?.postId)
        .enqueue(null)
    }

    RouteHelper.parseRouteBusFromString(itemVo?.jumpUrl)
      .navigate(view?.context)
    NBSActionInstrumentation.onClickEventExit()
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
    if (PatchProxy.proxy(arrayOf<Any?>(holder, i), this, changeQuickRedirect, false, 43850,
        arrayOf<Class<*>>(RecyclerView.ViewHolder::class.java, Int::class.java), Void.TYPE).isSupported) {
      return
    }
    NBSActionInstrumentation.setRowTagForList(holder, i)
    // The cast holds because onCreateViewHolder creates only NoniItemViewHolder. Binding then
    // moves to the open overload that subclasses can override.
    onBindViewHolder(holder as NoniItemViewHolder, i)
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): NoniItemViewHolder {
    val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(parent, viewType), this, changeQuickRedirect,
      false, 43845, arrayOf<Class<*>>(ViewGroup::class.java, Int::class.java), NoniItemViewHolder::class.java)
    if (result.isSupported) {
      return result.result as NoniItemViewHolder
    }
    // viewType is ignored, so every position uses the same layout. The view is not attached,
    // because RecyclerView attaches it itself.
    val binding = LayoutNoniDiamondItemViewBinding.inflate(
      LayoutInflater.from(parent.context), parent, false
    )
    return NoniItemViewHolder(binding)
  }

  // May return null; binding still runs, with every item field null.
  abstract fun getDataOnPosition(
    holder: NoniItemViewHolder?,
    position: Int
  ): LemonDiamondItemVo?

  open fun onBindViewHolder(holder: NoniItemViewHolder, position: Int) {
    if (PatchProxy.proxy(arrayOf<Any?>(holder, position), this, changeQuickRedirect, false, 43846,
        arrayOf<Class<*>>(NoniItemViewHolder::class.java, Int::class.java), Void.TYPE).isSupported) {
      return
    }
    bindItemData(
      holder,
      getDataOnPosition(holder, position), position
    )
  }

  private fun bindItemData(holder: NoniItemViewHolder, itemVo: LemonDiamondItemVo?, i: Int) {
    if (PatchProxy.proxy(arrayOf<Any?>(holder, itemVo, i), this, changeQuickRedirect, false, 43847,
        arrayOf<Class<*>>(NoniItemViewHolder::class.java, LemonDiamondItemVo::class.java, Int::class.java),
        Void.TYPE).isSupported) {
      return
    }
    val viewBinding = holder.viewBinding
    val layoutParams = viewBinding.getRoot().getLayoutParams()
    val layoutParams1 = layoutParams as? RecyclerView.LayoutParams
    if (layoutParams1 != null) {
      // This cast requires the list to use a GridLayoutManager. spaceHorizontal runs first, so any
      // height, width or bottom margin it sets is overwritten below.
      spaceHorizontal(layoutParams1 as GridLayoutManager.LayoutParams, i)
      layoutParams1.height = diamondHeight
      layoutParams1.width = diamondWidth
      layoutParams1.bottomMargin = rowGap
    }
    viewBinding.text.setText(itemVo?.showName)
    // 设置具体调整的约束位置
    val build = ConstraintSet()
    build.clone(viewBinding.root as ConstraintLayout)
    build.clear(R.id.text, ConstraintSet.TOP)
    build.clear(R.id.text, ConstraintSet.BOTTOM)
    if (UpgradeAbChecker.isAbTypeThree()) {
      build.connect(R.id.text, ConstraintSet.TOP, com.dortefen.ralsavex.R.id.b1h, ConstraintSet.TOP, 0)
    } else {
      build.connect(R.id.text, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
    }
    build.applyTo(viewBinding.getRoot() as ConstraintLayout)
    viewBinding.img.hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
    // Objects.equals accepts null, so only a uiType of exactly "1" gives zero padding; null or any
    // other value gets imgPadding on all four sides.
    val i1: Int = if (Objects.equals(itemVo?.uiType, "1")) {
      0
    } else {
      imgPadding
    }
    viewBinding.img.setPadding(i1, i1, i1, i1)
    DraweeImageLoader.setImageVisibleOnly(viewBinding.img, itemVo?.picUrl, 180)

    // 角标设置
    if (!itemVo?.labelUrl.isNullOrEmpty()) {
      viewBinding.coverLayer.setVisibility(View.VISIBLE)
      DraweeImageLoader.setImageVisibleOnly(viewBinding.coverLayer, itemVo?.labelUrl, 180)
    } else {
      viewBinding.coverLayer.setVisibility(View.GONE)
    }

    // 埋点
    viewBinding.getRoot().setTag(itemVo)
    viewBinding.getRoot().setOnClickListener(diamondClickListener)
    ZPMManager.bindSortBoxWithParams(
      viewBinding.getRoot(), itemVo?.sortId ?: (i + 1), itemVo?.title,
      ClickCommonParams(
        itemVo?.title,
        itemVo?.jumpUrl,
        postId = itemVo?.postId,
        extraCustomParams = buildMap {
          // Later puts overwrite earlier keys: tabParams can replace ABContent, the keys after it
          // replace matching tabParams entries, and metricMap entries replace everything before
          // them.
          ABTestGroup.of(itemVo?.postId,itemVo?.imageId)?.let {
            put("ABContent", it.toString())
          }
          tabParams?.let { putAll(it) }
          if (diamondSessionId?.isNotEmpty() == true) {
            put("diamondSessionId", diamondSessionId!!)
          }
          itemVo?.archiveItemId?.let {
            if (it.isNotEmpty()) {
              put("archiveItemId", it)
            }
          }
          if (itemVo?.labelUrl.isNullOrEmpty().not()) {
            put("isLabel", "1")
          } else {
            put("isLabel", "0")
          }
          val flagEnabled = AppFlags.enabled
          // "1" when AppFlags.enabled is true, otherwise "0".
          put("isAreaRefresh", if(!flagEnabled) "0" else "1")
          itemVo?.metricMap?.let { metricMap->
            metricMap.entries.forEach {
              // Null keys and values become empty strings, so several null keys collapse into one
              // "" entry and the last one wins.
              put(it.key ?: "", it.value ?: "")
            }
          }
        }
      )
    )
  }

  // Called on every bind with the item's grid layout params, before the width, height and bottom
  // margin are set. bindItemData never passes null here.
  abstract fun spaceHorizontal(
    layoutParams: GridLayoutManager.LayoutParams?,
    position: Int
  )

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
