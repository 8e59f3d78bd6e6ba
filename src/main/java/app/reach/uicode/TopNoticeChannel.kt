/*
 * Shows a top notice banner for a reach message over an activity. The detailed show first resolves
 * where the banner should live and parses the render JSON. It then inflates and binds the banner,
 * adds it below the status bar, and attaches touch, click and detach handling. Finally it slides
 * the banner in and tells the listener the channel is shown. Redirects on this class,
 * TopNoticeHelper, ReachPopup or SlideAnimation can take over single stages, either ending show or
 * replacing just that step or value. Only the uiCode TOP_NOTICE_1 gets a banner.
 */
package app.reach.uicode

import android.app.Activity
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.reach.ReachLayoutIds
import app.reach.ViewIds
import app.rn.animation.SlideAnimation
import app.reach.task.view.ChannelClickListener2
import app.reach.task.view.GestureTouchListener
import app.reach.task.view.PopupAnimationEndListener
import app.reach.task.view.PopupAttachListener
import app.reach.task.view.ReachClickListener
import app.reach.task.view.ReachPopup
import app.reach.task.view.SwipeDismissListener
import app.ui.widget.DimensionUtils
import app.ui.widget.ViewVisibilityUtils
import com.google.gson.JsonObject
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.gsonutil.impl.UtilExport
import com.ralsavex.module.reach.channel.IChannel
import com.ralsavex.module.reach.channel.ReachTargetFragmentProvider
import com.ralsavex.module.reach.show.ChannelStateListener
import com.ralsavex.module.reach.vo.ReachVo
import com.ralsavex.module.reach.vo.RenderVo
import com.ralsavex.uilib.image.ZZSimpleDraweeView

