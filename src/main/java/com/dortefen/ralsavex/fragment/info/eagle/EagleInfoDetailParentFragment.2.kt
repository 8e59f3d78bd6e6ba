package com.dortefen.ralsavex.fragment.info.eagle

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.CountDownTimer
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.activity.EagleGoodsDetailActivityRestructure
import com.dortefen.ralsavex.fragment.info.IBaseFragment
import com.dortefen.ralsavex.fragment.info.deer.controller.DeerInfoDetailAnchorLocateController
import com.dortefen.ralsavex.fragment.info.eagle.adapter.InfoImContentAdapter
import com.dortefen.ralsavex.framework.event.IEventCallBack
import com.dortefen.ralsavex.function.base.IBackPress
import com.dortefen.ralsavex.view.GDCamelCountDownView
import com.dortefen.ralsavex.vo.info.InfoDetailVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.neko.parent.ParentFragment
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.image.ZZImageView
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zzrouter.annotation.RouteParam
import app.util.LegoUtils2
import app.ui.text.StatusBarHelper

@NBSInstrumented
@RouteParam(checkSuper = true)
class EagleInfoDetailParentFragment : ParentFragment(), IBaseFragment, IEventCallBack, IBackPress {
    private var mInfoId: String? = null

    // 是否需要重新计算所有TAG项的数量
    private var mNeedRecalculateAllTagItemsCount = false

    // 头部
    private var mHeadItemCount = 0

    // 商品信息
    private var mGoodsTagItemCount = 0

    // 卖家
    private var mSellerTagItemCount = 0

    // 互动
    private var mInteractionTagItemCount = 0

    // 相关推荐 为你优选 猜你喜欢
    private var mRecommendTagItemCount = 0

    private var mInfoDetail: InfoDetailVo? = null

    private var time: CountDownTimer? = null

    private var mIsClInfoGone = false; // im入口已永久隐藏 - true

    private var isClInfoImAnimation = false; // im入口正在执行动画 - true

    private var mClInfoIm: ConstraintLayout? = null

    private var mSdvInfoImUser: ZZSimpleDraweeView? = null

    private var mTvInfoImDesc: ZZTextView? = null

    private var mIvInfoImGreenDot: ZZImageView? = null

    private var newActivity: EagleGoodsDetailActivityRestructure? = null

    var mImContentAdapter: InfoImContentAdapter? = null

    private var mViewCountDown: GDCamelCountDownView? = null

