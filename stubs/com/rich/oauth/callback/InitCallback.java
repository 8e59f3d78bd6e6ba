// Stand-in for the carrier one-key-login SDK's init callback (com.rich.oauth, not served by any registry).
package com.rich.oauth.callback;

public interface InitCallback {
    void onInitSuccess();

    void onInitFailure(String msg);
}
