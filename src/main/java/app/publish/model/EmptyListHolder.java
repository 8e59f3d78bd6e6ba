package app.publish.model;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

import java.util.ArrayList;

/**
 * 文件描述：空列表标识
 */
public class EmptyListHolder extends CallbackEvent {
    /**
     * Robust hot-patch hook; this event declares no fields of its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public EmptyListHolder() {
        new ArrayList<>();
    }
}
