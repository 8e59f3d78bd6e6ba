/*
 * Holds an ordered list of BegBuyDetailModuleVo entries. updateBegBuyDetailModuleVoList replaces
 * the list's contents in place, and the getter returns that same list.
 */
package com.ralsavex.modulecheckpublish.begbuy.detail.vo;

import android.support.annotation.Keep;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Keep
public class BegBuyDetailVo {
    /**
     * Created once and never reassigned, so a list taken from the getter sees every later update.
     */
    private List<BegBuyDetailModuleVo> begBuyDetailModuleVoList = new ArrayList<>();

    public List<BegBuyDetailModuleVo> getBegBuyDetailModuleVoList() {
        return begBuyDetailModuleVoList;
    }

    public void updateBegBuyDetailModuleVoList(BegBuyDetailModuleVo[] moduleVoArr) {
        // The list is cleared first, so a null array leaves it empty rather than keeping the old
        // entries.
        begBuyDetailModuleVoList.clear();
        if (null != moduleVoArr) {
            begBuyDetailModuleVoList.addAll(Arrays.asList(moduleVoArr));
        }
    }
}
