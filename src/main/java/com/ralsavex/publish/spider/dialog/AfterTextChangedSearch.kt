/*
 * Runs a search for the search box's current text, but only when that text is non-empty.
 */
package com.ralsavex.publish.spider.dialog

class AfterTextChangedSearch(private val dialog: SpiderPublishCateSelectDialog) {
    fun execute() {
        if (dialog.getInputView().text.isNotEmpty()) {
            dialog.search(dialog.getInputView().text.toString())
        }
    }
}
