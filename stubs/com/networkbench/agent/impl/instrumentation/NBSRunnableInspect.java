// Stand-in for the Tingyun APM agent (com.networkbench, not served by any registry).
// Measures nothing: the run hooks do nothing.
package com.networkbench.agent.impl.instrumentation;

public class NBSRunnableInspect {

    public NBSRunnableInspect() {
    }

    public void preRunMethod() {
    }

    public void sufRunMethod() {
    }
}
