package com.ralsavex.module.searchfilter.module.cateview

/**
 * Click callback of the cate view's left and right lists; the argument is the adapter position of
 * the clicked item.
 */
interface OnItemSelectedListener {
    fun onItemSelected(adapterPosition: Int)
}
