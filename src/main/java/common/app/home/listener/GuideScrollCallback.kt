package common.app.home.listener

import app.autoscroll.AutoScrollAdapter
import com.ralsavex.lemonhome.fragment.LemonHomeNewGuestSellGuideFragment

/**
 * Auto-scroll callback of the new-guest sell guide (LemonHomeNewGuestSellGuideFragment): moves the page indicator to the page shown.
 */
class GuideScrollCallback(private val fragment: LemonHomeNewGuestSellGuideFragment) : AutoScrollAdapter() {

    override fun onScrollEnd(currentIndex: Int) {
        super.onScrollEnd(currentIndex)
        val pageCount = Math.ceil(((fragment.data?.guideCateList?.size ?: 0) / 5f).toDouble()).toInt()
        if (pageCount <= 0) {
            return
        }
        fragment.binding?.indicator?.setCurrentIndex(currentIndex % pageCount)
    }
}
