/*
 * Shows a floating image pendant on an activity's window for the UI codes "PENDANT_1" and
 * "PENDANT_2", and removes it again. show() parses the render JSON into a RenderVo and inflates a
 * layout. It wires the close and click listeners and anchors the view at the bottom-end corner,
 * with a bottom margin reduced by an offset queried for the page. The view goes into a dedicated
 * container when one is returned, otherwise into the content frame. Both variants store the view
 * and its parent in PopupViewCache, and hide() reads them back from there, so hide only finds a
 * pendant after show has bound one.
 */
package app.reach.uicode

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.google.gson.JsonObject
import com.ralsavex.module.gsonutil.impl.UtilExport
import com.ralsavex.module.reach.channel.IChannel
import com.ralsavex.module.reach.channel.UICodeConfig
import com.ralsavex.module.reach.show.ChannelStateListener
import com.ralsavex.module.reach.vo.ReachVo
import com.ralsavex.module.reach.vo.RenderVo
import com.ralsavex.uilib.image.ZZSimpleDraweeView

import app.core.module.reach.R
import reach.config.UICodeOffsetCalculator
import app.reach.task.view.AddViewTask
import app.reach.task.view.CardHideTask
import app.reach.task.view.ChannelHideCallback
import app.reach.task.view.ChannelHideDetachListener
import app.reach.task.view.ContainerRemoveTask
import app.reach.task.view.NullSafeRemoveTask
import app.reach.task.view.PendantClickListener
import app.reach.task.view.PendantClickListener2
import app.reach.task.view.ChannelPatchHolder
import app.reach.task.view.PopupClickListener
import app.reach.task.view.ShowTimeRecord
import app.reach.task.view.RenderClickListener
import app.reach.task.view.TextHideTask
import reach.viewcache.PopupViewCache
import app.ui.widget.DimensionUtils
import app.ui.widget.ViewDelayedPoster
import app.ui.widget.ViewVisibilityUtils

/**
 * 页面悬浮窗（图片）
 */
class PendantChannel : IChannel {

