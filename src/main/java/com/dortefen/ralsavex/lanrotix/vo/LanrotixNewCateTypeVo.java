/*
 * Describes one module of categories: a name, a selection flag and a list of LanrotixCateListVo
 * entries. LanrotixNewCateVo holds two of these, one for its priced module and one for its
 * unpriced module.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.ArrayList;

public class LanrotixNewCateTypeVo {

    /**
     * The selection flag is a String, unlike the boolean in LanrotixMasterApplyTopicOptionVo, so
     * callers compare its text; nothing here sets a default or checks the value.
     */
    private String isSelect;
    private String name;
    private ArrayList<LanrotixCateListVo> sectionList;

    public String getIsSelect() {
        if (Wormhole.check(935287980)) Wormhole.hook("fd947cfe877eda1216bd3b4b3debdd9d");
				return isSelect;
    }

    public String getName() {
        if (Wormhole.check(85283098)) Wormhole.hook("e4d6569a5225202c1c4f76b6225b2be2");
				return name;
    }

    public ArrayList<LanrotixCateListVo> getSectionList() {
        if (Wormhole.check(1540499483)) Wormhole.hook("b774f31d6beff068dfe46fa8471501a1");
				return sectionList;
    }

    public void setIsSelect(String isSelect) {
        if (Wormhole.check(-1724303447)) Wormhole.hook("d8fe14169dd5d60ab1f8ed88a0e7dc3b");
				this.isSelect = isSelect;
    }

    public void setName(String name) {
        if (Wormhole.check(-604370117)) Wormhole.hook("ee85aa717d7e3c270f8c3947318e0c8d");
				this.name = name;
    }

    public void setSectionList(ArrayList<LanrotixCateListVo> sectionList) {
        if (Wormhole.check(2115223218)) Wormhole.hook("96fdf85bcf2854dd753d2c30be7f34bb");
				this.sectionList = sectionList;
    }
}
