/*
 * Shows a vertically scrolling list of goods for one infoId passed as a route parameter, loading
 * pages through MGDViewModel and appending them to MGDetailAdapter. onCreate gets the view model
 * and closes the screen when infoId is missing. onCreateView builds the binding, adapter, list
 * layout, scroll listeners, footer and placeholder. onViewCreated wires the observers and starts
 * the first request. The view model's dataStatus codes drive the loading, failure, success and
 * update handlers. Exposure state (zpmGoods, lastShowItem) is set while pages load and rows show,
 * and the survey entrance click reads it.
 */
package com.ralsavex.minigoodsdetail

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.FragmentJalvoNiaDetailBinding
import com.ralsavex.base.adapter.exposure.ItemShowTracker
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy
import com.ralsavex.minigoodsdetail.adapter.MGDBaseViewHolder
import com.ralsavex.minigoodsdetail.adapter.MGDetailAdapter
import com.ralsavex.minigoodsdetail.utils.GallerySnapHelper
import com.ralsavex.minigoodsdetail.utils.MGDMetricHelper
import com.ralsavex.minigoodsdetail.view.MGDItemDecoration
import com.ralsavex.minigoodsdetail.viewmodel.MGDItemViewModel
import com.ralsavex.minigoodsdetail.viewmodel.MGDViewModel
import com.ralsavex.minigoodsdetail.vo.MDGPageVo
import com.ralsavex.minigoodsdetail.vo.MGDBottomOperationVo
import com.ralsavex.minigoodsdetail.vo.MGDItemGoodsVo
import com.ralsavex.minigoodsdetail.vo.MGDItemMetricProvider
import com.ralsavex.minigoodsdetail.vo.MGDItemTypeVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout
import com.ralsavex.uilib.zzplaceholder.NetAndBtnPlaceHolderCallback
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout
import com.ralsavex.zpm.ClickCommonParams
import app.track2.PageTracker
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.buz.updateZPMParams
import com.ralsavex.zpm.explosuregoods.ExplosureGoods
import com.ralsavex.zpm.explosuregoods.ExposureTracer
import com.ralsavex.zzrouter.annotation.RouteParam
import app.event2.EventProxy
import app.home.DraweeImageUtils
import app.log.ZLog
import app.jalvonia.player.LoginGate
import app.model.event.EventPayload
import app.router.RouteHelper
import app.subscription.view.loadImage
import app.toast.Toaster
import app.toast.ToastStyle
import app.track2.LegoTracker
import app.track2.PageCommonParams
import app.track2.PageTrack
import app.util.text.StringUtils2
import operation.model.RightOperationModel
import ui.placeholder.PlaceHolderAttacher

/**
 * onCreate treats a null infoId as an error: it shows a failure toast and finishes the activity.
 * Otherwise the route fields below are passed unchanged to every view model request.
 */
@NBSInstrumented
@RouteParam
@PageTrack(id = "V9690", level = 2)
class JalvoNiaDetailFragment : BaseJalvoNiaDetailFragment() {

    /**
     * Sent with every request and used in tracking. It is also the target of the direct jump to
     * the goods detail, which dereferences it with !!.
     */
    @RouteParam(name = "infoId")
    private var infoId: String? = null

    @RouteParam(name = "metric")
    private var metric: String? = null

    @RouteParam(name = "channel")
    private var channel: String? = null

    @RouteParam(name = "extParams")
    private var extParams: String? = null

    @RouteParam(name = "from")
    private var from: String? = null

    /**
     * Created in onCreateView. Every observer and scroll callback uses it, so none of them may run
     * before the view exists.
     */
    private lateinit var adapter: MGDetailAdapter

    private lateinit var binding: FragmentJalvoNiaDetailBinding

    private var holderLayout: ZZPlaceholderLayout? = null

    /**
     * Set by the item-show tracker to the last exposed goods row and read when the survey entrance
     * is clicked. Stays null until a row has been shown.
     */
    private var lastShowItem: MGDItemMetricProvider? = null

    /**
     * Footer on the list. Index 0 is the loading animation and index 1 is the no-more-data prompt,
     * as setLoadMoreProxyState shows.
     */
    private var loadMoreProxy: FooterLoadMoreProxy? = null

