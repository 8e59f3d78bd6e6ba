package com.dortefen.ralsavex.fragment.info.eagle

import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.abtest2.RemoteConfig
import app.dialog.builder.DialogCallback
import app.dialog.builder.DialogLauncher
import app.dialog.config.ArgsBuilder
import app.dialog.config.DialogConfig
import app.dialog.event.DialogResult
import app.eagle.detail.top.ChildUnderAgeWarnFragment
import app.eagle.detail.top.EagleInfoDetailChildCommentFragment
import app.eagle.detail.top.EagleRecommendFragment
import app.eagle.detail.top.PvInfoSection
import app.eagle.detail.top.RecommendInfoFragment
import app.eagle.detail.top.SuperGroupItem
import app.eagle.detail.top.TradeSecurityBinder
import app.eagle.detail.top.WeChatGroupCard
import app.event2.CallbackEvent
import app.request.goods.GoodsDetailEvent
import app.tracking.popup.PopupTracker
import app.util.GoodsDetailHelper
import app.util.KeyboardUtil2
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.components.GoodsDetailRecyclerView
import com.dortefen.ralsavex.fragment.BaseGoodsDetailFragment
import com.dortefen.ralsavex.fragment.info.IBaseFragment
import com.dortefen.ralsavex.fragment.info.deer.DeerInfoDetailParentFragment
import com.dortefen.ralsavex.fragment.info.eagle.child.EagleInfoDetailCarbonFragment
import com.dortefen.ralsavex.fragment.info.eagle.child.EagleInfoDetailParameterFragment
import com.dortefen.ralsavex.fragment.info.eagle.child.EagleInfoDetailPriceFragment
import com.dortefen.ralsavex.fragment.info.eagle.child.EagleInfoDetailTopFragment
import com.dortefen.ralsavex.fragment.info.eagle.child.EagleInfoDetailUserFragment
import com.dortefen.ralsavex.framework.event.IEventCallBack
import com.dortefen.ralsavex.function.base.IBackPress
import com.dortefen.ralsavex.vo.info.InfoDetailNewUserPopWindowVo
import com.dortefen.ralsavex.vo.info.InfoDetailVo
import com.ralsavex.neko.parent.ParentFragment
import com.ralsavex.publish.pangu.vo.PopWindowCarouselItem
import com.ralsavex.publish.pangu.vo.PublishSuccessVo
import com.ralsavex.zzrouter.annotation.RouteParam

@NBSInstrumented
@RouteParam(checkSuper = true)
open class EagleInfoDetailParentFragment : ParentFragment(), IEventCallBack, IBaseFragment, IBackPress {

    companion object

    @RouteParam(name = "FROM")
    var from: String? = null

    @RouteParam(name = "activityFrom")
    var activityFrom: String? = null

    var adticket: String? = null

    var loadListener: BaseGoodsDetailFragment.OnLoadListener? = null

    private var mInfoDetail: InfoDetailVo? = null

    private var mInfoRecyclerView: GoodsDetailRecyclerView? = null

    private var mNeedScrollToComment = false

    private var mIsClInfoGone = false

    private var isFromQueryTrade = false

    private var mGoodsTagItemCount = 0

    private var mHeadItemCount = 0

    private var mInteractionTagItemCount = 0

    val goodsTagItemCount: Int
        get() {
            // The counts are computed lazily, and each read triggers the check so that a stale
            // zero is never returned.
            checkIfNeedCalculateAllTagItemsCount()
            return mGoodsTagItemCount
        }

    val headItemCount: Int
        get() {
            checkIfNeedCalculateAllTagItemsCount()
            return mHeadItemCount
        }

    val interactionTagItemCount: Int
        get() {
            checkIfNeedCalculateAllTagItemsCount()
            return mInteractionTagItemCount
        }

    /**
     * 新人弹窗
     */
    private fun showNewUserDialog(newUserPopWindow: InfoDetailNewUserPopWindowVo) {
        // The show event is tracked before the dialog is displayed, under the deer page keys.
        GoodsDetailHelper.trackFragmentEvent(this, "pageGoodsDetail", "deerInfoDetailNewUserDialogShow")
        val builder = DialogLauncher.create().apply {
            token = "deerInfoDetailNewUser"
            params = ArgsBuilder<Any>().apply {
                data = newUserPopWindow
            }
            config = DialogConfig().apply {
                canceledOnTouch = true
                type = 1
            }
        }
        builder.show(parentFragmentManager)
    }

