/*
 * Mutable state for one permission request: a shown flag, optional permission details and scene
 * text, and a String-to-Boolean map that starts empty.
 */
package location.permission.request.detail

import com.ralsavex.module.privacy.permission.PermissionDetail

// 权限请求状态
internal class PermissionRequestState {
    var shown: Boolean = false
    var details: Array<PermissionDetail>? = null
    var sceneDesc: String? = null
    val permissionStates = mutableMapOf<String, Boolean>()
}
