/*
 * Runs a dialog for picking a search parameter. It shows a preset list of parameter values in
 * rvNLP and a result list in rvSearchResult that is driven by typing in the input. initData uses
 * the views found in initView, wires the listeners and loads the preset list, so initView must run
 * first. A choice from either list becomes a SearchParamVo, which selectParam passes to callBack,
 * logs and then closes the dialog on; an add-type result sends a content check request instead.
 * Keyword exposure is tracked between start and end and reported in closeDialog.
 */
package com.ralsavex.publish.spider.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import app.dialog.builder.BaseDialog
import app.http.HttpRequestBuilder
import app.publish.request2.CheckContentRequest
import app.publish.helper.KeywordExposureTracker
import app.publish.params.PublishLegoLogger
import app.publish.spider.search.ui.SearchParamGroupCallback
import app.res5.LayoutRes2
import app.res5.ViewIds
import app.track2.LegoTracker
import app.tracking.zpm.ZpmTracker
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.publish.spider.childfragment.media.FooterHeaderRecyclerView
import com.ralsavex.publish.spider.view.SpiderZenneNexResultRecyclerView
import com.ralsavex.publish.spider.vo.SearchParamVo
import com.ralsavex.publish.spider.vo.SearchResultListEntry
import com.ralsavex.uilib.common.ZZEditText
import com.ralsavex.zpm.buz.AreaExposureCommonParams

