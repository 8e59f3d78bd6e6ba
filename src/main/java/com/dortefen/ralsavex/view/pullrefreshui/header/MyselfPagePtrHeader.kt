/*
 * Supplies the pull-to-refresh header for the profile page: one tall view whose guide view changes
 * its tip text and mode as PtrFrameLayout reports pull progress. setUserVideoData sets two things:
 * whether a pull really refreshes (needRefresh) and whether the extra short-video mode may appear
 * (video data present). onUIPositionChange picks the mode from the pull distance and updates the
 * tip. onUIRefreshBegin and onUIReset set and clear the refreshing flag, which freezes the tip
 * while it is set. onExtraActionEnd opens the short-video detail page and tells the listener to
 * close the second floor.
 */
package com.dortefen.ralsavex.view.pullrefreshui.header

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import app.util.GsonProvider
import app.util.NetworkUtils
import myself.feed2.InstanceHolder
import app.ptr.indicator.ScrollState
import app.router.RouteHelper
import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.view.IntroduceVideoGuideView
import com.dortefen.ralsavex.view.SwipeJumpView
import com.dortefen.ralsavex.vo.myself.UserVideoVo
import com.ralsavex.login.vo.UserLoginInfo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.ptrlayout.PtrFrameLayout
import com.ralsavex.uilib.ptrlayout.header.IHeader
import java.util.Objects

class MyselfPagePtrHeader(activity: Activity?) : IHeader {
    private var mRootView: View? = null
    private var mGuideView: IntroduceVideoGuideView? = null
    private val mTextPullLoading = "刷新中..."
    private val mTextPulling = "下拉刷新"
    private val mTextReleaseToRefresh = "松开刷新"
    /**
     * Assigned only in setUserVideoData, always to the release-to-refresh text, and shown wherever
     * a pull does not lead to a real refresh.
     */
    private var mTextPullToExtra = ""
    /**
     * Set in onUIRefreshBegin, and only when mNeedRefresh is true. Cleared in onUIReset. While it
     * is true, onUIPositionChange leaves the loading tip alone.
     */
    private var mRefreshing = false
    private var mNeedRefresh = false
    private var mNeedShowExtra = false
    /**
     * Used only for overridePendingTransition after a jump; a null activity simply skips the
     * custom animation.
     */
    private var mActivity: Activity? = activity
    private var mOnIntroduceVideoGuideListener: IntroduceVideoGuideView.OnIntroduceVideoGuideListener? = null
    /**
     * Zero or less means not yet computed; onUIPositionChange fills it in on its first call.
     */
    private var mPullOperationOffset = 0

    private var uid: String? = null
    private var mUserVideoVo: UserVideoVo? = null
    private var from = 0

