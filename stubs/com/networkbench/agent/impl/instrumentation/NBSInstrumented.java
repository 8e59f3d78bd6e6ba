// Stand-in for the Tingyun APM agent (com.networkbench, not served by any registry).
// Marker the agent's build plugin puts on instrumented classes and methods; it carries no behaviour.
package com.networkbench.agent.impl.instrumentation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface NBSInstrumented {
}
