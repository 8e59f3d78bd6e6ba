/*
 * Groups three strings with a list of LanrotixDynamicItemVo in a Serializable bean whose list is
 * bound by Gson to the JSON key "feedList", so that array in the JSON becomes what
 * getLanrotixDynamicItemVos returns. Each accessor and toString first runs the WormholeHelper
 * guard, recording a fixed string when its own numeric key is enabled, then does the plain read,
 * write or string build.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.google.gson.annotations.SerializedName;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.io.Serializable;
import java.util.ArrayList;

public class LanrotixDynamicVo implements Serializable {

    private static final long serialVersionUID = -4241354725532655600L;
    private String activityUrl;
    private String activityName;
    private String moduleTitle;
    /**
     * Gson reads and writes this field under "feedList", so renaming the Java field leaves the
     * JSON key unchanged, while editing this string changes which key is bound; a missing key
     * leaves the field null.
     */
    @SerializedName("feedList")
    private ArrayList<LanrotixDynamicItemVo> lanrotixDynamicItemVos;

    public String getActivityName() {
        if (WormholeHelper.isEnabled(1679954685)) { WormholeHelper.record("feee9f212aed1d6cf6361d66da13de75");}
        return activityName;
    }

    public String getActivityUrl() {
        if (WormholeHelper.isEnabled(1366081242)) { WormholeHelper.record("9cb10603c86f1ac0f9aab65c5ad76aa8");}
        return activityUrl;
    }

    public ArrayList<LanrotixDynamicItemVo> getLanrotixDynamicItemVos() {
        if (WormholeHelper.isEnabled(373236469)) { WormholeHelper.record("5aa5bcc06a1c33f39ad1e74fd102a215");}
        return lanrotixDynamicItemVos;
    }

    public String getModuleTitle() {
        if (WormholeHelper.isEnabled(113673673)) { WormholeHelper.record("3eb574c90f3039cbf235bfe3f45ba0d3");}
        return moduleTitle;
    }

    public void setActivityName(String activityName) {
        if (WormholeHelper.isEnabled(1870506293)) { WormholeHelper.record("7baa35e9dae503bb71f130e31be6e898");}
        this.activityName = activityName;
    }

    public void setActivityUrl(String activityUrl) {
        if (WormholeHelper.isEnabled(-294970258)) { WormholeHelper.record("c75193b5cc8b01f5133f5712cc563af6");}
        this.activityUrl = activityUrl;
    }

    /**
     * Stores the given list reference without copying it; null leaves the block with no item list
     * at all.
     */
    public void setLanrotixDynamicItemVos(ArrayList<LanrotixDynamicItemVo> lanrotixDynamicItemVos) {
        if (WormholeHelper.isEnabled(-1369531578)) { WormholeHelper.record("c87212b4037e612fe8a639e28f380d45");}
        this.lanrotixDynamicItemVos = lanrotixDynamicItemVos;
    }

    public void setModuleTitle(String moduleTitle) {
        if (WormholeHelper.isEnabled(-2136723893)) { WormholeHelper.record("64711d0027ed803fb275d01b62e2e15f");}
        this.moduleTitle = moduleTitle;
    }

    @Override
    public String toString() {
        if (WormholeHelper.isEnabled(-1749694330)) { WormholeHelper.record("4e0f395dbfd37d838ffcb35f538f470c");}
        // Null fields print as the word null, and the list prints through ArrayList.toString,
        // which calls toString on each item; activityUrl "u", the other strings null and an empty
        // list give LanrotixDynamicVo{activityUrl='u', activityName='null', moduleTitle='null',
        // lanrotixDynamicItemVos=[]}.
        return "LanrotixDynamicVo{" +
                "activityUrl='" + activityUrl + '\'' +
                ", activityName='" + activityName + '\'' +
                ", moduleTitle='" + moduleTitle + '\'' +
                ", lanrotixDynamicItemVos=" + lanrotixDynamicItemVos +
                '}';
    }
}
