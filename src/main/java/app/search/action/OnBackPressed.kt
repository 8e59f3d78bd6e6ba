/*
 * Back-press action; isClicked distinguishes a click source from other back presses.
 */
package app.search.action

import com.ralsavex.search.v3.SearchAction

data class OnBackPressed(val isClicked: Boolean) : SearchAction