class TopNoticeChannel : IChannel {
    /**
     * This short form defers to IChannel's default show unless a redirect takes the call.
     */
    override fun show(reachVo: ReachVo, showPage: Any, showPageId: String?, listener: ChannelStateListener?) {
        if (PatchProxy.proxy(
                arrayOf(reachVo, showPage, showPageId, listener),
                this,
                changeQuickRedirect,
                false,
                69198,
                arrayOf(
                    ReachVo::class.java,
                    Any::class.java,
                    String::class.java,
                    ChannelStateListener::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.show(reachVo, showPage, showPageId, listener)
    }

    override fun show(
        reachVo: ReachVo,
        uiCode: String,
        accessRender: JsonObject,
        showPage: Any,
        showPageId: String?,
        showPageActivity: Activity,
        listener: ChannelStateListener?
    ) {
        // listener is required. A null listener throws here, before the redirect check and before
        // any view work.
        val channelStateListener = listener!!
        if (PatchProxy.proxy(
                arrayOf(
                    reachVo,
                    uiCode,
                    accessRender,
                    showPage,
                    showPageId,
                    showPageActivity,
                    channelStateListener
                ),
                this,
                changeQuickRedirect,
                false,
                69196,
                arrayOf(
                    ReachVo::class.java,
                    String::class.java,
                    JsonObject::class.java,
                    Any::class.java,
                    String::class.java,
                    Activity::class.java,
                    ChannelStateListener::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // Without a decor FrameLayout, nothing is shown and the listener is never told.
        val decorFrameLayout = ViewVisibilityUtils.getDecorFrameLayout(showPageActivity) ?: return

        // 优先使用页面提供的有效 Fragment 作为展示目标
        var target: Any? = showPage
        // A redirect on TopNoticeHelper supplies the target directly, and that target may be any
        // object or null. Otherwise a fragment from a ReachTargetFragmentProvider page is tried.
        val targetResult = PatchProxy.proxy(
            arrayOf(showPage, "TOP_NOTICE", uiCode),
            TopNoticeHelper,
            TopNoticeHelper.changeQuickRedirect,
            false,
            69199,
            arrayOf(Any::class.java, String::class.java, String::class.java),
            Any::class.java
        )
        if (targetResult.isSupported) {
            target = targetResult.result
        } else if (showPage is ReachTargetFragmentProvider) {
            val reachTargetFragment = showPage.getReachTargetFragment("TOP_NOTICE", uiCode)
            if (reachTargetFragment != null) {
                val validResult = PatchProxy.proxy(
                    arrayOf(reachTargetFragment),
                    TopNoticeHelper,
                    TopNoticeHelper.changeQuickRedirect,
                    false,
                    69201,
                    arrayOf(Fragment::class.java),
                    Boolean::class.javaPrimitiveType
                )
                // Validity can also come from a TopNoticeHelper redirect, whose Boolean result is
                // used as it is.
                val fragmentValid = if (validResult.isSupported) {
                    validResult.result as Boolean
                } else {
                    // A fragment counts only when it is added, has a view and has an activity. For
                    // example, an added fragment whose view was destroyed fails this check, and
                    // target stays showPage.
                    reachTargetFragment.isAdded && reachTargetFragment.view != null && reachTargetFragment.activity != null
                }
                if (fragmentValid) {
                    target = reachTargetFragment
                }
            }
        }

        // Any other uiCode stops after the target is resolved: no view is added and onChannelShow
        // is never called.
        if (uiCode == "TOP_NOTICE_1") {
            // A null container makes parent fall back to the decor layout below.
            val addContainerLayout = FloatContainerHelper.instance.addContainerLayout(target, decorFrameLayout, "TOP_NOTICE", uiCode)

            val popup = ReachPopup()
            // When ReachPopup's redirect takes over the whole render, show returns here without
            // calling onChannelShow.
            if (PatchProxy.proxy(
                    arrayOf(
                        reachVo,
                        accessRender,
                        addContainerLayout,
                        decorFrameLayout,
                        showPageActivity,
                        channelStateListener
                    ),
                    popup,
                    ReachPopup.changeQuickRedirect,
                    false,
                    69292,
                    arrayOf(
                        ReachVo::class.java,
                        JsonObject::class.java,
                        FrameLayout::class.java,
                        FrameLayout::class.java,
                        Activity::class.java,
                        ChannelStateListener::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // A null RenderVo ends show without adding anything.
            val renderVo: RenderVo = UtilExport.GSON.fromJson(accessRender, RenderVo::class.java) ?: return
            var parent: FrameLayout = decorFrameLayout
            if (addContainerLayout != null) {
                parent = addContainerLayout
            }
            // Inflating with attachToRoot false gives the view layout params typed for parent
            // without adding it. The view is added later with its own params.
            val inflated = LayoutInflater.from(parent.context)
                .inflate(ReachLayoutIds.reach_top_notice_1, parent, false)
            // A layout whose root is not a ConstraintLayout ends show here.
            val noticeView = (inflated as? ConstraintLayout) ?: return

            // If ReachPopup's redirect handles binding, the texts, image and click listeners below
            // are all skipped. The banner is still added and animated.
            if (!PatchProxy.proxy(
                    arrayOf(noticeView, renderVo, parent, showPageActivity, channelStateListener),
                    popup,
                    ReachPopup.changeQuickRedirect,
                    false,
                    69294,
                    arrayOf(
                        ConstraintLayout::class.java,
                        RenderVo::class.java,
                        FrameLayout::class.java,
                        Activity::class.java,
                        ChannelStateListener::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                val leftImage = noticeView.findViewById<ZZSimpleDraweeView>(ViewIds.sdv_left)
                val topText = noticeView.findViewById<TextView>(ViewIds.tv_top)
                val bottomText = noticeView.findViewById<TextView>(ViewIds.tv_bottom)
                val rightButton = noticeView.findViewById<TextView>(ViewIds.btn_right)
                ViewVisibilityUtils.bindTextOrHide(topText, renderVo.title)
                val content = renderVo.content
                if (content != null) {
                    ViewVisibilityUtils.bindTextOrHide(bottomText, content.text)
                    // 图片未展示但上下文字都可见时，左侧图片以零宽度占位
                    if (!ViewVisibilityUtils.bindImageOrHide(leftImage, content.imgUrl)
                        && topText.visibility == View.VISIBLE
                        && bottomText.visibility == View.VISIBLE
                    ) {
                        leftImage.visibility = View.VISIBLE
                        // Reassigning layoutParams after changing the width makes the view lay out
                        // again at zero width, so it stays visible yet takes no room.
                        val layoutParams = leftImage.layoutParams
                        layoutParams.width = 0
                        leftImage.layoutParams = layoutParams
                    }
                }
                val buttons = renderVo.button
                if (buttons != null) {
                    // Only the first button is used. An empty list yields null and leaves
                    // rightButton as inflated.
                    val firstButton = buttons.getOrNull(0)
                    if (firstButton != null) {
                        ViewVisibilityUtils.bindTextOrHide(rightButton, firstButton.buttonText)
                        // Without a jumpUrl, the button text is still bound but the button gets no
                        // click listener.
                        if (firstButton.jumpUrl != null) {
                            rightButton.setOnClickListener(
                                ChannelClickListener2(
                                    firstButton,
                                    showPageActivity,
                                    channelStateListener,
                                    popup,
                                    renderVo,
                                    parent,
                                    noticeView
                                )
                            )
                        }
                    }
                }
                // The whole banner is clickable only when renderVo has its own jumpUrl,
                // independent of the button.
                if (renderVo.jumpUrl != null) {
                    noticeView.setOnClickListener(
                        ReachClickListener(
                            renderVo,
                            showPageActivity,
                            channelStateListener,
                            popup,
                            parent,
                            noticeView
                        )
                    )
                }
            }

            // Swipe handling is a separate step. A redirect here skips only the gesture detector,
            // not the layout or the animation.
            if (!PatchProxy.proxy(
                    arrayOf(noticeView, renderVo, parent),
                    popup,
                    ReachPopup.changeQuickRedirect,
                    false,
                    69293,
                    arrayOf(View::class.java, RenderVo::class.java, FrameLayout::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                val detector = GestureDetector(noticeView.context, SwipeDismissListener(popup, renderVo, parent, noticeView))
                // Touches on the banner are fed to the detector, whose SwipeDismissListener
                // receives the popup, parent and view.
                noticeView.setOnTouchListener(GestureTouchListener(detector))
            }

            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Top gravity pins the banner to the parent's top edge, and the margins below are
            // measured from there.
            params.gravity = Gravity.TOP
            val statusBarHeight = com.ralsavex.module.coreutils.impl.UtilExport.STATUS_BAR.statusBarHeight
            // The banner sits 7dp below the status bar. For example, if 7dp converts to 21px and
            // the status bar is 72px, topMargin is 93.
            params.topMargin = DimensionUtils.dpToPxInt(7, noticeView.resources) + statusBarHeight
            // Side margins are 7dp each, so with MATCH_PARENT width the banner is inset from both
            // edges.
            params.leftMargin = DimensionUtils.dpToPxInt(7, noticeView.resources)
            params.rightMargin = DimensionUtils.dpToPxInt(7, noticeView.resources)
            parent.addView(noticeView, params)
            // This listener is registered after addView. When parent is already attached, it
            // misses that first attach and mainly hears the later detach.
            noticeView.addOnAttachStateChangeListener(PopupAttachListener(channelStateListener))

            var animation = SlideAnimation()
            // The slide offset reuses topMargin, which is 93px in the example above.
            animation.offset = params.topMargin
            val animationResult = PatchProxy.proxy(
                arrayOf(),
                animation,
                SlideAnimation.changeQuickRedirect,
                false,
                69396,
                arrayOf(),
                SlideAnimation::class.java
            )
            // A redirected result replaces the local animation object entirely, including its
            // offset. Otherwise direction 1 and a decelerating interpolator are set.
            if (animationResult.isSupported) {
                animation = animationResult.result as SlideAnimation
            } else {
                animation.direction = 1
                animation.setInterpolator(DecelerateInterpolator())
            }
            // The edge and the end listener apply to whichever animation is in use, replaced or
            // not.
            animation.edge = 1
            animation.setAnimationListener(PopupAnimationEndListener(noticeView, popup, renderVo, parent))
            // onChannelShow runs as soon as the animation starts, not when it ends, and only when
            // show completes every step.
            noticeView.startAnimation(animation)
            channelStateListener.onChannelShow()
        }
    }

    override fun hide(uiCode: String) {
        if (!PatchProxy.proxy(
                arrayOf(uiCode),
                this,
                changeQuickRedirect,
                false,
                69197,
                arrayOf(String::class.java),
                Void.TYPE
            ).isSupported) {

        }
    }

    companion object {
        @JvmStatic
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }


}
