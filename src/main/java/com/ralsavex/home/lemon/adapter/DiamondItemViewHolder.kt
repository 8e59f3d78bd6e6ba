/*
 * Wraps one item view for a RecyclerView adapter, adding no state or behavior.
 */
package com.ralsavex.home.lemon.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class DiamondItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
