/*
 * Declares a RecyclerView view holder that has only a protected no-argument constructor.
 */
package com.ralsavex.home.lemon.adapter

import androidx.recyclerview.widget.RecyclerView

class FirstPageViewHolder protected constructor() : RecyclerView.ViewHolder(null!!)
