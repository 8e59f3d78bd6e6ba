/*
 * Holds the parameters for publishing a red package as plain fields: ids, an int page type, and
 * money amounts and a count kept as Strings. Nothing here parses, validates or converts them:
 * setters store what they receive and getters return it. Each accessor and toString first asks
 * WormholeHelper.isEnabled with its own int. When that is true, it calls WormholeHelper.dispatch
 * with its own string.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.io.Serializable;

public class PublishRedPackageParamsVo implements Serializable {
    /**
     * Explicit, so serialized copies stay readable across compatible edits; changing it breaks
     * reading older copies.
     */
    private static final long serialVersionUID = 67330533505032770L;

    /**
     * String codes with the same type as oType; test them with equals, so "1".equals(getoType())
     * holds after setoType(OTYPE_INFO).
     */
    public static final String OTYPE_INFO = "1";

    public static final String OTYPE_ORDER = "2";

    /**
     * Int codes in the range 1 to 3 with the same type as pageType; an instance whose pageType was
     * never set reads 0, which matches none of them.
     */
    public static final int TYPE_ADD_INFO = 1;

    public static final int TYPE_EDIT_INFO = 2;

    public static final int TYPE_EDIT_ORDER = 3;


    private String infoID;

    private String groupID;

    private int pageType;

    /**
     * The amount and count fields are Strings, so "10.00" and "10" stay distinct values and no
     * rounding or numeric check happens in this class.
     */
    private String infoMoney;

    private String bigRedMoney;

    private String smallRedNum;

    /**
     * These three fields are reached through getoID, getoType, getoMoney and their setters, each
     * with a lowercase o after get or set.
     */
    private String oID;

    private String oType;

    private String oMoney;

    public String getBigRedMoney() {
        if (WormholeHelper.isEnabled(-1447548658)) {
            WormholeHelper.dispatch("9e3fdb6a2a6ad392e8d8f0e2231dcf3b");
        }
        return bigRedMoney;
    }

    public String getGroupID() {
        if (WormholeHelper.isEnabled(1605839908)) {
            WormholeHelper.dispatch("1d937e981f50fa3c14bf9eccfbab7ed5");
        }
        return groupID;
    }

    public String getInfoID() {
        if (WormholeHelper.isEnabled(-786616456)) {
            WormholeHelper.dispatch("2dda9ec007549d251a46a9ba91512bc2");
        }
        return infoID;
    }

    public String getInfoMoney() {
        if (WormholeHelper.isEnabled(1816939905)) {
            WormholeHelper.dispatch("7aa89f14bf909a5df602902b48ed907b");
        }
        return infoMoney;
    }

    public int getPageType() {
        if (WormholeHelper.isEnabled(-1911922820)) {
            WormholeHelper.dispatch("6a97be3a60dcefa50b9591dca38807a7");
        }
        return pageType;
    }

    public String getSmallRedNum() {
        if (WormholeHelper.isEnabled(1424819611)) {
            WormholeHelper.dispatch("83b138749622a450059bb41252376ba7");
        }
        return smallRedNum;
    }

    public String getoID() {
        if (WormholeHelper.isEnabled(-112519166)) {
            WormholeHelper.dispatch("b177dd83617c855d63a80b1876e92e4f");
        }
        return oID;
    }

    public String getoMoney() {
        if (WormholeHelper.isEnabled(2069463074)) {
            WormholeHelper.dispatch("b28da404c086f8afe541e59fc360ceb9");
        }
        return oMoney;
    }

    public String getoType() {
        if (WormholeHelper.isEnabled(-1030447144)) {
            WormholeHelper.dispatch("dd1d79946c1f72a94281a8c18320ee42");
        }
        return oType;
    }

    public void setBigRedMoney(String bigRedMoney) {
        if (WormholeHelper.isEnabled(216230973)) {
            WormholeHelper.dispatch("081673dc026f46e55d733a6084e9d310");
        }
        this.bigRedMoney = bigRedMoney;
    }

    public void setGroupID(String groupID) {
        if (WormholeHelper.isEnabled(980410471)) {
            WormholeHelper.dispatch("00418150e86af9105d77b0a0f427ba9a");
        }
        this.groupID = groupID;
    }

    public void setInfoID(String infoID) {
        if (WormholeHelper.isEnabled(-549217590)) {
            WormholeHelper.dispatch("a116979d5a809b16d31174168301f0ad");
        }
        this.infoID = infoID;
    }

    public void setInfoMoney(String infoMoney) {
        if (WormholeHelper.isEnabled(-679106740)) {
            WormholeHelper.dispatch("7ba3969d1c6d33df2ee17d75507134af");
        }
        this.infoMoney = infoMoney;
    }

    /**
     * Stores any int, including values outside 1 to 3, without checking it.
     */
    public void setPageType(int pageType) {
        if (WormholeHelper.isEnabled(-42387836)) {
            WormholeHelper.dispatch("231b228c7850b678a63467a293207690");
        }
        this.pageType = pageType;
    }

    public void setSmallRedNum(String smallRedNum) {
        if (WormholeHelper.isEnabled(-305471317)) {
            WormholeHelper.dispatch("3ca5e845d802602a02f6d1f99fbae8be");
        }
        this.smallRedNum = smallRedNum;
    }

    public void setoID(String oID) {
        if (WormholeHelper.isEnabled(984351299)) {
            WormholeHelper.dispatch("490885daf69f58ef35ac875c79e0e89c");
        }
        this.oID = oID;
    }

    public void setoMoney(String oMoney) {
        if (WormholeHelper.isEnabled(1064624535)) {
            WormholeHelper.dispatch("c83b42507a79e8fda0e60f2c9bbede9b");
        }
        this.oMoney = oMoney;
    }

    public void setoType(String oType) {
        if (WormholeHelper.isEnabled(-1445189597)) {
            WormholeHelper.dispatch("096e804f34e0174b02e02b664f3f6588");
        }
        this.oType = oType;
    }

    /**
     * Quotes every String field but not pageType, and a null field prints as 'null': with only
     * infoID "7" and pageType 1 set, the text begins PublishRedPackageParamsVo{infoID='7',
     * groupID='null', pageType=1.
     */
    @Override
    public String toString() {
        if (WormholeHelper.isEnabled(-1305184810)) {
            WormholeHelper.dispatch("9ecad8fb48a79d9cdb35aa88813526e3");
        }
        return "PublishRedPackageParamsVo{" +
                "infoID='" + infoID + '\'' +
                ", groupID='" + groupID + '\'' +
                ", pageType=" + pageType +
                ", infoMoney='" + infoMoney + '\'' +
                ", bigRedMoney='" + bigRedMoney + '\'' +
                ", smallRedNum='" + smallRedNum + '\'' +
                ", oID='" + oID + '\'' +
                ", oType='" + oType + '\'' +
                ", oMoney='" + oMoney + '\'' +
                '}';
    }
}