    override fun getView(parentView: ViewGroup?): View? {
        // Most methods here first pass their arguments to PatchProxy with changeQuickRedirect;
        // when the result is supported, its value is returned instead of running the body below.
        val result = PatchProxy.proxy(arrayOf<Any?>(parentView), this, changeQuickRedirect, false, 32308, arrayOf<Class<*>>(ViewGroup::class.java), View::class.java)
        if (result.isSupported) {
            return result.result as View?
        }
        Objects.requireNonNull(parentView, "HomePagePtrHeader's parentView not be null")
        // The inflated view is cached, so repeated calls return the same root and the same guide
        // view instance.
        if (mRootView != null) {
            return mRootView
        }
        mRootView = StringUtils2.inflateViewWithAttach(parentView!!, R.layout.ajq, parentView, false)?.apply {
            val statusBarHeight = UtilExport.STATUS_BAR.getStatusBarHeight()
            // Display height plus status bar height, for example 2340 + 80 = 2420 px, so the
            // header can cover a full screen when pulled down.
            val height = UtilExport.DEVICE.getDisplayHeight() + statusBarHeight
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height
            )
        }
        mGuideView = mRootView?.findViewById(R.id.azo)
        return mRootView
    }

    /**
     * 展示短视频数据
     */
    fun setUserVideoData(uid: String?, userVideoVo: UserVideoVo?, from: Int, needRefresh: Boolean) {
        // The Boolean is sent to PatchProxy as a byte, 1 or 0, to match the primitive Boolean type
        // listed for it.
        if (PatchProxy.proxy(arrayOf<Any?>(uid, userVideoVo, from, (if (needRefresh) 1 else 0).toByte()), this, changeQuickRedirect, false, 32309, arrayOf<Class<*>>(String::class.java, UserVideoVo::class.java, Integer.TYPE, java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            return
        }
        this.uid = uid
        this.from = from
        mNeedRefresh = needRefresh
        // Any non-null video object enables extra mode, even one with zero videos;
        // onExtraActionEnd checks the count separately.
        mNeedShowExtra = userVideoVo != null
        mUserVideoVo = userVideoVo
        mGuideView?.hideOther()
        mTextPullToExtra = mTextReleaseToRefresh
    }

    fun setIntroduceVideoGuideListener(onIntroduceVideoGuideListener: IntroduceVideoGuideView.OnIntroduceVideoGuideListener?) {
        if (PatchProxy.proxy(arrayOf<Any?>(onIntroduceVideoGuideListener), this, changeQuickRedirect, false, 32310, arrayOf<Class<*>>(IntroduceVideoGuideView.OnIntroduceVideoGuideListener::class.java), Void.TYPE).isSupported) {
            return
        }
        mOnIntroduceVideoGuideListener = onIntroduceVideoGuideListener
        // getView does not apply the stored listener to the guide view, so the guide view only
        // receives it if this is called after getView.
        mGuideView?.setIntroduceVideoGuideListener(onIntroduceVideoGuideListener)
    }

    override fun onUIExtraActionPrepare(frame: PtrFrameLayout?) {
        if (PatchProxy.proxy(arrayOf<Any?>(frame), this, changeQuickRedirect, false, 32312, arrayOf<Class<*>>(PtrFrameLayout::class.java), Void.TYPE).isSupported) {
            return
        }
        mGuideView?.setPullTipText(mTextPullToExtra)
        // Haptic feedback: view feedback on API 30+, otherwise a short vibration
        val context: Context? = frame?.context
        if (!PatchProxy.proxy(arrayOf<Any?>(context, frame), InstanceHolder.instance, InstanceHolder.changeQuickRedirect, false, 77591, arrayOf<Class<*>>(Context::class.java, View::class.java), Void.TYPE).isSupported) {
            // The frame's haptic setting is checked only on API 30 and later; older devices
            // vibrate regardless of it.
            if (Build.VERSION.SDK_INT >= 30 && frame != null && frame.isHapticFeedbackEnabled) {
                frame.performHapticFeedback(12)
            } else if (SwipeJumpView.isAndroidOOrLater) {
                val vibrator = context?.getSystemService("vibrator") as? Vibrator
                // A 20 ms single pulse at the default amplitude (-1).
                val effect = VibrationEffect.createOneShot(20L, -1)
                vibrator?.vibrate(effect)
            } else {
                val vibrator = context?.getSystemService("vibrator") as? Vibrator
                vibrator?.vibrate(20L)
            }
        }
    }

    override fun onUIRefreshPrepare(frame: PtrFrameLayout?) {
        if (PatchProxy.proxy(arrayOf<Any?>(frame), this, changeQuickRedirect, false, 32311, arrayOf<Class<*>>(PtrFrameLayout::class.java), Void.TYPE).isSupported) {
            return
        }
        // With needRefresh the tip reads "pull to refresh"; otherwise it shows the extra-action
        // text.
        mGuideView?.setPullTipText(
            if (mNeedRefresh) {
                mTextPulling
            } else {
                mTextPullToExtra
            }
        )
    }

    override fun onUIRefreshBegin(frame: PtrFrameLayout?) {
        if (PatchProxy.proxy(arrayOf<Any?>(frame), this, changeQuickRedirect, false, 32313, arrayOf<Class<*>>(PtrFrameLayout::class.java), Void.TYPE).isSupported) {
            return
        }
        // Without needRefresh, a refresh does not set the flag or show the loading text, so the
        // tip keeps its previous value.
        if (mNeedRefresh) {
            mRefreshing = true
            mGuideView?.setPullTipText(mTextPullLoading)
        }
    }

    override fun onUIRefreshComplete(frame: PtrFrameLayout?) {}
    override fun onUIReset(frame: PtrFrameLayout?) {
        mRefreshing = false
    }

    override fun onUIPositionChange(frame: PtrFrameLayout?, isUnderTouch: Boolean, status: Byte, mPtrIndicator: ScrollState) {
        if (PatchProxy.proxy(arrayOf<Any?>(frame, (if (isUnderTouch) 1 else 0).toByte(), status, mPtrIndicator), this, changeQuickRedirect, false, 32314, arrayOf<Class<*>>(PtrFrameLayout::class.java, java.lang.Boolean.TYPE, java.lang.Byte.TYPE, ScrollState::class.java), Void.TYPE).isSupported) {
            return
        }
        if (mPullOperationOffset <= 0) {
            // Integer math multiplies before dividing, so a 1080 px wide screen gives 1080 * 3 / 5
            // = 648 px.
            mPullOperationOffset = NetworkUtils.getScreenWidth() * 3 / 5 //列表滑动操作的偏移量
        }
        // mode 0: extra, mode 1: normal
        if (mPtrIndicator.currentOffset > mPullOperationOffset) {
            // Extra mode needs both a pull past the threshold and video data; a long pull without
            // data stays in mode 1.
            if (mNeedShowExtra) {
                mGuideView?.setMode(0)
            } else {
                mGuideView?.setMode(1)
            }
        } else {
            mGuideView?.setMode(1)
        }
        // The mode is still updated while refreshing; only the tip text is frozen.
        if (mRefreshing) {
            return
        }
        // Once the pull reaches the start line, the tip switches to the release text. Before that
        // line, the text set in onUIRefreshPrepare remains.
        if (mPtrIndicator.isAtOrBeyondStartLine()) {
            mGuideView?.setPullTipText(if (mNeedRefresh) mTextReleaseToRefresh else mTextPullToExtra)
        }
    }

    override fun onUIExtraAction(frame: PtrFrameLayout?) {}

    fun onExtraActionEnd(fromSource: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(fromSource), this, changeQuickRedirect, false, 32317, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        // The jump happens only when at least one video exists; otherwise nothing is opened and
        // the listener is not called.
        if (mUserVideoVo != null && mUserVideoVo!!.videoCount > 0) {
            val commonParams = HashMap<String, String?>()
            commonParams["indexuserid"] = uid
            // Requests the first page, starting at offset 0, with 10 items.
            commonParams["offset"] = "0"
            commonParams["pagesize"] = "10"
            commonParams["from"] = from.toString()
            RouteHelper.newJumpRouteBus()
                .setTradeLine("shortVideo")
                .setPageType("shortVideoDetail")
                .setAction("jump")
                .putString("loginUserId", UserLoginInfo.getInstance().uid)
                .putString("requestUrl", "getshortvideoprofilelist")
                .putString("commonParams", GsonProvider.toJsonMap(commonParams))
                .putString("videoPageType", "2")
                .putString("from", fromSource)
                .jump3(mRootView!!.context)
            // Placed right after the jump because overridePendingTransition applies to the
            // transition that is already pending.
            mActivity?.overridePendingTransition(R.anim.az, R.anim.b0)
            if (mOnIntroduceVideoGuideListener != null) {
                mOnIntroduceVideoGuideListener?.onCloseSecondFloor()
            }
        }
    }

    override fun onViewAttachedToWindow(v: View) {
        if (PatchProxy.proxy(arrayOf<Any?>(v), this, changeQuickRedirect, false, 32315, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
            return
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        if (PatchProxy.proxy(arrayOf<Any?>(v), this, changeQuickRedirect, false, 32316, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
            return
        }
    }

    companion object {
        const val MYSELF = 1

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
