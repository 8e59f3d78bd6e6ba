/*
 * Shows a live room host's avatar and a title line inside a ConstraintLayout. The init block
 * inflates the host-info layout into this view and binds to it, so the binding exists before any
 * setter runs. setHostInfo fills the title only while it is empty, but setRoomTitle always
 * overwrites it. Calling setRoomTitle first therefore keeps the room title.
 */
package com.ralsavex.module.livekit.live.room.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.ids.LivekitResIds
import app.ui.ids.ResourceIds
import com.facebook.drawee.view.SimpleDraweeView
import com.ralsavex.module.livekit.databinding.LivekitViewHostInfoBinding
import com.ralsavex.module.livekit.live.room.model.UserInfo
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView

class LiveHostInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LivekitViewHostInfoBinding

    private fun getAvatarView(): SimpleDraweeView = binding.sdvHostAvatar

    private fun getRoomTitleView(): ExcludeFontPaddingTextView = binding.tvRoomTitle

    init {
        LayoutInflater.from(context).inflate(LivekitResIds.livekit_view_host_info, this, true)
        // bind(this) can find the child views because inflate attached the layout to this view.
        binding = LivekitViewHostInfoBinding.bind(this)

        setBackgroundResource(ResourceIds.live_kit_host_info_bg)
    }

    fun setHostInfo(hostInfo: UserInfo) {
        // An empty URL leaves any previously loaded avatar unchanged.
        if (hostInfo.avatarUrl.isNotEmpty()) {
            UIImageUtils.setImageByString(getAvatarView(), hostInfo.avatarUrl)
        }

        // An already set room title is kept; otherwise the nickname (or the user id) is shown
        if (getRoomTitleView().text.isNullOrEmpty()) {
            // For example, an empty nickname with user id "42" shows "42".
            getRoomTitleView().text = hostInfo.nickname.ifEmpty { hostInfo.userId }
        }
    }

    fun setRoomTitle(title: String?) {

        // A null or empty title clears the text, so a later setHostInfo will fill it again.
        getRoomTitleView().text = title

    }
}
