/*
 * One basic info parameter: an id, a title, a default text, an integer type and its selectable
 * values. Only the value list has a setter. SizeDialog shows these values as a grid of options.
 */
package com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo.vo;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class SHBasicInfoParamVo {

    /**
     * Private type codes compared with nothing inside this class.
     */
    private static final int TYPE_SINGLE = 1;
    private static final int TYPE_DIALOG = 4;

    private String paramId;
    private String title;
    private String defaultContent;
    private int type;
    private List<SHBasicInfoParamItemVo> valueList;

    public String getParamId() {
        return paramId;
    }

    public String getTitle() {
        return title;
    }

    public List<SHBasicInfoParamItemVo> getValueList() {
        return valueList;
    }

    public int getType() {
        return type;
    }

    public void setValueList(List<SHBasicInfoParamItemVo> valueList) {
        this.valueList = valueList;
    }

    public String getDefaultContent() {
        return defaultContent;
    }
}
