/*
 * Turns feed items of type "1" whose content card is marked as a dynamic card into RecyclerView
 * rows. isForViewType selects those items, createViewHolder inflates a row and caches its views in
 * DynamicViewHolder, and bindViewHolder fills in the cover, texts, up to three overlapping
 * avatars, tracking data and the click listener. Each method first hands its arguments to
 * PatchProxy.proxy with the shared changeQuickRedirect, and returns the patched result instead
 * whenever isSupported is true. isHidden is used both for selection and for binding.
 */
package com.ralsavex.home.lemon.delegate

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.view.CircleWithBorderView
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.common.ZZFrameLayout
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import app.util.text.StringUtils2.inflateViewWithAttach
import app.util.DisplayUtils
import home.lemon.feed.ContentCardClickListener
import home.lemon.feed.LemonFeedBaseDelegate
import app.home.util.ScreenUtils

@NBSInstrumented
class LemonFeedPostDelegate(
  enterDetailCallback: IEnterDetailCallback
) : LemonFeedBaseDelegate<Any, RecyclerView.ViewHolder>(enterDetailCallback) {

  /**
   * Avatar side length in pixels for 15dp. It sets each avatar's width and height and is the base
   * of the overlap offset in createHead.
   */
  @JvmField
  val headSize: Int = UtilExport.MATH.dp2px(15f)

  override fun isForViewType(
    item: Any?,
    items: MutableList<Any?>?,
    position: Int
  ): Boolean {
    // When a patch is installed for this numeric id, its result replaces the normal path.
    // Otherwise result.isSupported is false and the code below runs.
    val result = PatchProxy.proxy(
      arrayOf(item, items, position),
      this,
      changeQuickRedirect,
      false,
      41105,
      arrayOf(Any::class.java, MutableList::class.java, Int::class.javaPrimitiveType),
      Boolean::class.javaPrimitiveType
    )
    if (result.isSupported) {
      return result.result as Boolean
    }
    // The cast accepts null but throws ClassCastException for a non-null item of another class
    // instead of returning false.
    return isForViewType(
      item as LemonFeedItemVo?,
      items,
      position
    )
  }

  private fun isForViewType(
    item: LemonFeedItemVo?, items: MutableList<Any?>?, position: Int
  ): Boolean {
    val result = PatchProxy.proxy(
      arrayOf(item, items, position),
      this,
      changeQuickRedirect,
      false,
      41099,
      arrayOf(LemonFeedItemVo::class.java, MutableList::class.java, Int::class.javaPrimitiveType),
      Boolean::class.javaPrimitiveType
    )
    if (result.isSupported) {
      return result.result as Boolean
    }
    // A null item returns false before isSameType is reached. An item of type "1" is still
    // rejected when isHidden says its card is not a dynamic card.
    return isSameType(
      item ?: return false,
      "1"
    ) && !isHidden(item)
  }

  override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    val result = PatchProxy.proxy(
      arrayOf(parent),
      this,
      changeQuickRedirect,
      false,
      41106,
      arrayOf(ViewGroup::class.java),
      RecyclerView.ViewHolder::class.java
    )
    if (result.isSupported) {
      return result.result as RecyclerView.ViewHolder
    }
    // A second patch check with its own id lets a patch replace only the construction of the
    // holder.
    val dynamicResult = PatchProxy.proxy(
      arrayOf(parent),
      this,
      changeQuickRedirect,
      false,
      41100,
      arrayOf(ViewGroup::class.java),
      DynamicViewHolder::class.java
    )
    if (dynamicResult.isSupported) {
      return dynamicResult.result as DynamicViewHolder
    }
    // The view is inflated without attaching to parent, because RecyclerView attaches the row
    // itself.
    return DynamicViewHolder(
      inflateViewWithAttach(
        parent,
        R.layout.a_p,
        parent,
        false
      )
    )
  }

  override fun bindViewHolder(
    item: Any?,
    viewHolder: RecyclerView.ViewHolder,
    items: MutableList<Any?>?,
    position: Int
  ) {
    if (PatchProxy.proxy(
        arrayOf(item, viewHolder, items, position),
        this,
        changeQuickRedirect,
        false,
        41107,
        arrayOf(
          Any::class.java, RecyclerView.ViewHolder::class.java, MutableList::class.java,
          Int::class.javaPrimitiveType
        ),
        Void.TYPE
      ).isSupported
    ) {
      return
    }
    // The holder must be the DynamicViewHolder made by createViewHolder, or this cast throws.
    bindViewHolder(
      item as LemonFeedItemVo?,
      viewHolder as DynamicViewHolder,
      items,
      position
    )
  }

  private fun bindViewHolder(
    item: LemonFeedItemVo?,
    viewHolder: DynamicViewHolder,
    items: MutableList<Any?>?,
    position: Int
  ) {
    if (PatchProxy.proxy(
        arrayOf(item, viewHolder, items, position),
        this,
        changeQuickRedirect,
        false,
        41101,
        arrayOf(
          LemonFeedItemVo::class.java, DynamicViewHolder::class.java, MutableList::class.java,
          Int::class.javaPrimitiveType
        ),
        Void.TYPE
      ).isSupported
    ) {
      return
    }
    // 隐藏内容
    if (isHidden(item)) {
      // The method returns right after hiding the row, so its child views keep whatever the last
      // binding put there. A null item also takes this branch, because isHidden(null) is true.
      viewHolder.itemView.setVisibility(View.GONE)
      return
    } else {
      viewHolder.itemView.setVisibility(View.VISIBLE)
    }
    // A missing content card ends binding after the row has been made visible, leaving the earlier
    // contents in place.
    val contentCardVo = item?.contentCard ?: return
    viewHolder.sdvOperate.apply {
      // 设置左右间距之后，再设置宽高比
      val params = layoutParams as LinearLayout.LayoutParams
      // Height is half of the display width minus the R.dimen.wj spacing, scaled by 0.99. For
      // example, a 1080px width with 30px spacing gives 1050 / 2 = 525, times 0.99 = 519.75,
      // truncated to 519.
      params.height =
        (((UtilExport.DEVICE.getDisplayWidth() - UtilExport.APP.getDimension(R.dimen.wj)) / 2f) * 0.99f).toInt()
      layoutParams = params
      hierarchy.actualImageScaleType = ScalingUtils.ScaleType.CENTER_CROP
      UIImageUtils.loadImageNoAutoPlay(
        viewHolder.sdvOperate,
        UIImageUtils.getImageUrl(contentCardVo.bgImgUrl, 0)
      )
    }

    UIImageUtils.loadImageNoAutoPlay(
      viewHolder.sdvBottomBg,
      UIImageUtils.getImageUrl(contentCardVo.bottomBgImgUrl, 0)
    )
    viewHolder.tvTitle.text = contentCardVo.title
    viewHolder.tvDesc.text = contentCardVo.desc
    viewHolder.tvAtmosphere.text = contentCardVo.atmosphereText
    // 头像列表
    contentCardVo.portraitList.let {
      if (!UtilExport.ARRAY.isEmpty(it)) {
        viewHolder.flHeadContainer.visibility = View.VISIBLE
        // At most three avatars are shown. Five portraits give 3 views and two portraits give 2.
        val headCount = Math.min(3, UtilExport.ARRAY.getSize(it))
        // 只要头像数量有变化，就重新新增头像
        if (headCount != viewHolder.flHeadContainer.childCount) {
          viewHolder.flHeadContainer.removeAllViews()
          for (headIndex in 0 until headCount) {
            viewHolder.flHeadContainer.addView(
              createHead(
                viewHolder.flHeadContainer.context,
                contentCardVo.backColor,
                headIndex
              )
            )
          }
        }
        // 绑定头像
        for (headIndex in 0 until viewHolder.flHeadContainer.childCount) {
          (viewHolder.flHeadContainer.getChildAt(headIndex) as CircleWithBorderView).apply {
            UIImageUtils.loadImageNoAutoPlay(
              this,
              UIImageUtils.getSmallImageUrl(UtilExport.ARRAY.getItem(it, headIndex))
            )
            // An empty backColor uses R.color.acw. A non-empty colour that cannot be parsed also
            // falls back to R.color.acw through parseColor's default.
            if (UtilExport.STRING.isEmpty(contentCardVo.backColor)) {
              setBorder(
                ContextCompat.getColor(
                  viewHolder.flHeadContainer.context,
                  R.color.acw
                ), DisplayUtils.dpToPx(1f).toFloat()
              )
            } else {
              setBorder(
                UtilExport.STRING.parseColor(
                  contentCardVo.backColor,
                  UtilExport.APP.getColorById(R.color.acw)
                ), DisplayUtils.dpToPx(1f).toFloat()
              )
            }
          }
        }
      } else {
        // An empty portrait list hides the whole avatar container but keeps its children for later
        // bindings.
        viewHolder.flHeadContainer.visibility = View.GONE
      }
    }
    // Registers the row for tracking, using its adapter position and card title.
    ZPMManager.bindSortBox2(
      viewHolder.itemView, position,
      contentCardVo.title
    )
    // tabParams comes from the base delegate and is attached as extra custom click parameters.
    ZPMManager.bindClickCommonParams(
      viewHolder.itemView, ClickCommonParams(
        contentCardVo.title,
        contentCardVo.jumpUrl,
        extraCustomParams = tabParams
      )
    )
    // 点击事件
    viewHolder.itemView.setOnClickListener(ContentCardClickListener(contentCardVo, this))
  }

  /**
   * Returns true unless the item's content card has isDynamicCardType exactly true. A null item, a
   * null card and a false flag all count as hidden.
   */
  fun isHidden(item: LemonFeedItemVo?): Boolean {
    val result = PatchProxy.proxy(
      arrayOf<Any?>(item),
      this,
      changeQuickRedirect,
      false,
      41103,
      arrayOf(LemonFeedItemVo::class.java),
      Boolean::class.javaPrimitiveType
    )
    if (result.isSupported) {
      return result.result as Boolean
    }
    return item?.contentCard?.isDynamicCardType != true
  }

  /**
   * 创建头像
   *
   * @param context Context
   * @param color   描边颜色
   * @param index   第几个
   * @return SimpleDraweeView
   */
  private fun createHead(context: Context, color: String?, index: Int): SimpleDraweeView {
    val result = PatchProxy.proxy(
      arrayOf(context, color, index),
      this,
      changeQuickRedirect,
      false,
      41102,
      arrayOf(Context::class.java, String::class.java, Int::class.javaPrimitiveType),
      SimpleDraweeView::class.java
    )
    if (result.isSupported) {
      return result.result as SimpleDraweeView
    }
    // Each avatar is a new CircleWithBorderView whose hierarchy is built from scratch, so views
    // never share a hierarchy.
    val headSimpleDraweeView = CircleWithBorderView(context)
    // The builder sets a 300 ms fade-in, a placeholder drawable and circular rounding.
    val draweeHierarchy = GenericDraweeHierarchyBuilder(context.resources)
      .setFadeDuration(300)
      .setPlaceholderImage(R.drawable.b94)
      .setRoundingParams(RoundingParams.asCircle())
      .build()
    headSimpleDraweeView.hierarchy = draweeHierarchy
    // Uses the same border rule as the binding loop, with 1dp width and R.color.acw when the
    // colour is empty or cannot be parsed.
    if (UtilExport.STRING.isEmpty(color)) {
      headSimpleDraweeView.setBorder(
        ContextCompat.getColor(context, R.color.acw),
        DisplayUtils.dpToPx(1f).toFloat()
      )
    } else {
      headSimpleDraweeView.setBorder(
        UtilExport.STRING.parseColor(
          color,
          UtilExport.APP.getColorById(R.color.acw)
        ), DisplayUtils.dpToPx(1f).toFloat()
      )
    }

    val headSizeParams = FrameLayout.LayoutParams(headSize, headSize)
    // Each avatar shifts right by headSize minus 5dp per index, so neighbours overlap by 5dp. At
    // density 3, headSize is 45 and the step is 30, so the margins are 0, 30 and 60.
    headSizeParams.leftMargin = (headSize - ScreenUtils.dipToPx(5f)) * index
    headSimpleDraweeView.layoutParams = headSizeParams
    return headSimpleDraweeView
  }


  /**
   * Looks up the row's views once per inflated row so that bindViewHolder does no repeated
   * findViewById calls.
   */
  inner class DynamicViewHolder(
    itemView: View
  ) : RecyclerView.ViewHolder(itemView) {
    val sdvOperate: ZZSimpleDraweeView = itemView.findViewById(R.id.drg)
    val sdvBottomBg: ZZSimpleDraweeView = itemView.findViewById(R.id.dmo)
    val tvTitle: ZZTextView = itemView.findViewById(R.id.fjz)
    val tvDesc: ZZTextView = itemView.findViewById(R.id.ev4)
    val flHeadContainer: ZZFrameLayout = itemView.findViewById(R.id.aoh)
    val tvAtmosphere: ZZTextView = itemView.findViewById(R.id.eoj)
  }

  companion object {
    // Robust hot-fix redirect
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

}
