/*
 * Dialog that lists the requested permissions, one row and switch per permission group, and writes
 * the switch values back into the request state before it runs the positive or negative callback.
 * onCreateView builds the rows from dialogParam.payload, grouped by SystemPermissionChecker, and
 * stores each group's switch in permissionSwitches. Either button then calls syncPermissionStatus,
 * invokes its callback and dismisses. The payload must be set through newInstance or dialogParam
 * before the view is created.
 */
package com.ralsavex.module.privacy.permission.common

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ralsavex.module.privacy.permission.PermissionDetail

import app.permission.LayoutIds
import app.permission.PermissionRegistry
import app.permission.SystemPermissionChecker
import app.permission.ViewIds
import location.permission.request.detail.DialogConfig
import location.permission.request.detail.PermissionRequestState

internal class MultiPermissionRequestDialog : BaseDialogFragment<PermissionRequestState>() {

    /**
     * Keyed by the whole group so that one switch sets every permission in it; LinkedHashMap keeps
     * the rows in display order.
     */
    val permissionSwitches: MutableMap<List<PermissionDetail>, PrivacySwitchView> = LinkedHashMap()

    /**
     * 点击任一按钮时，将权限开关的值同步到dialogParam.payload
     */
    private fun syncPermissionStatus() {
        // Each permission takes its group's switch value; a group of two permissions with its
        // switch off writes false under both keys of permissionStates.
        val state = dialogParam.payload
        permissionSwitches.forEach { (details, switchView) ->
            val checked = switchView.isChecked
            details.forEach { detail ->
                state!!.permissionStates[detail.permission] = checked
            }
        }
    }

    /**
     * 渲染待授权的权限列表
     */
    @SuppressLint("InflateParams", "SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ret = inflater.inflate(LayoutIds.privacy_dialog_request_scene_permission, container, false)
        val state = dialogParam.payload

        ret.findViewById<TextView>(ViewIds.privacy_dialog_title_text)!!.text = dialogParam.title
        ret.findViewById<TextView>(ViewIds.privacy_dialog_content_text)!!.text = dialogParam.message

        val itemContainer = ret.findViewById<LinearLayout>(ViewIds.privacy_dialog_content_list)!!
        // Only the first detail of each group supplies the row's text, and an empty group adds no
        // row.
        SystemPermissionChecker.instance.groupPermissionDetails(state?.details).forEachIndexed { index, details ->
            details.firstOrNull()?.let { detail ->
                val requestData = PermissionRegistry.findPermission(detail.permission)
                val checker = SystemPermissionChecker.instance
                val enableFinerPrivacy = SystemPermissionChecker.enabled
                val name: String
                val description: String
                // With finer privacy enabled the detail's own text is used; otherwise the registry
                // entry is used, and failing that, empty strings.
                if (enableFinerPrivacy) {
                    name = detail.name
                    description = detail.description
                } else if (requestData != null) {
                    name = requestData.permissionName
                    description = requestData.description
                } else {
                    name = ""
                    description = ""
                }

                val itemView = inflater.inflate(LayoutIds.privacy_view_request_scene_permission_item, null)
                // Rows after the first get an 8dp top margin and a visible divider; at density 2.0
                // the margin is 16 px.
                val pn = itemView.findViewById<TextView>(ViewIds.permission_name)!!
                (pn.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                    if (index > 0) {
                        (8 * pn.resources.displayMetrics.density).toInt()
                    } else {
                        0
                    }
                // An empty name falls back to the checker's label for the permission.
                pn.text = name.takeIf { it.isNotEmpty() } ?: checker.getPermissionLabel(pn.context, detail.permission)
                itemView.findViewById<TextView>(ViewIds.permission_description)!!.text = description
                itemView.findViewById<View>(ViewIds.permission_line)!!.visibility =
                    if (index > 0) View.VISIBLE else View.GONE
                itemView.findViewById<PrivacySwitchView>(ViewIds.permission_switch)!!.run {
                    // Switches start on, so an untouched row syncs as true; when shown is false
                    // the switch is hidden but still syncs true.
                    isChecked = true
                    visibility = if (state!!.shown) View.VISIBLE else View.GONE
                    permissionSwitches[details] = this
                }
                itemContainer.addView(itemView)
            }
        }

        ret.findViewById<TextView>(ViewIds.privacy_dialog_content_text_suffix)!!.run {
            text = state?.sceneDesc
            // The suffix line is hidden when there is no scene description.
            visibility = if (state?.sceneDesc.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        ret.findViewById<TextView>(ViewIds.privacy_dialog_operate_one_btn)!!.run {
            // Button texts come from index 0 and index 1 of buttons; the first button runs
            // onPositive and the second runs onNegative.
            text = dialogParam.buttons?.get(0)
            setOnClickListener {
                // Errors from syncing or from the callback are printed and swallowed, so the
                // dialog still closes.
                try {
                    syncPermissionStatus()
                    dialogParam.onPositive?.invoke()
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
                // Dismissing with allowed state loss lets the click close the dialog even after
                // the host has saved its state.
                this@MultiPermissionRequestDialog.dismissAllowingStateLoss()
            }
        }

        ret.findViewById<TextView>(ViewIds.privacy_dialog_operate_two_btn)!!.run {
            text = dialogParam.buttons?.get(1)
            setOnClickListener {
                try {
                    syncPermissionStatus()
                    dialogParam.onNegative?.invoke()
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
                this@MultiPermissionRequestDialog.dismissAllowingStateLoss()
            }
        }

        return ret
    }

    companion object {
        fun newInstance(dialogParam: DialogConfig<PermissionRequestState>): MultiPermissionRequestDialog {
            // The config is set as a field before show reads its cancelable flag.
            return MultiPermissionRequestDialog().apply { this.dialogParam = dialogParam }
        }
    }
}
