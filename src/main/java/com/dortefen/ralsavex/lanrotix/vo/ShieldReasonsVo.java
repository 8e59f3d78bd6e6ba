/*
 * Serializable holder for a list of shield reasons, a history record string and an id that marks
 * which reason takes typed input. getMenuItems turns the reasons into a menu: when the list has
 * any entries, it returns one ReasonGroupVo with a fixed title and input enabled, otherwise an
 * empty list.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import android.text.TextUtils;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.vo.OptionGroupVo;
import com.dortefen.ralsavex.vo.ReasonGroupVo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShieldReasonsVo implements Serializable{
    public ArrayList<ShieldReasonItemInfoVo> reasonList;
    public String historyRecord;

    public String getHistoryRecord() {
        if (Wormhole.check(-1032265587)) {
            Wormhole.hook("d7e161f2cc12d607ba8f9596dec8982d");
        }
        return historyRecord;
    }

    public List<OptionGroupVo> getMenuItems() {
        if (Wormhole.check(-178853491)) {
            Wormhole.hook("ec176c26a0532c0c32972d97dc758302");
        }
        List<OptionGroupVo> menuItems = new ArrayList<OptionGroupVo>();
        // A null or empty reasonList gives an empty menu list, never null.
        if(reasonList != null && reasonList.size() > 0){
            ReasonGroupVo<ShieldReasonItemInfoVo> groupVo = new ReasonGroupVo();
            groupVo.setTitle(ResourceUtils.getString(R.string.kq));
            // Every reason whose id equals canAddId is flagged as an input view; for example, with
            // canAddId "7" and reasons "3" and "7", only the second is flagged. Nothing here
            // clears a flag set earlier.
            if (!TextUtils.isEmpty(canAddId) && !ListUtils2.isEmpty(reasonList)) {
                for (ShieldReasonItemInfoVo itemInfoVo : reasonList) {
                    if (itemInfoVo != null && canAddId.equals(itemInfoVo.getReasonId()))
                        itemInfoVo.setInputView(true);
                }
            }
            // The group holds the same list object, so the flags set above are visible through
            // getReasonList as well.
            groupVo.setOptions(reasonList);
            groupVo.setInputEnabled(true);
            menuItems.add(groupVo);
        }
        return menuItems;
    }


    public ArrayList<ShieldReasonItemInfoVo> getReasonList() {
        if (Wormhole.check(999349210)) {
            Wormhole.hook("6096c643ef611f758967b600543c72ce");
        }
        return reasonList;
    }

    public void setHistoryRecord(String historyRecord) {
        if (Wormhole.check(1263166435)) {
            Wormhole.hook("950308093b74afaed021524690827934");
        }
        this.historyRecord = historyRecord;
    }

    public void setReasonList(ArrayList<ShieldReasonItemInfoVo> reasonList) {
        if (Wormhole.check(-1199789683)) {
            Wormhole.hook("1dde63ddf52bbd77c6f11b1584e6d04c");
        }
        this.reasonList = reasonList;
    }

    /**
     * Compared with each reason's id in getMenuItems; when it is null or empty, no reason is
     * flagged.
     */
    public String canAddId;


}
