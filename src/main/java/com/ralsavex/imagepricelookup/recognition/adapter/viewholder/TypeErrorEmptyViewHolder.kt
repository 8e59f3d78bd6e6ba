/*
 * Row holder typed on Unit that carries no data, so binding does nothing and the row shows only
 * its layout.
 */
package com.ralsavex.imagepricelookup.recognition.adapter.viewholder

import androidx.viewbinding.ViewBinding
import com.ralsavex.imagepricelookup.recognition.adapter.RecognitionResultAdapter

class TypeErrorEmptyViewHolder(adapter: RecognitionResultAdapter, binding: ViewBinding):
    AbsBaseViewHolder<Unit>(binding,Unit::class.java){


    override fun onBindViewHolder(position: Int, data: Unit?) {
    }
}
