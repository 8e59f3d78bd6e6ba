package com.dortefen.ralsavex.fragment.info.eagle

import android.view.MotionEvent
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.fragment.BaseGoodsDetailFragment
import com.dortefen.ralsavex.fragment.info.IBaseFragment
import com.dortefen.ralsavex.fragment.info.eagle.bottom.EagleInfoDetailBottomBarView
import com.dortefen.ralsavex.fragment.info.eagle.bottom.IEagleBottomController
import com.dortefen.ralsavex.framework.event.IEventCallBack
import com.dortefen.ralsavex.function.base.IBackPress
import com.dortefen.ralsavex.vo.PayExtDataVo
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo
import com.dortefen.ralsavex.vo.info.InfoDetailVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.neko.parent.ParentFragment
import com.ralsavex.publish.pangu.vo.PubSuccessPopWindowVo
import com.ralsavex.publish.pangu.vo.PublishSuccessVo
import com.ralsavex.zzrouter.annotation.RouteParam

import app.event.OrderButtonVo
import app.event.PayExtVo
import app.event.ReportInfoVo
import app.model.request.ItemVo2
import info.detail.bottom.InfoEmptySection
import lib.app.core.fragment.info.eagle.bottom.EagleBottomBar
import app.eagle.bottom.EagleBottomController
import app.eagle.bottom.EagleBottomController2
import app.eagle.bottom.EagleInfoBottomController
import app.eagle.bottom.EagleInfoBottomController2
import app.event2.CallbackEvent
import app.log.ZLog
import app.pay.PayParamUtils
import app.util.AbTestManager
import app.util.LegoUtils2
import app.util.TextSpanUtils
import child.page.ChildPage
import app.router.RouteHelper
import app.dialog.config.ArgsBuilder
import app.dialog.config.DialogConfig
import app.dialog.builder.DialogLauncher
import app.toast.ToastStyle
import app.toast.Toaster

@NBSInstrumented
@RouteParam(checkSuper = true)
class EagleInfoDetailParentFragment : ParentFragment(), IBaseFragment, IEventCallBack, IBackPress {
    /**
     * Every PatchProxy.proxy call below reads this field, and each method passes its own number so
     * that a Robust patch can take over that method alone.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private var mRootView: View? = null

    /**
     * 回调事件监听
     */
    private var weixinPayBackListener: BaseGoodsDetailFragment.OnWeixinPayBackListener? = null

    /**
     * 底部父类bar
     */
    private var mBottomMenu: IEagleBottomController? = null

    /**
     * 底部bar
     */
    private lateinit var mInfoBottomBar: EagleInfoDetailBottomBarView

    /**
     * 支付参数
     */
    private var mWxPayExtData: PayExtDataVo? = null

    /**
     * 详情信息
     */
    private var mInfoDetail: InfoDetailVo? = null

    /**
     * 详情其它一些信息
     */
    private var mInfoDetailExtra: InfoDetailExtraVo? = null
    private var mJumpToWxPay = false

    /**
     * 是否已显示气泡
     */
    private var isBubbleShowed = false

    /**
     * 是否点赞
     */
    private var isLiked = false
    fun loadDefaultBottomMenu(isFavoriteType: Boolean, subText: String?) {
        // When a Robust patch handles the call, isSupported is true and the original body is
        // skipped. The same guard is used in the other methods.
        if (PatchProxy.proxy(arrayOf<Any?>(isFavoriteType, subText), this, changeQuickRedirect, false, 18291, arrayOf<Class<*>?>(Boolean::class.javaPrimitiveType, String::class.java), Void.TYPE).isSupported) {
            return
        }
        // The checks run in priority order: the favorite type first, then toolbar type "1", then
        // the "detail_menu" A/B value.
        if (isFavoriteType) {
            mBottomMenu = EagleInfoBottomController2(mRootView)
        } else if (mInfoDetail?.toolBar != null && "1" == mInfoDetail?.toolBar?.toolBarType) {
            mBottomMenu = EagleBottomController2(mRootView)
        } else {
            val detailMenu = AbTestManager.instance.getAbTestValue("detail_menu")
            // A missing or empty A/B value matches neither "0" nor "1", so it falls through to
            // EagleInfoBottomController.
            val isOldBottomMenu = !detailMenu.isNullOrEmpty() && detailMenu == "0"
            val isNewBottomMenu = !detailMenu.isNullOrEmpty() && detailMenu == "1"
            if (isOldBottomMenu) {
                mBottomMenu = EagleBottomBar(mRootView)
            } else if (isNewBottomMenu) {
                mBottomMenu = EagleBottomController(mRootView)
            } else {
                mBottomMenu = EagleInfoBottomController(mRootView)
            }
        }

        // Extra info, subText and the seckill flag are set on the controller before initController
        // and setShown2 run.
        if (mBottomMenu != null) {
            mBottomMenu!!.setExtraInfo(mInfoDetailExtra)
        }

        if (mBottomMenu != null) {
            mBottomMenu!!.subText = subText
        }
        if (mBottomMenu != null) {
            mBottomMenu!!.secKillFlag = isSecKilling()
        }
        if (mBottomMenu != null) initController(mBottomMenu!!)
        if (mBottomMenu != null) mBottomMenu!!.setShown2(true)
        // mInfoBottomBar is lateinit, so this throws if the view has not been assigned before this
        // method is called.
        mInfoBottomBar.setVisibility(View.GONE)
    }

