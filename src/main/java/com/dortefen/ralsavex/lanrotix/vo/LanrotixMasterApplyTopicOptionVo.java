/*
 * Holds one answer option of a choice question: its index text, its content text and whether it is
 * selected. Each accessor first calls Wormhole.check with a fixed number and, when that returns
 * true, calls Wormhole.hook with a fixed string, and only then reads or writes its field.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;

public class LanrotixMasterApplyTopicOptionVo {

    private String optionIndex;
    /**
     * Kept as a primitive boolean, so it is false until set, and its accessors are named isSelect
     * and setSelect rather than getIsSelect.
     */
    private boolean isSelect;
    private String optionContent;

    public String getOptionContent() {
        if (Wormhole.check(-1342530826)) Wormhole.hook("ed0d94b6e19c5d41fbbb83de99213240");
				return optionContent;
    }

    public String getOptionIndex() {
        if (Wormhole.check(-708391684)) Wormhole.hook("399dd30f3e13b9ed5795579261361da3");
				return optionIndex;
    }

    public boolean isSelect() {
        if (Wormhole.check(-423375844)) Wormhole.hook("e2f736296f7e3105e8cfdf4be71097ec");
				return isSelect;
    }

    public void setOptionContent(String optionContent) {
        if (Wormhole.check(1682190276)) Wormhole.hook("9f9e39600d6b92ef2ff7c0d161d92b0b");
				this.optionContent = optionContent;
    }

    public void setOptionIndex(String optionIndex) {
        if (Wormhole.check(1209217174)) Wormhole.hook("147403481d475d4a3e19d54977a37c7f");
				this.optionIndex = optionIndex;
    }

    public void setSelect(boolean select) {
        if (Wormhole.check(-219937759)) Wormhole.hook("5b6477002f49510eab8bdec5fe3af5d6");
				isSelect = select;
    }
}
