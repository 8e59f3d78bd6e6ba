package com.dortefen.ralsavex.fragment.info.eagle

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.eagle.detail.headbar.BaseDetailController
import app.eagle.detail.headbar.HeadBarRequestCaller
import app.eagle.detail.headbar.ViewStubHolder
import app.event2.EventProxy
import shared.app.core.request.DetailConfigRequest
import app.util.AbTestManager
import app.util.GoodsDetailHelper
import shared.app.core.util.TextUtils
import chat.message.rx.SendMsgBaseModel
import app.http.HttpRequestBuilder
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.activity.EagleGoodsDetailActivityRestructure
import com.dortefen.ralsavex.fragment.info.IBaseFragment
import com.dortefen.ralsavex.fragment.info.eagle.adapter.InfoImContentAdapter
import com.dortefen.ralsavex.fragment.info.eagle.bottom.EagleInfoDetailBottomBarView
import com.dortefen.ralsavex.fragment.info.eagle.bottom.IEagleBottomController
import com.dortefen.ralsavex.fragment.info.eagle.controller.EagleInfoDetailHeadBarController
import com.dortefen.ralsavex.fragment.info.eagle.viewmodel.EagleDetailViewModel
import com.dortefen.ralsavex.framework.event.IEventCallBack
import com.dortefen.ralsavex.function.base.IBackPress
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo
import com.dortefen.ralsavex.vo.info.InfoDetailVo
import com.dortefen.ralsavex.vo.info.InfoImSendConfigVo
import com.ralsavex.base.page.BaseActivity
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.neko.parent.ParentFragment
import com.ralsavex.publish.pangu.vo.PubSuccessPopWindowVo
import com.ralsavex.zzrouter.annotation.RouteParam

