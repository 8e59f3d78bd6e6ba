/*
 * Holds display data for a red packet entry. It has a state code, a link, icons, button text and a
 * description, plus a second index-prefixed set of link, icon, button text and description. Fields
 * are public and have getters but no setters, so values are assigned directly.
 */
package com.dortefen.ralsavex.vo.order;

public class UserRedPacketVo {

    public String jumpUrl;
    /**
     * Reads -2 until something assigns it; a plain int field would read 0 instead.
     */
    public int st = -2;
    public String btnTxt;
    public String icon;
    public String detailIcon;
    public String listIcon;
    public String mainDesc;
    /**
     * The index-prefixed fields hold the same kinds of value as jumpUrl, icon, btnTxt and
     * mainDesc, as a separate set.
     */
    public String indexJumpUrl;
    public String indexIcon;
    public String indexBtnTxt;
    public String indexMainDesc;

    public String getBtnTxt() {
        return btnTxt;
    }

    public String getDetailIcon() {
        return detailIcon;
    }

    public String getIcon() {
        return icon;
    }

    public String getIndexBtnTxt() {
        return indexBtnTxt;
    }

    public String getIndexIcon() {
        return indexIcon;
    }

    public String getIndexJumpUrl() {
        return indexJumpUrl;
    }

    public String getIndexMainDesc() {
        return indexMainDesc;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getListIcon() {
        return listIcon;
    }

    public String getMainDesc() {
        return mainDesc;
    }

    public int getSt() {
        return st;
    }

    @Override
    public String toString() {
        // Puts st first and wraps every string field in single quotes, so a null field prints as
        // 'null'.
        final StringBuffer sb = new StringBuffer("UserRedPacketVo{");
        sb.append("st=").append(st);
        sb.append(", jumpUrl='").append(jumpUrl).append('\'');
        sb.append(", icon='").append(icon).append('\'');
        sb.append(", detailIcon='").append(detailIcon).append('\'');
        sb.append(", listIcon='").append(listIcon).append('\'');
        sb.append(", btnTxt='").append(btnTxt).append('\'');
        sb.append(", mainDesc='").append(mainDesc).append('\'');
        sb.append(", indexJumpUrl='").append(indexJumpUrl).append('\'');
        sb.append(", indexIcon='").append(indexIcon).append('\'');
        sb.append(", indexBtnTxt='").append(indexBtnTxt).append('\'');
        sb.append(", indexMainDesc='").append(indexMainDesc).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
