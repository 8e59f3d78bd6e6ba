/*
 * Holds a title, content text, a warning string, two int progress values and a list of
 * LanrotixLevelItemVo entries, each reached through a plain getter and setter pair. Every accessor
 * and toString first calls WormholeHelper.shouldTrace with its own constant. When that returns
 * true, it passes a fixed string to WormholeHelper.trace before touching the field, so the stored
 * or returned value does not depend on tracing. LanrotixManageVo nests one instance under the
 * "groupLevel" key. No call order is required, and any field never set stays null or 0.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.io.Serializable;
import java.util.ArrayList;

public class LanrotixLevelVo implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java serialization compatible while it is unchanged; editing
     * it makes streams written before the edit fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -4077387860821051835L;
    private String title;

    private String content;

    private String warnStr;

    /**
     * Defaults to 0, and nothing here ties it to warnProgressReal or limits its range; the setter
     * stores any int as given.
     */
    private int warnProgress;

    private int warnProgressReal;

    /**
     * Kept by reference, so setRadarData stores the caller's list and getRadarData returns that
     * same list; changes made through either reference show up in this object.
     */
    private ArrayList<LanrotixLevelItemVo> radarData;

    public String getContent() {
        if (WormholeHelper.shouldTrace(-36367530)) {
            WormholeHelper.trace("9d31d52c843af37cf70ae84595bf4a05");
        }
        return content;
    }

    public ArrayList<LanrotixLevelItemVo> getRadarData() {
        if (WormholeHelper.shouldTrace(1224802310)) {
            WormholeHelper.trace("ab3b74d17f29a0977e75baee3dfa1f96");
        }
        return radarData;
    }

    public String getTitle() {
        if (WormholeHelper.shouldTrace(-1490564882)) {
            WormholeHelper.trace("552674e2d2c09dab18bed06ddf295acc");
        }
        return title;
    }

    public int getWarnProgress() {
        if (WormholeHelper.shouldTrace(-1978759984)) {
            WormholeHelper.trace("95b650b1283241105d5addc8d6e1da8b");
        }
        return warnProgress;
    }

    public int getWarnProgressReal() {
        if (WormholeHelper.shouldTrace(885278234)) {
            WormholeHelper.trace("55fdaddbc9a36e72a660372576bc4cbf");
        }
        return warnProgressReal;
    }

    public String getWarnStr() {
        if (WormholeHelper.shouldTrace(1594013738)) {
            WormholeHelper.trace("2e83e509af226ed04c8b73713b906c89");
        }
        return warnStr;
    }

    public void setContent(String content) {
        if (WormholeHelper.shouldTrace(290404572)) {
            WormholeHelper.trace("f82fa591cea59f2125ed60a55815146d");
        }
        this.content = content;
    }

    /**
     * Accepts null as well as an empty list; toString then prints radarData=null or radarData=[]
     * respectively.
     */
    public void setRadarData(ArrayList<LanrotixLevelItemVo> radarData) {
        if (WormholeHelper.shouldTrace(1673467142)) {
            WormholeHelper.trace("48ae3a430a77c443265a71c82a176aa2");
        }
        this.radarData = radarData;
    }

    public void setTitle(String title) {
        if (WormholeHelper.shouldTrace(1571375375)) {
            WormholeHelper.trace("efc6134c1a3e5f1f3e292792cbb69a6f");
        }
        this.title = title;
    }

    public void setWarnProgress(int warnProgress) {
        if (WormholeHelper.shouldTrace(-1109647931)) {
            WormholeHelper.trace("9852c1599777d67041ae86867d413cb9");
        }
        this.warnProgress = warnProgress;
    }

    public void setWarnProgressReal(int warnProgressReal) {
        if (WormholeHelper.shouldTrace(445072634)) {
            WormholeHelper.trace("e6a301adebff2f715b0e65d75bcbb62f");
        }
        this.warnProgressReal = warnProgressReal;
    }

    public void setWarnStr(String warnStr) {
        if (WormholeHelper.shouldTrace(1904999618)) {
            WormholeHelper.trace("880c7493df5f73e4a02b53385717045a");
        }
        this.warnStr = warnStr;
    }

    @Override
    public String toString() {
        if (WormholeHelper.shouldTrace(-213221912)) {
            WormholeHelper.trace("7f46e4f9eafc47e250c8b521731b3ce2");
        }
        // A null String field prints inside the quotes as the word null, for example title='null'.
        // radarData prints through ArrayList.toString, which lists each item's own toString in
        // brackets.
        return "LanrotixLevelVo{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", warnStr='" + warnStr + '\'' +
                ", warnProgress='" + warnProgress + '\'' +
                ", warnProgressReal='" + warnProgressReal + '\'' +
                ", radarData=" + radarData +
                '}';
    }
}
