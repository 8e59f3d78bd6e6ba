/*
 * Renders an ordinary chat barrage as one TextView reading "name：message", with the name part in
 * light blue and the message in white. onCreateViewHolder builds and styles the TextView in code.
 * onBindViewHolder builds the text from NameMasker.mask applied to the sender's userName, followed
 * by the message's textContent.
 */
package com.ralsavex.module.livekit.live.room.widget.barrage.stream.adapter.item

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralsavex.module.livekit.live.room.model.barrage.LiveBarrageMessage

import app.resources.dimen.DimenUtil
import app.ui.ids.ResourceIds
import app.live.barrage.text.NameMasker
import app.util.text.StringUtils2

class BarragePlainTextItemAdapter : BarrageItemAdapter {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = TextView(parent.context)
        with(view) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpIntToPxFloat(12))
            setTextColor(Color.WHITE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                typeface = Typeface.create(null as Typeface?, 500, false)
            }
            setBackgroundResource(ResourceIds.livekit_room_barrage_msg_plain_text_bg)
            // The bottom padding is the converted 2 dp value plus one extra pixel, so it is one
            // pixel larger than the top.
            setPadding(DimenUtil.dpIntToPx(6), DimenUtil.dpIntToPx(2), DimenUtil.dpIntToPx(6), DimenUtil.dpIntToPx(2) + 1)
            gravity = Gravity.CENTER_VERTICAL
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        barrage: LiveBarrageMessage
    ) {
        if (holder !is ViewHolder) return
        // The full-width colon is part of nickName, so it falls inside the colored span.
        val nickName = NameMasker.mask(barrage.sender.userName) + "："
        val text = barrage.textContent
        val spannable =
            SpannableString(StringUtils2.concatTwo(nickName, text))
        val color = Color.parseColor("#8CE7FF")
        // The span covers indices 0 until nickName.length, which relies on concatTwo putting
        // nickName first and unchanged. For example, if mask returns "Ab", nickName is "Ab：" with
        // length 3, so characters 0 to 2 are colored.
        spannable.setSpan(
            ForegroundColorSpan(color),
            0,
            nickName.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        holder.textView.text = spannable
    }

    class ViewHolder(itemView: TextView) : RecyclerView.ViewHolder(itemView) {
        val textView = itemView
    }
}
