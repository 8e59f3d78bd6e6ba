/*
 * Runs a dialog in which the user picks one search parameter value, such as a category, brand,
 * model or param. Setup takes two steps: initView binds the views and puts a Lottie placeholder
 * over the recommendation area, then initData reads params.data, wires the listeners and loads the
 * recommended brand and model groups. Typed text goes through a 200 ms debounce in
 * afterTextChanged before a grouped search request is sent, and SearchParamGroupV2Callback handles
 * the response. Both a recommendation tap and itemClick end in selectSearchParam, which hands the
 * value back with callBack(1, ...), logs a click and closes the dialog. start and end pair the
 * keyboard listener attach and detach on the dialog window, and the companion keeps the last
 * request shared across all instances.
 */
package com.ralsavex.publish.spider.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.base.common.R
import network.callback.NetworkHolder
import app.http.HttpRequestBuilder
import app.publish.helper.KeywordExposureTracker
import app.publish.params.PublishLegoLogger
import app.publish.request2.CheckContentRequest
import app.spider.searchparam.SearchParamWithGroupRequest
import app.publish.spider.search.ui.PlaceHolderRetryCallback
import app.publish.spider.search.ui.SearchFocusListener
import app.publish.spider.search.ui.SearchParamClearListener
import app.publish.spider.search.ui.SearchParamGroupV2Callback
import app.publish.spider.search.ui.SearchParamGroupV2CloseListener
import app.publish.spider.search.ui.SearchParamGroupV2TextWatcher
import app.publish.spider.search.ui.SearchParamV2Callback
import app.track2.LegoTracker
import app.tracking.zpm.ZpmTracker
import app.dialog.builder.BaseDialog
import ui.placeholder.PlaceHolderAttacher
import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.network.retrofitzz.ZZCallback
import com.ralsavex.publish.spider.request.IPublishService
import com.ralsavex.publish.spider.view.SearchRecommendView
import com.ralsavex.publish.spider.view.SpiderZenneNexResultRecyclerView
import com.ralsavex.publish.spider.vo.BrandInfo
import com.ralsavex.publish.spider.vo.ModelInfo
import com.ralsavex.publish.spider.vo.SearchParamReqVo
import com.ralsavex.publish.spider.vo.SearchParamVo
import com.ralsavex.publish.spider.vo.SearchRecommendRespVo
import com.ralsavex.publish.spider.vo.SearchResultListEntry
import com.ralsavex.uilib.common.ZZEditText
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout
import com.ralsavex.zpm.buz.AreaExposureCommonParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * params.data is a DialogEntry whose searchReq drives every request here; most methods return
 * early when data or searchReq is null.
 */
