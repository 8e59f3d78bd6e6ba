package com.dortefen.ralsavex.fragment.info.eagle

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.fragment.info.IBaseFragment
import com.dortefen.ralsavex.fragment.info.eagle.adapter.InfoImContentAdapter
import com.dortefen.ralsavex.fragment.info.eagle.bottom.EagleInfoDetailBottomBarView
import com.dortefen.ralsavex.fragment.info.eagle.controller.EagleInfoDetailAnchorLocateController
import com.dortefen.ralsavex.fragment.info.eagle.controller.EagleInfoDetailHeadBarController
import com.dortefen.ralsavex.framework.event.IEventCallBack
import com.dortefen.ralsavex.function.base.IBackPress
import com.dortefen.ralsavex.utils.LoginInfo
import com.dortefen.ralsavex.view.GDCamelCountDownView
import com.dortefen.ralsavex.view.GoodsDetailMarqueeView
import com.dortefen.ralsavex.view.SwipeJumpView
import com.dortefen.ralsavex.view.SwipeRelativeLayout
import com.dortefen.ralsavex.vo.info.InfoDetailVo
import com.dortefen.ralsavex.vo.info.InfoImSendConfigVo
import com.ralsavex.login.page.LoginActivity
import com.ralsavex.module.community.business.player.view.CyBottomFollowBar
import com.ralsavex.neko.parent.ParentFragment
import com.ralsavex.uilib.bubble.BubbleContent
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.image.ZZImageView
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.zzrouter.annotation.RouteParam
import app.eagle.detail.headbar.BottomPopBubble
import app.util.DisplayUtils
import app.util.GoodsDetailHelper
import app.util.LegoUtils2
import app.log.ZLog
import ui.bubble.content.SimpleTextBubble

@RouteParam(checkSuper = true)
open class EagleInfoDetailParentFragment : ParentFragment(), IBaseFragment, IEventCallBack, IBackPress {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private var mRootView: View? = null

    @RouteParam(name = "activityFrom")
    private var activityFrom:String? = null

    private var isFromQueryTrade:Boolean = false

    private var adticket:String? = null

    private var mRvInfoImContent: RecyclerView? = null

    var mImContentAdapter: InfoImContentAdapter? = null

    private var mInfoDetail: InfoDetailVo? = null
    private var bottomPopController: BottomPopBubble? = null
    private var mControllerHeadBar: EagleInfoDetailHeadBarController? = null
    private var mCommonStateTip: TextView? = null
    private var SCREEN_HEIGHT = 0

    private var layoutBubble: View? = null
    private var mAnchorController: EagleInfoDetailAnchorLocateController? = null
    private var mAnchorDividerBelow: View? = null
    private var mAnchorLayout: View? = null
    private var mBtDeerInfoDetailGuideFollow: CyBottomFollowBar? = null
    private var mBubbleBmInfo: BubbleContent? = null
    private var mBubbleContent: BubbleContent? = null
    private var mCallPhoneTipText: SimpleTextBubble? = null
    private var mClInfoIm: ConstraintLayout? = null
    private var mImgToTop: ZZImageView? = null
    private lateinit var mInfoBottomBar: EagleInfoDetailBottomBarView
    private var mIsImgToTopAvailable: Boolean = false
    private var mIsKeyBoardOrPanelShow: Boolean = false
    private var mIvInfoImGreenDot: ZZImageView? = null
    private var mMarqueeView: GoodsDetailMarqueeView? = null
    private var mSdvInfoImUser: ZZSimpleDraweeView? = null
    private var mSwipeJumpView: SwipeJumpView? = null
    private var mTvInfoImDesc: ZZTextView? = null
    private var mViewCountDown: GDCamelCountDownView? = null


