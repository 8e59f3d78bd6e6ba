/*
 * On a network error for the token refresh, only finishes the LogoutEvent and leaves the stored
 * login information unchanged; RefreshTokenListener handles replies that arrive.
 */
package com.dortefen.ralsavex.module.account;

import com.dortefen.ralsavex.event.login.LogoutEvent;
import com.dortefen.ralsavex.framework.network.volley.Response;
import com.dortefen.ralsavex.framework.network.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;

class RefreshTokenErrorListener implements Response.ErrorListener {
    final RefreshTokenModule module;

    final LogoutEvent event;

    RefreshTokenErrorListener(RefreshTokenModule module, LogoutEvent event) {
        this.module = module;
        this.event = event;
        // Intentional reference to the hackdex class; the variable is unused.
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        module.finish(event);
    }
}
