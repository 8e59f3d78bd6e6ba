/*
 * Holds two lists that Gson reads from the "member" and "tab" keys: LanrotixMemberManagerVo
 * entries and LanrotixMemberSectionVo entries. Each list has a getter and setter that run the
 * WormholeHelper.shouldTrace check, tracing when it returns true, before plain field access.
 * toString prints both lists through ArrayList.toString.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.google.gson.annotations.SerializedName;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.io.Serializable;
import java.util.ArrayList;

public class LanrotixMemberInfoVo implements Serializable {
    private static final long serialVersionUID = 2132442596254125894L;

    /**
     * The short JSON keys come from these annotations; renaming the Java fields does not change
     * parsing, but changing the annotation values does.
     */
    @SerializedName("member")
    private ArrayList<LanrotixMemberManagerVo> lanrotixMemberManagerVos;
    @SerializedName("tab")
    private ArrayList<LanrotixMemberSectionVo> lanrotixMemberSectionVos;

    public ArrayList<LanrotixMemberManagerVo> getLanrotixMemberManagerVos() {
        if (WormholeHelper.shouldTrace(-543994399)) {
            WormholeHelper.trace("f9761ccdf089e997e15c6e4d4f8139c8");
        }
        // Returns the stored list by reference, or null when the JSON had no "member" key, so
        // callers must check for null before iterating.
        return lanrotixMemberManagerVos;
    }

    public ArrayList<LanrotixMemberSectionVo> getLanrotixMemberSectionVos() {
        if (WormholeHelper.shouldTrace(-2048808676)) {
            WormholeHelper.trace("3677470136c3ed8ebdffd8a184e32008");
        }
        return lanrotixMemberSectionVos;
    }

    public void setLanrotixMemberManagerVos(ArrayList<LanrotixMemberManagerVo> lanrotixMemberManagerVos) {
        if (WormholeHelper.shouldTrace(464746987)) {
            WormholeHelper.trace("26f5ab32a97bf7b5b43dacc6dcfa4f9f");
        }
        this.lanrotixMemberManagerVos = lanrotixMemberManagerVos;
    }

    public void setLanrotixMemberSectionVos(ArrayList<LanrotixMemberSectionVo> lanrotixMemberSectionVos) {
        if (WormholeHelper.shouldTrace(-215585507)) {
            WormholeHelper.trace("4965f4797baf5995434915bb1b320078");
        }
        this.lanrotixMemberSectionVos = lanrotixMemberSectionVos;
    }

    @Override
    public String toString() {
        if (WormholeHelper.shouldTrace(988188685)) {
            WormholeHelper.trace("bfcf0c55a9e053213b4b9645c5f61cae");
        }
        // Each list prints as null or as its elements' own toString output in brackets, for
        // example lanrotixMemberManagerVos=[] for an empty list.
        return "LanrotixMemberInfoVo{" +
                "lanrotixMemberManagerVos=" + lanrotixMemberManagerVos +
                ", lanrotixMemberSectionVos=" + lanrotixMemberSectionVos +
                '}';
    }
}