    /**
     * 是否需要显示发布成功后的弹窗
     */
    private var publishSuccessNeedShow = false

    fun showPublishSuccessInfo(successVo: PublishSuccessVo?) {
        if (PatchProxy.proxy(arrayOf<Any?>(successVo), this, changeQuickRedirect, false, 18321, arrayOf<Class<out Any?>>(PublishSuccessVo::class.java), Void.TYPE).isSupported) {
            return
        }
        // The flag is cleared first so the popup or toast appears at most once for each time the
        // flag is set.
        if (publishSuccessNeedShow) {
            publishSuccessNeedShow = false
            // The extras are removed from the activity intent so they are not read again later.
            if (activity != null && requireActivity().intent != null) {
                requireActivity().intent.removeExtra("isEdit")
                requireActivity().intent.removeExtra("publishSuccessInfo")
            }
            // The carousel takes priority over windowVo. A null or empty popWindowInfo falls back
            // to a plain success toast.
            val isShowPublishCarousel = successVo != null && successVo.windowAppCarousel != null && !successVo.windowAppCarousel.isEmpty()
            if (isShowPublishCarousel) {
                showPublishCarouselDialog(successVo)
            } else if (successVo != null && successVo.windowVo != null) {
                showPublishBuzDialog(successVo.windowVo)
            } else if (successVo == null || successVo.popWindowInfo == null || successVo.popWindowInfo.isEmpty()) {
                val toast = Toaster.makeWithStyleAndDuration("发布成功", ToastStyle.SUCCESS, 3000)
                toast.show()
            } else {
                showPublishBuzDialog(successVo)
            }
        }
    }

    private var isShowBubble = false

    //----------------  接口回调  ----------------------------------------

    fun onEventMainThread(event: ItemVo2) {
        if (PatchProxy.proxy(arrayOf<Any?>(event), this, changeQuickRedirect, false, 18312, arrayOf<Class<out Any?>>(ItemVo2::class.java), Void.TYPE).isSupported) {
            return
        }
        // position holds a view id. The first three ids clear the bubble.
        when (event.position) {
            R.id.bfj, R.id.bfk, R.id.bfn -> {
                isShowBubble = false
                hideBubble(0)
            }

            R.id.bfl -> {
                isLiked = event.selected
                // The && checks stop early, so mInfoDetail is only dereferenced after a like when
                // no bubble has been shown. A null mInfoDetail at that point throws.
                if (!isBubbleShowed && isLiked && mInfoDetail!!.postBubbleInfo != null && !TextSpanUtils.isBlank(
                        mInfoDetail!!.postBubbleInfo.goodsHeatDesc)) {
                    //点赞后显示的气泡
                    showBubble(1)
                }
            }
        }
    }

    fun onEventMainThread(event: PayExtVo) {
        if (PatchProxy.proxy(arrayOf<Any?>(event), this, changeQuickRedirect, false, 18309, arrayOf<Class<out Any?>>(PayExtVo::class.java), Void.TYPE).isSupported) {
            return
        }
        // Events are ignored once hasCancelCallback() is true.
        if (hasCancelCallback()) {
            return
        }
        // A payment started from the cart closes the whole hosting activity instead of notifying
        // the listener.
        if (event.isFromCart) {
            requireActivity().finish()
        } else {
            mWxPayExtData = event.extData
            if (weixinPayBackListener != null) {
                weixinPayBackListener!!.onWeixinPayBack(mWxPayExtData)
            }
        }
    }