    private fun bindInfoImSend() {
        // PatchProxy may take over any method in this class. When its result reports isSupported,
        // the body is skipped. Every method and listener below opens with the same check, each
        // with its own number.
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 18286, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        // With no detail or no imSendConfig, the panel is hidden and nothing else is bound.
        if (mInfoDetail == null || mInfoDetail!!.imSendConfig == null) {
            if (mClInfoIm != null) {
                mClInfoIm!!.visibility = View.GONE
            }
            return
        }

        val config = mInfoDetail!!.imSendConfig

        if (mClInfoIm != null) {
            LegoUtils2.sendTraceWithParam(
                "pageGoodsDetail", "imSendViewShow",
                "infoId", mInfoDetail!!.infoId.toString()
            )

            // This code treats mImContentAdapter as present whenever mClInfoIm is. A null infoId
            // becomes the text "null" here.
            mImContentAdapter!!.infoId = mInfoDetail!!.infoId.toString()
            mClInfoIm!!.visibility = View.VISIBLE
            UIImageUtils.loadImageNoAutoPlay(
                mSdvInfoImUser,
                UIImageUtils.getSmallImageUrl(config.portrait)
            )
            if (config.isUserOnline) {
                mIvInfoImGreenDot!!.visibility = View.VISIBLE
            } else {
                mIvInfoImGreenDot!!.visibility = View.GONE
            }
            mTvInfoImDesc!!.text = config.title
            // An empty or missing textList leaves the adapter's earlier list in place.
            if (!UtilExport.ARRAY.isEmpty(config.textList)) {
                mImContentAdapter!!.setTextList(config.textList)
                mImContentAdapter!!.notifyDataSetChanged()
            }

            // Each call adds another scroll listener; none is removed here.
            mRecyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                var changeQuickRedirect: ChangeQuickRedirect? = null

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // dy >0 上滑 , <0 下滑
                    if (PatchProxy.proxy(
                            arrayOf<Any?>(
                                recyclerView,
                                dx,
                                dy
                            ), this, changeQuickRedirect, false, 18358,
                            arrayOf<Class<*>?>(
                                RecyclerView::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            ), Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    // A dead zone of ±5 px keeps small scroll jitter from toggling the panel.
                    // Scrolling up (dy > 5) hides it; scrolling down (dy < -5) shows it.
                    if (dy > 5) {
                        clInfoImGone()
                    } else if (dy < -5) {
                        clInfoImVisible()
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (PatchProxy.proxy(
                            arrayOf<Any?>(recyclerView, newState),
                            this,
                            changeQuickRedirect,
                            false,
                            18357,
                            arrayOf<Class<*>?>(RecyclerView::class.java, Int::class.javaPrimitiveType),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                }
            })
        }
    }

    private fun bindTimingSellHint() {

        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                18294,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (mViewCountDown == null) {
            return
        }

        // A scheduleStatus of 0 leaves the countdown view's visibility untouched rather than
        // hiding it.
        if (mInfoDetail != null && mInfoDetail!!.scheduleStatus != 0) {
            mViewCountDown!!.visibility = View.VISIBLE

            // The callback is set before bindData, so anything the view reports while binding
            // already reaches refreshBottomButton.
            mViewCountDown!!.setCallback {
                if (PatchProxy.proxy(
                        arrayOf<Any?>(this@EagleInfoDetailParentFragment),
                        null,
                        changeQuickRedirect,
                        true,
                        18343,
                        arrayOf<Class<*>>(EagleInfoDetailParentFragment::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return@setCallback
                }
                if (newActivity != null) {
                    newActivity!!.refreshBottomButton()
                }
            }

            mViewCountDown!!.setStatusOneDesc(mInfoDetail!!.scheduleDesc)
            mViewCountDown!!.bindData(
                mInfoDetail!!.scheduleStatus,
                mInfoDetail!!.startTime,
                mInfoDetail!!.endTime
            )
        }
    }

    /**
     * 计算锚点的y偏移量，即锚点距离顶部的高度
     */
    private fun calculateInfoDetailAnchor(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 18298, arrayOfNulls<Class<*>>(0),
            Int::class.javaPrimitiveType
        )
        if (result.isSupported) {
            // A patched implementation supplies the return value.
            return result.result as Int
        }
        val y: Int
        // Only a StaggeredGridLayoutManager is handled; anything else yields 0.
        if (recyclerView == null || recyclerView!!.layoutManager !is StaggeredGridLayoutManager) {
            return 0
        }
        val layoutManager =
            (recyclerView!!.layoutManager as StaggeredGridLayoutManager?)!!
        val firstVisiblePositions = layoutManager.findFirstVisibleItemPositions(null)
        val lastVisiblePositions = layoutManager.findLastVisibleItemPositions(null)
        val adapterCount = mAdapter.itemCount
        var i = 0
        // i becomes the flat position of the first "childrenIntro" item, counting the items of all
        // child adapters before it. Without that mark, i is the sum of every child counted.
        // Example: children of 1 and 3 items before it give i = 4.
        for (j in 0 until adapterCount) {
            val childAdapter = mAdapter.getChildAdapter(j) ?: continue
            if ("childrenIntro" == childAdapter.mark) {
                break
            }
            i += childAdapter.itemCount
        }
        // Only the first span's visible range is checked.
        if (i in firstVisiblePositions[0]..lastVisiblePositions[0]) {
            val anchorView = recyclerView!!.getChildAt(i - firstVisiblePositions[0])
            if (anchorView != null) {
                var height =
                    DeerInfoDetailAnchorLocateController.headerHeight
                if (StatusBarHelper.isSupportStatusBarDarkMode()) {
                    height += DeerInfoDetailAnchorLocateController.statusBarHeight
                }
                // The result is the anchor's top minus the header height, plus the status bar
                // height when dark status bar mode is supported. Example: top 600, header 150,
                // status bar 60 gives 390.
                y = anchorView.top - height
                return y
            }
        }
        return 0
    }

    /**
     * 取消计时显示气泡
     */
    private fun cancelCountDownTimeToShowBubble() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                18264,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // With no timer created yet, this does nothing.
        if (time != null) {
            time!!.cancel()
        }
    }

    private fun checkCateSecondKillInfo() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                18267,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (eagleViewModel != null) {
            // A null mInfoId is passed as the text "null".
            eagleViewModel!!.checkCateSecondKillInfo(mInfoId.toString())
        }
    }

    private fun checkIfNeedCalculateAllTagItemsCount() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                18314,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The flag is cleared before recounting, so one request causes at most one recount.
        // Without mRecyclerView, the request stays pending.
        if (mRecyclerView != null && mNeedRecalculateAllTagItemsCount) {
            mNeedRecalculateAllTagItemsCount = false
            mGoodsTagItemCount = 0
            mHeadItemCount = 0
            mSellerTagItemCount = 0
            mInteractionTagItemCount = 0
            mRecommendTagItemCount = 0
            var itemCount = 0
            val adapterCount = mAdapter.childCount
            // Despite their names, each count field ends up holding the flat start position of the
            // first child with its mark. Example: children [2 items, childrenIntro 5, childrenUser
            // 1, childrenComments 3, childrenRecommendInfos] give head 2, seller 7, interaction 8,
            // recommend 11.
            for (t in 0 until adapterCount) {
                val childAdapter = mAdapter.getChildAdapter(t)
                if (childAdapter != null) {
                    // The "== 0" guard keeps the first match per field, but a real start of 0 lets
                    // a later match overwrite it.
                    if ("childrenIntro" == childAdapter.mark && mHeadItemCount == 0) {
                        mHeadItemCount = itemCount
                    } else if ("childrenUser" == childAdapter.mark && mSellerTagItemCount == 0) {
                        mSellerTagItemCount = itemCount
                    } else if ("childrenComments" == childAdapter.mark && mInteractionTagItemCount == 0) {
                        mInteractionTagItemCount = itemCount
                    } else if ("childrenRecommendInfos" == childAdapter.mark && mRecommendTagItemCount == 0) {
                        mRecommendTagItemCount = itemCount
                    } else if ("childrenChoiceInfos" == childAdapter.mark && mRecommendTagItemCount == 0) {
                        mRecommendTagItemCount = itemCount
                    } else if ("childrenRelationInfos" == childAdapter.mark && mRecommendTagItemCount == 0) {
                        mRecommendTagItemCount = itemCount
                    }
                    itemCount += childAdapter.itemCount
                }
            }
        }
    }

