/*
 * Contract for attaching exposure tracking to a RecyclerView, resetting it, and receiving newly
 * exposed positions.
 */
package com.ralsavex.zpm.explosur

import androidx.recyclerview.widget.RecyclerView

interface IRecyclerViewExposureHelper {

    fun attachToRecyclerView(recyclerView: RecyclerView)

    fun reset()

    interface OnRecyclerViewExposureListener {

        fun onRecyclerViewExposure(exposureItemList: List<Int>)

    }

}
