package com.ralsavex.uilib.tablayout;

/**
 * The pictures of a home tab that shows an image instead of its title: one when the tab is
 * checked, one when it is not.
 */
public class TabItem {

    private String checkedPic;
    private String uncheckedPic;

    public String getCheckedPic() {
        return checkedPic;
    }

    public void setCheckedPic(String checkedPic) {
        this.checkedPic = checkedPic;
    }

    public String getUncheckedPic() {
        return uncheckedPic;
    }

    public void setUncheckedPic(String uncheckedPic) {
        this.uncheckedPic = uncheckedPic;
    }
}
