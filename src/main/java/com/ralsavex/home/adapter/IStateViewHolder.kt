/*
 * Four state callbacks plus access to a holder's possibly null view.
 */
package com.ralsavex.home.adapter

import android.view.View

interface IStateViewHolder {

    fun onActive()

    fun onSilent()

    fun onActiveFull()

    fun onSilentFull()

    fun getItemView(): View?
}
