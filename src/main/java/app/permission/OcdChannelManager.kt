package app.permission

import com.ralsavex.module.privacy.permission.ZZPrivacyUsageScene
import com.ralsavex.module.privacy.policy.AuthState
import com.ralsavex.module.privacy.policy.OnAuthStateChangeListener

class OcdChannelManager : OnAuthStateChangeListener {

    override fun onAuthStateChange(authState: AuthState) {
        // Auth states with ordinal 0 or 2 clear every stored scene. All other states leave the
        // scenes untouched.
        when (authState.ordinal) {
            0, 2 -> ZZPrivacyUsageScene.deleteAllScene()
            else -> { /*ignore*/
            }
        }
    }
}
