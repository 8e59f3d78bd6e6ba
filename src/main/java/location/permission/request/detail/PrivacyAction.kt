/*
 * A sealed hierarchy of actions, each with a name and an optional typed payload. The payload is a
 * scene update (a scene, its PermissionInfo2 list and a Boolean), a list of PermissionDetail, or
 * nothing.
 */
package location.permission.request.detail

import com.ralsavex.module.privacy.permission.PermissionDetail
import com.ralsavex.module.privacy.permission.UsageScene
import app.permission.PermissionInfo2

internal sealed class PrivacyAction<T>(
    val action: String,
    val payload: T? = null,
) {
    class SceneUpdateAction(
        action: String, payload: Triple<UsageScene, List<PermissionInfo2>, Boolean>
    ) : PrivacyAction<Triple<UsageScene, List<PermissionInfo2>, Boolean>>(action, payload)

    class PermissionListAction(
        action: String, payload: List<PermissionDetail>
    ) : PrivacyAction<List<PermissionDetail>>(action, payload)

    /**
     * No payload is passed, so payload stays null.
     */
    class SimpleAction(action: String) : PrivacyAction<Any>(action)
}
