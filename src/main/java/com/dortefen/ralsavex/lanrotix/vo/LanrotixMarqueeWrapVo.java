/*
 * Pairs an allPriority string with the list of LanrotixMarqueeVo entries that Gson reads from the
 * "dataList" key. Each getter, setter and toString runs the WormholeHelper.shouldTrace check,
 * tracing when it returns true, before a plain field access.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.google.gson.annotations.SerializedName;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.io.Serializable;
import java.util.ArrayList;

public class LanrotixMarqueeWrapVo implements Serializable {
    private static final long serialVersionUID = -952388241165701943L;
    /**
     * Has no default, unlike the status fields elsewhere in this package, so it is null when the
     * JSON omits it or no setter ran.
     */
    private String allPriority;

    /**
     * The JSON key and the Java name differ; only the annotation value decides which key fills
     * this list.
     */
    @SerializedName("dataList")
    private ArrayList<LanrotixMarqueeVo> lanrotixMarqueeVos;

    public String getAllPriority() {
        if (WormholeHelper.shouldTrace(-143569037)) {
            WormholeHelper.trace("32e5e90603cd732ed5a036a113d7d256");
        }
        return allPriority;
    }

    public ArrayList<LanrotixMarqueeVo> getLanrotixMarqueeVos() {
        if (WormholeHelper.shouldTrace(2102386482)) {
            WormholeHelper.trace("92dcea1d99c1da3b9ddd3203cfe930a1");
        }
        // Returns the stored list itself, or null when "dataList" was absent, so callers should
        // check for null before iterating.
        return lanrotixMarqueeVos;
    }

    public void setAllPriority(String allPriority) {
        if (WormholeHelper.shouldTrace(-1768130966)) {
            WormholeHelper.trace("2895a34b04c041f1f00b91129fc22ef1");
        }
        this.allPriority = allPriority;
    }

    public void setLanrotixMarqueeVos(ArrayList<LanrotixMarqueeVo> lanrotixMarqueeVos) {
        if (WormholeHelper.shouldTrace(356751291)) {
            WormholeHelper.trace("49b28e1f845afdaf49c84b40b88359ee");
        }
        this.lanrotixMarqueeVos = lanrotixMarqueeVos;
    }

    @Override
    public String toString() {
        if (WormholeHelper.shouldTrace(-274260271)) {
            WormholeHelper.trace("e5081e11dc54e17b727110a2638a5868");
        }
        return "LanrotixMarqueeWrapVo{" +
                "allPriority='" + allPriority + '\'' +
                ", lanrotixMarqueeVos=" + lanrotixMarqueeVos +
                '}';
    }
}
