/*
 * Broadcasts a publish-close signal to listeners kept in a static list, through a lazily created
 * shared instance.
 */
package com.ralsavex.publish.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

public class PublishCloseEvent {

    public interface OnPublishCloseListener {
        public void onPublishClose();
    }

    public static List<OnPublishCloseListener> listeners;

    public static PublishCloseEvent instance;

    /**
     * Every construction replaces the static list with a new empty one, so listeners added before
     * then are no longer called.
     */
    public PublishCloseEvent() {
        listeners = new ArrayList<>();
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static PublishCloseEvent getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 83505, new Class[0], PublishCloseEvent.class);
        if (result.isSupported) {
            return (PublishCloseEvent) result.result;
        } else if (instance == null) {
            instance = new PublishCloseEvent();
        }
        return instance;
    }

    public void dispatchPublishClose() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83508, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Calls listeners in list order and skips null entries; changing the list from inside a
        // callback makes the ArrayList iterator throw ConcurrentModificationException.
        for (OnPublishCloseListener listener : listeners) {
            if (listener != null) {
                listener.onPublishClose();
            }
        }
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
