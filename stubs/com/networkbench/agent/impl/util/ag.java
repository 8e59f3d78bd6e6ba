// Stand-in for the Tingyun APM agent (com.networkbench, not served by any registry).
// Obfuscated agent class under the name the code imports: b() gives the agent's app info, which
// is empty as no agent runs.
package com.networkbench.agent.impl.util;

public class ag {

    public static String b() {
        return "";
    }
}
