package com.dortefen.ralsavex.event.myorder;

/**
 * Posted on the bus by the order list's edit bar: action 1 enters or leaves edit mode, 2 selects or
 * clears all completed orders, and higher values are the bar's other buttons (such as delete). The
 * action is kept in count, which the lists also read directly.
 */
public class OrderEditActionEvent {

    public int count;

    public OrderEditActionEvent() {
    }

    public OrderEditActionEvent(int actionType) {
        this.count = actionType;
    }

    public int getActionType() {
        return count;
    }

    public void setActionType(int actionType) {
        this.count = actionType;
    }
}
