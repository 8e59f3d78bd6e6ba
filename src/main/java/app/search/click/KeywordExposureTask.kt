/*
 * Reports the keywords of a section that are on screen as one area-exposure event. It flags each
 * keyword whose child view at the same index in the container is visible and not an ImageView. It
 * then joins the indexes and texts of flagged keywords into '&'-separated strings. Finally it
 * binds those strings, with the session data, as tracking params on the container and reports the
 * exposure. The flags live on the keyword objects, so they persist across runs.
 */
package app.search.click

import android.view.View
import android.widget.ImageView
import com.dortefen.ralsavex.databinding.SearchViewHolderTitleJumpButtonBinding
import com.ralsavex.search.util.ExtendSessionManager
import com.ralsavex.search.v3.seachtype.CommonSearchKeywords
import com.ralsavex.zpm.buz.bindZPMParams
import com.ralsavex.zpm.buz.reportAreaExposure

class KeywordExposureTask constructor(
    private val keywords : CommonSearchKeywords,
    private val binding : SearchViewHolderTitleJumpButtonBinding
) : Runnable {
    override fun run() {
        if (keywords.sectionId == "102" || keywords.sectionId == "122" || keywords.sectionId == "223") {
            // Mark keywords whose views are currently shown as visible
            keywords.keyword?.forEachIndexed { index, vo ->
                val viewChildAt = binding.container.getChildAt(index)
                if (viewChildAt != null && viewChildAt.visibility == View.VISIBLE && viewChildAt !is ImageView) {
                    vo.isVisible = true
                }
            }
            var indexStr = ""
            var sortNameStr = ""
            keywords.keyword?.forEachIndexed { index, vo ->
                // Section 102 reports each keyword only once
                if (keywords.sectionId == "102") {
                    // For section 102 the isReport flag keeps an already reported keyword out of
                    // later runs. The other sections re-send every visible keyword on each run.
                    if (vo.isVisible && !vo.isReport) {
                        indexStr = "$indexStr&$index"
                        sortNameStr = "$sortNameStr&${vo.text}"
                        vo.isReport = true
                    }
                } else {
                    if (vo.isVisible) {
                        indexStr = "$indexStr&$index"
                        sortNameStr = "$sortNameStr&${vo.text}"
                    }
                }
            }
            // Drop the leading separator
            if (indexStr.isNotEmpty() && sortNameStr.isNotEmpty()) {
                // For example, visible keywords 0 and 2 with texts a and c build '&0&2' and
                // '&a&c', which trim to '0&2' and 'a&c'.
                indexStr = indexStr.substring(1)
                sortNameStr = sortNameStr.substring(1)
            }

            val pageParams = mapOf(
                "sortNameList" to sortNameStr,
                "indexList" to indexStr,
                ExtendSessionManager.extendParamsKey to ExtendSessionManager.currentSessionData
            )
            binding.container.bindZPMParams(pageParams)
            binding.container.reportAreaExposure()
        }
    }
}
