/*
 * Stateless singleton that tells a login listener the user was kicked offline.
 */
package io.trtc.tuikit.atomicxcore.impl.login

import io.trtc.tuikit.atomicxcore.api.login.LoginListener

internal object KickedOfflineNotifier : (LoginListener) -> Unit {

  override fun invoke(l: LoginListener) {
    l.onKickedOffline()
  }
}
