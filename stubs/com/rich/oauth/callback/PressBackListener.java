// Stand-in for the carrier one-key-login SDK's back-press callback (com.rich.oauth, not served by any registry).
package com.rich.oauth.callback;

public interface PressBackListener {
    void onPressBackListener();
}
