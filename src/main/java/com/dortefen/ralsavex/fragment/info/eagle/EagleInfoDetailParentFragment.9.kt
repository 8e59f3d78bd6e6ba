package com.dortefen.ralsavex.fragment.info.eagle

import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.event2.EventProxy
import app.request.goods.PublishSuccessEvent
import info.deer.detail.DetailChildFragment
import app.info.detail.bottom.BaseInfoDetailFragment
import app.info.detail.bottom.EagleInfoDetailFragment
import app.main.core.fragment.info.eagle.bottom.DefaultEagleBottomController
import app.main.core.fragment.info.eagle.controller.FilterImgSupport
import app.log.ZLog
import app.util.GoodsDetailHelper
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.activity.EagleGoodsDetailActivityRestructure
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure
import com.dortefen.ralsavex.databinding.FragmentEagleInfoDetailBinding
import com.dortefen.ralsavex.fragment.info.IBaseFragment
import com.dortefen.ralsavex.fragment.info.InfoDetailAddFavoriteHelper
import com.dortefen.ralsavex.fragment.info.eagle.bottom.EagleInfoDetailBottomBarView
import com.dortefen.ralsavex.fragment.info.eagle.bottom.IEagleBottomController
import com.dortefen.ralsavex.framework.event.IEventCallBack
import com.dortefen.ralsavex.function.base.IBackPress
import com.dortefen.ralsavex.utils.ListUtils
import com.dortefen.ralsavex.view.GDCamelCountDownView
import com.dortefen.ralsavex.view.GoodsDetailMarqueeView
import com.dortefen.ralsavex.vo.PayExtDataVo
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo
import com.dortefen.ralsavex.vo.info.InfoDetailVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.neko.parent.ParentFragment
import com.ralsavex.publish.pangu.vo.PublishSuccessVo
import com.ralsavex.zzrouter.annotation.RouteParam
import java.util.Objects

@NBSInstrumented
@RouteParam(checkSuper = true)
open class EagleInfoDetailParentFragment : ParentFragment(), IBaseFragment, IEventCallBack, IBackPress {

    @RouteParam(name = "activityFrom")
    private var activityFrom: String? = null
    private var goodsDetailVo: GoodsDetailVo? = null
    private var isBubbleShowed = false
    private var isFromQueryTrade = false
    private var isNeedUpdateTimingProduct = false
    private var mBottomMenu: IEagleBottomController? = null
    private var mCommentId: String? = null
    private lateinit var mInfoBottomBar: EagleInfoDetailBottomBarView
    private var mInfoDetail: InfoDetailVo? = null
    private var mInfoDetailExtra: InfoDetailExtraVo? = null
    private var mInfoId: String? = null
    @RouteParam(name = "isEdit")
    private var mIsEdit: String? = null
    private var mIsKeyBoardOrPanelShow = false
    private var mJumpToWxPay = false
    private var mLiveController: FilterImgSupport? = null
    private var mMarqueeView: GoodsDetailMarqueeView? = null
    private var mRootView: View? = null
    private var mViewCountDown: GDCamelCountDownView? = null
    private var mWindowDefaultBackground: Drawable? = null
    private var mWxPayExtData: PayExtDataVo? = null
    private var needRefreshBottomButton = false
    private var newActivity: EagleGoodsDetailActivityRestructure? = null
    @RouteParam(name = "publishSuccessInfo")
    private var successVo: PublishSuccessVo? = null
    private var viewBinding: FragmentEagleInfoDetailBinding? = null
    private var isOncreat = true
    private var adticket: String? = null
    private val favoriteHelper = InfoDetailAddFavoriteHelper(this)
    private var mFragmentLifecycleCallbacks: FragmentManager.FragmentLifecycleCallbacks =
        object : FragmentManager.FragmentLifecycleCallbacks() {}

    fun loadDefaultBottomMenu() {
        // When PatchProxy reports the call as supported, this method body is skipped. The same
        // guard opens every method below.
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 18290, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Needs mRootView, so it must run after onCreateView has set it.
        val controller: IEagleBottomController = DefaultEagleBottomController(mRootView)
        mBottomMenu = controller
        // infoDetailExtra and isSecKilling are set before initController, so the controller is set
        // up with these values.
        controller.infoDetailExtra = mInfoDetailExtra
        controller.isSecKilling = isSecKilling()
        initController(mBottomMenu!!)
        mBottomMenu?.updateVisibility(true)
        // The default controller replaces the bottom bar, so only one of them is visible.
        mInfoBottomBar.visibility = View.GONE
    }

