package app.publish.spider.search.ui

import android.text.Editable
import android.text.TextWatcher
import com.ralsavex.publish.spider.dialog.SpiderPublishSearchParamWithGroupDialogV2

/**
 * Passes each finished edit of the V2 grouped search box on to the dialog, which debounces it and
 * sends the search; the other two callbacks do nothing.
 */
class SearchParamGroupV2TextWatcher(private val dialog: SpiderPublishSearchParamWithGroupDialogV2) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        dialog.afterTextChanged()
    }
}
