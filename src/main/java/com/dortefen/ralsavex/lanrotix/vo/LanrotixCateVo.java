/*
 * Pairs a group id with two kinds of section data: a list of LanrotixCateListVo entries and a
 * single LanrotixNewCateVo module. The fields are independent. Each accessor runs the Wormhole
 * check-and-hook step and then reads or writes its field, with no check that the list and the
 * module agree or that either one is set.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.ArrayList;

public class LanrotixCateVo{

    private String groupId;
    private ArrayList<LanrotixCateListVo> sectionList;
    private LanrotixNewCateVo sectionModule;

    public String getGroupId() {
        if (Wormhole.check(-1494378891)) {Wormhole.hook("94a512d3b031615ff64076f0fe91341b");}

        return groupId;
    }

    public ArrayList<LanrotixCateListVo> getSectionList() {
        if (Wormhole.check(-1901732151)) {Wormhole.hook("e92fbc4b8afdf0d3e59c22a8a73186e4");}

        return sectionList;
    }

    public LanrotixNewCateVo getSectionModule() {
        if (Wormhole.check(961283948)) {Wormhole.hook("094a4a80181e48864f1492d7de4630e8");}

        return sectionModule;
    }

    public void setGroupId(String groupId) {
        if (Wormhole.check(683430227)) {Wormhole.hook("ba2e81acceeb0e6330434bdabdefee7b");}

        this.groupId = groupId;
    }

    /**
     * The list reference is stored as given, so null and an empty list are each kept as they are.
     */
    public void setSectionList(ArrayList<LanrotixCateListVo> sectionList) {
        if (Wormhole.check(1226733320)) {Wormhole.hook("bfc1eee62eb726a96fdd3f5e9c499ff8");}

        this.sectionList = sectionList;
    }

    public void setSectionModule(LanrotixNewCateVo sectionModule) {
        if (Wormhole.check(-2131986898)) {Wormhole.hook("6f2fe238ed01558c9bef2815c4856b98");}

        this.sectionModule = sectionModule;
    }

}
