/*
 * Builds, shows and later removes a bottom floating card for the "BOTTOM_FLOAT_1" UI code. show
 * parses the render JSON into a RenderVo and inflates the card. It binds the close control, title,
 * text, image and button, then adds the card at the bottom of either a page overlay from
 * FloatContainerHelper or the activity's content view. The card and its parent are kept as weak
 * references in the shared ViewRefHolder, which hide reads. Each show therefore replaces the
 * stored pair, and hide acts only on the most recently shown card.
 */
package app.reach.uicode

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.reach.ReachLayoutIds
import app.reach.ViewIds
import reach.config.UICodeOffsetCalculator
import app.reach.task.view.ButtonJumpClickListener
import app.reach.task.view.CacheClearingDetachListener
import app.reach.task.view.ChannelClickListener
import app.reach.task.view.JumpClickListener
import app.reach.task.view.SafeRemoveChildTask
import app.reach.task.view.AutoDismissScheduler
import reach.viewcache.ViewRefHolder
import app.ui.widget.DimensionUtils
import app.ui.widget.ViewDelayedPoster
import app.ui.widget.ViewVisibilityUtils
import com.google.gson.JsonObject
import com.ralsavex.module.gsonutil.impl.UtilExport
import com.ralsavex.module.reach.channel.IChannel
import com.ralsavex.module.reach.channel.UICodeConfig
import com.ralsavex.module.reach.show.ChannelStateListener
import com.ralsavex.module.reach.vo.ReachVo
import com.ralsavex.module.reach.vo.RenderVo
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import java.lang.ref.WeakReference

class BottomFloatChannel : IChannel {
	override fun show(vo: ReachVo, showPage: Any, showPageId: String?, listener: ChannelStateListener?) {
		// This overload adds nothing of its own and only passes the call to the interface's
		// default implementation.
		super.show(vo, showPage, showPageId, listener)
	}

	override fun show(
			reachVo: ReachVo, uiCode: String, accessRender: JsonObject, showPage: Any,
			showPageId: String?, showPageActivity: Activity, channelStateListener: ChannelStateListener?
	) {
		val decorFrameLayout = ViewVisibilityUtils.getDecorFrameLayout(showPageActivity) ?: return
		// Any other UI code returns without adding a view or notifying the listener.
		if (uiCode == "BOTTOM_FLOAT_1") {
			val containerLayout =
					FloatContainerHelper.instance.addContainerLayout(showPage, decorFrameLayout, "BOTTOM_FLOAT", uiCode)
			// One scheduler instance is passed to every click listener below, so the close, button
			// and card clicks all share the same show state.
			val showState = AutoDismissScheduler()
			val contentLayout =
					decorFrameLayout.findViewById<FrameLayout?>(android.R.id.content) ?: return
			// A null parse result ends the show before anything is inflated.
			val renderVo = UtilExport.GSON.fromJson(accessRender, RenderVo::class.java) ?: return
			// Without a page container the card goes into the activity's content view
			val parent = containerLayout ?: contentLayout
			// The card is inflated without being attached, so the layout params built below take
			// effect when it is added.
			val rootView = LayoutInflater.from(parent.context)
					.inflate(ReachLayoutIds.reach_bottom_float_1, parent, false)

			val closeIcon = rootView.findViewById<ImageView>(ViewIds.iv_close)
			val closeClick = rootView.findViewById<View>(ViewIds.view_close_click)
			val icon = rootView.findViewById<ZZSimpleDraweeView>(ViewIds.sdv_left)
			val title = rootView.findViewById<TextView>(ViewIds.tv_top)
			val subTitle = rootView.findViewById<TextView>(ViewIds.tv_bottom)
			val btn = rootView.findViewById<TextView>(ViewIds.btn_right)
			// The close icon and its click area keep their layout-defined visibility unless the
			// render data asks for them.
			if (renderVo.displayClose()) {
				closeIcon.visibility = View.VISIBLE
				closeClick.visibility = View.VISIBLE
				closeClick.setOnClickListener(
						ChannelClickListener(
								showState, renderVo, parent, rootView, channelStateListener
						)
				)
			}
			renderVo.content?.let {
				ViewVisibilityUtils.bindImageOrHide(icon, it.imgUrl)
				ViewVisibilityUtils.bindTextOrHide(subTitle, it.text)
			}
			ViewVisibilityUtils.bindTextOrHide(title, renderVo.title)
			// Only the first button entry is used. A button without a jumpUrl still gets its text
			// but no click handler.
			renderVo.button?.getOrNull(0)?.let {
				ViewVisibilityUtils.bindTextOrHide(btn, it.buttonText)
				if (it.jumpUrl != null) {
					btn.setOnClickListener(
							ButtonJumpClickListener(
									it, showPageActivity, showState, renderVo, parent, rootView, channelStateListener
							)
					)
				}
			}
			// Visibility is read after binding, so the 65dp minimum height applies only when both
			// the title and the subtitle are actually shown.
			if (title.visibility == View.VISIBLE && subTitle.visibility == View.VISIBLE) {
				rootView.minimumHeight = DimensionUtils.dpToPxInt(65, rootView.resources)
			}
			rootView.setOnClickListener(
					JumpClickListener(
							renderVo, showPageActivity, showState, parent, rootView, channelStateListener
					)
			)

			val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
			layoutParams.gravity = Gravity.BOTTOM
			// For example, at density 2, 12dp is 24px, and a computed offset of 10px gives a 14px
			// bottom margin. An offset larger than 12dp makes the margin negative.
			val marginOffset = DimensionUtils.dpToPxInt(12, rootView.resources) -
					UICodeOffsetCalculator.computeOffsetPx(
							UICodeConfig.queryWithTimeout(showPageId, "BOTTOM_FLOAT_1")
					)
			layoutParams.bottomMargin = marginOffset
			layoutParams.leftMargin = DimensionUtils.dpToPxInt(7, rootView.resources)
			layoutParams.rightMargin = DimensionUtils.dpToPxInt(7, rootView.resources)
			parent.addView(rootView, layoutParams)
			// Remembered so that hide() can remove the card later
			ViewRefHolder.viewRef = WeakReference(rootView)
			ViewRefHolder.layoutRef = WeakReference(parent)
			// The detach listener is registered before onChannelShow, so it is in place by the
			// time the listener is told the card is showing.
			channelStateListener?.let { rootView.addOnAttachStateChangeListener(CacheClearingDetachListener(it)) }
			channelStateListener?.onChannelShow()
		}
	}

	override fun hide(uiCode: String) {
		if (uiCode == "BOTTOM_FLOAT_1") {
			val layout = ViewRefHolder.layoutRef?.get()
			val view = ViewRefHolder.viewRef?.get()
			val removeTask = SafeRemoveChildTask(layout, view)
			// If the card has already been garbage-collected, nothing is posted and the stored
			// parent is left untouched.
			if (view != null) {
				ViewDelayedPoster.postReplacing(view, removeTask)
			}
		}
	}
}
