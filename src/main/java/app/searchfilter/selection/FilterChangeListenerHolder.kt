/*
 * Wraps one search filter change listener so it can be held as a single value.
 */
package app.searchfilter.selection

import com.ralsavex.module.searchfilter.ISearchFilterChangeListener

internal class FilterChangeListenerHolder(val listener: ISearchFilterChangeListener)
