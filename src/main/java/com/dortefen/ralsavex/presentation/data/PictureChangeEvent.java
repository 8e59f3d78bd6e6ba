/*
 * Carries one list change for observers. The add and delete positions default to -1, which means
 * no change of that kind, and getModifyPosition picks whichever one is set.
 */
package com.dortefen.ralsavex.presentation.data;

public class PictureChangeEvent extends BaseData{
    private int addPosition = -1;

    public int getAddPosition() {
        return addPosition;
    }

    public void setAddPosition(int addPosition) {
        this.addPosition = addPosition;
    }

    public int getDeletePosition() {
        return deletePosition;
    }

    public void setDeletePosition(int deletePosition) {
        this.deletePosition = deletePosition;
    }

    private int deletePosition = -1;
    /**
     * Add wins over delete: with add 3 and delete 1 this returns 3, and with neither set it
     * returns -1.
     */
    public int getModifyPosition(){
       return getAddPosition()>=0?getAddPosition():(getDeletePosition()>=0?getDeletePosition():-1);
    }

}
