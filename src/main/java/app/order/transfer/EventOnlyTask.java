/*
 * Handles a StatusHolder event by starting execution only when the task is free.
 */
package app.order.transfer;

import app.event2.EventTask;
import app.order.model.StatusHolder;

public class EventOnlyTask extends EventTask {

    public void onEventBackgroundThread(StatusHolder holder) {
        if (!isFree) return;
        startExecute(holder);
    }

}