@NBSInstrumented
@RouteParam(checkSuper = true)
open class EagleInfoDetailParentFragment: ParentFragment (), IBaseFragment, IEventCallBack, IBackPress {
    companion object {
        /**
         * JvmField exposes this as a plain static field that every method checks before running
         * its body.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @RouteParam(name = "activityFrom")
    private var activityFrom: String? = null
    private var layoutBubble: View? = null
    private var isBubbleShowing = false
    private var isBubbleShowed = false
    private var mBottomMenu: IEagleBottomController? = null
    private var mCommonStateTip: TextView? = null
    private var mControllerHeadBar: EagleInfoDetailHeadBarController? = null
    private var mImContentAdapter: InfoImContentAdapter? = null
    private lateinit var mInfoBottomBar: EagleInfoDetailBottomBarView
    private var mInfoDetail: InfoDetailVo? = null
    private var mInfoDetailExtra: InfoDetailExtraVo? = null
    private var mInfoId: String? = null
    private var mLiveController: ViewStubHolder? = null
    private var newActivity: EagleGoodsDetailActivityRestructure? = null
    private var time: CountDownTimer? =null
    private val eagleViewModelDelegate: Lazy<EagleDetailViewModel> = lazy {
        // The view model is scoped to the activity, so fragments of the same activity share one
        // instance; first access needs an attached fragment.
        ViewModelProvider(requireActivity()).get(EagleDetailViewModel::class.java)
    }
    private var isShowBubble = false

    private fun countDownTimeToShowBubble() {
        // When the redirect reports the call as supported, it replaces this whole method body.
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false,18263, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        //如果气泡已经展示了
        if (isBubbleShowed) return

        var abTestValue = AbTestManager.getInitAbTestValue("detail_menu")
        // The bubble is shown only when the "detail_menu" test value is exactly "1"; an empty
        // value also stops here.
        if ((TextUtils.isNullOrEmptyString(abTestValue)) || abTestValue != "1") return
        // No bubble for a missing item or for the viewer's own item.
        if (mInfoDetail == null || GoodsDetailHelper.isOwnInfo(mInfoDetail)) return
        if (mInfoDetail!!.postBubbleInfo == null) return
        if (TextUtils.isBlank(mInfoDetail!!.postBubbleInfo?.goodsHeatDesc)) return

        // A 10000 ms timer with 1000 ms ticks; the ticks do nothing and only onFinish acts.
        time = object :CountDownTimer(10000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 18361, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                    return
                }
                // Checked again when the 10 s are up, because the flags can change while the timer
                // runs; a bubble already shown is never shown twice.
                if (isShowBubble && !isBubbleShowed) showBubble(0)
            }
        }
        time?.start()
    }

    private fun destroyControllers() {
        if (PatchProxy.proxy(arrayOf<Any?>(),this,changeQuickRedirect,false,18334,arrayOf(),Void.TYPE).isSupported){
            return
        }
        mControllerHeadBar?.onRefresh();
        (mBottomMenu as BaseDetailController?)?.onRefresh();
        mLiveController?.prepare();

        // These steps run only when the bottom bar's own redirect does not take over; they clear
        // its event registration, pending request and references in one pass.
        val bottomBar = mInfoBottomBar
        if (!PatchProxy.proxy(arrayOf<Any?>(), bottomBar, EagleInfoDetailBottomBarView.changeQuickRedirect, false, 18682, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            EventProxy.unregister(bottomBar)
            bottomBar.release()
            val requestCall = bottomBar.requestCall
            // The call is cancelled and then cleared, so a repeated teardown skips the cancel.
            if (requestCall != null) {
                requestCall.cancel()
                bottomBar.requestCall = null
            }
            bottomBar.hostFragment = null
            bottomBar.infoDetail = null
        }
    }

    private fun getEagleViewModel(): EagleDetailViewModel {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(),this,changeQuickRedirect,false,18261,arrayOf(),EagleDetailViewModel::class.java)
        // A supported redirect supplies the view model in place of the lazy instance.
        if (result.isSupported){
            return result.result as EagleDetailViewModel
        }
        return eagleViewModelDelegate.value
    }

    private fun getGroupId(groupVo: PubSuccessPopWindowVo): String? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(groupVo), this, changeQuickRedirect, false, 18331, arrayOf(PubSuccessPopWindowVo::class.java), String::class.java)
        if (result.isSupported) {
            return result.result as String?
        }
        // Null when the pop window carries no group info.
        return groupVo.groupInfo?.groupId;
    }

    private fun handleCommonStateTip() {
        if (PatchProxy.proxy(arrayOf<Any?>(),this,changeQuickRedirect,false,18295,arrayOf(),Void.TYPE).isSupported) {
            return
        }

        if (mInfoDetailExtra == null) return
        if (mInfoDetailExtra?.infoTip != null) {
            // The IM area is removed without animation before the tip is shown.
            clInfoImForeverGoneNoAnimation()
            mCommonStateTip!!.visibility = View.VISIBLE
            // An empty tip text keeps whatever text the view already has.
            if (!mInfoDetailExtra?.infoTip?.text.isNullOrEmpty()) {
                mCommonStateTip!!.text = mInfoDetailExtra?.infoTip?.text
            }

            // The resource colors are passed as the fallback for the parsed colors.
            mCommonStateTip!!.setBackgroundColor(
                UtilExport.PARSE.parseColor(
                    mInfoDetailExtra?.infoTip?.bgColor,
                    UtilExport.APP.getColorById(R.color.i2)
                )
            )
            mCommonStateTip!!.setTextColor(
                UtilExport.PARSE.parseColor(
                    mInfoDetailExtra?.infoTip?.textColor,
                    UtilExport.APP.getColorById(R.color.a6c)
                )
            )
        }
    }

    @SuppressLint("ObjectAnimatorBinding")
    private fun hideBubble(startDelay: Int) {
        if (PatchProxy.proxy(arrayOf(startDelay), this, changeQuickRedirect, false, 18315, arrayOf(Int::class.java), Void.TYPE).isSupported) {
            return
        }

        // Fades only a fully opaque, visible bubble, so a bubble that is already fading or hidden
        // is not animated again.
        if (layoutBubble!!.alpha == 1.0f && layoutBubble?.visibility == View.VISIBLE) {
            var objectAnimator = ObjectAnimator.ofFloat(layoutBubble,"alpha", 1.0f, 0.0f)
            objectAnimator?.duration = 500
            objectAnimator?.startDelay = startDelay.toLong()
            objectAnimator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (PatchProxy.proxy(arrayOf<Any>(animation), this, changeQuickRedirect, false, 18366, arrayOf(Animator::class.java), Void.TYPE).isSupported) {
                        return
                    }
                    // The bubble is hidden only after the 500 ms fade ends; isBubbleShowed is left
                    // as it is, so the timer will not bring the bubble back.
                    layoutBubble?.visibility = View.GONE
                    isBubbleShowing = false
                }
            })
            objectAnimator?.start()
        }

    }

    private fun infoQuickSendIm(textListVo: InfoImSendConfigVo.TextListVo?) {
        if (PatchProxy.proxy(arrayOf<Any?>(textListVo),this,changeQuickRedirect,false,18287, arrayOf<Class<*>>(InfoImSendConfigVo.TextListVo::class.java),Void.TYPE).isSupported){
            return
        }

        if (textListVo == null) return
        // Without a text item or adapter the quick message is dropped silently; after that
        // mInfoDetail must be non-null.
        if (mImContentAdapter == null) return

        var sendModel = SendMsgBaseModel("infoDetailQuickReply",
            ImSendResultFeedback(
                textListVo,
                this
            )
        )
        sendModel.initModel(
            mInfoDetail!!.uid,
            mInfoDetail!!.infoId.toString(),
            null,
            GoodsDetailHelper.isOwnInfo(mInfoDetail),
            mInfoDetail!!.metric,
            "infoDetailQuickMsg"
        )
        sendModel.sendTextMsg(textListVo.text,)
    }

    private fun initController(baseDetailController: BaseDetailController) {
        if (PatchProxy.proxy(arrayOf<Any>(baseDetailController), this, changeQuickRedirect, false, 18300, arrayOf(BaseDetailController::class.java), Void.TYPE).isSupported) {
            return
        }

        // The controller is bound to this fragment and item before onLoad runs.
        baseDetailController.bind(this, mInfoDetail)
        baseDetailController.onLoad()
    }

    private fun initHeadBarController(rootView: View?) {
        if (PatchProxy.proxy(arrayOf(rootView), this, changeQuickRedirect, false, 18299, arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }

        mControllerHeadBar = EagleInfoDetailHeadBarController(getEagleViewModel(), activity as BaseActivity?, rootView, activityFrom, object : EagleInfoDetailHeadBarController.IOperator {
            override fun onClickBack() {
                if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 18369, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                    return
                }
                GoodsDetailHelper.trackFragmentEvent(this@EagleInfoDetailParentFragment, "pageGoodsDetail", "topBackClick");
                // The back click is tracked first, and it navigates back only when hosted in a
                // BaseActivity.
                if (activity is BaseActivity) {
                    (activity as ComponentActivity).onBackPressed()
                }
            }

            override fun onClickShare(shareType: Int) {
                if (PatchProxy.proxy(arrayOf<Any?>(shareType), this, changeQuickRedirect, false, 18370, arrayOf(Int::class.java), Void.TYPE).isSupported) {
                    return
                }
                if (activity is EagleGoodsDetailActivityRestructure) {
                    when (shareType) {
                        // Share type 1001 goes to customShare; every other type is passed on to
                        // share.
                        1001 -> {
                            (activity as EagleGoodsDetailActivityRestructure).customShare()
                        }
                        else -> {
                            (activity as EagleGoodsDetailActivityRestructure).share(shareType)
                        }
                    }
                }
            }
        }).apply { initController(this) }

        // Requests the head bar data for the current item
        val headBarController = mControllerHeadBar
        if (headBarController != null) {
            val baseActivity: BaseActivity? = newActivity
            val infoId = mInfoId
            // The head bar controller's own redirect can take over this request.
            if (!PatchProxy.proxy(arrayOf<Any?>(baseActivity, infoId), headBarController, EagleInfoDetailHeadBarController.changeQuickRedirect, false, 19494, arrayOf(BaseActivity::class.java, String::class.java), Void.TYPE).isSupported) {
                // The request is tied to newActivity's cancellable; when newActivity is null, no
                // cancellable is passed.
                HttpRequestBuilder.getInstance().request(DetailConfigRequest::class.java)
                    .type("3")
                    .infoId(infoId)
                    .extra(headBarController.requestExtra)
                    .from("detail")
                    .send(baseActivity?.cancellable, HeadBarRequestCaller(headBarController))
            }
        }
    }

}
