// Stand-in for the Tingyun APM agent (com.networkbench, not served by any registry).
// Obfuscated agent class under the name the code imports: q(msg) reports an error line, written
// here to android.util.Log.
package com.networkbench.agent.impl.d;

import android.util.Log;

public class h_2 {

    public static void q(String message) {
        Log.e("NBSAgent", message);
    }
}
