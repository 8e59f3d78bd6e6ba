/*
 * Holds three tip texts for a selection checkbox: one for all selected, one for not all selected
 * and one for a disabled box.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;

public class OrderSelectStateTipVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 全选show
     */
    private String tipForSelected;
    /**
     * 非全选show
     */
    private String tipForUnselected;
    /**
     * 选框禁用时show
     */
    private String tipForDisable;

    /**
     * Nothing here chooses between the three tips; a caller picks one by state, and any of them
     * may be null if never set.
     */
    public String getTipForDisable() {
        return tipForDisable;
    }

    public String getTipForSelected() {
        return tipForSelected;
    }

    public String getTipForUnselected() {
        return tipForUnselected;
    }

    public void setTipForDisable(String tipForDisable) {
        this.tipForDisable = tipForDisable;
    }

    public void setTipForSelected(String tipForSelected) {
        this.tipForSelected = tipForSelected;
    }

    public void setTipForUnselected(String tipForUnselected) {
        this.tipForUnselected = tipForUnselected;
    }
}
