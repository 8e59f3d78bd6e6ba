// Stand-in for the Tingyun APM agent (com.networkbench, not served by any registry).
// Starts no trace.
package com.networkbench.agent.impl.instrumentation;

public class NBSTraceEngine {

    public static void startTracing(String name) {
    }

    public static void startTracingInFragment(String name) {
    }
}
