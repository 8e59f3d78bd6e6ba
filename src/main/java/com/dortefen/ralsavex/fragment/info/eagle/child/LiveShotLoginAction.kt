/*
 * When invoked, registers a one-shot login listener. Once login succeeds, the listener sends the
 * button's im message as a quick reply through the section, then unregisters itself.
 */
package com.dortefen.ralsavex.fragment.info.eagle.child

import app.order.vo.module.InfoDetailLiveShotModule
import app.eagle.detail.top.LiveShotSection
import im.notify.dispatch.LoginListenerDispatcher
import im.listener.empty.EmptyLoginListener

// Waits for a login and then sends the button's message
class LiveShotLoginAction(private val section: LiveShotSection, private val buttonVo: InfoDetailLiveShotModule.Button2) : () -> Unit {

    override fun invoke() {
        // Each invoke adds a new listener, so repeated calls before login send the reply once per
        // call.
        LoginListenerDispatcher.getInstance().addListener(LoginSuccessListener(section, buttonVo));
    }

    private class LoginSuccessListener(private val section: LiveShotSection, private val buttonVo: InfoDetailLiveShotModule.Button2) : EmptyLoginListener() {

        override fun onLoginSuccess() {
            section.sendQuickReply(buttonVo.im);
            // Removing itself here means this listener sends the reply only on the first success.
            LoginListenerDispatcher.getInstance().removeListener(this);
        }
    }
}
