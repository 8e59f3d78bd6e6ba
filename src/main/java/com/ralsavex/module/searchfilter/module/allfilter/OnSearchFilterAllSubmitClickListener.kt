package com.ralsavex.module.searchfilter.module.allfilter

/**
 * Told when the user confirms the all-filter dialog, so the owner can apply the chosen filters.
 */
interface OnSearchFilterAllSubmitClickListener {
    fun onSubmitClick()
}
