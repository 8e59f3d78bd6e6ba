/*
 * Inflates a barrage input layout into this FrameLayout, finds its text field and emoji icon, and
 * gives each a click listener built with this view, so the listeners can reach roomId, inputText
 * and sendView.
 */
package com.ralsavex.module.livekit.live.room.widget.barrage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import app.live.barrage.send.BarrageSendHideClickListener
import app.live.barrage.send.BarrageSendShowClickListener
import app.ui.ids.LivekitResIds
import app.ui.ids.ViewIds

@NBSInstrumented
class BarrageInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

    var inputText: String = ""

    /** The live room the input sends its barrage to; set by the owning bottom view. */
    var roomId: String? = null

    var editText: TextView? = null
    var emojiView: ImageView? = null
    @JvmField
    var sendView: BarrageSendView = BarrageSendView(context, inputText)

    init {
        // With this as root, inflate attaches the layout as a child and returns this, so the
        // lookups below search those children.
        val view: View = LayoutInflater.from(context).inflate(
            LivekitResIds.livekit_room_barrage_input_view, this
        )

        // Stays null if the layout lacks this id; the safe call then skips the listener.
        editText = view.findViewById(ViewIds.barrage_input_edittext)
        editText?.setOnClickListener(BarrageSendHideClickListener(this))

        emojiView = view.findViewById(ViewIds.barrage_input_emoji)
        emojiView?.setOnClickListener(BarrageSendShowClickListener(this))
    }
}
