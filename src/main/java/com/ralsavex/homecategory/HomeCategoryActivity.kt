/*
 * Shows a category page whose tabs come from the server, with a search button, an optional back
 * button and an optional publish button. On create, the activity shows a loading placeholder over
 * the content frame and requests tabs with the route-supplied tabId. A successful reply is
 * filtered into tab data, stored in a shared ViewModel and used to fill and select the tab bar.
 * Any failure, or a reply that leaves no usable tabs, shows the placeholder's error state. Its
 * retry shows loading again and repeats the same request.
 */
package com.ralsavex.homecategory

import com.meituan.robust.ChangeQuickRedirect
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import app.home.DraweeImageUtils
import app.homecategory.FragmentSwitcher
import app.homecategory.HomeCateTabChangeListener
import app.homecategory.PublishButtonClickListener
import network.callback.NetworkHolder
import app.router.RouteHelper
import app.track2.LegoTracker
import app.track2.PageTrack
import app.tracking.zpm.ZpmTracker
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.framework.view.TempBaseActivity
import com.ralsavex.homecategory.request.IHomeCateService
import com.ralsavex.homecategory.vo.HomeCateTabListVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.network.retrofitzz.ZZCallback
import com.ralsavex.uilib.image.ZZImageView
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zzrouter.annotation.RouteParam

@PageTrack(id = "G1010", level = 1)
@RouteParam
open class HomeCategoryActivity : TempBaseActivity() {

    /**
     * Filled from the route's "tabId" parameter and may be null; the same value is sent on the
     * first request and on every retry.
     */
    @RouteParam(name = "tabId")
    private var routerTabId: String? = null

    companion object{
        /**
         * Boolean intent extra; only an explicit true hides the back button, and a missing extra
         * reads as false.
         */
        const val EXTRA_KEY_HIDE_BACK_BUTTON = "EXTRA_KEY_HIDE_BACK_BUTTON"

        /** Redirect slot read by the publish button's click listener. */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private val ivBack by lazy {
        findViewById<ZZImageView>(R.id.bm5)
    }

    private val ivSearch by lazy {
        findViewById<ZZImageView>(R.id.bs3)
    }

    private val flContent by lazy {
        findViewById<FrameLayout>(R.id.ao6)
    }

    private val sdvPublishBtn by lazy {
        findViewById<ZZSimpleDraweeView>(R.id.ds2)
    }

    /**
     * 分类Tab栏
     */
    private val tabSearchResult by lazy {
        findViewById<HomeCategoryPagerTab>(R.id.eb3)
    }

    /**
     * Created on the first requestTab call from the shared network client, then reused for
     * retries.
     */
    private val service by lazy {
        NetworkHolder.client.createService(IHomeCateService::class.java)
    }

    private val holderLayout by lazy {
        ZZPlaceholderLayout(this)
    }

    /**
     * Switches fragments in the same container id that flContent looks up, so fragments and the
     * placeholder share one frame.
     */
    val fragmentChanger by lazy {
        FragmentSwitcher(supportFragmentManager, R.id.ao6)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UtilExport.STATUS_BAR.setImmersionStatusBar(this, 0xF8F8F8, true)
        // Must run before initView and setListener, because the lazy view fields look up ids in
        // this layout on first access.
        setContentView(R.layout.an)
        initView()
        setListener()
        // Runs before requestTab so loading shows while the request is in flight and the
        // placeholder is attached before any callback can call showSuccess or showError.
        initPlaceHolder()
        requestTab(routerTabId)
    }

    // State is intentionally not saved
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
    }


    private fun initPlaceHolder() {
        holderLayout.setPlaceHolderBackgroundColor(0xF8F8F8)
        holderLayout.attachTo(
            flContent,
            object : PlaceHolderCallback {
                // Retry reuses the field routerTabId, not a tab chosen later, so a retry asks for
                // the same initial tab.
                override fun onRetry(state: IPlaceHolderLayout.State) {
                    //加载失败，点击重试
                    holderLayout.showLoading()
                    requestTab(routerTabId)
                }
            })

        holderLayout.showLoading()
    }

    private fun initView() {
        // The comparison with true turns a null intent or null extras into false.
        val hideBackBtn = intent?.extras?.getBoolean(EXTRA_KEY_HIDE_BACK_BUTTON) == true
        if (hideBackBtn){
            ivBack.visibility = View.GONE
        }

    }

