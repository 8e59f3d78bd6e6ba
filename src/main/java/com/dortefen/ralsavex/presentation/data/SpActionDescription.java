/*
 * Records the list positions that an action added or deleted, with -1 meaning none.
 * getModifyPosition reports the one position to act on.
 */
package com.dortefen.ralsavex.presentation.data;

public class SpActionDescription extends BaseActionDescription {

    private int addPosition = -1;

    private int deletePosition = -1;

    public int getAddPosition() {
        return addPosition;
    }

    public int getDeletePosition() {
        return deletePosition;
    }

    public void setAddPosition(int addPosition) {
        this.addPosition = addPosition;
    }

    public void setDeletePosition(int deletePosition) {
        this.deletePosition = deletePosition;
    }

    /**
     * The add position wins. Example: add 3 and delete 5 gives 3; add -1 and delete 5 gives 5;
     * both -1 gives -1.
     */
    public int getModifyPosition() {
        return getAddPosition() >= 0 ? getAddPosition() : getDeletePosition() >= 0 ? getDeletePosition() : -1;
    }
}
