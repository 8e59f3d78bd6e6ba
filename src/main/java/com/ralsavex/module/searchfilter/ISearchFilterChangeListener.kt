/*
 * Single-method listener, usable as a lambda, that gets the changed filter type set, which may be
 * null.
 */
package com.ralsavex.module.searchfilter

fun interface ISearchFilterChangeListener {
    fun onSearchFilterChanged(searchFilterTypeSet: Set<String>?)
}
