// Stand-in for the Tingyun APM agent (com.networkbench, not served by any registry).
// Obfuscated agent class under the name the code imports: a() gives the agent's logger.
package com.networkbench.agent.impl.f;

public class d {
    private static final c_2 LOG = new c_2();

    public static c_2 a() {
        return LOG;
    }
}
