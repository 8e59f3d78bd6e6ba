/*
 * Binds one goods item into a RecyclerView row: a media pager with an indicator, up to two
 * right-side buttons with styled two-line text, a price description and tracking tags. The click
 * listeners built in init read binding.goodsVo at click time and route to goods detail, the
 * seller's home page, quality report pages or dialogs, discount links, and cart or collection
 * actions, most of them behind LoginGate. A long press opens a feedback overlay kept in a
 * ViewStub; the adapter's moreViewShowPosition records which row shows it, so opening one row
 * refreshes the row that had it before, and closing sets it back to -1. Video queries go to the
 * pager's current video view, and play requests go up to videoChainParent. Each method first calls
 * PatchProxy.proxy and returns at once when that call reports isSupported, using its result when
 * the method returns a value.
 */
package com.ralsavex.minigoodsdetail.adapter

import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.TextureView
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.video.VideoListener
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.databinding.ItemMgdGoodsBinding
import com.dortefen.ralsavex.databinding.MgdMoreOperatingBinding
import com.dortefen.ralsavex.fragment.homepage.HomePageFragment
import com.dortefen.ralsavex.utils.LoginInfo
import com.dortefen.ralsavex.view.mediaviewpager.IMediaViewPagerVideoController
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.base.bean.UserBaseVo
import com.ralsavex.base.preview.MediaUtils
import com.ralsavex.home.lemon.delegate.FeedDislikeAdapter
import com.ralsavex.home.lemon.vo.feed.FeedBackInfoVo
import com.ralsavex.minigoodsdetail.AbsJalvoNiaDetailFragment
import com.ralsavex.minigoodsdetail.JalvoNiaDetailClickEvent
import com.ralsavex.minigoodsdetail.view.MGDItemDiscountLabelRecycler
import com.ralsavex.minigoodsdetail.view.MGDItemGoodsParamsRecycler
import com.ralsavex.minigoodsdetail.view.MGDItemLeftButtonRecycler
import com.ralsavex.minigoodsdetail.viewmodel.MGDItemViewModel
import com.ralsavex.minigoodsdetail.viewmodel.MGDViewModel
import com.ralsavex.minigoodsdetail.vo.MGDItemBaseButtonVo
import com.ralsavex.minigoodsdetail.vo.MGDItemGoodsIconButtonVo
import com.ralsavex.minigoodsdetail.vo.MGDItemGoodsVo
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import com.dortefen.ralsavex.utils.DensityUtils as ScreenUtil
import app.resources.dimen.DimenUtil
import app.dialog.config.ArgsBuilder
import app.dialog.config.DialogConfig
import app.tracking.zpm.ZpmViewUtils
import app.router.RouteHelper
import app.event2.EventProxy
import app.track2.LegoTracker
import app.abtest2.RemoteConfig
import app.http.HttpRequestBuilder
import app.feed.request.FeedbackV2Request
import app.jalvonia.player.LoginGate
import app.dialog.builder.DialogLauncher
import app.dialog.builder.DialogCallback
import app.dialog.event.DialogResult
import autotrack.click.QualityReportDialog
import autotrack.click.LuxuryReportDialog
import java.net.URLEncoder
import kotlin.jvm.internal.Ref

/**
 * The three recyclers are only stored into the binding in init. The adapter argument reaches
 * feedAdapter only in onBindViewHolder, so overlay bookkeeping through feedAdapter is skipped by
 * its safe calls until the first bind.
 */
