/*
 * Lets the user pick a category, brand and model for a publish search, either by browsing in
 * SelectCateView or by typing a keyword. initView stores the views; initData then reads
 * params.data to fill them, wires the listeners and records the show time. start attaches the
 * keyboard listener and logs an exposure. Typing goes through afterTextChanged, which delays and
 * then calls search, and showList swaps the category browser for the result list, whose taps go to
 * ShowListItemClick. Both selection paths shown here call callBack(1, vo) and then closeDialog,
 * which reports keywords before closing.
 */
package com.ralsavex.publish.spider.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.dialog.builder.BaseDialog
import app.http.HttpRequestBuilder
import app.publish.helper.KeywordExposureTracker
import app.publish.params.PublishLegoLogger
import app.publish.request2.CheckContentRequest
import app.publish.spider.search.ui.CateSelectBannedCaller
import app.publish.spider.search.ui.CateSelectClearListener
import app.publish.spider.search.ui.CateSelectCloseListener
import app.publish.spider.search.ui.CateSelectFocusListener
import app.publish.spider.search.ui.CateSelectListCaller
import app.publish.spider.search.ui.SearchTextWatcher
import app.spider.searchparam.SearchParamWithGroupRequest
import app.res5.LayoutRes2
import app.res5.ViewIds
import app.tracking.zpm.ZpmTracker
import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.publish.spider.view.SelectCateView
import com.ralsavex.publish.spider.view.SpiderZenneNexResultRecyclerView
import com.ralsavex.publish.spider.vo.BrandInfo
import com.ralsavex.publish.spider.vo.CateNavItemVo
import com.ralsavex.publish.spider.vo.CategoryInfo
import com.ralsavex.publish.spider.vo.ModelInfo
import com.ralsavex.publish.spider.vo.SearchParamVo
import com.ralsavex.uilib.common.ZZEditText
import com.ralsavex.zpm.buz.AreaExposureCommonParams
import android.text.Editable
import androidx.lifecycle.lifecycleScope
import com.ralsavex.publish.spider.vo.SearchParamWithGroupRespVo
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SpiderPublishCateSelectDialog : BaseDialog<SpiderPublishSearchParamDialog.DialogEntry>() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun getLayoutId() = LayoutRes2.dialog_spider_publish_cate_select

    /**
     * These views stay null until initView runs. The getters below throw
     * UninitializedPropertyAccessException if they are called before then.
     */
    private var titleView: TextView? = null
    private var inputView: ZZEditText? = null
    private var clearButton: ImageView? = null
    private var closeButton: ImageView? = null
    private var searchResultList: SpiderZenneNexResultRecyclerView? = null
    private var selectCateView: SelectCateView? = null
    private var tracker: KeywordExposureTracker? = null
    /**
     * Set at the end of initData; ShowListItemClick uses it to compute the costTime it logs.
     */
    var showTimeMillis = 0L
    /**
     * The pending delayed search, if any. afterTextChanged cancels it before each new edit.
     */
    var job : Job? = null
    /** True until the search box is first focused; the focus listener logs only that first focus. */
    @JvmField
    var pendingInit = true

    fun getInputView(): ZZEditText = if (inputView != null) inputView!! else throw UninitializedPropertyAccessException("input")
    fun getClearButton(): ImageView = if (clearButton != null) clearButton!! else throw UninitializedPropertyAccessException("ivClear")
    fun getSearchResultList(): SpiderZenneNexResultRecyclerView = if (searchResultList != null) searchResultList!! else throw UninitializedPropertyAccessException("rvSearchResult")
    fun getSelectCateView(): SelectCateView = if (selectCateView != null) selectCateView!! else throw UninitializedPropertyAccessException("selectCateView")

    /**
     * Reports the tracked keywords before the base class closes, so the report happens on every
     * close path that goes through this method.
     */
    override fun closeDialog() {
        tracker?.reportKeyword()
        super.closeDialog()
    }

    /**
     * Detaches the keyboard listener that start attached. If the fragment is not a DialogFragment
     * or has no window, null is passed.
     */
    override fun end(closeType: Int) {
        tracker?.detachKeyboardListener((fragment as? DialogFragment)?.dialog?.window)
        super.end(closeType)
    }

    /**
     * Requires initView to have run, since the getters throw otherwise. With no params.data, the
     * dialog closes right away and nothing is wired up.
     */
    override fun initData() {
        params?.data ?: kotlin.run {
            closeDialog()
            return
        }
        // The tracker is created here, so closeDialog and end do nothing with it when initData
        // returned early.
        tracker = KeywordExposureTracker(params.data!!.searchReq, "L6393")
        params.data!!.apply {
            (titleView ?: throw UninitializedPropertyAccessException("title")).text = title
            getInputView().hint = inputHint
            getSearchResultList().addOnScrollListener(SetViewScrollListener(this@SpiderPublishCateSelectDialog))
        }
        getInputView().addTextChangedListener(SearchTextWatcher(this@SpiderPublishCateSelectDialog))
        getInputView().onFocusChangeListener = CateSelectFocusListener(this@SpiderPublishCateSelectDialog)
        (closeButton ?: throw UninitializedPropertyAccessException("closeButton")).setOnClickListener(CateSelectCloseListener(this@SpiderPublishCateSelectDialog))
        getClearButton().setOnClickListener(CateSelectClearListener(this@SpiderPublishCateSelectDialog))
        // searchReq may be null. The selector then gets null ids, and its current type is kept.
        with(params.data!!.searchReq) {
            getSelectCateView().getCateInfo(this?.pgCateId, this?.pgBrandId, this?.pgModelId, false)
            getSelectCateView().type = this?.type ?: getSelectCateView().type
            getSelectCateView().selectEntryCallback = object : SelectCateView.OnSelectEntryCallback {
                // Only the levels that were actually chosen are copied. Picking just a category
                // gives a vo with only categoryInfo set, and the cate info has no third value.
                override fun entrySelect(cateVo: CateNavItemVo?, brandVo: CateNavItemVo?, modelVo: CateNavItemVo?) {
                    val vo = SearchParamVo().apply {
                        cateVo?.let { this.categoryInfo = CategoryInfo(it.dataId, it.text, null) }
                        brandVo?.let { this.brandInfo = BrandInfo(it.dataId, it.text) }
                        modelVo?.let { this.modelInfo = ModelInfo(it.dataId, it.text) }
                    }
                    callBack(1, vo)
                    closeDialog()
                }
            }
        }
        // The same timestamp goes to the selector, so both compute elapsed times from one starting
        // point.
        showTimeMillis = System.currentTimeMillis()
        getSelectCateView().showTimeStamp = showTimeMillis
    }

    override fun initView(dialog: BaseDialog<SpiderPublishSearchParamDialog.DialogEntry>, view: View) {
        val title = view.findViewById<TextView>(ViewIds.tv_search_param_title)
        titleView = title
        val input = view.findViewById<ZZEditText>(ViewIds.et_search_input)
        inputView = input
        val clear = view.findViewById<ImageView>(ViewIds.iv_search_input_clear)
        clearButton = clear
        val close = view.findViewById<ImageView>(ViewIds.bt_close)
        closeButton = close
        val searchResult = view.findViewById<SpiderZenneNexResultRecyclerView>(ViewIds.recycler_view)
        searchResultList = searchResult
        val selectCateView = view.findViewById<SelectCateView>(ViewIds.select_cate_view)
        this.selectCateView = selectCateView
    }

    /**
     * Uses params.data!!, so it throws if data is missing. Null request fields are logged as empty
     * strings.
     */
    override fun start() {
        tracker?.attachKeyboardListener((fragment as? DialogFragment)?.dialog?.window)
        ZpmTracker.trackExposure(context, AreaExposureCommonParams().apply {
            setSectionId("109")
            setExtraCustomParams(PublishLegoLogger.addCommonParams(hashMapOf(
                "type" to params.data!!.searchReq?.type.orEmpty(),
                "pgCateId" to params.data!!.searchReq?.pgCateId.orEmpty(),
                "pgBrandId" to params.data!!.searchReq?.pgBrandId.orEmpty(),
                "pgSeriesId" to params.data!!.searchReq?.pgSeriesId.orEmpty(),
                "pgModelId" to params.data!!.searchReq?.pgModelId.orEmpty(),
                "pgParamId" to params.data!!.searchReq?.pgParamId.orEmpty()
            ), null))
        })
    }

    /**
     * Does nothing when the request has no searchReq. needGroup is sent as "1" only when it is
     * true; null and false both give "0". The response goes to CateSelectListCaller.
     */
    fun search(keyword: String) {
        val searchReq = params.data!!.searchReq ?: return
        HttpRequestBuilder.getInstance()
            .createRequest(SearchParamWithGroupRequest::class.java)
            .setParamVo(searchReq)
            .setFrom("0")
            .setKeyword(keyword)
            .setNeedGroup(if (params?.data?.needGroup == true) "1" else "0")
            .send(null, CateSelectListCaller(this))
    }

    /**
     * Called after each edit of the search box. The clear button shows only with text. Empty text
     * hides the results and shows the category selector again; other text is searched by
     * AfterTextChangedDelay once no key has been typed for 200 ms (typing "abc" quickly sends one
     * search, for "abc").
     */
    fun afterTextChanged(editable: Editable?) {
        val empty = editable.isNullOrEmpty()
        getClearButton().visibility = if (empty) View.GONE else View.VISIBLE
        // Cancelling on empty text too stops a search that is still waiting from reopening the
        // result list after the box was cleared.
        job?.cancel()
        if (empty) {
            getSearchResultList().visibility = View.GONE
            getSelectCateView().visibility = View.VISIBLE
            return
        }
        // Launched in the fragment's lifecycleScope, so the pending search is also cancelled when
        // that lifecycle is destroyed.
        job = fragment.lifecycleScope.launch {
            AfterTextChangedDelay(this@SpiderPublishCateSelectDialog).execute()
        }
    }

    /** Shows the search results over the category selector, from the first item. */
    fun showList(respVo: SearchParamWithGroupRespVo) {
        getSelectCateView().visibility = View.GONE
        getSearchResultList().visibility = View.VISIBLE
        // Each submit creates a new ShowListItemClick bound to this dialog for the rows' taps.
        getSearchResultList().submitData(respVo, ShowListItemClick(this))
        getSearchResultList().scrollToPosition(0)
    }

    /**
     * Null or empty keywords send no request. The keyword is handed to CateSelectBannedCaller
     * along with the dialog, for handling the response.
     */
    fun checkIsBanned(keyword: String?) {
        if (keyword.isNullOrEmpty()) {
            return
        }
        HttpRequestBuilder.getInstance()
            .createRequest(CheckContentRequest::class.java)
            .setContent(keyword)
            .setType(3)
            .send(cancellable, CateSelectBannedCaller(this, keyword))
    }

    /**
     * A plain list adapter over SearchParamVo that shows each item's text and reports taps by
     * position.
     */
    class Adapter(val list: List<SearchParamVo>, val itemClick: (index: Int) -> Unit) : RecyclerView.Adapter<Adapter.Holder>() {
        class Holder(view: View) : RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val holder = Holder(LayoutInflater.from(parent.context).inflate(LayoutRes2.dialog_spider_publish_search_param_item, parent, false))
            holder.itemView.setOnClickListener {
                // The position is read when the tap happens, not at bind time, so it follows later
                // moves. It can be RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
                itemClick(holder.adapterPosition)
            }
            return holder
        }

        override fun getItemCount() = list.size

        /**
         * The item layout's root must be a TextView; otherwise the cast throws ClassCastException.
         */
        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.itemView.let {
                (it as TextView).text = list[position].text
            }
        }
    }
}
