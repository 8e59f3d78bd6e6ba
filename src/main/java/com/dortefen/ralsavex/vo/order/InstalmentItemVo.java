package com.dortefen.ralsavex.vo.order;

/**
 * One instalment plan offered for a payment. defaultSelected is "1" when the plan is selected;
 * the list adapters set "2" to unselect it.
 */
public class InstalmentItemVo {
    public static final String SELECTED = "1";

    private String name;
    private String desc;
    private String tag;
    private String defaultSelected;
    /** The plan's value, sent with the order that pays by this plan. */
    private String value;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getTag() {
        return tag;
    }

    public String getValue() {
        return value;
    }

    public void setDefaultSelected(String defaultSelected) {
        this.defaultSelected = defaultSelected;
    }

    public boolean isHasSelected() {
        return SELECTED.equals(defaultSelected);
    }
}