@NBSInstrumented
class MGDGoodsViewHolder(
    val binding: ItemMgdGoodsBinding,
    fragment: AbsJalvoNiaDetailFragment,
    paramsViewRecycler: MGDItemGoodsParamsRecycler,
    discountLabelRecycler: MGDItemDiscountLabelRecycler,
    leftButtonRecycler: MGDItemLeftButtonRecycler,
    override var videoChainParent: IMGDVideoChain?,
    private val adapter: MGDetailAdapter?
) : MGDBaseViewHolder(binding.root, fragment),
    IMGDGoodsVideoPlayerViewHolder, IMediaViewPagerVideoController, View.OnLongClickListener {

    /**
     * Shared with every other row through moreViewShowPosition, which holds the adapter position
     * whose feedback overlay is open, or -1 when none is open.
     */
    var feedAdapter: MGDetailAdapter? = null
    /**
     * Set once in init and only when the resolved page params carry a non-empty pageQuery.
     * Otherwise it stays null, and the report dialogs' click tracking sends null under
     * "pagequery".
     */
    private var zpmPageQuery: String? = null

    init {
        // Looks up the exposure helper for host "V9690", the same id the report dialogs later log
        // their clicks under.
        val pageParams =
            ZpmViewUtils.resolveExposureHelper(ZpmViewUtils.resolveAnnotatedHost("V9690"))
        if (pageParams != null && pageParams.pageQuery.isNullOrEmpty().not()) {
            zpmPageQuery = pageParams.pageQuery
        }
        binding.flMediaRound.setRadius(DP_10, DP_10, 0, 0)
        binding.paramsViewRecycler = paramsViewRecycler
        binding.discountLabelRecycler = discountLabelRecycler
        binding.leftButtonRecycler = leftButtonRecycler
        // The selected page is written into the goods VO rather than kept in the holder, so the
        // position stays with the data when this view is recycled for another item.
        binding.mediaViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (PatchProxy.proxy(arrayOf<Any?>(position), this, changeQuickRedirect, false, 51463, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) {
                    return
                }
                binding.goodsVo?.currentMediaPosition = position
            }
        })
        // A tap on any media page does the same as a tap on the row: open goods detail and post
        // the click event. The page index is ignored.
        binding.mediaViewpager.setOnItemClickListener(MediaItemClickHandler(fragment))
        // Makes the pager call back into this holder's IMediaViewPagerVideoController methods,
        // such as requestPlayState(play, exo).
        binding.mediaViewpager.setVideoController(this)
        // Picks the indicator once per holder. onBindViewHolder later only toggles the visibility
        // of the indicator chosen here, so the two places must agree on the isQuality() check.
        if (fragment.isQuality()) {
            binding.mediaViewpager.bindIndicator(binding.towTabIndicator)
            binding.numberIndicator.visibility = View.GONE
            binding.clPicLeftBottom.visibility = View.GONE
        } else {
            binding.mediaViewpager.bindIndicator(binding.numberIndicator)
            binding.towTabIndicator.visibility = View.GONE
            binding.clPicLeftBottom.visibility = View.VISIBLE
        }

        // Shared by the item's icon buttons. Each button view carries its MGDItemBaseButtonVo in
        // its tag, and the tag is read at click time.
        binding.buttonClickListener = object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (PatchProxy.proxy(arrayOf<Any?>(v), this, changeQuickRedirect, false, 51466, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
                    return
                }
                // Every return after onClickEventEnter calls onClickEventExit first, so the
                // enter/exit calls always stay paired. Only the early PatchProxy return comes
                // before the enter call and needs no exit.
                NBSActionInstrumentation.onClickEventEnter(v)
                AutoTrackClick.autoTrackOnClick(v)
                val vo = v?.tag as? MGDItemBaseButtonVo
                // A view with no button VO in its tag, or a VO with a null or empty buttonId, does
                // nothing beyond tracking.
                if (vo == null || vo.buttonId.isNullOrEmpty()) {
                    NBSActionInstrumentation.onClickEventExit()
                    return
                }
                // Ids "1006" and "1001" skip the login gate here because onAddCartClicked and
                // onCollectionClicked each run their own login check.
                when (vo.buttonId) {
                    "1006" -> onAddCartClicked(binding.goodsVo)
                    "1001" -> onCollectionClicked(binding.goodsVo, vo as? MGDItemGoodsIconButtonVo)
                    else -> {
                        // Every other button id runs GoodsButtonClickAction only after the login check
                        // passes.
                        LoginGate.create(fragment).ensureLoggedIn(GoodsButtonClickAction(vo, this@MGDGoodsViewHolder, fragment))
                    }
                }
                NBSActionInstrumentation.onClickEventExit()
            }
        }
        // One listener serves several views and tells them apart by identity. The goods VO is read
        // when the click happens, so it always reflects the latest bind; with no VO bound, a click
        // does nothing.
        binding.onClickListener = object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (PatchProxy.proxy(arrayOf<Any?>(view), this, changeQuickRedirect, false, 51475, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
                    return
                }
                NBSActionInstrumentation.onClickEventEnter(view)
                AutoTrackClick.autoTrackOnClick(view)
                val vo = binding.goodsVo ?: run {
                    NBSActionInstrumentation.onClickEventExit()
                    return
                }
                when (view) {
                    binding.clRoot -> {
                        // A null infoId is sent as an empty string, both to the detail jump and to
                        // the click event that pairs the fragment's own info id with this item's.
                        fragment.jumpGoodsDetail(vo.jumpUrl, vo.infoId ?: "", vo.metric)
                        EventProxy.postEvent(JalvoNiaDetailClickEvent(fragment.getMInfoId(), vo.infoId ?: ""))
                    }
                    // Both right-side buttons run their action only after the login check passes.
                    binding.btnEnd2 -> LoginGate.create(fragment).ensureLoggedIn(SecondRightButtonClick(vo, fragment))
                    binding.btnEnd -> LoginGate.create(fragment).ensureLoggedIn(FirstRightButtonClick(vo, fragment))
                    binding.clPicLeftBottom -> {
                        // The seller's uid must parse as a Long. For example, a uid of "12345"
                        // opens that home page, while "abc" or null makes toLongOrNull return null
                        // and the click returns without navigating.
                        val userInfoVo = UserBaseVo()
                        val userId = vo.uid?.toLongOrNull() ?: run {
                            NBSActionInstrumentation.onClickEventExit()
                            return
                        }
                        userInfoVo.userId = userId
                        HomePageFragment.jumpToHomePageActivity(fragment.context, userInfoVo)
                    }
                    binding.clReport -> {
                        // Comparing with true treats a null summaryInfo or a null flag as false,
                        // so the report area ignores taps unless the flag is set.
                        if (vo.qualityReport?.summaryInfo?.showHalfDialog == true) {
                            showReportDialog(vo)
                        }
                    }
                    // The question icon and the large price text both open the same quality score
                    // page.
                    binding.ivPriceEndQuestion -> {
                        showQualityScoreDetail(vo)
                    }
                    binding.tvPriceEndLarge -> {
                        showQualityScoreDetail(vo)
                    }
                    binding.clDiscountInfo -> {
                        // With no discount jump URL the tap does nothing.
                        val jumpUrl = vo.discountInfos?.moreInfo?.jumpUrl ?: run {
                            NBSActionInstrumentation.onClickEventExit()
                            return
                        }
                        // This is a plain substring check on the URL. A match sends the URL
                        // through the login gate via HideHeadUrlClick instead of navigating
                        // directly.
                        if (jumpUrl.contains("needLogin=1")) {
                            LoginGate.create(fragment).ensureLoggedIn(HideHeadUrlClick(this@MGDGoodsViewHolder, jumpUrl, fragment))
                            NBSActionInstrumentation.onClickEventExit()
                            return
                        }
                        RouteHelper.parseRouteBusFromString(jumpUrl).navigate(fragment)
                    }
                }
                NBSActionInstrumentation.onClickEventExit()
            }
        }
        // A long press on the row and a long press on a media page both lead to setMoreViewShow
        // with the holder's current layoutPosition.
        binding.clRoot.setOnLongClickListener(this)
        binding.mediaViewpager.setOnItemLongClickListener(MediaItemLongClickHandler())
        // Binds the sort boxes whose ids do not depend on the item. The item-specific ones are
        // bound again on each bind by setZpm(data, position).
        setZpm()
    }

    /**
     * 向URL中添加或覆盖查询参数
     *
     * @param urlString 原始URL字符串，可能包含已编码或未编码的查询参数
     * @param extraParams 要添加或覆盖的查询参数映射
     *
     * @return 修改后的URL字符串，如果原始URL为空白或参数为空则返回原URL
     *
     * @sample appendOrReplaceUrlQuery("https://example.com?key=old", mapOf("key" to "new", "id" to "123"))
     * // 返回: "https://example.com?key=new&id=123"
     *
     * @sample appendOrReplaceUrlQuery("", mapOf("key" to "value")) // 返回: ""
     * @sample appendOrReplaceUrlQuery("invalid", emptyMap()) // 返回: "invalid"
     */
    internal fun appendOrReplaceUrlQuery(urlString: String, extraParams: Map<String, String>?): String {
        val result = PatchProxy.proxy(arrayOf<Any?>(urlString, extraParams), this, changeQuickRedirect, false, 51426, arrayOf<Class<*>>(String::class.java, MutableMap::class.java), String::class.java)
        if (result.isSupported) {
            return result.result as String
        }
        // A blank URL, or a null or empty parameter map, returns the input unchanged, without
        // parsing it.
        if (urlString.isBlank() || extraParams.isNullOrEmpty()) return urlString
        val uri = Uri.parse(urlString)
        val encodedQuery = uri.encodedQuery
        // Keeps the existing encoded query items, in their order, whose key is not being replaced.
        // Segments with an empty key, such as the empty piece between "&&" or an item like "=x",
        // are dropped. When the URL has no query, this list is null.
        val encodedExtraParams = encodedQuery?.split("&")?.filter { queryItem ->
            val key = queryItem.split("=").firstOrNull()
            !key.isNullOrEmpty() && !extraParams.containsKey(key)
        }
        val newEncodedQuery = extraParams.convertToQuery().let {
            if (encodedExtraParams.isNullOrEmpty()) it else encodedExtraParams.joinToString("&") + "&" + it
        }
        // Rebuilds the URL from its encoded parts so that percent-encoding already in the path,
        // query and fragment is kept as it was.
        return uri.replaceEncodedQueryAndToString(newEncodedQuery)
    }

    private fun Map<String, String>.convertToQuery(): String {
        val result = PatchProxy.proxy(arrayOf<Any?>(this), this@MGDGoodsViewHolder, changeQuickRedirect, false, 51427, arrayOf<Class<*>>(MutableMap::class.java), String::class.java)
        if (result.isSupported) {
            return result.result as String
        }
        // Each key and value is form-encoded with URLEncoder in UTF-8, so a space becomes "+".
        // Pairs follow the map's iteration order, which for mapOf is insertion order.
        return map { (key, value) ->
            "${URLEncoder.encode(key, Charsets.UTF_8.name())}=${URLEncoder.encode(value ?: "", Charsets.UTF_8.name())}"
        }.joinToString("&")
    }

    /**
     * 隐藏更多反馈浮层
     */
    internal fun disappearMoreView() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 51451, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Already closed: returns without touching the adapter.
        if (feedAdapter?.moreViewShowPosition == -1) return
        val position = feedAdapter?.moreViewShowPosition ?: -1
        // Clears the shared position before refreshing the row. The rebind in onBindViewHolder
        // hides that row's overlay root.
        feedAdapter?.moreViewShowPosition = -1
        feedAdapter?.notifyItemChanged(position)
    }

    private fun onAddCartClicked(goodsVo: MGDItemGoodsVo?) {
        if (PatchProxy.proxy(arrayOf<Any?>(goodsVo), this, changeQuickRedirect, false, 51422, arrayOf<Class<*>>(MGDItemGoodsVo::class.java), Void.TYPE).isSupported) {
            return
        }
        // The cart request is made only after the login check passes. The view model is scoped to
        // the fragment, so every row shares one MGDItemViewModel, and a null VO sends a null
        // infoId and metric.
        LoginGate.create(fragment).ensureLoggedIn {
            if (PatchProxy.proxy(arrayOf<Any?>(), this@MGDGoodsViewHolder, changeQuickRedirect, false, 51484, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                return@ensureLoggedIn
            }
            val vm = ViewModelProvider(fragment).get(MGDItemViewModel::class.java)
            vm.add2Cart(goodsVo?.infoId, goodsVo?.metric)
        }
    }

    private fun onCollectionClicked(goodsVo: MGDItemGoodsVo?, buttonVo: MGDItemGoodsIconButtonVo?) {
        if (PatchProxy.proxy(arrayOf<Any?>(goodsVo, buttonVo), this, changeQuickRedirect, false, 51431, arrayOf<Class<*>>(MGDItemGoodsVo::class.java, MGDItemGoodsIconButtonVo::class.java), Void.TYPE).isSupported) {
            return
        }
        // Collection toggling runs only after the login check passes. Both view models are scoped
        // to the fragment and shared by all rows.
        LoginGate.create(fragment).ensureLoggedIn {
            if (PatchProxy.proxy(arrayOf<Any?>(), this@MGDGoodsViewHolder, changeQuickRedirect, false, 51486, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                return@ensureLoggedIn
            }
            val viewModel =
                ViewModelProvider(fragment).get(MGDItemViewModel::class.java)
            val mgdViewModel =
                ViewModelProvider(fragment).get(MGDViewModel::class.java)

            // Without a goods VO or its collection state nothing changes, and no request is sent.
            val tempGoodsVo = goodsVo ?: return@ensureLoggedIn
            val collection = tempGoodsVo.collection ?: return@ensureLoggedIn

            // The count and the flag change locally before the request is sent, and the row is
            // rebound at once. For example, collected with countInt 12 becomes not collected with
            // 11. The failure toast and the completion action passed to collect handle the
            // outcome.
            if (collection.collected.get()) {
                collection.countInt--
                collection.collected.set(false)
                mgdViewModel.favoriteChangeAction(false)
                binding.goodsVo = tempGoodsVo
                // Forces the binding to apply the toggled state now rather than on the next frame.
                binding.executePendingBindings()
                viewModel.collect(
                    false,
                    tempGoodsVo.infoId,
                    tempGoodsVo.metric,
                    LoginInfo.getInstance().getUid(),
                    CollectionErrorToast,
                    CollectionRemovedAction(collection, mgdViewModel, this@MGDGoodsViewHolder, tempGoodsVo)
                )
            } else {
                // Adding works the same way in reverse: countInt 11 becomes 12, collected becomes
                // true, and favoriteChangeAction(true) runs before the request.
                collection.countInt++
                collection.collected.set(true)
                mgdViewModel.favoriteChangeAction(true)
                binding.goodsVo = tempGoodsVo
                binding.executePendingBindings()
                viewModel.collect(
                    true,
                    tempGoodsVo.infoId,
                    tempGoodsVo.metric,
                    LoginInfo.getInstance().getUid(),
                    CollectionNoticeToast,
                    CollectionAddedAction(collection, mgdViewModel, this@MGDGoodsViewHolder, tempGoodsVo)
                )
            }
            // Runs after either branch, so the displayed count text is rebuilt from the updated
            // countInt.
            collection.countText.set(collection.makeCountText())
        }
    }

    private fun Uri.replaceEncodedQueryAndToString(newEncodedQuery: String): String {
        val result = PatchProxy.proxy(arrayOf<Any?>(this, newEncodedQuery), this@MGDGoodsViewHolder, changeQuickRedirect, false, 51428, arrayOf<Class<*>>(Uri::class.java, String::class.java), String::class.java)
        if (result.isSupported) {
            return result.result as String
        }
        return StringBuilder().apply {
            // 手动构建URL的各个部分
            if (!scheme.isNullOrEmpty()) append(scheme).append(":")
            if (!encodedAuthority.isNullOrEmpty()) append("//").append(encodedAuthority)
            if (encodedPath != null) append(encodedPath)
            // An empty new query leaves out the "?" entirely.
            if (newEncodedQuery.isNotEmpty()) append('?').append(newEncodedQuery)
            if (encodedFragment != null) append("#").append(encodedFragment)
        }.toString()
    }

    /**
     * 长按弹出更多View
     */
    private fun setMoreViewShow(binding: ItemMgdGoodsBinding, position: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(binding, position), this, changeQuickRedirect, false, 51448, arrayOf<Class<*>>(ItemMgdGoodsBinding::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        // Nothing happens when no goods VO is bound.
        binding.goodsVo ?: return
        // Records this row as the owner of the overlay before anything else, so the shared
        // position changes even if no overlay is shown later.
        val originMoreViewPosition = feedAdapter?.moreViewShowPosition ?: -1
        feedAdapter?.moreViewShowPosition = position
        // If another row held the overlay, refreshing that row lets its rebind hide it, so at most
        // one row shows the overlay after this.
        if (originMoreViewPosition != -1 && originMoreViewPosition != feedAdapter?.moreViewShowPosition) {
            feedAdapter?.notifyItemChanged(originMoreViewPosition)
        }
        // A repeated long press on the same row while its overlay is visible returns here, so the
        // list is not rebuilt and the exposure is not logged again.
        if ((originMoreViewPosition == feedAdapter?.moreViewShowPosition) && (binding.newVsMore.root != null && binding.newVsMore.root.visibility != View.GONE)) {
            return
        }
        // Items without feedbackInfo show no overlay, although the position was already recorded
        // above.
        binding.goodsVo?.feedbackInfo ?: return
        setNewLayerView(binding, position)
    }

    private fun setNewLayerView(viewDataBinding: ItemMgdGoodsBinding, itemPosition: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(viewDataBinding, itemPosition), this, changeQuickRedirect, false, 51449, arrayOf<Class<*>>(ItemMgdGoodsBinding::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        // ViewStub 尚未加载时先加载
        if (viewDataBinding.newVsMore.isInflated.not()) {
            val stub = viewDataBinding.newVsMore.viewStub
            stub?.inflate()
        }
        showNewLayerView(viewDataBinding, itemPosition)
    }

    private fun setZpm() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 51424, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        ZPMManager.apply {
            // Section "101" covers the whole row. Sort ids 3, 4, 6 and 7 go to the profile,
            // report, quality score and discount areas; the price text and the question icon share
            // id 6 and one sort name.
            bindSectionBox(binding.root, "101")
            bindSortBoxWithParams(binding.clPicLeftBottom, 3, SORT_NAME_PRIVATE_HOME_PAGE, ClickCommonParams(SORT_NAME_PRIVATE_HOME_PAGE))
            bindSortBoxWithParams(binding.clReport, 4, SORT_NAME_QUALITY_DETAIL, ClickCommonParams(SORT_NAME_QUALITY_DETAIL))
            bindSortBoxWithParams(binding.tvPriceEndLarge, 6, SORT_NAME_QUALITY_SCORE, ClickCommonParams(SORT_NAME_QUALITY_SCORE))
            bindSortBoxWithParams(binding.ivPriceEndQuestion, 6, SORT_NAME_QUALITY_SCORE, ClickCommonParams(SORT_NAME_QUALITY_SCORE))
            bindSortBoxWithParams(binding.clDiscountInfo, 7, SORT_NAME_DISCOUNT, ClickCommonParams(SORT_NAME_DISCOUNT))
        }
    }

    private fun showB2CReportDialog(goodsVo: MGDItemGoodsVo) {
        if (PatchProxy.proxy(arrayOf<Any?>(goodsVo), this, changeQuickRedirect, false, 51430, arrayOf<Class<*>>(MGDItemGoodsVo::class.java), Void.TYPE).isSupported) {
            return
        }
        // The detailed report may be null; it is handed to the dialog as is.
        val data = goodsVo.qualityReport?.detailedInfo
        DialogLauncher.create().apply {
            // The token names this dialog for DialogLauncher. Unlike the luxury dialog, this one
            // also turns the close button off.
            token = "MGDGoodsItemReportDialog"
            params = ArgsBuilder<Any?>().apply {
                this.data = data
            }
            config = DialogConfig().apply {
                canceledOnTouch = true
                touchOutside = true
                fullscreen = true
                showClose = false
                type = 1
            }
            callback = object : DialogCallback<Any>() {
                override fun callback(result: DialogResult?, data: Any?) {
                    if (PatchProxy.proxy(arrayOf<Any?>(result, data), this, changeQuickRedirect, false, 51497, arrayOf<Class<*>>(DialogResult::class.java, Any::class.java), Void.TYPE).isSupported) {
                        return
                    }
                    // Result code 1005 with QualityPicParams opens the picture preview. Code 1004
                    // treats the result message as a route URL. Any other code, or a null result,
                    // does nothing.
                    when (result?.code) {
                        1005 -> {
                            (result.data as? QualityReportDialog.QualityPicParams)?.let { picParams ->
                                fragment.childFragmentManager.registerFragmentLifecycleCallbacks(
                                    B2CReportFragmentCallback(this@MGDGoodsViewHolder),
                                    false
                                )
                                // Only images are combined into the preview list: no videos are
                                // passed, and an empty list fills the third argument. The preview
                                // opens at the tapped picture's position.
                                MediaUtils.showMediaReviewV3(
                                    fragment.childFragmentManager,
                                    MediaUtils.combineMediaVos<com.ralsavex.uilib.vo.VideoVo>(null, picParams.imgList),
                                    emptyList(),
                                    picParams.position
                                )
                            }
                        }
                        1004 -> {
                            (result.message)?.let { jumpUrl ->
                                RouteHelper.parseRouteBusFromString(jumpUrl).navigate(fragment)
                                // Logs the click after navigating. The linked map keeps the order
                                // sectionId "101", sortId "5", sortName, pagequery; pagequery is
                                // null when init found no page query.
                                val values =
                                    mutableMapOf("sortName" to "查看更多检测细节", "pagequery" to zpmPageQuery)
                                val localParams =
                                    linkedMapOf<String, String?>("sectionId" to "101").apply {
                                        put("sortId", 5.toString())
                                        putAll(values)
                                    }
                                LegoTracker.log("zpmclick", "V9690", localParams)
                            }
                        }
                    }
                }
            }
        }.show(fragment.childFragmentManager)
    }

    /**
     * Works like showB2CReportDialog but with its own token, LuxuryPicParams and
     * LuxuryReportFragmentCallback, and it leaves showClose at the DialogConfig default.
     */
    private fun showLuxuryReportDialog(goodsVo: MGDItemGoodsVo) {
        if (PatchProxy.proxy(arrayOf<Any?>(goodsVo), this, changeQuickRedirect, false, 51429, arrayOf<Class<*>>(MGDItemGoodsVo::class.java), Void.TYPE).isSupported) {
            return
        }
        val data = goodsVo.qualityReport?.detailedInfo
        DialogLauncher.create().apply {
            token = "MGDGoodsItemLuxuryReportDialog"
            params = ArgsBuilder<Any?>().apply {
                this.data = data
            }
            config = DialogConfig().apply {
                canceledOnTouch = true
                touchOutside = true
                fullscreen = true
                type = 1
            }
            callback = object : DialogCallback<Any>() {
                override fun callback(result: DialogResult?, data: Any?) {
                    if (PatchProxy.proxy(arrayOf<Any?>(result, data), this, changeQuickRedirect, false, 51499, arrayOf<Class<*>>(DialogResult::class.java, Any::class.java), Void.TYPE).isSupported) {
                        return
                    }
                    when (result?.code) {
                        // Code 1005 carrying LuxuryPicParams registers the luxury lifecycle
                        // callback and opens the image-only preview at the given position.
                        1005 -> {
                            (result.data as? LuxuryReportDialog.LuxuryPicParams)?.let { picParams ->
                                fragment.childFragmentManager.registerFragmentLifecycleCallbacks(
                                    LuxuryReportFragmentCallback(this@MGDGoodsViewHolder),
                                    false
                                )
                                MediaUtils.showMediaReviewV3(
                                    fragment.childFragmentManager,
                                    MediaUtils.combineMediaVos<com.ralsavex.uilib.vo.VideoVo>(null, picParams.imgList),
                                    emptyList(),
                                    picParams.position
                                )
                            }
                        }
                        // Code 1004 navigates to the message as a route, then logs the same
                        // zpmclick fields as the B2C dialog.
                        1004 -> {
                            (result.message)?.let { jumpUrl ->
                                RouteHelper.parseRouteBusFromString(jumpUrl).navigate(fragment)
                                val values =
                                    mutableMapOf("sortName" to "查看更多检测细节", "pagequery" to zpmPageQuery)
                                val localParams =
                                    linkedMapOf<String, String?>("sectionId" to "101").apply {
                                        put("sortId", 5.toString())
                                        putAll(values)
                                    }
                                LegoTracker.log("zpmclick", "V9690", localParams)
                            }
                        }

                    }
                }
            }
        }.show(fragment.childFragmentManager)
    }

    /**
     * 展示新的浮层
     */
    private fun showNewLayerView(viewDataBinding: ItemMgdGoodsBinding, itemPosition: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(viewDataBinding, itemPosition), this, changeQuickRedirect, false, 51450, arrayOf<Class<*>>(ItemMgdGoodsBinding::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        // The Ref holder shares the current VO with the dislike and close listeners created below.
        val currentVo = Ref.ObjectRef<MGDItemGoodsVo>()
        // Returns before anything becomes visible when no goods VO is bound.
        binding.goodsVo?.let { currentVo.element = it } ?: return

        // This cast needs the stub to be inflated, which setNewLayerView ensures before calling
        // here.
        val contentBinding = viewDataBinding.newVsMore.binding as MgdMoreOperatingBinding
        // The remote config string is only passed along in the tracking maps and to
        // DislikeClickListener.
        val optimizeFeedback =
            RemoteConfig.getInstance().getString("optimizeFeedback")
        // The overlay becomes visible and the back button starts hidden before the feedback checks
        // below. If feedbackInfo or topFeedback is null, the method returns with the overlay shown
        // but no list adapter set.
        contentBinding.root.visibility = View.VISIBLE
        contentBinding.backBtn.visibility = View.GONE
        binding.goodsVo?.currentMoreViewPosition = itemPosition
        contentBinding.rvDislikeContent.layoutManager = LinearLayoutManager(fragment.context)
        val feedBackInfoVo = currentVo.element?.feedbackInfo ?: return
        val topFeedback = feedBackInfoVo.topFeedback ?: return
        // At most five options are shown. For example, seven top feedback entries keep the first
        // five.
        val topFeedBackVos = if (topFeedback.size > 5) topFeedback.subList(0, 5) else topFeedback

        val dislikeVo = FeedDislikeAdapter.DislikeVo(topFeedBackVos.map {
            FeedDislikeAdapter.DislikeVo.DislikeDetailVo(
                it.content,
                it.icon,
                it.type,
                it.jumpUrl,
                it.contentId
            )
        })
        val dislikeAdapter = FeedDislikeAdapter(dislikeVo)
        contentBinding.rvDislikeContent.adapter = dislikeAdapter
        // Builds "&"-joined id and content lists. For example, ids 11 and 22 build "11&22&", and
        // dropping the trailing "&" gives "11&22". An empty list stays "".
        var id = ""
        var content = ""
        // 拼接反馈项的 id 和内容，以 & 分隔
        topFeedBackVos.forEach {
            id = "$id${it.contentId}&"
            content = "$content${it.content}&"
        }

        id = if (id.isNotEmpty()) id.substring(
            0,
            id.length - "&".length
        ) else ""
        content = if (content.isNotEmpty()) content.substring(
            0,
            content.length - "&".length
        ) else ""
        val param = mutableMapOf<String, String?>()
        param["scene"] = feedBackInfoVo.scene
        param["postidList"] = id
        param["contentList"] = content
        param["optimizeFeedback"] = optimizeFeedback
        param["infoId"] = currentVo.element?.infoId
        // Exposure for section "100" under "K1612", with scene, id and content lists, the remote
        // config value and the item's infoId.
        val localParams = linkedMapOf<String, String?>("sectionId" to "100")
            .apply {
                putAll(param)
            }
        LegoTracker.log("Areaexposure", "K1612", localParams)
        // A measure spec of 0 is UNSPECIFIED, so this measures the list's natural height. That
        // height is passed to DislikeClickListener.
        contentBinding.llDislikeContent.measure(0, 0)
        val contentHeight = contentBinding.llDislikeContent.measuredHeight
        // Starts true; the dislike listener reads it, and the back button sets it back to true.
        val firstCut = Ref.BooleanRef()
        firstCut.element = true

        // The listener gets the state it shares with this method: the VO holder, the flag, this
        // holder, the row position, the adapter, the overlay binding and the measured height.
        dislikeAdapter.onClickListener = DislikeClickListener(feedBackInfoVo, optimizeFeedback, currentVo, firstCut, this, itemPosition, dislikeAdapter, contentBinding, contentHeight)

        // Back restores the same first five or fewer top options, resets firstCut and hides itself
        // again.
        contentBinding.backBtn.setOnClickListener {
            if (PatchProxy.proxy(arrayOf<Any?>(
                    firstCut,
                    dislikeAdapter,
                    topFeedBackVos,
                    contentBinding,
                    it
                ), null, changeQuickRedirect, true, 51453, arrayOf<Class<*>>(Ref.BooleanRef::class.java, FeedDislikeAdapter::class.java, List::class.java, MgdMoreOperatingBinding::class.java, View::class.java), Void.TYPE).isSupported) {
                return@setOnClickListener
            }
            NBSActionInstrumentation.onClickEventEnter(it)
            AutoTrackClick.autoTrackOnClick(it)
            firstCut.element = true
            val newDislikeVo =
                FeedDislikeAdapter.DislikeVo(topFeedBackVos.map { item: FeedBackInfoVo.TopFeedBackVo ->
                    FeedDislikeAdapter.DislikeVo.DislikeDetailVo(
                        item.content,
                        item.icon,
                        item.type,
                        item.jumpUrl,
                        item.contentId
                    )
                })
            dislikeAdapter.setData(newDislikeVo)
            contentBinding.backBtn.visibility = View.GONE
            NBSActionInstrumentation.onClickEventExit()
        }

        // Close hides the overlay through disappearMoreView, which clears the shared position and
        // refreshes the row, then logs section "103", sortId "1".
        contentBinding.closeBtn.setOnClickListener {
            if (PatchProxy.proxy(arrayOf<Any?>(
                    this@MGDGoodsViewHolder,
                    feedBackInfoVo,
                    optimizeFeedback,
                    currentVo,
                    it
                ), null, changeQuickRedirect, true, 51454, arrayOf<Class<*>>(MGDGoodsViewHolder::class.java, FeedBackInfoVo::class.java, String::class.java, Ref.ObjectRef::class.java, View::class.java), Void.TYPE).isSupported) {
               return@setOnClickListener
            }
            NBSActionInstrumentation.onClickEventEnter(it)
            AutoTrackClick.autoTrackOnClick(it)
            disappearMoreView()
            val params =
                linkedMapOf<String, String?>(
                    "sortName" to "关闭"
                )
            params["scene"] = feedBackInfoVo.scene
            params["optimizeFeedback"] = optimizeFeedback
            params["infoId"] = currentVo.element?.infoId
            val localParams =
                linkedMapOf<String, String?>("sectionId" to "103").apply {
                    put("sortId", 1.toString())
                    putAll(params)
                }
            LegoTracker.log("zpmclick", "K1612", localParams)
            NBSActionInstrumentation.onClickEventExit()
        }

        // 点击外部灰区域
        contentBinding.root.setOnClickListener {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(it),
                    null,
                    changeQuickRedirect,
                    true,
                    51455,
                    arrayOf<Class<*>>(View::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return@setOnClickListener
            }
            NBSActionInstrumentation.onClickEventEnter(it)
            AutoTrackClick.autoTrackOnClick(it)
            NBSActionInstrumentation.onClickEventExit()
        }
    }

    private fun showQualityScoreDetail(goodsVo: MGDItemGoodsVo) {
        if (PatchProxy.proxy(arrayOf<Any?>(goodsVo), this, changeQuickRedirect, false, 51423, arrayOf<Class<*>>(MGDItemGoodsVo::class.java), Void.TYPE).isSupported) {
            return
        }
        // Nothing happens without a score jump URL. Any existing needHideHead value is replaced
        // with "1".
        goodsVo.qualityScore?.jumpUrl?.let {
            val jumpUrl = this.appendOrReplaceUrlQuery(it, mapOf("needHideHead" to "1"))
            RouteHelper.parseRouteBusFromString(jumpUrl).navigate(fragment)
        }
    }

    /**
     * 跳转到细节检测页面或展示检测报告弹窗
     */
    private fun showReportDialog(goodsVo: MGDItemGoodsVo) {
        if (PatchProxy.proxy(arrayOf<Any?>(goodsVo), this, changeQuickRedirect, false, 51425, arrayOf<Class<*>>(MGDItemGoodsVo::class.java), Void.TYPE).isSupported) {
            return
        }
        // A non-empty summary jump URL wins: it opens with needHideHead=1 and no dialog is shown.
        val jumpUrl = goodsVo.qualityReport?.summaryInfo?.jumpUrl
        if (jumpUrl.isNullOrEmpty().not()) {
            RouteHelper.parseRouteBusFromString(appendOrReplaceUrlQuery(jumpUrl!!, mapOf("needHideHead" to "1"))).navigate(fragment)
            return
        }
        // Otherwise the detailed report type picks the dialog: "1" opens the B2C dialog and "2"
        // the luxury one. Any other type, or null, does nothing.
        when (goodsVo.qualityReport?.detailedInfo?.type) {
            "1" -> {
                showB2CReportDialog(goodsVo)
            }
            "2" -> {
                showLuxuryReportDialog(goodsVo)
            }
        }
    }

    override fun detachedMoreView() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 51433, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // The root is non-null only after the stub has inflated. This hides the overlay but leaves
        // the adapter's moreViewShowPosition as it is.
        if (binding.newVsMore.root != null) binding.newVsMore.root.visibility = View.GONE
    }

    override val eventListener: Player.EventListener? get() {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 51438, arrayOf<Class<*>>(), Player.EventListener::class.java)
        if (result.isSupported) {
            return result.result as? Player.EventListener
        }
        // Throws NullPointerException when the pager has no current video view.
        return binding.mediaViewpager.getCurrentVideoView()!!.eventListener
    }

    override val exoWrapper: IExoWrapper? get() {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 51444, arrayOf<Class<*>>(), IExoWrapper::class.java)
        if (result.isSupported) {
            return result.result as? IExoWrapper
        }
        // Unlike the other video getters, this one returns null when there is no current video
        // view instead of throwing.
        return binding.mediaViewpager.getCurrentVideoView()
    }

    override val videoListener: VideoListener get() {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 51439, arrayOf<Class<*>>(), VideoListener::class.java)
        if (result.isSupported) {
            return result.result as VideoListener
        }
        // Throws NullPointerException when the pager has no current video view.
        return binding.mediaViewpager.getCurrentVideoView()!!.videoListener
    }

    override val videoTextureView: TextureView? get() {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 51437, arrayOf<Class<*>>(), TextureView::class.java)
        if (result.isSupported) {
            return result.result as? TextureView
        }
        // Throws NullPointerException when there is no current video view; the texture view itself
        // may still be null.
        return binding.mediaViewpager.getCurrentVideoView()!!.videoTextureView
    }

    override val videoUrl: Uri get() {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 51446, arrayOf<Class<*>>(), Uri::class.java)
        if (result.isSupported) {
            return result.result as Uri
        }
        // Throws NullPointerException when no VO is bound or the VO has no video URL.
        return binding.goodsVo!!.videoUrl!!
    }

    override fun getVideoViewGlobalVisibleRect(rect: Rect): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(rect), this, changeQuickRedirect, false, 51442, arrayOf<Class<*>>(Rect::class.java), java.lang.Boolean.TYPE)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Returns false when there is no current video view, as well as when the view is not
        // visible on screen.
        return binding.mediaViewpager.getCurrentVideoView()?.getGlobalVisibleRect(rect) ?: false
    }

    override fun getVideoViewHeight(): Int {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 51443, arrayOf<Class<*>>(), Integer.TYPE)
        if (result.isSupported) {
            return result.result as Int
        }
        // Returns 0 when there is no current video view.
        return binding.mediaViewpager.getCurrentVideoView()?.getHeight() ?: 0
    }

    override fun hasVideo(): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 51441, arrayOf<Class<*>>(), java.lang.Boolean.TYPE)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Returns false when no goods VO is bound.
        return binding.goodsVo?.hasVideo() ?: false
    }

    override val isSelectedVideo: Boolean get() {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 51440, arrayOf<Class<*>>(), java.lang.Boolean.TYPE)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Returns false when no goods VO is bound; otherwise the VO decides whether its current
        // media is a video.
        return binding.goodsVo?.currentMediaVideo() ?: false
    }

    override fun onBindViewHolder(position: Int, data: Any?) {
        if (PatchProxy.proxy(arrayOf<Any?>(position, data), this, changeQuickRedirect, false, 51432, arrayOf<Class<*>>(Integer.TYPE, Any::class.java), Void.TYPE).isSupported) {
            return
        }
        // Any other data type leaves the row as it was.
        if (data !is MGDItemGoodsVo) return
        // Only here does the adapter become available to the overlay bookkeeping.
        this.feedAdapter = this.adapter
        binding.goodsVo = data
        // Book items hide both indicators. Other items show the indicator bound in init.
        if (data.isBookGood()) {
            binding.numberIndicator.visibility = View.GONE
            binding.towTabIndicator.visibility = View.GONE
        } else if (fragment.isQuality()) {
            binding.towTabIndicator.visibility = View.VISIBLE
        } else {
            binding.numberIndicator.visibility = View.VISIBLE
        }

        // 右标
        val buttonVo = data.buttonInfo?.rightButton?.getOrNull(1)
        if (buttonVo != null) {
            binding.btnEnd2.visibility = View.VISIBLE
            // If either text is empty, the two parts are joined on one line. For example, text
            // "Swap" with a null subText shows "Swap".
            if (buttonVo.text.isNullOrEmpty() || buttonVo.subText.isNullOrEmpty()) {
                binding.btnEnd2.text = (buttonVo.text ?: "") + (buttonVo.subText ?: "")
            } else {
                val buttonText = buttonVo.text
                val buttonSubText = buttonVo.subText
                // With both parts, the subtext goes on a second line at 9dp and the first line is
                // bold. For example, "Trade" and "in" give "Trade\nin": 9dp over 6..8 and bold
                // over 0..5.
                val ss = SpannableStringBuilder("$buttonText\n$buttonSubText")
                ss.setSpan(
                    AbsoluteSizeSpan(DimenUtil.dpIntToPx(9)),
                    buttonText?.length?.plus(1) ?: 0,
                    ss.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ss.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    buttonText!!.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.btnEnd2.text = ss
            }
        } else {
            binding.btnEnd2.visibility = View.GONE
        }
        // 右边标
        val buttonVo2 = data.buttonInfo?.rightButton?.getOrNull(0)
        // A missing rightButton[0] clears btnEnd's text.
        if (buttonVo2 == null) binding.btnEnd.text = ""
        // rightButton[0] drives btnEnd, whose visibility is never changed here. Without subText it
        // shows text alone, which may be null.
        buttonVo2?.apply {
            if (subText.isNullOrEmpty()) {
                binding.btnEnd.text = text
            } else {
                val buttonText = text ?: ""
                val buttonSubText = subText ?: ""
                // For example, "Buy" and "now" give "Buy\nnow": 13dp bold over 0..3, and 9dp over
                // 3..7, which includes the newline.
                val ss =
                    SpannableStringBuilder("$buttonText\n$buttonSubText")
                ss.setSpan(
                    AbsoluteSizeSpan(DimenUtil.dpIntToPx(13)),
                    0,
                    buttonText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ss.setSpan(StyleSpan(Typeface.BOLD), 0, buttonText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                ss.setSpan(
                    AbsoluteSizeSpan(DimenUtil.dpIntToPx(9)),
                    buttonText.length,
                    ss.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.btnEnd.text = ss
            }
        }

        // The price description is hidden when empty, so a recycled row never shows the previous
        // item's text.
        if (data.infoPriceDesc.isNullOrEmpty()) {
            binding.priceDesc.visibility = View.GONE
        } else {
            binding.priceDesc.visibility = View.VISIBLE
            binding.priceDesc.text = data.infoPriceDesc
        }

        // Item tracking is bound first, then pending bindings run at once so the new VO is shown
        // in this pass.
        setZpm(data, position)
        binding.executePendingBindings()
        // Every bind hides the overlay root, so a recycled view never shows an overlay left over
        // from another item.
        if (binding.newVsMore.root != null) binding.newVsMore.root.visibility = View.GONE
    }

    override fun onLongClick(v: View?): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(v), this, changeQuickRedirect, false, 51447, arrayOf<Class<*>>(View::class.java), java.lang.Boolean.TYPE)
        if (result.isSupported) {
            return result.result as Boolean
        }
        NBSActionInstrumentation.onLongClickEventEnter(v)
        // Returning true marks the long press as consumed, so no normal click follows it.
        setMoreViewShow(binding, layoutPosition)
        NBSActionInstrumentation.onLongClickEventExit()
        return true
    }

    override fun onVideoStopped() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 51445, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Does nothing when the pager has no current video view.
        binding.mediaViewpager.getCurrentVideoView()?.onVideoStopped()
    }

    fun reportFeedback(
        vo: MGDItemGoodsVo?,
        detailVo: FeedDislikeAdapter.DislikeVo.DislikeDetailVo
    ) {
        if (PatchProxy.proxy(arrayOf<Any?>(vo, detailVo), this, changeQuickRedirect, false, 51452, arrayOf<Class<*>>(MGDItemGoodsVo::class.java, FeedDislikeAdapter.DislikeVo.DislikeDetailVo::class.java), Void.TYPE).isSupported) {
            return
        }
        // A null VO still sends the request, with a null scene and infoId. The content and content
        // id come from the tapped option, and the type is always "general".
        val feedInfo = vo?.feedbackInfo
        HttpRequestBuilder.create().createDefiner(FeedbackV2Request::class.java)
            .setScene(feedInfo?.scene)
            .setContent(detailVo.content)
            .setContentId(detailVo.contentId)
            .setType("general")
            .setArchiveSceneType(null)
            .setInfoId(vo?.infoId)
            .send(null, SuggestKeywordCallback())
    }

    /**
     * 请求播放
     * 切换到当前holder持有的视频
     */
    override fun requestPlayState(play: Boolean, exo: IExoWrapper) {
        // The Boolean goes to PatchProxy as the byte 1 or 0. The exo argument is ignored; the
        // request is forwarded with this holder.
        if (PatchProxy.proxy(arrayOf<Any?>(if (play) 1.toByte() else 0.toByte(), exo), this, changeQuickRedirect, false, 51435, arrayOf<Class<*>>(java.lang.Boolean.TYPE, IExoWrapper::class.java), Void.TYPE).isSupported) {
            return
        }
        requestPlayState(play, this)
    }

    override fun requestPlayState(
        play: Boolean,
        videoHolder: IMGDGoodsVideoPlayerViewHolder
    ) {
        if (PatchProxy.proxy(arrayOf<Any?>(if (play) 1.toByte() else 0.toByte(), videoHolder), this, changeQuickRedirect, false, 51436, arrayOf<Class<*>>(java.lang.Boolean.TYPE, IMGDGoodsVideoPlayerViewHolder::class.java), Void.TYPE).isSupported) {
            return
        }
        // The videoHolder argument is not forwarded; the parent always receives this holder.
        // Without a parent, nothing happens.
        videoChainParent?.requestPlayState(play, this)
    }

    private fun setZpm(data: MGDItemGoodsVo, position: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(data, position), this, changeQuickRedirect, false, 51434, arrayOf<Class<*>>(MGDItemGoodsVo::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        ZPMManager.apply {
            // The row uses sort id 0 with the item's infoDesc. btnEnd2 uses id 8 and adds tabId
            // and grandCateId, with "" when the category is null.
            bindSortBoxWithParams(binding.clRoot, 0, null, ClickCommonParams(data.infoDesc))
            bindSortBoxWithParams(
                binding.btnEnd2,
                8,
                SORT_NAME_EXCHANGE,
                ClickCommonParams.ClickCommonParamsBuilder().apply {
                    sortName = SORT_NAME_EXCHANGE
                    infoId = binding.goodsVo?.infoId
                    extraCustomParams = mutableMapOf(
                        "tabId" to fragment.tabId,
                        "grandCateId" to (binding.goodsVo?.grandCateId ?: "")
                    )
                }.build()
            )
            // Tags the whole item view for exposure with infoId and metric, each "" when null.
            // This is skipped when the fragment has no goods exposure helper.
            fragment.getZpmGoods()?.let {
                it.setExposureTag(this@MGDGoodsViewHolder.itemView, data.infoId ?: "", data.metric ?: "")
            }
        }
    }

    /**
     * An inner class, so it reads the outer holder's binding and acts on whichever VO is bound
     * when a page is tapped.
     */
    private inner class MediaItemClickHandler(private val fragment: AbsJalvoNiaDetailFragment) :
        (Int) -> Unit {
        override fun invoke(p1: Int) {
            if (PatchProxy.proxy(arrayOf<Any?>(p1), this, changeQuickRedirect, false, 51464, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) {
                return
            }
            val goodsVo = binding.goodsVo ?: return
            fragment.jumpGoodsDetail(goodsVo.jumpUrl, goodsVo.infoId ?: "", goodsVo.metric)
            EventProxy.postEvent(
                JalvoNiaDetailClickEvent(fragment.getMInfoId(), goodsVo.infoId ?: "")
            )
        }
    }

    // 长按
    private inner class MediaItemLongClickHandler : (Int) -> Unit {
        /**
         * The page index is ignored; the holder's layoutPosition decides which row opens the
         * overlay.
         */
        override fun invoke(p1: Int) {
            if (PatchProxy.proxy(arrayOf<Any?>(p1), this, changeQuickRedirect, false, 51482, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) {
                return
            }
            setMoreViewShow(binding, layoutPosition)
        }
    }

    companion object {

        /**
         * One static field shared by every PatchProxy.proxy call in this class and in its
         * listeners and inner classes.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Converted from 10dp once, when the companion object is first used, and passed to the
         * media frame's radius.
         */
        private val DP_10 = ScreenUtil.dp2px(10.0f)
        /**
         * These constants are the ZPM sort names used for the fixed sort boxes in setZpm and for
         * the btnEnd2 box in setZpm(data, position).
         */
        private const val SORT_NAME_PRIVATE_HOME_PAGE = "个人主页"
        private const val SORT_NAME_QUALITY_DETAIL = "细节检测"
        private const val SORT_NAME_QUALITY_SCORE = "质检参数"
        private const val SORT_NAME_DISCOUNT = "红包入口"
        private const val SORT_NAME_EXCHANGE = "以旧换新"
    }
}
