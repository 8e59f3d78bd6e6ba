/*
 * Holds seven text fields for a group's base information: title, descriptions, picture references,
 * an audit reason and a no-pass value. Every getter and setter first calls Wormhole.check with its
 * own fixed number and calls Wormhole.hook with a fixed string only when that check returns true.
 * After that it reads or writes its field directly with no checks, so null, empty or any other
 * text passes through unchanged.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;

public class LanrotixBaseInfoVo{
    private String title;
    private String groupDesc;
    private String masterDesc;
    /**
     * auditReason and noPass are stored separately; nothing in this class links them or requires
     * one to be set when the other is.
     */
    private String auditReason;
    private String icon;
    /**
     * The accessors are named getBackgroudPic and setBackgroudPic, so tools that derive property
     * names from bean accessors see the key backgroudPic exactly as spelled here.
     */
    private String backgroudPic;
    private String noPass;

    public String getAuditReason() {
        // The check-and-hook step runs before the field read on every access, including a read
        // right after construction, when the field is still null.
        if (Wormhole.check(157388776)) {Wormhole.hook("a7d82d1103134273dc349f9b369f0b0e");}

        return auditReason;
    }

    public String getBackgroudPic() {
        if (Wormhole.check(934065045)) {Wormhole.hook("085ff0b211c14ed85c47845cc3c1a799");}

        return backgroudPic;
    }

    public String getGroupDesc() {
        if (Wormhole.check(1734694852)) {Wormhole.hook("5348c28d6dafb6e197d89d2064327960");}

        return groupDesc;
    }

    public String getIcon() {
        if (Wormhole.check(-787253943)) {Wormhole.hook("3e7e1779982a463a76b8ad1f3ed77dae");}

        return icon;
    }

    public String getMasterDesc() {
        if (Wormhole.check(-1474268512)) {Wormhole.hook("7f1524b843686e3d3f4cb3cad0fa7db1");}

        return masterDesc;
    }

    public String getNoPass() {
        if (Wormhole.check(947678657)) {Wormhole.hook("ba513af9b63e02b31da1a6a956659533");}

        return noPass;
    }

    public String getTitle() {
        if (Wormhole.check(-666892459)) {Wormhole.hook("de04ad0ad1ace30b4faebacf194027d0");}

        return title;
    }

    public void setAuditReason(String auditReason) {
        if (Wormhole.check(-1052992402)) {Wormhole.hook("ae46a7865fac08717edd506abe587afa");}

        this.auditReason = auditReason;
    }

    public void setBackgroudPic(String backgroudPic) {
        if (Wormhole.check(642678602)) {Wormhole.hook("fb79478d1f4f78d3fdb4b2c28f5c7079");}

        this.backgroudPic = backgroudPic;
    }

    public void setGroupDesc(String groupDesc) {
        if (Wormhole.check(1690694813)) {Wormhole.hook("2bc3a60761f3fb9abbbbaf1d01425674");}

        this.groupDesc = groupDesc;
    }

    public void setIcon(String icon) {
        if (Wormhole.check(-728377365)) {Wormhole.hook("47011362126782df25f6660d546d38c5");}

        this.icon = icon;
    }

    public void setMasterDesc(String masterDesc) {
        if (Wormhole.check(-383645733)) {Wormhole.hook("aeeee863e518a49a2e4fbaf2c1dd0fbc");}

        this.masterDesc = masterDesc;
    }

    public void setNoPass(String noPass) {
        if (Wormhole.check(1541183326)) {Wormhole.hook("579c20c0b19774ccea2dbec6ce76f1d1");}

        this.noPass = noPass;
    }

    public void setTitle(String title) {
        if (Wormhole.check(-1367523672)) {Wormhole.hook("62d280e1f20a117b40a0990d4ac9f435");}

        this.title = title;
    }
}