    private lateinit var viewModel: MGDViewModel

    /**
     * Created only in setZpm, which runs when a page arrives while the adapter is empty.
     * getZpmGoods returns null before that.
     */
    private var zpmGoods: ExposureTracer? = null

    /**
     * Receives the adapter in onCreateView and every scroll event from the list, and observes the
     * fragment lifecycle.
     */
    private val metricHelper = MGDMetricHelper(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //处理左上角返回按钮点击逻辑
        binding.clickListener = View.OnClickListener {
            // Only the back arrow is handled; any other view sharing this listener does nothing.
            when(it){
                binding.ivBack -> activity?.finish()
            }
        }

        // Status codes map to handlers: 1 loading, 2 success, 3 failure, 4 in-place update. Any
        // other code is ignored.
        viewModel.dataStatus.observe(viewLifecycleOwner) {
            when (it.code) {
                1 -> onDataLoading()
                3 -> onDataLoadFailed(it.message)
                2 -> onDataLoadSucceed()
                4 -> onDataLoadUpdated()
            }
        }

        // Each goods row whose infoId appears in the response gets that item's commonGoods as its
        // new data. Rows with no match keep their old data. With duplicate ids, associateBy keeps
        // the last entry.
        viewModel.incrementalUpdateData.observe(viewLifecycleOwner) { it ->
            val goodsMap = it.infoData?.associateBy { (it as MGDItemTypeVo?)?.commonGoods?.infoId }
            for (item in adapter.getData()) {
                val itemVo = item.data
                if (itemVo !is MGDItemGoodsVo) {
                    continue
                }
                val goodsVo = (goodsMap?.get(itemVo.infoId) as? MGDItemTypeVo)?.commonGoods ?: continue
                item.data = goodsVo
            }
            // Rows are replaced in place without tracking their positions, so the whole list is
            // redrawn.
            adapter.notifyDataSetChanged()
        }

        requestFirst()
    }

    /**
     * A failed first page replaces the list with the placeholder's failure message. A failed later
     * page only hides both footer states.
     */
    private fun onDataLoadFailed(errorMsg: String?) {
        if (viewModel.isErrorFirstPage) {
            showError(errorMsg)
        } else {
            setLoadMoreProxyState(false, false)
        }

    }

    /**
     * A page with null or empty infoData ends paging: hasNextPage becomes false and the footer
     * shows the no-more-data prompt. adapterItemCount is read before rows are added, so it marks
     * the insertion start. For example, 8 existing rows plus 5 added rows notify an insertion at 8
     * with count 5.
     */
    private fun onDataLoadSucceed() {
        val it = viewModel.data!!
        viewModel.hasNextPage = !it.infoData.isNullOrEmpty()
        setLoadMoreProxyState(!viewModel.hasNextPage, false)

        val adapterItemCount = adapter.itemCount
        val dataList = adapter.convertData(it.infoData)
        // Rows of type 1 are counted. On the first page this count decides whether to skip to the
        // goods detail, and a count of exactly 1 requests the next page at once.
        val recommendSize = dataList?.count { it.type == 1 } ?: 0
        if (viewModel.isFirstPage) {
            holderLayout?.showSuccess()
            binding.mgdViewModel = viewModel
            val tabInfoVo = it.currentTabInfo
            if (tabInfoVo != null) {
                tabId = tabInfoVo.tabId ?: ""
                setTitles(it)
            }

            // Example: with needRecommend true and 0 type-1 rows, or needRecommend false and 0 or
            // 1 such rows, the list is skipped.
            val needJumpGoodsDetail = directJumpGoodsDetail(
                recommendCount = recommendSize,
                needRecommend = viewModel.needRecommend()
            )

            // The root is hidden and the activity finished before navigating to the detail for
            // infoId. The method then returns without adding rows or setting up tracking.
            if (needJumpGoodsDetail) {
                binding.root.visibility = View.GONE
                activity?.finish()
                jumpGoodsDetail(infoId!!, metric, false)
                return
            }
            // The first row's category becomes grandCateId in the page query built by setZpm, so
            // it is set before setZpm runs below.
            viewModel.cateId = (dataList?.getOrNull(0)?.data as? MGDItemGoodsVo)?.grandCateId
            binding.rvJalvoNiaDetail.run {
                // Requests one more layout pass 100 ms after the first page arrives.
                postDelayed({
                    requestLayout()
                }, 100)
            }
        }

        // Tracking is set up only while the adapter is still empty.
        if (adapterItemCount == 0) {
            setZpm()
        }

        if (dataList != null) {
            // Only the count that addData returns is notified as inserted.
            val addSize = adapter.addData(dataList)
            if (addSize > 0) {
                adapter.notifyItemRangeInserted(adapterItemCount, addSize)
            }
        }

        if (viewModel.isFirstPage) {
            // A first page holding a single type-1 row fetches the next page straight away instead
            // of waiting for scrolling.
            if (recommendSize == 1) {
                viewModel.requestNext(infoId, metric, extParams, channel)
            }
        }

    }

