/*
 * Wraps a ValuesInfo so a list can show it either as a section header or as an item row. The row
 * type is chosen through showType.
 */
package com.dortefen.ralsavex.vo.publish;

import com.dortefen.ralsavex.dao.ValuesInfo;

public class ValuesInfoWrapper {

    public static final int SHOW_TYPE_HEADER = 1;
    public static final int SHOW_TYPE_ITEM = 2;

    private int showType;
    private ValuesInfo valuesInfo;

    /**
     * New wrappers are items; to make one a header, call setShowType(SHOW_TYPE_HEADER).
     */
    public ValuesInfoWrapper(ValuesInfo valuesInfo) {
        this.valuesInfo = valuesInfo;
        this.showType = SHOW_TYPE_ITEM;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public ValuesInfo getValuesInfo() {
        return valuesInfo;
    }

    public String getPinyin() {
        // Returns null when there is no ValuesInfo; otherwise returns its VEnName.
        return getValuesInfo() == null ? null : getValuesInfo().getVEnName();
    }

    public String getName(){
        return valuesInfo == null ? null : valuesInfo.getVName();
    }
}