    private fun clInfoImForeverGoneNoAnimation() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                18285,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Once set, this flag stops clInfoImVisible from ever showing the panel again.
        mIsClInfoGone = true
        if (mClInfoIm != null) {
            mClInfoIm!!.visibility = View.GONE
        }
    }

    private fun clInfoImGone() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                18283,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // No hide is started while either animation runs or while the panel is already gone.
        if (isClInfoImAnimation || mClInfoIm == null || mClInfoIm!!.visibility == View.GONE) {
            return
        }

        isClInfoImAnimation = true
        // translationYBy is relative, so hiding slides the panel down by its own height and
        // showing slides it back by the same amount. The listener receives this fragment and the
        // panel.
        mClInfoIm!!.animate()
            .translationYBy(mClInfoIm!!.height.toFloat())
            .setDuration(300L)
            .setListener(ImPanelHideAnimatorListener(mClInfoIm!!, this))
            .start()
    }

    private fun clInfoImVisible() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                18280,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // mIsClInfoGone outranks scrolling: a permanently hidden panel never comes back.
        if (isClInfoImAnimation || mIsClInfoGone || mClInfoIm == null) {
            return
        }

        // Only a non-visible panel is animated in. It must be set VISIBLE first, or the slide
        // would not be seen.
        if (mClInfoIm!!.visibility != View.VISIBLE) {
            mClInfoIm!!.visibility = View.VISIBLE
            isClInfoImAnimation = true
            mClInfoIm!!.animate()
                .translationYBy(-mClInfoIm!!.measuredHeight.toFloat())
                .setDuration(300L)
                .setListener(object : AnimatorListenerAdapter() {
                    var changeQuickRedirect: ChangeQuickRedirect? = null

                    override fun onAnimationEnd(animation: Animator) {
                        if (PatchProxy.proxy(
                                arrayOf<Any?>(animation),
                                this,
                                changeQuickRedirect,
                                false,
                                18360,
                                arrayOf<Class<*>>(Animator::class.java),
                                Void.TYPE
                            ).isSupported
                        ) {
                            return
                        }
                        // Clearing the flag lets the next hide or show start.
                        setClInfoImAnimation(false)
                    }
                })
                .start()
        }
    }

    companion object {
        /**
         * Read by every PatchProxy check in this class. While it is null, the checks are expected
         * to fall through to the normal bodies.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
