// Stand-in for the Tencent RoomEngine SDK's song-list native bridge (not served by any registry).
// No native engine: observers are kept but never called.
package com.tencent.cloud.tuikit.engine.extension.internal;

import com.tencent.cloud.tuikit.engine.extension.TUISongListManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUISongListManagerJni {
    private final long id;
    private final List<TUISongListManager.Observer> observers = new CopyOnWriteArrayList<>();

    public TUISongListManagerJni(long id) {
        this.id = id;
    }

    public void addObserver(TUISongListManager.Observer observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeObserver(TUISongListManager.Observer observer) {
        observers.remove(observer);
    }
}