    /**
     * The first page outside recommend mode shows the full-screen loader. Every other load shows
     * only the footer loading animation.
     */
    private fun onDataLoading() {
        if (viewModel.isFirstPage && !viewModel.needRecommend()) {
            holderLayout?.showLoading()
        } else {
            setLoadMoreProxyState(false, true)
        }
    }

    /**
     * Index 1 takes the no-more-data flag and index 0 the loading flag, the same indexes whose
     * backgrounds are colored in onCreateView.
     */
    private fun setLoadMoreProxyState(enableNoMoreDataPrompt: Boolean, enableLoadingAnimation: Boolean) {
        loadMoreProxy?.let {
            it.setStateShown(1, enableNoMoreDataPrompt)
            it.setStateShown(0, enableLoadingAnimation)
        }
    }

    private fun onDataLoadUpdated() {
        adapter.notifyDataSetChanged()
    }

    /**
     * Returns true when there is too little to show: no type-1 rows in recommend mode, or at most
     * one row otherwise.
     */
    private fun directJumpGoodsDetail(recommendCount: Int, needRecommend: Boolean): Boolean {
        return (needRecommend && recommendCount <= 0)
                || (!needRecommend && recommendCount <= 1)
    }

    /**
     * Shows the full-screen loader before requesting. The placeholder's retry also calls this.
     */
    private fun requestFirst() {
        holderLayout?.showLoading()
        viewModel.requestFirst(infoId, metric, extParams, channel)
    }

    /**
     * The placeholder accepts retry taps in the empty, failure and error states. Its retry reruns
     * requestFirst, and its button callback does nothing.
     */
    private fun initPlaceHolder() {
        holderLayout = ZZPlaceholderLayout(requireContext())
        val viewHolder: ZZPlaceholderLayout = holderLayout!!
        viewHolder.setAvailableStateForClick(arrayOf(
            IPlaceHolderLayout.State.EMPTY,
            IPlaceHolderLayout.State.FAILURE,
            IPlaceHolderLayout.State.ERROR
        ))
        //设置背景透明
        viewHolder.setPlaceHolderBackgroundColor(Color.TRANSPARENT)
        // Attached to the list so that the loading, failure and success states cover it.
        PlaceHolderAttacher.attachToView(
            binding.rvJalvoNiaDetail,
            viewHolder,
            object : NetAndBtnPlaceHolderCallback {
                override fun onButtonClick(view: View?, state: IPlaceHolderLayout.State?) {
                }

                override fun onRetry(state: IPlaceHolderLayout.State?) {
                    requestFirst()
                }
            }
        )
    }

