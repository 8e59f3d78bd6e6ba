package com.dortefen.ralsavex.vo.publish;

/**
 * One section of a group's goods model, offered when publishing into the group: its id, its name,
 * its display order (smaller first) and whether the publisher has picked it.
 */
public class GroupSectionVo {
    private String sectionId;
    private String sectionName;
    private int disOrder;
    private boolean selected;

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public int getDisOrder() {
        return disOrder;
    }

    public void setDisOrder(int disOrder) {
        this.disOrder = disOrder;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "GroupSectionVo{" +
                "sectionId='" + sectionId + '\'' +
                ", sectionName='" + sectionName + '\'' +
                ", disOrder=" + disOrder +
                ", selected=" + selected +
                '}';
    }
}
