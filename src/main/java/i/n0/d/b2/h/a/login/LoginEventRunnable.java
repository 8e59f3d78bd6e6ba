/*
 * Wraps one WebviewLoginEvent with its LoginAbility as a Runnable; running it later passes both,
 * event first, to the static LoginAbility.handleLoginEvent.
 */
package i.n0.d.b2.h.a.login;

import com.dortefen.ralsavex.webview.WebviewLoginEvent;
import com.dortefen.ralsavex.webview.ability.app.login.LoginAbility;

public final class LoginEventRunnable implements Runnable {

    public final LoginAbility loginAbility;

    public final WebviewLoginEvent loginEvent;

    public LoginEventRunnable(WebviewLoginEvent loginEvent, LoginAbility loginAbility) {
        this.loginEvent = loginEvent;
        this.loginAbility = loginAbility;
    }

    @Override
    public final void run() {
        LoginAbility.handleLoginEvent(this.loginEvent, this.loginAbility);
    }
}
