/*
 * Shows a banner of configured cards inside the host fragment's list. onCreate takes the
 * MyselfViewModel shared through hostFragment, inflates one root view, binds the banner and
 * subscribes. refreshArguments later receives a VariousCardsObjectVo, sets view properties by
 * whether its card list has items, and fills the banner. Every onCreateViewHolder call returns the
 * same root view, and banner work is skipped until bindView has run.
 */
package com.dortefen.ralsavex.fragment.myself.v4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.tracking.zpm.ExposureTracker
import com.ralsavex.zpm.buz.AreaExposureCommonParams
import app.main.fragment.myself.card.various.BaseAdapterFragment
import app.main.fragment.myself.card.various.VariousCardsBannerAdapter
import app.main.fragment.myself.card.various.VariousCardsItemClickListener
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.fragment.myself.v4.banner.Banner
import com.dortefen.ralsavex.vo.myself.VariousCardsObjectVo
import com.ralsavex.myself.vo.VariousCardsVoV2
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.zpm.ZPMManager

/**
 * Desc : 配置卡片碎片
 */
class MyselfVariousFragment : BaseAdapterFragment() {

    @JvmField
    var banner: Banner? = null

    lateinit var rootView: View

    /**
     * 是否已绑定 Banner 视图
     */
    @JvmField
    var bannerReady = false

    @JvmField
    var viewModel: MyselfViewModel? = null

    /**
     * The last object accepted by refreshArguments, compared by identity to reject a repeat of the
     * same instance.
     */
    @JvmField
    var lastCardsObject: VariousCardsObjectVo? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        ArrayList<Any>()
    }

    /**
     * Must run before onCreateViewHolder, because rootView is lateinit and reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    override fun onCreate(arguments: Bundle?) {
        if (PatchProxy.proxy(arrayOf(arguments), this, changeQuickRedirect, false, 20539, arrayOf(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        viewModel = ViewModelProviders.of(hostFragment).get(MyselfViewModel::class.java)
        // Inflated with the recycler view as parent but not attached, so its layout params come
        // from that parent while attaching is left to the caller.
        rootView = LayoutInflater.from(hostFragment?.context).inflate(R.layout.fg, hostFragment.recyclerView, false)
        bindView(rootView)
        subscribe()
    }

    /**
     * 绑定视图
     *
     * @param view View
     */
    private fun bindView(view: View) {
        if (PatchProxy.proxy(arrayOf(view), this, changeQuickRedirect, false, 20547, arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }
        banner = view.findViewById(R.id.uc)
        bannerReady = true
    }

    /**
     * 订阅数据变更
     */
    private fun subscribe() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 20541, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // Observes with hostFragment as lifecycle owner, so LiveData drops this observer when that
        // fragment is destroyed.
        viewModel?.myUserVariousLiveData?.observe(hostFragment, Observer {

        })
    }

    override fun onBindViewHolder(holder: View?) {

    }

    override fun onCreateViewHolder(parent: ViewGroup?): View {
        val result = PatchProxy.proxy(arrayOf(parent), this, changeQuickRedirect, false, 20540, arrayOf(ViewGroup::class.java), View::class.java)
        if (result.isSupported) {
            return result.result as View
        }
        // Returns the one view inflated in onCreate regardless of parent, so each call yields the
        // same instance.
        return rootView
    }

    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    /**
     * The base class sees every call first. The rest acts only on exactly one VariousCardsObjectVo
     * argument; for example, refreshArguments(vo, 1) or refreshArguments("x") change nothing here.
     */
    override fun refreshArguments(vararg arguments: Any?) {
        if (PatchProxy.proxy(arrayOf(arguments), this, changeQuickRedirect, false, 20542, arrayOf(Array<Any?>::class.java), Void.TYPE).isSupported) {
            return
        }
        super.refreshArguments(*arguments)
        if (arguments.size == 1 && arguments[0] is VariousCardsObjectVo) {
            val arg = arguments[0] as VariousCardsObjectVo
            // Handing over the same instance as the previous accepted call throws before any state
            // changes, while an equal but distinct object is accepted.
            if (arg === lastCardsObject) {
                throw IllegalArgumentException("refreshArguments() arguments length is ${arguments.size}")
            }
            argumentsRefreshed = true
            updateViewProp(arg)
            // Recorded before updateBanner runs, so if the banner update throws, resending this
            // object still counts as a repeat.
            lastCardsObject = arg
            updateBanner(arg.cardList)
        }
    }

    /**
     * 按卡片列表是否为空设置视图属性
     */
    private fun updateViewProp(cardsObject: VariousCardsObjectVo) {
        if (PatchProxy.proxy(arrayOf(cardsObject), this, changeQuickRedirect, false, 20546, arrayOf(VariousCardsObjectVo::class.java), Void.TYPE).isSupported) {
            return
        }
        // Passes true only when UtilExport.ARRAY.isEmpty reports that the card list has items.
        setupViewProp(!UtilExport.ARRAY.isEmpty(cardsObject.cardList))
    }

    /**
     * Fills the banner from the card list, but only after bindView. An empty list still makes the
     * banner visible and tags it with section id "107". It sets no adapter, so whatever the banner
     * showed before stays.
     */
    private fun updateBanner(data: List<VariousCardsVoV2>?) {
        if (PatchProxy.proxy(arrayOf(data), this, changeQuickRedirect, false, 20543, arrayOf(List::class.java), Void.TYPE).isSupported) {
            return
        }
        if (!bannerReady) {
            return
        }
        banner?.visibility = View.VISIBLE
        ZPMManager.instance.setSectionId(banner, "107")
        if (!UtilExport.ARRAY.isEmpty(data)) {
            val bannerAdapter = VariousCardsBannerAdapter(data, this)
            banner?.setSourceLayoutId(R.layout.fa)
            banner?.setBannerAdapter(bannerAdapter)
            banner?.start()
            banner?.visibility = View.VISIBLE
            banner?.setOnBannerItemClickListener(VariousCardsItemClickListener(data, this))
            if (data != null) {
                for (datum: VariousCardsVoV2 in data) {
                    // Sends one exposure event per card, each carrying only section id "107"; for
                    // three cards, trackExposure runs three times with the same parameters.
                    ExposureTracker.trackExposure(hostFragment, AreaExposureCommonParams().setSectionId("107"))
                }
            }
        }
    }
}
