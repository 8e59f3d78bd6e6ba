package com.dortefen.ralsavex.vo.publish;

import java.util.List;

/**
 * The sections a group offers for one kind of goods (priced or unpriced), see GroupSectionModuleVo.
 */
public class GoodsSectionModuleVo {
    private List<GroupSectionVo> sectionList;

    public List<GroupSectionVo> getSectionList() {
        return sectionList;
    }

    public void setSectionList(List<GroupSectionVo> sectionList) {
        this.sectionList = sectionList;
    }

    @Override
    public String toString() {
        return "GoodsSectionModuleVo{" +
                "sectionList=" + sectionList +
                '}';
    }
}
