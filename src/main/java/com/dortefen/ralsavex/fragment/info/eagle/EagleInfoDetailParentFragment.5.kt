package com.dortefen.ralsavex.fragment.info.eagle

import android.view.View
import com.dortefen.ralsavex.databinding.FragmentEagleInfoDetailBinding
import com.dortefen.ralsavex.fragment.info.IBaseFragment
import com.dortefen.ralsavex.fragment.info.eagle.bottom.EagleInfoDetailBottomBarView
import com.dortefen.ralsavex.fragment.info.eagle.bottom.IEagleBottomController
import com.dortefen.ralsavex.framework.event.IEventCallBack
import com.dortefen.ralsavex.function.base.IBackPress
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo
import com.dortefen.ralsavex.vo.info.InfoDetailVo
import com.ralsavex.module.community.business.player.view.CyBottomFollowBar
import com.ralsavex.neko.parent.ParentFragment
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zzrouter.annotation.RouteParam
import app.router.RouteHelper
import lib.common.storage.prefs.SharePreferenceUtilImpl
import lib.common.storage.prefs.UserPrefsHolder
import app.track2.LegoTracker
import app.tracking.zpm.ExposureTracker
import lib.main.app.event.detail.ScrollToCommentEvent
import lib.main.app.eventbus.core.EventDispatcher
import lib.main.app.info.detail.eagle.pendant.BannerClickListener
import app.pendant.click.PendantClickListener
import lib.main.app.info.extension.view.setViewVisibility
import lib.main.app.util.StringUtil
import app.util.text.StringUtils2
import java.util.HashMap

