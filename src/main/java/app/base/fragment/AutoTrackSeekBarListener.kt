/*
 * Base for auto-tracked seek bar listeners; the progress and start-of-touch callbacks are empty,
 * so subclasses implement only onStopTrackingTouch.
 */
package app.base.fragment

import android.widget.SeekBar
import com.ralsavex.autotrack.sdk.AutoTrackClickListener

abstract class AutoTrackSeekBarListener : AutoTrackClickListener, SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
}
