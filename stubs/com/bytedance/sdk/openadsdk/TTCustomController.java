// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served by any registry).
// What the app lets the SDK read from the device; an app subclass overrides these answers.
// The defaults here allow nothing.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {

    public boolean isCanUseLocation() {
        return false;
    }

    public boolean isCanUsePhoneState() {
        return false;
    }

    public String getDevImei() {
        return null;
    }

    public boolean isCanUseWifiState() {
        return false;
    }

    public String getMacAddress() {
        return null;
    }

    public boolean isCanUseWriteExternal() {
        return false;
    }

    public String getDevOaid() {
        return null;
    }

    public boolean isCanUseAndroidId() {
        return false;
    }

    public String getAndroidId() {
        return null;
    }

    public boolean alist() {
        return false;
    }

    public boolean isCanUsePermissionRecordAudio() {
        return false;
    }
}
