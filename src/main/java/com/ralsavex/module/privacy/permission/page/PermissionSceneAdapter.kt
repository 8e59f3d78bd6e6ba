/*
 * Shows one row per group of scene–permission entries, each with a name, a description and a
 * switch, and keeps the Boolean in every entry of the group in step with that switch. Every view
 * holder gets the same two lambdas. The intercept lambda is checked first and blocks toggles while
 * switchEnable is false. When a toggle goes through, the checked-change lambda rewrites the row's
 * entries, reports each one to ZZPrivacyUsageScene, and dispatches a SceneUpdateAction on
 * PermissionEventBus.
 */
package com.ralsavex.module.privacy.permission.page

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.permission.LayoutIds
import app.permission.PermissionInfo2
import location.permission.request.detail.PrivacyAction
import com.ralsavex.module.privacy.permission.UsageScene
import com.ralsavex.module.privacy.permission.ZZPrivacyUsageScene
import com.ralsavex.module.privacy.permission.common.PermissionEventBus

internal class PermissionSceneAdapter(
    val context: Context,
    val scenes: Array<MutableList<Triple<UsageScene, PermissionInfo2, Boolean>>>
) : RecyclerView.Adapter<PermissionSceneViewHolder>() {

    /**
     * Read on every toggle attempt, so changing it takes effect without rebinding any row.
     */
    var switchEnable = false

    /**
     * Built once and shared by all view holders; position indexes scenes directly, so it must be a
     * current row index.
     */
    private val onCheckedChangeListener: (position: Int, checked: Boolean) -> Unit by lazy {
        { position: Int, checked: Boolean ->
            scenes[position].forEachIndexed { index, triple ->
                scenes[position][index] = Triple(triple.first, triple.second, checked)
                // Each entry keeps its scene and permission but takes the new state, which is then
                // passed to insertOrUpdateScene one entry at a time.
                ZZPrivacyUsageScene.instance.insertOrUpdateScene(
                    triple.first,
                    triple.second,
                    checked
                )
            }
            // first() throws on an empty row, so every group must hold at least one entry; the
            // binding code relies on the same rule.
            val firstItem = scenes[position].first()
            val pishManager = PermissionEventBus.instance
            // The event carries the first entry's scene, every permission in the row, and a flag
            // that, after the loop, equals checked.
            pishManager.dispatch(
                PrivacyAction.SceneUpdateAction(
                    "scene_permission_page_switch_changed",
                    Triple(firstItem.first, scenes[position].map { it.second }, firstItem.third)
                )
            )
        }
    }

    // Returns true (blocks the switch) while switching is not enabled
    private val onInterceptListener: (position: Int) -> Boolean by lazy {
        { position: Int ->
            if (switchEnable.not()) {
                val permission = scenes[position].first().second
                Toast.makeText(
                    context,
                    "请先点击上方的“去设置”，打开${permission.toPermissionDetail().name}的系统权限",
                    Toast.LENGTH_SHORT
                ).show()
            }
            switchEnable.not()
        }
    }

    override fun getItemCount() = scenes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionSceneViewHolder {
        return PermissionSceneViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(LayoutIds.privacy_adapter_permission_scene_item, parent, false),
            onCheckedChangeListener,
            onInterceptListener
        )
    }

    override fun onBindViewHolder(holder: PermissionSceneViewHolder, position: Int) {
        // Hides the divider on the top row only.
        holder.line?.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
        holder.name?.text = scenes[position].first().first.sceneName
        holder.description?.text = scenes[position].first().second.description
        // The switch is on if any entry is enabled, so entries [false, true] show it as on.
        holder.switch?.isChecked =
            scenes[position].any { entry ->
                entry.third
            }
    }
}
