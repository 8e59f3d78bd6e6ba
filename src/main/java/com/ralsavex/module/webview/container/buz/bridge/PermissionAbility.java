package com.ralsavex.module.webview.container.buz.bridge;

/**
 * An ability that asks for runtime permissions; WebBridgeManager passes it every permission result.
 */
public interface PermissionAbility {
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
