// Stand-in for the Tingyun APM agent (com.networkbench, not served by any registry).
// Obfuscated agent class under the name the code imports: the pending-transaction set (e) and the
// report queue (a), which sends nothing.
package com.networkbench.agent.impl.util;

import com.networkbench.agent.impl.instrumentation.NBSTransactionState;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class q {
    public static final Set<NBSTransactionState> e = Collections.synchronizedSet(new HashSet<NBSTransactionState>());

    public static void a(com.networkbench.agent.impl.g.b.c_2 transactionData) {
    }
}
