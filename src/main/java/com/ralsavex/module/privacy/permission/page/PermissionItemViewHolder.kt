/*
 * Finds the views of one permission row and, after reporting each click to AutoTrackClick, passes
 * the row's layout position to the adapter's callback.
 */
package com.ralsavex.module.privacy.permission.page

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.permission.ViewIds
import com.ralsavex.autotrack.sdk.AutoTrackClick

class PermissionItemViewHolder(
    itemView: View,
    onItemClick: (position: Int) -> Unit,
    private val enableScenePermission: Boolean
) : RecyclerView.ViewHolder(itemView) {
    val line: View? = itemView.findViewById(ViewIds.permission_line)
    val name: TextView? = itemView.findViewById(ViewIds.permission_name)
    val description: TextView? = itemView.findViewById(ViewIds.permission_description)
    /**
     * In scene mode this view is never looked up and stays null, so the adapter sets no status
     * text.
     */
    val status: TextView? =
        if (enableScenePermission) null else itemView.findViewById(ViewIds.permission_status)

    init {
        itemView.setOnClickListener {
            AutoTrackClick.autoTrackOnClick(it)
            onItemClick(layoutPosition)
        }
    }
}
