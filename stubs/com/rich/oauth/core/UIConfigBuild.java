// Stand-in for the carrier one-key-login SDK's login-page settings (com.rich.oauth.core.UIConfigBuild, not
// served by any registry). The stand-in SDK shows no carrier page, so the settings are only carried along.
package com.rich.oauth.core;

public class UIConfigBuild {

    public static class Builder {
        public UIConfigBuild build() {
            return new UIConfigBuild();
        }
    }
}
