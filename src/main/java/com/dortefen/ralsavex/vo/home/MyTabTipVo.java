package com.dortefen.ralsavex.vo.home;

/**
 * The tip on the mine tab: the count (as text) of things waiting for the user, and whether a dot is
 * shown.
 */
public class MyTabTipVo {

    private String count;
    private boolean hasDot;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public boolean isHasDot() {
        return hasDot;
    }

    public void setHasDot(boolean hasDot) {
        this.hasDot = hasDot;
    }

    public boolean hasDot() {
        return hasDot;
    }
}