@RouteParam(checkSuper = true)
class EagleInfoDetailParentFragment : ParentFragment(), IBaseFragment, IEventCallBack,
    IBackPress {
    private var mBottomMenu: IEagleBottomController? = null

    private var mCommentId: String? = null

    @RouteParam(name = "AD_TICKET")
    private var mAdTicket: String? = null

    @RouteParam(name = "FROM")
    private var from: String? = null

    //页面来源
    @RouteParam( name = "activityFrom")
    private var activityFrom: String? = null

    private var mInfoDetail: InfoDetailVo? = null

    private var mInfoDetailExtra: InfoDetailExtraVo? = null

    private var mBtDeerInfoDetailGuideFollow:CyBottomFollowBar? = null

    private lateinit var mInfoBottomBar: EagleInfoDetailBottomBarView

    private var viewBinding: FragmentEagleInfoDetailBinding? = null

    private fun isSecKilling(): Boolean {
        // A missing secKill counts as not killing; only status "1" counts as active.
        return if (mInfoDetail!!.secKill == null) false else mInfoDetail!!.secKill.status == "1"
    }

    /**
     * 个人主页
     */
    private fun jumpPersonalHomePage() {
        val pv:MutableMap<String,String> = mutableMapOf(Pair("sortName","侧滑进个人主页"))
        // The linked map keeps insertion order, so sectionId and sortId come before the merged
        // sortName.
        val pt = StringUtils2.newLinkedMapOne("sectionId", "132")
        pt.put("sortId", 0.toString())
        pt.putAll(pv)
        LegoTracker.log("zpmclick","O1046",pt)
        RouteHelper.newJumpRouteBus()
            .setTradeLine("core")
            .setPageType("personHome")
            .setAction("jump")
            .putLongObject("uid", mInfoDetail?.uid)
            .putString("jumpFrom", "10")
            .jump3(activity)
    }

    /**
     * Nothing is requested while mInfoDetail is null. from, extraparam and adticket are sent only
     * when non-empty. activityfrom is always sent, as an empty string when unset.
     */
    private fun loadExtraData() {
        val infoDetailVo = mInfoDetail
        if (null != infoDetailVo) {
            val param: MutableMap<String, String> = HashMap()
            param["infoId"] = infoDetailVo.infoId.toString()
            if (!from.isNullOrEmpty()) {
                from?.let { param["from"] = it }
            }
            if (!infoDetailVo.getExtraParam().isNullOrEmpty()) {
                param["extraparam"] = infoDetailVo.getExtraParam()
            }
            param["activityfrom"] = activityFrom ?: ""
            if (!mAdTicket.isNullOrEmpty()) {
                mAdTicket?.let { param["adticket"] = it }
            }
            param["isNineVersion"] = "B"
            getEagleViewModel()?.loadExtraData(param)
        }
    }

    private fun onResponseExtraInfoData(infoDetailExtra: InfoDetailExtraVo?) {
        // A response that arrives after the activity is gone or finishing, or before the list
        // exists, is dropped entirely. In that case the stored extra data stays unchanged.
        if (activity == null || requireActivity().isFinishing || mRecyclerView == null) return
        mInfoDetailExtra = infoDetailExtra
        mInfoBottomBar.setInfoDetailExtraVo(mInfoDetailExtra)
        mBottomMenu?.updateInfoDetailExtra(mInfoDetailExtra)
        if (null !== mInfoDetailExtra) {
            // The follow bar is shown only for an unfollowed publisher and only when the response
            // carries a uid.
            if (!mInfoDetailExtra!!.isFollowed) {
                mBtDeerInfoDetailGuideFollow!!.apply {
                    this.setPageType("pageGoodsDetail")
                    infoDetailExtra?.uid?.let {
                        this.show(it,cancellable)
                    }
                }
            }
            // Every child fragment gets the same extra data, including null-free updates only,
            // since this block runs only when it is non-null.
            for (fragment in childFragments) {
                fragment.refreshArguments(mInfoDetailExtra)
            }
            // The bubble needs both the launch argument and a non-empty heat description on the
            // post bubble info.
            if (requireArguments().getBoolean("isBubbleShowing")) {
                if (mInfoDetail!!.getPostBubbleInfo() != null
                    && !StringUtil.isEmpty(mInfoDetail!!.getPostBubbleInfo().getGoodsHeatDesc())
                ) {
                    showBubble(1)
                }
            }
            // The comment id is cleared before posting, so later responses never scroll again. The
            // event is posted 50 ms later on the list's handler, so it runs after this update
            // finishes.
            if (!StringUtil.isBlank(mCommentId)) {
                mCommentId = null
                mRecyclerView.postDelayed({ EventDispatcher.post(ScrollToCommentEvent()) }, 50)
            }

            if (mInfoDetailExtra?.newUserPopWindow != null) {
                val sp = UserPrefsHolder.preference as SharePreferenceUtilImpl
                // The flag defaults to true, so the dialog appears on the first response that
                // carries a popup. It is then written false and committed at once, so it shows
                // only once per stored preferences.
                if (sp.getBoolean("deerInfoNewUserDialogShow", true)){
                   showNewUserDialog(mInfoDetailExtra?.newUserPopWindow)
                    sp.putBoolean("deerInfoNewUserDialogShow", false)
                    sp.commit()
                }
            }
            handleCommonStateTip()
            viewBinding?.layoutCommercialPendant?.let { pendantView ->
                val pendant = mInfoDetailExtra?.monetizePendant
                // Closing both tells the view model and hides the container right away, without
                // waiting for a new response.
                val closePendant = {
                    getEagleViewModel()?.closeCommercialPendant()
                    viewBinding?.layoutCommercialPendant?.setViewVisibility(false)
                }
                // A missing pendant only hides the container. currentPendant keeps its old value,
                // so if the same pendant comes back later it is shown again without a rebind.
                if (pendant == null) {
                    pendantView.visibility = View.GONE
                } else {
                    pendantView.visibility = View.VISIBLE
                    ExposureTracker.bindExposure(
                        pendantView,
                        StringUtils2.newAreaExposureParams("133")
                            .setExtraCustomParams(mapOf("uiType" to (pendant.uiType ?: "")))
                    )
                    ZPMManager.setSectionId(pendantView, "133")
                    // Rebinding runs only when the pendant differs from the one last shown, so
                    // repeated responses with an equal pendant leave images, listeners and
                    // tracking untouched.
                    if (pendant != pendantView.currentPendant) {
                        val root: View? = if (pendant.isBanner()) {
                            val banner = pendantView.banner
                            UIImageUtils.displayImage(banner.bannerImg, pendant.iconUrl)
                            banner.root.setOnClickListener(BannerClickListener(pendant))
                            banner.bannerIconClose.setOnClickListener { closePendant() }
                            banner.bannerBtn.text = pendant.buttonText
                            banner.bannerTextContent.text = pendant.content
                            ZPMManager.setSortClick(
                                banner.root, 0, "看视频得曝光挂件",
                                ClickCommonParams(
                                    "看视频得曝光挂件", null, null, null, null,
                                    mapOf("uiType" to (pendant.uiType ?: ""))
                                )
                            )
                            ZPMManager.setSortClick(
                                banner.bannerIconClose, 1, "关闭",
                                ClickCommonParams(
                                    "关闭", null, null, null, null,
                                    mapOf("uiType" to (pendant.uiType ?: ""))
                                )
                            )
                            pendantView.banner.root
                        } else if (pendant.isPendant()) {
                            val pendantBinding = pendantView.pendant
                            UIImageUtils.displayImage(pendantBinding.pendantImg, pendant.iconUrl)
                            pendantBinding.root.setOnClickListener(PendantClickListener(pendant))
                            pendantBinding.pendantIconClose.setOnClickListener { closePendant() }
                            ZPMManager.setSortClick(
                                pendantBinding.root, 0, "看视频得曝光挂件",
                                ClickCommonParams(
                                    "看视频得曝光挂件", null, null, null, null,
                                    mapOf("uiType" to (pendant.uiType ?: ""))
                                )
                            )
                            ZPMManager.setSortClick(
                                pendantBinding.pendantIconClose, 1, "关闭",
                                ClickCommonParams(
                                    "关闭", null, null, null, null,
                                    mapOf("uiType" to (pendant.uiType ?: ""))
                                )
                            )
                            pendantView.pendant.root
                        } else {
                            null
                        }
                        // 样式变化时才替换子视图
                        if (pendantView.currentPendant?.uiType != pendant.uiType) {
                            pendantView.removeAllViews()
                            pendantView.addView(root)
                        }
                        pendantView.currentPendant = pendant
                    }
                }
            }
        }
    }

    companion object {
    }

}
