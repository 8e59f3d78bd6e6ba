/*
 * Bare holder for each page RecyclerView, adding no fields or logic.
 */
package com.ralsavex.myself.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PagerViewHolder(itemView:View):RecyclerView.ViewHolder(itemView){

}
