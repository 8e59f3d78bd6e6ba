/*
 * Lists permissions one row per group, where the groups come from
 * SystemPermissionChecker.groupPermissionDetails over all ZZPrivacyUsageScene.permissionData
 * values. The grouping is built lazily on first access and then reused by every later bind. In
 * scene mode rows use the scene layout and have no status label. Otherwise each row's label shows
 * whether any permission in its group is granted, and this is checked again on every bind. Clicks
 * reach the listener with the position and its group.
 */
package com.ralsavex.module.privacy.permission.page

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.permission.LayoutIds
import app.permission.SystemPermissionChecker
import app.util.text.StringUtils2
import com.ralsavex.module.privacy.permission.PermissionDetail
import com.ralsavex.module.privacy.permission.ZZPrivacyUsageScene

class PermissionItemAdapter(
    private val context: Context,
    private val enableScenePermission: Boolean,
    onItemClickListener: (position: Int, permissionItems: List<PermissionDetail>) -> Unit
) : RecyclerView.Adapter<PermissionItemViewHolder>() {
    /**
     * The bind code reads a group's first entry for the row title, so an empty group would throw
     * NoSuchElementException.
     */
    private val permissions: Array<List<PermissionDetail>> by lazy {
        SystemPermissionChecker.instance.groupPermissionDetails(ZZPrivacyUsageScene.permissionData.values.toTypedArray())
    }
    private val onItemClick: (position: Int) -> Unit by lazy {
        {
            // Turns the holder's position-only callback into the outer listener call by looking up
            // the group at that position.
            onItemClickListener(it, permissions[it])
        }
    }

    override fun getItemCount(): Int {
        return permissions.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionItemViewHolder {
        val layout = if (enableScenePermission) LayoutIds.privacy_adapter_permission_item
        else LayoutIds.privacy_adapter_permission_item_without_scene
        return PermissionItemViewHolder(
            StringUtils2.inflateViewWithAttach(parent, layout, parent, false),
            onItemClick, enableScenePermission
        )
    }

    override fun onBindViewHolder(holder: PermissionItemViewHolder, position: Int) {
        // The divider is hidden on the first row.
        holder.line?.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
        holder.name?.text = permissions[position].first().settingDesc
        holder.description?.text = permissions[position].first().description

        if (!enableScenePermission) holder.status?.apply {
            // A group counts as enabled once any of its permissions is granted
            val granted = permissions[position].any {
                SystemPermissionChecker.instance.checkSystemPermission(context, it.permission)
            }
            if (granted) {
                text = "已开启"
                setTextColor(Color.parseColor("#FF999999"))
            } else {
                text = "去设置"
                setTextColor(Color.parseColor("#FF4A90E2"))
            }
        }
    }
}
