/*
 * Reports a SeekBar interaction to ZPMManager once the user lifts off the bar.
 */
package app.track2

import android.widget.SeekBar
import app.base.fragment.AutoTrackSeekBarListener
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.zpm.ZPMManager

class SeekBarTracker : AutoTrackSeekBarListener() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Only the end of a touch drag is reported. Progress updates during the drag are not, so a
     * single drag yields at most one report.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        if (PatchProxy.proxy(arrayOf<Any?>(seekBar), this, changeQuickRedirect, false, 94608, arrayOf<Class<*>>(
                SeekBar::class.java), Void.TYPE).isSupported) {
            return
        }
        ZPMManager.handleViewClick(seekBar)
    }
}
