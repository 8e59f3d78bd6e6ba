package app.tracking;

import java.util.HashMap;

/**
 * Process-wide holder of the pay SDK's tracking session: one DeferredTracker, created on first
 * use of the holder, that every launcher reports its page events to.
 */
public class ContactsListPatchHolder {

    public interface Holder {
        ContactsListPatchHolder instance = new ContactsListPatchHolder();
    }

    /** The tracking session of the process. */
    public final Session session = new Session(new DeferredTracker(new HashMap<String, String>()));

    public static class Session {

        public final DeferredTracker tracker;

        public Session(DeferredTracker tracker) {
            this.tracker = tracker;
        }
    }
}
