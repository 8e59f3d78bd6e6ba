// The feed pager and the show-order container of HomeKickBottomViewpagerLayoutBinding under the names KickHomeViewPagerFragment uses.
package com.ralsavex.kickhome.fragment

import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.dortefen.ralsavex.databinding.HomeKickBottomViewpagerLayoutBinding

val HomeKickBottomViewpagerLayoutBinding.feedViewpager: ViewPager2 get() = viewPager
val HomeKickBottomViewpagerLayoutBinding.flShowOrderContainer: FrameLayout get() = frameLayout
