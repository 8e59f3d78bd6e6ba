/*
 * Holds a section's id, name and selection flag behind getters and setters. Each accessor first
 * makes a guarded WormholeHelper check with its own fixed values and then reads or writes one
 * field.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.io.Serializable;

public class LanrotixSectionVo implements Serializable {

    private static final long serialVersionUID = 35502124767366368L;
    /**
     * An int flag that reads 0 until set; nothing here limits or interprets its values. With no
     * toString override, logging this object shows Object's class name and hash form.
     */
    private int isSelect;
    private String sectionId;
    private String sectionName;

    public int getIsSelect() {
        if (WormholeHelper.isEnabled(1577969421)) WormholeHelper.report("1de99e0504aa11c69648746be63e67f6");
        return isSelect;
    }

    public String getSectionId() {
        if (WormholeHelper.isEnabled(394736671)) WormholeHelper.report("45f69be733dbee43dd4abdd1cd0916f1");
        return sectionId;
    }

    public String getSectionName() {
        if (WormholeHelper.isEnabled(-1607732599)) WormholeHelper.report("faa8eea889abc5c346e5d1eb51dc2d3f");
        return sectionName;
    }

    public void setIsSelect(int isSelect) {
        if (WormholeHelper.isEnabled(1817618625)) WormholeHelper.report("f2da08b84d44b3f3d9b43b7b3e82dd43");
        this.isSelect = isSelect;
    }

    public void setSectionId(String sectionId) {
        if (WormholeHelper.isEnabled(-137911869)) WormholeHelper.report("5e4dc3f9bd20912f3d6fe45fe597ca29");
        this.sectionId = sectionId;
    }

    public void setSectionName(String sectionName) {
        if (WormholeHelper.isEnabled(1964210915)) WormholeHelper.report("c45c8ffc2a92d0cbf0223f4150b76244");
        this.sectionName = sectionName;
    }
}
