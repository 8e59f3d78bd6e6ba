// Stand-in for the Tingyun APM agent (com.networkbench, not served by any registry).
// Obfuscated agent class under the name the code imports: the transaction data made from a
// finished transaction state for the report queue.
package com.networkbench.agent.impl.g.b;

import com.networkbench.agent.impl.instrumentation.NBSTransactionState;

public class c_2 {
    private final NBSTransactionState state;

    public c_2(NBSTransactionState state) {
        this.state = state;
    }
}