    /**
     * When the tab has a jumpUrl, the slogan image and both text titles open it; otherwise their
     * listeners are cleared. An image hides both texts. Without an image the title text is set,
     * and isQuality() decides whether the title or the subtitle stays shown. An empty subtitle is
     * always hidden.
     */
    private fun setTitles(it: MDGPageVo) {
        val url = it.currentTabInfo?.jumpUrl
        if (url != null) {
            binding.run {
                val listener = View.OnClickListener {
                    RouteHelper.parseRouteBusFromString(url).navigate(activity)
                }
                sdvMgdSlogan.setOnClickListener(listener)
                tvTitle.setOnClickListener(listener)
                tvSubtitle.setOnClickListener(listener)
                // Sort indexes 0 to 2 give each title view its own position in tracking.
                ZPMManager.bindSortBox(sdvMgdSlogan, 0, null)
                ZPMManager.bindSortBox(tvTitle, 1, null)
                ZPMManager.bindSortBox(tvSubtitle, 2, null)
            }
        } else {
            binding.run {
                sdvMgdSlogan.setOnClickListener(null)
                tvTitle.setOnClickListener(null)
                tvSubtitle.setOnClickListener(null)
            }
        }

        val tabImg = it.currentTabInfo?.tabImg
        if (!tabImg.isNullOrEmpty()) {
            binding.sdvMgdSlogan.visibility = View.VISIBLE
            DraweeImageUtils.setImageWithType(binding.sdvMgdSlogan, tabImg)
            binding.tvTitle.visibility = View.GONE
            binding.tvSubtitle.visibility = View.GONE
        } else {
            binding.sdvMgdSlogan.visibility = View.GONE
            // currentTabInfo is non-null here because onDataLoadSucceed calls this only after
            // checking it.
            binding.tvTitle.text = it.currentTabInfo!!.tabText
            if (it.currentTabInfo!!.subTitle.isNullOrEmpty()) {
                binding.tvSubtitle.visibility = View.GONE
            } else {
                binding.tvSubtitle.visibility = View.VISIBLE
                binding.tvSubtitle.text = it.currentTabInfo!!.subTitle
            }
            if (isQuality()) {
                binding.tvTitle.visibility = View.GONE
            } else {
                binding.tvSubtitle.visibility = View.GONE
            }
        }
    }

    /**
     * Builds the page query from tabId, infoId and cateId, so it must run after the first page has
     * set them. For example, tabId t1, infoId 9 and cateId 3 give tabId=t1&infoId=9&grandCateId=3.
     */
    private fun setZpm() {
        val zpm = ZPMManager

        // 设置pageQuery上报
        val pageQuery = StringUtils2.newBuilderWithString("tabId=")
            .append(tabId)
            .append("&infoId=")
            .append(infoId)
            .append("&grandCateId=")
            .append(viewModel.cateId)
            .toString()
        val extra = mutableMapOf("infoId" to (infoId ?: ""))
        zpm.putPageCommonParams(this, PageCommonParams(pageQuery, null, null, null, extra))

        // 重新暴露
        zpm.getZpmShow().updateShow(true, this)
        PageTracker.reportPageShow(activity, this, zpm.pageRefInfo)

        // 绑定信息流日志
        zpm.bindSectionBox(binding.clTop, "100")
        zpm.bindSectionBox(binding.rvJalvoNiaDetail, "102")


        // 收藏夹
        zpm.bindSortBox2(binding.keepTvCollection, 0, null)
        zpm.bindClickCommonParams(
            binding.keepTvCollection,
            ClickCommonParams("收藏夹")
        )

        // 绑定业务端zpm数据
        zpmGoods = zpm.getExplosureGoods().createTracer("101")
        zpmGoods!!.bindListContainer(binding.rvJalvoNiaDetail)
        zpmGoods!!.updateSection(viewModel.rstMark)
    }

    private fun showError(errorMsg: String?) {
        holderLayout?.showFailureMessage(errorMsg ?: "")
    }

    override fun getZpmGoods(): ExposureTracer? {
        return zpmGoods
    }

    /**
     * Background color for both footer states.
     */
    private val colorEFEFEF = Color.parseColor("#EFEFEF")

