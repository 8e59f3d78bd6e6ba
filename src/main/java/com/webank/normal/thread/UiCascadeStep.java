/*
 * Main-thread step of a CascadeOperate chain: runs its operation on the main looper, then asks the
 * owner to dispatch the next step from the shared list.
 */
package com.webank.normal.thread;

import java.util.LinkedList;

class UiCascadeStep implements Runnable {
    final CascadeOperate owner;
    final CascadeOperate.Operation operation;
    final LinkedList remaining;

    UiCascadeStep(CascadeOperate owner,
                  CascadeOperate.Operation operation,
                  LinkedList remaining) {
        this.owner = owner;
        this.operation = operation;
        this.remaining = remaining;
    }

    @Override
    public void run() {
        operation.runnable.run();
        // Called after the runnable returns, so a following background step starts only once this
        // UI work has finished.
        owner.start(remaining);
    }
}
