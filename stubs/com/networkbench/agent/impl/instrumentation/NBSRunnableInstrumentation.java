// Stand-in for the Tingyun APM agent (com.networkbench, not served by any registry).
// The run hooks do nothing.
package com.networkbench.agent.impl.instrumentation;

public class NBSRunnableInstrumentation {

    public static void preRunMethod(Object runnable) {
    }

    public static void sufRunMethod(Object runnable) {
    }
}
