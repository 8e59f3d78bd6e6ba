/*
 * Shows one privacy permission and the usage scenes recorded for it. It also keeps a status label
 * and the adapter's switch state matched to whether the system currently grants any of the listed
 * permissions. onCreate reads the permissions from the intent extras, groups their scenes by scene
 * id for the list, and makes the detail area open the overlay settings or the app settings.
 * refreshUI runs on every onResume. For the overlay permission on API 26 and 27 it also runs on
 * each app-op mode change.
 */
package com.ralsavex.module.privacy.permission.page

import android.Manifest
import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralsavex.module.privacy.permission.PermissionDetail
import com.ralsavex.module.privacy.permission.UsageScene
import com.ralsavex.module.privacy.permission.ZZPrivacyUsageScene
import com.ralsavex.module.privacy.permission.common.PermissionEventBus
import app.permission.LayoutIds
import app.permission.PermissionInfo2
import app.permission.SystemPermissionChecker
import app.permission.ViewIds
import location.permission.request.detail.PrivacyAction
import location.permission.request.detail.StatusBarHelper
import kotlin.LazyThreadSafetyMode

class PermissionSceneManagerActivity : FragmentActivity() {

    /**
     * Built late in onCreate and stays null if the activity finishes early, so every use is
     * null-safe.
     */
    private var adapter: PermissionSceneAdapter? = null
    /**
     * Non-empty once onCreate passes its check; the first entry supplies the page text and decides
     * isOverlaysPermission.
     */
    private var permissions: List<PermissionDetail>? = null
    private var isOverlaysPermission: Boolean = false
    /**
     * Only set when watching starts, so onDestroy stops watching only if it was started.
     */
    private var appOpsMgr: AppOpsManager? = null

    private val onOpChangedListener: AppOpsManager.OnOpChangedListener by lazy(LazyThreadSafetyMode.NONE) {
        AppOpsManager.OnOpChangedListener { op, packageName ->
            runOnUiThread {
                refreshUI()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshUI() {
        // Counts as granted if any listed permission passes the system check; null permissions
        // count as not granted.
        val isGranted = permissions?.any {
            SystemPermissionChecker.checkSystemPermission(this, it.permission)
        } ?: false
        if (isGranted) {
            findViewById<TextView>(ViewIds.permission_status)!!.apply {
                text = "已开启"
                setTextColor(Color.parseColor("#FF999999"))
            }
            // Scene switches are enabled only while the permission is granted.
            adapter?.switchEnable = true
        } else {
            findViewById<TextView>(ViewIds.permission_status)!!.apply {
                text = "去设置"
                setTextColor(Color.parseColor("#FF4A90E2"))
            }
            adapter?.switchEnable = false
        }
        adapter?.notifyDataSetChanged()
    }

    @SuppressLint("InlinedApi")
    private fun startWatchingAppOps() {
        // Mode changes are watched only for the overlay permission and only on API levels 26 and
        // 27; elsewhere the refresh in onResume alone updates the page.
        if (!isOverlaysPermission) return
        if (!(Build.VERSION.SDK_INT == 26
                || Build.VERSION.SDK_INT == 27)) {
            return
        }
        // A failed lookup or registration is swallowed, leaving the page without live updates.
        try {
            appOpsMgr = applicationContext.getSystemService(Context.APP_OPS_SERVICE) as? AppOpsManager
            appOpsMgr?.startWatchingMode(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, null, onOpChangedListener)
        } catch (e: Throwable) {
            // ignore

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setTransparentStatusBar(window)

        // Array entries that are not PermissionDetail are dropped; if none remain, the single
        // "permission" extra is tried.
        permissions = intent?.extras?.getParcelableArray("permissions")?.filterIsInstance<PermissionDetail>()
        if (permissions.isNullOrEmpty()) {
            intent?.extras?.getParcelable<PermissionDetail>("permission")?.let { permissions = listOf(it) }
        }
        // With nothing to show, the activity closes before any layout is set.
        if (permissions.isNullOrEmpty()) {
            finish()
            return
        } else {
            isOverlaysPermission = permissions?.first()?.permission == Manifest.permission.SYSTEM_ALERT_WINDOW
        }

        setContentView(LayoutIds.privacy_activity_permission_scene_manager)

        findViewById<View>(ViewIds.title_bar_back)!!.setOnClickListener {
            finish()
        }
        findViewById<TextView>(ViewIds.title_bar_title)!!.text = "场景权限"

        findViewById<TextView>(ViewIds.permission_name)!!.text = permissions!!.first().settingDesc
        findViewById<TextView>(ViewIds.permission_description)!!.text = permissions!!.first().description

        // Reports the click with the whole permission list, then opens the overlay settings for
        // the overlay permission and the app settings otherwise.
        findViewById<View>(ViewIds.permission_detail_container)!!.setOnClickListener {
            PermissionEventBus.dispatch(
                PrivacyAction.PermissionListAction("scene_permission_page_click_settings", permissions!!)
            )
            if (isOverlaysPermission) {
                SystemPermissionChecker.launchDrawOverlaysSettings(this@PermissionSceneManagerActivity)
            } else {
                SystemPermissionChecker.launchAppSettings(this@PermissionSceneManagerActivity)
            }
        }

        // Scenes are grouped by scene id across all permissions, in first-seen order; e.g. two
        // permissions that both have scene id s1 give one list of two triples under s1.
        val permissionUsageInfoMap = mutableMapOf<String, MutableList<Triple<UsageScene, PermissionInfo2, Boolean>>>()
        permissions!!.forEach { permission ->
            // Only scenes with a known, non-empty id and name are listed
            val usageSceneInfoArray = ZZPrivacyUsageScene.permissionWithSceneData[permission.permission]?.values?.filter { sceneTriple ->
                sceneTriple.first.sceneId != "unknown" &&
                    sceneTriple.first.sceneName != "未知场景" &&
                    sceneTriple.first.sceneId.isNotEmpty() &&
                    sceneTriple.first.sceneName.isNotEmpty()
            }?.toTypedArray() ?: emptyArray()
            usageSceneInfoArray.forEach { usageSceneInfoTriple ->
                permissionUsageInfoMap.getOrPut(usageSceneInfoTriple.first.sceneId) {
                    mutableListOf()
                }.add(usageSceneInfoTriple)
            }
        }

        // Each adapter entry is one scene id's list of triples.
        adapter = PermissionSceneAdapter(this, permissionUsageInfoMap.map { it.value }.toTypedArray())
        findViewById<RecyclerView>(ViewIds.permission_scene_list)!!.apply {
            layoutManager = LinearLayoutManager(this@PermissionSceneManagerActivity)
            // The qualified this is needed because plain adapter inside apply means the
            // RecyclerView's own property.
            adapter = this@PermissionSceneManagerActivity.adapter
        }

        // Runs after the layout and adapter exist, so a mode-change callback finds both the status
        // view and the adapter.
        startWatchingAppOps()

        PermissionEventBus.dispatch(PrivacyAction.SimpleAction("scene_permission_page_launch"))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the listener only if startWatchingAppOps obtained a manager.
        appOpsMgr?.stopWatchingMode(onOpChangedListener)
    }

    override fun onResume() {
        super.onResume()
        // Re-checks the grant each time the page returns, e.g. from the settings screens opened
        // above.
        refreshUI()
    }
}
