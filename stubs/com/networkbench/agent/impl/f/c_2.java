// Stand-in for the Tingyun APM agent (com.networkbench, not served by any registry).
// Obfuscated agent class under the name the code imports: the agent's logger, written here to
// android.util.Log.
package com.networkbench.agent.impl.f;

import android.util.Log;

public class c_2 {
    private static final String TAG = "NBSAgent";

    public void a(String message) {
        Log.d(TAG, message);
    }

    public void a(String message, Throwable t) {
        Log.d(TAG, message, t);
    }
}
