package com.dortefen.ralsavex.fragment.info.eagle

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.Observer
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.fragment.info.IBaseFragment
import com.dortefen.ralsavex.fragment.info.eagle.bottom.EagleInfoDetailBottomBarView
import com.dortefen.ralsavex.fragment.info.eagle.controller.EagleInfoDetailHeadBarController
import com.dortefen.ralsavex.framework.event.IEventCallBack
import com.dortefen.ralsavex.function.base.IBackPress
import com.dortefen.ralsavex.utils.UserUtil
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo
import com.dortefen.ralsavex.vo.info.InfoDetailFavoritePopup
import com.dortefen.ralsavex.vo.info.InfoDetailVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.neko.parent.ParentFragment
import com.ralsavex.uilib.bubble.BubbleContent
import com.ralsavex.uilib.image.ZZImageView
import com.ralsavex.zzrouter.annotation.RouteParam
import shared.app.main.event.detail.TimingDataEvent
import app.util.GoodsDetailHelper
import shared.app.main.view.detail.eagle.headbar.ShotInfoTextRunnable
import shared.lib.trace.TraceLogger

@NBSInstrumented
@RouteParam(checkSuper = true)
class EagleInfoDetailParentFragment : ParentFragment(), IBaseFragment, IEventCallBack, IBackPress {

    // the detail entity
    internal var mInfoDetail: InfoDetailVo? = null
    // the goods detail entity
    private var goodsDetailVo: GoodsDetailVo? = null

    // the root view of the detail page
    private var mRootView: View? = null

    // the bottom bar of the detail page
    private lateinit var mInfoBottomBar: EagleInfoDetailBottomBarView

    // the bm-info bubble
    private var mBubbleBmInfo: BubbleContent? = null

    // whether the keyboard or a panel is shown
    private var mIsKeyBoardOrPanelShow = false
    // whether the image-to-top button can be shown
    private var mIsImgToTopAvailable = false
    // the image-to-top button view
    private var mImgToTop: ZZImageView? = null
    // the head bar controller
    private var mControllerHeadBar: EagleInfoDetailHeadBarController? = null
    // the background drawable of the host window, saved so it can be restored
    private var mWindowDefaultBackground: Drawable? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private fun onResponseTimingData(event: TimingDataEvent?) {
        // When PatchProxy reports the call as supported, the patch has handled it and the body
        // below is skipped. Every method here opens with this same check.
        if (PatchProxy.proxy(arrayOf(event), this, changeQuickRedirect, false, 18308,
                arrayOf<Class<*>>(TimingDataEvent::class.java), Void.TYPE).isSupported) {
            return
        }
        // A null event clears goodsDetailVo; the hint is still rebound.
        goodsDetailVo = event?.goodsDetail
        bindTimingSellHint()
    }