    /**
    初始化
     */
    private fun initView(root: View?) {
        // When a registered patch handles this call, isSupported is true and the rest of the body
        // is skipped.
        if (PatchProxy.proxy(arrayOf<Any?>(root), this, changeQuickRedirect, false, 18278, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
            return
        }
        if (root != null) {
            // mInfoBottomBar is lateinit and is read below outside this null check, so root must
            // be non-null.
            mInfoBottomBar = root.findViewById<View>(R.id.bf9) as EagleInfoDetailBottomBarView
            mAnchorLayout = root.findViewById(R.id.bvx)
            mBtDeerInfoDetailGuideFollow = root.findViewById(R.id.p3)
            mAnchorDividerBelow = root.findViewById(R.id.afl)
            mMarqueeView = root.findViewById(R.id.avk)
            mImgToTop = root.findViewById<View>(R.id.beo) as ZZImageView
            mCallPhoneTipText = SimpleTextBubble()
            mBubbleContent = root.findViewById(R.id.u4)
            layoutBubble = root.findViewById(R.id.bmj)
            mCallPhoneTipText = SimpleTextBubble()
            mBubbleBmInfo = root.findViewById(R.id.mv)
            mCommonStateTip = root.findViewById(R.id.a5k)
            mClInfoIm = root.findViewById(R.id.zz)
            mSdvInfoImUser = root.findViewById(R.id.dps)
            mIvInfoImGreenDot = root.findViewById(R.id.bor)
            mTvInfoImDesc = root.findViewById(R.id.f1f)
            mRvInfoImContent = root.findViewById(R.id.dhi)
            mImContentAdapter = InfoImContentAdapter()
            mRvInfoImContent?.let { mRvInfoImContent -> mRvInfoImContent.adapter = mImContentAdapter }
            mRvInfoImContent?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            mSwipeJumpView = root.findViewById(R.id.e4z)
            mSwipeJumpView?.setJumpListener(SwipeJumpListener(this))
            mSwipeJumpView?.setExposeFunc(ExposeFunction(this))
            (root as SwipeRelativeLayout).let {
                it.setMConsumer(mSwipeJumpView)
                it.addScrollView(mRvInfoImContent)
            }
            // 点击action
            mImContentAdapter!!.setOnClickListener(View.OnClickListener { v ->
                if (v.tag is InfoImSendConfigVo.TextListVo && !(v.tag as InfoImSendConfigVo.TextListVo).isUserSend()) {
                    if (LoginInfo.getInstance().isLoggedIn()) {
                        infoQuickSendIm((v.tag as InfoImSendConfigVo.TextListVo))
                    } else {
                        LoginActivity.JumpToLoginActivity(activity, 8)
                    }
                    mInfoDetail?.let {
                        val infoId = it.getInfoId().toString()
                        val textId = (v.tag as InfoImSendConfigVo.TextListVo).getTextId()
                        LegoUtils2.sendTraceWith2Params("pageGoodsDetail", "imSendViewTextClick", "infoId", infoId, "textId", textId)
                    }
                }
            })
            mImgToTop!!.setOnClickListener { scrollToTop() }
            bottomPopController = BottomPopBubble(context, this, root)


        }
        // 滚动超过阈值时显示回到顶部按钮
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Evaluated once, when the listener is created. SCREEN_HEIGHT is read at that moment,
            // and later changes to it have no effect. If it is still 0, the threshold falls back
            // to 375dp.
            val OFFSET_TO_TOP = if (SCREEN_HEIGHT == 0) DisplayUtils.dpToPx(375.0f) else SCREEN_HEIGHT
            var offset = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (PatchProxy.proxy(arrayOf<Any>(recyclerView, dx, dy), this, changeQuickRedirect, false, 18385, arrayOf<Class<*>>(RecyclerView::class.java, Int::class.java, Int::class.java), Void.TYPE).isSupported) {
                    return
                }
                //无纵向滚动
                if (dy == 0) {
                    return
                }
                // The offset is a running sum of dy, so it only matches the real position if this
                // listener sees every scroll from the top. For example, at density 2 the fallback
                // threshold is 750px, and an offset of 800 shows the button.
                offset += dy
                mIsImgToTopAvailable = offset > OFFSET_TO_TOP
                //如果键盘未显示
                if (!mIsKeyBoardOrPanelShow) {
                    // The button stays as it is while the keyboard or panel is open. The flag is
                    // still updated above, so the latest state is known when the keyboard closes.
                    GoodsDetailHelper.instance.setVisibleAnimated(mImgToTop, mIsImgToTopAvailable)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (PatchProxy.proxy(arrayOf<Any>(recyclerView, newState), this, changeQuickRedirect, false, 18386, arrayOf<Class<*>>(RecyclerView::class.java, Int::class.java), Void.TYPE).isSupported) {
                }
            }
        })

