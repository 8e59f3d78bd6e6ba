/*
 * Shows one cache record row: its 1-based index, the target image and URL, and the hit image and
 * URL, or a placeholder when there was no hit. bindData fills the views and stores each URL as the
 * view's tag, and the shared click listener later reads that tag to open the URL in a viewer
 * activity.
 */
package com.ralsavex.module.webview.debugger.plugin

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick

import app.ui.ids.ViewIds as IxviDorIds

import kotlin.Pair

/**
 * 缓存记录的view holder
 */
@NBSInstrumented
class RecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val indexView: TextView = itemView.findViewById(IxviDorIds.index)
    private val targetImage: SimpleDraweeView = itemView.findViewById(IxviDorIds.target_image)
    private val targetUrl: TextView = itemView.findViewById(IxviDorIds.target_url)
    private val hitImage: SimpleDraweeView = itemView.findViewById(IxviDorIds.hit_image)
    private val hitUrl: TextView = itemView.findViewById(IxviDorIds.hit_url)
    /**
     * Shared by all four image and URL views; it reads the tag set in bindData and does nothing
     * for views whose tag is null, as with a missing hit.
     */
    private val onClickListener =
        View.OnClickListener { v ->
            NBSActionInstrumentation.onClickEventEnter(v)
            AutoTrackClick.autoTrackOnClick(v)
            v.let {
                // Failures to start an activity, such as no app handling the URI, are caught and
                // only printed, so a tap does not crash the debugger.
                try {
                    val url = it.tag as? String
                    if (url != null) {
                        val intent = Intent("android.intent.action.VIEW")
                        intent.setData(Uri.parse(url))
                        it.context.startActivity(intent)
                    }
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            }
            NBSActionInstrumentation.onClickEventExit()
        }

    init {
        targetImage.setOnClickListener(onClickListener)
        targetUrl.setOnClickListener(onClickListener)
        hitImage.setOnClickListener(onClickListener)
        hitUrl.setOnClickListener(onClickListener)
    }

    @SuppressLint("SetTextI18n")
    fun bindData(position: Int, record: Pair<String, String?>?) {
        record?.let {
            /**
             * The index is 1-based, so position 0 shows #1.
             */
            indexView.text = "#${position + 1}"

            targetImage.setImageURI(record.first)
            targetUrl.text = SpannableStringBuilder(
                "目标图片：${record.first}"
            ).apply {
                // Both labels are five characters long, so the span 0..5 colours only the label
                // and leaves the URL in the default colour.
                setSpan(ForegroundColorSpan(Color.BLUE), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            hitImage.setImageURI(record.second)
            hitUrl.text = SpannableStringBuilder(
                "命中图片：${record.second ?: "无"}"
            ).apply {
                setSpan(ForegroundColorSpan(Color.BLUE), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            /**
             * The tags mirror the shown URLs and are what the click listener opens.
             */
            targetImage.tag = record.first
            targetUrl.tag = record.first
            hitImage.tag = record.second
            hitUrl.tag = record.second
        }
    }
}