    /**
     * reported on swipe
     */
    internal fun onSwipeExpose() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 18281,
                arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // linkedMapOf keeps the keys in insertion order.
        val map = linkedMapOf("sectionId" to "132")
        TraceLogger.instance.log("Areaexposure", "O1046", map)
    }

    /**
     * 判断是否存在其他人的下单信息
     *
     * @return true, 存在其他下单信息
     */
    private fun otherHasOrder(): Boolean {
        // For a Boolean method, the patch's result is returned in place of running the body.
        val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 18288,
            arrayOf<Class<*>>(), java.lang.Boolean.TYPE)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // True only when status is 2, there is no order id, and the current uid differs from the
        // info's uid as a string. A null detail gives false.
        mInfoDetail?.let { infoDetailVo ->
            return infoDetailVo.status == 2 && !infoDetailVo.hasOrderId() &&
                    !UtilExport.STRING.isEqual(UserUtil.instance.uid,
                        infoDetailVo.uid.toString())
        }
        return false
    }

    /**
     * 注册LiveData监听事件
     */
    private fun registerLiveData() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 18268,
                arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        getEagleViewModel()?.detailInfoExtraLiveData?.observe(this, Observer {
            onResponseExtraInfoData(it)
        })
        getEagleViewModel()?.secondKillLiveData?.observe(this, Observer {
            mInfoBottomBar.setSecondKill(it)
        })
        // These two observers are bound to viewLifecycleOwner, so they stop when the view is
        // destroyed. The first two are bound to the fragment itself.
        getEagleViewModel()?.shotInfo?.observe(viewLifecycleOwner, Observer {
            val controller = mControllerHeadBar
            // A supported patch on either the controller or its holder skips the text update.
            // These checks stand in for calling those objects' own methods, so both run before the
            // post.
            if (controller != null && !PatchProxy.proxy(arrayOf<Any?>(it), controller,
                    EagleInfoDetailHeadBarController.changeQuickRedirect, false, 19493,
                    arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                val holder = controller.headBarHolder
                if (holder != null && !PatchProxy.proxy(arrayOf<Any?>(it), holder,
                        EagleInfoDetailHeadBarController.HeadBarHolder.changeQuickRedirect, false, 19544,
                        arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                    // the text is set after the view has been laid out
                    holder.shotInfoView?.post(ShotInfoTextRunnable(holder, it))
                }
            }
        })
        getEagleViewModel()?.favoritePopup?.observe(viewLifecycleOwner,
            Observer { bubbleInfo: InfoDetailFavoritePopup.BubbleInfo -> showFavoritePopup(bubbleInfo) })
    }

    // 还原Activity的window背景
    private fun restoreWindowBackground() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 18335,
                arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // This does nothing without an activity. The saved drawable may be null.
        mActivity?.apply {
            window?.setBackgroundDrawable(mWindowDefaultBackground)
        }
    }

    // 滚动到顶部
    private fun scrollToTop() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 18279,
                arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        mRecyclerView?.smoothScrollToPosition(0)
    }

    /**
     * 设置图片置顶按钮是否可见
     *
     * @param visible 是否可见
     */
    private fun setImageToTopVisible(visible: Boolean) {
        // The Boolean goes to the proxy as a byte, 1 or 0.
        if (PatchProxy.proxy(arrayOf<Any>((if (visible) 1 else 0).toByte()), this, changeQuickRedirect, false, 18327,
                arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            return
        }
        // The button shows only if requested, available and no keyboard or panel is open. Every
        // other case hides it.
        if (visible && mIsImgToTopAvailable && !mIsKeyBoardOrPanelShow) {
            GoodsDetailHelper.instance.setVisibleAnimated(mImgToTop, true)
        } else {
            GoodsDetailHelper.instance.setVisibleAnimated(mImgToTop, false)
        }
    }

    // true currently showing the bubble
    private var isBubbleShowing = false
    // true already showed the bubble
    private var isBubbleShowed = false
    private var isShowBubble = false
    // view of bubble
    private var layoutBubble: View? = null

    @SuppressLint("ObjectAnimatorBinding")
    private fun showBubble(source: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(Integer.valueOf(source)), this, changeQuickRedirect, false, 18313,
                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        if (mInfoDetail == null) {
            return
        }
        // The bubble is shown only for status 1, and never on the user's own info.
        if (mInfoDetail?.status != 1) {
            return
        }

        if (GoodsDetailHelper.isOwnInfo(mInfoDetail)) {
            return
        }

        // The flags are set before the animation starts, so a second call sees the bubble as
        // already shown.
        isShowBubble = false
        isBubbleShowed = true
        isBubbleShowing = true
        layoutBubble!!.visibility = View.GONE
        // 透明度动画
        val animator: ObjectAnimator = ObjectAnimator.ofFloat(layoutBubble, "alpha", 0f, 1f)
        animator.duration = 500

        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (PatchProxy.proxy(arrayOf(animation), this, changeQuickRedirect, false, 18404,
                        arrayOf<Class<*>>(Animator::class.java), Void.TYPE).isSupported) {
                    return
                }
                // Runs after the 500 ms fade-in; hideBubble is then called with 3000.
                hideBubble(3000)
            }
        })
        animator.start()
        // The source is logged as its decimal string.
        GoodsDetailHelper.trackFragmentEvent(this, "pageGoodsDetail", "chatShowBubble", "source",
                (source.toString() + ""))
    }

    fun showFavoritePopup(bubbleInfo: InfoDetailFavoritePopup.BubbleInfo) {
        if (PatchProxy.proxy(arrayOf(bubbleInfo), this, changeQuickRedirect, false, 18269,
                arrayOf<Class<*>>(InfoDetailFavoritePopup.BubbleInfo::class.java), Void.TYPE).isSupported) {
            return
        }
        // There is no popup if the root view is unset or lacks this id.
        val mFavoriteTextView = mRootView?.findViewById<View>(R.id.ef)
                ?: return

        // Posting defers the popup to the view's message queue, after any pending layout.
        mFavoriteTextView.post {
            PopupTipsUtil.showFavoritePopup(mFavoriteTextView, bubbleInfo)
        }
    }
}
