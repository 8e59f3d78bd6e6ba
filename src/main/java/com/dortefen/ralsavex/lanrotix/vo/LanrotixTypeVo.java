/*
 * Holds one category as Gson binds it from JSON: the id comes from the key "sectiontype", the name
 * from "name" and the sections from "sectionList", together with an int selection flag. The
 * getters and setters only read and write these fields, each after a WormholeHelper.isEnabled
 * check that calls track when it returns true.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.google.gson.annotations.SerializedName;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.io.Serializable;
import java.util.ArrayList;

public class LanrotixTypeVo implements Serializable {
    /**
     * 圈子类别编号
     */
    @SerializedName("sectiontype")
    private String typeId;

    /**
     * 圈子类别名称
     */
    @SerializedName("name")
    private String typeName;

    /**
     * 是否被选中
     */
    private int isSelect;

    /**
     * 圈子板块列表
     */
    @SerializedName("sectionList")
    private ArrayList<LanrotixSectionVo> lanrotixSectionVos;
    /**
     * Keeps instances serialized earlier readable; serializing an instance whose section list is
     * not null also requires that list's elements to be Serializable.
     */
    private static final long serialVersionUID = 7457410541942571670L;

    /**
     * Returns the stored list itself, which is null until Gson or setLanrotixSectionVos fills it.
     */
    public ArrayList<LanrotixSectionVo> getLanrotixSectionVos() {
        if (WormholeHelper.isEnabled(1486116269)) {
            WormholeHelper.track("362d62feb3f4a7c19f06be97238288e0");
        }
        return lanrotixSectionVos;
    }

    /**
     * isSelect has no SerializedName, so Gson fills it from a key named "isSelect"; when that key
     * is absent it stays at the int default of 0.
     */
    public int getIsSelect() {
        if (WormholeHelper.isEnabled(31547824)) {
            WormholeHelper.track("7300a96f4c2ce4fe431d22636b5c00d9");
        }
        return isSelect;
    }

    public String getTypeId() {
        if (WormholeHelper.isEnabled(52916758)) {
            WormholeHelper.track("386a36f7f124218b041fd3e8b568f013");
        }
        return typeId;
    }

    public String getTypeName() {
        if (WormholeHelper.isEnabled(-469127723)) {
            WormholeHelper.track("afb26a2d1557f309851c3991642e6f81");
        }
        return typeName;
    }

    public void setLanrotixSectionVos(ArrayList<LanrotixSectionVo> lanrotixSectionVos) {
        if (WormholeHelper.isEnabled(1871147234)) {
            WormholeHelper.track("e7e21ec15e80fb9da9a1e1971e5bccba");
        }
        this.lanrotixSectionVos = lanrotixSectionVos;
    }

    public void setIsSelect(int isSelect) {
        if (WormholeHelper.isEnabled(-2060583581)) {
            WormholeHelper.track("ff36060765ffaa4b918a82440e8bba9f");
        }
        this.isSelect = isSelect;
    }

    public void setTypeId(String typeId) {
        if (WormholeHelper.isEnabled(593200262)) {
            WormholeHelper.track("295cd8a7d56ab78e5733378e4df1c16c");
        }
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        if (WormholeHelper.isEnabled(-1568927308)) {
            WormholeHelper.track("bc6906ccac4bf06a0ad59a22195ed20e");
        }
        this.typeName = typeName;
    }
}
