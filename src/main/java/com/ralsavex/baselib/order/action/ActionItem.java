package com.ralsavex.baselib.order.action;

import android.view.View;

/**
 * One order operation shown as a button or a popup entry: its text, its operation id, and what it
 * does when pressed (runAction, then afterAction).
 */
public interface ActionItem extends View.OnClickListener {

    /** The server operation id this item was built for. */
    String getId();

    /** Text shown on the button or popup entry. */
    String getBtnText();

    /** Does the item's work. */
    void runAction();

    /** Runs right after runAction, for follow-up work such as tracking. */
    void afterAction();

    /** Whether the item is drawn highlighted (red). */
    boolean needRedHight();

    /** Releases what the item holds once its page goes away. */
    void destroy();
}
