package com.ralsavex.im.sdk.core.data.cache;

import java.util.Observable;

/**
 * Tells the chat list that its chats changed (a message stored or updated outside the chat
 * screens), so it reloads. Lists subscribe with addObserver; notifyChanged reaches each of them on
 * the calling thread.
 */
public class ChatListNotifier extends Observable {

    private static final ChatListNotifier INSTANCE = new ChatListNotifier();

    private ChatListNotifier() {
    }

    public static ChatListNotifier getInstance() {
        return INSTANCE;
    }

    public void notifyChanged() {
        setChanged();
        notifyObservers();
    }
}
