// Stand-in for the Tingyun APM agent (com.networkbench, not served by any registry).
// Obfuscated agent class under the name the code imports: the agent's logger, written here to
// android.util.Log.
package com.networkbench.agent.impl.d;

import android.util.Log;

public class e_2 {
    private static final String TAG = "NBSAgent";

    public void a(String message) {
        Log.i(TAG, message);
    }

    public void d(String message) {
        Log.d(TAG, message);
    }

    public void e(String message) {
        Log.e(TAG, message);
    }
}
