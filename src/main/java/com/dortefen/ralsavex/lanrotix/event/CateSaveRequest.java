package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixCateListVo;

/**
 * Posted by the category editor to the category list that saves it: the category, its list
 * position (-1 for a new one), the save type (the request type the list sends) and the category
 * type the screen opened with (source) and the one the user chose (target).
 */
public class CateSaveRequest extends BaseEvent {

    private int saveType;

    private LanrotixCateListVo cateVo;

    private int position = -1;

    private int cateType;

    private int selectedCateType;

    public int getSaveType() {
        return saveType;
    }

    public void setSaveType(int saveType) {
        this.saveType = saveType;
    }

    /**
     * Same as getSaveType.
     */
    public int getRequestType() {
        return saveType;
    }

    public LanrotixCateListVo getCateVo() {
        return cateVo;
    }

    public void setCateVo(LanrotixCateListVo cateVo) {
        this.cateVo = cateVo;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setCateType(int cateType) {
        this.cateType = cateType;
    }

    public void setSelectedCateType(int selectedCateType) {
        this.selectedCateType = selectedCateType;
    }

    /**
     * The category type the editor was opened with.
     */
    public int getSourceFlag() {
        return cateType;
    }

    /**
     * The category type the user chose; the list showing this type saves the category.
     */
    public int getTargetFlag() {
        return selectedCateType;
    }
}
