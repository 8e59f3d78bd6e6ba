/*
 * Runs the category-choosing step of a publish flow: the user either browses categories in the
 * category view or types a keyword to search and picks a result. onCreate makes sure a valid
 * publish chain id exists and registers the page on the chain-close bus. onViewCreated binds the
 * views and calls initData, which builds the shared search request from the route parameters and
 * wires the listeners. Typing is debounced for 300 ms and then sent as a keyword search whose
 * groups fill the result list. Tapping a result or a category entry goes through jumpNextPage,
 * which asks the server for the next step and then opens a web page, reloads the category view in
 * place, or follows a route URL.
 */
package com.ralsavex.publish.zilean.seletecategory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.base.page.BaseFragment
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.network.retrofitzz.ZZCallback
import com.ralsavex.netcontroller.error.ReqError
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller
import com.ralsavex.publish.pangu.ZZPanguGoodInfoManager
import com.ralsavex.publish.pangu.utils.PanguPublishCloseChainEventBus
import com.ralsavex.publish.spider.request.IPublishService
import com.ralsavex.publish.spider.view.SelectCateView
import com.ralsavex.publish.spider.view.SpiderZenneNexResultRecyclerView
import com.ralsavex.publish.spider.vo.BaseResultItem
import com.ralsavex.publish.spider.vo.BrandInfo
import com.ralsavex.publish.spider.vo.CateNavItemVo
import com.ralsavex.publish.spider.vo.CategoryInfo
import com.ralsavex.publish.spider.vo.ModelInfo
import com.ralsavex.publish.spider.vo.SearchParamReqVo
import com.ralsavex.publish.spider.vo.SearchParamVo
import com.ralsavex.publish.spider.vo.SearchParamWithGroupRespVo
import com.ralsavex.publish.spider.vo.SearchResultListEntry
import com.ralsavex.publish.zilean.vo.CategoryNextJumpInfoModel
import com.ralsavex.uilib.common.ZZEditText
import com.ralsavex.uilib.image.ZZImageView
import com.ralsavex.zzrouter.IRouteJumper
import com.ralsavex.zzrouter.annotation.Route
import com.ralsavex.zzrouter.annotation.RouteParam
import com.ralsavex.zzrouter.vo.RouteBus