    private fun requestTab(routerTabId: String?) {
        service.getcategoryhome(routerTabId)
            .enqueue(object : ZZCallback<HomeCateTabListVo>(this) {
                override fun onFail(respCode: Int, errMsg: String?) {
                    // Skips UI work once the activity is finishing or destroyed, since the reply
                    // can arrive after the user has left.
                    if (isFinishing || isDestroyed) {
                        return
                    }
                    showNetError()
                }

                override fun onSuccess(data: HomeCateTabListVo?) {
                    if (isFinishing || isDestroyed) {
                        return
                    }

                    // Drops null entries and tabs without a tabId or cate; for example [A(tabId
                    // "1", cate "x"), null, B(tabId "", cate "y")] keeps only A.
                    val tabDataList = data?.tabsInfo?.filterNotNull()?.filter {
                        !it.tabId.isNullOrEmpty() && !it.cate.isNullOrEmpty()
                    }
                    if (!tabDataList.isNullOrEmpty()) {
                        val tabList = tabDataList.map {
                            HomeCategoryPagerTab.HomeCateTabData(
                                it.tabId,
                                it.selectedImgUrl,
                                it.unselectedImgUrl
                            )
                        }
                        // Prefers the first tab flagged selected "1"; with no flag, the first tab
                        // in server order is selected.
                        val selectedTab = tabDataList.firstOrNull {
                            it.selected == "1"
                        }
                        var tabId: String? = ""
                        tabId = selectedTab?.tabId ?: tabList.firstOrNull()?.tabId
                        if (tabId.isNullOrEmpty()) {
                            showNetError()
                            return
                        }
                        val store = ViewModelProvider(this@HomeCategoryActivity).get(
                            HomeCateActivityViewModel::class.java
                        )
                        // Both maps are keyed by tabId; if two tabs share an id, the later one in
                        // the list wins.
                        store.tabInfoMap = tabDataList.associateBy { it.tabId }
                        store.tabIdCateMap = tabDataList.associate { it.tabId to it.cate }
                        // The non-null assertion holds here because a non-empty tabDataList can
                        // only come from non-null data.
                        val publishButtonVo = data!!.publishButton
	                    // The button is shown and given a click listener only when an icon URL
	                    // exists; otherwise it stays hidden with no new listener.
	                    if (publishButtonVo != null && !publishButtonVo.icon.isNullOrEmpty()) {
                            // LinkedHashMap keeps sectionId ahead of jumpUrl in the logged
                            // parameters.
                            val exposureParams = LinkedHashMap<String, String?>()
                            exposureParams["sectionId"] = "105"
                            exposureParams.putAll(
                                HashMap<String, String?>().apply {
                                    put("jumpUrl", publishButtonVo.jumpUrl)
                                }
                            )
                            LegoTracker.log("Areaexposure", "G1010", exposureParams)
		            ZPMManager.getInstance().bindSectionSortParamsLegacy(
						sdvPublishBtn,
			            "105",
			            0,
			            null,
			            ClickCommonParams("发布点击", publishButtonVo.jumpUrl)
		            )
		            sdvPublishBtn.visibility = View.VISIBLE
		            DraweeImageUtils.setImageWithType(sdvPublishBtn,publishButtonVo.icon, 0)
                            sdvPublishBtn.setOnClickListener(PublishButtonClickListener(publishButtonVo))
                        } else {
                            sdvPublishBtn.visibility = View.GONE
                        }
                        // The content is revealed before the tabs are filled. The change listener
                        // is set after addTabs and before setTabSelect, and it receives
                        // publishButtonVo, which may be null.
                        holderLayout.showSuccess()
                        tabSearchResult.visibility = View.VISIBLE
                        tabSearchResult.addTabs(tabList, tabId)
                        tabSearchResult.setHomePageTabChangedListener(HomeCateTabChangeListener(this@HomeCategoryActivity,publishButtonVo))
                        tabSearchResult.setTabSelect(tabId, false)
                    } else {
                        showNetError()
                    }
                }

                override fun onError(e: Throwable?) {
                    if (isFinishing || isDestroyed) {
                        return
                    }
                    showNetError()
                }

            })
    }


    private fun setListener() {
        ivBack.setOnClickListener {
            finish()
        }
        // Logs a search click, then routes to the search page with from "12" and a source page id
        // that matches the @PageTrack id.
        ivSearch.setOnClickListener {
            ZpmTracker.trackSearch(this, "")
            RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("search")
                .setAction("jump")
                .putString("from", "12")
		        .putString("searchFromPageId","G1010")
                .start(this)
        }
        // Binds section, sort and click parameters to the search icon; the bound jumpUrl carries
        // the same from=12 value as the route above.
        val zpm = ZPMManager.getInstance()
        zpm.bindSectionBox(ivSearch, "100");
        zpm.bindSortBox2(ivSearch,0,"搜索按钮");
        zpm.bindClickCommonParams(ivSearch, ClickCommonParams.ClickCommonParamsBuilder().apply { jumpUrl = "ralsavex://jump/core/search/jump?from=12"; sortName = "搜索按钮" }.build())
    }

    /**
     * All failure paths end here; the placeholder's retry callback then starts a new request.
     */
    private fun showNetError() {
        holderLayout.showError()
    }

}
