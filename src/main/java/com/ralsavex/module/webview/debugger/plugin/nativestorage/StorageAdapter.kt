/*
 * Lists StorageData entries in a RecyclerView, one row per entry showing its key, value and a
 * formatted timestamp. updateData swaps in a new list and triggers a full refresh, and
 * getItemCount reports that list's size. onCreateViewHolder inflates a row, and onBindViewHolder
 * passes the entry at that position to ViewHolder.bind, which fills the three text views. Each
 * method first calls PatchProxy.proxy and returns early with its result when that reports
 * isSupported.
 */
package com.ralsavex.module.webview.debugger.plugin.nativestorage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds as IxviDorIds
import app.webcontainer.debugger.IxviDorLayouts
import ixvidor.tab.storage.StorageData
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 原生存储数据适配器
 **/
@NBSInstrumented
class StorageAdapter : RecyclerView.Adapter<StorageAdapter.ViewHolder>() {

    /**
     * Keeps the caller's list object itself; changes made to that list without calling updateData
     * are not announced to the RecyclerView.
     */
    private var dataList: List<StorageData> = emptyList()

    override fun getItemCount(): Int {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 75342, arrayOf<Class<*>?>(), Int::class.javaPrimitiveType)
        return if (result.isSupported) {
            result.result as Int
        } else {
            return dataList.size
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(holder, position), this, changeQuickRedirect, false, 75341, arrayOf<Class<*>?>(ViewHolder::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        // RecyclerView supplies positions in the range 0 until getItemCount, so the lookup stays
        // within dataList.
        holder.bind(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StorageAdapter.ViewHolder {
        val result = PatchProxy.proxy(arrayOf<Any?>(parent, viewType), this, changeQuickRedirect, false, 75340, arrayOf<Class<*>?>(ViewGroup::class.java, Int::class.javaPrimitiveType), StorageAdapter.ViewHolder::class.java)
        return if (result.isSupported) {
            result.result as StorageAdapter.ViewHolder
        } else {
            // attachToRoot is false because the RecyclerView attaches row views itself.
            val view = LayoutInflater.from(parent.context)
                .inflate(IxviDorLayouts.web_debugger_adapter_native_storage_item, parent, false)
            return ViewHolder(view)
        }
    }

    fun updateData(newData: List<StorageData>) {
        if (PatchProxy.proxy(arrayOf<Any?>(newData), this, changeQuickRedirect, false, 75339, arrayOf<Class<*>?>(List::class.java), Void.TYPE).isSupported) {
            return
        }
        dataList = newData
        // Every row is rebound with no per-item change animations, whatever part of the list
        // changed.
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The three views are looked up once per holder and reused each time the row is bound to
         * another entry.
         */
        private val keyTextView: TextView = itemView.findViewById(IxviDorIds.item_key)
        private val valueTextView: TextView = itemView.findViewById(IxviDorIds.item_value)
        private val timestampTextView: TextView = itemView.findViewById(IxviDorIds.item_timestamp)

        fun bind(data: StorageData) {
            if (PatchProxy.proxy(arrayOf<Any?>(data), this, changeQuickRedirect, false, 75345, arrayOf<Class<*>?>(StorageData::class.java), Void.TYPE).isSupported) {
                return
            }
            keyTextView.text = data.key
            valueTextView.text = data.value
            // Formatted timestamp of the stored entry
            val result = PatchProxy.proxy(arrayOf<Any?>(), data, StorageData.changeQuickRedirect, false, 75346, arrayOf<Class<*>?>(), String::class.java)
            // This proxy call is made on the data object with StorageData's own redirect, so the
            // timestamp string can come from there instead of the local formatting.
            timestampTextView.text = if (result.isSupported) {
                result.result as String
            } else {
                // A new formatter is created for every bind, using the default locale and the
                // device time zone, and the output keeps millisecond precision.
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(Date(data.timestamp))
            }
        }

        companion object {
            /**
             * Null by default; only bind passes it to PatchProxy.proxy.
             */
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    companion object {
        /**
         * Null by default; it is passed to the PatchProxy.proxy calls in the adapter's own
         * methods.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
