package app.module.message.receiver;

import com.dortefen.bangbang.im.sdk.core.common.manager.MessageNotifyManager;

/**
 * A receiver of the IM message notifications (text, image, video, audio, push and read receipts):
 * it registers itself with its own {@link MessageNotifyManager} when made, and stops receiving after
 * {@link #unregister()}. Subclasses say what each message does.
 */
public abstract class MessageReceiver implements com.dortefen.bangbang.im.sdk.core.common.receiver.MessageReceiver {

    private final MessageNotifyManager notifyManager = new MessageNotifyManager();
    private boolean registered;

    protected MessageReceiver() {
        notifyManager.register(this);
        registered = true;
    }

    /** Stops the notifications; later calls do nothing. */
    public synchronized void unregister() {
        if (registered) {
            registered = false;
            notifyManager.unregister(this);
        }
    }
}
