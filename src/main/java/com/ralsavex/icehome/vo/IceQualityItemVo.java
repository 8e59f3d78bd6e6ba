/*
 * Read-only quality item holding a picture and a title, each exposed through a getter.
 */
package com.ralsavex.icehome.vo;

public class IceQualityItemVo {

    private String itemPic;
    private String itemTitle;

    public String getItemTitle() {
        return itemTitle;
    }

    public String getItemPic() {
        return itemPic;
    }
}
