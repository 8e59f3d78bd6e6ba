package app.module.search.helper

import android.view.View
import com.ralsavex.search.util.SearchRecommendViewHelperV2

/**
 * The "change" button of the recommended words: shows the helper's next page of words.
 */
class ChangeButtonClickListener(private val helper: SearchRecommendViewHelperV2) : View.OnClickListener {

    override fun onClick(v: View) {
        helper.showNextPage(v)
    }
}