    private fun showPublishBuzDialog(windowVo: PublishSuccessVo) {
        val builder = DialogLauncher.create().apply {
            token = "PUBLISH_SUCCESS_DIALOG"
            config = DialogConfig().apply {
                type = 1
                canceledOnTouch =  true
            }
            params =  ArgsBuilder<Any>().apply { data = windowVo }
        }
        builder.show(parentFragmentManager)
    }

    /**
     * 发布后配图轮播弹窗
     */
    private fun showPublishCarouselDialog(successVo: PublishSuccessVo) {
        DialogLauncher.create().apply {
            token = "PUBLISH_SUCCESS_CAROUSEL_DIALOG"
            config = DialogConfig().apply {
                type = 0
                canceledOnTouch = true
            }
            params = ArgsBuilder<Any>().apply { data = successVo }
            callback = object : DialogCallback<Pair<Int, PopWindowCarouselItem>>() {
                @Suppress("UNCHECKED_CAST")
                override fun callback(result: DialogResult?) {
                    if (result == null) {
                        return
                    }
                    val info = result.data
                    // The generic types are not checked at runtime, so the first element is
                    // assumed to be an Int. A null result, non-Pair data or a null item is
                    // ignored.
                    val pair: Pair<Int, PopWindowCarouselItem?> =
                        (if (info is Pair<*, *>) info as Pair<Int, PopWindowCarouselItem?> else null)
                            ?: return
                    val index = pair.first
                    val carouselItem: PopWindowCarouselItem = pair.second ?: return
                    // Code 1 reports a show with the index as sortId. Code 2 closes the dialog and
                    // then reports a click. Any other code is ignored.
                    when (result.code) {
                        1 -> {
                            PopupTracker.reportPopupShow(
                                this@EagleInfoDetailParentFragment,
                                carouselItem.popupName,
                                null,
                                mutableMapOf("postid" to carouselItem.postId, "sortId" to index.toString())
                            )
                        }
                        2 -> {
                            result.closeDialog()
                            PopupTracker.reportPopupClick(
                                this@EagleInfoDetailParentFragment,
                                carouselItem.popupName,
                                null,
                                index,
                                null,
                                mutableMapOf("postid" to carouselItem.postId)
                            )
                        }
                    }
                }
            }
        }.show(parentFragmentManager)
    }

    private fun smoothScrollToComment() {
        if (mRecyclerView == null) {
            return
        }
        // Only the first EagleInfoDetailChildCommentFragment is used. When isFromQueryTrade is
        // set, generateChildrenClass adds none, so nothing scrolls.
        for (fragment in childFragments) {
            if (fragment is EagleInfoDetailChildCommentFragment) {
                val commentFragmentId = fragment.fragmentId
                val adapter = mAdapter.getChildAdapter(commentFragmentId)
                if (adapter != null && adapter.itemCount != 0) {
                    var adapterPosition = 0
                    // The comment section's first adapter position is the sum of the item counts
                    // of all child adapters with a lower id. For example, children holding 3, 2
                    // and 5 items before it give position 10. A missing child adapter counts as 0.
                    for (index in 0 until commentFragmentId) {
                        adapterPosition += mAdapter.getChildAdapter(index)?.itemCount ?: 0
                    }
                    val count = mRecyclerView.childCount
                    for (index in 0 until count) {
                        val child: View? = mRecyclerView.getChildAt(index)
                        if (child == null || mRecyclerView.getChildAdapterPosition(child) !=
                            adapterPosition) {
                            continue
                        }
                        // If the comment header is on screen, scroll so it sits just below the
                        // anchor height. A top of exactly 0 means no scroll, but the method still
                        // returns.
                        if (child.top != 0) {
                            mRecyclerView.smoothScrollBy(
                                0, child.top - DeerInfoDetailParentFragment.ANCHOR_HEIGHT
                            )
                        }
                        return
                    }
                    // If the header is not laid out, jump by position and mark
                    // mNeedScrollToComment so the final alignment can happen after the scroll.
                    mNeedScrollToComment = true
                    mRecyclerView.smoothScrollToPosition(adapterPosition)
                }
                // 只处理第一个评论子页面
                break
            }
        }

    }

