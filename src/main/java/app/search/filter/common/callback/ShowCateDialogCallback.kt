package app.search.filter.common.callback

import androidx.fragment.app.FragmentManager
import com.ralsavex.searchfilter.ModuleLeftGroupDataProviderV2
import com.ralsavex.searchfilter.view.dialog.SearchFilterBottomDialogFragmentCate
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelLeftGroupVo
import com.ralsavex.searchresult.vo.FenroVan

/**
 * Ends the loading state that was set while the category items were requested for [dialog]; when
 * they arrive it shows the dialog under [tag] (at its full height), when they fail it only ends
 * the loading state. No fragment manager means nothing is shown.
 */
class ShowCateDialogCallback(
    private val fragmentManager: FragmentManager?,
    private val dialog: SearchFilterBottomDialogFragmentCate,
    private val tag: String
) : ModuleLeftGroupDataProviderV2.OnSearchFilterCoreModelLeftGroupDataLoadListener {

    override fun onSearchFilterCoreModelLeftGroupDataLoadSucceed(pgCate: FenroVan?, vo: SearchFilterCoreModelLeftGroupVo?) {
        dialog.searchFilterManager?.uiDelegate?.setLoading(false, false, false)
        val manager = fragmentManager ?: return
        dialog.currentHeight = dialog.maxHeight
        dialog.showSafely(manager, tag)
    }

    override fun onSearchFilterCoreModelLeftGroupDataLoadFailed() {
        dialog.searchFilterManager?.uiDelegate?.setLoading(false, false, false)
    }
}
