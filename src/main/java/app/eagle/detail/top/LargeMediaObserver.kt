/*
 * When notified, moves the fragment's pager to largeMediaLocation without animation and resets
 * that location to 0. The Boolean value is ignored, and nothing happens while there is no pager.
 */
package app.eagle.detail.top

import androidx.lifecycle.Observer
import com.dortefen.ralsavex.fragment.info.eagle.child.EagleInfoDetailTopFragment

class LargeMediaObserver(val fragment: EagleInfoDetailTopFragment) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        val viewPager = fragment.viewPager
        if (null != viewPager) {
            viewPager.setCurrentItem(fragment.mediaViewModel!!.largeMediaLocation, false)
            fragment.mediaViewModel!!.largeMediaLocation = 0
        }
    }

}
