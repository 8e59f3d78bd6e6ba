package app.login.check

import androidx.fragment.app.Fragment
import com.dortefen.ralsavex.utils.LoginInfo
import com.ralsavex.login.page.LoginActivity

/**
 * Runs an action for a page that needs a logged-in user: LoginChecker.with(fragment).runAfterLogin(action).
 */
object LoginChecker {

    @JvmStatic
    fun with(fragment: Fragment?): Request = Request(fragment)

    class Request(private val fragment: Fragment?) {

        /**
         * A logged-in user gets the action at once. Otherwise the action runs first, so it can
         * set up what must happen once the login succeeds (LiveShotLoginAction registers a login
         * listener), and then the login page opens. Without a context only the action runs.
         */
        fun runAfterLogin(action: () -> Unit) {
            action()
            if (LoginInfo.getInstance().isLoggedIn()) {
                return
            }
            val context = fragment?.context ?: return
            // Login action 8, the plain login most pages ask for.
            LoginActivity.JumpToLoginActivity(context, 8)
        }
    }
}
