package com.dortefen.ralsavex.fragment.info.eagle

import android.graphics.Color
import android.text.Html
import android.text.Spanned
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.fragment.BaseGoodsDetailFragment.OnLoadListener
import com.dortefen.ralsavex.fragment.BaseGoodsDetailFragment.OnWeixinPayBackListener
import com.dortefen.ralsavex.fragment.info.IBaseFragment
import com.dortefen.ralsavex.fragment.info.deer.child.DeerInfoDetailCommentDialog
import com.dortefen.ralsavex.fragment.info.eagle.bottom.EagleInfoDetailBottomBarView
import com.dortefen.ralsavex.fragment.info.eagle.bottom.IEagleBottomController
import com.dortefen.ralsavex.framework.event.IEventCallBack
import com.dortefen.ralsavex.function.base.IBackPress
import com.dortefen.ralsavex.view.IInfoDetailBottomButton
import com.dortefen.ralsavex.view.InfoDetailBottomBarTextButton
import com.dortefen.ralsavex.vo.info.InfoDetailBottomBarButtonVo
import com.dortefen.ralsavex.vo.info.InfoDetailBottomBarPopButtonVo
import com.dortefen.ralsavex.vo.info.InfoDetailBottomBarVo
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo
import com.dortefen.ralsavex.vo.info.InfoDetailVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.neko.parent.ParentFragment
import com.ralsavex.uilib.bubble.BubbleContent
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.buz.AreaExposureCommonParams
import com.ralsavex.zzrouter.annotation.RouteParam
import app.dialog.config.ArgsBuilder
import app.dialog.config.DialogConfig
import app.dialog.builder.DialogCallback
import app.dialog.builder.DialogLauncher
import app.dialog.event.DialogResult
import ui.bubble.content.SimpleTextBubble
import app.util.impl.UtilRegistry
import modules.lib.zpm.exposure.AreaExposureHelper
import info.deer.detail.DetailHeaderBlock
import app.eagle.detail.top.EagleInfoDetailChildCommentFragment
import app.eagle.detail.headbar.BottomPopBubble
import app.eagle.detail.headbar.BottomPopCloseListener
import app.eagle.detail.headbar.BottomPopUnderstandListener
import app.eagle.detail.headbar.BubbleLayoutRunnable
import app.pendant.click.BottomBarPopButtonHolder
import app.util.GoodsDetailHelper

@NBSInstrumented
@RouteParam(checkSuper = true)
open class EagleInfoDetailParentFragment : ParentFragment(), IBaseFragment, IEventCallBack, IBackPress {
    @RouteParam(name = "FROM")
    private var from: String? = null

    @RouteParam(name = "activityFrom")
    private var activityFrom: String? = null

    @RouteParam(name = "metric")
    private var metric: String? = null

    private var mInfoId: String? = null

