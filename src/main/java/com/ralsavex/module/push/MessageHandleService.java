package com.ralsavex.module.push;

import android.app.IntentService;
import android.content.Intent;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.push.core.ZZPushEvent;
import com.ralsavex.module.push.core.ZZPushMessage;

import java.util.concurrent.ConcurrentLinkedQueue;

import app.log.ZLog;
import lib.base.module.push.util.AppLog;

/**
 * Runs the push callbacks of {@link ZZPushReceiver} on the IntentService worker thread. Each
 * onReceive queues one task and then starts this service; each start handles the task at the head
 * of the queue.
 */
public class MessageHandleService extends IntentService {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Shared by all instances: the receiver offers on its thread while the worker thread polls.
     */
    public static final ConcurrentLinkedQueue<ReceiverTask> queue = new ConcurrentLinkedQueue<>();

    public MessageHandleService() {
        super("MessageHandleService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        ReceiverTask task = queue.poll();
        if (task == null || task.receiver == null || task.intent == null) {
            return;
        }
        ZZPushReceiver receiver = task.receiver;
        Intent i = task.intent;
        // push_type: 2 a token, 1 a command result, 0 a message whose push_action tells the kind.
        int type = i.getIntExtra("push_type", -1);
        ZLog.traceMessage(AppLog.TAG + "MessageHandleService type = " + type);
        switch (type) {
            case 2:
                receiver.onToken(i.getIntExtra("push_ext_channel", -1), this, i.getStringExtra("push_value"), i.getExtras());
                break;
            case 1:
                ZZPushEvent event = i.getParcelableExtra("push_value");
                receiver.onCommandResult(this, event);
                break;
            case 0:
                // push_action: 3 a pass-through message, 4 a notification click, 5 a notification
                // that arrived.
                int action = i.getIntExtra("push_action", -1);
                ZZPushMessage message = i.getParcelableExtra("push_value");
                ZLog.traceMessage(AppLog.TAG + "MessageHandleService action = " + action + ", message = " + message);
                if (action == 3) {
                    receiver.onReceivePassThroughMessage(this, message);
                } else if (action == 4) {
                    receiver.onNotificationMessageClicked(this, message);
                } else if (action == 5) {
                    receiver.onNotificationMessageArrived(this, message);
                }
                break;
            default:
                break;
        }
    }

    /**
     * A receiver with the broadcast it received; a task with either one null is dropped.
     */
    public static final class ReceiverTask {
        public final ZZPushReceiver receiver;
        public final Intent intent;

        public ReceiverTask(ZZPushReceiver receiver, Intent intent) {
            this.receiver = receiver;
            this.intent = intent;
        }
    }
}
