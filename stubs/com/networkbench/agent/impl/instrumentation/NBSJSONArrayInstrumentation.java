// Stand-in for the Tingyun APM agent (com.networkbench, not served by any registry).
// Passes straight through to JSONArray.toString().
package com.networkbench.agent.impl.instrumentation;

import org.json.JSONArray;

public class NBSJSONArrayInstrumentation {

    public static String toString(JSONArray array) {
        return array.toString();
    }
}