import com.meituan.robust.ChangeQuickRedirect
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SpiderPublishSearchParamWithGroupDialog : BaseDialog<SpiderPublishSearchParamDialog.SearchParams>() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    lateinit var title: TextView

    lateinit var input: ZZEditText

    lateinit var ivClear: ImageView

    lateinit var closeButton: ImageView

    lateinit var rvNLP: FooterHeaderRecyclerView

    lateinit var rvSearchResult: SpiderZenneNexResultRecyclerView

    /**
     * Created in initData. It stays null when params are missing, so closeDialog, start and end
     * then skip tracking.
     */
    private var exposureTracker: KeywordExposureTracker? = null
    /**
     * Shared by reference with the rvNLP Adapter. initNlpData changes it in place, and
     * onParamItemClick looks items up in it by adapter position.
     */
    private val searchParams = ArrayList<SearchParamVo>()

    /**
     * Set as the last step of initData; selectParam reports the milliseconds elapsed since then as
     * costTime.
     */
    private var startTime: Long = 0
    /**
     * The most recent search coroutine. A new one is launched only when this is null or already
     * completed.
     */
    var job:Job? = null

    /**
     * When false, focusing the input gives rvNLP a height of 0 instead of the fragment view's
     * height.
     */
    @JvmField
    var enabled = true

    override fun initView(baseDialog: BaseDialog<SpiderPublishSearchParamDialog.SearchParams>, view: View) {
        title = view.findViewById(ViewIds.tv_search_param_title)
        input = view.findViewById(ViewIds.et_search_input)
        ivClear = view.findViewById(ViewIds.iv_search_input_clear)
        closeButton = view.findViewById(ViewIds.bt_close)
        rvNLP = view.findViewById(ViewIds.rv_nlp)
        rvSearchResult = view.findViewById(ViewIds.rv_search_result)
    }

    override fun initData() {
        // Without params data the dialog closes at once. exposureTracker is still null at that
        // point, so closeDialog reports nothing.
        val params = this.params?.data
        if (params == null) {
            closeDialog()
            return
        }
        exposureTracker = KeywordExposureTracker(params.searchReq, "L6393")
        initParams(params)
        initListener()
        initNlpData(params.defaultParams)
        startTime = System.currentTimeMillis()
    }

    private fun initParams(params: SpiderPublishSearchParamDialog.SearchParams) {
        title.text = params.title
        input.hint = params.inputHint
        // The adapter reads searchParams directly, so later changes made in initNlpData appear
        // after the notify there.
        rvNLP.adapter = Adapter(searchParams, ::onParamItemClick)
        rvSearchResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Hide the keyboard once the user starts dragging the result list
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // If the fragment, its activity or the service is unavailable, the chain
                    // yields null and the keyboard is left alone.
                    with(fragment?.activity) {
                        this?.getSystemService(Context.INPUT_METHOD_SERVICE)
                    }?.run {
                        (this as? InputMethodManager)?.hideSoftInputFromWindow(recyclerView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    }
                }

            }
        })
    }

    private fun initListener() {
        input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                initAfterTextChanged(s)
            }

            private fun initAfterTextChanged(s: CharSequence?) {
                ivClear.visibility = if (s?.isNotEmpty() == true) View.VISIBLE else View.GONE
                // Throttles searches: while a search is still waiting out its 200 ms delay,
                // further keystrokes launch nothing. For example, typing "a", "b" and "c" within
                // 200 ms launches one search, and it reads "abc". The coroutine is tied to the
                // view lifecycle, so it is cancelled with the view.
                if (job?.isCompleted != false) {
                    job = fragment?.viewLifecycleOwner?.lifecycleScope?.launch {
                        searchAfterTextChanged()
                    }
                }
            }
        })
        input.setOnFocusChangeListener { _, hasFocus ->
            val height = if (enabled && hasFocus) (fragment?.view?.height ?: 0) else 0
            with(rvNLP) {
                val params = layoutParams
                // Only ConstraintLayout params are resized; any other layout params leave rvNLP
                // unchanged.
                if (params is ConstraintLayout.LayoutParams) {
                    params.height = height
                    layoutParams = params
                }
            }
        }
        closeButton.setOnClickListener {
            closeDialog()
        }
        ivClear.setOnClickListener {
            // Clearing fires onTextChanged, which hides ivClear; a search launched by it skips the
            // empty text.
            input.setText("")
        }
    }

    private fun onParamItemClick(position: Int) {
        // A null item is ignored, so a click on a position without an item does nothing.
        val item = UtilExport.ARRAY.getItem(searchParams, position)
        if (item != null) {
            selectParam(item)
        }
    }

    fun itemClick(entry: SearchResultListEntry) {
        // 1006 is the "add" entry; 1002/1005 carry a list header, 1003 a list item
        if (entry.type == 1006) {
            onAddItemClick(entry.addItem?.keyword)
        } else {
            val vo = when (entry.type) {
                1002, 1005 -> SearchParamVo().apply {
                    // If listHeader is null, an empty SearchParamVo is still selected; the same
                    // holds for listItem in the 1003 branch.
                    entry.listHeader?.let { header ->
                        text = header.text
                        categoryInfo = header.categoryInfo
                        brandInfo = header.brandInfo
                        modelInfo = header.modelInfo
                        param = header.param
                    }
                }
                1003 -> SearchParamVo().apply {
                    entry.listItem?.let { item ->
                        text = item.text
                        categoryInfo = item.categoryInfo
                        brandInfo = item.brandInfo
                        modelInfo = item.modelInfo
                        param = item.param
                    }
                }
                else -> null
            }
            if (vo != null) {
                selectParam(vo)
            }
        }
    }

    private fun onAddItemClick(keyword: String?) {
        // A null or empty keyword sends no request.
        if (keyword.isNullOrEmpty()) {
            return
        }
        requestAddParam(keyword)
    }

    private fun requestAddParam(keyword: String) {
        HttpRequestBuilder.create()
            .createRequest(CheckContentRequest::class.java)
            .setContent(keyword)
            .setType(3)
            .send(cancellable, SearchParamGroupCallback(this, keyword))
    }

    private fun selectParam(vo: SearchParamVo) {
        // The selection goes to callBack first; the log and closeDialog follow, so the dialog
        // closes even if logging produces nothing.
        callBack(1, vo)
        val req = params.data.searchReq
        // costTime is the time since initData finished; for example, a startTime of 1000 and a
        // selection at 4500 give "3500". Fields that are null on vo or req are passed through as
        // null.
        val commonParams = PublishLegoLogger.addCommonParams(hashMapOf(
            "sortName" to "\u9009\u62e9\u53c2\u6570\u503c",
            "type" to req?.type,
            "text" to vo.text,
            "listType" to "0",
            "state" to "1",
            "costTime" to (System.currentTimeMillis() - startTime).toString(),
            "pgCateId" to vo.categoryInfo?.cateId,
            "pgBrandId" to vo.brandInfo?.brandId,
            "pgSeriesId" to vo.seriesInfo?.seriesId,
            "pgModelId" to vo.modelInfo?.modelId,
            "pgParamId" to vo.param?.paramId), null)
        val clickParams = hashMapOf("sectionId" to "109")
        clickParams["sortId"] = 0.toString()
        // If addCommonParams returns null, the click is logged with only sectionId and sortId.
        if (commonParams != null) {
            clickParams.putAll(commonParams)
        }
        LegoTracker.log("zpmclick", "L6393", clickParams)
        closeDialog()
    }

    override fun closeDialog() {
        // Runs before the base close, so both the close button and selectParam report keyword
        // exposure.
        exposureTracker?.reportKeyword()
        super.closeDialog()
    }

    private fun initNlpData(list: List<SearchParamVo>?) {
        // A null list is treated as empty.
        val nlpData = list ?: ArrayList()
        searchParams.clear()
        searchParams.addAll(nlpData)
        // The notify goes through wrappedAdapter, and the list then scrolls to the top.
        rvNLP.wrappedAdapter?.notifyDataSetChanged()
        rvNLP.scrollToPosition(0)
        // The footer view is shown only when there are no preset values.
        if (nlpData.isEmpty()) {
            rvNLP.showFooterView()
        } else {
            rvNLP.hideFooterView()
        }
    }

    override fun start() {
        // If fragment is not a DialogFragment, a null window is passed.
        exposureTracker?.attachKeyboardListener(
            (fragment as? DialogFragment)?.dialog?.window
        )
        ZpmTracker.trackExposure(context, AreaExposureCommonParams().apply {
            setSectionId("109")
            // Request fields that are missing are sent as empty strings, unlike selectParam, which
            // passes nulls through.
            val req = this@SpiderPublishSearchParamWithGroupDialog.params.data.searchReq
            setExtraCustomParams(PublishLegoLogger.addCommonParams(hashMapOf(
                "type" to (req?.type ?: ""),
                "pgCateId" to (req?.pgCateId ?: ""),
                "pgBrandId" to (req?.pgBrandId ?: ""),
                "pgSeriesId" to (req?.pgSeriesId ?: ""),
                "pgModelId" to (req?.pgModelId ?: ""),
                "pgParamId" to (req?.pgParamId ?: "")), null))
        })
    }

    override fun end(closeType: Int) {
        // Detaches from the same window that start attached to, before the base end runs.
        exposureTracker?.detachKeyboardListener(
            (fragment as? DialogFragment)?.dialog?.window
        )
        super.end(closeType)
    }

    override fun getLayoutId(): Int {
        return LayoutRes2.dialog_spider_publish_search_param_by_group
    }

    class Adapter(
        val list: List<SearchParamVo>,
        val itemClick: (Int) -> Unit
    ) : RecyclerView.Adapter<Adapter.Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val holder = Holder(LayoutInflater.from(parent.context)
                .inflate(LayoutRes2.dialog_spider_publish_search_param_item_new, parent, false))
            // The position is read at click time rather than at bind time, so it follows items
            // that have moved.
            holder.itemView.setOnClickListener {
                itemClick(holder.adapterPosition)
            }
            return holder
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            (holder.itemView as TextView).text = list[position].text
        }

        class Holder(view: View) : RecyclerView.ViewHolder(view)
    }
}