    /**
     * The non-null assertion throws if listener is null, and any other uiCode does nothing. An
     * early return leaves the listener without an onChannelShow call.
     */
    override fun show(reachVo: ReachVo, uiCode: String, accessRender: JsonObject, showPage: Any, showPageId: String?, showPageActivity: Activity, listener: ChannelStateListener?) {
        val channelStateListener = listener!!
        // With no decor FrameLayout nothing is shown and no listener method is called.
        val decorLayout = ViewVisibilityUtils.getDecorFrameLayout(showPageActivity) ?: return
        if (uiCode == "PENDANT_1") {
            // This runs before the content-frame, parse and URL checks, so it happens even when
            // the pendant is not shown in the end.
            val containerLayout = FloatContainerHelper.instance.addContainerLayout(showPage, decorLayout, "PENDANT", uiCode)
            val pendantHolder = ChannelPatchHolder()
            val contentLayout = decorLayout.findViewById<FrameLayout>(android.R.id.content)
            if (contentLayout != null) {
                val renderVo = UtilExport.GSON.fromJson(accessRender, RenderVo::class.java)
                if (renderVo != null) {
                    val imgUrl = renderVo.content?.imgUrl
                    // A null or empty image URL aborts silently.
                    if (imgUrl.isNullOrEmpty()) return
                    // 没有独立容器时挂到 content 上
                    val mFrameLayout = containerLayout ?: contentLayout
                    val layoutInflater = LayoutInflater.from(mFrameLayout.context)
                    // attachToRoot is false because the view is added below with its own
                    // LayoutParams.
                    val itemView = layoutInflater.inflate(R.layout.reach_pendant_1, mFrameLayout, false)
                    val sdvImg : ZZSimpleDraweeView= itemView.findViewById(R.id.sdv_img)
                    val closeView : ImageView= itemView.findViewById(R.id.iv_close)
                    // The close button keeps the layout's own visibility unless displayClose() is
                    // true. Its click handler gets the holder, render data, parent and item view.
                    if (renderVo.displayClose()){
                        closeView.visibility = View.VISIBLE
                        closeView.setOnClickListener(PopupClickListener(pendantHolder, renderVo,mFrameLayout,itemView,channelStateListener))
                    }
                    ViewVisibilityUtils.bindImageOrHide(sdvImg,imgUrl)
                    //点击事件
                    if (renderVo.jumpUrl != null) {
                        itemView.setOnClickListener(PendantClickListener(renderVo, showPageActivity,channelStateListener))
                    }

                    // This is a 70dp square at the bottom-end corner. At density 3.0 that is
                    // 210px, with a 150dp bottom margin of 450px and an 8dp right margin of 24px.
                    // A 60px offset gives a bottom margin of 390px.
                    val size = DimensionUtils.dpToPxInt(70, itemView.resources)
                    val params = FrameLayout.LayoutParams(size, size)
                    params.gravity = Gravity.BOTTOM or Gravity.END
                    val bottomMargin = DimensionUtils.dpToPxInt(150, itemView.resources)
                    // The offset is subtracted, so a larger offset moves the pendant lower. An
                    // offset above 150dp makes the margin negative.
                    params.bottomMargin = bottomMargin - UICodeOffsetCalculator.computeOffsetPx(UICodeConfig.queryWithTimeout(showPageId,"PENDANT_1"))
                    params.rightMargin = DimensionUtils.dpToPxInt(8, itemView.resources)
                    mFrameLayout.addView(itemView, params)

                    // Recording the view and parent here is what lets hide() find and remove them
                    // later.
                    PopupViewCache.bindViews(itemView, mFrameLayout)
                    itemView.addOnAttachStateChangeListener(ChannelHideDetachListener(channelStateListener))
                    // In this variant the view is already in its parent when onChannelShow is
                    // reported.
                    channelStateListener.onChannelShow()
                }
            }
            return
        }
        // This variant adds an optional animated title card and adds the view only after a delay.
        if (uiCode == "PENDANT_2") {
            val containerLayout = FloatContainerHelper.instance.addContainerLayout(showPage, decorLayout, "PENDANT", uiCode)
            // The timestamp field holds the delay, in milliseconds, before the view is added.
            val pendantHolder = ShowTimeRecord()
            val contentLayout = decorLayout.findViewById<FrameLayout>(android.R.id.content)
            if (contentLayout != null) {
                val renderVo = UtilExport.GSON.fromJson(accessRender, RenderVo::class.java)
                if (renderVo != null) {
                    val imgUrl = renderVo.content?.imgUrl
                    if (imgUrl.isNullOrEmpty()) return
                    // 没有独立容器时挂到 content 上
                    val mFrameLayout = containerLayout ?: contentLayout
                    val layoutInflater = LayoutInflater.from(mFrameLayout.context)
                    val itemView = layoutInflater.inflate(R.layout.reach_pendant_2, mFrameLayout, false)
                    val sdvImg : ZZSimpleDraweeView= itemView.findViewById(R.id.sdv_img)
                    val closeView : ImageView= itemView.findViewById(R.id.iv_close)
                    val textView : TextView = itemView.findViewById(R.id.title)
                    val cardView = itemView.findViewById<CardView>(R.id.title_card)
                    // The title and card slide in only for a non-empty title; otherwise both are
                    // GONE so they take no space.
                    if (!renderVo.title.isNullOrEmpty()) {
                        textView.visibility = View.VISIBLE
                        cardView.visibility = View.VISIBLE
                        cardView.startAnimation(AnimationUtils.loadAnimation(mFrameLayout.context, R.anim.pendant_slide_in))
                        textView.startAnimation(AnimationUtils.loadAnimation(mFrameLayout.context, R.anim.pendant_slide_in))
                        textView.text = renderVo.title
                    }else{
                        textView.visibility = View.GONE
                        cardView.visibility = View.GONE
                    }
                    // This value is the delay later passed to the Handler for AddViewTask.
                    pendantHolder.timestamp = renderVo.getDelayTime(0L)
                    // The title hide tasks are scheduled only when content.showTime is non-empty,
                    // with 5000L passed to getShowTime. They are posted on the title views before
                    // the item view is in any parent.
                    if (!renderVo.content?.showTime.isNullOrEmpty()){
                        val showTime = renderVo.getShowTime(5000L)
                        textView.postDelayed(TextHideTask(textView, mFrameLayout), showTime)
                        cardView.postDelayed(CardHideTask(cardView, mFrameLayout), showTime)
                    }
                    if (renderVo.displayClose()){
                        closeView.visibility = View.VISIBLE
                        // The close handler receives the ShowTimeRecord, unlike the PENDANT_1
                        // variant, which passes a ChannelPatchHolder.
                        closeView.setOnClickListener(RenderClickListener(pendantHolder, renderVo,mFrameLayout,itemView,channelStateListener))
                    }
                    ViewVisibilityUtils.bindImageOrHide(sdvImg,imgUrl)
                    //点击事件
                    if (renderVo.jumpUrl != null) {
                        itemView.setOnClickListener(PendantClickListener2(renderVo, showPageActivity,channelStateListener))
                    }

                    // Width wraps the content and height is 51dp, with a 123dp bottom margin and a
                    // 12dp right margin. At density 2.0 that is a 102px height, a 246px bottom
                    // margin before the offset, and a 24px right margin.
                    val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, DimensionUtils.dpToPxInt(51, itemView.resources))
                    params.gravity = Gravity.BOTTOM or Gravity.END
                    val bottomMargin = DimensionUtils.dpToPxInt(123, itemView.resources)
                    params.bottomMargin = bottomMargin - UICodeOffsetCalculator.computeOffsetPx(UICodeConfig.queryWithTimeout(showPageId,"PENDANT_2"))
                    params.rightMargin = DimensionUtils.dpToPxInt(12, itemView.resources)
                    // The view is added on the main looper after timestamp milliseconds; a
                    // timestamp of 2000 adds it two seconds later.
                    Handler(Looper.getMainLooper())
                            .postDelayed(AddViewTask(mFrameLayout,itemView,params), pendantHolder.timestamp)

                    // The cache is bound before the delayed add, so a hide() during the delay
                    // already sees the view and parent.
                    PopupViewCache.bindViews(itemView, mFrameLayout)
                    itemView.addOnAttachStateChangeListener(ChannelHideCallback(channelStateListener))
                    // onChannelShow is reported right away, before the delayed AddViewTask has
                    // run.
                    channelStateListener.onChannelShow()
                }
            }
            return
        }
    }

    /**
     * Any uiCode other than the two pendant codes is ignored.
     */
    override fun hide(uiCode: String) {
        if (uiCode == "PENDANT_1") {
            with(ChannelPatchHolder()){
                val pendantViewCache = PopupViewCache
                // Both the parent and the view must still be referenced; otherwise the method
                // returns without marking the cache dismissed.
                val mFrameLayout = pendantViewCache.layoutRef?.get() ?: return
                val mPendantView = pendantViewCache.viewRef?.get() ?: return
                pendantViewCache.setDismissed(true)
                // The removal is posted on the pendant view instead of running inline.
                ViewDelayedPoster.postReplacing(mPendantView, ContainerRemoveTask(mFrameLayout, mPendantView))
            }
        }else if(uiCode == "PENDANT_2"){
           with(ShowTimeRecord()){
               val pendantViewCache = PopupViewCache
               // Here the parent may be null; only a missing view stops the hide.
               val mFrameLayout = pendantViewCache.layoutRef?.get()
               val mPendantView = pendantViewCache.viewRef?.get() ?: return
               pendantViewCache.setDismissed(true)
               // The possibly null parent is handed to NullSafeRemoveTask together with the view.
               val putData = NullSafeRemoveTask(mFrameLayout, mPendantView)
               ViewDelayedPoster.postReplacing(mPendantView, putData)
           }
        }
    }

}