    private var isFromQueryTrade = false
    private var mInfoDetail: InfoDetailVo? = null
    /**
     * Must be assigned before refreshBottomButtonText runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mInfoBottomBar: EagleInfoDetailBottomBarView
    private var mCallPhoneTipText: SimpleTextBubble? = null
    private var mBubbleContent: BubbleContent? = null
    private var mBubbleBmInfo: BubbleContent? = null
    private var mBubbleBMView: DetailHeaderBlock? = null
    private var mInfoDetailExtra: InfoDetailExtraVo? = null
    private var mNeedRecalculateAllTagItemsCount = false

    private var loadListener: OnLoadListener? = null
    private var isClInfoImAnimation = false
    private var bottomPopController: BottomPopBubble? = null

    private var adticket: String? = null

    private var needRefreshBottomButton = false
    private var weixinPayBackListener: OnWeixinPayBackListener? = null
    private var mBottomMenu: IEagleBottomController? = null

    open fun refreshBottomButtonText(type: String, text: CharSequence) {
        // When the Robust redirect reports the call as handled, the body is skipped. Every method
        // guarded this way follows the same rule, each with its own id.
        if (PatchProxy.proxy(arrayOf(type, text), this, changeQuickRedirect, false, 18262, arrayOf(String::class.java, CharSequence::class.java), Void.TYPE).isSupported) {
            return
        }
        if (mInfoBottomBar.visibility == View.VISIBLE) {
            val bottomBar = mInfoBottomBar
            // Looks up the button for this type through the bottom bar's own redirect and falls
            // back to its buttonMap. Type "9" throws IllegalArgumentException, so callers must not
            // pass "9" while the bar is visible.
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf(type), bottomBar, EagleInfoDetailBottomBarView.changeQuickRedirect, false, 18639, arrayOf(String::class.java), IInfoDetailBottomButton::class.java)
            val button: IInfoDetailBottomButton? = if (result.isSupported) {
                result.result as IInfoDetailBottomButton?
            } else {
                if ("9".equals(type)) {
                    throw IllegalArgumentException("getButton not support 9")
                }
                bottomBar.buttonMap[type]
            }
            if (button == null) {
                return
            }
            // Only a type "1" text button is updated here. The button's tag VO gets the same text,
            // so anything read back from the tag matches what is shown. The early return keeps the
            // text off the bottom menu.
            if ("1".equals(type) && button is InfoDetailBottomBarTextButton) {
                button.text = text
                val buttonVo = button.getTag()
                if (buttonVo is InfoDetailBottomBarButtonVo) {
                    buttonVo.setText(text.toString())
                }
                return
            }
        }
        // Reached when the bar is hidden, the button is missing, or the type is not a type "1"
        // text button. In those cases the text goes to the bottom menu's buy-now button, and only
        // while that menu is shown.
        if (mBottomMenu != null && mBottomMenu!!.isShown()) {
            mBottomMenu!!.setBuyNowBtnText2(text)
        }
    }

    fun setActivityFrom(activityFrom: String?) {
        this.activityFrom = activityFrom
    }

    fun setAdticket(adticket: String?) {
        this.adticket = adticket
    }

    fun setClInfoImAnimation(clInfoImAnimation: Boolean) {
        isClInfoImAnimation = clInfoImAnimation
    }

    fun setFrom(from: String?) {
        this.from = from
    }

    fun setFromQueryTrade(fromQueryTrade: Boolean) {
        isFromQueryTrade = fromQueryTrade
    }

    fun setLoadListener(loadListener: OnLoadListener?) {
        this.loadListener = loadListener
    }

    fun setMInfoId(infoId: String?) {
        mInfoId = infoId
    }

    fun setMetric(metric: String?) {
        this.metric = metric
    }

    fun setNeedRecalculateAllTagItemsCount() {
        mNeedRecalculateAllTagItemsCount = true
    }

    fun setNeedRefreshBottomButton(needRefreshBottomButton: Boolean) {
        this.needRefreshBottomButton = needRefreshBottomButton
    }

    fun setOnLoadListener(loadListener: OnLoadListener?) {
        if (PatchProxy.proxy(arrayOf(loadListener), this, changeQuickRedirect, false, 18302, arrayOf(OnLoadListener::class.java), Void.TYPE).isSupported) {
            return
        }
        this.loadListener = loadListener
    }

    fun setOnWeixinPayBackListener(listener: OnWeixinPayBackListener?) {
        if (PatchProxy.proxy(arrayOf(listener), this, changeQuickRedirect, false, 18303, arrayOf(OnWeixinPayBackListener::class.java), Void.TYPE).isSupported) {
            return
        }
        weixinPayBackListener = listener
    }

    fun setWeixinPayBackListener(weixinPayBackListener: OnWeixinPayBackListener?) {
        this.weixinPayBackListener = weixinPayBackListener
    }

    fun showBmInfoBubble(bottomBarVo: InfoDetailBottomBarVo) {
        if (PatchProxy.proxy(arrayOf(bottomBarVo), this, changeQuickRedirect, false, 18296, arrayOf(InfoDetailBottomBarVo::class.java), Void.TYPE).isSupported) {
            return
        }
        // Nothing is shown without a bubble container or with empty tag text.
        if (mBubbleBmInfo == null) {
            return
        }
        if (UtilRegistry.getStringUtil().isEmpty(bottomBarVo.getTagText())) {
            return
        }
        mBubbleBMView = DetailHeaderBlock()
        // Tag text is parsed as HTML, so markup in it is rendered as styled text.
        val background: Spanned = Html.fromHtml(bottomBarVo.getTagText())
        if (mBubbleBMView != null) {
            mBubbleBMView!!.spannedText = background
        }
        // The block is set as the bubble's root only while the bubble has no child.
        if (mBubbleBmInfo != null && mBubbleBmInfo!!.getChildCount() == 0) {
            if (mBubbleBmInfo != null) {
                mBubbleBmInfo!!.setRootViewManual(mBubbleBMView)
            }
        }
        if (mBubbleBMView != null && mBubbleBMView!!.iconView != null) {
            // Tapping the icon hides the whole bubble instead of removing it, so the next call can
            // make it visible again.
            mBubbleBMView!!.iconView.setOnClickListener { mBubbleBmInfo?.visibility = View.GONE }
        }
        if (mBubbleBmInfo != null) {
            val orientation = BubbleContent.BubbleArrowOrientation.BOTTOM
            val flags: Int = BubbleContent.BubbleFlags.packFlags(false, true, 16)
            mBubbleBmInfo!!.arrowOrientation = orientation
            mBubbleBmInfo!!.arrowFlags = flags
        }
        if (mBubbleBmInfo != null) {
            mBubbleBmInfo!!.setVisibility(View.VISIBLE)
        }
    }

    fun showBottomBarPop(buttonNo: String, popButtonInfo: InfoDetailBottomBarPopButtonVo, buttonView: View?) {
        if (PatchProxy.proxy(arrayOf(buttonNo, popButtonInfo, buttonView), this, changeQuickRedirect, false, 18273, arrayOf(String::class.java, InfoDetailBottomBarPopButtonVo::class.java, View::class.java), Void.TYPE).isSupported) {
            return
        }
        // Without a controller, nothing happens: no flag is written and no event is tracked.
        if (bottomPopController != null) {
            // Remember that the pop of this button has been shown
            if (mInfoDetail != null) {
                // The "already shown" flag is stored per button number and per role: own info or
                // guest. With no detail loaded, both role keys are set, so this button's pop
                // counts as shown for either role.
                if (GoodsDetailHelper.isOwnInfo(mInfoDetail)) {
                    UtilExport.SHARE_PREFERENCE.setBoolean(EAGLE_MY_INFO_DETAIL_BOTTOM_POP + buttonNo, true)
                } else {
                    UtilExport.SHARE_PREFERENCE.setBoolean(EAGLE_GUEST_INFO_DETAIL_BOTTOM_POP + buttonNo, true)
                }
            } else {
                val preferenceUtil = UtilExport.SHARE_PREFERENCE
                preferenceUtil.setBoolean(EAGLE_MY_INFO_DETAIL_BOTTOM_POP + buttonNo, true)
                preferenceUtil.setBoolean(EAGLE_GUEST_INFO_DETAIL_BOTTOM_POP + buttonNo, true)
            }
            val controller = bottomPopController!!
            val isSupported = PatchProxy.proxy(arrayOf(popButtonInfo, buttonNo, buttonView), controller, BottomPopBubble.changeQuickRedirect, false, 19479, arrayOf(InfoDetailBottomBarPopButtonVo::class.java, String::class.java, View::class.java), Void.TYPE).isSupported
            if (!isSupported) {
                val holder = BottomBarPopButtonHolder()
                holder.popButtonInfo = popButtonInfo
                // The holder becomes the bubble's root only on the first call. Later calls still
                // bind listeners and click params to the new holder.
                if (controller.bubbleContent.childCount == 0) {
                    controller.bubbleContent.setRootViewManual(holder)
                }
                val closeView = holder.closeView
                if (closeView != null) {
                    closeView.setOnClickListener(BottomPopCloseListener(controller))
                }
                val understandView = holder.understandView
                if (understandView != null) {
                    understandView.setOnClickListener(BottomPopUnderstandListener(controller, popButtonInfo))
                }
                AreaExposureHelper.instance.bindExposure(controller.exposureView,
                        AreaExposureCommonParams().setSectionId("130").setPostId(buttonNo))
                val zpmManager = ZPMManager.instance
                val closeParams = ClickCommonParams.Builder()
                closeParams.clickType = "1"
                // Both buttons report under section "130". Close uses index 0 and understand uses
                // index 1, so keep these in step with the exposure binding above.
                zpmManager.bindClickParams(holder.closeView, "130", 0, null, closeParams.build())
                val understandParams = ClickCommonParams.Builder()
                understandParams.clickType = "1"
                zpmManager.bindClickParams(holder.understandView, "130", 1, null, understandParams.build())
                controller.bubbleContent.postDelayed(BubbleLayoutRunnable(controller, buttonView), 1000L)
            }
            // Label is "1" when the detail is the user's own info, otherwise "0".
            bottomPopController!!.label = if (GoodsDetailHelper.isOwnInfo(mInfoDetail)) "1" else "0"
            GoodsDetailHelper.trackFragmentEvent(this, "pageGoodsDetail", "bottomBtnPopShow")
        }
    }

    fun showCallPhoneBubble() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 18272, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Both the tip view and its container must be set before this call; a null either way
        // throws NullPointerException.
        mCallPhoneTipText!!.setText4("对宝贝感兴趣？赶快电话联\n系卖家砍价哟~")
        // The root view and text styling are applied only on the first show. Later calls just
        // replace the text and re-show it.
        if (mBubbleContent!!.getChildCount() == 0) {
            mBubbleContent!!.setRootViewManual(mCallPhoneTipText)
            if (mCallPhoneTipText!!.textView != null) {
                mCallPhoneTipText!!.textView.setTextColor(Color.parseColor("#111111"))
                mCallPhoneTipText!!.textView.setLineSpacing(0f, 1.1f)
            }
        }
        // Same arrow orientation and flags as the BM info bubble, so both bubbles point at the
        // bottom bar alike.
        val orientation = BubbleContent.BubbleArrowOrientation.BOTTOM
        val flags: Int = BubbleContent.BubbleFlags.packFlags(false, true, 16)
        mBubbleContent!!.arrowOrientation = orientation
        mBubbleContent!!.arrowFlags = flags
        mBubbleContent!!.setVisibility(View.VISIBLE)
    }

    fun showCommentDialog(callback: DialogCallback<*>?) {
        if (PatchProxy.proxy(arrayOf(callback), this, changeQuickRedirect, false, 18277, arrayOf(DialogCallback::class.java), Void.TYPE).isSupported) {
            return
        }
        // These params are also passed to the comment child fragment when the dialog returns, so
        // it sees the same detail and extra objects.
        val b = DeerInfoDetailCommentDialog.Params2()
        b.infoDetail = mInfoDetail
        b.extraVo = mInfoDetailExtra
        b.parentPageId = pageId
        val launcher = DialogLauncher.create()
        launcher.token = "deerInfoDetailComment"
        val args = ArgsBuilder<DeerInfoDetailCommentDialog.Params2>()
        args.args = b
        launcher.params = args
        val config = DialogConfig()
        config.canceledOnTouch = true
        config.showMask = true
        config.type = 7
        launcher.config = config
        launcher.callback = object : DialogCallback<Any>() {
            override fun callback(r: DialogResult) {
                if (PatchProxy.proxy(arrayOf(r), this, changeQuickRedirect, false, 18405, arrayOf(DialogResult::class.java), Void.TYPE).isSupported) {
                    return
                }
                // Only the first child comment fragment is notified. The caller's callback runs
                // after it, and only when one was given.
                for (fragment in childFragments) {
                    if (fragment is EagleInfoDetailChildCommentFragment) {
                        fragment.onCommentDialogResult(b)
                        break
                    }
                }
                if (callback != null) {
                    callback.callback(r)
                }
            }
        }
        // Shown through the parent fragment manager, so the dialog is not owned by this fragment's
        // child manager.
        launcher.show(parentFragmentManager)
    }

    companion object {
        /**
         * Each key is a prefix; the button number is appended to form the stored preference name.
         */
        private const val EAGLE_MY_INFO_DETAIL_BOTTOM_POP = "eagleMyInfoDetailBottomPop"
        private const val EAGLE_GUEST_INFO_DETAIL_BOTTOM_POP = "eagleGuestInfoDetailBottomPop"

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
