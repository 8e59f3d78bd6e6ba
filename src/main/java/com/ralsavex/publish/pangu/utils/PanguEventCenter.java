package com.ralsavex.publish.pangu.utils;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Keeps the pages of the pangu publish chain that want to hear that the chain was left: each page
 * registers itself while it is shown and unregisters when it goes away. It hears the chain state
 * changes of StateNotifier (exit, draft saved) and dispatches them to the pages.
 */
public class PanguEventCenter {

    private static final PanguEventCenter INSTANCE = new PanguEventCenter();

    private final Set<PublishStateListener> listeners = new CopyOnWriteArraySet<>();

    private PanguEventCenter() {
        StateNotifier.getInstance().addListener(this::dispatch);
    }

    public static PanguEventCenter getInstance() {
        return INSTANCE;
    }

    /**
     * A chain may have ended: every page gets each "publishing stopped" callback and closes itself
     * only when its own chain has ended.
     */
    public void dispatch() {
        for (PublishStateListener listener : listeners) {
            listener.onQuitPublish();
            listener.onPublishExit();
            listener.onPublishBlocked();
            listener.onPublishInvalid();
            listener.onPublishPageStop();
            listener.finishIfChainInvalid();
            listener.finishIfInvalid();
            listener.exitIfChainInvalid();
            listener.checkGoodInfoValid();
            listener.checkPublishOnBack();
        }
    }

    /** A chain was published (from a web page): its pages close as for any ended chain. */
    public void notifyPublishSuccess() {
        dispatch();
    }

    /** Adding a listener twice keeps one entry; null is ignored. */
    public void register(PublishStateListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void addListener(PublishStateListener listener) {
        register(listener);
    }

    public void unregister(PublishStateListener listener) {
        listeners.remove(listener);
    }

    public void removeListener(PublishStateListener listener) {
        unregister(listener);
    }

    /**
     * A page of the chain. The pages name the "publishing stopped" callback differently, so each
     * name is here with an empty default and a page overrides the one it uses.
     */
    public interface PublishStateListener {
        default void onQuitPublish() {
        }

        default void onPublishExit() {
        }

        default void onPublishBlocked() {
        }

        default void onPublishInvalid() {
        }

        default void onPublishPageStop() {
        }

        /** The chain may have ended (published, dropped): a page whose chain is gone closes itself. */
        default void finishIfChainInvalid() {
        }

        default void finishIfInvalid() {
        }

        default void exitIfChainInvalid() {
        }

        default void checkGoodInfoValid() {
        }

        default void checkPublishOnBack() {
        }
    }
}
