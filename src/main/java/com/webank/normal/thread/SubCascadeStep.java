/*
 * Background step of a CascadeOperate chain: runs its operation on a pool thread, then asks the
 * owner to dispatch the next step from the shared list.
 */
package com.webank.normal.thread;

import java.util.LinkedList;

class SubCascadeStep implements Runnable {
    final CascadeOperate owner;
    final CascadeOperate.Operation operation;
    final LinkedList remaining;

    SubCascadeStep(CascadeOperate owner,
                   CascadeOperate.Operation operation,
                   LinkedList remaining) {
        this.owner = owner;
        this.operation = operation;
        this.remaining = remaining;
    }

    @Override
    public void run() {
        operation.runnable.run();
        // Reached only after the runnable returns, so if it throws, the later steps are never
        // dispatched.
        owner.start(remaining);
    }
}
