/*
 * Renders an official reply in the barrage list as one TextView: an optional light blue prefix
 * followed by the message's textContent in white. onBindViewHolder reads the official name and a
 * JSON array of mention names from extensionInfo. It turns the array into "@name" mentions through
 * parseMentionNames and colors only the prefix.
 */
package com.ralsavex.module.livekit.live.room.widget.barrage.stream.adapter.item

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralsavex.module.livekit.live.room.model.barrage.LiveBarrageMessage

import app.resources.dimen.DimenUtil
import app.ui.ids.ResourceIds

import org.json.JSONArray

class BarrageOfficialReplyItemAdapter : BarrageItemAdapter {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = TextView(parent.context)
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpIntToPxFloat(12))
        view.setTextColor(Color.WHITE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view.typeface = Typeface.create(null as Typeface?, 500, false)
        }
        view.setBackgroundResource(ResourceIds.livekit_room_barrage_msg_plain_text_bg)
        view.setPadding(
            DimenUtil.dpIntToPx(6),
            DimenUtil.dpIntToPx(2),
            DimenUtil.dpIntToPx(6),
            DimenUtil.dpIntToPx(3)
        )
        view.gravity = Gravity.CENTER_VERTICAL
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        barrage: LiveBarrageMessage
    ) {
        if (holder !is ViewHolder) return
        // A missing official name key becomes an empty string, which the blank check below then
        // drops.
        val officialName = barrage.extensionInfo["officialReplyOfficialName"].orEmpty()
        val mentionNames = parseMentionNames(barrage.extensionInfo["officialReplyMentionNames"])
        // Example: name "Ops" and mentions ["a","b"] give the prefix "Ops：@a @b ", with a
        // full-width colon and a trailing space before the message text; with neither, the prefix
        // is empty.
        val prefix = buildString {
            if (officialName.isNotBlank()) {
                append(officialName)
                append("：")
            }
            if (mentionNames.isNotBlank()) {
                append(mentionNames)
                append(" ")
            }
        }
        val span = SpannableStringBuilder()
        // The span is only set when there is a prefix, so a reply without a name or mentions shows
        // plain white text.
        if (prefix.isNotBlank()) {
            val start = span.length
            span.append(prefix)
            span.setSpan(
                ForegroundColorSpan(Color.parseColor("#8CE7FF")),
                start,
                span.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        span.append(barrage.textContent)
        holder.textView.text = span
    }

    /**
     * Parses a JSON array of names into "@name" mentions separated by spaces.
     */
    private fun parseMentionNames(json: String?): String {
        // Null, empty or whitespace-only input returns an empty string without parsing.
        if (json.isNullOrBlank()) {
            return ""
        }
        // Any parse failure also yields an empty string, so malformed JSON drops all mentions
        // instead of failing the bind.
        return try {
            val array = JSONArray(json)
            buildList {
                for (i in 0 until array.length()) {
                    // optString turns non-string elements into strings. Blank entries are skipped,
                    // so ["a"," ","b"] still gives "@a @b".
                    val item = array.optString(i)
                    if (item.isNotBlank()) {
                        add(item)
                    }
                }
            }.joinToString(separator = " ") { "@$it" }
        } catch (e: Exception) {
            ""
        }
    }

    class ViewHolder(itemView: TextView) : RecyclerView.ViewHolder(itemView) {
        val textView = itemView
    }
}
