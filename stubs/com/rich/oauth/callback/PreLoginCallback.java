// Stand-in for the carrier one-key-login SDK's pre-login callback (com.rich.oauth, not served by any registry).
package com.rich.oauth.callback;

public interface PreLoginCallback {
    void onPreLoginSuccess();

    void onPreLoginFailure(String msg);
}
