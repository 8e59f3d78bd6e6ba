package com.ralsavex.module.searchfilter.module.multiselect

/**
 * The adapters' expand/collapse callback, the same interface as
 * [MultiSelectAdapter.OnExpandStateChangedListener].
 */
typealias ExpandStateChangedListener = MultiSelectAdapter.OnExpandStateChangedListener
