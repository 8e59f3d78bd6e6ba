/*
 * Event object whose only state is a raw ArrayList result that starts out empty.
 */
package app.publish.model;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

import java.util.ArrayList;

/**
 * 文件描述：空列表标识
 */
public class EmptyListHolder extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ArrayList result;

    /**
     * The list is created here, so a fresh holder returns an empty, non-null list until setResult
     * swaps it.
     */
    public EmptyListHolder() {
        result = new ArrayList<>();
    }

    public ArrayList getResult() {
        return result;
    }

    /**
     * Replaces the reference as given, so passing null makes getResult return null.
     */
    public void setResult(ArrayList result) {
        this.result = result;
    }
}
