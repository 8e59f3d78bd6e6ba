/*
 * Chains runnables that switch between the main thread and a background pool, starting each one
 * only after the previous one has returned. The builder calls queue steps, and start hands the
 * oldest step to ThreadOperate inside a step object. That step runs its runnable and then calls
 * start again with the same list, so the list is consumed one step at a time.
 */
package com.webank.normal.thread;

import java.util.LinkedList;

public class CascadeOperate {

    private LinkedList<Operation> mStack = new LinkedList<>();

    private CascadeOperate() {
    }

    /**
     * Each call returns a new chain with its own empty list, so steps from separate chains never
     * mix.
     */
    public static CascadeOperate getInstance() {
        return new CascadeOperate();
    }

    public CascadeOperate runOnSubThread(Runnable runnable) {
        // push adds at the head while start removes from the tail, so steps run in the order
        // added: runOnSubThread(a).runOnUiThread(b).start() runs a, then b.
        mStack.push(new Operation(ThreadType.SUB, runnable));
        return this;
    }

    public CascadeOperate runOnUiThread(Runnable runnable) {
        mStack.push(new Operation(ThreadType.UI, runnable));
        return this;
    }

    public void start() {
        start(mStack);
    }

    final void start(LinkedList<Operation> stack) {
        if (!stack.isEmpty()) {
            Operation operation = stack.removeLast();
            if (ThreadType.UI == operation.type) {
                ThreadOperate.runOnUiThread(new UiCascadeStep(this, operation, stack));
            }
            if (ThreadType.SUB == operation.type) {
                ThreadOperate.runOnSubThread(new SubCascadeStep(this, operation, stack));
            }
        }
    }

    private enum ThreadType {UI, SUB}

    class Operation {

        final ThreadType type;
        final Runnable runnable;

        Operation(ThreadType type, Runnable runnable) {
            this.type = type;
            this.runnable = runnable;
        }
    }
}
