package com.dortefen.ralsavex.lanrotix.vo;

import android.text.TextUtils;

import com.dortefen.ralsavex.vo.OptionGroupVo;
import com.dortefen.ralsavex.vo.ReasonGroupVo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The menu of a lanrotix operation (for example kicking a member out): a tag option, a
 * single-choice and a multi-choice reason group, the confirm dialog's title and a history record.
 * canAddId names the reason whose option takes typed text.
 */
public class LanrotixOperationMenuVo implements Serializable {

    private String alertTitle;
    private String historyRecord;
    private String canAddId;

    private String tagTitle;
    private ArrayList<LanrotixMenuTagVo> tagList;

    private String singleTitle;
    private ArrayList<LanrotixMenuSingleItemVo> singleList;

    private String multiTitle;
    private ArrayList<LanrotixMenuMultiItemVo> multiList;

    /**
     * The groups in a fixed order: tag (optional), single-choice reasons, multi-choice reasons.
     * A group is left out when it has no options; with none the list is empty, never null.
     */
    public List<OptionGroupVo> getMenuItems() {
        List<OptionGroupVo> menuItems = new ArrayList<>();
        if (tagList != null && tagList.size() > 0) {
            ReasonGroupVo<LanrotixMenuTagVo> tagGroup = new ReasonGroupVo<>();
            tagGroup.setTitle(tagTitle);
            tagGroup.setOptions(tagList);
            tagGroup.setMulChoice(true);
            tagGroup.setMustSelected(false);
            menuItems.add(tagGroup);
        }
        if (singleList != null && singleList.size() > 0) {
            ReasonGroupVo<LanrotixMenuSingleItemVo> singleGroup = new ReasonGroupVo<>();
            singleGroup.setTitle(singleTitle);
            markInput(singleList);
            singleGroup.setOptions(singleList);
            singleGroup.setMulChoice(false);
            singleGroup.setInputEnabled(true);
            menuItems.add(singleGroup);
        }
        if (multiList != null && multiList.size() > 0) {
            ReasonGroupVo<LanrotixMenuMultiItemVo> multiGroup = new ReasonGroupVo<>();
            multiGroup.setTitle(multiTitle);
            markInput(multiList);
            multiGroup.setOptions(multiList);
            multiGroup.setMulChoice(true);
            multiGroup.setInputEnabled(true);
            menuItems.add(multiGroup);
        }
        return menuItems;
    }

    /** Gives the option whose id equals canAddId an input view; null options are skipped. */
    private void markInput(List<? extends com.dortefen.ralsavex.vo.LanrotixMenuItem> items) {
        if (TextUtils.isEmpty(canAddId)) {
            return;
        }
        for (com.dortefen.ralsavex.vo.LanrotixMenuItem item : items) {
            if (item != null && canAddId.equals(item.getId())) {
                item.setInputView(true);
            }
        }
    }

    public String getAlertTitle() {
        return alertTitle;
    }

    public void setAlertTitle(String alertTitle) {
        this.alertTitle = alertTitle;
    }

    public String getHistoryRecord() {
        return historyRecord;
    }

    public void setHistoryRecord(String historyRecord) {
        this.historyRecord = historyRecord;
    }

    public String getCanAddId() {
        return canAddId;
    }

    public void setCanAddId(String canAddId) {
        this.canAddId = canAddId;
    }

    public String getTagTitle() {
        return tagTitle;
    }

    public void setTagTitle(String tagTitle) {
        this.tagTitle = tagTitle;
    }

    public ArrayList<LanrotixMenuTagVo> getTagList() {
        return tagList;
    }

    public void setTagList(ArrayList<LanrotixMenuTagVo> tagList) {
        this.tagList = tagList;
    }

    public String getSingleTitle() {
        return singleTitle;
    }

    public void setSingleTitle(String singleTitle) {
        this.singleTitle = singleTitle;
    }

    public ArrayList<LanrotixMenuSingleItemVo> getSingleList() {
        return singleList;
    }

    public void setSingleList(ArrayList<LanrotixMenuSingleItemVo> singleList) {
        this.singleList = singleList;
    }

    public String getMultiTitle() {
        return multiTitle;
    }

    public void setMultiTitle(String multiTitle) {
        this.multiTitle = multiTitle;
    }

    public ArrayList<LanrotixMenuMultiItemVo> getMultiList() {
        return multiList;
    }

    public void setMultiList(ArrayList<LanrotixMenuMultiItemVo> multiList) {
        this.multiList = multiList;
    }
}
