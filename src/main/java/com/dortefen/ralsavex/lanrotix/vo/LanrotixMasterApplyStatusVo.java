/*
 * Carries an application status as four String fields, each starting as "0". A fresh object
 * therefore answers "0" from every String getter and 0 from getZhimaPassScore. Each accessor runs
 * the Wormhole check-and-hook step before the field access, and the setters accept any text
 * without checking it.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;

public class LanrotixMasterApplyStatusVo {
    private String isNameAuth = "0";
    private String zhimaScore = "0";
    private String isPass = "0";
    private String zhimaPassScore = "0";

    /**
     * 是否通过实名认证
     * "1"：已通过
     *  "0"：未通过
     */
    public String getIsNameAuth() {
        if (Wormhole.check(1050809138)) {Wormhole.hook("18c1d743508c0149f42cc4d46cb430ad");}

        return isNameAuth;
    }

    public void setIsNameAuth(String isNameAuth) {
        if (Wormhole.check(960337567)) {Wormhole.hook("6e1e52629ecad4e949a979037b6ce47c");}

        this.isNameAuth = isNameAuth;
    }

    /**
     * 是否通过圈主申请下发的芝麻分限制
     * "1"：已通过
     * "0"：未通过
     */
    public String getIsPass() {
        if (Wormhole.check(-1525728492)) {Wormhole.hook("e6a42ae73fab153320aa67ace35fcfa5");}

        return isPass;
    }

    public void setIsPass(String isPass) {
        if (Wormhole.check(-1764941261)) {Wormhole.hook("fa6f9185a23e7c02aa2f1c86c99bfbbe");}

        this.isPass = isPass;
    }

    /**
     *获取圈主申请芝麻分通过的阈值
     */
    public int getZhimaPassScore() {
        // Parses the stored text with Integer.parseInt on every call. The default "0" gives 0 and
        // "650" gives 650, while null, an empty string or "650.5" throws NumberFormatException
        // here rather than when the value was set.
        if (Wormhole.check(-290621250)) {Wormhole.hook("066dc25e610b81eb10b25482d41bba55");}

        return Integer.parseInt(zhimaPassScore);
    }

    public void setZhimaPassScore(String zhimaPassScore) {
        if (Wormhole.check(-1233371806)) {Wormhole.hook("1be2682c480fc6555db3aa5088f11010");}

        this.zhimaPassScore = zhimaPassScore;
    }

    /**
     * 获取用户的当前申请的芝麻分
     */
    public String getZhimaScore() {
        // Returned as text, unlike getZhimaPassScore, so comparing it against that threshold needs
        // a separate parse on the caller's side.
        if (Wormhole.check(908602882)) {Wormhole.hook("b5b210e9c03f21af1f4b9bb999ee8926");}

        return zhimaScore;
    }

    public void setZhimaScore(String zhimaScore) {
        if (Wormhole.check(1755956033)) {Wormhole.hook("9ee0f114e292dfa8d3f7469ad9af6087");}

        this.zhimaScore = zhimaScore;
    }

}
