// Click on the V4 my page's new-user guide: cancels its animation, which hides it (MyselfFragmentV4.showNewUserGuide).
package base.app.core.fragment.myself.page

import android.view.View
import com.dortefen.ralsavex.fragment.myself.v4.MyselfFragmentV4
import com.ralsavex.autotrack.sdk.AutoTrackClick

class NewUserGuideClickListener(private val fragment: MyselfFragmentV4) : View.OnClickListener {
    override fun onClick(v: View?) {
        AutoTrackClick.autoTrackOnClick(v)
        fragment.guideAnimator?.cancel()
    }
}
