package com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo.vo;

import android.support.annotation.Keep;

import java.util.List;

/**
 * One value of a basic-info parameter (for example one size). _inner_id is the value's place in
 * the list the server sent, kept so a re-sorted list can be put back in that order.
 */
@Keep
public class SHBasicInfoParamItemVo {

    private String id;
    private String name;
    private String cateName;
    private boolean selected;
    private String _inner_id;
    private List<SHBasicInfoParamItemVo> valueList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCateName() {
        return cateName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String get_inner_id() {
        return _inner_id;
    }

    public void set_inner_id(int innerId) {
        this._inner_id = String.valueOf(innerId);
    }

    public List<SHBasicInfoParamItemVo> getValueList() {
        return valueList;
    }

    public void setValueList(List<SHBasicInfoParamItemVo> valueList) {
        this.valueList = valueList;
    }
}