        // 记录锚点区域高度并同步给锚点控制器
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var height: Int = 0
            var scrollY: Int = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (PatchProxy.proxy(arrayOf<Any>(recyclerView, dx, dy), this, changeQuickRedirect, false, 18388, arrayOf<Class<*>>(RecyclerView::class.java, Int::class.java, Int::class.java), Void.TYPE).isSupported) {
                    return
                }
                // Adds dy before the anchor check, so the stored height is measured from the top
                // of the list rather than from the current scroll position. For example, tmp=300
                // at scrollY=1200 gives displayHeight 1500.
                scrollY += dy

                val tmp = calculateInfoDetailAnchor()
                ZLog.traceFormat("ANCHOR calculateInfoDetailAnchor tmp=%s height=%s", tmp, height)
                // Height only grows. After the first update it holds tmp plus scrollY, so a later
                // tmp replaces it only when it exceeds that sum. Because it starts at 0, a zero or
                // negative tmp never gets through.
                if (height < tmp) {
                    ZLog.traceFormat("ANCHOR calculateInfoDetailAnchor setHeight=%s", tmp)
                    height = tmp
                    if (height > 0) {
                        height += scrollY
                        mAnchorController?.let {
                            if (height > 0) {
                                it.displayHeight = height
                            }
                        }
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (PatchProxy.proxy(arrayOf<Any>(recyclerView, newState), this, changeQuickRedirect, false, 18387, arrayOf<Class<*>>(RecyclerView::class.java, Int::class.java), Void.TYPE).isSupported) {
                }
            }
        })

        // isFromQueryTrade 时隐藏底部栏
        if (!isFromQueryTrade) {
            mInfoBottomBar.bind(eagleViewModel, this, mInfoDetail, mRecyclerView, adticket,activityFrom)
            // The anchor controller is created only on this branch. When isFromQueryTrade is true
            // it stays null, and the anchor-height listener above does nothing.
            mAnchorController = EagleInfoDetailAnchorLocateController(mAnchorLayout, mRecyclerView)
            this.initController(mAnchorController!!)
            mAnchorController?.let {
                it.scrollPercentListener = { view, percent ->
                    if (percent >= 1.0) {
                        view.visibility = View.VISIBLE
                        mAnchorDividerBelow!!.visibility = View.VISIBLE
                        mControllerHeadBar?.updateHeadBarState(false)
                    } else {
                        view.visibility = View.GONE

                        mAnchorDividerBelow!!.visibility = View.GONE
                        mControllerHeadBar!!.updateHeadBarState(false)
                    }
                    if (percent > 0.2) {
                        if (mBubbleContent != null && mBubbleContent!!.visibility == View.VISIBLE) {
                            mBubbleContent!!.visibility = View.GONE
                        }
                    }
                }
            }
        } else {
            // mControllerHeadBar must already be set before this branch runs.
            mControllerHeadBar!!.updateHeadBarState(false)
            mInfoBottomBar.visibility = View.GONE
        }
        //启动跑马灯滚动
        mMarqueeView!!.marqueeStart()

        // Looked up from mRootView, not from root, so mRootView must be assigned before initView
        // is called.
        mViewCountDown = mRootView!!.findViewById(R.id.fjr)
        bindTimingSellHint()
        bindInfoImSend()
    }
}