    /**
     * Turns off show reporting until setZpm turns it back on. The finish is posted to the main
     * looper, so it runs after onCreate returns. The right-operation observer uses the fragment as
     * owner, so it can fire before the binding exists, and setRightOperation checks for that.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ZPMManager.getZpmShow().updateShow(false, this)

        viewModel = ViewModelProvider(this).get(MGDViewModel::class.java)
        if (infoId == null) {
            Toaster.makeWithStyle("参数错误", ToastStyle.FAILURE).show()
            Handler(Looper.getMainLooper()).post {
                activity?.finish()
            }
        } else {
            viewModel.rightOperationModel.observe(
                this,
                ::setRightOperation
            )
        }
    }

    /**
     * Registers for events, paired with the unregister in onDestroyView, and ties the adapter and
     * metricHelper to the fragment lifecycle. The list gets a gallery snap helper, a decoration
     * built from the top bar, and a layout manager that lays out one extra screen on each side.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        EventProxy.register2(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mini_goods_detail, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.mgdViewModel = viewModel
        adapter = MGDetailAdapter(this)
        metricHelper.setAdapter(adapter)
        lifecycle.addObserver(adapter)
        lifecycle.addObserver(metricHelper)

        GallerySnapHelper().attachToRecyclerView(binding.rvJalvoNiaDetail)

        binding.rvJalvoNiaDetail.adapter = adapter
        binding.rvJalvoNiaDetail.addItemDecoration(MGDItemDecoration(binding.clTop))
        binding.rvJalvoNiaDetail.layoutManager = LinearLayoutManagerImpl(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        val layoutManager = binding.rvJalvoNiaDetail.layoutManager as LinearLayoutManager
        layoutManager.findLastVisibleItemPosition()
        // Sum of vertical scroll since the view was created. It is not reset here, so once it
        // passes the threshold below, the detach calls run on every later scroll event.
        var totalDy = 0
        binding.rvJalvoNiaDetail.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                metricHelper.onScrolled(recyclerView)
                totalDy += dy
                val layoutManager =
                    (binding.rvJalvoNiaDetail.layoutManager as LinearLayoutManager?)
                        ?: return
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                val lastView = recyclerView.findViewHolderForAdapterPosition(lastVisibleItemPosition)
                val lastItem = recyclerView.findViewHolderForAdapterPosition(lastVisibleItemPosition - 1)
                // Calls the adapter's detach hook for the last visible row and the row above it
                // once total scroll reaches half the last row's measured height. For example, a
                // 1000px row needs 500px of total scroll.
                if (lastView != null && totalDy >= (lastView.itemView.measuredHeight * 0.5))
                {
                    adapter.onViewDetachedFromWindow(lastView as MGDBaseViewHolder)
                    adapter.onViewDetachedFromWindow(lastItem as MGDBaseViewHolder)
                }
            }

            // Every scroll state change checks whether the next page should be loaded.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                preload()
            }
        })


        loadMoreProxy = FooterLoadMoreProxy(binding.rvJalvoNiaDetail).apply {
            setStateBackgroundColor(1, colorEFEFEF)
            setStateBackgroundColor(0, colorEFEFEF)
        }

        initPlaceHolder()

        // The survey entrance, item toasts and item exposure are all observed with the view
        // lifecycle.
        val npsEntrance = viewModel.npsEntrance
        npsEntrance.observe(viewLifecycleOwner, ::npsEntranceUpdate)

        val itemViewModel = ViewModelProvider(this).get(MGDItemViewModel::class.java)
        itemViewModel.toast.observe(viewLifecycleOwner, ::showToast)

        // For each shown position, the tracker finds the last goods row and posts an exposure
        // event pairing this page's infoId with that row's id. A row without an id posts nothing
        // but still becomes lastShowItem.
        val itemShowTracker = ItemShowTracker({
            lastShowItem = (adapter.findLastGoods(intArrayOf(it))?.data as? MGDItemMetricProvider)
            lastShowItem?.let {
                val infoId = it.getItemInfoId() ?: return@ItemShowTracker
                EventProxy.postEvent(
                    JalvoNiaDetailExposureEvent(
                        jalvoNiaInfoId = getMInfoId(),
                        exposureGoodsInfoId = infoId
                    )
                )
            }

        }, ignoreFlipping = false)
        itemShowTracker.attachToRecyclerView(binding.rvJalvoNiaDetail)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventProxy.unregister2(this)
    }

    /**
     * A successful payload defers a refresh to the next onResume through a one-shot observer,
     * which removes itself first. That refresh collects goods rows from 50 before to 50 after the
     * first visible position and requests updates in batches of 20, with results arriving through
     * incrementalUpdateData. For example, position 10 covers indexes -40..60, so at most 61 rows,
     * giving batches of 20, 20, 20 and 1.
     */
    fun onEventMainThread(payload: EventPayload?) {
        if (payload?.success != true) return
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                lifecycle.removeObserver(this)
                val layoutManager = binding.rvJalvoNiaDetail.layoutManager
                val position = if (layoutManager is LinearLayoutManager) {
                    layoutManager.findFirstVisibleItemPosition()
                } else {
                    0
                }

                val pickBefore = 50
                val pickAfter = 50
                val pick = position - pickBefore .. position + pickAfter
                ZLog.traceFormat("MGDRefreshIncrementalUpdate position=%s, range=[%s,%s]", position, pick.start, pick.endInclusive)
                val infoIdList = ArrayList<MGDItemGoodsVo>()
                adapter.getData().forEachIndexed { index, goods ->
                    if (index !in pick) return@forEachIndexed
                    val goodsVo = goods.data
                    if (goodsVo !is MGDItemGoodsVo) return@forEachIndexed
                    infoIdList.add(goodsVo)
                }

                // 每次最多请求 20 个商品
                infoIdList.chunked(20).forEach {
                    viewModel.requestIncrementalUpdate(
                        viewLifecycleOwner,
                        it,
                        channel,
                        extParams,
                        infoId,
                        metric
                    )
                }
            }
        })
    }

    /**
     * On every resume, goods rows within 50 positions of the first visible one go to
     * requestOldForNewButton. With no visible rows the position is -1, giving the range -51..49,
     * and negative indexes simply match no row.
     */
    override fun onResume() {
        NBSFragmentSession.fragmentResumeBegin(this)
        super.onResume()

        val layoutManager = binding.rvJalvoNiaDetail.layoutManager
        val position = if (layoutManager is LinearLayoutManager) {
            layoutManager.findFirstVisibleItemPosition()
        } else {
            0
        }

        val pickBefore = 50
        val pickAfter = 50
        val pick = position - pickBefore .. position + pickAfter
        ZLog.traceFormat("MGDRefreshOldForNew position=%s, range=[%s,%s]", position, pick.start, pick.endInclusive)
        val infoIdList = ArrayList<MGDItemGoodsVo>()
        adapter.getData().forEachIndexed { index, goods ->
            if (index !in pick) return@forEachIndexed
            val goodsVo = goods.data
            if (goodsVo !is MGDItemGoodsVo) return@forEachIndexed
            infoIdList.add(goodsVo)
        }
        viewModel.requestOldForNewButton(this, infoIdList, channel)
        NBSFragmentSession.fragmentResumeEnd(this)
    }

    override fun onStart() {
        NBSFragmentSession.fragmentStartBegin(this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this)
    }

    /**
     * A null value hides the survey entrance. Otherwise the method logs an area exposure for
     * section 103, binds click tracking and loads the image. On click, it adds an export parameter
     * to jumpUrl holding the last shown goods' metric, id, page and index as JSON. With no shown
     * goods, the plain jumpUrl is used.
     */
    fun npsEntranceUpdate(bottomOperation: MGDBottomOperationVo?) {
        if (bottomOperation == null) {
            binding.sdvNpsEntrance.visibility = View.GONE
        } else {
            val params = mutableMapOf(
                "sortName" to "问卷调查"
            )
            val logParams = StringUtils2.newMutableMapOf("sectionId", "103")
            logParams.putAll(params)

            LegoTracker.log(
                "Areaexposure",
                "V9690",
                logParams
            )

            // 绑定zpm数据
            ZPMManager.bindSectionSortParamsLegacy(
                binding.sdvNpsEntrance,
                "103",
                0,
                "问卷调查",
                ClickCommonParams("问卷调查", bottomOperation.jumpUrl)
            )

            binding.sdvNpsEntrance.visibility = View.VISIBLE
            UIImageUtils.loadImageNoAutoPlay(binding.sdvNpsEntrance, UIImageUtils.getImageUrl(bottomOperation.picUrl, 0))
            binding.sdvNpsEntrance.setOnClickListener { view ->
                val showItem = lastShowItem
                val add = if (showItem != null) {
                    val jsonObject = JsonObject().apply {
                        addProperty("metric", showItem.getItemMetric())
                        addProperty("infoId", showItem.getItemInfoId())
                        addProperty("goodsPage", showItem.getItemGoodsPage())
                        addProperty("goodsIndex", showItem.getItemGoodsIndex())
                    }
                    UtilExport.URI.addUrlParams(
                        bottomOperation.jumpUrl,
                        "export",
                        jsonObject.toString()
                    )
                } else {
                    bottomOperation.jumpUrl
                }
                StringUtils2.navigateFrom(view, RouteHelper.parseRouteBusFromString(add))
            }
        }
    }

    /**
     * Returns early while the binding is unset. Both collection entries are hidden first. The text
     * entry appears when operation.text exists and opens its URL only after login. The image entry
     * appears when operation.image exists and opens its URL directly.
     */
    fun setRightOperation(operation: RightOperationModel) {
        if (!::binding.isInitialized) {
            return
        }
        binding.keepImgCollection.visibility = View.GONE
        binding.keepTvCollection.visibility = View.GONE
        operation.text?.let { textOperation ->
            binding.keepTvCollection.visibility = View.VISIBLE
            binding.keepTvCollection.text = textOperation.text
            binding.keepTvCollection.setOnClickListener {
                // 登录后打开对应页面
                LoginGate.create(this).ensureLoggedIn {
                    RouteHelper.parseRouteBusFromString(textOperation.jumpUrl).navigate(context)
                }
            }
        }

        operation.image?.let {
            binding.keepImgCollection.visibility = View.VISIBLE
            binding.imgCollectionIcon.loadImage(it.iconUrl)

            // A null badge hides the count. An active badge has white text on the active color,
            // and an inactive one has the count text color on white. Both get a white 1.5dp border
            // and a 50dp corner radius.
            val countText = it.badge
            if (countText == null) {
                binding.imgCollectionCount.visibility = View.GONE
            } else {
                binding.imgCollectionCount.visibility = View.VISIBLE
                val active = it.active
                binding.imgCollectionCount.text = countText
                binding.imgCollectionCount.setTextColor(
                    if (active) Color.WHITE else UtilExport.APP.getColorById(R.color.collection_count_text)
                )
                binding.imgCollectionCount.background = GradientDrawable().apply {
                    setColor(if (active) UtilExport.APP.getColorById(R.color.collection_count_active) else Color.WHITE)
                    cornerRadius = UtilExport.MATH.dp2px(50f).toFloat()
                    setStroke(UtilExport.MATH.dp2px(1.5f), Color.WHITE)
                }
            }
            binding.keepImgCollection.setOnClickListener { _ ->
                RouteHelper.parseRouteBusFromString(it.jumpUrl).navigate(context)
            }
        }
    }

    /**
     * pageSize is read from the list on each layout pass, so the extra space follows the list's
     * current height. Index 0 and 1 get the same amount. For example, a 1920px list with 40px top
     * and bottom padding lays out 1840px beyond each edge.
     */
    inner class LinearLayoutManagerImpl(context: Context?) : LinearLayoutManager(context) {
        /**
         * 在列表上下两侧各额外布局一屏高度的内容
         */
        override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
            val extraSpace = pageSize * 1
            extraLayoutSpace[0] = extraSpace
            extraLayoutSpace[1] = extraSpace
        }

        val pageSize: Int
            get() = binding.rvJalvoNiaDetail.run { height - paddingTop - paddingBottom }
    }

    /**
     * The pair's first value is the success flag, which picks the success or failure toast style.
     */
    fun showToast(data: Pair<Boolean, String>) {
        Toaster.makeWithStyle(
            data.second, if (data.first) {
                ToastStyle.SUCCESS
            } else {
                ToastStyle.FAILURE
            }
        ).show()
    }

    /**
     * Returns an empty string when infoId is null.
     */
    override fun getMInfoId(): String {
        return infoId.orEmpty()
    }

    /**
     * Skips when paging has ended, a request is running or no rows are visible. Otherwise it loads
     * the next page once the last visible position is within the final four. For example, with 20
     * items, position 16 or later triggers the load.
     */
    fun preload() {
        if (!viewModel.hasNextPage) {
            return
        }
        if (viewModel.requesting()) {
            return
        }
        val layoutManager = (binding.rvJalvoNiaDetail.layoutManager as LinearLayoutManager?) ?: return
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        if (visibleItemCount > 0) {
            // 距离数据底部少于 4 个时进行预加载
            if (lastVisibleItemPosition >= totalItemCount - 4) {
                viewModel.requestNext(infoId, metric, extParams, channel)
            }
        }
    }
}
