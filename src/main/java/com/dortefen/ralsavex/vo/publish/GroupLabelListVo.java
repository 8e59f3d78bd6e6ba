/*
 * Wraps a list of group labels; toString prints the list through its own toString, or null when
 * none is set.
 */
package com.dortefen.ralsavex.vo.publish;

import java.util.List;

/**
 * Describe:内容模型
 */

public class GroupLabelListVo {
    private List<GroupLabelVo> labelList;

    public List<GroupLabelVo> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<GroupLabelVo> labelList) {
        this.labelList = labelList;
    }

    @Override
    public String toString() {
        return "GroupLabelListVo{" +
                "labelList=" + labelList +
                '}';
    }
}
