/*
 * Contract for resuming push, given an application Context and a URL string.
 */
package com.dortefen.ralsavex.push.core;

import android.content.Context;

public interface PushResumer {
    public void resumePush(Context applicationContext, String url);
}
