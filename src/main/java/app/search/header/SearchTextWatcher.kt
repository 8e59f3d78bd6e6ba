/*
 * Watches the search input and forwards each change to the header's action handler as a
 * search-text action. It caps the input at 30 characters.
 */
package app.search.header

import android.text.Editable
import android.text.TextWatcher
import app.search.action.SearchTextChanged
import app.support.ImageLoadStarter
import com.ralsavex.search.v3.header.HeaderViewBuilder

private const val MAX_INPUT_COUNT = 30

class SearchTextWatcher(
    private val builder: HeaderViewBuilder
) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(text: Editable?) {
        val txt = text?.toString() ?: return
        if (txt.length > MAX_INPUT_COUNT) {
            // Cut the input back to the allowed length and tell the user
            text.replace(MAX_INPUT_COUNT, txt.length, "")
            ImageLoadStarter.startLoadDefault("写太多搜不到了啦~", null, 1, null)
            return
        }
        builder.actionHandler.dispatch(SearchTextChanged(text = txt))
    }
}
