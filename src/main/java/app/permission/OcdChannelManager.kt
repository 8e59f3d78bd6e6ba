package app.permission

import com.ralsavex.module.privacy.permission.ZZPrivacyUsageScene
import com.ralsavex.module.privacy.policy.AuthState
import com.ralsavex.module.privacy.policy.OnAuthStateChangeListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class OcdChannelManager : OnAuthStateChangeListener {

    override fun onAuthStateChange(authState: AuthState) {
        // Auth states with ordinal 0 or 2 clear every stored scene, in a coroutine since the
        // delete suspends. All other states leave the scenes untouched.
        when (authState.ordinal) {
            0, 2 -> GlobalScope.launch { ZZPrivacyUsageScene.deleteAllScene() }
            else -> { /*ignore*/
            }
        }
    }
}