import app.toast.CustomToast
import app.toast.Toaster
import app.toast.ToastStyle
import app.log.ZLog
import app.track2.LegoTracker
import app.track2.PageTrack
import app.publish.params.PublishLegoLogger
import app.publish.helper.KeywordExposureTracker
import app.publish.helper.PublishUtils
import app.spider.searchparam.SearchParamWithGroupRequest
import app.http.HttpRequestBuilder
import app.http.HttpResponse2
import app.net.callback2.RequestTask
import lib.common.publish.res.R
import app.router.RouteHelper
import network.callback.NetworkHolder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@PageTrack(level = 2, id = "C7895")
@Route(tradeLine = "publish", pageType = "selectcate", action = "jump")
@RouteParam
class ZileanPublishSelectCategoryFragment : BaseFragment(), IRouteJumper,
    PanguPublishCloseChainEventBus.PublishChainPage{

    /**
     * The pending debounced search. It is replaced on every text change and cancelled in
     * onDestroyView.
     */
    private var job: Job? = null

    /**
     * 品类 id
     */
    @RouteParam(name = "cateId")
    var cateId: String? = null

    /**
     * 品牌id
     */
    @RouteParam(name = "brandId")
    var brandId: String? = null

    /**
     * 系列id
     */
    @RouteParam(name = "seriesId")
    var seriesId: String? = null

    /**
     * 型号ID
     */
    @RouteParam(name = "modelId")
    var modelId: String? = null

    /**
     * Defaults to "1". It becomes the request's type and is also handed to selectCateView.
     */
    @RouteParam(name = "type")
    var paramType: String? = "1"

    /**
     * Defaults to "1". initData falls back to "1" again if routing set it to null.
     */
    @RouteParam(name = "from")
    var cateFrom: String? = "1"

    lateinit var title: TextView
    lateinit var input: ZZEditText
    lateinit var delete: ZZImageView
    lateinit var searchResultView: SpiderZenneNexResultRecyclerView
    lateinit var selectCateView: SelectCateView
    private lateinit var closeButton: ImageView
    /**
     * Created in initData from the request. It receives every trimmed keyword, is attached and
     * detached around onResume and onPause, and reports in onDestroyView. It stays null until
     * initData runs, so every call site uses safe access.
     */
    private var mIntentChangeDetector: KeywordExposureTracker? = null

    /**
     * Must run after the lookups in onViewCreated, because setView, setListener and the
     * selectCateView calls all touch lateinit views. The request starts with an empty keyword.
     */
    private fun initData() {

        // 初始化数据
        val pgCateId = cateId
        val pgBrandId = brandId
        val pgSeriesId = seriesId
        val pgModelId = modelId
        val pgKeyword = ""
        val type = paramType
        val req = SearchParamReqVo(
            pgCateId,
            pgBrandId,
            pgSeriesId,
            pgModelId,
            pgKeyword,
            type
        )
        // Stored before setListener runs, because the focus log and requestParam both read
        // searchReq.
        searchReq = req
        mIntentChangeDetector = KeywordExposureTracker(req, "C7895")

        setView()
        setListener()

        selectCateView.from = cateFrom ?: "1"
        searchReq?.type?.let { selectCateView.type = it }
        selectCateView.pageId = "C7895"
        // The first load uses the route's category, brand and model ids. The series id is not
        // passed here.
        selectCateView.getCateInfo(searchReq?.pgCateId, searchReq?.pgBrandId, searchReq?.pgModelId, false)
        selectCateView.selectEntryCallback = (object : SelectCateView.OnSelectEntryCallback{
            override fun entrySelect(
                cate: CateNavItemVo?,
                brand: CateNavItemVo?,
                model: CateNavItemVo?
            ) {
                // Only the levels that are non-null are filled in. For example, choosing a
                // category and brand with no model gives a vo with categoryInfo and brandInfo and
                // a null modelInfo. "1" marks this as a list selection.
                val vo = SearchParamVo()
                if (cate != null) {
                    vo.categoryInfo =
                        CategoryInfo(cate.dataId, cate.text, null)
                }
                if (brand != null) {
                    vo.brandInfo = BrandInfo(brand.dataId, brand.text)
                }
                if (model != null) {
                    vo.modelInfo =
                        ModelInfo(model.dataId, model.text)
                }

                jumpNextPage(vo,"1")

            }

        })
    }

    /**
     * Only types 1002 and 1005, which use the header, and 1003, which uses the item, lead to a
     * jump. Entries of any other type are ignored.
     */
    private fun onParamItemClick(entity: SearchResultListEntry) {
        val item: BaseResultItem?
        item = when (entity.type) {
            1002 -> entity.listHeader
            1003 -> entity.listItem
            1005 -> entity.listHeader
            else -> null
        }
        if (item == null) {
            return
        }
        val vo = SearchParamVo()
        vo.text = item.text
        vo.categoryInfo = item.categoryInfo
        vo.brandInfo = item.brandInfo
        vo.modelInfo = item.modelInfo
        vo.param = item.param
        jumpNextPage(vo,"0")
    }

    private fun afterTextChanged(s: Editable?) {
        // The delete icon follows the raw text before it is trimmed. For example, "  " shows the
        // icon, yet it counts as empty input below, so the list is hidden.
        delete.setVisibility(if (TextUtils.isEmpty(s)) View.GONE else View.VISIBLE)

        if (s != null) {
            val inputStr = s.toString().trim()
            mIntentChangeDetector?.onTextChanged(inputStr)
            // Cancelling the previous job means only the last edit within 300 ms sends a request.
            // For example, typing "a" then "ab" quickly cancels the "a" job while it is still in
            // delay, so only "ab" is searched.
            job?.cancel()
            // 输入停顿 300ms 后再搜索
            job = GlobalScope.launch(Dispatchers.IO){
                delay(300)
                // An empty trimmed keyword hides the list on the main thread instead of sending a
                // request.
                if (inputStr.isEmpty()) {
                    withContext(Dispatchers.Main){
                        searchResultView.visibility = View.GONE
                    }
                    return@launch
                }
                requestParam(inputStr)
            }
        }
    }

    /**
     * Sends the current searchReq with this keyword, page "1" and search type "0".
     */
    private fun requestParam(inputStr: String) {
        HttpRequestBuilder.create()
            .createEntity(SearchParamWithGroupRequest::class.java)
            .setParamVo(searchReq)
            .setPageNum("1")
            .setKeyword(inputStr)
            .setSearchType("0")
            .send(
                null,
                object : IReqWithEntityCaller<SearchParamWithGroupRespVo?> {
                    override fun onSuccess(
                        data: SearchParamWithGroupRespVo?,
                        task: RequestTask?
                    ) {
                        // Drops the response if the field was cleared while the request was in
                        // flight, so a late result does not reopen the list after clearing.
                        if (data != null && input.text.length > 0) {
                            showList(data)
                        }
                    }

                    override fun onError(error: ReqError?, task: RequestTask?) {
                        CustomToast.makeText(context, "网络异常,请检查网络。", 3).show3();
                    }

                    override fun onFail(response: HttpResponse2?, task: RequestTask?) {
                        CustomToast.makeText(context, "请求失败 " + response?.respMsg, 3).show3();
                    }
                }
            )
    }

    private fun setListener() {
        this.input.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                this@ZileanPublishSelectCategoryFragment.afterTextChanged(s)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

        })

        // Because of focusFirst, the search-box click is logged only the first time the field
        // gains focus during this fragment's life.
        this.input.onFocusChangeListener =
            View.OnFocusChangeListener { view: View?, hasFocus: Boolean ->
                if (hasFocus && focusFirst) {
                    focusFirst = false

                    val commonParams = PublishLegoLogger.addCommonParams(
                        hashMapOf(
                            "sortName" to "搜索框",
                            "type" to searchReq?.type,
                            "pgCateId" to searchReq?.pgCateId,
                            "pgBrandId" to searchReq?.pgBrandId,
                            "pgSeriesId" to searchReq?.pgSeriesId,
                            "pgModelId" to searchReq?.pgModelId,
                            "pgParamId" to searchReq?.pgParamId
                        ), null
                    )
                    // sortId 2 marks the search box. jumpNextPage logs 3 for a search pick and 1
                    // for a list pick under the same sectionId.
                    val params = linkedMapOf("sectionId" to "109")
                        .apply { put("sortId", 2.toString()) }
                    if (commonParams != null) {
                        params.putAll(commonParams)
                    }
                    LegoTracker.log("zpmclick", "C7895", params)

                }
            }

        this.delete.setOnClickListener {
            AutoTrackClick.autoTrackOnClick(it)
            // Clearing fires afterTextChanged with empty text, which hides the delete icon and,
            // after the delay, the result list.
            input.editableText.clear()
        }

        this.closeButton.setOnClickListener {
            AutoTrackClick.autoTrackOnClick(it)
            activity?.finish()
        }

    }
    /**
     * True until the input first gains focus.
     */
    private var focusFirst = true

    private fun setView() {
        this.title.text = "全部分类"
        this.input.hint = "搜索你想要卖的宝贝吧~"
        this.searchResultView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Hides the soft keyboard as soon as the user starts dragging the result list.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // 滚动时隐藏键盘
                    val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.hideSoftInputFromWindow(recyclerView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }
        })
    }

    private fun showList(data: SearchParamWithGroupRespVo) {
        this.searchResultView.visibility = View.VISIBLE
        // New results are bound to onParamItemClick. Scrolling to 0 makes each new search start at
        // its first entry.
        this.searchResultView.submitData(data, this::onParamItemClick)
        this.searchResultView.scrollToPosition(0)
    }


    /**
     * The shared request built in initData, read by the search request and the focus log.
     */
    var searchReq: SearchParamReqVo? = null


    /**
     * Routing to this page opens the hosting activity, not the fragment directly.
     */
    override fun jump(context: Context?, routeBus: RouteBus?): Intent {
        return Intent(context, ZileanPublishSelectCategoryActivity::class.java)
    }

    @RouteParam(name = "publishChainId")
    var publishChainId: String? = null

    /**
     * Marks the exit of this page for the chain, under the same name that pageName returns.
     */
    fun dispatchActivityFinish() {
        ZZPanguGoodInfoManager.Holder.instance.setExitPublishPage(publishChainId, "zileanCategory")
    }

    /**
     * c: "0" 搜索选择，"1" 列表选择
     */
    fun jumpNextPage(b: SearchParamVo?, c: String) {
        // Every callback below clears the busy state before anything else, so it is reset on
        // success, error and fail alike.
        setOnBusy(true)
        val service = NetworkHolder.client.createService(
            IPublishService::class.java
        )
        // The server picks the next step from the chain id, the chosen ids, the selection source c
        // and fromChannel.
        service.getNextJumpUrlWithCategory(
            publishChainId, b?.categoryInfo?.cateId, b?.brandInfo?.brandId, b?.modelInfo?.modelId,
            c, fromChannel
        ).enqueue(object : ZZCallback<CategoryNextJumpInfoModel>() {
            override fun onSuccess(data: CategoryNextJumpInfoModel?) {
                setOnBusy(false)
                var url = data?.jumpUrl
                // publishChainId is added to the url before branching, so every destination gets
                // the chain id.
                url = UtilExport.URI.addUrlParams(url, "publishChainId", publishChainId)
                // The type returned by the server picks the route: the Baomai type opens the url
                // in the publish web page.
                if (CategoryNextJumpInfoModel.getBaomaiType() == data?.type) {
                    RouteHelper
                        .newJumpRouteBus()
                        .setTradeLine("publish")
                        .setPageType("publishWeb")
                        .setAction("jump")
                        .putString("url", url)
                        .putString("publishChainId", publishChainId)
                        .jump(this@ZileanPublishSelectCategoryFragment)
                } else if(CategoryNextJumpInfoModel.getSelectCateType() == data?.type){
                    // The select-category type stays on this page: it hides the search results and
                    // reloads the category view at the chosen level.
                    searchResultView.visibility = View.GONE
                    selectCateView.getCateInfo(b?.categoryInfo?.cateId, b?.brandInfo?.brandId, b?.modelInfo?.modelId, false)
                } else {
                    // Any other type, including a null response, navigates by parsing the url as a
                    // route.
                    RouteHelper.parseRouteBusFromString(url).navigate(activity)
                }
                // 日志上报
                val sortName = when(c) {
                    "0" -> "搜索选择"
                    "1" -> "列表选择"
                    else -> ""
                }
                // c "0" maps to 3, "1" maps to 1 and anything else to -1. The sortName above goes
                // to an empty string in the same way.
                val sortId = when(c) {
                    "0" -> 3
                    "1" -> 1
                    else -> -1
                }

                val commonParams = PublishLegoLogger.addCommonParams(
                    hashMapOf(
                        "sortName" to sortName,
                        "jumpPageType" to data?.type,
                        "text" to b?.text,
                        "pgCateId" to b?.categoryInfo?.cateId,
                        "pgBrandId" to b?.brandInfo?.brandId,
                        "pgModelId" to b?.modelInfo?.modelId,
                        "pgParamId" to b?.param?.paramId
                    ), null
                )
                val params = linkedMapOf("sectionId" to "109")
                    .apply { put("sortId", sortId.toString()) }
                if (commonParams != null) {
                    params.putAll(commonParams)
                }
                LegoTracker.log("zpmclick", "C7895", params)
                ZLog.traceMessage("getNextJumpUrlWithCategory --> onSuccess data = $data")
            }

            // A network failure only shows an error toast and a trace. The page stays where it is.
            override fun onError(throwable: Throwable?) {
                setOnBusy(false)
                Toaster.makeWithStyle("网络异常", ToastStyle.ERROR).show3()
                ZLog.traceMessage("getNextJumpUrlWithCategory --> onError throwable = $throwable")
            }

            // A business failure shows the server's message as the toast text.
            override fun onFail(respCode: Int, errMsg: String?) {
                setOnBusy(false)
                Toaster.makeWithStyle(errMsg, ToastStyle.ERROR).show3()
                ZLog.traceMessage("getNextJumpUrlWithCategory --> onFail respCode = $respCode")
            }
        })
    }

    /**
     * 渠道号
     */
    @RouteParam(name = "fromChannel")
    var fromChannel: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing id, or one the manager no longer knows, starts a new chain. Every later call
        // then uses that new id.
        if (this.publishChainId.isNullOrEmpty() || ZZPanguGoodInfoManager.Holder.instance
                .getGoodInfo(this.publishChainId) == null
        ) {
            // 启动一个发布流程
            publishChainId =
                ZZPanguGoodInfoManager.Holder.instance.startPublishChain(null)
        }
        // A non-empty fromChannel stored on the chain overrides the route parameter. Otherwise the
        // routed value is kept.
        ZZPanguGoodInfoManager.Holder.instance.getGoodInfo(publishChainId)?.fromChannel?.let {
            if(it.isNotEmpty()){
                fromChannel = it
            }
        }
        // 这里设置进入当前页面的标记
        ZZPanguGoodInfoManager.Holder.instance.setEnterPublishPage(
            this.publishChainId,
            pageName()
        )

        // 发布全链路关闭的事件
        PanguPublishCloseChainEventBus.Holder.instance.addPage(this)


    }

    /**
     * Returns an empty string when no chain id is set.
     */
    override fun publishChainId(): String {
        return publishChainId?:""
    }

    /**
     * Only calls through to the base class.
     */
    override fun onStart() {
        super.onStart()
    }
    override fun pageName(): String {
        return "zileanCategory"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_zilean_publish_cate_select, container,false)
    }

    /**
     * Pairs with addPage in onCreate, so a destroyed page no longer receives chain-close events.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 发布全链路关闭的事件
        PanguPublishCloseChainEventBus.Holder.instance.removePage(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reports the tracked keyword when the views go away, and cancels the search so it cannot
        // touch views that have been torn down.
        mIntentChangeDetector?.reportKeyword()
        job?.cancel()
    }

    /**
     * Pairs with attachKeyboardListener in onResume.
     */
    override fun onPause() {
        super.onPause()
        // 解绑监听
        mIntentChangeDetector?.detachKeyboardListener(activity?.window)
    }

    /**
     * 发布全链路断开
     */
    override fun onPublishChainClose(isForceClose: Boolean) {
        // A forced close always finishes the activity. Otherwise it finishes only when the chain
        // has no good info or is in edit mode.
        if(isForceClose){
            PublishUtils.finishActivity(activity)
            return
        }
        // 无发布信息或编辑时直接关闭
        val goodInfo = ZZPanguGoodInfoManager.Holder.instance.getGoodInfo(publishChainId)
        if(goodInfo == null || goodInfo.isEditMode){
            PublishUtils.finishActivity(activity)
        }
    }

    override fun onResume() {
        super.onResume()
        // 监听键盘
        mIntentChangeDetector?.attachKeyboardListener(activity?.window)
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        title = rootView.findViewById(R.id.tv_search_param_title)
        input = rootView.findViewById(R.id.et_search_input)
        closeButton = rootView.findViewById(R.id.bt_close)
        searchResultView = rootView.findViewById(R.id.rv_search_result)
        this.selectCateView = rootView.findViewById(R.id.select_cate_view)
        this.delete = rootView.findViewById(R.id.icon_delete)
        // The delete icon stays hidden until text is entered.
        this.delete.visibility = View.GONE
        initData()
    }
}
