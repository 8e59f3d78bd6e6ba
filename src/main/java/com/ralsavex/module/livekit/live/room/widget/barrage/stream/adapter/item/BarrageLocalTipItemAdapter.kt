/*
 * Builds and fills the barrage-list row for a local tip. onCreateViewHolder makes a single
 * TextView styled in code, with light blue text, a background resource and wrap-content size.
 * onBindViewHolder sets the message's textContent on it as is, with no sender name or spans.
 */
package com.ralsavex.module.livekit.live.room.widget.barrage.stream.adapter.item

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralsavex.module.livekit.live.room.model.barrage.LiveBarrageMessage

import app.resources.dimen.DimenUtil
import app.ui.ids.ResourceIds

class BarrageLocalTipItemAdapter : BarrageItemAdapter {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = TextView(parent.context)
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpIntToPxFloat(12))
        view.setTextColor(Color.parseColor("#8CE7FF"))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and above, a null family with weight 500 asks for the default family at
            // medium weight. Older versions keep the TextView's default typeface.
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
        // Holders of any other type are left untouched, so a mismatched view type keeps whatever
        // text it showed before.
        if (holder !is ViewHolder) return
        holder.textView.text = barrage.textContent
    }

    class ViewHolder(itemView: TextView) : RecyclerView.ViewHolder(itemView) {
        val textView = itemView
    }

}
