// The rotating banner of KickFeedRotateCardBinding under the name KickFeedRotateResourceDelegate uses for it.
package com.ralsavex.kickhome.delegate

import com.dortefen.ralsavex.databinding.KickFeedRotateCardBinding
import com.ralsavex.uilib.autoscroll.ZZAutoScrollContainer

val KickFeedRotateCardBinding.ascBanner: ZZAutoScrollContainer get() = autoScrollContainer
