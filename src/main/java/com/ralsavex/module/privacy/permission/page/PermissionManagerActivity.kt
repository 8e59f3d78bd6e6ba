/*
 * Shows the system permission screen with a transparent status bar, a back button that finishes
 * the activity, a title and a vertical list filled by PermissionItemAdapter. The mode flag is read
 * once from SystemPermissionChecker.enabled and decides both the row layout and what a row click
 * does. In scene mode a click opens the permission scene for all permissions in the group.
 * Otherwise a click opens the overlay or app settings. Page launch and clicks are reported through
 * PermissionEventBus, and onResume rebinds the rows so their status follows changes made in
 * settings.
 */
package com.ralsavex.module.privacy.permission.page

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.permission.LayoutIds
import app.permission.SystemPermissionChecker
import app.permission.ViewIds
import location.permission.request.detail.PrivacyAction
import location.permission.request.detail.StatusBarHelper
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.privacy.permission.common.PermissionEventBus

/**
 * 互交事件说明：
 * 1、system_permission_page_launch 首页曝光
 * 2、system_permission_page_click_item 列表子项点击
 * 3、scene_permission_page_click_settings 列表子项点击进入系统设置
 */
class PermissionManagerActivity : FragmentActivity() {
    private var adapter: PermissionItemAdapter? = null
    private val enableScenePermission: Boolean = SystemPermissionChecker.enabled

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setTransparentStatusBar(window)
        setContentView(LayoutIds.privacy_activity_permission_manager)

        findViewById<View>(ViewIds.title_bar_back)!!.setOnClickListener {
            AutoTrackClick.autoTrackOnClick(it)
            finish()
        }
        findViewById<TextView>(ViewIds.title_bar_title)!!.text = "系统权限"

        // Only the clicked group is used here, and the position argument is ignored.
        adapter = PermissionItemAdapter(
            this, enableScenePermission
        ) { _, permissions ->
            if (enableScenePermission) {
                SystemPermissionChecker.instance.launchPermissionScene(this, permissions.map { it.permission }
                    .toTypedArray())

                PermissionEventBus.instance.dispatch(
                    PrivacyAction.PermissionListAction(
                        "system_permission_page_click_item",
                        permissions
                    )
                )
            } else {
                PermissionEventBus.instance.dispatch(
                    PrivacyAction.PermissionListAction(
                        "scene_permission_page_click_settings",
                        permissions
                    )
                )

                // The group is routed by its first permission: the overlay permission has its own
                // settings page, and every other group goes to the app's settings.
                if (permissions.first().permission == Manifest.permission.SYSTEM_ALERT_WINDOW) {
                    SystemPermissionChecker.instance.launchDrawOverlaysSettings(this)
                } else {
                    SystemPermissionChecker.instance.launchAppSettings(this)
                }
            }
        }
        findViewById<RecyclerView>(ViewIds.permission_list)!!.apply {
            layoutManager = LinearLayoutManager(this@PermissionManagerActivity)
            adapter = this@PermissionManagerActivity.adapter
        }

        PermissionEventBus.instance.dispatch(PrivacyAction.SimpleAction("system_permission_page_launch"))
    }

    override fun onResume() {
        super.onResume()
        // Rebinding runs each row's grant check again after a return from system settings, but the
        // lazily built group list is not rebuilt.
        adapter?.notifyDataSetChanged()
    }
}
