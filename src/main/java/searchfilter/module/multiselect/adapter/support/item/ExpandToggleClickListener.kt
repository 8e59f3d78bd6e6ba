package searchfilter.module.multiselect.adapter.support.item

import android.view.View

/**
 * Click on a group's "more" row: runs the toggle that expands or collapses the group.
 */
class ExpandToggleClickListener(private val onToggle: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        onToggle()
    }
}
