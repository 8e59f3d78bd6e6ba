/*
 * Lets search filtering show or hide loading, with cancelable and delay flags.
 */
package com.ralsavex.searchfilter

interface ISearchFilterUiDelegate {
    fun setLoading(loading: Boolean, cancelable: Boolean, delay: Boolean)
}
