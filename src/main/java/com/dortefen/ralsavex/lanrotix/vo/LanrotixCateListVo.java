/*
 * Carries six string fields, sectionId, sectionName, disOrder, isSys, state and infoCount, which
 * are read and written only through getters and setters. Each accessor first calls Wormhole.check
 * with its own fixed number and calls Wormhole.hook with its own fixed string only when that check
 * returns true, then reads or assigns the field. No method converts or validates a value, so
 * numeric-looking ones such as disOrder and infoCount stay strings and callers must parse them
 * themselves.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.io.Serializable;

public class LanrotixCateListVo implements Serializable {

    private static final long serialVersionUID = 3951970104514572244L;

    private String sectionId;
    /**
     * A new instance starts with an empty name rather than null, so getSectionName returns ""
     * until a setter runs; setSectionName(null) still stores null.
     */
    private String sectionName = "";
    private String disOrder;
    private String isSys;
    /**
     * State likewise starts as the string 0, while the other four fields start null.
     */
    private String state = "0";

    /**
     * Kept as text, so comparing the counts "12" and "9" as strings puts "12" first unless a
     * caller parses them to numbers.
     */
    private String infoCount;

    public String getDisOrder() {
        if (Wormhole.check(1216463660)) {
            Wormhole.hook("e2bf840fa8f32d3851210cfa271f657c");
        }
        return disOrder;
    }

    public String getInfoCount() {
        if (Wormhole.check(463088640)) {
            Wormhole.hook("53104bb839658b7608a309ad1d5834b6");
        }
        return infoCount;
    }

    public String getIsSys() {
        if (Wormhole.check(2039786114)) {
            Wormhole.hook("0feb797fee99f84ae582c32701176142");
        }
        return isSys;
    }

    public String getSectionId() {
        if (Wormhole.check(-258206095)) {
            Wormhole.hook("74d98164df794efa0f47fd8b758782dd");
        }
        return sectionId;
    }

    public String getSectionName() {
        if (Wormhole.check(181623396)) {
            Wormhole.hook("39e73a25dddad42526c8e6131a9fef78");
        }
        return sectionName;
    }

    public String getState() {
        if (Wormhole.check(278132155)) {
            Wormhole.hook("f76e00313a5fcbcc5dd9dab898834bdd");
        }
        return state;
    }

    public void setDisOrder(String disOrder) {
        if (Wormhole.check(730882359)) {
            Wormhole.hook("033c3a5cafc59c5482119abf6321f91d");
        }
        this.disOrder = disOrder;
    }

    public void setInfoCount(String infoCount) {
        if (Wormhole.check(-1792771137)) {
            Wormhole.hook("922c9520be874627306f51b52de70e63");
        }
        this.infoCount = infoCount;
    }

    public void setIsSys(String isSys) {
        if (Wormhole.check(-1970679262)) {
            Wormhole.hook("c92b82b00ea508c46698bd79d1bb3753");
        }
        this.isSys = isSys;
    }

    public void setSectionId(String sectionId) {
        if (Wormhole.check(-1225857639)) {
            Wormhole.hook("5b360ad6a04f55150c1d56c56d9d2c42");
        }
        this.sectionId = sectionId;
    }

    public void setSectionName(String sectionName) {
        if (Wormhole.check(-918501603)) {
            Wormhole.hook("f0fd333c5bec58442fb5d1261f6d73ee");
        }
        this.sectionName = sectionName;
    }

    public void setState(String state) {
        if (Wormhole.check(-296635839)) {
            Wormhole.hook("7af3f825726a61685d510136f4e0a094");
        }
        this.state = state;
    }
}
