package app.core.search.main.header

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Focus listener of the search input: the soft keyboard opens when the input gains focus and
 * closes when it loses it. Stateless, so one shared instance serves every header.
 */
class SearchFocusChangeListener private constructor() : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        if (hasFocus) {
            imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
        } else {
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    companion object {
        @JvmField
        val instance = SearchFocusChangeListener()
    }
}
