/*
 * Stores three strings, minid, maxid and priority, with getters, setters and a toString. Each
 * accessor makes a guarded WormholeHelper check before its single field read or write. Nothing
 * here parses or relates the three values.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.io.Serializable;

public class LanrotixShowDataVo implements Serializable {

    private static final long serialVersionUID = 8711042276667027582L;

    /**
     * minid and maxid are text with no check that either is numeric or that min does not exceed
     * max; compared as strings, "10" sorts before "9".
     */
    private String minid;
    private String maxid;
    /**
     * priority is also text, so any numeric ordering needs the caller to parse it and handle
     * values that are null or non-numeric.
     */
    private String priority;

    public String getMaxid() {
        if (WormholeHelper.isEnabled(880809847)) WormholeHelper.report("86ffa480f082d60cfcdea27e7c4b5b01");
        return maxid;
    }

    public String getMinid() {
        if (WormholeHelper.isEnabled(-924862757)) WormholeHelper.report("6ee4284a3caa9d580f45983c7e7ec063");
        return minid;
    }

    public String getPriority() {
        if (WormholeHelper.isEnabled(1068625519)) WormholeHelper.report("0c9532bd014157465422d0783bfc8827");
        return priority;
    }

    public void setMaxid(String maxid) {
        if (WormholeHelper.isEnabled(-1223011948)) WormholeHelper.report("fdaebb6b55c06847097b22230ccc756d");
        this.maxid = maxid;
    }

    public void setMinid(String minid) {
        if (WormholeHelper.isEnabled(505578098)) WormholeHelper.report("2379651f34116fae4d4e373c56dcafd0");
        this.minid = minid;
    }

    public void setPriority(String priority) {
        if (WormholeHelper.isEnabled(1724909956)) WormholeHelper.report("b990e4aaf621c4910ae879dc132e42b9");
        this.priority = priority;
    }

    @Override
    public String toString() {
        if (WormholeHelper.isEnabled(-444701566)) WormholeHelper.report("0ddccdf9a4b34cf584c65fe1c2b18e68");
        return "LanrotixShowDataVo{" +
                "minid='" + minid + '\'' +
                ", maxid='" + maxid + '\'' +
                ", priority='" + priority + '\'' +
                '}';
    }
}