    fun clInfoImForeverGone() {
        // The flag is set before hiding, so the gone state is remembered beyond this call.
        mIsClInfoGone = true
        clInfoImGone()
    }


    override fun closeKeyboard() {
        // Checking activity first keeps requireActivity from throwing once the fragment is
        // detached.
        if (activity != null && requireActivity().currentFocus != null) {
            KeyboardUtil2.hideKeyboard(requireActivity().currentFocus)
        }
    }

    /**
     * 拦截事件将评论和快捷回复面板隐藏
     */
    open fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is consumed, and only when the panel is to be hidden. Returning true
        // keeps that press from reaching the views below. Every other action returns false.
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                if (isShouldHidePanel(ev)) {
                    hideQuickListAndBottomReply()
                    return true
                }
                return false
            }
        }
        return false
    }

    override fun eventCallBackMainThread(callbackEvent: CallbackEvent) {
        // Only GoodsDetailEvent is handled, and other events are dropped.
        if (callbackEvent is GoodsDetailEvent) {
            onResponseTimingData(callbackEvent)
        }
    }

    override fun findRecyclerView(root: View): RecyclerView? {
        mInfoRecyclerView = root.findViewById(R.id.d9i)
        // This cast throws unless the view exists and its parent is a RelativeLayout.
        val layoutParams: RelativeLayout.LayoutParams =
            mInfoRecyclerView?.layoutParams as RelativeLayout.LayoutParams
        // In query-trade mode only the bottom margin is cleared, and the other three margins are
        // kept.
        if (isFromQueryTrade) {
            layoutParams.setMargins(
                layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, 0
            )
        }
        return mInfoRecyclerView
    }


    override fun generateChildrenClass(): List<Class<*>> {
        val children: ArrayList<Class<*>> = ArrayList(16)
        children.add(EagleInfoDetailTopFragment::class.java)
        children.add(EagleInfoDetailPriceFragment::class.java)

        // 交易保障
        children.add(TradeSecurityBinder::class.java)
        children.add(EagleInfoDetailParameterFragment::class.java)
        children.add(app.eagle.detail.top.GoodsDescSection::class.java)
        children.add(EagleInfoDetailCarbonFragment::class.java)
        children.add(PvInfoSection::class.java)

        // 自己的商品，群聊卡片放在前面
        if (GoodsDetailHelper.isOwnInfo(mInfoDetail)) {
            children.add(WeChatGroupCard::class.java)
        }

        // 实拍图
        children.add(app.eagle.detail.top.LiveShotSection::class.java)

        // 非C端非查批价展示个人体
        if (!mInfoDetail!!.isCInfo && !isFromQueryTrade) {
            children.add(EagleInfoDetailUserFragment::class.java)
        }
        // 超级群区域
        children.add(SuperGroupItem::class.java)
        // 以旧换新区域
        children.add(app.eagle.detail.top.TradeInCardDelegate::class.java)
        children.add(app.eagle.detail.top.BusinessAreaSection::class.java)

        //查批价不展示评论
        if (!isFromQueryTrade) {
            children.add(EagleInfoDetailChildCommentFragment::class.java)
        }
        children.add(ChildUnderAgeWarnFragment::class.java)


        // 不是自己的商品
        if (!GoodsDetailHelper.isOwnInfo(mInfoDetail)) {
            // 群聊区域
            children.add(WeChatGroupCard::class.java)
        }

        // Exactly one recommend section is added. RecommendInfoFragment is used only for the
        // user's own item when the remote flag matches "1", otherwise EagleRecommendFragment.
        val recycleExtendHit = RemoteConfig.getInstance().matches("infoDetailRecycleExtendAB", "1")
        // 推荐区域
        if (GoodsDetailHelper.isOwnInfo(mInfoDetail) && recycleExtendHit) {
            children.add(RecommendInfoFragment::class.java)
        } else {
            children.add(EagleRecommendFragment::class.java)
        }

        children.add(app.eagle.detail.top.RecGoodsExposeFragment::class.java)
        return children
    }

}
