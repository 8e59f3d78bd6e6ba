package com.ralsavex.search.v3

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.state.SingleModelConfig
import app.adapter.state.ModelState
import app.router.RouteHelper
import app.search.action.DialogAction
import app.search.action.EmptyStateAction
import app.search.action.Jump
import app.search.action.SearchParams
import com.ralsavex.base.adapter.Effect
import com.ralsavex.base.adapter.FrameLayoutTarget
import com.ralsavex.base.adapter.MultipleModelAdapter
import com.ralsavex.search.v3.header.HeaderViewBuilder
import com.ralsavex.search.v3.seachtype.CommonSearchKeywordsViewBuilder
import com.ralsavex.search.v3.seachtype.GuessWordViewBuilder
import com.ralsavex.search.v3.seachtype.buy.HitWordRankingListViewBuilder
import com.ralsavex.search.v3.seachtype.buy.ShowCaseKeywordsViewBuilder
import com.ralsavex.search.v3.seachtype.buy.SuggestGroupGeneralViewBuilder
import com.ralsavex.search.v3.seachtype.buy.SuggestSearchKeywordB2CStyleViewBuilder
import com.ralsavex.search.v3.seachtype.buy.SuggestSearchKeywordGroupGeneralV2ViewBuilder
import com.ralsavex.search.v3.seachtype.buy.SuggestSearchKeywordGroupGeneralV3ViewBuilder
import com.ralsavex.search.v3.seachtype.buy.SuggestSearchKeywordViewBuilder
import com.ralsavex.search.v3.seachtype.sell.SearchSellCateViewBuilder
import com.ralsavex.search.v3.seachtype.sell.SellCategoryViewBuilder
import com.ralsavex.search.v3.header.SearchHeaderViewModel
import com.ralsavex.search.v3.seachtype.CommonSearchKeywords
import com.ralsavex.search.v3.seachtype.SearchBodyViewModel
import kotlinx.coroutines.launch

/**
 * The search page's host: it owns the header model (SearchHeaderViewModel) and the body model that
 * shows the buy or sell words (SearchBodyViewModel). The route parameters are read into
 * SearchParams; while the page lives it stays in SearchActivityRegistry, and the effects of both
 * models (jumps, dialogs, leaving the page) are carried out here. The header shows the header model,
 * the list below it the body model's items.
 */
class SearchActivity : AppCompatActivity() {

    private val searchParams = SearchParams()

    private val bodyViewModel: SearchBodyViewModel by lazy {
        ViewModelProvider(this, SearchBodyViewModelFactory(searchParams))[SearchBodyViewModel::class.java]
    }

    private val headerViewModel: SearchHeaderViewModel by lazy {
        ViewModelProvider(this, SearchHeaderViewModelFactory(bodyViewModel, searchParams))[SearchHeaderViewModel::class.java]
    }

    /**
     * The text now in the search box, or null before the header has a state.
     */
    val keyword: String?
        get() = (headerViewModel.state.value as? ModelState.Success)?.data?.searchText

    /**
     * The history words the body shows (section "102"), joined with ",", or null when it shows none.
     */
    val searchHistoryList: String?
        get() = (bodyViewModel.state.value as? ModelState.Success)?.data
            ?.firstOrNull { it is CommonSearchKeywords && it.sectionId == "102" }
            ?.let { (it as CommonSearchKeywords).keyword?.joinToString(",") { word -> word.text } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RouteHelper.injectParams(searchParams, intent?.extras)
        lifecycle.addObserver(BindLifecycleObserver(this))
        val header = FrameLayout(this)
        FrameLayoutTarget(header, SingleModelConfig(lifecycleScope, headerViewModel, headerViewModel, HeaderViewBuilder()))
        val body = RecyclerView(this)
        body.layoutManager = LinearLayoutManager(this)
        body.adapter = MultipleModelAdapter(lifecycleScope, bodyViewModel, bodyViewModel).apply {
            bind(CommonSearchKeywordsViewBuilder())
            bind(GuessWordViewBuilder())
            bind(HitWordRankingListViewBuilder(lifecycleScope))
            bind(ShowCaseKeywordsViewBuilder())
            bind(SuggestSearchKeywordViewBuilder())
            bind(SuggestSearchKeywordB2CStyleViewBuilder())
            bind(SuggestSearchKeywordGroupGeneralV2ViewBuilder())
            bind(SuggestSearchKeywordGroupGeneralV3ViewBuilder())
            bind(SuggestGroupGeneralViewBuilder())
            bind(SellCategoryViewBuilder(lifecycleScope))
            bind(SearchSellCateViewBuilder())
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(header, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            addView(body, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        lifecycleScope.launch { bodyViewModel.effect.collect { handleEffect(it) } }
        // Creating the header sends the first search type and text to the body.
        lifecycleScope.launch { headerViewModel.effect.collect { handleEffect(it) } }
    }

    private fun handleEffect(effect: Effect) {
        when (effect) {
            is Jump -> effect.routeBus.jump(this)
            is DialogAction -> effect.dialogCommand.show(supportFragmentManager)
            is EmptyStateAction -> finish()
            else -> {}
        }
    }
}
