// Stand-in for the China Mobile one-key login SDK (com.cmic.gen.sdk, not served by any registry).
package com.cmic.gen.sdk.view;

public interface GenLoginPageInListener {

    void onLoginPageInComplete(String resultCode);
}