    fun notifyShareCountChanged() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 18293, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Returns on no adapter, and after the first video child. Any later "childrenVideo" child
        // is not refreshed.
        val adapter = mAdapter ?: return
        for (index in 0 until adapter.childCount) {
            val childAdapter = mAdapter.getChildAdapter(index)
            // 只刷新视频子模块的第一项
            if (childAdapter != null && "childrenVideo" == childAdapter.mark) {
                // The "unread" payload asks for a partial rebind of item 0 instead of a full one.
                childAdapter.notifyItemChanged(0, "unread")
                return
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (PatchProxy.proxy(arrayOf(requestCode, resultCode, data), this, changeQuickRedirect, false, 18336, arrayOf(java.lang.Integer.TYPE, java.lang.Integer.TYPE, Intent::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
        val childFragments = childFragments
        for (i in 0 until ListUtils.size(childFragments)) {
            val fragment = ListUtils.getItem(childFragments, i)
            if (fragment is BaseInfoDetailFragment) {
                Objects.requireNonNull(fragment)
            } else if (fragment is EagleInfoDetailFragment) {
                Objects.requireNonNull(fragment)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (PatchProxy.proxy(arrayOf<Any>(newConfig), this, changeQuickRedirect, false, 18328, arrayOf(Configuration::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onConfigurationChanged(newConfig)
        // Forces every child adapter to rebind for the new configuration.
        mAdapter?.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 18265, arrayOf(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            // When this argument is absent, the fallback below leaves an empty InfoDetailVo, so
            // later code never sees null here.
            mInfoDetail = arguments.getSerializable("GOOD_DETAIL_VO") as InfoDetailVo?
            if (arguments.containsKey("COMMENT_ID")) {
                mCommentId = arguments.getString("COMMENT_ID")
            }
            // Only the exact string "true" counts; a missing key reads as "false".
            isFromQueryTrade = "true" == arguments.getString("IS_FROM_QUERY_TRADE", "false")
            isBubbleShowed = arguments.getBoolean("isBubbleShowed")
            adticket = arguments.getString("mAdTicket")
            mInfoId = arguments.getString("infoId")
            isNeedUpdateTimingProduct = arguments.getBoolean("isNeedUpdateTimingProduct", false)
        }
        if (null == mInfoDetail) {
            mInfoDetail = InfoDetailVo()
        }
        if (activity is GoodsDetailActivityRestructure) {
            goodsDetailVo = (activity as GoodsDetailActivityRestructure).goodsDetailVo
        }
        // Checked after the other activity type, so this assignment wins if both checks match.
        if (activity is EagleGoodsDetailActivityRestructure) {
            goodsDetailVo = (activity as EagleGoodsDetailActivityRestructure).goodsDetailVo
        }
        // The event registration is undone in onDestroyView, and the favorite observer is removed
        // in onDestroy.
        EventProxy.register(this)
        fragmentManager?.registerFragmentLifecycleCallbacks(mFragmentLifecycleCallbacks, true)
        lifecycle.addObserver(favoriteHelper)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val patchMangaLRProxy = PatchProxy.proxy(arrayOf<Any?>(inflater, container, savedInstanceState), this, changeQuickRedirect, false, 18266, arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java), View::class.java)
        if (patchMangaLRProxy.isSupported) {
            return patchMangaLRProxy.result as View?
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container)
        // The binding is created only when the parent returns a view. viewBinding stays null
        // otherwise.
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        mRootView = rootView
        if (rootView != null) {
            viewBinding = DataBindingUtil.bind<FragmentEagleInfoDetailBinding>(rootView)
        }
        activity?.let { activity ->
            //新的活动
            if (activity is EagleGoodsDetailActivityRestructure) {
                newActivity = activity
            }
            // Reads the decor background before clearing it, so restoreWindowBackground in
            // onDestroyView can put it back. Swapping these two steps would cache null.
            activity.window?.apply {
                //缓存窗口初始背景色
                mWindowDefaultBackground = decorView.background
                setBackgroundDrawable(null)
            }
        }
        initHeadBarController(rootView)
        mLiveController = FilterImgSupport(context, rootView)
        initView(rootView)
        initializeChildren(mInfoDetail)

        registerLiveData()
        loadExtraData()
        NBSFragmentSession.fragmentOnCreateViewEnd(this)
        return rootView
    }

    override fun onDestroy() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 18333, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        super.onDestroy()
        lifecycle.removeObserver(favoriteHelper)
    }

    override fun onDestroyView() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 18332, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        super.onDestroyView()
        restoreWindowBackground()
        EventProxy.unregister(this)
        destroyControllers()
        mMarqueeView?.marqueeStop()
        // Nulled after release so a second onDestroyView cannot release it twice.
        if (mViewCountDown != null) {
            mViewCountDown!!.release()
            mViewCountDown = null
        }
    }

    fun onEventMainThread(event: PublishSuccessEvent) {
        if (PatchProxy.proxy(arrayOf<Any>(event), this, changeQuickRedirect, false, 18324, arrayOf(PublishSuccessEvent::class.java), Void.TYPE).isSupported) {
            return
        }
        val infoId = event.infoId
        if (!TextUtils.isEmpty(infoId)) {
            // An empty event id is ignored. With mInfoDetail null, the id is compared against
            // null.
            if (UtilExport.STRING.isEqual(infoId, if (null == mInfoDetail) null else mInfoDetail!!.infoId.toString())) {
                showPublishSuccessInfo(event.publishResult)
            }
        }
    }

    open fun onImageReviewShow() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 18337, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        val childFragments = childFragments
        if (!ListUtils.isEmpty(childFragments)) {
            for (fragment in childFragments) {
                if (fragment is DetailChildFragment) {
                    fragment.onReady()
                }
            }
        }
    }

    open fun onKeyboardShowing(isShowing: Boolean) {
        // The flag is passed to the proxy as a byte, 1 for true and 0 for false.
        if (PatchProxy.proxy(arrayOf<Any>(if (isShowing) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 18325, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            return
        }
        mIsKeyBoardOrPanelShow = isShowing
        setImageToTopVisible(!isShowing)
    }

    override fun onResume() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 18320, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        NBSFragmentSession.fragmentResumeBegin(this)
        super.onResume()
        // Set when a WeChat pay jump was made. Coming back here opens the pay order detail
        // instead, and the flag is reset so it opens once per jump.
        if (mJumpToWxPay) {
            ZLog.verbose("所有支付准备就绪，但到微信页面用户未登录微信直接返回了")
            GoodsDetailHelper.instance.openPayOrderDetail(this, mWxPayExtData)
            mJumpToWxPay = false
        }

        // A one-shot request: the flag is cleared before binding, so the next resume does not
        // rebind unless it is set again.
        if (needRefreshBottomButton) {
            needRefreshBottomButton = false
            mInfoBottomBar.bind(getEagleViewModel(), this, mInfoDetail, mRecyclerView, adticket, activityFrom)
        }
        countDownTimeToShowBubble()
        var needReload = false
        // Runs only on resumes after the first one, because isOncreat is cleared further down in
        // this method. The first resume after creation therefore never reloads.
        if (isNeedUpdateTimingProduct && !isOncreat && newActivity != null) {
            // 详情为空或排期状态为 1、2 时重新加载
            needReload = goodsDetailVo != null && goodsDetailVo?.scheduleStatus != 1 && goodsDetailVo?.scheduleStatus != 2
            // loadOldInfoData is called only when goodsDetailVo is null or scheduleStatus is 1 or
            // 2. With status 3, needReload is true and nothing is loaded.
            if (!needReload && newActivity != null) {
                newActivity!!.loadOldInfoData(this@EagleInfoDetailParentFragment)
            }
        }
        // Cleared after the reload check above, so that check sees true only on the first resume.
        if (isOncreat) {
            isOncreat = false
        }
        if (mLiveController != null) {
            PatchProxy.proxy(arrayOf<Any>(), mLiveController, FilterImgSupport.changeQuickRedirect, false, 19550, arrayOf<Class<*>>(), Void.TYPE)
        }
        // Any non-empty isEdit route parameter shows successVo again on every resume, not only the
        // first.
        if (!UtilExport.STRING.isEmpty(mIsEdit)) {
            showPublishSuccessInfo(successVo)
        }
        val bottomBar = mInfoBottomBar
        // Refreshes with type "4" only when the proxy call on the bar reports unsupported and the
        // bar itself asks for a refresh on resume.
        if (!PatchProxy.proxy(arrayOf<Any>(), bottomBar, EagleInfoDetailBottomBarView.changeQuickRedirect, false, 18685, arrayOf<Class<*>>(), Void.TYPE).isSupported && bottomBar.needRefreshOnResume) {
            bottomBar.refreshWithType("4")
        }
        NBSFragmentSession.fragmentResumeEnd(this)
    }

    /**
     *  刷新底部状态栏
     */
    fun refreshBottomButton() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 18289, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        mInfoBottomBar.bind(getEagleViewModel(), this, mInfoDetail, mRecyclerView, adticket, activityFrom)
    }

    companion object {
        /**
         * Read by every PatchProxy.proxy call in this class.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
