// Stand-in for the Tingyun APM agent (com.networkbench, not served by any registry).
// Passes straight through to JSONObject.toString().
package com.networkbench.agent.impl.instrumentation;

import org.json.JSONObject;

public class NBSJSONObjectInstrumentation {

    public static String toString(JSONObject object) {
        return object.toString();
    }
}
