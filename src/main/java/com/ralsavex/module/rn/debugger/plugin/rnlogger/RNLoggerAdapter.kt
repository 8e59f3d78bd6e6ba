/*
 * Shows a nullable list of React Native log entries in a RecyclerView, inflating one row layout
 * per entry and passing each position and entry to the view holder. setData swaps the whole list
 * and redraws every row.
 */
package com.ralsavex.module.rn.debugger.plugin.rnlogger

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralsavex.module.rn.debug.RNLoggerMonitor

import app.resources2.LayoutIds

class RNLoggerAdapter : RecyclerView.Adapter<RNLoggerViewHolder>() {
    /**
     * Stays null until setData runs; getItemCount treats null as zero rows.
     */
    private var logs: List<RNLoggerMonitor.RNLogEntry>? = null

    @SuppressLint("NotifyDataSetChanged")
    public fun setData(logs: List<RNLoggerMonitor.RNLogEntry>?) {
        this.logs = logs
        // Redraws every row because no per-item diff is computed.
        notifyDataSetChanged()
    }

    fun getLogs(): List<RNLoggerMonitor.RNLogEntry>? {
        return logs
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RNLoggerViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(LayoutIds.rn_debugger_adapter_rn_logger, parent, false)
        return RNLoggerViewHolder(layout)
    }

    override fun getItemCount(): Int {
        return logs?.size ?: 0
    }

    override fun onBindViewHolder(holder: RNLoggerViewHolder, position: Int) {
        // Because a null list reports zero items, binding only runs when logs is set.
        holder.bindData(position, logs?.get(position))
    }
}
