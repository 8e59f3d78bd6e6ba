/*
 * Shows a recommended-model row for search results: an optional title, an optional tip, then one
 * rounded text chip per recommended model. Tapping a chip sets that model's title as the search
 * keyword, refreshes the category filters, reloads the page for the model's pgCate and logs a
 * click trace. Each bind rebuilds the chip container from scratch. The exposure trace is sent only
 * when the bound info differs from the previous one, which is tracked in preModel.
 */
package com.ralsavex.searchresult.adapter.viewholder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import app.subscription.view.ViewUtils
import app.search.feed.request.SearchResultParams
import app.search.feed.request.SearchResultPresenter
import app.search.result.listener.SearchResultTabState
import app.search.trace.SearchTraceReporter
import app.support.OptionalPadding
import app.core.widget.createPlainTextView
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ViewholderSearchResultRecModelV2Binding
import com.dortefen.ralsavex.vo.RecModelInfo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.searchresult.manager.gettable.activity.ZenneNexWallManager
import com.ralsavex.searchresult.vo.FenroVan

class SearchResultRecModelViewHolderV2(mDataProvider: ISearchResultViewHolderDataProvider, itemView: View)
    : SearchResultBaseViewHolder(mDataProvider, itemView) {

    /**
     * Last bound info, compared with != (equals). It starts as null, so the first bind that has a
     * model list reports exposure, and rebinding an equal info does not report it again.
     */
    private var preModel: RecModelInfo? = null
    /**
     * Lazy, so the binding is created on first use and then reused for each later bind of this
     * holder.
     */
    private val viewBinding by lazy { ViewholderSearchResultRecModelV2Binding.bind(itemView) }

    override fun onBind(position: Int, data: Any?) {
        super.onBind(position, data)
        // Null data returns before any view is touched, which leaves the previous title, chips and
        // preModel as they were.
        val info = data as RecModelInfo? ?: return
        // Destructuring depends on the component order of RecModelInfo: title, tip, then the model
        // list.
        val (title, searchModelTip, recModels) = info
        if (title.isNullOrEmpty()) {
            viewBinding.title.isVisible = false
        } else {
            viewBinding.title.isVisible = true
            viewBinding.title.text = title
        }
        val container = viewBinding.container
        val ctx = container.context
        // The holder is recycled, so chips from the previous bind must be cleared here or they
        // would pile up.
        container.removeAllViews()
        // The tip is added before the chip loop so that it sits ahead of the chips in the
        // container.
        if (!searchModelTip.isNullOrEmpty()) {
            container.addView(
                ctx.createPlainTextView(
                    searchModelTip, ctx.resources.getColor(R.color.ff), 11f, gravity = Gravity.CENTER,
                    padding = OptionalPadding(end = 6f)
                )
            )
        }

        // A null or empty list adds no chips. On click, loading is shown first, and the keyword is
        // set before refreshFilter and reloadPageWithPgCate so the reload uses it. Each manager
        // lookup is unwrapped with !!, so a missing manager throws inside the click handler.
        recModels?.forEach { recModel ->
            val modelView = ctx.createPlainTextView(
                recModel.title, ctx.resources.getColor(R.color.f9), 12f, height = ViewUtils.dpToPx(28f),
                padding = OptionalPadding(start = 12f, end = 12f),
                bg = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    // dp2px converts 6 dp to pixels, and the result is widened to Float for
                    // cornerRadius.
                    cornerRadius = UtilExport.MATH.dp2px(6f).toFloat()
                    setColor(Color.parseColor("#FFF8F8F8"))
                },
                gravity = Gravity.CENTER,
                onClick = {
                    mDataProvider.fragment.showLoading()
                    val providerManager = mDataProvider.searchResultManagerProvider
                    val paramsManager = providerManager.getSearchResultActivityManager(
                        SearchResultParams::class.java
                    )
                    val tabManager = providerManager.getSearchResultFragmentManager(
                        SearchResultTabState::class.java
                    )
                    paramsManager!!.setKeyword(recModel.title)
                    val cateFiltersManager = providerManager.getSearchResultActivityManager(
                        ZenneNexWallManager::class.java
                    )
                    cateFiltersManager!!.refreshFilter(providerManager.getSearchResultFragmentManager(SearchResultTabState::class.java), false)
                    val reqManager = providerManager.getSearchResultActivityManager(
                        SearchResultPresenter::class.java
                    )
                    reqManager!!.reloadPageWithPgCate(tabManager, recModel.pgCate)
                    SearchTraceReporter.sendTraceFromProvider(
                            providerManager, "pageListing", "recModelClicked",
                            "modelName", recModel.title, "modelId", FenroVan.toJsonStringSafe(recModel.pgCate))
                })
            container.addView(modelView)
        }
        // Hides the container when nothing was added, for example when the tip is empty and the
        // models are null or empty.
        container.isVisible = container.childCount != 0

        // Report the exposure only when a different model list is bound
        if (preModel != info && recModels != null) {
            // Titles and serialized pgCates are joined with "|", so models A and B give names
            // "A|B" and ids "<catA>|<catB>".
            val names = StringBuilder()
            val ids = StringBuilder()
            recModels.forEach { recModel ->
                if (names.isNotEmpty()) {
                    names.append("|")
                }
                names.append(recModel.title)
                if (ids.isNotEmpty()) {
                    ids.append("|")
                }
                ids.append(FenroVan.toJsonStringSafe(recModel.pgCate))
            }
            // Sends one exposure trace for the whole list rather than one per model.
            SearchTraceReporter.sendTraceFromProvider(mDataProvider.searchResultManagerProvider, "pageListing", "recModelShow",
                    "modelName", names.toString(), "modelId", ids.toString())
        }
        // Stored even when recModels is null, so a later bind of an equal info will not report
        // exposure.
        preModel = info
    }
}
