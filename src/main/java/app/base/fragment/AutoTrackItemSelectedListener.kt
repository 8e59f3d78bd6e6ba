/*
 * Base for auto-tracked selection listeners whose subclasses implement only onItemSelected, since
 * nothing-selected is ignored.
 */
package app.base.fragment

import android.widget.AdapterView
import com.ralsavex.autotrack.sdk.AutoTrackClickListener

abstract class AutoTrackItemSelectedListener : AutoTrackClickListener, AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
