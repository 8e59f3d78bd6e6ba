package com.dortefen.ralsavex.event.myorder;

/**
 * Posted on the bus when the order list's edit state changed, for the edit bar outside the list:
 * state 2 is edit mode and 0 the normal list, with the counts of finished, all and selected orders.
 */
public class OrderListStateEvent {

    private int state;
    private int finishedCount;
    private int totalCount;
    private int selectedCount;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getFinishedCount() {
        return finishedCount;
    }

    public void setFinishedCount(int finishedCount) {
        this.finishedCount = finishedCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }
}
