package app.module.search.helper

import android.view.View
import app.search.model.SearchPage
import com.dortefen.ralsavex.vo.search.SearchWordVo
import com.ralsavex.search.util.SearchRecommendViewHelperV2

/**
 * One recommended word of [page]: a tap hands [word] to the helper's item click listener, when
 * one is set.
 */
class RecommendItemClickListener(
    private val helper: SearchRecommendViewHelperV2,
    private val word: SearchWordVo.SearchWordItem,
    private val page: SearchPage<SearchWordVo.SearchWordItem>
) : View.OnClickListener {

    override fun onClick(v: View) {
        helper.itemClickListener?.itemClick(word)
    }
}
