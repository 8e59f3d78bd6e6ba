package com.ralsavex.module.webview.container.buz.bridge;

import android.content.Intent;

/**
 * An ability that starts activities for a result. WebBridgeManager passes every result to every
 * such ability; each compares requestCode with its own {@link AbilityActivityRequestCode} fields.
 */
public interface ActivityResultAbility {
    void onActivityResult(int requestCode, int resultCode, Intent intent);
}
