package com.ralsavex.base.abtest;

/**
 * One row of the mock dialog: type 1 is a candidate value, type 2 the value typed in by hand.
 */
public class MockCandidateItemVo {

    private int type;

    private String value;

    private boolean selected;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
