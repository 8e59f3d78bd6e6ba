// Stand-in for the carrier one-key-login SDK's token callback (com.rich.oauth, not served by any registry).
package com.rich.oauth.callback;

public interface TokenCallback {
    void onTokenSuccessResult(String token, String carrier);

    void onTokenFailureResult(String msg);
}