class SpiderPublishSearchParamWithGroupDialogV2 : BaseDialog<SpiderPublishSearchParamDialog.DialogEntry>() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Static, so it outlives any one dialog; initData overwrites it each time, and nothing in
         * this class clears it.
         */
        private var lastSearchParam: SearchParamReqVo? = null
        fun getLastSearchParam(): SearchParamReqVo? {
            return lastSearchParam
        }
    }
    lateinit var title: TextView
    lateinit var input: ZZEditText
    lateinit var ivClear: ImageView
    lateinit var closeButton: ImageView
    lateinit var searchRecommend: SearchRecommendView
    lateinit var rvSearchResult: SpiderZenneNexResultRecyclerView
    lateinit var lottiePlaceHolderLayout: LottiePlaceHolderLayout
    /**
     * Holds the pending debounced search, so only the newest keyword's job survives the 200 ms
     * wait.
     */
    var loadJob: Job? = null
    var enabled = true
    /**
     * Stays null until initData runs; it is used in start, end and closeDialog.
     */
    var pageTracker: KeywordExposureTracker? = null
    /**
     * Set at the end of initData and read as costTime: opened at 10,000 ms and picked at 13,500 ms
     * gives "3500".
     */
    var startTime: Long = 0
    // The search box focus is reported once per dialog, by SearchFocusListener
    @JvmField
    var firstFocus = true

    override fun getLayoutId(): Int {
        return R.layout.dialog_spider_publish_search_param_by_group_v2
    }

    override fun initView(baseDialog: BaseDialog<SpiderPublishSearchParamDialog.DialogEntry>, view: View) {
        title = view.findViewById(R.id.tv_search_param_title)
        input = view.findViewById(R.id.et_search_input)
        ivClear = view.findViewById(R.id.iv_search_input_clear)
        closeButton = view.findViewById(R.id.bt_close)
        searchRecommend = view.findViewById(R.id.layout_search_recommend)
        rvSearchResult = view.findViewById(R.id.rv_search_result)
        // The placeholder is built in code and attached over searchRecommend, so the loading,
        // error and success states cover only the recommendation area; retries go through
        // PlaceHolderRetryCallback with this dialog.
        lottiePlaceHolderLayout = LottiePlaceHolderLayout(view.context)
        lottiePlaceHolderLayout.setPlaceHolderBackgroundColor(Color.WHITE)
        PlaceHolderAttacher.attachToView(searchRecommend, lottiePlaceHolderLayout, PlaceHolderRetryCallback(this))
    }

    override fun initData() {
        // Closes before any listener or tracker is set up; the views from initView are already
        // bound by this point.
        if (params == null || params.data == null) {
            closeDialog()
            return
        }
        val entry = params.data ?: return
        pageTracker = KeywordExposureTracker(entry.searchReq, "L6393")
        title.text = entry.title
        input.hint = entry.inputHint
        // Dragging the result list hides the soft keyboard; HIDE_NOT_ALWAYS leaves it up when it
        // was forced open.
        rvSearchResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    val imm = fragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.hideSoftInputFromWindow(recyclerView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }
        })
        input.addTextChangedListener(SearchParamGroupV2TextWatcher(this))
        input.onFocusChangeListener = SearchFocusListener(this)
        closeButton.setOnClickListener(SearchParamGroupV2CloseListener(this))
        ivClear.setOnClickListener(SearchParamClearListener(this))
        // startTime is set only after the recommendation request is queued, so costTime counts
        // from the end of setup.
        getSearchRecommendData()
        startTime = System.currentTimeMillis()
        // Records the request in the shared companion field for getLastSearchParam.
        lastSearchParam = entry.searchReq
    }

    fun getSearchRecommendData() {
        // With no data or searchReq this returns before showLoading, so the placeholder keeps its
        // current state.
        val searchReq = (params.data ?: return).searchReq ?: return
        lottiePlaceHolderLayout.showLoading()
        // The callback is tied to the fragment's viewLifecycleOwner and takes category, brand,
        // model and type from the page request.
        NetworkHolder.client.createService(IPublishService::class.java).getBrandAndModelPopGroup(
                searchReq.pgCateId,
                searchReq.pgBrandId,
                searchReq.pgModelId,
                searchReq.type
        ).enqueue(object : ZZCallback<SearchRecommendRespVo>(fragment.viewLifecycleOwner) {
            // A failure response and a thrown error both show the same retry message, and respCode
            // is ignored.
            override fun onFail(respCode: Int, errMsg: String?) {
                lottiePlaceHolderLayout.showErrorMessage("网速不给力，点击重试。")
            }

            override fun onError(throwable: Throwable?) {
                lottiePlaceHolderLayout.showErrorMessage("网速不给力，点击重试。")
            }

            // When v is null nothing is submitted, but the placeholder still switches to success
            // and shows an empty area.
            override fun onSuccess(v: SearchRecommendRespVo?) {
                v?.let { safetyV ->
                    // mark the items that match the brand or model of the current request
                    safetyV.group?.filterNotNull()?.forEach { group ->
                        group.items?.filterNotNull()?.forEach { item ->
                            item.selected = item.type == searchReq.type &&
                                    (item.id == searchReq.pgBrandId || item.id == searchReq.pgModelId)
                        }
                    }
                    // For example, with a request of type "2" and pgBrandId "10", an item of type
                    // "2" with id "10" is marked selected, but a type "4" item with id "10" is
                    // not, because the type differs.
                    searchRecommend.submitData(safetyV) {
                        val searchParamVo = SearchParamVo()
                        searchParamVo.text = it.text
                        // item type "2" is a brand, "4" is a model
                        if (it.type == "2") {
                            searchParamVo.brandInfo = BrandInfo(it.id, it.text)
                        }
                        // Any other item type yields a value that carries only its text.
                        if (it.type == "4") {
                            searchParamVo.modelInfo = ModelInfo(it.id, it.text)
                        }
                        selectSearchParam(searchParamVo)
                    }
                }
                lottiePlaceHolderLayout.showSuccess()
            }
        })
    }

    /**
     * Each change cancels the previous job, so typing "a" and then "b" within 200 ms sends only
     * "ab". The job runs in the fragment's lifecycleScope and is dropped when that scope ends.
     * Empty text after the delay sends nothing.
     */
    fun afterTextChanged() {
        loadJob?.cancel()
        loadJob = fragment.lifecycleScope.launch {
            delay(200)
            withContext(Dispatchers.Main) {
                if (input.text.isNotEmpty()) {
                    val keyword = input.text.toString()
                    // The setters are chained with ?., so a null return from any of them skips
                    // send. supportDiy is "1" only when addButtonShow is true.
                    val searchReq = (params.data ?: return@withContext).searchReq ?: return@withContext
                    HttpRequestBuilder.create().createEntity(SearchParamWithGroupRequest::class.java).setParamVo(searchReq)
                            .setFrom("0")?.setKeyword(keyword)
                            ?.setSupportDiy(if (params?.data?.addButtonShow == true) "1" else "0")
                            ?.send(null, SearchParamGroupV2Callback(this@SpiderPublishSearchParamWithGroupDialogV2))
                }
            }
        }
    }

    /**
     * Type 1006 goes to the create-name check. Types 1002 and 1005 copy the list header, and 1003
     * copies the list item. Any other type leaves searchParamVo null and does nothing. A null
     * header or item still selects an empty SearchParamVo and closes the dialog.
     */
    fun itemClick(searchResultListEntry: SearchResultListEntry) {
        // type 1006 carries an add item with the typed keyword
        if (1006 == searchResultListEntry.type) {
            requestForCreateName(searchResultListEntry.addItem?.keyword)
            return
        }
        var searchParamVo: SearchParamVo? = null
        when (searchResultListEntry.type) {
            1002, 1005 -> {
                val listHeader = searchResultListEntry.listHeader
                searchParamVo = SearchParamVo().also {
                    if (listHeader != null) {
                        it.text = listHeader.text
                        it.categoryInfo = listHeader.categoryInfo
                        it.brandInfo = listHeader.brandInfo
                        it.modelInfo = listHeader.modelInfo
                        it.param = listHeader.param
                    }
                }
            }
            1003 -> {
                val listItem = searchResultListEntry.listItem
                searchParamVo = SearchParamVo().also {
                    if (listItem != null) {
                        it.text = listItem.text
                        it.categoryInfo = listItem.categoryInfo
                        it.brandInfo = listItem.brandInfo
                        it.modelInfo = listItem.modelInfo
                        it.param = listItem.param
                    }
                }
            }
        }
        searchParamVo?.let { selectSearchParam(it) }
    }

    /**
     * A null or empty keyword is dropped with no feedback.
     */
    private fun requestForCreateName(keyword: String?) {
        if (keyword.isNullOrEmpty()) {
            return
        }
        sendCreateNameRequest(keyword)
    }

    /**
     * Passes cancellable, unlike the keyword search, so this request is bound to the dialog.
     * SearchParamV2Callback gets the keyword back with the result.
     */
    private fun sendCreateNameRequest(keyword: String) {
        HttpRequestBuilder.create().createRequest(CheckContentRequest::class.java).setContent(keyword).setOpSource(3)
                .send(cancellable, SearchParamV2Callback(this, keyword))
    }

    /**
     * callBack fires before the data check, so with no params.data the value is still delivered,
     * but nothing is logged and the dialog stays open.
     */
    fun selectSearchParam(searchParamVo: SearchParamVo) {
        callBack(1, searchParamVo)
        val pageSearchReq = (params.data ?: return).searchReq
        // "type" comes from the page request while the ids come from the chosen value; missing ids
        // are put in as null.
        val extParams: MutableMap<String, String>? = PublishLegoLogger.addCommonParams(
                hashMapOf(
                        "sortName" to "选择参数值",
                        "type" to pageSearchReq?.type,
                        "text" to searchParamVo.text,
                        "listType" to "0",
                        "state" to "1",
                        "costTime" to "${System.currentTimeMillis() - startTime}",
                        "pgCateId" to searchParamVo.categoryInfo?.cateId,
                        "pgBrandId" to searchParamVo.brandInfo?.brandId,
                        "pgSeriesId" to searchParamVo.seriesInfo?.seriesId,
                        "pgModelId" to searchParamVo.modelInfo?.modelId,
                        "pgParamId" to searchParamVo.param?.paramId
                ), null)
        val trackNameParams = hashMapOf("sectionId" to "109")
        trackNameParams.put("sortId", 0.toString())
        // putAll runs after sectionId and sortId are set, so a key of the same name from the
        // common params replaces them.
        extParams?.let { trackNameParams.putAll(it) }
        LegoTracker.log("zpmclick", "L6393", trackNameParams)
        closeDialog()
    }

    /**
     * The keyword report runs on every close that goes through this method, before the base class
     * closes.
     */
    override fun closeDialog() {
        pageTracker?.reportKeyword()
        super.closeDialog()
    }

    override fun start() {
        var dialogWindow: Window? = null
        // The window is null when the fragment is not a DialogFragment or has no dialog yet; the
        // tracker gets that null as it is.
        val fragment = fragment as? DialogFragment
        if (fragment != null) {
            dialogWindow = fragment.dialog?.window
        }
        pageTracker?.attachKeyboardListener(dialogWindow)
        val searchReq = params.data?.searchReq
        // Missing ids are sent as "" here, whereas the click log in selectSearchParam passes them
        // as null.
        AreaExposureCommonParams().apply {
            setSectionId("109")
            setExtraCustomParams(PublishLegoLogger.addCommonParams(
                    hashMapOf(
                            "type" to (searchReq?.type ?: ""),
                            "pgCateId" to (searchReq?.pgCateId ?: ""),
                            "pgBrandId" to (searchReq?.pgBrandId ?: ""),
                            "pgSeriesId" to (searchReq?.pgSeriesId ?: ""),
                            "pgModelId" to (searchReq?.pgModelId ?: ""),
                            "pgParamId" to (searchReq?.pgParamId ?: "")
                    ), null))
        }.let { ZpmTracker.trackExposure(this.context, it) }
    }

    /**
     * Detaches from the same window lookup that start used, then lets the base class finish.
     */
    override fun end(closeType: Int) {
        var dialogWindow: Window? = null
        val fragment = fragment as? DialogFragment
        if (fragment != null) {
            dialogWindow = fragment.dialog?.window
        }
        pageTracker?.detachKeyboardListener(dialogWindow)
        super.end(closeType)
    }

    /**
     * A plain text list of SearchParamVo values that reports taps by position.
     */
    class Adapter(
            val list: List<SearchParamVo>,
            val itemClick: (Int) -> Unit
    ) : RecyclerView.Adapter<Adapter.Holder>() {
        override fun getItemCount(): Int {
            return list.size
        }

        /**
         * The item layout's root view must be a TextView, or this cast throws.
         */
        override fun onBindViewHolder(holder: Holder, position: Int) {
            (holder.itemView as TextView).text = list[position].text
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(LayoutInflater.from(parent.context).inflate(R.layout.dialog_spider_publish_search_param_item_new, parent, false)).also { holder ->
                holder.itemView.setOnClickListener {
                    // adapterPosition can be RecyclerView.NO_POSITION (-1) when the holder is not
                    // bound, so itemClick must check its range.
                    itemClick(holder.adapterPosition)
                }
            }
        }

        class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }
}