    fun onEventMainThread(event: OrderButtonVo) {
        if (PatchProxy.proxy(arrayOf<Any?>(event), this, changeQuickRedirect, false, 18310, arrayOf<Class<out Any?>>(OrderButtonVo::class.java), Void.TYPE).isSupported) {
            return
        }
        if (hasCancelCallback()) {
            return
        }
        setOnBusy(false)
        // An empty label keeps the pay ext data from an earlier event, which may still be null.
        if (!TextSpanUtils.isNullOrEmptyString(event.label)) {
            mWxPayExtData = PayParamUtils.parsePayExt(event.label)
        }
        // Only payments whose fromWhere is "FROM_GOODS_DETAIL" set the jump flag or show the error
        // toast.
        if (mWxPayExtData != null && "FROM_GOODS_DETAIL" == mWxPayExtData!!.fromWhere) {
            if (event.enabled) {
                mJumpToWxPay = true
            } else if (!TextSpanUtils.isNullOrEmptyString(event.errorMsg)) {
                val toast = Toaster.makeWithStyle(event.errorMsg, ToastStyle.FAIL)
                toast.show()
            }
        }
    }

    fun onEventMainThread(event: ReportInfoVo) {
        if (PatchProxy.proxy(arrayOf<Any?>(event), this, changeQuickRedirect, false, 18311, arrayOf<Class<out Any?>>(ReportInfoVo::class.java), Void.TYPE).isSupported) {
            return
        }
        // The jump flag is reset for every report, whatever its code.
        mJumpToWxPay = false
        // Only code 0 notifies the listener. Any other code leaves mWxPayExtData unchanged.
        if (event.code == 0) {
            // With an empty reason, the listener gets the previously stored ext data, which may be
            // null.
            if (!TextSpanUtils.isNullOrEmptyString(event.reason)) {
                mWxPayExtData = PayParamUtils.parsePayExt(event.reason)
                ZLog.verbose("商品支付所带的扩展信息是：" + event.reason)
            }
            //微信回调
            if (weixinPayBackListener != null) {
                weixinPayBackListener!!.onWeixinPayComplete(mWxPayExtData)
            }
        }
    }

    override fun eventCallBack(event: CallbackEvent) {
    }

    override fun onNecessaryChildInitFail(childPageId: ChildPage?) {
        if (PatchProxy.proxy(arrayOf<Any?>(childPageId), this, changeQuickRedirect, false, 18301, arrayOf<Class<out Any?>>(ChildPage::class.java), Void.TYPE).isSupported) {
            return
        }
    }

    fun onEventMainThread(event: InfoEmptySection?) {}

    private fun hideQuickListAndBottomReply() {
    }

    override fun getLayoutId(): Int {
        return R.layout.yj
    }

    override fun onStart() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 18260, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // The begin and end calls surround super.onStart() so the measured span covers it.
        NBSFragmentSession.fragmentStartBegin(this@EagleInfoDetailParentFragment)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this@EagleInfoDetailParentFragment)
    }

    private fun showPublishBuzDialog(windowVo: PubSuccessPopWindowVo) {
        if (PatchProxy.proxy(arrayOf<Any?>(windowVo), this, changeQuickRedirect, false, 18330, arrayOf<Class<out Any?>>(PubSuccessPopWindowVo::class.java), Void.TYPE).isSupported) {
            return
        }
        // The show trace is sent even when the half-screen route below replaces the dialog.
        val groupId = getGroupId(windowVo)
        LegoUtils2.sendTraceWith3Params("panguPublish", "publishSuccessDialogShow", "tokenId",
            windowVo.tokenId, "groupId", groupId, "abgroup", "0")
        // A non-empty newComerHalfPopUrl navigates by route and returns, so neither the dialog nor
        // the PopupShow trace follows.
        if (!UtilExport.STRING.isEmpty(windowVo.newComerHalfPopUrl)) {
            val input = windowVo.newComerHalfPopUrl
            RouteHelper.parseRouteBusFromString(input).navigate(context)
            return
        }
        // Type "7" selects the V2 dialog token. Every other type, including null, uses the
        // original token.
        val token =
            if ((windowVo.type == "7")) "publishSuccessBuzDialogV2" else "publishSuccessBuzDialog"
        // 发布成功弹窗曝光埋点
        LegoUtils2.sendTraceWith3Params("PopupShow", "O1046", "sectionId", "10002", "postid",
            windowVo.tokenId, "popupname", windowVo.title)
        val launcher = DialogLauncher.create()
        launcher.token = token
        val config = DialogConfig()
        config.type = 0
        // The dialog has a mask and can be dismissed by touching outside it.
        config.showMask = true
        config.canceledOnTouch = true
        launcher.config = config
        val args = ArgsBuilder<PubSuccessPopWindowVo>()
        args.data = windowVo
        launcher.params = args
        launcher.callback = PublishSuccessPopCallback(windowVo, groupId, this)
        launcher.show(parentFragmentManager)
    }

    override fun backPressed(): Boolean {
        return false
    }

    private fun isShouldHidePanel(ev: MotionEvent): Boolean {
        return false
    }
}
