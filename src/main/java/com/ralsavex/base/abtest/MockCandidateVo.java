package com.ralsavex.base.abtest;

import java.util.List;

/**
 * The values the mock dialog offers for one AB test key.
 */
public class MockCandidateVo {

    private List<MockCandidateItemVo> itemList;

    public List<MockCandidateItemVo> getItemList() {
        return itemList;
    }

    public void setItemList(List<MockCandidateItemVo> itemList) {
        this.itemList = itemList;
    }
}
