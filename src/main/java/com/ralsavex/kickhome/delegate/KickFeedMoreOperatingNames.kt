// The panel and its two buttons of KickFeedMoreOperatingBinding under the names KickFeedCommonGoodDelegate uses (button order as in the lemon panel's binding).
package com.ralsavex.kickhome.delegate

import android.widget.TextView
import com.dortefen.ralsavex.databinding.KickFeedMoreOperatingBinding
import com.dortefen.ralsavex.view.home.RippleView

val KickFeedMoreOperatingBinding.moreContainer: RippleView get() = rippleView
val KickFeedMoreOperatingBinding.tvDislike: TextView get() = titleText
val KickFeedMoreOperatingBinding.tvFindSimilar: TextView get() = subtitleText
